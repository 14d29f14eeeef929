/*
 * Shows the rows of the "more apps" list from the shared static lists in Utils: each row loads an
 * icon URL with Picasso, shows the app name, and opens the matching link when tapped. The row
 * count comes from Utils.listIcon, but binding reads listIcon, listName and listUrl at the same
 * position. So the three lists must be filled together before the adapter is attached, as the
 * more-apps download in firstactivity does.
 */
package com.Quanorix;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gamestudiolab.ludo.R;
import com.squareup.picasso.Picasso;

public class MoreAppAdapter extends RecyclerView.Adapter<MoreAppAdapter.MyViewHolder> {

    /**
     * Used both for Picasso loads and for starting the link activity from row clicks, and held for
     * as long as the adapter lives.
     */
    public Context ctx;

    public MoreAppAdapter(Context ctx) {
        this.ctx = ctx;

    }

    @Override
    public MoreAppAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The view is inflated with attachToRoot false because RecyclerView adds the item view
        // itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.more_app_view, parent, false);

        return new MoreAppAdapter.MyViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(MoreAppAdapter.MyViewHolder holder, final int position) {

        // If any list reference is null, the row is left unbound and a recycled holder keeps its
        // old content.
        if (Utils.listUrl != null && Utils.listIcon != null && Utils.listName != null) {

            Picasso.with(ctx).load(Utils.listIcon.get(position)).into(holder.ivAppIcon);
            holder.tvAppName.setText(Utils.listName.get(position));
            // Setting the view as selected lets a marquee ellipsize, if the layout sets one,
            // scroll a long name.
            holder.tvAppName.setSelected(true);

            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The position is captured when the row is bound. With no handler
                        // installed for the link, ActivityNotFoundException is caught and a toast
                        // is shown instead.
                        ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Utils.listUrl.get(position))));
                    } catch (ActivityNotFoundException anfe) {
                        Toast.makeText(ctx,
                                "You don't have Google Play installed",
                                Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return Utils.listIcon.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvAppName;
        public ImageView ivAppIcon;
        LinearLayout llMain;

        public MyViewHolder(View view) {
            super(view);
            tvAppName = view.findViewById(R.id.tvAppName);
            ivAppIcon = view.findViewById(R.id.ivAppIcon);
            llMain = view.findViewById(R.id.llMain);
        }
    }

}
