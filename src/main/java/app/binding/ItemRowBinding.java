/*
 * Binds the item_row layout into one TextView found by ID and the RelativeLayout root, which is
 * exposed both through getRoot and as contentLayout. inflate builds the tree, and bind checks the
 * single ID, throwing a NullPointerException naming row_title when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pro.hafiz.alquran.R;

import androidx.viewbinding.ViewBindings;

public final class ItemRowBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout contentLayout;

  private ItemRowBinding(@NonNull RelativeLayout root, @NonNull TextView titleText,
      @NonNull RelativeLayout contentLayout) {
    this.root = root;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row comes back detached and without layout params built from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.row_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // contentLayout is the root itself, so no lookup can fail for it; a root that is not a
      // RelativeLayout throws ClassCastException here instead.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      return new ItemRowBinding((RelativeLayout) rootView, titleText, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
