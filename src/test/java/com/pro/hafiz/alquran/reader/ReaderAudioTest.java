/*
 * Runs the reader's audio path end to end against a real local HTTP server. Each test serves surah
 * 112 for one reciter from a temporary folder, installs the databases through DatabaseActivity and
 * maps AudioService's Intent to a service binder. It then opens AlQuranActivity and taps play, so
 * DownloadDialog fetches the files and recitation starts. ShadowMediaPlayer's create listener
 * records each new player, so the last one in players is the current one, and the shared Listener
 * records kF5A and eR4W events with their row. The download runs on real threads while the main
 * looper is paused, so waitFor alternates short real sleeps with idling the looper.
 */
package com.pro.hafiz.alquran.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.pro.hafiz.alquran.DatabaseActivity;
import com.pro.hafiz.alquran.R;
import com.pro.hafiz.alquran.SampleRecitation;

import org.greenrobot.eventbus.EventBus;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.media.PreferenceStore;
import app.quran.reader.FileUtil;
import audioserver.AudioServer;

/**
 * Jobs 17 and 18 from the reader (AlQuranActivity, opened as IntentLauncher.launchAlQuran opens it
 * on Al-Ikhlas): the row's play button finds the surah missing, DownloadDialog fetches it from the
 * audio server, recitation starts and moves on ayah by ayah (kF5A), pause and resume continue from
 * the paused ayah and keep the chosen reciter, stop ends it, hide closes the panel.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ReaderAudioTest {
    /**
     * One reciter index names both the server's subfolder and the device directory the files are
     * downloaded to.
     */
    private static final int RECITER = 3;
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();
    /**
     * Each MediaPlayer shadow created during a test, in creation order; setUp installs the create
     * listener again for every test.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private AudioServiceTest.Listener listener;
    private AudioServer server;
    private File surahDir;

    @Before
    public void setUp() throws Exception {
        File root = tmp.newFolder("audio");
        // The server root holds one subfolder per reciter index, so the recitation is written to
        // root/3.
        SampleRecitation.writeSurah(new File(root, String.valueOf(RECITER)), 112, 4);
        server = AudioServer.start(AudioServer.PORT, root);
        // The device directory where the download should put the files; decodeAs is set up for it
        // before any file exists there.
        surahDir = new FileUtil(context).getAudioDir(RECITER, 112);
        SampleRecitation.decodeAs(surahDir, 112, 4);
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        listener = new AudioServiceTest.Listener(events);
        EventBus.getDefault().register(listener);

        // The first start installs the databases (DatabaseActivity), as on a device.
        DatabaseActivity first = Robolectric.buildActivity(DatabaseActivity.class).setup().get();
        // A started Intent is taken as the sign that DatabaseActivity has finished; the screen it
        // names is never built.
        waitFor(() -> shadowOf(first).getNextStartedActivity() != null);
        // Set after the install; the first test's reader reads RECITER from this setting.
        new PreferenceStore(context).setSelectedReciterIndex(RECITER);

        // Android binds AudioService for the reader's bindService.
        Intent service = new Intent(context, AudioService.class);
        // Robolectric does not start services for bindService, so this maps the AudioService
        // Intent to the binder of a created service, and the reader's bind connects to it.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                service, new ComponentName(context, AudioService.class),
                Robolectric.buildService(AudioService.class, service).create().get().onBind(service));
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(listener);
        // Stopping the server frees AudioServer.PORT for the next test's start.
        server.stop();
    }

    /**
     * Checks once, then runs up to 200 rounds of a 25 ms real sleep plus 50 ms of looper time.
     * That is about 5 s of wall time and 10 s of simulated time before the final assertion.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 200 && !met; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            met = condition.getAsBoolean();
        }
        assertTrue(met);
    }

    private boolean playing(String file) {
        ShadowMediaPlayer player = players.get(players.size() - 1);
        // True only if the newest player is STARTED on that file in surahDir; a paused or ended
        // player, or one on another file, gives false.
        return player.getState() == ShadowMediaPlayer.State.STARTED
                && player.getDataSource().equals(DataSource.toDataSource(new File(surahDir, file).getAbsolutePath()));
    }

    @Test
    public void playDownloadsTheSurahThenRecitesPausesResumesAndStops() throws Exception {
        // IntentLauncher.launchAlQuran(context, 112, 1, true)
        Intent intent = new Intent(context, AlQuranActivity.class)
                .putExtra("jP8W", 112).putExtra("yU6E", 1).putExtra("hN6S", true);
        AlQuranActivity reader = Robolectric.buildActivity(AlQuranActivity.class, intent).setup().get();
        // The test taps only after both the bookmark and play views exist.
        waitFor(() -> reader.findViewById(R.id.ib_bookmark) != null && reader.findViewById(R.id.tombol_play) != null);

        // The bottom bar's play button; the surah is not on the device yet.
        reader.findViewById(R.id.headerDate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment)
                reader.getSupportFragmentManager().findFragmentByTag("downloadAudio");
        assertNotNull(sheet);
        sheet.getView().findViewById(R.id.secondText).performClick();
        // The sheet goes away once the download ends; the 5 files are the opening 112000 plus
        // ayahs 1 to 4.
        waitFor(() -> reader.getSupportFragmentManager().findFragmentByTag("downloadAudio") == null);
        assertEquals(5, surahDir.list().length);

        // Recitation starts at the opening, then ayah 1 with its row marked.
        assertTrue(playing("112000.mp3"));
        // One file's length plus 10 ms passes the end of 112000, so kF5A 0 is posted and 112001
        // starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SampleRecitation.DURATION_MS + 10));
        assertTrue(events.contains("kF5A 0"));
        assertTrue(playing("112001.mp3"));

        // Pause in ayah 1, resume: ayah 1 ends and ayah 2 follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SampleRecitation.DURATION_MS / 2));
        reader.findViewById(R.id.tombol_pause_audio).performClick();
        reader.findViewById(R.id.tombol_play).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SampleRecitation.DURATION_MS / 2 + 10));
        assertTrue(events.contains("kF5A 1"));
        assertTrue(playing("112002.mp3"));
        // Resuming must leave the reciter setting at RECITER.
        assertEquals(RECITER, new PreferenceStore(context).getSelectedReciterIndex());

        // Pause in ayah 4, the last, resume: the reader marks ayah 4 again, not the first row it shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SampleRecitation.DURATION_MS * 5 / 2));
        assertTrue(playing("112004.mp3"));
        reader.findViewById(R.id.tombol_pause_audio).performClick();
        // Cleared so that events.get(0) is what the resume click posts; the check runs without
        // idling.
        events.clear();
        reader.findViewById(R.id.tombol_play).performClick();
        // Ayah n has row n-1, because kF5A 0 came with ayah 1; so ayah 4 is row 3.
        assertEquals("kF5A 3", events.get(0));
        assertTrue(playing("112004.mp3"));

        // Hide the panel, then stop.
        reader.findViewById(R.id.tombol_ganti_menu).performClick();
        assertFalse(reader.findViewById(R.id.tombol_ganti_menu).isShown());
        // With the panel hidden, this tap ends playback; a player in END state has been released.
        reader.findViewById(R.id.tombol_play).performClick();
        assertEquals(ShadowMediaPlayer.State.END, players.get(players.size() - 1).getState());
    }

    @Test
    public void aReciterChosenAfterTheReaderOpenedPlaysWhatItDownloaded() throws Exception {
        // The reader opens with reciter 0 selected.
        new PreferenceStore(context).setSelectedReciterIndex(0);
        Intent intent = new Intent(context, AlQuranActivity.class)
                .putExtra("jP8W", 112).putExtra("yU6E", 1).putExtra("hN6S", true);
        AlQuranActivity reader = Robolectric.buildActivity(AlQuranActivity.class, intent).setup().get();
        waitFor(() -> reader.findViewById(R.id.ib_bookmark) != null);
        // the reader opened with reciter 0; the setting names RECITER when play is tapped
        new PreferenceStore(context).setSelectedReciterIndex(RECITER);

        reader.findViewById(R.id.headerDate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.fragment.app.DialogFragment) reader.getSupportFragmentManager().findFragmentByTag("downloadAudio"))
                .getView().findViewById(R.id.secondText).performClick();
        waitFor(() -> reader.getSupportFragmentManager().findFragmentByTag("downloadAudio") == null);
        // playing() looks in RECITER's directory, so 112000 playing there shows the reader used
        // the setting as it stood at the tap.
        assertTrue(playing("112000.mp3"));
    }
}
