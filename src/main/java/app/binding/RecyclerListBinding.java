/*
 * Binds the recycler_list layout: a LinearLayout root that must contain an ImageButton, a
 * RecyclerView and a TextView found by ID. inflate inflates the layout and delegates to bind,
 * which checks button, recyclerView and title in that order and exposes the root again as
 * container. A missing child ends in a NullPointerException naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pro.hafiz.alquran.R;

public final class RecyclerListBinding {
  private final LinearLayout rootView;

  public final ImageButton button;

  public final RecyclerView recyclerView;

  public final LinearLayout container;

  public final TextView title;

  private RecyclerListBinding(LinearLayout rootView, ImageButton button,
      RecyclerView recyclerView, LinearLayout container,
      TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.recyclerView = recyclerView;
    this.container = container;
    this.title = title;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static RecyclerListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root rather than parent;
    // attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerListBinding bind(View rootView) {
    int id;
    // Breaking out of this block reports the view whose id was checked last as missing.
    missingId: {
      id = R.id.button;
      ImageButton button = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root doubles as container; a root that is not a LinearLayout fails here with
      // ClassCastException after button and recyclerView were already found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed, so every public field is non-null.
      return new RecyclerListBinding((LinearLayout) rootView, button, recyclerView, container,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
