/*
 * Lists gajals in a RecyclerView backed by a PopularAdapter. onCreateView finds the list view, and
 * initRecyclerView wires a layout manager, an item animator and the adapter, but only when
 * BaseActivity has a current activity. onResume then queries the database each time the fragment
 * resumes and hands the result to the adapter.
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

import com.soldaza.gazalcollection.R;
import com.soldaza.gazalcollection.activity.BaseActivity;
import com.soldaza.gazalcollection.activity.MainActivity;
import com.soldaza.gazalcollection.adapter.PopularAdapter;
import com.soldaza.gazalcollection.common.DatabaseHelper;

/**
 * Starts from MainActivity.popularGajals and replaces it on resume with rows whose gajal_type is
 * 2.
 */
public class PopularFragment extends Fragment {

    private RecyclerView recyclerView;
    private PopularAdapter adapter;

    private void initRecyclerView() {
        Log.e("!_@_","---populer---");
        // The activity comes from a static accessor, not from getActivity(), and serves as the
        // context for both the adapter and the layout manager.
        AppCompatActivity activity = BaseActivity.getCurrentActivity();
        if (activity != null) {
            adapter = new PopularAdapter(activity, MainActivity.popularGajals);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);

        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_one, container, false);
        this.recyclerView = view.findViewById(R.id.rvOne);
        initRecyclerView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("!_@_@","---top resume---");
        DatabaseHelper databaseHelper = new DatabaseHelper(BaseActivity.currentActivity);
        // 2 is the type that DatabaseHelper documents as popular; each resume creates a new helper
        // and reads the table again.
        adapter.updateItems(databaseHelper.getGajalsByType(2));
    }
}
