/*
 * Wraps the dialog_ayah_counter layout: inflate inflates it under an optional parent and passes
 * the root to bind. bind looks up each child by id in a fixed order and builds the holder from the
 * results. The root must be a FrameLayout, because the constructor call casts it. There is no
 * one-argument inflate overload, so callers supply the parent and the attach flag.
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

import com.pro.hafiz.alquran.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the ayah menu's FrameLayout root. All ten children are required, and bind
 * throws naming the first one that is absent.
 */
public final class DialogAyahCounterBinding {
    /**
     * Root of the inflated dialog, returned by getRoot; it is not one of the ten looked-up
     * children.
     */
    @NonNull
    private final android.widget.FrameLayout rootView;

    @NonNull
    public final TextView playFromHereItem;

    @NonNull
    public final TextView bookmarkItem;

    @NonNull
    public final TextView shareImageItem;

    /**
     * The only item held as a RelativeLayout rather than a TextView; a view of another type at its
     * id makes bind throw ClassCastException.
     */
    @NonNull
    public final RelativeLayout newFolderItem;

    @NonNull
    public final TextView shareTextItem;

    /**
     * Bound to the playButton id, and minusButton below to shareButton, so these field names do
     * not match the layout ids.
     */
    @NonNull
    public final ImageButton plusButton;

    @NonNull
    public final ImageButton minusButton;

    @NonNull
    public final LinearLayout actionsLayout;

    @NonNull
    public final TextView repeatCountText;

    @NonNull
    public final TextView summaryText;

    private DialogAyahCounterBinding(@NonNull android.widget.FrameLayout rootView, @NonNull TextView playFromHereItem, @NonNull TextView bookmarkItem, @NonNull TextView shareImageItem, @NonNull RelativeLayout newFolderItem, @NonNull TextView shareTextItem, @NonNull ImageButton plusButton, @NonNull ImageButton minusButton, @NonNull LinearLayout actionsLayout, @NonNull TextView repeatCountText, @NonNull TextView summaryText) { this.rootView = rootView; this.playFromHereItem = playFromHereItem; this.bookmarkItem = bookmarkItem; this.shareImageItem = shareImageItem; this.newFolderItem = newFolderItem; this.shareTextItem = shareTextItem; this.plusButton = plusButton; this.minusButton = minusButton; this.actionsLayout = actionsLayout; this.repeatCountText = repeatCountText; this.summaryText = summaryText; }

    @NonNull
    public android.widget.FrameLayout getRoot() { return rootView; }

    /**
     * Parent goes to the inflater with attachToRoot false so layout params come from it; addView
     * then attaches the root only when attachToParent is true, so a null parent works only when
     * attachToParent is false.
     */
    @NonNull
    public static DialogAyahCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_ayah_counter, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static DialogAyahCounterBinding bind(@NonNull View view) {
        int id;
        // id is set just before each lookup, so breaking out leaves it holding the id of the view
        // that returned null, and the code after the block reports that one.
        missingId: {
            // Several fields differ from their ids: playFromHereItem uses articleTitle, bookmarkItem
            // uses articleSubtitle, and newFolderItem uses articleHeader.
            id = R.id.articleTitle;
            TextView playFromHereItem = (TextView) ViewBindings.findChildViewById(view, id);
            if (playFromHereItem == null) {break missingId; }

            id = R.id.articleSubtitle;
            TextView bookmarkItem = (TextView) ViewBindings.findChildViewById(view, id);
            if (bookmarkItem == null) {break missingId; }

            // shareImageItem is found by dateText, and shareTextItem below by durationText.
            id = R.id.dateText;
            TextView shareImageItem = (TextView) ViewBindings.findChildViewById(view, id);
            if (shareImageItem == null) {break missingId; }

            id = R.id.articleHeader;
            RelativeLayout newFolderItem = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (newFolderItem == null) {break missingId; }

            id = R.id.durationText;
            TextView shareTextItem = (TextView) ViewBindings.findChildViewById(view, id);
            if (shareTextItem == null) {break missingId; }

            id = R.id.playButton;
            ImageButton plusButton = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (plusButton == null) {break missingId; }

            id = R.id.shareButton;
            ImageButton minusButton = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (minusButton == null) {break missingId; }

            // actionsLayout is found by contentLayout, and repeatCountText below by authorText.
            id = R.id.contentLayout;
            LinearLayout actionsLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (actionsLayout == null) {break missingId; }

            id = R.id.authorText;
            TextView repeatCountText = (TextView) ViewBindings.findChildViewById(view, id);
            if (repeatCountText == null) {break missingId; }

            // The summaryText field is bound to the subtitleText id.
            id = R.id.subtitleText;
            TextView summaryText = (TextView) ViewBindings.findChildViewById(view, id);
            if (summaryText == null) {break missingId; }

            return new DialogAyahCounterBinding((android.widget.FrameLayout) view, playFromHereItem, bookmarkItem, shareImageItem, newFolderItem, shareTextItem, plusButton, minusButton, actionsLayout, repeatCountText, summaryText);
        }
        // Reached only through a break; getResourceName turns the int id into its full resource
        // name for the exception text.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
