/*
 * Typed holder for the dialog_confirm layout, whose root is a FrameLayout. inflate inflates the
 * layout and calls bind. bind finds the content layout, the MyScrollView and four text views by
 * id, then builds the holder. Any missing view stops binding with a NullPointerException carrying
 * that view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pro.hafiz.alquran.R;
import com.pro.hafiz.alquran.customviews.MyScrollView;

import androidx.viewbinding.ViewBindings;

public final class DialogConfirmBinding {
    @NonNull
    private final android.widget.FrameLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final MyScrollView scrollView;

    @NonNull
    public final TextView headingText;

    @NonNull
    public final TextView bodyText;

    /**
     * Bound to the subtitleText id, not a footer id.
     */
    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView captionText;

    private DialogConfirmBinding(@NonNull android.widget.FrameLayout rootView, @NonNull LinearLayout contentLayout, @NonNull MyScrollView scrollView, @NonNull TextView headingText, @NonNull TextView bodyText, @NonNull TextView footerText, @NonNull TextView captionText) { this.rootView = rootView; this.contentLayout = contentLayout; this.scrollView = scrollView; this.headingText = headingText; this.bodyText = bodyText; this.footerText = footerText; this.captionText = captionText; }

    @NonNull
    public android.widget.FrameLayout getRoot() { return rootView; }

    /**
     * There is no one-argument form here. Parent may be null only when attachToParent is false,
     * because the root is inflated unattached and then added with parent.addView.
     */
    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static DialogConfirmBinding bind(@NonNull View view) {
        int id;
        // Lookups run in field order, and each first stores its id, so the id reported on failure
        // is the earliest absent view. For example, with both bodyText and captionText missing,
        // the message names bodyText.
        missingId: {
            id = R.id.contentLayout;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (contentLayout == null) {break missingId; }

            id = R.id.scrollView;
            // Cast to the MyScrollView type; a plain ScrollView at this id would fail the cast
            // with ClassCastException.
            MyScrollView scrollView = (MyScrollView) ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {break missingId; }

            id = R.id.headingText;
            TextView headingText = (TextView) ViewBindings.findChildViewById(view, id);
            if (headingText == null) {break missingId; }

            id = R.id.bodyText;
            TextView bodyText = (TextView) ViewBindings.findChildViewById(view, id);
            if (bodyText == null) {break missingId; }

            id = R.id.subtitleText;
            TextView footerText = (TextView) ViewBindings.findChildViewById(view, id);
            if (footerText == null) {break missingId; }

            id = R.id.captionText;
            TextView captionText = (TextView) ViewBindings.findChildViewById(view, id);
            if (captionText == null) {break missingId; }

            return new DialogConfirmBinding((android.widget.FrameLayout) view, contentLayout, scrollView, headingText, bodyText, footerText, captionText);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
