/*
 * Lookup tables and helpers that turn numeric equipment identifiers, Bluetooth scan results and
 * deep-link URLs into equipment codes, labels, icons and support decisions. A static initializer
 * fills two maps whose values are four-digit equipment codes, one keyed by equipment type index
 * and one by fitness type id. Most methods look an id up in one of these maps and then switch on
 * the code they get back. Methods keyed by fitness type id (equipmentIndex, getEquipmentStringRes,
 * getCategory, getTitleRes) and methods keyed by equipment type index (getEquipmentIcon,
 * isClimberType) must each be given the matching kind of number. Scan handling stands apart:
 * classifyScanRecord and isSupportedDevice inspect advertised service UUIDs, and isSupportedUrl
 * checks a query parameter against a fixed code set.
 */
package app.equipment;

import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.net.Uri;
import android.os.ParcelUuid;

import androidx.lifecycle.MutableLiveData;

import app.ble.characteristics.CollectionUtilsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import app.util.ValueUtilsKt;

import com.lf.api.WorkoutManager;
import com.lf.ble.lfopen2.ftms.Constants;
import com.lf.ble.lfopen2.ftms.LFOpen2ServiceBuilder;
import com.lf.lfvtandroid.LFApplication;
import com.lf.lfvtandroid.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.collections.CollectionsKt;

/**
 * All data lives in static fields, so every instance, including INSTANCE, reads and writes the
 * same maps, caches and LiveData.
 */
public final class EquipmentCatalog {
    /**
     * Shared instance, used by getTitleRes to reach getNameResForCode; the methods touch only
     * static state, so calling through it gives the same result as calling on any other instance.
     */
    public static final EquipmentCatalog INSTANCE = new EquipmentCatalog();
    /**
     * Holds the Integers 206 to 211; isSupportedUrl accepts a URL only when the first three
     * characters of its parameter parse to one of them.
     */
    public static final Set ftmsEquipmentCodes;
    // equipment type index -> equipment code
    public static Map equipmentTypeMap;
    // fitness type id -> equipment code
    public static Map fitnessTypeMap;
    /**
     * Activity names keyed by Integer activity id and read by getCachedActivityName; a lookup with
     * an int autoboxes to Integer, so entries stored under another numeric type such as Long would
     * not be found.
     */
    public static final HashMap activityNameCache;
    public static final HashMap stringCache;
    /**
     * Starts with an empty ArrayList rather than null, so reading its value before any update
     * yields an empty list.
     */
    public static final MutableLiveData pendingDevices;

    static {
        // These six values are compared against integers parsed from URL parameters; the same
        // numbers also appear as fitness type ids near the end of fitnessTypeMap.
        Integer[] elements = new Integer[] {206, 207, 208, 209, 210, 211};
        ftmsEquipmentCodes = SetsKt.setOf(elements);
        new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // LinkedHashMap keeps insertion order, so iterating either map yields entries in the order
        // they are put below; re-putting an existing key replaces its value but keeps its first
        // position.
        equipmentTypeMap = new LinkedHashMap();
        fitnessTypeMap = new LinkedHashMap();
        // One boxed Integer is reused for every treadmill entry; map lookups and the switches
        // compare by value, so sharing the object does not change any result.
        Integer treadmillCode = 1000;
        // Indexes 0, 1 and 21 all map to the treadmill code 1000, while equipmentIndex turns code
        // 1000 back into index 1 only.
        equipmentTypeMap.put(0, treadmillCode);
        equipmentTypeMap.put(1, treadmillCode);
        equipmentTypeMap.put(2, 1003);
        equipmentTypeMap.put(3, 1002);
        equipmentTypeMap.put(4, 1001);
        equipmentTypeMap.put(5, 1008);
        equipmentTypeMap.put(6, 1004);
        equipmentTypeMap.put(7, 1007);
        equipmentTypeMap.put(8, 1005);
        equipmentTypeMap.put(9, 1011);
        equipmentTypeMap.put(10, 1016);
        equipmentTypeMap.put(11, 1017);
        equipmentTypeMap.put(12, 1009);
        equipmentTypeMap.put(13, 1010);
        equipmentTypeMap.put(14, 1006);
        equipmentTypeMap.put(15, 1012);
        equipmentTypeMap.put(16, 1013);
        equipmentTypeMap.put(17, 1015);
        equipmentTypeMap.put(18, 1014);
        equipmentTypeMap.put(19, 1019);
        equipmentTypeMap.put(20, 1020);
        // Indexes 21 to 27 reuse codes already given to lower indexes (22 and 4 both give 1001, 24
        // and 16 both give 1013), so those pairs share one icon in getEquipmentIcon.
        equipmentTypeMap.put(21, treadmillCode);
        equipmentTypeMap.put(22, 1001);
        equipmentTypeMap.put(23, 1003);
        equipmentTypeMap.put(24, 1013);
        equipmentTypeMap.put(25, 1012);
        equipmentTypeMap.put(26, 1014);
        equipmentTypeMap.put(27, 1019);
        equipmentTypeMap.put(101, 1021);
        // Index 10000 maps to itself; no switch in this class has a case for 10000, so
        // getEquipmentIcon returns the heart-rate icon for it and isClimberType returns false.
        equipmentTypeMap.put(10000, 10000);
        // Many fitness type ids share one code; for example 24, 25, 26, 50 and 54 all map to 1001,
        // so every method keyed by fitness type id treats them alike.
        fitnessTypeMap.put(16, 1001);
        fitnessTypeMap.put(41, treadmillCode);
        fitnessTypeMap.put(42, 1003);
        fitnessTypeMap.put(43, 1001);
        fitnessTypeMap.put(44, 1010);
        fitnessTypeMap.put(45, 1009);
        fitnessTypeMap.put(20, 1009);
        fitnessTypeMap.put(10, 1009);
        fitnessTypeMap.put(57, 1012);
        fitnessTypeMap.put(58, 1012);
        fitnessTypeMap.put(59, 1012);
        fitnessTypeMap.put(61, 1013);
        fitnessTypeMap.put(60, 1013);
        fitnessTypeMap.put(62, 1013);
        fitnessTypeMap.put(63, 1013);
        fitnessTypeMap.put(83, 1014);
        fitnessTypeMap.put(23, treadmillCode);
        fitnessTypeMap.put(49, treadmillCode);
        fitnessTypeMap.put(53, treadmillCode);
        fitnessTypeMap.put(64, treadmillCode);
        fitnessTypeMap.put(262, 1005);
        fitnessTypeMap.put(265, 1011);
        fitnessTypeMap.put(24, 1001);
        fitnessTypeMap.put(25, 1001);
        fitnessTypeMap.put(26, 1001);
        fitnessTypeMap.put(50, 1001);
        fitnessTypeMap.put(54, 1001);
        fitnessTypeMap.put(260, 1007);
        fitnessTypeMap.put(263, 1017);
        fitnessTypeMap.put(27, 1003);
        fitnessTypeMap.put(28, 1003);
        fitnessTypeMap.put(29, 1003);
        fitnessTypeMap.put(51, 1003);
        fitnessTypeMap.put(55, 1003);
        fitnessTypeMap.put(264, 1016);
        fitnessTypeMap.put(30, 1002);
        fitnessTypeMap.put(31, 1002);
        fitnessTypeMap.put(32, 1002);
        fitnessTypeMap.put(52, 1002);
        fitnessTypeMap.put(56, 1002);
        fitnessTypeMap.put(267, 1002);
        fitnessTypeMap.put(268, 1002);
        fitnessTypeMap.put(261, 1004);
        fitnessTypeMap.put(266, 1006);
        fitnessTypeMap.put(13, 1010);
        // Key 44 was already put with 1010 above; this put stores the same value again, so lookups
        // of 44 are unchanged and the key keeps its earlier position.
        fitnessTypeMap.put(44, 1010);
        fitnessTypeMap.put(65, 1001);
        fitnessTypeMap.put(66, 1003);
        fitnessTypeMap.put(67, 1002);
        fitnessTypeMap.put(68, treadmillCode);
        fitnessTypeMap.put(69, 1001);
        fitnessTypeMap.put(70, 1003);
        fitnessTypeMap.put(71, 1002);
        fitnessTypeMap.put(72, 1012);
        fitnessTypeMap.put(73, 1013);
        fitnessTypeMap.put(75, 1001);
        fitnessTypeMap.put(74, 1001);
        fitnessTypeMap.put(76, 1001);
        fitnessTypeMap.put(77, 1003);
        fitnessTypeMap.put(78, 1002);
        fitnessTypeMap.put(80, treadmillCode);
        fitnessTypeMap.put(79, treadmillCode);
        fitnessTypeMap.put(81, 1012);
        fitnessTypeMap.put(82, 1013);
        fitnessTypeMap.put(88, 1019);
        fitnessTypeMap.put(87, 1012);
        fitnessTypeMap.put(85, 1002);
        fitnessTypeMap.put(86, treadmillCode);
        fitnessTypeMap.put(84, 1003);
        fitnessTypeMap.put(109, 1013);
        fitnessTypeMap.put(95, 1013);
        fitnessTypeMap.put(93, 1014);
        fitnessTypeMap.put(89, 1001);
        fitnessTypeMap.put(92, 1012);
        fitnessTypeMap.put(90, 1003);
        fitnessTypeMap.put(91, 1002);
        fitnessTypeMap.put(94, treadmillCode);
        // Key 88 is put a second time with the same code 1019, so its lookup result and its
        // insertion position both stay as set earlier.
        fitnessTypeMap.put(88, 1019);
        fitnessTypeMap.put(98, 1019);
        fitnessTypeMap.put(97, 1002);
        fitnessTypeMap.put(96, 1003);
        fitnessTypeMap.put(99, treadmillCode);
        fitnessTypeMap.put(105, treadmillCode);
        fitnessTypeMap.put(103, 1003);
        fitnessTypeMap.put(104, 1002);
        fitnessTypeMap.put(106, 1001);
        fitnessTypeMap.put(107, 1019);
        fitnessTypeMap.put(108, 1013);
        fitnessTypeMap.put(110, treadmillCode);
        fitnessTypeMap.put(112, 1003);
        fitnessTypeMap.put(113, 1002);
        fitnessTypeMap.put(111, 1001);
        fitnessTypeMap.put(115, 1019);
        fitnessTypeMap.put(114, 1013);
        fitnessTypeMap.put(116, 1012);
        fitnessTypeMap.put(117, treadmillCode);
        fitnessTypeMap.put(118, 1003);
        fitnessTypeMap.put(119, 1002);
        fitnessTypeMap.put(120, 1019);
        fitnessTypeMap.put(121, treadmillCode);
        fitnessTypeMap.put(123, 1003);
        fitnessTypeMap.put(124, 1002);
        fitnessTypeMap.put(122, 1001);
        fitnessTypeMap.put(126, 1019);
        fitnessTypeMap.put(125, 1013);
        fitnessTypeMap.put(127, 1012);
        fitnessTypeMap.put(128, treadmillCode);
        fitnessTypeMap.put(130, 1003);
        fitnessTypeMap.put(131, 1002);
        fitnessTypeMap.put(129, 1001);
        fitnessTypeMap.put(133, 1019);
        fitnessTypeMap.put(132, 1013);
        fitnessTypeMap.put(134, 1012);
        fitnessTypeMap.put(100, 1019);
        fitnessTypeMap.put(101, 1019);
        fitnessTypeMap.put(102, 1019);
        fitnessTypeMap.put(137, treadmillCode);
        fitnessTypeMap.put(138, 1001);
        fitnessTypeMap.put(139, 1003);
        fitnessTypeMap.put(140, 1002);
        fitnessTypeMap.put(141, 1012);
        fitnessTypeMap.put(142, 1013);
        fitnessTypeMap.put(143, 1014);
        fitnessTypeMap.put(144, 1019);
        fitnessTypeMap.put(145, treadmillCode);
        fitnessTypeMap.put(146, 1001);
        fitnessTypeMap.put(147, 1003);
        fitnessTypeMap.put(148, 1002);
        fitnessTypeMap.put(149, 1012);
        fitnessTypeMap.put(150, 1013);
        fitnessTypeMap.put(151, 1014);
        fitnessTypeMap.put(152, 1019);
        fitnessTypeMap.put(136, 1019);
        fitnessTypeMap.put(135, 1019);
        fitnessTypeMap.put(166, treadmillCode);
        fitnessTypeMap.put(165, treadmillCode);
        fitnessTypeMap.put(162, 1001);
        fitnessTypeMap.put(164, 1002);
        fitnessTypeMap.put(163, 1003);
        fitnessTypeMap.put(168, 1019);
        fitnessTypeMap.put(167, 1013);
        fitnessTypeMap.put(173, treadmillCode);
        fitnessTypeMap.put(172, treadmillCode);
        fitnessTypeMap.put(169, 1001);
        fitnessTypeMap.put(171, 1002);
        fitnessTypeMap.put(170, 1003);
        fitnessTypeMap.put(175, 1019);
        fitnessTypeMap.put(174, 1013);
        fitnessTypeMap.put(188, 1019);
        fitnessTypeMap.put(189, 1013);
        fitnessTypeMap.put(179, 1001);
        fitnessTypeMap.put(178, 1002);
        fitnessTypeMap.put(177, 1003);
        fitnessTypeMap.put(176, treadmillCode);
        fitnessTypeMap.put(183, 1001);
        fitnessTypeMap.put(182, 1002);
        fitnessTypeMap.put(181, 1003);
        fitnessTypeMap.put(180, treadmillCode);
        fitnessTypeMap.put(187, 1001);
        fitnessTypeMap.put(186, 1002);
        fitnessTypeMap.put(185, 1003);
        fitnessTypeMap.put(184, treadmillCode);
        fitnessTypeMap.put(195, 1001);
        fitnessTypeMap.put(197, 1002);
        fitnessTypeMap.put(196, 1003);
        fitnessTypeMap.put(194, treadmillCode);
        fitnessTypeMap.put(191, 1001);
        fitnessTypeMap.put(193, 1002);
        fitnessTypeMap.put(192, 1003);
        fitnessTypeMap.put(190, treadmillCode);
        fitnessTypeMap.put(160, 1020);
        fitnessTypeMap.put(161, 1020);
        fitnessTypeMap.put(198, 1020);
        fitnessTypeMap.put(199, 1020);
        // Ids 206 to 211 here match the members of ftmsEquipmentCodes; for example 207 maps to
        // 1001, which the label, category and group switches treat as a cross trainer.
        fitnessTypeMap.put(206, treadmillCode);
        fitnessTypeMap.put(207, 1001);
        fitnessTypeMap.put(208, 1002);
        fitnessTypeMap.put(209, 1003);
        fitnessTypeMap.put(210, 1019);
        fitnessTypeMap.put(211, 1013);
        fitnessTypeMap.put(212, treadmillCode);
        fitnessTypeMap.put(213, treadmillCode);
        fitnessTypeMap.put(214, 1003);
        fitnessTypeMap.put(215, 1002);
        fitnessTypeMap.put(216, 1001);
        fitnessTypeMap.put(217, 1013);
        fitnessTypeMap.put(218, 1013);
        fitnessTypeMap.put(219, 1019);
        fitnessTypeMap.put(220, 1019);
        fitnessTypeMap.put(221, treadmillCode);
        fitnessTypeMap.put(222, treadmillCode);
        fitnessTypeMap.put(223, 1003);
        fitnessTypeMap.put(224, 1003);
        fitnessTypeMap.put(225, 1002);
        fitnessTypeMap.put(226, 1002);
        fitnessTypeMap.put(227, 1001);
        fitnessTypeMap.put(228, 1001);

        // Both caches start empty; within this class activityNameCache is read only by
        // getCachedActivityName.
        activityNameCache = new HashMap();
        stringCache = new HashMap();

        pendingDevices = new MutableLiveData(new ArrayList());
    }

    // Returns 2 for a Wahoo service, 3 for FTMS, 1 for other services, -1 when none are advertised
    public final int classifyScanRecord(ScanRecord scanRecord) {
        // getServiceUuids is fetched again for each use rather than kept in a local; a null list
        // and an empty list take the same path to -1.
        if (scanRecord.getServiceUuids() != null) {
            Collection serviceUuids = scanRecord.getServiceUuids();
            if (!serviceUuids.isEmpty()) {
                boolean hasWahoo = false;
                boolean hasFtms = false;

                // Every UUID is visited instead of stopping at the first match, so a UUID_WAHOO
                // entry wins even when an FTMS entry comes earlier; for a list [FTMS, UUID_WAHOO]
                // both flags are set and the method returns 2.
                for (ParcelUuid parcelUuid : scanRecord.getServiceUuids()) {
                    UUID serviceUuid = parcelUuid.getUuid();
                    if (CollectionUtilsKt.areEqual(serviceUuid, WorkoutManager.UUID_WAHOO)) {
                        hasWahoo = true;
                        // continue skips only the FTMS comparison for this UUID; later UUIDs in
                        // the list are still checked.
                        continue;
                    }
                    if (CollectionUtilsKt.areEqual(serviceUuid, Constants.uuidServiceFTMS)) {
                        hasFtms = true;
                    }
                }

                if (hasWahoo) {
                    return 2;
                } else {
                    // With no UUID_WAHOO entry, a list such as [X, FTMS] gives 3, and a list of
                    // other services only gives 1.
                    return hasFtms ? 3 : 1;
                }
            }
        }
        return -1;
    }

    /**
     * Looks up the code in fitnessTypeMap and then inverts equipmentTypeMap by hand to return an
     * equipment type index. For id 42 the code is 1003, and the switch returns 2, the index whose
     * equipmentTypeMap entry is 1003. An id missing from the map, or a code with no case, yields
     * 0, which getEquipmentIcon would resolve through index 0 to the treadmill icon.
     */
    public final int equipmentIndex(int fitnessTypeId) {
        Integer code = (Integer) fitnessTypeMap.get(fitnessTypeId);
        int index = 0;
        if (code != null) {
            switch (code) {
                // Code 1000 returns 1 even though indexes 0 and 21 also map to 1000, so each code
                // has one canonical index here.
                case 1000:
                    index = 1;
                    break;
                case 1001:
                    index = 4;
                    break;
                case 1002:
                    index = 3;
                    break;
                case 1003:
                    index = 2;
                    break;
                case 1004:
                    index = 6;
                    break;
                case 1005:
                    index = 8;
                    break;
                case 1006:
                    index = 14;
                    break;
                case 1007:
                    index = 7;
                    break;
                case 1008:
                    index = 5;
                    break;
                case 1009:
                    index = 12;
                    break;
                case 1010:
                    index = 13;
                    break;
                case 1011:
                    index = 9;
                    break;
                case 1012:
                    index = 15;
                    break;
                case 1013:
                    index = 16;
                    break;
                case 1014:
                    index = 18;
                    break;
                case 1015:
                    index = 17;
                    break;
                case 1016:
                    index = 10;
                    break;
                case 1017:
                    index = 11;
                    break;
                case 1019:
                    index = 19;
                    break;
                case 1020:
                    index = 20;
                    break;
                // Code 1021 returns 101, matching the out-of-sequence equipmentTypeMap key 101.
                case 1021:
                    index = 101;
                    break;
                default:
                    break;
            }
        }
        return index;
    }

    /**
     * Resolves the id through getActivityNameRes and loads the text from
     * LFApplication.configuredContext; an id with no case yields the unknown_activity text, not
     * null.
     */
    public final String getActivityName(int activityId) {
        return LFApplication.configuredContext.getString(getActivityNameRes(activityId));
    }

    /**
     * Labels a fitness type id more finely than getNameResForCode: treadmill variants 1005, 1006,
     * 1008 and 1011 get their own model labels, and 1009 and 1010 get separate labels instead of
     * the shared climber label. An id absent from fitnessTypeMap, or a code without a case, keeps
     * the unknown_equipment default set before the switch. Example: id 260 maps to 1007, which
     * shares one cross-trainer label with 1017.
     */
    public final int getEquipmentStringRes(int fitnessTypeId) {
        Integer code = (Integer) fitnessTypeMap.get(fitnessTypeId);
        int res = R.string.unknown_equipment;
        if (code != null) {
            switch (code) {
                case 1000:
                    res = R.string.treadmill;
                    break;
                case 1001:
                    res = R.string.cross_trainer;
                    break;
                case 1002:
                    res = R.string.recumbent_bike;
                    break;
                case 1003:
                    res = R.string.upright_bike;
                    break;
                case 1004:
                case 1016:
                    res = R.string.lifecycle;
                    break;
                case 1005:
                    res = R.string.t3_treadmill;
                    break;
                case 1006:
                    res = R.string.t5_treadmill;
                    break;
                case 1007:
                case 1017:
                    res = R.string.consumer_cross_trainer;
                    break;
                case 1008:
                    res = R.string.f1_treadmill;
                    break;
                case 1009:
                    res = R.string.summit_trainer;
                    break;
                case 1010:
                    res = R.string.stair_climber;
                    break;
                case 1011:
                    res = R.string.f3_treadmill;
                    break;
                case 1012:
                    res = R.string.flex_strider;
                    break;
                case 1013:
                    res = R.string.power_mill_climber;
                    break;
                case 1014:
                    res = R.string.gsc_trainer;
                    break;
                case 1015:
                    res = R.string.rower;
                    break;
                case 1019:
                    res = R.string.arc_trainer;
                    break;
                case 1020:
                    res = R.string.icg_bikes;
                    break;
                case 1021:
                    res = R.string.bikes;
                    break;
                default:
                    break;
            }
        }
        return res;
    }

    /**
     * Keyed by equipment type index, not fitness type id. Example: index 18 maps to 1014 and index
     * 19 to 1019, and both return the same trainer icon. A missing index and any code without a
     * case both return the heart-rate icon.
     */
    public final int getEquipmentIcon(int equipmentTypeIndex) {
        Integer code = (Integer) equipmentTypeMap.get(equipmentTypeIndex);
        if (code == null) {
            return R.drawable.ic_icon_heart_rate_s;
        }
        switch (code) {
            // All five treadmill codes share one icon, unlike getEquipmentStringRes, which gives
            // four of them their own labels.
            case 1000:
            case 1005:
            case 1006:
            case 1008:
            case 1011:
                return R.drawable.ic_treamill_s;
            case 1003:
            case 1004:
            case 1016:
                return R.drawable.ic_bike_upright;
            case 1002:
                return R.drawable.ic_bike_recumbent;
            case 1001:
            case 1007:
            case 1017:
                return R.drawable.ic_cross_trainer_s;
            case 1009:
                return R.drawable.ic_icon_summit_trainer;
            case 1010:
                return R.drawable.ic_icon_stair_climber;
            case 1012:
                return R.drawable.ic_flexstriders;
            case 1013:
                return R.drawable.ic_powermills;
            case 1015:
                return R.drawable.ic_icon_rower;
            case 1014:
            case 1019:
                return R.drawable.ic_gsctrainers;
            case 1020:
                return R.drawable.ic_icon_icg_bike;
            case 1021:
                return R.drawable.ic_bikes_upright_and_recumbent;
            default:
                return R.drawable.ic_icon_heart_rate_s;
        }
    }

    // Picks an icon by matching keywords in the equipment name; 0 when nothing matches
    public final int getIconForName(String equipName) {
        // Kept in a local because two branches, the hip abduction or adduction test and the
        // abdominal test, return the same drawable.
        int hipAdductionIcon = R.drawable.ic_machine_hip_adduction;
        // A null or empty name skips every check and reaches the final return 0, the same value as
        // a name that matches nothing.
        if (equipName != null && equipName.length() > 0) {
            // The keywords in the contains checks are lower case, so the name is lowered
            // first for them to match regardless of its casing.
            String lowerName = equipName.toLowerCase();
            // The first matching branch wins, so when a name contains keywords for several
            // machines, the order of the branches decides its icon.
            if (kotlin.text.StringsKt.contains(lowerName, "treadmill", false)) {
                return R.drawable.ic_treamill_s;
            } else if (kotlin.text.StringsKt.contains(lowerName, "mixed", false) && kotlin.text.StringsKt.contains(lowerName, "bike", false)) {
                return R.drawable.ic_bikes_upright_and_recumbent;
            } else if (kotlin.text.StringsKt.contains(lowerName, "cross", false) && kotlin.text.StringsKt.contains(lowerName, "trainer", false)) {
                return R.drawable.ic_cross_trainer_s;
            } else if (kotlin.text.StringsKt.contains(lowerName, "upright", false) && kotlin.text.StringsKt.contains(lowerName, "bike", false)) {
                return R.drawable.ic_bike_upright;
            } else if (kotlin.text.StringsKt.contains(lowerName, "flex", false) && kotlin.text.StringsKt.contains(lowerName, "strider", false)) {
                return R.drawable.ic_flexstriders;
            } else if (kotlin.text.StringsKt.contains(lowerName, "recumbent", false)) {
                return R.drawable.ic_bike_recumbent;
            } else if (kotlin.text.StringsKt.contains(lowerName, "power", false) && kotlin.text.StringsKt.contains(lowerName, "mill", false)) {
                return R.drawable.ic_powermills;
            } else if (kotlin.text.StringsKt.contains(lowerName, "icg group", false) && kotlin.text.StringsKt.contains(lowerName, "bikes", false)) {
                return R.drawable.ic_bike_recumbent;
            } else if (kotlin.text.StringsKt.contains(lowerName, "gsc", false) && kotlin.text.StringsKt.contains(lowerName, "trainer", false) || kotlin.text.StringsKt.contains(lowerName, "arc", false) && kotlin.text.StringsKt.contains(lowerName, "trainer", false)) {
                return R.drawable.ic_gsctrainers;
            } else if (kotlin.text.StringsKt.contains(lowerName, "bike", false)) {
                return R.drawable.ic_bike_recumbent;
            } else if (kotlin.text.StringsKt.contains(lowerName, "biceps", false) && kotlin.text.StringsKt.contains(lowerName, "curl", false)) {
                return R.drawable.ic_bicep_curl;
            } else if (kotlin.text.StringsKt.contains(lowerName, "rower", false)) {
                return R.drawable.ic_icon_rower;
            } else if (kotlin.text.StringsKt.contains(lowerName, "assist", false) && kotlin.text.StringsKt.contains(lowerName, "dip", false) || kotlin.text.StringsKt.contains(lowerName, "chin", false)) {
                return R.drawable.ic_machine_assist_dip_chin;
            } else if (kotlin.text.StringsKt.contains(lowerName, "hip", false) && kotlin.text.StringsKt.contains(lowerName, "abduction", false) || kotlin.text.StringsKt.contains(lowerName, "adduction", false)) {
                return hipAdductionIcon;
            } else if (kotlin.text.StringsKt.contains(lowerName, "pectoral", true) && kotlin.text.StringsKt.contains(lowerName, "fly", true) || kotlin.text.StringsKt.contains(lowerName, "Insignia", true) && kotlin.text.StringsKt.contains(lowerName, "fly", true) || kotlin.text.StringsKt.contains(lowerName, "rear", false) && kotlin.text.StringsKt.contains(lowerName, "deltoid", false) || kotlin.text.StringsKt.contains(lowerName, "Insignia Series Fly", true) || kotlin.text.StringsKt.contains(lowerName, "Rear Deltoid", true)) {
                return R.drawable.ic_machine_pectoral_fly;
            } else if (kotlin.text.StringsKt.contains(lowerName, "Abdominal", true)) {
                return hipAdductionIcon;
            } else {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Maps a fitness type id to a category number through its code: cross trainer codes give 26,
     * most bike and trainer codes give 29, codes 1009, 1010 and 1013 give 60, and every other
     * mapped code gives 23.
     */
    public final int getCategory(int fitnessTypeId) {
        Integer code = (Integer) fitnessTypeMap.get(fitnessTypeId);
        Integer category;
        if (code != null) {
            // 57 is the starting value and is kept only by codes 1012 and 1015, whose case breaks
            // without assigning; for id 57 the code is 1012, so the result is 57.
            int value = 57;
            switch (code) {
                case 1001:
                case 1007:
                case 1017:
                    value = 26;
                    break;
                case 1002:
                case 1003:
                case 1004:
                case 1014:
                case 1016:
                case 1019:
                case 1020:
                case 1021:
                    value = 29;
                    break;
                case 1009:
                case 1010:
                case 1013:
                    value = 60;
                    break;
                case 1012:
                case 1015:
                    break;
                // Treadmill codes such as 1000 and any code without a case land here, so id 41
                // gives 23.
                default:
                    value = 23;
                    break;
            }
            category = value;
        } else {
            category = null;
        }
        // An id missing from fitnessTypeMap reaches this call with null and the value 23 beside
        // it; a mapped id passes its non-null category through the same call.
        return ValueUtilsKt.intOrDefault(category, 23, 0);
    }

    /**
     * Returns the grouped label from getNameResForCode for a mapped fitness type id, and the
     * ongoing-workout title when the id is not in fitnessTypeMap. Example: id 45 maps to 1009,
     * which gives the shared climber label rather than the separate label getEquipmentStringRes
     * returns for 1009.
     */
    public final int getTitleRes(int fitnessTypeId) {
        Integer code = (Integer) fitnessTypeMap.get(fitnessTypeId);
        int res;
        if (code != null) {
            // getNameResForCode reads no instance state, so calling it through INSTANCE gives the
            // same result as calling it on this object.
            res = INSTANCE.getNameResForCode(code);
        } else {
            res = R.string.title_ongoing_workout;
        }
        return res;
    }

    /**
     * Boxes the id to Integer for the lookup and passes the entry, or null when the id is absent,
     * to ValueUtilsKt.stringOrEmpty.
     */
    public final String getCachedActivityName(int activityId) {
        return ValueUtilsKt.stringOrEmpty((String) activityNameCache.get(activityId), null, 1);
    }

    // Accepts devices whose first advertised service is FTMS, Wahoo or LF
    public final boolean isSupportedDevice(ScanResult scanRecord) {
        // A device without a name is rejected before any service is examined, even when it
        // advertises an accepted UUID.
        if (scanRecord.getDevice() != null && scanRecord.getDevice().getName() != null) {
            ScanRecord record = scanRecord.getScanRecord();
            UUID lfCandidate = null;
            // A null scan record or a null service list skips straight to the final false.
            if ((record != null ? record.getServiceUuids() : null) != null) {
                ScanRecord emptyCheckRecord = scanRecord.getScanRecord();
                List<ParcelUuid> serviceUuids;
                // noServices is true only for a present but empty list, so the get(0) calls below
                // run only after the list was seen to hold at least one element.
                boolean noServices = emptyCheckRecord != null
                        && (serviceUuids = emptyCheckRecord.getServiceUuids()) != null
                        && serviceUuids.isEmpty();
                if (!noServices) {
                    ScanRecord ftmsRecord = scanRecord.getScanRecord();
                    List<ParcelUuid> ftmsUuids;
                    ParcelUuid ftmsParcel;
                    UUID ftmsCandidate;
                    // Only the first advertised UUID is compared; for a list [X, FTMS], where X is
                    // some other service, this check fails, and the device is rejected unless X
                    // equals UUID_WAHOO or UUID_LF.
                    if (ftmsRecord != null && (ftmsUuids = ftmsRecord.getServiceUuids()) != null
                            && (ftmsParcel = ftmsUuids.get(0)) != null) {
                        ftmsCandidate = ftmsParcel.getUuid();
                    } else {
                        ftmsCandidate = null;
                    }
                    // The FTMS constant here comes from LFOpen2ServiceBuilder, whereas
                    // classifyScanRecord compares against Constants.uuidServiceFTMS.
                    if (!CollectionUtilsKt.areEqual(ftmsCandidate, LFOpen2ServiceBuilder.FTMS_SERVICE)) {
                        ScanRecord wahooRecord = scanRecord.getScanRecord();
                        List<ParcelUuid> wahooUuids;
                        ParcelUuid wahooParcel;
                        UUID wahooCandidate;
                        if (wahooRecord != null && (wahooUuids = wahooRecord.getServiceUuids()) != null
                                && (wahooParcel = wahooUuids.get(0)) != null) {
                            wahooCandidate = wahooParcel.getUuid();
                        } else {
                            wahooCandidate = null;
                        }
                        // Reached only when the first UUID is not FTMS; the same first UUID is now
                        // compared with UUID_WAHOO.
                        if (!CollectionUtilsKt.areEqual(wahooCandidate, WorkoutManager.UUID_WAHOO)) {
                            ScanRecord lfRecord = scanRecord.getScanRecord();
                            if (lfRecord != null) {
                                List<ParcelUuid> lfUuids = lfRecord.getServiceUuids();
                                if (lfUuids != null) {
                                    ParcelUuid lfParcel = lfUuids.get(0);
                                    if (lfParcel != null) {
                                        lfCandidate = lfParcel.getUuid();
                                    }
                                }
                            }
                            // Last of the three checks: a first UUID that matches none of FTMS,
                            // UUID_WAHOO or UUID_LF makes the device unsupported here.
                            if (!CollectionUtilsKt.areEqual(lfCandidate, WorkoutManager.UUID_LF)) {
                                return false;
                            }
                        }
                    }
                    // Reached when any one of the three checks matched, for example a first UUID
                    // equal to UUID_LF.
                    return true;
                }
            }
        }
        return false;
    }

    // Checks the first three characters of the "a" query parameter against the known codes
    public final boolean isSupportedUrl(String url) {
        // A URL without an "a" parameter gives null, and one with an empty value gives an empty
        // string; both make the method return false.
        Uri uri = Uri.parse(url);
        String sequence = uri.getQueryParameter("a");
        // take(3) keeps at most three characters, and toIntOrNull returns null for anything not
        // numeric, which the Integer set never contains. Examples: a=2081234 takes "208" and
        // passes; a=20 takes "20" and fails; a=x07 yields null and fails.
        return !(sequence == null || sequence.length() == 0)
                && CollectionsKt.contains(ftmsEquipmentCodes, StringsKt.toIntOrNull(StringsKt.take(sequence, 3)));
    }

    /**
     * Keyed by equipment type index, like getEquipmentIcon. Index 12 maps to 1009 and index 16 to
     * 1013, so both return true; index 0 maps to 1000 and returns false, as does any index missing
     * from equipmentTypeMap, because each test first requires a non-null code.
     */
    public final boolean isClimberType(int equipmentTypeIndex) {
        Integer code = (Integer) equipmentTypeMap.get(equipmentTypeIndex);
        // && binds tighter than ||, so each pair reads "code is present and equals this value",
        // and the null check keeps unboxing from failing on a missing entry.
        return code != null && code == 1009 || code != null && code == 1010
                || code != null && code == 1013 || code != null && code == 16;
    }

    /**
     * Takes a code directly rather than an id, and groups codes more coarsely than
     * getEquipmentStringRes: all five treadmill codes share one label, 1004, 1016 and 1021 share
     * the bikes label, and 1009, 1010 and 1013 share one climber label. Any other code, including
     * 10000, gives unknown_equipment.
     */
    public final int getNameResForCode(int code) {
        int res;
        switch (code) {
            case 1000:
            case 1005:
            case 1006:
            case 1008:
            case 1011:
                res = R.string.treadmill;
                break;
            case 1001:
            case 1007:
            case 1017:
                res = R.string.cross_trainer;
                break;
            case 1002:
                res = R.string.recumbent_bike;
                break;
            case 1003:
                res = R.string.upright_bike;
                break;
            case 1004:
            case 1016:
            case 1021:
                res = R.string.bikes;
                break;
            case 1009:
            case 1010:
            case 1013:
                res = R.string.power_mill_climber;
                break;
            case 1012:
                res = R.string.flex_strider;
                break;
            case 1014:
                res = R.string.gsc_trainer;
                break;
            case 1015:
                res = R.string.rower;
                break;
            case 1019:
                res = R.string.arc_trainer;
                break;
            case 1020:
                res = R.string.icg_bikes;
                break;
            default:
                res = R.string.unknown_equipment;
                break;
        }
        return res;
    }

    /**
     * Takes a code and returns a group number drawn from the equipment type indexes: cross trainer
     * codes give 4 and 1009, 1010 and 1013 give 16. Every bike code, recumbent 1002 included,
     * collapses to 2, whereas equipmentIndex returns 3 for an id whose code is 1002. Treadmill
     * codes and unknown codes keep the starting value 1.
     */
    public final int getGroupId(int id) {
        int groupId = 1;
        switch (id) {
            case 1001:
            case 1007:
            case 1017:
                groupId = 4;
                break;
            case 1002:
            case 1003:
            case 1004:
            case 1016:
            case 1020:
            case 1021:
                groupId = 2;
                break;
            case 1009:
            case 1010:
            case 1013:
                groupId = 16;
                break;
            case 1012:
                groupId = 15;
                break;
            case 1014:
                groupId = 18;
                break;
            case 1015:
                groupId = 17;
                break;
            case 1019:
                groupId = 19;
                break;
            default:
                break;
        }
        return groupId;
    }

    /**
     * Maps activity ids to name strings in two ranges, 10000 to 10004 and 10101 to 10128; the
     * second range sits in a nested switch inside the outer default, so an id outside both, such
     * as 10005 or 10100, reaches the inner default and gets unknown_activity.
     */
    public final int getActivityNameRes(int activityId) {
        int res;
        switch (activityId) {
            case 10000:
                // 10000 is the same number that equipmentTypeMap maps to itself, and here it
                // selects the custom strength label.
                res = R.string.custom_strength;
                break;
            case 10001:
                res = R.string.activity_10001;
                break;
            case 10002:
                res = R.string.activity_10002;
                break;
            case 10003:
                res = R.string.activity_10003;
                break;
            case 10004:
                res = R.string.activity_10004;
                break;
            default:
                switch (activityId) {
                    case 10101:
                        res = R.string.activity_10101;
                        break;
                    case 10102:
                        res = R.string.activity_10102;
                        break;
                    case 10103:
                        res = R.string.activity_10103;
                        break;
                    case 10104:
                        res = R.string.activity_10104;
                        break;
                    case 10105:
                        res = R.string.activity_10105;
                        break;
                    case 10106:
                        res = R.string.activity_10106;
                        break;
                    case 10107:
                        res = R.string.activity_10107;
                        break;
                    case 10108:
                        res = R.string.activity_10108;
                        break;
                    case 10109:
                        res = R.string.activity_10109;
                        break;
                    case 10110:
                        res = R.string.activity_10110;
                        break;
                    case 10111:
                        res = R.string.activity_10111;
                        break;
                    case 10112:
                        res = R.string.activity_10112;
                        break;
                    case 10113:
                        res = R.string.activity_10113;
                        break;
                    case 10114:
                        res = R.string.activity_10114;
                        break;
                    case 10115:
                        res = R.string.activity_10115;
                        break;
                    case 10116:
                        res = R.string.activity_10116;
                        break;
                    case 10117:
                        res = R.string.activity_10117;
                        break;
                    case 10118:
                        res = R.string.activity_10118;
                        break;
                    case 10119:
                        res = R.string.activity_10119;
                        break;
                    case 10120:
                        res = R.string.activity_10120;
                        break;
                    case 10121:
                        res = R.string.activity_10121;
                        break;
                    case 10122:
                        res = R.string.activity_10122;
                        break;
                    case 10123:
                        res = R.string.activity_10123;
                        break;
                    case 10124:
                        res = R.string.activity_10124;
                        break;
                    case 10125:
                        res = R.string.activity_10125;
                        break;
                    case 10126:
                        res = R.string.activity_10126;
                        break;
                    case 10127:
                        res = R.string.activity_10127;
                        break;
                    case 10128:
                        res = R.string.activity_10128;
                        break;
                    default:
                        res = R.string.unknown_activity;
                        break;
                }
                // This break leaves the outer switch after the nested one has set res, so every
                // path assigns res before the return.
                break;
        }
        return res;
    }
}
