/*
 * Binds the mine page layout to a fragment and a view model, turning three LiveData sources and
 * two plain variables into text, images, visibility and click handlers. Change callbacks arrive
 * through onFieldChange and set a bit in mDirtyFlags, as do setPage, setViewModel and
 * invalidateAll, which also request a rebind. executeBindings then snapshots and clears the bits,
 * recomputes only the values whose bits are set, writes them to the views and finally runs the six
 * included item bindings. The nested listener classes each hold the current fragment and perform
 * one page action; they are cached across passes and re-pointed rather than rebuilt. invalidateAll
 * must run at construction so the first pass writes every static title and icon.
 */
package com.altetec.buwan.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.ahzy.common.AhzyApplication
import com.ahzy.common.AccountManager
import com.ahzy.common.data.bean.AhzyGlobalLiveData
import com.ahzy.common.data.bean.StoreType
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.mine.LoginResultCallback
import com.ahzy.common.module.mine.VersionCheckCoroutine
import com.ahzy.common.module.mine.accountsetting.AccountSettingFragment
import com.ahzy.common.module.mine.feedback.FeedbackFragment
import com.ahzy.common.module.web.WebPageFragment
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import com.ahzy.common.module.wechatlogin.WeChatLoginActivity
import com.ahzy.common.util.FeatureSwitch
import com.altetec.buwan.BR
import com.altetec.buwan.module.mine.MineFragment
import com.altetec.buwan.module.mine.MineViewModel
import com.altetec.buwan.util.loggedInLiveData
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.altetec.buwan.R
import fragment.ActivityNavigator
import adapter.ConfigItemVisibilityAdapter
import kotlinx.coroutines.launch
import app.binding.TextViewBindings
import config.UrlConfig
import toast.ToastHelper

/**
 * Receives the views already located by mapBindings; the superclass gets the root, a local field
 * count of 4 (matching ids 0 to 3 handled in onFieldChange) and the views it exposes as
 * properties, each picked from the array by its index.
 */
class FragmentMineBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentMineBinding(
    component,
    view,
    4,
    bindings[14] as IncludeMineItemBinding,
    bindings[5] as TextView,
    bindings[15] as View,
    bindings[17] as ImageView,
    bindings[16] as View,
    bindings[1] as QMUIRadiusImageView,
    bindings[2] as TextView,
    bindings[4] as TextView,
    bindings[3] as TextView
) {

    /**
     * Pending-work bits: 1 user data, 2 logged-in data, 4 vip prompt, 8 the accountSetting
     * include, 16 page, 32 viewModel, 64 full refresh. Starting at -1 sets every bit until
     * invalidateAll in init narrows it to 64.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: ConstraintLayout
    /**
     * Group and FrameLayout whose visibility follows the feature switch; the root and the list
     * container are kept only so their tags can be cleared.
     */
    private val mboundView6: Group
    private val mboundView7: LinearLayout
    /**
     * The five include_mine_item bindings inside the list container at index 7, filled from
     * indices 9 to 13; lifecycle owner, invalidation and pending checks are forwarded to each of
     * them and to accountSetting.
     */
    private val mboundView71: IncludeMineItemBinding
    private val mboundView72: IncludeMineItemBinding
    private val mboundView73: IncludeMineItemBinding
    private val mboundView74: IncludeMineItemBinding
    private val mboundView75: IncludeMineItemBinding
    private val mboundView8: FrameLayout

    /**
     * One cached listener per page action, created on the first pass that has a non-null page and
     * reused afterwards.
     */
    private var mPageOnClickAccountSettingAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
    private var mPageOnClickAgreementAndroidViewViewOnClickListener: OnClickListenerImpl6? = null
    private var mPageOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mPageOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl5? = null
    private var mPageOnClickLoginAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickPolicyAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl7? = null
    private var mPageOnClickVipAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    init {
        // Registering each include as contained ties its rebinding to this binding; clearing tags
        // on bound views removes the layout tags mapBindings used to find them.
        setContainedBinding(accountSetting)
        buyNow.tag = null
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        mboundView6 = bindings[6] as Group
        mboundView6.tag = null
        mboundView7 = bindings[7] as LinearLayout
        mboundView7.tag = null
        mboundView71 = bindings[9] as IncludeMineItemBinding
        setContainedBinding(mboundView71)
        mboundView72 = bindings[10] as IncludeMineItemBinding
        setContainedBinding(mboundView72)
        mboundView73 = bindings[11] as IncludeMineItemBinding
        setContainedBinding(mboundView73)
        mboundView74 = bindings[12] as IncludeMineItemBinding
        setContainedBinding(mboundView74)
        mboundView75 = bindings[13] as IncludeMineItemBinding
        setContainedBinding(mboundView75)
        mboundView8 = bindings[8] as FrameLayout
        mboundView8.tag = null
        userHead.tag = null
        userName.tag = null
        vipTime.tag = null
        welcome.tag = null
        // invalidateAll comes after every include field is assigned, because it calls
        // invalidateAll on each of them.
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Public entry point: mapBindings walks the view tree once and fills an 18-slot array, using
     * sIncludes for included layouts and sViewsWithIds for views located by id.
     */
    constructor(
        dataBindingComponent: DataBindingComponent?,
        view: View
    ) : this(
        dataBindingComponent,
        view,
        mapBindings(dataBindingComponent, view, 18, sIncludes, sViewsWithIds)
    )

    override fun executeBindings() {
        // Snapshot and clear under the same lock the setters and change handlers use, so a change
        // arriving during the pass sets a fresh bit for the next pass instead of being lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        // Read once so the whole pass works with one page and view model pair.
        val page: MineFragment? = this.mPage
        val viewModel: MineViewModel? = this.mViewModel

        var nickNameIsNull = false
        var nickName: String? = null
        var avatarUrl: String? = null
        // 0x41 means user data changed (1) or a full refresh (64).
        if ((dirtyFlags and 0x41L) != 0L) {
            val oAhzyUserLiveData = AhzyGlobalLiveData.oAhzyUserLiveData
            // Registering under id 0 makes later user changes call onFieldChange with id 0, which
            // sets bit 1.
            this.updateLiveDataRegistration(0, oAhzyUserLiveData)
            val user: User? = oAhzyUserLiveData?.value
            if (user != null) {
                nickName = user.nickName
                avatarUrl = user.avatarUrl
            }
            // Example: with no user, nickName stays null, nickNameIsNull is true and the name view
            // gets the fixed sign-in label further down; avatarUrl stays null as well.
            nickNameIsNull = nickName == null
            if ((dirtyFlags and 0x41L) != 0L) {
                // Bits 128 and 256 only go into the local copy and are not read again in this
                // pass; the label choice uses nickNameIsNull directly.
                dirtyFlags = dirtyFlags or if (nickNameIsNull) 256L else 128L
            }
        }

        var onClickListenerImpl: OnClickListenerImpl? = null
        var onClickListenerImpl1: OnClickListenerImpl1? = null
        var onClickListenerImpl2: OnClickListenerImpl2? = null
        var onClickListenerImpl3: OnClickListenerImpl3? = null
        var onClickListenerImpl4: OnClickListenerImpl4? = null
        var onClickListenerImpl5: OnClickListenerImpl5? = null
        var onClickListenerImpl6: OnClickListenerImpl6? = null
        var onClickListenerImpl7: OnClickListenerImpl7? = null
        // 0x50 is page-changed or full refresh. Listener objects are created once and only
        // re-pointed at the current page. When page is null they all stay null, and the 0x50 block
        // below clears every click handler.
        if ((dirtyFlags and 0x50L) != 0L && page != null) {
            var vipListener = this.mPageOnClickVipAndroidViewViewOnClickListener
            if (vipListener == null) {
                vipListener = OnClickListenerImpl()
                this.mPageOnClickVipAndroidViewViewOnClickListener = vipListener
            }
            // Each listener keeps its own page reference, so reassigning it here is enough to
            // redirect clicks after setPage.
            onClickListenerImpl = vipListener.setValue(page)
            var policyListener = this.mPageOnClickPolicyAndroidViewViewOnClickListener
            if (policyListener == null) {
                policyListener = OnClickListenerImpl1()
                this.mPageOnClickPolicyAndroidViewViewOnClickListener = policyListener
            }
            onClickListenerImpl1 = policyListener.setValue(page)
            var loginListener = this.mPageOnClickLoginAndroidViewViewOnClickListener
            if (loginListener == null) {
                loginListener = OnClickListenerImpl2()
                this.mPageOnClickLoginAndroidViewViewOnClickListener = loginListener
            }
            onClickListenerImpl2 = loginListener.setValue(page)
            var contactListener = this.mPageOnClickContactAndroidViewViewOnClickListener
            if (contactListener == null) {
                contactListener = OnClickListenerImpl3()
                this.mPageOnClickContactAndroidViewViewOnClickListener = contactListener
            }
            onClickListenerImpl3 = contactListener.setValue(page)
            var accountSettingListener = this.mPageOnClickAccountSettingAndroidViewViewOnClickListener
            if (accountSettingListener == null) {
                accountSettingListener = OnClickListenerImpl4()
                this.mPageOnClickAccountSettingAndroidViewViewOnClickListener = accountSettingListener
            }
            onClickListenerImpl4 = accountSettingListener.setValue(page)
            var feedbackListener = this.mPageOnClickFeedbackAndroidViewViewOnClickListener
            if (feedbackListener == null) {
                feedbackListener = OnClickListenerImpl5()
                this.mPageOnClickFeedbackAndroidViewViewOnClickListener = feedbackListener
            }
            onClickListenerImpl5 = feedbackListener.setValue(page)
            var agreementListener = this.mPageOnClickAgreementAndroidViewViewOnClickListener
            if (agreementListener == null) {
                agreementListener = OnClickListenerImpl6()
                this.mPageOnClickAgreementAndroidViewViewOnClickListener = agreementListener
            }
            onClickListenerImpl6 = agreementListener.setValue(page)
            var updateListener = this.mPageOnClickUpdateAndroidViewViewOnClickListener
            if (updateListener == null) {
                updateListener = OnClickListenerImpl7()
                this.mPageOnClickUpdateAndroidViewViewOnClickListener = updateListener
            }
            onClickListenerImpl7 = updateListener.setValue(page)
        }

        var buyNowVisible = false
        // 0x42 means the logged-in data changed (2) or a full refresh.
        if ((dirtyFlags and 0x42L) != 0L) {
            val canUseAdvanced: LiveData<Boolean>? = loggedInLiveData()
            this.updateLiveDataRegistration(1, canUseAdvanced)
            // safeUnbox turns null into false, so the buy button shows when the value is false or
            // unset and hides only when it is true. Example: value null, inner unbox false,
            // negated true, button visible.
            buyNowVisible = ViewDataBinding.safeUnbox(
                !ViewDataBinding.safeUnbox(canUseAdvanced?.value)
            )
        }

        var featureDisabled = false
        // Read only on a full refresh, so a later switch change reaches the views only when
        // invalidateAll runs again.
        if ((dirtyFlags and 0x40L) != 0L) {
            featureDisabled = !FeatureSwitch.isEnabled()
        }

        var vipPrompt: String? = null
        // 0x64 covers a prompt change (4), a replaced view model (32) and a full refresh;
        // replacing the view model re-registers id 2 on the new model's LiveData.
        if ((dirtyFlags and 0x64L) != 0L) {
            val vipPromptLiveData: LiveData<String>? = viewModel?.vipPrompt
            this.updateLiveDataRegistration(2, vipPromptLiveData)
            // With a null view model, vipPrompt stays null and the vip text view is set to null.
            vipPrompt = vipPromptLiveData?.value
        }

        val userNameText: String? = if ((dirtyFlags and 0x41L) != 0L) {
            if (nickNameIsNull) "登录/注册" else nickName
        } else {
            null
        }

        if ((dirtyFlags and 0x50L) != 0L) {
            // accountSetting opens account settings; rows 71 to 75 map in order to feedback,
            // contact, agreement, privacy and update; the avatar and the name both use the login
            // listener.
            accountSetting.root.setOnClickListener(onClickListenerImpl4)
            ConfigItemVisibilityAdapter.setClickListener(buyNow, onClickListenerImpl)
            mboundView71.root.setOnClickListener(onClickListenerImpl5)
            mboundView72.root.setOnClickListener(onClickListenerImpl3)
            mboundView73.root.setOnClickListener(onClickListenerImpl6)
            mboundView74.root.setOnClickListener(onClickListenerImpl1)
            mboundView75.root.setOnClickListener(onClickListenerImpl7)
            ConfigItemVisibilityAdapter.setClickListener(userHead, onClickListenerImpl2)
            ConfigItemVisibilityAdapter.setClickListener(userName, onClickListenerImpl2)
        }
        // Titles, icons, welcome text and feature-switch visibility depend on no observed data, so
        // they are written only on a full refresh.
        if ((dirtyFlags and 0x40L) != 0L) {
            accountSetting.drawable = AppCompatResources.getDrawable(root.context, 2131231306)
            accountSetting.title = "账号设置"
            // mboundView6 and mboundView8 both show only while the feature switch is off.
            ConfigItemVisibilityAdapter.setVisible(mboundView6, !FeatureSwitch.isEnabled())
            mboundView71.drawable = AppCompatResources.getDrawable(root.context, 2131231309)
            mboundView71.title = "意见反馈"
            mboundView72.drawable = AppCompatResources.getDrawable(root.context, 2131231308)
            mboundView72.isContact = true
            mboundView72.title = "联系我们"
            mboundView73.drawable = AppCompatResources.getDrawable(root.context, 2131231311)
            mboundView73.title = "用户协议"
            mboundView74.drawable = AppCompatResources.getDrawable(root.context, 2131231310)
            mboundView74.title = "隐私政策"
            mboundView75.drawable = AppCompatResources.getDrawable(root.context, 2131231307)
            mboundView75.title = "版本更新"
            ConfigItemVisibilityAdapter.setVisible(mboundView8, featureDisabled)
            // Joins the fixed greeting with the app_name string, resolved from the view's
            // resources at bind time.
            TextViewBindings.setTextKeepCursor(
                welcome,
                "Hi，欢迎使用 " + welcome.resources.getString(R.string.app_name)
            )
        }
        if ((dirtyFlags and 0x42L) != 0L) {
            ConfigItemVisibilityAdapter.setVisible(buyNow, buyNowVisible)
        }
        if ((dirtyFlags and 0x41L) != 0L) {
            // Avatar and name are written together because both come from the same user snapshot
            // taken above.
            ConfigItemVisibilityAdapter.loadImage(
                userHead,
                avatarUrl,
                AppCompatResources.getDrawable(userHead.context, 2131231305)
            )
            TextViewBindings.setTextKeepCursor(userName, userNameText)
        }
        if ((dirtyFlags and 0x64L) != 0L) {
            TextViewBindings.setTextKeepCursor(vipTime, vipPrompt)
        }
        // Includes run after this binding has set their drawable and title, so those values reach
        // their views in the same pass.
        ViewDataBinding.executeBindingsOn(mboundView71)
        ViewDataBinding.executeBindingsOn(mboundView72)
        ViewDataBinding.executeBindingsOn(mboundView73)
        ViewDataBinding.executeBindingsOn(mboundView74)
        ViewDataBinding.executeBindingsOn(mboundView75)
        ViewDataBinding.executeBindingsOn(accountSetting)
    }

    /**
     * Only property id 0 counts as a change; any other id returns false and schedules nothing.
     * Returning true after setting bit 8 tells the framework to rebind.
     */
    private fun onChangeAccountSetting(includeMineItemBinding: IncludeMineItemBinding, i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8L
        }
        return true
    }

    /**
     * Sets bit 1, which the 0x41 checks pick up to refresh name and avatar.
     */
    private fun onChangeAhzyUserLiveData(ahzyUserLiveData: AhzyGlobalLiveData.AhzyUserLiveData, i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }
        return true
    }

    /**
     * Sets bit 2, which the 0x42 checks pick up to refresh buy button visibility.
     */
    private fun onChangeCanUseAdvanced(liveData: LiveData<Boolean>, i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
        }
        return true
    }

    /**
     * Sets bit 4, which the 0x64 checks pick up to refresh the vip text.
     */
    private fun onChangeViewModelVipPrompt(liveData: LiveData<String>, i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4L
        }
        return true
    }

    /**
     * Reports pending work if any dirty bit is set here, otherwise asks each include in turn and
     * stops at the first one that has work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return if (mboundView71.hasPendingBindings()) {
            true
        } else if (mboundView72.hasPendingBindings()) {
            true
        } else if (mboundView73.hasPendingBindings()) {
            true
        } else if (mboundView74.hasPendingBindings()) {
            true
        } else if (mboundView75.hasPendingBindings()) {
            true
        } else {
            accountSetting.hasPendingBindings()
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough because bit 64 alone satisfies every mask
            // tested in executeBindings.
            this.mDirtyFlags = 64L
        }
        mboundView71.invalidateAll()
        mboundView72.invalidateAll()
        mboundView73.invalidateAll()
        mboundView74.invalidateAll()
        mboundView75.invalidateAll()
        accountSetting.invalidateAll()
        requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(i: Int, obj: Any, i2: Int): Boolean {
        return when (i) {
            0 -> onChangeAhzyUserLiveData(obj as AhzyGlobalLiveData.AhzyUserLiveData, i2)
            1 -> onChangeCanUseAdvanced(obj as LiveData<Boolean>, i2)
            2 -> onChangeViewModelVipPrompt(obj as LiveData<String>, i2)
            3 -> onChangeAccountSetting(obj as IncludeMineItemBinding, i2)
            else -> false
        }
    }

    /**
     * Forwarded so LiveData inside the includes is observed under the same owner as this binding.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView71.setLifecycleOwner(lifecycleOwner)
        mboundView72.setLifecycleOwner(lifecycleOwner)
        mboundView73.setLifecycleOwner(lifecycleOwner)
        mboundView74.setLifecycleOwner(lifecycleOwner)
        mboundView75.setLifecycleOwner(lifecycleOwner)
        accountSetting.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Bit 16 triggers the listener block in executeBindings; observers of the page property are
     * notified before the rebind is requested.
     */
    override fun setPage(mineFragment: MineFragment?) {
        this.mPage = mineFragment
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 16L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Generic setter: id 17 routes to setPage, 27 to setViewModel, and any other id returns false
     * so the caller knows this layout lacks that variable.
     */
    override fun setVariable(i: Int, obj: Any?): Boolean {
        if (17 == i) {
            setPage(obj as MineFragment?)
        } else if (27 != i) {
            return false
        } else {
            setViewModel(obj as MineViewModel?)
        }
        return true
    }

    /**
     * Bit 32 makes the next pass re-register and re-read the vip prompt from the new model.
     */
    override fun setViewModel(mineViewModel: MineViewModel?) {
        this.mViewModel = mineViewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 32L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }


    /**
     * Buy button action: starts the login flow for a result, passing the observer stored in the
     * fragment's loginResultLiveData and a callback bound to the fragment.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: MineFragment? = null

        /**
         * Returning null for a null fragment lets executeBindings hand the result straight to
         * setOnClickListener, which then clears the handler. The same pattern repeats in every
         * listener below.
         */
        fun setValue(value: MineFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View?) {
            // Clicks arrive only after setValue stored a non-null page, since the listener is
            // attached only in that case.
            val mineFragment = this.value!!
            // Read at click time, so the observer may be null if the fragment has stored none.
            val observer =
                mineFragment.loginResultLiveData.value as AhzyLoginActivity.LoginResultLauncherLifecycleObserver?
            val context = mineFragment.requireContext()
            AhzyLoginActivity.Starter.startLoginResult(
                observer,
                context,
                LoginResultCallback(mineFragment),
                28
            )
        }
    }

    /**
     * Privacy row action: opens the privacy URL in an in-app web page with the matching title.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: MineFragment? = null

        fun setValue(value: MineFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View?) {
            val mineFragment = this.value!!
            val privacyUrl: String = UrlConfig.privacyUrl
            WebPageFragment.Starter.openWebPageFragment(mineFragment, privacyUrl, "隐私政策")
        }
    }

    /**
     * Login action shared by avatar and name.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: MineFragment? = null

        fun setValue(value: MineFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View?) {
            val mineFragment = this.value!!
            // When already logged in, the click does nothing.
            if (!AccountManager.isLoggedIn(mineFragment.requireContext())) {
                WeChatLoginActivity.Starter.startWeChatLogin(mineFragment)
            }
        }
    }

    /**
     * Contact row action: picks an address by store type and copies it.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: MineFragment? = null

        fun setValue(value: MineFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View?) {
            val mineFragment = this.value!!
            val model = mineFragment.viewModel
            // Example: ordinal 4 becomes 5 and picks the second address; a null store type becomes
            // -1 and, like 1 to 4 and anything above 14, gets the first address.
            val type: StoreType? = (model.application as AhzyApplication).getStoreType()
            // Contact address depends on the store the app was published to
            val str = when (if (type == null) -1
                else type.ordinal + 1) {
                -1, 1, 2, 3, 4 -> "contact1@mail.example"
                5 -> "contact2@mail.example"
                6 -> "contact3@mail.example"
                7 -> "contact4@mail.example"
                8 -> "contact5@mail.example"
                9 -> "contact6@mail.example"
                10 -> "contact7@mail.example"
                11 -> "contact8@mail.example"
                12 -> "contact9@mail.example"
                13 -> "contact10@mail.example"
                14 -> "contact11@mail.example"
                else -> "contact1@mail.example"
            }
            val context = mineFragment.requireContext()
            // Copies the chosen address as plain text to the clipboard, then confirms with a
            // toast.
            val systemService = context.getSystemService("clipboard") as ClipboardManager
            systemService.setPrimaryClip(ClipData.newPlainText("code", str))
            ToastHelper.show(mineFragment, "已复制邮箱地址")
        }
    }

    /**
     * Account setting action.
     */
    class OnClickListenerImpl4 : View.OnClickListener {
        private var value: MineFragment? = null

        fun setValue(value: MineFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View?) {
            val mineFragment = this.value!!
            // Without a stored user it shows a warning toast instead of navigating.
            if (AccountManager.getUser(mineFragment.requireContext()) == null) {
                ToastHelper.showWarning(mineFragment, "未登录")
            } else {
                ActivityNavigator(mineFragment).navigate(AccountSettingFragment::class.java)
            }
        }
    }

    /**
     * Feedback row action: navigates to the feedback page.
     */
    class OnClickListenerImpl5 : View.OnClickListener {
        private var value: MineFragment? = null

        fun setValue(value: MineFragment?): OnClickListenerImpl5? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View?) {
            val mineFragment = this.value!!
            ActivityNavigator(mineFragment).navigate(FeedbackFragment::class.java)
        }
    }

    /**
     * Agreement row action: opens the user agreement URL in an in-app web page with the matching
     * title.
     */
    class OnClickListenerImpl6 : View.OnClickListener {
        private var value: MineFragment? = null

        fun setValue(value: MineFragment?): OnClickListenerImpl6? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View?) {
            val mineFragment = this.value!!
            val userUrl: String = UrlConfig.userUrl
            WebPageFragment.Starter.openWebPageFragment(mineFragment, userUrl, "用户协议")
        }
    }

    /**
     * Update row action.
     */
    class OnClickListenerImpl7 : View.OnClickListener {
        private var value: MineFragment? = null

        fun setValue(value: MineFragment?): OnClickListenerImpl7? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View?) {
            val mineFragment = this.value!!
            // Only an explicit true starts the version check coroutine; false or an unset value
            // shows the already-latest toast.
            if (mineFragment.viewModel.hasNewVersion.value == true) {
                mineFragment.launch(block = VersionCheckCoroutine(mineFragment, null))
            } else {
                ToastHelper.show(mineFragment, "当前已是最新版本")
            }
        }
    }

    companion object {
        /**
         * Layout metadata built once per class and passed to mapBindings by the secondary
         * constructor.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(18)
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // The container at index 7 holds five include_mine_item layouts stored at indices 9 to
            // 13, all inflated from the same layout resource.
            sIncludes.setIncludes(
                7,
                arrayOf(
                    "include_mine_item",
                    "include_mine_item",
                    "include_mine_item",
                    "include_mine_item",
                    "include_mine_item"
                ),
                intArrayOf(9, 10, 11, 12, 13),
                intArrayOf(
                    2131493083,
                    2131493083,
                    2131493083,
                    2131493083,
                    2131493083
                )
            )
            // The container at index 8 holds one include stored at index 14, passed to the
            // superclass as its included item binding.
            sIncludes.setIncludes(
                8,
                arrayOf("include_mine_item"),
                intArrayOf(14),
                intArrayOf(2131493083)
            )
            // Three views found by id land at indices 15, 16 and 17, which the primary constructor
            // passes to the superclass as View, View and ImageView.
            sViewsWithIds.put(2131297599, 15)
            sViewsWithIds.put(2131297888, 16)
            sViewsWithIds.put(2131297600, 17)
        }
    }
}
