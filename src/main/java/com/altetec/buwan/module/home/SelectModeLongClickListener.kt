/*
 * Toggles the adapter's editMode on every long press and returns true, so the press is consumed.
 */
package com.altetec.buwan.module.home

import android.view.View

class SelectModeLongClickListener(
    private val adapter: WhiteListAppAdapter
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        adapter.editMode.value = !adapter.editMode.value!!
        return true
    }
}
