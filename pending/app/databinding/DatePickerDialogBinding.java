/*
 * Holds the button, date picker and title views of a date-picker dialog and the
 * OnboardingViewModel bound to them; a concrete subclass must implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.filters.OnboardingViewModel;

public abstract class DatePickerDialogBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  public final Button actionButton;

  public final DatePicker datePicker;

  public final TextView titleView;

  public OnboardingViewModel mViewModel;

  public DatePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, DatePicker datePicker, Guideline guidelineEnd,
      Guideline guidelineStart, TextView titleView, TextView infoMessage, TextView userMessage) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.datePicker = datePicker;
    this.titleView = titleView;
  }

  public abstract void setViewModel(OnboardingViewModel viewModel);
}
