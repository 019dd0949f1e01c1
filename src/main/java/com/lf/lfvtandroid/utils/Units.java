/*
 * Converts and formats workout measures between metric and imperial units and maps units to string
 * resources for display. Unit-aware helpers either take the unit as a parameter or read it from
 * the current exerciser held by ExerciserRepository through getCurrentUnits, which falls back to
 * UNSPECIFIED when no exerciser is set. Helpers that test for METRIC send UNSPECIFIED down the
 * imperial path, while getDecimalDistanceInMilesOrKm and getStringForDistance test for IMPERIAL
 * and send it down the metric path. The converters at the end are plain arithmetic on the private
 * factors, and the formatters build their strings from them.
 */
package com.lf.lfvtandroid.utils;

import com.lf.lfvtandroid.LFApplication;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;

import java.time.LocalDate;
import java.time.Period;

public class Units {

    // Distance Unit Conversion
    final static private double DISTANCE_METRIC_TO_IMPERIAL_CONVERSION = 1.60934;
    // Meter Conversion
    final static private double METER_TO_FEET_CONVERSION= 3.28084;
    /**
     * Metres per mile; dividing metres by it gives miles.
     */
    final static private double METER_TO_MILE_CONVERSION = 1609.34;
    final static private double FLOOR_TO_METER_CONVERSION = 3.48;
    final static private double FLOOR_TO_STEP_CONVERSION = 17.0;
    // Mass Unit Conversions
    public static final double MASS_METRIC_TO_IMPERIAL_CONVERSION_INSIGNIA_MACHINES = 2.20462;
    // Length Conversion
    final static private double CENTI_TO_INCH_CONVERSION = 2.54;

    // ****************************Conversions****************************
    public static String getDecimalDistanceInMilesOrKm(Float distance) {
        String mileDistance;
        if (Units.isImperialUnits()) {
            // The Float argument is unboxed, so the float overloads run; a null distance throws
            // NullPointerException.
            mileDistance = ObjectUtilsKt.roundToOneDecimal(convertMeterToMiles(distance));
        }else{
            mileDistance = ObjectUtilsKt.roundToOneDecimal(convertMeterToKilometer(distance));
        }
        return mileDistance;
    }

    public static String getStringForDistance(){
        String distStr;
        if (Units.isImperialUnits()) {
            distStr = LFApplication.getInstance().getString(R.string.distance_cap_imp);
        }else{
            distStr = LFApplication.getInstance().getString(R.string.distance_cap_full);
        }
        return distStr;

    }

    public static Integer getCurrentWeightUnitsStringRes(){
        // Anything other than METRIC, UNSPECIFIED included, gets pounds;
        // getCurrentDistanceUnitsStringRes follows the same rule with miles.
        if(Units.getCurrentUnits() == Exerciser.Units.METRIC){
            return R.string.unit_kg;
        }else{
            return R.string.unit_lbs;
        }
    }

    public static Integer getCurrentDistanceUnitsStringRes(){
        if(Units.getCurrentUnits() == Exerciser.Units.METRIC){
            return R.string.unit_km;
        }else{
            return R.string.unit_mi;
        }
    }

    public static String roundToKm10KmString(double value) {
        // Values below 1, negatives included, show "0"; below 10000 one decimal is kept by
        // flooring, so 2560 gives floor(25.6)/10 = 2.5 and "2.5K"; from 10000 the thousands are
        // truncated, so 15999 gives "15K". Only NaN reaches the last branch.
        if (value < 1) {
           return "0";
        } else if (value < 10000) {
            return Math.floor(value / 1000 * 10) / 10 + "K";
        } else if (value >= 10000) {
            return (int) (value / 1000) + "K";
        } else {
            return value + "";
        }
    }

    public static String roundNumberToKString(double value) {
        // Values between 0 and 1 keep two decimals, so 0.456 gives "0.46"; below 1000, negatives
        // included, they round to a whole number; from 1000 they round to thousands, so 1499 gives
        // "1K" and 1500 "2K". The branch is chosen before rounding, so 999.6 shows "1000" with no
        // K. Only NaN reaches the last branch.
        if (value > 0 && value < 1) {
            //round to 2 decimal place when between 0 and 1
            return Math.round(value * 100) / 100.0 + "";
        } else if (value < 1000) {
            return Math.round(value) + "";
        } else if (value >= 1000) {
            return Math.round(value / 1000) + "K";
        } else {
            return value + "";
        }
    }

    public static long roundToTwoDecimalPlace(Double value) {
        return Math.round(value * 100)/100;
    }

    public static Double distanceClimbedForExerciserUnit(Exerciser.Units unit, double distanceClimbed){
        if(Exerciser.Units.METRIC.equals(unit)){
            return distanceClimbed;
        }else{
            // Floors to two decimals instead of rounding: 10 m is 32.8084 ft and becomes 32.8.
            return Math.floor(convertMeterToFeet(distanceClimbed) *100)/100;
        }

    }

    // weight in kg.
    public static Double weightForExerciserUnit(Exerciser.Units unit, double weight){
        if(Exerciser.Units.METRIC.equals(unit)){
            return weight;
        }else{
            // Same flooring: 100 kg is 220.462 lb and becomes 220.46.
            return Math.floor(weight *MASS_METRIC_TO_IMPERIAL_CONVERSION_INSIGNIA_MACHINES *100)/100;
        }
    }

    //pace default in min format
    public static String averagePaceForExerciserUnit(Exerciser.Units unit, String pace){
        if(Exerciser.Units.METRIC.equals(unit)){
            return  pace;
        }else{
            // DateUtils turns the pace string into seconds and dividing by 60 gives minutes, so
            // paceInSecs holds minutes; multiplying by DISTANCE_METRIC_TO_IMPERIAL_CONVERSION then
            // scales them.
            Double paceInSecs =DateUtils.INSTANCE.convertTimeStringToSeconds(pace)/60.0;
            double paceInSecsMiles = paceInSecs * DISTANCE_METRIC_TO_IMPERIAL_CONVERSION;
            int min = (int)paceInSecsMiles;
            // The fractional minute times 60 gives seconds, truncated by intValue: "5:00" is 300
            // s, 5.0 min, 8.0467 after the factor, so 8 min and 2.8 s, shown as "8:02".
            Double sec = (paceInSecsMiles*100 -min*100) * 60/100;
            String formattedPace = min + ":";
            if (sec.intValue() < 10) {
                formattedPace += "0";
            }
            return formattedPace + sec.intValue();
        }
    }

    // input pace in sec.
    public static Double paceInSecForExerciserUnit(Exerciser.Units unit, Integer pace){

       if(Exerciser.Units.METRIC.equals(unit)){
           return pace * 1.0;
       }else{
           // Imperial scales by a literal 1.61, so 300 becomes 483.0; a null pace throws on
           // unboxing.
           return pace * 1.61;
       }
    }

    public static String distanceForExerciserUnit(Exerciser.Units unit, Double distance){
        if(Exerciser.Units.METRIC.equals(unit)){
            // %.2f uses the default locale, so the decimal separator may be a comma; 1234 m gives
            // "1.23".
            return String.format("%.2f",convertMeterToKilometer(distance));
        }else{
            return String.format("%.2f",convertMeterToMiles(distance));
        }
    }


    public static String distanceForExerciserUnitSingleDecimal(Exerciser.Units unit, Double distance) {
        if (Exerciser.Units.METRIC.equals(unit)) {
            return String.format("%.1f", convertMeterToKilometer(distance));
        } else {
            return String.format("%.1f", convertMeterToMiles(distance));
        }
    }

    public static String speedForExerciserUnit(Exerciser.Units unit, Double speed){
        if(Exerciser.Units.METRIC.equals(unit)){
            return String.format("%.2f",speed);
        }else{
            return String.format("%.2f",convertKilometersToMiles(speed));
        }
    }

    public static String climbForExerciserUnit(Exerciser.Units unit, Double climb){
        if(Exerciser.Units.METRIC.equals(unit)){
            return String.format("%.1f",climb);
        }else{
            return String.format("%.1f",convertMeterToFeet(climb));
        }
    }

    //Unit Text For Exerciser Unit
    public static int distanceUnit(Exerciser.Units unit){
        // Any unit other than METRIC, null included, selects the imperial resource; the other
        // unit-resource helpers below share this rule.
        if(Exerciser.Units.METRIC.equals(unit)) return R.string.unit_km;
        return R.string.unit_mi;
    }

    public static int elevationUnit(Exerciser.Units unit){
        if(Exerciser.Units.METRIC.equals(unit)) return R.string.unit_meter;
        return R.string.unit_feet;
    }

    public static int paceUnit(Exerciser.Units unit){
        if(Exerciser.Units.METRIC.equals(unit)) return R.string.unit_pace_metric;
        return R.string.unit_pace_imperial;
    }

    public static int speedUnit(Exerciser.Units unit){
        if(Exerciser.Units.METRIC.equals(unit)) return R.string.unit_kmh;
        return R.string.unit_mph;
    }

    public static int weightUnit(Exerciser.Units unit){
        if(Exerciser.Units.METRIC.equals(unit)) return R.string.unit_kg;
        return R.string.unit_lbs;
    }

    public static int noUnit(){
        return R.string.unit_empty;
    }

    public static int heartRateUnit(){
        return R.string.unit_heartRate;
    }

    public static int calorieUnit(){
        return R.string.unit_cal;
    }

    public static int stepsUnit(){
        return R.string.spm;
    }

    public static int inclineUnit(){
        return R.string.unit_incline;
    }


    public static Exerciser.Units getCurrentUnits() {
        Exerciser currentExerciser =  ExerciserRepository.getInstance().currentExerciser.getValue();
        // With no current exerciser both isMetricUnits and isImperialUnits return false.
        return ( currentExerciser == null)?  Exerciser.Units.UNSPECIFIED :currentExerciser.getCurrentUnit();
    }

    public static Boolean isMetricUnits(){
       return getCurrentUnits() == Exerciser.Units.METRIC;
    }
    public static Boolean isImperialUnits(){
        return getCurrentUnits() == Exerciser.Units.IMPERIAL;
    }


    public static int getExerciserAge() {
        Exerciser currentExerciser =  ExerciserRepository.getInstance().currentExerciser.getValue();
        LocalDate today = LocalDate.now();
        // Requires a current exerciser, read without a null check. Birth time in epoch
        // milliseconds is floor-divided by the milliseconds in a day to get an epoch day, so times
        // before 1970 still land on the right day, and Period counts whole years up to today's
        // local date.
        return Period.between(LocalDate.ofEpochDay(Math.floorDiv(currentExerciser.getDateOfBirthInTime(), 86400000L)), today).getYears(); // age(year)
    }

    /**
     * A lat lng of exactly 0,0 is treated as not set
     * @param lat latitude
     * @param lng longitude
     * @return true if valid
     */
    public static Boolean isValidLatLngFromWorkout(double lat, double lng) {
        // Only the exact pair is rejected; a zero latitude or zero longitude alone still counts as
        // valid.
        return !((lat == 0 ) && (lng == 0));
    }

 // #### Conversion methods ####

    public static double convertCentimetersToInches(double heightInCM){
        return heightInCM/CENTI_TO_INCH_CONVERSION;
    }

    public static int convertFeetAndInchesToInches(int feet, int inches){
        return 12 * feet + inches;
    }

    public  static double convertFeetAndInchesToCentimeters(int feet, int inches){
        return convertInchesToCentimeters(convertFeetAndInchesToInches(feet,inches));
    }

    public static double convertFeetToMeter(double ft){
        return ft / METER_TO_FEET_CONVERSION;
    }

    /**
     * constant 3.48
     * */
    public static double convertFloorToMeter(double floor) {
        return  FLOOR_TO_METER_CONVERSION * floor;
    }
    /**
     * constant 17
     * */
    public static double convertFloorToStep(double floor) {
        return FLOOR_TO_STEP_CONVERSION * floor;
    }

    public static double convertInchesToCentimeters(int inches) {
        return inches * CENTI_TO_INCH_CONVERSION;
    }

    public static double convertKilogramsToPounds(double kiloGrams) {
        return kiloGrams *(MASS_METRIC_TO_IMPERIAL_CONVERSION_INSIGNIA_MACHINES);
    }

    // Uses the conversion factor rounded to a whole number
    public static double convertKilogramsToPoundsForStrength(double kiloGrams) {
        // The factor rounds to 2, so 10 kg gives 20.0, and the pounds version below divides by 2.
        return kiloGrams * Math.round(MASS_METRIC_TO_IMPERIAL_CONVERSION_INSIGNIA_MACHINES);
    }

    public static double convertKilometersToMeters(double km) {
        return km *1000;
    }
    public static float convertKilometersToMeters(float km) {
        return km *1000;
    }

    /**
     * metric to us imperial conversion
     */
    public static double convertKilometersToMiles(double km) {
        return km/(DISTANCE_METRIC_TO_IMPERIAL_CONVERSION);
    }

    /**
     * Kmh: kilo meter per hour
     */
    public static double convertKmhToSpm(double speed) {
        // Exact inverse of convertSpmToKmh: it divides by the same three factors that method
        // multiplies by.
        return speed / 2.54e-05 / 60 / 8;
    }

    public static double convertMeterToFeet(double meter) {
        return meter*METER_TO_FEET_CONVERSION;
    }

    public static double convertMeterToKilometer(double meter) {
        return meter/1000;
    }
    public static float convertMeterToKilometer(float meter) {
        return meter/1000;
    }

    public static double convertMeterToMiles(double meter) {
        return meter/METER_TO_MILE_CONVERSION;
    }

    public static float convertMeterToMiles(float meter) {
        return (float) (meter/METER_TO_MILE_CONVERSION);
    }

    public static double convertMilesToKilometers(double mile) {
        return mile * DISTANCE_METRIC_TO_IMPERIAL_CONVERSION;
    }

    public static double convertMilesToMeter(double mile) {
        return mile * METER_TO_MILE_CONVERSION;
    }

    public static float convertMilesToMeter(float mile) {
        return (float)(mile * METER_TO_MILE_CONVERSION);
    }

    public static double convertPoundsToKilograms(double pound) {
        return pound /(MASS_METRIC_TO_IMPERIAL_CONVERSION_INSIGNIA_MACHINES);
    }

    // Uses the conversion factor rounded to a whole number
    public static double convertPoundsToKilogramsForStrength(double pound) {
        return pound / Math.round(MASS_METRIC_TO_IMPERIAL_CONVERSION_INSIGNIA_MACHINES);
    }

    // Formats minutes as "m:ss"
    public static String convertMinToPaceString(double minutes) {
        int min = (int) Math.floor(minutes);
        // Seconds are rounded, so they can reach 60 and carry into the minute: 4.999 gives 4 and
        // round(59.94) = 60, shown as "5:00".
        int sec = (int) Math.round(minutes * 60 - min * 60);
        if (sec == 60) {
            min++;
            sec = 0;
        }
        String formattedPace = min + ":";
        // Pads single-digit seconds: 2.05 min is 2 min 3 s, "2:03".
        if (sec < 10) {
            formattedPace += "0";
        }
        return formattedPace + sec;
    }

    // Formats seconds as "m:ss"
    public static String convertSecondsToPaceString(int seconds) {
        // Integer division and remainder split whole seconds: 125 gives "2:05".
        int min = seconds / 60;
        int sec = seconds % 60;
        String formattedPace = min + ":";
        if (sec < 10) {
            formattedPace += "0";
        }
        return formattedPace + sec;
    }

    /**
     * constant 17
     * */
    public static double convertStepToFloor(double step) {
        // Inverse of convertFloorToStep: 34 steps is 2 floors.
        return step / FLOOR_TO_STEP_CONVERSION;
    }

    /**
     * steps per minute to Kmh , kilo meter per hour.  Speed.
     */
    public static double convertSpmToKmh(double spm) {
        return spm * 8.0 * 60.0 * 2.54e-05;
    }
}
