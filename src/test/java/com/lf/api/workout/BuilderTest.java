/*
 * Configures a Builder with device types, a goal unit, a preset and a name, then checks substrings
 * of the XML that build() returns: a device-type placeholder, the program, goal and level
 * elements, a user profile and a create date with a zero offset.
 */
package com.lf.api.workout;

import static org.junit.Assert.assertTrue;

import com.lf.api.workout.model.IntervalSegment;

import java.util.ArrayList;

import org.junit.Test;

public class BuilderTest {

    @Test
    public void presetBecomesConsoleWorkoutXml() throws Exception {
        Builder builder = new Builder();
        builder.setDeviceTypes(1);
        builder.setHasGoalUnit(true);
        builder.setPresetConfig(4, 1, 1800, true, null, null, 3, 0d, null, 70,
                null, new ArrayList<IntervalSegment>(), new ArrayList<IntervalSegment>());
        builder.setWorkoutName("Morning walk");

        String xml = builder.build();

        // the device type is left as a placeholder that the sender replaces with the console's own
        assertTrue(xml, xml.contains("<device-type>REPLACE_ME_DEVICE_TYPE</device-type>"));
        // The goal value 1800 and the level 3 come back formatted as doubles, 1800.0 and 3.0, so
        // the expected strings carry the decimal point.
        assertTrue(xml, xml.contains("<program-type>4</program-type><goal-type>1</goal-type><goal-value>1800.0</goal-value>"));
        assertTrue(xml, xml.contains("<goal-unit>") && xml.contains("<level>3.0</level>"));
        assertTrue(xml, xml.contains("<user-profile>"));
        assertTrue(xml, xml.contains("+00:00</create-date>"));
    }
}
