/*
 * Builds the stat cards for a strength result: calories, duration, total weight lifted and
 * intensity, with weights in pounds when the session is imperial. When the workout has sets,
 * buildStats also fills the rv_sets grid, three cells per row, with one card per set. bindViews
 * must therefore have found that view before buildStats runs.
 */
package com.lf.lfvtandroid.results.drilldown;

import com.lf.lfvtandroid.helper.SessionManager;
import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.helper.LFFormatter;
import com.lf.lfvtandroid.model.Workout;
import com.lf.lfvtandroid.ui.SetsAdapter;
import com.lf.lfvtandroid.ui.stats.StatItem;

import java.util.ArrayList;
import java.util.List;

public class ResultStrengthDetailActivity extends ResultDetailActivity {

    private RecyclerView recyclerView;
    private SetsAdapter adapter;


    @Override
    public List<StatItem> buildStats(Workout workout) {
        List<StatItem> list = new ArrayList<StatItem>();

        // One unit label is used for both the total weight and each set's weight.
        String unit = (SessionManager.isImperial(this)) ? getString(R.string.lbs) : getString(R.string.kgs);
        list.add(new StatItem(getString(R.string.calories_caps), "" + workout.calories,
                LFFormatter.capitalizeFistLetter(getString(R.string.cal))));


        list.add(new StatItem(getString(R.string.duration).toUpperCase(),
                LFFormatter.secToFormattedmin(workout.durationSeconds.doubleValue() / 60.0),
                ""));

        // Weights are stored in kilograms, and 2.20462 converts them to pounds. For example, 100
        // kg shows as 220.46, formatted with two decimals and the default locale's decimal
        // separator.
        double totalWeight = (SessionManager.isImperial(this))?
                workout.totalWeight *2.20462 :
                workout.totalWeight ;

        //Total Weight Lifted
        list.add(new StatItem(getString(R.string.total_weight_lifted),
                "" + String.format("%.2f", totalWeight),
                LFFormatter.capitalizeFistLetter(unit)));


        // workout.intensity is used directly as an index into the array, so it must be within the
        // array's bounds.
        String[] strengthIntensities = getResources().getStringArray(R.array.intensity_array);
        list.add(new StatItem(getString(R.string.workout_intensity).toUpperCase(),
                strengthIntensities[workout.intensity],
                ""));

        if (workout.sets != null){


            List<StatItem> setList = new ArrayList<StatItem>();

            // Each set becomes a card titled with its 1-based number and showing "reps x weight",
            // so 10 reps of 20 kg gives "10 x 20.00".
            for(int i = 0; i <workout.sets.size() ; i++){

                double weight = (SessionManager.isImperial(this)) ?
                        workout.sets.get(i).weight * 2.20462:
                        workout.sets.get(i).weight;



                setList.add(new StatItem(
                        getString(R.string.set) + " " + (i+1),
                        workout.sets.get(i).reps + " x " + String.format("%.2f", weight),
                        LFFormatter.capitalizeFistLetter(unit)

                ));

            }

            adapter = new SetsAdapter(setList);
            recyclerView.setAdapter(adapter);

            // Dividers in both directions draw lines between the grid cells.
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 3);

            DividerItemDecoration deviderDecoration = new DividerItemDecoration(this,
                    DividerItemDecoration.VERTICAL);

            DividerItemDecoration hDeviderDecoration = new DividerItemDecoration(this,
                    DividerItemDecoration.HORIZONTAL);

            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(deviderDecoration);
            recyclerView.addItemDecoration(hDeviderDecoration);
        }

        return list;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // The view is looked up here because buildStats uses it when the workout has sets.
        recyclerView = (RecyclerView) findViewById(R.id.rv_sets);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_result_strength;
    }
}
