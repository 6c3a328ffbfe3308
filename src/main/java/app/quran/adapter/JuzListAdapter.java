/*
 * Serves a map from juz title to its JuzPart list to an ExpandableListView. Group positions follow
 * the map's insertion order, which is found by copying the key set to an array on each lookup.
 * Child positions index into that group's part list. Each row view is inflated anew. A group row
 * shows its title, and a child row shows "<part>/8" plus the surah name and ayah.
 */
package app.quran.adapter;

import app.binding.TwoSingleTextViewBinding;
import app.binding.ItemTitleIconBinding;
import app.quran.SurahNames;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.LinkedHashMap;
import java.util.List;

public class JuzListAdapter extends BaseExpandableListAdapter {
    private final Context context;
    /**
     * The map is held by reference, so changes the caller makes to it appear on the adapter's next
     * query.
     */
    private final LinkedHashMap<String, List<JuzPart>> groups;

    public JuzListAdapter(Context context, LinkedHashMap<String, List<JuzPart>> groups) {
        this.context = context;
        this.groups = groups;
    }

    private JuzPart getChildItem(int groupPosition, int childPosition) {
        String group = getGroupName(groupPosition);
        return groups.get(group).get(childPosition);
    }

    public String getGroupName(int groupPosition) {
        // Positions rely on the LinkedHashMap keeping insertion order: with keys added "Juz 1"
        // through "Juz 30", position 0 is "Juz 1".
        Object[] keys = groups.keySet().toArray();

        // A position at or past the group count returns null instead of throwing.
        if (keys.length > groupPosition) {
            return (String) keys[groupPosition];
        }

        return null;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // For an out-of-range position the name is null, and get(null) finds no entry here, so
        // that position reports zero children.
        List<JuzPart> parts = groups.get(getGroupName(groupPosition));
        return parts != null ? parts.size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupName(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition, childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are their positions, so an id stays tied to a group only while no group is
        // inserted or removed ahead of it.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are the part number, one to eight within a juz, so no two rows of a group
        // share one.
        return getChildItem(groupPosition, childPosition).getPartNumber();
    }

    @Override
    public boolean hasStableIds() {
        // Ids are declared stable because group ids follow position and child ids follow the part
        // number.
        return true;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ItemTitleIconBinding binding = ItemTitleIconBinding.inflate(LayoutInflater.from(context));
        binding.titleText.setText(getGroupName(groupPosition));

        return binding.getRoot();
    }

    @SuppressLint({"InflateParams", "SetTextI18n"})
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TwoSingleTextViewBinding binding = TwoSingleTextViewBinding.inflate(LayoutInflater.from(context));
        JuzPart part = getChildItem(groupPosition, childPosition);

        // Part 3 shows "3/8"; the divisor is fixed at eight parts per juz.
        binding.firstText.setText(part.getPartNumber() + "/8");
        // Surah numbers are one-based, so surah 2 reads names[1]. The number after the colon is
        // the part's getAyah().
        binding.secondText.setText(SurahNames.names[part.getSurahNumber() - 1] + ": " + part.getAyah());

        return binding.getRootView();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
