/*
 * Typed holder for the dialog_search_entry layout, whose root is a FrameLayout. bind looks up the
 * custom edit text, the title and the subtitle by id in that order. inflate inflates the layout
 * and then calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pro.hafiz.alquran.R;
import com.pro.hafiz.alquran.customviews.CustomEditText;

import androidx.viewbinding.ViewBindings;

public final class DialogSearchEntryBinding {
    @NonNull
    private final android.widget.FrameLayout rootView;

    @NonNull
    public final CustomEditText searchInput;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    private DialogSearchEntryBinding(@NonNull android.widget.FrameLayout rootView, @NonNull CustomEditText searchInput, @NonNull TextView titleText, @NonNull TextView subtitleText) { this.rootView = rootView; this.searchInput = searchInput; this.titleText = titleText; this.subtitleText = subtitleText; }

    @NonNull
    public android.widget.FrameLayout getRoot() { return rootView; }

    /**
     * Inflates unattached, with parent only supplying layout params; the root is added to parent
     * afterwards when attachToParent is true.
     */
    @NonNull
    public static DialogSearchEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_search_entry, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static DialogSearchEntryBinding bind(@NonNull View view) {
        int id;
        // id is assigned before each search, so a break leaves the failing id for the message
        // after the block; the first absent view in this order is the one reported.
        missingId: {
            id = R.id.searchInput;
            // Requires a CustomEditText at this id; any other class fails the cast.
            CustomEditText searchInput = (CustomEditText) ViewBindings.findChildViewById(view, id);
            if (searchInput == null) {break missingId; }

            id = R.id.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleText == null) {break missingId; }

            id = R.id.subtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (subtitleText == null) {break missingId; }

            return new DialogSearchEntryBinding((android.widget.FrameLayout) view, searchInput, titleText, subtitleText);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
