/*
 * Row listener that writes the checkbox state straight into a list shared with its creator.
 */
package binding

import android.widget.CompoundButton
import com.altetec.buwan.data.db.entity.WhiteListApp

/** Adds the row's app to the checked list when ticked and takes it out when unticked. */
class CheckedChangeListener(
    private val item: WhiteListApp,
    private val checkedList: List<WhiteListApp>,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The cast changes only the static type, so the list passed in has to accept add and
        // remove.
        val list = checkedList as MutableList<WhiteListApp>
        if (isChecked) list.add(item) else list.remove(item)
    }
}
