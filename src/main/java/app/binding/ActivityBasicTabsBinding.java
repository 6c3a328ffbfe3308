/*
 * Holds typed references to the views of the activity_basic_tabs layout: an app bar with two image
 * buttons, a floating action button, a tab strip, a titled content area and a view pager, all
 * under a CoordinatorLayout root. Callers either use one of the inflate overloads, which end in
 * bind, or pass an already inflated root straight to bind. bind resolves each child by id once, so
 * later access is a plain field read. It fails with an exception naming the first id it could not
 * find. Every field is final and assigned once in the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pro.hafiz.alquran.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityBasicTabsBinding {
  /**
   * The inflated root, kept private and exposed through getRootView; it is the same object as
   * coordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Bound from R.id.tabsButton1; secondButton is bound from R.id.tabsButton2 and tabStrip from
   * R.id.pagerTitleStrip.
   */
  @NonNull
  public final ImageButton firstButton;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageButton secondButton;

  @NonNull
  public final PagerTabStrip tabStrip;

  /**
   * Not looked up by id: bind casts the root itself, so this field holds the same view as
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  private ActivityBasicTabsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageButton firstButton,
      @NonNull FloatingActionButton fab, @NonNull ImageButton secondButton,
      @NonNull PagerTabStrip tabStrip, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RelativeLayout contentLayout, @NonNull TextView titleText,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.firstButton = firstButton;
    this.fab = fab;
    this.secondButton = secondButton;
    this.tabStrip = tabStrip;
    this.coordinatorLayout = coordinatorLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @NonNull
  public CoordinatorLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps inflation and attachment separate, while
    // a non-null parent still supplies the layout params. When attachToParent is true, parent must
    // be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.activity_basic_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicTabsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.tabsButton1;
      ImageButton firstButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.tabsButton2;
      ImageButton secondButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.pagerTitleStrip;
      PagerTabStrip tabStrip = (PagerTabStrip) ViewBindings.findChildViewById(rootView, id);
      if (tabStrip == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CoordinatorLayout; the same cast
      // object is later passed as both rootView and coordinatorLayout.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.relativeLayout;
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityBasicTabsBinding((CoordinatorLayout) rootView, appBar, firstButton, fab,
          secondButton, tabStrip, coordinatorLayout, contentLayout, titleText, viewPager);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // fab is absent the block stops at R.id.fab, its resource name ends the message, and the views
    // after it are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
