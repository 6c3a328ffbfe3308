/*
 * Holds the single text view of the dialog_message layout: inflate builds the FrameLayout tree,
 * and bind finds the message view. If that view is absent, bind throws a NullPointerException with
 * the id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pro.hafiz.alquran.R;

import androidx.viewbinding.ViewBindings;

public final class DialogMessageBinding {
    @NonNull
    private final android.widget.FrameLayout rootView;

    @NonNull
    public final TextView messageText;

    private DialogMessageBinding(@NonNull android.widget.FrameLayout rootView, @NonNull TextView messageText) { this.rootView = rootView; this.messageText = messageText; }

    @NonNull
    public android.widget.FrameLayout getRoot() { return rootView; }

    /**
     * Inflates with no parent and without attaching, so the caller places the returned root
     * itself.
     */
    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_message, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static DialogMessageBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // messageText is looked up by the subtitleText id, so this is the only id the failure
            // path after the block can report.
            id = R.id.subtitleText;
            TextView messageText = (TextView) ViewBindings.findChildViewById(view, id);
            if (messageText == null) {break missingId; }

            return new DialogMessageBinding((android.widget.FrameLayout) view, messageText);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
