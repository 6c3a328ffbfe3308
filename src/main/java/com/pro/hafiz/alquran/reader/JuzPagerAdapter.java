/*
 * Supplies the reader's pager with one ReaderFragment per juz or per surah, chosen once in the
 * constructor from the flags array. Pages run in reverse, so position 0 is the last juz or surah.
 */
package com.pro.hafiz.alquran.reader;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.quran.reader.ReaderFragment;

import app.quran.SurahNames;

class JuzPagerAdapter extends FragmentStatePagerAdapter {
    private final boolean surahMode;
    private final boolean[] flags;
    private final int[] options;
    private final String[] translationIds;

    JuzPagerAdapter(FragmentManager fm, boolean[] flags, int[] options, String[] translationIds) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.flags = flags;
        this.options = options;
        this.translationIds = translationIds;
        // Flag 5 switches the pages from juz to surah
        this.surahMode = flags[5];
    }

    @Override
    public int getCount() {
        return surahMode ? 114 : 30;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (surahMode) {
            // Position 0 shows surah 114 and position 113 shows surah 1; the name index 113 -
            // position is that number minus one, since names is zero-based.
            int surahNumber = 114 - position;
            return surahNumber + ". " + SurahNames.names[113 - position];
        } else {
            return "Juz " + (30 - position);
        }
    }

    @Override
    public Fragment getItem(int position) {
        int listId = surahMode ? 114 - position : 30 - position;
        // The same flags, options and translation id arrays are passed to every page's fragment;
        // only the list id differs.
        return ReaderFragment.newInstance(listId, flags, options, translationIds);
    }
}
