package com.norvedex.shapesense_bluetooth.data

/** Equipment State. This enum provides the definition of the equipment state.  */
enum class EquipmentState {
    /** State information not available.  */
    UNAVAILABLE,

    /** Equipment is inactive.  */
    INACTVIE,

    /** Equipment is ready for exercise.  */
    READY,

    /** Equipment is in-use.  */
    IN_USE,

    /** Equipment is finished or paused.  */
    FINISHED_PAUSED,

    /** Equipment exercise is complete.  */
    COMPLETE,

    /** Equipment calibration is in progress.  */
    DEVICE_CALIBRATION_IN_PROGRESS,

    /** Equipment calibration is in complete.  */
    DEVICE_CALIBRATION_COMPLETE,
    /**
     * This is the only constant without a doc comment, and it has the highest ordinal of the nine
     * states.
     */
    DEVICE_CONFIGURATION_IN_PROGRESS;

    /**
     * An empty companion still lets extension functions be called as EquipmentState.name().
     */
    companion object
}
