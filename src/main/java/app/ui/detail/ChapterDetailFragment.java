/*
 * Shows one surah's text plus four categorized link sections, loaded off the main thread. onCreate
 * turns the argument into a one-based position. onViewCreated then starts a single-thread executor
 * that reads five strings through QuranQueries.loadSurahText and posts linkUpdater to the main
 * handler. linkUpdater wires the click listeners, applies the stored text size and fills or hides
 * each section. A clicked link opens the reader at that verse, and while the fragment is started,
 * ReadingPosition events on the default EventBus can change the text size.
 */
package app.ui.detail;

import app.binding.InterlinearViewLightBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.media.ReadingPosition;

import app.bookmark.QuranQueries;

import app.quran.reader.IntentLauncher;

import app.media.PreferenceStore;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.ThreadMode;

public class ChapterDetailFragment extends Fragment {

    /**
     * Set in onCreateView; every view access goes through it.
     */
    private InterlinearViewLightBinding binding;

    /**
     * Assigned in onViewCreated; onStart depends on that having run first.
     */
    private EventBus eventBus;

    /**
     * One-based surah number from onCreate, used both for the text query and for the reader
     * launched from a link.
     */
    private int position;

    /**
     * These five fields are written on the executor thread and read in linkUpdater on the main
     * thread after the post.
     */
    private String mainText;
    private String faithText;
    private String lawText;
    private String storyText;
    private String otherText;

    /**
     * Carries the UI update from the loader thread back to the main thread; onDestroyView removes
     * any pending post.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Runnable linkUpdater = new Runnable() {

        @SuppressLint("SetTextI18n")
        @Override
        public void run() {

            // Listeners follow the content, not the view numbers: secondLinkyText carries the
            // faith links and firstLinkyText the law links, matching where their text is set
            // below.
            binding.fifthLinkyText.setOnLinkClickListener(this::onMainLinkClick);

            binding.secondLinkyText.setOnLinkClickListener(this::onFaithLinkClick);

            binding.firstLinkyText.setOnLinkClickListener(this::onLawLinkClick);

            binding.thirdLinkyText.setOnLinkClickListener(this::onStoryLinkClick);

            binding.fourthLinkyText.setOnLinkClickListener(this::onOtherLinkClick);

            // Uses the stored preference size; a later ReadingPosition event can override it.
            if (getContext() != null) {
                applyTextSize(new PreferenceStore(getContext()).getTextSize());
            }

            binding.fifthLinkyText.setText(mainText);

            // A section whose string is exactly "-" hides its layout; otherwise its label is set
            // and its text goes into that section's link view. firstLayout holds the faith
            // section, whose link view is secondLinkyText.
            if (faithText.equals("-")) {
                binding.firstLayout.setVisibility(View.GONE);

            } else {
                binding.firstText.setText("Keimanan:");
                binding.secondLinkyText.setLinkText(faithText);
            }

            // secondLayout holds the law section, whose link view is firstLinkyText.
            if (lawText.equals("-")) {
                binding.secondLayout.setVisibility(View.GONE);

            } else {
                binding.secondText.setText("Hukum-hukum:");
                binding.firstLinkyText.setLinkText(lawText);
            }

            if (storyText.equals("-")) {
                binding.thirdLayout.setVisibility(View.GONE);

            } else {
                binding.thirdText.setText("Kisah-kisah:");
                binding.thirdLinkyText.setLinkText(storyText);
            }

            if (otherText.equals("-")) {
                binding.fourthLayout.setVisibility(View.GONE);

            } else {
                binding.fourthText.setText("Lain-lain:");
                binding.fourthLinkyText.setLinkText(otherText);
            }
        }

        // All five handlers ignore linkNumber and pass on only the link text.
        private void onMainLinkClick(int linkNumber, String linkText) {
            onLinkClicked(linkText);
        }

        private void onLawLinkClick(int linkNumber, String linkText) {
            onLinkClicked(linkText);
        }

        private void onStoryLinkClick(int linkNumber, String linkText) {
            onLinkClicked(linkText);
        }

        private void onOtherLinkClick(int linkNumber, String linkText) {
            onLinkClicked(linkText);
        }

        private void onFaithLinkClick(int linkNumber, String linkText) {
            onLinkClicked(linkText);
        }
    };

    /**
     * Runs on the executor thread. The result must hold at least five strings: the main text, then
     * faith, law, story and other.
     */
    private void loadVerseText(ExecutorService executorService) {

        try {

            String[] verseList = QuranQueries.loadSurahText(getContext(), position);

            mainText = verseList[0];
            faithText = verseList[1];
            lawText = verseList[2];
            storyText = verseList[3];
            otherText = verseList[4];

            // Posting only after all five fields are set means linkUpdater never reads a partly
            // filled state.
            mainHandler.post(linkUpdater);

        } catch (Exception e) {
            // Any failure, including an array shorter than five, is only logged and nothing is
            // posted, so the sections keep their inflated content.
            Log.i("Loading Adapter", "Error: ", e);

        } finally {
            // The executor is single-use. Shutting it down from inside its own task lets that task
            // finish and then releases the thread.
            executorService.shutdown();
        }
    }

    /**
     * For "[12]" the brackets are stripped to "12", which is parsed to 12 and launched with the
     * current position. Any other non-digit character makes parseInt throw NumberFormatException.
     */
    private void onLinkClicked(String rawString) {

        // Link text is a verse number wrapped in square brackets.
        String verseNum = rawString.replace("[", "").replace("]", "");

        // Skipped when the fragment is no longer attached to a context.
        if (getContext() != null) {
            IntentLauncher.launchAlQuran(getContext(), position, Integer.parseInt(verseNum), true);
        }
    }

    /**
     * Stores a zero-based position that onCreate converts to one-based.
     */
    public static ChapterDetailFragment newInstance(int position) {

        Bundle args = new Bundle();
        // onCreate must read this same key.
        args.putInt("jP8W", position);

        ChapterDetailFragment fragment = new ChapterDetailFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Applies one size to all nine text views, section labels and link views alike.
     */
    private void applyTextSize(int textSize) {

        binding.fifthLinkyText.setTextSize(textSize);

        binding.firstText.setTextSize(textSize);
        binding.secondLinkyText.setTextSize(textSize);

        binding.secondText.setTextSize(textSize);
        binding.firstLinkyText.setTextSize(textSize);

        binding.thirdText.setTextSize(textSize);
        binding.thirdLinkyText.setTextSize(textSize);

        binding.fourthText.setTextSize(textSize);
        binding.fourthLinkyText.setTextSize(textSize);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Without arguments, position is 1. With arguments but no key, the default 1 plus one
        // gives 2.
        Bundle args = getArguments();

        // The stored argument is zero-based; position is one-based.
        position = (args != null) ? (args.getInt("jP8W", 1) + 1) : 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = InterlinearViewLightBinding.inflate(inflater, container, false);
        return binding.getRootView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a pending linkUpdater so it cannot update the views after they are destroyed.
        mainHandler.removeCallbacks(linkUpdater);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Needs eventBus to have been assigned in onViewCreated.
        eventBus.register(this);
    }

    @Override
    public void onStop() {
        // Unregistering before super.onStop stops event delivery as the fragment leaves the
        // started state.
        eventBus.unregister(this);
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getContext() != null) {

            eventBus = EventBus.getDefault();

            ExecutorService executorService = Executors.newSingleThreadExecutor();
            // The task receives its own executor so it can shut it down when done.
            executorService.execute(() -> loadVerseText(executorService));
        }
    }

    /**
     * Delivered on the main thread so the handler can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReadingPosition position) {

        // The parameter shadows the position field, which stays unchanged. Only events whose title
        // equals the marker string act, and their juz value is used as the text size.
        if (position != null && position.getTitle().equals("xH7E")) {

            applyTextSize(position.getJuz());
        }
    }
}
