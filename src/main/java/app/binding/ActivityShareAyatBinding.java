/*
 * Gives typed access to the views of the activity_share_ayat layout. The inflate overloads build
 * that layout and pass its root view to bind. bind fetches each required descendant by id with
 * ViewBindings.findChildViewById, casts the root to RelativeLayout and hands the references to the
 * private constructor. The constructor runs only at the end of bind, so a returned binding has a
 * non-null reference in every field. A missing id stops bind with a NullPointerException naming
 * that id; a child or root of another class fails with a ClassCastException instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.pro.hafiz.alquran.AspectRatioImageView;
import com.pro.hafiz.alquran.linktextView.CompatOutlinedTextView;
import com.pro.hafiz.alquran.linktextView.GradientTextView;
import com.pro.hafiz.alquran.R;

/**
 * Holds the views of the share ayat layout. All twenty-one children are required, and bind
 * throws on the first one it cannot find.
 */
public final class ActivityShareAyatBinding {

    /**
     * The layout's top-level view as passed to bind and returned by getRoot; it is the same object
     * as contentPanel.
     */
    @NonNull
    private final RelativeLayout root;

    /**
     * Filled from the view with id share_title_text, and shareImageText below from
     * share_subtitle_text; these are the first two ids bind checks.
     */
    @NonNull
    public final TextView pickBackgroundText;

    @NonNull
    public final TextView shareImageText;

    /**
     * The three check boxes are filled in order from share_repeat_check, share_shuffle_check and
     * share_auto_play_check.
     */
    @NonNull
    public final CheckBox dimCheck;

    @NonNull
    public final CheckBox arabicCheck;

    @NonNull
    public final CheckBox translationCheck;

    /**
     * The view with id share_cover_image must be an AspectRatioImageView or a subclass; otherwise
     * the assignment in bind throws ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final AspectRatioImageView coverImage;

    /**
     * Filled from share_left_panel, the last lookup before bind casts the root.
     */
    @NonNull
    public final LinearLayout leftPanel;

    /**
     * Not looked up by id: bind assigns the root view itself, so this field and getRoot return one
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout contentPanel;

    /**
     * The three radio buttons come from share_speed_slow_radio, share_speed_normal_radio and
     * share_speed_fast_radio respectively; modeGroup is a separate lookup of share_mode_group.
     */
    @NonNull
    public final RadioButton darkRadio;

    @NonNull
    public final RadioButton lightRadio;

    @NonNull
    public final RadioButton accentRadio;

    /**
     * Filled from share_right_panel, and bottomPanel from share_bottom_panel.
     */
    @NonNull
    public final RelativeLayout rightPanel;

    @NonNull
    public final LinearLayout bottomPanel;

    @NonNull
    public final RadioGroup modeGroup;

    /**
     * The three seek bars come from share_volume_seek_bar, share_speed_seek_bar and
     * share_pitch_seek_bar, in that order.
     */
    @NonNull
    public final SeekBar backgroundAlphaSeekBar;

    @NonNull
    public final SeekBar arabicSizeSeekBar;

    @NonNull
    public final SeekBar translationSizeSeekBar;

    /**
     * Filled from share_duration_text.
     */
    @NonNull
    public final TextView arabicVerseText;

    /**
     * Must be a GradientTextView found under share_title_gradient_text, just as outlinedText must
     * be a CompatOutlinedTextView under share_outlined_text, or bind fails on the cast.
     */
    @NonNull
    public final GradientTextView titleGradientText;

    @NonNull
    public final CompatOutlinedTextView outlinedText;

    /**
     * Typed as plain View, so a view of any class with id share_divider satisfies the lookup; it
     * is the last id checked.
     */
    @NonNull
    public final View divider;

    /**
     * Only bind calls this, after every lookup has succeeded, so the constructor stores the
     * references without checking them again.
     */
    private ActivityShareAyatBinding(@NonNull RelativeLayout root,
            @NonNull TextView pickBackgroundText,
            @NonNull TextView shareImageText,
            @NonNull CheckBox dimCheck,
            @NonNull CheckBox arabicCheck,
            @NonNull CheckBox translationCheck,
            @NonNull AspectRatioImageView coverImage,
            @NonNull LinearLayout leftPanel,
            @NonNull RelativeLayout contentPanel,
            @NonNull RadioButton darkRadio,
            @NonNull RadioButton lightRadio,
            @NonNull RadioButton accentRadio,
            @NonNull RelativeLayout rightPanel,
            @NonNull LinearLayout bottomPanel,
            @NonNull RadioGroup modeGroup,
            @NonNull SeekBar backgroundAlphaSeekBar,
            @NonNull SeekBar arabicSizeSeekBar,
            @NonNull SeekBar translationSizeSeekBar,
            @NonNull TextView arabicVerseText,
            @NonNull GradientTextView titleGradientText,
            @NonNull CompatOutlinedTextView outlinedText,
            @NonNull View divider) {
        this.root = root;
        this.pickBackgroundText = pickBackgroundText;
        this.shareImageText = shareImageText;
        this.dimCheck = dimCheck;
        this.arabicCheck = arabicCheck;
        this.translationCheck = translationCheck;
        this.coverImage = coverImage;
        this.leftPanel = leftPanel;
        this.contentPanel = contentPanel;
        this.darkRadio = darkRadio;
        this.lightRadio = lightRadio;
        this.accentRadio = accentRadio;
        this.rightPanel = rightPanel;
        this.bottomPanel = bottomPanel;
        this.modeGroup = modeGroup;
        this.backgroundAlphaSeekBar = backgroundAlphaSeekBar;
        this.arabicSizeSeekBar = arabicSizeSeekBar;
        this.translationSizeSeekBar = translationSizeSeekBar;
        this.arabicVerseText = arabicVerseText;
        this.titleGradientText = titleGradientText;
        this.outlinedText = outlinedText;
        this.divider = divider;
    }

    /**
     * Returns the root given to bind, which is the view to display or to add to a hierarchy.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a parent and is not attached
     * anywhere.
     */
    @NonNull
    public static ActivityShareAyatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareAyatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false even when a parent is given lets the inflater derive the root's
        // LayoutParams from that parent without attaching. With true, inflate would return the
        // parent instead of the layout root, and bind would receive the wrong view.
        View root = inflater.inflate(R.layout.activity_share_ayat, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose descendants carry the required ids, whether it was inflated by this
     * class or elsewhere; the root itself must be a RelativeLayout.
     */
    @NonNull
    public static ActivityShareAyatBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // and its id is reported below.
        int id;
        // Leaving this labeled block by break skips the return, so the only path past it is the
        // throw below, with id holding the id that was not found.
        missingId: {
            // Example: if share_title_text is found but share_subtitle_text is not, id is
            // share_subtitle_text when the break runs, and the thrown message names that resource.
            id = R.id.share_title_text;
            TextView pickBackgroundText = ViewBindings.findChildViewById(rootView, id);
            if (pickBackgroundText == null) {
                break missingId;
            }

            id = R.id.share_subtitle_text;
            TextView shareImageText = ViewBindings.findChildViewById(rootView, id);
            if (shareImageText == null) {
                break missingId;
            }

            id = R.id.share_repeat_check;
            CheckBox dimCheck = ViewBindings.findChildViewById(rootView, id);
            if (dimCheck == null) {
                break missingId;
            }

            id = R.id.share_shuffle_check;
            CheckBox arabicCheck = ViewBindings.findChildViewById(rootView, id);
            if (arabicCheck == null) {
                break missingId;
            }

            id = R.id.share_auto_play_check;
            CheckBox translationCheck = ViewBindings.findChildViewById(rootView, id);
            if (translationCheck == null) {
                break missingId;
            }

            id = R.id.share_cover_image;
            AspectRatioImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.share_left_panel;
            LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
            if (leftPanel == null) {
                break missingId;
            }

            // findChildViewById searches only the root's children and their descendants, so the
            // root is taken directly here; the cast throws ClassCastException if the layout's top
            // view is of another type.
            RelativeLayout contentPanel = (RelativeLayout) rootView;

            id = R.id.share_speed_slow_radio;
            RadioButton darkRadio = ViewBindings.findChildViewById(rootView, id);
            if (darkRadio == null) {
                break missingId;
            }

            id = R.id.share_speed_normal_radio;
            RadioButton lightRadio = ViewBindings.findChildViewById(rootView, id);
            if (lightRadio == null) {
                break missingId;
            }

            id = R.id.share_speed_fast_radio;
            RadioButton accentRadio = ViewBindings.findChildViewById(rootView, id);
            if (accentRadio == null) {
                break missingId;
            }

            id = R.id.share_right_panel;
            RelativeLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
            if (rightPanel == null) {
                break missingId;
            }

            id = R.id.share_bottom_panel;
            LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
            if (bottomPanel == null) {
                break missingId;
            }

            id = R.id.share_mode_group;
            RadioGroup modeGroup = ViewBindings.findChildViewById(rootView, id);
            if (modeGroup == null) {
                break missingId;
            }

            id = R.id.share_volume_seek_bar;
            SeekBar backgroundAlphaSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (backgroundAlphaSeekBar == null) {
                break missingId;
            }

            id = R.id.share_speed_seek_bar;
            SeekBar arabicSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (arabicSizeSeekBar == null) {
                break missingId;
            }

            id = R.id.share_pitch_seek_bar;
            SeekBar translationSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (translationSizeSeekBar == null) {
                break missingId;
            }

            id = R.id.share_duration_text;
            TextView arabicVerseText = ViewBindings.findChildViewById(rootView, id);
            if (arabicVerseText == null) {
                break missingId;
            }

            id = R.id.share_title_gradient_text;
            GradientTextView titleGradientText = ViewBindings.findChildViewById(rootView, id);
            if (titleGradientText == null) {
                break missingId;
            }

            id = R.id.share_outlined_text;
            CompatOutlinedTextView outlinedText = ViewBindings.findChildViewById(rootView, id);
            if (outlinedText == null) {
                break missingId;
            }

            id = R.id.share_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root is cast again for the root field, giving the same object already held as
            // contentPanel.
            return new ActivityShareAyatBinding((RelativeLayout) rootView, pickBackgroundText, shareImageText, dimCheck,
                    arabicCheck, translationCheck, coverImage, leftPanel, contentPanel, darkRadio,
                    lightRadio, accentRadio, rightPanel, bottomPanel, modeGroup, backgroundAlphaSeekBar,
                    arabicSizeSeekBar, translationSizeSeekBar, arabicVerseText, titleGradientText, outlinedText, divider);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers never receive a partly bound
        // object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
