/*
 * Gives typed access to the views of the activity_tabs layout under a FrameLayout root. inflate
 * builds the view tree and hands it to bind, which looks up each required ID under the root in a
 * fixed order. The holder is built only when every ID is found; the first absent one becomes a
 * NullPointerException carrying its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import com.pro.hafiz.alquran.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityTabsBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageButton button;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final PagerTabStrip tabStrip;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager pager;

  private ActivityTabsBinding(@NonNull FrameLayout root, @NonNull ImageButton button,
      @NonNull RelativeLayout layout, @NonNull PagerTabStrip tabStrip, @NonNull TextView title,
      @NonNull ViewPager pager) {
    this.root = root;
    this.button = button;
    this.layout = layout;
    this.tabStrip = tabStrip;
    this.title = title;
    this.pager = pager;
  }

  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root the parent's layout
    // params, and the explicit addView below does the attaching, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first view not found, which the
    // code after the block reports; for example, with both button and viewpager absent, the
    // message names button.
    missingId: {
      id = R.id.button;
      ImageButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.pager_titles;
      PagerTabStrip tabStrip = ViewBindings.findChildViewById(rootView, id);
      if (tabStrip == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a missing child is reported before a root that
      // is not a FrameLayout fails with ClassCastException.
      return new ActivityTabsBinding((FrameLayout) rootView, button, layout, tabStrip, title, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
