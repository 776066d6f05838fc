/*
 * A fragment lists lock skins and returns the tapped one to its hosting activity as a result. The
 * adapter's click listener sends the skin back if the skin is free or `isUserLoggedIn()` is true.
 * In any other case it opens `BuyVipActivity` instead. `onViewCreated` attaches that adapter to
 * the recycler view with grid spacing. `onActivityCreated` then sets the host window's status bar
 * to white.
 */
package com.altetec.buwan.module.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.ahzy.base.widget.GridSpacingItemDecoration
import com.altetec.buwan.data.pojo.Skin
import com.altetec.buwan.databinding.ActivitySetSkinBinding
import com.altetec.buwan.di.viewModel
import com.altetec.buwan.module.base.MYBaseFragment
import com.altetec.buwan.module.mine.BuyVipActivity
import com.altetec.buwan.util.isUserLoggedIn
import util.DensityUtil
import org.koin.core.context.GlobalContext
import listener.ItemEventListener

class SetSkinActivity : MYBaseFragment<ActivitySetSkinBinding, SetSkinViewModel>() {
    override val viewModel: SetSkinViewModel by viewModel()

    private val adapter = LockSkinAdapter(object : ItemEventListener<Skin> {

        override fun onItemEvent(view: View, boundView: View, t: Skin) {
            // Both checks are made on each tap, so a login that happens while this screen is open
            // takes effect on the next tap without a refresh.
            if (t.isFree || isUserLoggedIn()) {
                requireActivity().run {
                    // The caller must read the extra back under the key "data" as a Parcelable
                    // `Skin`. `finish` closes the whole hosting activity, not just this fragment.
                    setResult(Activity.RESULT_OK, Intent().putExtra("data", t as Parcelable))
                    finish()
                }
            } else {
                BuyVipActivity.start(0, this@SetSkinActivity)

            }

        }

    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBar?.setTitle("锁机皮肤")

        // The binding is tied to the view's lifecycle rather than the fragment's, so its observers
        // stop when the view is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.recyclerView.adapter = adapter
        // The application Context is resolved from the started Koin container
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                DensityUtil.dpToPx(GlobalContext.get().get<Context>(), 8),
                true
            )
        )

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The status bar color is set on the host activity's window, so it stays in force for that
        // activity after this fragment leaves.
        requireActivity().window.statusBarColor = Color.WHITE
    }
}
