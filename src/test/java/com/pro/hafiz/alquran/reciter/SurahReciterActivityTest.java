/*
 * Exercises the surah manager against a local AudioServer that serves sample recitations for
 * reciter 2, written into a fresh temporary folder before each test. open() reaches the screen the
 * way the app does: it builds the reciter picker, clicks the action button on reciter 2's row, and
 * builds SurahReciterActivity from the intent that click recorded. Sizes, downloads and unzipping
 * finish on background threads and post back to the paused main looper, so waitFor sleeps real
 * time and advances the looper in turn. serve() replaces the audio server with a bare HttpServer
 * on the same port to feed a chosen body, and tearDown stops whichever one is running.
 */
package com.pro.hafiz.alquran.reciter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pro.hafiz.alquran.R;
import com.pro.hafiz.alquran.SampleRecitation;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.quran.SurahNames;
import app.quran.dialog.DownloadDialog;
import app.quran.reader.FileUtil;
import audioserver.AudioServer;

/**
 * Jobs A15-A17 (surah manager) and 18 (download through DownloadDialog), opened from the reciter
 * picker's action button, against the audio server on this machine: sizes from its POST endpoint,
 * downloaded-or-not from readerfiles, a tap downloads (progress, unzip) or deletes; and the error
 * paths: server down, no network, cancel.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SurahReciterActivityTest {
    /**
     * Used as the picker row position, as the server's folder name and in audio directory lookups;
     * surah rows elsewhere are zero-based, so position 111 is surah 112.
     */
    private static final int RECITER = 2;
    /**
     * JUnit creates and removes this folder for every test, so each test starts from newly written
     * sample files.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Set to null once a test stops it, so tearDown stops it only while it is still running.
     */
    private AudioServer server;
    /**
     * Only serve() assigns this; it stays null in tests that keep the audio server.
     */
    private HttpServer other;

    @Before
    public void setUp() throws Exception {
        File root = tmp.newFolder("audio");
        // Surah 1 is written with 7 ayahs and surah 112 with 4, both under root/2, so only these
        // two surahs have audio on the server.
        SampleRecitation.writeSurah(new File(root, String.valueOf(RECITER)), 1, 7);
        SampleRecitation.writeSurah(new File(root, String.valueOf(RECITER)), 112, 4);
        // Binds AudioServer.PORT, the same port serve() takes over, so the replacement can only
        // start after this server stops.
        server = AudioServer.start(AudioServer.PORT, root);
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
        if (other != null) other.stop(0);
    }

    /** In the stand-in's place, a server that answers everything under path with body. */
    private void serve(String path, byte[] body) throws IOException {
        // Stopped first because the replacement binds the same port; nulling the field keeps
        // tearDown from stopping it a second time.
        server.stop();
        server = null;
        // A backlog of 0 makes HttpServer use the system default queue length.
        other = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), AudioServer.PORT), 0);
        // An HttpServer context matches every request path that starts with path, so "/audio/"
        // answers any file below it with the same body.
        other.createContext(path, exchange -> {
            // The declared length equals the body length, so clients read exactly these bytes and
            // the stream closes cleanly.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        other.start();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of a 25 ms sleep plus 50 ms of looper time, roughly five seconds of
        // real time, before the final assert fails.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            // The sleep gives background threads time to work; advancing the looper delivers the
            // results they post back to the main thread.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The condition is checked once more after the loop, so a timeout fails with an assertion
        // instead of passing silently.
        assertTrue(condition.getAsBoolean());
    }

    /** The surah manager as the reciter picker's action button opens it. */
    private SurahReciterActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReciterListActivity.class);
        intent.putExtra("AaBbDdGg", "Settings");
        ReciterListActivity list = Robolectric.buildActivity(ReciterListActivity.class, intent).setup().get();
        // Idling lays out the picker's first rows; reciter row 2 is among them without scrolling,
        // so its holder is not null.
        shadowOf(Looper.getMainLooper()).idle();
        ((ReciterAdapter.ReciterViewHolder) list.binding.recyclerView.findViewHolderForAdapterPosition(RECITER))
                .binding.actionButton.performClick();
        // The recorded intent carries the reciter extra that the action button set, so the manager
        // opens for reciter 2.
        SurahReciterActivity activity = Robolectric.buildActivity(SurahReciterActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // Past the screen's one-second tap guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    private static SurahAdapter.SurahViewHolder row(SurahReciterActivity activity, int position) {
        activity.binding.recyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (SurahAdapter.SurahViewHolder) activity.binding.recyclerView.findViewHolderForAdapterPosition(position);
    }

    private static DownloadDialog tapToDownload(SurahReciterActivity activity, int position) {
        // loadingLayout is the row's tap target; for a surah that is not downloaded it opens the
        // download sheet tagged "downloadAudio".
        row(activity, position).binding.loadingLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A null fragment means the tap opened no sheet, and the assert below fails the test at
        // that point instead of in a later call.
        DownloadDialog dialog = (DownloadDialog) activity.getSupportFragmentManager().findFragmentByTag("downloadAudio");
        assertNotNull(dialog);
        return dialog;
    }

    private static File surahDir(Context context, int surah) {
        // FileUtil resolves the folder this reciter's surah is unpacked into, so the tests check
        // the same path the activity writes.
        return new FileUtil(context).getAudioDir(RECITER, surah);
    }

    @Test
    public void showsSizesDownloadsAndDeletesASurah() throws Exception {
        SurahReciterActivity activity = open();
        // Size texts start with "±" only once the size list has arrived, so the test waits for
        // that before reading the row.
        waitFor(() -> row(activity, 111).binding.messageText.getText().toString().startsWith("\u00b1"));
        SurahAdapter.SurahViewHolder ikhlas = row(activity, 111);
        // The size text comes from the server's size list for the sample surah, and the row hides
        // its progress bar once a size is shown.
        assertEquals("\u00b1 0.01 MB", ikhlas.binding.messageText.getText().toString());
        assertEquals(View.GONE, ikhlas.binding.progressBar.getVisibility());
        assertEquals("112. " + SurahNames.names[111], ikhlas.binding.surahLabelText.getText().toString());
        assertEquals(View.VISIBLE, ikhlas.binding.downloadButton.getVisibility());
        assertNotNull(ikhlas.binding.downloadButton.getDrawable());

        DownloadDialog dialog = tapToDownload(activity, 111);
        View sheet = dialog.getView();
        assertEquals("QS. " + SurahNames.names[111], ((TextView) sheet.findViewById(R.id.fourthText)).getText().toString());
        // secondText on the sheet starts the download.
        sheet.findViewById(R.id.secondText).performClick();
        File folder = surahDir(activity, 112);
        // Waits for both the last ayah file and the sheet's dismissal, so the asserts below see a
        // finished unzip rather than one still in progress.
        waitFor(() -> new File(folder, "112004.mp3").exists() && activity.getSupportFragmentManager().findFragmentByTag("downloadAudio") == null);
        // Counts what is left directly in the surah folder after unpacking the sample written for
        // surah 112.
        assertEquals(5, folder.list().length);
        // The downloaded zip beside the surah folder is removed once it is unpacked.
        assertFalse(new File(folder.getParentFile(), "112.zip").exists());
        assertEquals(View.VISIBLE, row(activity, 111).binding.deleteButton.getVisibility());
        // The delete button takes the download button's place at the row's end, beside the texts.
        View delete = row(activity, 111).binding.deleteButton;
        assertNotNull(((android.widget.ImageView) delete).getDrawable());
        // getRight is measured in the parent's coordinates, so equality with the parent's width
        // minus its right padding means the button ends at the padded edge.
        assertEquals(((View) delete.getParent()).getWidth() - ((View) delete.getParent()).getPaddingRight(), delete.getRight());

        // A tap on a downloaded surah asks, then deletes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        row(activity, 111).binding.loadingLayout.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // quadText3 is the confirming button of the delete dialog.
        confirm.findViewById(R.id.quadText3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The delete removes the whole surah folder, not only its files.
        assertFalse(folder.exists());
        assertEquals(View.VISIBLE, row(activity, 111).binding.downloadButton.getVisibility());
    }

    @Test
    public void aShortSizeListWithABadEntryKeepsEachSizeOnItsSurah() throws Exception {
        // Only three entries for all the surahs: index 1 has no mib_size and the list ends after
        // index 2. Surah 3 must still show its own 3.00 MB, while rows 1 and 3 keep their spinners
        // instead of taking a shifted size.
        serve("/sizes", "[{\"mib_size\":\"1.00 MB\"},{},{\"mib_size\":\"3.00 MB\"}]".getBytes(StandardCharsets.UTF_8));
        SurahReciterActivity activity = open();
        // Row 0 gets its text when the list is applied, so the other rows are ready by then as
        // well.
        waitFor(() -> row(activity, 0).binding.messageText.getText().length() > 0);
        assertEquals("\u00b1 3.00 MB", row(activity, 2).binding.messageText.getText().toString());
        assertEquals(View.VISIBLE, row(activity, 1).binding.progressBar.getVisibility());
        assertEquals(View.VISIBLE, row(activity, 3).binding.progressBar.getVisibility());
    }

    @Test
    public void aZipWithASubfolderAndNoFolderEntryUnpacksIntoIt() throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            // The entry name places the file in a "112" subfolder and the zip has no separate
            // folder entry, so unpacking has to create that parent itself; the file lands at the
            // surah folder plus "112/112001.mp3".
            out.putNextEntry(new ZipEntry("112/112001.mp3"));
            // The content is one frame of zero bytes; only the entry's path matters to this test.
            out.write(new byte[SampleRecitation.FRAME_BYTES]);
        }
        // Every request under /audio/ gets this zip back.
        serve("/audio/", zip.toByteArray());
        SurahReciterActivity activity = open();
        tapToDownload(activity, 111).getView().findViewById(R.id.secondText).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("downloadAudio") == null);
        assertTrue(new File(surahDir(activity, 112), "112/112001.mp3").exists());
    }

    @Test
    public void serverDownShowsItsMessage() throws Exception {
        // Stopped before open(), so both the size request and the download fail to connect.
        server.stop();
        server = null;
        SurahReciterActivity activity = open();
        DownloadDialog dialog = tapToDownload(activity, 0);
        dialog.getView().findViewById(R.id.secondText).performClick();
        // The failure comes back as a toast and the sheet is removed.
        waitFor(() -> "Terjadi kesalahan!".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("downloadAudio"));
        // A failed download leaves no surah folder behind.
        assertFalse(surahDir(activity, 1).exists());
        assertEquals(View.VISIBLE, row(activity, 0).binding.downloadButton.getVisibility());
    }

    @Test
    public void noNetworkShowsItsMessage() {
        SurahReciterActivity activity = open();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the activity's connectivity check fails, so the tap shows a toast
        // and no sheet is created.
        shadowOf(cm).setActiveNetworkInfo(null);
        row(activity, 0).binding.loadingLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Tidak ada koneksi internet!", ShadowToast.getTextOfLatestToast());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("downloadAudio"));
    }

    @Test
    public void cancelDeletesThePartialFiles() throws Exception {
        SurahReciterActivity activity = open();
        View sheet = tapToDownload(activity, 0).getView();
        // firstText is clicked straight after secondText, before the download thread can finish,
        // so the cancel path runs mid-download.
        sheet.findViewById(R.id.secondText).performClick();
        sheet.findViewById(R.id.firstText).performClick();
        // One second of looper time lets the cancel's main-thread cleanup run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        File folder = surahDir(activity, 1);
        assertFalse(folder.exists());
        // the download thread deletes its temp file once it sees the cancel
        File temp = new File(folder.getParentFile(), "001.zip.temp");
        // Polls real time for up to five seconds because the download thread removes the file, not
        // the looper.
        for (long end = System.currentTimeMillis() + 5_000; temp.exists() && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
        }
        assertFalse(temp.exists());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("downloadAudio"));
        assertEquals(View.VISIBLE, row(activity, 0).binding.downloadButton.getVisibility());
    }
}
