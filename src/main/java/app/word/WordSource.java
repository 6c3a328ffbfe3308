package app.word;

/**
 * Splits a verse text into the words that quran_kata.nomorkata counts (1-based): the words are
 * returned joined by single spaces. Pause marks standing alone between words (ۛ ۚ ۙ ...) are not
 * words and are left out.
 */
public class WordSource {

    /** The words of a verse in the IndoPak script. */
    public static String getIndopakWords(String verseText) {
        return joinWords(verseText);
    }

    /** The words of verse surah:ayah in the Uthmanic (madinah) script. */
    public static String getWordsForVerse(String verseText, int surah, int ayah) {
        // surah and ayah are not used; both scripts are split the same way.
        return joinWords(verseText);
    }

    private static String joinWords(String verseText) {
        StringBuilder words = new StringBuilder();
        // Any run of whitespace counts as one gap, so double spaces or tabs make no empty words.
        for (String part : verseText.trim().split("\\s+")) {
            // Parts with no letter, such as lone pause marks, are dropped so word positions line
            // up with nomorkata.
            if (hasLetter(part)) {
                if (words.length() > 0) {
                    words.append(' ');
                }
                words.append(part);
            }
        }
        return words.toString();
    }

    private static boolean hasLetter(String part) {
        for (int i = 0; i < part.length(); i++) {
            if (Character.isLetter(part.charAt(i))) {
                return true;
            }
        }
        return false;
    }
}
