/*
 * Binds main_appbar: a LinearLayout root holding an app bar, a header, a title, a button, a
 * TabLayout and a ViewPager2. inflate builds the tree, and bind resolves app_bar, tabs_button,
 * headerlayout, tabs, tabs_title and viewpager in that order, casting the root into contentLayout
 * between the second and third lookups. The first missing ID stops the lookups and becomes a
 * NullPointerException carrying its resource name; otherwise one holder with all seven views is
 * built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pro.hafiz.alquran.R;

import androidx.viewbinding.ViewBindings;

public final class MainAppBarTitleBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton button;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 pager;

  private MainAppBarTitleBinding(@NonNull LinearLayout root, @NonNull AppBarLayout appBar,
      @NonNull ImageButton button, @NonNull LinearLayout contentLayout,
      @NonNull RelativeLayout headerLayout, @NonNull TabLayout tabs, @NonNull TextView titleText,
      @NonNull ViewPager2 pager) {
    this.root = root;
    this.appBar = appBar;
    this.button = button;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.tabs = tabs;
    this.titleText = titleText;
    this.pager = pager;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainAppBarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAppBarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; adding to it happens below when attachToParent is
    // set, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.main_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAppBarTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id names the failed view; for example,
    // with tabs and tabs_title both absent, the message names tabs.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.tabs_button;
      ImageButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root cast happens between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only if app_bar and tabs_button were found first.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.headerlayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabs_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Uses the viewpager ID also used by ActivityTabsBinding and DrawerActivityMainBinding, but here the
      // view must be a ViewPager2.
      id = R.id.viewpager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new MainAppBarTitleBinding((LinearLayout) rootView, appBar, button, contentLayout,
          headerLayout, tabs, titleText, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
