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
 * Holds the views of a FrameLayout article root. All ten children are required, and bind throws
 * naming the first one that is absent.
 */
public final class DialogAyahCounterBinding {
    @NonNull
    private final android.widget.FrameLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final ImageButton playButton;

    @NonNull
    public final ImageButton shareButton;

    @NonNull
    public final LinearLayout actionsLayout;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView summaryText;

    private DialogAyahCounterBinding(@NonNull android.widget.FrameLayout rootView, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView dateText, @NonNull RelativeLayout headerLayout, @NonNull TextView durationText, @NonNull ImageButton playButton, @NonNull ImageButton shareButton, @NonNull LinearLayout actionsLayout, @NonNull TextView authorText, @NonNull TextView summaryText) { this.rootView = rootView; this.titleText = titleText; this.subtitleText = subtitleText; this.dateText = dateText; this.headerLayout = headerLayout; this.durationText = durationText; this.playButton = playButton; this.shareButton = shareButton; this.actionsLayout = actionsLayout; this.authorText = authorText; this.summaryText = summaryText; }

    @NonNull
    public android.widget.FrameLayout getRoot() { return rootView; }

    @NonNull
    public static DialogAyahCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.dialog_ayah_counter, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static DialogAyahCounterBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // Several fields differ from their ids: titleText uses articleTitle, subtitleText uses
            // articleSubtitle, and headerLayout uses articleHeader.
            id = R.id.articleTitle;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleText == null) {break missingId; }

            id = R.id.articleSubtitle;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (subtitleText == null) {break missingId; }

            id = R.id.dateText;
            TextView dateText = (TextView) ViewBindings.findChildViewById(view, id);
            if (dateText == null) {break missingId; }

            id = R.id.articleHeader;
            RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (headerLayout == null) {break missingId; }

            id = R.id.durationText;
            TextView durationText = (TextView) ViewBindings.findChildViewById(view, id);
            if (durationText == null) {break missingId; }

            id = R.id.playButton;
            ImageButton playButton = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (playButton == null) {break missingId; }

            id = R.id.shareButton;
            ImageButton shareButton = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (shareButton == null) {break missingId; }

            // The actionsLayout field is bound to the contentLayout id, so a missing view is
            // reported under that name.
            id = R.id.contentLayout;
            LinearLayout actionsLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (actionsLayout == null) {break missingId; }

            id = R.id.authorText;
            TextView authorText = (TextView) ViewBindings.findChildViewById(view, id);
            if (authorText == null) {break missingId; }

            // The summaryText field is bound to the subtitleText id, while the field named
            // subtitleText uses articleSubtitle.
            id = R.id.subtitleText;
            TextView summaryText = (TextView) ViewBindings.findChildViewById(view, id);
            if (summaryText == null) {break missingId; }

            return new DialogAyahCounterBinding((android.widget.FrameLayout) view, titleText, subtitleText, dateText, headerLayout, durationText, playButton, shareButton, actionsLayout, authorText, summaryText);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
