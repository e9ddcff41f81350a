/*
 * Feeds a view pager with one page per invitation bean. The bean's name becomes the page title,
 * and its getPosition value, turned into a string, is the argument for a new MyInvicationFragment.
 * The page count is read from the stored list on every call.
 */
package com.app.guocheng.view.my.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.app.guocheng.model.bean.MyInvicationBean;
import com.app.guocheng.view.my.fragment.MyInvicationFragment;

import java.util.List;

public class MyInvicationAdapter extends FragmentStatePagerAdapter {

    private List<MyInvicationBean> mTitleList;

    public MyInvicationAdapter(FragmentManager fm,  List<MyInvicationBean> titleList) {
        super(fm);
        this.mTitleList=titleList;
    }

    @Override
    public Fragment getItem(int position) {
        // Appending "" turns getPosition's value into the String argument that newInstance takes.
        return MyInvicationFragment.newInstance(mTitleList.get(position).getPosition() + "");
    }

    @Override
    public int getCount() {
        return mTitleList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList.get(position).getName();
    }

}
