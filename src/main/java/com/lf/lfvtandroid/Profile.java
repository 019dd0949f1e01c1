/*
 * Shows the signed-in user's stored profile as editable fields and pickers, and writes each edit
 * back as it happens. onCreateView reads the profile JSON from SessionManager into the field
 * profile and fills every control from it. Only after that does it attach listeners that put the
 * new value into that same object and call saveChanges, which stores the whole object under
 * PREFS_PROFILE_INFO and calls changed(). Height and weight edits also recompute the BMI picker. A
 * photo comes from ImageChooserManager, is copied to userprofileimage.jpg in the cache directory
 * and handed to SubmitUserPhotoIntentService; GetUserImage reads that same file back for display.
 */
package com.lf.lfvtandroid;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.kbeanie.imagechooser.api.ChosenImage;
import com.kbeanie.imagechooser.api.ChosenImages;
import com.kbeanie.imagechooser.api.ImageChooserListener;
import com.kbeanie.imagechooser.api.ImageChooserManager;
import com.lf.lfvtandroid.components.CustomProfileListviewPicker;
import com.lf.lfvtandroid.components.StatefulScrollistview;
import com.lf.lfvtandroid.events.CameraAccessGrandetEvent;
import com.lf.lfvtandroid.events.SDCARDAccessGrandetEvent;
import com.lf.lfvtandroid.helper.SessionManager;
import com.lf.lfvtandroid.helper.ViewHelper;
import com.lf.lfvtandroid.helper.googlesources.ImageResizer;
import com.lf.lfvtandroid.services.SubmitUserPhotoIntentService;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.channels.FileChannel;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class Profile extends AutoSaveProfileFragment {


    private static final int CAMERA_GALLERY_REQUEST = 1338;
    private static final int CAMERA_PIC_REQUEST = 1337;
    public static final int REQUEST_ID = 4985;
    /**
     * Shared by the waistline, flexibility, strength and fat-percentage pickers. When one opens,
     * it waits 250 ms and then scrolls down 150 dp from wherever the scroller is at that moment.
     * For example, at scrollY 300 on a screen where 150 dp is 450 px, it scrolls to 750.
     */
    CustomProfileListviewPicker.OpenListener smoothScrollToBot = new CustomProfileListviewPicker.OpenListener() {
        @Override
        public void onOpen() {
            new Handler().postDelayed( new Runnable() {
                @Override
                public void run() {
                    int yy = (int) (thisScroller.getScrollY() + ViewHelper.convertDPtoPixel(getActivity(), 150));
                    thisScroller.smoothScrollTo( 0, yy);
                }
            }, 250);
        }
    };
    /**
     * Attached to both name fields only at the end of onCreateView, so the setText calls that fill
     * them do not trigger a save. Every later keystroke rebuilds the header and stores both names.
     */
    TextWatcher firstNameLastNameWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            processFirstnameLastName( true);
        }
    };
    private TextView firstNameLastname;
    private EditText txt_firstName;
    private EditText txt_lastName;
    private EditText txt_email;
    private EditText txt_password;
    private ToggleButton toggle_receive_email_notification;
    private CustomProfileListviewPicker picker_dateOfBirth;
    private CustomProfileListviewPicker picker_gender;
    private CustomProfileListviewPicker picker_height_imperial;
    private CustomProfileListviewPicker picker_height_metric;
    private CustomProfileListviewPicker picker_weight;
    private CustomProfileListviewPicker picker_waistline;
    private CustomProfileListviewPicker picker_voMax;
    private CustomProfileListviewPicker picker_flexibility;
    private CustomProfileListviewPicker picker_strength;
    private CustomProfileListviewPicker picker_fatPercentage;
    private CustomProfileListviewPicker picker_bmi;
    /**
     * The in-memory profile that every listener edits and saveChanges writes out.
     * processFirstnameLastName replaces it with a fresh copy read from the preferences, so other
     * code must not hold on to an older reference.
     */
    private JSONObject profile;
    /**
     * Medium date style in the default locale. It is used both to show the date of birth and to
     * parse the picker's text back, so the two must stay the same format.
     */
    private DateFormat df;
    public String[] genders;
    private StatefulScrollistview thisScroller;
    private RelativeLayout bluebackgroundContainer;

    ImageView userImage;
    Bitmap user_img;
    String filePath;
    public static boolean hasImageChange = false;
    /**
     * Broadcast by submitPhoto each time a newly chosen photo has been copied into the cache file.
     */
    public static final String FILTER_IMAGE_REFRESHED = "com.lf.lfvtandroid.FILTER_IMAGE_REFRESHED";
    ProgressDialog dialogFetching;
    private Dialog selectionDiag;
    private ImageChooserManager chooserManager;
    /**
     * Holds the chooser type of the last pick. onActivityResult uses it, together with filePath,
     * to rebuild the chooser manager when none exists.
     */
    private int chooserType;
    /**
     * Read once in onCreateView. It decides which height picker is shown, the units and ranges of
     * the other pickers, and whether calculateBMI converts inches and pounds.
     */
    private boolean isImperial;
    /**
     * Acts only below Jelly Bean. A true "showhide" extra installs a touch listener on the
     * scroller that consumes every touch, which stops it scrolling. A false or missing extra
     * removes that listener again.
     */
    private BroadcastReceiver onShow = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                if (intent.getBooleanExtra( "showhide", false))
                    thisScroller.setOnTouchListener( new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return true;
                        }
                    });
                else
                    thisScroller.setOnTouchListener( null);
            }
        }
    };


    /**
     * After the normal detach, uses reflection to set the support Fragment's private
     * mChildFragmentManager field to null. Any failure, such as the field not existing, is
     * swallowed.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        try {
            Field childFragmentManager = Fragment.class.getDeclaredField( "mChildFragmentManager" );
            childFragmentManager.setAccessible( true );
            childFragmentManager.set( this, null );

        } catch (NoSuchFieldException e) {
        } catch (IllegalAccessException e) {
        } catch (Exception ignored) {
        }
    }


    /**
     * Hides the soft keyboard using the header view's window token. It then unregisters onShow,
     * which pairs with the registration in onResume; unregistering a receiver that is not
     * registered throws IllegalArgumentException, so the two calls must stay matched.
     */
    @Override
    public void onPause() {
        super.onPause();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService( Context.INPUT_METHOD_SERVICE );
        imm.hideSoftInputFromWindow( firstNameLastname.getWindowToken(), 0 );
        getActivity().unregisterReceiver( onShow );

    }

    /**
     * Balances the EventBus registration made in onCreateView.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister( this );
        super.onDestroy();

    }

    /**
     * Registers onShow for the picker's hide/show action each time the fragment resumes. It
     * refreshes the header with false, so nothing is written.
     */
    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle( getString( R.string.profile ) );

        getActivity().registerReceiver
             ( onShow, new IntentFilter( "com.lf.lfvtandroid.components.CustomProfileListviewPicker.FILTER_KEY_HIDE_SHOW" ) );
        processFirstnameLastName( false );

    }

    /**
     * Returns false when the key is missing or cannot be read as a boolean.
     */
    private boolean extractValueBoolean(JSONObject job, String key) {
        boolean ret = false;
        try {
            ret = job.getBoolean( key );
        } catch (JSONException e) {
        }
        return ret;
    }

    /**
     * Returns default_value when the key is missing or not numeric. Otherwise it truncates toward
     * zero, so 70.9 becomes 70. Callers pass null as the default, so null means "nothing stored".
     */
    private Integer extractValueDouble(JSONObject job, String key, Integer default_value) {
        Integer ret = default_value;
        try {
            ret = (int) job.getDouble( key );
        } catch (JSONException e) {
        }
        return ret;
    }

    /**
     * Returns "" when the key is missing. A stored JSON null can come back as the text "null",
     * which the date-of-birth code checks for.
     */
    private String extractValue(JSONObject job, String key) {
        String ret = "";
        try {
            ret = job.getString( key );
        } catch (JSONException e) {
        }
        return ret;
    }

    /**
     * Stores the field profile, not the argument; every caller passes that same object anyway. The
     * whole JSON is rewritten each time, and changed() is then called.
     */
    private void saveChanges(JSONObject job) {

        prefs.edit().putString( "PREFS_PROFILE_INFO", profile.toString() ).apply();
        changed();
    }

    /**
     * Accepts lengths 4 to 15 inclusive. With "abc" (3) the field shows the error "4-15" and
     * nothing is stored; with "abcd" the error clears and the password is saved.
     */
    private TextWatcher passwordChange = new TextWatcher() {


        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            int len = s.toString().length();
            if (len >= 4 && len <= 15) {
                txt_password.setError( null );
                checkAndSavePassword();
            } else
                txt_password.setError( "4-15" );
        }
    };


    /**
     * Checks the length range again, then stores the Base64 of the text's bytes in the platform
     * default charset under "password". For example, "abcd" becomes "YWJjZA==", and Base64.DEFAULT
     * adds a trailing line break.
     */
    private void checkAndSavePassword() {

        if (txt_password.length() >= 4 && txt_password.length() <= 15) {


            try {
                profile.put( "password", Base64.encodeToString( txt_password.getText().toString().getBytes(), Base64.DEFAULT ) );
                saveChanges( profile );

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Checks only the lower bound before calling checkAndSavePassword. That method still enforces
     * the upper bound, so a 20-character password clears the error here but is not stored.
     */
    private TextWatcher passwordConfirmChange = new TextWatcher() {


        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (txt_password.getText().toString().length() > 3) {
                txt_password.setError( null );
                checkAndSavePassword();
            } else
                txt_password.setError( "4-15" );
        }
    };

    /**
     * The order matters: the profile is loaded first, controls are filled from it, and only then
     * are change listeners attached. Restoring values therefore does not write them back.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView( inflater, container, savedInstanceState );
        C.ga( getActivity(), "/profile", "Profile" );
        EventBus.getDefault().register( this );
        df = DateFormat.getDateInstance( DateFormat.MEDIUM, Locale.getDefault() );

        // Inflated without a parent, so the root view's layout parameters come from whichever
        // container adds it.
        View viewInflated = inflater.inflate( R.layout.profile, null );
        menuId = R.id.menu_profile;


        bluebackgroundContainer = (RelativeLayout) viewInflated.findViewById( R.id.bluebackgroundContainer );

        // On tablets the header area gets a fixed height of 250 dp.
        if (getActivity().getResources().getBoolean( R.bool.isTablet )) {
            bluebackgroundContainer.setLayoutParams( new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, (int) ViewHelper.convertDPtoPixel( getActivity(), 250 ) ) );
        }

        thisScroller = (StatefulScrollistview) viewInflated.findViewById( R.id.scroller );


        profile = SessionManager.getJsonProfile( prefs );

        isImperial = SessionManager.isImperial( getActivity(), prefs );

        firstNameLastname = (TextView) viewInflated.findViewById( R.id.firstNameLastname );
        txt_firstName = (EditText) viewInflated.findViewById( R.id.txt_firstName );
        txt_lastName = (EditText) viewInflated.findViewById( R.id.txt_lastName );
        userImage = (ImageView) viewInflated.findViewById( R.id.userImage );
        picker_bmi = (CustomProfileListviewPicker) viewInflated.findViewById( R.id.picker_bmi );
        userImage.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //pick a photo
                openCameraPickerIntent();
            }
        } );

        txt_firstName.setText( extractValue( profile, "firstName" ) );
        txt_lastName.setText( extractValue( profile, "lastName" ) );

        txt_email = (EditText) viewInflated.findViewById( R.id.txt_email );
        txt_email.setText( extractValue( profile, "emailAddress" ) );
        // Called after the email field is filled because the header falls back to the email when
        // no name is present.
        processFirstnameLastName( false );

        // The password field is never filled from the profile. Only what the user types is
        // validated and saved.
        txt_password = (EditText) viewInflated.findViewById( R.id.txt_password );
        txt_password.addTextChangedListener( passwordChange );


        toggle_receive_email_notification = (ToggleButton) viewInflated.findViewById( R.id.toggle_receive_email_notification );
        toggle_receive_email_notification.setChecked( extractValueBoolean( profile, "emailNotificationAgreement" ) );
        // oldvalue is captured when the listener is created, which is after setChecked restored
        // the stored value. Only a real change from that value is written.
        toggle_receive_email_notification.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
            boolean oldvalue = toggle_receive_email_notification.isChecked();
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if ( oldvalue != isChecked){
                    oldvalue = isChecked;
                    try {
                        profile.put( "emailNotificationAgreement", isChecked );
                        saveChanges( profile );
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } );

        /*
            START LISTENERS
         */

        /* DATE PICKER */


        picker_dateOfBirth = (CustomProfileListviewPicker) viewInflated.findViewById( R.id.picker_dateOfBirth );
        // Expects "dob" as year-month-day separated by dashes. A month part of 07 becomes Calendar
        // index 6 because Calendar months start at zero. The text needs at least three numeric
        // parts, or parseInt or the array access throws.
        if (profile.has( "dob" )) {
            String dob = extractValue( profile, "dob" );
            if (!dob.contains( "null" )) {
                // holds: year - month - day
                String[] dobAr = dob.split( "-" );
                Calendar cal = Calendar.getInstance();
                cal.set( Integer.parseInt( dobAr[0] ), Integer.parseInt( dobAr[1] ) - 1, Integer.parseInt( dobAr[2] ) );
                picker_dateOfBirth.setValue( df.format( cal.getTime() ) );

                picker_dateOfBirth.getDatePicker().updateDate( Integer.parseInt( dobAr[0] ), Integer.parseInt( dobAr[1] ) - 1, Integer.parseInt( dobAr[2] ) );
            }
        }
        // Converts the displayed date back to a Date with df, derives the age, and stores both.
        // The date is stored in the year-month-day form the load code above expects.
        picker_dateOfBirth.setOnValueChangeListener( new CustomProfileListviewPicker.ValueChangeListener() {
            @Override
            public void onValueChanged() {

                String toSplitString = (String) picker_dateOfBirth.getValue();
                Date bdayDate = null;
                try {
                    bdayDate = df.parse( toSplitString );
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar bday = Calendar.getInstance();
                bday.setTime( bdayDate );
                Calendar now = Calendar.getInstance();
                // Counts whole calendar years elapsed since the date of birth.
                long age = now.get(Calendar.YEAR) - bday.get(Calendar.YEAR);
                // Subtracts one when this year's birthday has not yet come. For a birthday on day
                // 14 of month 7 checked on day 10 of month 7, 39 calendar years becomes an age of
                // 38.
                if (now.get(Calendar.MONTH) < bday.get(Calendar.MONTH) || (now.get(Calendar.MONTH) == bday.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) < bday.get(Calendar.DAY_OF_MONTH))) {
                    age--;
                }
                try {
                    SimpleDateFormat serverFormat = new SimpleDateFormat( "yyyy-MM-dd" );

                    profile.put( "age", (int) age );
                    profile.put( "dob", serverFormat.format( bdayDate ) );
                    saveChanges( profile );
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        } );

        // Scrolls down 150 dp only when the scroller is above 500 px. After 600 ms it locks
        // scrolling while the date picker is open, and the close listener below unlocks it.
        picker_dateOfBirth.setOnOpenListener( new CustomProfileListviewPicker.OpenListener() {
            @Override
            public void onOpen() {

                int yy = thisScroller.getScrollY();
                if (yy < 500)
                    thisScroller.smoothScrollTo( 0, (int) (yy + ViewHelper.convertDPtoPixel( getActivity(), 150 )) );
                new Handler().postDelayed( new Runnable() {
                    @Override
                    public void run() {
                        thisScroller.setScrollable( false );
                    }
                }, 600 );
            }
        } );
        picker_dateOfBirth.setOncloseListener( new CustomProfileListviewPicker.CloseListener() {
            @Override
            public void onClose() {
                thisScroller.setScrollable( true );
            }
        } );

        /* GENDER PICKER */

        picker_gender = (CustomProfileListviewPicker) viewInflated.findViewById( R.id.picker_gender );

        // A local array that shadows the public genders field. Each entry pairs the stored code,
        // "m" or "f", with a localized label.
        GenderClass[] genders = new GenderClass[]
                {
                        new GenderClass( "m", getString( R.string.male_ ) ),
                        new GenderClass( "f", getString( R.string.female_ ) ),
                };


        // ArrayAdapter shows each row with toString(), which GenderClass overrides to return the
        // label.
        ArrayAdapter<GenderClass> adapter = new ArrayAdapter<GenderClass>( getActivity(),
               R.layout.facility_list_single_data_item,
                genders );

        picker_gender.getListView1().setAdapter( adapter );
        // On a tap, it toggles the picker, shows the chosen label and stores its code under
        // "gender".
        picker_gender.getListView1().setOnItemClickListener( new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GenderClass selectedGender = (GenderClass) (parent.getAdapter()).getItem( position );
                picker_gender.toggle();
                picker_gender.setValue( selectedGender );

                try {
                    profile.put( "gender", selectedGender.value );
                    saveChanges( profile );
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } );
        // Any stored value other than "f" is shown as the male entry.
        if (profile.has( "gender" )) {
            try {
                if (profile.getString( "gender" ).equals( "f" ))
                    picker_gender.setValue( genders[1] );
                else
                    picker_gender.setValue( genders[0] );
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        picker_height_imperial = (CustomProfileListviewPicker) viewInflated.findViewById( R.id.picker_height_imperial );
        picker_height_metric = (CustomProfileListviewPicker) viewInflated.findViewById( R.id.picker_height_metric );

        // In imperial mode height is kept as total inches. The two wheels show feet (2 to 10) and
        // inches (0 to 11), and they start at 5 ft 7 in when nothing is stored.
        if (isImperial) {
            picker_height_metric.setVisibility( View.GONE );

            picker_height_imperial.getPicker1().setMaxValue( 10 );
            picker_height_imperial.getPicker1().setMinValue( 2 );
            picker_height_imperial.getPicker2().setMinValue( 0 );
            picker_height_imperial.getPicker2().setMaxValue( 11 );
            picker_height_imperial.setMiddleUnit( getString( R.string.feet ).toLowerCase() );
            picker_height_imperial.setUnit( getString( R.string.inches ).toLowerCase() );

            Integer valueToset = extractValueDouble( profile, "height", null );
            if (valueToset == null) {
                picker_height_imperial.getPicker1().setValue( 5 );
                picker_height_imperial.getPicker2().setValue( 7 );
            }
            if (valueToset != null) {
                picker_height_imperial.setValue( valueToset );
                // Splits stored inches into the wheels; for example, 70 gives 5 feet and 10
                // inches.
                int feet = valueToset / 12;
                int inches = valueToset % 12;
                picker_height_imperial.getPicker1().setValue( feet );
                picker_height_imperial.getPicker2().setValue( inches );
            }
            // When the picker closes, its value becomes the total in inches; for example, 6 ft 1
            // in gives 73. The value listener then stores that total.
            picker_height_imperial.setOncloseListener( new CustomProfileListviewPicker.CloseListener() {
                @Override
                public void onClose() {
                    int feetInches = picker_height_imperial.getPicker1().getValue() * 12;
                    int inches = picker_height_imperial.getPicker2().getValue();
                    picker_height_imperial.setValue( feetInches + inches );
                }
            } );
            // Records "I" as the height unit alongside the number, then refreshes BMI from the
            // pickers.
            picker_height_imperial.setOnValueChangeListener( new CustomProfileListviewPicker.ValueChangeListener() {
                @Override
                public void onValueChanged() {
                    try {
                        profile.put( "heightUnit", "I" );
                        profile.put( "height", picker_height_imperial.getValue() );
                        saveChanges( profile );
                        calculateBMI();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } );
        } else {
            // In metric mode height is whole centimetres from 60 to 310, and the wheel starts at
            // 170 when nothing is stored.
            picker_height_imperial.setVisibility( View.GONE );

            picker_height_metric.getPicker1().setMinValue( 60 );
            picker_height_metric.getPicker1().setMaxValue( 310 );

            Integer valueToSet = extractValueDouble( profile, "height", null );
            picker_height_metric.getPicker1().setValue( (valueToSet == null) ? 170 : valueToSet );
            if (valueToSet != null) {
                picker_height_metric.setValue( valueToSet );
            }
            // calculateBMI reads only the pickers and never touches profile, so calling it before
            // the save gives the same result.
            picker_height_metric.setOnValueChangeListener( new CustomProfileListviewPicker.ValueChangeListener() {
                @Override
                public void onValueChanged() {
                    try {
                        profile.put( "heightUnit", "M" );
                        profile.put( "height", picker_height_metric.getValue() );
                        calculateBMI();
                        saveChanges( profile );
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } );
        }

        picker_weight = (CustomProfileListviewPicker) viewInflated.findViewById( R.id.picker_weight );

        // Weight ranges are 75 to 400 lbs or 34 to 181 kg, and the wheel starts at 175 or 80 when
        // nothing is stored. The unit code is saved with each change.
        picker_weight.setUnit( isImperial ? getString( R.string.lbs ).toLowerCase() : getString( R.string.kg ).toLowerCase() );
        picker_weight.getPicker1().setMinValue( isImperial ? 75 : 34 );
        picker_weight.getPicker1().setMaxValue( isImperial ? 400 : 181 );

        Integer valueToSet = extractValueDouble( profile, "weight", null );
        picker_weight.getPicker1().setValue( (valueToSet == null) ? (isImperial ? 175 : 80) : valueToSet );

        if (valueToSet != null) {
            picker_weight.setValue( valueToSet );

        }
        picker_weight.setOnValueChangeListener( new CustomProfileListviewPicker.ValueChangeListener() {
            @Override
            public void onValueChanged() {
                try {
                    profile.put( "weight", picker_weight.getValue() );
                    profile.put( "weightUnit", isImperial ? "I" : "M" );
                    calculateBMI();
                    saveChanges( profile );
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } );

        // Waistline ranges are 19 to 78 inches or 50 to 200 cm, and the wheel starts at 34 or 86
        // when nothing is stored.
        picker_waistline = (CustomProfileListviewPicker) viewInflated.findViewById( R.id.picker_waistline );
        picker_waistline.setOnOpenListener( smoothScrollToBot );
        picker_waistline.setUnit( (isImperial) ? getString( R.string.inches ).toLowerCase() : getString( R.string.cm ).toLowerCase() );
        picker_waistline.getPicker1().setMinValue( isImperial ? 19 : 50 );
        picker_waistline.getPicker1().setMaxValue( isImperial ? 78 : 200 );
        Integer waistlinetoSet = extractValueDouble( profile, "waistLine", null );
        picker_waistline.getPicker1().setValue( (waistlinetoSet == null) ? (isImperial ? 34 : 86) : waistlinetoSet );
        if (waistlinetoSet != null) {
            picker_waistline.setValue( waistlinetoSet );
        }
        picker_waistline.setOnValueChangeListener( new CustomProfileListviewPicker.ValueChangeListener() {
            @Override
            public void onValueChanged() {
                try {
                    profile.put( "waistLine", picker_waistline.getValue() );
                    saveChanges( profile );
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } );


        // vo2Max runs from 0 to 90 with no unit and starts at 35 when nothing is stored.
        picker_voMax = (CustomProfileListviewPicker) viewInflated.findViewById( R.id.picker_voMax );
        picker_voMax.getPicker1().setMinValue( 0 );
        picker_voMax.getPicker1().setMaxValue( 90 );
        Integer voToSet = extractValueDouble( profile, "vo2Max", null );
        picker_voMax.getPicker1().setValue( voToSet == null ? 35 : voToSet );
        if (voToSet != null) {
            picker_voMax.setValue( voToSet );
        }
        picker_voMax.setOnValueChangeListener( new CustomProfileListviewPicker.ValueChangeListener() {
            @Override
            public void onValueChanged() {
                try {
                    profile.put( "vo2Max", picker_voMax.getValue() );
                    saveChanges( profile );
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } );


        // Flexibility has a maximum of 31 in imperial or 80 in metric. The starting value of 50
        // when nothing is stored is the same for both.
        picker_flexibility = (CustomProfileListviewPicker) viewInflated.findViewById( R.id.picker_flexibility );
        Integer flexibilityToset = extractValueDouble( profile, "flexibility", null );
        picker_flexibility.getPicker1().setMinValue( 0 );
        picker_flexibility.getPicker1().setMaxValue( isImperial ? 31 : 80 );
        picker_flexibility.setUnit( isImperial ? getString( R.string.inches ) : getString( R.string.cm ) );
        picker_flexibility.getPicker1().setValue( (flexibilityToset == null) ? 50 : flexibilityToset );
        if (flexibilityToset != null) {
            picker_flexibility.setValue( flexibilityToset );
        }
        picker_flexibility.setOnValueChangeListener( new CustomProfileListviewPicker.ValueChangeListener() {
            @Override
            public void onValueChanged() {
                try {
                    profile.put( "flexibility", picker_flexibility.getValue() );
                    saveChanges( profile );
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } );
        picker_flexibility.setOnOpenListener( smoothScrollToBot );


        // Strength runs from 0 to 661 lbs or 0 to 300 kg, and starts at 40 or 18 when nothing is
        // stored.
        picker_strength = (CustomProfileListviewPicker) viewInflated.findViewById( R.id.picker_strength );
        picker_strength.getPicker1().setMinValue( isImperial ? 0 : 0 );
        picker_strength.getPicker1().setMaxValue( isImperial ? 661 : 300 );
        picker_strength.setUnit( isImperial ? getString( R.string.lbs ).toLowerCase() : getString( R.string.kg ).toLowerCase() );
        Integer strengtToset = extractValueDouble( profile, "strengthResults", null );
        picker_strength.getPicker1().setValue( (strengtToset == null) ? (isImperial ? 40 : 18) : strengtToset );
        if (strengtToset != null) {
            picker_strength.setValue( strengtToset );
        }
        picker_strength.setOnValueChangeListener( new CustomProfileListviewPicker.ValueChangeListener() {
            @Override
            public void onValueChanged() {
                try {
                    profile.put( "strengthResults", picker_strength.getValue() );
                    saveChanges( profile );
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } );
        picker_strength.setOnOpenListener( smoothScrollToBot );


        // Body fat runs from 0 to 100 percent and starts at 20 when nothing is stored.
        picker_fatPercentage = (CustomProfileListviewPicker) viewInflated.findViewById( R.id.picker_fatPercentage );
        picker_fatPercentage.getPicker1().setMinValue( 0 );
        picker_fatPercentage.getPicker1().setMaxValue( 100 );
        picker_fatPercentage.setUnit( "%" );
        Integer percentValue = extractValueDouble( profile, "bodyFatPercentage", null );
        picker_fatPercentage.getPicker1().setValue( (percentValue == null) ? 20 : percentValue );
        if (percentValue != null) {
            picker_fatPercentage.setValue( percentValue );
        }
        picker_fatPercentage.setOnValueChangeListener( new CustomProfileListviewPicker.ValueChangeListener() {
            @Override
            public void onValueChanged() {
                try {
                    profile.put( "bodyFatPercentage", picker_fatPercentage.getValue() );
                    saveChanges( profile );
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } );
        picker_fatPercentage.setOnOpenListener( smoothScrollToBot );

        /*
            FINISH LISTENERS
         */

        txt_firstName.addTextChangedListener( firstNameLastNameWatcher );
        // Both name fields share one watcher, added only now so the earlier setText calls did not
        // save.
        txt_lastName.addTextChangedListener( firstNameLastNameWatcher );


        //get it the first time to calc bmi
        calculateBMI();

        //load the cached profile picture
        new GetUserImage( getActivity(), userImage ).execute();

        return viewInflated;
    }


    //calculates BMI from weight and height
    private void calculateBMI() {
        // Converts height to metres (inches × 2.54 / 100, or cm / 100) and weight to kilograms
        // (lbs × 0.453592), then divides weight by height squared. For example, 170 cm and 80 kg
        // gives 80 / 2.89 ≈ 27.68, shown as "27.7". With no height the BMI picker keeps its
        // previous text, and any exception leaves it unchanged.
        try {
            double height = 0.0;
            if (isImperial) {
                // The value is turned into text before parsing, so this works whatever object type
                // the picker holds.
                if (picker_height_imperial.getValue() != null)
                    height = Double.parseDouble( picker_height_imperial.getValue() + "" ) * 2.54 / 100;
            } else {
                if (picker_height_metric.getValue() != null)
                    height = Double.parseDouble( picker_height_metric.getValue() + "" ) / 100;
            }
            double weight = 0.0;
            if (picker_weight.getValue() != null)
                weight = (int) picker_weight.getValue();
            if (isImperial) {
                weight = weight * .453592;
            }

            NumberFormat nf = NumberFormat.getInstance();
            nf.setMaximumFractionDigits( 1 );
            if (height > 0) {
                double bmi = weight / (height * height);
                picker_bmi.setValue( nf.format( bmi ) );
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds the header text from the first name followed by a space, then the last name only if a
     * first name exists. If that is empty it falls back to the email, then to "nickName". A first
     * name alone leaves a trailing space, and a last name alone shows nothing from the names.
     */
    private void processFirstnameLastName(boolean ignoreSave) {

        //try to fill in the blanks, showing something

        StringBuffer buf = new StringBuffer();
        if (txt_firstName.length() > 0) {
            buf.append( txt_firstName.getText().toString() );
        }
        if (buf.length() > 0)
            buf.append( " " );
        if (txt_lastName.length() > 0 && txt_firstName.length() > 0)
            buf.append( txt_lastName.getText().toString() );

        // Reads a fresh copy from the preferences instead of using the field. Every other edit has
        // already been written through saveChanges, so this copy holds it.
        JSONObject profile = SessionManager.getJsonProfile( prefs );
        String nickname = null;
        try {
            nickname = profile.getString( "nickName" );
        } catch (JSONException e23) {
        }

        if (buf.length() == 0 && txt_email.length() > 0) {
            buf.append( txt_email.getText().toString() );
        }
        if (buf.length() == 0 && nickname != null)
            buf.append( nickname );
        firstNameLastname.setText( buf.toString() );
        // With true, both names go into that fresh copy, which is stored and then becomes the
        // field profile, so later listeners edit the saved object.
        if (ignoreSave) {
            try {
                profile.put( "firstName", txt_firstName.getText().toString() );
                profile.put( "lastName", txt_lastName.getText().toString() );
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            prefs.edit().putString( "PREFS_PROFILE_INFO", profile.toString() ).apply();
            this.profile = profile;
            changed();
        }

    }

    /**
     * Shows a busy image, decodes the cached profile photo off the UI thread, then shows it. If
     * there is no photo, it shows a gender icon instead.
     */
    private class GetUserImage extends AsyncTask<String, String, Bitmap> {
        private ImageView imageview;
        private Context context;

        public GetUserImage(Context context, ImageView imageview) {
            this.imageview = imageview;
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            imageview.setImageResource( R.drawable.busy );
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            Bitmap t = null;
            // The same cache path that chooserListener writes after a new pick.
            File fileImage = new File( context.getCacheDir().getAbsolutePath() + "/userprofileimage.jpg" );


            FileInputStream fis = null;
            try {
                fis = new FileInputStream( fileImage );


                // Asks for a bitmap sampled to about 500 by 500. A missing file throws, is caught
                // and yields null.
                t = ImageResizer.decodeSampledBitmapFromDescriptor( fis.getFD(), 500, 500, null );
                fis.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (Exception ignored) {
                    }
                }
            }
            return t;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute( result );
            // With no bitmap it shows the male icon when the stored gender is "m" and the female
            // icon otherwise. If the gender lookup throws, for example because it returns null, it
            // uses the launcher icon.
            if (result != null && imageview != null) {
                imageview.setImageBitmap( result );
            } else {
                try {
                    boolean isMale = SessionManager.getProfileInfoByKey( context, "gender" ).equals( "m" );
                    imageview.setImageResource( (isMale) ? R.drawable.ic_male : R.drawable.ic_female );
                } catch (Exception ex) {
                    imageview.setImageResource( R.drawable.ic_launcher );
                }
            }
        }


    }

    /**
     * Leaves images up to 1024 px on each side untouched. Larger ones are scaled so the longer
     * side is 512 and the aspect ratio is kept: 2048×1536 gives 512×384, 1200×1200 gives 512×512,
     * and 800×3000 gives 136×512.
     */
    final Bitmap resizeBitmap(Bitmap bitmap) {
        float tempWidth = bitmap.getWidth(), tempHeight = bitmap.getHeight();
        if (tempWidth > 1024 || tempHeight > 1024) {

            float ratio = tempWidth / tempHeight;
            if (bitmap.getWidth() > bitmap.getHeight())
                bitmap = Bitmap.createScaledBitmap( bitmap, 512, (int) (512 / ratio), true );
            else if (bitmap.getWidth() == bitmap.getHeight())
                bitmap = Bitmap.createScaledBitmap( bitmap, 512, 512, true );
            else
                bitmap = Bitmap.createScaledBitmap( bitmap, (int) (512 * ratio), 512, true );
        }
        return bitmap;
    }

    /**
     * Copies the image into a cache file named by key, then decodes that file. Gallery content
     * URIs are read through the ContentResolver. Other URIs are cut to start at their first "http"
     * and opened as URLs, with a second try after URL-decoding as UTF-8 if the first URL is
     * malformed. Any Exception returns null, while OutOfMemoryError propagates to the caller.
     */
    final Bitmap getBitmap(String key, Uri url) throws OutOfMemoryError {

        File cacheDir = getActivity().getCacheDir();
        File f = new File( cacheDir, key );
        InputStream is = null;
        OutputStream os = null;

        try {

            if (url.toString().startsWith( "content://com.google.android.gallery3d" )) {
                is = getActivity().getContentResolver().openInputStream( url );
            } else {

                URL aURL;

                String newUrl = url.toString();
                // A URI without "http" makes indexOf return -1, so substring throws and the method
                // returns null.
                newUrl = newUrl.substring( newUrl.indexOf( "http" ) );
                try {
                    aURL = new URL( newUrl );
                    is = aURL.openStream();
                } catch (MalformedURLException malf) {
                    malf.printStackTrace();
                    aURL = new URL( URLDecoder.decode( newUrl, "UTF-8" ) );
                    is = aURL.openStream();
                }

            }
            os = new FileOutputStream( f );
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = is.read( buffer )) != -1) {
                os.write( buffer, 0, bytesRead );
            }
            // Closed before decoding so all written bytes are in the file.
            os.close();
            return BitmapFactory.decodeFile( f.getAbsolutePath() );

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (Exception ignored) {
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ignored) {
                }
            }
        }

        return null;
    }

    /**
     * Returns true only when camera and external-storage read permissions are both granted.
     * Otherwise it requests both under the given code and returns false, and the pick is resumed
     * by the onEvent handlers below.
     */
    private boolean checkForPermission(int requenst) {
        boolean retour = true;
        if (ContextCompat.checkSelfPermission( getActivity(),
                Manifest.permission.CAMERA )
                != PackageManager.PERMISSION_GRANTED
                ||
                ContextCompat.checkSelfPermission( getActivity(),
                        Manifest.permission.READ_EXTERNAL_STORAGE )
                        != PackageManager.PERMISSION_GRANTED) {

            // Permission is not granted
            // Request the permission. Do not wait for an explanation

            ActivityCompat.requestPermissions( getActivity(),
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                    requenst );
            retour = false;
        }
        return retour;
    }

    /**
     * Shows a two-button dialog kept in selectionDiag so either pick method can dismiss it. Camera
     * requests permissions with code 21, and gallery with code 20.
     */
    private void openCameraPickerIntent() {
        AlertDialog.Builder builder = new AlertDialog.Builder( getActivity() );
        View vi = View.inflate( getActivity(), R.layout.pic_picker_layout, null );
        vi.findViewById( R.id.camera ).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (checkForPermission( 21 ))
                    pickFromCamera();
            }
        } );
        vi.findViewById( R.id.gallery ).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkForPermission( 20 ))
                    pickFromSdcard();
            }
        } );
        builder.setView( vi );

        selectionDiag = builder.create();
        selectionDiag.show();
    }

    /**
     * Uses 294 both as the chooser type and as the request code. choose() returns a path that is
     * kept in filePath for onActivityResult.
     */
    private void pickFromCamera() {
        chooserType = 294;
        chooserManager = new ImageChooserManager( this, 294, "lfconnectCache", true );
        chooserManager.setImageChooserListener( chooserListener );
        try {
            filePath = chooserManager.choose();
            System.out.print( filePath );

        } catch (Exception e) {
            e.printStackTrace();
        }
        selectionDiag.dismiss();
    }


    /**
     * EventBus calls these onEvent methods when the matching permission event is posted, and they
     * continue the pick that checkForPermission held back.
     */
    public void onEvent(CameraAccessGrandetEvent e) {
        pickFromCamera();
    }

    public void onEvent(SDCARDAccessGrandetEvent e) {
        pickFromSdcard();
    }

    /**
     * Same as pickFromCamera but with 291, so onActivityResult can tell the two picks apart.
     */
    private void pickFromSdcard() {
        chooserType = 291;
        chooserManager = new ImageChooserManager( this, 291, "lfconnectCache", true );
        chooserManager.setImageChooserListener( chooserListener );
        try {
            filePath = chooserManager.choose();
            System.out.print( filePath );

        } catch (Exception e) {
            e.printStackTrace();
        }
        selectionDiag.dismiss();
    }


    /**
     * Handles only successful results for 291 and 294. If the manager is gone, it rebuilds one
     * from chooserType and filePath before submitting the result, and the chooser listener then
     * receives the image.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data );
        if (resultCode == Activity.RESULT_OK && (requestCode == 291 || requestCode == 294)) {
            if (chooserManager == null) {
                chooserManager = new ImageChooserManager( getActivity(), chooserType, "myfolder", true );
                chooserManager.setImageChooserListener( chooserListener );
                chooserManager.reinitialize( filePath );
            }
            chooserManager.submit( requestCode, data );

        }
    }

    /**
     * Receives the chosen image, shows its small thumbnail at once, and copies the original to
     * userprofileimage.jpg in the cache directory. It then calls submitPhoto. A failed copy skips
     * submitPhoto, and errors while closing the channels are caught.
     */
    private ImageChooserListener chooserListener = new ImageChooserListener() {
        @Override
        public void onImageChosen(final ChosenImage image) {

            // Views may only be touched on the UI thread, so the thumbnail update is posted there;
            // the file copy runs on whichever thread called this method.
            getActivity().runOnUiThread( new Runnable() {
                @Override
                public void run() {
                    File file = new File( image.getFileThumbnailSmall() );
                    userImage.setImageURI( Uri.fromFile( file ) );
                }
            } );

            String internalFilePath = getActivity().getCacheDir().getAbsolutePath() + "/userprofileimage.jpg";

            File toRemove = new File( internalFilePath );

            FileChannel src = null;
            FileChannel dest = null;
            try {
                File fileTemp = new File( image.getFilePathOriginal() );
                src = new FileInputStream( fileTemp ).getChannel();
                dest = new FileOutputStream( toRemove ).getChannel();
                // Copies the full source size starting at offset 0, overwriting the previous
                // cached photo.
                dest.transferFrom( src, 0, src.size() );
                System.out.print( "ff" );
                submitPhoto();
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {

                try {
                    dest.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    src.close();
                } catch (Exception ex) {

                }

            }

            System.out.print( "" );
        }

        // Picking several images at once has no effect here.
        @Override
        public void onImagesChosen(ChosenImages chosenImages) {

        }

        // The reason is shown as a short toast, posted to the UI thread.
        @Override
        public void onError(final String reason) {
            System.out.print( reason );
            System.out.print( reason );
            getActivity().runOnUiThread( new Runnable() {
                @Override
                public void run() {
                    Toast.makeText( getActivity(), reason, Toast.LENGTH_SHORT ).show();
                }
            } );
        }
    };

    /**
     * Broadcasts FILTER_IMAGE_REFRESHED for listeners, then starts the upload service, which reads
     * the freshly written cache file.
     */
    final void submitPhoto() {
        getActivity().sendBroadcast( new Intent( Profile.FILTER_IMAGE_REFRESHED ) );
        getActivity().startService( new Intent( getActivity(), SubmitUserPhotoIntentService.class ) );
    }

    /**
     * Pairs a stored gender code with its display label. toString returns the label, and the
     * no-argument constructor leaves both fields null.
     */
    private class GenderClass {
        public String value, stringValue;

        public GenderClass() {
        }

        public GenderClass(String value, String stringValue) {
            this.value = value;
            this.stringValue = stringValue;
        }

        @Override
        public String toString() {
            return stringValue;
        }
    }

}
