/*
 * Binds scroll_view: a MyScrollView and two TextViews found by ID under a LinearLayout root.
 * inflate builds the tree and passes it to bind. bind resolves scrollview, text1 and text2 in that
 * order and throws a NullPointerException with the resource name of the first one absent.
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

import androidx.viewbinding.ViewBindings;

public final class ScrollViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  private ScrollViewBinding(@NonNull LinearLayout root, @NonNull MyScrollView scrollView,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.root = root;
    this.scrollView = scrollView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ScrollViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the addView below, so attachToParent true requires a non-null
    // parent, while the parent passed here only shapes the root's layout params.
    View root = inflater.inflate(R.layout.scroll_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scrollview;
      // The MyScrollView type is set by this local's declaration, so a view with this ID of
      // another class throws ClassCastException here rather than being reported missing.
      MyScrollView scrollView = 
          ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new ScrollViewBinding((LinearLayout) rootView, scrollView, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
