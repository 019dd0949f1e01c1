/*
 * Shows the device manufacturer, model and a given RSSI average rounded to one decimal. It also
 * builds a JSON record of device details plus that average. Submit sends the record as the "data"
 * extra to the CheckVersion service and as the body of an email through a chooser, then dismisses
 * the dialog. The record is built once in the constructor.
 */
package com.lf.lfvtandroid;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lf.lfvtandroid.services.CheckVersion;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitCalibrationAverageDialog extends Dialog {
    
    /**
     * Holds the rounded average, so the displayed and submitted values match.
     */
    double avg = 0;
    private TextView model;
    private TextView manufacturer;
    private TextView rssi;
    private Button submit;
    private JSONObject jsonResult = new JSONObject();
    
    public SubmitCalibrationAverageDialog(Context context, double pavg) {
        super(context);
        this.setContentView(R.layout.submitcalibrationaverage);
        avg = pavg;
        model = (TextView) findViewById(R.id.model);
        rssi = (TextView) findViewById(R.id.rssi);
        submit = (Button) findViewById(R.id.submit);
        manufacturer = (TextView) findViewById(R.id.manufacturer);
        manufacturer.setText(android.os.Build.MANUFACTURER);
        model.setText(Build.MODEL);
        // Rounds to one decimal: -67.34 becomes -673.4, rounds to -673, then becomes -67.3.
        avg *= 10;
        avg = Math.round(avg);
        avg = avg / 10.0;
        rssi.setText("" + avg);

        // Each put has its own try, so one failing field does not drop the fields after it.
        try {
            jsonResult.put("model", android.os.Build.MODEL);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            jsonResult.put("manufacturer", Build.MANUFACTURER);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            jsonResult.put("brand", Build.BRAND);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            jsonResult.put("board", Build.BOARD);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // If the radio version is null, org.json's put removes the key, so the record then
            // lacks "radioverison".
            jsonResult.put("radioverison", Build.getRadioVersion());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            jsonResult.put("sdkint", Build.VERSION.SDK_INT);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            jsonResult.put("average rssi", avg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the same JSON string to CheckVersion as the "data" extra before opening
                // the mail chooser.
                Intent savetomyServer = new Intent(getContext(), CheckVersion.class);
                savetomyServer.putExtra("data", jsonResult.toString());
                getContext().startService(savetomyServer);

                Intent intent = new Intent(Intent.ACTION_SEND);
                // The message/rfc822 type limits the chooser to apps that handle email.
                intent.setType("message/rfc822");
                intent.putExtra(Intent.EXTRA_SUBJECT, "RSSI Submission");
                intent.putExtra(Intent.EXTRA_TEXT, jsonResult.toString());
                intent.putExtra(Intent.EXTRA_EMAIL, new String[] {"calibration.one@mail.example", "calibration.two@mail.example"});
                Intent mailer = Intent.createChooser(intent, null);
                getContext().startActivity(mailer);
                // Dismissing right after sending means the record is submitted once per dialog.
                dismiss();
            }
        });
    }

    
}
