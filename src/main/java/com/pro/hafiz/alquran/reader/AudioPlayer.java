package com.pro.hafiz.alquran.reader;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.text.TextUtils;
import android.util.Log;

import app.media.ReadingPosition;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * Binder that owns a single MediaPlayer; the player exists only between preparePlayer and
 * releasePlayer, and every method checks it for null first.
 */
public class AudioPlayer extends Binder {
    private MediaPlayer player = null;
    private WeakReference<Context> contextRef = null;
    private final ReadingPosition notification = new ReadingPosition();
    private String dataSource = "";
    private boolean musicStream = false;
    /**
     * After this runs the field is null, so the next preparePlayer call builds a fresh MediaPlayer
     * instead of reusing a released one.
     */
    private void releasePlayer() {
        if (player != null) {
            // Check if MediaPlayer is playing before stopping
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            player = null;
        }
    }
    private int repeatsLeft;
    private int playedCount;
    private String getDataSource() {
        return dataSource;
    }
    private int fileIndex;
    /**
     * Only creates a player when none exists; with an empty data source the player is left
     * unprepared, and starting it afterwards is not guarded here.
     */
    private void preparePlayer() {
        try {
            if (player == null) {
                player = new MediaPlayer();
                if (!TextUtils.isEmpty(getDataSource())) {
                    if (isMusicStream()) {
                        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    }
                    player.setDataSource(getDataSource());
                    player.prepare();
                }
            }
        } catch (IOException e) {
            // A prepare failure is reported through the event bus rather than thrown; the
            // unprepared player is released, so nothing starts and the next call builds a new one.
            releasePlayer();
            notification.setTitle("kF5A");
            EventBus.getDefault().post(notification);
        }
    }
    private boolean isMusicStream() {
        return musicStream;
    }
    /**
     * Runs on each completion; repeatsLeft is decremented before the test, so a repeatTime of 3
     * gives the first play plus two replays, and 0 or 1 gives no replay. After the last play the
     * player is released, so the next playback prepares a fresh one.
     */
    private void playRepeat(File audioDir, int surah, int ayah, MediaPlayer mediaPlayer) {
        mediaPlayer.reset();
        if (--repeatsLeft > 0) {
            try {
                // Path is the folder, surah and ayah each zero-padded to three digits, e.g.
                // surah 7 ayah 12 gives "007012.mp3".
                mediaPlayer.setDataSource(String.format("%s%03d%03d.mp3", audioDir + File.separator, surah, ayah));
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (Exception e) {
                Log.e("TAG", "Ex: " + e.getMessage());
            }
        } else {
            releasePlayer();
        }
    }
    /**
     * Advances fileIndex and playedCount on every completion, including the last one; after the
     * final track the player is released.
     */
    private void playNextTrack(int ayahCount, boolean surahMode, File audioDir, int surah, MediaPlayer mediaPlayer) {
        mediaPlayer.reset();
        int currentTrackIndex = fileIndex++;
        int nextTrackNumber = ++playedCount;

        try {

            // fileIndex was already incremented, so this plays the next track number; with
            // ayahCount 5 and fileIndex 5 before the call, nothing more is played.
            if (fileIndex <= ayahCount) {
                if (surahMode) {
                    notification.setJuz(currentTrackIndex);
                } else {
                    notification.setJuz(nextTrackNumber);
                }

                EventBus.getDefault().post(notification);
                mediaPlayer.setDataSource(String.format("%s%03d%03d.mp3", audioDir + File.separator, surah, fileIndex));

                mediaPlayer.prepare();
                mediaPlayer.start();
            } else if (!surahMode) {
                // The player was reset above, so it is released without a stop.
                releasePlayer();
                notification.setJuz(playedCount);
                notification.setTitle("eR4W");
                EventBus.getDefault().post(notification);
            } else {
                releasePlayer();
            }
        } catch (Exception e) {
            Log.i("ASB", "Ex: " + e.getMessage());
        }
    }
    void pause() {
        if (player != null) {
            player.pause();
        }
    }

    /**
     * Continues the paused player from where it stopped, keeping the track and row counters, so
     * the paused ayah is not played again. False when there is no player to continue.
     */
    boolean resume() {
        if (player == null) {
            return false;
        }
        player.start();
        return true;
    }

    void startPlayback(File audioDir, int surah, int repeatTime, int ayah) {
        preparePlayer();

        if (player != null) {
            player.start();
            // repeatsLeft is set after start, but it is read only by the completion listener, so
            // it is set before any completion.
            repeatsLeft = repeatTime;
            player.setOnCompletionListener(mp -> playRepeat(audioDir, surah, ayah, mp));
        }
    }

    void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void setContext(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    void enableMusicStream() {
        this.musicStream = true;
    }

    /**
     * trackNumber seeds fileIndex (the file played next is trackNumber + 1) and startFileIndex
     * seeds the count that is posted outside surah mode.
     */
    void startRecitation(File audioDir, int surah, int trackNumber,
                         int startFileIndex, boolean surahMode, int totalTracks) {

        preparePlayer();

        if (player != null) {
            player.start();

            playedCount = startFileIndex;
            this.fileIndex = trackNumber;

            notification.setTitle("kF5A");

            player.setOnCompletionListener(mp -> playNextTrack(totalTracks, surahMode, audioDir, surah, mp));
        }
    }

    void stopPlayback() {
        if (player != null) {
            // Stops first whether or not the player is playing; releasePlayer then skips its own
            // stop when the player is not playing.
            player.stop();

            releasePlayer();
        }
    }
}
