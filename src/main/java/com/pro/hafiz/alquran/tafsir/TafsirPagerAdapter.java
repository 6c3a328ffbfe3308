/*
 * Supplies one TafsirListFragment per ayah of one surah, with position p showing ayah p + 1.
 * Surah, count and mode are fixed at construction, so TafsirActivity builds a new adapter to
 * change any of them.
 */
package com.pro.hafiz.alquran.tafsir;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.tafsir.TafsirListFragment;

class TafsirPagerAdapter extends FragmentStatePagerAdapter {

    private final int surahNumber;
    private final int ayahCount;
    private final int displayMode;

    TafsirPagerAdapter(FragmentManager fm, final int surahNumber, final int ayahCount, final int displayMode) {
        // Only the visible page is resumed; the neighbour pages the pager keeps stay only started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.ayahCount = ayahCount;
        this.surahNumber = surahNumber;
        this.displayMode = displayMode;
    }

    @Override
    public int getCount() {
        return this.ayahCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "Ayat " + (position+1);
    }

    @Override
    public Fragment getItem(int position) {
        return TafsirListFragment.newInstance(this.surahNumber, position + 1, this.displayMode);
    }
}
