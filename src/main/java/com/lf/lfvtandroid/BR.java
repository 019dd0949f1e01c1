/*
 * Holds the numeric id of each data-binding variable; a binding class compares the id passed to
 * setVariable with these values to choose the field it sets.
 */
package com.lf.lfvtandroid;

/**
 * Binding variable ids of the app, as the data-binding compiler numbers them: the ids the binding
 * classes of com.lf.lfvtandroid.databinding test in setVariable.
 */
public class BR {
  /**
   * Id 0 is kept for a change to every property at once, not for a single named variable.
   */
  public static final int _all = 0;

  /**
   * Each value must differ from every other, because a binding class tells variables apart only by
   * these numbers.
   */
  public static final int activityImageSource = 1;

  public static final int backgroundColor = 2;

  /**
   * These are compile-time constants, so callers hold copies of the numbers; changing one means
   * recompiling every class that uses it.
   */
  public static final int buttonText = 5;

  public static final int calEnabled = 6;

  public static final int caloriesText = 7;

  public static final int cardioConnectionError = 8;

  public static final int categoryName = 9;

  public static final int center = 10;

  public static final int checked = 11;

  /**
   * clickHandler, clickListener and onClick are three separate ids, so a layout variable binds
   * only under the exact name it declares.
   */
  public static final int clickHandler = 12;

  public static final int clickListener = 13;

  public static final int closeListener = 14;

  public static final int completedCal = 15;

  public static final int completedDistance = 16;

  public static final int completedTime = 17;

  public static final int connectionError = 18;

  public static final int date = 19;

  public static final int decimalInput = 20;

  public static final int description = 23;

  public static final int disclosureVisible = 24;

  public static final int distanceEnabled = 25;

  public static final int distanceGoalText = 26;

  public static final int distanceUnitText = 27;

  public static final int doneButtonEnable = 28;

  public static final int emptyDesc = 29;

  /**
   * The ids mostly rise in alphabetical order of the names, and a new name takes its own value.
   */
  public static final int emptyStateModel = 30;

  public static final int emptyTitle = 31;

  public static final int emptyViewDescription = 32;

  public static final int emptyViewTitle = 33;

  public static final int error = 34;

  public static final int expanded = 35;

  public static final int firstValue = 36;

  public static final int firstValueUnit = 37;

  public static final int gifImageSource = 38;

  public static final int goalImage = 39;

  public static final int goalLabel = 40;

  public static final int goalStreamValue = 41;

  public static final int goalType = 42;

  public static final int goalValue = 43;

  public static final int gpsDistanceValue = 44;

  public static final int gpsSpeedValue = 45;

  public static final int homeViewModel = 46;

  public static final int icon = 47;

  public static final int id = 48;

  public static final int image = 49;

  public static final int imageSource = 50;

  /**
   * Names starting with "is" are separate variables from the similar names without the prefix,
   * such as isLoading here and loading further down.
   */
  public static final int isCardioConnectionLoading = 52;

  public static final int isCollapsible = 53;

  public static final int isDualInput = 54;

  public static final int isDualValue = 55;

  public static final int isEditPreset = 56;

  public static final int isFirstDecimal = 57;

  public static final int isFromPresets = 58;

  public static final int isHomeInterval = 59;

  public static final int isInterval = 60;

  public static final int isLoading = 61;

  public static final int isOpened = 62;

  public static final int isPremiumOnly = 63;

  public static final int isSecondDecimal = 64;

  public static final int isVideoVisible = 65;

  public static final int isVisible = 66;

  public static final int item = 67;

  public static final int label = 68;

  public static final int labelValue = 69;

  public static final int loading = 70;

  public static final int machineImage = 71;

  public static final int machineName = 72;

  public static final int machineNameStr = 73;

  /**
   * mainViewModel, homeViewModel, viewModel and viewModelWelraVex each have their own id, so each
   * layout must use the one its binding class checks.
   */
  public static final int mainViewModel = 74;

  public static final int marginLeft = 75;

  public static final int marginRight = 76;

  public static final int name = 77;

  public static final int negativeButtonTitle = 78;

  public static final int noGoalsSetText = 79;

  public static final int number = 80;

  public static final int numberInput = 81;

  public static final int onClick = 82;

  public static final int onDeleteListener = 83;

  public static final int playListName = 84;

  public static final int positiveButtonTitle = 85;

  public static final int presetImageSource = 86;

  public static final int progressCal = 87;

  public static final int progressDistance = 88;

  public static final int progressTime = 89;

  public static final int remaining = 90;

  public static final int resultItem = 91;

  public static final int secondValue = 92;

  public static final int secondValueUnit = 93;

  public static final int selection = 94;

  public static final int setNumber = 95;

  public static final int shouldShowDeleteBtn = 96;

  /**
   * showTelsato comes before showConnectButton against alphabetical order, yet its id is still one
   * lower, so the numbers keep rising through the file.
   */
  public static final int showTelsato = 97;

  public static final int showConnectButton = 98;

  public static final int showGps = 99;

  public static final int showNoGoalsSet = 100;

  public static final int showStrength = 102;

  public static final int showViewHistoryButton = 103;

  public static final int signal = 104;

  public static final int songArtist = 105;

  public static final int songName = 106;

  public static final int subTitle = 107;

  public static final int text = 108;

  public static final int textDetail = 109;

  public static final int textLength = 110;

  public static final int textRes = 111;

  public static final int thirdValue = 112;

  public static final int timeEnabled = 113;

  public static final int timeGoalText = 114;

  public static final int timeValue = 115;

  public static final int title = 116;

  public static final int titleSetupRes = 117;

  public static final int toBoldText = 118;

  public static final int toBoldUnderlineText = 119;

  public static final int topTitleRes = 120;

  public static final int total = 121;

  public static final int unit = 122;

  public static final int unitLabel = 123;

  public static final int units = 124;

  public static final int value = 125;

  /**
   * A binding class whose layout does not declare a variable ignores that variable's id in
   * setVariable.
   */
  public static final int viewModel = 126;

  public static final int viewModelWelraVex = 128;

  public static final int weeklyGoalTitle = 129;

  public static final int weightUnitText = 130;

  public static final int workout = 131;

  public static final int workoutProgress = 132;

  /**
   * license comes after workoutProgress out of alphabetical order and takes the next free id, 133.
   */
  public static final int license = 133;
}
