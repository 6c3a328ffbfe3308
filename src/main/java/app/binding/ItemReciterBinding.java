/*
 * Typed holder for one item_reciter row, with a RelativeLayout root. inflate inflates the row and
 * passes it to bind. bind finds the action button and the label text, and throws a
 * NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pro.hafiz.alquran.R;

import androidx.viewbinding.ViewBindings;

public final class ItemReciterBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton actionButton;

    @NonNull
    public final TextView labelText;

    private ItemReciterBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton actionButton, @NonNull TextView labelText) { this.rootView = rootView; this.actionButton = actionButton; this.labelText = labelText; }

    @NonNull
    public RelativeLayout getRoot() { return rootView; }

    /**
     * Passing the parent lets the inflater give the row layout params from it; addView runs only
     * when attachToParent is true.
     */
    @NonNull
    public static ItemReciterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_reciter, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ItemReciterBinding bind(@NonNull View rootView) {
        int id;
        // id holds the id being searched at each step, so the message after the block names
        // whichever view made the block exit early.
        missingId: {
            id = R.id.actionButton;
            ImageButton actionButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {break missingId; }

            id = R.id.labelText;
            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {break missingId; }

            // The root must be a RelativeLayout for this cast to succeed.
            return new ItemReciterBinding((RelativeLayout) rootView, actionButton, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
