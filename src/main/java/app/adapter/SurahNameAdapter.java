/*
 * Offers surahs whose label contains the typed text anywhere, ignoring case, not just at the
 * start. getFilter returns its own Filter, which searches a fixed copy of all surahs, refills the
 * shown list with the matches, and writes the chosen surah's name into the field.
 */
package app.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.annotation.NonNull;

import com.pro.hafiz.alquran.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.surah.SurahItem;

/**
 * Suggestions for the surah field of ActivityNewFolder: the 114 "N. Name" labels (SurahItem), of
 * which those containing the typed text are offered. textViewId is the text view of the row layout
 * item_search_form.
 */
public class SurahNameAdapter extends ArrayAdapter<SurahItem> {

    private final List<SurahItem> surahs;

    /**
     * Two copies are kept. The adapter's own list is cleared and refilled on each filter pass,
     * while surahs keeps every item so that a later, shorter search can widen the list again.
     */
    public SurahNameAdapter(Context context, int textViewId, List<SurahItem> surahs) {
        super(context, R.layout.item_search_form, textViewId, new ArrayList<>(surahs));
        this.surahs = new ArrayList<>(surahs);
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return filter;
    }

    private final Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            String typed = constraint == null ? "" : constraint.toString().toLowerCase(Locale.ROOT);
            List<SurahItem> found = new ArrayList<>();
            for (SurahItem surah : surahs) {
                // A null or empty constraint becomes "", which every label contains. Typing "11"
                // matches "11." and also "110." through "114.".
                if (surah.getName().toLowerCase(Locale.ROOT).contains(typed)) found.add(surah);
            }
            FilterResults results = new FilterResults();
            results.values = found;
            results.count = found.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            clear();
            addAll((List<SurahItem>) results.values);
            notifyDataSetChanged();
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return ((SurahItem) resultValue).getName();
        }
    };
}
