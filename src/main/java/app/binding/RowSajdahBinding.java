/*
 * Binds row_sajdah: a LinearLayout root with three TextViews, an ImageButton and an inner
 * LinearLayout found by ID, plus the root again as footerLayout. inflate creates the tree, and
 * bind resolves bottomtext, row_button, layy, onetext and twotext in that order. The first ID not
 * found becomes a NullPointerException carrying its resource name.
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

import com.pro.hafiz.alquran.R;

import androidx.viewbinding.ViewBindings;

public final class RowSajdahBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  private RowSajdahBinding(@NonNull LinearLayout root, @NonNull TextView bottomText,
      @NonNull ImageButton actionButton, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout footerLayout, @NonNull TextView subtitleText,
      @NonNull TextView valueText) {
    this.root = root;
    this.bottomText = bottomText;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowSajdahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root the parent's layout
    // params; the explicit addView then attaches it only on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_sajdah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSajdahBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it on the missing view; if only twotext
    // is absent, the four earlier lookups succeed and the message names twotext.
    missingId: {
      id = R.id.bottomtext;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.row_button;
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.layy;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // footerLayout is the root itself, cast rather than looked up, so a wrong root type throws
      // ClassCastException here, after the first three IDs have resolved.
      LinearLayout footerLayout = (LinearLayout) rootView;

      // Shares the onetext and bottomtext IDs with RowSajdahPairBinding.
      id = R.id.onetext;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.twotext;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new RowSajdahBinding((LinearLayout) rootView, bottomText, actionButton, contentLayout,
          footerLayout, subtitleText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
