/*
 * Gives typed access to the views of the scroll_text layout: a MyScrollView root, a container and
 * three text views. The three-argument inflate builds the tree and delegates to bind. bind
 * resolves each id in turn, throws on the first absent view, and otherwise returns an immutable
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pro.hafiz.alquran.R;
import com.pro.hafiz.alquran.customviews.MyScrollView;

public final class ScrollTextBinding {
  private final MyScrollView rootView;

  public final LinearLayout container;

  /**
   * The root itself, shared with getRoot().
   */
  public final MyScrollView scrollView;

  public final TextView title;

  public final TextView subtitle;

  /**
   * Holds the view with id third_text.
   */
  public final TextView body;

  private ScrollTextBinding(MyScrollView rootView, LinearLayout container,
      MyScrollView scrollView, TextView title, TextView subtitle,
      TextView body) {
    this.rootView = rootView;
    this.container = container;
    this.scrollView = scrollView;
    this.title = title;
    this.subtitle = subtitle;
    this.body = body;
  }

  public MyScrollView getRoot() {
    return rootView;
  }

  public static ScrollTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a true flag triggers addView below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.scroll_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks container, first_text, subtitle and third_text in that order. The first null aborts,
   * and that view's name goes into the error.
   */
  public static ScrollTextBinding bind(View rootView) {
    int id;
    // Breaking out of this block reports the view whose id was checked last as missing.
    missingId: {
      id = R.id.container;
      LinearLayout container = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      MyScrollView scrollView = (MyScrollView) rootView;

      // The id first_text fills the title field.
      id = R.id.first_text;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView body = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      return new ScrollTextBinding((MyScrollView) rootView, container, scrollView, title, subtitle,
          body);
    }
    // id holds the last id checked when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
