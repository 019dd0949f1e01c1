package exercise.adapter

import com.lf.lfvtandroid.data.model.presets.LocalActivity
import com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetFlow
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthPresetFlow

/**
 * The one-shot events SelectActivityViewModel posts when an activity is picked; SelectActivityFragment
 * navigates on each.
 */
class ShowLocalActivityEvent(val activity: LocalActivity)

class ShowNamedRowerEvent(val name: String)

class ShowRemoteActivityEvent(val activity: StrengthPresetFlow)

class ShowRowerLogEvent(val activity: RowerPresetFlow)

class ShowCustomActivityEvent(val activity: LocalActivity)

class ShowCardioLogEvent(val activity: LocalActivity)
