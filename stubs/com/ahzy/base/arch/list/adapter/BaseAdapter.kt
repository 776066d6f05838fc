// Stand-in for the maker's framework: a ListAdapter of data-bound rows with an optional item listener.
package com.ahzy.base.arch.list.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import listener.ItemEventListener

abstract class BaseAdapter<T : Any>(
    diffCallback: DiffUtil.ItemCallback<T>,
    val itemEventListener: ItemEventListener<T>?,
) : ListAdapter<T, BaseViewHolder<ViewDataBinding>>(diffCallback) {

    public override fun getItem(position: Int): T = super.getItem(position)
}
