/*
 * Builds a colored Spannable copy of Arabic text by running a fixed sequence of regular-expression
 * passes, each painting one foreground color over every match it finds. Each field is a Matcher
 * compiled once over an empty string and rebound to the input with reset(text) just before its
 * loop, so the matchers are state that calls on the same instance share. highlight picks seven
 * colors from resources by theme, then runs the passes group by group, and the static helpers
 * widen a match's start or end to take in neighboring letters and marks. Overlapping
 * ForegroundColorSpans are drawn in the order they were added, so a later pass overrides an
 * earlier color on shared characters, and reordering passes changes the output.
 */
package app.quran;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.pro.hafiz.alquran.R;

public class TajweedHighlighter {
    /**
     * Every matcher keeps the last text it was reset to until the next reset(text). The qalqalah
     * patterns start with one letter from the five-letter class U+0642, U+0637, U+0628, U+062C,
     * U+062F. This one needs that letter followed directly by sukun U+0652, giving a two-character
     * match.
     */
    private final Matcher qalqalahSukun = Pattern.compile("[\u0642\u0637\u0628\u062c\u062f][\u0652]").matcher("");
    /**
     * After the letter comes one vowel or tanween mark, then one sign from U+06D7, U+06DA, U+06D8;
     * the pass ends its span at end() - 1, so that trailing sign stays uncolored.
     */
    private final Matcher qalqalahDouble = Pattern.compile("[\u0642\u0637\u0628\u062c\u062f][\u064d\u064b\u064c\u064e\u0650\u064f\u0670][\u06d7\u06da\u06d8]").matcher("");
    /**
     * Same letter and mark as above, but a space separates the mark from a trailing sign that may
     * also be U+06D5 or U+00A9; the trailing sign is again left out of the span.
     */
    private final Matcher qalqalahFathah = Pattern.compile("[\u0642\u0637\u0628\u062c\u062f][\u064e\u0650\u064f\u0670\u064d\u064b\u064c][ ][\u06d7\u06da\u06d8\u06d5\u00a9]").matcher("");
    /**
     * Shadda U+0651 sits between the letter and its vowel here; the next field is the same shape
     * with a space before the trailing sign.
     */
    private final Matcher qalqalahShaddah = Pattern.compile("[\u0642\u0637\u0628\u062c\u062f][\u0651][\u064d\u064b\u064c\u064e\u0650\u064f\u0670][\u06d7\u06da\u06d8]").matcher("");
    private final Matcher qalqalahShaddahFathah = Pattern.compile("[\u0642\u0637\u0628\u062c\u062f][\u0651][\u064e\u0650\u064f\u0670\u064d\u064b\u064c][ ][\u06d7\u06da\u06d8\u06d5\u00a9]").matcher("");
    /**
     * The sign order is swapped relative to qalqalahDouble: the U+06D7/U+06DA/U+06D8 sign comes
     * before the vowel mark, and this pass colors the whole match.
     */
    private final Matcher qalqalahTanween = Pattern.compile("[\u0642\u0637\u0628\u062c\u062f][\u06d7\u06da\u06d8][\u064d\u064b\u064c\u064e\u0650\u064f\u0670]").matcher("");

    /**
     * Noon U+0646, sukun and ba U+0628 with nothing between them; its pass ends the span at end()
     * + 1, so the character after the ba must exist.
     */
    private final Matcher noonSakinBa = Pattern.compile("[\u0646][\u0652][\u0628]").matcher("");
    /**
     * Longest ba pattern: tanween mark, space, U+06E2, space, U+06D5 or U+00A9, U+06D9, space, ba.
     * Its pass starts the span one character before the tanween mark.
     */
    private final Matcher ikhfaaTanweenBa = Pattern.compile("[\u064d\u064b\u064c][ ][\u06e2][ ][\u06d5\u00a9][\u06d9][ ][\u0628]").matcher("");
    /**
     * None of the ikhfaa patterns use optional quantifiers, so each arrangement of spaces,
     * U+06E2/U+06ED and U+0627/U+0649 between the tanween mark and the ba has its own literal
     * pattern and its own pass.
     */
    private final Matcher ikhfaaAlifBa = Pattern.compile("[\u064d\u064b\u064c][\u06e2\u06ed][\u0627\u0649][ ][\u0628]").matcher("");
    private final Matcher ikhfaaBa = Pattern.compile("([\u064d\u064b\u064c][\u06e2\u06ed][ ][\u0628])").matcher("");
    /**
     * Noon, sukun, U+06E2, ba with no space; the next field allows one space before the ba.
     */
    private final Matcher ikhfaaNoonBa = Pattern.compile("[\u0646][\u0652][\u06e2][\u0628]").matcher("");
    private final Matcher ikhfaaNoonSpaceBa = Pattern.compile("[\u0646][\u0652][\u06e2][ ][\u0628]").matcher("");
    private final Matcher ikhfaaSpaceBa = Pattern.compile("([\u064d\u064b\u064c][ ][\u06e2\u06ed][ ][\u0628])").matcher("");
    private final Matcher ikhfaaAlifSpaceBa = Pattern.compile("[\u064d\u064b\u064c][\u0627\u0649][\u06e2\u06ed][ ][\u0628]").matcher("");
    private final Matcher ikhfaaShortBa = Pattern.compile("([\u064d\u064b\u064c][ ][\u06e2\u06ed][\u0628])").matcher("");

    /**
     * These two differ only in where the space falls: before the U+06D5/U+00A9 sign, or after the
     * U+06D6/U+06D9 sign. Both run last in highlight, in the ikhfaa color.
     */
    private final Matcher idghamBa = Pattern.compile("([\u064d\u064b\u064c][\u06e2\u06ed][ ][\u06d5\u00a9][\u06d6\u06d9][\u0628])").matcher("");
    private final Matcher idghamBaMix = Pattern.compile("([\u064d\u064b\u064c][\u06e2\u06ed][\u06d5\u00a9][\u06d6\u06d9][ ][\u0628])").matcher("");
    /**
     * The only pattern with optional parts and an alternation. First branch: tanween mark,
     * optional U+06E1/U+0627/U+0649, optional U+06D6/U+06D9, optional space, then one of the
     * fifteen letters in the class. Second branch: space, meem U+0645, optional U+06E1, optional
     * space, ba. A second-branch match starts on the space, so extendStart steps back one to the
     * letter before it.
     */
    private final Matcher idghamTanweenShamsi = Pattern.compile("([\u064d\u064b\u064c][\u06e1\u0627\u0649]?[\u06d6\u06d9]? ?[\u0635\u0630\u062b\u0643\u062c\u0634\u0642\u0633\u062f\u0637\u0632\u0641\u062a\u0636\u0638])| \u0645\u06e1? ?\u0628").matcher("");
    /**
     * Noon with sukun followed directly by one of the same fifteen letters; the next field
     * requires one space between them.
     */
    private final Matcher idghamNoonShamsi = Pattern.compile("([\u0646][\u0652][\u0635\u0630\u062b\u0643\u062c\u0634\u0642\u0633\u062f\u0637\u0632\u0641\u062a\u0636\u0638])").matcher("");
    private final Matcher idghamNoonShamsiSpace = Pattern.compile("([\u0646][\u0652][ ][\u0635\u0630\u062b\u0643\u062c\u0634\u0642\u0633\u062f\u0637\u0632\u0641\u062a\u0636\u0638])").matcher("");
    private final Matcher idghamTanweenShamsiMad = Pattern.compile("([\u064d\u064b\u064c][ ][\u06d6\u06d9][ ][\u0635\u0630\u062b\u0643\u062c\u0634\u0642\u0633\u062f\u0637\u0632\u0641\u062a\u0636\u0638])").matcher("");
    private final Matcher idghamTanweenShamsiAlif = Pattern.compile("([\u064d\u064b\u064c][\u0652\u0627\u0649][ ][\u06d6\u06d9][\u0635\u0630\u062b\u0643\u062c\u0634\u0642\u0633\u062f\u0637\u0632\u0641\u062a\u0636\u0638])").matcher("");
    private final Matcher idghamTanweenShamsiAlifSpace = Pattern.compile("([\u064d\u064b\u064c][\u0652\u0627\u0649][ ][\u06d6\u06d9][ ][\u0635\u0630\u062b\u0643\u062c\u0634\u0642\u0633\u062f\u0637\u0632\u0641\u062a\u0636\u0638])").matcher("");
    private final Matcher idghamTanweenShamsiSpace = Pattern.compile("([\u064d\u064b\u064c][\u0627\u0649][ ][\u0635\u0630\u062b\u0643\u062c\u0634\u0642\u0633\u062f\u0637\u0632\u0641\u062a\u0636\u0638])").matcher("");
    private final Matcher idghamTanweenShamsiDouble = Pattern.compile("([\u064d\u064b\u064c][\u0652\u0627\u0649][\u06d6\u06d9][ ][ ][\u0635\u0630\u062b\u0643\u062c\u0634\u0642\u0633\u062f\u0637\u0632\u0641\u062a\u0636\u0638])").matcher("");

    /**
     * Meem, sukun, space, ba, then one vowel from U+064E, U+0650, U+064F, U+0670; highlight colors
     * it with the idgham color.
     */
    private final Matcher meemSakinBa = Pattern.compile("([\u0645][\u0652][ ][\u0628][\u064e\u0650\u064f\u0670])").matcher("");
    /**
     * Noon, sukun, space, kaf U+0643, a vowel and alef U+0627; the whole match is colored, alef
     * included.
     */
    private final Matcher noonSakinKaf = Pattern.compile("([\u0646][\u0652][ ][\u0643][\u064e\u0650\u064f\u0670][\u0627])").matcher("");
    /**
     * madTanweenShamsi requires U+0627 or U+0649 right after the tanween mark before the
     * U+06D5/U+00A9 sign; madTanween on the next line has no such letter.
     */
    private final Matcher madTanweenShamsi = Pattern.compile("([\u064d\u064b\u064c][\u0627\u0649][\u06d5\u00a9][\u06d6\u06d9][ ][\u0635\u0630\u062b\u0643\u062c\u0634\u0642\u0633\u062f\u0637\u0632\u0641\u062a\u0636\u0638])").matcher("");
    private final Matcher madTanween = Pattern.compile("([\u064d\u064b\u064c][\u06d5\u00a9][\u06d6\u06d9][ ][\u0635\u0630\u062b\u0643\u062c\u0634\u0642\u0633\u062f\u0637\u0632\u0641\u062a\u0636\u0638])").matcher("");

    /**
     * Tanween mark, optional U+06E1/U+0627/U+0649, optional U+06D6/U+06D9, exactly one required
     * space, then one of six letters from the class ending with U+06C1. The two fields after it
     * fix one or two spaces with no marks between.
     */
    private final Matcher izharTanweenHalq = Pattern.compile("[\u064d\u064b\u064c][\u06e1\u0627\u0649]?[\u06d6\u06d9]? [\u0647\u0639\u063a\u062e\u062d\u06c1]").matcher("");
    private final Matcher tanweenHalqSpace = Pattern.compile("[\u064d\u064b\u064c][ ][\u0647\u0639\u063a\u062e\u062d\u06c1]").matcher("");
    private final Matcher tanweenHalqDouble = Pattern.compile("[\u064d\u064b\u064c][ ][ ][\u0647\u0639\u063a\u062e\u062d\u06c1]").matcher("");
    private final Matcher noonSakinHalq = Pattern.compile("[\u0646][\u0652][ ][\u0647\u0639\u063a\u062e\u062d\u06c1]").matcher("");

    /**
     * U+06D9 or U+06DA stands between two spaces here, which the optional-sign pattern above
     * cannot match because it allows a space only after the sign.
     */
    private final Matcher ikhfaaTanweenHalq = Pattern.compile("([\u064d\u064b\u064c][ ][\u06d9\u06da][ ][\u0647\u0639\u063a\u062e\u062d\u06c1])").matcher("");
    private final Matcher izharNoonSakinHalq = Pattern.compile("[\u0646][\u0652][\u0647\u0639\u063a\u062e\u062d\u06c1]").matcher("");
    /**
     * Noon, sukun, then U+0621, U+0627 or U+0649 carrying a vowel; the next field allows one space
     * before that letter.
     */
    private final Matcher noonSakinHamza = Pattern.compile("[\u0646][\u0652][\u0621\u0627\u0649][\u064e\u0650\u064f\u0670]").matcher("");
    private final Matcher noonSakinHamzaSpace = Pattern.compile("[\u0646][\u0652][ ][\u0621\u0627\u0649][\u064e\u0650\u064f\u0670]").matcher("");

    /**
     * The hamza-side patterns end with a letter from U+0621/U+0627/U+0649 and its vowel; the
     * passes differ in how far back and forward they widen the span.
     */
    private final Matcher tanweenHamza = Pattern.compile("[\u064d\u064b\u064c][\u0621\u0627\u0649][\u064e\u0650\u064f\u0670]").matcher("");
    private final Matcher tanweenHamzaSpace = Pattern.compile("[\u064d\u064b\u064c][ ][\u0621\u0627\u0649][\u064e\u0650\u064f\u0670]").matcher("");
    private final Matcher tanweenAlifHamza = Pattern.compile("[\u064d\u064b\u064c][\u0627\u0649][ ][\u0621\u0627\u0649][\u064e\u0650\u064f\u0670]").matcher("");
    private final Matcher noonSakinAlifHamza = Pattern.compile("[\u0646][\u0652][\u0627\u0649][ ][\u0621\u0627\u0649][\u064e\u0650\u064f\u0670]").matcher("");
    /**
     * Shadda precedes the tanween mark here; its pass starts the span one character before the
     * shadda so the letter carrying it is colored too.
     */
    private final Matcher shaddaTanweenAlifHamza = Pattern.compile("[\u0651][\u064d\u064b\u064c][\u0627\u0649][\u06d6\u06d9][ ][\u0621\u0627][\u064e\u0650\u064f\u0670]").matcher("");
    private final Matcher shaddaTanweenHamza = Pattern.compile("[\u0651][\u064d\u064b\u064c][\u0627\u0649][ ][\u0621\u0627\u0649][\u064e\u0650\u064f\u0670]").matcher("");
    private final Matcher tanweenMadSpaceHamzaFathah = Pattern.compile("[\u064d\u064b\u064c][\u06d6\u06d9][ ][\u0621\u0627][\u064e\u0650\u064f\u0670]").matcher("");
    /**
     * The first class takes U+0651 or either of U+00BB and U+00AB, then a space and U+0621/U+0627
     * with a vowel.
     */
    private final Matcher shaddaHamza = Pattern.compile("[\u0651\u00bb\u00ab][ ][\u0621\u0627][\u064e\u0650\u064f\u0670]").matcher("");
    /**
     * The class U+0646, U+064A, U+0645, U+06CC, U+0648 recurs through the ghunnah patterns,
     * usually followed by shadda then a vowel.
     */
    private final Matcher madTanweenShaddaNoon = Pattern.compile("([\u064d\u064b\u064c][\u0627\u0649][ ][\u0646\u064a\u0645\u06cc\u0648][\u0651][\u064e\u0650\u064f\u0670])").matcher("");
    /**
     * Here the vowel comes before the shadda; tanweenNoonShaddahReverse uses the same order after
     * a tanween mark.
     */
    private final Matcher noonSakinNoonShaddah = Pattern.compile("([\u0646][\u0652][ ][\u0646\u064a\u0645\u06cc\u0648][\u064e\u0650\u064f\u0670][\u0651])").matcher("");
    private final Matcher tanweenNoonShaddah = Pattern.compile("([\u064d\u064b\u064c][ ][\u0646\u064a\u0645\u06cc\u0648][\u0651][\u064e\u0650\u064f\u0670])").matcher("");
    private final Matcher madTanweenNoon = Pattern.compile("([\u064d\u064b\u064c][\u0627\u0649][\u06d6\u06d9][ ][\u0646\u064a\u0645\u06cc\u0648])").matcher("");
    private final Matcher tanweenNoonShaddahSpace = Pattern.compile("([\u064d\u064b\u064c][ ][\u06d6\u06d9][ ][\u0646\u064a\u0645\u06cc\u0648][\u0651][\u064e\u0650\u064f\u0670])").matcher("");
    private final Matcher tanweenNoonShaddahDouble = Pattern.compile("([\u064d\u064b\u064c][ ][\u06d6\u06d9][ ][ ][\u0646\u064a\u0645\u06cc\u0648][\u0651][\u064e\u0650\u064f\u0670])").matcher("");
    private final Matcher madTanweenNoonShaddah = Pattern.compile("([\u064d\u064b\u064c][\u0627\u0649][ ][\u06d6\u06d9][ ][\u0646\u064a\u0645\u06cc\u0648][\u0651][\u064e\u0650\u064f\u0670])").matcher("");
    private final Matcher tanweenNoonShaddahNoSpace = Pattern.compile("([\u064d\u064b\u064c][ ][ ][\u0646\u064a\u0645\u06cc\u0648][\u0651][\u064e\u0650\u064f\u0670])").matcher("");
    private final Matcher tanweenMadNoonShaddah = Pattern.compile("([\u064d\u064b\u064c][\u06d6\u06d9][ ][\u0646\u064a\u0645\u06cc\u0648][\u0651][\u064e\u0650\u064f\u0670])").matcher("");
    private final Matcher tanweenNoonShaddahGap = Pattern.compile("([\u064d\u064b\u064c][ ][ ][\u06d6\u06d9][\u0646\u064a\u0645\u06cc\u0648][\u0651][\u064e\u0650\u064f\u0670])").matcher("");
    private final Matcher madTanweenNoonShaddahSpace = Pattern.compile("([\u064d\u064b\u064c][\u0627\u0649][ ][\u06d6\u06d9][\u0646\u064a\u0645\u06cc\u0648][\u0651][\u064e\u0650\u064f\u0670])").matcher("");
    private final Matcher madTanweenNoonShaddahDouble = Pattern.compile("([\u064d\u064b\u064c][\u0627\u0649][ ][ ][\u06d6\u06d9][\u0646\u064a\u0645\u06cc\u0648][\u0651][\u064e\u0650\u064f\u0670])").matcher("");
    private final Matcher noonSakinNoonShaddahSpace = Pattern.compile("([\u0646][\u0652][ ][\u0646\u064a\u0645\u06cc\u0648][\u0651][\u064e\u0650\u064f\u0670])").matcher("");
    private final Matcher tanweenNoonShaddahReverse = Pattern.compile("([\u064d\u064b\u064c][ ][\u0646\u064a\u0645\u06cc\u0648][\u064e\u0650\u064f\u0670][\u0651])").matcher("");
    /**
     * Shortest ghunnah pattern: noon, shadda and a vowel anywhere, with no required context before
     * it.
     */
    private final Matcher noonShaddahFathah = Pattern.compile("([\u0646][\u0651][\u064e\u0650\u064f\u0670])").matcher("");
    private final Matcher meemSakinMeemShaddah = Pattern.compile("([\u0645][\u0652][ ][\u0645][\u0651][\u064e\u0650\u064f\u0670])").matcher("");
    private final Matcher tanweenNoonShaddahWaw = Pattern.compile("([\u064d\u064b\u064c][\u06d5\u00a9][\u06d6\u06d9][ ][\u0646\u064a\u0645\u06cc\u0648][\u0651][\u064e\u0650\u064f\u0670])").matcher("");
    private final Matcher tanweenAlifNoonShaddah = Pattern.compile("([\u064d\u064b\u064c][\u0627][\u06d5\u00a9][\u06d6\u06d9][ ][\u0646\u064a\u0645\u06cc\u0648][\u0651][\u064e\u0650\u064f\u0670])").matcher("");
    /**
     * Lam U+0644 with sukun, then U+06E1/U+0627/U+0649, a space and lam with shadda and a vowel;
     * the next field drops the middle letter.
     */
    private final Matcher lamSakinLamShaddah = Pattern.compile("([\u0644][\u0652][\u06e1\u0627\u0649][ ][\u0644][\u0651][\u064e\u0650\u064f\u0670])").matcher("");
    private final Matcher lamSakinLamShaddahSpace = Pattern.compile("([\u0644][\u0652][ ][\u0644][\u0651][\u064e\u0650\u064f\u0670])").matcher("");
    private final Matcher tanweenLamShaddah = Pattern.compile("([\u064d\u064b\u064c][\u06e1\u0627\u0649][ ][\u0644][\u0651][\u064e\u0650\u064f\u0670])").matcher("");
    private final Matcher baSakinBaShaddah = Pattern.compile("([\u0628][\u0652][ ][\u0628][\u0651][\u064e\u0650\u064f\u0670])").matcher("");
    private final Matcher noonSakinLamShaddah = Pattern.compile("([\u0646][\u0652][ ][\u0644][\u0651][\u064e\u0650\u064f\u0670])").matcher("");
    private final Matcher tanweenMadLamShaddah = Pattern.compile("([\u064d\u064b\u064c][\u06e1\u0627\u0649][\u06d5\u00a9][\u06d6\u06d9][ ][\u0644][\u0651][\u064e\u0650\u064f\u0670])").matcher("");
    private final Matcher noonSakinMadLamShaddah = Pattern.compile("([\u0646][\u0652][\u06e1\u0627\u0649][ ][\u0644][\u0651][\u064e\u0650\u064f\u0670])").matcher("");
    private final Matcher tanweenRaShaddah = Pattern.compile("([\u064d\u064b\u064c][ ][\u0631][\u0651][\u064e\u0650\u064f\u0670])").matcher("");
    private final Matcher tanweenMadRaShaddah = Pattern.compile("([\u064d\u064b\u064c][\u06e1\u0627\u0649][ ][\u0631][\u0651][\u064e\u0650\u064f\u0670])").matcher("");
    private final Matcher noonSakinRaShaddah = Pattern.compile("([\u0646][\u0652][ ][\u0631][\u0651][\u064e\u0650\u064f\u0670])").matcher("");
    private final Matcher noonSakinMadRaShaddah = Pattern.compile("([\u0646][\u0652][\u06e1\u0627\u0649][ ][\u0631][\u0651][\u064e\u0650\u064f\u0670])").matcher("");
    private final Matcher tanweenLamShaddahFathah = Pattern.compile("([\u064d\u064b\u064c][ ][\u0644][\u0651][\u064e\u0650\u064f\u0670])").matcher("");

    /**
     * A qalqalah letter with sukun followed directly by a letter with shadda and a vowel, the
     * second class joining the five qalqalah letters to the fifteen-letter set; the next field
     * allows one space between.
     */
    private final Matcher qalqalahSukunShaddah = Pattern.compile("[\u0642\u0637\u0628\u062c\u062f][\u0652][\u0642\u0637\u0628\u062c\u062f\u0635\u0630\u062b\u0643\u062c\u0634\u0642\u0633\u062f\u0637\u0632\u0641\u062a\u0636\u0638][\u0651][\u064e\u0650\u064f\u0670]").matcher("");
    private final Matcher qalqalahSukunSpaceShaddah = Pattern.compile("[\u0642\u0637\u0628\u062c\u062f][\u0652][ ][\u0642\u0637\u0628\u062c\u062f\u0635\u0630\u062b\u0643\u062c\u0634\u0642\u0633\u062f\u0637\u0632\u0641\u062a\u0636\u0638][\u0651][\u064e\u0650\u064f\u0670]").matcher("");
    /**
     * U+0623 followed by sukun; highlight colors the two characters with the shaddah color.
     */
    private final Matcher alifHamzaSukun = Pattern.compile("[\u0623][\u0652]").matcher("");
    /**
     * Extends noonSakinLamShaddah with U+06E1 or U+0627 and a second vowel after the lam's vowel.
     */
    private final Matcher noonSakinLamShaddahAlif = Pattern.compile("[\u0646][\u0652][ ][\u0644][\u0651][\u064e\u0650\u064f\u0670][\u06e1\u0627][\u064e\u0650\u064f\u0670]").matcher("");
    /**
     * Tanween mark followed directly by U+0649; its pass colors only the U+0649.
     */
    private final Matcher tanweenYaa = Pattern.compile("([\u064d\u064b\u064c][\u0649])").matcher("");

    // Moves a span start back over a preceding shaddah (and the lam before it).
    private static int extendStart(String text, int i) {
        // Example with shadda: i = 10 and text[9] is U+0651 gives 8, the letter carrying the
        // shadda, or 7 when text[7] is lam. Without shadda, a match that begins on noon U+0646
        // keeps its start and any other start steps back one, 10 to 9. The shadda path reads
        // text[i - 3], so it needs i of at least 3; the other path needs i of at least 1.
        if (text.charAt(i - 1) == '\u0651') {
            if (text.charAt(i - 3) == '\u0644') {
                return i - 3;
            }
            return i - 2;

        }
        if (text.charAt(i) == '\u0646') {
            return i;
        }
        return i - 1;
    }

    // Moves a span end past the following letter together with its marks.
    private static int extendEnd(String text, int j) {
        // j is usually a match's exclusive end, the first character after the match, and the
        // default result j + 1 takes that one character in. When it is shadda, the result is j + 2
        // to cover the shadda and the mark after it; j + 3 when text[j + 2] is alef, or j + 4 if
        // text[j - 1] is lam; and j + 4 when text[j + 2] is U+0623. Example: j = 20, text[20] =
        // U+0651, text[22] = U+0627, text[19] not lam gives 23. Without shadda, a U+0670 at j + 1
        // adds one more, giving j + 2.
        int end = j + 1;
        if (text.charAt(j) == '\u0651') {
            if (text.charAt(j + 2) == '\u0627') {
                if (text.charAt(j - 1) == '\u0644') {
                    return j + 4;
                }
                return j + 3;
            }
            if (text.charAt(j + 2) == '\u0623') {
                return j + 4;
            }
            return j + 2;
        }
        if (text.charAt(j + 1) == '\u0670') {
            end++;

        }
        return end;
    }

    /**
     * Widens a match one character back to the letter before it, or two back when that character
     * is shadda, so the letter carrying the shadda is included; example: i = 5 and text[4] =
     * U+0651 gives 3, otherwise 4.
     */
    private static int extendStartShaddah(String text, int i) {
        if (text.charAt(i - 1) == '\u0651') {
            return i - 2;
        }
        return i - 1;
    }

    /**
     * Matcher.reset() with no argument clears each listed matcher's position but leaves it bound
     * to its last text. highlight does not depend on this, since each of its passes calls
     * reset(text) first.
     */
    public void resetMatchers() {
        for (Matcher m : new Matcher[]{
                qalqalahSukun, qalqalahDouble, qalqalahFathah, qalqalahShaddah, qalqalahShaddahFathah, qalqalahTanween, qalqalahSukunShaddah, qalqalahSukunSpaceShaddah
                , noonSakinBa, ikhfaaTanweenBa, ikhfaaAlifBa, ikhfaaBa, ikhfaaShortBa,
                ikhfaaNoonBa, ikhfaaNoonSpaceBa, ikhfaaSpaceBa, ikhfaaAlifSpaceBa, idghamTanweenShamsi, idghamNoonShamsi,
                idghamNoonShamsiSpace, idghamTanweenShamsiMad, idghamTanweenShamsiAlif, idghamTanweenShamsiAlifSpace, idghamTanweenShamsiSpace,
                izharTanweenHalq, tanweenHalqSpace, tanweenHalqDouble, noonSakinHalq, ikhfaaTanweenHalq, izharNoonSakinHalq,
                noonSakinHamza, noonSakinHamzaSpace, tanweenHamza, noonSakinAlifHamza, shaddaTanweenAlifHamza, shaddaTanweenHamza,
                tanweenMadSpaceHamzaFathah, noonSakinNoonShaddah, madTanweenShaddaNoon, tanweenNoonShaddah, madTanweenNoon,
                tanweenNoonShaddahSpace, tanweenNoonShaddahDouble, madTanweenNoonShaddah, tanweenNoonShaddahNoSpace, tanweenMadNoonShaddah,
                tanweenNoonShaddahGap, madTanweenNoonShaddahSpace, madTanweenNoonShaddahDouble, noonSakinNoonShaddahSpace, tanweenNoonShaddahReverse,
                meemSakinBa, noonShaddahFathah, meemSakinMeemShaddah, tanweenNoonShaddahWaw, tanweenAlifNoonShaddah,
                lamSakinLamShaddah, lamSakinLamShaddahSpace, baSakinBaShaddah, tanweenLamShaddahFathah, tanweenLamShaddah,
                tanweenMadLamShaddah, noonSakinLamShaddah, noonSakinMadLamShaddah, tanweenRaShaddah, tanweenMadRaShaddah,
                noonSakinMadRaShaddah, noonSakinRaShaddah, noonSakinKaf, madTanweenShamsi, madTanween,
                idghamTanweenShamsiDouble, alifHamzaSukun, noonSakinLamShaddahAlif, tanweenHamzaSpace, tanweenAlifHamza,
                tanweenYaa, idghamBaMix, idghamBa, shaddaHamza
        }) {
            m.reset();
        }
    }

    /**
     * Returns a new spannable over the same characters; text itself is a String and is not
     * changed. Empty text produces no matches and comes back uncolored.
     */
    public Spannable highlight(Context context, String text, boolean darkTheme) {
        // The spannable holds the same characters as text, so indices from matchers over text
        // apply to it directly.
        SpannableString spannable = new SpannableString(text);

        int idghamGhunnahColor;
        int ghunnahColor;
        int qalqalahColor;
        int ikhfaaColor;
        int idghamColor;
        int shaddahColor;
        int maddColor;
        // darkTheme true loads the resources without the _dark suffix and false loads the _dark
        // ones; every pass below uses one of these seven colors.
        if (darkTheme) {
            idghamGhunnahColor = ContextCompat.getColor(context, R.color.idghamGhunnah_color);
            ghunnahColor = ContextCompat.getColor(context, R.color.ghunnah_color);
            qalqalahColor = ContextCompat.getColor(context, R.color.qalqalah_color);
            ikhfaaColor = ContextCompat.getColor(context, R.color.ikhfaa_color);
            maddColor = ContextCompat.getColor(context, R.color.madd_p_color);
            idghamColor = ContextCompat.getColor(context, R.color.idgham_color);
            shaddahColor = ContextCompat.getColor(context, R.color.shaddah_color);
        } else {
            idghamGhunnahColor = ContextCompat.getColor(context, R.color.idghamGhunnah_color_dark);
            ghunnahColor = ContextCompat.getColor(context, R.color.ghunnah_color_dark);
            qalqalahColor = ContextCompat.getColor(context, R.color.qalqalah_color_dark);
            ikhfaaColor = ContextCompat.getColor(context, R.color.ikhfaa_color_dark);
            maddColor = ContextCompat.getColor(context, R.color.madd_p_color_dark);
            idghamColor = ContextCompat.getColor(context, R.color.idgham_color_dark);
            shaddahColor = ContextCompat.getColor(context, R.color.shaddah_color_dark);
        }


        // First group, all in idghamGhunnahColor. The span starts one character before the shadda.
        // extendEnd gets end() - 1, the last matched vowel, so the span ends at end(), or end() +
        // 1 when the character after the match is U+0670.
        shaddaTanweenAlifHamza.reset(text);
        while (shaddaTanweenAlifHamza.find()) {
            spannable.setSpan(new ForegroundColorSpan(idghamGhunnahColor), shaddaTanweenAlifHamza.start() - 1, extendEnd(text, shaddaTanweenAlifHamza.end() - 1), 0);
        }
        shaddaTanweenHamza.reset(text);
        while (shaddaTanweenHamza.find()) {
            spannable.setSpan(new ForegroundColorSpan(idghamGhunnahColor), shaddaTanweenHamza.start() - 1, extendEnd(text, shaddaTanweenHamza.end() - 1), 0);
        }
        tanweenMadSpaceHamzaFathah.reset(text);
        while (tanweenMadSpaceHamzaFathah.find()) {
            // This pass widens only backwards by one and keeps the match's own end.
            spannable.setSpan(new ForegroundColorSpan(idghamGhunnahColor), tanweenMadSpaceHamzaFathah.start() - 1, tanweenMadSpaceHamzaFathah.end(), 0);
        }
        izharTanweenHalq.reset(text);
        // extendStartShaddah adds the letter before the tanween mark; extendEnd(end()) adds the
        // character after the last matched letter, or shadda plus the character after it.
        while (izharTanweenHalq.find()) {
            spannable.setSpan(new ForegroundColorSpan(idghamGhunnahColor), extendStartShaddah(text, izharTanweenHalq.start()), extendEnd(text, izharTanweenHalq.end()), 0);
        }
        tanweenHalqSpace.reset(text);
        while (tanweenHalqSpace.find()) {
            spannable.setSpan(new ForegroundColorSpan(idghamGhunnahColor), extendStartShaddah(text, tanweenHalqSpace.start()), extendEnd(text, tanweenHalqSpace.end()), 0);
        }
        tanweenHalqDouble.reset(text);
        while (tanweenHalqDouble.find()) {
            spannable.setSpan(new ForegroundColorSpan(idghamGhunnahColor), extendStartShaddah(text, tanweenHalqDouble.start()), extendEnd(text, tanweenHalqDouble.end()), 0);
        }
        noonSakinHalq.reset(text);
        while (noonSakinHalq.find()) {
            // Noon-sakin passes begin at the noon itself, so only the end is widened.
            spannable.setSpan(new ForegroundColorSpan(idghamGhunnahColor), noonSakinHalq.start(), extendEnd(text, noonSakinHalq.end()), 0);
        }
        ikhfaaTanweenHalq.reset(text);
        while (ikhfaaTanweenHalq.find()) {
            spannable.setSpan(new ForegroundColorSpan(idghamGhunnahColor), extendStartShaddah(text, ikhfaaTanweenHalq.start()), extendEnd(text, ikhfaaTanweenHalq.end()), 0);
        }
        izharNoonSakinHalq.reset(text);
        while (izharNoonSakinHalq.find()) {
            spannable.setSpan(new ForegroundColorSpan(idghamGhunnahColor), izharNoonSakinHalq.start(), extendEnd(text, izharNoonSakinHalq.end()), 0);
        }
        izharNoonSakinHalq.reset(text);
        while (izharNoonSakinHalq.find()) {
            spannable.setSpan(new ForegroundColorSpan(idghamGhunnahColor), izharNoonSakinHalq.start(), extendEnd(text, izharNoonSakinHalq.end()), 0);
        }

        noonSakinHamza.reset(text);
        while (noonSakinHamza.find()) {
            // end() - 2 is the hamza-side letter, so the default end is end() - 1 and its vowel
            // stays uncolored unless that vowel is U+0670. Example: match 30 to 34 gives j = 32,
            // so the span ends at 33, or 34 for U+0670.
            spannable.setSpan(new ForegroundColorSpan(idghamGhunnahColor), noonSakinHamza.start(), extendEnd(text, noonSakinHamza.end() - 2), 0);
        }
        noonSakinHamzaSpace.reset(text);
        while (noonSakinHamzaSpace.find()) {
            // end() - 1 is the vowel here, so the span ends at end(), or end() + 1 if U+0670
            // follows.
            spannable.setSpan(new ForegroundColorSpan(idghamGhunnahColor), noonSakinHamzaSpace.start(), extendEnd(text, noonSakinHamzaSpace.end() - 1), 0);
        }
        tanweenHamza.reset(text);
        while (tanweenHamza.find()) {
            // Starts one character before the tanween mark and, as in the noon-sakin hamza pass,
            // stops before the final vowel unless it is U+0670.
            spannable.setSpan(new ForegroundColorSpan(idghamGhunnahColor), tanweenHamza.start() - 1, extendEnd(text, tanweenHamza.end() - 2), 0);
        }
        tanweenHamzaSpace.reset(text);
        while (tanweenHamzaSpace.find()) {
            // Widened backwards only; the span ends exactly where the match does.
            spannable.setSpan(new ForegroundColorSpan(idghamGhunnahColor), extendStartShaddah(text, tanweenHamzaSpace.start()), tanweenHamzaSpace.end(), 0);
        }
        tanweenAlifHamza.reset(text);
        while (tanweenAlifHamza.find()) {
            spannable.setSpan(new ForegroundColorSpan(idghamGhunnahColor), extendStartShaddah(text, tanweenAlifHamza.start()), tanweenAlifHamza.end(), 0);
        }
        noonSakinAlifHamza.reset(text);
        while (noonSakinAlifHamza.find()) {
            spannable.setSpan(new ForegroundColorSpan(idghamGhunnahColor), noonSakinAlifHamza.start(), extendEnd(text, noonSakinAlifHamza.end() - 1), 0);
        }

        //qalqalah
        qalqalahSukun.reset(text);
        // qalqalah passes color only matched characters, except the four below that end at end() -
        // 1 to leave off the trailing sign.
        while (qalqalahSukun.find()) {
            spannable.setSpan(new ForegroundColorSpan(qalqalahColor), qalqalahSukun.start(), qalqalahSukun.end(), 0);

        }
        qalqalahDouble.reset(text);
        while (qalqalahDouble.find()) {
            spannable.setSpan(new ForegroundColorSpan(qalqalahColor), qalqalahDouble.start(), qalqalahDouble.end() - 1, 0);
        }
        qalqalahFathah.reset(text);
        while (qalqalahFathah.find()) {
            spannable.setSpan(new ForegroundColorSpan(qalqalahColor), qalqalahFathah.start(), qalqalahFathah.end() - 1, 0);
        }
        qalqalahShaddah.reset(text);
        while (qalqalahShaddah.find()) {
            spannable.setSpan(new ForegroundColorSpan(qalqalahColor), qalqalahShaddah.start(), qalqalahShaddah.end() - 1, 0);
        }
        qalqalahShaddahFathah.reset(text);
        while (qalqalahShaddahFathah.find()) {
            spannable.setSpan(new ForegroundColorSpan(qalqalahColor), qalqalahShaddahFathah.start(), qalqalahShaddahFathah.end() - 1, 0);
        }
        qalqalahTanween.reset(text);
        while (qalqalahTanween.find()) {
            spannable.setSpan(new ForegroundColorSpan(qalqalahColor), qalqalahTanween.start(), qalqalahTanween.end(), 0);
        }
        // These two passes use shaddahColor, and because they run after qalqalahSukun they repaint
        // the letter and sukun it colored.
        qalqalahSukunShaddah.reset(text);
        while (qalqalahSukunShaddah.find()) {
            spannable.setSpan(new ForegroundColorSpan(shaddahColor), qalqalahSukunShaddah.start(), qalqalahSukunShaddah.end(), 0);
        }
        qalqalahSukunSpaceShaddah.reset(text);
        while (qalqalahSukunSpaceShaddah.find()) {
            spannable.setSpan(new ForegroundColorSpan(shaddahColor), qalqalahSukunSpaceShaddah.start(), qalqalahSukunSpaceShaddah.end(), 0);
        }

        //ikhfaa
        noonSakinBa.reset(text);
        while (noonSakinBa.find()) {
            // The span reaches one past the match to include the character after the ba.
            spannable.setSpan(new ForegroundColorSpan(ikhfaaColor), noonSakinBa.start(), noonSakinBa.end() + 1, 0);
        }
        ikhfaaTanweenBa.reset(text);
        while (ikhfaaTanweenBa.find()) {
            // Starts one character before the tanween mark and widens the end with extendEnd.
            spannable.setSpan(new ForegroundColorSpan(ikhfaaColor), ikhfaaTanweenBa.start() - 1, extendEnd(text, ikhfaaTanweenBa.end()), 0);
        }
        ikhfaaAlifBa.reset(text);
        while (ikhfaaAlifBa.find()) {
            spannable.setSpan(new ForegroundColorSpan(ikhfaaColor), extendStartShaddah(text, ikhfaaAlifBa.start()), extendEnd(text, ikhfaaAlifBa.end()), 0);
        }
        ikhfaaBa.reset(text);
        while (ikhfaaBa.find()) {
            spannable.setSpan(new ForegroundColorSpan(ikhfaaColor), extendStartShaddah(text, ikhfaaBa.start()), extendEnd(text, ikhfaaBa.end()), 0);
        }
        ikhfaaShortBa.reset(text);
        while (ikhfaaShortBa.find()) {
            spannable.setSpan(new ForegroundColorSpan(ikhfaaColor), extendStartShaddah(text, ikhfaaShortBa.start()), extendEnd(text, ikhfaaShortBa.end()), 0);
        }
        ikhfaaNoonBa.reset(text);
        while (ikhfaaNoonBa.find()) {
            // start() + 1 is the sukun, whose preceding character is the noon, so
            // extendStartShaddah returns start() and the span begins at the noon.
            spannable.setSpan(new ForegroundColorSpan(ikhfaaColor), extendStartShaddah(text, ikhfaaNoonBa.start() + 1), extendEnd(text, ikhfaaNoonBa.end()), 0);
        }
        ikhfaaNoonSpaceBa.reset(text);
        while (ikhfaaNoonSpaceBa.find()) {
            spannable.setSpan(new ForegroundColorSpan(ikhfaaColor), extendStartShaddah(text, ikhfaaNoonSpaceBa.start() + 1), extendEnd(text, ikhfaaNoonSpaceBa.end()), 0);
        }
        ikhfaaSpaceBa.reset(text);
        while (ikhfaaSpaceBa.find()) {
            spannable.setSpan(new ForegroundColorSpan(ikhfaaColor), extendStartShaddah(text, ikhfaaSpaceBa.start()), extendEnd(text, ikhfaaSpaceBa.end()), 0);
        }
        ikhfaaAlifSpaceBa.reset(text);
        while (ikhfaaAlifSpaceBa.find()) {
            spannable.setSpan(new ForegroundColorSpan(ikhfaaColor), extendStartShaddah(text, ikhfaaAlifSpaceBa.start()), extendEnd(text, ikhfaaAlifSpaceBa.end()), 0);
        }

        //noon meem ghunnah
        madTanweenShaddaNoon.reset(text);
        // Ghunnah group: tanween-led passes widen back with extendStartShaddah and end at the
        // match end; noon-led ones use the match as is.
        while (madTanweenShaddaNoon.find()) {
            spannable.setSpan(new ForegroundColorSpan(ghunnahColor), extendStartShaddah(text, madTanweenShaddaNoon.start()), madTanweenShaddaNoon.end(), 0);
        }
        noonSakinNoonShaddah.reset(text);
        while (noonSakinNoonShaddah.find()) {
            spannable.setSpan(new ForegroundColorSpan(ghunnahColor), noonSakinNoonShaddah.start(), noonSakinNoonShaddah.end(), 0);
        }
        tanweenNoonShaddah.reset(text);
        while (tanweenNoonShaddah.find()) {
            spannable.setSpan(new ForegroundColorSpan(ghunnahColor), extendStartShaddah(text, tanweenNoonShaddah.start()), tanweenNoonShaddah.end(), 0);
        }
        madTanweenNoon.reset(text);
        while (madTanweenNoon.find()) {
            // end() + 1 skips the character right after the match, so the default span end is
            // end() + 2. Example: end() = 40 gives j = 41 and 42, or 43 if text[42] is U+0670.
            spannable.setSpan(new ForegroundColorSpan(ghunnahColor), extendStartShaddah(text, madTanweenNoon.start()), extendEnd(text, madTanweenNoon.end() + 1), 0);
        }
        tanweenNoonShaddahSpace.reset(text);
        while (tanweenNoonShaddahSpace.find()) {
            spannable.setSpan(new ForegroundColorSpan(ghunnahColor), extendStartShaddah(text, tanweenNoonShaddahSpace.start()), tanweenNoonShaddahSpace.end(), 0);
        }
        tanweenNoonShaddahDouble.reset(text);
        while (tanweenNoonShaddahDouble.find()) {
            spannable.setSpan(new ForegroundColorSpan(ghunnahColor), extendStartShaddah(text, tanweenNoonShaddahDouble.start()), tanweenNoonShaddahDouble.end(), 0);
        }
        madTanweenNoonShaddah.reset(text);
        while (madTanweenNoonShaddah.find()) {
            spannable.setSpan(new ForegroundColorSpan(ghunnahColor), extendStartShaddah(text, madTanweenNoonShaddah.start()), madTanweenNoonShaddah.end(), 0);
        }
        tanweenNoonShaddahNoSpace.reset(text);
        while (tanweenNoonShaddahNoSpace.find()) {
            spannable.setSpan(new ForegroundColorSpan(ghunnahColor), extendStartShaddah(text, tanweenNoonShaddahNoSpace.start()), tanweenNoonShaddahNoSpace.end(), 0);
        }
        tanweenMadNoonShaddah.reset(text);
        while (tanweenMadNoonShaddah.find()) {
            spannable.setSpan(new ForegroundColorSpan(ghunnahColor), extendStartShaddah(text, tanweenMadNoonShaddah.start()), tanweenMadNoonShaddah.end(), 0);
        }
        tanweenNoonShaddahGap.reset(text);
        while (tanweenNoonShaddahGap.find()) {
            spannable.setSpan(new ForegroundColorSpan(ghunnahColor), extendStartShaddah(text, tanweenNoonShaddahGap.start()), tanweenNoonShaddahGap.end(), 0);
        }
        madTanweenNoonShaddahSpace.reset(text);
        while (madTanweenNoonShaddahSpace.find()) {
            spannable.setSpan(new ForegroundColorSpan(ghunnahColor), extendStartShaddah(text, madTanweenNoonShaddahSpace.start()), madTanweenNoonShaddahSpace.end(), 0);
        }
        madTanweenNoonShaddahDouble.reset(text);
        while (madTanweenNoonShaddahDouble.find()) {
            spannable.setSpan(new ForegroundColorSpan(ghunnahColor), extendStartShaddah(text, madTanweenNoonShaddahDouble.start()), madTanweenNoonShaddahDouble.end(), 0);
        }
        noonSakinNoonShaddahSpace.reset(text);
        while (noonSakinNoonShaddahSpace.find()) {
            spannable.setSpan(new ForegroundColorSpan(ghunnahColor), noonSakinNoonShaddahSpace.start(), noonSakinNoonShaddahSpace.end(), 0);
        }
        tanweenNoonShaddahReverse.reset(text);
        while (tanweenNoonShaddahReverse.find()) {
            spannable.setSpan(new ForegroundColorSpan(ghunnahColor), extendStartShaddah(text, tanweenNoonShaddahReverse.start()), tanweenNoonShaddahReverse.end(), 0);
        }

        //mad color
        tanweenLamShaddahFathah.reset(text);
        // An alef at end() joins the span, plus one more character when it carries U+064E, U+0650
        // or U+064F. Example: end() = 50, text[50] = U+0627, text[51] = U+064F gives 52.
        // charAt(end()) needs at least one character after the match, and two when it is alef.
        while (tanweenLamShaddahFathah.find()) {
            if (text.charAt(tanweenLamShaddahFathah.end()) == '\u0627') {
                if (text.charAt(tanweenLamShaddahFathah.end() + 1) == '\u064e') {
                    spannable.setSpan(new ForegroundColorSpan(maddColor), extendStartShaddah(text, tanweenLamShaddahFathah.start()), tanweenLamShaddahFathah.end() + 2, 0);
                } else if (text.charAt(tanweenLamShaddahFathah.end() + 1) == '\u0650') {
                    spannable.setSpan(new ForegroundColorSpan(maddColor), extendStartShaddah(text, tanweenLamShaddahFathah.start()), tanweenLamShaddahFathah.end() + 2, 0);
                } else if (text.charAt(tanweenLamShaddahFathah.end() + 1) == '\u064f') {
                    spannable.setSpan(new ForegroundColorSpan(maddColor), extendStartShaddah(text, tanweenLamShaddahFathah.start()), tanweenLamShaddahFathah.end() + 2, 0);
                } else {
                    spannable.setSpan(new ForegroundColorSpan(maddColor), extendStartShaddah(text, tanweenLamShaddahFathah.start()), tanweenLamShaddahFathah.end() + 1, 0);
                }
            } else
                spannable.setSpan(new ForegroundColorSpan(maddColor), extendStartShaddah(text, tanweenLamShaddahFathah.start()), tanweenLamShaddahFathah.end(), 0);
        }
        tanweenLamShaddah.reset(text);
        while (tanweenLamShaddah.find()) {
            if (text.charAt(tanweenLamShaddah.end()) == '\u0627') {
                if (text.charAt(tanweenLamShaddah.end() + 1) == '\u064e') {
                    spannable.setSpan(new ForegroundColorSpan(maddColor), extendStartShaddah(text, tanweenLamShaddah.start()), tanweenLamShaddah.end() + 2, 0);
                } else if (text.charAt(tanweenLamShaddah.end() + 1) == '\u0650') {
                    spannable.setSpan(new ForegroundColorSpan(maddColor), extendStartShaddah(text, tanweenLamShaddah.start()), tanweenLamShaddah.end() + 2, 0);
                } else if (text.charAt(tanweenLamShaddah.end() + 1) == '\u064f') {
                    spannable.setSpan(new ForegroundColorSpan(maddColor), extendStartShaddah(text, tanweenLamShaddah.start()), tanweenLamShaddah.end() + 2, 0);
                } else {
                    spannable.setSpan(new ForegroundColorSpan(maddColor), extendStartShaddah(text, tanweenLamShaddah.start()), tanweenLamShaddah.end() + 1, 0);
                }
            } else
                spannable.setSpan(new ForegroundColorSpan(maddColor), extendStartShaddah(text, tanweenLamShaddah.start()), tanweenLamShaddah.end(), 0);
        }
        // Same alef rule as the two passes above, for a pattern with U+06D5/U+00A9 and
        // U+06D6/U+06D9 before the space.
        tanweenMadLamShaddah.reset(text);
        while (tanweenMadLamShaddah.find()) {
            if (text.charAt(tanweenMadLamShaddah.end()) == '\u0627') {
                if (text.charAt(tanweenMadLamShaddah.end() + 1) == '\u064e') {
                    spannable.setSpan(new ForegroundColorSpan(maddColor), extendStartShaddah(text, tanweenMadLamShaddah.start()), tanweenMadLamShaddah.end() + 2, 0);
                } else if (text.charAt(tanweenMadLamShaddah.end() + 1) == '\u0650') {
                    spannable.setSpan(new ForegroundColorSpan(maddColor), extendStartShaddah(text, tanweenMadLamShaddah.start()), tanweenMadLamShaddah.end() + 2, 0);
                } else if (text.charAt(tanweenMadLamShaddah.end() + 1) == '\u064f') {
                    spannable.setSpan(new ForegroundColorSpan(maddColor), extendStartShaddah(text, tanweenMadLamShaddah.start()), tanweenMadLamShaddah.end() + 2, 0);
                } else {
                    spannable.setSpan(new ForegroundColorSpan(maddColor), extendStartShaddah(text, tanweenMadLamShaddah.start()), tanweenMadLamShaddah.end() + 1, 0);
                }
            } else
                spannable.setSpan(new ForegroundColorSpan(maddColor), extendStartShaddah(text, tanweenMadLamShaddah.start()), tanweenMadLamShaddah.end(), 0);
        }
        noonSakinLamShaddah.reset(text);
        while (noonSakinLamShaddah.find()) {
            // Noon-lam passes add only the alef itself, never a mark after it.
            if (text.charAt(noonSakinLamShaddah.end()) == '\u0627') {
                spannable.setSpan(new ForegroundColorSpan(maddColor), noonSakinLamShaddah.start(), noonSakinLamShaddah.end() + 1, 0);
            } else
                spannable.setSpan(new ForegroundColorSpan(maddColor), noonSakinLamShaddah.start(), noonSakinLamShaddah.end(), 0);
        }
        noonSakinMadLamShaddah.reset(text);
        while (noonSakinMadLamShaddah.find()) {
            if (text.charAt(noonSakinMadLamShaddah.end()) == '\u0627') {
                spannable.setSpan(new ForegroundColorSpan(maddColor), extendStartShaddah(text, noonSakinMadLamShaddah.start()), noonSakinMadLamShaddah.end() + 1, 0);
            } else
                spannable.setSpan(new ForegroundColorSpan(maddColor), extendStartShaddah(text, noonSakinMadLamShaddah.start()), noonSakinMadLamShaddah.end(), 0);
        }
        tanweenRaShaddah.reset(text);
        // The ra passes have no alef check; their spans end at the match end.
        while (tanweenRaShaddah.find()) {
            spannable.setSpan(new ForegroundColorSpan(maddColor), extendStartShaddah(text, tanweenRaShaddah.start()), tanweenRaShaddah.end(), 0);
        }
        tanweenMadRaShaddah.reset(text);
        while (tanweenMadRaShaddah.find()) {
            spannable.setSpan(new ForegroundColorSpan(maddColor), extendStartShaddah(text, tanweenMadRaShaddah.start()), tanweenMadRaShaddah.end(), 0);
        }
        noonSakinRaShaddah.reset(text);
        while (noonSakinRaShaddah.find()) {
            spannable.setSpan(new ForegroundColorSpan(maddColor), noonSakinRaShaddah.start(), noonSakinRaShaddah.end(), 0);
        }
        noonSakinMadRaShaddah.reset(text);
        while (noonSakinMadRaShaddah.find()) {
            spannable.setSpan(new ForegroundColorSpan(maddColor), noonSakinMadRaShaddah.start(), noonSakinMadRaShaddah.end(), 0);
        }
        //idgham colors
        idghamTanweenShamsi.reset(text);
        // idgham passes use extendStart, which can reach back up to three characters over a shadda
        // and a lam.
        while (idghamTanweenShamsi.find()) {
            spannable.setSpan(new ForegroundColorSpan(idghamColor), extendStart(text, idghamTanweenShamsi.start()), extendEnd(text, idghamTanweenShamsi.end()), 0);
        }
        idghamNoonShamsi.reset(text);
        while (idghamNoonShamsi.find()) {
            spannable.setSpan(new ForegroundColorSpan(idghamColor), idghamNoonShamsi.start(), extendEnd(text, idghamNoonShamsi.end()), 0);
        }
        idghamNoonShamsiSpace.reset(text);
        while (idghamNoonShamsiSpace.find()) {
            spannable.setSpan(new ForegroundColorSpan(idghamColor), idghamNoonShamsiSpace.start(), extendEnd(text, idghamNoonShamsiSpace.end()), 0);
        }
        idghamTanweenShamsiMad.reset(text);
        while (idghamTanweenShamsiMad.find()) {
            spannable.setSpan(new ForegroundColorSpan(idghamColor), extendStart(text, idghamTanweenShamsiMad.start()), extendEnd(text, idghamTanweenShamsiMad.end()), 0);
        }
        idghamTanweenShamsiAlif.reset(text);
        while (idghamTanweenShamsiAlif.find()) {
            spannable.setSpan(new ForegroundColorSpan(idghamColor), extendStart(text, idghamTanweenShamsiAlif.start()), extendEnd(text, idghamTanweenShamsiAlif.end()), 0);
        }
        idghamTanweenShamsiAlifSpace.reset(text);
        while (idghamTanweenShamsiAlifSpace.find()) {
            spannable.setSpan(new ForegroundColorSpan(idghamColor), extendStart(text, idghamTanweenShamsiAlifSpace.start()), extendEnd(text, idghamTanweenShamsiAlifSpace.end()), 0);
        }
        noonSakinKaf.reset(text);
        while (noonSakinKaf.find()) {
            // The whole match is colored, including its final alef.
            spannable.setSpan(new ForegroundColorSpan(idghamColor), noonSakinKaf.start(), noonSakinKaf.end(), 0);
        }
        madTanweenShamsi.reset(text);
        while (madTanweenShamsi.find()) {
            spannable.setSpan(new ForegroundColorSpan(idghamColor), extendStart(text, madTanweenShamsi.start()), extendEnd(text, madTanweenShamsi.end()), 0);
        }
        madTanween.reset(text);
        while (madTanween.find()) {
            spannable.setSpan(new ForegroundColorSpan(idghamColor), extendStart(text, madTanween.start()), extendEnd(text, madTanween.end()), 0);
        }
        idghamTanweenShamsiSpace.reset(text);
        while (idghamTanweenShamsiSpace.find()) {
            spannable.setSpan(new ForegroundColorSpan(idghamColor), extendStart(text, idghamTanweenShamsiSpace.start()), extendEnd(text, idghamTanweenShamsiSpace.end()), 0);
        }
        idghamTanweenShamsiDouble.reset(text);
        while (idghamTanweenShamsiDouble.find()) {
            spannable.setSpan(new ForegroundColorSpan(idghamColor), extendStart(text, idghamTanweenShamsiDouble.start()), extendEnd(text, idghamTanweenShamsiDouble.end()), 0);
        }
        alifHamzaSukun.reset(text);
        while (alifHamzaSukun.find()) {
            // Runs between the idgham passes, so this shaddahColor span overrides any idgham color
            // already on those two characters.
            spannable.setSpan(new ForegroundColorSpan(shaddahColor), alifHamzaSukun.start(), alifHamzaSukun.end(), 0);
        }
        noonSakinLamShaddahAlif.reset(text);
        while (noonSakinLamShaddahAlif.find()) {
            spannable.setSpan(new ForegroundColorSpan(idghamColor), noonSakinLamShaddahAlif.start(), noonSakinLamShaddahAlif.end(), 0);
        }
        meemSakinBa.reset(text);
        while (meemSakinBa.find()) {
            // Meem-ba matches take the idgham color in full, vowel included.
            spannable.setSpan(new ForegroundColorSpan(idghamColor), meemSakinBa.start(), meemSakinBa.end(), 0);
        }
        meemSakinMeemShaddah.reset(text);
        while (meemSakinMeemShaddah.find()) {
            // This pass and the next three switch back to ghunnahColor; running after the mad and
            // idgham groups, they repaint any overlap those left.
            spannable.setSpan(new ForegroundColorSpan(ghunnahColor), meemSakinMeemShaddah.start(), meemSakinMeemShaddah.end(), 0);
        }
        noonShaddahFathah.reset(text);
        // Needs no context, so any noon-shadda-vowel triple colored differently by an earlier pass
        // ends up in ghunnahColor.
        while (noonShaddahFathah.find()) {
            spannable.setSpan(new ForegroundColorSpan(ghunnahColor), noonShaddahFathah.start(), noonShaddahFathah.end(), 0);
        }
        tanweenNoonShaddahWaw.reset(text);
        while (tanweenNoonShaddahWaw.find()) {
            spannable.setSpan(new ForegroundColorSpan(ghunnahColor), extendStartShaddah(text, tanweenNoonShaddahWaw.start()), tanweenNoonShaddahWaw.end(), 0);
        }
        tanweenAlifNoonShaddah.reset(text);
        while (tanweenAlifNoonShaddah.find()) {
            spannable.setSpan(new ForegroundColorSpan(ghunnahColor), extendStartShaddah(text,tanweenAlifNoonShaddah.start()), tanweenAlifNoonShaddah.end(), 0);
        }

        lamSakinLamShaddah.reset(text);
        // Same alef rule as the noon-lam passes: only the alef at end() joins the span.
        while (lamSakinLamShaddah.find()) {
            if (text.charAt(lamSakinLamShaddah.end()) == '\u0627') {
                spannable.setSpan(new ForegroundColorSpan(maddColor), lamSakinLamShaddah.start(), lamSakinLamShaddah.end() + 1, 0);
            } else
                spannable.setSpan(new ForegroundColorSpan(maddColor), lamSakinLamShaddah.start(), lamSakinLamShaddah.end(), 0);
        }
        lamSakinLamShaddahSpace.reset(text);
        while (lamSakinLamShaddahSpace.find()) {
            if (text.charAt(lamSakinLamShaddahSpace.end()) == '\u0627') {
                spannable.setSpan(new ForegroundColorSpan(maddColor), lamSakinLamShaddahSpace.start(), lamSakinLamShaddahSpace.end() + 1, 0);
            } else
                spannable.setSpan(new ForegroundColorSpan(maddColor), lamSakinLamShaddahSpace.start(), lamSakinLamShaddahSpace.end(), 0);
        }
        baSakinBaShaddah.reset(text);
        while (baSakinBaShaddah.find()) {
            if (text.charAt(baSakinBaShaddah.end()) == '\u0627') {
                spannable.setSpan(new ForegroundColorSpan(maddColor), baSakinBaShaddah.start(), baSakinBaShaddah.end() + 1, 0);
            } else
                spannable.setSpan(new ForegroundColorSpan(maddColor), baSakinBaShaddah.start(), baSakinBaShaddah.end(), 0);
        }

        shaddaHamza.reset(text);
        while (shaddaHamza.find()) {
            // Starts one character before the shadda or angle-quote character; the span ends with
            // the match.
            spannable.setSpan(new ForegroundColorSpan(idghamGhunnahColor), shaddaHamza.start() - 1, shaddaHamza.end(), 0);
        }
        tanweenYaa.reset(text);
        while (tanweenYaa.find()) {
            // start() + 1 skips the tanween mark, so only the U+0649 is colored.
            spannable.setSpan(new ForegroundColorSpan(shaddahColor), tanweenYaa.start() + 1, tanweenYaa.end(), 0);
        }
        idghamBaMix.reset(text);
        while (idghamBaMix.find()) {
            // These two run last, so their ikhfaaColor spans override every earlier color on the
            // same characters.
            spannable.setSpan(new ForegroundColorSpan(ikhfaaColor), extendStartShaddah(text, idghamBaMix.start()), extendEnd(text, idghamBaMix.end()), 0);
        }
        idghamBa.reset(text);
        while (idghamBa.find()) {
            spannable.setSpan(new ForegroundColorSpan(ikhfaaColor), extendStartShaddah(text, idghamBa.start()), extendEnd(text, idghamBa.end()), 0);
        }

        // The caller owns the returned spannable; the matchers stay bound to text until their next
        // reset.
        return spannable;
    }
}
