/*
 * Supplies the doa pager with three DoaFragment pages, one for each position from 0 to 2. Every
 * page gets the same two colors and two edition strings, which are fixed when the adapter is
 * built.
 */
package com.pro.hafiz.alquran.doa;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import fragment.DoaFragment;

class DoaPagerAdapter extends FragmentStateAdapter {
    private final int primaryColor;
    private final int secondaryColor;
    private final String firstEdition;
    private final String secondEdition;
    DoaPagerAdapter(FragmentManager fm, Lifecycle lifecycle, int primaryColor, int secondaryColor,
               String firstEdition, String secondEdition) {
        super(fm, lifecycle);
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.firstEdition = firstEdition;
        this.secondEdition = secondEdition;
    }

    @Override
    public Fragment createFragment(int position) {
        // The position is passed on so each fragment can pick its own content, while the styling
        // values are the same for every page.
        return DoaFragment.newInstance(position, primaryColor, secondaryColor, firstEdition, secondEdition);
    }

    @Override
    public int getItemCount() {
        // Fixed page count; DoaActivity uses these same positions to index its tab titles.
        return 3;
    }
}
