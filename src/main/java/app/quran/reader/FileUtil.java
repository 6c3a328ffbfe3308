/*
 * Builds file paths under the app's external files directory, in a readerfiles folder keyed by
 * reciter and surah, and offers static helpers to count, create and recursively delete
 * directories. getAudioDir and buildZipPath share the readerfiles/reciterId prefix, so a surah's
 * folder and its archive sit side by side.
 */
package app.quran.reader;

import android.content.Context;
import android.util.Log;

import com.pro.hafiz.alquran.R;

import java.io.File;

public class FileUtil {

    private final Context context;

    public FileUtil(Context context) {
        this.context = context;
    }

    /**
     * subDir is appended with no separator, so callers pass it with a leading one, as
     * buildZipPath does.
     */
    public File getAppDirectory(String subDir) {
        return new File(context.getExternalFilesDir(null)
                + File.separator
                + "readerfiles"
                + subDir);
    }

    public File getAudioDir(int reciterId, int surah) {
        return new File(context.getExternalFilesDir(null)
                + File.separator
                + "readerfiles"
                + File.separator
                + reciterId
                + File.separator
                + surah);
    }

    /**
     * For reciter 3 and surah 2 this yields the readerfiles/3 directory plus the R.string.label
     * text formatted with 2, while getAudioDir(3, 2) is readerfiles/3/2.
     */
    public String buildZipPath(int reciterId, int surah) {
        return getAppDirectory(File.separator + reciterId).getAbsolutePath()
                + File.separator
                + context.getResources().getString(R.string.label, surah);
    }

    public static int countFiles(File directory) {
        if (directory.exists()) {
            File[] files = directory.listFiles();
            // listFiles returns null when the path is not a directory or cannot be read, and that
            // counts as 0.
            return files != null ? files.length : 0;
        } else {
            return 0;
        }
    }

    public static void ensureDirectory(File directory) {
        if (!directory.exists()) {
            boolean created = directory.mkdirs();
            // A failed mkdirs is only logged, so callers get no signal.
            if (!created) {
                Log.e("AudioUtil", "Gagal membuat folder.");
            }
        }
    }

    /**
     * Deletes children depth-first and stops at the first failure, returning false and leaving the
     * remaining entries; a plain file is deleted directly.
     */
    public static boolean deleteRecursive(File file) {
        if (file.isDirectory()) {
            String[] children = file.list();
            if (children != null) {
                for (String child : children) {
                    boolean success = deleteRecursive(new File(file, child));
                    if (!success) {
                        return false;
                    }
                }
            }
        }
        return file.delete();
    }
}
