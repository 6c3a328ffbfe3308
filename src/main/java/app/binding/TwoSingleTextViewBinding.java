/*
 * Binds the two_single_text_view layout: a RelativeLayout root with two TextViews found by
 * pairText1 and pairText2. Either inflate overload leads to bind, which returns a binding only
 * when both views are found.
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

public final class TwoSingleTextViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  private TwoSingleTextViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static TwoSingleTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoSingleTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; attachment is the separate addView step.
    View root = inflater.inflate(R.layout.two_single_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoSingleTextViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pairText1;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.pairText2;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root that is not a RelativeLayout.
      return new TwoSingleTextViewBinding((RelativeLayout) rootView, firstText, secondText);
    }
    // If pairText1 is missing, pairText2 is never searched and the message names pairText1's id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
