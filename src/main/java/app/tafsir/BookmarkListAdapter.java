/*
 * Turns an insertion-ordered map of group names to bookmark lists into an expandable list, with
 * one group row per key showing its name and child count and one child row per BookmarkItem
 * showing its ayat number and note. Each group position is resolved to its key by walking the key
 * set in order, so rows follow the map's insertion order and each lookup takes time linear in the
 * group count. The constructor keeps the caller's map itself, so edits the caller makes to it or
 * to its items show once notifyDataSetChanged is called.
 */
package app.tafsir;

import app.binding.ItemTextIconBinding;
import app.binding.ItemGroupHeaderBinding;

import app.media.AppUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.LinkedHashMap;
import java.util.List;

import com.pro.hafiz.alquran.R;

class BookmarkListAdapter extends BaseExpandableListAdapter {
    /**
     * Keyed by group position, not by name, holding the expansion state last drawn for each
     * header.
     */
    private final SparseBooleanArray expandedGroups = new SparseBooleanArray();
    private final Context context;
    private final LinkedHashMap<String, List<BookmarkItem>> groups;

    BookmarkListAdapter(Context context, LinkedHashMap<String, List<BookmarkItem>> groups) {
        this.context = context;
        this.groups = groups;

        // Seeds one false flag per group that exists now; a group added later reads false through
        // the array's default for a missing key.
        for (int i = 0, s = groups.size(); i < s; i++) {
            expandedGroups.append(i, false);
        }
    }

    /**
     * Expects an in-range group position: past the last group the name is null and the map holds
     * no list for it.
     */
    private BookmarkItem getChildItem(int groupPosition, int childPosition) {
        String group = getGroupName(groupPosition);
        return groups.get(group).get(childPosition);
    }

    /**
     * Counts keys until the index matches, e.g. keys A, B, C and position 1 give B; a negative or
     * too large position returns null.
     */
    public String getGroupName(int groupPosition) {
        String theGroup = null;
        int index = 0;
        for (String group : groups.keySet()) {
            if (index++ == groupPosition) {
                theGroup = group;
                break;
            }
        }
        return theGroup;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        BookmarkItem item = getChildItem(groupPosition, childPosition);
        // Because hasStableIds returns true, ayat numbers must not repeat within a group, or
        // expansion and selection state can attach to the wrong row.
        return item.getAyah();
    }

    /**
     * Inflates a fresh binding on every call without a parent and ignores convertView, so rows are
     * never recycled.
     */
    @SuppressLint("InflateParams")
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        BookmarkItem item = getChildItem(groupPosition, childPosition);
        ItemGroupHeaderBinding binding = ItemGroupHeaderBinding.inflate(LayoutInflater.from(context));

        int ayatNumber = item.getAyah();
        String noteText = item.getNote();

        binding.titleText.setText(context.getResources().getString(R.string.ayat_chapter, ayatNumber));
        binding.subtitleText.setText(noteText);
        return binding.getRootView();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        String group = getGroupName(groupPosition);
        List<BookmarkItem> children = groups.get(group);
        // A group whose key maps to no list reports zero children instead of failing.
        return children != null ? children.size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupName(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The id is the position itself, so it stays stable only while groups are not reordered or
        // removed.
        return groupPosition;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ItemTextIconBinding binding = ItemTextIconBinding.inflate(LayoutInflater.from(context));
        // The count comes from getChildrenCount, so it always matches the number of rows under the
        // group.
        String countText = context.getResources().getString(R.string.count_notes, getChildrenCount(groupPosition));
        binding.titleText.setText(getGroupName(groupPosition));
        binding.subtitleText.setText(countText);

        // Rotates the arrow only when the expansion state differs from the one last drawn at this
        // position, so rebinding an unchanged group does not animate again; the freshly inflated
        // arrow of an unchanged expanded group is set turned.
        if (isExpanded && !expandedGroups.get(groupPosition)) {
            AppUtils.rotateDown(binding.iconImage);
            expandedGroups.put(groupPosition, true);
        }
        else if (!isExpanded && expandedGroups.get(groupPosition)) {
            AppUtils.rotateUp(binding.iconImage);
            expandedGroups.put(groupPosition, false);
        }
        else if (isExpanded) {
            binding.iconImage.setRotation(180);
        }
        return binding.getRoot();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child is selectable so that a child click listener on the list receives taps.
        return true;
    }
}
