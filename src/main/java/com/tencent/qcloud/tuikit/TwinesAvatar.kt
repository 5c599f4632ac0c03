/*
 * Avatar view that inflates its layout into itself and routes each setter to one of two
 * FastImageView children, the avatar or the frame. The avatar starts on a local default image
 * until a setter replaces it, and only the two-argument setAvatar and setAvatarFrame touch the
 * frame.
 */
package com.tencent.qcloud.tuikit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.tencent.qcloud.tuikit.tuichat.R
import com.yz.fastimage.FastImageView

class TwinesAvatar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context,attrs){

    private var ivAvatar: FastImageView
    private var ivAvatarFrame: FastImageView


    init {
        // Passing this as the root attaches the layout here, so findViewById below searches this
        // view.
        val inflate = LayoutInflater.from(context).inflate(R.layout.twines_avatar, this@TwinesAvatar)
        ivAvatar = inflate.findViewById<FastImageView>(R.id.ivTAvatar)
        ivAvatar.setImage("default_avatar.png")
        ivAvatarFrame = inflate.findViewById<FastImageView>(R.id.ivAvatarFrame)
    }

    fun setAvatar(avatar:String,avatarFrame:String?){
        ivAvatar.setImageHeaderUrl(avatar)
        ivAvatarFrame.setAvatarFrameUrl(avatarFrame)
    }

    fun setAvatar(avatar:String){
        ivAvatar.setImageHeaderUrl(avatar)
    }

    fun setAvatarFrame(avatarFrame: String) {
        ivAvatarFrame.setAvatarFrameUrl(avatarFrame)
    }

    fun setGroupImage(imageName:String){
        ivAvatar.setGroupImageHeaderUrl(imageName)
    }


    fun setLocalImage(imageName:String){
        ivAvatar.setImage(imageName)
    }
}
