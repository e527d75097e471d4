/*
 * Shows a scrolling news list for one channel, whose id comes from the fragment arguments in
 * onViewCreated. The list, adapter and presenter are built only on the first onResume, so the
 * channel id is already set when the presenter is set up. Pull-to-refresh and load-more gestures
 * call the presenter. The presenter answers through the NewsView callbacks, which fill the adapter
 * and close the refresh layout's header or footer. The fragment stops listening to the presenter
 * in onDestroy.
 */
package com.quameza.app.main.baidu;

import common.BaseFragment;
import common.NewsAdapter;
import common.NewsPresenter;
import common.NewsView;
import common.ServiceLocator;
import common.DividerItemDecoration;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.mobads.nativecpu.IBasicCPUData;
import com.quameza.app.view.FixBugLinearLayoutManager;
import com.power.maxcleaner.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class BaiduChildFragment extends BaseFragment implements NewsView {

    @BindView(R.id.recycle_view)
    public RecyclerView mRecyclerView;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;

    public NewsAdapter mNewsAdapter;
    public NewsPresenter presenter;
    /**
     * Stays 1001 only when reading the arguments throws, for example when there are none; a bundle
     * without "channel" gives 0 instead.
     */
    public int channelId = 1001;
    //列表只在第一次 onResume 时初始化
    public boolean isListInitialized = false;

    @Override
    public int getLayoutResId() {

        return R.layout.fragmen_baidu_child;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            channelId = getArguments().getInt("channel");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes, such as coming back to this tab, must not build a second adapter, add
        // another divider decoration or register another presenter listener.
        if (isListInitialized) return;
        isListInitialized = true;
        initList();
    }

    public final void initList() {
        //初始化适配器
        mNewsAdapter = new NewsAdapter(getContext(), "hot", "view_news");
        mRecyclerView.setAdapter(mNewsAdapter);
        mRecyclerView.setLayoutManager(new FixBugLinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL, (int) getResources().getDimension(R.dimen.baidu_divider_height), 0x333333, (int) getResources().getDimension(R.dimen.baidu_divider_padding)));

        // The presenter must exist before the next line, because that method reference is bound to
        // this instance.
        presenter = ServiceLocator.getInstance().createInstance(NewsPresenter.class);
        mNewsAdapter.setLoadMoreCallback(presenter::loadMore);
        // Uses the channelId read in onViewCreated, which always runs before onResume.
        presenter.setup(channelId, "view_lock2");
        // Registers this fragment so the presenter can deliver onRefreshed, onLoadedMore and
        // onLoadFailed.
        presenter.addListener(this);
        mNewsAdapter.prepare();

        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setEnableLoadMore(true);

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (presenter != null && smartRefreshLayout != null) {
                presenter.refresh();

            }
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (presenter != null) {
                presenter.loadMore();
            }
            // The footer is closed as unsuccessful 1500 ms after every load-more gesture, whatever
            // the presenter reports, unless the layout field has been cleared by then.
            new Handler().postDelayed(() -> {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore(false);
                }
            }, 1500);

        });

    }


    /**
     * Replaces the whole list with the new batch, then stops the pull-to-refresh header.
     */
    @Override
    public void onRefreshed(List<IBasicCPUData> newDataList) {

        if (null != mNewsAdapter) {
            mNewsAdapter.setData(newDataList);
        }
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
    }

    /**
     * Appends the batch to the existing items instead of replacing them.
     */
    @Override
    public void onLoadedMore(List<IBasicCPUData> newDataList) {
        if (null != mNewsAdapter) {
            mNewsAdapter.addData(newDataList);
        }
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * The callback does not say which request failed, so the header and the footer are both
     * stopped.
     */
    @Override
    public void onLoadFailed() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Detaches from the presenter so it no longer calls back into a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.removeListener(this);
        }
    }
}
