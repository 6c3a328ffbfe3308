/*
 * Binds the item_date_group layout, a RelativeLayout root with a title and a subtitle text view,
 * to two typed fields. Both inflate overloads end in bind, which looks up list_title and then
 * date_group_subtitle_text and throws on the first one missing. The root is cast only when the
 * binding is built, so a wrong root type fails after both lookups pass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.pro.hafiz.alquran.R;

/**
 * Shares its title id with ItemGroupHeaderBinding but uses a different subtitle id and a
 * different layout.
 */
public final class ItemDateGroupBinding {
    private final RelativeLayout rootView;

    public final TextView titleText;

    public final TextView subtitleText;

    private ItemDateGroupBinding(RelativeLayout rootView, TextView titleText,
            TextView subtitleText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public RelativeLayout getRootView() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with a null parent and no attachment, so the root is
     * neither attached nor given parent layout params.
     */
    public static ItemDateGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because it receives addView.
     */
    public static ItemDateGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_date_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDateGroupBinding bind(View rootView) {
        // Each required child view is looked up in turn; a missing one is reported by its resource name
        TextView titleText =
                ViewBindings.findChildViewById(rootView, R.id.list_title);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.list_title)));
        }
        TextView subtitleText =
                ViewBindings.findChildViewById(rootView, R.id.date_group_subtitle_text);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.date_group_subtitle_text)));
        }
        // A root that is not a RelativeLayout throws a ClassCastException here, after both
        // children have been found.
        return new ItemDateGroupBinding( (RelativeLayout) rootView,
                titleText,
                subtitleText
        );
    }
}
