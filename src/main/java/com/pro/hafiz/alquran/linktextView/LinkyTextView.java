package com.pro.hafiz.alquran.linktextView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.media.StyleableIds;

import com.pro.hafiz.alquran.R;

/**
 * Text view that turns bracketed segments and '#' words into clickable colored spans.
 */
public class LinkyTextView extends AppCompatTextView {

    /**
     * The color used for hashtag matches in this text view.
     */
    private final int hashtagColor;

    /**
     * The color used for mention matches in this text view.
     */
    private final int mentionColor;

    /**
     * The color used while a link is touched.
     */
    private final int pressedColor;

    /**
     * The link types supported in this text view.
     */
    private final int linkTypes;

    /**
     * Whether the link has underline or not.
     */
    private final boolean isUnderlined;

    /**
     * The listener to be notified when a link is clicked.
     */
    private OnLinkClickListener linkClickListener;

    /**
     * The cache used for hashtag pattern matching.
     */
    private static Pattern hashtagPatternCache;

    /**
     * The cache used for mention pattern matching.
     */
    private static Pattern mentionPatternCache;

    public LinkyTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinkyTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Use our own LinkMovementMethod, which lets us update link text span colors.
        setMovementMethod(LinkTouchMethod.getInstance());

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.linkyTextView);

        linkTypes = a.getInt(R.styleable.LinkyTextView_linkModes, -1);

        hashtagColor = a.getColor(R.styleable.LinkyTextView_hashtagColor,
                context.getResources().getColor(R.color.link_hashtag_color));

        pressedColor = a.getColor(R.styleable.LinkyTextView_pressedColor, Color.LTGRAY);

        isUnderlined = a.getBoolean(R.styleable.LinkyTextView_underlined, false);

        mentionColor = a.getColor(R.styleable.LinkyTextView_mentionColor, Color.RED);

        // Text is set last, after every color and flag it depends on is read.
        if (a.hasValue(R.styleable.LinkyTextView_android_text)) {
            setLinkText(a.getString(R.styleable.LinkyTextView_android_text));
        }

        if (a.hasValue(R.styleable.LinkyTextView_android_hint)) {
            setLinkHint(a.getString(R.styleable.LinkyTextView_android_hint));
        }
        a.recycle();
    }

    /**
     * Collects occurrences of a specific match type's pattern.
     * These are later converted into spans.
     *
     * @param mode    The type of pattern to be matched.
     * @param matches The (initially empty) set of matches to be populated with any found.
     * @param text    The text to find matches in.
     */
    private static void collectMatches(int mode, Collection<LinkMatch> matches, Matcher text) {
        // Each find() resumes after the previous match, so matches of one pattern never overlap.
        while (text.find()) {
            matches.add(new LinkMatch(text.group(), text.start(), text.end(), mode));
        }
    }

    /**
     * Iterates over the given text and returns a set of all hashtag and mention
     * patterns found, depending on the configured link types.
     *
     * @param text The text to find links in.
     * @return A (potentially empty) set of links.
     */
    private Set<LinkMatch> findLinks(String text) {
        // A HashSet without equals/hashCode on LinkMatch keeps every match and iterates in no
        // fixed order.
        Set<LinkMatch> matches = new HashSet<>();

        // Check for hashtags
        if ((linkTypes & 1) == 1) {
            // Bit 1 enables mode 1, matched by the bracket pattern, e.g. "[abc]" covers the
            // brackets too.
            collectMatches(1, matches, getHashtagPattern().matcher(text));
        }

        // Check for mentions
        if ((linkTypes & 2) == 2) {
            // Bit 2 enables mode 2, matched as '#' plus non-space characters, e.g. "#tag," keeps
            // the comma.
            collectMatches(2, matches, getMentionPattern().matcher(text));
        }

        return matches;
    }

    /**
     * Takes a string of text and wraps all hashtags and mentions in link spans.
     *
     * @param text The text to be marked up.
     * @return A CharSequence with all links correctly marked up with styled spans.
     */
    private SpannableString buildLinkText(String text) {
        // First, locate any reportable patterns in the text. This will allow us to
        // pre-build spans of the appropriate type, which are then applied when the text
        // is set on the TextView.
        Set<LinkMatch> links = findLinks(text);

        // Spans from both patterns may overlap when a bracket holds a '#' word.
        SpannableString spanText = new SpannableString(text);
        for (LinkMatch link : links) {
            ColorLinkSpan span =
                    new ColorLinkSpan(colorForMode(link.mode), pressedColor, isUnderlined) {
                        @Override
                        public void onClick(View widget) {
                            // Clicks before a listener is set are ignored.
                            if (linkClickListener != null) {
                                linkClickListener.onLinkClick(link.mode, link.text);
                            }
                        }
                    };

            spanText.setSpan(span, link.start, link.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spanText;
    }

    /**
     * Gets the color for a particular link type.
     *
     * @param mode The type of link (1 hashtag, 2 mention).
     * @return An Android color reference depending on the mode requested.
     */
    private int colorForMode(int mode) {
        switch (mode) {
            case 1:
                return getHasTagColor();
            case 2:
                return mentionColor;
            default:
                // Only modes 1 and 2 are produced by findLinks, so this branch is unreachable from
                // it.
                throw new IllegalArgumentException("Invalid mode!");
        }
    }

    private int getHasTagColor() {
        return hashtagColor;
    }

    /**
     * Initialise the hashtag pattern cache.
     *
     * @return The pattern with which to match hashtags.
     */
    private static Pattern getHashtagPattern() {
        // Lazy caching without synchronization; a race only compiles the same pattern twice.
        return hashtagPatternCache == null
                ? hashtagPatternCache = Pattern.compile("\\[[^\\[]*]")
                : hashtagPatternCache;
    }

    /**
     * Initialise the mention pattern cache.
     *
     * @return The pattern with which to match mentions.
     */
    private static Pattern getMentionPattern() {
        return mentionPatternCache == null
                ? mentionPatternCache = Pattern.compile("#(\\S+)")
                : mentionPatternCache;
    }

    /**
     * Always uses a transparent highlight to prevent the default highlight actions from taking place.
     *
     * @param color Ignored highlight color
     */
    @Override
    public void setHighlightColor(int color) {
        // The selection set while a link is pressed is therefore never drawn in a highlight color.
        super.setHighlightColor(0);
    }

    /**
     * Replaces the hint of the View with the text that was passed in, and converts
     * all hashtag patterns into links that, when clicked, call any set
     * {@linkplain OnLinkClickListener implementation's} onLinkClick() method.
     *
     * @param text The hint shown by the text view
     */
    public void setLinkHint(String text) {
        setHint(buildLinkText(text));
    }

    /**
     * Replaces the text of the View with the text that was passed in, and converts
     * all hashtag patterns into links that, when clicked, call any set
     * {@linkplain OnLinkClickListener implementation's} onLinkClick() method.
     *
     * @param text The text shown by the text view
     */
    public void setLinkText(String text) {
        setText(buildLinkText(text));
    }

    public void setOnLinkClickListener(OnLinkClickListener linkClickListener) {
        this.linkClickListener = linkClickListener;
    }

    /**
     * Defines the interface to be notified when a link is clicked.
     */
    public interface OnLinkClickListener {

        /**
         * Called when a link is clicked.
         *
         * @param type  The type of link that was clicked.
         * @param value The value of the link that was clicked.
         */
        void onLinkClick(int type, String value);
    }

    /**
     * A simple implementation class to represent a link match.
     */
    private static final class LinkMatch {
        private final int mode;
        private final String text;
        private final int start;
        private final int end;

        private LinkMatch(String text, int start, int end, int mode) {
            this.text = text;
            this.start = start;
            this.end = end;
            this.mode = mode;
        }
    }
}
