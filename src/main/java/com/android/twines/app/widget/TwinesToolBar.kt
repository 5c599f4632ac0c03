/*
 * Shows a toolbar built from an inflated layout with a title, a left image, a right text and two
 * right images. Construction reads the title, left image, boldness and color from XML attributes,
 * applies them, and makes the left image finish the hosting activity. Callers then use configure
 * or one of its three shortcuts to set the content and attach click handlers. The right text and
 * the first right image replace each other, because each setter hides the other view.
 */
package com.android.twines.app.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.android.twines.R
import com.yz.fastimage.FastImageView

class TwinesToolBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : Toolbar(context, attrs) {
    private var title: String? = ""
    private var boldTitle: Boolean = true
    private var titleColor = 0
    private var leftImageName: String? = null
    var titleTextView: TextView
    var rightTextView: TextView
    private var leftImageView: FastImageView
    var rightImageView1: FastImageView
    var rightImageView2: FastImageView

    init {
        // Zero insets let the inflated layout use the toolbar's full width.
        setContentInsetsRelative(0, 0)
        if (attrs != null) {
            // Attributes are read by index, so indices 0 to 3 must match the order of the
            // TwinesToolBar styleable entries. The array is recycled once they are read.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TwinesToolBar)
            title = typedArray.getString(1)
            titleColor = typedArray.getColor(3, 0)
            leftImageName = typedArray.getString(0)
            boldTitle = typedArray.getBoolean(2, true)
            typedArray.recycle()
        }
        val view = LayoutInflater.from(context).inflate(R.layout.twines_toolbar, this)
        titleTextView = view.findViewById(R.id.tvTitle)
        rightTextView = view.findViewById(R.id.tvRight)
        leftImageView = view.findViewById(R.id.ivLeft)
        rightImageView1 = view.findViewById(R.id.ivRight1)
        rightImageView2 = view.findViewById(R.id.ivRight2)
        titleTextView.text = title
        // A color of 0 counts as unset, so the layout's own text color stays in place.
        if (titleColor != 0) titleTextView.setTextColor(titleColor)
        if (boldTitle) titleTextView.typeface = Typeface.DEFAULT_BOLD
        else titleTextView.typeface = Typeface.DEFAULT
        leftImageName?.let { leftImageView.setImage(it) }
        // The click finishes only a FragmentActivity context. With any other context it does
        // nothing.
        leftImageView.setOnClickListener { finishActivity() }

    }

    private fun finishActivity() {
        (context as? FragmentActivity)?.finish()
    }

    fun configure(
            title: String,
            rightText: String = "",
            leftImageName: String = "left_back.xml",
            rightImageName: String = "",
            leftClick: () -> Unit = { finishActivity() },
            rightClick: () -> Unit = { finishActivity() }
    ) {
        // The setters run before the clicks are wired, so the visibility checks below see the new
        // state. Example: rightText "Save" with no image leaves the image step as a no-op, shows
        // the text, and gives the text rightClick.
        setTitle(title)
        setRightText(rightText)
        setRightImage(rightImageName)
        setLeftImage(leftImageName)
        leftImageView.setOnClickListener { leftClick.invoke() }
        // If both a right text and a right image are given, the image step runs after the text
        // step and hides the text. The image is shown and receives the handler.
        if (rightImageView1.visibility == View.VISIBLE && rightImageName.isNotEmpty())
            rightImageView1.setOnClickListener { rightClick.invoke() }
        else if (rightTextView.visibility == View.VISIBLE && rightText.isNotEmpty())
            rightTextView.setOnClickListener { rightClick.invoke() }
    }

    /**
     * 标题栏左边返回 右侧无内容
     */
    fun configureTitleLeft(
            title: String,
            leftClick: () -> Unit = { finishActivity() }
    ) {
        configure(title, leftClick = leftClick)
    }

    /**
     * 标题栏左边返回 右侧为图片
     */
    fun configureTitleRightImage(
            title: String,
            rightImageName: String,
            rightClick: () -> Unit = {}
    ) {
        // Unlike the other shortcuts, the default right click here does nothing.
        configure(title, rightImageName = rightImageName, rightClick = rightClick)
    }

    /**
     * 标题栏左边返回 右侧为文字
     */
    fun configureTitleRightText(
            title: String,
            rightText: String,
            rightClick: () -> Unit = { finishActivity() }
    ) {
        configure(title, rightText, rightClick = rightClick)
    }

    fun setLeftImage(imageName: String) {
        // A blank name hides the left image.
        if (imageName.isBlank()) {
            leftImageView.visibility = View.GONE
        } else {
            leftImageView.visibility = View.VISIBLE
            leftImageView.setImage(imageName)
        }
    }

    fun setRightImage(imageName: String) {
        // A blank name returns early and changes nothing, so any earlier right text stays visible.
        if (imageName.isBlank()) return
        rightTextView.visibility = View.GONE
        rightImageView1.visibility = View.VISIBLE
        rightImageView1.setImage(imageName)
    }

    fun setRightText(text: String) {
        if (text.isBlank()) return
        rightImageView1.visibility = View.GONE
        rightTextView.visibility = View.VISIBLE
        rightTextView.text = text
    }

    fun setTitle(title: String) {
        titleTextView.text = title
    }
}
