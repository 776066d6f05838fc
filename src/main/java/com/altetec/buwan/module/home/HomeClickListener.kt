/*
 * Routes a click to one of three handlers, picked by kind, with receiver and argument cast to the
 * types that handler expects. Kind 0 handles a white-list adapter row, kind 1 confirms a
 * one-key-lock dialog selection, and any other kind handles a SweetDialog button. The caller must
 * pair each kind with matching receiver and argument types, or the casts throw ClassCastException.
 */
package com.altetec.buwan.module.home

import android.view.View
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.altetec.buwan.module.onekeylock.OneKeyLockDialogFragment
import com.rainy.dialog.SweetDialog

// kind selects which of the bundled click handlers runs
class HomeClickListener(
    private val kind: Int,
    private val receiver: Any,
    private val argument: Any,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val adapter = receiver as WhiteListAppAdapter
                val holder = argument as BaseViewHolder<*>
                // When the add entry is shown, adapter position p maps to item p - 1. For example,
                // position 3 opens item 2. Without the entry, positions map directly.
                if (adapter.showAddItem) {
                    // Position 0 is the "add" entry, real items are shifted by one
                    if (holder.adapterPosition == 0) {
                        adapter.onAddClick?.invoke()
                        return
                    }
                    // A missing onItemClick callback makes the click a no-op.
                    val callback = adapter.onItemClick ?: return
                    callback(adapter.getItem(holder.adapterPosition - 1))
                } else {
                    val callback = adapter.onItemClick ?: return
                    callback(adapter.getItem(holder.adapterPosition))
                }
            }

            1 -> {
                val onConfirm = receiver as (Any) -> Unit
                val dialog = argument as OneKeyLockDialogFragment
                // The !! throws if no item is checked. The checked value is passed to onConfirm
                // unchanged.
                val selection = dialog.createAdapter().checkedItem.value!!
                onConfirm(selection)
            }

            else -> {
                val builder = receiver as SweetDialog.Builder
                val dialog = argument as SweetDialog
                // The dialog is dismissed before onClick runs, so the callback sees it already
                // closed.
                if (builder.dismissOnClick) {
                    dialog.dialog?.dismiss()
                }
                builder.onClick?.invoke()
            }
        }
    }
}
