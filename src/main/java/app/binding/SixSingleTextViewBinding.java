/*
 * Binds the six_single_text_view layout, whose root is a MyScrollView containing six TextViews.
 * inflate creates the tree and passes its root to bind. bind looks up sixTextView1 to sixTextView6
 * in order and stores them in firstText to sixthText. A binding exists only when all six lookups
 * succeed; otherwise bind throws with the missing id's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pro.hafiz.alquran.R;
import com.pro.hafiz.alquran.customviews.MyScrollView;

import androidx.viewbinding.ViewBindings;

public final class SixSingleTextViewBinding {
  /**
   * The MyScrollView root; there is no separate field for it, so callers reach it only through
   * getRootView.
   */
  @NonNull
  private final MyScrollView rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  private SixSingleTextViewBinding(@NonNull MyScrollView rootView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull TextView fifthText, @NonNull TextView sixthText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
  }

  @NonNull
  public MyScrollView getRootView() {
    return rootView;
  }

  @NonNull
  public static SixSingleTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at inflation. Attaching, when requested, happens
    // through addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.six_single_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SixSingleTextViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Six lookups in a row; the first null result breaks out with id still set to that view's id.
    missingId: {
      id = R.id.sixTextView1;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.sixTextView2;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.sixTextView3;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.sixTextView4;
      TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.sixTextView5;
      TextView fifthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.sixTextView6;
      TextView sixthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      // A root that is not a MyScrollView throws ClassCastException here, after all six lookups
      // have passed.
      return new SixSingleTextViewBinding((MyScrollView) rootView, firstText, secondText, thirdText,
          fourthText, fifthText, sixthText);
    }
    // Example: with sixTextView5 missing, views one to four are found, id becomes
    // R.id.sixTextView5 and that name is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
