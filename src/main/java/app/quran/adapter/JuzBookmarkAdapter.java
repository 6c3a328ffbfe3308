/*
 * Backs an expandable list in which each group is a key of the given LinkedHashMap and each child
 * is a VerseDetail from that key's list, in the map's insertion order. Group and child lookups
 * both go through getGroupKey, which turns a position into a key, so every position-based method
 * follows the map's current order. getGroupView reads expandedGroups to animate the header arrow
 * only when a group's expanded state differs from the one it last drew, and records the new state
 * there.
 */
package app.quran.adapter;

import app.binding.ItemTextIconBinding;
import app.binding.ItemGroupHeaderBinding;
import app.data.VerseDetail;
import app.media.AppUtils;
import app.quran.SurahNames;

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

class JuzBookmarkAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final LinkedHashMap<String, List<VerseDetail>> groups;
    /**
     * Holds the last drawn expanded state per group position; SparseBooleanArray.get returns false
     * for any position never stored.
     */
    private final SparseBooleanArray expandedGroups = new SparseBooleanArray();

    JuzBookmarkAdapter(Context context, LinkedHashMap<String, List<VerseDetail>> groups) {
        this.context = context;
        this.groups = groups;

        for (int i = 0; i < this.groups.size(); i++) {
            expandedGroups.append(i, false);
        }
    }

    public String getGroupKey(int groupPosition) {
        // Copies the key set into an array in insertion order on each call, so for keys A and B
        // position 1 gives B, and a position past the end gives null.
        Object[] keys = groups.keySet().toArray();

        if (keys.length > groupPosition) {
            return (String) keys[groupPosition];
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
        // Surah and verse make the child id; storage holds each juz bookmark's verse once.
        VerseDetail verse = getChildItem(groupPosition, childPosition);
        // Chapter 2, verse 255 gives 2255; distinct pairs stay distinct as long as verse numbers
        // are below 1000.
        return verse.getChapter() * 1000L + verse.getVerse();
    }

    @SuppressLint({"InflateParams", "SetTextI18n"})
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ItemGroupHeaderBinding binding = ItemGroupHeaderBinding.inflate(LayoutInflater.from(context));
        final VerseDetail verse = getChildItem(groupPosition, childPosition);
        // Chapters are 1-based while SurahNames.names is 0-based, so chapter 2, verse 255 shows
        // names[1] followed by ": 255".
        binding.titleText.setText(SurahNames.names[verse.getChapter() - 1] + ": " + verse.getVerse());
        // preview of at most the first 8 characters
        final String arabicText = verse.getArabicText();
        // Math.min keeps a text shorter than 8 characters, say 5, from making substring throw;
        // such a text is shown whole.
        binding.subtitleText.setText(arabicText.substring(0, Math.min(8, arabicText.length())));
        return binding.getRootView();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // An out-of-range position yields a null key, for which the map holds no list, so the
        // count falls back to 0.
        final List<VerseDetail> items = groups.get(getGroupKey(groupPosition));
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
        // The count comes from getChildrenCount, so the header matches the number of children the
        // group lists.
        binding.subtitleText.setText(context.getResources().getString(R.string.verses_count_msg, getChildrenCount(groupPosition)));

        // Compares the state the list reports with the state last recorded: only a change
        // animates, so collapsing group 0 after expanding it rotates the arrow up once and stores
        // false.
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
        // Group ids are positions and child ids come from chapter and verse, so ids hold only
        // while the map's order and lists stay unchanged.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
