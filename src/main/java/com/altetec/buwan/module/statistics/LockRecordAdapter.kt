/*
 * Shows lock records in a RecyclerView, one row per ItemData, with a date header only on rows that
 * open a date. setData replaces the list, picks the header rows and redraws everything. Every row
 * binding shares the checkedId LiveData.
 */
package com.altetec.buwan.module.statistics

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.altetec.buwan.data.db.LockType
import com.altetec.buwan.databinding.ItemLockRecordBinding

class LockRecordAdapter(private val checkedId: MutableLiveData<Int>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val  items = arrayListOf<ItemData>()
    // 需要展示日期头的 item
    private val  dateHeadItems = arrayListOf<ItemData>()

    fun setData(data : List<ItemData>) {
        items.apply {
            clear()
            addAll(data)
        }
        dateHeadItems.apply {
            clear()
            val seenDates = hashSetOf<String>()
            for (item in items) {
                // HashSet.add returns false for a date already seen, so dates A, A, B, A mark
                // items 0 and 2, and the last A gets no header.
                if (seenDates.add(item.date)) {
                    add(item)
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<*>).apply {
            val binding = binding as ItemLockRecordBinding
            val item = items[position]
            binding.item = item
            val dateHead = binding.dateHead
            // The membership check scans the list using data class equality, so an item equal
            // field for field to a header item also shows a header.
            dateHead.visibility = if (item in dateHeadItems) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemLockRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.checkedId = checkedId
        binding.lifecycleOwner = parent.findViewTreeLifecycleOwner()
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    data class ItemData(
        val date: String,
        val dateLockTimes: String,
        val dateLockTimeLength: String,

        val lockType: LockType,

        val time: String,
        val timeLength: String,
    )
}
