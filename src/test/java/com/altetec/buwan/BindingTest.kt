/*
 * Inflating the permission dialog layout through DataBindingUtil must give the Impl binding
 * classes, for the dialog and both included item layouts.
 */
package com.altetec.buwan

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.altetec.buwan.databinding.DialogCheckPermissionBinding
import com.altetec.buwan.databinding.DialogCheckPermissionBindingImpl
import com.altetec.buwan.databinding.IncludeItemCheckPermissionBindingImpl
import org.junit.Assert.assertTrue
import org.junit.Test

class BindingTest : AppTest() {

    @Test
    fun aTaggedLayoutAndItsIncludesInflateIntoTheCheckedInImplClasses() {
        // No parent and no attach, so the layout inflates on its own.
        val binding = DataBindingUtil.inflate<DialogCheckPermissionBinding>(
            LayoutInflater.from(app), R.layout.dialog_check_permission, null, false)
        assertTrue(binding is DialogCheckPermissionBindingImpl)
        assertTrue(binding.floatingWindowLayout is IncludeItemCheckPermissionBindingImpl)
        assertTrue(binding.usageLayout is IncludeItemCheckPermissionBindingImpl)
    }
}
