/*
 * Binds the item_frame_text layout, whose FrameLayout root holds one title text view. bind finds
 * that view, throws if it is absent, and exposes the root both as container and through
 * getRootView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.pro.hafiz.alquran.R;

public final class ItemFrameTextBinding {
    private final FrameLayout rootView;

    public final TextView titleText;

    public final FrameLayout container;

    /**
     * container and rootView receive the same FrameLayout from bind.
     */
    private ItemFrameTextBinding(FrameLayout rootView, TextView titleText, FrameLayout container) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.container = container;
    }

    public FrameLayout getRootView() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): no parent and no attachment.
     */
    public static ItemFrameTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it.
     */
    public static ItemFrameTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_frame_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFrameTextBinding bind(View rootView) {
        // A missing child view is reported by its resource name
        TextView titleText =
                ViewBindings.findChildViewById(rootView, R.id.frame_title_text);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.frame_title_text)));
        }
        // No lookup here. The cast throws a ClassCastException for a root that is not a
        // FrameLayout, which can happen only after the title has been found.
        FrameLayout container = (FrameLayout) rootView;
        return new ItemFrameTextBinding( (FrameLayout) rootView,
                titleText,
                container
        );
    }
}
