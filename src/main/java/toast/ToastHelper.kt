/*
 * Toasts from a fragment's context; requireContext throws when the fragment is detached, and
 * warnings stay up longer.
 */
package toast

import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastHelper {

    @JvmStatic
    fun show(fragment: Fragment, text: CharSequence) {
        Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showWarning(fragment: Fragment, text: CharSequence) {
        Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_LONG).show()
    }
}
