/*
 * Wraps the expandable_list layout, whose root is itself an ExpandableListView, so no child lookup
 * is done and both rootView and list are that one view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.pro.hafiz.alquran.R;

public final class ExpandableListBinding {
  private final ExpandableListView rootView;

  public final ExpandableListView list;

  private ExpandableListBinding(ExpandableListView rootView,
      ExpandableListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  public ExpandableListView getRoot() {
    return rootView;
  }

  public static ExpandableListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expandable_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ExpandableListBinding bind(View rootView) {
    // Without this check a null root would pass the cast below and yield a binding whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ExpandableListView list = (ExpandableListView) rootView;

    return new ExpandableListBinding((ExpandableListView) rootView, list);
  }
}
