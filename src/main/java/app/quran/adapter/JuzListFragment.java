/*
 * Shows all 30 juz, each split into eight parts, in an expandable list. The list is built once,
 * when the view is created, from the static SurahNames.juzRanges table. Tapping a part passes its
 * target surah and ayah to the listener set by the host. Unlike the bookmark screens, it reads no
 * storage and listens to no events.
 */
package app.quran.adapter;

import app.binding.FragmentExpandableListBinding;
import app.listener.OnBookmarkSelectedListener;
import app.quran.SurahNames;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class JuzListFragment extends Fragment {

    private FragmentExpandableListBinding binding;
    /**
     * Optional; when it is null, a tap is still consumed but does nothing.
     */
    private OnBookmarkSelectedListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentExpandableListBinding.inflate(inflater, container, false);
        return binding.getRootView();
    }

    public void setListener(OnBookmarkSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When getContext() returns null, no adapter is set and the list stays empty.
        if (getContext() != null) {
            // Setup the map with Juz as groups
            LinkedHashMap<String, List<JuzPart>> juzMap = buildJuzMap();

            JuzListAdapter adapter = new JuzListAdapter(getContext(), juzMap);
            binding.expandableListView.setAdapter(adapter);

            // The adapter is passed straight to the handler because this fragment keeps no adapter
            // field.
            binding.expandableListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> onChildClick(adapter, parent, v, groupPosition, childPosition, id));
        }
    }

    private static LinkedHashMap<String, List<JuzPart>> buildJuzMap() {
        LinkedHashMap<String, List<JuzPart>> juzMap = new LinkedHashMap<>();
        
        // The indexes are zero-based for reading juzRanges and shifted by one for display:
        // juzIndex 0 with partIndex 2 gives "Juz 1", part 3.
        for (int juzIndex = 0; juzIndex < 30; juzIndex++) {
            int juzNumber = juzIndex + 1;

            for (int partIndex = 0; partIndex < 8; partIndex++) {
                int partNumber = partIndex + 1; // Parts are numbered 1-8

                // Each entry is read as surah number, start verse and end verse, in that order.
                // The table needs 30 rows of at least eight entries each.
                int[] range = SurahNames.juzRanges[juzIndex][partIndex];
                int surahNumber = range[0];
                int startVerse = range[1];
                int endVerse = range[2];

                String juzTitle = "Juz " + juzNumber;
                List<JuzPart> parts;

                // All eight parts of a juz share one title, so the first part creates the list and
                // the next seven append to it.
                if (juzMap.containsKey(juzTitle)) {
                    parts = juzMap.get(juzTitle);
                } else {
                    parts = new ArrayList<>();
                    juzMap.put(juzTitle, parts);
                }

                if (parts != null) {
                    parts.add(new JuzPart(juzNumber, partNumber, surahNumber, startVerse, endVerse));
                }
            }
        }

        // Insertion order runs from juz 1 to juz 30, and the adapter uses that order for group
        // positions.
        return juzMap;
    }

    private boolean onChildClick(JuzListAdapter adapter, ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        JuzPart selectedJuz = (JuzPart) adapter.getChild(groupPosition, childPosition);

        if (listener != null) {
            listener.onBookmarkSelected(selectedJuz.getTargetSurah(), selectedJuz.getTargetAyah());
        }
        return true;
    }

}
