/*
 * Turns a View click into a call on ClickCallback, tagged with the id given at construction.
 */
package callback

import android.view.View

/** A click listener that reports its source id to the binding that made it. */
class CallbackClickListener(
    private val callback: ClickCallback,
    private val sourceId: Int,
) : View.OnClickListener {

    interface ClickCallback {
        fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?)
    }

    override fun onClick(v: View?) {
        // sourceId lets one callback tell apart the several views it listens to.
        callback._internalCallbackOnClick(sourceId, v)
    }
}
