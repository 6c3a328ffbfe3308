package com.pro.hafiz.alquran.linktextView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.pro.hafiz.alquran.R;

import app.media.PreferenceStore;
import app.media.StyleableIds;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text view that converts custom markup to HTML, adds link spans and can justify lines by padding
 * them with hair spaces; it stays invisible until that processing ends.
 */
public class LinkyTextViewTafsir extends AppCompatTextView {

    private final boolean asyncJustify;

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
    private final boolean underlined;
    /**
     * The listener to be notified when a link is clicked.
     */
    private TafsirLinkClickListener linkClickListener;
    /**
     * The cache used for hashtag pattern matching.
     */
    private static Pattern hashtagPatternCache;
    /**
     * The cache used for mention pattern matching.
     */
    private static Pattern mentionPatternCache;

    private final String openTag;
    private final String closeTag;
    private final String smallFontOpenTag;
    private final String fontOpenTag;
    /**
     * Holds the accumulated justified text; once non-empty, justifying and preparing are skipped.
     */
    private String justifiedText;
    private int lineWidth;
    private float lineWidthSoFar;
    private int spaceCount;
    private int wordCount;
    private float spaceWidth;

    /**
     * Alternating word and separator entries of the line being built: even indices words, odd
     * indices spaces or "".
     */
    private final ArrayList<String> lineParts = new ArrayList<>();

    private Paint textPaint;
    private float hairSpaceWidth;

    private final StringBuilder builder = new StringBuilder();

    /**
     * The markup last given to setLinkText and the plain text it rendered to; while that text is
     * shown, the layout pass works on the markup, so the styling it makes is kept.
     */
    private String linkMarkup;
    private String linkRendered;

    public LinkyTextViewTafsir(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinkyTextViewTafsir(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        justifiedText = "";
        lineWidthSoFar = 0.0f;
        spaceCount = 0;
        wordCount = 0;
        // Use our own LinkMovementMethod, which lets us update link text span colors.
        setMovementMethod(LinkTouchMethod.getInstance());

        int braceColor;
        int smallTextColor;

        PreferenceStore preferenceStore = new PreferenceStore(context);

        // Preference value 1 picks one color pair, anything else the other.
        int displayMode = preferenceStore.getIntValue("pB4A", 1);

        if (displayMode == 1) {
            braceColor = R.color.tafsir_brace_style1;
            smallTextColor = R.color.tafsir_small_style1;
        } else {
            braceColor = R.color.tafsir_brace_style2;
            smallTextColor = R.color.tafsir_small_style2;
        }

        asyncJustify = preferenceStore.getBoolean("yV4Q", true);

        if (preferenceStore.getBoolean("oG0A", true)) {

            // Mask keeps RGB and caps alpha at 0x80, e.g. 0xFF112233 becomes 80112233; an alpha
            // digit under 8 drops a leading zero in the hex string.
            String s = Integer.toHexString(ContextCompat.getColor(context, braceColor) & 0x80ffffff);

            openTag = "<big><big><font color=#" + s + ">";

            closeTag = "</font></big></big>";

        } else {
            // When disabled, "{...}" sections become HTML comments and are not shown.
            openTag = "<!---";
            closeTag = "--->";
        }

        if (preferenceStore.getBoolean("iK9X", true)) {

            // Alpha is cleared, so leading zero digits are dropped from the hex string, e.g.
            // 0x0000FF gives "ff".
            String s = Integer.toHexString(ContextCompat.getColor(context, smallTextColor) & 0xffffff);
            smallFontOpenTag = "<font color=#" + s + ">";
        } else {

            String s = Integer.toHexString(ContextCompat.getColor(context, braceColor) & 0x80ffffff);
            smallFontOpenTag = "<font color=#" + s + ">";
        }
        fontOpenTag = smallFontOpenTag;

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.linkyTextViewTafsir);

        linkTypes = a.getInt(R.styleable.LinkyTextView_linkModes, -1);

        hashtagColor = a.getColor(R.styleable.LinkyTextView_hashtagColor,
                context.getResources().getColor(R.color.link_hashtag_color_tafsir));

        pressedColor = a.getColor(R.styleable.LinkyTextView_pressedColor, Color.LTGRAY);

        underlined = a.getBoolean(R.styleable.LinkyTextView_underlined, false);

        mentionColor = a.getColor(R.styleable.LinkyTextView_mentionColor, Color.RED);

        if (a.hasValue(R.styleable.LinkyTextView_android_text)) {
            // requireNonNull throws if the text attribute resolves to null.
            setLinkText(Objects.requireNonNull(a.getString(R.styleable.LinkyTextView_android_text)));
        }

        if (a.hasValue(R.styleable.LinkyTextView_android_hint)) {
            setLinkHint(a.getString(R.styleable.LinkyTextView_android_hint));
        }
        a.recycle();

        // Hidden until onLayout's background work posts the text and makes it visible.
        setVisibility(View.INVISIBLE);
    }

    /**
     * Collects occurrences of a specific match type's pattern. These are later
     * converted into spans.
     *
     * @param mode    The type of pattern to be matched.
     * @param matches The (initially empty) set of matches to be populated with any
     *                found.
     * @param text    The text to find matches in.
     */
    private static void collectMatches(int mode, Collection<TafsirLinkMatch> matches, Matcher text) {
        while (text.find()) {
            matches.add(new TafsirLinkMatch(text.group(), text.start(), text.end(), mode));
        }
    }

    /**
     * Iterates over the given text and returns a set of all hashtag and
     * mention patterns found, depending on the configured link types.
     *
     * @param text The text to find links in.
     * @return A (potentially empty) set of links.
     */
    private Set<TafsirLinkMatch> findLinks(String text) {
        Set<TafsirLinkMatch> matches = new HashSet<>();

        // Check for hashtags
        if ((linkTypes & 1) == 1) {
            collectMatches(1, matches, getHashtagPattern().matcher(text));
        }

        // Check for mentions
        if ((linkTypes & 2) == 2) {
            collectMatches(2, matches, getMentionPattern().matcher(text));
        }

        return matches;
    }

    /**
     * Iterates over the given Spanned and returns a set of all hashtag and mention
     * patterns found, depending on the configured link types.
     *
     * @param text The text to find links in.
     * @return A (potentially empty) set of links.
     */
    private Set<TafsirLinkMatch> findSpannedLinks(Spanned text) {
        // Same as findLinks but runs on the rendered Spanned, so offsets match the text after HTML
        // conversion.
        Set<TafsirLinkMatch> matches = new HashSet<>();

        // Check for hashtags
        if ((linkTypes & 1) == 1) {
            collectMatches(1, matches, getHashtagPattern().matcher(text));
        }

        // Check for mentions
        if ((linkTypes & 2) == 2) {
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
    private SpannableStringBuilder buildHintText(String text) {
        // First, locate any reportable patterns in the text. This will allow us to
        // pre-build spans of the appropriate type, which are then applied when the text
        // is set on the TextView.
        Set<TafsirLinkMatch> links = findLinks(text);

        SpannableStringBuilder spanText = new SpannableStringBuilder(text);
        for (TafsirLinkMatch link : links) {
            ColorLinkSpan span = new ColorLinkSpan(colorForMode(link.mode), pressedColor, underlined) {
                @Override
                public void onClick(View widget) {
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
     * Takes a styled text and wraps all hashtags and mentions in link spans.
     *
     * @param text The text to be marked up.
     * @return A CharSequence with all links correctly marked up with styled spans.
     */
    private SpannableString buildLinkText(Spanned text) {
        // First, locate any reportable patterns in the text. This will allow us to
        // pre-build spans of the appropriate type, which are then applied when the text
        // is set on the TextView.
        Set<TafsirLinkMatch> links = findSpannedLinks(text);

        SpannableString spanText = new SpannableString(text);
        for (TafsirLinkMatch link : links) {
            ColorLinkSpan span = new ColorLinkSpan(colorForMode(link.mode), pressedColor, underlined) {
                @Override
                public void onClick(View widget) {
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
                throw new IllegalArgumentException("Invalid mode!");
        }
    }

    private static int randomEvenIndex(int bound) {
        // Clears the lowest bit to give an even index, a word slot in lineParts; the bound must be
        // positive or nextInt throws.
        return new Random().nextInt(bound) & 0xfffffffe;
    }

    /**
     * Pads a line with hair spaces, either after every word or at random word positions,
     * skipping Arabic parts and parts following a hyphen.
     */
    private static void distributeJustifySpaces(int spaceCount, int wordCount, ArrayList<String> lineParts) {
        // Nothing to distribute when the line already fills the width.
        if (spaceCount == 0) {
            return;
        }

        // One hair space after each word; separators after Arabic words or after words with a
        // hyphen are skipped.
        if (spaceCount == wordCount) {
            for (int k = 1; k < lineParts.size(); k += 2) {
                if (containsArabic(lineParts.get(k - 1)) || (lineParts.get(k - 1)).contains("-")) {
                    continue;
                }
                lineParts.set(k, lineParts.get(k) + "\u200A");
            }
        } else if (spaceCount < wordCount) {

            // Fewer spaces than words: words picked at random get a hair space; repeats and
            // skipped picks mean fewer may be added.
            for (int p = 0; p < spaceCount; p++) {

                int randomIndex = randomEvenIndex(lineParts.size() - 1);
                if (!(containsArabic(lineParts.get(randomIndex)) || lineParts.get(randomIndex).contains("-"))) {
                    lineParts.set(randomIndex, lineParts.get(randomIndex) + "\u200A");
                }
            }
        } else {

            // Each full pass is counted as wordCount - 1 spaces, e.g. 10 spaces over 4 words
            // leaves 7 then 4; wordCount must exceed 1 or this never ends.
            while (spaceCount > wordCount) {
                // This pass stops before the last separator, matching the wordCount - 1
                // subtracted.
                for (int i = 1; i < lineParts.size() - 1; i += 2) {
                    if (containsArabic(lineParts.get(i - 1)) || (lineParts.get(i - 1)).contains("-")) {
                        continue;
                    }
                    lineParts.set(i, lineParts.get(i) + "\u200A");
                }
                spaceCount -= wordCount - 1;
            }

            if (spaceCount == 0) {
                return;
            }

            if (spaceCount == wordCount) {
                for (int k = 1; k < lineParts.size(); k += 2) {
                    if (containsArabic(lineParts.get(k - 1)) || (lineParts.get(k - 1)).contains("-")) {
                        continue;
                    }
                    lineParts.set(k, lineParts.get(k) + "\u200A");
                }
            } else {
                for (int i = 0; i < spaceCount; i++) {
                    int randomIndex = randomEvenIndex(lineParts.size() - 1);
                    if (!(containsArabic(lineParts.get(randomIndex)) || lineParts.get(randomIndex).contains("-"))) {
                        lineParts.set(randomIndex, lineParts.get(randomIndex) + "\u200A");
                    }
                }
            }
        }
    }

    private String joinWords(ArrayList<String> parts) {
        // Reuses one builder, so this is not safe to call from two threads at once.
        builder.setLength(0);
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Preference picks justification or plain display; both run off the main thread and post
        // back to it.
        if (asyncJustify){
            justifyInBackground();
        }else {
            prepareInBackground();
        }
    }

    /** Justify current text. */
    private void justifyInBackground() {
        // A new executor per layout pass; it shuts itself down when the task ends.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            justifyText(executor);
        });
    }

    /**
     * Justify current text. Synchronized, so the tasks of quick successive layout passes build the
     * shared line state one after another.
     */
    private synchronized void justifyText(ExecutorService executor) {

        if (justifiedText == null) {
            return;
        }

        try {
            // Skip when the shown text already matches the justified text
            boolean alreadyShown = justifiedText.replace(" ", "")
                    .replace("", "\u200A")
                    .equals(getText().toString()
                            .replace(" ", "")
                            .replace("", "\u200A")
                    );
            if (alreadyShown) {
                return;
            }
            // Setting up some  variables
            ViewGroup.LayoutParams params = getLayoutParams();

            // A space after each hyphen lets hyphenated words break into separate parts.
            String[] textArr = sourceText().replace("-", "- ").split(" ");

            textPaint = getPaint();

            // Usable width excludes padding; zero before measurement skips justifying.
            lineWidth = getMeasuredWidth() - (getPaddingLeft() + getPaddingRight());

            // Runs only once per view: justifiedText must still be empty and the width fixed.
            if (params.width != LinearLayout.LayoutParams.WRAP_CONTENT
                    && lineWidth > 0
                    && textArr.length > 0
                    && justifiedText.isEmpty()
            ) {
                hairSpaceWidth = textPaint.measureText("\u200A");
                spaceWidth = textPaint.measureText(" ");
                for (int i = 0; i <= textArr.length - 1; i++) {
                    if (textArr[i].contains("\n")) {
                        // Lookbehind split keeps each newline at the end of its piece, so addWord
                        // sees where lines end.
                        String[] newline = textArr[i].split("(?<=\\n)");
                        for (String s : newline) {
                            addWord(s, s.contains("\n"));
                        }
                    } else {
                        addWord(textArr[i], false);
                    }
                }
                // The last line is appended as is, without padding.
                justifiedText = justifiedText + joinWords(lineParts);
            }

            // View changes must happen on the main thread.
            new Handler(Looper.getMainLooper()).post(this::showJustifiedText);
        } catch (NumberFormatException nfe) {
            Log.i("LINK_TEXTVIEW:", "Error justifying text", nfe);
        } catch (NullPointerException | Error e) {
            Log.i("LINK_TEXTVIEW", "Error justifying text", e);
        } finally {
            executor.shutdown();
        }
    }

    private void showJustifiedText() {
        // With nothing justified, the existing text is shown unchanged.
        if (!justifiedText.isEmpty()) {
            setLinkText(justifiedText);
        }
        setVisibility(View.VISIBLE);
    }

    private void prepareInBackground() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            prepareText(executor);
        });
    }

    /** Takes over the current text without justifying it; synchronized as justifyText is. */
    private synchronized void prepareText(ExecutorService executor) {

        if (justifiedText == null) {
            return;
        }

        try {
            // Setting up some  variables
            ViewGroup.LayoutParams params = getLayoutParams();

            String[] textArr = getText().toString().split(" ");

            lineWidth = getMeasuredWidth() - (getPaddingLeft() + getPaddingRight());

            if (params.width != LinearLayout.LayoutParams.WRAP_CONTENT
                    && lineWidth > 0
                    && textArr.length > 0
                    && justifiedText.isEmpty()
            ) {
                // No justification: the current text (its markup, if set by setLinkText) is
                // stored once and reapplied through setLinkText.
                justifiedText = sourceText();
            }

            new Handler(Looper.getMainLooper()).post(this::showPreparedText);
        } catch (NumberFormatException nfe) {
            Log.i("LINK_TEXTVIEW:", "Error justifying text", nfe);
        } catch (NullPointerException | Error e) {
            Log.i("LINK_TEXTVIEW", "Error justifying text", e);
        } finally {
            executor.shutdown();
        }
    }

    private void showPreparedText() {
        if (!justifiedText.isEmpty()) {
            setLinkText(justifiedText);
        }
        setVisibility(View.VISIBLE);
    }

    /** The shown text, or the markup it was rendered from when setLinkText set it. */
    private String sourceText() {
        String shown = getText().toString();
        return shown.equals(linkRendered) ? linkMarkup : shown;
    }

    private void addWord(String word, boolean hasNewline) {

        // Compared before the trailing space is added, so a word may end exactly at the edge.
        if (lineWidthSoFar + textPaint.measureText(word) < lineWidth) {

            lineParts.add(word);
            wordCount++;
            lineParts.add(hasNewline ? "" : " ");
            lineWidthSoFar += textPaint.measureText(word) + spaceWidth;
            // Line ends with a newline
            if (hasNewline) {
                // A newline closes the line early without padding.
                justifiedText = justifiedText + joinWords(lineParts);
                resetLine();
            }
        } else {

            // Counts how many hair spaces fit in the leftover width, stopping short of the edge.
            while (lineWidthSoFar < lineWidth) {
                lineWidthSoFar += hairSpaceWidth;
                if (lineWidthSoFar < lineWidth) {
                    spaceCount++;
                }
            }

            // A single-word line is not padded.
            if (wordCount > 1) {
                distributeJustifySpaces(spaceCount, wordCount, lineParts);
            }
            justifiedText = justifiedText + joinWords(lineParts);

            // Starting new line
            resetLine();
            if (hasNewline) {
                // A newline-ended word stands alone with nothing carried into the next line's
                // parts.
                justifiedText = justifiedText + word;
                wordCount = 0;
            } else {
                lineParts.add(word);
                wordCount = 1;
                lineParts.add(" ");
                lineWidthSoFar += textPaint.measureText(word) + spaceWidth;
            }
        }
    }

    private void resetLine() {
        lineParts.clear();
        lineWidthSoFar = 0;
        spaceCount = 0;
        wordCount = 0;
    }

    /** Check whether string contains arabic or not. */
    private static boolean containsArabic(final String text) {

        // Only the basic Arabic block is checked; supplement and presentation-form blocks count as
        // non-Arabic.
        for (char c : text.toCharArray()) {

            Character.UnicodeBlock unicodeBlock = Character.UnicodeBlock.of(c);
            if (unicodeBlock == Character.UnicodeBlock.ARABIC) {
                return true;
            }
        }
        return false;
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
        return hashtagPatternCache == null ? hashtagPatternCache = Pattern.compile("\\[[^\\[]*]") : hashtagPatternCache;
    }

    /**
     * Initialise the mention pattern cache.
     *
     * @return The pattern with which to match mentions.
     */
    private static Pattern getMentionPattern() {
        return mentionPatternCache == null ? mentionPatternCache = Pattern.compile("#(\\S+)") : mentionPatternCache;
    }

    /**
     * Always uses a transparent highlight to prevent the default highlight actions from taking place.
     *
     * @param color Ignored highlight color
     */
    @Override
    public void setHighlightColor(int color) {
        super.setHighlightColor(0);
    }

    /**
     * Replaces the hint of the View with the text that was passed in, and converts
     * all hashtag patterns into links that, when clicked, call any set
     * {@linkplain TafsirLinkClickListener implementation's} onLinkClick() method.
     *
     * @param text The hint shown by the text view
     */
    public void setLinkHint(String text) {
        setHint(buildHintText(text));
    }


    /**
     * Replaces the text of the View with the text that was passed in, converts its
     * markup into HTML styling and all hashtag patterns into links that, when clicked, call any set
     * {@linkplain TafsirLinkClickListener implementation's} onLinkClick() method.
     *
     * @param input The text shown by the text view
     */
    public void setLinkText(String input) {
        linkMarkup = input;

        // Order matters: two-character markers like "{|" and "(|" must be replaced before their
        // single-character parts "{", "}".
        input =
                input
                        .replace("- ", "-\u200A")
                        .replace("{|", fontOpenTag)
                        .replace("|}", "</font>")
                        .replace("{", openTag)
                        .replace("}", closeTag)
                        .replace("(|", "<b>")
                        .replace("|)", "</b>")
                        .replace("‹", "<big>")
                        .replace("›", "</big>")
                        .replace("(:", smallFontOpenTag + "<small>")
                        .replace(":)", "</small></font>")
                        .replace("\n", "<br/>");

        // The flagged fromHtml exists from API 24; older releases use the deprecated form.
        if (Build.VERSION.SDK_INT >= 24) {
            setText(buildLinkText(Html.fromHtml(input, Html.FROM_HTML_MODE_LEGACY)));
        } else //noinspection deprecation
        {
            setText(buildLinkText(Html.fromHtml(input)));
        }
        linkRendered = getText().toString();
    }

    public void setOnLinkClickListener(TafsirLinkClickListener linkClickListener) {
        this.linkClickListener = linkClickListener;
    }

    /**
     * Defines the interface to be notified when a link is clicked.
     */
    public interface TafsirLinkClickListener {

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
    private static final class TafsirLinkMatch {

        private final int mode;
        private final String text;
        private final int start;
        private final int end;

        private TafsirLinkMatch(String text, int start, int end, int mode) {
            this.text = text;
            this.start = start;
            this.end = end;
            this.mode = mode;
        }
    }
}
