/*
 * Shows a non-negative integer across five digit TextViews, which digitViews holds ones-first.
 * setNumber splits the number into digits and writes each one into its view, skipping views whose
 * digit has not changed according to digitCache. The list is emptied on detach and refilled on
 * attach.
 */
package com.lf.lfvtandroid.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lf.lfvtandroid.R;

import java.util.ArrayList;
import java.util.Stack;

public class LfvtGasCounter extends LinearLayout {
    private ArrayList<TextView> digitViews = new ArrayList<TextView>();
    TextView digit1View;
    TextView digit2View;
    TextView digit3View;
    TextView digit4View;
    TextView digit5View;
    /**
     * The last digit written at each position, with index 0 holding the ones digit.
     */
    int[] digitCache = new int[] {0, 0, 0, 0, 0};

    public LfvtGasCounter(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getApplicationContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View child = inflater.inflate(R.layout.arc_custom_component_gas_counter, this);

        digit2View = (TextView) child.findViewById(R.id.listtwo);
        digit3View = (TextView) child.findViewById(R.id.listthree);
        digit4View = (TextView) child.findViewById(R.id.listfour);
        digit5View = (TextView) child.findViewById(R.id.listfive);

        // listone is added first, so it shows the ones digit.
        digitViews.add(digit1View = (TextView) child.findViewById(R.id.listone));
        digitViews.add(digit2View);
        digitViews.add(digit3View);
        digitViews.add(digit4View);
        digitViews.add(digit5View);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The constructor has already filled the list, so this check keeps the first attach from
        // adding the views twice.
        if (digitViews.isEmpty()) {
            digitViews.add(digit1View);
            digitViews.add(digit2View);
            digitViews.add(digit3View);
            digitViews.add(digit4View);
            digitViews.add(digit5View);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Until re-attached, the list is empty and setNumber updates nothing.
        digitViews.clear();
    }

    public void setNumber(int x) {
        // A negative number is ignored and the display stays as it was.
        if (x < 0) return;

        String numberstring = x + "";

        Stack<Integer> digitStack = new Stack<Integer>();

        // Digits are pushed from left to right, so the top of the stack is the least significant
        // digit.
        for (int i = 0; i < numberstring.length(); i++) {
            digitStack.push(Integer.parseInt(numberstring.charAt(i) + ""));
        }

        // Example: for 347, views 0 to 2 show 7, 4 and 3, and views 3 and 4 show 0. Digits past
        // the fifth, such as the leading 1 of 123456, are never popped and are dropped.
        for (int i = 0; i < digitViews.size(); i++) {
            if (digitStack.size() > 0) {
                int stackEl = digitStack.pop();
                if (digitCache[i] != stackEl) {
                    digitCache[i] = stackEl;
                    digitViews.get(i).setText(stackEl + "");
                }
            } else {
                // Unused high positions always have "0" written, even when the cache already holds
                // 0.
                digitCache[i] = 0;
                digitViews.get(i).setText("0");
            }
        }
    }
}
