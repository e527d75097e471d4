/*
 * Shows each news item's title in a plain padded TextView row, keeping the items in its own list.
 * setData replaces the list and addData appends to it. Binding the final row runs the load-more
 * callback, so scrolling to the end asks for the next page.
 */
package common;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.nativecpu.IBasicCPUData;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding the last row asks for the next page.
 */
public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<IBasicCPUData> data = new ArrayList<>();
    public Runnable loadMoreCallback;

    public NewsAdapter(Context context, String from, String page) {
    }

    public void setLoadMoreCallback(Runnable loadMoreCallback) {
        this.loadMoreCallback = loadMoreCallback;
    }

    public void prepare() {
        setData(new ArrayList<>());
    }

    public void setData(List<IBasicCPUData> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<IBasicCPUData> list) {
        data.addAll(list);
        // The start index is the old size: with 20 rows and 5 added, positions 20 to 24 are
        // announced as inserted.
        notifyItemRangeInserted(data.size() - list.size(), list.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView title = new TextView(parent.getContext());
        title.setPadding(40, 40, 40, 40);
        return new RecyclerView.ViewHolder(title) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(data.get(position).getTitle());
        // Fires on every bind of the last row. After an empty page no new last row appears, so no
        // further request follows until that row is bound again.
        if (position == data.size() - 1 && loadMoreCallback != null) {
            loadMoreCallback.run();
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
