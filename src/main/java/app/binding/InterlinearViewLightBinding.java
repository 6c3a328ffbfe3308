/*
 * Binds the interlinear_view_light layout, whose root is a MyScrollView holding four
 * LinearLayouts, five LinkyTextViews and four plain TextViews. Only the three-argument inflate
 * exists; it inflates the tree and delegates to bind. bind fetches the thirteen children by id in
 * a fixed order and stops at the first absent one with an exception naming it. scrollView is not a
 * child but the root itself, so rootView and scrollView refer to one view. All fields are final
 * and set once by the private constructor.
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
import com.pro.hafiz.alquran.customviews.MyScrollView;
import com.pro.hafiz.alquran.linktextView.LinkyTextView;

import androidx.viewbinding.ViewBindings;

public final class InterlinearViewLightBinding {
  @NonNull
  private final MyScrollView rootView;

  /**
   * Bound from R.id.arabicText; the other LinkyTextView fields use ids that match their field
   * names.
   */
  @NonNull
  public final LinkyTextView firstLinkyText;

  @NonNull
  public final LinkyTextView secondLinkyText;

  @NonNull
  public final LinkyTextView thirdLinkyText;

  @NonNull
  public final LinkyTextView fourthLinkyText;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final LinkyTextView fifthLinkyText;

  /**
   * Same object as rootView, taken by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final MyScrollView scrollView;

  /**
   * Bound from R.id.interlinearText1; the next three text fields come from interlinearText2
   * through interlinearText4.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  private InterlinearViewLightBinding(@NonNull MyScrollView rootView,
      @NonNull LinkyTextView firstLinkyText, @NonNull LinkyTextView secondLinkyText,
      @NonNull LinkyTextView thirdLinkyText, @NonNull LinkyTextView fourthLinkyText,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull LinearLayout thirdLayout, @NonNull LinearLayout fourthLayout,
      @NonNull LinkyTextView fifthLinkyText, @NonNull MyScrollView scrollView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.firstLinkyText = firstLinkyText;
    this.secondLinkyText = secondLinkyText;
    this.thirdLinkyText = thirdLinkyText;
    this.fourthLinkyText = fourthLinkyText;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLinkyText = fifthLinkyText;
    this.scrollView = scrollView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @NonNull
  public MyScrollView getRootView() {
    return rootView;
  }

  @NonNull
  public static InterlinearViewLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.interlinear_view_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterlinearViewLightBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order, so the first absent id in this sequence is the one
      // reported; the ids after it are never searched.
      id = R.id.arabicText;
      LinkyTextView firstLinkyText = (LinkyTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstLinkyText == null) {
        break missingId;
      }

      id = R.id.secondLinkyText;
      LinkyTextView secondLinkyText = (LinkyTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondLinkyText == null) {
        break missingId;
      }

      id = R.id.thirdLinkyText;
      LinkyTextView thirdLinkyText = (LinkyTextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdLinkyText == null) {
        break missingId;
      }

      id = R.id.fourthLinkyText;
      LinkyTextView fourthLinkyText = (LinkyTextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthLinkyText == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.thirdLayout;
      LinearLayout thirdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.fourthLayout;
      LinearLayout fourthLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.fifthLinkyText;
      LinkyTextView fifthLinkyText = (LinkyTextView) ViewBindings.findChildViewById(rootView, id);
      if (fifthLinkyText == null) {
        break missingId;
      }

      // Casting the root needs no lookup and cannot fail on a missing id, but it throws
      // ClassCastException if the root is not a MyScrollView.
      MyScrollView scrollView = (MyScrollView) rootView;

      id = R.id.interlinearText1;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.interlinearText2;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.interlinearText3;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.interlinearText4;
      TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as scrollView.
      return new InterlinearViewLightBinding((MyScrollView) rootView, firstLinkyText, secondLinkyText,
          thirdLinkyText, fourthLinkyText, firstLayout, secondLayout, thirdLayout, fourthLayout,
          fifthLinkyText, scrollView, firstText, secondText, thirdText, fourthText);
    }
    // id holds the failed lookup, for example R.id.thirdLayout when that view is absent, and its
    // resource name is appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
