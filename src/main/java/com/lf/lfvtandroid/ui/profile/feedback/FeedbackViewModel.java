/*
 * Holds three one-shot navigation flags for the feedback screen. Each action method logs an
 * analytics event and raises its flag to true. An observer reacts to the flag, then calls the
 * matching ...Complete method to set it back to false, so the event does not fire again when the
 * flag is observed anew. All flags start false, and setValue must run on the main thread.
 */
package com.lf.lfvtandroid.ui.profile.feedback;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

public class FeedbackViewModel extends ViewModel {

  private MutableLiveData<Boolean> rateUsFlag;

  private MutableLiveData<Boolean> provideFeedBackFlag;

  private MutableLiveData<Boolean> reportBugFlag;

  /**
   * Starts true, and is exposed as a public MutableLiveData so callers can both observe it and set
   * it.
   */
  public MutableLiveData<Boolean> isReportBugBtnEnable;


  public FeedbackViewModel() {
    rateUsFlag = new MutableLiveData<>(false);
    provideFeedBackFlag = new MutableLiveData<>(false);
    reportBugFlag = new MutableLiveData<>(false);
    isReportBugBtnEnable = new MutableLiveData<>(true);
  }

  public void rateUs(){
    AnalyticsHelper.INSTANCE.logAnalyticsEvent("profile_feedback_rate",null);
    rateUsFlag.setValue(true);
  }

  public void provideFeedback(){
    AnalyticsHelper.INSTANCE.logAnalyticsEvent("profile_feedback_feedback",null);
    provideFeedBackFlag.setValue(true);
  }

  public void reportBug(){
    AnalyticsHelper.INSTANCE.logAnalyticsEvent("profile_feedback_report_bug",null);
    reportBugFlag.setValue(true);
  }

  public LiveData<Boolean> getRateUs(){
    return rateUsFlag;
  }

  public LiveData<Boolean> getProvideFeedback(){
    return provideFeedBackFlag;
  }

  public LiveData<Boolean> getReportBug(){
    return reportBugFlag;
  }

  public void goRateUsComplete(){
    rateUsFlag.setValue(false);
  }

  public void goProvideFeedbackComplete(){
    provideFeedBackFlag.setValue(false);
  }

  public void goReportBugComplete(){
    reportBugFlag.setValue(false);
  }

}
