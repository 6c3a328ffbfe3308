/*
 * Lists the 114 surahs for the reciter id passed in the "ReciterIds" extra and manages that
 * reciter's downloaded audio. On creation it checks each surah's folder on a background thread
 * and, when online, posts a request for per-surah sizes. Both fill state shared with the adapter,
 * the downloaded array and the mibSizes list, and then refresh it on the main thread. A row tap
 * opens a delete dialog when the folder exists and a download dialog otherwise, with a one-second
 * guard against repeated taps. Leaving after a finished download stores this reciter as the
 * selected one.
 */
package com.pro.hafiz.alquran.reciter;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import app.binding.ActivityReciterListBinding;
import app.binding.FourSingleTextViewBinding;

import app.quran.dialog.DownloadDialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pro.hafiz.alquran.BaseActivity;
import com.pro.hafiz.alquran.R;

import app.quran.reader.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import model.MibSize;

import app.quran.QuranStrings;
import app.quran.SurahNames;

import app.data.RequestManager;
import app.media.AppUtils;
import app.media.OverscrollEffectFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurahReciterActivity extends BaseActivity implements SurahAdapter.SurahClickListener {
    ActivityReciterListBinding binding;
    /**
     * Filled in response order; index i holds the size of surah i + 1, or null when that entry
     * failed to parse.
     */
    private final List<MibSize> mibSizes = new ArrayList<>();
    /**
     * One flag per surah, index i for surah i + 1. It is written by the background check and by
     * the download and delete callbacks, and read by the adapter.
     */
    private final boolean[] downloaded = new boolean[114];
    private SurahAdapter adapter;
    private int reciterId;
    private FileUtil audioStorage;
    /**
     * Set only by a finished download; it tells the back handler to store this reciter as
     * selected.
     */
    private boolean downloadsChanged = false;

    /**
     * Shared by the download, row and delete taps, so any tap within 1000 ms of the last accepted
     * one is ignored, whichever control it came from.
     */
    private long lastClickTime = 0;

    private final Runnable refreshRunnable = new Runnable() {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void run() {
            // The post may run after the screen is closed, so the refresh is skipped unless
            // isActivityAlive accepts this activity.
            if (isActivityAlive(SurahReciterActivity.this)) {
                adapter.notifyDataSetChanged();
            }
        }
    };

    private final Handler handler = new Handler(Looper.getMainLooper());

    private void loadDownloadStatus() {
        // Each call makes a new single-thread executor; shutdown right after execute still lets
        // the queued check run, and the thread ends when the check finishes.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(this::checkDownloadedFiles);
        executor.shutdown();
    }

    private void fetchSurahSizes(Context context) {
        // Posts to the server endpoint string resource with the reciter id as a form parameter;
        // errors go to ignoreError, so on failure the size rows keep their spinners.
        StringRequest request = new StringRequest(Request.Method.POST, context.getResources().getString(R.string.server_endpoint),
                this::parseSurahSizes, SurahReciterActivity::ignoreError) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("reciter_id", String.valueOf(reciterId));
                return params;
            }
        };
        RequestManager networkQueue = new RequestManager(context);
        networkQueue.add(request);
    }

    private File getAudioFile(int reciterId, int surahNumber) {
        // Folder layout is files dir/readerfiles/reciterId/surahNumber, where the surah number is
        // one-based: the folder that downloads and playback use.
        return audioStorage.getAudioDir(reciterId, surahNumber);
    }

    private void checkDownloadedFiles() {
        for (int i = 0; i < 114; i++) {
            // A folder counts as downloaded whenever it exists, whatever it holds.
            downloaded[i] = getAudioFile(reciterId, i + 1).exists();
        }
        // The flags are written off the main thread, so the adapter refresh is posted to the main
        // looper.
        handler.post(refreshRunnable);
    }

    private void parseSurahSizes(String response) {
        try {
            // A body that is not a JSON array, or an element that is not an object, is logged and
            // ends parsing; sizes already added stay in the list.
            JSONArray jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                try {
                    // A bad entry is logged and kept as null, so later sizes stay on their surahs.
                    MibSize size = new MibSize(jsonObject.getString("mib_size"));
                    mibSizes.add(size);
                    // Row i is redrawn as soon as its size is added; its bind reads
                    // mibSizes.get(i), which now exists.
                    adapter.notifyItemChanged(i);
                } catch (Exception e) {
                    Log.e("RGr", "Err :" + e.getMessage());
                    mibSizes.add(null);
                }
            }
        } catch (JSONException e) {
            Log.i("ASB", "Ex: " + e.getMessage());
        }
    }

    private static void ignoreError(VolleyError volleyError) {
    }

    private static void onBackClicked(OnBackPressedCallback callback, View v) {
        callback.handleOnBackPressed();
    }

    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * The flag is cleared directly instead of checking the disk again, so the row switches to its
     * download button at once.
     */
    private void deleteAudio(File file, int surahIndex, Dialog dialog, View v) {
        FileUtil.deleteRecursive(file);
        downloaded[surahIndex] = false;
        adapter.notifyItemChanged(surahIndex);
        dialog.dismiss();
    }

    @SuppressLint("SetTextI18n")
    private void showDeleteDialog(File audioFile, int surahIndex) {
        Dialog dialog = new Dialog(this, R.style.RoundedDialog);
        FourSingleTextViewBinding quadTextBinding = FourSingleTextViewBinding.inflate(getLayoutInflater());
        dialog.setContentView(quadTextBinding.getRootView());
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        quadTextBinding.fourthText.setText("Hapus Audio");
        // reciterId is used directly as an index into reciterNames and surahIndex as an index
        // into names, so both are zero-based positions.
        String reciterName = QuranStrings.reciterNames[reciterId];
        String surahName = SurahNames.names[surahIndex];
        quadTextBinding.secondText.setText("Hapus murotal " + reciterName + " surah " + surahName + "?");

        quadTextBinding.firstText.setOnClickListener(v -> dismissDialog(dialog, v));
        quadTextBinding.thirdText.setOnClickListener(v -> deleteAudio(audioFile, surahIndex, dialog, v));
    }

    private void downloadAudio(int surahIndex) {
        if (AppUtils.isNetworkAvailable(this)) {
            // surahIndex is zero-based; the dialog receives surahIndex + 1, the one-based surah
            // number.
            DownloadDialog dialog = DownloadDialog.newInstance(surahIndex + 1, reciterId,
                    ContextCompat.getColor(this, R.color.colorAccent),
                    ContextCompat.getColor(this, R.color.dialogDownloadColor));

            dialog.show(getSupportFragmentManager(), "downloadAudio");
            dialog.setListener(new DownloadDialog.DownloadListener() {
                @Override
                public void onFinished() {
                    if (isActivityAlive(SurahReciterActivity.this)) {
                        dialog.dismiss();
                        // Marks the row downloaded and sets downloadsChanged, so going back stores
                        // this reciter as selected.
                        downloaded[surahIndex] = true;
                        adapter.notifyItemChanged(surahIndex);
                        downloadsChanged = true;
                    }
                }

                @Override
                public void onCancelled() {
                    // A cancelled download can leave a folder behind; removing it keeps
                    // checkDownloadedFiles and row taps from treating the surah as present.
                    File pagePath = audioStorage.getAudioDir(reciterId, surahIndex + 1);
                    if (pagePath.exists()) {
                        FileUtil.deleteRecursive(pagePath);
                        adapter.notifyItemChanged(surahIndex);
                    }
                    dialog.dismiss();
                }

                @Override
                public void onFailed() {
                    dialog.dismiss();
                    Toast.makeText(SurahReciterActivity.this, "Terjadi kesalahan!", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(this, "Tidak ada koneksi internet!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDownloadClick(int position) {
        long currentTime = SystemClock.elapsedRealtime();
        // Example: with the last accepted tap at 5000 ms, a tap at 5800 ms is dropped and one at
        // 6000 ms goes ahead; lastClickTime moves only on accepted taps.
        if (currentTime - lastClickTime < 1000) {
            return;
        }
        lastClickTime = currentTime;
        downloadAudio(position);
    }

    @Override
    public void onItemClick(int position) {
        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - lastClickTime < 1000) {
            return;
        }
        lastClickTime = currentTime;

        File audioFile = getAudioFile(reciterId, position + 1);
        // The choice comes from the disk, not the downloaded array, so it follows the real folder
        // state even before the background check has finished.
        if (audioFile.exists()) {
            showDeleteDialog(audioFile, position);
        } else {
            downloadAudio(position);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReciterListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        audioStorage = new FileUtil(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras the reciter id falls back to 0.
        reciterId = bundle != null ? bundle.getInt("ReciterIds") : 0;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // The adapter gets the live downloaded array and mibSizes list, so later in-place updates
        // show once it is notified.
        adapter = new SurahAdapter(this, SurahNames.names, downloaded, mibSizes);
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener(this);
        binding.recyclerView.setEdgeEffectFactory(new OverscrollEffectFactory());
        binding.emptyText.setText("Download Audio");

        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (downloadsChanged) {
                    // Only a finished download marks a change; deletes alone leave the stored
                    // selection as it was.
                    prefs.setSelectedReciterIndex(reciterId);
                }
                finish();
                overridePendingTransition(0, R.anim.right_slide_out);
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
        binding.backButton.setOnClickListener(v -> onBackClicked(callback, v));
        // Both loaders notify the adapter, so they start only after it has been attached.
        loadDownloadStatus();

        if (AppUtils.isNetworkAvailable(this)) {
            fetchSurahSizes(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removes a refresh the background check may have posted, so it does not run after
            // destroy.
            handler.removeCallbacks(refreshRunnable);
        }
    }

    @Override
    public void onDeleteClick(int position) {
        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - lastClickTime < 1000) {
            return;
        }
        lastClickTime = currentTime;
        File audioFile = getAudioFile(reciterId, position + 1);
        showDeleteDialog(audioFile, position);
    }
}
