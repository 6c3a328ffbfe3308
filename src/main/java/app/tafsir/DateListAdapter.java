/*
 * Adapts the same grouped bookmark map as the bookmark adapter for a reading-progress list: group
 * rows show only the name plus an expand arrow, and child rows show the ayat number through the
 * read_ayat_number string and the item's note. Group positions map to keys by walking the map in
 * insertion order, and a per-position flag array decides whether the arrow animates.
 */
package app.tafsir;

import app.binding.ItemDateGroupBinding;
import app.binding.ItemTitleIconBinding;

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

class DateListAdapter extends BaseExpandableListAdapter {
    /**
     * Flags are tied to positions, so they drift from their groups if the map's order changes.
     */
    private final SparseBooleanArray expandedGroups = new SparseBooleanArray();
    private final Context context;
    private final LinkedHashMap<String, List<BookmarkItem>> groups;

    DateListAdapter(Context context, LinkedHashMap<String, List<BookmarkItem>> groups) {
        this.context = context;
        this.groups = groups;

        // One false entry per group at construction; later positions fall back to false when read.
        for (int i = 0, s = groups.size(); i < s; i++) {
            expandedGroups.append(i, false);
        }
    }

    private BookmarkItem getChildItem(int groupPosition, int childPosition) {
        String group = getGroupName(groupPosition);
        return groups.get(group).get(childPosition);
    }

    /**
     * Linear walk over the keys in insertion order, returning null when the position is out of
     * range.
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
        // Because hasStableIds returns true, ayat numbers must be unique within a group.
        return item.getAyah();
    }

    @SuppressLint("InflateParams")
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A new row is inflated per call without a parent, so convertView goes unused.
        ItemDateGroupBinding binding = ItemDateGroupBinding.inflate(LayoutInflater.from(context));
        BookmarkItem item = getChildItem(groupPosition, childPosition);

        // An item whose note was cleared to an empty string still gets a row, just with empty
        // subtitle text.
        binding.titleText.setText(context.getResources().getString(R.string.read_ayat_number, item.getAyah()));
        binding.subtitleText.setText(item.getNote());
        return binding.getRootView();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        String group = getGroupName(groupPosition);
        List<BookmarkItem> children = groups.get(group);
        // Zero when the key has no list, so a missing group shows no children.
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
        // Position doubles as id, which hasStableIds treats as stable.
        return groupPosition;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ItemTitleIconBinding binding = ItemTitleIconBinding.inflate(LayoutInflater.from(context));
        binding.titleText.setText(getGroupName(groupPosition));

        // The flag records the last drawn state at this position, and the arrow turns only when
        // that state changes; the freshly inflated arrow of an unchanged expanded group is set
        // turned.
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
        // Ids are reported stable, so child ids from ayat numbers and group ids from positions
        // must not collide within their scope.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
