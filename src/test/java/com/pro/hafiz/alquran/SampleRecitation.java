package com.pro.hafiz.alquran;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * Tiny recitation files for the tests: each ayah file %03d%03d.mp3 (surah, ayah) is a few silent
 * MPEG-1 Layer III frames (32 kbit/s, 44.1 kHz, mono, 104 bytes each). Robolectric's MediaPlayer
 * decodes nothing, so {@link #decodeAs} gives it the media info a device would read from such a
 * file: its duration, frames x 1152 samples / 44100 Hz.
 */
public final class SampleRecitation {
    public static final int FRAME_BYTES = 104;
    public static final int FRAMES = 20;
    /** One file's length: 20 frames x 1152 samples at 44.1 kHz = 522 ms. */
    public static final int DURATION_MS = FRAMES * 1152 * 1000 / 44100;

    private SampleRecitation() {
    }

    /** Writes ayahs 0 (the opening) to ayahCount of the surah into dir; returns dir. */
    public static File writeSurah(File dir, int surah, int ayahCount) throws IOException {
        dir.mkdirs();
        // Ayah 0 is included, so a surah gets ayahCount + 1 files. Surah 1 with 7 ayahs gives
        // 001000.mp3 to 001007.mp3.
        for (int ayah = 0; ayah <= ayahCount; ayah++) {
            File file = new File(dir, String.format(Locale.ROOT, "%03d%03d.mp3", surah, ayah));
            try (FileOutputStream out = new FileOutputStream(file)) {
                // One buffer serves every frame. Only its first four bytes are set and the rest
                // stay zero, so each file is 20 x 104 = 2080 bytes.
                byte[] frame = new byte[FRAME_BYTES];
                frame[0] = (byte) 0xFF;
                frame[1] = (byte) 0xFB;
                frame[2] = (byte) 0x10;
                frame[3] = (byte) 0xC0;
                for (int i = 0; i < FRAMES; i++) {
                    out.write(frame);
                }
            }
        }
        return dir;
    }

    /** Registers the media info of the surah's files as they will lie in dir (now or after a download). */
    public static void decodeAs(File dir, int surah, int ayahCount) {
        // Must produce the same names and range as writeSurah. The info is keyed by absolute path,
        // so it can be registered before a download puts the files there.
        for (int ayah = 0; ayah <= ayahCount; ayah++) {
            String path = new File(dir, String.format(Locale.ROOT, "%03d%03d.mp3", surah, ayah)).getAbsolutePath();
            // The 0 is the preparation delay, so prepare completes with no simulated wait.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path),
                    new ShadowMediaPlayer.MediaInfo(DURATION_MS, 0));
        }
    }
}
