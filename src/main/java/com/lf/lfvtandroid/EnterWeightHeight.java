/*
 * Collects a user's height, weight and date of birth in a two-page pager and stores them in the
 * saved JSON profile. Page 0 is a WelcomeFragment and page 1 an EnterWeightHeightFormFragment
 * whose picker supplies the values; one button acts as Next on the first page and Done on the
 * second, with onFirstPage tracking which. Done writes the profile to default shared preferences,
 * flags profile changes and starts SubmitUserProfileIntentService. Every pause finishes the
 * activity, and when opened for autologin the pause also starts or signals the EquipmentLink
 * service, warning the user if the details were not saved first.
 */
package com.lf.lfvtandroid;

import com.lf.lfvtandroid.helper.SessionManager;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.lf.lfvtandroid.components.WeightHeightAgePicker;
import com.lf.lfvtandroid.helper.LFFormatter;
import com.lf.lfvtandroid.helper.ChangesManager;
import com.lf.lfvtandroid.model.Height;
import com.lf.lfvtandroid.model.Weight;
import com.lf.lfvtandroid.services.SubmitUserProfileIntentService;
import com.lf.lfvtandroid.usb.EquipmentLink;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class EnterWeightHeight extends AppCompatActivity {

    /**
     * True while the welcome page is shown; the button, back key and up button all branch on it.
     */
    boolean onFirstPage = true;

    /**
     * True only when the picker has a date of birth, height and weight; mirrors whether the save
     * button is enabled.
     */
    boolean canSubmit = false;

    private Button saveButton;
    /**
     * Set from the "forAutologin" extra; controls the console handling in onPause.
     */
    private boolean forAutologin = false;

    /**
     * Created lazily by the pager adapter and reused, so the page-mode methods and the click
     * listener reach the same picker the user edits; they need page 1 to have been built first.
     */
    private EnterWeightHeightFormFragment profileFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        forAutologin = intent.getBooleanExtra("forAutologin", false);
        setContentView(R.layout.enter_height_weight_layout);
        saveButton = (Button) findViewById(R.id.save);

        SessionManager.isImperial(EnterWeightHeight.this);

        viewPager = (ViewPager)findViewById(R.id.viewpager);
        getWindow().getWindowManager().getDefaultDisplay().getWidth();

        String profileName = getString(R.string.personal_information);

        setTitle(LFFormatter.capitalizeFistLetter(profileName));

        saveButton.setOnClickListener(submitClickListener);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Position 0 is the welcome page; any other position is the form.
                onFirstPage = position <= 0;
                if (onFirstPage) {
                    setFirstPageMode();
                } else {
                    setSubmitPageMode();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });



        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int i) {
                // Index 0 builds a new WelcomeFragment each time, while any other index returns
                // the single cached form fragment.
                if (i == 0) {
                    return new WelcomeFragment();
                } else {
                    if (profileFragment != null) {
                        return profileFragment;
                    } else {
                        profileFragment = new EnterWeightHeightFormFragment();
                        return profileFragment;
                    }
                }
            }

            @Override
            public int getCount() {
                return 2;
            }
        });

    }
    /**
     * Set only after a successful save; onPause uses it to tell whether autologin details were
     * stored.
     */
    private boolean submitted = false;
    @Override
    protected void onPause() {
        super.onPause();
        Lfconnect.isLfconnectFocus = false;
        // Opened for autologin and left without saving: EquipmentLink is marked disconnected once
        // and the user is told the console did not receive the details.
        if (forAutologin && !submitted && !EquipmentLink.disconnected) {
            EquipmentLink.disconnected = true;
            Toast.makeText(EnterWeightHeight.this, R.string.unable_to_send_your_details_to_the_console_but_you_will_still_be_able_to_receive_the_result_and_stream, Toast.LENGTH_LONG).show();
        }
        // A running EquipmentLink instance gets the start broadcast; otherwise the service is
        // started with autoStart set.
        if (forAutologin) {
            if (EquipmentLink.instance != null) {
                sendBroadcast(new Intent(EquipmentLink.START_EQUIPMENT_ACTION));
            } else {
                Intent intent = new Intent(EnterWeightHeight.this, EquipmentLink.class);
                intent.putExtra("autoStart", true);
                startService(intent);
            }
        }
        finish();
    }

    ViewPager viewPager;
    View.OnClickListener submitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // On the welcome page the button only scrolls to the form.
            if (onFirstPage) {
                viewPager.setCurrentItem(1, true);
            } else {
            JSONObject profile = SessionManager.getJsonProfile(EnterWeightHeight.this);
                WeightHeightAgePicker wh = profileFragment.weightHeightAgePicker;
                Weight userWeight = wh.getUserWeight();
                Height userHeight = wh.getUserHeight();
                String userDob = wh.getUserDob();
                // A single unit letter, taken from the weight's isImperial flag, is used for
                // height, weight and preferred unit.
                String unit = userWeight.isImperial ? "I" : "M";
                try {
                    // A missing height or weight is stored as 0.
                    profile.put("height", userHeight.height != null ? userHeight.height.doubleValue() : 0);
                    profile.put("heightUnit", unit);
                    profile.put("weight", userWeight.weight != null ? userWeight.weight.doubleValue() : 0);
                    profile.put("weightUnit", unit);
                    profile.put("preferredUnit", unit);
                    profile.put("dob", userDob);
                    // The date of birth is read as year-month-day separated by hyphens; the month
                    // is lowered by one because Calendar months start at 0.
                    String[] split = userDob.split("-");
                    Calendar now = Calendar.getInstance();
                    Calendar dob = Calendar.getInstance();
                    dob.set(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]), 0, 0);
                    // Counts whole calendar years elapsed since the date of birth.
                    int age = now.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
                    // The year difference drops by one when this year's birthday has not come yet,
                    // for example a birthday in month index 4 while today is in index 2.
                    if (now.get(Calendar.MONTH) < dob.get(Calendar.MONTH) || (now.get(Calendar.MONTH) == dob.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))) {
                        age--;
                    }
                    profile.put("age", age);
                    // The whole profile is stored under PREFS_PROFILE_INFO with commit before
                    // changes are flagged and the submit service starts.
                    PreferenceManager.getDefaultSharedPreferences(EnterWeightHeight.this).edit().putString("PREFS_PROFILE_INFO", profile.toString()).commit();
                    SessionManager.getJsonProfile(EnterWeightHeight.this);
                    ChangesManager.setChanges(EnterWeightHeight.this, "KEY_HAS_CHANGES_PROFILE", true);
                    startService(new Intent(EnterWeightHeight.this, SubmitUserProfileIntentService.class));
                    // Set before finish so the onPause that follows skips the not-sent warning but
                    // still handles the autologin service.
                    submitted = true;
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        }
    };
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // On the form page Back returns to the welcome page; on the welcome page the default
        // handling applies.
        if (!onFirstPage && keyCode == KeyEvent.KEYCODE_BACK) {
            viewPager.setCurrentItem(0,true);
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * On the welcome page the button is always enabled and the up button is hidden.
     */
    private void setFirstPageMode() {
        onFirstPage = true;
        saveButton.setText(R.string.next);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setHomeButtonEnabled(false);
        }
        saveButton.setEnabled(true);
    }

    private void setSubmitPageMode() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
        onFirstPage = false;
        saveButton.setText(R.string.done);
        // Done is enabled only when all three picker values are present; the listener registered
        // next keeps this up to date.
        canSubmit = profileFragment.weightHeightAgePicker.getUserDob() != null && profileFragment.weightHeightAgePicker.getUserHeight() != null && profileFragment.weightHeightAgePicker.getUserWeight() != null;
        saveButton.setEnabled(canSubmit);
        profileFragment.weightHeightAgePicker.setValueChangeListener(valueChangeListener);
    }
    private WeightHeightAgePicker.ValueChangeListener valueChangeListener = new WeightHeightAgePicker.ValueChangeListener() {
        @Override
        public void onValueChanged() {
            canSubmit = profileFragment.weightHeightAgePicker.getUserDob() != null && profileFragment.weightHeightAgePicker.getUserHeight() != null && profileFragment.weightHeightAgePicker.getUserWeight() != null;
            saveButton.setEnabled(canSubmit);
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if (!onFirstPage) {
            viewPager.setCurrentItem(0,true);
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set true while this screen is in front and reset to false in onPause.
        Lfconnect.isLfconnectFocus = true;
    }
}
