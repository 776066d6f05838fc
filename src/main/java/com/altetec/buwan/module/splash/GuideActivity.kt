/*
 * Shows a three-page onboarding pager with one image and caption per page, plus a button that
 * steps forward. Each press of the button moves one page with animation. On the last page, a press
 * finishes the hosting activity. A page-change callback relabels the button, whether a page was
 * reached by swiping or by pressing. The `pages` list is shared by the adapter, the callback and
 * `next()`. Adding or removing an entry therefore changes the page count, the relabel point and
 * the finish point together.
 */
package com.altetec.buwan.module.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ahzy.base.arch.BaseFragment
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.altetec.buwan.R
import com.altetec.buwan.databinding.ActivityGuideBinding
import com.altetec.buwan.databinding.ItemBannerGuideBinding
import display.ActivityBarHelper

class GuideActivity : BaseFragment<ActivityGuideBinding>() {

    /**
     * Each pair is a drawable resource id and its caption. List order is page order, and
     * `lastIndex` (2 with three entries) is where the button label and behavior switch.
     */
    val pages = listOf(
        R.drawable.icon_guide1 to "培养自制力，专注学习 设置锁机功能，摆脱手机束缚。",
        R.drawable.icon_guide2 to "解锁专注力！ 打破手机依赖，养成更好的习惯！",
        R.drawable.icon_guide3 to "多样化音乐和皮肤选择， 增添愉悦感。追求有意义的学习和生活。",
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // `binding` must be assigned here because `initView` and `next()` read it later.
        return ActivityGuideBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun showTopBar(): Boolean {
        return false
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.next.setOnClickListener {
            next()
        }
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // With three pages, positions 0 and 1 show "下一步" and position 2 shows "进入". This
                // is driven by selection only, so it also tracks swipes back from the last page.
                binding.next.text =
                    if (position == pages.lastIndex) {
                        "进入"
                    } else {
                        "下一步"
                    }
            }
        })

        binding.pager.adapter = object : RecyclerView.Adapter<BaseViewHolder<ItemBannerGuideBinding>>() {
            override fun getItemCount(): Int {
                return pages.size
            }

            override fun onBindViewHolder(holder: BaseViewHolder<ItemBannerGuideBinding>, position: Int) {
                // Each pair feeds one page: `first` goes to the image and `second` to the title
                // text.
                val currentData = pages[position]
                holder.binding.image.setImageResource(currentData.first)
                holder.binding.title.text = currentData.second

            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemBannerGuideBinding> {
                return BaseViewHolder(
                    ItemBannerGuideBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ),
                        parent,
                        false
                    )
                )
            }
        }
    }

    private fun next() {
        // Using `>=` also finishes if `currentItem` ever lies past `lastIndex`. For example, a
        // press on page 1 animates to page 2, and a press on page 2 finishes.
        if (binding.pager.currentItem >= pages.lastIndex) {
            requireActivity().finish()
        } else {
            binding.pager.setCurrentItem(binding.pager.currentItem + 1, true)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Immersion lets the pager draw under the status bar, and dark status text keeps the bar
        // readable over it.
        ActivityBarHelper.setImmersionStatusBar(requireActivity())
        ActivityBarHelper.setDarkStatusText(requireActivity())
    }
}
