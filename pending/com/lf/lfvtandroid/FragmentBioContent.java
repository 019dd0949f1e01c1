/*
 * Shows one biometric card: a title, a unit, the latest value with its time, a rounded average,
 * and a graph of recent entries with date labels, plus an add button for new entries. setContent
 * stores the type, title, unit and list, but it fills the views only once onCreateView has set
 * viewCreated; onCreateView applies whatever was stored before it ran. New entries are saved
 * through Biometric.touchAndSave. Picker entries then call reloadBiometrics, which re-queries
 * recent entries by type and redraws. Weight entries post a BiometricChangedEvent, which onEvent
 * turns into the same reload. setContent and z0 call into the default EventBus only for types 1
 * and 3.
 */
package com.lf.lfvtandroid;

import com.lf.lfvtandroid.helper.SessionManager;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.doomonafireball.betterpickers.numberpicker.b;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lf.lfvtandroid.components.CustomResultGraphView;
import com.lf.lfvtandroid.components.WeightEntryView;
import com.lf.lfvtandroid.events.BiometricChangedEvent;
import com.lf.lfvtandroid.model.Biometric;
import com.lf.lfvtandroid.model.BiometricContent;
import com.lf.lfvtandroid.model.Weight;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FragmentBioContent extends Fragment {

    private View calloutView;
    private LinearLayout labelHolder;
    private TextView titleView;
    private TextView averageView;
    private TextView currentValueView;
    private TextView timestampView;
    private TextView noEntryView;
    private TextView unitView;
    private TextView unitCurrentView;
    private CustomResultGraphView graphView;
    private FloatingActionButton addButton;

    /**
     * Registered in u0 for the WeightHeightAgePicker action and unregistered in z0. Its onReceive
     * body is empty, so broadcasts change nothing on the card.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    /**
     * Drives behaviour throughout. Type 2 blocks manual entry, types 1 and 3 open the weight
     * dialog and touch the event bus, and other types open the number picker with per-type ranges.
     * Type 5 leaves the current-value unit label as laid out.
     */
    private int type;
    private String title;
    private String unit;
    /**
     * Recent entries shown in the graph. They are replaced by setContent or reloadBiometrics, and
     * the graph's tap callback indexes into them.
     */
    private ArrayList<Biometric> biometrics;
    private DateFormat dateFormat;
    /**
     * Set only at the end of onCreateView. Until then setContent must not touch the view fields,
     * because they are still null.
     */
    private boolean viewCreated = false;

    /**
     * Builds one graph point per non-null entry, using the imperial or metric value according to
     * the session setting, and appends a date label for each to labelHolder. Callers clear
     * labelHolder first, since this method only appends.
     */
    private void drawGraph() {
        ArrayList<CustomResultGraphView.DataPoint> points = new ArrayList<>();

        boolean isImperial = SessionManager.isImperial(u());

        Stack<CustomResultGraphView.DataPoint> stack = new Stack<>();
        // Each label gets a fifth of the graph's width, so a 1000 px graph gives 200 px labels and
        // five labels fill the row.
        int width = graphView.getWidth() / 5;
        for (Biometric biometric : biometrics) {
            if (biometric == null) {
                continue;
            }
            CustomResultGraphView.DataPoint point = new CustomResultGraphView.DataPoint();
            Date date = biometric.timestamp;
            point.value = isImperial ? biometric.imValue : biometric.mtValue;
            stack.add(point);

            TextView textView = new TextView(u());
            // dateFormat is the "MMM d" format created in onCreateView, so this must run after the
            // view exists.
            textView.setText(dateFormat.format(biometric.timestamp));
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
            labelHolder.addView(textView);
            points.add(point);
        }
        graphView.setPoints(points);
    }

    /**
     * A null list leaves every view unchanged. Otherwise it clears the labels, redraws the graph
     * either now or after layout, and shows the average rounded to one decimal. An empty list
     * shows the no-entry text and 0.0 instead.
     */
    private void updateAverage(ArrayList<Biometric> biometrics) {
        if (biometrics == null) {
            return;
        }
        labelHolder.removeAllViews();
        // A width of 0 means the layout has not been measured yet, which would give zero-width
        // labels. In that case the graph is drawn on the first global layout instead.
        if (labelHolder.getWidth() == 0) {
            labelHolder.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first so that it fires once; otherwise every later layout pass would
                    // append another set of labels.
                    labelHolder.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    drawGraph();
                }
            });
        } else {
            drawGraph();
        }

        double value = 0;
        if (biometrics.size() > 0) {
            // The average is requested from midnight of the first entry's day. For example, an
            // entry at 14:35 yields that same day at 00:00:00.000 as the start time.
            Calendar now = Calendar.getInstance();
            now.setTime(biometrics.get(0).timestamp);
            now.set(Calendar.HOUR_OF_DAY, 0);
            now.set(Calendar.MINUTE, 0);
            now.set(Calendar.SECOND, 0);
            now.set(Calendar.MILLISECOND, 0);
            value = Biometric.averageValue(type, now.getTimeInMillis(), SessionManager.isImperial(u()));
            // Rounds to one decimal: 72.46 becomes 724.6, rounds to 725, then becomes 72.5.
            value = (double) Math.round(value * 10) / 10;
            noEntryView.setVisibility(View.GONE);
        } else {
            // No data found (empty)
            noEntryView.setVisibility(View.VISIBLE);
        }
        averageView.setText("" + value);
    }

    /**
     * Reads the latest stored entry of this type from Biometric, not from the list. When none
     * exists it returns and leaves the previous text in place.
     */
    private void updateCurrentValue() {
        Biometric latest = Biometric.findLatestByType(type);
        if (latest == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        Date date = latest.timestamp;
        c.setTime(date);

        Calendar now = Calendar.getInstance();

        // Today means the same year, month and day of month on the device calendar. Other days
        // show a medium date, and today shows the localized today string plus a 12-hour time.
        boolean isToday = now.get(Calendar.YEAR) == c.get(Calendar.YEAR) &&
                (now.get(Calendar.MONTH) == c.get(Calendar.MONTH)) &&
                (now.get(Calendar.DAY_OF_MONTH) == c.get(Calendar.DAY_OF_MONTH));
        if (!isToday) {
            DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
            timestampView.setText(dateFormat.format(date));
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm aaa");
            timestampView.setText(V(R.string.today) + " " + dateFormat.format(date));
        }

        boolean isImperial = SessionManager.isImperial(u());
        double value = isImperial ? latest.imValue : latest.mtValue;
        value = (double) Math.round(value * 10) / 10;
        currentValueView.setText("" + value);
    }

    /**
     * Re-queries recent entries by type and refreshes the graph, the average and the current
     * value. It writes to the views, so it needs onCreateView to have run.
     */
    public void reloadBiometrics() {
        biometrics = (ArrayList<Biometric>) Biometric.findRecentByType(type);
        updateAverage(biometrics);
        updateCurrentValue();
    }

    /**
     * Null content is ignored. The fields are always stored, but the views are updated here only
     * after view creation; before that, onCreateView applies the stored values.
     */
    public void setContent(BiometricContent content) {
        if (content == null) {
            return;
        }
        this.type = content.type;
        title = content.title;
        biometrics = content.biometrics;
        unit = content.unit;
        if (viewCreated) {
            titleView.setText(title);
            unitView.setText(unit);
            if (type != 5) {
                unitCurrentView.setText(unit);
            }
            updateAverage(biometrics);
            updateCurrentValue();
        }
        if (type == 3 || type == 1) {
            // Only the weight and BMI cards use the event bus
            EventBus.getDefault().o(this);
        }
        // The shake callout plays only when the view already exists, so content set before view
        // creation never plays it.
        if (type == 1 && viewCreated) {
            // Give the entry button attention
            calloutView.setVisibility(View.VISIBLE);
            Animation anim = AnimationUtils.loadAnimation(u(), R.anim.shake);
            calloutView.startAnimation(anim);
        }

    }

    @Subscribe
    public void onEvent(BiometricChangedEvent event) {
        // Posted after a weight entry is saved, so every card that reached the event bus refreshes
        // from storage.
        reloadBiometrics();
    }

    @Override
    public void u0(Bundle savedInstanceState) {
        super.u0(savedInstanceState);
        u().registerReceiver(receiver, new IntentFilter(
                "com.lf.lfvtandroid.components.WeightHeightAgePicker"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_bio_content, null);
        dateFormat = new SimpleDateFormat("MMM d");
        calloutView = view.findViewById(R.id.callout);
        labelHolder = (LinearLayout) view.findViewById(R.id.labelBottomHolder);
        titleView = (TextView) view.findViewById(R.id.title);
        averageView = (TextView) view.findViewById(R.id.averageValue);
        currentValueView = (TextView) view.findViewById(R.id.currentValue);
        timestampView = (TextView) view.findViewById(R.id.timestamp);
        noEntryView = (TextView) view.findViewById(R.id.noentry);
        // An empty title is set rather than leaving the layout's default text.
        if (title != null) {
            titleView.setText(title);
        } else {
            titleView.setText("");
        }

        // Uses only the timestamp and value views, both of which are found above. Moving this call
        // before those lookups would hit null fields.
        if (this.biometrics != null) {
            updateCurrentValue();
        }

        unitView = (TextView) view.findViewById(R.id.unit);
        unitCurrentView = (TextView) view.findViewById(R.id.unitcurrent);
        if (unit != null) {
            unitView.setText(unit);
            if (type != 5) {
                unitCurrentView.setText(unit);
            }
        }

        graphView = (CustomResultGraphView) view.findViewById(R.id.graphView);
        // Opens the detail screen for the tapped point. The index is used directly into biometrics
        // to pass that entry's type and its timestamp in milliseconds as the "type" and "time"
        // extras.
        graphView.setOnIndexChangeListner(new CustomResultGraphView.IndexChangeListener() {
            @Override
            public void onIndexChanged(int index) {
                Intent intent = new Intent(u(), BiometricInfoDetails.class);
                int type = biometrics.get(index).type;
                long time = biometrics.get(index).timestamp.getTime();
                intent.putExtra("type", type);
                intent.putExtra("time", time);
                startActivity(intent);
            }
        });

        addButton = (FloatingActionButton) view.findViewById(R.id.addBio);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final boolean isImperial = SessionManager.isImperial(u());
                // Type 2 ignores the button; types 1 and 3 share the weight dialog, and every
                // other type goes to the number picker.
                if (type == 2) {
                    // no manual entry allowed
                    return;
                } else if (type == 3 || type == 1) {
                    // take simple weight numeric input
                    double tempCurrentValue;

                    // present weight bubble, and allow user to make entry. BMI is computed automatically
                    Weight weight = new Weight();
                    weight.isImperial = isImperial;
                    Biometric biometric = Biometric.findLatestWeight();
                    if (biometric != null) {
                        tempCurrentValue = isImperial ? biometric.imValue : biometric.mtValue;
                    } else {
                        // With no stored weight, the dialog starts at 180 in imperial units or 86
                        // in metric.
                        tempCurrentValue = isImperial ? 180 : 86;
                    }
                    weight.amount = tempCurrentValue;
                    AlertDialog.Builder builder = new AlertDialog.Builder(u());
                    builder.setTitle(u().getString(R.string.weight));
                    final WeightEntryView weightView = new WeightEntryView(u());
                    weightView.setValue(isImperial, weight);
                    builder.setView(weightView);
                    builder.setCancelable(true);
                    builder.setPositiveButton(R.string.okay, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Weight weight = weightView.getValue();
                            Biometric biometric = new Biometric();
                            biometric.type = type;
                            // Both units are always stored. For example, 180 lb × 0.453592 gives
                            // 81.65 kg, and 80 kg × 2.20462 gives 176.37 lb.
                            if (weight.isImperial) {
                                biometric.imValue = weight.amount;
                                biometric.mtValue = biometric.imValue * 0.453592;
                            } else {
                                biometric.mtValue = weight.amount;
                                biometric.imValue = biometric.mtValue * 2.20462;
                            }
                            // Stored as type 1 whichever card opened the dialog.
                            biometric.type = 1;
                            biometric.touchAndSave();

                            Biometric latestHeight = Biometric.findLatestHeight();
                            // With no stored height, only the weight is saved and no BMI entry is
                            // created.
                            if (latestHeight != null) {
                                // Treats the height's mtValue as centimetres and converts it to
                                // metres. For example, 70 kg at 175 cm gives 70 / 3.0625 = 22.857,
                                // which rounds to 22.9 and is saved in both values with type 3.
                                double height = latestHeight.mtValue / 100;
                                double bmi = biometric.mtValue / (height * height);
                                bmi = (double) Math.round(bmi * 10) / 10;
                                biometric = new Biometric();
                                biometric.imValue = biometric.mtValue = bmi;
                                biometric.type = 3;
                                biometric.touchAndSave();
                            }

                            // Notify listeners that the biometrics changed
                            EventBus.getDefault().k(new BiometricChangedEvent());
                        }
                    });
                    builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.show();
                } else {
                    com.doomonafireball.betterpickers.numberpicker.a picker;
                    picker = new com.doomonafireball.betterpickers.numberpicker.a();
                    picker.g(R.style.BetterPickersDialogFragment_Light);
                    picker.c(A());
                    // Defaults of 1 to 90 remain for type 5; any unlisted type gets 0 for both.
                    // These bounds are passed to the picker below.
                    int max = 90;
                    int min = 1;
                    switch (type) {
                        case 4:
                            if (isImperial) {
                                max = 78;
                                min = 20;
                            } else {
                                max = 200;
                                min = 50;
                            }
                            picker.b(0);
                            break;
                        case 5:
                            break;
                        case 6:
                            max = isImperial ? 31 : 80;
                            break;
                        case 7:
                            max = isImperial ? 661 : 300;
                            break;
                        case 8:
                            max = 100;
                            min = 0;
                            break;
                        default:
                            max = 0;
                            min = 0;
                            break;
                    }
                    picker.d(max);
                    picker.e(min);
                    picker.f(8);

                    picker.a(new b.c() {
                        @Override
                        public void a(int id, int whichButton, double left, boolean isNegative, double right) {
                            // Only the right argument is stored; left and isNegative are not used.
                            double combined = right;
                            Biometric biometric = new Biometric();
                            biometric.type = type;
                            switch (type) {
                                // Types 4 and 6 convert at 2.54 cm per inch. For example, 70 in
                                // gives 177.8 cm, and a metric 180 gives 70.87 in.
                                case 4:
                                case 6:
                                    if (isImperial) {
                                        biometric.imValue = combined;
                                        biometric.mtValue = combined * 2.54;
                                    } else {
                                        biometric.mtValue = combined;
                                        biometric.imValue = combined * 0.393701;
                                    }
                                    break;
                                case 5:
                                case 8:
                                    // Types 5 and 8 store the same number in both fields.
                                    biometric.mtValue = combined;
                                    biometric.imValue = combined;
                                    break;
                                case 7:
                                    if (isImperial) {
                                        biometric.imValue = combined;
                                        biometric.mtValue = biometric.imValue * 0.453592;
                                    } else {
                                        biometric.mtValue = combined;
                                        biometric.imValue = biometric.mtValue * 2.20462;
                                    }
                                    break;
                                // Any other type saves with both values left at their defaults.
                                default:
                                    break;
                            }

                            biometric.touchAndSave();
                            // Reloads only this card directly; no event is posted here.
                            reloadBiometrics();
                        }

                    });
                    picker.h();

                }
            }
        });

        // Set before updateAverage so that later setContent calls update the views directly.
        viewCreated = true;
        if (biometrics != null) {
            updateAverage(biometrics);
        }
        return view;
    }

    @Override
    public void z0() {
        super.z0();
        u().unregisterReceiver(receiver);
        try {
            if (type == 3 || type == 1) {
                EventBus.getDefault().unregister(this);
            }
        } catch (Exception e) {
        }
    }

}
