/*
 * Typed holder for the dialog_search layout, with a FrameLayout root. inflate inflates the tree
 * and passes it to bind. bind looks up the search field, container, title, auto-complete field and
 * footer text in that order. The first one missing ends binding with a NullPointerException naming
 * its id.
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
import com.pro.hafiz.alquran.customviews.CustomAutoCompleteTextView;
import com.pro.hafiz.alquran.customviews.CustomEditText;

import androidx.viewbinding.ViewBindings;

public final class DialogSearchBinding {
    @NonNull
    private final android.widget.FrameLayout rootView;

    /**
     * Found by the dialogSearchInput id, a different id from the searchInput used by the
     * dialog_search_entry binding.
     */
    @NonNull
    public final CustomEditText searchInput;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CustomAutoCompleteTextView suggestionInput;

    @NonNull
    public final TextView footerText;

    private DialogSearchBinding(@NonNull android.widget.FrameLayout rootView, @NonNull CustomEditText searchInput, @NonNull LinearLayout container, @NonNull TextView titleText, @NonNull CustomAutoCompleteTextView suggestionInput, @NonNull TextView footerText) { this.rootView = rootView; this.searchInput = searchInput; this.container = container; this.titleText = titleText; this.suggestionInput = suggestionInput; this.footerText = footerText; }

    @NonNull
    public android.widget.FrameLayout getRoot() { return rootView; }

    /**
     * attachToParent true needs a non-null parent, since the root is inflated unattached and then
     * added with addView.
     */
    @NonNull
    public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_search, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static DialogSearchBinding bind(@NonNull View view) {
        int id;
        // Each step writes its id before the lookup, so after a break id names the missing view.
        // With container absent, for instance, the message carries container's resource name.
        missingId: {
            id = R.id.dialogSearchInput;
            CustomEditText searchInput = (CustomEditText) ViewBindings.findChildViewById(view, id);
            if (searchInput == null) {break missingId; }

            id = R.id.container;
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (container == null) {break missingId; }

            id = R.id.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleText == null) {break missingId; }

            id = R.id.suggestionInput;
            // The cast requires a CustomAutoCompleteTextView; another view class at this id throws
            // ClassCastException rather than the missing-id exception.
            CustomAutoCompleteTextView suggestionInput = (CustomAutoCompleteTextView) ViewBindings.findChildViewById(view, id);
            if (suggestionInput == null) {break missingId; }

            // footerText is bound to the subtitleText id.
            id = R.id.subtitleText;
            TextView footerText = (TextView) ViewBindings.findChildViewById(view, id);
            if (footerText == null) {break missingId; }

            return new DialogSearchBinding((android.widget.FrameLayout) view, searchInput, container, titleText, suggestionInput, footerText);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
