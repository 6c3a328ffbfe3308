/*
 * Inflates or wraps tafsir_text and finds its title and body TextViews under the root
 * LinearLayout. bind checks both ids in order and throws with the resource name of any that is
 * absent. The root is cast only after both children are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.pro.hafiz.alquran.R;

/**
 * Binds tafsir_text, a note under a verse: a title line and the note body.
 */
public final class TafsirTextBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView bodyText;

    private TafsirTextBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
            @NonNull TextView bodyText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TafsirTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TafsirTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated detached, then added when attachToParent is set, so bind receives
        // the tafsir_text root itself.
        View root = inflater.inflate(R.layout.tafsir_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TafsirTextBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so a break leaves it naming the child that was not found.
        // titleText is checked before bodyText.
        int id;
        missingId: {
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.bodyText;
            TextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after both child
            // ids have been found.
            return new TafsirTextBinding((LinearLayout) rootView, titleText, bodyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
