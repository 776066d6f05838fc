/*
 * Forwards RadioGroup checked changes to Listener, together with a fixed source id.
 */
package callback

import android.widget.RadioGroup

/** A checked-change listener that reports to the binding that made it. */
class RadioGroupCheckedCallback(
    private val listener: Listener,
    private val sourceId: Int = 1,
) : RadioGroup.OnCheckedChangeListener {

    interface Listener {
        fun _internalCallbackOnCheckedChanged(sourceId: Int, callbackArg_0: RadioGroup?, callbackArg_1: Int)
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // checkedId is the view id of the newly checked button, or -1 when the selection is
        // cleared.
        listener._internalCallbackOnCheckedChanged(sourceId, group, checkedId)
    }
}
