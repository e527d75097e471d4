/*
 * Receives a presenter's results: a fresh first page, a further page, or a failure.
 */
package common;

import com.baidu.mobads.nativecpu.IBasicCPUData;

import java.util.List;

public interface NewsView {

    void onRefreshed(List<IBasicCPUData> newDataList);

    void onLoadedMore(List<IBasicCPUData> newDataList);

    void onLoadFailed();
}
