/*
 * Exercises the chat input's media path against the stub IM server held by ChatSession. pick
 * writes a file into the cache dir, clicks through fixed child positions of the input layout, and
 * then hands the file straight to the picture selector's result listener, so no picker UI runs.
 * The test sends two images and a video and checks that the server stored the exact bytes. It then
 * posts an incoming image and PDF, saves the image from the preview, and follows the file page
 * through to a viewer intent whose content Uri yields the PDF text.
 */
package com.android.twines.chatmedia

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.strings.LocalizationManager
import com.library.AppConfig
import com.library.ImagePreviewActivity1
import com.tencent.qcloud.tuikit.tuichat.component.file.FileViewActivity
import com.twines.app.R
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.android.twines.TestServers.waitUntil
import com.android.twines.chat.ChatSession
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Images and video picked or shot in the chat input are uploaded and sent; an incoming image opens in the viewer and saves, a file downloads and opens. */
@RunWith(RobolectricTestRunner::class)
class ChatMediaTest {
    /**
     * A getter, so every access reads ChatSession.im as it is at that moment.
     */
    private val im get() = ChatSession.im

    /**
     * The action index chooses which child of the second panel is clicked; the tests use 0 and 1.
     */
    private fun pick(f: com.android.twines.ui.fragment.chat.GroupChatFragment, action: Int, name: String, type: String = "image/png", data: ByteArray = png) {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        file.writeBytes(data)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the picker ignores a second open within 600 ms
        val input = f.chatFragment.chatView.inputLayout
        ((input.getChildAt(1) as ViewGroup).getChildAt(2)).performClick()
        ((input.getChildAt(2) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(action).performClick()
        // Passes one LocalMedia, built from the file path and MIME type, to the selector's
        // registered result listener as if it had been chosen, which starts the upload path.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia.generateLocalMedia(file.path, type)))
    }

    /**
     * Pops the activity's started-intent queue, keeping the last non-null intent, until one names
     * class c; intents for other classes are dropped on the way.
     */
    private fun started(a: android.app.Activity, c: Class<*>): android.content.Intent {
        var i: android.content.Intent? = null
        waitUntil { i = shadowOf(a).nextStartedActivity ?: i; i?.component?.className == c.name }
        return i!!
    }

    /**
     * A 40 by 30 PNG encoded once with ImageIO (type 1 is BufferedImage.TYPE_INT_RGB); every image
     * sent or received uses these bytes, so byte equality checks the upload.
     */
    private val png = java.io.ByteArrayOutputStream().also { ImageIO.write(BufferedImage(40, 30, 1), "png", it) }.toByteArray()

    /**
     * Null when there is no toast or its view has no android.R.id.message text.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun imagesPickedAndShotAreSentAndIncomingMediaOpens() {
        val (me, pal, id, m, f) = ChatSession.friendChat()
        pick(f, 0, "a.png")
        waitUntil { im.chat(id).msgs.any { it.fromId == me.imUserId && it.messageType == 1 } }
        pick(f, 1, "b.png")
        waitUntil { im.chat(id).msgs.count { it.fromId == me.imUserId && it.messageType == 1 } == 2 }
        // Every listed message must carry a url whose stored bytes equal png, so this holds only
        // while the chat holds just these image uploads.
        assertTrue(im.chat(id).msgs.all { im.files[org.json.JSONObject(it.message).getString("url")].contentEquals(png) })
        pick(f, 0, "c.mp4", "video/mp4", "movie".toByteArray())
        waitUntil { im.chat(id).msgs.any { it.messageType == 4 } }
        // The video is checked by the bytes stored under its videoUrl, taken from the last message
        // in the chat.
        assertEquals("movie", String(im.files[org.json.JSONObject(im.chat(id).msgs.last().message).getString("videoUrl")]!!))
        im.files["in.png"] = png; im.files["in.pdf"] = "%PDF-1.4 notes".toByteArray()
        // Width 40 and height 30 match the png, and size is its real byte count.
        im.post(id, pal.imUserId, 1, """{"url":"in.png","thumbUrl":"in.png","size":${png.size},"width":40,"height":30}""", null)
        im.post(id, pal.imUserId, 2, """{"fileName":"notes.pdf","fileSize":14,"url":"in.pdf"}""", null)
        waitUntil { ChatSession.list(f).count { !it.isSelf } == 2 }
        // Destructures the two received rows in posting order, the image first and then the file.
        val (img, doc) = ChatSession.list(f).filter { !it.isSelf }
        // the image opens in the viewer, whose download button saves it to the album
        ChatSession.clicks(f).onMessagePicClick(null, ChatSession.list(f).indexOf(img), img, 0)
        val v = Robolectric.buildActivity(ImagePreviewActivity1::class.java, started(f.requireActivity(), ImagePreviewActivity1::class.java)).setup().get()
        // The viewer's current page must map back to the clicked message's id in AppConfig's image
        // list.
        assertEquals(img.id, AppConfig.getInstance().imageList()[v.viewPager.currentItem].msgId)
        v.findViewById<View>(R.id.img_download).performClick()
        waitUntil { toast() == LocalizationManager.translate("toast_save_success") }
        // the file row opens the file page, which downloads it and then hands it to a viewer app
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the row's double-tap guard
        // Climbs from ll_file through its parents and clicks the first view that has a click
        // listener, because the listener may sit on an ancestor.
        generateSequence(ChatMediaSession.row(f, doc).findViewById<View>(R.id.ll_file)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val fv = Robolectric.buildActivity(FileViewActivity::class.java, app.nextStartedActivity).setup().get()
        // The first click starts the download, and the wait holds until the button's label turns
        // into the open-in-other-app text; only then does the second click launch the external
        // viewer.
        fv.findViewById<View>(R.id.button_view).performClick()
        waitUntil { (fv.findViewById<View>(R.id.button_view) as TextView).text == LocalizationManager.translate("file_open_in_other_app") }
        fv.findViewById<View>(R.id.button_view).performClick()
        val open = app.nextStartedActivity
        assertEquals("content", open.data!!.scheme) // a file Uri may not leave the app
        // Reading through the content resolver checks both the MIME type and that the granted Uri
        // serves the downloaded bytes.
        assertEquals("application/pdf" to "%PDF-1.4 notes", open.type to RuntimeEnvironment.getApplication().contentResolver.openInputStream(open.data!!)!!.reader().readText())
    }
}
