/*
 * Shows the fixed Skin.list, identifies rows by their bg and passes clicks to the listener given
 * to the base adapter. Each bind also sets the VIP label for that skin.
 */
package com.altetec.buwan.module.setting

import android.view.View

import androidx.databinding.ViewDataBinding

import com.ahzy.base.arch.list.ItemCallbackWithData
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.altetec.buwan.BR
import com.altetec.buwan.R
import com.altetec.buwan.data.pojo.Skin
import com.altetec.buwan.databinding.ItemLockSkinBinding
import com.altetec.buwan.util.isUserLoggedIn

import listener.ItemEventListener

class LockSkinAdapter(onItemClickListener: ItemEventListener<Skin>) :
    CommonAdapter<Skin>(BR.item, 476, object : ItemCallbackWithData<Skin>() {
        override fun areContentsTheSame(oldItem: Skin, newItem: Skin): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: Skin, newItem: Skin): Boolean {
            return oldItem.bg == newItem.bg
        }
    }, onItemClickListener, null) {
    init {
        submitList(Skin.list)
    }

    // 列表项布局
    override fun getItemLayoutId(): Int = R.layout.item_lock_skin

    // Both visibility branches must be set because rows are reused. A paid skin with no logged-in
    // user shows the label, while a free skin, or any skin once a user is logged in, hides it.
    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder.binding as ItemLockSkinBinding).labelVip.visibility =
            if (!getItem(position).isFree && !isUserLoggedIn()) View.VISIBLE else View.GONE
    }
}
