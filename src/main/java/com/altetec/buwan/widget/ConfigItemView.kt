/*
 * A form row built from an inflated layout holding a title, an EditText, an optional right-side
 * text and a divider, picked up by child position. The init block reads the ConfigItemView
 * attributes and applies them through the public setters. setInputMode switches between an inline
 * row and a stacked block with a multi-line field. When the EditText's input type is TYPE_NULL,
 * touches stop at the row itself.
 */
package com.altetec.buwan.widget

import android.content.Context
import android.content.res.ColorStateList
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.altetec.buwan.R

class ConfigItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0, 0) {

    /**
     * Assigned in the init block from children 0 to 3 of the inflated layout.
     */
    private val titleView: TextView
    private val editText: EditText
    private val rightTextView: TextView
    private val dividerView: View

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    fun getEditTextView(): EditText = editText

    fun setHint(hint: CharSequence?) {
        editText.hint = hint
    }

    fun setText(text: String?) {
        editText.setText(text)
    }

    fun getText(): String {
        return editText.text.toString()
    }

    /**
     * 设置右侧文本
     */
    fun setRightText(text: CharSequence?) {
        // Null or empty text hides the view. Every call also hides the divider, even with empty
        // text.
        rightTextView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        rightTextView.text = text
        dividerView.visibility = View.GONE
    }

    /**
     * 设置输入类型
     * @param inputType 输入类型，如 InputType.TYPE_CLASS_TEXT
     */
    fun setInputType(inputType: Int) {
        editText.inputType = inputType
    }

    /**
     * 限制输入最大长度，如果 maxLength < 0 则不限制
     */
    fun setMaxLength(maxLength: Int) {
        // Replaces all filters on the EditText: 0 installs LengthFilter(0), which blocks all
        // typing, and -1 removes every filter.
        if (maxLength >= 0) {
            editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        } else {
            editText.filters = emptyArray()
        }
    }

    private fun dpToPx(dp: Int): Int {
        // Result is truncated toward zero: 10 dp at density 2.75 gives 27.5, stored as 27.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            resources.displayMetrics
        ).toInt()
    }

    /**
     * 模式 0（默认）：行内水平布局，标题在左并填满剩余空间，EditText 在右
     * 其他模式：垂直布局，标题在上，EditText 独占一行
     */
    fun setInputMode(inputMode: Int) {
        when (inputMode) {
            0 -> {
                orientation = HORIZONTAL
                editText.isSingleLine = true
                // Resource 0 clears the background, and the null tint drops the tint set by the
                // vertical mode.
                editText.setBackgroundResource(0)
                editText.backgroundTintList = null
                editText.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                editText.setPadding(0, 0, 0, 0)

                (titleView.layoutParams as LayoutParams).apply {
                    // Zero width with weight 1 makes the title take all spare width, pushing the
                    // wrap-content EditText to the right edge.
                    width = 0
                    weight = 1f
                }.also { titleView.layoutParams = it }

                (editText.layoutParams as LayoutParams).apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                    topMargin = 0
                }.also { editText.layoutParams = it }

                // Clears the 60–260 dp bounds left by the vertical mode so the field fills the row
                // height.
                editText.minHeight = 0
                editText.maxHeight = Int.MAX_VALUE

                setPadding(dpToPx(16), 0, dpToPx(10), 0)

            }
            else -> {
                orientation = VERTICAL
                editText.isSingleLine = false
                editText.setBackgroundResource(R.drawable.shape_bg12_corner8)
                editText.backgroundTintList =
                    ColorStateList.valueOf(0xFFF4F4F4.toInt())
                editText.gravity = Gravity.START
                editText.setPadding(
                    dpToPx(10), dpToPx(10), dpToPx(10), dpToPx(10)
                )

                (titleView.layoutParams as LayoutParams).apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    weight = 0f
                }.also { titleView.layoutParams = it }

                (editText.layoutParams as LayoutParams).apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    topMargin = dpToPx(8)
                }.also { editText.layoutParams = it }

                editText.minHeight = dpToPx(60)
                editText.maxHeight = dpToPx(260)

                // The vertical mode hides the divider; the inline branch never shows it again.
                dividerView.visibility = View.GONE
                setPadding(dpToPx(16), dpToPx(16), dpToPx(10), dpToPx(16))

            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // With TYPE_NULL the EditText gets no touch, so it neither focuses nor opens a keyboard;
        // the row's own onTouchEvent takes the gesture.
        if (editText.inputType == InputType.TYPE_NULL) {
            // InputType 为 TYPE_NULL 时，由自身处理触摸事件，不再分发给子视图
            return onTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    init {
        // Inflating with this as root attaches the layout's views directly to this LinearLayout,
        // so the casts below depend on their order in view_config_item.
        inflate(context, R.layout.view_config_item, this)
        titleView = getChildAt(0) as TextView
        editText = getChildAt(1) as EditText
        rightTextView = getChildAt(2) as TextView
        dividerView = getChildAt(3)

        // 读取自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ConfigItemView, 0, 0)
        val title = typedArray.getText(R.styleable.ConfigItemView_cItemTitle)
        val hint = typedArray.getText(R.styleable.ConfigItemView_cItemHint)
        // A missing text falls back to "".
        val text = typedArray.getString(R.styleable.ConfigItemView_android_text) ?: ""
        val rightText = typedArray.getText(R.styleable.ConfigItemView_cItemRightText)
        // Without the attribute, the input type stays whatever the layout gave the EditText.
        val inputType = typedArray.getInt(R.styleable.ConfigItemView_cItemInputType, editText.inputType)
        val hideLine = typedArray.getBoolean(R.styleable.ConfigItemView_cItemHideLine, false)

        setTitle(title)
        setHint(hint)
        setText(text)
        // setRightText always hides the divider, so the hideLine step after it decides the
        // divider's final state; hideLine true also hides the right text.
        setRightText(rightText)

        // 应用输入类型
        setInputType(inputType)

        // 设置分割线可见性
        dividerView.visibility = if (hideLine) View.GONE else View.VISIBLE
        // 设置右侧文本可见性
        rightTextView.visibility =
            if (hideLine || rightTextView.text.isNullOrEmpty()) View.GONE else View.VISIBLE


        // 设置输入模式（0=行内，其他=垂直布局）
        val inputMode = typedArray.getInt(R.styleable.ConfigItemView_cItemInputMode, 0)
        // Runs after the divider is set, so any mode other than 0 hides the divider even when
        // hideLine is false.
        setInputMode(inputMode)

        // 设置输入长度限制
        val maxLength = typedArray.getInt(R.styleable.ConfigItemView_cItemMaxEms, -1)
        // cItemMaxEms is used as a character count; the default -1 leaves no length limit.
        setMaxLength(maxLength)

        typedArray.recycle()
    }
}
