package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.pro.hafiz.alquran.R;

/**
 * Uses the same two child ids as ItemPairTextBinding, but a different layout, so one binding
 * cannot stand in for the other's inflate.
 */
public final class ItemPairTextAltBinding {
    /**
     * Private; exposed through getRootView.
     */
    private final RelativeLayout rootView;

    public final TextView titleText;

    public final TextView subtitleText;

    private ItemPairTextAltBinding(RelativeLayout rootView, TextView titleText,
            TextView subtitleText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public RelativeLayout getRootView() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null or addView throws.
     */
    public static ItemPairTextAltBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // There is no single-argument inflate, so pass null and false for a detached root.
        // attachToRoot stays false, and bind receives the layout root, which must be a
        // RelativeLayout.
        View root = inflater.inflate(R.layout.item_pair_text_alt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Both views are required; a missing one ends in a NullPointerException naming its resource.
     */
    public static ItemPairTextAltBinding bind(View rootView) {
        // Each required child view is looked up in turn; a missing one is reported by its resource name
        TextView titleText =
                ViewBindings.findChildViewById(rootView, R.id.pair_title);
        // The title is checked first, so if both views are missing only pair_title is named.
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
        // The cast runs after both lookups, so a wrong root type surfaces as ClassCastException
        // rather than the missing-view message.
        return new ItemPairTextAltBinding( (RelativeLayout) rootView,
                titleText,
                subtitleText
        );
    }
}
