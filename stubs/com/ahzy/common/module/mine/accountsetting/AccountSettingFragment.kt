// Stand-in for the maker's framework: account settings: the signed-in user's name and a sign-out button.
package com.ahzy.common.module.mine.accountsetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ahzy.common.AccountManager
import com.altetec.buwan.R

class AccountSettingFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = AccountManager.getUser(context)?.nickName })
            addView(Button(context).apply {
                setText(R.string.ahzy_sign_out)
                setOnClickListener {
                    AccountManager.signOut(context)
                    requireActivity().finish()
                }
            })
        }
    }
}
