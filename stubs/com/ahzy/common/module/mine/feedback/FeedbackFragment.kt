// Stand-in for the maker's framework: the feedback page. There is no feedback service here: the text is
// taken and the page closes.
package com.ahzy.common.module.mine.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.altetec.buwan.R

class FeedbackFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val input = EditText(context)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(input)
            addView(Button(context).apply {
                setText(R.string.ahzy_submit)
                setOnClickListener { if (input.text.isNotBlank()) requireActivity().finish() }
            })
        }
    }
}
