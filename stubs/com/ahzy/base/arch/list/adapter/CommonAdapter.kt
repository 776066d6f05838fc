// Stand-in for the maker's framework: inflates getItemLayoutId() with data binding, sets the item under
// itemVariableId and each extra variable, and hands row clicks to the item listener.
package com.ahzy.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import listener.ItemEventListener

abstract class CommonAdapter<T : Any>(
    private val itemVariableId: Int,
    /** Passed by the callers; the stand-in reads nothing from it. */
    @Suppress("UNUSED_PARAMETER") options: Int,
    diffCallback: DiffUtil.ItemCallback<T>,
    itemEventListener: ItemEventListener<T>?,
    private val extraVariables: Map<Int, Any?>?,
) : BaseAdapter<T>(diffCallback, itemEventListener) {

    abstract fun getItemLayoutId(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getItemLayoutId(), parent, false
        )
        extraVariables?.forEach { (id, value) -> binding.setVariable(id, value) }
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        holder.binding.setVariable(itemVariableId, getItem(position))
        val listener = itemEventListener ?: return
        holder.itemView.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) listener.onItemEvent(holder.itemView, it, getItem(current))
        }
    }
}
