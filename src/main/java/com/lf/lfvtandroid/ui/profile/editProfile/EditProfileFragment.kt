/*
 * Runs the edit-profile screen. It observes one-shot events from EditProfileViewModel and turns
 * each one into a navigation, dialog, picker or permission request, and the user's choices go back
 * as view-model calls. A new photo arrives either from the gallery through ImagePicker or from a
 * camera capture into a cache temp file after permissions are granted; both paths end in
 * startImageCrop, and only a successful crop calls uploadTempImage. The temp file path is saved in
 * the instance state and restored in onCreate so a recreated fragment can still crop the capture,
 * and the file is deleted when the fragment is finally destroyed.
 */
package com.lf.lfvtandroid.ui.profile.editProfile

import android.Manifest
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.ui.shared.dialogs.bottomdelete.BottomSheetDeleteFragment
import com.lf.lfvtandroid.ui.shared.dialogs.bottomoptions.BottomSheetOptionsFragment
import com.lf.lfvtandroid.utils.activityutils.ImagePicker
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import app.observers.DialogHelper
import com.lf.lfvtandroid.ui.MainViewModel
import com.lf.lfvtandroid.databinding.DialogSexAssignedInfoBinding
import profile.editprofile.events.DeletePhotoEvent
import profile.editprofile.events.NavigateToChangeEmailEvent
import profile.editprofile.events.NavigateToChangePasswordEvent
import profile.editprofile.events.OpenChoosePhotoBottomDialogEvent
import profile.editprofile.events.OpenDeleteDialogEvent
import profile.editprofile.events.OpenHeightDialogEvent
import profile.editprofile.events.OpenWeightDialogEvent
import profile.editprofile.events.PickGalleryPhotoEvent
import profile.editprofile.events.ShowAccountDeletingFailedEvent
import profile.editprofile.events.ShowDatePickerEvent
import profile.editprofile.events.ShowGenericErrorEvent
import profile.editprofile.events.ShowNotAuthenticatedErrorEvent
import profile.editprofile.events.ShowReloginRequiredEvent
import profile.editprofile.events.ShowSexAssignedInfoEvent
import profile.editprofile.events.SignOutEvent
import profile.editprofile.events.TakePhotoEvent
import app.equipment.Event
import app.navigation.BottomSheetDeleteArgs
import app.navigation.NavActions
import app.equipment.AlertDialogHelper
import com.lf.lfvtandroid.utils.Units
import java.io.File
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * The view model type is handed to BaseFragment as a class reference, and the viewModel used
 * throughout comes from that base.
 */
class EditProfileFragment :
    BaseFragment<EditProfileViewModel>(EditProfileViewModel::class) {

    /**
     * Scoped to the host activity, so it is the same instance other fragments of that activity
     * see; here it is used only to sign out in clearSessionAndNavigate.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Lazy because requireContext throws before the fragment is attached, so the dialog cannot be
     * built while the fragment is constructed; it is created on first access through
     * datePickerDialog.
     */
    private val datePickerDialogLazy by lazy { DatePickerDialog(requireContext()) }

    /**
     * Holds the single file that receives camera output; it stays null until the first capture,
     * and each new capture deletes the previous file first.
     */
    private var tempImageFile: File? = null

    /**
     * Uploads only when cropping succeeded and produced a bitmap (read from the crop screen's
     * output), passing the cropped image's content URI; a cancelled or failed crop leaves the photo unchanged.
     */
    private val cropLauncher = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            result.getBitmap(requireContext())?.let {
                viewModel.uploadTempImage(result.uriContent)
            }
        }
    }

    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var imagePicker: ImagePicker
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            var requestsGranted = true
            // ANDs every result, so granting CAMERA while denying storage still yields false and
            // the camera is not started; an empty result map leaves it true.
            permissions.entries.forEach {
                requestsGranted = requestsGranted && it.value
            }
            if (requestsGranted) { //camera permissions granted
                tempImageFile?.delete()
                // createTempFile inserts a generated part between the prefix and suffix, so each
                // capture gets a distinct name in the cache directory.
                val imageFile = File.createTempFile("profile_photo", ".jpg", requireContext().cacheDir)
                tempImageFile = imageFile
                // The authority is the package name plus ".provider"; getUriForFile throws
                // IllegalArgumentException if no FileProvider with that authority covers the cache
                // directory.
                cameraLauncher.launch(
                    FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", imageFile)
                )
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                // Shown only while the system still allows a rationale; after a permanent denial
                // neither branch runs and the request ends silently.
                AlertDialog.Builder(activity)
                    .setTitle(resources.getString(R.string.title_camera_msg))
                    .setMessage(resources.getString(R.string.msg_camera_denied))
                    .setPositiveButton(resources.getString(R.string.action_ok)) { dialog: DialogInterface?, _: Int ->
                        dialog?.dismiss()
                        // Re-requests only CAMERA, so on older API levels this second attempt does
                        // not ask for storage again.
                        permissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
                    }
                    .setNegativeButton(resources.getString(R.string.action_deny), null).create().show()
            }
        }

    /**
     * TakePicture writes the full image into the given URI; on cancel or failure the temp file is
     * left in place until the next capture or onDestroy.
     */
    private val cameraLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                // tempImageFile is set just before this launcher starts and restored in onCreate
                // after the fragment is recreated.
                tempImageFile?.let { startImageCrop(it.toUri()) }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the key written in onSaveInstanceState, so a capture begun before recreation can
        // still be cropped.
        savedInstanceState?.getString("tempImageFile")?.let { tempImageFile = File(it) }
        // Registered in onCreate so the bottom sheet's result reaches deleteProfile even after the
        // fragment is recreated.
        BottomSheetDeleteFragment.setBottomDeleteResultListener(this, viewModel::deleteProfile) // Deletion events

        BottomSheetOptionsFragment.setBottomOptionsResultListener(this, viewModel::onBottomOptionSelected)

        // The launcher uses the activity's result registry; a null URI from a backed-out picker is
        // ignored.
        imagePicker = ImagePicker(requireActivity().activityResultRegistry) { uri -> uri?.let { startImageCrop(it) } }
        // Added as an observer so ImagePicker receives this fragment's lifecycle callbacks.
        lifecycle.addObserver(imagePicker)
    }

    override fun onDestroy() {
        // Temp photos from cancelled or failed captures stay in the cache until this point. On a
        // configuration change the recreated fragment takes the file over.
        if (activity?.isChangingConfigurations != true) tempImageFile?.delete()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onCreate; with no capture yet nothing is stored.
        tempImageFile?.let { outState.putString("tempImageFile", it.absolutePath) }
    }

    /**
     * Left empty; this screen keeps no state to reset.
     */
    override fun clearState() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so values changed on the email or password screens show up when
        // the user comes back.
        viewModel.populateFields(ExerciserRepository.getInstance().currentExerciser.value)
    }

    override fun onViewModelReady(viewModel: EditProfileViewModel) {
        // Bound to viewLifecycleOwner, so events stop being delivered once the view is destroyed.
        viewModel.eventProvider.observe(viewLifecycleOwner, Event.EventObserver { event ->
            when (event) {
                is NavigateToChangePasswordEvent -> navigate(ActionOnlyNavDirections(R.id.action_editProfileFragment_to_changePasswordFragment))
                is NavigateToChangeEmailEvent -> navigate(ActionOnlyNavDirections(R.id.action_editProfileFragment_to_changeEmailFragment))
                is ShowGenericErrorEvent -> AlertDialog.Builder(requireContext())
                        .setTitle(getString(R.string.error_oops))
                        .setMessage(getString(R.string.error_generic))
                        .setPositiveButton(getString(R.string.action_ok)) { dialog, _ -> dialog.dismiss() }
                        .show()
                is ShowNotAuthenticatedErrorEvent -> AlertDialog.Builder(requireContext())
                        .setTitle(getString(R.string.error_oops))
                        .setMessage(getString(R.string.error_firebase_not_authenticated))
                        .setPositiveButton(getString(R.string.action_ok)) { _, _ -> clearSessionAndNavigate() }
                        .show()
                is ShowDatePickerEvent -> datePickerDialog.show()
                is OpenHeightDialogEvent -> {
                    // Read each time the dialog opens, so a changed unit setting applies the next
                    // time.
                    val isImperial = Units.isImperialUnits()
                    // The listener receives both imperial and metric values, and the view model
                    // picks which one to use.
                    val callback = OnHeightSetListener { feet, inches, cm -> viewModel.onHeightSet(feet, inches, cm) }

                    val fragment = HeightDialogFragment()
                    fragment.isImperial = isImperial
                    fragment.height = event.height
                    fragment.onHeightSetListener = callback
                    fragment.show(childFragmentManager, "HeightDialogFragment")
                }
                is OpenWeightDialogEvent -> {
                    val isImperial = Units.isImperialUnits()
                    val callback = OnWeightSetListener { pounds, kilograms -> viewModel.onWeightSet(pounds, kilograms) }

                    val fragment = WeightDialogFragment()
                    fragment.isImperial = isImperial
                    fragment.weight = event.weight
                    fragment.onWeightSetListener = callback
                    fragment.show(childFragmentManager, "WeightDialogFragment")
                }
                is SignOutEvent -> { clearSessionAndNavigate() }
                is OpenChoosePhotoBottomDialogEvent -> {
                    navigate(NavActions.toBottomOptions(event.bottomOptions))
                }
                is TakePhotoEvent -> {
                    val permissions: Array<String>
                    // From API 31 only CAMERA is requested; older levels also ask for
                    // WRITE_EXTERNAL_STORAGE, and both must be granted.
                    permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        arrayOf(Manifest.permission.CAMERA)
                    } else {
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                        )
                    }
                    permissionLauncher.launch(permissions)
                }
                is PickGalleryPhotoEvent -> {
                    imagePicker.launcher.launch("image/*")
                }
                is DeletePhotoEvent ->
                    AlertDialogHelper.showAlertWithDefaults(AlertDialogHelper.INSTANCE, requireContext(), { viewModel.onDeletePhoto() }, 0, 0, 0, false, 60)
                is OpenDeleteDialogEvent -> {
                    // The chosen delete flow is passed to the bottom sheet, and its confirmation
                    // returns through the listener registered in onCreate.
                    val action = BottomSheetDeleteArgs(event.deleteFlow)
                    navigate(action)
                }
                is ShowReloginRequiredEvent -> {
                    // setDialogText fills the builder and its return value becomes the positive
                    // label; because the dialog is not cancelable, the user must either re-login
                    // or cancel.
                    val context: Context = requireContext()
                    val builder = AlertDialog.Builder(context)
                    builder
                        .setPositiveButton(
                            DialogHelper.setDialogText(context, R.string.title_relogin_required, builder, R.string.msg_relogin_required, R.string.action_relogin)
                        ) { _: DialogInterface?, _: Int -> clearSessionAndNavigate() }
                        .setNegativeButton(context.getString(R.string.action_cancel), null)
                        .setCancelable(false)
                        .show()
                }
                is ShowAccountDeletingFailedEvent -> {
                    // Retry calls deleteProfile again, so a repeated failure brings this dialog
                    // back.
                    val context: Context = requireContext()
                    val builder = AlertDialog.Builder(context)
                    builder.setPositiveButton(
                        DialogHelper.setDialogText(context, R.string.title_account_deleting_failed, builder, R.string.msg_account_deleting_failed, R.string.action_relogin),
                        DialogInterface.OnClickListener { _: DialogInterface?, _: Int -> clearSessionAndNavigate() }
                    )
                        .setNegativeButton(context.getString(R.string.action_retry)) { _: DialogInterface?, _: Int -> viewModel.deleteProfile() }
                        .setCancelable(false)
                        .show()
                }
                is ShowSexAssignedInfoEvent -> {
                    val context = requireContext()
                    val builder = AlertDialog.Builder(context)
                    // Inflated with no parent because the dialog owns the view; since it is not
                    // cancelable, btnUnderstand is the only way to close it.
                    val infoBinding = DialogSexAssignedInfoBinding.inflate(LayoutInflater.from(context), null, false)

                    val alertDialog = builder.setView(infoBinding.root)
                        .setCancelable(false)
                        .create()
                    infoBinding.btnUnderstand.setOnClickListener { _: View? -> alertDialog.dismiss() }
                    alertDialog.show()
                }
            }
        })
    }

    override fun setupUi() {

        datePickerDialog.apply {
            setOnDateSetListener { _, year, month, dayOfMonth ->
                val date = GregorianCalendar(year, month, dayOfMonth)
                viewModel.setBirthDate(date.time)
            }
            setOnCancelListener {
                viewModel.onDateDialogCancelled()
                // Cancelled, the picker goes back to the stored date of birth.
                viewModel.dateOfBirth.value?.let { updateDate(it.year, it.monthValue - 1, it.dayOfMonth) }
            }
            datePicker.apply {
                // Earliest selectable date is exactly 100 years before now, measured when setupUi
                // runs.
                val minDate = Calendar.getInstance().apply {
                    add(Calendar.YEAR, -100)
                }
                this.minDate = minDate.timeInMillis
                // Latest selectable date is 13 years before now, so a birth date later than that
                // cannot be picked.
                val maxDate = Calendar.getInstance().apply {
                    add(Calendar.YEAR, -13)
                }
                this.maxDate = maxDate.timeInMillis
            }
        }

        // Logged once per setupUi call under a fixed screen name.
        AnalyticsHelper.trackScreenView("Profile Edit")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_profile
    }

    /**
     * Public accessor that triggers the lazy creation on first use.
     */
    val datePickerDialog: DatePickerDialog get() = datePickerDialogLazy

    fun clearSessionAndNavigate() {
        // Signs out through the activity-scoped view model before moving to the auth graph.
        mainViewModel.signOut()
        navigate(NavActions.toAuthNavigation())
    }

    /**
     * Crops to a fixed 1:1 ratio with an oval overlay; RESIZE_INSIDE shrinks the output to fit
     * within 256 by 256 while keeping the ratio, for example 1024 by 1024 becomes 256 by 256.
     */
    fun startImageCrop(uri: Uri) {
        val cropImageOptions = CropImageOptions()
        cropImageOptions.apply {
            cropShape = CropImageView.CropShape.OVAL
            guidelines = CropImageView.Guidelines.ON
            aspectRatioX = 1
            aspectRatioY = 1
            fixAspectRatio = true
            outputRequestWidth = 256
            outputRequestHeight = 256
            outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE
        }

        // The result is handled by cropLauncher, which uploads only when the crop succeeded.
        cropLauncher.launch(
            CropImageContractOptions(uri, cropImageOptions)
        )
    }
}
