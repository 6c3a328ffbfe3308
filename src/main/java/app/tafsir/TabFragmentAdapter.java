package app.tafsir;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * The drawer tabs of the tafsir and Quran readers (ViewPager2). Pages appear in the order
 * addFragment was called, and all must be added before the adapter is set on the pager.
 */
public class TabFragmentAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments = new ArrayList<>();

    public TabFragmentAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the very instance added at this position.
        return fragments.get(position);
    }

    public void addFragment(Fragment fragment) {
        // No notify call follows, so a page added after the adapter is set is not announced to the
        // pager.
        fragments.add(fragment);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
