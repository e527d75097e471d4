// Stand-in for Baidu's news-content SDK (see NativeCPUManager): one news item.
package com.baidu.mobads.nativecpu;

public interface IBasicCPUData {
    /**
     * Only the title is declared here; Baidu's interface declares many more members.
     */
    String getTitle();
}
