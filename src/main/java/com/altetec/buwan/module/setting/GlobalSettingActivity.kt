/*
 * Edits one GlobalSetting held in the view model's settingLiveData, on a screen that runs as a
 * fragment inside a container activity. The amount row opens a dialog, while the skin and
 * background-sound rows start picker screens through result launchers. Back returns the whole
 * current setting as "data" with RESULT_OK and closes the host.
 */
package com.altetec.buwan.module.setting

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.ahzy.base.arch.fragment.FragmentContainActivity
import com.altetec.buwan.R
import com.altetec.buwan.data.pojo.GlobalSetting
import com.altetec.buwan.data.pojo.LockBgm
import com.altetec.buwan.data.pojo.Skin
import com.altetec.buwan.databinding.ActivityGlobalSettingBinding
import com.altetec.buwan.di.activityIntentViewModel
import com.altetec.buwan.module.base.FragmentAttachActivity
import com.altetec.buwan.module.base.MYBaseFragment
import fragment.ActivityNavigator

class GlobalSettingActivity : MYBaseFragment<ActivityGlobalSettingBinding, GlobalSettingViewModel>(), View.OnClickListener {

    override val viewModel: GlobalSettingViewModel by activityIntentViewModel()

    /**
     * 接收锁屏皮肤的设置结果
     */
    private val skinResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // Only a RESULT_OK carrying a Skin under "data" changes anything, and copy keeps every
            // other field. The bgm launcher below works the same way for a LockBgm.
            it.data?.getParcelableExtra<Skin>("data")?.let { skin ->
                viewModel.settingLiveData.value = viewModel.settingLiveData.value!!.copy(skin = skin)
            }
        }
    }

    /**
     * 接收锁机背景音的设置结果
     */
    private val bgmResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.getParcelableExtra<LockBgm>("data")?.let { bgm ->
                viewModel.settingLiveData.value = viewModel.settingLiveData.value!!.copy(bgm = bgm)
            }
        }
    }

    override fun isDataBindingEnabled(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBar?.setTitle("全局设置")
        binding.vm = viewModel
        // page lets the layout call onClick, and the view lifecycle owner keeps bound LiveData
        // updating only while this view exists.
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The window belongs to the host activity, so the white status bar applies to the whole
        // host.
        requireActivity().window.statusBarColor = Color.WHITE
    }

    override fun onClick(v: View) {
        when (v.id) {
            //金额设置
            R.id.amount -> {
                AmountSettingDialog().show(childFragmentManager, "AmountSettingDialog")
            }
            //设置锁屏皮肤
            R.id.lockSkin -> {
                // The skin picker is named to the container by its class name under
                // "INTENT_FRAGMENT_NAME".
                val intent = Intent(requireContext(), FragmentContainActivity::class.java )
                    .putExtra("INTENT_FRAGMENT_NAME", SetSkinActivity::class.java.name)
                skinResultLauncher.launch(intent)
            }
            //设置锁机背景音
            R.id.lockBgm -> {
                // "checkedItem" is the key SetBgmViewModel reads from its SavedStateHandle, and
                // that view model passes the value on to the list rows.
                val intent = Intent(requireContext(), FragmentAttachActivity::class.java )
                    .putExtra("checkedItem", viewModel.settingLiveData.value!!.getBgm() as Parcelable)
                    .putExtra("INTENT_FRAGMENT_NAME", SetBgmActivity::class.java.name)
                bgmResultLauncher.launch(intent)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Opens this screen in FragmentAttachActivity for [setting]; the edited setting comes back
         * under "data" with [requestCode].
         */
        fun start(fragment: Fragment, setting: GlobalSetting, requestCode: Int) {
            ActivityNavigator(fragment).apply {
                // "setting" is the key GlobalSettingViewModel reads, and
                // GlobalSetting.loadSetting() is used only when nothing is stored under it.
                bundle = bundleOf("setting" to setting)
                this.requestCode = requestCode
            }.start(FragmentAttachActivity::class.java, GlobalSettingActivity::class.java.name)
        }
    }

    override fun onBackClick() {
        // The result is always RESULT_OK, even when nothing was changed.
        requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("data", viewModel.settingLiveData.value!! as Parcelable))
        requireActivity().finish()
    }
}
