package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for a LinearLayout root with three required text views; the root doubles as the
 * container field.
 */
public final class ItemBookmarkBinding {
    private final LinearLayout rootView;

    public final TextView titleText;

    public final LinearLayout container;

    public final TextView subtitleText;

    public final TextView valueText;

    private ItemBookmarkBinding(LinearLayout rootView, TextView titleText,
            LinearLayout container, TextView subtitleText, TextView valueText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    /**
     * No parent-free overload exists, so callers always pass a parent, which may still be null
     * when attachToParent is false.
     */
    public static ItemBookmarkBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The root is never attached by the inflater; attaching is left to the explicit addView
        // below.
        View root = inflater.inflate(com.pro.hafiz.alquran.R.layout.item_bookmark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each child is looked up in turn, and the first missing one stops the binding.
     */
    public static ItemBookmarkBinding bind(View rootView) {
        // Each required child view is looked up in turn; a missing one is reported by its resource name
        TextView titleText =
                ViewBindings.findChildViewById(rootView, 2131362138);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(2131362138)));
        }
        // A root that is not a LinearLayout fails at this cast, after the title check has already
        // passed.
        LinearLayout container = (LinearLayout) rootView;
        TextView subtitleText =
                ViewBindings.findChildViewById(rootView, 2131362440);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(2131362440)));
        }
        TextView valueText =
                ViewBindings.findChildViewById(rootView, 2131362550);
        if (valueText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(2131362550)));
        }
        return new ItemBookmarkBinding( (LinearLayout) rootView,
                titleText,
                container,
                subtitleText,
                valueText
        );
    }
}
