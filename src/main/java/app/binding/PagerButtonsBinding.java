/*
 * Gives typed access to the views of the pager_buttons layout, which pairs a header with a pager
 * and its tab strip. inflate creates the tree and hands the root to bind. bind resolves each child
 * by id, stops at the first absent one and reports it by name. On success, every public field is
 * non-null and final.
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

public final class PagerButtonsBinding {
  private final LinearLayout rootView;

  /**
   * Holds the view with id fourth_button.
   */
  public final ImageButton firstButton;

  /**
   * Holds the view with id button.
   */
  public final ImageButton secondButton;

  public final PagerTabStrip tabStrip;

  public final LinearLayout container;

  public final RelativeLayout header;

  public final TextView title;

  public final ViewPager pager;

  private PagerButtonsBinding(LinearLayout rootView, ImageButton firstButton,
      ImageButton secondButton, PagerTabStrip tabStrip,
      LinearLayout container, RelativeLayout header, TextView title,
      ViewPager pager) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.tabStrip = tabStrip;
    this.container = container;
    this.header = header;
    this.title = title;
    this.pager = pager;
  }

  /**
   * Returns the root LinearLayout, which is also the container field.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PagerButtonsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PagerButtonsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; attachToParent is applied only through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.pager_buttons, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves children in a fixed order: fourth_button, button, tabStrip, then header, title and
   * pager. The first one missing is the one reported.
   */
  public static PagerButtonsBinding bind(View rootView) {
    int id;
    // Breaking out of this block reports the view whose id was checked last as missing.
    missingId: {
      id = R.id.fourth_button;
      ImageButton firstButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.button;
      ImageButton secondButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.tabStrip;
      PagerTabStrip tabStrip = (PagerTabStrip) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tabStrip == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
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

      return new PagerButtonsBinding((LinearLayout) rootView, firstButton, secondButton, tabStrip,
          container, header, title, pager);
    }
    // id holds the last id tried, for example R.id.title if the title lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
