/*
 * Shows the app's reminder, confirm, media-type and pay-channel dialogs, taking button texts from
 * string resources through ResHelper. Callers pass Kotlin lambdas, and small private classes adapt
 * them to the framework's Callback and Action2 interfaces, which the dialog constructors take. The
 * order-cancel, order-delete and receipt helpers differ only in their hint string, and all three
 * go through showConfirmDialog.
 */
package com.belbenor.app.helper

import android.content.Context
import android.view.View
import framework.core.common.interfaces.callback.Action2
import framework.core.common.interfaces.callback.Callback
import core.util.resource.ResHelper
import com.belbenor.app.R
import com.belbenor.app.enumerate.PayChannelType
import com.belbenor.app.repository.LocalUser
import com.belbenor.app.view.dialog.ChooseMediaTypeDialog
import com.belbenor.app.view.dialog.ConfirmDialog
import com.belbenor.app.view.dialog.PayChanelDialog
import com.belbenor.app.view.dialog.ReminderDialog

/**
 *
 *  dialog util
 * */
class DialogHelper {

    companion object {

        //show hint dialog
        fun showHintDialog(context: Context, hint: String) {
            val hintText = hint
            val confirmText = ResHelper.getString(R.string.str_dialog_know)
            // No callback is given, so tapping the button runs no caller code.
            ReminderDialog(context, hintText, confirmText, null).show()
        }

        //show limit query dialog
        fun showLimitQueryDialog(context: Context, hint: String, limitQueryCode: () -> Unit) {
            val cancelText = ResHelper.getString(R.string.str_limit_the_query)
            val confirmText = ResHelper.getString(R.string.str_dialog_know)
            val callback = LimitQueryClickCallback(limitQueryCode)
            // The callback fills the first of ConfirmDialog's two callback arguments and the
            // second is null. This is the opposite of showConfirmDialog, so limitQueryCode sits in
            // a different slot than the code lambdas there.
            ConfirmDialog(context, hint, cancelText, confirmText, callback, null).show()
        }

        //show order cancel dialog
        fun showOrderCancelDialog(context: Context, code: () -> Unit) {
            val hint = ResHelper.getString(R.string.str_order_cancel_hint)
            showConfirmDialog(context, hint, code)
        }

        fun showMediaTypeDialog(context: Context, typeFunc: (ChooseMediaTypeDialog.MediaType) -> Unit) {
            // The dialog is built and shown only inside the requireLogin block, so whether and
            // when it appears depends on that call.
            LocalUser.getInstance().requireLogin {
                ChooseMediaTypeDialog(context, typeFunc).show()
            }
        }

        //PayChannelType
        fun showPayChannelDialog(context: Context, payFunc: ((PayChannelType) -> Unit)?, dismissFunc: (() -> Unit)? = null) {
            // Both lambdas may be null, and the wrappers then do nothing when the dialog calls
            // them.
            PayChanelDialog(context, PayChanelDialog.Mode.PAY, PayChannelCallback(payFunc), PayDismissCallback(dismissFunc)).show()
        }


        fun showOrderDeleteDialog(context: Context, code: () -> Unit) {
            val hint = ResHelper.getString(R.string.str_order_delete_hint)
            showConfirmDialog(context, hint, code)
        }


        fun showReceiptDialog(context: Context, code: () -> Unit) {
            val hint = ResHelper.getString(R.string.str_confirm_receipt_delivery_hint)
            showConfirmDialog(context, hint, code)
        }

        private fun showConfirmDialog(context: Context, text: String, code: () -> Unit) {
            val cancelText = ResHelper.getString(R.string.str_cancel)
            val confirmText = ResHelper.getString(R.string.str_confirm)
            val callback = ConfirmClickCallback(code)
            // The code lambda goes in the second callback slot, and the first is left null.
            ConfirmDialog(context, text, cancelText, confirmText, null, callback).show()
        }

        private class ConfirmClickCallback(private val code: () -> Unit) : Callback<View> {
            /**
             * The clicked view is ignored; only the lambda runs.
             */
            override fun call(view: View) {
                code()
            }
        }

        private class PayChannelCallback(private val payFunc: ((PayChannelType) -> Unit)?) : Callback<PayChannelType> {
            override fun call(type: PayChannelType) {
                payFunc?.invoke(type)
            }
        }


        private class PayDismissCallback(private val dismissFunc: (() -> Unit)?) : Action2 {
            override fun call() {
                dismissFunc?.invoke()
            }
        }




        private class LimitQueryClickCallback(private val limitQueryCode: () -> Unit) : Callback<View> {
            override fun call(view: View) {
                limitQueryCode()
            }
        }


    }
}
