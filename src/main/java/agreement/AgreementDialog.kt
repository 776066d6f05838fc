/*
 * Builds the consent dialog entirely in code on top of the splash activity. It has a centred
 * title, a message with two tappable bracketed links and a row of two equal buttons on a white
 * panel. Each link carries an AgreementLinkSpan made with the activity, and the agree button hands
 * both the dialog and the activity to AgreeClickListener.
 */
package agreement

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.ahzy.common.module.AhzySplashActivity

/**
 * The user agreement asked for on the first start: the two links open the user agreement and the
 * privacy policy; Agree stores the consent and lets the splash go on (AgreeClickListener),
 * Disagree closes the app.
 */
class AgreementDialog(val activity: AhzySplashActivity) : Dialog(activity) {

    init {
        // Back presses and outside taps are ignored, so the only ways out are the two buttons.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val density = activity.resources.displayMetrics.density
        // This is 20dp in pixels: a density of 3.0 gives 60px, and the buttons use half of that
        // (30px) above and below.
        val padding = (20 * density).toInt()
        val message = SpannableStringBuilder("欢迎使用！请您仔细阅读并充分理解")
        appendLink(message, AgreementLinkSpan.TYPE_USER, "用户协议")
        message.append("和")
        appendLink(message, AgreementLinkSpan.TYPE_PRIVACY, "隐私政策")
        message.append("，点击“同意”即表示您已阅读并同意上述条款。")
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(Color.WHITE)
            addView(TextView(activity).apply {
                text = "用户协议与隐私政策"
                gravity = Gravity.CENTER
                setTextColor(Color.BLACK)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            })
            addView(TextView(activity).apply {
                text = message
                // Without LinkMovementMethod, taps on the spans never reach AgreementLinkSpan and
                // the links behave as plain text.
                movementMethod = LinkMovementMethod.getInstance()
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                setPadding(0, padding, 0, padding)
            })
            val buttons = LinearLayout(activity).apply { orientation = LinearLayout.HORIZONTAL }
            buttons.addView(TextView(activity).apply {
                text = "不同意"
                gravity = Gravity.CENTER
                setPadding(0, padding / 2, 0, padding / 2)
                setOnClickListener {
                    // The dialog is dismissed before the activity finishes, so its window is not
                    // left attached to a finishing activity.
                    dismiss()
                    activity.finish()
                }
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            buttons.addView(TextView(activity).apply {
                text = "同意"
                gravity = Gravity.CENTER
                setPadding(0, padding / 2, 0, padding / 2)
                setOnClickListener(AgreeClickListener(this@AgreementDialog, activity))
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            addView(buttons)
        }
        setContentView(content)
        // A transparent window background lets the white panel's own edges show instead of the
        // theme's dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun appendLink(builder: SpannableStringBuilder, type: Int, title: String) {
        // The span starts at the length before appending. With the 16-character opening, the first
        // link covers 16 to 22, brackets included.
        val start = builder.length
        builder.append("《").append(title).append("》")
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended right after the link, such as the joining
        // character, outside the span.
        builder.setSpan(AgreementLinkSpan(activity, type, title), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
