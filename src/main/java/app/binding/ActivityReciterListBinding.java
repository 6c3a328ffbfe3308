/*
 * Typed view holder for the activity_reciter_list layout, whose root is a LinearLayout. inflate
 * creates the view tree and passes it to bind. bind resolves the back button, the list, the empty
 * state and its text by id, and throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pro.hafiz.alquran.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityReciterListBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton backButton;

    /**
     * Same object as rootView: bind fills it by casting the root instead of looking it up.
     */
    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout emptyState;

    @NonNull
    public final TextView emptyText;

    private ActivityReciterListBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton, @NonNull LinearLayout listContainer, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout emptyState, @NonNull TextView emptyText) { this.rootView = rootView; this.backButton = backButton; this.listContainer = listContainer; this.recyclerView = recyclerView; this.emptyState = emptyState; this.emptyText = emptyText; }

    @NonNull
    public LinearLayout getRoot() { return rootView; }

    @NonNull
    public static ActivityReciterListBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

    /**
     * Inflates without attaching, then adds the root to parent only when attachToParent is true,
     * which then needs a non-null parent.
     */
    @NonNull
    public static ActivityReciterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_reciter_list, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ActivityReciterListBinding bind(@NonNull View view) {
        int id;
        // Each id is assigned before its lookup, so a break leaves id set to the view that was not
        // found, and the message after the block names it.
        missingId: {
            id = R.id.backButton;
            ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (backButton == null) {break missingId; }

            // The root is cast, not searched, because findChildViewById only checks descendants; a
            // root that is not a LinearLayout throws ClassCastException here.
            LinearLayout listContainer = (LinearLayout) view;

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {break missingId; }

            id = R.id.emptyState;
            RelativeLayout emptyState = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (emptyState == null) {break missingId; }

            id = R.id.emptyText;
            TextView emptyText = (TextView) ViewBindings.findChildViewById(view, id);
            if (emptyText == null) {break missingId; }

            return new ActivityReciterListBinding((LinearLayout) view, backButton, listContainer, recyclerView, emptyState, emptyText);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
