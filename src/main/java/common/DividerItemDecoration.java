package common;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;

/**
 * A bar of the given height and colour below each row, inset by the padding.
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation, int height, int color, int padding) {
        super(context, orientation);
        GradientDrawable bar = new GradientDrawable();
        bar.setColor(color);
        // Both sides are set, so either orientation reads the height as the thickness.
        bar.setSize(height, height);
        // Insets only the left and right; the top and bottom stay flush.
        setDrawable(new InsetDrawable(bar, padding, 0, padding, 0));
    }
}
