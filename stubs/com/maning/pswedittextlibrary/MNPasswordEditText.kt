// Stand-in for the MNPasswordEditText library's MNPasswordEditText: a digits-only, hidden
// password EditText of 4 characters.
package com.maning.pswedittextlibrary

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class MNPasswordEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
    }

    companion object {
        const val MAX_LENGTH = 4
    }
}
