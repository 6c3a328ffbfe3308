/*
 * Binds row_sajdah_pair: a LinearLayout root, also exposed as contentLayout, with two TextViews
 * found by ID. bind maps bottomtext to titleText and onetext to detailText, while RowSajdahBinding
 * maps those same IDs to bottomText and subtitleText. The first missing ID is thrown as a
 * NullPointerException naming it.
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

public final class RowSajdahPairBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView detailText;

  private RowSajdahPairBinding(@NonNull LinearLayout root, @NonNull TextView titleText,
      @NonNull LinearLayout contentLayout, @NonNull TextView detailText) {
    this.root = root;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.detailText = detailText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowSajdahPairBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSajdahPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_sajdah_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSajdahPairBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomtext;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast sits between the two lookups, so a root that is not a LinearLayout fails
      // with ClassCastException only after bottomtext has been found.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.onetext;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      return new RowSajdahPairBinding((LinearLayout) rootView, titleText, contentLayout, detailText);
    }
    // getResourceName yields the full package:type/name string of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
