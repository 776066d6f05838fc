/*
 * Shows a full-screen overlay over other apps for as long as a lock is active, driven by lock
 * history from a bound LockService. Binding in init registers this object as the observer of the
 * service's lock state. Each non-null history attaches the overlay, starts playback and shake
 * detection, and launches a countdown; null detaches all of it. Bottom sheets for music, skin,
 * white-listed apps, brightness and exit are inflated from view stubs on first use through
 * inflateSheet, each wired once by its initializer. currentTaskLockHistory is the state that the
 * adapters, sheets and data-bound layout all read.
 */
package com.altetec.buwan.module.lock

import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.PixelFormat
import android.graphics.Point
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.PowerManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewStubProxy
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.lifecycle.setViewTreeLifecycleOwner

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import app.history.LockHistory

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.altetec.buwan.R
import com.altetec.buwan.data.db.LockType
import com.altetec.buwan.data.pojo.LockBgm
import com.altetec.buwan.data.pojo.Skin
import com.altetec.buwan.data.repo.WhiteListRepository
import com.altetec.buwan.databinding.DialogLockCatchPhoneBinding
import com.altetec.buwan.databinding.IncludeBgmBinding
import com.altetec.buwan.databinding.IncludeBrightnessBinding
import com.altetec.buwan.databinding.IncludeExitBinding
import com.altetec.buwan.databinding.IncludeSkinBinding
import com.altetec.buwan.databinding.IncludeWhiteAppBinding
import com.altetec.buwan.databinding.WindowLockBinding
import com.altetec.buwan.module.base.FragmentAttachActivity
import com.altetec.buwan.module.base.LockExitAdActivity
import com.altetec.buwan.module.base.ToggleClickListener
import com.altetec.buwan.module.exit.LockExitChargeActivity
import com.altetec.buwan.module.home.WhiteListAppAdapter
import com.altetec.buwan.module.mine.BuyVipActivity
import com.altetec.buwan.module.setting.LockBgmAdapter
import com.altetec.buwan.module.setting.LockSkinAdapter
import com.altetec.buwan.util.isUserLoggedIn

import com.ahzy.base.widget.GridSpacingItemDecoration
import com.ahzy.common.AccountManager

import bgmcache.BgmCacheEvictor
import listener.ItemEventListener
import display.ActivityBarHelper
import util.DensityUtil
import screen.DeviceUtil

import java.io.File
import java.lang.reflect.Field
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlin.math.abs
import kotlin.math.max

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.koin.core.context.GlobalContext

/**
 * Serves both as the ServiceConnection to LockService and as the observer of its lock state, so a
 * single instance owns the overlay from binding to disconnection.
 */
class LockWindow(context: Context) : ServiceConnection, Observer<LockHistory?> {

    /**
     * The application context comes from Koin rather than the constructor argument, so the window
     * manager, sensors and dialog are not tied to the caller's context.
     */
    private val appContext: Context = GlobalContext.get().get<Context>().applicationContext
    private val windowManager = appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    /**
     * Holds the lock currently shown. onChanged sets it, and the adapters change its lockSetting
     * in place.
     */
    @JvmField
    val currentTaskLockHistory = MutableLiveData<LockHistory?>()

    /**
     * Maps each history value to its setting's bgm, or null when there is no history. The mapped
     * value is recomputed only when currentTaskLockHistory emits. LockBgmObserver observes it once
     * the service connects.
     */
    private val bgmLiveData =
        currentTaskLockHistory.map { it?.lockSetting?.getBgm() } as MutableLiveData<LockBgm>
    private val bgmAdapter = LockBgmAdapter(bgmLiveData).apply {
        itemClickListener = object : ItemEventListener<LockBgm> {
            override fun onItemEvent(itemView: View, view: View, item: LockBgm) {
                // Free items, or any item for a logged-in user, are applied. Otherwise the
                // purchase screen opens, with FLAG_ACTIVITY_NEW_TASK because appContext is not an
                // activity.
                if (item.isFree || isUserLoggedIn()) {
                    currentTaskLockHistory.value?.lockSetting?.setBgm(item)
                    // Assigning the same object emits it again, which makes bgmLiveData pick up
                    // the changed bgm; setBgm alone emits nothing.
                    currentTaskLockHistory.value = currentTaskLockHistory.value
                } else {
                    BuyVipActivity.start(Intent.FLAG_ACTIVITY_NEW_TASK, appContext)
                }
                // The sheet closes whether the item was applied or the purchase screen was opened.
                hideAllSheets()
            }
        }
    }
    private val skinAdapter = LockSkinAdapter(object : ItemEventListener<Skin> {
        override fun onItemEvent(itemView: View, view: View, item: Skin) {
            if (item.isFree || isUserLoggedIn()) {
                // Requires a current history; the !! throws if none is set when a skin is clicked.
                currentTaskLockHistory.value!!.lockSetting.setSkin(item)
            } else {
                BuyVipActivity.start(Intent.FLAG_ACTIVITY_NEW_TASK, appContext)
            }
            hideAllSheets()
        }
    })
    /**
     * For locks other than OneKeyLock, onChanged fills this adapter from the history's
     * whiteListApp; it is shown in the white-list sheet.
     */
    val whiteListAdapter = WhiteListAppAdapter(false).apply {
        onItemClick = InstalledAppLoader(context)
    }

    /**
     * Starts at wakeLockNone. init passes that to setBrightnessType, which stores every later
     * selection here.
     */
    @JvmField
    val brightnessType = MutableLiveData(R.id.wakeLockNone)

    /**
     * Replaced on each setBrightnessType call and released in detach, so at most one lock from
     * this window is held at a time.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    val repository: WhiteListRepository = GlobalContext.get().get()
    /**
     * Built on first use with the constructor context. REPEAT_MODE_ALL loops playback; attach
     * plays it and detach pauses it.
     */
    internal val player by lazy {
        ExoPlayer.Builder(context).build().apply { repeatMode = Player.REPEAT_MODE_ALL }
    }

    private val sensorManager = appContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    val vibrator = appContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    /**
     * Largest absolute z-axis reading seen so far; the shake listener only ever raises it.
     */
    var peakAcceleration = 0f

    /**
     * Cleared by the dialog's notPrompt button and set again by every onChanged, so turning off
     * the prompt lasts only for the current lock.
     */
    private var armed = true
    private val shakeListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent?) {
            event?.let {
                if (it.sensor?.type == Sensor.TYPE_ACCELEROMETER) {

                    // z axis
                    val acceleration = it.values[2]

                    // The peak is checked before the current reading updates it, so the first
                    // reading never triggers. Example: readings 9.8 then 3.0. The first raises the
                    // peak to 9.8; the second is under 9 while the peak is over 9, so the dialog
                    // shows and the phone vibrates. The peak is not lowered, so while armed every
                    // later reading under 9 triggers again.
                    if (abs(acceleration) < 9 && armed && peakAcceleration > 9) {
                        // The isShowing check stops repeated show calls, but the vibration still
                        // runs on each triggering reading.
                        if (!catchPhoneDialog.isShowing) {
                            catchPhoneDialog.show()
                        }
                        // VibrationEffect exists from API 26; older versions use the deprecated
                        // vibrate(long). Both vibrate for 1000 ms.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vibrator.vibrate(VibrationEffect.createOneShot(1000, VibrationEffect.DEFAULT_AMPLITUDE))
                        } else {
                            @Suppress("DEPRECATION")
                            vibrator.vibrate(1000)
                        }
                    }
                    peakAcceleration = max(peakAcceleration, abs(acceleration))

                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }
    }

    /**
     * Created on the application context. It can appear over other apps only because onStart gives
     * its window an overlay type.
     */
    private val catchPhoneDialog: Dialog = object : Dialog(appContext) {
        private lateinit var binding: DialogLockCatchPhoneBinding

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            binding = DialogLockCatchPhoneBinding.inflate(layoutInflater, null, false)
            setContentView(binding.root)
            binding.iKnow.setOnClickListener { dismiss() }
            binding.notPrompt.setOnClickListener {
                // Also dismisses, which runs the dismiss listener set below, as iKnow does.
                armed = false
                dismiss()
            }
            // Back presses and outside touches are ignored, so only the two buttons close it.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }

        override fun onStart() {
            super.onStart()
            // TYPE_APPLICATION_OVERLAY exists from API 26; older versions use TYPE_SYSTEM_ALERT.
            // Both need the overlay permission.
            window?.setType(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                } else {
                    WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
                }
            )
            window?.setBackgroundDrawable(null)
        }
    }.apply {
        // Every dismissal, from either button or from detach, goes through
        // LockWindowDismissListener.
        setOnDismissListener(LockWindowDismissListener(this@LockWindow))
    }

    /**
     * Inflated with no parent, so attach adds this root to the window manager itself. Setting page
     * exposes this window to the layout's binding expressions.
     */
    val binding: WindowLockBinding = DataBindingUtil.inflate<WindowLockBinding>(
        LayoutInflater.from(appContext),
        R.layout.window_lock,
        null,
        false
    ).apply {
        page = this@LockWindow
        constraintLayout.setOnClickListener(LockStubClickListener(this@LockWindow, this))
        bgm.setOnClickListener(LockActionClickListener(0, this, this@LockWindow, context))
        skin.setOnClickListener(LockSkinClickListener(0, this, this@LockWindow))
        whiteList.setOnClickListener {
            // Only the white-list button is wired inline; the other buttons get listener objects
            // that are given this binding and window.
            inflateSheet(whiteListStub, WhiteAppSheetInitializer(whiteListStub, this@LockWindow))
        }
        brightness.setOnClickListener(LockStubClickListener(this, this@LockWindow))
        exit.setOnClickListener(LockActionClickListener(this@LockWindow, this, context))
    }

    /**
     * The first call for a stub inflates it, sets up its behavior, caps its height and runs
     * function. Every call then expands the sheet and pads its bottom. Later calls skip function,
     * so initializers run once per stub.
     */
    fun inflateSheet(
        stub: ViewStubProxy,
        function: (BottomSheetBehavior<View>) -> Unit
    ) {
        if (!stub.isInflated) {
            stub.viewStub?.inflate()
            stub.binding?.apply {
                // If the service has not connected yet, lockService is null and so is the sheet's
                // lifecycle owner.
                lifecycleOwner = lockService
            }
            val behavior = BottomSheetBehavior.from(stub.root).apply {
                // With skipCollapsed and isHideable, the sheet only moves between expanded and
                // hidden.
                skipCollapsed = true
                isHideable = true
            }
            // Read at inflation time, so the overlay must already be laid out for the height cap
            // to be right.
            val rootHeight = binding.root.height
            val rootContext = binding.root.context
            // Status bar height is read once from the platform's internal dimension resources and cached
            if (ActivityBarHelper.statusBarHeight == -1) {
                var field: Field? = null
                var dimens: Any? = null
                try {
                    val dimenClass = Class.forName("com.android.internal.R\$dimen")
                    // The instance exists only to be passed to Field.get below.
                    dimens = dimenClass.newInstance()
                    // The large status bar dimension is tried first when DeviceUtil asks for it;
                    // if it is missing, status_bar_height is used.
                    if (DeviceUtil.useLargeStatusBar()) {
                        try {
                            field = dimenClass.getField("status_bar_height_large")
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                    if (field == null) {
                        field = dimenClass.getField("status_bar_height")
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                if (field != null && dimens != null) {
                    try {
                        // The field holds a resource id, which getDimensionPixelSize then turns
                        // into pixels.
                        val id = field.get(dimens).toString().toInt()
                        ActivityBarHelper.statusBarHeight = rootContext.resources.getDimensionPixelSize(id)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
                // A failed lookup leaves -1 or zero, and the 25 dp fallback keeps the cached value
                // positive so the lookup does not run again. The cap set next is root height minus
                // status bar minus 20 dp: at density 3, 2400 − 75 − 60 = 2265 px.
                if (ActivityBarHelper.statusBarHeight <= 0) {
                    ActivityBarHelper.statusBarHeight = DensityUtil.dp2px(rootContext, 25)
                }
            }
            (stub.root as ConstraintLayout).maxHeight =
                rootHeight - ActivityBarHelper.statusBarHeight - DensityUtil.dp2px(
                    GlobalContext.get().get<Context>(),
                    20
                )
            // The sheet's view tree gets the same lifecycle owner as the overlay, which is the
            // service once it is bound.
            stub.root.setViewTreeLifecycleOwner(binding.lifecycleOwner)
            // The optional cancel button hides the sheet; the safe call skips layouts that do not
            // have one.
            stub.root.findViewById<View>(R.id.cancel)?.setOnClickListener {
                behavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
            function(behavior)
        }
        // Runs on every call, so reopening a hidden sheet expands it again.
        BottomSheetBehavior.from(stub.root).state = BottomSheetBehavior.STATE_EXPANDED
        // The overlay covers the full real screen height, so the bottom is padded by the
        // platform's navigation_bar_height, or 0 if there is none. The !! requires the inflated
        // stub to have a binding.
        stub.binding!!.root.setPadding(0, 0, 0,
            appContext.resources.run {
                val i = getIdentifier("navigation_bar_height", "dimen", "android")
                if (i > 0) {
                    getDimensionPixelSize(i)
                } else {
                    0
                }
            }
        )
    }

    /**
     * Initializers implement the function type so they can be passed directly to inflateSheet.
     */
    class BgmSheetInitializer(
        private val context: Context,
        private val stub: ViewStubProxy,
        private val window: LockWindow
    ) : (BottomSheetBehavior<View>) -> Unit {
        override fun invoke(behavior: BottomSheetBehavior<View>) {
            (stub.binding as IncludeBgmBinding).apply {
                include.recyclerView.adapter = window.bgmAdapter
                // inflateSheet invokes this only once per stub, so the divider is added once
                // instead of piling up on each open.
                include.recyclerView.addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
                confirm.setOnClickListener { behavior.state = BottomSheetBehavior.STATE_HIDDEN }
            }
        }
    }

    class SkinSheetInitializer(
        private val stub: ViewStubProxy,
        private val window: LockWindow
    ) : (BottomSheetBehavior<View>) -> Unit {
        override fun invoke(behavior: BottomSheetBehavior<View>) {
            (stub.binding as IncludeSkinBinding).apply {
                include.recyclerView.adapter = window.skinAdapter
                // Spacing is 2 and 8 dp as passed, added once for the same reason as the bgm
                // divider.
                include.recyclerView.addItemDecoration(
                    GridSpacingItemDecoration(2, DensityUtil.dp2px(GlobalContext.get().get<Context>(), 8), true)
                )
                confirm.setOnClickListener { behavior.state = BottomSheetBehavior.STATE_HIDDEN }
            }
        }
    }

    /**
     * Wires only the adapter; any close control comes from the shared cancel handling in
     * inflateSheet.
     */
    private class WhiteAppSheetInitializer(
        private val stub: ViewStubProxy,
        private val window: LockWindow
    ) : (BottomSheetBehavior<View>) -> Unit {
        override fun invoke(behavior: BottomSheetBehavior<View>) {
            (stub.binding as IncludeWhiteAppBinding).apply {
                recyclerView.adapter = window.whiteListAdapter
            }
        }
    }

    class BrightnessSheetInitializer(
        private val stub: ViewStubProxy,
        private val window: LockWindow
    ) : (BottomSheetBehavior<View>) -> Unit {
        override fun invoke(behavior: BottomSheetBehavior<View>) {
            (stub.binding as IncludeBrightnessBinding).apply {
                // Binds this window as the brightness layout's page.
                page = window
                confirm.setOnClickListener { behavior.state = BottomSheetBehavior.STATE_HIDDEN }
            }
        }
    }

    class ExitSheetInitializer(
        private val context: Context,
        private val stub: ViewStubProxy,
        private val window: LockWindow
    ) : (BottomSheetBehavior<View>) -> Unit {
        override fun invoke(behavior: BottomSheetBehavior<View>) {
            (stub.binding as IncludeExitBinding).apply {
                exitCharge.setOnClickListener {
                    // The target class name goes in the INTENT_FRAGMENT_NAME extra for
                    // FragmentAttachActivity. NEW_TASK is added because context may not be an
                    // activity.
                    context.startActivity(Intent(context, FragmentAttachActivity::class.java).putExtra("INTENT_FRAGMENT_NAME", LockExitChargeActivity::class.java.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
                exitAd.setOnClickListener {
                    // A toast tells the user an ad is coming, then the ad-exit activity starts.
                    Toast.makeText(context, R.string.purchase_vip_watch_advert, Toast.LENGTH_SHORT).show()
                    context.startActivity(Intent(context, LockExitAdActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
                // The long-press toggle on cancel is wired only when the account channel is
                // "test".
                if ("test" == AccountManager.getChannel(context)) {
                    cancel.setOnLongClickListener(ToggleClickListener(window, 1))
                }
            }
        }
    }

    /**
     * Returns at once if already attached, so addView and registerListener run once per
     * attach/detach cycle.
     */
    fun attach() {
        if (attached) return
        with(binding.root) {
            val params = WindowManager.LayoutParams()
            params.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
            }
            // LAYOUT_NO_LIMITS and LAYOUT_IN_SCREEN let the window extend over the system bar
            // areas. Without FLAG_NOT_FOCUSABLE, the overlay also takes input focus.
            params.flags = (WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
                    or WindowManager.LayoutParams.FLAG_FULLSCREEN
                    or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            // Width comes from displayMetrics, but height comes from getRealSize, which includes
            // system decorations. On a 1080×2400 panel that reports 2280 usable, the window is
            // 2400 tall.
            params.width = appContext.resources.displayMetrics.widthPixels
            val statusBounds = Point()
            windowManager.defaultDisplay.getRealSize(statusBounds)
            params.height = statusBounds.y
            params.gravity = Gravity.START or Gravity.TOP
            params.x = 0
            params.y = 0
            params.format = PixelFormat.TRANSLUCENT
            windowManager.addView(this, params)
        }
        // The player and sensor listener start with the window and stop in detach.
        player.play()
        sensorManager.registerListener(shakeListener, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
        // Set last, after addView has succeeded.
        attached = true
    }

    /**
     * Releases any held lock before taking a new one. wakeLockMenu keeps the screen bright and
     * wakeLockMenu2 keeps it dim, each for at most 24 hours. Any other id, such as wakeLockNone,
     * holds none. ON_AFTER_RELEASE lets the screen stay on briefly after release.
     */
    fun setBrightnessType(type: Int) {
        wakeLock?.run {
            if (isHeld) {
                release()
            }
        }
        val powerManager = appContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        when (type) {
            R.id.wakeLockMenu -> {
                wakeLock = powerManager.newWakeLock(
                    /* flags = */ PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                            or PowerManager.ON_AFTER_RELEASE, /* tag = */
                    "demo:tag"
                ).apply {
                    acquire(TimeUnit.HOURS.toMillis(24))
                }
            }
            R.id.wakeLockMenu2 -> {
                wakeLock = powerManager.newWakeLock(
                    /* flags = */ PowerManager.SCREEN_DIM_WAKE_LOCK
                            or PowerManager.ON_AFTER_RELEASE, /* tag = */
                    "demo:tag"
                ).apply {
                    acquire(TimeUnit.HOURS.toMillis(24))
                }
            }
        }
        // The selection is stored even when no lock is taken.
        brightnessType.value = type
    }

    private var attached = false

    /**
     * Returns if not attached, so removeView is never called for a view that was not added.
     */
    fun detach() {
        if (!attached) return
        // The progress bar is reset so the next lock starts from zero.
        binding.progress.progress = 0
        hideAllSheets()
        // Releasing here means a lock taken by setBrightnessType does not outlive the overlay.
        wakeLock?.run { if (isHeld) release() }
        windowManager.removeView(binding.root)
        player.pause()
        sensorManager.unregisterListener(shakeListener)
        catchPhoneDialog.dismiss()
        attached = false
    }

    /**
     * Stubs not yet inflated have a null root, which hideSheet skips.
     */
    fun hideAllSheets() {
        hideSheet(binding.bgmStub.root)
        hideSheet(binding.skinStub.root)
        hideSheet(binding.whiteListStub.root)
        hideSheet(binding.brightnessStub.root)
        hideSheet(binding.exitStub.root)
    }

    companion object {
        // One cache per folder and process: made once, in its own folder under cacheDir.
        private val bgmCache by lazy { SimpleCache(File(GlobalContext.get().get<Context>().cacheDir, "bgm"), BgmCacheEvictor()) }

        @JvmStatic
        fun hideSheet(view: View?) {
            if (view != null) {
                BottomSheetBehavior.from(view).state =
                    BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }

    /**
     * The countdown coroutine for the current history, cancelled at the start of each onChanged.
     */
    private var job: Job? = null

    /**
     * The old countdown is cancelled before the new history is published, so it cannot act on the
     * next lock.
     */
    override fun onChanged(history: LockHistory?) {
        job?.cancel()
        currentTaskLockHistory.value = history
        armed = true
        if (history == null) {
            detach()
        } else {
            // Records when this window began showing the lock.
            history.realStartTime = Date()

            // For one-key locks, the app list comes from ObserveAppListJob. That coroutine is not
            // stored in job, so it runs for as long as the service's lifecycle scope. Other lock
            // types show the history's own list.
            if (history.lockType == LockType.OneKeyLock) {
                lockService?.lifecycleScope?.launch { ObserveAppListJob(this@LockWindow).observe() }
            } else {
                whiteListAdapter.submitList(history.whiteListApp)
            }

            // Attach runs before the countdown starts; the countdown finishes the lock at zero, and
            // the null state that follows detaches the window.
            attach()
            // The bar's maximum equals the lock length, so the countdown's progress is measured
            // against it.
            binding.progress.maxValue = history.lockTimeLength
            // lockService is set before this observer is registered, so the countdown launches
            // unless the service has disconnected.
            job = lockService?.lifecycleScope?.launch { LockCountdownTask(this@LockWindow, history).run() }
        }
    }

    /**
     * Non-null only between onServiceConnected and onServiceDisconnected.
     */
    var lockService: LockService? = null
    /**
     * The lifecycle owner is set before the observers are added. observe delivers the current
     * value once the service is started, so an ongoing lock state reaches onChanged immediately.
     */
    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        val ls = (service as LockService.LockBinder).getService()
        binding.lifecycleOwner = ls
        lockService = ls
        ls.run {
            // The first call here creates the shared bgmCache.
            bgmLiveData.observe(this, LockBgmObserver(bgmCache, this@LockWindow))
            lockStateLiveData.observe(this, this@LockWindow)
        }
    }

    /**
     * Only the lock-state observer is removed; the bgm observer stays bound to the service's
     * lifecycle.
     */
    override fun onServiceDisconnected(name: ComponentName) {
        lockService?.lockStateLiveData?.removeObserver(this)
        lockService = null
        binding.lifecycleOwner = null
        detach()
    }

    /**
     * Placed after all properties so that every field the callbacks use already exists.
     * BIND_AUTO_CREATE starts the service if it is not running.
     */
    init {
        setBrightnessType(brightnessType.value!!)
        context.bindService(Intent(appContext, LockService::class.java), this, Context.BIND_AUTO_CREATE)
    }

}
