package common;

import android.view.View;

import butterknife.internal.Utils;

public class ButterKnifeUtils {

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> type) {
        return Utils.findRequiredViewAsType(source, id, who, type);
    }
}
