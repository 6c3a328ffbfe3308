/*
 * Gives typed access to the views of the main_screen layout, whose root is a RelativeLayout. The
 * inflate overloads build the tree and delegate to bind. bind looks up ten children by id in a
 * fixed order and then builds an immutable binding through the private constructor. If any child
 * is absent, bind throws instead of returning a partly filled binding, so every public field of a
 * returned binding is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pro.hafiz.alquran.R;

public final class MainScreenBinding {
  private final RelativeLayout rootView;

  public final AppBarLayout appBar;

  public final ImageButton firstButton;

  public final ImageButton secondButton;

  /**
   * Holds the view with id button, not one named after this field.
   */
  public final ImageButton thirdButton;

  public final FrameLayout frame;

  public final RelativeLayout contentLayout;

  public final ProgressBar progressBar;

  public final RelativeLayout bottomLayout;

  public final TabLayout tabs;

  /**
   * Holds the view with id label.
   */
  public final TextView title;

  public final ViewPager pager;

  private MainScreenBinding(RelativeLayout rootView, AppBarLayout appBar,
      ImageButton firstButton, ImageButton secondButton,
      ImageButton thirdButton, FrameLayout frame,
      RelativeLayout contentLayout, ProgressBar progressBar,
      RelativeLayout bottomLayout, TabLayout tabs, TextView title,
      ViewPager pager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.frame = frame;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.bottomLayout = bottomLayout;
    this.tabs = tabs;
    this.title = title;
    this.pager = pager;
  }

  /**
   * Returns the root RelativeLayout, the same object stored in contentLayout.
   */
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static MainScreenBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  public static MainScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The manual addView below lets bind run on the same root
    // whether or not it was attached.
    View root = inflater.inflate(R.layout.main_screen, parent, false);
    // A null parent combined with true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in this exact order, so when several views are absent the earliest one is named.
   * With frame and pager both missing, the error cites frame.
   */
  public static MainScreenBinding bind(View rootView) {
    int id;
    // Breaking out of this block reports the view whose id was checked last as missing.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.first_button;
      ImageButton firstButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      ImageButton secondButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The id is button while the local is thirdButton; the constructor stores it in the
      // thirdButton field.
      id = R.id.button;
      ImageButton thirdButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // The root doubles as contentLayout. The cast throws ClassCastException if the inflated root
      // is not a RelativeLayout.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.label;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new MainScreenBinding((RelativeLayout) rootView, appBar, firstButton, secondButton,
          thirdButton, frame, contentLayout, progressBar, bottomLayout, tabs, title, pager);
    }
    // Turns the numeric id left from the last check into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
