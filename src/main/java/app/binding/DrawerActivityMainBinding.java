/*
 * Binds the drawer_activity_main layout, whose root is a DrawerLayout, into one holder of fourteen
 * typed views plus a nested NavTabsPagerBinding. inflate builds the tree, and bind then resolves
 * each ID beneath the root in a fixed order. It stops at the first missing ID and throws a
 * NullPointerException that carries that ID's resource name. The included subtree goes to
 * NavTabsPagerBinding.bind as soon as its container is found, so the nested binding is created
 * before main_content, title_textview and viewpager are checked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pro.hafiz.alquran.R;

import androidx.viewbinding.ViewBindings;

public final class DrawerActivityMainBinding {
  @NonNull
  private final DrawerLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton menuButton;

  /**
   * Filled in bind from the view with the searchbutton ID.
   */
  @NonNull
  public final ImageButton settingsButton;

  /**
   * Holds the same DrawerLayout object as root, cast from rootView in bind, and is the public
   * route to it besides getRoot.
   */
  @NonNull
  public final DrawerLayout navigationDrawer;

  /**
   * Typed as plain View, so any widget carrying the overlay ID satisfies the lookup.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final FloatingActionButton fabPrimary;

  @NonNull
  public final FloatingActionButton fabSecondary;

  @NonNull
  public final LinearLayout sheetFirst;

  @NonNull
  public final LinearLayout sheetSecond;

  @NonNull
  public final FloatingActionButton fabTertiary;

  @NonNull
  public final PagerTabStrip tabStrip;

  @NonNull
  public final NavTabsPagerBinding includedLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager pager;

  private DrawerActivityMainBinding(@NonNull DrawerLayout root, @NonNull AppBarLayout appBar,
      @NonNull ImageButton menuButton, @NonNull ImageButton settingsButton,
      @NonNull DrawerLayout navigationDrawer, @NonNull View overlay,
      @NonNull FloatingActionButton fabPrimary, @NonNull FloatingActionButton fabSecondary,
      @NonNull LinearLayout sheetFirst, @NonNull LinearLayout sheetSecond,
      @NonNull FloatingActionButton fabTertiary, @NonNull PagerTabStrip tabStrip,
      @NonNull NavTabsPagerBinding includedLayout, @NonNull CoordinatorLayout coordinator,
      @NonNull TextView titleText, @NonNull ViewPager pager) {
    this.root = root;
    this.appBar = appBar;
    this.menuButton = menuButton;
    this.settingsButton = settingsButton;
    this.navigationDrawer = navigationDrawer;
    this.overlay = overlay;
    this.fabPrimary = fabPrimary;
    this.fabSecondary = fabSecondary;
    this.sheetFirst = sheetFirst;
    this.sheetSecond = sheetSecond;
    this.fabTertiary = fabTertiary;
    this.tabStrip = tabStrip;
    this.includedLayout = includedLayout;
    this.coordinator = coordinator;
    this.titleText = titleText;
    this.pager = pager;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return root;
  }

  @NonNull
  public static DrawerActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without layout params built from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the addView below attaches it only
    // when attachToParent is set, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.drawer_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores its ID in id before the lookup, so after a break id names the view that
    // was not found; with both menubutton and overlay absent, the message names menubutton because
    // it is checked first.
    missingId: {
      id = R.id.app_bar_main;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.menubutton;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.searchbutton;
      ImageButton settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      // The root itself is taken by cast rather than looked up, so a root that is not a
      // DrawerLayout throws ClassCastException here, after the first three IDs have been found.
      DrawerLayout navigationDrawer = (DrawerLayout) rootView;

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.fab_primary;
      FloatingActionButton fabPrimary = ViewBindings.findChildViewById(rootView, id);
      if (fabPrimary == null) {
        break missingId;
      }

      id = R.id.fab_secondary;
      FloatingActionButton fabSecondary = ViewBindings.findChildViewById(rootView, id);
      if (fabSecondary == null) {
        break missingId;
      }

      id = R.id.sheet_first;
      LinearLayout sheetFirst = ViewBindings.findChildViewById(rootView, id);
      if (sheetFirst == null) {
        break missingId;
      }

      id = R.id.sheet_second;
      LinearLayout sheetSecond = ViewBindings.findChildViewById(rootView, id);
      if (sheetSecond == null) {
        break missingId;
      }

      id = R.id.fab_tertiary;
      FloatingActionButton fabTertiary = ViewBindings.findChildViewById(rootView, id);
      if (fabTertiary == null) {
        break missingId;
      }

      id = R.id.pager_titles;
      PagerTabStrip tabStrip = ViewBindings.findChildViewById(rootView, id);
      if (tabStrip == null) {
        break missingId;
      }

      id = R.id.included_layout;
      // Looked up as a plain View because only the container is needed here; its typed children
      // come from the nested binding built next.
      View included_layout = ViewBindings.findChildViewById(rootView, id);
      if (included_layout == null) {
        break missingId;
      }
      // If the nested bind throws, the exception leaves this method before main_content and the
      // later IDs are checked.
      NavTabsPagerBinding includedLayout = NavTabsPagerBinding.bind(included_layout);

      id = R.id.main_content;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The first argument and navigationDrawer are the same rootView, cast once more for the
      // private root field.
      return new DrawerActivityMainBinding((DrawerLayout) rootView, appBar, menuButton, settingsButton,
          navigationDrawer, overlay, fabPrimary, fabSecondary, sheetFirst, sheetSecond, fabTertiary,
          tabStrip, includedLayout, coordinator, titleText, pager);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message,
    // and it throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
