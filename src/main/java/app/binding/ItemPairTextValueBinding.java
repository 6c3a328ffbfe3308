/*
 * Binds the item_pair_text_value layout, a RelativeLayout root with three text views, to title,
 * subtitle and value fields. inflate builds the layout, attaches it only on request, and passes
 * the root to bind. bind finds three_text_title_text, pair_title and pair_subtitle in that order,
 * throws on the first absent one, and casts the root last.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.pro.hafiz.alquran.R;

public final class ItemPairTextValueBinding {
    private final RelativeLayout rootView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    /**
     * The three TextView parameters are matched by position. The argument order in bind is what
     * ties subtitleText to pair_title and valueText to pair_subtitle.
     */
    private ItemPairTextValueBinding(RelativeLayout rootView, TextView titleText,
            TextView subtitleText, TextView valueText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    public RelativeLayout getRootView() {
        return rootView;
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it; with
     * false it may be null.
     */
    public static ItemPairTextValueBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pair_text_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The subtitle and value ids are the same as the title and subtitle ids in
     * ItemPairTextBinding, so field names do not match across layouts that share an id.
     */
    public static ItemPairTextValueBinding bind(View rootView) {
        // Each required child view is looked up in turn; a missing one is reported by its resource name
        TextView titleText =
                ViewBindings.findChildViewById(rootView, R.id.three_text_title_text);
        // The title is checked first, so a layout lacking three_text_title_text is reported as
        // missing that id even when both pair ids are present.
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.three_text_title_text)));
        }
        TextView subtitleText =
                ViewBindings.findChildViewById(rootView, R.id.pair_title);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.pair_title)));
        }
        TextView valueText =
                ViewBindings.findChildViewById(rootView, R.id.pair_subtitle);
        if (valueText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.pair_subtitle)));
        }
        // The root is cast last, so a root of the wrong type fails with a ClassCastException only
        // after all three text views have been found.
        return new ItemPairTextValueBinding( (RelativeLayout) rootView,
                titleText,
                subtitleText,
                valueText
        );
    }
}
