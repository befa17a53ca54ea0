/*
 * Pager adapter that serves the fragments from the list it was given, by position. The list is
 * held by reference, so its order and size are exactly what the pager sees.
 */
package com.cymenix.app.mainpage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cymenix.app.base_ui.BaseFragment;

import java.util.LinkedList;

public class MainFragmentPagerAdapter extends FragmentPagerAdapter {

    private LinkedList<BaseFragment> fragments;

    public MainFragmentPagerAdapter(FragmentManager fm, LinkedList<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
