/*
 * Gives typed access to the views of the scroll_detail layout, whose root is a MyScrollView
 * holding a text container and five text views. Only the three-argument inflate exists, so callers
 * always state a parent and whether to attach. bind finds each child by id in order and throws on
 * the first missing one. Otherwise it returns a binding whose fields never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pro.hafiz.alquran.R;
import com.pro.hafiz.alquran.customviews.MyScrollView;

public final class ScrollDetailBinding {
  private final MyScrollView rootView;

  public final LinearLayout container;

  /**
   * Same object as the root returned by getRoot(); it is not looked up by id.
   */
  public final MyScrollView scrollView;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final TextView fifthText;

  private ScrollDetailBinding(MyScrollView rootView, LinearLayout container,
      MyScrollView scrollView, TextView firstText,
      TextView secondText, TextView thirdText, TextView fourthText,
      TextView fifthText) {
    this.rootView = rootView;
    this.container = container;
    this.scrollView = scrollView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  public MyScrollView getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it when the
   * flag is true.
   */
  public static ScrollDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. A true flag is handled by addView so the returned root is
    // always the layout's own root.
    View root = inflater.inflate(R.layout.scroll_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves text_container first, then the five text views in order. The first one absent stops
   * the block and is the one named in the error.
   */
  public static ScrollDetailBinding bind(View rootView) {
    int id;
    // Breaking out of this block reports the view whose id was checked last as missing.
    missingId: {
      id = R.id.text_container;
      LinearLayout container = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MyScrollView.
      MyScrollView scrollView = (MyScrollView) rootView;

      id = R.id.first_text;
      TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourth_text;
      TextView fourthText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifth_text;
      TextView fifthText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      return new ScrollDetailBinding((MyScrollView) rootView, container, scrollView, firstText,
          secondText, thirdText, fourthText, fifthText);
    }
    // With fourth_text missing, for example, id still equals R.id.fourth_text here, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
