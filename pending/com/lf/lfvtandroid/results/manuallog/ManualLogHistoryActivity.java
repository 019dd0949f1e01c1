/*
 * Lets the user type a workout name and returns it to the caller as the "workoutName" extra with
 * RESULT_OK. The "WorkoutType" extra picks which past workouts to show: "CARDIO" loads cardio
 * workouts from WorkoutStore, and any other value loads strength workouts. loadRecords fills
 * records once in onCreate. After that, every text change filters that full list
 * case-insensitively and hands the matches to the adapter.
 */
package com.lf.lfvtandroid.results.manuallog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.helper.Analytics;
import com.lf.lfvtandroid.persistence.WorkoutStore;
import com.lf.lfvtandroid.model.Workout;
import com.lf.lfvtandroid.workout.widget.RecyclerDividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class ManualLogHistoryActivity extends AppCompatActivity {

    private RecyclerView historyList;
    private EditText nameField;
    private HistoryAdapter historyAdapter;
    /**
     * The full unfiltered list for the current type; filtering builds new lists, so this one stays
     * intact for the next keystroke.
     */
    private ArrayList<Workout> records;
    private String workoutType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual_log_history);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        historyList = ((RecyclerView) findViewById(R.id.rv_history_record));
        nameField = ((EditText) findViewById(R.id.et_workout_name));

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        historyList.setLayoutManager(mLayoutManager);

        RecyclerDividerDecoration rdd = new RecyclerDividerDecoration(this, R.drawable.divider);
        historyList.addItemDecoration(rdd);

        historyAdapter = new HistoryAdapter(this);

        historyList.setAdapter(historyAdapter);

        // The extra must be present, because loadRecords calls equals on it.
        workoutType = getIntent().getStringExtra("WorkoutType");
        loadRecords(workoutType);


        nameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: typing "RUN" keeps a workout named "Morning run", since both sides are
                // lower-cased before the contains test.
                String filter = nameField.getText().toString();
                if (filter == null)
                    filter = "";

                historyAdapter.setRecords(filterRecords(filter));
            }
        });


        Analytics.trackScreen(this,"Workout Name Input", ManualLogHistoryActivity.class.getName());



    }

    /**
     * Builds a new list and drops workouts with a null name. An empty filter is contained in every
     * string, so clearing the field shows every named workout.
     */
    private List<Workout> filterRecords(String text) {
        List<Workout> result = new ArrayList<>();

        for (Workout workout : records) {
            if (workout.name != null && workout.name.toLowerCase().contains(text.toLowerCase())) {
                result.add(workout);
            }
        }

        return result;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_bar_menu_save:
                // The keyboard is hidden while the focused view still exists, before finish tears
                // the window down.
                hideKeyboard();

                Intent intent = new Intent();
                // The returned name is whatever text is in the field, whether or not it matches a
                // listed workout.
                intent.putExtra("workoutName",nameField.getText().toString());
                setResult(RESULT_OK,intent);
                finish();
                return true;

            case android.R.id.home:
                finish();
                return true;
        }
        return false;
    }

    /**
     * Uses the focused view's window token; when nothing has focus there is no token, so nothing
     * is done.
     */
    public void hideKeyboard(){
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void loadRecords(String type){
        // The adapter learns the type before it receives the records.
        historyAdapter.setWorkoutType(type);
        WorkoutStore st = new WorkoutStore(this);
        // The comparison is exact and case-sensitive, so "cardio" would load strength workouts.
        if(type.equals("CARDIO")){
            records = st.getCardioWorkouts();
        }else{
            records = st.getStrengthWorkouts();
        }
        historyAdapter.setRecords(records);
    }
}
