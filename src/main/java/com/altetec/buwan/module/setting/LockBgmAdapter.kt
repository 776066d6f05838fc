/*
 * Shows the fixed LockBgm.list and hands the shared checkedItem LiveData to every row binding as
 * checkedItem. Rows match by resource and redraw when equals differs, and a tap goes to
 * itemClickListener with that row's item. Each row needs a lifecycle owner so that LiveData bound
 * in its layout can update.
 */
package com.altetec.buwan.module.setting

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner

import com.ahzy.base.arch.list.ItemCallbackWithData
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.altetec.buwan.BR
import com.altetec.buwan.R
import com.altetec.buwan.data.pojo.LockBgm

import listener.ItemEventListener

class LockBgmAdapter(checkedItem: MutableLiveData<LockBgm>) :
    CommonAdapter<LockBgm>(BR.item, 492, object : ItemCallbackWithData<LockBgm>() {
        override fun areContentsTheSame(oldItem: LockBgm, newItem: LockBgm): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: LockBgm, newItem: LockBgm): Boolean {
            return oldItem.resource == newItem.resource
        }
    }, null, mapOf(BR.checkedItem to checkedItem)) {
    init {
        submitList(LockBgm.list)
    }

    //声明点击回调接口
    var itemClickListener: ItemEventListener<LockBgm>? = null

    // 列表项布局
    override fun getItemLayoutId(): Int = R.layout.item_lock_bgm

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.setOnClickListener {
            // bindingAdapterPosition is read at click time rather than bind time, so a row that
            // has since moved still reports its own item.
            itemClickListener?.onItemEvent(holder.itemView, it, getItem(holder.bindingAdapterPosition))
        }
        holder.binding.lifecycleOwner = holder.binding.root.findViewTreeLifecycleOwner()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        // Copying the parent's owner onto the item view lets the lookup in onBindViewHolder find
        // it on the row itself, even before the row is attached.
        holder.itemView.setViewTreeLifecycleOwner(parent.findViewTreeLifecycleOwner())
        return holder
    }


}
