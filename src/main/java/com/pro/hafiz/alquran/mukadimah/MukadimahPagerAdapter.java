/*
 * Supplies a fixed 114 pages, creating a ChapterDetailFragment for each 0-based position. Each
 * title is the 1-based number plus the name at the same index in SurahNames.names. Only the
 * visible page's fragment is resumed.
 */
package com.pro.hafiz.alquran.mukadimah;

import app.ui.detail.ChapterDetailFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.quran.SurahNames;

class MukadimahPagerAdapter extends FragmentStatePagerAdapter {

    MukadimahPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return 114;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (position + 1) + ". " + SurahNames.names[position];
    }

    @Override
    public Fragment getItem(int position) {
        return ChapterDetailFragment.newInstance(position);
    }
}
