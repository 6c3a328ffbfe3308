/*
 * Binds the layout_controller_with_scroller layout: a FrameLayout root with two ImageButtons, a
 * MyScrollView and three TextViews. The scrollView here is a descendant located by id like the
 * other children, not the root. inflate builds the tree and delegates to bind. bind does six
 * lookups in order and throws with the name of the first id whose lookup returns null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pro.hafiz.alquran.R;
import com.pro.hafiz.alquran.customviews.MyScrollView;

import androidx.viewbinding.ViewBindings;

public final class LayoutControllerWithScrollerBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from R.id.button1; the others follow in order from button2, scrollView, and textView1 to
   * textView3.
   */
  @NonNull
  public final ImageButton firstButton;

  @NonNull
  public final ImageButton secondButton;

  /**
   * A child found by id, so it is a different object from rootView.
   */
  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  private LayoutControllerWithScrollerBinding(@NonNull FrameLayout rootView, @NonNull ImageButton firstButton,
      @NonNull ImageButton secondButton, @NonNull MyScrollView scrollView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.scrollView = scrollView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static LayoutControllerWithScrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given; attaching is done only by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.layout_controller_with_scroller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControllerWithScrollerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button1;
      ImageButton firstButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.button2;
      ImageButton secondButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = (MyScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Found anywhere below the root, so this lookup does not depend on whether the TextView sits
      // inside the scroll view.
      id = R.id.textView3;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The root cast assumes a FrameLayout top element; any other type throws ClassCastException
      // rather than the missing-view exception.
      return new LayoutControllerWithScrollerBinding((FrameLayout) rootView, firstButton, secondButton, scrollView,
          firstText, secondText, thirdText);
    }
    // Reached only by a break; the message carries the resource name of whichever of the six ids
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
