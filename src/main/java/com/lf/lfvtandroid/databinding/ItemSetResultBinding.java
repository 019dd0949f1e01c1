/*
 * Declares the typed view handle for the set-result row layout and the static ways to inflate or
 * bind it. The constructor takes every view a subclass has already found and keeps it in a public
 * final field, so callers reach views directly without lookups. The inflate and bind methods go
 * through the data-binding runtime with this layout's resource id, and that runtime builds the
 * concrete binding. Overloads without a component argument pass the default component from
 * DataBindingUtil and delegate to the deprecated overloads that take one.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.lf.lfvtandroid.R;

public abstract class ItemSetResultBinding extends ViewDataBinding {

    /**
     * The learn button is an included layout, so it is held as its own binding rather than as a
     * plain view.
     */
    @NonNull
    public final ButtonLearnBinding btnLearn;

    @NonNull
    public final ConstraintLayout chartContainer;

    @NonNull
    public final View dividerSet;

    @NonNull
    public final ImageView ivSetCollapse;

    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final LinearLayout repsContainer;

    @NonNull
    public final ConstraintLayout setBody;

    /**
     * The outer container of the row. ItemSetResultBindingImpl fills it from slot 0, its root
     * slot.
     */
    @NonNull
    public final ConstraintLayout setContainer;

    @NonNull
    public final TextView tvRangeOfMotion;

    @NonNull
    public final TextView tvReps;

    @NonNull
    public final TextView tvSet;

    @NonNull
    public final TextView tvSetScore;

    @NonNull
    public final TextView tvSetStrengthScore;

    @NonNull
    public final TextView tvSetStrengthScoreDescription;

    @NonNull
    public final TextView tvSetStrengthScoreWord;

    @NonNull
    public final TextView tvSmartIntensity;

    @NonNull
    public final TextView tvWeight;

    @NonNull
    public final TextView tvWeightUnit;

    @NonNull
    public final LinearLayout weightContainer;

    /**
     * Receives already-located views in a fixed order. A subclass must pass them in exactly this
     * parameter order, because many share a type and a swap would not be caught when compiling.
     */
    protected ItemSetResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ButtonLearnBinding btnLearn, ConstraintLayout chartContainer, View dividerSet,
        ImageView ivSetCollapse, LineChart lineChart, LinearLayout repsContainer,
        ConstraintLayout setBody, ConstraintLayout setContainer, TextView tvRangeOfMotion,
        TextView tvReps, TextView tvSet, TextView tvSetScore, TextView tvSetStrengthScore,
        TextView tvSetStrengthScoreDescription, TextView tvSetStrengthScoreWord,
        TextView tvSmartIntensity, TextView tvWeight, TextView tvWeightUnit,
        LinearLayout weightContainer) {
        // The base class receives the local field count, which sizes how many observed fields or
        // included bindings this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLearn = btnLearn;
        this.chartContainer = chartContainer;
        this.dividerSet = dividerSet;
        this.ivSetCollapse = ivSetCollapse;
        this.lineChart = lineChart;
        this.repsContainer = repsContainer;
        this.setBody = setBody;
        this.setContainer = setContainer;
        this.tvRangeOfMotion = tvRangeOfMotion;
        this.tvReps = tvReps;
        this.tvSet = tvSet;
        this.tvSetScore = tvSetScore;
        this.tvSetStrengthScore = tvSetStrengthScore;
        this.tvSetStrengthScoreDescription = tvSetStrengthScoreDescription;
        this.tvSetStrengthScoreWord = tvSetStrengthScoreWord;
        this.tvSmartIntensity = tvSmartIntensity;
        this.tvWeight = tvWeight;
        this.tvWeightUnit = tvWeightUnit;
        this.weightContainer = weightContainer;
    }

    /**
     * Attaches to root only when attachToRoot is true. Root may be null, and the returned binding
     * owns the inflated view tree.
     */
    @NonNull
    public static ItemSetResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the item_set_result layout through the runtime, which creates the matching concrete
     * binding for it.
     */
    @NonNull
    @Deprecated
    public static ItemSetResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSetResultBinding>inflateInternal(inflater, R.layout.item_set_result, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller adds the root view wherever it belongs.
     */
    @NonNull
    public static ItemSetResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSetResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemSetResultBinding>inflateInternal(inflater, R.layout.item_set_result, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout. The view must come from item_set_result for
     * the cast to succeed.
     */
    public static ItemSetResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up or creates the binding for an existing view via the runtime, then casts it to this
     * type.
     */
    @Deprecated
    public static ItemSetResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSetResultBinding)bind(component, view, R.layout.item_set_result);
    }
}
