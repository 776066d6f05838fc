package app.lock.dialog

import android.graphics.Point
import b5.TrackGroupUtil
import com.google.android.exoplayer2.Format
import com.google.common.collect.ImmutableList
import com.altetec.buwan.data.db.entity.LockPlan
import com.altetec.buwan.module.regularlock.RegularLockDialogFragment
import com.altetec.buwan.module.strictlock.StrictModeDialogFragment
import com.altetec.buwan.module.superviselock.SuperviseModeDialogFragment
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.c_2
import e5.ListenerSet.Action
import p4.Payload
import p4.TrackGroup
import t3.Info

/**
 * The meaning of type also fixes what field and field2 must hold. A mismatch fails in the casts
 * with ClassCastException.
 */
class DialogActionHandler(val type: Int, val field: Any?, val field2: Any?) :
    Action, TrackGroupUtil.TrackInfo.TrackSelectionFactory, c_2.a_2 {
    override fun invoke(listener: Any) {
        // Types other than 0 to 3 all fall through to onDrmKeysRestored.
        when (type) {
            0 -> (listener as PlaybackListener).onDrmKeysLoaded()
            1 -> (listener as PlaybackListener).onDrmKeysRemoved()
            2 -> (listener as PlaybackListener).onDownstreamFormatChanged(field as PlaybackListener.Event, field2 as Payload)
            // Type 3 notifies the same listener twice, with onDisabled first.
            3 -> {
                (listener as PlaybackListener).onDisabled(field2 as Info)
                listener.onDecoderDisabled()
            }
            else -> (listener as PlaybackListener).onDrmKeysRestored()
        }
    }

    override fun createTracks(groupIndex: Int, group: TrackGroup, tracks: IntArray): ImmutableList<Any> {
        // For type 5, field2 is a String. Otherwise it is an IntArray indexed by groupIndex.
        return if (type == 5) {
            val parameters = field as TrackGroupUtil.SelectionParameters
            val trackTypeString = field2 as String
            val builder = ImmutableList.builder<Any>()
            // The tracks array must have at least group.length entries.
            for (trackIndex in 0 until group.length) {
                builder.add(
                    TrackGroupUtil.TrackIndex(
                        groupIndex,
                        group,
                        trackIndex,
                        parameters,
                        tracks[trackIndex],
                        trackTypeString
                    )
                )
            }
            builder.build()
        } else {
            val parameters = field as TrackGroupUtil.SelectionParameters
            val trackTypeString = field2 as IntArray
            val trackType = trackTypeString[groupIndex]
            var selectedMaxPixelCount = Int.MAX_VALUE
            // A viewport side of Int.MAX_VALUE means no limit. The cap then stays at Int.MAX_VALUE
            // and every track passes.
            if (parameters.viewportWidth != Int.MAX_VALUE && parameters.viewportHeight != Int.MAX_VALUE) {
                for (trackIndex in 0 until group.length) {
                    val f: Format = group.formats[trackIndex]
                    if (f.width > 0 && f.height > 0) {
                        val maxVideoWidth: Int
                        val maxVideoHeight: Int
                        // When the orientation may change and the format's orientation differs
                        // from the viewport's, the viewport sides are swapped.
                        if (parameters.viewportOrientationMayChange && (f.width > f.height) != (parameters.viewportWidth > parameters.viewportHeight)) {
                            maxVideoWidth = parameters.viewportHeight
                            maxVideoHeight = parameters.viewportWidth
                        } else {
                            maxVideoWidth = parameters.viewportWidth
                            maxVideoHeight = parameters.viewportHeight
                        }
                        // Largest size with the format's aspect ratio that fits the viewport, rounded up
                        val maxVideoSize = if (f.width * maxVideoHeight >= f.height * maxVideoWidth) {
                            // Example: a 1920x1080 format in a 1280x720 viewport gives (1280,
                            // (1382400 + 1919) / 1920) = (1280, 720).
                            Point(maxVideoWidth, (f.height * maxVideoWidth + f.width - 1) / f.width)
                        } else {
                            Point((f.width * maxVideoHeight + f.height - 1) / f.height, maxVideoHeight)
                        }
                        val pixelCount = f.width * f.height
                        // The cap is the smallest pixel count among formats that reach at least
                        // 98% of the fitted size. For 1280x720 the thresholds are 1254x705.
                        if (f.width >= (maxVideoSize.x * 0.98f).toInt() && f.height >= (maxVideoSize.y * 0.98f).toInt() && pixelCount < selectedMaxPixelCount) {
                            selectedMaxPixelCount = pixelCount
                        }
                    }
                }
            }
            val builder = ImmutableList.builder<Any>()
            for (trackIndex in 0 until group.length) {
                val f: Format = group.formats[trackIndex]
                // A side of -1 means the size is unknown. Such tracks pass only when there is no
                // cap.
                val maxPixelCount = if (f.width == -1 || f.height == -1) -1 else f.width * f.height
                val isWithinMaxPixelCount =
                    selectedMaxPixelCount == Int.MAX_VALUE || maxPixelCount != -1 && maxPixelCount <= selectedMaxPixelCount
                builder.add(
                    TrackGroupUtil.TrackFormatEntry(
                        groupIndex,
                        group,
                        trackIndex,
                        parameters,
                        tracks[trackIndex],
                        trackType,
                        isWithinMaxPixelCount
                    )
                )
            }
            builder.build()
        }
    }

    /**
     * Type 8 is strict mode, 7 is regular, and anything else is supervise mode. The dialog is
     * dismissed, the plan is saved, then the adapter's pending plan is cleared.
     */
    override fun f(dialog: QMUIDialog) {
        when (type) {
            8 -> {
                val strictModeDialogFragment = field as StrictModeDialogFragment
                val plan = field2 as LockPlan
                dialog.dismiss()
                strictModeDialogFragment.viewModel.value.savePlan(plan)
                strictModeDialogFragment.adapter.plan.value = null
            }
            7 -> {
                val regularLockDialogFragment = field as RegularLockDialogFragment
                val plan = field2 as LockPlan
                dialog.dismiss()

                regularLockDialogFragment.planViewModel.savePlan(plan)
                regularLockDialogFragment.planAdapter.plan.value = null
            }
            else -> {
                val superviseModeDialogFragment = field as SuperviseModeDialogFragment
                val plan = field2 as LockPlan
                dialog.dismiss()
                superviseModeDialogFragment.viewModel.value.savePlan(plan)
                superviseModeDialogFragment.adapter.plan.value = null
            }
        }
    }
}
