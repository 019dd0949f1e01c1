/*
 * Holds a public array of ten activity ids: 19, and 260 to 268.
 */
package app.equipment;

public abstract class OnboardingConstants {


    public static final int[] activityIds = {19, 260, 261, 262, 263, 264, 265, 266, 267, 268};

}
