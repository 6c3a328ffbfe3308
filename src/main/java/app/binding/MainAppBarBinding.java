/*
 * Gives typed access to the views of the main_app_bar layout so callers need no repeated id
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind fetches each
 * required child in a fixed order and either returns a fully filled binding or throws on the first
 * view it cannot find. All fields are final and set only through the private constructor, so a
 * binding never changes after bind returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pro.hafiz.alquran.R;
import com.pro.hafiz.alquran.customviews.CustomSearchView;

public final class MainAppBarBinding {
  private final LinearLayout rootView;

  public final AppBarLayout appBar;

  public final ImageButton thirdButton;

  public final CustomSearchView searchView;

  public final ImageButton button;

  /**
   * Not looked up by id: bind casts the root itself, so this is the same object that getRoot()
   * returns.
   */
  public final LinearLayout container;

  public final RelativeLayout header;

  public final TabLayout tabs;

  public final ViewPager pager;

  private MainAppBarBinding(LinearLayout rootView, AppBarLayout appBar,
      ImageButton thirdButton, CustomSearchView searchView,
      ImageButton button, LinearLayout container,
      RelativeLayout header, TabLayout tabs, ViewPager pager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.thirdButton = thirdButton;
    this.searchView = searchView;
    this.button = button;
    this.container = container;
    this.header = header;
    this.tabs = tabs;
    this.pager = pager;
  }

  /**
   * Returns the whole inflated tree, which every public child field lies inside; this is the view
   * to attach or set as content.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MainAppBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainAppBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always off here and is done by hand below.
    View root = inflater.inflate(R.layout.main_app_bar, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required id in turn, and the first null ends the block. If both tabs and pager are
   * missing, only tabs is reported.
   */
  public static MainAppBarBinding bind(View rootView) {
    int id;
    // Breaking out of this block reports the view whose id was checked last as missing.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.third_button;
      ImageButton thirdButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.search_view;
      CustomSearchView searchView = (CustomSearchView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.button;
      ImageButton button = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after the first
      // four lookups succeeded.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.header;
      RelativeLayout header = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new MainAppBarBinding((LinearLayout) rootView, appBar, thirdButton, searchView,
          button, container, header, tabs, pager);
    }
    // id still holds the failed lookup, for example R.id.header after the header check, so the
    // message gives that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
