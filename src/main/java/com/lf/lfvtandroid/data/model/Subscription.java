/*
 * Turns a raw subscription record, a map of field names to values, into a typed Subscription
 * holding dates, a token, renewal and cancellation flags, a localized expiry line and a derived
 * status. All the work happens in the map constructor. It parses the times, builds the display
 * string from the trial and state fields, compares the expiry with the current time to pick a
 * status, and maps the product ID to a purchase type. The no-arg constructor yields an empty
 * object whose status is UNKNOWN.
 */
package com.lf.lfvtandroid.data.model;

import android.content.Context;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.remote.GooglePlayPurchase;

import java.text.DateFormat;
import java.util.Date;
import java.util.Map;

public class Subscription {
  /**
   * Status derived by the map constructor; UNKNOWN is set only by the no-arg constructor.
   */
  public enum SubscriptionStatus {
    NOT_SUBSCRIBED,
    ON_TRIAL,
    TRIAL_EXPIRED,
    SUBSCRIBED,
    UNKNOWN
  }
  
  /**
   * Keys looked up in the subscription map, plus state names compared against the
   * subscriptionState value.
   */
  private static final String SUBSCRIPTION_ID = "orderId";
  private static final String SUBSCRIPTION_START_TIME = "startTimeMillis";
  private static final String SUBSCRIPTION_EXPIRATION = "expiryTimeMillis";
  private static final String SUBSCRIPTION_IS_TRIAL = "isTrialSubscription";
  private static final String SUBSCRIPTION_PRODUCT_ID = "productId";
  private static final String SUBSCRIPTION_TOKEN = "purchaseToken";
  private static final String SUBSCRIPTION_SUBSCRIPTION_STATE = "subscriptionState";
  private static final String SUBSCRIPTION_AUTO_RENEWING = "autoRenewing";
  private static final String SUBSCRIPTION_PAYMENT_STATE = "paymentState";
  private static final String SUBSCRIPTION_STATE_ACTIVE = "ACTIVE";
  private static final String SUBSCRIPTION_STATE_CANCELLED = "CANCELLED";
  private static final String SUBSCRIPTION_STATE_EXPIRED = "EXPIRED";
  private static final String SUBSCRIPTION_STATE_PAUSED = "PAUSED";
  
  public String id;
  public Date startTime;
  public Date expirationTime;
  /**
   * Stays Monthly when the map carries no productId.
   */
  public GooglePlayPurchase.SubscriptionType subscriptionType = GooglePlayPurchase.SubscriptionType.Monthly;
  public String token;
  public String expirationString;
  public boolean isAutoRenewing;
  public boolean isCancelled;
  public SubscriptionStatus subscriptionStatus = SubscriptionStatus.NOT_SUBSCRIBED;
  
  /**
   * Replaces the NOT_SUBSCRIBED initializer so an object built without data reads as UNKNOWN.
   */
  public Subscription() {
    subscriptionStatus = SubscriptionStatus.UNKNOWN;
  }

  /**
   * Expects time values as decimal strings of epoch milliseconds and a Boolean under
   * isTrialSubscription; other fields may be absent.
   */
  public Subscription(Context context, Map<String, Object> subscriptionData) {
    // populate subscription data
    this.id = (String) subscriptionData.get(SUBSCRIPTION_ID);
    if (subscriptionData.get(SUBSCRIPTION_START_TIME) != null) {
      this.startTime = new Date();
      // Parses the string as milliseconds, e.g. "86400000" gives one day after the epoch.
      this.startTime.setTime(Long.parseLong((String) subscriptionData.get(SUBSCRIPTION_START_TIME)));
    }

    // for formatting strings and checking status
    boolean isTrial = (Boolean) subscriptionData.get(SUBSCRIPTION_IS_TRIAL);
    if (subscriptionData.get(SUBSCRIPTION_EXPIRATION) != null) {
      this.expirationTime = new Date();
      this.expirationTime.setTime(Long.parseLong((String) subscriptionData.get(SUBSCRIPTION_EXPIRATION)));

      String subscriptionState = (String) subscriptionData.get(SUBSCRIPTION_SUBSCRIPTION_STATE);
      String expirationDateString = DateFormat.getDateInstance(DateFormat.MEDIUM).format(this.expirationTime);
      // The trial check comes first, so a cancelled trial gets the trial text and isCancelled
      // stays false.
      if (isTrial) {
        this.expirationString = context.getString(R.string.membership_trial_format, expirationDateString);
      } else {
        // The state match ignores case, so "cancelled" and "CANCELLED" both count.
        if (SUBSCRIPTION_STATE_CANCELLED.equalsIgnoreCase(subscriptionState)) {
          this.isCancelled = true;
          this.expirationString = context.getString(R.string.membership_cancelled_format, expirationDateString);
        } else {
          this.expirationString = context.getString(R.string.membership_valid_format, expirationDateString);
        }
      }
    } else {
      // Without an expiry, the valid-membership text is used with N/A in place of a date.
      this.expirationString = context.getString(R.string.membership_valid_format, "N/A");
    }

    this.token = (String) subscriptionData.get(SUBSCRIPTION_TOKEN);

    // A missing or non-Boolean autoRenewing value throws on unboxing or cast, which is caught and
    // treated as false.
    try {
      this.isAutoRenewing = (Boolean) subscriptionData.get(SUBSCRIPTION_AUTO_RENEWING);
    } catch (Exception ignored) {
      this.isAutoRenewing = false;
    }

    // Example: expiry tomorrow with isTrial true gives ON_TRIAL; expiry yesterday with isTrial
    // false gives NOT_SUBSCRIBED.
    try {
      if (this.expirationTime.after(new Date())) {
        subscriptionStatus = SubscriptionStatus.SUBSCRIBED;
        
        if (isTrial) {
          subscriptionStatus = SubscriptionStatus.ON_TRIAL;
        }
      } else {
        if (isTrial) {
          subscriptionStatus = SubscriptionStatus.TRIAL_EXPIRED;
        } else {
          subscriptionStatus = SubscriptionStatus.NOT_SUBSCRIBED;
        }
      }
    } catch (Exception ignored) {
      // Reached when no expiry was given: expirationTime is null, so after() throws and the status
      // becomes NOT_SUBSCRIBED.
      subscriptionStatus = SubscriptionStatus.NOT_SUBSCRIBED;
    }

    // set the subscription type
    String subscriptionProductId = (String) subscriptionData.get(SUBSCRIPTION_PRODUCT_ID);
    // Known product IDs select a matching type; any other non-null ID falls back to Monthly.
    if (subscriptionProductId != null) {
      switch (subscriptionProductId) {
        case "lfcm101_3m":
          this.subscriptionType = GooglePlayPurchase.SubscriptionType.MonthlyThreeMonth;
          break;
        case "lfcm101_6m":
          this.subscriptionType = GooglePlayPurchase.SubscriptionType.MonthlySixMonth;
          break;
        case "lfcy101":
          this.subscriptionType = GooglePlayPurchase.SubscriptionType.Yearly;
          break;
        case "lfcy101_3m":
          this.subscriptionType = GooglePlayPurchase.SubscriptionType.YearlyThreeMonth;
          break;
        case "lfcy101_6m":
          this.subscriptionType = GooglePlayPurchase.SubscriptionType.YearlySixMonth;
          break;
        case "lfpromo101":
          this.subscriptionType = GooglePlayPurchase.SubscriptionType.Promo;
          break;
        default:
          this.subscriptionType = GooglePlayPurchase.SubscriptionType.Monthly;
          break;
      }
    }
  }
}
