/*
 * Serves a caller-supplied list of fragments as pages. Every notifyDataSetChanged makes the pager
 * rebuild all pages. After the base class instantiates a page, reflection sets Fragment's class
 * loader on the page's private saved-state Bundle.
 */
package com.telvolia.ylsfa.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class SafeFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<Fragment> fragments;

    public SafeFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the instance stored in the list, not a new fragment.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    // Forces the pages to be recreated on notifyDataSetChanged
    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE tells the pager that no page kept its position.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object obj = super.instantiateItem(container, position);
        // Give the saved fragment state the right class loader so it can be unparcelled
        try {
            // Reads a private field of the support Fragment. If anything fails, such as the field
            // missing or access being denied, the error is logged and the fragment is returned
            // unchanged.
            Field ff = Fragment.class.getDeclaredField("mSavedFragmentState");
            ff.setAccessible(true);
            Bundle savedFragmentState = (Bundle) ff.get(obj);
            if (null != savedFragmentState) {
                savedFragmentState.setClassLoader(Fragment.class.getClassLoader());
            }
        } catch (Exception e) {
            Log.e("CustomFragment", "Could not get mSavedFragmentState field: " + e.toString());
        }
        return obj;
    }
}
