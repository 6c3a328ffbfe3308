/*
 * Binds item_two_text_row into a holder of its LinearLayout root and two TextViews, headingText1
 * as titleText and twotext as subtitleText. inflate builds the tree and passes the root to bind.
 * bind builds the holder only after both IDs resolve and otherwise throws a NullPointerException
 * naming the first missing one.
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

public final class ItemTwoTextRowBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private ItemTwoTextRowBinding(@NonNull LinearLayout root, @NonNull TextView titleText,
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
  public static ItemTwoTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwoTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_two_text_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwoTextRowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the failed ID; if only twotext is
    // absent, headingText1 resolves and the message names twotext.
    missingId: {
      id = R.id.headingText1;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.twotext;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new ItemTwoTextRowBinding((LinearLayout) rootView, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
