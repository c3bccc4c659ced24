/*
 * Feeds the promoted-app list into a RecyclerView. Each card gets its name, the shared typeface
 * and its icon, and each holder gets the list so it can handle taps itself.
 */
package com.dorletec.flashonvoice;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class AppListAdapter extends RecyclerView.Adapter {
    /**
     * The list is kept by reference, not copied, so getItemCount and binding read the caller's
     * list as it is now.
     */
    private List<FeatureItem> items;
    private Context context;

    public AppListAdapter(Context context, List<FeatureItem> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return inflateAppView(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // The cast holds because onCreateViewHolder only ever returns AppViewHolder instances.
        bindAppView((AppViewHolder) viewHolder, position);
    }

    public void bindAppView(AppViewHolder holder, int position) {
        holder.nameView.setText(items.get(position).getAppName());
        holder.nameView.setTypeface(AppConstants.typeface);
        holder.iconView.setImageResource(items.get(position).getIconResId());
    }


    /**
     * Called once per holder, not once per item. The viewType is passed through and is otherwise
     * unused.
     */
    public AppViewHolder inflateAppView(ViewGroup viewGroup, int viewType) /* attaching layout for every cards */ {

        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.off_my_grid, null);
        // The holder gets the same list so its click handler can look up the tapped item's link by
        // adapter position.
        return new AppViewHolder(v, items);
    }
}
