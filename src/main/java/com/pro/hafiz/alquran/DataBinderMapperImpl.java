package com.pro.hafiz.alquran;

import android.util.SparseIntArray;

import androidx.databinding.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Delegates binding lookup to the library base adapters mapper.
 */
public class DataBinderMapperImpl extends a_2 {


    private static final SparseIntArray emptyKeys = new SparseIntArray(0);

    @Override
    public List<a_2> a() {
        ArrayList<a_2> result = new ArrayList<a_2>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
