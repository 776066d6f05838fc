/*
 * Shows white-list apps as data-bound rows, optionally led by an "add" cell that is not part of
 * the submitted data. When showAddItem is true, the count and the bindings shift by one. Every
 * submit redraws the whole list after the diff, and one editMode LiveData is shared by all rows.
 */
package com.altetec.buwan.module.home

import android.view.View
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
import com.altetec.buwan.data.db.entity.WhiteListApp
import com.altetec.buwan.databinding.ItemWhiteListAppBinding

class WhiteListAppAdapter(val showAddItem: Boolean = true) :
    CommonAdapter<WhiteListApp>(
        BR.item,
        508,
        object : ItemCallbackWithData<WhiteListApp>() {
            /**
             * Items match by mainActivity and contents match by ==. An entry with the same
             * mainActivity but changed fields is rebound in place rather than treated as new.
             */
            override fun areContentsTheSame(oldItem: WhiteListApp, newItem: WhiteListApp): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: WhiteListApp, newItem: WhiteListApp): Boolean {
                return oldItem.mainActivity == newItem.mainActivity
            }
        },
        null,
        null
    ) {

    val editMode = MutableLiveData(false)

    var onAddClick: (() -> Unit)? = null

    var onItemClick: ((whiteListApp: WhiteListApp) -> Unit)? = null

    var onItemDelete: ((whiteListApp: WhiteListApp) -> Unit)? = null

    init {
        // The empty list goes through the override below. With showAddItem the adapter therefore
        // shows only the add cell (0 + 1 = 1) until real data arrives.
        submitList(mutableListOf())
    }

    override fun getItemLayoutId() = R.layout.item_white_list_app

    override fun getItemCount(): Int {
        if (!showAddItem) return super.getItemCount()
        return super.getItemCount() + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        // The parent's lifecycle owner is copied onto each row so that onBindViewHolder can give
        // it to the binding. Without it, the shared editMode LiveData would not update bound rows.
        holder.itemView.setViewTreeLifecycleOwner(parent.findViewTreeLifecycleOwner())
        (holder.binding as ItemWhiteListAppBinding).editMode = editMode
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val binding = holder.binding as ItemWhiteListAppBinding
        if (showAddItem) {
            // the first cell is the "add" entry, so list items are shifted by one
            binding.item = if (position == 0) {
                WhiteListApp("", "", "添加")
            } else {
                getItem(position - 1)
            }
            // For example, with three apps the count is 4. Position 0 gets the blank placeholder
            // with its delete button hidden, and position 3 binds getItem(2).
            binding.itemDel.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
        } else {
            binding.item = getItem(position)
            binding.itemDel.visibility = View.VISIBLE
        }
        holder.itemView.setOnClickListener(HomeClickListener(0, this, holder))
        holder.itemView.setOnLongClickListener(if (!showAddItem) null else SelectModeLongClickListener(this))
        binding.itemDel.setOnClickListener {
            // The item is read from the binding at click time, so a recycled row deletes whatever
            // it currently shows.
            onItemDelete?.invoke(binding.item ?: return@setOnClickListener)
        }
        binding.lifecycleOwner = holder.itemView.findViewTreeLifecycleOwner()
    }

    override fun submitList(list: List<WhiteListApp>?) {
        // The add cell shifts every row by one, so the whole list is redrawn once the diff is in.
        val commitCallback = Runnable { notifyDataSetChanged() }
        submitList(list, commitCallback)
    }
}
