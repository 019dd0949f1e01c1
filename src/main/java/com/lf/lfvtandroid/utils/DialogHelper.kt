/*
 * Builds and shows Android dialogs in one call: platform AlertDialogs with message, two-action,
 * list or icon layouts, and a data-bound BottomSheetDialog for confirmations. Each method sets up
 * a fresh builder or dialog and shows it at once. Some return nothing, and others return the shown
 * dialog so callers can dismiss it later. Overloads that take string resource IDs look them up
 * through the context, and showDeleteConfirmationDialog goes through the resource overload of
 * showDialog. No state is kept between calls.
 */
package com.lf.lfvtandroid.utils

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.databinding.DialogBottomSheetTelsatoConfirmBinding

object DialogHelper {
    fun showDialog(
        context: Context,
        title: String,
        message: String,
        buttonTitle: String,
        showCancelButton: Boolean,
        onClickListener: DialogInterface.OnClickListener?
    ) {
        // The positive button runs onClickListener, while the optional cancel button has a null
        // listener and only closes the dialog. Cancelable false means back press and outside taps
        // do not close it, so the user must press a button.
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(buttonTitle, onClickListener)
        if (showCancelButton) {
            builder.setNegativeButton(context.getString(R.string.action_cancel), null)
        }
        builder.setCancelable(false)
        builder.show()
    }

    fun showDialog(
        context: Context,
        @StringRes title: Int,
        @StringRes message: Int,
        @StringRes buttonTitle: Int,
        showCancelButton: Boolean,
        onClickListener: DialogInterface.OnClickListener?
    ) {
        // Works like the String overload, except that the title, message and button label are
        // first looked up as string resources.
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(title))
        builder.setMessage(context.getString(message))
        builder.setPositiveButton(context.getString(buttonTitle), onClickListener)
        if (showCancelButton) {
            builder.setNegativeButton(context.getString(R.string.action_cancel), null)
        }
        builder.setCancelable(false)
        builder.show()
    }

    /**
     * The cancelable parameter has a default but comes before the two listeners, so callers that
     * leave it out must pass the listeners by name.
     */
    fun showTwoActionsDialog(
            context: Context,
            @StringRes title: Int,
            @StringRes message: Int,
            @StringRes positiveBtnTitle: Int,
            @StringRes negativeBtnTitle: Int,
            cancelable: Boolean = false,
            positiveBtnClickListener: DialogInterface.OnClickListener?,
            negativeBtnClickListener: DialogInterface.OnClickListener?
    ) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(title))
        builder.setMessage(context.getString(message))
        builder.setPositiveButton(context.getString(positiveBtnTitle), positiveBtnClickListener)
        builder.setNegativeButton(context.getString(negativeBtnTitle), negativeBtnClickListener)
        builder.setCancelable(cancelable)
        builder.show()
    }

    fun showDeleteConfirmationDialog(
        context: Context,
        onDelete: () -> Unit,
        @StringRes title: Int = R.string.action_delete,
        @StringRes message: Int = R.string.delete_confirmation_message,
        @StringRes buttonTitle: Int = R.string.action_yes,
        showCancelButton: Boolean = true
    ) {
        // The lambda ignores the dialog and the clicked button index. onDelete runs only from the
        // positive button, because the cancel button gets no listener.
        showDialog(
            context,
            title,
            message,
            buttonTitle,
            showCancelButton,
            DialogInterface.OnClickListener { _, _ -> onDelete.invoke() }
        )
    }

    fun showOptionDialog(
        context: Context,
        @StringRes title: Int,
        options: Array<String>,
        listener: DialogInterface.OnClickListener,
        cancelListener: DialogInterface.OnCancelListener
    ) {
        // Tapping an option calls listener with that option's index in options. Because this
        // dialog is cancelable, a back press or an outside tap fires cancelListener instead.
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(title))
        builder.setItems(options, listener)
        builder.setOnCancelListener(cancelListener)
        builder.setCancelable(true)
        builder.show()
    }

    /**
     * A zero resource ID leaves that part out: no icon, no message, or no positive button. With no
     * positive button, onClickListener is never attached.
     */
    fun showDialogWithIcon(
        context: Context,
        @StringRes title: Int,
        @DrawableRes icon: Int = 0,
        @StringRes message: Int = 0,
        @StringRes buttonPositive: Int = 0,
        @StringRes buttonNegative: Int = 0,
        showCancelButton: Boolean,
        onClickListener: DialogInterface.OnClickListener?
    ) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(title))
        if (icon > 0) {
            builder.setIcon(icon)
        }
        if (message > 0) {
            builder.setMessage(context.getString(message))
        }
        if (buttonPositive > 0) {
            builder.setPositiveButton(context.getString(buttonPositive), onClickListener)
        }
        // When buttonNegative is zero, the negative label falls back to action_cancel, and this
        // button only dismisses the dialog.
        if (showCancelButton) {
            builder.setNegativeButton(
                if (buttonNegative > 0) context.getString(buttonNegative) else context.getString(
                    R.string.action_cancel
                ), null
            )
        }
        builder.setCancelable(false)
        builder.show()
    }

    // Show the time out dialog
    fun showTimeoutDialogWithIcon(
        context: Context,
        title: Int,
        icon: Int,
        positiveButtonTitle: Int,
        negativeButtonTitle: Int,
        onClickListener: DialogInterface.OnClickListener?,
        onNegativeClickListener: DialogInterface.OnClickListener?
    ): AlertDialog {
        // The message is fixed rather than passed in. create() followed by show() returns the same
        // instance that is on screen, so the caller can keep it and dismiss it.
        val dialog: AlertDialog = AlertDialog.Builder(context)
            .setTitle(context.getString(title))
            .setIcon(icon)
            .setMessage(context.getString(R.string.your_connection_timeout_in_10))
            .setCancelable(false)
            .setPositiveButton(context.getString(positiveButtonTitle), onClickListener)
            .setNegativeButton(context.getString(negativeButtonTitle), onNegativeClickListener)
            .create()
        dialog.show()
        return dialog
    }

    fun showBottomConfirmDialog(
        context: Context,
        titleText: String,
        subTitleText: String,
        positiveButtonTitleText: String,
        negativeButtonTitleText: String,
        onClickListener: () -> Unit,
        onNegativeClickListener: () -> Unit
    ): BottomSheetDialog {
        val dialog = BottomSheetDialog(context)
        // The view is inflated with no parent and then set as the sheet's content. The four text
        // values below are assigned as binding variables, not through direct view calls.
        val binding = DialogBottomSheetTelsatoConfirmBinding.inflate(context.layoutInflater(), null, false)
        dialog.setContentView(binding.root)
        binding.title = titleText
        binding.subTitle = subTitleText
        binding.positiveButtonTitle = positiveButtonTitleText
        binding.negativeButtonTitle = negativeButtonTitleText
        // Each button dismisses the sheet before it runs its callback, so the sheet is already
        // closing when the callback starts.
        binding.btnPositive.setOnClickListener { dialog.dismiss(); onClickListener.invoke() }
        binding.tvNegative.setOnClickListener { dialog.dismiss(); onNegativeClickListener.invoke() }
        dialog.show()
        return dialog
    }
}
