/*
 * Binds the item_pair_text layout, a RelativeLayout root with two text views found under
 * pair_title and pair_subtitle. inflate builds the layout, attaches it if asked, and passes the
 * root to bind, which checks both ids in order and casts the root last.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.pro.hafiz.alquran.R;

public final class ItemPairTextBinding {
    private final RelativeLayout rootView;

    public final TextView titleText;

    public final TextView subtitleText;

    private ItemPairTextBinding(RelativeLayout rootView, TextView titleText,
            TextView subtitleText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public RelativeLayout getRootView() {
        return rootView;
    }

    /**
     * There is no one-argument overload, so callers always pass a parent argument. It may be null
     * when attachToParent is false but must be non-null when it is true.
     */
    public static ItemPairTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pair_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind checks only the ids and the root type, not which layout was inflated, so a root
     * carrying the same two ids, such as one bound by ItemPairTextAltBinding, passes these checks
     * too.
     */
    public static ItemPairTextBinding bind(View rootView) {
        // Each required child view is looked up in turn; a missing one is reported by its resource name
        TextView titleText =
                ViewBindings.findChildViewById(rootView, R.id.pair_title);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.pair_title)));
        }
        TextView subtitleText =
                ViewBindings.findChildViewById(rootView, R.id.pair_subtitle);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.pair_subtitle)));
        }
        // A root that is not a RelativeLayout throws a ClassCastException here, after both text
        // views have been found.
        return new ItemPairTextBinding( (RelativeLayout) rootView,
                titleText,
                subtitleText
        );
    }
}
