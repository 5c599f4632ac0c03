// Stand-in for the members that the app's customised PictureSelector adds to io.github.lucksiege:pictureselector
// (the served v3.11.1 lacks them): the chat gallery's emoji list, @-mentions and caption box, a muted preview and two
// style switches. The served picker has no caption box, so the caption comes back as it was given and the edit
// callback is never called.
package com.luck.picture.lib.basic

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import java.util.WeakHashMap

private val captions = WeakHashMap<PictureSelectionModel, String>()

fun PictureSelectionModel.setSteadyEmojiList(list: List<String>) = this
fun PictureSelectionModel.setAtNames(names: List<String>) = this
fun PictureSelectionModel.setAtIds(ids: List<String>) = this
fun PictureSelectionModel.isGroupChat(groupChat: Boolean) = this
fun PictureSelectionModel.isAttachmentTextSupport(support: Boolean) = this
fun PictureSelectionModel.isChat(chat: Boolean) = this
fun PictureSelectionModel.setEditTextContent(text: String) = apply { captions[this] = text }
val PictureSelectionModel.editTextContent: String get() = captions[this] ?: ""

fun PictureSelectionModel.forResult(
    listener: OnResultCallbackListener<LocalMedia>,
    onEditText: (List<String>?, List<String>?, String?) -> Unit
) = forResult(listener)

fun PictureSelectionPreviewModel.isMutePlayVideo(mute: Boolean) = this
fun PictureSelectionPreviewModel.isHidePreviewDownloadBtn(hide: Boolean) = this
fun SelectMainStyle.setPreviewGoneCompleteSelect(gone: Boolean) {}
fun TitleBarStyle.setHideDownload(hide: Boolean) {}
