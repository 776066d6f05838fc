package com.altetec.buwan.module.base

import android.content.Context
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogRootLayout
import density.DensityUtil
import org.koin.core.context.GlobalContext

class PermissionDialog(context: Context) : QMUIDialog.CustomDialogBuilder(context) {
    override fun b(rootLayout: QMUIDialogRootLayout) {
        // Enforces a 340 dp minimum width, converted using the Context registered in Koin.
        rootLayout.setMinWidth(DensityUtil.dp2px(GlobalContext.get().koin.get<Context>(), 340))
    }
}
