/*
 * Feeds the main screen's ViewPager: fragments are shown in the order added, and each position's
 * tab title comes from the same index of QuranStrings.menuItems.
 */
package com.pro.hafiz.alquran.daftarsurah;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.quran.QuranStrings;

class SurahPagerAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    SurahPagerAdapter(FragmentManager fragmentManager) {
        // Only the page on screen reaches the resumed state; the other pages stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }
    @Override
    public int getCount() {
        return fragments.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return QuranStrings.menuItems[position];
    }
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }
}
