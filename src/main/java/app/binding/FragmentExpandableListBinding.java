/*
 * Wraps a layout whose root is itself an ExpandableListView, so the binding holds one view under
 * two names and does no child lookups. inflate builds the layout, adds it to a parent if asked,
 * and hands the root to bind, which checks it for null and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

public final class FragmentExpandableListBinding {
    private final ExpandableListView rootView;

    public final ExpandableListView expandableListView;

    /**
     * Both arguments are the same object, passed by bind.
     */
    private FragmentExpandableListBinding(ExpandableListView rootView,
            ExpandableListView expandableListView) {
        this.rootView = rootView;
        this.expandableListView = expandableListView;
    }

    public ExpandableListView getRootView() {
        return rootView;
    }

    /**
     * There is no one-argument overload here. parent must be non-null when attachToParent is true,
     * because it receives addView.
     */
    public static FragmentExpandableListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(com.pro.hafiz.alquran.R.layout.fragment_expandable_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root that is not an ExpandableListView fails with a ClassCastException at the cast below.
     */
    public static FragmentExpandableListBinding bind(View rootView) {
        // The root view itself is the list, so only its presence is checked
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        ExpandableListView expandableListView = (ExpandableListView) rootView;
        return new FragmentExpandableListBinding( (ExpandableListView) rootView,
                expandableListView
        );
    }
}
