/*
 * Routes many different click sources through one View.OnClickListener class. Each public
 * constructor fixes a kind number and stores a target and data object of specific types: 0 to 13
 * for adapter or helper pairs, and 14 for a plain view with a wrapped listener. onClick switches
 * on kind and casts target and data back to the types that constructor accepted. Adding a case
 * therefore needs both a new constructor with an unused number and a matching branch in onClick.
 * Most branches hand the data to a listener held by the target. Kinds 8, 9, 12 and 14 do UI work
 * in place.
 */
package app.ui.clicks

import android.app.Application
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import app.barcode.datamatrix.AppUtils
import app.callbacks.GoalMapper
import app.callbacks2.IndexCallback
import app.cardio.preset.OpenBottomOptionsDialog
import app.connect.actions.NearbyEquipmentAdapter
import app.norvilio.StationAdapter
import app.equipment.Event
import app.history.adapter.HistorySummaryAdapter
import app.presets4.OpenStrengthPresetDetails
import app.presets4.PresetListAdapter
import app.strength.navigation.StrengthItemAdapter
import app.ui.holders.CardioViewHolder
import app.ui.holders.EditTextViewHolder
import app.ui.holders.EmptyStateViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.BasicPresetActivity
import com.lf.lfvtandroid.data.model.bluetooth.LfBleDevice
import com.lf.lfvtandroid.data.model.presets.StrengthPreset
import com.lf.lfvtandroid.data.model.video.Video
import com.lf.lfvtandroid.ui.shared.dialogs.bottomoptions.BottomOptions
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.ResultItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetResultItem
import com.lf.lfvtandroid.ui.workouts.createEditPreset.cardio.CardioCreateEditPresetFragment
import com.lf.lfvtandroid.ui.workouts.exerciseResults.ExerciseResultsFragment
import com.lf.lfvtandroid.ui.workouts.exerciseResults.WorkoutResultAdapter
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import fm.feed.android.playersdk.models.Station
import app.ui.presets.DialogDismissListener
import ui.license.LicenseItem
import usersettings.OnUserSettingsClickListener
import usersettings.UserSettingsItem
import com.lf.lfvtandroid.ui.workouts.createEditPreset.ActivitiesAdapter
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import videolist.VideoListAdapter
import app.ui.license.LicenseAdapter

/**
 * The primary constructor is private, so kind can only be paired with target and data types
 * through the typed constructors; the casts in onClick rely on that pairing.
 */
class ClickRouter private constructor(kind: Int, target: Any?, data: Any) : View.OnClickListener {
	@JvmField
	val kind: Int
	@JvmField
	val target: Any?
	@JvmField
	val data: Any

	constructor (navController: NavController, appBarConfiguration: AppBarConfiguration) : this(
		0,
		navController,
		appBarConfiguration
	)

	constructor(adapter: StationAdapter, station: Station) : this(
		1,
		adapter,
		station
	)

	constructor(
		adapter: NearbyEquipmentAdapter,
		holder: NearbyEquipmentAdapter.NearbyEquipmentViewHolder,
	) : this(2, adapter, holder)

	constructor(adapter: HistorySummaryAdapter, item: ResultItem) : this(
		3,
		adapter,
		item
	)

	constructor(adapter: LicenseAdapter, holder: LicenseAdapter.LicenseViewHolder) : this(
		4, adapter, holder)

	// from StrengthItemAdapter
	constructor(
		adapter: StrengthItemAdapter,
		holder: StrengthItemAdapter.ItemViewHolder
	) : this(5, adapter, holder)

	constructor(
		binding: OnUserSettingsClickListener,
		that: UserSettingsItem
	) : this(6, binding, that)

	constructor(
		listener: IndexCallback?,
		holder: EmptyStateViewHolder,
	) : this(7, listener, holder)

	constructor(binding: EditTextViewHolder, that: Context) : this(
		8,
		binding,
		that
	)

	constructor(that: GoalMapper?, target: CardioViewHolder) : this(
		9,
		that,
		target
	)

	constructor(adapter: VideoListAdapter, holder: Video): this(
		10,
		adapter,
		holder
	)

	constructor(adapter: ActivitiesAdapter, holder: BasicPresetActivity): this(
		11,
		adapter,
		holder
	)

	constructor(adapter: WorkoutResultAdapter, item: SetResultItem): this(
		12,
		adapter,
		item
	)

	constructor(adapter: PresetListAdapter, item: StrengthPreset): this(
		13,
		adapter,
		item
	)

	// Clears the focus before passing the click on to the listener
	constructor (view: View, action: View.OnClickListener): this(
		14,
		view,
		action
	)

	init {
		this.kind = kind
		this.target = target
		this.data = data
	}

	override fun onClick(view: View) {
		// Kind 14 has no branch of its own and is handled by the else case.
		when (kind) {
			0 -> {
				val binding = target as NavController
				val data = data as AppBarConfiguration

				NavigationUI.navigateUp(binding, data)
			}

			1 -> {
				val binding = target as StationAdapter
				val station = data as Station
				with(binding) {
					listener.invoke(station)
				}
			}

			2 -> {
				val binding = target as NearbyEquipmentAdapter

				val holder = data as NearbyEquipmentAdapter.NearbyEquipmentViewHolder
				// bindingAdapterPosition is read at click time, so the device passed on is the one
				// currently at the holder's position, not the one that was there when the listener
				// was set.
				val equipment = binding.currentList.get(holder.bindingAdapterPosition) as LfBleDevice

				with(binding) {
					listener.invoke(holder.bindingAdapterPosition, equipment)
				}
			}

			3 -> {
				val listener = target as HistorySummaryAdapter
				val item = data as ResultItem

				with(listener) {
					onItemClick.invoke(item)
				}
			}

			4 -> {
				val adapter = target as LicenseAdapter
				var holder = data as LicenseAdapter.LicenseViewHolder

				// Only entries that are LicenseItem reach the listener; any other DataItem at that
				// position makes the click do nothing.
				val truePosition = adapter.items[holder.bindingAdapterPosition] as DataItem?

				(truePosition as? LicenseItem)?.let { licenseItem ->
					adapter.listener.invoke(licenseItem)
				}
			}

			5 -> {
				val adapter = target as StrengthItemAdapter
				val holder = data as StrengthItemAdapter.ItemViewHolder
				with(adapter) {
					listener.invoke(items[holder.bindingAdapterPosition])
				}
			}

			6 -> {
				val listener = target as OnUserSettingsClickListener
				val settingsItem = data as UserSettingsItem
				with(listener) {
					// The listener receives only the item's key, not the whole UserSettingsItem.
					onUserSettingsClick(settingsItem.key)
				}
			}

			7 -> {
				val listener = target as IndexCallback?
				val holder = data as EmptyStateViewHolder

				// The listener gets null as its first argument plus the holder position; a null
				// listener makes the !! throw a NullPointerException.
				listener!!.onItemSelected(null, holder.bindingAdapterPosition)
			}

			8 -> {
				val binding = target as EditTextViewHolder
				val that = data as Context

				with(binding) {
					// Focus moves to the editor first, because the soft keyboard is then requested
					// for that same editor view.
					binding.binding.editor.requestFocus()
					(that.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
						binding.binding.editor,
						0
					)
				}
			}

			9 -> {
				val that = target as GoalMapper?
				val holder = data as CardioViewHolder

				val context = view.context
				// Whatever view holds focus in the activity behind this view's context loses it
				// before the options are built.
				AppUtils.findActivity(context)?.run {
					currentFocus?.clearFocus()
				}
				that?.apply {
					holder.bindingAdapterPosition.also { index ->
						val model = (that.target as CardioCreateEditPresetFragment).viewModel

						// The view model keeps the raw adapter position of the clicked interval,
						// not the 1-based interval number computed next.
						model.firstIntervalId = index

						// For example, if indexOfFirstInterval() returns 2 and the holder sits at
						// position 4, realIndex is 4 - 2 + 1 = 3, and both options mention
						// interval 3. At position 2 realIndex is 1, so only the duplicate option
						// is offered.
						val realIndex = index - model.indexOfFirstInterval() + 1 // 实际第几个间隔

						val duplicateMessage = model.getApplication<Application>().getString(
							R.string.action_duplicate_interval_format,
							realIndex
						)
						val deleteMessage = model.getApplication<Application>().getString(
							R.string.action_delete_interval_format,
							realIndex
						)

						// Deleting is only offered from the second interval on
						val putMany = BottomOptions(
							BottomOptions.Option(duplicateMessage, "OPTION_TAG_DUPLICATE"),
							if (realIndex > 1) BottomOptions.Option(deleteMessage, "OPTION_TAG_DELETE") else null
						)

						// No dialog is opened here. The options are wrapped in an Event and set on
						// the view model's messageState for its observer to act on.
						model.messageState.value = Event(OpenBottomOptionsDialog(putMany))
					}
				}
			}

			10 -> {
				val adapter = target as VideoListAdapter

				val item = data as Video
				with(adapter) {
					listener.invoke(item)
				}
			}

			11 -> {
				val adapter = target as ActivitiesAdapter
				val activity = data as BasicPresetActivity
				with(adapter) {
					listener.invoke(activity)
				}
			}

			12 -> {
				val adapter = target as WorkoutResultAdapter
				val item = data as SetResultItem

				// The fragment behind the adapter's click listener supplies both the activity for
				// the dialog and the layout inflater.
				val listener = adapter.clickListener as ExerciseResultsFragment.WorkoutResultListener
				val fragment: Fragment = listener.fragment

				val dialog = BottomSheetDialog(fragment.requireActivity())
				dialog.behavior.setState(3)
				// The layout is inflated without a parent because it becomes the dialog's content
				// through setContentView further down.
				val content = fragment.layoutInflater.inflate(R.layout.dialog_benchmark_test, null)
				val closeButton = content.findViewById<ImageView>(R.id.iv_close_benchmark_test)
				content.findViewById<TextView>(R.id.tv_dialog_title).text =
					fragment.getText(R.string.learn_dialog_title)
				content.findViewById<TextView>(R.id.tv_benchmark_test_description).text =
					fragment.getText(R.string.learn_description)
				// The close icon and the got-it button both dismiss the same dialog, each with its
				// own DialogDismissListener.
				closeButton.setOnClickListener(DialogDismissListener(dialog, 2))
				content.findViewById<Button>(R.id.btn_got_it).setOnClickListener(DialogDismissListener(dialog, 1))
				dialog.setContentView(content)
				dialog.show()
			}

			13 -> {
				val adapter = target as PresetListAdapter
				val item = data as StrengthPreset

				with(adapter) {
					val model = viewModel
					// The analytics event is logged before the details request is posted, so it is
					// logged on every click.
					AnalyticsHelper.logEvent("workout_viewed")
					model.messageState.value = Event(OpenStrengthPresetDetails(item))
				}
			}

			else -> {
				// The stored view, not the clicked view, is passed to the wrapped listener once
				// any current focus in its activity is cleared.
				val that = target as View
				val listener = data as View.OnClickListener

				val context = that.context
				AppUtils.findActivity(context)?.run {
					currentFocus?.clearFocus()
				}
				listener.onClick(that)
			}
		}
	}
}
