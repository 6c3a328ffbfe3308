/*
 * Hosts a three-tab search screen in which one search field serves whichever tab is showing. On
 * the keyboard search action, the query is checked for that tab and saved as the last query. Its
 * results fragment then replaces a container inside that tab's page on the back stack, and the
 * close button pops that stack before finishing. Typing turns the close arrow to 90 degrees and
 * emptying the field turns it back, tracked by arrowRotated. A tooltip menu picks one of three
 * translations, stored in preferences by name and by position.
 */
package com.pro.hafiz.alquran.pencarian;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import app.surahs.SurahSearchFragment;
import app.topics.TopicSearchFragment;
import app.translations.TranslationSearchFragment;
import app.phrases.PhraseSearchFragment;
import app.words.WordSearchFragment;

import app.binding.MainAppBarBinding;
import app.chapters.VerseListFragment;
import app.quran.AppUtils;
import app.tooltip.AnchoredDialog;
import app.tooltip.TooltipContent;

import com.pro.hafiz.alquran.BaseActivity;
import com.pro.hafiz.alquran.R;

import java.util.regex.Pattern;

public class SearchActivity extends BaseActivity {
    private MainAppBarBinding binding;
    private FragmentManager fragmentManager;
    /**
     * True while the arrow is at rest at 0 degrees. Each animation flips it, so a rotate and a
     * reset never run twice in a row.
     */
    private boolean arrowRotated = true;
    /**
     * Index-aligned with menu positions 0 to 2 in showTranslationMenu, so a tapped position maps
     * straight to its name.
     */
    private static final String[] LANGUAGES = {"indonesia", "indonesia_old", "melayu"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainAppBarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        fragmentManager = getSupportFragmentManager();
        SearchPagerAdapter pagerAdapter = new SearchPagerAdapter(fragmentManager);
        pagerAdapter.addFragment(new SurahSearchFragment());
        pagerAdapter.addFragment(new TranslationSearchFragment());
        pagerAdapter.addFragment(new TopicSearchFragment());

        binding.pager.setAdapter(pagerAdapter);
        // The results go into containers inside the tab pages, so all three pages stay alive.
        binding.pager.setOffscreenPageLimit(2);

        binding.searchView.requestFocus();
        binding.tabs.setupWithViewPager(binding.pager);
        binding.pager.setCurrentItem(0);
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    binding.searchView.setHint(getString(R.string.search_hint_translation));
                } else if (position == 1) {
                    binding.searchView.setHint(getString(R.string.search_hint_latin));
                } else if (position == 2) {
                    binding.searchView.setHint(getString(R.string.search_hint_arabic));
                }
            }
        });

        binding.thirdButton.setOnClickListener(this::onTranslationButtonClick);

        binding.searchView.setOnEditorActionListener(this::onSearchAction);
        binding.searchView.addTextChangedListener(
            new TextWatcher() {
                public void afterTextChanged(Editable s) {

                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // This runs before every edit, so the flag makes only the first change after
                    // rest turn the arrow.
                    if (arrowRotated) {
                        rotateArrow(binding.button);
                        arrowRotated = false;
                    }
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String searchQuery = String.valueOf(binding.searchView.getText());
                    // Resets only once the field is empty. For example, typing "a" rotates the
                    // arrow, deleting it resets the arrow, and typing again rotates it again.
                    if (searchQuery.isEmpty() && !arrowRotated) {
                        resetArrow(binding.button);
                        arrowRotated = true;
                    }
                }
            });

        // Callback is invoked on back press
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                // Handle the back button event
                finish();
                overridePendingTransition(0, R.anim.right_slide_out);
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);

        binding.button.setOnClickListener(view -> handleBackOrClose(callback, view));
    }

    private void handleBackOrClose(OnBackPressedCallback callback, View view) {
        // Each search commit adds one back-stack entry. The button therefore removes results one
        // entry at a time and finishes only when none remain.
        int backStackCount = fragmentManager.getBackStackEntryCount();
        if (backStackCount > 0) {
            fragmentManager.popBackStack();
            return;
        }

        callback.handleOnBackPressed();
    }

    private void onTranslationButtonClick(View view) {
        showTranslationMenu();
    }

    private void showTranslationMenu() {
        AppUtils.hideKeyboard(this);

        // With nothing saved this falls back to "indonesia_old", so the second item shows as
        // checked.
        String language = prefs.getString("sM3W", "indonesia_old");

        AnchoredDialog anchoredDialog = new AnchoredDialog(this, 1);
        anchoredDialog.setColors(
            ContextCompat.getColor(this, R.color.search_tooltip_text),
            ContextCompat.getColor(this, R.color.search_tooltip_text_secondary),
            ContextCompat.getColor(this, R.color.search_tooltip_background),
            false);

        anchoredDialog.setItems(
            new TooltipContent(0, "Kemenag edisi 2002", language.equals("indonesia") ? R.drawable.ic_radio_checked : R.drawable.ic_radio_unchecked),
            new TooltipContent(1, "Kemenag edisi 1990", language.equals("indonesia_old") ? R.drawable.ic_radio_checked : R.drawable.ic_radio_unchecked),
            new TooltipContent(2, "Malay", language.equals("melayu") ? R.drawable.ic_radio_checked : R.drawable.ic_radio_unchecked)
        );

        anchoredDialog.setOnItemClickListener(this::saveTranslation);
        anchoredDialog.showAt(binding.thirdButton);
    }

    private void saveTranslation(TooltipContent tooltipContent) {
        // The position indexes LANGUAGES, so items must keep positions 0 to 2. Both the name and
        // the number are stored.
        prefs.setString("sM3W", LANGUAGES[tooltipContent.getPosition()]);
        prefs.setIntValue("fY4N", tooltipContent.getPosition());
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        String searchQuery = String.valueOf(binding.searchView.getText());

        // Returns true only for the search action with a non-empty query, consuming it. Any other
        // action returns false so default handling runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH && !searchQuery.isEmpty()) {
            int currentPage = binding.pager.getCurrentItem();
            if (currentPage == 0) {
                // Tabs 0 and 1 accept only Latin letters, spaces and apostrophes. For example,
                // "nuh's ark" passes, while "surah 2" fails on the digit and shows the
                // invalid-input toast.
                if (Pattern.matches("[ a-zA-Z']+", searchQuery)) {
                    // Double every single quote in the query
                    searchQuery = searchQuery.replace("\'", "''").trim();
                    prefs.setLastSearchQuery(searchQuery);
                    AppUtils.hideKeyboard(this);
                    if (fragmentManager != null && !fragmentManager.isStateSaved()) {
                        // The results go into a frame inside the current tab page as one
                        // back-stack entry, so popping it brings back whatever that frame held
                        // before.
                        fragmentManager.beginTransaction()
                                .replace(R.id.search_word_frame, WordSearchFragment.newInstance(searchQuery))
                                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                .addToBackStack("fragment")
                                .commit();
                    }
                } else {
                    Toast.makeText(this, getString(R.string.search_invalid_input),
                            Toast.LENGTH_SHORT).show();
                }
            } else if (currentPage == 1) {
                if (Pattern.matches("[ a-zA-Z']+", searchQuery)) {
                    prefs.setLastSearchQuery(searchQuery.trim());
                    AppUtils.hideKeyboard(this);

                    if (fragmentManager != null && !fragmentManager.isStateSaved()) {
                        fragmentManager.beginTransaction()
                                .replace(R.id.search_phrase_frame, PhraseSearchFragment.newInstance(searchQuery.trim()))
                                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                .addToBackStack("fragment1")
                                .commit();
                    }
                } else {
                    Toast.makeText(this, getString(R.string.search_invalid_input),
                            Toast.LENGTH_SHORT).show();
                }
            } else if (currentPage == 2) {
                // Tab 2 inverts the check: a query made only of Latin letters, spaces and
                // apostrophes is rejected. Any other character, such as Arabic script, lets the
                // query through.
                if (Pattern.matches("[ a-zA-Z']+", searchQuery)) {
                    Toast.makeText(this, getString(R.string.search_invalid_input),
                            Toast.LENGTH_SHORT).show();
                } else {
                    AppUtils.hideKeyboard(this);
                    prefs.setLastSearchQuery(searchQuery.trim());
                    if (fragmentManager != null && !fragmentManager.isStateSaved()) {
                        fragmentManager.beginTransaction()
                                .replace(R.id.search_arabic_frame, VerseListFragment.newInstance(searchQuery.trim()))
                                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                .addToBackStack("fragment2")
                                .commit();
                    }

                }
            }
            return true;
        }

        return false;
    }

    public static void resetArrow(View view) {
        // Runs from 90 to 0 degrees in 220 ms, the reverse of rotateArrow. Both start from a fixed
        // angle, so the arrow jumps there first if it is elsewhere.
        ObjectAnimator animation = ObjectAnimator.ofFloat(view, "rotation",
                90f, 0f);
        animation.setDuration(220);
        animation.start();
    }

    public static void rotateArrow(View view) {
        ObjectAnimator animation = ObjectAnimator.ofFloat(view, "rotation",
                0f, 90f);
        animation.setDuration(220);
        animation.start();
    }
}
