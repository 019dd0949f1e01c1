package com.lf.lfvtandroid.utils

import android.util.Base64
import android.util.Log
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.GOAL_TYPE_CALORIES
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.GOAL_TYPE_DISTANCE
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.GOAL_TYPE_HEAR_RATE

object LFVTUserWorkoutHelper {
    const val CONSUMER_TREADMILL_ENGANGE_DEVICE_TYPE = 19;
    const val CONSUMER_CROSSTRAINER_DEVICE_TYPE = 260;
    const val CONSUMER_LIFECYCLE_DEVICE_TYPE = 261;
    const val CONSUMER_TREADMILL_T3_DEVICE_TYPE = 262;
    const val CONSUMER_SMART_CROSSTRAINER_DEVICE_TYPE = 263;
    const val CONSUMER_SMART_LIFECYCLE_DEVICE_TYPE = 264;
    const val CONSUMER_TREADMILL_F3_DEVICE_TYPE = 265;
    const val CONSUMER_TREADMILL_T5_DEVICE_TYPE = 266;
    const val CONSUMER_RECUMBENT_DEVICE_TYPE = 267;
    const val CONSUMER_SMART_RECUMBENT_DEVICE_TYPE = 268;
    private const val DEVICE_TYPE_START_TAG = "<device-type>";
    private const val DEVICE_TYPE_END_TAG = "</device-type>";
    private const val PROGRAM_TYPE_START_TAG = "<program-type>";
    private const val PROGRAM_TYPE_END_TAG = "</program-type>";
    private const val GOAL_TYPE_START_TAG = "<goal-type>";
    private const val GOAL_TYPE_END_TAG = "</goal-type>";

    /**
     * binarySearch in isConSumerConsole needs this array sorted ascending, as it is now (19, then
     * 260 to 268), so keep new ids in order.
     */
    val trackConsole =
            intArrayOf(CONSUMER_TREADMILL_ENGANGE_DEVICE_TYPE, CONSUMER_CROSSTRAINER_DEVICE_TYPE, CONSUMER_LIFECYCLE_DEVICE_TYPE,
                    CONSUMER_TREADMILL_T3_DEVICE_TYPE, CONSUMER_SMART_CROSSTRAINER_DEVICE_TYPE,
                    CONSUMER_SMART_LIFECYCLE_DEVICE_TYPE,
                    CONSUMER_TREADMILL_F3_DEVICE_TYPE, CONSUMER_TREADMILL_T5_DEVICE_TYPE, CONSUMER_RECUMBENT_DEVICE_TYPE, CONSUMER_SMART_RECUMBENT_DEVICE_TYPE);

    fun isConSumerConsole(deviceId: Int): Boolean {
        return trackConsole.binarySearch(deviceId) > -1;
    }

    /**
     * Runs only for consumer consoles; replaces the device type tag and, depending on
     * the goal type, the program type tag in the input base64 encoded xml string
     *
     * @param csafeId console id to write into the device type tag
     * @param xmlString base64 encoded xml
     * @return the base64 encoded xml, changed if the console is a consumer console
     */
    fun tamperXMLIfRequired(csafeId: Int, xmlString: String): String {
        var goalType = 0
        Log.e("lfopen2startPreset", "checking for tampering csafeId $csafeId goalType $goalType");
        if (!isConSumerConsole(csafeId)) {
            return xmlString;
        }
        // The whole payload is decoded before editing. Each tag is located by plain string search,
        // not XML parsing, so a missing tag makes indexOf return -1 and substring throw.
        var decodedXml = Base64.decode(xmlString, Base64.CRLF);
        var originalXMLString = String(decodedXml, Charsets.UTF_8);
        Log.d("lfopen2startPreset", originalXMLString)
        //take device tag substring
        val deviceTypeTag = originalXMLString.substring(originalXMLString.indexOf(DEVICE_TYPE_START_TAG), originalXMLString.indexOf(DEVICE_TYPE_END_TAG) + DEVICE_TYPE_END_TAG.length);
        // construct device tag with replaced value
        val replaceDeviceTag = DEVICE_TYPE_START_TAG + Integer.toString(csafeId) + DEVICE_TYPE_END_TAG;
        //replace device tag with new one
        originalXMLString = originalXMLString.replace(deviceTypeTag, replaceDeviceTag);
        Log.d("lfopen2startPreset", "$originalXMLString replaced dvtag $deviceTypeTag reokacung $replaceDeviceTag")
        //take program tag substring
        val programTypeTag = originalXMLString.substring(originalXMLString.indexOf(PROGRAM_TYPE_START_TAG), (originalXMLString.indexOf(PROGRAM_TYPE_END_TAG) + PROGRAM_TYPE_END_TAG.length));
        //take goal type substring
        val goalTypeString = originalXMLString.substring(originalXMLString.indexOf(GOAL_TYPE_START_TAG) + GOAL_TYPE_START_TAG.length, originalXMLString.indexOf(GOAL_TYPE_END_TAG));
        //convert goal type substring to int
        try {
            // If the goal type is not a number, goalType stays 0 and the program tag is left as
            // is.
            goalType = goalTypeString.toInt();
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var replaceProgramTag: String;
        //for goal types 2, 3 and 15 the program type is replaced with a fixed value
        if (GOAL_TYPE_DISTANCE == goalType) {
            replaceProgramTag = PROGRAM_TYPE_START_TAG + CONSUMER_TREADMILL_T3_DEVICE_TYPE + PROGRAM_TYPE_END_TAG;
            //replace program tag with new one
            originalXMLString = originalXMLString.replace(programTypeTag, replaceProgramTag);
        } else if (GOAL_TYPE_CALORIES == goalType) {
            replaceProgramTag = PROGRAM_TYPE_START_TAG + CONSUMER_LIFECYCLE_DEVICE_TYPE + PROGRAM_TYPE_END_TAG;
            //replace program tag with new one
            originalXMLString = originalXMLString.replace(programTypeTag, replaceProgramTag);
        } else if (GOAL_TYPE_HEAR_RATE == goalType) {
            replaceProgramTag = PROGRAM_TYPE_START_TAG + CONSUMER_SMART_CROSSTRAINER_DEVICE_TYPE + PROGRAM_TYPE_END_TAG;
            //replace program tag with new one
            originalXMLString = originalXMLString.replace(programTypeTag, replaceProgramTag);
        }

        //convert back tampered xml string to base64 encoded string
        val byteArray = originalXMLString.toByteArray(Charsets.UTF_8)
        // Base64.CRLF makes the encoder end each wrapped line with a CRLF pair.
        return Base64.encodeToString(byteArray, Base64.CRLF);
    }
}
