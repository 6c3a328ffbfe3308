package com.pro.hafiz.alquran.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import com.pro.hafiz.alquran.SampleRecitation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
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

import app.media.ReadingPosition;
import app.quran.reader.FileUtil;

/**
 * Job 17 (playback): AudioService bound the way the reader binds it, AudioPlayer playing surah 1
 * of reciter 0 from readerfiles as the reader's play button starts it (AlQuranActivity
 * playAyahAudio), with the next ayah and its kF5A event on completion, pause/resume from the paused
 * ayah, stop, and in juz mode eR4W at the surah's end.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AudioServiceTest {
    private final List<String> events = new ArrayList<>();
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private Activity activity;
    private AudioPlayer binder;
    private File surahDir;

    public static class Listener {
        final List<String> events;

        Listener(List<String> events) {
            this.events = events;
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(ReadingPosition position) {
            // only what the player posts: screens left by other tests share the default bus
            if (position.getTitle().equals("kF5A") || position.getTitle().equals("eR4W"))
                events.add(position.getTitle() + " " + position.getJuz());
        }
    }

    private Listener listener;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        surahDir = new FileUtil(activity).getAudioDir(0, 1);
        SampleRecitation.writeSurah(surahDir, 1, 7);
        SampleRecitation.decodeAs(surahDir, 1, 7);
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        listener = new Listener(events);
        EventBus.getDefault().register(listener);

        // The reader: bindService(new Intent(this, AudioService.class), connection, BIND_AUTO_CREATE).
        Intent intent = new Intent(activity, AudioService.class);
        AudioService service = Robolectric.buildService(AudioService.class, intent).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                intent, new ComponentName(activity, AudioService.class), service.onBind(intent));
        activity.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                binder = (AudioPlayer) service;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(listener);
    }

    private void play(int ayahFile, int row, boolean surahMode) {
        binder.setDataSource(String.format("%s%03d%03d.mp3", surahDir + File.separator, 1, ayahFile));
        binder.enableMusicStream();
        binder.setContext(activity);
        binder.startRecitation(surahDir, 1, ayahFile, row, surahMode, 7);
    }

    private void playFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private String playing() {
        return players.get(players.size() - 1).getDataSource().equals(
                DataSource.toDataSource(new File(surahDir, "001002.mp3").getAbsolutePath())) ? "001002" : "other";
    }

    @Test
    public void playsTheSurahAyahByAyahPausesResumesAndStops() {
        assertTrue(binder != null);
        // Ayah 1 in surah mode: the opening file 000, no row marked yet.
        play(0, -1, true);
        playFor(SampleRecitation.DURATION_MS + 10);
        assertEquals(List.of("kF5A 0"), events);

        // Pause halfway through ayah 1, then resume: ayah 1 ends and ayah 2 follows, not ayah 1 again.
        playFor(SampleRecitation.DURATION_MS / 2);
        binder.pause();
        playFor(5000);
        assertEquals(1, events.size());
        assertTrue(binder.resume());
        playFor(SampleRecitation.DURATION_MS / 2 + 10);
        assertEquals(List.of("kF5A 0", "kF5A 1"), events);
        assertEquals("001002", playing());

        binder.stopPlayback();
        playFor(5000);
        assertEquals(2, events.size());
    }

    @Test
    public void juzModeGoesOnToTheNextSurahAfterTheLastAyah() {
        // Juz mode from ayah 5 at row 10: ayahs 6 and 7 are rows 11 and 12; then eR4W with row 13.
        play(5, 10, false);
        playFor(3 * (SampleRecitation.DURATION_MS + 10));
        assertEquals(List.of("kF5A 11", "kF5A 12", "eR4W 13"), events);
    }
}
