/*
 * Binds the item_group_header layout, a RelativeLayout root with title and subtitle text views.
 * inflate builds the layout, adds it to parent only on request, and hands the root to bind. bind
 * looks up list_title, then group_subtitle_text, and throws on the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.pro.hafiz.alquran.R;

public final class ItemGroupHeaderBinding {
    private final RelativeLayout rootView;

    public final TextView titleText;

    public final TextView subtitleText;

    private ItemGroupHeaderBinding(RelativeLayout rootView, TextView titleText,
            TextView subtitleText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public RelativeLayout getRootView() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with a null parent and no attachment.
     */
    public static ItemGroupHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it.
     */
    public static ItemGroupHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_group_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGroupHeaderBinding bind(View rootView) {
        // Each required child view is looked up in turn; a missing one is reported by its resource name
        TextView titleText =
                ViewBindings.findChildViewById(rootView, R.id.list_title);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.list_title)));
        }
        TextView subtitleText =
                ViewBindings.findChildViewById(rootView, R.id.group_subtitle_text);
        // This subtitle id differs from the one ItemDateGroupBinding pairs with the same title id,
        // so a layout that carries only the date-group subtitle id fails at this check.
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.group_subtitle_text)));
        }
        // The root is cast last, so a root that is not a RelativeLayout fails only after both text
        // views have been found.
        return new ItemGroupHeaderBinding( (RelativeLayout) rootView,
                titleText,
                subtitleText
        );
    }
}
