/*
 * Backs an expandable list whose groups are the keys of a LinkedHashMap, in insertion order, and
 * whose children are that key's VerseDetail entries, each shown with a localized verse number
 * label and its full Arabic text. Every position-based lookup resolves a group key through
 * getGroupKey, which walks the key set. getGroupView keeps the last drawn expanded state per group
 * in expandedGroups and animates the header arrow from it.
 */
package app.quran.adapter;

import app.binding.ItemTextIconBinding;
import app.binding.ItemGroupHeaderBinding;
import app.data.VerseDetail;
import app.media.AppUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.pro.hafiz.alquran.R;

import java.util.LinkedHashMap;
import java.util.List;

class VerseExpandableAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final LinkedHashMap<String, List<VerseDetail>> groups;
    /**
     * Indexed by group position; positions never stored read as false.
     */
    private final SparseBooleanArray expandedGroups = new SparseBooleanArray();

    VerseExpandableAdapter(Context context, LinkedHashMap<String, List<VerseDetail>> groups) {
        this.context = context;
        this.groups = groups;

        // Starts each group present at construction as collapsed.
        for (int i = 0; i < this.groups.size(); i++) {
            expandedGroups.append(i, false);
        }
    }

    public String getGroupKey(int groupPosition) {
        // Walks the keys in insertion order, counting as it goes: for keys A, B, C, position 1
        // returns B on the second step, and any position of 3 or more returns null.
        int i = 0;
        for (String key : groups.keySet()) {
            if (i++ == groupPosition) {
                return key;
            }
        }

        return null;
    }

    private VerseDetail getChildItem(int groupPosition, int childPosition) {
        String key = getGroupKey(groupPosition);
        // Expects both positions to be in range for the current map.
        return groups.get(key).get(childPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is the bare verse number, so it tells children apart only within a group where
        // each verse appears once.
        return getChildItem(groupPosition, childPosition).getVerse();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A new binding is inflated on each call; convertView is not reused.
        final ItemGroupHeaderBinding binding = ItemGroupHeaderBinding.inflate(LayoutInflater.from(context));
        final VerseDetail verse = getChildItem(groupPosition, childPosition);
        // verse_number_msg is formatted with the verse number, for example 7.
        binding.titleText.setText(context.getResources().getString(R.string.verse_number_msg, verse.getVerse()));
        binding.subtitleText.setText(verse.getArabicText());
        return binding.getRootView();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null key from an out-of-range position finds no list, so the count is 0.
        String key = getGroupKey(groupPosition);
        final List<VerseDetail> items = groups.get(key);
        if (items != null) {
            return items.size();
        }

        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupKey(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final ItemTextIconBinding binding = ItemTextIconBinding.inflate(LayoutInflater.from(context));
        binding.titleText.setText(getGroupKey(groupPosition));
        // The subtitle count comes from getChildrenCount, so it matches the children the group
        // lists.
        binding.subtitleText.setText(context.getResources().getString(R.string.verses_count_msg, getChildrenCount(groupPosition)));

        // Rotates only when the state changes, then records the new state. For example, expanding
        // group 2 rotates down once, and later redraws while it stays expanded turn the fresh arrow
        // down without animating.
        if (isExpanded && !expandedGroups.get(groupPosition)) {
            AppUtils.rotateDown(binding.iconImage);
            expandedGroups.put(groupPosition, true);
        } else if (!isExpanded && expandedGroups.get(groupPosition)) {
            AppUtils.rotateUp(binding.iconImage);
            expandedGroups.put(groupPosition, false);
        } else if (isExpanded) {
            // A redraw of a group already expanded gets a fresh arrow, turned down without
            // animating.
            binding.iconImage.setRotation(180);
        }

        return binding.getRoot();
    }

    @Override
    public boolean hasStableIds() {
        // Ids hold only while the map's key order and each group's list stay unchanged.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
