/*
 * Hosts a tab bar over a view pager with one news page per channel. channelIds and titles are
 * parallel arrays: the adapter creates a BaiduChildFragment for each position and gives it that
 * position's channel id as its "channel" argument. The matching title is used as the tab label.
 */
package com.quameza.app.main.baidu;

import common.BaseFragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.power.maxcleaner.app.R;

public class BaiduFragment extends BaseFragment {

    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_page)
    public ViewPager viewPage;
    /**
     * getCount uses only this array's length, so titles needs at least as many entries or
     * getPageTitle will go out of bounds.
     */
    public int[] channelIds = {1022, 1001, 1057, 1081, 1043};
    public String[] titles = {"推荐", "娱乐", "视频", "热讯", "健康"};


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabLayout.setupWithViewPager(viewPage);
        viewPage.setAdapter(new ChannelPagerAdapter(getChildFragmentManager()));
        // With five pages and a limit of 4, every page stays alive once created. Because only the
        // current page is resumed, hidden pages are not resumed, and their lists are not built
        // until they are shown.
        viewPage.setOffscreenPageLimit(4);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragmen_baidu;
    }

    public class ChannelPagerAdapter extends FragmentPagerAdapter {

        public ChannelPagerAdapter(@NonNull FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return channelIds.length;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Position 2, for example, gets channel 1057 and the title at index 2.
            BaiduChildFragment fragment = new BaiduChildFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("channel", channelIds[position]);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
