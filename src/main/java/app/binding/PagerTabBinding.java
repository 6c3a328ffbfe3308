/*
 * Gives typed access to the views of the pager_tab layout: one button, a header with a title, and
 * a pager with its tab strip. The inflate overloads build the tree and delegate to bind. bind
 * checks each id in order and throws on the first absent view. It returns an immutable binding
 * only when all views are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import com.pro.hafiz.alquran.R;

public final class PagerTabBinding {
  private final LinearLayout rootView;

  public final ImageButton button;

  public final PagerTabStrip tabStrip;

  public final LinearLayout container;

  public final RelativeLayout header;

  public final TextView title;

  public final ViewPager pager;

  private PagerTabBinding(LinearLayout rootView, ImageButton button,
      PagerTabStrip tabStrip, LinearLayout container,
      RelativeLayout header, TextView title, ViewPager pager) {
    this.rootView = rootView;
    this.button = button;
    this.tabStrip = tabStrip;
    this.container = container;
    this.header = header;
    this.title = title;
    this.pager = pager;
  }

  /**
   * Returns the root LinearLayout; container refers to the same object.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PagerTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PagerTabBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflation and done by hand below, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.pager_tab, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The check order is button, tabStrip, header, title, pager. If button and pager are both
   * absent, the error names button.
   */
  public static PagerTabBinding bind(View rootView) {
    int id;
    // Breaking out of this block reports the view whose id was checked last as missing.
    missingId: {
      id = R.id.button;
      ImageButton button = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.tabStrip;
      PagerTabStrip tabStrip = (PagerTabStrip) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tabStrip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.header;
      RelativeLayout header = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new PagerTabBinding((LinearLayout) rootView, button, tabStrip, container, header,
          title, pager);
    }
    // Builds the error from the id left from the failed check, not from the whole set of missing
    // views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
