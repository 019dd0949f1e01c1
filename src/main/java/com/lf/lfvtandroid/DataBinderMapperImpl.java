/*
 * Maps layout resources to the ViewDataBinding classes that wrap their inflated root views, and
 * maps binding property ids to their names. A static block fills INTERNAL_LAYOUT_ID_LOOKUP, which
 * turns each listed R.layout value into a local number from 1 to 182. getDataBinder reads that
 * number and the root view's tag, then builds the binding whose expected tag string equals the
 * tag; it matches numbers 1 to 100 inline and passes 101 to 182 to createSecondGroupBinding or
 * createThirdGroupBinding. getLayoutId works the other way, from a tag string to an R.layout
 * value, through InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup, and all three
 * tables are filled in static initialisers.
 */
package com.lf.lfvtandroid;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.lf.lfvtandroid.databinding.BtnItemGeneralBindingImpl;
import com.lf.lfvtandroid.databinding.RegisterBindingImpl;
import com.lf.lfvtandroid.databinding.PartialNoRecentActivitiesBindingImpl;
import com.lf.lfvtandroid.databinding.ButtonConnectLargeBindingImpl;
import com.lf.lfvtandroid.databinding.FragmentTelsatoWorkoutDetailsBindingImpl;
import com.lf.lfvtandroid.databinding.ItemOnboardingSmartguideSectionBindingImpl;
import com.lf.lfvtandroid.databinding.MotionSwipeToDeleteBindingImpl;
import app.databinding.CalvaViaAdjustmentsBinding;
import com.lf.lfvtandroid.databinding.FragmentWelraVexBindingImpl;
import app.databinding.EquipmentOnboardingBinding2;
import app.databinding.ExerciseResultsBinding2;
import com.lf.lfvtandroid.databinding.FragmentExperienceLevelBindingImpl;
import app.databinding.ExperienceLevelSettingsBinding;
import app.databinding.FeedbackBinding;
import app.databinding.FitnessAppsBinding;
import com.lf.lfvtandroid.databinding.FragmentGenderBindingImpl;
import app.databinding.HistoryBinding;
import app.databinding.LanguageSelectionBinding;
import app.databinding.LicenceBinding;
import app.databinding.LoginBinding2;
import app.databinding.MachineVideoBinding;
import app.databinding.OverlayProgressWebBinding;
import com.lf.lfvtandroid.databinding.FragmentProfileBindingImpl;
import com.lf.lfvtandroid.databinding.FragmentProximityLoginBindingImpl;
import app.databinding.QrCodeLoginBinding2;
import com.lf.lfvtandroid.databinding.FragmentRowerPresetBindingImpl;
import app.databinding.SelectActivityBinding2;
import app.databinding.SettingsFragmentBinding;
import app.databinding.SmartGuideConnectBinding2;
import com.lf.lfvtandroid.databinding.FragmentTermsBindingImpl;
import app.databinding.StrengthCreateEditPresetBindingImpl;
import app.databinding.StrengthMachinesBinding;
import app.databinding.ToolbarRecyclerBinding2;
import app.databinding.VideoListBinding2;
import app.databinding.WebViewBinding2;
import app.databinding.WeeklyGoalBinding;
import com.lf.lfvtandroid.databinding.FragmentWorkoutSummaryBindingImpl;
import com.lf.lfvtandroid.databinding.FragmentHistoryDetailsCardioBindingImpl;
import com.lf.lfvtandroid.databinding.DialogBottomSheetTelsatoConfirmBindingImpl;
import com.lf.lfvtandroid.databinding.DialogDisconnectCardioEquipmentBindingImpl;
import com.lf.lfvtandroid.databinding.FragmentCardioManualLogBindingImpl;
import com.lf.lfvtandroid.databinding.FragmentCruWeeklyGoalBindingImpl;
import com.lf.lfvtandroid.databinding.FragmentCustomActivitySelectionBindingImpl;
import com.lf.lfvtandroid.databinding.FragmentStrengthWelraVexBindingImpl;
import com.lf.lfvtandroid.databinding.FragmentTelsatoVideosBindingImpl;
import com.lf.lfvtandroid.databinding.IntensitySheetDialogBindingImpl;
import com.lf.lfvtandroid.databinding.ItemBasicBindingImpl;
import com.lf.lfvtandroid.databinding.ItemBasicDetailBindingImpl;
import com.lf.lfvtandroid.databinding.ItemButtonBindingImpl;
import com.lf.lfvtandroid.databinding.ItemCustomActivityBindingImpl;
import com.lf.lfvtandroid.databinding.ItemDateBindingImpl;
import com.lf.lfvtandroid.databinding.ItemEditTextBindingImpl;
import com.lf.lfvtandroid.databinding.ItemExpandableBindingImpl;
import com.lf.lfvtandroid.databinding.ItemGetStartedBindingImpl;
import com.lf.lfvtandroid.databinding.ItemGoalHistoryBindingImpl;
import com.lf.lfvtandroid.databinding.ItemHeartRateBindingImpl;
import com.lf.lfvtandroid.databinding.ItemHistorySummaryBindingImpl;
import com.lf.lfvtandroid.databinding.ItemHistoryWorkoutBindingImpl;
import com.lf.lfvtandroid.databinding.ItemImageItemBindingImpl;
import com.lf.lfvtandroid.databinding.ItemIntervalBindingImpl;
import com.lf.lfvtandroid.databinding.ItemIntervalHeaderBindingImpl;
import com.lf.lfvtandroid.databinding.ItemMigrationFirstLaunchBindingImpl;
import com.lf.lfvtandroid.databinding.ItemNearbyEquiqmentBindingImpl;
import com.lf.lfvtandroid.databinding.ItemOnDemandVideosBindingImpl;
import com.lf.lfvtandroid.databinding.ItemOnboardigSettingSelectionBindingImpl;
import com.lf.lfvtandroid.databinding.ItemPresetDetailsBindingImpl;
import com.lf.lfvtandroid.databinding.ItemPresetSelectionBindingImpl;
import com.lf.lfvtandroid.databinding.ItemPresetSetBindingImpl;
import com.lf.lfvtandroid.databinding.ItemPresetWorkoutBindingImpl;
import com.lf.lfvtandroid.databinding.ItemPresetsIntervalsDetailsBindingImpl;
import com.lf.lfvtandroid.databinding.ItemPreviousPresetSetBindingImpl;
import com.lf.lfvtandroid.databinding.ItemRecentWorkoutResultBindingImpl;
import com.lf.lfvtandroid.databinding.ItemRollerSelectionBindingImpl;
import com.lf.lfvtandroid.databinding.ItemSectionHeaderBindingImpl;
import com.lf.lfvtandroid.databinding.ItemSetDetailsBindingImpl;
import com.lf.lfvtandroid.databinding.ItemSetResultBindingImpl;
import com.lf.lfvtandroid.databinding.ItemStationBindingImpl;
import com.lf.lfvtandroid.databinding.ItemStrengthHistoryHeaderBindingImpl;
import com.lf.lfvtandroid.databinding.ItemSubscriptionFeatureBindingImpl;
import com.lf.lfvtandroid.databinding.ItemSwitchBindingImpl;
import com.lf.lfvtandroid.databinding.ItemTelsatoCategoryBindingImpl;
import com.lf.lfvtandroid.databinding.ItemTelsatoCategoryHorizontalBindingImpl;
import com.lf.lfvtandroid.databinding.ItemTelsatoWorkoutBindingImpl;
import com.lf.lfvtandroid.databinding.ItemTimeBindingImpl;
import com.lf.lfvtandroid.databinding.ItemTimeHourBindingImpl;
import app.databinding.AboutScreenBinding;
import com.lf.lfvtandroid.databinding.PartialSetupPresetTopBindingImpl;
import app.databinding.BenchmarkInworkoutBinding;
import app.databinding.BenchmarkOnboardingBinding2;
import app.databinding.BenchmarkResultBinding2;
import app.databinding.BenchmarkResultBinding4;
import app.databinding.BottomOptionsBinding;
import app.databinding.BottomSheetCoachConfirmationBindingImpl;
import app.databinding.BottomSheetNorviLioBindingImpl;
import app.databinding.ButtonConnectBinding2;
import app.databinding.ButtonTextBinding;
import com.lf.lfvtandroid.databinding.FragmentCardioPresetsDetailsBindingImpl;
import com.lf.lfvtandroid.databinding.FragmentCardioInternetLoginBindingImpl;
import com.lf.lfvtandroid.databinding.FragmentChangePasswordBindingImpl;
import app.databinding.CoachConfirmationBinding2;
import app.databinding.TelsatoCategoriesBinding4;
import app.databinding.TelsatoCategoryBinding;
import app.databinding.TelsatoEmptyStateBinding;
import app.databinding.IxvoRiaBinding;
import app.databinding.ConnectButtonBinding;
import app.databinding.ConnectMachineBinding2;
import app.databinding.ConnectingStatusBinding;
import com.lf.lfvtandroid.databinding.FragmentBellusLoginBindingImpl;
import com.lf.lfvtandroid.databinding.FragmentBirthdayBindingImpl;
import app.databinding.DescriptionDialogBinding;
import com.lf.lfvtandroid.databinding.FragmentDevmodeBindingImpl;
import app.databinding.DualPurposeSelectBinding2;
import app.databinding.ErrorStateBindingImpl;
import app.databinding.ExerciseImageBinding;
import com.lf.lfvtandroid.databinding.ItemExerciseParameterBindingImpl;
import app.databinding.FilterDialogBinding;
import app.databinding.FilterItemDetailBinding;
import com.lf.lfvtandroid.databinding.FragmentDevWorkoutResultDetailsBindingImpl;
import com.lf.lfvtandroid.databinding.FragmentEditCardioPresetBindingImpl;
import com.lf.lfvtandroid.databinding.FragmentEditProfileBindingImpl;
import com.lf.lfvtandroid.databinding.FragmentFacebookSignupBindingImpl;
import com.lf.lfvtandroid.databinding.FragmentGpsTrackingBindingImpl;
import com.lf.lfvtandroid.databinding.FragmentHeightBindingImpl;
import com.lf.lfvtandroid.databinding.FragmentHelpMeConnectBindingImpl;
import com.lf.lfvtandroid.databinding.FragmentHistoryDetailsGpsCoachBindingImpl;
import com.lf.lfvtandroid.databinding.FragmentHomeBindingImpl;
import com.lf.lfvtandroid.databinding.FragmentResetPasswordBindingImpl;
import com.lf.lfvtandroid.databinding.FragmentSettingsTrainingGoalBindingImpl;
import com.lf.lfvtandroid.databinding.FragmentSignupBindingImpl;
import com.lf.lfvtandroid.databinding.FragmentStrengthPresetDetailsBindingImpl;
import com.lf.lfvtandroid.databinding.FragmentStrengthRecommendationBindingImpl;
import com.lf.lfvtandroid.databinding.FragmentSubscriptionNavBindingImpl;
import com.lf.lfvtandroid.databinding.FragmentSubscriptionSplashBindingImpl;
import com.lf.lfvtandroid.databinding.FragmentWeightBindingImpl;
import com.lf.lfvtandroid.databinding.FragmentWelcomeBindingImpl;
import app.databinding.GoalHistoryBinding;
import com.lf.lfvtandroid.databinding.ItemPresetsDetailsBindingImpl;
import com.lf.lfvtandroid.databinding.PartialTelsatoVideoThumbnailBindingImpl;
import app.databinding.GuidelineClickBinding;
import com.lf.lfvtandroid.databinding.DialogHeartRateMonitorConnectBindingImpl;
import app.databinding.HeightInputBinding;
import app.databinding.HomeCardsBinding;
import com.lf.lfvtandroid.databinding.ItemHomePageBindingImpl;
import app.databinding.LabelPairBinding;
import app.databinding.LanguageItemBinding;
import com.lf.lfvtandroid.databinding.ButtonLearnBindingImpl;
import app.databinding.ListItemBinding;
import com.lf.lfvtandroid.databinding.FragmentChangeEmailBindingImpl;
import app.databinding.MainBinding;
import app.databinding.MigrationStatusBinding;
import app.databinding.NameBinding;
import app.databinding.OverlayInfoBinding;
import app.databinding.PlayerBinding;
import app.databinding.PresetListBindingImpl;
import app.databinding.PreviousWorkoutBinding;
import app.databinding.PromoCodeBinding;
import app.databinding.RowDetailBinding;
import app.databinding.SelectLandaBexBinding2;
import app.databinding.SetRowBinding;
import app.databinding.SmartGuideBinding;
import app.databinding.StatusMessageBinding;
import app.databinding.StreamSummaryBinding;
import app.databinding.LandaBexBinding;
import com.lf.lfvtandroid.databinding.ItemItensityPresetBindingImpl;
import com.lf.lfvtandroid.databinding.ItemStrengthPresetsDetailsBindingImpl;
import com.lf.lfvtandroid.databinding.ItemRecommendedBindingImpl;
import app.databinding.SummaryCardBinding;
import app.databinding.SwipeDeleteItemBinding;
import app.databinding.TabsBinding2;
import app.databinding.TabsBinding3;
import app.databinding.TargetResultBinding;
import app.databinding.TitleBinding;
import app.databinding.TitleImageBinding;
import app.databinding.ToggleGroupBinding2;
import app.databinding.ToggleVisibilityBinding;
import app.databinding.TwoTextBinding2;
import app.databinding.VideoItemBinding2;
import app.databinding.VideoSummaryBinding;
import app.databinding.VideoTileBinding;
import app.databinding.WeightInputBinding;
import app.databinding.WorkoutPlayerBinding;
import app.databinding.WorkoutResultBinding;

/**
 * This class resolves a layout resource id and the tag on an inflated root view to the binding
 * class for that layout. It covers 180 layouts, numbered 1 to 181 internally, and adds one
 * dependency mapper from androidx.databinding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbering starts at 1 because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder treats a result that is not above 0 as a layout it does not know. No layout
   * may be given 0. The values run without gaps from 1 to 182 in the order of the static block
   * below, and the grouping arithmetic in getDataBinder relies on that order.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * The constants call these layouts COACHED where the resource names say telsato; this one stands
   * for bottom_sheet_telsato_confirmation. When tracing a layout, search by its resource name in
   * the static block rather than by the constant name. This is the only layout in the tag table
   * with a layout-land tag as well as a layout tag.
   */
  private static final int LAYOUT_BOTTOMSHEETCOACHEDCONFIRMATION = 2;

  /**
   * Number 3, bottom_sheet_telsato_filter. Its case builds FilterDialogBinding, so the binding
   * class cannot be found by searching for the layout name.
   */
  private static final int LAYOUT_BOTTOMSHEETCOACHEDFILTER = 3;

  /**
   * Number 4, bottom_sheet_telsato_settings. Its case builds BottomSheetNorviLioBindingImpl from
   * app.databinding.
   */
  private static final int LAYOUT_BOTTOMSHEETCOACHEDSETTINGS = 4;

  /**
   * Number 5, bottom_sheet_delete_dialog. Its binding is SwipeDeleteItemBinding, a different class
   * from the one built for motion_swipe_to_delete at 169.
   */
  private static final int LAYOUT_BOTTOMSHEETDELETEDIALOG = 5;

  private static final int LAYOUT_BOTTOMSHEETFEEDFMDETAILS = 6;

  private static final int LAYOUT_BOTTOMSHEETOPTIONS = 7;

  private static final int LAYOUT_BOTTOMSHEETPLUSMENU = 8;

  /**
   * Number 9, bottom_sheet_weekly_goal. Three weekly-goal layouts are bound by classes whose names
   * cross over: this one by GoalHistoryBinding, fragment_weekly_goal_history at 96 by
   * WeeklyGoalBinding, and item_goal_history at 123 by ItemGoalHistoryBindingImpl.
   */
  private static final int LAYOUT_BOTTOMSHEETWEEKLYGOAL = 9;

  private static final int LAYOUT_BTNITEMGENERAL = 10;

  private static final int LAYOUT_BTNSTRENGTHGOAL = 11;

  /**
   * Number 12, button_connect, is one of three connect-button layouts. The others are
   * button_connect_large at 13 and partial_button_connect at 173, each with its own binding class.
   */
  private static final int LAYOUT_BUTTONCONNECT = 12;

  private static final int LAYOUT_BUTTONCONNECTLARGE = 13;

  private static final int LAYOUT_BUTTONLEARN = 14;

  private static final int LAYOUT_DIALOGBOTTOMSHEETCOACHEDCONFIRM = 15;

  private static final int LAYOUT_DIALOGDISCONNECTCARDIOEQUIPMENT = 16;

  private static final int LAYOUT_DIALOGHEARTRATEMONITORCONNECT = 17;

  private static final int LAYOUT_DIALOGHEIGHT = 18;

  private static final int LAYOUT_DIALOGMIGRATIONFIRSTLAUNCH = 19;

  private static final int LAYOUT_DIALOGMIGRATIONLOADING = 20;

  private static final int LAYOUT_DIALOGPROMOCODE = 21;

  private static final int LAYOUT_DIALOGSEXASSIGNEDINFO = 22;

  private static final int LAYOUT_DIALOGWEIGHT = 23;

  private static final int LAYOUT_DIALOGWORKOUTRESULTLOADING = 24;

  private static final int LAYOUT_FRAGMENTABOUT = 25;

  private static final int LAYOUT_FRAGMENTBELLUSLOGIN = 26;

  private static final int LAYOUT_FRAGMENTBENCHMARKINWORKOUT = 27;

  private static final int LAYOUT_FRAGMENTBENCHMARKONBOARDING = 28;

  private static final int LAYOUT_FRAGMENTBENCHMARKRESULT = 29;

  private static final int LAYOUT_FRAGMENTBIRTHDAY = 30;

  private static final int LAYOUT_FRAGMENTCARDIOINTERNETLOGIN = 31;

  private static final int LAYOUT_FRAGMENTCARDIOMANUALLOG = 32;

  private static final int LAYOUT_FRAGMENTCARDIOPRESETSDETAILS = 33;

  private static final int LAYOUT_FRAGMENTCHANGEEMAIL = 34;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 35;

  /**
   * Numbers 36 to 42 form the block of fragment_telsato layouts. All seven lie below 101, so the
   * first switch in getDataBinder matches them inline.
   */
  private static final int LAYOUT_FRAGMENTCOACHED = 36;

  private static final int LAYOUT_FRAGMENTCOACHEDCATEGORIES = 37;

  private static final int LAYOUT_FRAGMENTCOACHEDHISTORY = 38;

  private static final int LAYOUT_FRAGMENTCOACHEDVIDEO = 39;

  private static final int LAYOUT_FRAGMENTCOACHEDVIDEOS = 40;

  private static final int LAYOUT_FRAGMENTCOACHEDWORKOUTDETAILS = 41;

  private static final int LAYOUT_FRAGMENTCOACHEDWORKOUTSUMMARY = 42;

  private static final int LAYOUT_FRAGMENTCONNECTMACHINE = 43;

  private static final int LAYOUT_FRAGMENTCONNECTING = 44;

  private static final int LAYOUT_FRAGMENTCRUWEEKLYGOAL = 45;

  private static final int LAYOUT_FRAGMENTCUSTOMACTIVITYSELECTION = 46;

  private static final int LAYOUT_FRAGMENTDEVWORKOUTRESULT = 47;

  private static final int LAYOUT_FRAGMENTDEVWORKOUTRESULTDETAILS = 48;

  private static final int LAYOUT_FRAGMENTDEVMODE = 49;

  private static final int LAYOUT_FRAGMENTDUALPURPOSESELECT = 50;

  private static final int LAYOUT_FRAGMENTEDITCARDIOPRESET = 51;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 52;

  private static final int LAYOUT_FRAGMENTEDITSTRENGTHPRESET = 53;

  private static final int LAYOUT_FRAGMENTEQUIPMENTONBOARDING = 54;

  private static final int LAYOUT_FRAGMENTEXERCISERESULTS = 55;

  private static final int LAYOUT_FRAGMENTEXPERIENCELEVEL = 56;

  private static final int LAYOUT_FRAGMENTFACEBOOKSIGNUP = 57;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 58;

  private static final int LAYOUT_FRAGMENTFITNESSAPPS = 59;

  private static final int LAYOUT_FRAGMENTFITNESSAPPSWEBVIEW = 60;

  private static final int LAYOUT_FRAGMENTGENDER = 61;

  private static final int LAYOUT_FRAGMENTGPSTRACKING = 62;

  private static final int LAYOUT_FRAGMENTHEIGHT = 63;

  private static final int LAYOUT_FRAGMENTHELPMECONNECT = 64;

  private static final int LAYOUT_FRAGMENTHISTORY = 65;

  private static final int LAYOUT_FRAGMENTHISTORYDETAILSCARDIO = 66;

  private static final int LAYOUT_FRAGMENTHISTORYDETAILSGPSCOACH = 67;

  private static final int LAYOUT_FRAGMENTHOME = 68;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 69;

  private static final int LAYOUT_FRAGMENTLICENSEDETAILS = 70;

  private static final int LAYOUT_FRAGMENTLICENSES = 71;

  private static final int LAYOUT_FRAGMENTLOGIN = 72;

  private static final int LAYOUT_FRAGMENTMACHINEINACTION = 73;

  /**
   * Number 74, fragment_membership. Its case names the binding class with its full package, as no
   * import above covers it.
   */
  private static final int LAYOUT_FRAGMENTMEMBERSHIP = 74;


  private static final int LAYOUT_FRAGMENTPROFILE = 75;

  private static final int LAYOUT_FRAGMENTPROXIMITYLOGIN = 76;

  private static final int LAYOUT_FRAGMENTQRCODELOGIN = 77;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 78;

  private static final int LAYOUT_FRAGMENTROWERPRESET = 79;

  private static final int LAYOUT_FRAGMENTSELECTACTIVITY = 80;

  private static final int LAYOUT_FRAGMENTSETTINGS = 81;

  private static final int LAYOUT_FRAGMENTSETTINGSEXPERIENCELEVEL = 82;

  private static final int LAYOUT_FRAGMENTSETTINGSTRAININGGOAL = 83;

  private static final int LAYOUT_FRAGMENTSIGNUP = 84;

  private static final int LAYOUT_FRAGMENTSMARTGUIDECONNECT = 85;

  private static final int LAYOUT_FRAGMENTSTRENGTHMACHINEADJUSTMENTS = 86;

  private static final int LAYOUT_FRAGMENTSTRENGTHMACHINESLIST = 87;

  private static final int LAYOUT_FRAGMENTSTRENGTHPRESETDETAILS = 88;

  private static final int LAYOUT_FRAGMENTSTRENGTHRECOMMENDATION = 89;

  private static final int LAYOUT_FRAGMENTSTRENGTHWORKOUTDISPLAY = 90;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONNAV = 91;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONSPLASH = 92;

  private static final int LAYOUT_FRAGMENTTERMS = 93;

  private static final int LAYOUT_FRAGMENTTERMSPRIVACYWEBVIEW = 94;

  private static final int LAYOUT_FRAGMENTVIDEOLIST = 95;

  private static final int LAYOUT_FRAGMENTWEEKLYGOALHISTORY = 96;

  private static final int LAYOUT_FRAGMENTWEIGHT = 97;

  private static final int LAYOUT_FRAGMENTWELCOME = 98;

  /**
   * Number 99, fragment_workout_display. The strength variant at 90 and this one are bound by
   * FragmentStrengthWelraVexBindingImpl and FragmentWelraVexBindingImpl respectively.
   */
  private static final int LAYOUT_FRAGMENTWORKOUTDISPLAY = 99;

  /**
   * 100 is the last number the first switch in getDataBinder handles inline. If a constant were
   * inserted before this one and the rest renumbered, fragment_workout_summary would become 101.
   * The group arithmetic would then send it to createSecondGroupBinding, which has no case for it,
   * and getDataBinder would return null.
   */
  private static final int LAYOUT_FRAGMENTWORKOUTSUMMARY = 100;

  /**
   * 101 is the first number passed on by the group switch: (101 - 1) / 50 = 2 selects
   * createSecondGroupBinding. That helper must hold the case for every value from 101 to 150.
   */
  private static final int LAYOUT_FRAGMENTWORKOUTS = 101;

  private static final int LAYOUT_INCLUDEPREVIOUSWORKOUTRESULT = 102;

  private static final int LAYOUT_INTENSITYSHEETDIALOG = 103;

  private static final int LAYOUT_ITEMBASIC = 104;

  private static final int LAYOUT_ITEMBASICADJUSTMENT = 105;

  private static final int LAYOUT_ITEMBASICDETAIL = 106;

  private static final int LAYOUT_ITEMBENCHMARKNOTENOUGHDATA = 107;

  private static final int LAYOUT_ITEMBENCHMARKRESULT = 108;

  private static final int LAYOUT_ITEMBOTTOMOPTION = 109;

  private static final int LAYOUT_ITEMBUTTON = 110;

  /**
   * Numbers 111 to 116 are the item_telsato layouts. All of them fall in the 101 to 150 range, so
   * their cases live in createSecondGroupBinding.
   */
  private static final int LAYOUT_ITEMCOACHEDCATEGORY = 111;

  private static final int LAYOUT_ITEMCOACHEDCATEGORYHORIZONTAL = 112;

  private static final int LAYOUT_ITEMCOACHEDFILERDETAIL = 113;

  private static final int LAYOUT_ITEMCOACHEDFILTER = 114;

  private static final int LAYOUT_ITEMCOACHEDVIDEO = 115;

  private static final int LAYOUT_ITEMCOACHEDWORKOUT = 116;

  private static final int LAYOUT_ITEMCUSTOMACTIVITY = 117;

  private static final int LAYOUT_ITEMDATE = 118;

  private static final int LAYOUT_ITEMEDITTEXT = 119;

  private static final int LAYOUT_ITEMEXERCISEPARAMETER = 120;

  private static final int LAYOUT_ITEMEXPANDABLE = 121;

  private static final int LAYOUT_ITEMGETSTARTED = 122;

  private static final int LAYOUT_ITEMGOALHISTORY = 123;

  private static final int LAYOUT_ITEMHEARTRATE = 124;

  private static final int LAYOUT_ITEMHISTORYDETAILS = 125;

  private static final int LAYOUT_ITEMHISTORYSUMMARY = 126;

  private static final int LAYOUT_ITEMHISTORYWORKOUT = 127;

  private static final int LAYOUT_ITEMHOMEPAGE = 128;

  private static final int LAYOUT_ITEMIMAGEITEM = 129;

  private static final int LAYOUT_ITEMINTERVAL = 130;

  private static final int LAYOUT_ITEMINTERVALHEADER = 131;

  private static final int LAYOUT_ITEMINWORKOUTSMARTGUIDESECTION = 132;

  /**
   * Spelled ITENSITY to match the resource item_itensity_preset. The tag literal in its case must
   * keep exactly the same letters.
   */
  private static final int LAYOUT_ITEMITENSITYPRESET = 133;

  private static final int LAYOUT_ITEMLANGUAGE = 134;

  private static final int LAYOUT_ITEMLICENSE = 135;

  private static final int LAYOUT_ITEMMIGRATIONFIRSTLAUNCH = 136;

  /**
   * The constant reads NEAREQUIQMENT while the resource is item_nearby_equiqment, so a text search
   * for one name will not find the other.
   */
  private static final int LAYOUT_ITEMNEAREQUIQMENT = 137;

  private static final int LAYOUT_ITEMONDEMANDVIDEOS = 138;

  private static final int LAYOUT_ITEMONBOARDIGSETTINGSELECTION = 139;

  private static final int LAYOUT_ITEMONBOARDINGDETAIL = 140;

  private static final int LAYOUT_ITEMONBOARDINGSMARTGUIDESECTION = 141;

  private static final int LAYOUT_ITEMPRESETDETAILS = 142;

  private static final int LAYOUT_ITEMPRESETSELECTION = 143;

  private static final int LAYOUT_ITEMPRESETSET = 144;

  private static final int LAYOUT_ITEMPRESETWORKOUT = 145;

  private static final int LAYOUT_ITEMPRESETSDETAILS = 146;

  private static final int LAYOUT_ITEMPRESETSINTERVALSDETAILS = 147;

  private static final int LAYOUT_ITEMPREVIOUSPRESETSET = 148;

  private static final int LAYOUT_ITEMRECENTWORKOUTRESULT = 149;

  /**
   * 150 is the last value for which (n - 1) / 50 is 2, since 149 / 50 = 2. item_recommended is
   * therefore the final case of createSecondGroupBinding.
   */
  private static final int LAYOUT_ITEMRECOMMENDED = 150;

  /**
   * 151 starts the third group: (151 - 1) / 50 = 3 routes it to createThirdGroupBinding, which
   * holds the cases for 151 to 182.
   */
  private static final int LAYOUT_ITEMROLLERSELECTION = 151;

  private static final int LAYOUT_ITEMRVEMPTYVIEW = 152;

  private static final int LAYOUT_ITEMSECTIONHEADER = 153;

  private static final int LAYOUT_ITEMSETDETAILS = 154;

  private static final int LAYOUT_ITEMSETRESULT = 155;

  private static final int LAYOUT_ITEMSMARTGUIDELISTELEMENT = 156;

  private static final int LAYOUT_ITEMSTATION = 157;

  private static final int LAYOUT_ITEMSTRENGTHHISTORYHEADER = 158;

  private static final int LAYOUT_ITEMSTRENGTHPRESETSDETAILS = 159;

  private static final int LAYOUT_ITEMSUBSCRIPTIONFEATURE = 160;

  private static final int LAYOUT_ITEMSWITCH = 161;

  private static final int LAYOUT_ITEMTARGETRESULT = 162;

  private static final int LAYOUT_ITEMTIME = 163;

  private static final int LAYOUT_ITEMTIMEHOUR = 164;

  private static final int LAYOUT_ITEMTOGGLEBUTTON = 165;

  private static final int LAYOUT_ITEMVIDEO = 166;

  private static final int LAYOUT_ITEMVIEWALLRECENTACTIVITY = 167;

  private static final int LAYOUT_ITEMWORKOUTRESULT = 168;

  private static final int LAYOUT_MOTIONSWIPETODELETE = 169;

  private static final int LAYOUT_OVERLAYCONNECTINGPROGRESS = 170;

  private static final int LAYOUT_OVERLAYPLAYER = 171;

  private static final int LAYOUT_OVERLAYPROGRESS = 172;

  private static final int LAYOUT_PARTIALBUTTONCONNECT = 173;

  /**
   * Number 174, partial_telsato_video_thumbnail. Like the other COACHED constants, its name
   * differs from the resource name.
   */
  private static final int LAYOUT_PARTIALCOACHEDVIDEOTHUMBNAIL = 174;

  private static final int LAYOUT_PARTIALNORECENTACTIVITIES = 175;

  private static final int LAYOUT_PARTIALSETUPPRESETTOP = 176;

  private static final int LAYOUT_PARTIALSTRENGTHPRESETTOP = 177;

  private static final int LAYOUT_SELECTSTRENGTHGOALFRAGMENT = 178;

  /**
   * Numbers 179 and 180 are view_telsato_empty_state and view_telsato_exo_playback_control. Their
   * bindings are StatusMessageBinding and WorkoutPlayerBinding.
   */
  private static final int LAYOUT_VIEWCOACHEDEMPTYSTATE = 179;

  private static final int LAYOUT_VIEWCOACHEDEXOPLAYBACKCONTROL = 180;

  private static final int LAYOUT_VIEWSUBSCRIPTIONSELECTOR = 181;

  /**
   * 182 is the highest number: (182 - 1) / 50 = 181 / 50 = 3, so register_activity goes to
   * createThirdGroupBinding. A constant of 201 or more would compute 4, a value the group switch
   * has no case for, and getDataBinder would return null for it.
   */
  private static final int LAYOUT_REGISTERACTIVITY = 182;

  /**
   * Keyed by R.layout value; each entry holds the local number of one constant above. The 181
   * given to the constructor is only a starting capacity, and the SparseIntArray grows as the
   * static block adds its entries. The field is public, static and not wrapped, so any code that
   * puts into it changes what getDataBinder dispatches.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(181);

  static {
    // Each put pairs one R.layout value with one local number, and each number from 1 to 182 is
    // used once. If two R.layout values shared a number, both would reach the same case, and the
    // one whose tag did not match that case would throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    // bottom_sheet_telsato_confirmation gets a single entry here, although InnerLayoutIdLookup has
    // two tag strings for it. The choice between the landscape and default bindings is made later,
    // by tag, not by layout value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_telsato_confirmation, LAYOUT_BOTTOMSHEETCOACHEDCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_telsato_filter, LAYOUT_BOTTOMSHEETCOACHEDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_telsato_settings, LAYOUT_BOTTOMSHEETCOACHEDSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_delete_dialog, LAYOUT_BOTTOMSHEETDELETEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_feed_fm_details, LAYOUT_BOTTOMSHEETFEEDFMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_options, LAYOUT_BOTTOMSHEETOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_plus_menu, LAYOUT_BOTTOMSHEETPLUSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_weekly_goal, LAYOUT_BOTTOMSHEETWEEKLYGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.btn_item_general, LAYOUT_BTNITEMGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.btn_strength_goal, LAYOUT_BTNSTRENGTHGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_connect, LAYOUT_BUTTONCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_connect_large, LAYOUT_BUTTONCONNECTLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_learn, LAYOUT_BUTTONLEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_telsato_confirm, LAYOUT_DIALOGBOTTOMSHEETCOACHEDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_disconnect_cardio_equipment, LAYOUT_DIALOGDISCONNECTCARDIOEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_heart_rate_monitor_connect, LAYOUT_DIALOGHEARTRATEMONITORCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_height, LAYOUT_DIALOGHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_migration_first_launch, LAYOUT_DIALOGMIGRATIONFIRSTLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_migration_loading, LAYOUT_DIALOGMIGRATIONLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_promo_code, LAYOUT_DIALOGPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sex_assigned_info, LAYOUT_DIALOGSEXASSIGNEDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_weight, LAYOUT_DIALOGWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_workout_result_loading, LAYOUT_DIALOGWORKOUTRESULTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bellus_login, LAYOUT_FRAGMENTBELLUSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_benchmark_inworkout, LAYOUT_FRAGMENTBENCHMARKINWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_benchmark_onboarding, LAYOUT_FRAGMENTBENCHMARKONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_benchmark_result, LAYOUT_FRAGMENTBENCHMARKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_birthday, LAYOUT_FRAGMENTBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cardio_internet_login, LAYOUT_FRAGMENTCARDIOINTERNETLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cardio_manual_log, LAYOUT_FRAGMENTCARDIOMANUALLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cardio_presets_details, LAYOUT_FRAGMENTCARDIOPRESETSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_email, LAYOUT_FRAGMENTCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    // fragment_telsato maps to the constant named FRAGMENTCOACHED, and the next six lines follow
    // the same telsato-to-COACHED renaming.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_telsato, LAYOUT_FRAGMENTCOACHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_telsato_categories, LAYOUT_FRAGMENTCOACHEDCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_telsato_history, LAYOUT_FRAGMENTCOACHEDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_telsato_video, LAYOUT_FRAGMENTCOACHEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_telsato_videos, LAYOUT_FRAGMENTCOACHEDVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_telsato_workout_details, LAYOUT_FRAGMENTCOACHEDWORKOUTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_telsato_workout_summary, LAYOUT_FRAGMENTCOACHEDWORKOUTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connect_machine, LAYOUT_FRAGMENTCONNECTMACHINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connecting, LAYOUT_FRAGMENTCONNECTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cru_weekly_goal, LAYOUT_FRAGMENTCRUWEEKLYGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_activity_selection, LAYOUT_FRAGMENTCUSTOMACTIVITYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dev_workout_result, LAYOUT_FRAGMENTDEVWORKOUTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dev_workout_result_details, LAYOUT_FRAGMENTDEVWORKOUTRESULTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_devmode, LAYOUT_FRAGMENTDEVMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dual_purpose_select, LAYOUT_FRAGMENTDUALPURPOSESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_cardio_preset, LAYOUT_FRAGMENTEDITCARDIOPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_strength_preset, LAYOUT_FRAGMENTEDITSTRENGTHPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_equipment_onboarding, LAYOUT_FRAGMENTEQUIPMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exercise_results, LAYOUT_FRAGMENTEXERCISERESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_experience_level, LAYOUT_FRAGMENTEXPERIENCELEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_facebook_signup, LAYOUT_FRAGMENTFACEBOOKSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fitness_apps, LAYOUT_FRAGMENTFITNESSAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fitness_apps_web_view, LAYOUT_FRAGMENTFITNESSAPPSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gender, LAYOUT_FRAGMENTGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gps_tracking, LAYOUT_FRAGMENTGPSTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_height, LAYOUT_FRAGMENTHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_me_connect, LAYOUT_FRAGMENTHELPMECONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_details_cardio, LAYOUT_FRAGMENTHISTORYDETAILSCARDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_details_gps_coach, LAYOUT_FRAGMENTHISTORYDETAILSGPSCOACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_license_details, LAYOUT_FRAGMENTLICENSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_licenses, LAYOUT_FRAGMENTLICENSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_machine_in_action, LAYOUT_FRAGMENTMACHINEINACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_membership, LAYOUT_FRAGMENTMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_proximity_login, LAYOUT_FRAGMENTPROXIMITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_code_login, LAYOUT_FRAGMENTQRCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rower_preset, LAYOUT_FRAGMENTROWERPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_activity, LAYOUT_FRAGMENTSELECTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_experience_level, LAYOUT_FRAGMENTSETTINGSEXPERIENCELEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_training_goal, LAYOUT_FRAGMENTSETTINGSTRAININGGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smartguide_connect, LAYOUT_FRAGMENTSMARTGUIDECONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strength_machine_adjustments, LAYOUT_FRAGMENTSTRENGTHMACHINEADJUSTMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strength_machines_list, LAYOUT_FRAGMENTSTRENGTHMACHINESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strength_preset_details, LAYOUT_FRAGMENTSTRENGTHPRESETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strength_recommendation, LAYOUT_FRAGMENTSTRENGTHRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strength_workout_display, LAYOUT_FRAGMENTSTRENGTHWORKOUTDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_nav, LAYOUT_FRAGMENTSUBSCRIPTIONNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_splash, LAYOUT_FRAGMENTSUBSCRIPTIONSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms, LAYOUT_FRAGMENTTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_privacy_web_view, LAYOUT_FRAGMENTTERMSPRIVACYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_list, LAYOUT_FRAGMENTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weekly_goal_history, LAYOUT_FRAGMENTWEEKLYGOALHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight, LAYOUT_FRAGMENTWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workout_display, LAYOUT_FRAGMENTWORKOUTDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workout_summary, LAYOUT_FRAGMENTWORKOUTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workouts, LAYOUT_FRAGMENTWORKOUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_previous_workout_result, LAYOUT_INCLUDEPREVIOUSWORKOUTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intensity_sheet_dialog, LAYOUT_INTENSITYSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basic, LAYOUT_ITEMBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basic_adjustment, LAYOUT_ITEMBASICADJUSTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basic_detail, LAYOUT_ITEMBASICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_benchmark_not_enough_data, LAYOUT_ITEMBENCHMARKNOTENOUGHDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_benchmark_result, LAYOUT_ITEMBENCHMARKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_option, LAYOUT_ITEMBOTTOMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_button, LAYOUT_ITEMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_telsato_category, LAYOUT_ITEMCOACHEDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_telsato_category_horizontal, LAYOUT_ITEMCOACHEDCATEGORYHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_telsato_filer_detail, LAYOUT_ITEMCOACHEDFILERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_telsato_filter, LAYOUT_ITEMCOACHEDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_telsato_video, LAYOUT_ITEMCOACHEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_telsato_workout, LAYOUT_ITEMCOACHEDWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_activity, LAYOUT_ITEMCUSTOMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date, LAYOUT_ITEMDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_text, LAYOUT_ITEMEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exercise_parameter, LAYOUT_ITEMEXERCISEPARAMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expandable, LAYOUT_ITEMEXPANDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_get_started, LAYOUT_ITEMGETSTARTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goal_history, LAYOUT_ITEMGOALHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_heart_rate, LAYOUT_ITEMHEARTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_details, LAYOUT_ITEMHISTORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_summary, LAYOUT_ITEMHISTORYSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_workout, LAYOUT_ITEMHISTORYWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_page, LAYOUT_ITEMHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_item, LAYOUT_ITEMIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interval, LAYOUT_ITEMINTERVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interval_header, LAYOUT_ITEMINTERVALHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inworkout_smartguide_section, LAYOUT_ITEMINWORKOUTSMARTGUIDESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_itensity_preset, LAYOUT_ITEMITENSITYPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_license, LAYOUT_ITEMLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_migration_first_launch, LAYOUT_ITEMMIGRATIONFIRSTLAUNCH);
    // Resource item_nearby_equiqment goes to LAYOUT_ITEMNEAREQUIQMENT; the two spellings differ,
    // so both must be kept as they are.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_equiqment, LAYOUT_ITEMNEAREQUIQMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_on_demand_videos, LAYOUT_ITEMONDEMANDVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboardig_setting_selection, LAYOUT_ITEMONBOARDIGSETTINGSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding_detail, LAYOUT_ITEMONBOARDINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding_smartguide_section, LAYOUT_ITEMONBOARDINGSMARTGUIDESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preset_details, LAYOUT_ITEMPRESETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preset_selection, LAYOUT_ITEMPRESETSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preset_set, LAYOUT_ITEMPRESETSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preset_workout, LAYOUT_ITEMPRESETWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_presets_details, LAYOUT_ITEMPRESETSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_presets_intervals_details, LAYOUT_ITEMPRESETSINTERVALSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_previous_preset_set, LAYOUT_ITEMPREVIOUSPRESETSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_workout_result, LAYOUT_ITEMRECENTWORKOUTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommended, LAYOUT_ITEMRECOMMENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_roller_selection, LAYOUT_ITEMROLLERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_empty_view, LAYOUT_ITEMRVEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_header, LAYOUT_ITEMSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_set_details, LAYOUT_ITEMSETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_set_result, LAYOUT_ITEMSETRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smartguide_list_element, LAYOUT_ITEMSMARTGUIDELISTELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_station, LAYOUT_ITEMSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_strength_history_header, LAYOUT_ITEMSTRENGTHHISTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_strength_presets_details, LAYOUT_ITEMSTRENGTHPRESETSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_feature, LAYOUT_ITEMSUBSCRIPTIONFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch, LAYOUT_ITEMSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_target_result, LAYOUT_ITEMTARGETRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time, LAYOUT_ITEMTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_hour, LAYOUT_ITEMTIMEHOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_toggle_button, LAYOUT_ITEMTOGGLEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_all_recent_activity, LAYOUT_ITEMVIEWALLRECENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workout_result, LAYOUT_ITEMWORKOUTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motion_swipe_to_delete, LAYOUT_MOTIONSWIPETODELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overlay_connecting_progress, LAYOUT_OVERLAYCONNECTINGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overlay_player, LAYOUT_OVERLAYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overlay_progress, LAYOUT_OVERLAYPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_button_connect, LAYOUT_PARTIALBUTTONCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_telsato_video_thumbnail, LAYOUT_PARTIALCOACHEDVIDEOTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_no_recent_activities, LAYOUT_PARTIALNORECENTACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_setup_preset_top, LAYOUT_PARTIALSETUPPRESETTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_strength_preset_top, LAYOUT_PARTIALSTRENGTHPRESETTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_strength_goal_fragment, LAYOUT_SELECTSTRENGTHGOALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_telsato_empty_state, LAYOUT_VIEWCOACHEDEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_telsato_exo_playback_control, LAYOUT_VIEWCOACHEDEXOPLAYBACKCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_subscription_selector, LAYOUT_VIEWSUBSCRIPTIONSELECTOR);
    // register_activity is put last, after view_subscription_selector. SparseIntArray keeps its
    // keys sorted by R.layout value, so the order of these puts does not change any lookup result.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_activity, LAYOUT_REGISTERACTIVITY);
  }

  /**
   * Reads the name for a property id straight from InnerBrLookup. SparseArray.get returns null for
   * a key it does not hold, so an id in one of the table's gaps, or above 133, yields null rather
   * than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 116 returns "title", 0 returns "_all", and 3 returns null because keys jump from 2
    // to 5.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Maps a tag string back to its R.layout value and returns 0 for any tag it cannot map. Both
   * tags of bottom_sheet_telsato_confirmation give the same R.layout value, so the result does not
   * show which of the two was seen.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for null, the same value an unknown tag gets, so callers cannot tell a null tag
    // from one that is missing from the map.
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values, so an absent tag comes back as null and must become 0 before
    // unboxing; returning tmpVal directly would throw NullPointerException on that path. Example:
    // "layout/item_date_0" gives R.layout.item_date, while "layout/item_date_1" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeping the name table in a nested class means it is built when convertBrIdToString first
   * reads sKeys, not when DataBinderMapperImpl itself is initialised. The keys are the integer ids
   * convertBrIdToString receives, and the 125 is a starting capacity.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(125);

    static {
      // Key 0 is present, so convertBrIdToString(0) returns "_all" rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "activityImageSource");
      sKeys.put(2, "backgroundColor");
      // Keys jump from 2 to 5 here, so 3 and 4 have no name. The same gap appears at 14, 21, 22,
      // 51, 66, 101 and 127, and convertBrIdToString returns null for each of them.
      sKeys.put(5, "buttonText");
      sKeys.put(6, "calEnabled");
      sKeys.put(7, "caloriesText");
      sKeys.put(8, "cardioConnectionError");
      sKeys.put(9, "categoryName");
      sKeys.put(10, "center");
      sKeys.put(11, "checked");
      sKeys.put(12, "clickHandler");
      sKeys.put(13, "clickListener");
      sKeys.put(15, "completedCal");
      sKeys.put(16, "completedDistance");
      sKeys.put(17, "completedTime");
      sKeys.put(18, "connectionError");
      sKeys.put(19, "date");
      sKeys.put(20, "decimalInput");
      sKeys.put(23, "description");
      sKeys.put(24, "disclosureVisible");
      sKeys.put(25, "distanceEnabled");
      sKeys.put(26, "distanceGoalText");
      sKeys.put(27, "distanceUnitText");
      sKeys.put(28, "doneButtonEnable");
      sKeys.put(29, "emptyDesc");
      sKeys.put(30, "emptyStateModel");
      sKeys.put(31, "emptyTitle");
      sKeys.put(32, "emptyViewDescription");
      sKeys.put(33, "emptyViewTitle");
      sKeys.put(34, "error");
      sKeys.put(35, "expanded");
      sKeys.put(36, "firstValue");
      sKeys.put(37, "firstValueUnit");
      sKeys.put(38, "gifImageSource");
      sKeys.put(39, "goalImage");
      sKeys.put(40, "goalLabel");
      sKeys.put(41, "goalStreamValue");
      sKeys.put(42, "goalType");
      sKeys.put(43, "goalValue");
      sKeys.put(44, "gpsDistanceValue");
      sKeys.put(45, "gpsSpeedValue");
      sKeys.put(46, "homeViewModel");
      sKeys.put(47, "icon");
      sKeys.put(48, "id");
      sKeys.put(49, "image");
      sKeys.put(50, "imageSource");
      sKeys.put(52, "isCardioConnectionLoading");
      sKeys.put(53, "isCollapsible");
      sKeys.put(54, "isDualInput");
      sKeys.put(55, "isDualValue");
      sKeys.put(56, "isEditPreset");
      sKeys.put(57, "isFirstDecimal");
      sKeys.put(58, "isFromPresets");
      sKeys.put(59, "isHomeInterval");
      sKeys.put(60, "isInterval");
      sKeys.put(61, "isLoading");
      sKeys.put(62, "isOpened");
      sKeys.put(63, "isPremiumOnly");
      sKeys.put(64, "isSecondDecimal");
      sKeys.put(65, "isVideoVisible");
      // 66 is skipped between "isVideoVisible" and "item", so the lookup for 66 gives null.
      sKeys.put(67, "item");
      sKeys.put(68, "label");
      sKeys.put(69, "labelValue");
      sKeys.put(70, "loading");
      sKeys.put(71, "machineImage");
      sKeys.put(72, "machineName");
      sKeys.put(73, "machineNameStr");
      sKeys.put(74, "mainViewModel");
      sKeys.put(75, "marginLeft");
      sKeys.put(76, "marginRight");
      sKeys.put(77, "name");
      sKeys.put(78, "negativeButtonTitle");
      sKeys.put(79, "noGoalsSetText");
      sKeys.put(80, "number");
      sKeys.put(81, "numberInput");
      sKeys.put(82, "onClick");
      sKeys.put(83, "onDeleteListener");
      sKeys.put(84, "playListName");
      sKeys.put(85, "positiveButtonTitle");
      sKeys.put(86, "presetImageSource");
      sKeys.put(87, "progressCal");
      sKeys.put(88, "progressDistance");
      sKeys.put(89, "progressTime");
      sKeys.put(90, "remaining");
      sKeys.put(91, "resultItem");
      sKeys.put(92, "secondValue");
      sKeys.put(93, "secondValueUnit");
      sKeys.put(94, "selection");
      sKeys.put(95, "setNumber");
      sKeys.put(96, "shouldShowDeleteBtn");
      sKeys.put(97, "showTelsato");
      sKeys.put(98, "showConnectButton");
      sKeys.put(99, "showGps");
      sKeys.put(100, "showNoGoalsSet");
      sKeys.put(102, "showStrength");
      sKeys.put(103, "showViewHistoryButton");
      sKeys.put(104, "signal");
      sKeys.put(105, "songArtist");
      sKeys.put(106, "songName");
      sKeys.put(107, "subTitle");
      sKeys.put(108, "text");
      sKeys.put(109, "textDetail");
      sKeys.put(110, "textLength");
      sKeys.put(111, "textRes");
      sKeys.put(112, "thirdValue");
      sKeys.put(113, "timeEnabled");
      sKeys.put(114, "timeGoalText");
      sKeys.put(115, "timeValue");
      sKeys.put(116, "title");
      sKeys.put(117, "titleSetupRes");
      sKeys.put(118, "toBoldText");
      sKeys.put(119, "toBoldUnderlineText");
      sKeys.put(120, "topTitleRes");
      sKeys.put(121, "total");
      sKeys.put(122, "unit");
      sKeys.put(123, "unitLabel");
      sKeys.put(124, "units");
      sKeys.put(125, "value");
      sKeys.put(126, "viewModel");
      // Key 127 is skipped between 126 and 128; "viewModel" and "viewModelWelraVex" are separate
      // entries with separate ids.
      sKeys.put(128, "viewModelWelraVex");
      sKeys.put(129, "weeklyGoalTitle");
      sKeys.put(130, "weightUnitText");
      sKeys.put(131, "workout");
      sKeys.put(132, "workoutProgress");
      // 133 is the highest key. "license" sits after "workoutProgress" and out of alphabetical
      // order, which does not matter because SparseArray orders its entries by key, not by name.
      sKeys.put(133, "license");
    }
  }

  /**
   * Holds the tag-to-layout map in a nested class, so it is built on the first getLayoutId call
   * that gets past the null check. Keys are the exact tag literals the cases of getDataBinder
   * compare against, and values are R.layout values. When a layout is added or renamed, the string
   * here and the literal in its case must change together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 182 is a starting capacity, and HashMap grows beyond it if more entries are put.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(182);

    static {
      // Each key is a resource folder prefix, a slash, the layout file name and the suffix _0.
      // getDataBinder compares a root view's tag against the same literal before building a
      // binding.
      sKeys.put("layout/activity_main_0", com.lf.lfvtandroid.R.layout.activity_main);
      // The layout-land key and the layout key on the next line both resolve to
      // R.layout.bottom_sheet_telsato_confirmation. In getDataBinder, the landscape tag builds
      // BottomSheetCoachConfirmationBindingImpl and the default tag builds
      // CoachConfirmationBinding2.
      sKeys.put("layout-land/bottom_sheet_telsato_confirmation_0", com.lf.lfvtandroid.R.layout.bottom_sheet_telsato_confirmation);
      sKeys.put("layout/bottom_sheet_telsato_confirmation_0", com.lf.lfvtandroid.R.layout.bottom_sheet_telsato_confirmation);
      sKeys.put("layout/bottom_sheet_telsato_filter_0", com.lf.lfvtandroid.R.layout.bottom_sheet_telsato_filter);
      sKeys.put("layout/bottom_sheet_telsato_settings_0", com.lf.lfvtandroid.R.layout.bottom_sheet_telsato_settings);
      sKeys.put("layout/bottom_sheet_delete_dialog_0", com.lf.lfvtandroid.R.layout.bottom_sheet_delete_dialog);
      sKeys.put("layout/bottom_sheet_feed_fm_details_0", com.lf.lfvtandroid.R.layout.bottom_sheet_feed_fm_details);
      sKeys.put("layout/bottom_sheet_options_0", com.lf.lfvtandroid.R.layout.bottom_sheet_options);
      sKeys.put("layout/bottom_sheet_plus_menu_0", com.lf.lfvtandroid.R.layout.bottom_sheet_plus_menu);
      sKeys.put("layout/bottom_sheet_weekly_goal_0", com.lf.lfvtandroid.R.layout.bottom_sheet_weekly_goal);
      sKeys.put("layout/btn_item_general_0", com.lf.lfvtandroid.R.layout.btn_item_general);
      sKeys.put("layout/btn_strength_goal_0", com.lf.lfvtandroid.R.layout.btn_strength_goal);
      sKeys.put("layout/button_connect_0", com.lf.lfvtandroid.R.layout.button_connect);
      sKeys.put("layout/button_connect_large_0", com.lf.lfvtandroid.R.layout.button_connect_large);
      sKeys.put("layout/button_learn_0", com.lf.lfvtandroid.R.layout.button_learn);
      sKeys.put("layout/dialog_bottom_sheet_telsato_confirm_0", com.lf.lfvtandroid.R.layout.dialog_bottom_sheet_telsato_confirm);
      sKeys.put("layout/dialog_disconnect_cardio_equipment_0", com.lf.lfvtandroid.R.layout.dialog_disconnect_cardio_equipment);
      sKeys.put("layout/dialog_heart_rate_monitor_connect_0", com.lf.lfvtandroid.R.layout.dialog_heart_rate_monitor_connect);
      sKeys.put("layout/dialog_height_0", com.lf.lfvtandroid.R.layout.dialog_height);
      sKeys.put("layout/dialog_migration_first_launch_0", com.lf.lfvtandroid.R.layout.dialog_migration_first_launch);
      sKeys.put("layout/dialog_migration_loading_0", com.lf.lfvtandroid.R.layout.dialog_migration_loading);
      sKeys.put("layout/dialog_promo_code_0", com.lf.lfvtandroid.R.layout.dialog_promo_code);
      sKeys.put("layout/dialog_sex_assigned_info_0", com.lf.lfvtandroid.R.layout.dialog_sex_assigned_info);
      sKeys.put("layout/dialog_weight_0", com.lf.lfvtandroid.R.layout.dialog_weight);
      sKeys.put("layout/dialog_workout_result_loading_0", com.lf.lfvtandroid.R.layout.dialog_workout_result_loading);
      sKeys.put("layout/fragment_about_0", com.lf.lfvtandroid.R.layout.fragment_about);
      sKeys.put("layout/fragment_bellus_login_0", com.lf.lfvtandroid.R.layout.fragment_bellus_login);
      sKeys.put("layout/fragment_benchmark_inworkout_0", com.lf.lfvtandroid.R.layout.fragment_benchmark_inworkout);
      sKeys.put("layout/fragment_benchmark_onboarding_0", com.lf.lfvtandroid.R.layout.fragment_benchmark_onboarding);
      sKeys.put("layout/fragment_benchmark_result_0", com.lf.lfvtandroid.R.layout.fragment_benchmark_result);
      sKeys.put("layout/fragment_birthday_0", com.lf.lfvtandroid.R.layout.fragment_birthday);
      sKeys.put("layout/fragment_cardio_internet_login_0", com.lf.lfvtandroid.R.layout.fragment_cardio_internet_login);
      sKeys.put("layout/fragment_cardio_manual_log_0", com.lf.lfvtandroid.R.layout.fragment_cardio_manual_log);
      sKeys.put("layout/fragment_cardio_presets_details_0", com.lf.lfvtandroid.R.layout.fragment_cardio_presets_details);
      sKeys.put("layout/fragment_change_email_0", com.lf.lfvtandroid.R.layout.fragment_change_email);
      sKeys.put("layout/fragment_change_password_0", com.lf.lfvtandroid.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_telsato_0", com.lf.lfvtandroid.R.layout.fragment_telsato);
      sKeys.put("layout/fragment_telsato_categories_0", com.lf.lfvtandroid.R.layout.fragment_telsato_categories);
      sKeys.put("layout/fragment_telsato_history_0", com.lf.lfvtandroid.R.layout.fragment_telsato_history);
      sKeys.put("layout/fragment_telsato_video_0", com.lf.lfvtandroid.R.layout.fragment_telsato_video);
      sKeys.put("layout/fragment_telsato_videos_0", com.lf.lfvtandroid.R.layout.fragment_telsato_videos);
      sKeys.put("layout/fragment_telsato_workout_details_0", com.lf.lfvtandroid.R.layout.fragment_telsato_workout_details);
      sKeys.put("layout/fragment_telsato_workout_summary_0", com.lf.lfvtandroid.R.layout.fragment_telsato_workout_summary);
      sKeys.put("layout/fragment_connect_machine_0", com.lf.lfvtandroid.R.layout.fragment_connect_machine);
      sKeys.put("layout/fragment_connecting_0", com.lf.lfvtandroid.R.layout.fragment_connecting);
      sKeys.put("layout/fragment_cru_weekly_goal_0", com.lf.lfvtandroid.R.layout.fragment_cru_weekly_goal);
      sKeys.put("layout/fragment_custom_activity_selection_0", com.lf.lfvtandroid.R.layout.fragment_custom_activity_selection);
      sKeys.put("layout/fragment_dev_workout_result_0", com.lf.lfvtandroid.R.layout.fragment_dev_workout_result);
      sKeys.put("layout/fragment_dev_workout_result_details_0", com.lf.lfvtandroid.R.layout.fragment_dev_workout_result_details);
      sKeys.put("layout/fragment_devmode_0", com.lf.lfvtandroid.R.layout.fragment_devmode);
      sKeys.put("layout/fragment_dual_purpose_select_0", com.lf.lfvtandroid.R.layout.fragment_dual_purpose_select);
      sKeys.put("layout/fragment_edit_cardio_preset_0", com.lf.lfvtandroid.R.layout.fragment_edit_cardio_preset);
      sKeys.put("layout/fragment_edit_profile_0", com.lf.lfvtandroid.R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_edit_strength_preset_0", com.lf.lfvtandroid.R.layout.fragment_edit_strength_preset);
      sKeys.put("layout/fragment_equipment_onboarding_0", com.lf.lfvtandroid.R.layout.fragment_equipment_onboarding);
      sKeys.put("layout/fragment_exercise_results_0", com.lf.lfvtandroid.R.layout.fragment_exercise_results);
      sKeys.put("layout/fragment_experience_level_0", com.lf.lfvtandroid.R.layout.fragment_experience_level);
      sKeys.put("layout/fragment_facebook_signup_0", com.lf.lfvtandroid.R.layout.fragment_facebook_signup);
      sKeys.put("layout/fragment_feedback_0", com.lf.lfvtandroid.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_fitness_apps_0", com.lf.lfvtandroid.R.layout.fragment_fitness_apps);
      sKeys.put("layout/fragment_fitness_apps_web_view_0", com.lf.lfvtandroid.R.layout.fragment_fitness_apps_web_view);
      sKeys.put("layout/fragment_gender_0", com.lf.lfvtandroid.R.layout.fragment_gender);
      sKeys.put("layout/fragment_gps_tracking_0", com.lf.lfvtandroid.R.layout.fragment_gps_tracking);
      sKeys.put("layout/fragment_height_0", com.lf.lfvtandroid.R.layout.fragment_height);
      sKeys.put("layout/fragment_help_me_connect_0", com.lf.lfvtandroid.R.layout.fragment_help_me_connect);
      sKeys.put("layout/fragment_history_0", com.lf.lfvtandroid.R.layout.fragment_history);
      sKeys.put("layout/fragment_history_details_cardio_0", com.lf.lfvtandroid.R.layout.fragment_history_details_cardio);
      sKeys.put("layout/fragment_history_details_gps_coach_0", com.lf.lfvtandroid.R.layout.fragment_history_details_gps_coach);
      sKeys.put("layout/fragment_home_0", com.lf.lfvtandroid.R.layout.fragment_home);
      sKeys.put("layout/fragment_language_0", com.lf.lfvtandroid.R.layout.fragment_language);
      sKeys.put("layout/fragment_license_details_0", com.lf.lfvtandroid.R.layout.fragment_license_details);
      sKeys.put("layout/fragment_licenses_0", com.lf.lfvtandroid.R.layout.fragment_licenses);
      sKeys.put("layout/fragment_login_0", com.lf.lfvtandroid.R.layout.fragment_login);
      sKeys.put("layout/fragment_machine_in_action_0", com.lf.lfvtandroid.R.layout.fragment_machine_in_action);
      sKeys.put("layout/fragment_membership_0", com.lf.lfvtandroid.R.layout.fragment_membership);
      sKeys.put("layout/fragment_profile_0", com.lf.lfvtandroid.R.layout.fragment_profile);
      sKeys.put("layout/fragment_proximity_login_0", com.lf.lfvtandroid.R.layout.fragment_proximity_login);
      sKeys.put("layout/fragment_qr_code_login_0", com.lf.lfvtandroid.R.layout.fragment_qr_code_login);
      sKeys.put("layout/fragment_reset_password_0", com.lf.lfvtandroid.R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_rower_preset_0", com.lf.lfvtandroid.R.layout.fragment_rower_preset);
      sKeys.put("layout/fragment_select_activity_0", com.lf.lfvtandroid.R.layout.fragment_select_activity);
      sKeys.put("layout/fragment_settings_0", com.lf.lfvtandroid.R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_experience_level_0", com.lf.lfvtandroid.R.layout.fragment_settings_experience_level);
      sKeys.put("layout/fragment_settings_training_goal_0", com.lf.lfvtandroid.R.layout.fragment_settings_training_goal);
      sKeys.put("layout/fragment_signup_0", com.lf.lfvtandroid.R.layout.fragment_signup);
      sKeys.put("layout/fragment_smartguide_connect_0", com.lf.lfvtandroid.R.layout.fragment_smartguide_connect);
      sKeys.put("layout/fragment_strength_machine_adjustments_0", com.lf.lfvtandroid.R.layout.fragment_strength_machine_adjustments);
      sKeys.put("layout/fragment_strength_machines_list_0", com.lf.lfvtandroid.R.layout.fragment_strength_machines_list);
      sKeys.put("layout/fragment_strength_preset_details_0", com.lf.lfvtandroid.R.layout.fragment_strength_preset_details);
      sKeys.put("layout/fragment_strength_recommendation_0", com.lf.lfvtandroid.R.layout.fragment_strength_recommendation);
      sKeys.put("layout/fragment_strength_workout_display_0", com.lf.lfvtandroid.R.layout.fragment_strength_workout_display);
      sKeys.put("layout/fragment_subscription_nav_0", com.lf.lfvtandroid.R.layout.fragment_subscription_nav);
      sKeys.put("layout/fragment_subscription_splash_0", com.lf.lfvtandroid.R.layout.fragment_subscription_splash);
      sKeys.put("layout/fragment_terms_0", com.lf.lfvtandroid.R.layout.fragment_terms);
      sKeys.put("layout/fragment_terms_privacy_web_view_0", com.lf.lfvtandroid.R.layout.fragment_terms_privacy_web_view);
      sKeys.put("layout/fragment_video_list_0", com.lf.lfvtandroid.R.layout.fragment_video_list);
      sKeys.put("layout/fragment_weekly_goal_history_0", com.lf.lfvtandroid.R.layout.fragment_weekly_goal_history);
      sKeys.put("layout/fragment_weight_0", com.lf.lfvtandroid.R.layout.fragment_weight);
      sKeys.put("layout/fragment_welcome_0", com.lf.lfvtandroid.R.layout.fragment_welcome);
      sKeys.put("layout/fragment_workout_display_0", com.lf.lfvtandroid.R.layout.fragment_workout_display);
      sKeys.put("layout/fragment_workout_summary_0", com.lf.lfvtandroid.R.layout.fragment_workout_summary);
      sKeys.put("layout/fragment_workouts_0", com.lf.lfvtandroid.R.layout.fragment_workouts);
      sKeys.put("layout/include_previous_workout_result_0", com.lf.lfvtandroid.R.layout.include_previous_workout_result);
      sKeys.put("layout/intensity_sheet_dialog_0", com.lf.lfvtandroid.R.layout.intensity_sheet_dialog);
      sKeys.put("layout/item_basic_0", com.lf.lfvtandroid.R.layout.item_basic);
      sKeys.put("layout/item_basic_adjustment_0", com.lf.lfvtandroid.R.layout.item_basic_adjustment);
      sKeys.put("layout/item_basic_detail_0", com.lf.lfvtandroid.R.layout.item_basic_detail);
      sKeys.put("layout/item_benchmark_not_enough_data_0", com.lf.lfvtandroid.R.layout.item_benchmark_not_enough_data);
      sKeys.put("layout/item_benchmark_result_0", com.lf.lfvtandroid.R.layout.item_benchmark_result);
      sKeys.put("layout/item_bottom_option_0", com.lf.lfvtandroid.R.layout.item_bottom_option);
      sKeys.put("layout/item_button_0", com.lf.lfvtandroid.R.layout.item_button);
      sKeys.put("layout/item_telsato_category_0", com.lf.lfvtandroid.R.layout.item_telsato_category);
      sKeys.put("layout/item_telsato_category_horizontal_0", com.lf.lfvtandroid.R.layout.item_telsato_category_horizontal);
      sKeys.put("layout/item_telsato_filer_detail_0", com.lf.lfvtandroid.R.layout.item_telsato_filer_detail);
      sKeys.put("layout/item_telsato_filter_0", com.lf.lfvtandroid.R.layout.item_telsato_filter);
      sKeys.put("layout/item_telsato_video_0", com.lf.lfvtandroid.R.layout.item_telsato_video);
      sKeys.put("layout/item_telsato_workout_0", com.lf.lfvtandroid.R.layout.item_telsato_workout);
      sKeys.put("layout/item_custom_activity_0", com.lf.lfvtandroid.R.layout.item_custom_activity);
      sKeys.put("layout/item_date_0", com.lf.lfvtandroid.R.layout.item_date);
      sKeys.put("layout/item_edit_text_0", com.lf.lfvtandroid.R.layout.item_edit_text);
      sKeys.put("layout/item_exercise_parameter_0", com.lf.lfvtandroid.R.layout.item_exercise_parameter);
      sKeys.put("layout/item_expandable_0", com.lf.lfvtandroid.R.layout.item_expandable);
      sKeys.put("layout/item_get_started_0", com.lf.lfvtandroid.R.layout.item_get_started);
      sKeys.put("layout/item_goal_history_0", com.lf.lfvtandroid.R.layout.item_goal_history);
      sKeys.put("layout/item_heart_rate_0", com.lf.lfvtandroid.R.layout.item_heart_rate);
      sKeys.put("layout/item_history_details_0", com.lf.lfvtandroid.R.layout.item_history_details);
      sKeys.put("layout/item_history_summary_0", com.lf.lfvtandroid.R.layout.item_history_summary);
      sKeys.put("layout/item_history_workout_0", com.lf.lfvtandroid.R.layout.item_history_workout);
      sKeys.put("layout/item_home_page_0", com.lf.lfvtandroid.R.layout.item_home_page);
      sKeys.put("layout/item_image_item_0", com.lf.lfvtandroid.R.layout.item_image_item);
      sKeys.put("layout/item_interval_0", com.lf.lfvtandroid.R.layout.item_interval);
      sKeys.put("layout/item_interval_header_0", com.lf.lfvtandroid.R.layout.item_interval_header);
      sKeys.put("layout/item_inworkout_smartguide_section_0", com.lf.lfvtandroid.R.layout.item_inworkout_smartguide_section);
      sKeys.put("layout/item_itensity_preset_0", com.lf.lfvtandroid.R.layout.item_itensity_preset);
      sKeys.put("layout/item_language_0", com.lf.lfvtandroid.R.layout.item_language);
      sKeys.put("layout/item_license_0", com.lf.lfvtandroid.R.layout.item_license);
      sKeys.put("layout/item_migration_first_launch_0", com.lf.lfvtandroid.R.layout.item_migration_first_launch);
      // The key keeps the item_nearby_equiqment spelling, which must match the layout file name
      // character for character.
      sKeys.put("layout/item_nearby_equiqment_0", com.lf.lfvtandroid.R.layout.item_nearby_equiqment);
      sKeys.put("layout/item_on_demand_videos_0", com.lf.lfvtandroid.R.layout.item_on_demand_videos);
      sKeys.put("layout/item_onboardig_setting_selection_0", com.lf.lfvtandroid.R.layout.item_onboardig_setting_selection);
      sKeys.put("layout/item_onboarding_detail_0", com.lf.lfvtandroid.R.layout.item_onboarding_detail);
      sKeys.put("layout/item_onboarding_smartguide_section_0", com.lf.lfvtandroid.R.layout.item_onboarding_smartguide_section);
      sKeys.put("layout/item_preset_details_0", com.lf.lfvtandroid.R.layout.item_preset_details);
      sKeys.put("layout/item_preset_selection_0", com.lf.lfvtandroid.R.layout.item_preset_selection);
      sKeys.put("layout/item_preset_set_0", com.lf.lfvtandroid.R.layout.item_preset_set);
      sKeys.put("layout/item_preset_workout_0", com.lf.lfvtandroid.R.layout.item_preset_workout);
      sKeys.put("layout/item_presets_details_0", com.lf.lfvtandroid.R.layout.item_presets_details);
      sKeys.put("layout/item_presets_intervals_details_0", com.lf.lfvtandroid.R.layout.item_presets_intervals_details);
      sKeys.put("layout/item_previous_preset_set_0", com.lf.lfvtandroid.R.layout.item_previous_preset_set);
      sKeys.put("layout/item_recent_workout_result_0", com.lf.lfvtandroid.R.layout.item_recent_workout_result);
      sKeys.put("layout/item_recommended_0", com.lf.lfvtandroid.R.layout.item_recommended);
      sKeys.put("layout/item_roller_selection_0", com.lf.lfvtandroid.R.layout.item_roller_selection);
      sKeys.put("layout/item_rv_empty_view_0", com.lf.lfvtandroid.R.layout.item_rv_empty_view);
      sKeys.put("layout/item_section_header_0", com.lf.lfvtandroid.R.layout.item_section_header);
      sKeys.put("layout/item_set_details_0", com.lf.lfvtandroid.R.layout.item_set_details);
      sKeys.put("layout/item_set_result_0", com.lf.lfvtandroid.R.layout.item_set_result);
      sKeys.put("layout/item_smartguide_list_element_0", com.lf.lfvtandroid.R.layout.item_smartguide_list_element);
      sKeys.put("layout/item_station_0", com.lf.lfvtandroid.R.layout.item_station);
      sKeys.put("layout/item_strength_history_header_0", com.lf.lfvtandroid.R.layout.item_strength_history_header);
      sKeys.put("layout/item_strength_presets_details_0", com.lf.lfvtandroid.R.layout.item_strength_presets_details);
      sKeys.put("layout/item_subscription_feature_0", com.lf.lfvtandroid.R.layout.item_subscription_feature);
      sKeys.put("layout/item_switch_0", com.lf.lfvtandroid.R.layout.item_switch);
      sKeys.put("layout/item_target_result_0", com.lf.lfvtandroid.R.layout.item_target_result);
      sKeys.put("layout/item_time_0", com.lf.lfvtandroid.R.layout.item_time);
      sKeys.put("layout/item_time_hour_0", com.lf.lfvtandroid.R.layout.item_time_hour);
      sKeys.put("layout/item_toggle_button_0", com.lf.lfvtandroid.R.layout.item_toggle_button);
      sKeys.put("layout/item_video_0", com.lf.lfvtandroid.R.layout.item_video);
      sKeys.put("layout/item_view_all_recent_activity_0", com.lf.lfvtandroid.R.layout.item_view_all_recent_activity);
      sKeys.put("layout/item_workout_result_0", com.lf.lfvtandroid.R.layout.item_workout_result);
      sKeys.put("layout/motion_swipe_to_delete_0", com.lf.lfvtandroid.R.layout.motion_swipe_to_delete);
      sKeys.put("layout/overlay_connecting_progress_0", com.lf.lfvtandroid.R.layout.overlay_connecting_progress);
      sKeys.put("layout/overlay_player_0", com.lf.lfvtandroid.R.layout.overlay_player);
      sKeys.put("layout/overlay_progress_0", com.lf.lfvtandroid.R.layout.overlay_progress);
      sKeys.put("layout/partial_button_connect_0", com.lf.lfvtandroid.R.layout.partial_button_connect);
      sKeys.put("layout/partial_telsato_video_thumbnail_0", com.lf.lfvtandroid.R.layout.partial_telsato_video_thumbnail);
      sKeys.put("layout/partial_no_recent_activities_0", com.lf.lfvtandroid.R.layout.partial_no_recent_activities);
      sKeys.put("layout/partial_setup_preset_top_0", com.lf.lfvtandroid.R.layout.partial_setup_preset_top);
      sKeys.put("layout/partial_strength_preset_top_0", com.lf.lfvtandroid.R.layout.partial_strength_preset_top);
      sKeys.put("layout/select_strength_goal_fragment_0", com.lf.lfvtandroid.R.layout.select_strength_goal_fragment);
      sKeys.put("layout/view_telsato_empty_state_0", com.lf.lfvtandroid.R.layout.view_telsato_empty_state);
      sKeys.put("layout/view_telsato_exo_playback_control_0", com.lf.lfvtandroid.R.layout.view_telsato_exo_playback_control);
      sKeys.put("layout/view_subscription_selector_0", com.lf.lfvtandroid.R.layout.view_subscription_selector);
      // register_activity is the last key added; its binding case sits at the end of
      // createThirdGroupBinding.
      sKeys.put("layout/register_activity_0", com.lf.lfvtandroid.R.layout.register_activity);
    }
  }

  /**
   * Builds a new one-element list on each call, holding a freshly constructed mapper. Nothing is
   * cached, so two calls return distinct lists holding distinct mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. It translates layoutId to a local number, requires
   * a non-null tag, then lets the tag choose among the classes listed for that number. Every case
   * of the first switch either returns or throws, so control reaches the group switch only for
   * numbers outside 1 to 100. An R.layout value missing from INTERNAL_LAYOUT_ID_LOOKUP returns
   * null without the tag being read; for a known layout, view must not be null, as getTag is
   * called on it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: R.layout.item_date gives 118, which no case of the first switch matches. (118 - 1)
    // / 50 = 2 then sends it to createSecondGroupBinding, which builds ItemDateBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only for layouts this mapper knows; for any other layoutId the method goes
    // straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is an Object, so a non-String tag passes the null check but matches no literal.
      // Its case then throws IllegalArgumentException with the tag's string form in the message.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a known layout, a root view with no tag is an error here, whereas an unknown layout
        // gives null without any check of the view.
        throw new RuntimeException("view must have a tag");
      }
      // Case labels are the LAYOUT_ constants, so the switch works on local numbers, not on
      // R.layout values. Each case calls equals on the literal, which gives false for any tag that
      // is a different string or not a String at all.
      switch(localizedLayoutId) {
        // activity_main builds MainBinding. A mismatched tag such as "layout/activity_main_1"
        // reaches the throw, and the message repeats the received value.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Two tags are accepted and checked in order: the layout-land form first, then the default
        // form, each building a different class. Any other tag for this layout reaches the throw,
        // even one naming another folder such as layout-sw600dp.
        case  LAYOUT_BOTTOMSHEETCOACHEDCONFIRMATION: {
          if ("layout-land/bottom_sheet_telsato_confirmation_0".equals(tag)) {
            return new BottomSheetCoachConfirmationBindingImpl(component, view);
          }
          if ("layout/bottom_sheet_telsato_confirmation_0".equals(tag)) {
            return new CoachConfirmationBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_telsato_confirmation is invalid. Received: " + tag);
        }
        // bottom_sheet_telsato_filter builds FilterDialogBinding, whose name does not follow the
        // layout name.
        case  LAYOUT_BOTTOMSHEETCOACHEDFILTER: {
          if ("layout/bottom_sheet_telsato_filter_0".equals(tag)) {
            return new FilterDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_telsato_filter is invalid. Received: " + tag);
        }
        // The settings sheet is bound by BottomSheetNorviLioBindingImpl, imported from
        // app.databinding.
        case  LAYOUT_BOTTOMSHEETCOACHEDSETTINGS: {
          if ("layout/bottom_sheet_telsato_settings_0".equals(tag)) {
            return new BottomSheetNorviLioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_telsato_settings is invalid. Received: " + tag);
        }
        // bottom_sheet_delete_dialog is bound by SwipeDeleteItemBinding, not by
        // MotionSwipeToDeleteBindingImpl, which belongs to motion_swipe_to_delete.
        case  LAYOUT_BOTTOMSHEETDELETEDIALOG: {
          if ("layout/bottom_sheet_delete_dialog_0".equals(tag)) {
            return new SwipeDeleteItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_delete_dialog is invalid. Received: " + tag);
        }
        // bottom_sheet_feed_fm_details builds GuidelineClickBinding.
        case  LAYOUT_BOTTOMSHEETFEEDFMDETAILS: {
          if ("layout/bottom_sheet_feed_fm_details_0".equals(tag)) {
            return new GuidelineClickBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_feed_fm_details is invalid. Received: " + tag);
        }
        // bottom_sheet_options builds BottomOptionsBinding, while its list item,
        // item_bottom_option, is bound by ButtonTextBinding in createSecondGroupBinding.
        case  LAYOUT_BOTTOMSHEETOPTIONS: {
          if ("layout/bottom_sheet_options_0".equals(tag)) {
            return new BottomOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_options is invalid. Received: " + tag);
        }
        // bottom_sheet_plus_menu builds HomeCardsBinding.
        case  LAYOUT_BOTTOMSHEETPLUSMENU: {
          if ("layout/bottom_sheet_plus_menu_0".equals(tag)) {
            return new HomeCardsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_plus_menu is invalid. Received: " + tag);
        }
        // bottom_sheet_weekly_goal builds GoalHistoryBinding, a different class from the one for
        // fragment_weekly_goal_history further down.
        case  LAYOUT_BOTTOMSHEETWEEKLYGOAL: {
          if ("layout/bottom_sheet_weekly_goal_0".equals(tag)) {
            return new GoalHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_weekly_goal is invalid. Received: " + tag);
        }
        case  LAYOUT_BTNITEMGENERAL: {
          if ("layout/btn_item_general_0".equals(tag)) {
            return new BtnItemGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for btn_item_general is invalid. Received: " + tag);
        }
        // btn_strength_goal builds LandaBexBinding; select_strength_goal_fragment in
        // createThirdGroupBinding builds SelectLandaBexBinding2.
        case  LAYOUT_BTNSTRENGTHGOAL: {
          if ("layout/btn_strength_goal_0".equals(tag)) {
            return new LandaBexBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for btn_strength_goal is invalid. Received: " + tag);
        }
        // button_connect builds ConnectButtonBinding, and partial_button_connect builds
        // ButtonConnectBinding2; the two names are close but belong to different layouts.
        case  LAYOUT_BUTTONCONNECT: {
          if ("layout/button_connect_0".equals(tag)) {
            return new ConnectButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for button_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONCONNECTLARGE: {
          if ("layout/button_connect_large_0".equals(tag)) {
            return new ButtonConnectLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_connect_large is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONLEARN: {
          if ("layout/button_learn_0".equals(tag)) {
            return new ButtonLearnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_learn is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEETCOACHEDCONFIRM: {
          if ("layout/dialog_bottom_sheet_telsato_confirm_0".equals(tag)) {
            return new DialogBottomSheetTelsatoConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_telsato_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDISCONNECTCARDIOEQUIPMENT: {
          if ("layout/dialog_disconnect_cardio_equipment_0".equals(tag)) {
            return new DialogDisconnectCardioEquipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_disconnect_cardio_equipment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHEARTRATEMONITORCONNECT: {
          if ("layout/dialog_heart_rate_monitor_connect_0".equals(tag)) {
            return new DialogHeartRateMonitorConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_heart_rate_monitor_connect is invalid. Received: " + tag);
        }
        // dialog_height builds HeightInputBinding, while fragment_height builds
        // FragmentHeightBindingImpl.
        case  LAYOUT_DIALOGHEIGHT: {
          if ("layout/dialog_height_0".equals(tag)) {
            return new HeightInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_height is invalid. Received: " + tag);
        }
        // dialog_migration_first_launch builds TabsBinding2; TabsBinding3 belongs to
        // view_subscription_selector.
        case  LAYOUT_DIALOGMIGRATIONFIRSTLAUNCH: {
          if ("layout/dialog_migration_first_launch_0".equals(tag)) {
            return new TabsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_migration_first_launch is invalid. Received: " + tag);
        }
        // dialog_migration_loading builds MigrationStatusBinding.
        case  LAYOUT_DIALOGMIGRATIONLOADING: {
          if ("layout/dialog_migration_loading_0".equals(tag)) {
            return new MigrationStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_migration_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROMOCODE: {
          if ("layout/dialog_promo_code_0".equals(tag)) {
            return new PromoCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_promo_code is invalid. Received: " + tag);
        }
        // dialog_sex_assigned_info builds DescriptionDialogBinding.
        case  LAYOUT_DIALOGSEXASSIGNEDINFO: {
          if ("layout/dialog_sex_assigned_info_0".equals(tag)) {
            return new DescriptionDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sex_assigned_info is invalid. Received: " + tag);
        }
        // dialog_weight builds WeightInputBinding, separate from FragmentWeightBindingImpl for
        // fragment_weight.
        case  LAYOUT_DIALOGWEIGHT: {
          if ("layout/dialog_weight_0".equals(tag)) {
            return new WeightInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_weight is invalid. Received: " + tag);
        }
        // dialog_workout_result_loading builds TitleImageBinding.
        case  LAYOUT_DIALOGWORKOUTRESULTLOADING: {
          if ("layout/dialog_workout_result_loading_0".equals(tag)) {
            return new TitleImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_workout_result_loading is invalid. Received: " + tag);
        }
        // fragment_about builds AboutScreenBinding.
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new AboutScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBELLUSLOGIN: {
          if ("layout/fragment_bellus_login_0".equals(tag)) {
            return new FragmentBellusLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bellus_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBENCHMARKINWORKOUT: {
          if ("layout/fragment_benchmark_inworkout_0".equals(tag)) {
            return new BenchmarkInworkoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_benchmark_inworkout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBENCHMARKONBOARDING: {
          if ("layout/fragment_benchmark_onboarding_0".equals(tag)) {
            return new BenchmarkOnboardingBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_benchmark_onboarding is invalid. Received: " + tag);
        }
        // fragment_benchmark_result builds BenchmarkResultBinding2. BenchmarkResultBinding4 is for
        // item_benchmark_not_enough_data, and SummaryCardBinding is for item_benchmark_result.
        case  LAYOUT_FRAGMENTBENCHMARKRESULT: {
          if ("layout/fragment_benchmark_result_0".equals(tag)) {
            return new BenchmarkResultBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_benchmark_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIRTHDAY: {
          if ("layout/fragment_birthday_0".equals(tag)) {
            return new FragmentBirthdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_birthday is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDIOINTERNETLOGIN: {
          if ("layout/fragment_cardio_internet_login_0".equals(tag)) {
            return new FragmentCardioInternetLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cardio_internet_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDIOMANUALLOG: {
          if ("layout/fragment_cardio_manual_log_0".equals(tag)) {
            return new FragmentCardioManualLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cardio_manual_log is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDIOPRESETSDETAILS: {
          if ("layout/fragment_cardio_presets_details_0".equals(tag)) {
            return new FragmentCardioPresetsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cardio_presets_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEEMAIL: {
          if ("layout/fragment_change_email_0".equals(tag)) {
            return new FragmentChangeEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        // fragment_telsato builds ErrorStateBindingImpl from app.databinding.
        case  LAYOUT_FRAGMENTCOACHED: {
          if ("layout/fragment_telsato_0".equals(tag)) {
            return new ErrorStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_telsato is invalid. Received: " + tag);
        }
        // fragment_telsato_categories builds TelsatoCategoriesBinding4, and TelsatoCategoryBinding
        // is used for item_telsato_filter, not for a category item.
        case  LAYOUT_FRAGMENTCOACHEDCATEGORIES: {
          if ("layout/fragment_telsato_categories_0".equals(tag)) {
            return new TelsatoCategoriesBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_telsato_categories is invalid. Received: " + tag);
        }
        // fragment_telsato_history builds TelsatoEmptyStateBinding, while view_telsato_empty_state
        // builds StatusMessageBinding.
        case  LAYOUT_FRAGMENTCOACHEDHISTORY: {
          if ("layout/fragment_telsato_history_0".equals(tag)) {
            return new TelsatoEmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_telsato_history is invalid. Received: " + tag);
        }
        // The class is named with its full com.lf.lfvtandroid.databinding package, as no import
        // above covers FragmentIxvoRiaBindingImpl.
        case  LAYOUT_FRAGMENTCOACHEDVIDEO: {
          if ("layout/fragment_telsato_video_0".equals(tag)) {
            return new com.lf.lfvtandroid.databinding.FragmentIxvoRiaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_telsato_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOACHEDVIDEOS: {
          if ("layout/fragment_telsato_videos_0".equals(tag)) {
            return new FragmentTelsatoVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_telsato_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOACHEDWORKOUTDETAILS: {
          if ("layout/fragment_telsato_workout_details_0".equals(tag)) {
            return new FragmentTelsatoWorkoutDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_telsato_workout_details is invalid. Received: " + tag);
        }
        // fragment_telsato_workout_summary builds VideoSummaryBinding, while
        // fragment_workout_summary builds FragmentWorkoutSummaryBindingImpl.
        case  LAYOUT_FRAGMENTCOACHEDWORKOUTSUMMARY: {
          if ("layout/fragment_telsato_workout_summary_0".equals(tag)) {
            return new VideoSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_telsato_workout_summary is invalid. Received: " + tag);
        }
        // fragment_connect_machine builds ConnectMachineBinding2.
        case  LAYOUT_FRAGMENTCONNECTMACHINE: {
          if ("layout/fragment_connect_machine_0".equals(tag)) {
            return new ConnectMachineBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connect_machine is invalid. Received: " + tag);
        }
        // fragment_connecting builds StreamSummaryBinding, while overlay_connecting_progress
        // builds ConnectingStatusBinding.
        case  LAYOUT_FRAGMENTCONNECTING: {
          if ("layout/fragment_connecting_0".equals(tag)) {
            return new StreamSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connecting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCRUWEEKLYGOAL: {
          if ("layout/fragment_cru_weekly_goal_0".equals(tag)) {
            return new FragmentCruWeeklyGoalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cru_weekly_goal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMACTIVITYSELECTION: {
          if ("layout/fragment_custom_activity_selection_0".equals(tag)) {
            return new FragmentCustomActivitySelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_activity_selection is invalid. Received: " + tag);
        }
        // fragment_dev_workout_result builds WorkoutResultBinding, and item_workout_result builds
        // SetRowBinding.
        case  LAYOUT_FRAGMENTDEVWORKOUTRESULT: {
          if ("layout/fragment_dev_workout_result_0".equals(tag)) {
            return new WorkoutResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dev_workout_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVWORKOUTRESULTDETAILS: {
          if ("layout/fragment_dev_workout_result_details_0".equals(tag)) {
            return new FragmentDevWorkoutResultDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dev_workout_result_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVMODE: {
          if ("layout/fragment_devmode_0".equals(tag)) {
            return new FragmentDevmodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_devmode is invalid. Received: " + tag);
        }
        // fragment_dual_purpose_select builds DualPurposeSelectBinding2.
        case  LAYOUT_FRAGMENTDUALPURPOSESELECT: {
          if ("layout/fragment_dual_purpose_select_0".equals(tag)) {
            return new DualPurposeSelectBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dual_purpose_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITCARDIOPRESET: {
          if ("layout/fragment_edit_cardio_preset_0".equals(tag)) {
            return new FragmentEditCardioPresetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_cardio_preset is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILE: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new FragmentEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        // Unlike fragment_edit_cardio_preset above, whose class comes from
        // com.lf.lfvtandroid.databinding, this layout's StrengthCreateEditPresetBindingImpl comes
        // from app.databinding.
        case  LAYOUT_FRAGMENTEDITSTRENGTHPRESET: {
          if ("layout/fragment_edit_strength_preset_0".equals(tag)) {
            return new StrengthCreateEditPresetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_strength_preset is invalid. Received: " + tag);
        }
        // fragment_equipment_onboarding builds EquipmentOnboardingBinding2.
        case  LAYOUT_FRAGMENTEQUIPMENTONBOARDING: {
          if ("layout/fragment_equipment_onboarding_0".equals(tag)) {
            return new EquipmentOnboardingBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_equipment_onboarding is invalid. Received: " + tag);
        }
        // fragment_exercise_results builds ExerciseResultsBinding2.
        case  LAYOUT_FRAGMENTEXERCISERESULTS: {
          if ("layout/fragment_exercise_results_0".equals(tag)) {
            return new ExerciseResultsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exercise_results is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPERIENCELEVEL: {
          if ("layout/fragment_experience_level_0".equals(tag)) {
            return new FragmentExperienceLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_experience_level is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACEBOOKSIGNUP: {
          if ("layout/fragment_facebook_signup_0".equals(tag)) {
            return new FragmentFacebookSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_facebook_signup is invalid. Received: " + tag);
        }
        // fragment_feedback builds FeedbackBinding.
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFITNESSAPPS: {
          if ("layout/fragment_fitness_apps_0".equals(tag)) {
            return new FitnessAppsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fitness_apps is invalid. Received: " + tag);
        }
        // fragment_fitness_apps_web_view builds OverlayProgressWebBinding, while
        // fragment_terms_privacy_web_view builds WebViewBinding2.
        case  LAYOUT_FRAGMENTFITNESSAPPSWEBVIEW: {
          if ("layout/fragment_fitness_apps_web_view_0".equals(tag)) {
            return new OverlayProgressWebBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fitness_apps_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENDER: {
          if ("layout/fragment_gender_0".equals(tag)) {
            return new FragmentGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGPSTRACKING: {
          if ("layout/fragment_gps_tracking_0".equals(tag)) {
            return new FragmentGpsTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gps_tracking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEIGHT: {
          if ("layout/fragment_height_0".equals(tag)) {
            return new FragmentHeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_height is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPMECONNECT: {
          if ("layout/fragment_help_me_connect_0".equals(tag)) {
            return new FragmentHelpMeConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_me_connect is invalid. Received: " + tag);
        }
        // fragment_history builds HistoryBinding, while the two history-details fragments below
        // use their own Impl classes.
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new HistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYDETAILSCARDIO: {
          if ("layout/fragment_history_details_cardio_0".equals(tag)) {
            return new FragmentHistoryDetailsCardioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_details_cardio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYDETAILSGPSCOACH: {
          if ("layout/fragment_history_details_gps_coach_0".equals(tag)) {
            return new FragmentHistoryDetailsGpsCoachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_details_gps_coach is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // fragment_language builds LanguageSelectionBinding, and item_language builds
        // LanguageItemBinding.
        case  LAYOUT_FRAGMENTLANGUAGE: {
          if ("layout/fragment_language_0".equals(tag)) {
            return new LanguageSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        // fragment_license_details builds LicenceBinding. fragment_licenses builds
        // ToolbarRecyclerBinding2, and item_license builds NameBinding.
        case  LAYOUT_FRAGMENTLICENSEDETAILS: {
          if ("layout/fragment_license_details_0".equals(tag)) {
            return new LicenceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_license_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLICENSES: {
          if ("layout/fragment_licenses_0".equals(tag)) {
            return new ToolbarRecyclerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_licenses is invalid. Received: " + tag);
        }
        // fragment_login builds LoginBinding2; the other login fragments use Impl classes from
        // com.lf.lfvtandroid.databinding.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        // fragment_machine_in_action builds MachineVideoBinding.
        case  LAYOUT_FRAGMENTMACHINEINACTION: {
          if ("layout/fragment_machine_in_action_0".equals(tag)) {
            return new MachineVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_machine_in_action is invalid. Received: " + tag);
        }
        // FragmentMembershipBindingImpl is also written with its full package here.
        case  LAYOUT_FRAGMENTMEMBERSHIP: {
          if ("layout/fragment_membership_0".equals(tag)) {
            return new com.lf.lfvtandroid.databinding.FragmentMembershipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_membership is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROXIMITYLOGIN: {
          if ("layout/fragment_proximity_login_0".equals(tag)) {
            return new FragmentProximityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_proximity_login is invalid. Received: " + tag);
        }
        // fragment_qr_code_login builds QrCodeLoginBinding2.
        case  LAYOUT_FRAGMENTQRCODELOGIN: {
          if ("layout/fragment_qr_code_login_0".equals(tag)) {
            return new QrCodeLoginBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_code_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new FragmentResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROWERPRESET: {
          if ("layout/fragment_rower_preset_0".equals(tag)) {
            return new FragmentRowerPresetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rower_preset is invalid. Received: " + tag);
        }
        // fragment_select_activity builds SelectActivityBinding2.
        case  LAYOUT_FRAGMENTSELECTACTIVITY: {
          if ("layout/fragment_select_activity_0".equals(tag)) {
            return new SelectActivityBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_activity is invalid. Received: " + tag);
        }
        // fragment_settings builds SettingsFragmentBinding.
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new SettingsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        // fragment_settings_experience_level builds ExperienceLevelSettingsBinding, whereas
        // fragment_experience_level builds FragmentExperienceLevelBindingImpl.
        case  LAYOUT_FRAGMENTSETTINGSEXPERIENCELEVEL: {
          if ("layout/fragment_settings_experience_level_0".equals(tag)) {
            return new ExperienceLevelSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_experience_level is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSTRAININGGOAL: {
          if ("layout/fragment_settings_training_goal_0".equals(tag)) {
            return new FragmentSettingsTrainingGoalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_training_goal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_signup_0".equals(tag)) {
            return new FragmentSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
        }
        // fragment_smartguide_connect builds SmartGuideConnectBinding2.
        case  LAYOUT_FRAGMENTSMARTGUIDECONNECT: {
          if ("layout/fragment_smartguide_connect_0".equals(tag)) {
            return new SmartGuideConnectBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smartguide_connect is invalid. Received: " + tag);
        }
        // fragment_strength_machine_adjustments builds CalvaViaAdjustmentsBinding.
        case  LAYOUT_FRAGMENTSTRENGTHMACHINEADJUSTMENTS: {
          if ("layout/fragment_strength_machine_adjustments_0".equals(tag)) {
            return new CalvaViaAdjustmentsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_strength_machine_adjustments is invalid. Received: " + tag);
        }
        // fragment_strength_machines_list builds StrengthMachinesBinding.
        case  LAYOUT_FRAGMENTSTRENGTHMACHINESLIST: {
          if ("layout/fragment_strength_machines_list_0".equals(tag)) {
            return new StrengthMachinesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_strength_machines_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTRENGTHPRESETDETAILS: {
          if ("layout/fragment_strength_preset_details_0".equals(tag)) {
            return new FragmentStrengthPresetDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_strength_preset_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTRENGTHRECOMMENDATION: {
          if ("layout/fragment_strength_recommendation_0".equals(tag)) {
            return new FragmentStrengthRecommendationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_strength_recommendation is invalid. Received: " + tag);
        }
        // fragment_strength_workout_display builds FragmentStrengthWelraVexBindingImpl; the
        // non-strength display at 99 uses FragmentWelraVexBindingImpl.
        case  LAYOUT_FRAGMENTSTRENGTHWORKOUTDISPLAY: {
          if ("layout/fragment_strength_workout_display_0".equals(tag)) {
            return new FragmentStrengthWelraVexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_strength_workout_display is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTIONNAV: {
          if ("layout/fragment_subscription_nav_0".equals(tag)) {
            return new FragmentSubscriptionNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription_nav is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTIONSPLASH: {
          if ("layout/fragment_subscription_splash_0".equals(tag)) {
            return new FragmentSubscriptionSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMS: {
          if ("layout/fragment_terms_0".equals(tag)) {
            return new FragmentTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
        }
        // fragment_terms_privacy_web_view builds WebViewBinding2.
        case  LAYOUT_FRAGMENTTERMSPRIVACYWEBVIEW: {
          if ("layout/fragment_terms_privacy_web_view_0".equals(tag)) {
            return new WebViewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_privacy_web_view is invalid. Received: " + tag);
        }
        // fragment_video_list builds VideoListBinding2.
        case  LAYOUT_FRAGMENTVIDEOLIST: {
          if ("layout/fragment_video_list_0".equals(tag)) {
            return new VideoListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
        }
        // fragment_weekly_goal_history builds WeeklyGoalBinding.
        case  LAYOUT_FRAGMENTWEEKLYGOALHISTORY: {
          if ("layout/fragment_weekly_goal_history_0".equals(tag)) {
            return new WeeklyGoalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weekly_goal_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEIGHT: {
          if ("layout/fragment_weight_0".equals(tag)) {
            return new FragmentWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOME: {
          if ("layout/fragment_welcome_0".equals(tag)) {
            return new FragmentWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
        // fragment_workout_display builds FragmentWelraVexBindingImpl.
        case  LAYOUT_FRAGMENTWORKOUTDISPLAY: {
          if ("layout/fragment_workout_display_0".equals(tag)) {
            return new FragmentWelraVexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workout_display is invalid. Received: " + tag);
        }
        // Last case of the inline switch, at number 100. A number above 100 leaves this switch
        // without a match and reaches the group switch below.
        case  LAYOUT_FRAGMENTWORKOUTSUMMARY: {
          if ("layout/fragment_workout_summary_0".equals(tag)) {
            return new FragmentWorkoutSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workout_summary is invalid. Received: " + tag);
        }
      }
      // layouts past the first hundred are handled fifty at a time by the helpers below
      switch(((localizedLayoutId - 1) / 50)) {
        // Integer division sends 101 to 150 here, for example 133 gives 132 / 50 = 2. The helper's
        // result, a binding or null, becomes this method's result.
        case 2: {
          return createSecondGroupBinding(component, view, localizedLayoutId, tag);
        }
        // 151 to 200 give 3, for example 182 gives 181 / 50 = 3. Only 151 to 182 have cases in
        // that helper.
        case 3: {
          return createThirdGroupBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when layoutId has no entry in INTERNAL_LAYOUT_ID_LOOKUP. A number that the group
    // switch cannot route, such as 201 or above, would also end here.
    return null;
  }

  /**
   * Variant that receives an array of root views and reads only the first view's tag. For a known
   * layout it throws if that tag is null; every other path returns null, so no layout in this
   * mapper is built here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the layout lookup, so views[0] below always
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The remaining views' tags are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Handles local numbers 101 to 150, the values for which (n - 1) / 50 equals 2. It does no null
   * check of its own: with a null tag, equals gives false and the matching case throws
   * IllegalArgumentException with null in the message. It is public and final, so it can be called
   * directly, and a number outside its cases returns null rather than throwing.
   */
  public final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // fragment_workouts builds PresetListBindingImpl from app.databinding.
      case  LAYOUT_FRAGMENTWORKOUTS: {
        if ("layout/fragment_workouts_0".equals(tag)) {
          return new PresetListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workouts is invalid. Received: " + tag);
      }
      // include_previous_workout_result builds PreviousWorkoutBinding.
      case  LAYOUT_INCLUDEPREVIOUSWORKOUTRESULT: {
        if ("layout/include_previous_workout_result_0".equals(tag)) {
          return new PreviousWorkoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_previous_workout_result is invalid. Received: " + tag);
      }
      case  LAYOUT_INTENSITYSHEETDIALOG: {
        if ("layout/intensity_sheet_dialog_0".equals(tag)) {
          return new IntensitySheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intensity_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBASIC: {
        if ("layout/item_basic_0".equals(tag)) {
          return new ItemBasicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basic is invalid. Received: " + tag);
      }
      // item_basic_adjustment builds ExerciseImageBinding, unlike the Impl classes for item_basic
      // and item_basic_detail on either side.
      case  LAYOUT_ITEMBASICADJUSTMENT: {
        if ("layout/item_basic_adjustment_0".equals(tag)) {
          return new ExerciseImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basic_adjustment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBASICDETAIL: {
        if ("layout/item_basic_detail_0".equals(tag)) {
          return new ItemBasicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basic_detail is invalid. Received: " + tag);
      }
      // item_benchmark_not_enough_data builds BenchmarkResultBinding4.
      case  LAYOUT_ITEMBENCHMARKNOTENOUGHDATA: {
        if ("layout/item_benchmark_not_enough_data_0".equals(tag)) {
          return new BenchmarkResultBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_benchmark_not_enough_data is invalid. Received: " + tag);
      }
      // item_benchmark_result builds SummaryCardBinding.
      case  LAYOUT_ITEMBENCHMARKRESULT: {
        if ("layout/item_benchmark_result_0".equals(tag)) {
          return new SummaryCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_benchmark_result is invalid. Received: " + tag);
      }
      // item_bottom_option builds ButtonTextBinding.
      case  LAYOUT_ITEMBOTTOMOPTION: {
        if ("layout/item_bottom_option_0".equals(tag)) {
          return new ButtonTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUTTON: {
        if ("layout/item_button_0".equals(tag)) {
          return new ItemButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOACHEDCATEGORY: {
        if ("layout/item_telsato_category_0".equals(tag)) {
          return new ItemTelsatoCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_telsato_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOACHEDCATEGORYHORIZONTAL: {
        if ("layout/item_telsato_category_horizontal_0".equals(tag)) {
          return new ItemTelsatoCategoryHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_telsato_category_horizontal is invalid. Received: " + tag);
      }
      // The file name in this tag differs from the neighbouring item_telsato_filter layout by one
      // letter. The two are separate layouts with separate constants, 113 and 114, and must not be
      // merged.
      case  LAYOUT_ITEMCOACHEDFILERDETAIL: {
        if ("layout/item_telsato_filer_detail_0".equals(tag)) {
          return new FilterItemDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_telsato_filer_detail is invalid. Received: " + tag);
      }
      // item_telsato_filter builds TelsatoCategoryBinding, while item_telsato_category above
      // builds ItemTelsatoCategoryBindingImpl; the class whose name says category binds the filter
      // item.
      case  LAYOUT_ITEMCOACHEDFILTER: {
        if ("layout/item_telsato_filter_0".equals(tag)) {
          return new TelsatoCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_telsato_filter is invalid. Received: " + tag);
      }
      // ItemIxvoRiaBindingImpl is written with its full package, as no import above covers it.
      case  LAYOUT_ITEMCOACHEDVIDEO: {
        if ("layout/item_telsato_video_0".equals(tag)) {
          return new com.lf.lfvtandroid.databinding.ItemIxvoRiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_telsato_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOACHEDWORKOUT: {
        if ("layout/item_telsato_workout_0".equals(tag)) {
          return new ItemTelsatoWorkoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_telsato_workout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMACTIVITY: {
        if ("layout/item_custom_activity_0".equals(tag)) {
          return new ItemCustomActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDATE: {
        if ("layout/item_date_0".equals(tag)) {
          return new ItemDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITTEXT: {
        if ("layout/item_edit_text_0".equals(tag)) {
          return new ItemEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXERCISEPARAMETER: {
        if ("layout/item_exercise_parameter_0".equals(tag)) {
          return new ItemExerciseParameterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exercise_parameter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPANDABLE: {
        if ("layout/item_expandable_0".equals(tag)) {
          return new ItemExpandableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expandable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGETSTARTED: {
        if ("layout/item_get_started_0".equals(tag)) {
          return new ItemGetStartedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_get_started is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOALHISTORY: {
        if ("layout/item_goal_history_0".equals(tag)) {
          return new ItemGoalHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goal_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEARTRATE: {
        if ("layout/item_heart_rate_0".equals(tag)) {
          return new ItemHeartRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_heart_rate is invalid. Received: " + tag);
      }
      // item_history_details builds ListItemBinding, whereas the summary and workout history items
      // next to it use Impl classes.
      case  LAYOUT_ITEMHISTORYDETAILS: {
        if ("layout/item_history_details_0".equals(tag)) {
          return new ListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYSUMMARY: {
        if ("layout/item_history_summary_0".equals(tag)) {
          return new ItemHistorySummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYWORKOUT: {
        if ("layout/item_history_workout_0".equals(tag)) {
          return new ItemHistoryWorkoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_workout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPAGE: {
        if ("layout/item_home_page_0".equals(tag)) {
          return new ItemHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGEITEM: {
        if ("layout/item_image_item_0".equals(tag)) {
          return new ItemImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTERVAL: {
        if ("layout/item_interval_0".equals(tag)) {
          return new ItemIntervalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interval is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTERVALHEADER: {
        if ("layout/item_interval_header_0".equals(tag)) {
          return new ItemIntervalHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interval_header is invalid. Received: " + tag);
      }
      // item_inworkout_smartguide_section builds SmartGuideBinding, while
      // item_onboarding_smartguide_section builds ItemOnboardingSmartguideSectionBindingImpl.
      case  LAYOUT_ITEMINWORKOUTSMARTGUIDESECTION: {
        if ("layout/item_inworkout_smartguide_section_0".equals(tag)) {
          return new SmartGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inworkout_smartguide_section is invalid. Received: " + tag);
      }
      // The tag is compared character for character, so the itensity spelling here must stay
      // identical to the layout file name and to its key in InnerLayoutIdLookup.
      case  LAYOUT_ITEMITENSITYPRESET: {
        if ("layout/item_itensity_preset_0".equals(tag)) {
          return new ItemItensityPresetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_itensity_preset is invalid. Received: " + tag);
      }
      // item_language builds LanguageItemBinding.
      case  LAYOUT_ITEMLANGUAGE: {
        if ("layout/item_language_0".equals(tag)) {
          return new LanguageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
      }
      // item_license builds NameBinding.
      case  LAYOUT_ITEMLICENSE: {
        if ("layout/item_license_0".equals(tag)) {
          return new NameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_license is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMIGRATIONFIRSTLAUNCH: {
        if ("layout/item_migration_first_launch_0".equals(tag)) {
          return new ItemMigrationFirstLaunchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_migration_first_launch is invalid. Received: " + tag);
      }
      // As with the other spellings here, equiqment must match the file name exactly, or every
      // view of this layout would reach the throw.
      case  LAYOUT_ITEMNEAREQUIQMENT: {
        if ("layout/item_nearby_equiqment_0".equals(tag)) {
          return new ItemNearbyEquiqmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_equiqment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONDEMANDVIDEOS: {
        if ("layout/item_on_demand_videos_0".equals(tag)) {
          return new ItemOnDemandVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_on_demand_videos is invalid. Received: " + tag);
      }
      // onboardig is part of the tag literal and the class name, and both must keep that spelling
      // for the match to succeed.
      case  LAYOUT_ITEMONBOARDIGSETTINGSELECTION: {
        if ("layout/item_onboardig_setting_selection_0".equals(tag)) {
          return new ItemOnboardigSettingSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_onboardig_setting_selection is invalid. Received: " + tag);
      }
      // item_onboarding_detail builds RowDetailBinding.
      case  LAYOUT_ITEMONBOARDINGDETAIL: {
        if ("layout/item_onboarding_detail_0".equals(tag)) {
          return new RowDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_onboarding_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONBOARDINGSMARTGUIDESECTION: {
        if ("layout/item_onboarding_smartguide_section_0".equals(tag)) {
          return new ItemOnboardingSmartguideSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_onboarding_smartguide_section is invalid. Received: " + tag);
      }
      // item_preset_details at 142 and item_presets_details at 146 differ by one letter and are
      // separate layouts with separate binding classes.
      case  LAYOUT_ITEMPRESETDETAILS: {
        if ("layout/item_preset_details_0".equals(tag)) {
          return new ItemPresetDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preset_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRESETSELECTION: {
        if ("layout/item_preset_selection_0".equals(tag)) {
          return new ItemPresetSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preset_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRESETSET: {
        if ("layout/item_preset_set_0".equals(tag)) {
          return new ItemPresetSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preset_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRESETWORKOUT: {
        if ("layout/item_preset_workout_0".equals(tag)) {
          return new ItemPresetWorkoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preset_workout is invalid. Received: " + tag);
      }
      // Example of that pair: a view tagged "layout/item_preset_details_0" passed with
      // R.layout.item_presets_details reaches this case, fails the equals, and throws.
      case  LAYOUT_ITEMPRESETSDETAILS: {
        if ("layout/item_presets_details_0".equals(tag)) {
          return new ItemPresetsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_presets_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRESETSINTERVALSDETAILS: {
        if ("layout/item_presets_intervals_details_0".equals(tag)) {
          return new ItemPresetsIntervalsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_presets_intervals_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREVIOUSPRESETSET: {
        if ("layout/item_previous_preset_set_0".equals(tag)) {
          return new ItemPreviousPresetSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_previous_preset_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECENTWORKOUTRESULT: {
        if ("layout/item_recent_workout_result_0".equals(tag)) {
          return new ItemRecentWorkoutResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_workout_result is invalid. Received: " + tag);
      }
      // item_recommended, number 150, is the last case this helper handles.
      case  LAYOUT_ITEMRECOMMENDED: {
        if ("layout/item_recommended_0".equals(tag)) {
          return new ItemRecommendedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommended is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case here; getDataBinder passes this null back as its own
    // result.
    return null;
  }

  /**
   * Handles local numbers 151 to 182, all of which give (n - 1) / 50 = 3. Like
   * createSecondGroupBinding, it expects the caller to have checked the tag, and it returns null
   * for any number it has no case for.
   */
  public final ViewDataBinding createThirdGroupBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // item_roller_selection, number 151, is the first value routed to this helper.
      case  LAYOUT_ITEMROLLERSELECTION: {
        if ("layout/item_roller_selection_0".equals(tag)) {
          return new ItemRollerSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_roller_selection is invalid. Received: " + tag);
      }
      // item_rv_empty_view builds LabelPairBinding.
      case  LAYOUT_ITEMRVEMPTYVIEW: {
        if ("layout/item_rv_empty_view_0".equals(tag)) {
          return new LabelPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSECTIONHEADER: {
        if ("layout/item_section_header_0".equals(tag)) {
          return new ItemSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETDETAILS: {
        if ("layout/item_set_details_0".equals(tag)) {
          return new ItemSetDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_set_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETRESULT: {
        if ("layout/item_set_result_0".equals(tag)) {
          return new ItemSetResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_set_result is invalid. Received: " + tag);
      }
      // item_smartguide_list_element builds TwoTextBinding2.
      case  LAYOUT_ITEMSMARTGUIDELISTELEMENT: {
        if ("layout/item_smartguide_list_element_0".equals(tag)) {
          return new TwoTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_smartguide_list_element is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATION: {
        if ("layout/item_station_0".equals(tag)) {
          return new ItemStationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_station is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTRENGTHHISTORYHEADER: {
        if ("layout/item_strength_history_header_0".equals(tag)) {
          return new ItemStrengthHistoryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_strength_history_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTRENGTHPRESETSDETAILS: {
        if ("layout/item_strength_presets_details_0".equals(tag)) {
          return new ItemStrengthPresetsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_strength_presets_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONFEATURE: {
        if ("layout/item_subscription_feature_0".equals(tag)) {
          return new ItemSubscriptionFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_feature is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSWITCH: {
        if ("layout/item_switch_0".equals(tag)) {
          return new ItemSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch is invalid. Received: " + tag);
      }
      // item_target_result builds TargetResultBinding.
      case  LAYOUT_ITEMTARGETRESULT: {
        if ("layout/item_target_result_0".equals(tag)) {
          return new TargetResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_target_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIME: {
        if ("layout/item_time_0".equals(tag)) {
          return new ItemTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMEHOUR: {
        if ("layout/item_time_hour_0".equals(tag)) {
          return new ItemTimeHourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_hour is invalid. Received: " + tag);
      }
      // item_toggle_button builds ToggleGroupBinding2.
      case  LAYOUT_ITEMTOGGLEBUTTON: {
        if ("layout/item_toggle_button_0".equals(tag)) {
          return new ToggleGroupBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_toggle_button is invalid. Received: " + tag);
      }
      // item_video builds VideoItemBinding2, while item_telsato_video builds
      // ItemIxvoRiaBindingImpl in the other helper.
      case  LAYOUT_ITEMVIDEO: {
        if ("layout/item_video_0".equals(tag)) {
          return new VideoItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
      }
      // item_view_all_recent_activity builds TitleBinding.
      case  LAYOUT_ITEMVIEWALLRECENTACTIVITY: {
        if ("layout/item_view_all_recent_activity_0".equals(tag)) {
          return new TitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_all_recent_activity is invalid. Received: " + tag);
      }
      // item_workout_result builds SetRowBinding, not WorkoutResultBinding, which belongs to
      // fragment_dev_workout_result.
      case  LAYOUT_ITEMWORKOUTRESULT: {
        if ("layout/item_workout_result_0".equals(tag)) {
          return new SetRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_workout_result is invalid. Received: " + tag);
      }
      // motion_swipe_to_delete builds MotionSwipeToDeleteBindingImpl; the delete dialog sheet uses
      // SwipeDeleteItemBinding.
      case  LAYOUT_MOTIONSWIPETODELETE: {
        if ("layout/motion_swipe_to_delete_0".equals(tag)) {
          return new MotionSwipeToDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for motion_swipe_to_delete is invalid. Received: " + tag);
      }
      // overlay_connecting_progress builds ConnectingStatusBinding.
      case  LAYOUT_OVERLAYCONNECTINGPROGRESS: {
        if ("layout/overlay_connecting_progress_0".equals(tag)) {
          return new ConnectingStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for overlay_connecting_progress is invalid. Received: " + tag);
      }
      // overlay_player builds PlayerBinding.
      case  LAYOUT_OVERLAYPLAYER: {
        if ("layout/overlay_player_0".equals(tag)) {
          return new PlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for overlay_player is invalid. Received: " + tag);
      }
      // overlay_progress builds ToggleVisibilityBinding, a different class from
      // OverlayProgressWebBinding for fragment_fitness_apps_web_view.
      case  LAYOUT_OVERLAYPROGRESS: {
        if ("layout/overlay_progress_0".equals(tag)) {
          return new ToggleVisibilityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for overlay_progress is invalid. Received: " + tag);
      }
      // partial_button_connect builds ButtonConnectBinding2, not ConnectButtonBinding, which
      // belongs to button_connect.
      case  LAYOUT_PARTIALBUTTONCONNECT: {
        if ("layout/partial_button_connect_0".equals(tag)) {
          return new ButtonConnectBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_button_connect is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTIALCOACHEDVIDEOTHUMBNAIL: {
        if ("layout/partial_telsato_video_thumbnail_0".equals(tag)) {
          return new PartialTelsatoVideoThumbnailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_telsato_video_thumbnail is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTIALNORECENTACTIVITIES: {
        if ("layout/partial_no_recent_activities_0".equals(tag)) {
          return new PartialNoRecentActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_no_recent_activities is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTIALSETUPPRESETTOP: {
        if ("layout/partial_setup_preset_top_0".equals(tag)) {
          return new PartialSetupPresetTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_setup_preset_top is invalid. Received: " + tag);
      }
      // partial_strength_preset_top builds OverlayInfoBinding, while partial_setup_preset_top
      // builds PartialSetupPresetTopBindingImpl.
      case  LAYOUT_PARTIALSTRENGTHPRESETTOP: {
        if ("layout/partial_strength_preset_top_0".equals(tag)) {
          return new OverlayInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_strength_preset_top is invalid. Received: " + tag);
      }
      // select_strength_goal_fragment builds SelectLandaBexBinding2.
      case  LAYOUT_SELECTSTRENGTHGOALFRAGMENT: {
        if ("layout/select_strength_goal_fragment_0".equals(tag)) {
          return new SelectLandaBexBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for select_strength_goal_fragment is invalid. Received: " + tag);
      }
      // view_telsato_empty_state builds StatusMessageBinding.
      case  LAYOUT_VIEWCOACHEDEMPTYSTATE: {
        if ("layout/view_telsato_empty_state_0".equals(tag)) {
          return new StatusMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_telsato_empty_state is invalid. Received: " + tag);
      }
      // view_telsato_exo_playback_control builds WorkoutPlayerBinding.
      case  LAYOUT_VIEWCOACHEDEXOPLAYBACKCONTROL: {
        if ("layout/view_telsato_exo_playback_control_0".equals(tag)) {
          return new WorkoutPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_telsato_exo_playback_control is invalid. Received: " + tag);
      }
      // view_subscription_selector builds TabsBinding3.
      case  LAYOUT_VIEWSUBSCRIPTIONSELECTOR: {
        if ("layout/view_subscription_selector_0".equals(tag)) {
          return new TabsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_subscription_selector is invalid. Received: " + tag);
      }
      // register_activity, number 182, is the highest value the routing reaches, and its case is
      // the last in the file.
      case  LAYOUT_REGISTERACTIVITY: {
        if ("layout/register_activity_0".equals(tag)) {
          return new RegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_activity is invalid. Received: " + tag);
      }
    }
    // Reached for a number in 151 to 200 that has no case above, that is 183 to 200.
    return null;
  }
}
