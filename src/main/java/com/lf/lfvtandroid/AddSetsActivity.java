/*
 * Lets the user type reps and weight for strength sets and hands the filled-in sets back to the
 * caller. onCreate reads the unit preference, takes any sets passed in the intent, pads them with
 * blanks and builds one input row per set. Each field is tagged with its StrengthSets, so the two
 * text watchers write edits straight into that object and refresh the running total. Save runs
 * only when the total is positive, and saveSets reports the result both as a broadcast and as the
 * activity result. Clear rebuilds fifteen empty rows.
 */
package com.lf.lfvtandroid;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.lf.lfvtandroid.helper.LFVTUserWorkoutHelper;
import com.lf.lfvtandroid.model.StrengthSets;
import com.lf.lfvtandroid.model.Unit;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds 15 or more rows of reps and weight input. Edits write straight into the StrengthSets tagged
 * on each field. Saving returns only the sets where both values are positive.
 */
public class AddSetsActivity extends StateFocusSherlockActivity {
    /**
     * Holds the input rows. They are added in the order of sets, and the next-focus listener
     * relies on that order to find the following row.
     */
    private LinearLayout setsHolder;
    boolean canSave = true;
    private String unitLabel = "";
    /**
     * Unit constant taken from the profile's preferredUnit. It picks the row layout and the weight
     * limit, and stays 0 when the profile cannot be read.
     */
    private int unitType = 0;
    private ArrayList<StrengthSets> sets = new ArrayList<StrengthSets>();

    private View parentView;

    private ArrayList<SetRowHolder> rowHolders = new ArrayList<SetRowHolder>();

    private TextView totalWeightText, unitText;

    public static String CURRENT_KEYSETS_KEY = "currentKeysets";

    /**
     * Static copy of the last saved list, set in saveSets before the broadcast. It outlives the
     * activity and is null until the first save.
     */
    public static ArrayList<StrengthSets> lastSavedSets = null;

    /**
     * On IME next from a weight field, this moves focus to the reps field of the following row and
     * consumes the action. On the last row getChildAt returns null, so the chained call throws and
     * the catch hides the soft keyboard instead.
     */
    private TextView.OnEditorActionListener nextFocusListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // Expects the field to sit two levels below the row view that was added to
                // setsHolder.
                int index = setsHolder.indexOfChild((View) v.getParent().getParent());
                try {
                    ((ViewGroup) setsHolder.getChildAt(index + 1)).getChildAt(0).findViewById(R.id.reps).requestFocus();
                }
                catch (Exception e) {
                    e.printStackTrace();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }

                return true;
            }

            return false;
        }
    };

    /**
     * Recomputes the total from the model list rather than the fields. For example, rows of 10 x
     * 20 and 5 x 30 give 350.0, shown as a double string. The boolean return decides whether
     * saving may go ahead.
     */
    private boolean refreshTotalWeight() {
        double totalWeight = 0;

        for (StrengthSets set:sets){
            totalWeight += set.reps * set.resistance;
        }

        totalWeightText.setText("" + totalWeight);

        return totalWeight > 0;
    }

    /**
     * Checks a weight field and stores the parsed value on the tagged set. Rejected input is
     * stored as 0, so it never counts toward the total or a save.
     */
    private class WeightTextWatcher implements TextWatcher {
        private EditText editText;

        public WeightTextWatcher(EditText et) {
            editText = et;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            StrengthSets set = (StrengthSets) editText.getTag();

            // An empty field is not an error; it just sets the weight to zero.
            if (s.length() == 0) {
                editText.setError(null);
                set.resistance = 0;
                refreshTotalWeight();

                return;
            }

            double minWeight = 1;
            // The accepted range is 1 to 2200 for imperial and 1 to 1000 otherwise. Typing 2500 in
            // imperial, or text that fails to parse, lands in the catch: it stores 0 and shows the
            // error 1.0-2200.0, because the limits are doubles.
            double maxWeight = unitType == Unit.UNIT_IMPERIAL ? 2200 : 1000;
            double weight = 0;

            try {
                weight = Double.parseDouble(s.toString());

                if (weight > maxWeight || weight < minWeight) {
                    throw new Exception("werwr");
                }

                editText.setError(null);
            }
            catch (Exception e) {
                weight = 0;

                editText.setError(minWeight + "-" + maxWeight);
            }

            set.resistance = weight;
            refreshTotalWeight();
        }
    }

    /**
     * Same pattern for reps: the parsed whole number goes onto the tagged set, and anything
     * unusable becomes 0.
     */
    private class RepsTextWatcher implements TextWatcher {
        private EditText editText;

        public RepsTextWatcher(EditText et) {
            editText = et;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            StrengthSets set = (StrengthSets) editText.getTag();

            if (s.length() == 0) {
                set.reps = 0;
                editText.setError(null);
                refreshTotalWeight();

                return;
            }


            int minReps = 1;
            int maxReps = 99;
            int reps = 0;

            try {
                reps = Integer.parseInt(s.toString());

                // Values over 99, negatives and non-integers such as 2.5 are rejected with the
                // error 1-99 and stored as 0. A typed 0 passes without an error but still leaves
                // reps at 0, so saveSets skips that row.
                if (reps < 0 || reps > maxReps) {
                    throw new Exception("range not valid");
                }

                editText.setError(null);
            }
            catch (Exception e) {
                reps = 0;
                editText.setError(minReps + "-" + maxReps);
            }

            set.reps = reps;
            refreshTotalWeight();
        }
    }


    /**
     * Throws away every entry and rebuilds fifteen blank rows numbered 1 to 15, and sets the total
     * back to 0. The row-building loop mirrors the one in onCreate, so any change to how rows are
     * built or tagged must be made in both places.
     */
    private void resetSets() {
        sets.clear();
        int len = 15;
        for (int i = 0; i < len; i++) {
            sets.add(new StrengthSets(0, 0.0, unitLabel, 0));
        }

        int i = 0;

        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        setsHolder.removeAllViews();
        rowHolders.clear();
        totalWeightText.setText("0");

        for (StrengthSets set : sets) {
            SetRowHolder rowHolder = new SetRowHolder(mInflater.inflate((unitType == Unit.UNIT_METRIC ? R.layout.sets_input_layout_mt : R.layout.sets_input_layout_im), null));
            set.set = ++i;

            rowHolder.setLabel.setText(getString(R.string.set) + " " + set.set);

            if (set.reps > 0 && set.resistance > 0) {
                rowHolder.repsField.setText("" + set.reps);
                rowHolder.resistanceField.setText("" + set.resistance);
            }

            setsHolder.addView(rowHolder.rowView);

            // Both fields of a row share one StrengthSets through their tags, and each watcher
            // reads it back on every edit.
            rowHolder.repsField.setTag(set);
            rowHolder.resistanceField.setTag(set);
            rowHolder.repsField.addTextChangedListener(new RepsTextWatcher(rowHolder.repsField));
            rowHolder.resistanceField.addTextChangedListener(new WeightTextWatcher(rowHolder.resistanceField));

            rowHolder.resistanceField.setOnEditorActionListener(nextFocusListener);

            rowHolders.add(rowHolder);
        }
    }
    /**
     * Builds the result only from rows where reps and weight are both above 0. Only those two
     * values are copied, into new StrengthSets(0, 0) objects rather than the row objects
     * themselves.
     */
    private void saveSets() {
        System.gc();

        // The toast shows only when the list is empty; the other early return is silent.
        if (!canSave || sets.size() <= 0) {
            if (sets != null && sets.size() == 0) {
                Toast.makeText(this, R.string.enter_at_least_one_field, Toast.LENGTH_SHORT).show();
            }

            return;
        }

        ArrayList<StrengthSets> validSets = new ArrayList<StrengthSets>();

        for (StrengthSets set : sets) {
            if (set.reps <= 0) {
                continue;
            }

            if (set.resistance <= 0) {
                continue;
            }

            StrengthSets validSet = new StrengthSets(0, 0);
            validSet.reps = set.reps;
            validSet.resistance = set.resistance;
            validSets.add(validSet);
        }

        // The JSON form is attached as stringData only when the helper returns a non-empty string.
        // The list itself always travels under CURRENT_KEYSETS_KEY.
        String setsString = LFVTUserWorkoutHelper.covertStrengthWorkoutToJsonString(validSets);

        // The same result goes out twice: as a broadcast with this action for any registered
        // receiver, and below as the activity result for a caller that started this screen for a
        // result.
        Intent intent = new Intent("com.lf.lfvtandroid.AddSetsActivity.FINISH");
        intent.putExtra(CURRENT_KEYSETS_KEY, validSets);

        if (!setsString.isEmpty()) {
            intent.putExtra("stringData", setsString);
        }

        lastSavedSets = validSets;
        sendBroadcast(intent);

        Intent toSend = new Intent();
        toSend.putExtra(CURRENT_KEYSETS_KEY, validSets);

        if (!setsString.isEmpty()) {
            toSend.putExtra("stringData", setsString);
        }

        setResult(RESULT_OK, toSend);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_sets_layout);

        parentView = findViewById(R.id.parent);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        totalWeightText = (TextView) findViewById(R.id.totalWeightLiftedText);
        unitText = (TextView) findViewById(R.id.totalWeightLiftedTextunit);

        int preselectedWeight = getIntent().getIntExtra("weightStack", 0);
        Intent intent = getIntent();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String repsString = getString(R.string.reps);

        try {
            // A missing preference gives an empty string, which the JSONObject constructor
            // rejects. The same happens when preferredUnit is absent. The catch then leaves
            // unitType at 0, unitLabel empty and the unit text as laid out.
            JSONObject profile = new JSONObject(prefs.getString("PREFS_PROFILE_INFO", ""));
            String prefered_unit = profile.getString("preferredUnit");

            if (prefered_unit.equals("I")) {
                unitType = Unit.UNIT_IMPERIAL;
                unitLabel = getString(R.string.lbs_caps);
                repsString = getString(R.string.lbs);
            }
            else {
                unitType = Unit.UNIT_METRIC;
                unitLabel = getString(R.string.kgs_caps);
                repsString = getString(R.string.kg);
            }

            unitText.setText(unitLabel);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }

        totalWeightText.setText("0");

        // Incoming sets are used only when the extra is an ArrayList; anything else starts an
        // empty list.
        if (intent.hasExtra(CURRENT_KEYSETS_KEY) && intent.getSerializableExtra(CURRENT_KEYSETS_KEY) instanceof ArrayList) {
            sets = (ArrayList<StrengthSets>) intent.getSerializableExtra(CURRENT_KEYSETS_KEY);
        }
        else {
            sets = new ArrayList<StrengthSets>();
        }

        // With 4 incoming sets the loop below adds 11 blanks. With 20 it adds none and all 20 rows
        // are shown, because nothing trims the list.
        int len = sets.size();

        // Pad the list to 15 input rows
        for (int i = 0; i < 15 - len; i++) {
            sets.add(new StrengthSets(0, 0.0, unitLabel, 0));
        }

        int i = 0;

        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        setsHolder = (LinearLayout) findViewById(R.id.setsHolder);

        for (StrengthSets set : sets) {
            SetRowHolder rowHolder = new SetRowHolder(mInflater.inflate((unitType == Unit.UNIT_METRIC ? R.layout.sets_input_layout_mt : R.layout.sets_input_layout_im), null));
            // Set numbers are rewritten 1..n in list order, replacing any numbers the caller sent.
            set.set = ++i;

            rowHolder.setLabel.setText(getString(R.string.set) + " " + set.set);

            // Only rows with both values positive are prefilled. A passed-in set with one value
            // missing shows empty fields, though its model still holds the other value.
            if (set.reps > 0 && set.resistance > 0) {
                rowHolder.repsField.setText("" + set.reps);
                rowHolder.resistanceField.setText("" + set.resistance);
            }

            setsHolder.addView(rowHolder.rowView);

            // Tags and watchers are attached after the prefill, so the setText calls above do not
            // run validation. The total label stays 0 until an edit or a save tap recomputes it.
            rowHolder.repsField.setTag(set);
            rowHolder.resistanceField.setTag(set);
            rowHolder.repsField.addTextChangedListener(new RepsTextWatcher(rowHolder.repsField));
            rowHolder.resistanceField.addTextChangedListener(new WeightTextWatcher(rowHolder.resistanceField));

            rowHolder.resistanceField.setOnEditorActionListener(nextFocusListener);

            rowHolders.add(rowHolder);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.clear_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_bar_menu_save) {
            // The total is recomputed from the models first, so prefilled rows count even if
            // nothing was edited.
            if (refreshTotalWeight()) {
                saveSets();
            }
            else {
                Snackbar.make(parentView, R.string.at_least_one_field_must_be_filled_in, Snackbar.LENGTH_LONG)
                        .show();
            }

            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        // Clear rebuilds the rows and then falls through to the superclass handler.
        if (item.getItemId() == R.id.action_bar_menu_clear){
            resetSets();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.action_bar_menu_clear).setVisible(true);
        menu.findItem(R.id.action_bar_menu_save).setVisible(true);

        return true;
    }

    private class SetRowHolder extends RecyclerView.ViewHolder {
        public EditText repsField;
        public EditText resistanceField;
        public TextView setLabel;
        public View rowView;

        public SetRowHolder(View view) {
            super(view);

            rowView = view;
            setLabel = (TextView) view.findViewById(R.id.setsLabel);
            repsField = (EditText) view.findViewById(R.id.reps);
            resistanceField = (EditText) view.findViewById(R.id.resistance);
        }
    }
}
