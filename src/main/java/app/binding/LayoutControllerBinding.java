/*
 * Binds the layout_controller layout, a FrameLayout root with two ImageButtons and two TextViews.
 * inflate always produces a new tree and hands its root to bind. bind locates each child by id
 * once and either returns a binding with all four views set or throws, naming the first missing
 * id.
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

import androidx.viewbinding.ViewBindings;

public final class LayoutControllerBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from R.id.controllerButton1; secondButton comes from controllerButton2 and firstText
   * from controllerText.
   */
  @NonNull
  public final ImageButton firstButton;

  @NonNull
  public final ImageButton secondButton;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  private LayoutControllerBinding(@NonNull FrameLayout rootView, @NonNull ImageButton firstButton,
      @NonNull ImageButton secondButton, @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static LayoutControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent, if any, shapes the layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControllerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.controllerButton1;
      ImageButton firstButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.controllerButton2;
      ImageButton secondButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.controllerText;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // The textView3 id is also looked up by other bindings; findChildViewById searches only under
      // this root, so the ids do not clash.
      id = R.id.textView3;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The cast of the root to FrameLayout throws ClassCastException if the layout's top element
      // is of another type.
      return new LayoutControllerBinding((FrameLayout) rootView, firstButton, secondButton, firstText,
          secondText);
    }
    // For example, if controllerText is absent, id was last set to R.id.controllerText, so that
    // resource name is reported and textView3 is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
