/*
 * Binds the item_bookmark layout, a LinearLayout root holding three text views, to typed fields.
 * inflate builds the layout, adds the root to parent only when attachToParent is true, and passes
 * the root to bind. bind finds the title, subtitle and value views in that order and throws on the
 * first one missing. container is the root itself, not a child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.pro.hafiz.alquran.R;

public final class ItemBookmarkBinding {
    private final LinearLayout rootView;

    public final TextView titleText;

    public final LinearLayout container;

    public final TextView subtitleText;

    public final TextView valueText;

    /**
     * Arguments are matched by position, and the three TextView parameters share a type, so
     * swapping titleText and subtitleText in bind would still compile but bind the wrong views.
     */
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
     * The layout is inflated with attachToRoot false so that the root, not parent, is what bind
     * receives. parent must be non-null if attachToParent is true, because addView is called on
     * it.
     */
    public static ItemBookmarkBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_bookmark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBookmarkBinding bind(View rootView) {
        // Each required child view is looked up in turn; a missing one is reported by its resource name
        TextView titleText =
                ViewBindings.findChildViewById(rootView, R.id.bookmark_title_text);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.bookmark_title_text)));
        }
        // The root is cast here, between the title and subtitle checks. A root that is not a
        // LinearLayout but has a title therefore fails with a ClassCastException before the
        // subtitle is looked up.
        LinearLayout container = (LinearLayout) rootView;
        TextView subtitleText =
                ViewBindings.findChildViewById(rootView, R.id.bookmark_subtitle_text);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.bookmark_subtitle_text)));
        }
        TextView valueText =
                ViewBindings.findChildViewById(rootView, R.id.bookmark_value_text);
        if (valueText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.bookmark_value_text)));
        }
        // The root passed here is the same object already stored as container.
        return new ItemBookmarkBinding( (LinearLayout) rootView,
                titleText,
                container,
                subtitleText,
                valueText
        );
    }
}
