package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.pro.hafiz.alquran.customviews.MySeekBar;
import com.pro.hafiz.alquran.customviews.SwitchButton;

/**
 * Holds the views of the settings layout, looked up once so callers reach them through fields.
 * Every field is non-null once bind returns, because bind throws instead of building a partial
 * object.
 */
public final class ActivityTafsirSettingsBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RadioGroup themeGroup;

    @NonNull
    public final RadioButton lightThemeButton;

    @NonNull
    public final RadioButton darkThemeButton;

    @NonNull
    public final RelativeLayout rowFontSize;

    @NonNull
    public final RelativeLayout rowFontStyle;

    @NonNull
    public final RelativeLayout rowAutoScroll;

    @NonNull
    public final RelativeLayout rowNightMode;

    @NonNull
    public final RelativeLayout rowBookmark;

    @NonNull
    public final RelativeLayout rowVerseNumbers;

    @NonNull
    public final RelativeLayout rowTajweed;

    @NonNull
    public final MySeekBar fontSizeSeekBar;

    @NonNull
    public final SwitchButton autoScrollSwitch;

    @NonNull
    public final SwitchButton nightModeSwitch;

    @NonNull
    public final SwitchButton bookmarkSwitch;

    @NonNull
    public final SwitchButton verseNumbersSwitch;

    @NonNull
    public final SwitchButton tajweedSwitch;

    @NonNull
    public final SwitchButton notifySwitch;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView fontSizeLabel;

    @NonNull
    public final TextView fontStyleLabel;

    @NonNull
    public final TextView autoScrollLabel;

    @NonNull
    public final TextView nightModeLabel;

    @NonNull
    public final TextView bookmarkLabel;

    @NonNull
    public final TextView verseNumbersLabel;

    @NonNull
    public final TextView tajweedLabel;

    @NonNull
    public final TextView notifyLabel;

    @NonNull
    public final TextView versionText;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * present.
     */
    private ActivityTafsirSettingsBinding(@NonNull LinearLayout root,
            @NonNull ImageButton backButton,
            @NonNull LinearLayout contentLayout,
            @NonNull RadioGroup themeGroup,
            @NonNull RadioButton lightThemeButton,
            @NonNull RadioButton darkThemeButton,
            @NonNull RelativeLayout rowFontSize,
            @NonNull RelativeLayout rowFontStyle,
            @NonNull RelativeLayout rowAutoScroll,
            @NonNull RelativeLayout rowNightMode,
            @NonNull RelativeLayout rowBookmark,
            @NonNull RelativeLayout rowVerseNumbers,
            @NonNull RelativeLayout rowTajweed,
            @NonNull MySeekBar fontSizeSeekBar,
            @NonNull SwitchButton autoScrollSwitch,
            @NonNull SwitchButton nightModeSwitch,
            @NonNull SwitchButton bookmarkSwitch,
            @NonNull SwitchButton verseNumbersSwitch,
            @NonNull SwitchButton tajweedSwitch,
            @NonNull SwitchButton notifySwitch,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView fontSizeLabel,
            @NonNull TextView fontStyleLabel,
            @NonNull TextView autoScrollLabel,
            @NonNull TextView nightModeLabel,
            @NonNull TextView bookmarkLabel,
            @NonNull TextView verseNumbersLabel,
            @NonNull TextView tajweedLabel,
            @NonNull TextView notifyLabel,
            @NonNull TextView versionText) {
        this.root = root;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.themeGroup = themeGroup;
        this.lightThemeButton = lightThemeButton;
        this.darkThemeButton = darkThemeButton;
        this.rowFontSize = rowFontSize;
        this.rowFontStyle = rowFontStyle;
        this.rowAutoScroll = rowAutoScroll;
        this.rowNightMode = rowNightMode;
        this.rowBookmark = rowBookmark;
        this.rowVerseNumbers = rowVerseNumbers;
        this.rowTajweed = rowTajweed;
        this.fontSizeSeekBar = fontSizeSeekBar;
        this.autoScrollSwitch = autoScrollSwitch;
        this.nightModeSwitch = nightModeSwitch;
        this.bookmarkSwitch = bookmarkSwitch;
        this.verseNumbersSwitch = verseNumbersSwitch;
        this.tajweedSwitch = tajweedSwitch;
        this.notifySwitch = notifySwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.fontSizeLabel = fontSizeLabel;
        this.fontStyleLabel = fontStyleLabel;
        this.autoScrollLabel = autoScrollLabel;
        this.nightModeLabel = nightModeLabel;
        this.bookmarkLabel = bookmarkLabel;
        this.verseNumbersLabel = verseNumbersLabel;
        this.tajweedLabel = tajweedLabel;
        this.notifyLabel = notifyLabel;
        this.versionText = versionText;
    }

    /**
     * Returns the inflated top-level view; hosts pass this to setContentView or add it to a
     * container.
     */
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so layout parameters from the root's XML are not resolved against
     * any container until the caller attaches the view.
     */
    @NonNull
    public static ActivityTafsirSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; a null parent then fails at addView
     * with a NullPointerException.
     */
    @NonNull
    public static ActivityTafsirSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates detached, then attaches by hand below, so bind receives the layout's own
        // root view and never the parent it was added to.
        View root = inflater.inflate(com.pro.hafiz.alquran.R.layout.activity_tafsir_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing child makes bind throw after inflation, and the inflated view is then
        // dropped. If attachToParent was true it stays added to parent.
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout whose subtree holds every required id. Otherwise this
     * throws: ClassCastException for a wrong root type, NullPointerException naming the first
     * missing id.
     */
    @NonNull
    public static ActivityTafsirSettingsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // and its id is reported below.
        int id;
        missingId: {
            id = 2131362105;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            // No lookup here; the root is reused, so it needs no null check. It throws
            // ClassCastException if the root is not a LinearLayout.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = 2131362303;
            RadioGroup themeGroup = ViewBindings.findChildViewById(rootView, id);
            if (themeGroup == null) {
                break missingId;
            }

            id = 2131362319;
            RadioButton lightThemeButton = ViewBindings.findChildViewById(rootView, id);
            if (lightThemeButton == null) {
                break missingId;
            }

            id = 2131362320;
            RadioButton darkThemeButton = ViewBindings.findChildViewById(rootView, id);
            if (darkThemeButton == null) {
                break missingId;
            }

            // The row lookups run in this fixed order, and only the first missing id in that order
            // is reported, even when several are missing.
            id = 2131362335;
            RelativeLayout rowFontSize = ViewBindings.findChildViewById(rootView, id);
            if (rowFontSize == null) {
                break missingId;
            }

            id = 2131362350;
            RelativeLayout rowFontStyle = ViewBindings.findChildViewById(rootView, id);
            if (rowFontStyle == null) {
                break missingId;
            }

            id = 2131362351;
            RelativeLayout rowAutoScroll = ViewBindings.findChildViewById(rootView, id);
            if (rowAutoScroll == null) {
                break missingId;
            }

            id = 2131362352;
            RelativeLayout rowNightMode = ViewBindings.findChildViewById(rootView, id);
            if (rowNightMode == null) {
                break missingId;
            }

            id = 2131362353;
            RelativeLayout rowBookmark = ViewBindings.findChildViewById(rootView, id);
            if (rowBookmark == null) {
                break missingId;
            }

            id = 2131362354;
            RelativeLayout rowVerseNumbers = ViewBindings.findChildViewById(rootView, id);
            if (rowVerseNumbers == null) {
                break missingId;
            }

            id = 2131362355;
            RelativeLayout rowTajweed = ViewBindings.findChildViewById(rootView, id);
            if (rowTajweed == null) {
                break missingId;
            }

            id = 2131362394;
            // The declared type of each variable acts as an unchecked cast; a view with this id
            // but of another class fails with ClassCastException, not with the missing-view
            // message.
            MySeekBar fontSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (fontSizeSeekBar == null) {
                break missingId;
            }

            id = 2131362441;
            SwitchButton autoScrollSwitch = ViewBindings.findChildViewById(rootView, id);
            if (autoScrollSwitch == null) {
                break missingId;
            }

            id = 2131362442;
            SwitchButton nightModeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (nightModeSwitch == null) {
                break missingId;
            }

            id = 2131362443;
            SwitchButton bookmarkSwitch = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkSwitch == null) {
                break missingId;
            }

            id = 2131362444;
            SwitchButton verseNumbersSwitch = ViewBindings.findChildViewById(rootView, id);
            if (verseNumbersSwitch == null) {
                break missingId;
            }

            id = 2131362445;
            SwitchButton tajweedSwitch = ViewBindings.findChildViewById(rootView, id);
            if (tajweedSwitch == null) {
                break missingId;
            }

            id = 2131362446;
            SwitchButton notifySwitch = ViewBindings.findChildViewById(rootView, id);
            if (notifySwitch == null) {
                break missingId;
            }

            id = 2131362470;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131362471;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131362472;
            TextView fontSizeLabel = ViewBindings.findChildViewById(rootView, id);
            if (fontSizeLabel == null) {
                break missingId;
            }

            id = 2131362553;
            TextView fontStyleLabel = ViewBindings.findChildViewById(rootView, id);
            if (fontStyleLabel == null) {
                break missingId;
            }

            id = 2131362556;
            TextView autoScrollLabel = ViewBindings.findChildViewById(rootView, id);
            if (autoScrollLabel == null) {
                break missingId;
            }

            id = 2131362562;
            TextView nightModeLabel = ViewBindings.findChildViewById(rootView, id);
            if (nightModeLabel == null) {
                break missingId;
            }

            id = 2131362569;
            TextView bookmarkLabel = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkLabel == null) {
                break missingId;
            }

            id = 2131362570;
            TextView verseNumbersLabel = ViewBindings.findChildViewById(rootView, id);
            if (verseNumbersLabel == null) {
                break missingId;
            }

            id = 2131362583;
            TextView tajweedLabel = ViewBindings.findChildViewById(rootView, id);
            if (tajweedLabel == null) {
                break missingId;
            }

            id = 2131362585;
            TextView notifyLabel = ViewBindings.findChildViewById(rootView, id);
            if (notifyLabel == null) {
                break missingId;
            }

            id = 2131362534;
            TextView versionText = ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }

            // The root is cast a second time here; the cast cannot fail at this point because the
            // contentLayout cast already succeeded on the same object.
            return new ActivityTafsirSettingsBinding((LinearLayout) rootView, backButton, contentLayout, themeGroup,
                    lightThemeButton, darkThemeButton, rowFontSize, rowFontStyle, rowAutoScroll,
                    rowNightMode, rowBookmark, rowVerseNumbers, rowTajweed, fontSizeSeekBar,
                    autoScrollSwitch, nightModeSwitch, bookmarkSwitch, verseNumbersSwitch,
                    tajweedSwitch, notifySwitch, titleText, subtitleText, fontSizeLabel, fontStyleLabel,
                    autoScrollLabel, nightModeLabel, bookmarkLabel, verseNumbersLabel, tajweedLabel,
                    notifyLabel, versionText);
        }
        // id still holds the value of the lookup that failed. getResourceName throws
        // Resources.NotFoundException if that id is unknown to the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
