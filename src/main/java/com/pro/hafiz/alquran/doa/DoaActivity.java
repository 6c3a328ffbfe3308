/*
 * Shows a horizontal pager of DoaFragment pages with tab titles, and opens the Quran reader for
 * matching ReadingPosition events. onCreate inflates the layout, builds the adapter from two theme
 * colors and two stored preference strings, and links the tabs to the pages. One back callback
 * serves both the system back action and the toolbar button, closing the screen with a slide-out
 * animation. Events arrive only while the activity sits between onStart and onStop.
 */
package com.pro.hafiz.alquran.doa;

import app.binding.MainAppBarTitleBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.pro.hafiz.alquran.BaseActivity;
import com.pro.hafiz.alquran.R;

import app.media.ReadingPosition;
import app.quran.QuranStrings;
import app.quran.reader.IntentLauncher;

import org.greenrobot.eventbus.ThreadMode;

public class DoaActivity extends BaseActivity {

    /**
     * Set in onCreate, before onStart registers on it.
     */
    private EventBus eventBus;

    private static void bindTabTitle(TabLayout.Tab tab, int position) {
        // The page position indexes categoryNames directly, so that array needs at least as many
        // entries as the adapter's item count (3).
        tab.setText(QuranStrings.categoryNames[position]);
    }

    private static void onBackClicked(OnBackPressedCallback callback, View v) {
        // Sends the toolbar button through the same callback as system back, so both close the
        // screen the same way.
        callback.handleOnBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MainAppBarTitleBinding binding = MainAppBarTitleBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        eventBus = EventBus.getDefault();

        binding.pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // The preference strings are read once here, so changing them while this screen is open
        // has no effect until the activity is created again.
        final DoaPagerAdapter pagerAdapter = new DoaPagerAdapter(getSupportFragmentManager(), getLifecycle(),
                ContextCompat.getColor(this, R.color.doaHeader),
                ContextCompat.getColor(this, R.color.doa_text),
                prefs.getString("pM6I", "indopak"),
                prefs.getString("sM3W", "indonesia_old"));

        binding.pager.setAdapter(pagerAdapter);
        new TabLayoutMediator(binding.tabs, binding.pager, DoaActivity::bindTabTitle).attach();
        binding.pager.setCurrentItem(0);

        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
                // No enter animation; the closing screen slides out with right_out.
                overridePendingTransition(0, R.anim.right_out);
            }
        };

        getOnBackPressedDispatcher().addCallback(this, callback);

        binding.button.setOnClickListener(v -> onBackClicked(callback, v));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReadingPosition event) {
        if (event != null) {
            // Only events whose title equals this tag open the reader; all others are ignored.
            // getTitle() must not return null here, or equals throws.
            if (event.getTitle().equals("2GytHiR")) {
                IntentLauncher.launchAlQuran(this, event.getSurah(), event.getAyah(), true);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means events posted while the screen is
        // stopped are not delivered to it.
        eventBus.register(this);
    }

    @Override
    public void onStop() {
        eventBus.unregister(this);
        super.onStop();
    }
}
