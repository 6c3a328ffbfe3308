/*
 * Binds the three_single_text_view layout: a FrameLayout root with a LinearLayout, a MyScrollView
 * and three TextViews. inflate builds the tree and delegates to bind, which finds each child by id
 * in field order. The result holds all five children, or bind throws naming the first id not
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pro.hafiz.alquran.R;
import com.pro.hafiz.alquran.customviews.MyScrollView;

import androidx.viewbinding.ViewBindings;

public final class ThreeSingleTextViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from R.id.mainLinear.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * A child found by R.id.scrollView, distinct from the FrameLayout root.
   */
  @NonNull
  public final MyScrollView scrollView;

  /**
   * firstText and secondText come from listText1 and listText2, and thirdText from textView3.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  private ThreeSingleTextViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout linearLayout,
      @NonNull MyScrollView scrollView, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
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
  public static ThreeSingleTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when it is non-null; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.three_single_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeSingleTextViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mainLinear;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = (MyScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.listText1;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.listText2;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // ClassCastException here means the root is not a FrameLayout; a missing child is reported
      // by the exception below instead.
      return new ThreeSingleTextViewBinding((FrameLayout) rootView, linearLayout, scrollView, firstText,
          secondText, thirdText);
    }
    // With listText2 missing, id holds R.id.listText2 at the break and textView3 is never
    // searched.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
