/*
 * Home screen that sends button taps to lock jobs, the record and setting screens, and dialogs.
 * The regular, strict and one-key lock actions are gated behind runIfLoggedIn. onViewCreated binds
 * the home view model, the fragment, a Koin-provided statistics view model and the view lifecycle
 * owner. Settings open with request code 345, and onActivityResult serializes the returned
 * GlobalSetting to a file.
 */
package com.altetec.buwan.module.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.altetec.buwan.R
import com.altetec.buwan.data.pojo.GlobalSetting
import com.altetec.buwan.databinding.FragmentHomeBinding
import com.altetec.buwan.di.viewModel
import com.altetec.buwan.module.base.FragmentAttachActivity
import com.altetec.buwan.module.base.MYBaseFragment
import com.altetec.buwan.module.base.VipBuyDialogConfig
import com.altetec.buwan.module.onekeylock.OneKeyLockDialogFragment
import com.altetec.buwan.module.setting.GlobalSettingActivity
import com.altetec.buwan.module.statistics.LockRecordActivity
import com.altetec.buwan.module.statistics.TopStatisticsViewModel
import com.altetec.buwan.util.runIfLoggedIn
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.rainy.dialog.sweetDialog
import fragment.ActivityNavigator
import display.ActivityBarHelper
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.core.context.GlobalContext
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectOutputStream

class HomeFragment : MYBaseFragment<FragmentHomeBinding, HomeViewModel>(), View.OnClickListener {

    override val viewModel: HomeViewModel by viewModel()

    override fun onClick(v: View) {
        when (v.id) {
            // Each lock job is built with the fragment and then invoked with the launched
            // CoroutineScope as its argument.
            R.id.regular_lock -> runIfLoggedIn(this) { lifecycleScope.launch { RegularLockCheckJob(this@HomeFragment)(this) } }
            R.id.strict_lock -> runIfLoggedIn(this) { lifecycleScope.launch { StrictLockCheckJob(this@HomeFragment)(this) } }
            // Three views open the same lock record screen, which is hosted in
            // FragmentAttachActivity by class name.
            R.id.lockRecord, R.id.textView, R.id.clear_card -> ActivityNavigator(this).start(
                FragmentAttachActivity::class.java,
                LockRecordActivity::class.java.name
            )
            R.id.oneKeyLock -> runIfLoggedIn(this) { OneKeyLockDialogFragment().show(childFragmentManager, "one_key_lock") }
            // CheckSuperviseModeJob runs only from the acknowledge action, after the warning
            // dialog is dismissed.
            R.id.supervise_mode_lock -> QMUIDialog.MessageDialogBuilder(requireContext()).apply {
                setTitle("监督模式")
                setMessage("注意！ 监督模式是一种强制锁定手机的模式。激活该模式后需要将手机交给第三者，待其设置完密码后立即启动，锁定期间只能通过密码解锁，其他任何方式均无法解锁！")
                val action = QMUIDialogAction("知道了") { dialog, _ ->
                    dialog.dismiss()
                    // lifecycleScope ties the job to the fragment's lifecycle, so it is cancelled
                    // if the fragment is destroyed.
                    lifecycleScope.launch { CheckSuperviseModeJob(this@HomeFragment) }
                }
                action.skinBackgroundAttr(R.attr.qmui_skin_support_round_btn_bg_color)
                action.skinTextColorAttr(R.attr.qmui_skin_support_round_btn_text_color)
                addAction(action)
                // shared "default" skin manager, created on first use
                val applicationContext = requireContext().applicationContext
                val manager = QMUISkinManager.of("default", applicationContext.resources, applicationContext.packageName)
                setSkinManager(manager)
            }.show()
            R.id.setting -> {
                val setting = GlobalSetting.loadSetting()
                ActivityNavigator(this@HomeFragment).apply {
                    bundle = bundleOf(Pair("setting", setting))
                    // 345 must match the check in onActivityResult, or the edited setting is never
                    // saved.
                    requestCode = 345
                }.start(FragmentAttachActivity::class.java, GlobalSettingActivity::class.java.name)
            }
            R.id.vipLayout -> sweetDialog(VipBuyDialogConfig).show(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initVariables()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityBarHelper.setup(requireActivity())
    }

    private fun initVariables() {
        binding.vm = viewModel
        binding.page = this@HomeFragment
        // TopStatisticsViewModel is resolved directly from Koin with get(), not through the
        // viewModel delegate used for HomeViewModel.
        binding.top = get<TopStatisticsViewModel>()
        // viewLifecycleOwner stops LiveData bindings when the view is destroyed, even while the
        // fragment instance lives on.
        binding.lifecycleOwner = this@HomeFragment.viewLifecycleOwner
        // The white-list adapter's add callback is set here because the dialog job needs this
        // fragment.
        viewModel.whiteListAdapter.onAddClick = {
            lifecycleScope.launch {
                CheckWhiteListDialogJob(this@HomeFragment)(this)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result that carries data is handled; cancelled or other results leave the
        // saved file as it was.
        if (requestCode == 345 && resultCode == Activity.RESULT_OK && data != null) {
            // getParcelableExtra returns null when "data" is missing, and then nothing is written.
            data.getParcelableExtra<GlobalSetting>("data")?.let {
                lifecycleScope.launch {
                    // persist the returned setting in the app's files dir
                    val context: Context = GlobalContext.get().get()
                    val file = File(context.filesDir, "TopGlobalSetting")
                    // FileOutputStream would also create the file, and it truncates any earlier
                    // content, so each save replaces the previous one.
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    // use closes the stream even if writeObject throws; GlobalSetting must be
                    // Serializable, or writeObject fails.
                    ObjectOutputStream(FileOutputStream(file)).use { stream ->
                        stream.writeObject(it)
                    }
                }
            }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
