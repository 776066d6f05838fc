/*
 * Used as a configuration function on a SweetDialog builder; it sets the layout and the view whose
 * click closes the dialog.
 */
package com.altetec.buwan.module.base

import com.altetec.buwan.R
import com.rainy.dialog.SweetDialog

/**
 * The member-benefits dialog of the home screen's VIP card: dialog_vip_buy, closed by its close
 * icon.
 */
object VipBuyDialogConfig : (SweetDialog.Builder) -> Unit {
    override fun invoke(builder: SweetDialog.Builder) {
        builder.layoutId = R.layout.dialog_vip_buy
        builder.clickViewId = R.id.close
        // With dismissOnClick true, a tap on the close view ends the dialog with no extra handler.
        builder.dismissOnClick = true
    }
}
