/*
 * Shows one page of verse rows in a RecyclerView and talks to the rest of the app through
 * EventBus, using a single reused ReadingPosition object. onViewCreated sets up the layout manager
 * and starts a background load; the loaded list goes to loadRunnable on the main thread, which
 * builds the adapter, section headers and scroll listener. Incoming events are handled only
 * between onResume and onPause, and they stop or drive scrolling, save the reading position or
 * highlight rows. Row clicks from the adapter post events with the verse's surah and ayah, or open
 * tafsir and tooltips through TafsirViewHelper.
 */
package app.quran.reader;

import app.binding.FragmentReaderBinding;

import app.listener.AyatClickListener;

import app.data.VerseState;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.quran.FontCache;
import app.quran.SurahNames;
import app.bookmark.QuranQueries;
import app.media.AppUtils;
import app.media.PreferenceStore;
import app.media.ReadingPosition;

import com.pro.hafiz.alquran.R;
import com.pro.hafiz.alquran.customviews.ExpandableLayout;
import com.pro.hafiz.alquran.reader.LinearLayoutManagerQuran;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReaderFragment extends Fragment implements AyatClickListener {

    private FragmentReaderBinding binding;
    private EventBus eventBus;
    private PreferenceStore prefs;
    private LinearLayoutManagerQuran layoutManager;
    private SectionHeaderDecoration headerDecoration;
    private boolean resumed = false;
    private AyatListAdapter ayahAdapter;
    private TafsirViewHelper tafsirHelper;
    /**
     * One instance is reused for every post; each sender sets the title and the fields it needs,
     * so fields set by an earlier post can remain.
     */
    private ReadingPosition event;
    private boolean showLatin;
    private boolean surahMode;
    /**
     * Row highlighted by the last kF5A event, -1 before any; markedPos plays the same role for
     * rW2P.
     */
    private int selectedPos = -1;
    private int markedPos = -1;
    /**
     * Surah and juz of the last top row reported by the scroll listener; starting at 0, the first
     * scroll reports unless the top row's surah and juz are both 0.
     */
    private int lastSurah = 0;
    /**
     * 1-based row to open at, taken from displayOptions[0]; values of 1 or less leave the list at
     * the top.
     */
    private int scrollTarget;
    private int lastJuz = 0;
    private int startPage;
    private boolean[] displayFlags;
    private int[] displayOptions;
    private List<VerseState> ayahs;
    private String[] translationIds;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Posted by loadAyahData after ayahs is filled, so the list is wired to the RecyclerView on
     * the main thread; translationIds[3] and displayOptions[4] to [6] go to the adapter.
     */
    private final Runnable loadRunnable =
            new Runnable() {
                @Override
                public void run() {
                    ayahAdapter =
                            new AyatListAdapter(
                                    getActivity(),
                                    ayahs,
                                    translationIds[3],
                                    displayFlags,
                                    new int[] {
                                        displayOptions[4], displayOptions[5], displayOptions[6]
                                    });
                    ayahAdapter.setAyatClickListener(ReaderFragment.this);
                    headerDecoration =
                            new SectionHeaderDecoration(
                                    getActivity(), showLatin, createTextSource());
                    binding.recyclerView.addItemDecoration(headerDecoration);
                    binding.recyclerView.setAdapter(ayahAdapter);
                    binding.recyclerView.addOnScrollListener(new ScrollListener());
                    if (resumed) {
                        event.setTitle("yT7Q");
                        eventBus.post(event);
                        // scrollTarget is 1-based and clamped to the last row: a target of 5 with
                        // 3 rows scrolls to index min(4, 2) = 2.
                        if (scrollTarget > 1) {
                            layoutManager.scrollToPositionWithOffset(
                                    Math.min(scrollTarget - 1, ayahs.size() - 1), 0);
                        }
                    }
                }
            };

    /**
     * Arrays are stored as given; onCreate and loadRunnable read flags up to index 5, options up
     * to 6 and ids up to 3, so callers must pass at least 6 flags, 7 options and 4 ids.
     */
    public static ReaderFragment newInstance(
            int listId, boolean[] flags, int[] options, String[] translationIds) {
        Bundle args = new Bundle();
        args.putInt("ArgPage", listId);
        args.putBooleanArray("bN1E", flags);
        args.putIntArray("mJ4N", options);
        args.putStringArray("wJ7E", translationIds);
        ReaderFragment fragment = new ReaderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Each missing array falls back to the same defaults used when there are no arguments at
        // all.
        if (args != null) {
            startPage = args.getInt("ArgPage", 1);
            displayFlags = args.getBooleanArray("bN1E");
            if (displayFlags == null) {
                displayFlags = new boolean[] {true, true, true, false, true, true};
            }
            translationIds = args.getStringArray("wJ7E");
            if (translationIds == null) {
                translationIds =
                        new String[] {"indopak", "indonesia_old", "latin_kemenag", "Lateef"};
            }
            displayOptions = args.getIntArray("mJ4N");
            if (displayOptions == null) {
                displayOptions = new int[] {1, 0, 0, 0, 32, 16, 2};
            }
        } else {
            startPage = 1;
            displayFlags = new boolean[] {true, true, true, false, true, true};
            translationIds = new String[] {"indopak", "indonesia_old", "latin_kemenag", "Lateef"};
            displayOptions = new int[] {1, 0, 0, 0, 32, 16, 2};
        }

        // Read once here; nothing else in the fragment changes showLatin, surahMode or
        // scrollTarget.
        showLatin = displayFlags[4];
        surahMode = displayFlags[5];
        scrollTarget = displayOptions[0];
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentReaderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a pending loadRunnable, so a load queued before the view was destroyed does not
        // run against it.
        handler.removeCallbacks(loadRunnable);
    }

    @Override
    public void onStart() {
        super.onStart();
        // resumed stays false until onResume, so onEvent ignores events delivered between
        // registration and resume.
        resumed = false;
        eventBus.register(this);
    }

    @Override
    public void onStop() {
        eventBus.unregister(this);
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReadingPosition position) {
        if (position != null && resumed) {
            String title = position.getTitle();
            switch (title) {
                case "vG8X":
                    binding.recyclerView.stopScroll();
                    int firstVisible = layoutManager.findFirstVisibleItemPosition();
                    // findFirstVisibleItemPosition returns -1 when nothing is laid out (the list is
                    // empty or not loaded yet); then nothing is saved.
                    if (firstVisible == RecyclerView.NO_POSITION) break;
                    // The four keys receive the top visible row's surah, ayah, juz number and row
                    // in juz, in that order.
                    VerseState state = ayahs.get(firstVisible);
                    prefs.saveIntMap(
                            new String[] {"eO0B", "lY8T", "vM3O", "hH3X"},
                            new int[] {
                                state.getSurah(),
                                state.getAyah(),
                                state.getJuzNumber(),
                                state.getRowInJuz()
                            });
                    break;
                case "wC6H":
                    binding.recyclerView.stopScroll();
                    break;
                case "sF1I":
                    layoutManager.setScrollSpeed(position.getScrollSpeed());
                    // Scrolls toward the end of the list at the speed carried by the event.
                    layoutManager.smoothScrollToPosition(
                            binding.recyclerView, new RecyclerView.State(), ayahAdapter.getItemCount());
                    break;
                case "kF5A":
                    // The event's juz field carries a row position here, the same field onBookmark
                    // fills with a position; the previously selected row is disabled and the new
                    // one enabled, then notifyDataSetChanged rebinds every row.
                    int pos = position.getJuz();
                    if (pos >= 0) {
                        layoutManager.scrollToPositionWithOffset(pos, 0);
                        if (selectedPos != -1 && selectedPos != pos) {
                            ayahs.get(selectedPos).setEnabled(false);
                        }
                        selectedPos = pos;
                        ayahs.get(selectedPos).setEnabled(true);
                        ayahAdapter.notifyDataSetChanged();
                    }
                    break;
                case "rW2P":
                    // Event values are 1-based, so 1 is subtracted; which field is used depends on
                    // surahMode.
                    int targetPos =
                            (surahMode ? position.getAyah() : position.getJuz()) - 1;
                    // Both flags are cleared on the old row before the new one is set, so this
                    // handler leaves one row marked; for example, surahMode with ayah 7 marks row
                    // 6.
                    if (markedPos != -1 && markedPos != targetPos) {
                        ayahs.get(markedPos).setFlagged(false);
                        ayahs.get(markedPos).setEnabled(false);
                    }
                    markedPos = targetPos;
                    ayahs.get(markedPos).setFlagged(true);
                    ayahs.get(markedPos).setEnabled(true);
                    ayahAdapter.notifyDataSetChanged();
                    break;
                case "setAudioPausePos":
                    // The playing row, the one highlighted last; the first visible row before any.
                    int visible = selectedPos != -1 ? selectedPos : layoutManager.findFirstVisibleItemPosition();
                    prefs.setIntValue("nF3X", visible);
                    break;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null) {
            eventBus = EventBus.getDefault();
            prefs = new PreferenceStore(getActivity());
            tafsirHelper = new TafsirViewHelper(getActivity());
            event = new ReadingPosition();
            try {
                // If reading the stored scroll speed throws, a fixed speed
                // is used instead.
                layoutManager = new LinearLayoutManagerQuran(getActivity(), prefs.getScrollSpeed());
            } catch (Exception e) {
                layoutManager = new LinearLayoutManagerQuran(getActivity(), 10000f);
            }
            binding.recyclerView.setLayoutManager(layoutManager);
            // Loading starts only after the layout manager is set, because loadRunnable and the
            // scroll listener use it.
            startLoading();
        }
    }

    /**
     * Runs on the executor's thread: the query and the assignment to ayahs happen off the main
     * thread, and the UI work is posted back through handler. A failed query is only logged, so no
     * adapter is set. shutdown in finally ends the single thread whichever way the task finishes.
     */
    private void loadAyahData(ExecutorService executor) {
        try {
            ayahs =
                    QuranQueries.getAyatList(
                            getActivity(),
                            translationIds[0],
                            translationIds[1],
                            translationIds[2],
                            displayFlags[1],
                            surahMode,
                            startPage);
            handler.post(loadRunnable);
        } catch (Exception ex) {
            Log.i("Loading Adapter", "Error: ", ex);
        } finally {
            executor.shutdown();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBookmark(int position) {
        // Sends the row position in the juz field, which kF5A events read back as a position.
        VerseState state = ayahs.get(position);
        event.setSurah(state.getSurah());
        event.setAyah(state.getAyah());
        event.setJuz(position);
        event.setTitle("pH5H");
        eventBus.post(event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs only after loadRunnable created the first decoration; the old one is removed before
        // the new one is added, so headers are not drawn twice.
        if (getActivity() != null && headerDecoration != null) {
            binding.recyclerView.removeItemDecoration(headerDecoration);
            headerDecoration = new SectionHeaderDecoration(getActivity(), showLatin, createTextSource());
            binding.recyclerView.addItemDecoration(headerDecoration);
        }
    }

    @Override
    public void onWordClick(int position) {
        try {
            // Scrolls at speed 25 toward the row; findViewHolderForAdapterPosition returns null
            // for a row not laid out yet, and then no tafsir opens.
            layoutManager.setScrollSpeed(25f);
            layoutManager.smoothScrollToPosition(
                    binding.recyclerView, new RecyclerView.State(), position);
            RecyclerView.ViewHolder holder =
                    binding.recyclerView.findViewHolderForAdapterPosition(position);
            if (getActivity() != null && holder != null) {
                VerseState state = ayahs.get(position);
                int ayah = state.getAyah();
                int surah = state.getSurah();
                // displayFlags[0] chooses which AppUtils cleaner is applied to the row title
                // before it goes to showTafsir.
                String word =
                        displayFlags[0]
                                ? AppUtils.cleanArabicText(state.getTitle())
                                : AppUtils.cleanArabicOrthography(state.getTitle());
                prefs.setIntValue("mKeyLOSx", surah);
                ExpandableLayout layout =
                        holder.itemView.findViewById(R.id.expandable_tafsir);
                // A second click on the same row collapses the panel instead of reopening it; the
                // font name comes from preferences with Lateef as the default.
                if (layout.isExpanded()) {
                    layout.collapse();
                } else {
                    Typeface typeface =
                            FontCache.getTypeface(
                                    getActivity(), prefs.getString("fD0Y", "Lateef"));
                    tafsirHelper.showTafsir(
                            layout, surah, ayah, word, typeface, showLatin);
                }
            }
        } catch (Exception ex) {
            Log.i("ShowWord", "Error show text", ex);
        }
    }

    @Override
    public void onDefinition(int position) {
        VerseState state = ayahs.get(position);
        tafsirHelper.showRubuTooltip(
                binding.recyclerView, position, state.getSurah(), state.getAyah());
    }

    @Override
    public void onTafsir(int position) {
        VerseState state = ayahs.get(position);
        // With the default or a stored value equal to Tafsir Ibnu Katsir, the request is posted as
        // an sS2Y event; any other value shows the Jalalayn text inline under the row.
        if (prefs.getString("uuD6T", "Tafsir Ibnu Katsir").equals("Tafsir Ibnu Katsir")) {
            event.setSurah(state.getSurah());
            event.setAyah(state.getAyah());
            event.setTitle("sS2Y");
            eventBus.post(event);
        } else {
            layoutManager.setScrollSpeed(25f);
            layoutManager.smoothScrollToPosition(
                    binding.recyclerView, new RecyclerView.State(), position);
            if (getActivity() != null) {
                String text =
                        QuranQueries.getTafsirJalalayn(
                                getActivity(), state.getSurah(), state.getAyah());
                tafsirHelper.toggleNote(
                        binding.recyclerView,
                        showLatin,
                        position,
                        prefs.getTranslationTextSize(),
                        prefs.getVerseTextAlignment(),
                        text);
            }
        }
    }

    @Override
    public void onNote(int position) {
        VerseState state = ayahs.get(position);
        event.setSurah(state.getSurah());
        event.setAyah(state.getAyah());
        event.setTitle("sM7K");
        eventBus.post(event);
    }

    @Override
    public void onShare(int position) {
        tafsirHelper.showNoteTooltip(binding.recyclerView, position);
    }

    @Override
    public void onPlayTooltip(int position) {
        tafsirHelper.showAudioTooltip(binding.recyclerView, position);
    }

    @Override
    public void onPlay(int position) {
        VerseState state = ayahs.get(position);
        event.setTitle("rT6L");
        event.setSurah(state.getSurah());
        event.setAyah(state.getAyah());
        eventBus.post(event);
    }

    @Override
    public void onWordSelected(int position) {
        VerseState state = ayahs.get(position);
        // Order: surah, ayah, juz number, row in juz, then list position.
        event.setWordIndexes(
                new int[] {
                    state.getSurah(),
                    state.getAyah(),
                    state.getJuzNumber(),
                    state.getRowInJuz(),
                    position
                });
        event.setTitle("qD2U");
        eventBus.post(event);
    }

    private class ScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (resumed) {
                VerseState state =
                        ayahs.get(
                                Math.min(
                                        layoutManager.findFirstVisibleItemPosition(),
                                        ayahs.size() - 1));

                // Posts only when the top item's surah or juz changes, not on every scroll
                // pixel.
                if (lastSurah != state.getSurah() || lastJuz != state.getJuzNumber()) {
                    int surah = state.getSurah();
                    int juz = state.getJuzNumber();
                    event.setTitle("bX5T");
                    // In surah mode the juz number is sent in the surah field; otherwise the surah
                    // number is sent.
                    event.setSurah(surahMode ? juz : surah);
                    eventBus.post(event);
                    lastSurah = surah;
                    lastJuz = juz;
                }

                // Keeps the header of the topmost item pinned while that item scrolls out.
                View view = recyclerView.getChildAt(0);
                if (view != null) {
                    LinearLayout section = view.findViewById(R.id.section_header);
                    if (section != null) {
                        int top = view.getTop();
                        int height = view.getHeight();
                        int sectionHeight = section.getHeight();
                        // When the top item is partly above the list (top < 0), the header moves
                        // down by -top to stay at the list's top, until less of the item is
                        // visible than the header's height; then it sticks to the item's bottom.
                        // With height 300 and header 60, top -50 gives 50, and top -260 leaves 40
                        // visible, so it gives 300 - 60 = 240.
                        float translationY =
                                top < 0 ? (sectionHeight < top + height ? -top : height - sectionHeight) : 0f;
                        section.setTranslationY(translationY);
                        if (recyclerView.getChildCount() > 1) {
                            // Headers of all other children are reset to 0, so a view pinned
                            // earlier does not keep its offset.
                            for (int i = 1; i < recyclerView.getChildCount(); i++) {
                                View next = recyclerView.getChildAt(i);
                                if (next != null) {
                                    LinearLayout nextSection = next.findViewById(R.id.section_header);
                                    if (nextSection != null) {
                                        nextSection.setTranslationY(0f);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (resumed) {
                // The item after the first visible one, looked up by its adapter position.
                int middle = layoutManager.findFirstVisibleItemPosition() + 1;
                View view = layoutManager.findViewByPosition(middle);
                if (view != null) {
                    LinearLayout section = view.findViewById(R.id.section_header);
                    if (section != null) {
                        section.setTranslationY(0f);
                    }
                }
            }
        }
    }

    private void startLoading() {
        // A new single-thread executor is made for each load and passed into the task, so
        // loadAyahData can shut it down when done.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> loadAyahData(executor));
    }

    /**
     * surah is 1-based, so 1 selects the first name in either array.
     */
    private String formatSurahLabel(int surah) {
        // For surah 2 outside surah mode this returns "2. " followed by latinNames[1]; in surah
        // mode it returns arabicNames[1] alone.
        return surahMode
                ? SurahNames.arabicNames[surah - 1]
                : surah + ". " + SurahNames.latinNames[surah - 1];
    }

    private SectionHeaderProvider createTextSource() {
        // Every method reads ayahs at call time, so positions index the list loaded by
        // loadAyahData.
        return new SectionHeaderProvider() {
            @Override
            public String getSurahTitle(int position) {
                return formatSurahLabel(ayahs.get(position).getSurah());
            }

            @Override
            public String getJuzTitle(int position) {
                return ayahs.get(position).getJuzLabel();
            }

            @Override
            public int getHeaderType(int position) {
                // Checks run in order and the first match wins: a juz label with YA is 1, YA
                // without a juz label is 2, TIDAK is 3 whatever the juz label, a juz label with
                // another value is 4 only when showLatin, and anything else is 5.
                VerseState state = ayahs.get(position);
                if (state.hasJuzLabel() && state.getBasmalahLabel().equals("YA")) {
                    return 1;
                }
                if (!state.hasJuzLabel() && state.getBasmalahLabel().equals("YA")) {
                    return 2;
                }
                if (state.getBasmalahLabel().equals("TIDAK")) {
                    return 3;
                }
                if (state.hasJuzLabel() && !state.getBasmalahLabel().equals("YA") && showLatin) {
                    return 4;
                }
                return 5;
            }

            @Override
            public int getHeaderHeight(int position) {
                VerseState state = ayahs.get(position);
                // Sums up to three extra heights from displayOptions[1] to [3]. A row with a juz
                // label and YA, with showLatin on, gets options[1] + options[2], so 20 and 30 give
                // 50; the defaults give 0.
                return (state.hasJuzLabel() && showLatin ? displayOptions[1] : 0)
                        + (state.getBasmalahLabel().equals("YA") ? displayOptions[2] : 0)
                        + (state.getBasmalahLabel().equals("TIDAK") ? displayOptions[3] : 0);
            }
        };
    }

}
