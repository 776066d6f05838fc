/*
 * Builder-style launcher: callers set bundle, requestCode and flags directly or chain put, then
 * call a start method. Every route ends in startActivity, which builds one Intent and picks who
 * launches it: the fragment if one was given, else the context when it is an Activity, else the
 * bare context in a new task.
 */
package fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.altetec.buwan.module.base.FragmentAttachActivity

/**
 * Starts an activity, or a fragment hosted by an activity (by name under INTENT_FRAGMENT_NAME),
 * from a context, an activity or a fragment. A request code of 0 or more asks for a result.
 */
class ActivityNavigator private constructor(
    private val context: Context,
    private val fragment: Fragment?,
) {
    constructor(context: Context) : this(context, null)
    /**
     * requireContext runs at construction, so the fragment must already be attached.
     */
    constructor(fragment: Fragment) : this(fragment.requireContext(), fragment)

    var bundle: Bundle? = null
    var requestCode = -1
    var flags = 0

    fun put(key: String, value: Any?): ActivityNavigator {
        // The bundle is created on the first put; bundleOf picks the put method by the value's
        // runtime type and throws for types a Bundle cannot hold.
        val extras = bundle ?: Bundle().also { bundle = it }
        extras.putAll(bundleOf(key to value))
        return this
    }

    fun startActivity(activityClass: Class<out Activity>, extras: Bundle?) {
        val intent = Intent(context, activityClass)
        // Stored extras go in first and the call's extras second, so a key present in both keeps
        // the call's value.
        bundle?.let { intent.putExtras(it) }
        extras?.let { intent.putExtras(it) }
        intent.addFlags(flags)
        when {
            fragment != null ->
                if (requestCode >= 0) fragment.startActivityForResult(intent, requestCode)
                else fragment.startActivity(intent)

            // A plain context has no activity to return a result to, so the last branch ignores
            // requestCode and needs FLAG_ACTIVITY_NEW_TASK.
            context is Activity ->
                if (requestCode >= 0) context.startActivityForResult(intent, requestCode)
                else context.startActivity(intent)

            else -> context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /** Opens the fragment named [fragmentName] inside [activityClass]. */
    fun start(activityClass: Class<out Activity>, fragmentName: String) =
        startActivity(activityClass, bundleOf("INTENT_FRAGMENT_NAME" to fragmentName))

    fun startFragment(activityClass: Class<out Activity>, fragmentName: String) =
        start(activityClass, fragmentName)

    fun navigate(activityClass: Class<out Activity>, fragmentName: String) =
        start(activityClass, fragmentName)

    /** Opens [fragmentClass] inside the app's fragment host. */
    fun start(fragmentClass: Class<out Fragment>) =
        start(FragmentAttachActivity::class.java, fragmentClass.name)

    fun navigate(fragmentClass: Class<out Fragment>) = start(fragmentClass)
}
