/*
 * Shows the reciter list. Picking a row stores its index in prefs and closes the screen with a
 * slide-out, and the action button opens that reciter's surah list in SurahReciterActivity. The
 * needsReload flag makes onResume rebuild the adapter, so the highlight follows the stored index
 * after returning from the surah list. The system back press and the back button share one
 * callback.
 */
package com.pro.hafiz.alquran.reciter;

import app.binding.ActivityReciterListBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.media.OverscrollEffectFactory;

import com.pro.hafiz.alquran.BaseActivity;
import com.pro.hafiz.alquran.R;

public class ReciterListActivity extends BaseActivity implements ReciterAdapter.ReciterClickListener {
    ActivityReciterListBinding binding;
    private int accentColor;
    private boolean needsReload = false;
    private ReciterAdapter adapter;

    @Override
    public void onReciterSelected(int reciterIndex) {
        needsReload = true;
        prefs.setSelectedReciterIndex(reciterIndex);
        finish();
        overridePendingTransition(0, R.anim.right_slide_out);
    }

    @Override
    public void onReciterClick(int reciterId) {
        openSurahList(reciterId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReciterListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        accentColor = ContextCompat.getColor(this, R.color.colorAccent);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The highlighted index is read from prefs at creation; the trailing true shows every
        // row's action button, which leads to the surah list.
        adapter = new ReciterAdapter(this, accentColor, prefs.getSelectedReciterIndex(), true);
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener(this);
        binding.recyclerView.setEdgeEffectFactory(new OverscrollEffectFactory());

        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
                overridePendingTransition(0, R.anim.right_slide_out);
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);

        // Click listener for backButton
        binding.backButton.setOnClickListener(v -> onBackClicked(callback, v));
    }

    private static void onBackClicked(OnBackPressedCallback callback, View v) {
        callback.handleOnBackPressed();
    }

    private void openSurahList(int reciterId) {
        // The surah screen's back handler can write a new selected reciter index after a download,
        // so this flag forces a rebuild when this activity resumes.
        needsReload = true;
        Intent intent = new Intent(this, SurahReciterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("ReciterIds", reciterId);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsReload) {
            // A new adapter is needed because ReciterAdapter's selected index is final; the
            // listener is set again because it belonged to the replaced adapter.
            adapter = new ReciterAdapter(this, accentColor, prefs.getSelectedReciterIndex(), true);
            binding.recyclerView.setAdapter(adapter);
            adapter.setListener(this);
        }
    }
}
