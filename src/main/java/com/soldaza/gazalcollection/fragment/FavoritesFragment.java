/*
 * Shows the favourite gajals in a RecyclerView, with a text view shown in its place when there are
 * none. onCreateView inflates the layout, keeps the list and empty views, and builds the adapter
 * from MainActivity.favouriteGajals, using the current activity from BaseActivity. onResume then
 * reloads the rows with is_fav=1 from the database, hands them to the adapter and switches
 * visibility between the list and the empty text.
 */
package com.soldaza.gazalcollection.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soldaza.gazalcollection.R;
import com.soldaza.gazalcollection.activity.BaseActivity;
import com.soldaza.gazalcollection.activity.MainActivity;
import com.soldaza.gazalcollection.adapter.FavoritesAdapter;
import com.soldaza.gazalcollection.common.DatabaseHelper;
import com.soldaza.gazalcollection.model.Gajal;

import java.util.List;

public class FavoritesFragment extends Fragment {
    /**
     * Taken in initRecyclerView, when the view is made, from the activity current then.
     */
    AppCompatActivity activity;

    private RecyclerView recyclerView;
    private TextView emptyView;
    private FavoritesAdapter adapter = null;

    private void initRecyclerView() {

        try {
            Log.e("!_@_","---fav---");
            activity = BaseActivity.getCurrentActivity();
            // Checks the shared list, not the database; onResume later sets visibility again from
            // the rows it loads.
            if(MainActivity.favouriteGajals.size()==0)
            {
                emptyView.setVisibility(View.VISIBLE);
            }
            // The adapter is built only when a current activity exists.
            if (activity != null) {
                adapter = new FavoritesAdapter(activity, MainActivity.favouriteGajals);
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(adapter);

            }
        }catch(Exception ex){ex.printStackTrace();}
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_one, container, false);
        this.recyclerView = view.findViewById(R.id.rvOne);
        this.emptyView= view.findViewById(R.id.tvNoData);
        Log.e("!_!_","--on create f--");
        // Runs after both views are found, because initRecyclerView uses emptyView and
        // recyclerView.
        initRecyclerView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("!_@_@","---top resume---");
        DatabaseHelper databaseHelper = new DatabaseHelper(BaseActivity.currentActivity);
        List<Gajal> gajals = databaseHelper.getFavorites();
        // Reloading on every resume picks up favourite changes made elsewhere after the view was
        // created.
        adapter.updateItems(gajals);
        if (gajals.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }
}
