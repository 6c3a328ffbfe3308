/*
 * Binds the item_two_text layout: a LinearLayout root with two TextViews found by ID, text2 into
 * titleText and text3 into subtitleText. inflate creates the view tree, and bind looks up the IDs
 * in that order, throwing a NullPointerException with the resource name of the first one missing.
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

import androidx.viewbinding.ViewBindings;

public final class ItemTwoTextBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private ItemTwoTextBinding(@NonNull LinearLayout root, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTwoTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_two_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwoTextBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed; with both text IDs absent, the message
    // names text2 because it is checked first.
    missingId: {
      // Reuses the text2 ID also used in ScrollViewBinding, but here it fills titleText.
      id = R.id.text2;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, so a missing ID is reported
      // before a wrong root type.
      return new ItemTwoTextBinding((LinearLayout) rootView, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
