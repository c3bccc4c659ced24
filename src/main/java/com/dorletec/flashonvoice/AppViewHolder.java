/*
 * Holds one card's icon and name views and opens that card's link in a view intent when the card
 * is tapped, looking the item up by the holder's current adapter position.
 */
package com.dorletec.flashonvoice;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

public class AppViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ImageView iconView;
    public TextView nameView;
    /**
     * Static, so each new holder overwrites it with its own view's context. A click on any card
     * starts the activity from the context of whichever holder was built last.
     */
    public static Context appContext;
    List<FeatureItem> apps;

    public AppViewHolder(View v, List<FeatureItem> apps) {
        super(v);
        v.setOnClickListener(this);
        appContext = v.getContext();
        this.apps = apps;
        this.nameView = v.findViewById(R.id.country_name);
        this.iconView = v.findViewById(R.id.imageView1);
    }
    @Override
    public void onClick(View view) {
        Uri appUrl = Uri.parse(apps.get(getAdapterPosition()).getAppUrl());
        Intent i = new Intent(Intent.ACTION_VIEW, appUrl);
        try {
            // If no installed app can handle the view intent, startActivity throws, and the catch
            // below shows a toast instead of crashing.
            appContext.startActivity(i);
        } catch (ActivityNotFoundException ae) {
            Toast.makeText(appContext, " unable to find market app", Toast.LENGTH_LONG).show();
        }

    }

}
