/*
 * Binds one checkbox row of a white-list app picker: the checkbox shows the item's app name and
 * icon, and it is checked when the shared checkedItem list contains the item. mDirtyFlags records
 * what changed: 0x1 for the list or its value, 0x2 for the item and 0x4 for everything.
 * executeBindings consumes those bits. It refreshes text and icon only for 0x2 or 0x4, and it
 * refreshes the checked state for any bit. After each checked-state update a fresh
 * CheckedChangeListener is attached, holding the item and the list value read in that pass.
 */
package com.altetec.buwan.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import binding.CheckedChangeListener
import app.binding.TextViewBindings
import com.altetec.buwan.BR
import com.altetec.buwan.data.db.entity.WhiteListApp

class ItemCheckWhiteListAppBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : ItemCheckWhiteListAppBinding(
    component,
    view,
    1,
    bindings[0] as CheckBox
) {

    /**
     * Starts with every bit set; the init block then calls invalidateAll, which sets it to 0x4.
     */
    private var mDirtyFlags: Long = -0x1L
    @Suppress("unused")
    constructor(component: DataBindingComponent?, view: View) :
            this(component, view, ViewDataBinding.mapBindings(component, view, 1, sIncludes, sViewsWithIds))

    init {
        checkBox.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, observable: Any, fieldId: Int): Boolean {
        return when (localFieldId) {
            // Slot 0 is the checkedItem LiveData registered in setCheckedItem; other slots are
            // reported as unhandled.
            0 -> onChangeCheckedItem(observable as LiveData<List<WhiteListApp>>, fieldId)
            else -> false
        }
    }

    private fun onChangeCheckedItem(CheckedItem: LiveData<List<WhiteListApp>>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
            else -> return false
        }
    }

    override fun setCheckedItem(CheckedItem: LiveData<List<WhiteListApp>>?) {
        // Registration comes before storing the field, so later changes to this LiveData reach
        // onFieldChange slot 0 and set bit 0x1.
        updateLiveDataRegistration(0, CheckedItem)
        mCheckedItem = CheckedItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.checkedItem)
        super.requestRebind()
    }

    override fun setItem(Item: WhiteListApp?) {
        mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.item)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            // Item and list are independent variables; each setter sets only its own dirty bit.
            12 -> setItem(variable as WhiteListApp?)
            4 -> setCheckedItem(variable as LiveData<List<WhiteListApp>>?)
            else -> variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = mItem
        var itemAppIcon: Drawable? = null
        var itemAppName: CharSequence? = null
        var checkedItemGetValue: List<WhiteListApp>? = null
        var itemJavaLangObjectNull = false
        val checkedItem = mCheckedItem

        if ((dirtyFlags and 0x7L) != 0L) {

                itemJavaLangObjectNull = item != null
                // The list value is read on every pass, so the checked state follows the latest
                // LiveData value.
                checkedItemGetValue = checkedItem?.value

            // With a null item, name and icon both stay null, which clears the checkbox's text and
            // start drawable.
            if ((dirtyFlags and 0x6L) != 0L && itemJavaLangObjectNull) {
                // read item.appIcon()
                itemAppIcon = item!!.appIcon()
                // read item.appName()
                itemAppName = item.appName()
            }
        }
        if ((dirtyFlags and 0x6L) != 0L) {

            TextViewBindings.setTextKeepCursor(this.checkBox, itemAppName)
            TextViewBindings.setDrawableStart(this.checkBox, itemAppIcon, null)
        }
        if ((dirtyFlags and 0x7L) != 0L) {

            // A null item, or a list LiveData holding no value, leaves the checkbox's checked
            // state and listener untouched.
            if(itemJavaLangObjectNull&&checkedItemGetValue!=null){
                // Removing the listener first keeps setChecked from firing the old listener for a
                // change that came from data rather than from the user.
                this.checkBox.setOnCheckedChangeListener(null)
                this.checkBox.setChecked(checkedItemGetValue.contains(item!!))
                this.checkBox.setOnCheckedChangeListener(CheckedChangeListener(item,  checkedItemGetValue))
            }
        }
    }
    companion object {
        @JvmStatic
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmStatic
        private val sViewsWithIds: SparseIntArray? = null
    }
}
