/*
 * Typed holder for the item_reciter_surah row, rooted at a RelativeLayout. inflate inflates the
 * row and passes it to bind. bind resolves a frame, two image buttons, a progress bar and two text
 * views by id, and reuses the root as loadingLayout. A missing view ends binding with a
 * NullPointerException naming its resource id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pro.hafiz.alquran.R;

import androidx.viewbinding.ViewBindings;

public final class ItemReciterSurahBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageButton deleteButton;

    @NonNull
    public final ImageButton downloadButton;

    /**
     * Same object as rootView, set by casting the root rather than by an id lookup.
     */
    @NonNull
    public final RelativeLayout loadingLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView surahLabelText;

    private ItemReciterSurahBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout contentFrame, @NonNull ImageButton deleteButton, @NonNull ImageButton downloadButton, @NonNull RelativeLayout loadingLayout, @NonNull ProgressBar progressBar, @NonNull TextView messageText, @NonNull TextView surahLabelText) { this.rootView = rootView; this.contentFrame = contentFrame; this.deleteButton = deleteButton; this.downloadButton = downloadButton; this.loadingLayout = loadingLayout; this.progressBar = progressBar; this.messageText = messageText; this.surahLabelText = surahLabelText; }

    @NonNull
    public RelativeLayout getRoot() { return rootView; }

    /**
     * Inflates unattached, using parent for layout params, then adds the row to parent only when
     * attachToParent is true.
     */
    @NonNull
    public static ItemReciterSurahBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_reciter_surah, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ItemReciterSurahBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.contentFrame;
            FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {break missingId; }

            // deleteButton is found by refreshButton, and downloadButton below by closeButton, so
            // these field names do not match the layout ids.
            id = R.id.refreshButton;
            ImageButton deleteButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {break missingId; }

            id = R.id.closeButton;
            ImageButton downloadButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (downloadButton == null) {break missingId; }

            // Not looked up, because findChildViewById searches only below the root; this cast
            // needs the root to be a RelativeLayout.
            RelativeLayout loadingLayout = (RelativeLayout) rootView;

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {break missingId; }

            id = R.id.messageText;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {break missingId; }

            // surahLabelText comes from the retryText id.
            id = R.id.retryText;
            TextView surahLabelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (surahLabelText == null) {break missingId; }

            return new ItemReciterSurahBinding((RelativeLayout) rootView, contentFrame, deleteButton, downloadButton, loadingLayout, progressBar, messageText, surahLabelText);
        }
        // Reached only through a break out of the labeled block, with id still set to the view
        // whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
