/*
 * Shows a cardio or strength manual-log form in R.id.container and saves it from the action bar. A
 * "dataQR" extra preselects strength. When an "officialTitle" extra is present, the QR code and
 * title go to StrengthLogFragment.newInstance. Changing the radio selection swaps in a fresh
 * fragment. Save calls save() on whichever fragment currentFragment holds, then closes the screen.
 */
package com.lf.lfvtandroid.results.manuallog;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.lf.lfvtandroid.R;

public class ManualLogActivity extends AppCompatActivity {

    /**
     * The fragment currently in the container; it is replaced on every selection change, and
     * saveLog always targets this one.
     */
    private LogFragment currentFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual_log);
        ScrollView v = (ScrollView) findViewById(R.id.scroller);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        RadioGroup selectorGroup = (RadioGroup)findViewById(R.id.selector_group);

        String qrCode = null;
        String officialName = null;

        // The radio check happens before the change listener is attached, so it fires no listener;
        // the initial-fragment choice below reads the resulting checked id instead.
        if(getIntent().hasExtra("dataQR")){
            qrCode = getIntent().getStringExtra("dataQR");
            selectorGroup.check(R.id.rb_strength);
        }

        if(getIntent().hasExtra("officialTitle")){
            officialName = getIntent().getStringExtra("officialTitle");
        }


        // Fragments built here get no arguments, so switching away from a QR-started strength form
        // and back loses the QR code and title.
        selectorGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rb_cardio){
                    currentFragment = new CardioLogFragment();
                }else{
                    currentFragment = new StrengthLogFragment();
                }
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.container, currentFragment);
                ft.commit();
            }
        });

        // Any state other than cardio, including no button checked, falls to the strength branch.
        if(selectorGroup.getCheckedRadioButtonId() == R.id.rb_cardio){
            currentFragment = new CardioLogFragment();
        }else {

            // Only the title decides which constructor is used; qrCode is passed through even when
            // it is null because no "dataQR" extra came in.
            if(officialName!= null) {
                currentFragment = StrengthLogFragment.newInstance(qrCode, officialName);
            }else {
                currentFragment = new StrengthLogFragment();
            }
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container, currentFragment);
        ft.commit();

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
                saveLog();
                return true;
            case android.R.id.home:
                finish();
                return true;
        }
        return false;
    }

    /**
     * The fragment saves first and then the activity finishes; the finish does not depend on any
     * result from save.
     */
    private void saveLog(){

        currentFragment.save();
        finish();
    }
}
