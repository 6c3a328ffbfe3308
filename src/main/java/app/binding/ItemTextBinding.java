/*
 * Wraps the item_text layout, whose root is itself the only view, so root and text are the same
 * TextView. bind does no ID lookup and fails only on a null view or on a root that is not a
 * TextView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pro.hafiz.alquran.R;

/**
 * Root referenced as TextView
 */
public final class ItemTextBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView text;

  private ItemTextBinding(@NonNull TextView root, @NonNull TextView text) {
    this.root = root;
    this.text = text;
  }

  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a binding whose fields are both null
    // would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    TextView text = (TextView) rootView;

    return new ItemTextBinding((TextView) rootView, text);
  }
}
