/*
 * Lists WhiteListApp rows in the item_check_white_list_app layout. Each row gets its own item as
 * BR.item and the same shared LiveData of checked apps as BR.checkedItem. Each new row view also
 * takes on its parent's view-tree lifecycle owner.
 */
package com.altetec.buwan.module.home

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.altetec.buwan.BR
import com.altetec.buwan.R
import com.altetec.buwan.data.db.entity.WhiteListApp

/**
 * whiteListApp is bound as every row's checkedItem variable; all rows share the same instance.
 */
class CheckWhiteListAppAdapter(whiteListApp: MutableLiveData<List<WhiteListApp>>) :
    CommonAdapter<WhiteListApp>(
        BR.item,
        492,
        object : DiffUtil.ItemCallback<WhiteListApp>() {
            /**
             * Identity and content use the same equals check, so a row whose equals result changes
             * is diffed as a removal plus an insertion, never as an in-place update.
             */
            override fun areItemsTheSame(oldItem: WhiteListApp, newItem: WhiteListApp): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: WhiteListApp, newItem: WhiteListApp): Boolean {
                return oldItem == newItem
            }
        },
        null,
        mapOf(
            BR.checkedItem to whiteListApp
        )
    ) {
    override fun getItemLayoutId(): Int {
        // 设置 item 布局ID
        return R.layout.item_check_white_list_app
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Forces the bindings to apply now, so a recycled row shows its new item at once rather
        // than on the next frame.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewDataBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)

        // Looks up the nearest ancestor's lifecycle owner and copies it onto the row; with none
        // found, null is set.
        val lifecycleOwner = parent.findViewTreeLifecycleOwner()
        holder.itemView.setViewTreeLifecycleOwner(lifecycleOwner)

        return holder
    }
}
