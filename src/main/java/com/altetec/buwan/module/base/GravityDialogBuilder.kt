/*
 * Collects a title, a message and buttons, then builds and shows a QMUI message dialog with the
 * default skin manager. addAction wraps a callback so the dialog is dismissed first, while
 * addButton stores a raw QMUI listener. Both end up in the actions list, which show replays in the
 * order they were added.
 */
package com.altetec.buwan.module.base

import android.content.Context
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

/**
 * A QMUI message dialog built from a title, a message and its buttons; prop is the QMUI action
 * prop (0 positive, 1 neutral, 2 negative).
 */
class GravityDialogBuilder(val context: Context) {

    var title: String? = null

    var message: CharSequence? = null

    private val actions = mutableListOf<QMUIDialogAction>()

    /**
     * A button that closes the dialog, then runs onClick.
     */
    fun addAction(text: String, prop: Int, onClick: (QMUIDialog) -> Unit) {
        // Because dismiss runs before onClick, the callback runs with the dialog already closed
        // and can open another one.
        addButton(text, prop) { dialog, _ ->
            dialog.dismiss()
            onClick(dialog)
        }
    }

    /**
     * A button whose listener decides itself whether the dialog closes.
     */
    fun addButton(text: String, prop: Int, listener: QMUIDialogAction.ActionListener) {
        actions.add(QMUIDialogAction(text, listener).prop(prop))
    }

    /**
     * Each call builds a new dialog from the current fields and actions, so calling show twice
     * shows two dialogs.
     */
    fun show(): QMUIDialog = QMUIDialog.MessageDialogBuilder(context).apply {
        // A null title leaves the title unset, while the message is passed even when null.
        title?.let { setTitle(it) }
        setMessage(message)
        actions.forEach { addAction(it) }
        setSkinManager(QMUISkinManager.defaultInstance(context))
    }.show()
}
