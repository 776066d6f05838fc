// Stand-in for the maker's framework: a fragment that inflates its ViewBinding and, when showTopBar() says so, puts a QMUITopBar above it.
package com.ahzy.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.altetec.buwan.R
import com.qmuiteam.qmui.widget.QMUITopBar

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    lateinit var binding: VB

    var topBar: QMUITopBar? = null

    open fun showTopBar(): Boolean = true

    open fun initView(view: View, savedInstanceState: Bundle?) {}

    /** The top bar's back button, and the system back key on a page with a top bar; finishes the host by default. */
    open fun onBackClick() {
        requireActivity().finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateBindingOf(this, inflater, container)
        if (!showTopBar()) return binding.root
        val bar = QMUITopBar(requireContext())
        bar.addLeftBackImageButton().apply { id = R.id.back }.setOnClickListener { onBackClick() }
        topBar = bar
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            addView(binding.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (topBar != null) {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = onBackClick()
            })
        }
        initView(view, savedInstanceState)
    }
}
