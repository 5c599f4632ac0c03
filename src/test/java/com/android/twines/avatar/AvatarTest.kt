package com.android.twines.avatar

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import android.widget.CompoundButton
import android.widget.SeekBar
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.avatar.bridge.*
import java.util.concurrent.CountDownLatch
import app.util.ClickGuard
import com.android.twines.R
import com.android.twines.TestServers.waitUntil
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.app.widget.dialog.AnimojiControlDialog
import com.android.twines.calls.CallFlow
import com.android.twines.calls.CallSession
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.activity.VoiceTelephoneActivity
import io.agora.rtc2.RtcEngine
import com.android.twines.ui.fragment.home.MatchFragment
import com.android.twines.ui.fragment.home.MatchingFragment
import com.faceunity.core.faceunity.FURenderKit
import com.faceunity.core.support.NativeRenderer
import com.faceunity.nama.data.AnimojiDataSource
import io.agora.base.VideoFrame
import model.AnimationData
import model.BundleRef
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** P14: the animoji picker and beauty controls of video calls and matching, and the avatar scene bridge. */
@RunWith(RobolectricTestRunner::class)
class AvatarTest : CallFlow() {
    private val kit get() = FURenderKit.getInstance()
    private val cat = AnimojiDataSource.ITEMS[1].bundlePath

    /** Robolectric's clock starts anew per test; the app's click guard keeps the last test's times. */
    @Before fun clock() { ClickGuard.mLastClickTime = 0; ClickGuard.mLastClickTimes.clear() }

    /** The camera hands the RTC engine a frame: the beauty renderer's surface comes up. */
    private fun frame() = engine!!.videoFrameObserver.onCaptureVideoFrame(0, VideoFrame())

    private fun picker(a: FragmentActivity, open: () -> Unit): View {
        later(); open(); CallSession.settle()
        return (a.supportFragmentManager.fragments.last { it is AnimojiControlDialog }).requireView()
    }

    private fun pick(d: View, p: Int) {
        val rv = (d as ViewGroup).children.first { it.id == R.id.recycler_view } as RecyclerView // the picker's own, beside the beauty panel's
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(p)!!.itemView.performClick()
    }

    private fun hangUp(c: Call) {
        later(); press(c.v.mDatabind.btnHangUp)
        waitUntil { status == CallStatusType.NOTHING.type && TelephoneManger.instance.beautyManager == null }
    }

    /** Picking an avatar in a video call and in matching loads its bundle on the renderer; "none", hang-up or leaving removes it. */
    @Test
    fun avatarPickedInVideoCallAndMatching() {
        val c = ring(); answer(c); frame()
        val d = picker(c.v) { c.v.mDatabind.click!!.showAnimojiDialog() }
        pick(d, 1); assertEquals(listOf(cat), kit.bundles)
        val n = kit.removed.size; pick(d, 1); assertEquals(n, kit.removed.size) // the picked one again: no reload
        pick(d, 0); assertEquals(listOf<String>(), kit.bundles); assertEquals(cat, kit.removed.last())
        pick(d, 2); val dog = AnimojiDataSource.ITEMS[2].bundlePath; assertEquals(listOf(dog), kit.bundles)
        hangUp(c)
        assertEquals(listOf<String>(), kit.bundles); assertEquals(dog, kit.removed.last())
        val a = c.f.requireActivity()
        val mc = Robolectric.buildActivity(ContainerActivity::class.java, Intent(a, ContainerActivity::class.java).putExtra("fragment", MatchingFragment::class.java.name)
            .putExtra("bundle", bundleOf("matchModel" to MatchFragment.MatchModel(callTypeEnum = 2)))).setup(); val m = mc.get()
        val f = m.supportFragmentManager.fragments.first { it is MatchingFragment } as MatchingFragment
        frame()
        pick(picker(m) { f.mDatabind.click!!.showAnimojiDialog() }, 1); assertEquals(listOf(cat), kit.bundles)
        val removed = kit.removed.size
        later(); f.mDatabind.click!!.onCancelMatch(); CallSession.settle()
        waitUntil { m.isFinishing }; mc.pause().stop().destroy()
        assertEquals(listOf<String>(), kit.bundles); assertEquals(removed + 1, kit.removed.size)
    }

    /** Recreating the video call screen (a rotation) brings the open avatar picker back with its avatars. */
    @Test
    fun avatarPickerComesBackAfterCallScreenRecreated() {
        val (_, b, m) = CallSession.friends()
        dial(chat(m, b), 1)
        val vc = Robolectric.buildActivity(VoiceTelephoneActivity::class.java, started(VoiceTelephoneActivity::class.java.name)).setup()
        waitUntil { engine?.joined == true }
        RtcEngine.remoteUserJoined(b.userId.toInt())
        waitUntil { status == CallStatusType.CALLING.type }
        frame()
        picker(vc.get()) { vc.get().mDatabind.click!!.showAnimojiDialog() }
        vc.recreate(); CallSession.settle()
        val d = vc.get().supportFragmentManager.fragments.last { it is AnimojiControlDialog }.requireView() as ViewGroup
        assertEquals(AnimojiDataSource.ITEMS.size, (d.children.first { it.id == R.id.recycler_view } as RecyclerView).adapter!!.itemCount)
        later(); press(vc.get().mDatabind.btnHangUp)
        waitUntil { status == CallStatusType.NOTHING.type && TelephoneManger.instance.beautyManager == null }
    }

    /** The scene commands reach the engine in the order given; a swapped-out or replaced bundle is destroyed. */
    @Test
    fun sceneCommandsReachEngineInOrder() {
        val r = NativeRenderer.instance; val n = r.calls.size
        val s = SceneController { it.run() } // nothing in the program creates the scene yet: its render thread runs in place
        RunAndCountDownTask("hair.bundle", s, CountDownLatch(1)).run()
        val h = r.calls[n].substringAfterLast(' ').toInt() - 1 // handles count on from earlier tests
        s.post(ApplyAnimationAction(s, AnimationData(listOf("prop.bundle"), listOf("wave.bundle")), 7, AnimationData(listOf(), listOf("wave.bundle"))))
        s.post(SwapBundlesTask(s, BundleRef("hat.bundle"), 7, BundleRef("hair.bundle")))
        s.post(ReplaceBundlesTask(s, arrayListOf(BundleRef("coat.bundle")), 7, arrayListOf(BundleRef("hat.bundle"))))
        s.post { s.withScene(1, ClearSceneAction) }
        assertEquals(listOf("createItem hair.bundle #1", "createItem prop.bundle #2", "createItem wave.bundle #3", "createInstance 7 #4",
            "playAnimation #4 [#3] true", "bindItems #4 [#2, #3]",
            "createItem hat.bundle #5", "unbindItems #4 [#1]", "bindItems #4 [#5]", "destroyItem #1",
            "createItem coat.bundle #6", "unbindItems #4 [#5]", "bindItems #4 [#6]", "destroyItem #5", "createScene #7", "clearScene #7").map { it.replace(Regex("#(\\d)")) { m -> "${h + m.groupValues[1].toInt()}" } }, r.calls.drop(n))
    }

    /** Swapping out a bundle that was never loaded binds the new one and unbinds or destroys nothing. */
    @Test
    fun swapFromUnloadedBundleUnbindsNothing() {
        val r = NativeRenderer.instance; val n = r.calls.size
        val s = SceneController { it.run() }
        s.post(SwapBundlesTask(s, BundleRef("new.bundle"), 3, BundleRef("never.bundle"))); RunAndCountDownTask("new.bundle", s, CountDownLatch(1)).run()
        assertEquals(listOf("createItem", "createInstance", "bindItems"), r.calls.drop(n).map { it.substringBefore(' ') })
    }
}
