/*
 * Requests pages of one channel from NativeCPUManager and passes each answer to every registered
 * NewsView. refresh asks for page 1 and loadMore for the page after the last one answered. The
 * answer's page index picks onRefreshed for page 1 and onLoadedMore otherwise.
 */
package common;

import com.baidu.mobads.nativecpu.IBasicCPUData;
import com.baidu.mobads.nativecpu.NativeCPUManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a channel's pages and tells every listener the answer.
 */
public class NewsPresenter implements NativeCPUManager.CPUAdListener {

    public final List<NewsView> listeners = new ArrayList<>();
    public int channelId;
    public int page;

    public void setup(int channelId, String from) {
        this.channelId = channelId;
    }

    public void addListener(NewsView view) {
        listeners.add(view);
    }

    public void removeListener(NewsView view) {
        listeners.remove(view);
    }

    public void refresh() {
        NativeCPUManager.loadAd(1, channelId, this);
    }

    public void loadMore() {
        NativeCPUManager.loadAd(page + 1, channelId, this);
    }

    @Override
    public void onAdLoaded(int pageIndex, List<IBasicCPUData> list) {
        // Stored even when the page is empty, so a loadMore after page 3 asks for page 4.
        page = pageIndex;
        for (NewsView view : listeners) {
            if (pageIndex == 1) view.onRefreshed(list);
            else view.onLoadedMore(list);
        }
    }

    @Override
    public void onAdError(String message) {
        for (NewsView view : listeners) view.onLoadFailed();
    }
}
