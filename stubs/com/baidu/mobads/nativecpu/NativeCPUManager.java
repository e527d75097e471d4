// Stand-in for Baidu's news-content SDK (an ad service no registry serves): in place of its server
// it reads <channelId>.txt, a title a line, in the folder named by the system property baidu.cpu.dir.
package com.baidu.mobads.nativecpu;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class NativeCPUManager {

    public interface CPUAdListener {
        void onAdLoaded(int pageIndex, List<IBasicCPUData> list);

        void onAdError(String message);
    }

    /** Answers page pageIndex (from 1, ten a page) on the main thread. */
    public static void loadAd(int pageIndex, int channelId, CPUAdListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            // Reads on the caller's thread, unlike Baidu's network fetch; only the answer is
            // posted.
            List<String> titles = Files.readAllLines(Paths.get(System.getProperty("baidu.cpu.dir", "."), channelId + ".txt"));
            List<IBasicCPUData> page = new ArrayList<>();
            for (int i = 10 * pageIndex - 10; i < Math.min(titles.size(), 10 * pageIndex); i++) {
                String title = titles.get(i);
                page.add(() -> title);
            }
            main.post(() -> listener.onAdLoaded(pageIndex, page));
        } catch (IOException e) {
            main.post(() -> listener.onAdError(e.toString()));
        }
    }
}
