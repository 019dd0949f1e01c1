/*
 * Shows a bottom sheet with the weekly-goal guideline layout. onCreateView inflates the layout,
 * looks up every required child view in a fixed order and packs them into a binding, or throws
 * naming the first view it could not find. onViewCreated then reads the done button and the close
 * icon from that binding and gives each one a click listener that holds this fragment. The binding
 * is shared state between these two callbacks, and viewCache is emptied whenever the view is
 * destroyed.
 */
package weeklygoal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding.OnboardingViewsBinding;
import app.ble.characteristics.CollectionUtilsKt;
import listeners.DoneClickListener;
import app.observers.ViewActionClickListener;

import com.lf.lfvtandroid.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class WeeklyGoalGuidelineDialog extends BottomSheetDialogFragment {
    /**
     * Stays null until onCreateView finds every view. onViewCreated null-checks it before reading
     * the buttons.
     */
    public OnboardingViewsBinding binding;
    /**
     * Emptied in onDestroyView so it holds nothing from a destroyed view.
     */
    public Map viewCache = new LinkedHashMap();

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass teardown, so the cache is empty before any new view is
        // created.
        this.viewCache.clear();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        CollectionUtilsKt.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent and attachToRoot false, so the returned view is the layout's own
        // root, which is later cast to ConstraintLayout.
        View view = layoutInflater.inflate(R.layout.bottom_sheet_weekly_goal_guidline, null, false);
        // Holds the id currently looked up so a missing view can be named in the error
        int missingId = R.id.btn_done;
        // Each lookup is preceded by an assignment to missingId, so when a lookup returns null
        // control drops to the throw with that view's id still held. Reordering an assignment
        // after its lookup would report the wrong view.
        Button doneButton = (Button) view.findViewById(R.id.btn_done);
        if (doneButton != null) {
            missingId = R.id.divider;
            View divider = view.findViewById(R.id.divider);
            if (divider != null) {
                missingId = R.id.guideline_70;
                Guideline guideline70 = (Guideline) view.findViewById(R.id.guideline_70);
                if (guideline70 != null) {
                    missingId = R.id.guideline_end;
                    Guideline guidelineEnd = (Guideline) view.findViewById(R.id.guideline_end);
                    if (guidelineEnd != null) {
                        missingId = R.id.guideline_start;
                        Guideline guidelineStart = (Guideline) view.findViewById(R.id.guideline_start);
                        if (guidelineStart != null) {
                            missingId = R.id.iv_close;
                            ImageView closeIcon = (ImageView) view.findViewById(R.id.iv_close);
                            if (closeIcon != null) {
                                missingId = R.id.tv_base_user_weight;
                                TextView baseUserWeight = (TextView) view.findViewById(R.id.tv_base_user_weight);
                                if (baseUserWeight != null) {
                                    missingId = R.id.tv_greaterhealth;
                                    TextView greaterHealth = (TextView) view.findViewById(R.id.tv_greaterhealth);
                                    if (greaterHealth != null) {
                                        missingId = R.id.tv_greaterhealth_label;
                                        TextView greaterHealthLabel = (TextView) view.findViewById(R.id.tv_greaterhealth_label);
                                        if (greaterHealthLabel != null) {
                                            missingId = R.id.tv_guideline_content1;
                                            TextView guidelineContent1 = (TextView) view.findViewById(R.id.tv_guideline_content1);
                                            if (guidelineContent1 != null) {
                                                missingId = R.id.tv_guideline_content2;
                                                TextView guidelineContent2 = (TextView) view.findViewById(R.id.tv_guideline_content2);
                                                if (guidelineContent2 != null) {
                                                    missingId = R.id.tv_guideline_headline;
                                                    TextView guidelineHeadline = (TextView) view.findViewById(R.id.tv_guideline_headline);
                                                    if (guidelineHeadline != null) {
                                                        missingId = R.id.tv_minimum_label;
                                                        TextView minimumLabel = (TextView) view.findViewById(R.id.tv_minimum_label);
                                                        if (minimumLabel != null) {
                                                            missingId = R.id.tv_minimum_recommended;
                                                            TextView minimumRecommended = (TextView) view.findViewById(R.id.tv_minimum_recommended);
                                                            if (minimumRecommended != null) {
                                                                // Reached only when all thirteen child views were
                                                                // found. The cast expects the layout's root to be a
                                                                // ConstraintLayout and fails with ClassCastException
                                                                // otherwise.
                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                // Arguments are passed by position, so this order
                                                                // must match the binding constructor's parameter
                                                                // order or views land in the wrong fields.
                                                                this.binding = new OnboardingViewsBinding(root, doneButton,
                                                                        divider, guideline70, guidelineEnd, guidelineStart,
                                                                        closeIcon, baseUserWeight, greaterHealth,
                                                                        greaterHealthLabel, guidelineContent1,
                                                                        guidelineContent2, guidelineHeadline, minimumLabel,
                                                                        minimumRecommended);
                                                                CollectionUtilsKt.checkNotNull(this.binding);
                                                                // Returns the root itself, which the framework then
                                                                // passes to onViewCreated.
                                                                return root;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into a readable resource name, so the message names
        // the first missing view, for example the divider when only the done button was found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        CollectionUtilsKt.checkNotNullParameter(view, "view");
        // Calls the superclass after the null check on the framework-supplied view.
        super.onViewCreated(view, bundle);
        OnboardingViewsBinding onboardingViewsBinding = this.binding;
        ImageView imageView = null;
        // Reads the button from the binding rather than the view tree, so nothing is wired if
        // onCreateView left the binding null.
        Button button = onboardingViewsBinding != null ? onboardingViewsBinding.actionButton : null;
        if (button != null) {
            // The listener holds this fragment so it can act on the sheet when the done button is
            // clicked.
            button.setOnClickListener(new DoneClickListener(this));
        }
        OnboardingViewsBinding currentBinding = this.binding;
        if (currentBinding != null) {
            imageView = currentBinding.imageView;
        }
        if (imageView != null) {
            // The close icon gets its own listener, which also holds this fragment.
            imageView.setOnClickListener(new ViewActionClickListener(this));
        }
    }
}
