/*
 * Robolectric tests of the news tabs. The channel files go into a temporary folder named by the
 * baidu.cpu.dir property, and NativeCPUManager reads them ten lines to a page. Each test selects
 * tabs or triggers refresh or load more, runs the main looper so posted answers arrive, and
 * compares the adapter's titles.
 */
package com.quameza.app.main;

import static com.scwang.smart.refresh.layout.constant.RefreshState.None;
import static org.junit.Assert.*;

import com.quameza.app.main.baidu.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.*;
import java.util.concurrent.TimeUnit;
import java.util.stream.*;

@RunWith(RobolectricTestRunner.class)
public class NewsTabTest {

    Path dir;
    ActivityController<MainActivity> app;
    BaiduFragment tabs;
    BaiduChildFragment page;

    @Before
    public void start() throws Exception {
        dir = Files.createTempDirectory(null);
        System.setProperty("baidu.cpu.dir", "" + dir);
        // Channel 1022 gets titles a1 to a25, which is two full pages plus five rows; channel 1001
        // gets the single title b.
        write(1022, titles("a", 25));
        write(1001, "b");
        app = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // The first fragment is the tabs host added by MainActivity.
        tabs = (BaiduFragment) app.get().getSupportFragmentManager().getFragments().get(0);
        page = page(0);
    }

    void write(int channel, String text) throws Exception {
        Files.writeString(dir.resolve(channel + ".txt"), text);
    }

    static String titles(String prefix, int count) {
        return IntStream.rangeClosed(1, count).mapToObj(i -> prefix + i).collect(Collectors.joining("\n"));
    }

    static String rows(BaiduChildFragment page) {
        return page.mNewsAdapter.data.stream().map(item -> item.getTitle()).collect(Collectors.joining("\n"));
    }

    static void idle() {
        // Advances the main looper three seconds, running the answers NativeCPUManager posted.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    BaiduChildFragment page(int position) {
        tabs.tabLayout.getTabAt(position).select();
        idle();
        // The ViewPager fragment tag is built from the pager id and the position.
        return (BaiduChildFragment) tabs.getChildFragmentManager().findFragmentByTag("android:switcher:" + tabs.viewPage.getId() + ":" + position);
    }

    @Test
    public void showsFiveChannelTabs() {
        String shown = "";
        // Walks backwards and prepends, so the string lists tabs 0 to 4 in order; a "?" marks a
        // fragment that is not resumed.
        for (int i = 4; i >= 0; i--) {
            BaiduChildFragment child = page(i);
            shown = tabs.tabLayout.getTabAt(i).getText() + ":" + child.channelId + (child.isResumed() ? " " : "? ") + shown;
        }
        assertEquals("推荐:1022 娱乐:1001 视频:1057 热讯:1081 健康:1043 ", shown);
        assertEquals(5, tabs.tabLayout.getTabCount());
    }

    @Test
    public void firstResumeLoadsTheFirstPageOnce() {
        Object adapter = page.mRecyclerView.getAdapter();
        assertEquals(titles("a", 10), rows(page));
        page(1);
        // Returning to tab 0 keeps the same adapter instead of building a new one.
        assertSame(adapter, page(0).mNewsAdapter);

        // A child fragment added without arguments is expected to load channel 1001.
        BaiduChildFragment bare = new BaiduChildFragment();
        app.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, bare).commitNow();
        idle();
        assertEquals("b", rows(bare));
    }

    @Test
    public void refreshReplacesTheRowsOrKeepsThemOnError() throws Exception {
        write(1022, "c");
        page.smartRefreshLayout.autoRefresh();
        idle();
        assertEquals("c", rows(page));
        // Without the file the load fails, yet the old rows stay and the refresh still ends at
        // None.
        Files.delete(dir.resolve("1022.txt"));
        page.smartRefreshLayout.autoRefresh();
        idle();
        assertEquals("c", rows(page));
        assertEquals(None, page.smartRefreshLayout.getState());
    }

    @Test
    public void loadMoreAppendsTheNextPage() {
        page.smartRefreshLayout.autoLoadMore();
        idle();
        assertEquals(titles("a", 20), rows(page));
        // Binding row 19, the last one, fetches page 3 (a21 to a25); binding row 24 then fetches
        // page 4, which is empty.
        page.mRecyclerView.scrollToPosition(19);
        idle();
        page.mRecyclerView.scrollToPosition(24);
        idle();
        assertEquals(titles("a", 25), rows(page));

        // Even with the page no longer listening, load more is expected to end at None.
        page.presenter.removeListener(page);
        page.smartRefreshLayout.autoLoadMore();
        idle();
        assertEquals(None, page.smartRefreshLayout.getState());
    }

    @Test
    public void leavingStopsTheAnswersAndClearsTheBindings() throws Exception {
        app.pause().stop().destroy();
        write(1022, "d");
        // The destroyed page no longer listens, so the new file changes nothing; ButterKnife has
        // cleared the field and refuses a second unbind.
        page.presenter.refresh();
        idle();
        assertEquals(titles("a", 10), rows(page));
        assertNull(page.smartRefreshLayout);
        assertThrows(IllegalStateException.class, page.unbinder::unbind);
    }
}
