/*
 * Gives typed access to the item_picker_header layout. inflate builds the layout detached, adds it
 * to the parent only when asked and passes the root to bind. bind looks up the close button,
 * header layout, title and subtitle by id, casts the root to RelativeLayout and constructs the
 * binding. The first missing id raises a NullPointerException naming it, and mismatched view
 * classes raise ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.pro.hafiz.alquran.R;

public final class ItemPickerHeaderBinding {

    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final LinearLayout headerLayout;

    /**
     * Set to the root view rather than found by id, so contentLayout and getRoot return the same
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Called only from bind once all four lookups succeed; it stores the references without
     * further checks.
     */
    private ItemPickerHeaderBinding(@NonNull RelativeLayout root,
            @NonNull ImageButton closeButton,
            @NonNull LinearLayout headerLayout,
            @NonNull RelativeLayout contentLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.root = root;
        this.closeButton = closeButton;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemPickerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true, parent must be non-null. Inflating with false and adding
        // afterwards keeps the layout root, not the parent, as the view bind receives.
        View root = inflater.inflate(R.layout.item_picker_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPickerHeaderBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // and its id is reported below.
        int id;
        // A break out of this block skips the return and falls through to the throw below.
        missingId: {
            id = R.id.picker_header_close_button;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.picker_header_layout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            // The cast comes after the close-button and header lookups, so a missing one of those
            // is reported before a wrong root type appears as ClassCastException.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            id = R.id.picker_header_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.picker_header_subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            return new ItemPickerHeaderBinding((RelativeLayout) rootView, closeButton, headerLayout, contentLayout,
                    titleText, subtitleText);
        }
        // Example: if picker_header_title_text is absent, id holds it at the break and the message
        // names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
