/*
 * Dialog builder for custom content that keeps its root layout at least 340 dp wide, converted to
 * pixels using the Koin-provided Context.
 */
package com.altetec.buwan.module.base

import android.content.Context
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogRootLayout
import util.DensityUtil
import org.koin.core.context.GlobalContext

class PermissionDialog(context: Context) : QMUIDialog.CustomDialogBuilder(context) {
    override fun configRootLayout(rootLayout: QMUIDialogRootLayout) {
        rootLayout.setMinWidth(DensityUtil.dp2px(GlobalContext.get().get<Context>(), 340))
    }
}
