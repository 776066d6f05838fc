/*
 * Hosts a bottom-sheet settings screen whose title, list title, notice and list adapter come from
 * subclasses, and gates a subclass callback on two runtime permissions. onResume re-reads the
 * overlay and usage-access grants into two state flows. observePermissions combines them, and each
 * new pair either calls onPermissionsGranted or replaces the permission dialog with one that shows
 * which grant is still missing. Buttons in that dialog open the matching system settings page, and
 * coming back to the fragment runs onResume again, which closes the loop. LockSettingAdapter
 * supplies list rows that share click callbacks, a checked item and a delete-mode flag.
 */
package com.altetec.buwan.module.base

import android.app.Dialog
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.list.ItemCallbackWithData
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.altetec.buwan.BR
import com.altetec.buwan.R
import com.altetec.buwan.databinding.DialogCheckPermissionBinding
import com.altetec.buwan.databinding.DialogLockSettingBinding
import com.altetec.buwan.databinding.ItemLockSettingBinding
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import toast.ToastHelper

/**
 * 锁像设置基础模块
 *
 * 提供：
 * - 悬浮窗权限检测
 * - 使用情况访问权限检测
 * - 权限检查弹窗
 */
abstract class BaseLockSettingDialogFragment : BottomSheetDialogFragment() {

    /**
     * These hold the latest grant results. A StateFlow drops an emission equal to its current
     * value, so the combine below reruns only when a grant actually changes. Both start false, so
     * a collection that begins before onResume first sees (false, false).
     */
    private val overlayPermissionState = MutableStateFlow(false)
    private val usageStatsState = MutableStateFlow(false)

    /**
     * The permission dialog currently on screen. It is dismissed on every combined emission and
     * may be replaced, and it stays null until the first one is shown.
     */
    private var permissionDialog: Dialog? = null

    /**
     * Set in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var binding: DialogLockSettingBinding

    /**
     * Called on every view creation in onViewCreated, and the returned adapter is attached
     * directly to the list.
     */
    abstract  fun createAdapter(): LockSettingAdapter<*>

    /**
     * Invoked each time the combined state becomes both granted, after any open permission dialog
     * has been dismissed.
     */
    abstract fun onPermissionsGranted()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Resize mode makes the sheet's window shrink to stay above the soft keyboard instead of
        // being covered by it.
        this.dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_lock_setting, container, false)
        return binding.root
    }

    /**
     * Final so subclasses cannot skip the refresh. Every return from a settings page passes
     * through here and pushes the current grants into the flows, and tryEmit on a StateFlow always
     * succeeds.
     */
    final override fun onResume() {
        super.onResume()
        overlayPermissionState.tryEmit(Settings.canDrawOverlays(requireContext()))
        usageStatsState.tryEmit(hasUsageStatsPermission(requireContext()))
    }

    /**
     * Infers usage access from data: it asks for daily buckets that cover the last hour (1000 * 60
     * * 60 = 3,600,000 ms) and counts any non-empty result as granted.
     */
    private fun hasUsageStatsPermission(context: Context): Boolean {
        val usageStatsManager =
            context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val endTime = System.currentTimeMillis()
        val startTime = endTime - 1000 * 60 * 60
        val stats = usageStatsManager.queryUsageStats(
            UsageStatsManager.INTERVAL_DAILY,
            startTime,
            endTime
        )
        return stats.isNotEmpty()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = getTitle()
        binding.listTitle.text = getListTitle()
        // The adapter and the decoration are both set on every view creation, so a recreated view
        // gets a fresh adapter.
        binding.recyclerView.adapter = createAdapter()
        binding.notice.text = getNotice()
        // Draws the divider drawable between items through the flexbox decoration.
        binding.recyclerView.addItemDecoration(FlexboxItemDecoration(requireContext()).apply {
            setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider))
        })
    }

    abstract fun getTitle(): String

    abstract fun getListTitle(): String

    abstract fun getNotice(): String

    /**
     * 在 onStart() 中获取 BottomSheetBehavior 进行配置
     */
    final override fun onStart() {
        super.onStart()
        // Returns early when the dialog is null, so nothing below runs in that case.
        val dialog = dialog as BottomSheetDialog? ?: return
        val bottomSheet =
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // Removes the sheet container's default background, so the sheet's look comes only from
        // the inflated layout.
        bottomSheet?.setBackground(null)
        val behavior = dialog.behavior
        // Not hideable, so swiping down cannot move the sheet into the hidden state.
        behavior.isHideable = false
    }

    /**
     * Has to be called explicitly. Each call launches its own collector in lifecycleScope, which
     * lasts until the fragment is destroyed, and every collector reacts separately to each change.
     */
    fun observePermissions() {
        lifecycleScope.launch {
            // combine emits the latest pair whenever either flow changes, starting from both
            // current values. Example: overlay granted and usage not granted, so the dialog is
            // rebuilt with the overlay button disabled and showing 已开启, and the usage button
            // enabled and showing 去开启.
            overlayPermissionState.combine(usageStatsState) { overlay, usage ->
                permissionDialog?.dismiss()
                if (overlay && usage) {
                    onPermissionsGranted()
                } else {
                    // A new dialog is built for every pair that is not fully granted. Its action
                    // listener captures this pair's two values, not the live state.
                    val dialog = PermissionDialog(requireContext()).apply {
                        setLayout(R.layout.dialog_check_permission)
                        setTitle("开启必要权限")
                        addAction(
                            QMUIDialogAction("一键开启").apply {
                                // skin attributes of the action button
                                skinBackgroundAttr(R.attr.qmui_skin_support_dialog_action_bg)
                                skinTextColorAttr(R.attr.qmui_skin_support_dialog_positive_action_text_color)
                                onClick(
                                    LockSettingDialogCallback(
                                        overlay,
                                        this@BaseLockSettingDialogFragment,
                                        usage
                                    )
                                )
                            }
                        )
                        setSkinManager(QMUISkinManager.defaultInstance(requireContext()))
                    }.show()
                    // The custom layout exists only after show() has built the dialog, so binding
                    // has to come after show. The !! throws if the layout has no rootLayout.
                    DialogCheckPermissionBinding.bind(dialog.findViewById<View>(R.id.rootLayout)!!).apply {
                        floatingWindowLayout.button.setOnClickListener {
                            this@BaseLockSettingDialogFragment.openOverlayPermissionSettings(requireContext())
                        }
                        // A granted permission's button is disabled, so it cannot reopen its
                        // settings page.
                        floatingWindowLayout.button.isEnabled = !overlay
                        floatingWindowLayout.button.text = if (overlay) {
                            "已开启"
                        } else {
                            "去开启"
                        }
                        usageLayout.button.setOnClickListener {
                            this@BaseLockSettingDialogFragment.openUsageAccessSettings(requireContext())
                        }
                        usageLayout.button.isEnabled = !usage
                        usageLayout.button.text = if (!usage) {
                            "去开启"
                        } else {
                            "已开启"
                        }
                    }
                    // Stored so the next emission can dismiss it first.
                    permissionDialog = dialog
                }
            }.collect()
        }
    }

    companion object {

        // 悬浮窗权限跳转方法
        private fun BaseLockSettingDialogFragment.openOverlayPermissionSettings(context: Context) {
            startActivity(
                Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:${context.packageName}")
                )
            )
        }

        // 使用情况访问权限跳转方法
        private fun BaseLockSettingDialogFragment.openUsageAccessSettings(context: Context) {
            // Makes three attempts in order. The first opens the usage-access page, with this
            // app's package URI on Android 10 and later. The second opens the same page without
            // data. The third shows a toast and starts an explicit security-settings activity. If
            // the last attempt fails, the error is only printed. NEW_TASK lets the start work when
            // the context is not an activity.
            try {
                val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    intent.setData(Uri.parse("package:${context.packageName}"))
                }
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                } catch (ex: Exception) {
                    try {
                        ToastHelper.show(this, "无法跳转到授权页面")
                        val intent = Intent(Settings.ACTION_SECURITY_SETTINGS)
                        intent.component = ComponentName("com.android.settings", "com.android.settings.Settings\$SecuritySettingsActivity")
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    } catch (ex2: Exception) {
                        ex2.printStackTrace()
                    }
                }
            }
        }

        /**
         * Listener for the dialog's single action button. It keeps the grant pair from the moment
         * the dialog was built.
         */
        class LockSettingDialogCallback(

            private val overlay: Boolean,

            private val fragment: BaseLockSettingDialogFragment,

            private val usage: Boolean,

            ) : QMUIDialogAction.ActionListener {

            override fun onClick(dialog: QMUIDialog?, index: Int) {

                // Overlay is checked first, so when both grants are missing one tap opens only the
                // overlay page. The usage page can be reached from the next dialog, which is built
                // after the user returns.
                if (!overlay) {
                    fragment.openOverlayPermissionSettings(fragment.requireActivity())
                    return
                }

                if (!usage) {
                    fragment.openUsageAccessSettings(fragment.requireActivity())
                    return
                }

                dialog?.dismiss()
            }
        }
    }

    /**
     * 适配器统一父类
     */
    open class LockSettingAdapter<T : LockSettingAdapter.ItemDisplay>(
        val longClickEnabled: Boolean = true
    ) : CommonAdapter<T>(
        BR.item,
        508,
        object : ItemCallbackWithData<T>() {
            /**
             * A row's identity is its getKey() string, so two items with equal keys count as the
             * same row.
             */
            override fun areItemsTheSame(
                oldItem: T,
                newItem: T
            ): Boolean = oldItem.getKey() == newItem.getKey()

            override fun areContentsTheSame(
                oldItem: T,
                newItem: T
            ): Boolean = oldItem.getKey() == newItem.getKey()
        },
        null,
        null
    ) {

        // Set by the owner; while it is null, taps do nothing.
        var onItemClick: ((T) -> Unit)? = null

        var onItemDelete: ((T) -> Unit)? = null

        // Shared by every row binding, so changing it updates all bound rows at once. A value of
        // null means no item is checked.
        val checkedItem = MutableLiveData<T?>(null)

        // Delete-mode flag shared by all row bindings; it starts false.
        val delMode = MutableLiveData<Boolean>(false)

        final override fun getItemLayoutId() = R.layout.item_lock_setting

        @Suppress("UNCHECKED_CAST")
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<ViewDataBinding> {
            // The shared LiveData are wired once per created holder rather than on each bind,
            // because they do not depend on position.
            return super.onCreateViewHolder(parent, viewType).apply {
                (this.binding as ItemLockSettingBinding).apply {
                    this.delMode = this@LockSettingAdapter.delMode
                    // Generic types are erased, so this cast performs no runtime check.
                    this.checkItem = this@LockSettingAdapter.checkedItem as MutableLiveData<ItemDisplay>
                    // The binding needs a lifecycle owner to observe the LiveData. It is taken
                    // from the parent's view tree and is null if none is set there.
                    this.lifecycleOwner = parent.findViewTreeLifecycleOwner()
                }
            }
        }

        // Final so that row wiring stays the same for all subclasses. Listeners are reassigned on
        // every bind.
        final override fun onBindViewHolder(
            holder: BaseViewHolder<ViewDataBinding>,
            position: Int
        ) {
            (holder.binding as ItemLockSettingBinding).apply {
                this.item = getItem(position)
                this.itemDel.setOnClickListener {
                    // Reads the holder's position at click time rather than the bound position,
                    // because rows may have moved since binding. NO_POSITION means the row is
                    // being removed, and then the click is ignored.
                    val current = holder.adapterPosition
                    if (current != RecyclerView.NO_POSITION) {
                        onItemDelete?.invoke(getItem(current))
                    }
                }
            }
            holder.itemView.setOnClickListener {
                // Uses the same click-time position lookup as the delete button.
                val current = holder.adapterPosition
                if (current != RecyclerView.NO_POSITION) {
                    onItemClick?.invoke(getItem(current))
                }
            }
            if (longClickEnabled) {
                // Each long click toggles delete mode on and off.
                holder.itemView.setOnLongClickListener(ToggleClickListener(this, 0))
            }
        }

        interface ItemDisplay {
            /**
             * The key the diff callback uses to match old rows to new ones.
             */
            fun getKey(): String
        }
    }
}
