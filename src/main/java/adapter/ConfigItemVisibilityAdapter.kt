/*
 * Static helpers that the layouts' binding classes call to toggle visibility, attach click
 * listeners and load images. Several names are aliases that forward to one implementation.
 */
package adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Binding adapters for visibility, clicks and images, called by the data-binding classes. */
object ConfigItemVisibilityAdapter {

    /** Shown when [visible], else set to [hiddenVisibility] (GONE unless given). */
    @JvmStatic
    @JvmOverloads
    fun setVisible(view: View, visible: Boolean, hiddenVisibility: Int = View.GONE) {
        // Passing View.INVISIBLE as hiddenVisibility keeps the hidden view's space in the layout,
        // while the default GONE removes it.
        view.visibility = if (visible) View.VISIBLE else hiddenVisibility
    }

    /**
     * Alias of setVisible that always hides with GONE.
     */
    @JvmStatic
    fun bindVisibility(view: View, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun bindVisible(view: View, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setClickListener(view: View, listener: View.OnClickListener?) {
        // A null listener removes any earlier click listener.
        view.setOnClickListener(listener)
    }

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) = setClickListener(view, listener)

    /** The page (a click listener) handles the view's clicks. */
    @JvmStatic
    fun applyPageState(view: View, page: View.OnClickListener?) = setClickListener(view, page)

    /** Loads [url] with Glide; [placeholder] shows while loading and when there is no image. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?) {
        // Because the placeholder is also passed to error, a null url or a failed load leaves the
        // placeholder showing.
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view)
    }
}
