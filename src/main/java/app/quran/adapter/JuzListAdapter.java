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

/**
 * Group order follows the map's insertion order, and positions index into its key set.
 */
public class JuzListAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final LinkedHashMap<String, List<JuzPart>> groups;

    public JuzListAdapter(Context context, LinkedHashMap<String, List<JuzPart>> groups) {
        this.context = context;
        this.groups = groups;
    }

    private JuzPart getChildItem(int groupPosition, int childPosition) {
        String group = getGroupName(groupPosition);
        // An unknown group name makes groups.get return null, so this throws NullPointerException.
        return groups.get(group).get(childPosition);
    }

    public String getGroupName(int groupPosition) {
        // Copies every key on each call. A position past the end returns null.
        Object[] keys = groups.keySet().toArray();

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
    public int getChildrenCount(int i) {
        List<JuzPart> childs = groups.get(getGroupName(i));
        return childs != null ? childs.size() : 0;
    }

    @Override
    public Object getGroup(int i) {
        return getGroupName(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return getChildItem(i, i1);
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        // Child ids are the part number, one to eight within a juz, so no two rows of a group
        // share one.
        return getChildItem(i, i1).getPartNumber();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        // A fresh binding is inflated on every call, and the passed-in view is never reused.
        ItemTitleIconBinding holder = ItemTitleIconBinding.inflate(LayoutInflater.from(context));
        holder.titleText.setText(getGroupName(i));

        return holder.getRoot();
    }

    @SuppressLint({"InflateParams", "SetTextI18n"})
    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        TwoSingleTextViewBinding holder = TwoSingleTextViewBinding.inflate(LayoutInflater.from(context));
        JuzPart ci = getChildItem(i, i1);

        // Shows the part as a fraction of eight; part 3 reads "3/8".
        holder.firstText.setText(ci.getPartNumber() + "/8");
        // getSurahNumber() is 1-based; surah 1 reads names[0], followed by the ayah.
        holder.secondText.setText(SurahNames.names[ci.getSurahNumber() - 1] + ": " + ci.getAyah());

        return holder.getRootView();
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }
}
