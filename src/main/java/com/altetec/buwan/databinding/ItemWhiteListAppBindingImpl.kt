/*
 * Binds one white-list app entry: Glide loads the item's app icon into itemImage, a text view
 * shows its app name, and itemDel is shown only while edit mode is on and the package name is
 * non-empty. mDirtyFlags collects 0x1 when the editMode LiveData is replaced or its value changes,
 * 0x2 when the item is replaced and 0x4 for a full refresh. executeBindings consumes those bits
 * and adds two local ones: 0x10 when edit mode is on and 0x8 when it is off. Only 0x10 leads to
 * reading the package name. Views without a field of their own in the superclass are held in
 * mboundView0 and mboundView2.
 */
package com.altetec.buwan.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ReactiveGuide
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.altetec.buwan.BR
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.altetec.buwan.R
import com.altetec.buwan.data.db.entity.WhiteListApp
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import adapter.ConfigItemVisibilityAdapter
import app.binding.TextViewBindings

class ItemWhiteListAppBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : ItemWhiteListAppBinding(
    component,
    view,
    1,
    bindings[4] as ReactiveGuide,
    bindings[3] as ImageView,
    bindings[1] as QMUIRadiusImageView
) {

    /**
     * Starts with every bit set; the init block then sets it to 0x4 through invalidateAll.
     */
    private var mDirtyFlags: Long = -0x1L
    @Suppress("unused")
    constructor(component: DataBindingComponent?, view: View) :
            this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds))

    // Outermost View
    private val mboundView0: ConstraintLayout
    /**
     * Views with no field of their own in the superclass are taken from bindings[0] and bindings[2].
     */
    private val mboundView2: TextView

    init {
        itemDel.setTag(null)
        itemImage.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings, including the 0x4 set
     * at construction.
     */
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
            // Slot 0 is the editMode LiveData registered in setEditMode; other slots are reported
            // as unhandled.
            0 -> onChangeEditMode(observable as MutableLiveData<Boolean>, fieldId)
            else -> false
        }
    }

    private fun onChangeEditMode(EditMode: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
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

    override fun setEditMode(EditMode: MutableLiveData<Boolean>?) {
        // Registers slot 0 first, so later value changes of this LiveData reach onFieldChange and
        // set bit 0x1.
        updateLiveDataRegistration(0, EditMode)
        mEditMode = EditMode
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.editMode)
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
            12 -> setItem(variable as WhiteListApp?)
            // Any other id returns false, telling the caller this binding has no such variable.
            8 -> setEditMode(variable as MutableLiveData<Boolean>?)
            else -> variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            // Copying and clearing under the lock keeps a change flagged during this pass for the
            // next one.
            mDirtyFlags = 0
        }
        val item = mItem
        val editMode = mEditMode
        var itemAppIcon: Drawable? = null
        var itemAppName: CharSequence? = null
        var editModeGetValue: Boolean
        var itemJavaLangObjectNull = false
        val itemPackageNameEmpty: Boolean
        var itemPackageName: String? = null
        var safeUnboxEditModeGetValue = false
        var showItemDel = false

        if ((dirtyFlags and 0x6L) != 0L) {

                itemJavaLangObjectNull = item != null
            // A null item leaves name and icon null, so the text is cleared and Glide is asked to
            // load null.
            if (itemJavaLangObjectNull) {
                // read item.appName()
                itemAppName = item!!.appName()
                // read item.appIcon()
                itemAppIcon = item.appIcon()
            }
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            // read editMode.getValue()
            editModeGetValue = editMode?.value?:false
            // read safeUnbox(editMode.getValue())
            safeUnboxEditModeGetValue = safeUnbox(editModeGetValue)
            // This repeats the outer test, so one of 0x10 or 0x8 is always added whenever any of
            // bits 0x1, 0x2 or 0x4 was set.
            if ((dirtyFlags and 0x7L) != 0L) {
                if (safeUnboxEditModeGetValue) {
                    dirtyFlags = dirtyFlags or 0x10L
                }
                else {
                    dirtyFlags = dirtyFlags or 0x8L
                }
            }
        }
        if ((dirtyFlags and 0x10L) != 0L) {

                if (item != null) {
                    // read item.packageName
                    itemPackageName = item.packageName
                }


            // Only a package name that is present and empty gives true here.
            itemPackageNameEmpty = itemPackageName?.isEmpty()?:false
            // read !item.packageName.isEmpty()
            showItemDel = !itemPackageNameEmpty
        }
        if ((dirtyFlags and 0x7L) != 0L) {

                // Example: with edit mode on and a non-empty package name, the 0x10 branch gives
                // true && true, so itemDel is shown; with edit mode off, 0x8 skips the package
                // name and gives false.
                showItemDel = safeUnboxEditModeGetValue && showItemDel
        }
        if ((dirtyFlags and 0x7L) != 0L) {

            // Runs on any change, since both edit mode and the item feed showItemDel.
            ConfigItemVisibilityAdapter.setVisible(this.itemDel, showItemDel, View.INVISIBLE)
        }
        if ((dirtyFlags and 0x6L) != 0L) {

            val requestManager: RequestManager = Glide.with(this.itemImage)
            val requestBuilder: RequestBuilder<Drawable> = requestManager.load(itemAppIcon)
            // Applies DiskCacheStrategy.ALL to the request before loading into itemImage; this
            // block runs only when the item changes or on a full pass.
            requestBuilder.apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(this.itemImage)
            TextViewBindings.setTextKeepCursor(this.mboundView2, itemAppName)
        }
    }
    companion object {
        @JvmStatic
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmStatic
        private val sViewsWithIds: SparseIntArray
        init {
            val viewIdValues = SparseIntArray()
            // guide1 is found by id at index 4, the bindings[4] handed to the superclass, so
            // mapBindings must scan 5 views.
            viewIdValues.put(R.id.guide1, 4)

            sViewsWithIds = viewIdValues
        }
    }
}
