/*
 * Pager adapter over a list that only grows through addFragment. It returns the same fragment
 * instances by position and titles tab i with QuranStrings.translationTypes[i], which needs an
 * entry for every page added. SearchActivity fills the list before attaching the adapter to the
 * pager.
 */
package com.pro.hafiz.alquran.pencarian;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.quran.QuranStrings;

class SearchPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    SearchPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return QuranStrings.translationTypes[position];
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }
}
