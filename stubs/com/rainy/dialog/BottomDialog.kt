// Stand-in for the com.rainy.dialog library's bottomDialog { } builder: makes a
// CommonBottomDialog and configures it with the block (layoutId, action, cancelable).
package com.rainy.dialog

import androidx.databinding.ViewDataBinding
import com.rainy.dialog.buttom.CommonBottomDialog

fun <B : ViewDataBinding> bottomDialog(config: CommonBottomDialog<B>.() -> Unit): CommonBottomDialog<B> =
    CommonBottomDialog<B>().apply(config)
