/*
 * Combines a gender-and-age badge with one optional identity image, inflated from layout_id_label.
 * updateLabel passes gender and age to the gender view and then chooses the image. setInfo calls
 * it with the matching fields of a FriendInfoBean.
 */
package com.android.twines.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.android.twines.R
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.yz.fastimage.FastImageView
import kotlin.jvm.JvmOverloads

class TwinesIdLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var genderView: TwinesGenderView
    lateinit var idImage: FastImageView
    lateinit var strangerImage: FastImageView

    init {
        setWillNotDraw(false)

        val rootLayout = LayoutInflater.from(context).inflate(R.layout.layout_id_label, this, true)
        genderView = rootLayout.findViewById(R.id.gender_view)
        idImage = rootLayout.findViewById(R.id.iv_id)
        strangerImage = rootLayout.findViewById(R.id.iv_stranger)
    }

    fun updateLabel(
        gender: String,
        age: Int,
        isVIP: Boolean = false,
        isIdentification: Boolean = false,
        isFriend:Boolean = false
    ) {
        genderView.applyGender(gender ?: "M", age)
        // VIP takes priority over identification: when both are true only the VIP image is shown.
        // When neither is true the image is GONE and takes up no space.
        if (isVIP) {
            idImage.visibility = View.VISIBLE
            idImage.setImage("user_vip.png")
        } else if (isIdentification) {
            idImage.visibility = View.VISIBLE
            idImage.setImage("authentication.png")
        } else {
            idImage.visibility = View.GONE
        }
    }

    fun setInfo(friendInfoBean: FriendInfoBean)  {
        updateLabel(friendInfoBean.gender, friendInfoBean.age, friendInfoBean.isVIP, friendInfoBean.isIdentification, friendInfoBean.isFriend)
    }

}
