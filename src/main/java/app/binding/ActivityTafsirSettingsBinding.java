/*
 * Gives typed access to the views of the activity_tafsir_settings layout. The inflate overloads
 * build the layout and pass its root to bind. bind looks up a back button, a radio group with two
 * buttons, seven rows, a custom seek bar, six custom switches and eleven text views by id. It
 * takes the root itself as a LinearLayout, and construction happens only after all of that
 * succeeds. The first missing id ends bind with a NullPointerException naming it; a view of the
 * wrong class, or a root that is not a LinearLayout, fails with ClassCastException.
 */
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
import com.pro.hafiz.alquran.R;

/**
 * Holds thirty-one references: the root, twenty-nine views found by id, and contentLayout, which
 * is the root again.
 */
public final class ActivityTafsirSettingsBinding {

    /**
     * The layout's top-level view as passed to bind; it is the same object as contentLayout.
     */
    @NonNull
    private final LinearLayout root;

    /**
     * Filled from nav_back_button, the first id bind checks, so a layout without it reports that
     * id before anything else.
     */
    @NonNull
    public final ImageButton backButton;

    /**
     * Not looked up by id: bind assigns the root view, so this and getRoot return one
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Filled from tafsir_settings_theme_group; the two radio buttons after it come from
     * tafsir_settings_light_theme_button and tafsir_settings_dark_theme_button respectively.
     */
    @NonNull
    public final RadioGroup startPositionGroup;

    @NonNull
    public final RadioButton openAtMarkButton;

    @NonNull
    public final RadioButton openAtLastReadButton;

    /**
     * Filled from option_row. When an id occurs more than once, findChildViewById returns the
     * first match found while walking the root's children in order, so this field gets that first
     * row.
     */
    @NonNull
    public final RelativeLayout rowFontSize;

    /**
     * This and the five rows after it come from the row_font_style, row_auto_scroll,
     * row_night_mode, row_bookmark, row_verse_numbers and row_tajweed ids, in declaration order.
     */
    @NonNull
    public final RelativeLayout rowJustify;

    @NonNull
    public final RelativeLayout rowStyleOne;

    @NonNull
    public final RelativeLayout rowBookmark;

    @NonNull
    public final RelativeLayout rowShowArabic;

    @NonNull
    public final RelativeLayout rowColourNotes;

    @NonNull
    public final RelativeLayout rowSelectable;

    /**
     * The view under tafsir_settings_font_size_seek_bar must be a MySeekBar or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final MySeekBar fontSizeSeekBar;

    /**
     * This and the five switches after it come from the auto_scroll, night_mode, bookmark,
     * verse_numbers, tajweed and notify switch ids, in declaration order; each must be a
     * SwitchButton.
     */
    @NonNull
    public final SwitchButton justifySwitch;

    @NonNull
    public final SwitchButton styleOneSwitch;

    @NonNull
    public final SwitchButton bookmarkSwitch;

    @NonNull
    public final SwitchButton showArabicSwitch;

    @NonNull
    public final SwitchButton colourNotesSwitch;

    @NonNull
    public final SwitchButton selectableSwitch;

    /**
     * Filled from tafsir_settings_title_text, and subtitleText from tafsir_settings_subtitle_text.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * The eight labels come, in declaration order, from the font_size, font_style, auto_scroll,
     * night_mode, bookmark, verse_numbers, tajweed and notify label ids.
     */
    @NonNull
    public final TextView fontSizeLabel;

    @NonNull
    public final TextView fontSizeSampleLabel;

    @NonNull
    public final TextView justifyLabel;

    @NonNull
    public final TextView styleOneLabel;

    @NonNull
    public final TextView bookmarkLabel;

    @NonNull
    public final TextView showArabicLabel;

    @NonNull
    public final TextView colourNotesLabel;

    @NonNull
    public final TextView selectableLabel;

    /**
     * Filled from info_label, the last id bind checks.
     */
    @NonNull
    public final TextView versionText;

    /**
     * Only bind calls this, once all twenty-nine lookups have returned views, so the constructor
     * stores references without further checks.
     */
    private ActivityTafsirSettingsBinding(@NonNull LinearLayout root,
            @NonNull ImageButton backButton,
            @NonNull LinearLayout contentLayout,
            @NonNull RadioGroup startPositionGroup,
            @NonNull RadioButton openAtMarkButton,
            @NonNull RadioButton openAtLastReadButton,
            @NonNull RelativeLayout rowFontSize,
            @NonNull RelativeLayout rowJustify,
            @NonNull RelativeLayout rowStyleOne,
            @NonNull RelativeLayout rowBookmark,
            @NonNull RelativeLayout rowShowArabic,
            @NonNull RelativeLayout rowColourNotes,
            @NonNull RelativeLayout rowSelectable,
            @NonNull MySeekBar fontSizeSeekBar,
            @NonNull SwitchButton justifySwitch,
            @NonNull SwitchButton styleOneSwitch,
            @NonNull SwitchButton bookmarkSwitch,
            @NonNull SwitchButton showArabicSwitch,
            @NonNull SwitchButton colourNotesSwitch,
            @NonNull SwitchButton selectableSwitch,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView fontSizeLabel,
            @NonNull TextView fontSizeSampleLabel,
            @NonNull TextView justifyLabel,
            @NonNull TextView styleOneLabel,
            @NonNull TextView bookmarkLabel,
            @NonNull TextView showArabicLabel,
            @NonNull TextView colourNotesLabel,
            @NonNull TextView selectableLabel,
            @NonNull TextView versionText) {
        this.root = root;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.startPositionGroup = startPositionGroup;
        this.openAtMarkButton = openAtMarkButton;
        this.openAtLastReadButton = openAtLastReadButton;
        this.rowFontSize = rowFontSize;
        this.rowJustify = rowJustify;
        this.rowStyleOne = rowStyleOne;
        this.rowBookmark = rowBookmark;
        this.rowShowArabic = rowShowArabic;
        this.rowColourNotes = rowColourNotes;
        this.rowSelectable = rowSelectable;
        this.fontSizeSeekBar = fontSizeSeekBar;
        this.justifySwitch = justifySwitch;
        this.styleOneSwitch = styleOneSwitch;
        this.bookmarkSwitch = bookmarkSwitch;
        this.showArabicSwitch = showArabicSwitch;
        this.colourNotesSwitch = colourNotesSwitch;
        this.selectableSwitch = selectableSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.fontSizeLabel = fontSizeLabel;
        this.fontSizeSampleLabel = fontSizeSampleLabel;
        this.justifyLabel = justifyLabel;
        this.styleOneLabel = styleOneLabel;
        this.bookmarkLabel = bookmarkLabel;
        this.showArabicLabel = showArabicLabel;
        this.colourNotesLabel = colourNotesLabel;
        this.selectableLabel = selectableLabel;
        this.versionText = versionText;
    }

    /**
     * Returns the root given to bind, the view to display or to add to a hierarchy.
     */
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the root neither receives parent LayoutParams nor is attached.
     */
    @NonNull
    public static ActivityTafsirSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTafsirSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false and adding afterwards keeps the layout root, not the parent that
        // inflate would return when attaching, as the view bind receives.
        View root = inflater.inflate(R.layout.activity_tafsir_settings, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose descendants carry the required ids; the root itself must be a
     * LinearLayout.
     */
    @NonNull
    public static ActivityTafsirSettingsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // and its id is reported below.
        int id;
        // A break out of this labeled block skips the return and falls through to the throw, with
        // id left at the lookup that failed.
        missingId: {
            // Example: if nav_back_button is absent, id holds it at the first break, no later
            // lookups run, and the message names nav_back_button.
            id = R.id.nav_back_button;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            // findChildViewById does not examine the root itself, so the root is used directly.
            // The cast runs after the back-button lookup, so a missing back button is reported
            // before a wrong root type shows up as ClassCastException.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.tafsir_settings_theme_group;
            RadioGroup startPositionGroup = ViewBindings.findChildViewById(rootView, id);
            if (startPositionGroup == null) {
                break missingId;
            }

            id = R.id.tafsir_settings_light_theme_button;
            RadioButton openAtMarkButton = ViewBindings.findChildViewById(rootView, id);
            if (openAtMarkButton == null) {
                break missingId;
            }

            id = R.id.tafsir_settings_dark_theme_button;
            RadioButton openAtLastReadButton = ViewBindings.findChildViewById(rootView, id);
            if (openAtLastReadButton == null) {
                break missingId;
            }

            // A generic id that is not prefixed like its neighbours; an option_row anywhere among
            // the root's descendants satisfies it.
            id = R.id.option_row;
            RelativeLayout rowFontSize = ViewBindings.findChildViewById(rootView, id);
            if (rowFontSize == null) {
                break missingId;
            }

            id = R.id.tafsir_settings_row_font_style;
            RelativeLayout rowJustify = ViewBindings.findChildViewById(rootView, id);
            if (rowJustify == null) {
                break missingId;
            }

            id = R.id.tafsir_settings_row_auto_scroll;
            RelativeLayout rowStyleOne = ViewBindings.findChildViewById(rootView, id);
            if (rowStyleOne == null) {
                break missingId;
            }

            id = R.id.tafsir_settings_row_night_mode;
            RelativeLayout rowBookmark = ViewBindings.findChildViewById(rootView, id);
            if (rowBookmark == null) {
                break missingId;
            }

            id = R.id.tafsir_settings_row_bookmark;
            RelativeLayout rowShowArabic = ViewBindings.findChildViewById(rootView, id);
            if (rowShowArabic == null) {
                break missingId;
            }

            id = R.id.tafsir_settings_row_verse_numbers;
            RelativeLayout rowColourNotes = ViewBindings.findChildViewById(rootView, id);
            if (rowColourNotes == null) {
                break missingId;
            }

            id = R.id.tafsir_settings_row_tajweed;
            RelativeLayout rowSelectable = ViewBindings.findChildViewById(rootView, id);
            if (rowSelectable == null) {
                break missingId;
            }

            // A view that has the right id but is not a MySeekBar raises ClassCastException here,
            // not the missing-view error.
            id = R.id.tafsir_settings_font_size_seek_bar;
            MySeekBar fontSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (fontSizeSeekBar == null) {
                break missingId;
            }

            id = R.id.tafsir_settings_auto_scroll_switch;
            SwitchButton justifySwitch = ViewBindings.findChildViewById(rootView, id);
            if (justifySwitch == null) {
                break missingId;
            }

            id = R.id.tafsir_settings_night_mode_switch;
            SwitchButton styleOneSwitch = ViewBindings.findChildViewById(rootView, id);
            if (styleOneSwitch == null) {
                break missingId;
            }

            id = R.id.tafsir_settings_bookmark_switch;
            SwitchButton bookmarkSwitch = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkSwitch == null) {
                break missingId;
            }

            id = R.id.tafsir_settings_verse_numbers_switch;
            SwitchButton showArabicSwitch = ViewBindings.findChildViewById(rootView, id);
            if (showArabicSwitch == null) {
                break missingId;
            }

            id = R.id.tafsir_settings_tajweed_switch;
            SwitchButton colourNotesSwitch = ViewBindings.findChildViewById(rootView, id);
            if (colourNotesSwitch == null) {
                break missingId;
            }

            id = R.id.tafsir_settings_notify_switch;
            SwitchButton selectableSwitch = ViewBindings.findChildViewById(rootView, id);
            if (selectableSwitch == null) {
                break missingId;
            }

            id = R.id.tafsir_settings_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tafsir_settings_subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.tafsir_settings_font_size_label;
            TextView fontSizeLabel = ViewBindings.findChildViewById(rootView, id);
            if (fontSizeLabel == null) {
                break missingId;
            }

            id = R.id.tafsir_settings_font_style_label;
            TextView fontSizeSampleLabel = ViewBindings.findChildViewById(rootView, id);
            if (fontSizeSampleLabel == null) {
                break missingId;
            }

            id = R.id.tafsir_settings_auto_scroll_label;
            TextView justifyLabel = ViewBindings.findChildViewById(rootView, id);
            if (justifyLabel == null) {
                break missingId;
            }

            id = R.id.tafsir_settings_night_mode_label;
            TextView styleOneLabel = ViewBindings.findChildViewById(rootView, id);
            if (styleOneLabel == null) {
                break missingId;
            }

            id = R.id.tafsir_settings_bookmark_label;
            TextView bookmarkLabel = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkLabel == null) {
                break missingId;
            }

            id = R.id.tafsir_settings_verse_numbers_label;
            TextView showArabicLabel = ViewBindings.findChildViewById(rootView, id);
            if (showArabicLabel == null) {
                break missingId;
            }

            id = R.id.tafsir_settings_tajweed_label;
            TextView colourNotesLabel = ViewBindings.findChildViewById(rootView, id);
            if (colourNotesLabel == null) {
                break missingId;
            }

            id = R.id.tafsir_settings_notify_label;
            TextView selectableLabel = ViewBindings.findChildViewById(rootView, id);
            if (selectableLabel == null) {
                break missingId;
            }

            id = R.id.info_label;
            TextView versionText = ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }

            // The root is cast again for the root field, so root and contentLayout refer to one
            // object.
            return new ActivityTafsirSettingsBinding((LinearLayout) rootView, backButton, contentLayout, startPositionGroup,
                    openAtMarkButton, openAtLastReadButton, rowFontSize, rowJustify, rowStyleOne,
                    rowBookmark, rowShowArabic, rowColourNotes, rowSelectable, fontSizeSeekBar,
                    justifySwitch, styleOneSwitch, bookmarkSwitch, showArabicSwitch,
                    colourNotesSwitch, selectableSwitch, titleText, subtitleText, fontSizeLabel, fontSizeSampleLabel,
                    justifyLabel, styleOneLabel, bookmarkLabel, showArabicLabel, colourNotesLabel,
                    selectableLabel, versionText);
        }
        // Reached only through a break. getResourceName gives the package:type/entry form of the
        // id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never get a binding with an unset
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
