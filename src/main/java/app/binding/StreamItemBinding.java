/*
 * Inflates or wraps stream_item and looks up its seven child views by id, exposing them as public
 * final fields next to the root LinearLayout. bind is the only place that checks the layout. Every
 * id must resolve below the root, or construction fails with the resource name of the first one
 * missing.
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
import com.pro.hafiz.alquran.customviews.ExpandableLayout;

/**
 * Binds stream_item, one line of a subtopic: its title, a panel with the verse (Arabic,
 * translation, reference) and a panel with the list of related verses.
 */
public final class StreamItemBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ExpandableLayout expandableLayout;

    @NonNull
    public final LinearLayout ayatContainer;

    @NonNull
    public final TextView arabicText;

    @NonNull
    public final TextView translationText;

    @NonNull
    public final TextView referenceText;

    @NonNull
    public final ExpandableLayout ayatList;

    private StreamItemBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
            @NonNull ExpandableLayout expandableLayout, @NonNull LinearLayout ayatContainer,
            @NonNull TextView arabicText, @NonNull TextView translationText,
            @NonNull TextView referenceText, @NonNull ExpandableLayout ayatList) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.expandableLayout = expandableLayout;
        this.ayatContainer = ayatContainer;
        this.arabicText = arabicText;
        this.translationText = translationText;
        this.referenceText = referenceText;
        this.ayatList = ayatList;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StreamItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StreamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated with attachToParent false and added separately. This way inflate
        // always returns the item root, and bind sees the stream_item view, not the parent.
        View root = inflater.inflate(R.layout.stream_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StreamItemBinding bind(@NonNull View rootView) {
        // id holds the id of the current lookup. After a break it still names the view that was
        // not found.
        int id;
        // The labeled block gives every failure one exit. Each lookup that returns null breaks to
        // the code after the block, and only a complete set of views reaches the return.
        missingId: {
            id = R.id.titleText;
            // findChildViewById searches the descendants of rootView. Lookups run in field order,
            // so if both titleText and ayatList are absent, the error names titleText.
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.expandableLayout;
            ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
            if (expandableLayout == null) {
                break missingId;
            }

            id = R.id.ayatContainer;
            LinearLayout ayatContainer = ViewBindings.findChildViewById(rootView, id);
            if (ayatContainer == null) {
                break missingId;
            }

            id = R.id.arabicText;
            TextView arabicText = ViewBindings.findChildViewById(rootView, id);
            if (arabicText == null) {
                break missingId;
            }

            id = R.id.translationText;
            TextView translationText = ViewBindings.findChildViewById(rootView, id);
            if (translationText == null) {
                break missingId;
            }

            id = R.id.referenceText;
            TextView referenceText = ViewBindings.findChildViewById(rootView, id);
            if (referenceText == null) {
                break missingId;
            }

            id = R.id.ayatList;
            ExpandableLayout ayatList = ViewBindings.findChildViewById(rootView, id);
            if (ayatList == null) {
                break missingId;
            }

            // The root is cast only after all children are found. A root that is not a
            // LinearLayout therefore throws ClassCastException here, not a missing-id error.
            return new StreamItemBinding((LinearLayout) rootView, titleText, expandableLayout,
                    ayatContainer, arabicText, translationText, referenceText, ayatList);
        }
        // getResourceName gives the full name in package:id/entry form, and that name goes into
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
