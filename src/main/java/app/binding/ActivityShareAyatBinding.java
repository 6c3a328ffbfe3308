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

/**
 * Holds the views of the audio options layout. All twenty-one children are required, and bind
 * throws on the first one it cannot find.
 */
public final class ActivityShareAyatBinding {

    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final CheckBox repeatCheck;

    @NonNull
    public final CheckBox shuffleCheck;

    @NonNull
    public final CheckBox autoPlayCheck;

    @NonNull
    public final AspectRatioImageView coverImage;

    @NonNull
    public final LinearLayout leftPanel;

    /**
     * The same object as root, filled in from the root view rather than by an id lookup.
     */
    @NonNull
    public final RelativeLayout contentPanel;

    @NonNull
    public final RadioButton speedSlowRadio;

    @NonNull
    public final RadioButton speedNormalRadio;

    @NonNull
    public final RadioButton speedFastRadio;

    @NonNull
    public final RelativeLayout rightPanel;

    @NonNull
    public final LinearLayout bottomPanel;

    @NonNull
    public final RadioGroup modeGroup;

    @NonNull
    public final SeekBar volumeSeekBar;

    @NonNull
    public final SeekBar speedSeekBar;

    @NonNull
    public final SeekBar pitchSeekBar;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final GradientTextView titleGradientText;

    @NonNull
    public final CompatOutlinedTextView outlinedText;

    /**
     * Typed as a plain View, so any view class with this id is accepted and no cast can fail for
     * it.
     */
    @NonNull
    public final View divider;

    private ActivityShareAyatBinding(@NonNull RelativeLayout root,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull CheckBox repeatCheck,
            @NonNull CheckBox shuffleCheck,
            @NonNull CheckBox autoPlayCheck,
            @NonNull AspectRatioImageView coverImage,
            @NonNull LinearLayout leftPanel,
            @NonNull RelativeLayout contentPanel,
            @NonNull RadioButton speedSlowRadio,
            @NonNull RadioButton speedNormalRadio,
            @NonNull RadioButton speedFastRadio,
            @NonNull RelativeLayout rightPanel,
            @NonNull LinearLayout bottomPanel,
            @NonNull RadioGroup modeGroup,
            @NonNull SeekBar volumeSeekBar,
            @NonNull SeekBar speedSeekBar,
            @NonNull SeekBar pitchSeekBar,
            @NonNull TextView durationText,
            @NonNull GradientTextView titleGradientText,
            @NonNull CompatOutlinedTextView outlinedText,
            @NonNull View divider) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.repeatCheck = repeatCheck;
        this.shuffleCheck = shuffleCheck;
        this.autoPlayCheck = autoPlayCheck;
        this.coverImage = coverImage;
        this.leftPanel = leftPanel;
        this.contentPanel = contentPanel;
        this.speedSlowRadio = speedSlowRadio;
        this.speedNormalRadio = speedNormalRadio;
        this.speedFastRadio = speedFastRadio;
        this.rightPanel = rightPanel;
        this.bottomPanel = bottomPanel;
        this.modeGroup = modeGroup;
        this.volumeSeekBar = volumeSeekBar;
        this.speedSeekBar = speedSeekBar;
        this.pitchSeekBar = pitchSeekBar;
        this.durationText = durationText;
        this.titleGradientText = titleGradientText;
        this.outlinedText = outlinedText;
        this.divider = divider;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root's layout parameters are only applied once the caller
     * adds the view to a container.
     */
    @NonNull
    public static ActivityShareAyatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView throws a
     * NullPointerException.
     */
    @NonNull
    public static ActivityShareAyatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates detached, then adds by hand, so bind works on the layout root and not on
        // the parent.
        View root = inflater.inflate(com.pro.hafiz.alquran.R.layout.activity_share_ayat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, the view stays in parent when attachToParent was true.
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout. The cast sits after the first seven lookups, so a wrong
     * root type shows up as a missing id if one of those fails, and as a ClassCastException
     * otherwise.
     */
    @NonNull
    public static ActivityShareAyatBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // and its id is reported below.
        int id;
        missingId: {
            id = 2131361916;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131361917;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131361952;
            CheckBox repeatCheck = ViewBindings.findChildViewById(rootView, id);
            if (repeatCheck == null) {
                break missingId;
            }

            id = 2131361953;
            CheckBox shuffleCheck = ViewBindings.findChildViewById(rootView, id);
            if (shuffleCheck == null) {
                break missingId;
            }

            id = 2131361954;
            CheckBox autoPlayCheck = ViewBindings.findChildViewById(rootView, id);
            if (autoPlayCheck == null) {
                break missingId;
            }

            id = 2131362123;
            AspectRatioImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = 2131362161;
            LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
            if (leftPanel == null) {
                break missingId;
            }

            // No null check is needed, since the root itself is used.
            RelativeLayout contentPanel = (RelativeLayout) rootView;

            id = 2131362315;
            RadioButton speedSlowRadio = ViewBindings.findChildViewById(rootView, id);
            if (speedSlowRadio == null) {
                break missingId;
            }

            id = 2131362316;
            RadioButton speedNormalRadio = ViewBindings.findChildViewById(rootView, id);
            if (speedNormalRadio == null) {
                break missingId;
            }

            id = 2131362317;
            RadioButton speedFastRadio = ViewBindings.findChildViewById(rootView, id);
            if (speedFastRadio == null) {
                break missingId;
            }

            id = 2131362331;
            RelativeLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
            if (rightPanel == null) {
                break missingId;
            }

            id = 2131362336;
            LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
            if (bottomPanel == null) {
                break missingId;
            }

            id = 2131362339;
            RadioGroup modeGroup = ViewBindings.findChildViewById(rootView, id);
            if (modeGroup == null) {
                break missingId;
            }

            id = 2131362390;
            SeekBar volumeSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (volumeSeekBar == null) {
                break missingId;
            }

            id = 2131362391;
            SeekBar speedSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (speedSeekBar == null) {
                break missingId;
            }

            id = 2131362392;
            SeekBar pitchSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (pitchSeekBar == null) {
                break missingId;
            }

            id = 2131362401;
            TextView durationText = ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }

            id = 2131362402;
            // The declared type acts as a cast; a plain TextView under this id throws
            // ClassCastException instead of the missing-view error.
            GradientTextView titleGradientText = ViewBindings.findChildViewById(rootView, id);
            if (titleGradientText == null) {
                break missingId;
            }

            id = 2131362403;
            CompatOutlinedTextView outlinedText = ViewBindings.findChildViewById(rootView, id);
            if (outlinedText == null) {
                break missingId;
            }

            id = 2131362535;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            return new ActivityShareAyatBinding((RelativeLayout) rootView, titleText, subtitleText, repeatCheck,
                    shuffleCheck, autoPlayCheck, coverImage, leftPanel, contentPanel, speedSlowRadio,
                    speedNormalRadio, speedFastRadio, rightPanel, bottomPanel, modeGroup, volumeSeekBar,
                    speedSeekBar, pitchSeekBar, durationText, titleGradientText, outlinedText, divider);
        }
        // id holds the lookup that failed. The message names only that one view even when later
        // ones are absent too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
