/*
 * Shows Gajal items as title rows in a RecyclerView and opens GajalActivity for a tapped row,
 * tagged "fav". onCreateViewHolder inflates row_gajal through newViewHolder, onBindViewHolder
 * passes each position to bindItem, and updateItems replaces the shared items list that
 * getItemCount and bindItem both read.
 */
package com.soldaza.gazalcollection.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soldaza.gazalcollection.R;
import com.soldaza.gazalcollection.activity.GajalActivity;
import com.soldaza.gazalcollection.model.Gajal;

import java.util.ArrayList;
import java.util.List;

public class FavoritesAdapter extends  RecyclerView.Adapter {
	private List<Gajal> items = new ArrayList<Gajal>();
    private String filterText = "";
    private android.support.v7.app.AppCompatActivity activity;

   

    /**
     * The caller's list is kept as is, not copied, so later edits to it show up in getItemCount
     * and bindItem.
     */
    public FavoritesAdapter(android.support.v7.app.AppCompatActivity activity, List<Gajal> items) {
        this.items = items;
        this.activity = activity;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        bindItem((ViewHolder) holder, position);
    }

    public void bindItem(ViewHolder holder, final int aPos) {
        // Any exception, such as a position past the end, is printed and the row keeps the text
        // and listener from its previous binding.
        try {
            final Gajal gajal = items.get(aPos);
            holder.titleView.setText(gajal.getName());

            // The listener is set on every bind so a recycled row opens the Gajal it now shows,
            // with request code 124 for the result.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivityForResult(new Intent(activity, GajalActivity.class)
                            .putExtra("fragTag", "fav").putExtra("gajalModel", gajal),124);

                }
            });



        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateItems(final List<Gajal> items) {
        // An empty list is ignored and the old items stay shown; otherwise a copy is stored.
        if (items.size() > 0) {
            this.items = new ArrayList<Gajal>(items);
            notifyDataSetChanged();
        }
    }

    public ViewHolder newViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gajal, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;


        public ViewHolder(View view) {
            super(view);
            this.titleView = view.findViewById(R.id.tvGajalTitle);

        }



    }


}
