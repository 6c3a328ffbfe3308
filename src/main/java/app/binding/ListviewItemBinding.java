/*
 * Binds the listview_item layout: an ExpandableLayout and two TextViews found by ID beneath a
 * LinearLayout root, which also serves as contentLayout. inflate creates the tree and calls bind.
 * bind resolves expand_layout, item1_text and item2_text in that order and throws a
 * NullPointerException with the resource name of the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pro.hafiz.alquran.R;
import com.pro.hafiz.alquran.customviews.ExpandableLayout;

import androidx.viewbinding.ViewBindings;

public final class ListviewItemBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final LinearLayout contentLayout;

  private ListviewItemBinding(@NonNull LinearLayout root,
      @NonNull ExpandableLayout expandableLayout, @NonNull TextView titleText,
      @NonNull TextView detailText, @NonNull LinearLayout contentLayout) {
    this.root = root;
    this.expandableLayout = expandableLayout;
    this.titleText = titleText;
    this.detailText = detailText;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.expand_layout;
      // The ExpandableLayout type comes from this local's declaration, so a view with this ID of
      // another class fails with ClassCastException at this assignment rather than being reported
      // missing.
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.item1_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.item2_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // contentLayout and root refer to the same LinearLayout, taken by cast rather than looked
      // up.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new ListviewItemBinding((LinearLayout) rootView, expandableLayout, titleText,
          detailText, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
