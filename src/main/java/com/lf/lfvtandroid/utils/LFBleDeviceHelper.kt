/*
 * Translates numeric equipment identifiers into what the app shows. CSAFE device types become
 * family codes (the 1000-range constants) through deviceTypeMap, and activity ids become family
 * codes through activityMap. The when-based lookups then turn those family codes into string
 * resources, drawables, activity ids or a representative device type. Both maps are filled by the
 * object's init blocks, which run in declaration order the first time the object is touched, so
 * every lookup sees complete maps. Separate helpers classify BLE devices by their service UUIDs.
 * Remote strength activities go from setRemoteActivityInfo into the remoteStrengthList LiveData,
 * and a Firebase Storage request for each entry later swaps in its icon URL.
 */
package com.lf.lfvtandroid.utils

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.util.SparseArray
import android.util.SparseIntArray
import androidx.lifecycle.MutableLiveData
import com.google.firebase.storage.FirebaseStorage
import com.lf.api.WorkoutManager
import com.lf.ble.lfopen2.ftms.Constants
import com.lf.ble.lfopen2.ftms.LFOpen2ServiceBuilder
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.ActivityType
import com.lf.lfvtandroid.data.model.BasicPresetActivity
import com.lf.lfvtandroid.data.model.presets.RemoteActivity
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Kotlin object, so all of its state is one process-wide instance shared by every caller: both
 * lookup maps, the image and name caches, and remoteStrengthList. The maps are public vars and can
 * still be changed after the init blocks finish, so edits made anywhere reach every lookup below.
 */
object LFBleDeviceHelper {

    /**
     * Holds the same numbers as the CONSUMER_* device type constants further down (19, then 260
     * through 268). The numbers are written as literals, so changing one of those constants does
     * not change this array.
     */
    val trackConsole= intArrayOf(19, 260, 261, 262, 263, 264, 265, 266, 267, 268)

    /**
     * Holds the same numbers as the INTEGRITY_*_CLASSIC_REFRESH constants (41 to 45), the
     * ACTIVATE_* constants (46 to 48), POWER_MILL_INTEGRITY (62) and POWER_MILL_ACHIEVE (63). Like
     * trackConsole, these are literals and do not follow the named constants.
     */
    val integrity_equipments = intArrayOf(41, 42, 43, 44, 45, 46, 47,48, 62, 63)


    /**
     * Locale.US keeps the digits and separators of the year-month-day text in ASCII form, whatever
     * the device locale is.
     */
    var sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * Keyed by activity id and valued by family code, for example 17 → ROWER. It has no
     * initializer, so the first init block below must assign it before anything reads it.
     * getDrawableByActivityId and isPowermill read it.
     */
    var activityMap: MutableMap<Int, Int>

    var lfcodeCardioWorkoutNameMap: SparseArray<Any>? = null
    var lfcodeCardioWorkoutIcon: SparseIntArray? = null

    var KEY_RESULT = "RESULT_SUMMARY_JSON"
    var KEY_RESULT_DETAIL_PREFIX = "key_RESULT_DETAILS_PREFIX"
    private const val KEY_MIN_START_DATE_RESULT = "KEY_START_DATE_RESULT"
    private const val KEY_MAX_END_DATE_RESULT = "KEY_END_DATE_RESULT"

    /**
     * This block only touches activityMap. It runs before the deviceTypeMap initializer further
     * down, and the init block that fills deviceTypeMap comes after that declaration, so each map
     * exists before it is written.
     */
    init {

        activityMap= mutableMapOf()

        // Key 0 equals ACTIVITY_ID_UNKNOWN but maps to TREADMILL. An unknown activity therefore
        // gets the treadmill icon from getDrawableByActivityId instead of the heart-rate fallback.
        this.activityMap[0] = TREADMILL
        // Keys 1 to 20 mirror the ACTIVITY_ID_* constants one to one. For those ids,
        // activityMap[getActivityIdByDevice(x)] gives back the family that deviceTypeMap holds for
        // x, for example ACTIVITY_ID_T3_TREADMIL (8) → T3_TREADMIL.
        this.activityMap[1] = TREADMILL
        this.activityMap[2] = UPRIGHT_BIKE
        this.activityMap[3] = RECUMBENT_BIKE
        this.activityMap[4] = CROSS_TRAINER
        this.activityMap[5] = F1_TREADMIL
        this.activityMap[6] = CONSUMER_LIFECYCLE
        this.activityMap[7] = CONSUMER_CROSSTAINER
        this.activityMap[8] = T3_TREADMIL
        this.activityMap[9] = F3_TREADMILL
        this.activityMap[10] = SMART_LIFE_CYCLE
        this.activityMap[11] = SMART_CROSS_TRAINER
        this.activityMap[12] = SUMMIT_TRAINER
        this.activityMap[13] = STAIR_CLIMBER
        this.activityMap[14] = T5_TREADMIL
        this.activityMap[15] =FLEX_STRIDER
        this.activityMap[16] =POWER_MILL
        this.activityMap[17] =ROWER
        this.activityMap[18] =GSC_TRAINER
        this.activityMap[19] =ARC_TRAINER
        this.activityMap[20] =ICG_BIKE
        // Keys 21 to 27 have no ACTIVITY_ID_* constant here. They repeat families already reached
        // by lower ids, so they resolve to the same icons and the same isPowermill result: 24
        // gives POWER_MILL, just as 16 does.
        this.activityMap[21] =TREADMILL
        this.activityMap[22] =CROSS_TRAINER
        this.activityMap[23] =UPRIGHT_BIKE

        this.activityMap[24] =POWER_MILL
        this.activityMap[25] =FLEX_STRIDER
        this.activityMap[26] =GSC_TRAINER
        this.activityMap[27] =ARC_TRAINER
        // 101 matches ACTIVITY_ID_COMBINED_BIKE, the only activity id outside the 0 to 27 block.
        this.activityMap[101] = COMBINED_BIKE
        // The default id maps to itself (10000), not to a family code. No when branch that reads
        // activityMap matches it, so it takes each method's fallback: the heart-rate icon in
        // getDrawableByActivityId and false in isPowermill.
        this.activityMap[ACTIVITY_ID_DEFAULT] = ACTIVITY_ID_DEFAULT


    }

    /**
     * Keyed by CSAFE device type and valued by family code. The second init block at the end of
     * the object fills it. Every device-type lookup below starts here, and a type with no entry
     * comes back as null, which each method turns into its own fallback.
     */
    var deviceTypeMap: MutableMap<Int, Int> = mutableMapOf()

    /**
     * Caches download URLs by strength activity id. Only the Firebase success callback writes to
     * it, so an id has an entry only after its icon request has succeeded once.
     */
    private val strengthActivityIdImageMap = HashMap<Int, String>()
    /**
     * Written for each activity passed to setRemoteActivityInfo, holding its name as resolved with
     * the application context. A later call with the same id overwrites the entry.
     */
    private val strengthActivityIdNameMap = HashMap<Int, String>()
    /**
     * Starts with an empty ArrayList instead of null. setRemoteActivityInfo appends through
     * value?.add, and those appends only take effect while the value is non-null.
     */
    val remoteStrengthList = MutableLiveData<MutableList<BasicPresetActivity>>(ArrayList())

    /**
     * These device types map to TREADMILL, UPRIGHT_BIKE, CROSS_TRAINER, STAIR_CLIMBER and
     * SUMMIT_TRAINER in deviceTypeMap, and the same numbers appear as literals in
     * integrity_equipments.
     */
    const val INTEGRITY_TREADMILL_CLASSIC_REFRESH_DEVICE_TYPE = 41
    const val INTEGRITY_BIKE_CLASSIC_REFRESH_DEVICE_TYPE = 42
    const val INTEGRITY_CROSSTRAINER_CLASSIC_REFRESH_DEVICE_TYPE = 43
    const val INTEGRITY_STEP_CLASSIC_REFRESH_DEVICE_TYPE = 44
    const val INTEGRITY_SUMMITTRAINER_CLASSIC_REFRESH_DEVICE_TYPE = 45
    /**
     * Both summit trainer display variants (10 and 20) map to SUMMIT_TRAINER, so they share names,
     * icons and the isPowermill grouping.
     */
    const val SUMMITTRAINER_LED = 10
    const val SUMMITTRAINER_INTEGRATED_LCD = 20

    /**
     * Both of these device types map to FLEX_STRIDER. getEquipmentFamilyByDevice returns
     * DISCOVER_FLEX_STRIDER_ENGAGE as the representative type for flex striders and rowers.
     */
    const val DISCOVER_FLEX_STRIDER_ENGAGE = 57
    const val DISCOVER_FLEX_STRIDER_INTEGRITY = 58

    // CSAFE Device Type - Treadmills
    const val TREADMILL_ENGAGE_DEVICE_TYPE = 23
    /**
     * Treadmill device types are keys of deviceTypeMap. The consumer T3, T5 and F3 types get their
     * own families, while the engage and discover types collapse to TREADMILL. 19 has no
     * deviceTypeMap entry, so lookups on it take each method's unmapped path.
     */
    const val TREADMILL_DISCOVER_ENGAGE_DEVICE_TYPE = 49
    const val TREADMILL_DISCOVER_INSPIRE_DEVICE_TYPE = 53
    const val CONSUMER_TREADMILL_T3_DEVICE_TYPE = 262
    const val CONSUMER_TREADMILL_ENGANGE_DEVICE_TYPE = 19
    const val CONSUMER_TREADMILL_T5_DEVICE_TYPE = 266
    const val CONSUMER_TREADMILL_F3_DEVICE_TYPE = 265

    /**
     * Declared as a Byte, unlike the Int constants around it. Its deviceTypeMap entry therefore
     * needs toInt() to fit the Int key type.
     */
    const val MODEL_95Te_DISCOVER_2: Byte = 0x44

    // CSAFE Device Type - Cross Trainers
    const val CROSSTRAINER_ENGAGE_DEVICE_TYPE = 26
    /**
     * The two consumer cross trainer types get separate families (CONSUMER_CROSSTAINER and
     * SMART_CROSS_TRAINER). getDeviceNameResourceByDevice still resolves both to the same
     * consumer_cross_trainer string.
     */
    const val CROSSTRAINER_DISCOVER_ENGAGE_DEVICE_TYPE = 50
    const val CROSSTRAINER_DISCOVER_INSPIRE_DEVICE_TYPE = 54
    const val CONSUMER_CROSSTRAINER_DEVICE_TYPE = 260
    const val CONSUMER_SMART_CROSSTRAINER_DEVICE_TYPE = 263

    // CSAFE Device Type - Static Bikes
    const val UPRIGHTBIKE_ENGAGE_DEVICE_TYPE = 29
    /**
     * The consumer lifecycle types map to CONSUMER_LIFECYCLE and SMART_LIFE_CYCLE, which
     * getFamilyNameBydeviceType reports as bikes rather than upright bike.
     */
    const val UPRIGHTBIKE_DISCOVER_ENGAGE_DEVICE_TYPE = 51
    const val UPRIGHTBIKE_DISCOVER_INSPIRE_DEVICE_TYPE = 55
    const val CONSUMER_LIFECYCLE_DEVICE_TYPE = 261
    const val CONSUMER_SMART_LIFECYCLE_DEVICE_TYPE = 264


    /**
     * Every recumbent type here, consumer and smart consumer included, maps to the plain
     * RECUMBENT_BIKE family.
     */
    const val RECUMBENTBIKE_ENGAGE_DEVICE_TYPE = 32
    const val RECUMBENTBIKE_DISCOVER_ENGAGE_DEVICE_TYPE = 52
    const val RECUMBENTBIKE_DISCOVER_INSPIRE_DEVICE_TYPE = 56
    const val CONSUMER_RECUMBENT_DEVICE_TYPE = 267
    const val CONSUMER_SMART_RECUMBENT_DEVICE_TYPE = 268

    // CSAFE Device Type - Others
    const val ACHIEVE_FLEX_STRIDER = 59
    /**
     * Holds the same value (63) as POWER_MILL_ACHIEVE below. Both names address a single
     * deviceTypeMap key.
     */
    const val ACHIEVE_POWERMILLL = 63
    const val ACHIEVE_TREADMILL = 64
    /**
     * Hex and decimal literals are mixed through this list. Only the numeric value matters as a
     * map key, so 0x41 and 65 name the same entry.
     */
    const val ACHIEVE_RECUMBENT = 0x43
    const val ACHIEVE_upright = 0x42
    const val ACHIEVE_CROSS = 0x41
    const val CROSSTRAINER_INSPIRE_DEVICE_TYPE = 25
    const val UPRIGHTBIKE_INSPIRE_DEVICE_TYPE = 28
    const val RECUMBENTBIKE_INSPIRE_DEVICE_TYPE = 31
    const val CROSSTRAINER_ACHEIVE_DEVICE_TYPE = 24
    const val UPRIGHTBIKE_ACHEIVE_DEVICE_TYPE = 27
    const val RECUMBENTBIKE_ACHEIVE_DEVICE_TYPE = 30
    /**
     * POWER_MILL_INTEGRITY and INTEGRITY_POWERMILL both equal 62, and POWER_MILL_ACHIEVE equals
     * ACHIEVE_POWERMILLL (63). Writing either name into deviceTypeMap touches the same key.
     */
    const val POWER_MILL_DISCOVER_INSPIRE = 61
    const val POWER_MILL_DISCOVER_ENGAGE = 60
    const val POWER_MILL_INTEGRITY = 62
    const val POWER_MILL_ACHIEVE = 63
    const val INTEGRITY_POWERMILL = 62
    /**
     * GSC_TRAINER_FALABELLA maps to GSC_TRAINER. The DUPLO types map to the family their names
     * show, and DUPLO_SIB_MDB_POWERMILL maps to POWER_MILL.
     */
    const val GSC_TRAINER_FALABELLA = 0x53
    const val DUPLO_RECUMBENTBIKE_NOMSGCENTER = 0x55
    const val DUPLO_TREAD_NOMSGCENTER = 0x56
    const val DUPLO_FLEXSTRIDER_NOMSGCENTER = 87
    const val DUPLO_SIB_MDB_POWERMILL = 109
    const val DUPLO_UPRIGHTBIKE_NOMSGCENTER = 0x54
    /**
     * These device types map to CROSS_TRAINER, UPRIGHT_BIKE, RECUMBENT_BIKE, FLEX_STRIDER and
     * POWER_MILL in that order. MODEL_95Te_DISCOVER_2 above, declared as a Byte, covers the
     * treadmill.
     */
    const val MODEL_95Xe_DISCOVER_2 = 0x45
    const val MODEL_95Ce_DISCOVER_2 = 0x46
    const val MODEL_95Re_DISCOVER_2 = 0x47
    const val MODEL_95Fe_DISCOVER_2 = 0x48
    const val MODEL_95Pe_DISCOVER_2 = 0x49
    /**
     * The three HERCULES cross trainer bases all map to CROSS_TRAINER, and both treadmill bases
     * map to TREADMILL.
     */
    const val HERCULES_UPRIGHTBIKE_BASE = 0x4D
    const val HERCULES_RECUMBENTBIKE_BASE = 0x4E
    const val HERCULES_SIMPLEBASE_TREADMILL = 0x4F
    const val HERCULES_FEATUREDBASE_TREADMILL = 0x50
    const val HERCULES_FLEXSTRIDER = 0x51
    const val HERCULES_POWERMILL = 0x52
    const val HERCULES_FIXEDSTRIDEBASE_CROSSTRAINER = 0x4A
    const val HERCULES_SIDEENTRYBASE_CROSSTRAINER = 0x4C
    const val HERCULES_ADJUSTABLESTRIDEBASE_CROSSTRAINER = 0x4B
    /**
     * SUPERMAN_ARC_TRAINER (136) sits in the decimal range, while the other SUPERMAN types are hex
     * values. Each still has its own deviceTypeMap key.
     */
    const val SUPERMAN_UPRIGHTBIKE = 0x5A
    const val SUPERMAN_RECUMBENTBIKE = 0x5B
    const val SUPERMAN_CROSSTRAINER = 0x59
    const val SUPERMAN_POWERMILL = 0x5F
    const val SUPERMAN_GSC_TRAINER = 0x5D
    const val SUPERMAN_FLEXSTRIDER = 0x5C
    const val SUPERMAN_TREADMILL = 0x5E
    /**
     * Holds the same value (88) as T2_ARC_TRAINER below, and both resolve to ARC_TRAINER through
     * one map entry.
     */
    const val HERCULES_ARCTRAINER_T2 = 0x58
    const val SUPERMAN_ARC_TRAINER = 136
    /**
     * The D-base types fill 137 to 144 and the S-base types fill 145 to 152. Each maps to the
     * family named by its equipment word.
     */
    const val SUPERMAN_ARCTRAINER_INTEGRITY_D_BASE = 144
    const val SUPERMAN_TREADMILL_INTEGRITY_D_BASE = 137
    const val SUPERMAN_CROSSTRAINER_INTEGRITY_D_BASE = 138
    const val SUPERMAN_FLEXSTRIDER_INTEGRITY_D_BASE = 141
    const val SUPERMAN_GSCTRAINER_INTEGRITY_D_BASE = 143
    const val SUPERMAN_POWERMILL_INTEGRITY_D_BASE = 142
    const val SUPERMAN_UPRIGHTBIKE_INTEGRITY_D_BASE = 139
    const val SUPERMAN_RECUMBENTBIKE_INTEGRITY_D_BASE = 140

    const val SUPERMAN_ARCTRAINER_INTEGRITY_S_BASE = 152
    const val SUPERMAN_TREADMILL_INTEGRITY_S_BASE = 145
    const val SUPERMAN_CROSSTRAINER_INTEGRITY_S_BASE = 146
    const val SUPERMAN_FLEXSTRIDER_INTEGRITY_S_BASE = 149
    const val SUPERMAN_GSCTRAINER_INTEGRITY_S_BASE = 151
    const val SUPERMAN_POWERMILL_INTEGRITY_S_BASE = 150
    const val SUPERMAN_UPRIGHTBIKE_INTEGRITY_S_BASE = 147
    const val SUPERMAN_RECUMBENTBIKE_INTEGRITY_S_BASE = 148

    /**
     * The T1 and T3 types map to the family their names show. T1_UPRIGHT_BIKE and
     * T1_RECUMBENT_BIKE are hex literals sitting between decimal neighbours.
     */
    const val T1_ARC_TRAINER = 107
    const val T1_CROSS_TRAINER = 106
    const val T1_POWER_MILL = 108
    const val T1_RECUMBENT_BIKE = 0x68
    const val T1_TREADMILL = 105
    const val T1_UPRIGHT_BIKE = 0x67
    const val T2_ARC_TRAINER = 88
    const val T3_ARC_TRAINER = 98
    const val T3_RECUMBENT_BIKE = 97
    const val T3_TREADMILL = 99
    const val T3_UPRIGHT_BIKE = 96
    /**
     * Each BLUTH machine comes in plain, ELEVATION and INTEGRITY_S variants. All three variants
     * map to the same family.
     */
    const val BLUTH_ARC_TRAINER = 115
    const val BLUTH_ARC_TRAINER_ELEVATION = 133
    const val BLUTH_ARC_TRAINER_INTEGRITY_S = 126
    const val BLUTH_CROSS_TRAINER = 111
    const val BLUTH_CROSS_TRAINER_ELEVATION = 129
    const val BLUTH_CROSS_TRAINER_INTEGRITY_S = 122
    const val BLUTH_FLEX_STRIDER = 116
    const val BLUTH_FLEX_STRIDER_ELEVATION = 134
    const val BLUTH_FLEX_STRIDER_INTEGRITY_S = 127
    const val BLUTH_POWERMILL = 114
    const val BLUTH_POWERMILL_ELEVATION = 132
    const val BLUTH_POWERMILL_INTEGRITY_S = 125
    const val BLUTH_RECUMBENT_BIKE = 113
    const val BLUTH_RECUMBENT_BIKE_ELEVATION = 131
    const val BLUTH_RECUMBENT_BIKE_INTEGRITY_S = 124
    const val BLUTH_TREADMILL = 110
    const val BLUTH_TREADMILL_ELEVATION = 128
    const val BLUTH_TREADMILL_INTEGRITY_S = 121
    const val BLUTH_UPRIGHT_BIIKE = 0x70
    const val BLUTH_UPRIGHT_BIKE_ELEVATION = 130
    const val BLUTH_UPRIGHT_BIKE_INTEGRITY_S = 123
    /**
     * MULDER types cover treadmill, upright and recumbent bikes and an arc trainer.
     */
    const val MULDER_TREADMILL = 117
    const val MULDER_UPRIGHT_BIIKE = 0x76
    const val MULDER_RECUMBENT_BIKE = 0x77
    const val MULDER_ARC_TRAINER = 120
    /**
     * ARC, ARC_525 and ARC_625 are consecutive values that all map to ARC_TRAINER.
     */
    const val ARC_625 = 101
    const val ARC = 0x66

    const val ARC_525 = 100
    /**
     * The VSERIES types have no deviceTypeMap entries, so lookups on them take each method's
     * unmapped path.
     */
    const val VSERIES_TREADMILL = 153
    const val VSERIES_BIKE = 154
    const val VSERIES_CROSS_TRAINER = 155
    /**
     * The BATMAN and ROBIN types map treadmill bases to TREADMILL, side-entry bases to
     * CROSS_TRAINER, and the rest to the family their names show.
     */
    const val BATMAN_TREAD_SIMPLE_BASE = 165
    const val BATMAN_TREAD_FEATURED_BASE = 166
    const val BATMAN_CROSS_TRAINER_SIDE_ENTRY_BASE = 162
    const val BATMAN_RECUMBENT_BIKE = 0xA4
    const val BATMAN_UPRIGHT_BIKE = 0xA3
    const val BATMAN_ARC_TRAINER = 168
    const val BATMAN_POWERMILL = 167
    const val ROBIN_CROSS_TRAINER_S_E_BASE = 169
    const val ROBIN_TREAD_SIMPLE_BASE = 172
    const val ROBIN_TREAD_FEATURED_BASE = 173
    const val ROBIN_RECUMBENT_BIKE = 0xAB
    const val ROBIN_UPRIGHT_BIKE = 170
    const val ROBIN_ARC_TRAINER = 175
    const val ROBIN_POWERMILL = 174
    /**
     * SE4 covers ELEVATION, INTEGRITY_D and INTEGRITY_S variants, plus a single power mill and a
     * single arc trainer type.
     */
    const val SE4_ELEVATION_TREADMILL = 176
    const val SE4_ELEVATION_UPRIGHT_BIKE = 0xB1
    const val SE4_ELEVATION_RECUMBENT_BIKE = 0xB2
    const val SE4_ELEVATION_CROSS_TRAINER = 179
    const val SE4_POWERMILL = 189
    const val SE4_ARC_TRAINER = 188
    const val SE4_INTEGRITY_D_TREADMILL = 180
    const val SE4_INTEGRITY_D_CROSS_TRAINER = 183
    const val SE4_INTEGRITY_D_UPRIGHT_BIKE = 0xB5
    const val SE4_INTEGRITY_D_RECUMBENT_BIKE = 182
    const val SE4_INTEGRITY_S_TREADMILL = 184
    const val SE4_INTEGRITY_S_CROSS_TRAINER = 187
    const val SE4_INTEGRITY_S_UPRIGHT_BIKE = 0xB9
    const val SE4_INTEGRITY_S_RECUMBENT_BIKE = 186
    /**
     * AQUAMAN S and D variants map to the family their names show. AQUAMAN_ARC_TRAINER (135) sits
     * apart from the 190 to 197 block.
     */
    const val AQUAMAN_INTEGRITY_S_TREADMILL = 190
    const val AQUAMAN_INTEGRITY_S_CROSS_TRAINER = 191
    const val AQUAMAN_INTEGRITY_S_UPRIGHT_BIKE = 0xC0
    const val AQUAMAN_INTEGRITY_S_RECUMBENT_BIKE = 193
    const val AQUAMAN_INTEGRITY_D_TREADMILL = 194
    const val AQUAMAN_INTEGRITY_D_RECUMBENT_BIKE = 197
    const val AQUAMAN_INTEGRITY_D_CROSS_TRAINER = 195
    const val AQUAMAN_INTEGRITY_D_UPRIGHT_BIKE = 0xC4
    const val AQUAMAN_ARC_TRAINER = 135
    /**
     * All four group-bike types map to ICG_BIKE, which has its own icon, name and activity id.
     */
    const val ICG_LF_BASE_GROUP_BIKE_IC8 = 199
    const val ICG_CYBEX_BASE_GROUP_BIKE = 0xA1
    const val ICG_LF_BASE_GROUP_BIKE_IC6 = 160
    const val ICG_LF_BASE_GROUP_BIKE_IC7 = 198

    /**
     * These values also appear in integrity_equipments, but no deviceTypeMap entry uses them.
     */
    const val ACTIVATE_TREAD = 46
    const val ACTIVATE_BIKE = 47
    const val ACTIVATE_CROSS = 48


    /**
     * Activity ids are the keys of activityMap and the results of getActivityIdByDevice.
     * ACTIVITY_ID_UNKNOWN (0) is what getActivityIdByDevice returns for an unmapped device type.
     */
    const val ACTIVITY_ID_UNKNOWN = 0
    const val ACTIVITY_ID_TREADMILL = 1
    const val ACTIVITY_ID_UPRIGHT_BIKE = 2
    const val ACTIVITY_ID_RECUMBENT_BIKE = 3
    const val ACTIVITY_ID_CROSS_TRAINER = 4
    const val ACTIVITY_ID_F1_TREADMIL = 5
    const val ACTIVITY_ID_CONSUMER_LIFECYCLE = 6
    const val ACTIVITY_ID_CONSUMER_CROSSTAINER = 7
    const val ACTIVITY_ID_T3_TREADMIL = 8
    const val ACTIVITY_ID_F3_TREADMILL = 9
    const val ACTIVITY_ID_SMART_LIFE_CYCLE = 10
    const val ACTIVITY_ID_SMART_CROSS_TRAINER = 11
    const val ACTIVITY_ID_SUMMIT_TRAINER = 12
    const val ACTIVITY_ID_STAIR_CLIMBER = 13
    const val ACTIVITY_ID_T5_TREADMIL = 14
    const val ACTIVITY_ID_FLEX_STRIDER = 15
    const val ACTIVITY_ID_POWER_MILL = 16
    const val ACTIVITY_ID_ROWER = 17
    const val ACTIVITY_ID_GSC_TRAINER = 18
    const val ACTIVITY_ID_ARC_TRAINER = 19
    const val ACTIVITY_ID_ICG_BIKE = 20
    const val ACTIVITY_ID_COMBINED_BIKE = 101


    // Default
    const val ACTIVITY_ID_DEFAULT = 10000

    /**
     * Family codes are the values stored in both maps and the cases that every when below switches
     * on. Their numbers never collide with device types or activity ids used as keys.
     */
    const val CROSS_TRAINER = 1001
    const val RECUMBENT_BIKE = 1002
    const val UPRIGHT_BIKE = 1003
    const val STAIR_CLIMBER = 1010
    const val TREADMILL = 1000
    const val F1_TREADMIL = 1008
    const val CONSUMER_LIFECYCLE = 1004
    const val T3_TREADMIL = 1005
    const val T5_TREADMIL = 1006
    const val SUMMIT_TRAINER = 1009
    const val ICG_BIKE = 1020
    const val F3_TREADMILL = 1011
    const val FLEX_STRIDER = 1012
    const val POWER_MILL = 1013
    const val GSC_TRAINER = 1014
    const val ROWER = 1015
    const val SMART_CROSS_TRAINER = 1017
    const val SMART_LIFE_CYCLE = 1016
    const val CONSUMER_CROSSTAINER = 1007
    const val ARC_TRAINER = 1019
    const val COMBINED_BIKE = 1021


    /**
     * Matched case-insensitively as substrings, so a family name such as "SmartCrossTrainer" still
     * hits the CrossTrainer check.
     */
    private const val ConsumerBleTreadMillName = "Treadmill"
    private const val ConsumerBleBikeName = "Bike"
    private const val ConsumerBleCrossTrainerName = "CrossTrainer"

    /**
     * Get the translated equipment name for a consumer BLE family name
     *
     * @param name family name of the equipment
     * @return translated name of the machine, or [name] itself when no known family matches
     */
    fun getConsumerTranslatedEquipmentName(name: String): String {
        // Starts from the input, so a name matching none of the three families is returned
        // unchanged.
        var translatedEquipmentName = name
        // The checks run in order and the first match wins. A name containing both "Bike" and
        // "Treadmill" is translated as bikes. LFApplication.mInstance must already be set for
        // getString to work.
        if (name.contains(ConsumerBleBikeName, true)) {
            translatedEquipmentName = LFApplication.mInstance.getString(R.string.bikes)
        } else if (name.contains(ConsumerBleCrossTrainerName, true)) {
            translatedEquipmentName = LFApplication.mInstance.getString(R.string.cross_trainer)
        } else if (name.contains(ConsumerBleTreadMillName, true)) {
            translatedEquipmentName = LFApplication.mInstance.getString(R.string.treadmill)
        }
        return translatedEquipmentName
    }

    /**
     * Returned by both detectBleProtocol overloads when there is no UUID to inspect. The
     * recognised results are 1, 2 and 3.
     */
    const val UNKNOWN_PROTOCOL = -1

    /**
     * Uses the UUID list to detect connected device
     *
     * @param bleDevice
     * @return Unknown (-1), LF (1), Wahoo (2) or FTMS (3) device
     */
    fun detectBleProtocol(bleDevice: BluetoothDevice): Int {
        // The cached UUID array can be null or empty. Both cases return UNKNOWN_PROTOCOL without
        // reading any element.
        if (bleDevice.uuids != null && bleDevice.uuids.isNotEmpty()) {
            // Only the first UUID is compared. A device whose first UUID is neither Wahoo nor FTMS
            // is classed as LF (1), even if a later UUID would match.
            val parcelUuid = bleDevice.uuids[0]
            val isWahooDevice = (parcelUuid.uuid == WorkoutManager.UUID_WAHOO)
            val isFtmsDevice =
                (parcelUuid.uuid == Constants.uuidServiceFTMS)

            // Wahoo is checked before FTMS. Any first UUID that is neither one falls through to 1.
            if (isWahooDevice) return 2
            return if (isFtmsDevice) {
                3
            } else {
                1
            }
        }
        return UNKNOWN_PROTOCOL
    }

    /**
     * Uses the UUID list to detect connected device
     *
     * @param scanRecord
     * @return Unknown (-1), LF (1), Wahoo (2) or FTMS (3) device
     */
    fun detectBleProtocol(scanRecord: ScanRecord): Int {
        // A null or empty service list gives UNKNOWN_PROTOCOL. Any non-empty list gives at least
        // 1.
        if (scanRecord.serviceUuids != null && scanRecord.serviceUuids.isNotEmpty()) {
            // Loop and check service UUIDs to determine real type
            var hasWahooUuid = false
            var hasFtmsUuid = false
            // Unlike the BluetoothDevice overload, every advertised UUID is inspected, so the
            // position of a match in the list does not matter.
            for (parcelUuid in scanRecord.serviceUuids) {
                if (parcelUuid.uuid == WorkoutManager.UUID_WAHOO) {
                    hasWahooUuid = true
                } else if (parcelUuid.uuid == Constants.uuidServiceFTMS) {
                    hasFtmsUuid = true
                }
            }
            // Wahoo wins over FTMS whatever the order. An advertisement listing FTMS and then
            // Wahoo returns 2, whereas the device overload, given FTMS first, would return 3.
            if (hasWahooUuid) {
                return 2
            } else if (hasFtmsUuid) {
                return 3
            }
            // Reached when UUIDs exist but none is Wahoo or FTMS, so any unrecognised advertiser
            // counts as LF.
            return 1
        }
        return UNKNOWN_PROTOCOL
    }


    /**
     * Get the equipment's family name based on CSafe device type
     *
     * @param cSafeDeviceType CSafe device type
     * @return String resource of the equipment's family name
     */
    fun getFamilyNameByCsafeId(cSafeDeviceType: Int): Int {

        var familyName: Int
        // A two-step lookup: device type to family code here, then family code to string in
        // getFamilyNameBydeviceType. HERCULES_SIMPLEBASE_TREADMILL gives TREADMILL, then
        // R.string.treadmill.
        val deviceId = deviceTypeMap.get(cSafeDeviceType)

        if (deviceId!=null){
            familyName= getFamilyNameBydeviceType(deviceId)
        }else{
            // An unmapped device type gets the ongoing-workout title rather than
            // unknown_equipment. That differs from getDeviceNameResourceByDevice.
            familyName =R.string.title_ongoing_workout
        }

        return familyName
    }
    /**
     * Picks an icon by keyword matching on a free-text equipment name. The branches form one
     * if-else chain, so the first matching branch decides the result and moving a branch changes
     * the outcome for names that match several.
     */
    fun getDrawableByEquipmentName(equipmentFamily: String?): Int {
        var result = 0
        // Null or empty input skips every check and returns 0. 0 is also the result when no
        // keyword matches, so callers must treat 0 as "no drawable".
        if (!equipmentFamily.isNullOrEmpty()) {
            // Lowercasing uses the device's default locale. Most checks compare against lowercase
            // literals with plain contains.
            val performedEquipmentLocalIngLc = equipmentFamily.lowercase(Locale.getDefault())
            // Checked first, so any name containing "treadmill" gets the treadmill icon whatever
            // other words it holds.
            if (performedEquipmentLocalIngLc.contains("treadmill")) {
                result = R.drawable.ic_treamill_s
            } else if (performedEquipmentLocalIngLc.contains("mixed") && performedEquipmentLocalIngLc
                    .contains("bike")
            ) {
                // "mixed" together with "bike" must come before the upright, recumbent and generic
                // bike checks, or a mixed bike name would take one of those icons instead.
                result =
                    R.drawable.ic_bikes_upright_and_recumbent
            } else if (performedEquipmentLocalIngLc
                    .contains("cross") && performedEquipmentLocalIngLc.contains("trainer")
            ) {
                // The two words are tested separately. "Integrity CrossTrainer" lowercases to
                // "integrity crosstrainer", which contains both, so it gets the cross trainer
                // icon.
                result = R.drawable.ic_cross_trainer_s
            } else if (performedEquipmentLocalIngLc
                    .contains("upright") && performedEquipmentLocalIngLc
                    .contains("bike")
            ) {
                result = R.drawable.ic_bike_upright
            } else if (performedEquipmentLocalIngLc
                    .contains("flex") && performedEquipmentLocalIngLc
                    .contains("strider")
            ) {
                result = R.drawable.ic_flexstriders
            } else if (performedEquipmentLocalIngLc
                    .contains("recumbent")
            ) {
                // "recumbent" alone is enough here. Recumbent names that also contain "treadmill"
                // or "cross trainer" never reach this branch.
                result = R.drawable.ic_bike_recumbent
            } else if (performedEquipmentLocalIngLc
                    .contains("power") && performedEquipmentLocalIngLc.contains("mill")
            ) {
                result = R.drawable.ic_powermills
            } else if (performedEquipmentLocalIngLc
                    .contains("icg group") && performedEquipmentLocalIngLc
                    .contains("bikes")
            ) {
                // Names with "icg group" and "bikes" share the recumbent icon. They are caught
                // before the generic "bike" branch, which would have given the same drawable
                // anyway.
                result = R.drawable.ic_bike_recumbent
            } else if (performedEquipmentLocalIngLc.contains("gsc") && performedEquipmentLocalIngLc
                    .contains("trainer") ||
                performedEquipmentLocalIngLc.contains("arc") && performedEquipmentLocalIngLc
                        .contains("trainer")
            ) {
                // Kotlin's && binds tighter than ||, so this matches either "gsc"+"trainer" or
                // "arc"+"trainer". A name with "cross" and "trainer" never gets here because the
                // cross trainer branch comes first.
                result = R.drawable.ic_gsctrainers
            } else if (performedEquipmentLocalIngLc
                    .contains("bike")
            ) {
                // This catch-all bike branch sits after every specific bike check. "Upright Bike"
                // therefore still gets the upright icon and does not reach this line.
                result = R.drawable.ic_bike_recumbent
            } else if (performedEquipmentLocalIngLc
                    .contains("biceps") && performedEquipmentLocalIngLc
                    .contains("curl")
            ) {
                result = R.drawable.ic_bicep_curl
            } else if (performedEquipmentLocalIngLc
                    .contains("rower")
            ) {
                result = R.drawable.ic_icon_rower
            } else if (performedEquipmentLocalIngLc
                    .contains("assist") && performedEquipmentLocalIngLc
                    .contains("dip") || performedEquipmentLocalIngLc
                    .contains("chin")
            ) {
                // With && binding tighter than ||, this reads as ("assist" and "dip") or "chin".
                // Any name containing "chin" takes this icon on its own.
                result = R.drawable.ic_machine_assist_dip_chin
            } else if (performedEquipmentLocalIngLc
                    .contains("hip") && performedEquipmentLocalIngLc
                    .contains("abduction") || performedEquipmentLocalIngLc
                    .contains("adduction")
            ) {
                // Grouped as ("hip" and "abduction") or "adduction", so any name with "adduction"
                // matches without "hip".
                result = R.drawable.ic_machine_hip_adduction
            } else if (performedEquipmentLocalIngLc
                    .contains("pectoral", true) && performedEquipmentLocalIngLc
                    .contains("fly", true) ||
                performedEquipmentLocalIngLc
                .contains("Insignia", true) && performedEquipmentLocalIngLc
                    .contains("fly", true) ||
                performedEquipmentLocalIngLc
                .contains("rear") && performedEquipmentLocalIngLc
                    .contains("deltoid") ||
                performedEquipmentLocalIngLc
                .contains("Insignia Series Fly", true) ||
                performedEquipmentLocalIngLc.contains("Rear Deltoid", true)
            ) {
                // The ignoreCase flag lets the capitalised literals ("Insignia", "Rear Deltoid")
                // match the already lowercased text. Without it those comparisons could never
                // succeed.
                result = R.drawable.ic_machine_pectoral_fly
            } else if (performedEquipmentLocalIngLc
                    .contains("Abdominal", true)
            ) {
                // Abdominal names share the hip adduction drawable. This is the last branch, so a
                // non-empty name matching nothing above returns 0.
                result = R.drawable.ic_machine_hip_adduction
            }
        }

        return result
    }

    /**
     * Get the drawable based on activity id returned from CSAFE device type
     *
     * @param activityId
     * @return drawable id
     */
    fun getDrawableByActivityId(activityId: Int): Int {

        var drawableId: Int

        // Activity id to family code first. Activity id 17 gives ROWER and then the rower icon,
        // and 0 gives TREADMILL and then the treadmill icon.
        when (activityMap.get(activityId)) {

            TREADMILL,F3_TREADMILL,F1_TREADMIL,T5_TREADMIL,T3_TREADMIL->{
                drawableId = R.drawable.ic_treamill_s
            }

            UPRIGHT_BIKE,SMART_LIFE_CYCLE,CONSUMER_LIFECYCLE ->{
                drawableId = R.drawable.ic_bike_upright
            }

            RECUMBENT_BIKE->{
                drawableId = R.drawable.ic_bike_recumbent
            }

            ARC_TRAINER,GSC_TRAINER->{
                drawableId = R.drawable.ic_gsctrainers
            }
            STAIR_CLIMBER->{
                drawableId = R.drawable.ic_icon_stair_climber
            }
            SMART_CROSS_TRAINER,CROSS_TRAINER,CONSUMER_CROSSTAINER->{
                drawableId = R.drawable.ic_cross_trainer_s
            }

            FLEX_STRIDER->{
                drawableId = R.drawable.ic_flexstriders
            }

            POWER_MILL->{
                drawableId = R.drawable.ic_powermills
            }

            ROWER->{
                drawableId = R.drawable.ic_icon_rower
            }

            SUMMIT_TRAINER->{
                drawableId = R.drawable.ic_icon_summit_trainer
            }

            ICG_BIKE->{
                drawableId = R.drawable.ic_icon_icg_bike
            }
            COMBINED_BIKE->{
                drawableId = R.drawable.ic_bikes_upright_and_recumbent
            }
            else -> {
                // Reached for ids missing from activityMap (null) and for ACTIVITY_ID_DEFAULT,
                // whose mapped value 10000 matches no family.
                drawableId = R.drawable.ic_icon_heart_rate_s
            }

        }

        return drawableId
    }
    /*
    Get the equipment family for every equipment
        @param deviceId Device id provided using any of the BLE protocol
        @return CSAFE device type representing the family of the respected equipment
         */
    fun getEquipmentFamilyByDevice(deviceId: Int): Int {


        // Collapses a device type to one representative device type per equipment group. Each
        // representative maps back through deviceTypeMap to a base family: 26 → CROSS_TRAINER, 29
        // → UPRIGHT_BIKE, 60 → POWER_MILL, 57 → FLEX_STRIDER, 23 → TREADMILL.
        val family = deviceTypeMap.get(deviceId)
        return family ?.let {
            when (it) {
                CROSS_TRAINER,CONSUMER_CROSSTAINER,SMART_CROSS_TRAINER -> {
                    CROSSTRAINER_ENGAGE_DEVICE_TYPE
                }
                // GSC trainers, arc trainers and ICG bikes are grouped with bikes here.
                // SUPERMAN_GSC_TRAINER gives GSC_TRAINER, then UPRIGHTBIKE_ENGAGE_DEVICE_TYPE
                // (29).
                RECUMBENT_BIKE,UPRIGHT_BIKE,CONSUMER_LIFECYCLE,GSC_TRAINER,SMART_LIFE_CYCLE,ARC_TRAINER,ICG_BIKE,COMBINED_BIKE -> {
                    UPRIGHTBIKE_ENGAGE_DEVICE_TYPE
                }
                // Summit trainers and stair climbers share the power mill representative, matching
                // the grouping used by isPowermill.
                SUMMIT_TRAINER,STAIR_CLIMBER,POWER_MILL -> {
                    POWER_MILL_DISCOVER_ENGAGE
                }
                // Rowers share the flex strider representative, DISCOVER_FLEX_STRIDER_ENGAGE (57).
                FLEX_STRIDER,ROWER -> {
                    DISCOVER_FLEX_STRIDER_ENGAGE
                }
                else -> {
                    TREADMILL_ENGAGE_DEVICE_TYPE
                }
            }
        } ?: run {
            // An unmapped device type gets the same treadmill representative as the treadmill
            // families in the else branch, so callers cannot tell "unknown" from "treadmill" by
            // this result.
            TREADMILL_ENGAGE_DEVICE_TYPE
        }

    }


    /**
     * Device type to family code through deviceTypeMap, then family code to ACTIVITY_ID_*. Each
     * branch stores into result and yields it as the value of the when, which becomes the return
     * value.
     */
    fun getActivityIdByDevice(deviceId: Int): Int {
        var result = 0
        // The when is an expression, so the value of whichever branch runs is returned directly.
        // BLUTH_POWERMILL gives POWER_MILL, then ACTIVITY_ID_POWER_MILL (16).
        return when (deviceTypeMap.get(deviceId)) {
            LFBleDeviceHelper.ARC_TRAINER -> {
                result= LFBleDeviceHelper.ACTIVITY_ID_ARC_TRAINER
                result

            }
            LFBleDeviceHelper.CROSS_TRAINER -> {
                result= LFBleDeviceHelper.ACTIVITY_ID_CROSS_TRAINER
                result

            }
            LFBleDeviceHelper.RECUMBENT_BIKE -> {
                result= LFBleDeviceHelper.ACTIVITY_ID_RECUMBENT_BIKE
                result

            }

            LFBleDeviceHelper.UPRIGHT_BIKE -> {
                result= LFBleDeviceHelper.ACTIVITY_ID_UPRIGHT_BIKE
                result
            }
            LFBleDeviceHelper.STAIR_CLIMBER -> {
                result= LFBleDeviceHelper.ACTIVITY_ID_STAIR_CLIMBER
                result

            }
            LFBleDeviceHelper.FLEX_STRIDER -> {
                result=LFBleDeviceHelper.ACTIVITY_ID_FLEX_STRIDER
                result
            }

            LFBleDeviceHelper.POWER_MILL -> {
                result= LFBleDeviceHelper.ACTIVITY_ID_POWER_MILL
                result

            }
            LFBleDeviceHelper.ROWER -> {
                result= LFBleDeviceHelper.ACTIVITY_ID_ROWER
                result
            }

            LFBleDeviceHelper.SMART_CROSS_TRAINER -> {
                result = LFBleDeviceHelper.ACTIVITY_ID_SMART_CROSS_TRAINER
                result

            }
            LFBleDeviceHelper.SMART_LIFE_CYCLE -> {
                result = LFBleDeviceHelper.ACTIVITY_ID_SMART_LIFE_CYCLE
                result

            }
            LFBleDeviceHelper.COMBINED_BIKE -> {
                result = LFBleDeviceHelper.ACTIVITY_ID_COMBINED_BIKE
                result
            }

            LFBleDeviceHelper.CONSUMER_CROSSTAINER -> {
                result = LFBleDeviceHelper.ACTIVITY_ID_CONSUMER_CROSSTAINER
                result

            }
            LFBleDeviceHelper.CONSUMER_LIFECYCLE -> {
                result = LFBleDeviceHelper.ACTIVITY_ID_CONSUMER_LIFECYCLE
                result

            }

            LFBleDeviceHelper.ICG_BIKE -> {
                result = LFBleDeviceHelper.ACTIVITY_ID_ICG_BIKE
                result

            }
            LFBleDeviceHelper.GSC_TRAINER -> {
                result = LFBleDeviceHelper.ACTIVITY_ID_GSC_TRAINER
                result

            }
            LFBleDeviceHelper.SUMMIT_TRAINER -> {
                result = LFBleDeviceHelper.ACTIVITY_ID_SUMMIT_TRAINER
                result

            }
            LFBleDeviceHelper.T3_TREADMIL -> {
                result = LFBleDeviceHelper.ACTIVITY_ID_T3_TREADMIL
                result

            }

            LFBleDeviceHelper.T5_TREADMIL -> {
                result = LFBleDeviceHelper.ACTIVITY_ID_T5_TREADMIL
                result

            }

            LFBleDeviceHelper.F3_TREADMILL -> {
                result = LFBleDeviceHelper.ACTIVITY_ID_F3_TREADMILL
                result

            }

            LFBleDeviceHelper.F1_TREADMIL -> {
                result = LFBleDeviceHelper.ACTIVITY_ID_F1_TREADMIL
                result

            }

            LFBleDeviceHelper.TREADMILL -> {
                result = LFBleDeviceHelper.ACTIVITY_ID_TREADMILL
                result

            }
            else -> {
                // Unmapped device types end up at 0. activityMap maps 0 to TREADMILL, so passing
                // this result to getDrawableByActivityId yields the treadmill icon.
                result = LFBleDeviceHelper.ACTIVITY_ID_UNKNOWN
                result

            }
        }
    }
    /**
     * Get the equipment name associated with device type
     *
     * @param deviceType CSAFE device type
     * @return Name of the equipment
     */
    fun getDeviceNameResourceByDevice(deviceType: Int): Int {

        // Stays as unknown_equipment when the device type is unmapped or its family has no branch
        // below.
        var result: Int = R.string.unknown_equipment

        when (deviceTypeMap.get(deviceType)) {
            LFBleDeviceHelper.ARC_TRAINER -> {
                result = R.string.arc_trainer
            }
            LFBleDeviceHelper.CROSS_TRAINER -> {
                result = R.string.cross_trainer
            }
            LFBleDeviceHelper.RECUMBENT_BIKE -> {
                result = R.string.recumbent_bike
            }

            LFBleDeviceHelper.UPRIGHT_BIKE -> {
                result = R.string.upright_bike
            }
            LFBleDeviceHelper.STAIR_CLIMBER -> {
                result = R.string.stair_climber
            }
            LFBleDeviceHelper.FLEX_STRIDER -> {
                result = R.string.flex_strider
            }

            LFBleDeviceHelper.POWER_MILL -> {
                result = R.string.power_mill_climber
            }
            LFBleDeviceHelper.ROWER -> {
                result = R.string.rower
            }

            // Gives finer names than getFamilyNameBydeviceType. For example, SMART_LIFE_CYCLE
            // resolves to lifecycle here but to bikes there.
            LFBleDeviceHelper.SMART_CROSS_TRAINER -> {
                result = R.string.consumer_cross_trainer
            }
            LFBleDeviceHelper.SMART_LIFE_CYCLE -> {
                result = R.string.lifecycle
            }
            LFBleDeviceHelper.COMBINED_BIKE -> {
                result = R.string.bikes
            }

            LFBleDeviceHelper.CONSUMER_CROSSTAINER -> {
                result = R.string.consumer_cross_trainer
            }
            LFBleDeviceHelper.CONSUMER_LIFECYCLE -> {
                result = R.string.lifecycle
            }

            LFBleDeviceHelper.ICG_BIKE -> {
                result = R.string.icg_bikes
            }
            LFBleDeviceHelper.GSC_TRAINER -> {
                result = R.string.gsc_trainer
            }
            // Summit trainer, stair climber and power mill each get their own string here.
            // getFamilyNameBydeviceType folds all three into power_mill_climber.
            LFBleDeviceHelper.SUMMIT_TRAINER -> {
                result = R.string.summit_trainer
            }
            // Each consumer treadmill family gets a model-specific string, where
            // getFamilyNameBydeviceType would give the generic treadmill string.
            LFBleDeviceHelper.T3_TREADMIL -> {
                result = R.string.t3_treadmill
            }

            LFBleDeviceHelper.T5_TREADMIL -> {
                result = R.string.t5_treadmill
            }

            LFBleDeviceHelper.F3_TREADMILL -> {
                result = R.string.f3_treadmill
            }

            LFBleDeviceHelper.F1_TREADMIL -> {
                result = R.string.f1_treadmill
            }

            LFBleDeviceHelper.TREADMILL -> {
                result = R.string.treadmill
            }
        }

        return result
    }

    /**
     * check whether current equipment is power mill
     *
     */
    fun isPowermill(activityId: Int): Boolean {

        // Takes an activity id, not a device type, and goes through activityMap. Ids 12, 13, 16
        // and 24 give true, while unmapped ids (null) and ACTIVITY_ID_DEFAULT give false.
        return when (activityMap.get(activityId)) {
            LFBleDeviceHelper.SUMMIT_TRAINER -> {
               true
            }
            LFBleDeviceHelper.STAIR_CLIMBER -> {
               true
            }

            LFBleDeviceHelper.POWER_MILL -> {
               true
            }
            else -> false
        }
    }
    /**
     * Accepts a scan result only when the device has a non-null name and the first advertised
     * service UUID is FTMS, Wahoo or LF. Devices with no name are rejected even if their UUID
     * matches.
     */
    fun isLFBleDevice(scanRecord: ScanResult):Boolean{
        if (scanRecord.device != null && scanRecord.device.name != null) {
            // The null and emptiness checks come first, so the index 0 reads below cannot go out
            // of range.
            if (scanRecord.scanRecord?.serviceUuids != null && scanRecord.scanRecord?.serviceUuids?.isNotEmpty() == true) {
                // Only index 0 is compared. A matching UUID in any later position is ignored,
                // unlike the ScanRecord overload of detectBleProtocol, which scans the whole list.
                if (scanRecord.scanRecord?.serviceUuids!![0].uuid == LFOpen2ServiceBuilder.FTMS_SERVICE ||
                    scanRecord.scanRecord?.serviceUuids!![0].uuid == WorkoutManager.UUID_WAHOO ||
                    scanRecord.scanRecord?.serviceUuids!![0].uuid == WorkoutManager.UUID_LF) {
                    return true
                }
            }
        }
        return false
    }

    fun isRemoteActivityExists(): Boolean {
        // A null LiveData value counts as "no activities" instead of throwing.
        return remoteStrengthList.value?.isNotEmpty() ?: false
    }

    /**
     * Adds the given remote strength activities to [remoteStrengthList], requests their icons
     * and keeps the list sorted by translated name
     */
    fun setRemoteActivityInfo(remoteActivities: List<RemoteActivity>) {
        // There is no check for duplicates, so passing the same activity id twice, in one call or
        // across calls, adds two entries. Each entry gets whatever image URL is cached for its id
        // at this moment.
        for (activity in remoteActivities) {
            // add changes the current list in place, which notifies no observer. The reassignment
            // after the loop publishes the changes.
            remoteStrengthList.value?.add(
                RemoteActivity(
                    activity.activityId,
                    ActivityType.STRENGTH_MACHINE,
                    "",
                    getImageUrlFromActivityId(activity.activityId),
                    getActivityTranslationNameFromActivityId(activity.activityId)
                )
            )
            // Starts an asynchronous URL request. Its result arrives after this method has
            // returned, and by then the list has already been replaced by its sorted copy.
            generateRemoteActivityFirebaseImageUrl(activity.activityId)
            // Stores the name resolved from the incoming activity, while the list entry above uses
            // the string resource for the id. The two can differ.
            strengthActivityIdNameMap[activity.activityId] = activity.name.getString(LFApplication.mInstance)
        }
        // Assigning value notifies observers. LiveData.setValue must be called on the main thread,
        // so callers on a background thread would need postValue instead. Sorting uses each
        // entry's name resolved with the application context.
        remoteStrengthList.value = remoteStrengthList.value
            ?.sortedBy { it.name.getString(LFApplication.mInstance) }
            ?.toMutableList()
    }

    /**
     * No failure listener is attached, so when the request fails the entry keeps the image URL it
     * was created with and nothing is cached.
     */
    private fun generateRemoteActivityFirebaseImageUrl(activityId: Int) {
        // The storage path is built from the numeric activity id, so every strength activity needs
        // a matching icon object at that path.
        val path = "/activities/strengths/Icon_$activityId.svg"
        // A listener added without an executor runs on the main thread, which lets
        // updateRemoteActivityImage touch the LiveData directly.
        FirebaseStorage.getInstance().reference.child(path).downloadUrl
            .addOnSuccessListener { uri ->
                val url = uri.toString()
                // The list entry is updated before the cache is written. Both happen inside the
                // same callback, so no other main-thread code can run in between.
                updateRemoteActivityImage(activityId, url)
                // Later setRemoteActivityInfo calls read this cache, so activities added again
                // after the download succeeds start with the real URL.
                strengthActivityIdImageMap[activityId] = url
            }
    }

    // Replaces the matching remote activity with one carrying the downloaded image url
    private fun updateRemoteActivityImage(activityId: Int, uri: String) {
        // Searches by activity id rather than by position, because the list was re-sorted after
        // the request began. The result is null when the list is null and -1 when no entry
        // matches.
        val index = remoteStrengthList.value?.indexOfFirst {
            it is RemoteActivity && it.activityId == activityId
        }
        // Only the first matching entry is replaced, so a duplicate entry for the same id keeps
        // its old image.
        if (index != null && index >= 0) {
            // Swaps in a new RemoteActivity rather than editing the old one. Observers that
            // compare old and new items therefore see a different object.
            remoteStrengthList.value?.set(
                index,
                RemoteActivity(
                    activityId,
                    ActivityType.STRENGTH_MACHINE,
                    "",
                    uri,
                    getActivityTranslationNameFromActivityId(activityId)
                )
            )
            // set changed the list in place, and LiveData only notifies on setValue or postValue,
            // so the in-place set alone reaches no observer. trigger() on remoteStrengthList
            // follows it.
            remoteStrengthList.trigger()
        }
    }

    fun getImageUrlFromActivityId(activityId: Int): String {
        // Before the download succeeds for this id, the result comes from orDefault applied to the
        // missing map value.
        return strengthActivityIdImageMap[activityId].orDefault()
    }

    fun getActivityTranslationNameFromActivityId(activityId: Int): String {
        // Ids not listed in getStrengthStringResFromActivityId resolve to the unknown_activity
        // string rather than failing.
        return LFApplication.mInstance.getString(getStrengthStringResFromActivityId(activityId))
    }

    /**
     * The parameter is a family code, meaning a deviceTypeMap value, not a CSAFE device type.
     * getFamilyNameByCsafeId performs the device-type lookup before calling this.
     */
    fun getFamilyNameBydeviceType(id: Int): Int {
        return when (id) {
            // Every treadmill family shares one string, unlike getDeviceNameResourceByDevice,
            // which names T3, T5, F1 and F3 separately.
            TREADMILL, T3_TREADMIL, T5_TREADMIL, F1_TREADMIL, F3_TREADMILL -> R.string.treadmill
            CROSS_TRAINER, CONSUMER_CROSSTAINER, SMART_CROSS_TRAINER -> R.string.cross_trainer
            RECUMBENT_BIKE -> R.string.recumbent_bike
            UPRIGHT_BIKE -> R.string.upright_bike
            // The consumer lifecycle, smart lifecycle and combined bike families are all reported
            // as bikes, while upright and recumbent bikes keep their own names.
            CONSUMER_LIFECYCLE, SMART_LIFE_CYCLE, COMBINED_BIKE -> R.string.bikes
            SUMMIT_TRAINER, STAIR_CLIMBER, POWER_MILL -> R.string.power_mill_climber
            FLEX_STRIDER -> R.string.flex_strider
            GSC_TRAINER -> R.string.gsc_trainer
            ROWER -> R.string.rower
            ARC_TRAINER -> R.string.arc_trainer
            // Any code outside these branches, including a raw device type passed by mistake,
            // gives unknown_equipment.
            ICG_BIKE -> R.string.icg_bikes
            else -> R.string.unknown_equipment
        }
    }

    /**
     * Also takes a family code. It returns the activity id whose presets apply, so several
     * families share one id.
     */
    fun getPresetsActivityIdBydeviceType(id: Int): Int {
        return when (id) {
            CROSS_TRAINER, CONSUMER_CROSSTAINER, SMART_CROSS_TRAINER -> ACTIVITY_ID_CROSS_TRAINER
            // Every bike family, recumbent and ICG included, uses the upright bike presets:
            // RECUMBENT_BIKE (1002) gives ACTIVITY_ID_UPRIGHT_BIKE (2).
            RECUMBENT_BIKE, UPRIGHT_BIKE, CONSUMER_LIFECYCLE, SMART_LIFE_CYCLE, ICG_BIKE, COMBINED_BIKE -> ACTIVITY_ID_UPRIGHT_BIKE
            // Summit trainer and stair climber use power mill presets, matching the grouping in
            // isPowermill and getEquipmentFamilyByDevice.
            SUMMIT_TRAINER, STAIR_CLIMBER, POWER_MILL -> ACTIVITY_ID_POWER_MILL
            FLEX_STRIDER -> ACTIVITY_ID_FLEX_STRIDER
            GSC_TRAINER -> ACTIVITY_ID_GSC_TRAINER
            ROWER -> ACTIVITY_ID_ROWER
            // Treadmill families, and every code not listed above, fall to the else branch on the
            // next line and get ACTIVITY_ID_TREADMILL.
            ARC_TRAINER -> ACTIVITY_ID_ARC_TRAINER
            else -> ACTIVITY_ID_TREADMILL
        }
    }

    /**
     * Maps strength activity ids to names. ACTIVITY_ID_DEFAULT gives the custom name, and 10001 to
     * 10004 and 10101 to 10128 each have their own resource. Any other id, cardio ids included,
     * gives unknown_activity.
     */
    fun getStrengthStringResFromActivityId(activityId: Int): Int {
        return when (activityId) {
            ACTIVITY_ID_DEFAULT -> R.string.custom_strength
            10001 -> R.string.activity_10001
            10002 -> R.string.activity_10002
            10003 -> R.string.activity_10003
            10004 -> R.string.activity_10004
            10101 -> R.string.activity_10101
            10102 -> R.string.activity_10102
            10103 -> R.string.activity_10103
            10104 -> R.string.activity_10104
            10105 -> R.string.activity_10105
            10106 -> R.string.activity_10106
            10107 -> R.string.activity_10107
            10108 -> R.string.activity_10108
            10109 -> R.string.activity_10109
            10110 -> R.string.activity_10110
            10111 -> R.string.activity_10111
            10112 -> R.string.activity_10112
            10113 -> R.string.activity_10113
            10114 -> R.string.activity_10114
            10115 -> R.string.activity_10115
            10116 -> R.string.activity_10116
            10117 -> R.string.activity_10117
            10118 -> R.string.activity_10118
            10119 -> R.string.activity_10119
            10120 -> R.string.activity_10120
            10121 -> R.string.activity_10121
            10122 -> R.string.activity_10122
            10123 -> R.string.activity_10123
            10124 -> R.string.activity_10124
            10125 -> R.string.activity_10125
            10126 -> R.string.activity_10126
            10127 -> R.string.activity_10127
            10128 -> R.string.activity_10128
            else -> R.string.unknown_activity
        }
    }

    fun isStrengthLFBleDevice(scanResult: ScanResult): Boolean {
        return true
    }


    /**
     * Fills deviceTypeMap. This block runs after the map's initializer further up. Several keys
     * are assigned more than once below, and each repeat writes the same family as before, so the
     * order of the assignments does not change the final map.
     */
    init {
        // The HERCULES types fill 74 to 82 and map to the family each name shows.
        // HERCULES_ARCTRAINER_T2 (88) maps to ARC_TRAINER.
        this.deviceTypeMap[HERCULES_ADJUSTABLESTRIDEBASE_CROSSTRAINER] = CROSS_TRAINER
        this.deviceTypeMap[HERCULES_FIXEDSTRIDEBASE_CROSSTRAINER] = CROSS_TRAINER
        this.deviceTypeMap[HERCULES_SIDEENTRYBASE_CROSSTRAINER] = CROSS_TRAINER
        this.deviceTypeMap[HERCULES_UPRIGHTBIKE_BASE] = UPRIGHT_BIKE
        this.deviceTypeMap[HERCULES_RECUMBENTBIKE_BASE] = RECUMBENT_BIKE
        this.deviceTypeMap[HERCULES_SIMPLEBASE_TREADMILL] = TREADMILL
        this.deviceTypeMap[HERCULES_FEATUREDBASE_TREADMILL] = TREADMILL
        this.deviceTypeMap[HERCULES_FLEXSTRIDER] = FLEX_STRIDER
        this.deviceTypeMap[HERCULES_POWERMILL] = POWER_MILL
        this.deviceTypeMap[HERCULES_ARCTRAINER_T2] = ARC_TRAINER

        // S-base SUPERMAN types, 145 to 152, one per equipment family.
        this.deviceTypeMap[SUPERMAN_CROSSTRAINER_INTEGRITY_S_BASE] = CROSS_TRAINER
        this.deviceTypeMap[SUPERMAN_RECUMBENTBIKE_INTEGRITY_S_BASE] = RECUMBENT_BIKE
        this.deviceTypeMap[SUPERMAN_TREADMILL_INTEGRITY_S_BASE] = TREADMILL
        this.deviceTypeMap[SUPERMAN_FLEXSTRIDER_INTEGRITY_S_BASE] = FLEX_STRIDER
        this.deviceTypeMap[SUPERMAN_UPRIGHTBIKE_INTEGRITY_S_BASE] = UPRIGHT_BIKE
        this.deviceTypeMap[SUPERMAN_POWERMILL_INTEGRITY_S_BASE] = POWER_MILL
        this.deviceTypeMap[SUPERMAN_GSCTRAINER_INTEGRITY_S_BASE] = GSC_TRAINER
        this.deviceTypeMap[SUPERMAN_ARCTRAINER_INTEGRITY_S_BASE] = ARC_TRAINER

        // D-base SUPERMAN types, 137 to 144. The recumbent entry is written again further down
        // with the same value.
        this.deviceTypeMap[SUPERMAN_CROSSTRAINER_INTEGRITY_D_BASE] = CROSS_TRAINER
        this.deviceTypeMap[SUPERMAN_RECUMBENTBIKE_INTEGRITY_D_BASE] = RECUMBENT_BIKE
        this.deviceTypeMap[SUPERMAN_TREADMILL_INTEGRITY_D_BASE] = TREADMILL
        this.deviceTypeMap[SUPERMAN_FLEXSTRIDER_INTEGRITY_D_BASE] = FLEX_STRIDER
        this.deviceTypeMap[SUPERMAN_UPRIGHTBIKE_INTEGRITY_D_BASE] = UPRIGHT_BIKE
        this.deviceTypeMap[SUPERMAN_POWERMILL_INTEGRITY_D_BASE] = POWER_MILL
        this.deviceTypeMap[SUPERMAN_GSCTRAINER_INTEGRITY_D_BASE] = GSC_TRAINER
        this.deviceTypeMap[SUPERMAN_ARCTRAINER_INTEGRITY_D_BASE] = ARC_TRAINER

        this.deviceTypeMap[SUPERMAN_CROSSTRAINER] = CROSS_TRAINER
        this.deviceTypeMap[SUPERMAN_RECUMBENTBIKE] = RECUMBENT_BIKE
        this.deviceTypeMap[SUPERMAN_TREADMILL] = TREADMILL
        this.deviceTypeMap[SUPERMAN_FLEXSTRIDER] = FLEX_STRIDER
        this.deviceTypeMap[SUPERMAN_UPRIGHTBIKE] = UPRIGHT_BIKE
        // DUPLO_SIB_MDB_POWERMILL sits among the SUPERMAN entries but is keyed by its own value
        // (109).
        this.deviceTypeMap[DUPLO_SIB_MDB_POWERMILL] = POWER_MILL
        this.deviceTypeMap[SUPERMAN_POWERMILL] = POWER_MILL
        this.deviceTypeMap[SUPERMAN_GSC_TRAINER] = GSC_TRAINER
        this.deviceTypeMap[SUPERMAN_ARC_TRAINER] = ARC_TRAINER


        // DUPLO recumbent, treadmill and upright entries are repeated in the "Others" group below
        // with identical families.
        this.deviceTypeMap[DUPLO_FLEXSTRIDER_NOMSGCENTER] = FLEX_STRIDER
        this.deviceTypeMap[DUPLO_RECUMBENTBIKE_NOMSGCENTER] = RECUMBENT_BIKE
        this.deviceTypeMap[DUPLO_TREAD_NOMSGCENTER] = TREADMILL
        this.deviceTypeMap[DUPLO_UPRIGHTBIKE_NOMSGCENTER] = UPRIGHT_BIKE


        // AQUAMAN_ARC_TRAINER is the only AQUAMAN type outside 190 to 197. The S-base entries are
        // written again near the end with the same families.
        this.deviceTypeMap[AQUAMAN_ARC_TRAINER] = ARC_TRAINER
        this.deviceTypeMap[AQUAMAN_INTEGRITY_D_CROSS_TRAINER] = CROSS_TRAINER
        this.deviceTypeMap[AQUAMAN_INTEGRITY_D_RECUMBENT_BIKE] = RECUMBENT_BIKE
        this.deviceTypeMap[AQUAMAN_INTEGRITY_D_TREADMILL] = TREADMILL
        this.deviceTypeMap[AQUAMAN_INTEGRITY_D_UPRIGHT_BIKE] = UPRIGHT_BIKE
        this.deviceTypeMap[AQUAMAN_INTEGRITY_S_CROSS_TRAINER] = CROSS_TRAINER
        this.deviceTypeMap[AQUAMAN_INTEGRITY_S_RECUMBENT_BIKE] = RECUMBENT_BIKE
        this.deviceTypeMap[AQUAMAN_INTEGRITY_S_TREADMILL] = TREADMILL
        this.deviceTypeMap[AQUAMAN_INTEGRITY_S_UPRIGHT_BIKE] = UPRIGHT_BIKE


        // Uses the literal 16 as a device type key, so device type 16 resolves to CROSS_TRAINER.
        // This is separate from activityMap, where key 16 means POWER_MILL.
        this.deviceTypeMap[16] = CROSS_TRAINER
        this.deviceTypeMap[INTEGRITY_TREADMILL_CLASSIC_REFRESH_DEVICE_TYPE] = TREADMILL
        this.deviceTypeMap[INTEGRITY_BIKE_CLASSIC_REFRESH_DEVICE_TYPE] = UPRIGHT_BIKE
        this.deviceTypeMap[INTEGRITY_CROSSTRAINER_CLASSIC_REFRESH_DEVICE_TYPE] = CROSS_TRAINER
        // Written again in the "Others" group with the same family.
        this.deviceTypeMap[INTEGRITY_STEP_CLASSIC_REFRESH_DEVICE_TYPE] = STAIR_CLIMBER
        this.deviceTypeMap[INTEGRITY_SUMMITTRAINER_CLASSIC_REFRESH_DEVICE_TYPE] = SUMMIT_TRAINER
        this.deviceTypeMap[SUMMITTRAINER_INTEGRATED_LCD] = SUMMIT_TRAINER
        this.deviceTypeMap[SUMMITTRAINER_LED] = SUMMIT_TRAINER
        this.deviceTypeMap[DISCOVER_FLEX_STRIDER_ENGAGE] = FLEX_STRIDER
        this.deviceTypeMap[DISCOVER_FLEX_STRIDER_INTEGRITY] = FLEX_STRIDER
        this.deviceTypeMap[ACHIEVE_FLEX_STRIDER] = FLEX_STRIDER

        // CSAFE Device Type - Treadmills
        this.deviceTypeMap[TREADMILL_ENGAGE_DEVICE_TYPE] = TREADMILL
        this.deviceTypeMap[TREADMILL_DISCOVER_ENGAGE_DEVICE_TYPE] = TREADMILL
        this.deviceTypeMap[TREADMILL_DISCOVER_INSPIRE_DEVICE_TYPE] = TREADMILL
        // The consumer treadmill types keep their model families, so the model-specific names from
        // getDeviceNameResourceByDevice apply to them.
        this.deviceTypeMap[CONSUMER_TREADMILL_T3_DEVICE_TYPE] = T3_TREADMIL
        this.deviceTypeMap[CONSUMER_TREADMILL_T5_DEVICE_TYPE] = T5_TREADMIL
        this.deviceTypeMap[CONSUMER_TREADMILL_F3_DEVICE_TYPE] = F3_TREADMILL
        // CSAFE Device Type - Cross Trainers
        this.deviceTypeMap[CROSSTRAINER_ACHEIVE_DEVICE_TYPE] = CROSS_TRAINER
        this.deviceTypeMap[CROSSTRAINER_INSPIRE_DEVICE_TYPE] = CROSS_TRAINER
        this.deviceTypeMap[CROSSTRAINER_ENGAGE_DEVICE_TYPE] = CROSS_TRAINER
        this.deviceTypeMap[CROSSTRAINER_DISCOVER_ENGAGE_DEVICE_TYPE] = CROSS_TRAINER
        this.deviceTypeMap[CROSSTRAINER_DISCOVER_INSPIRE_DEVICE_TYPE] = CROSS_TRAINER
        // These two consumer cross trainer types keep separate families, and so get separate
        // activity ids (7 and 11) from getActivityIdByDevice.
        this.deviceTypeMap[CONSUMER_CROSSTRAINER_DEVICE_TYPE] = CONSUMER_CROSSTAINER
        this.deviceTypeMap[CONSUMER_SMART_CROSSTRAINER_DEVICE_TYPE] = SMART_CROSS_TRAINER
        // CSAFE Device Type - Static Bikes
        this.deviceTypeMap[UPRIGHTBIKE_INSPIRE_DEVICE_TYPE] = UPRIGHT_BIKE
        this.deviceTypeMap[UPRIGHTBIKE_ACHEIVE_DEVICE_TYPE] = UPRIGHT_BIKE
        this.deviceTypeMap[UPRIGHTBIKE_ENGAGE_DEVICE_TYPE] = UPRIGHT_BIKE
        this.deviceTypeMap[UPRIGHTBIKE_DISCOVER_ENGAGE_DEVICE_TYPE] = UPRIGHT_BIKE
        this.deviceTypeMap[UPRIGHTBIKE_DISCOVER_INSPIRE_DEVICE_TYPE] = UPRIGHT_BIKE
        this.deviceTypeMap[CONSUMER_SMART_LIFECYCLE_DEVICE_TYPE] = SMART_LIFE_CYCLE
        this.deviceTypeMap[RECUMBENTBIKE_INSPIRE_DEVICE_TYPE] = RECUMBENT_BIKE
        this.deviceTypeMap[RECUMBENTBIKE_ACHEIVE_DEVICE_TYPE] = RECUMBENT_BIKE
        this.deviceTypeMap[RECUMBENTBIKE_ENGAGE_DEVICE_TYPE] = RECUMBENT_BIKE
        this.deviceTypeMap[RECUMBENTBIKE_DISCOVER_ENGAGE_DEVICE_TYPE] = RECUMBENT_BIKE
        this.deviceTypeMap[RECUMBENTBIKE_DISCOVER_INSPIRE_DEVICE_TYPE] = RECUMBENT_BIKE
        // The consumer recumbent types collapse to the plain RECUMBENT_BIKE family, unlike the
        // consumer lifecycle types, which keep their own.
        this.deviceTypeMap[CONSUMER_RECUMBENT_DEVICE_TYPE] = RECUMBENT_BIKE
        this.deviceTypeMap[CONSUMER_SMART_RECUMBENT_DEVICE_TYPE] = RECUMBENT_BIKE
        this.deviceTypeMap[CONSUMER_LIFECYCLE_DEVICE_TYPE] = CONSUMER_LIFECYCLE
        // CSAFE Device Type - Others
        this.deviceTypeMap[ACTIVITY_ID_STAIR_CLIMBER] = STAIR_CLIMBER
        this.deviceTypeMap[INTEGRITY_STEP_CLASSIC_REFRESH_DEVICE_TYPE]= STAIR_CLIMBER
        // Key 63 also names ACHIEVE_POWERMILLL, so both constants resolve through this one entry.
        this.deviceTypeMap[POWER_MILL_ACHIEVE] = POWER_MILL
        this.deviceTypeMap[ACHIEVE_TREADMILL] = TREADMILL
        this.deviceTypeMap[ACHIEVE_RECUMBENT] = RECUMBENT_BIKE
        this.deviceTypeMap[ACHIEVE_upright] = UPRIGHT_BIKE
        this.deviceTypeMap[ACHIEVE_CROSS] = CROSS_TRAINER
        this.deviceTypeMap[MODEL_95Xe_DISCOVER_2] = CROSS_TRAINER
        this.deviceTypeMap[MODEL_95Ce_DISCOVER_2] = UPRIGHT_BIKE
        this.deviceTypeMap[MODEL_95Re_DISCOVER_2] = RECUMBENT_BIKE
        this.deviceTypeMap[MODEL_95Fe_DISCOVER_2] = FLEX_STRIDER
        this.deviceTypeMap[MODEL_95Pe_DISCOVER_2] = POWER_MILL
        // INTEGRITY_POWERMILL and POWER_MILL_INTEGRITY are both 62, so these two lines write the
        // same key twice.
        this.deviceTypeMap[INTEGRITY_POWERMILL] = POWER_MILL
        this.deviceTypeMap[POWER_MILL_INTEGRITY] = POWER_MILL
        this.deviceTypeMap[POWER_MILL_DISCOVER_INSPIRE] = POWER_MILL
        this.deviceTypeMap[POWER_MILL_DISCOVER_ENGAGE] = POWER_MILL
        this.deviceTypeMap[GSC_TRAINER_FALABELLA] = GSC_TRAINER
        this.deviceTypeMap[DUPLO_RECUMBENTBIKE_NOMSGCENTER] = RECUMBENT_BIKE
        this.deviceTypeMap[DUPLO_TREAD_NOMSGCENTER] = TREADMILL
        this.deviceTypeMap[DUPLO_UPRIGHTBIKE_NOMSGCENTER] = UPRIGHT_BIKE
        // toInt() is required because this constant is a Byte and the map takes Int keys.
        this.deviceTypeMap[MODEL_95Te_DISCOVER_2.toInt()] = TREADMILL

        // The four group-bike types map to ICG_BIKE. The IC6 and Cybex entries are written again
        // at the end with the same value.
        this.deviceTypeMap[ICG_CYBEX_BASE_GROUP_BIKE] = ICG_BIKE
        this.deviceTypeMap[ICG_LF_BASE_GROUP_BIKE_IC6] = ICG_BIKE
        this.deviceTypeMap[ICG_LF_BASE_GROUP_BIKE_IC7] = ICG_BIKE
        this.deviceTypeMap[ICG_LF_BASE_GROUP_BIKE_IC8] = ICG_BIKE

        // Repeats an entry already written in the D-base group above, with the same family.
        this.deviceTypeMap[SUPERMAN_RECUMBENTBIKE_INTEGRITY_D_BASE] = RECUMBENT_BIKE

        // The three ARC types, 100 to 102, all resolve to ARC_TRAINER.
        this.deviceTypeMap[ARC_625] = ARC_TRAINER
        this.deviceTypeMap[ARC] = ARC_TRAINER

        this.deviceTypeMap[ARC_525] = ARC_TRAINER

        // T1 types, 103 to 108, each map to the family its name shows.
        this.deviceTypeMap[T1_ARC_TRAINER] = ARC_TRAINER

        this.deviceTypeMap[T1_CROSS_TRAINER] = CROSS_TRAINER

        this.deviceTypeMap[T1_POWER_MILL] = POWER_MILL

        this.deviceTypeMap[T1_RECUMBENT_BIKE] = RECUMBENT_BIKE

        this.deviceTypeMap[T1_TREADMILL] = TREADMILL

        this.deviceTypeMap[T1_UPRIGHT_BIKE] = UPRIGHT_BIKE

        // T3 types, 96 to 99. T3_TREADMILL maps to the commercial TREADMILL family, not to the
        // T3_TREADMIL consumer family.
        this.deviceTypeMap[T3_ARC_TRAINER] = ARC_TRAINER

        this.deviceTypeMap[T3_RECUMBENT_BIKE] = RECUMBENT_BIKE

        this.deviceTypeMap[T3_TREADMILL] = TREADMILL

        this.deviceTypeMap[T3_UPRIGHT_BIKE] = UPRIGHT_BIKE

        // BLUTH plain, ELEVATION and INTEGRITY_S variants of each machine share one family.
        this.deviceTypeMap[BLUTH_TREADMILL] = TREADMILL

        this.deviceTypeMap[BLUTH_TREADMILL_INTEGRITY_S] = TREADMILL

        this.deviceTypeMap[BLUTH_TREADMILL_ELEVATION] = TREADMILL

        this.deviceTypeMap[BLUTH_UPRIGHT_BIKE_INTEGRITY_S] = UPRIGHT_BIKE

        this.deviceTypeMap[BLUTH_UPRIGHT_BIKE_ELEVATION] = UPRIGHT_BIKE

        this.deviceTypeMap[BLUTH_UPRIGHT_BIIKE] = UPRIGHT_BIKE

        this.deviceTypeMap[BLUTH_RECUMBENT_BIKE] = RECUMBENT_BIKE

        this.deviceTypeMap[BLUTH_RECUMBENT_BIKE_ELEVATION] = RECUMBENT_BIKE

        this.deviceTypeMap[BLUTH_RECUMBENT_BIKE_INTEGRITY_S] = RECUMBENT_BIKE

        this.deviceTypeMap[BLUTH_CROSS_TRAINER] = CROSS_TRAINER

        this.deviceTypeMap[BLUTH_CROSS_TRAINER_ELEVATION] = CROSS_TRAINER

        this.deviceTypeMap[BLUTH_ARC_TRAINER] = ARC_TRAINER

        this.deviceTypeMap[BLUTH_ARC_TRAINER_ELEVATION] = ARC_TRAINER

        this.deviceTypeMap[BLUTH_POWERMILL] = POWER_MILL

        this.deviceTypeMap[BLUTH_POWERMILL_ELEVATION] = POWER_MILL

        this.deviceTypeMap[BLUTH_FLEX_STRIDER] = FLEX_STRIDER

        this.deviceTypeMap[BLUTH_FLEX_STRIDER_ELEVATION] = FLEX_STRIDER

        // MULDER types, 117 to 120.
        this.deviceTypeMap[MULDER_TREADMILL] = TREADMILL

        this.deviceTypeMap[MULDER_UPRIGHT_BIIKE] = UPRIGHT_BIKE

        this.deviceTypeMap[MULDER_RECUMBENT_BIKE] = RECUMBENT_BIKE

        this.deviceTypeMap[MULDER_ARC_TRAINER] = ARC_TRAINER

        // The INTEGRITY_S entries from here on repeat earlier BLUTH lines with identical families,
        // and add the cross trainer, arc trainer, power mill and flex strider S variants.
        this.deviceTypeMap[BLUTH_TREADMILL_INTEGRITY_S] = TREADMILL

        this.deviceTypeMap[BLUTH_UPRIGHT_BIKE_INTEGRITY_S] = UPRIGHT_BIKE

        this.deviceTypeMap[BLUTH_RECUMBENT_BIKE_INTEGRITY_S] = RECUMBENT_BIKE

        this.deviceTypeMap[BLUTH_CROSS_TRAINER_INTEGRITY_S] = CROSS_TRAINER

        this.deviceTypeMap[BLUTH_ARC_TRAINER_INTEGRITY_S] = ARC_TRAINER

        this.deviceTypeMap[BLUTH_POWERMILL_INTEGRITY_S] = POWER_MILL

        this.deviceTypeMap[BLUTH_FLEX_STRIDER_INTEGRITY_S] = FLEX_STRIDER

        // BATMAN types, 162 to 168. Both treadmill bases map to TREADMILL.
        this.deviceTypeMap[BATMAN_TREAD_FEATURED_BASE] = TREADMILL
        this.deviceTypeMap[BATMAN_TREAD_SIMPLE_BASE] = TREADMILL
        this.deviceTypeMap[BATMAN_CROSS_TRAINER_SIDE_ENTRY_BASE] = CROSS_TRAINER
        this.deviceTypeMap[BATMAN_RECUMBENT_BIKE] = RECUMBENT_BIKE
        this.deviceTypeMap[BATMAN_UPRIGHT_BIKE] = UPRIGHT_BIKE
        this.deviceTypeMap[BATMAN_ARC_TRAINER] = ARC_TRAINER
        this.deviceTypeMap[BATMAN_POWERMILL] = POWER_MILL

        // ROBIN types, 169 to 175, mirroring the BATMAN set.
        this.deviceTypeMap[ROBIN_TREAD_FEATURED_BASE] = TREADMILL
        this.deviceTypeMap[ROBIN_TREAD_SIMPLE_BASE] = TREADMILL
        this.deviceTypeMap[ROBIN_CROSS_TRAINER_S_E_BASE] = CROSS_TRAINER
        this.deviceTypeMap[ROBIN_RECUMBENT_BIKE] = RECUMBENT_BIKE
        this.deviceTypeMap[ROBIN_UPRIGHT_BIKE] = UPRIGHT_BIKE
        this.deviceTypeMap[ROBIN_ARC_TRAINER] = ARC_TRAINER
        this.deviceTypeMap[ROBIN_POWERMILL] = POWER_MILL

        // SE4 variants, 176 to 189. Each of the ELEVATION, INTEGRITY_D and INTEGRITY_S groups
        // covers cross trainer, recumbent, upright and treadmill.
        this.deviceTypeMap[SE4_ARC_TRAINER] = ARC_TRAINER
        this.deviceTypeMap[SE4_POWERMILL] = POWER_MILL

        this.deviceTypeMap[SE4_ELEVATION_CROSS_TRAINER] = CROSS_TRAINER
        this.deviceTypeMap[SE4_ELEVATION_RECUMBENT_BIKE] = RECUMBENT_BIKE
        this.deviceTypeMap[SE4_ELEVATION_UPRIGHT_BIKE] = UPRIGHT_BIKE
        this.deviceTypeMap[SE4_ELEVATION_TREADMILL] = TREADMILL

        this.deviceTypeMap[SE4_INTEGRITY_D_CROSS_TRAINER] = CROSS_TRAINER
        this.deviceTypeMap[SE4_INTEGRITY_D_RECUMBENT_BIKE] = RECUMBENT_BIKE
        this.deviceTypeMap[SE4_INTEGRITY_D_UPRIGHT_BIKE] = UPRIGHT_BIKE
        this.deviceTypeMap[SE4_INTEGRITY_D_TREADMILL] = TREADMILL

        this.deviceTypeMap[SE4_INTEGRITY_S_CROSS_TRAINER] = CROSS_TRAINER
        this.deviceTypeMap[SE4_INTEGRITY_S_RECUMBENT_BIKE] = RECUMBENT_BIKE
        this.deviceTypeMap[SE4_INTEGRITY_S_UPRIGHT_BIKE] = UPRIGHT_BIKE
        this.deviceTypeMap[SE4_INTEGRITY_S_TREADMILL] = TREADMILL

        // Repeats the AQUAMAN S-base entries from above with the same families.
        this.deviceTypeMap[AQUAMAN_INTEGRITY_S_CROSS_TRAINER] = CROSS_TRAINER
        this.deviceTypeMap[AQUAMAN_INTEGRITY_S_RECUMBENT_BIKE] = RECUMBENT_BIKE
        this.deviceTypeMap[AQUAMAN_INTEGRITY_S_UPRIGHT_BIKE] = UPRIGHT_BIKE
        this.deviceTypeMap[AQUAMAN_INTEGRITY_S_TREADMILL] = TREADMILL

        // Repeats two ICG entries from above with the same family.
        this.deviceTypeMap[ICG_LF_BASE_GROUP_BIKE_IC6] = ICG_BIKE
        this.deviceTypeMap[ICG_CYBEX_BASE_GROUP_BIKE] = ICG_BIKE


    }

}
