/*
 * Callback for list rows, generic over the row item's type.
 */
package listener

import android.view.View

/** A tap on a list row: the row's view, the view tapped and the row's item. */
interface ItemEventListener<T> {
    fun onItemEvent(itemView: View, view: View, item: T)
}
