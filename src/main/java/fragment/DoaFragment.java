/*
 * Builds one doa page from the arguments set in newInstance. The page index picks a table from
 * PrayerData.allDoas, whose rows hold the surah number, the ayah number and the title as strings.
 * onViewCreated reads each row's verse on a one-off background thread, then posts back to the main
 * thread to set a DoaAdapter over the rows and their verses. Each row shows the title, the Arabic
 * text in a font chosen by the script, and the translation with the verse reference; a tap posts a
 * ReadingPosition event on the default EventBus.
 */
package fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.binding.RecyclerViewListBinding;
import app.binding.ItemPairTextValueBinding;
import app.bookmark.QuranQueries;
import app.media.AppUtils;
import app.media.ReadingPosition;
import app.quran.FontCache;
import app.quran.PrayerData;
import app.quran.SurahNames;

/**
 * One page of the doa screen: the doas of PrayerData.allDoas[page], each with its verse in the
 * chosen script and translation columns. A tap posts "2GytHiR", and DoaActivity opens the reader
 * at that verse.
 */
public class DoaFragment extends Fragment {

    private RecyclerViewListBinding binding;
    /**
     * The background load posts its result through this handler, because views may only be touched
     * on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Everything goes into the arguments bundle, so a fragment the system recreates is rebuilt
     * with the same page, colours, script and translation.
     */
    public static DoaFragment newInstance(int page, int headerColor, int textColor,
                                          String script, String translation) {
        Bundle args = new Bundle();
        args.putInt("page", page);
        args.putInt("headerColor", headerColor);
        args.putInt("textColor", textColor);
        args.putString("script", script);
        args.putString("translation", translation);
        DoaFragment fragment = new DoaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RecyclerViewListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        String[][] doas = PrayerData.allDoas[args.getInt("page")];
        String script = args.getString("script");
        String translation = args.getString("translation");
        Context context = requireContext().getApplicationContext();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The verses are read off the main thread, then the list is bound on it.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            try {
                // verses[i] belongs to doas[i]; each entry is the column array from QuranQueries,
                // and the adapter reads its index 0 as the Arabic text and index 1 as the
                // translation.
                String[][] verses = new String[doas.length][];
                for (int i = 0; i < doas.length; i++) {
                    // Integer.parseInt throws on a non-numeric surah or ayah cell; the catch below
                    // then logs it, and the list is left without an adapter.
                    verses[i] = QuranQueries.getVerseColumns(context, Integer.parseInt(doas[i][0]),
                            Integer.parseInt(doas[i][1]), script, translation);
                }
                mainHandler.post(() -> {
                    // The view may be destroyed before the load ends; onDestroyView sets binding
                    // to null, and the result is then dropped.
                    if (binding != null) {
                        binding.recyclerView.setAdapter(new DoaAdapter(doas, verses, script,
                                args.getInt("headerColor"), args.getInt("textColor")));
                    }
                });
            } catch (Exception e) {
                Log.i("Doa", "Error loading doa", e);
            } finally {
                // The executor is shut down after its one task, whether the task succeeded or
                // failed, so its thread ends.
                executor.shutdown();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * The event is posted rather than calling the activity, so the fragment needs no reference to
     * it; the fixed title marks the event for whoever receives it.
     */
    private static void openAyat(int surah, int ayah) {
        ReadingPosition event = new ReadingPosition();
        event.setTitle("2GytHiR");
        event.setSurah(surah);
        event.setAyah(ayah);
        EventBus.getDefault().post(event);
    }

    private static class DoaAdapter extends RecyclerView.Adapter<DoaAdapter.ViewHolder> {
        private final String[][] doas;
        private final String[][] verses;
        private final boolean indopak;
        private final int headerColor, textColor;

        DoaAdapter(String[][] doas, String[][] verses, String script, int headerColor, int textColor) {
            this.doas = doas;
            this.verses = verses;
            // Only the exact script "indopak" selects the Lateef font at size 32; any other value,
            // null included, uses Uthmanic at size 26.
            this.indopak = "indopak".equals(script);
            this.headerColor = headerColor;
            this.textColor = textColor;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemPairTextValueBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Context context = holder.itemView.getContext();
            int surah = Integer.parseInt(doas[position][0]);
            int ayah = Integer.parseInt(doas[position][1]);
            String arabic = verses[position][0];
            String translation = verses[position][1];

            holder.binding.titleText.setText(doas[position][2]);
            holder.binding.titleText.setTextColor(headerColor);
            // A verse that is not in the database shows only its title and reference.
            if (arabic == null || arabic.isEmpty()) {
                holder.binding.subtitleText.setText("");
            } else {
                Typeface typeface = FontCache.getTypeface(context, indopak ? "Lateef" : "Uthmanic");
                holder.binding.subtitleText.setTypeface(typeface);
                holder.binding.subtitleText.setTextSize(indopak ? 32 : 26);
                // Each script's text goes through its own AppUtils cleaning method.
                holder.binding.subtitleText.setText(indopak ? AppUtils.cleanArabicText(arabic)
                        : AppUtils.cleanArabicOrthography(arabic));
            }
            holder.binding.subtitleText.setTextColor(textColor);
            // Example: translation "T", surah 1 and ayah 5 give "T", a newline, then "QS. " with
            // SurahNames.names[0] and " ayat 5". With no translation, only the reference line
            // shows.
            holder.binding.valueText.setText((translation == null ? "" : translation + "\n")
                    + "QS. " + SurahNames.names[surah - 1] + " ayat " + ayah);
            holder.binding.valueText.setTextColor(textColor);
            // surah and ayah are locals of this bind, so a recycled holder's new listener replaces
            // the old one and opens this row's verse.
            holder.itemView.setOnClickListener(v -> openAyat(surah, ayah));
        }

        @Override
        public int getItemCount() {
            return doas.length;
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            final ItemPairTextValueBinding binding;

            ViewHolder(ItemPairTextValueBinding binding) {
                super(binding.getRootView());
                this.binding = binding;
            }
        }
    }
}
