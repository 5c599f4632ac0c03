/*
 * Exercises data binding three ways. Every layout listed by DataBinderMapperImpl is inflated, and
 * its binding class and view fields are checked. The login fragment then checks one-way bindings,
 * two-way text bindings and click handlers. The layout loop collects every failure into one list,
 * so one run reports all the broken layouts together.
 */
package com.android.twines.shared

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import android.view.View
import androidx.databinding.DataBindingUtil
import com.android.twines.DataBinderMapperImpl
import com.android.twines.TestServers.waitUntil
import com.android.twines.me.MeSession
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.fragment.login.ForgetPasswordFragment
import com.android.twines.ui.fragment.login.LoginAccountFragment
import com.android.twines.viewmodel.state.LoginRegisterViewModel
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric

/** Layouts, binding classes and the data-binding glue. */
@RunWith(RobolectricTestRunner::class)
class BindingTest {
    /**
     * One host activity whose inflater serves every layout.
     */
    private val host by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    @Test
    fun everyMapperLayoutInflatesToItsImplWithItsViews() {
        val bad = ArrayList<String>()
        for ((tag, res) in DataBinderMapperImpl.LayoutTagIds.layoutIdsByTag) {
            // Derives the expected class from the tag. For example, layout/activity_main_0 gives
            // activity_main, which is split on '_' and capitalised into ActivityMainBindingImpl.
            val name = tag.removePrefix("layout/").removeSuffix("_0")
            val cls = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            try {
                val b = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(host.layoutInflater, res, FrameLayout(host), true)
                // A wrong or null binding is recorded, and its field check is skipped.
                if (b?.javaClass?.simpleName != cls) { bad += "$name: ${b?.javaClass?.simpleName}"; continue }
                var c: Class<*> = b.javaClass
                // Walks up to Any so that view fields declared on superclasses are checked as well
                // as the Impl's own. Static fields are skipped.
                while (c != Any::class.java) {
                    c.declaredFields.filter { View::class.java.isAssignableFrom(it.type) && !java.lang.reflect.Modifier.isStatic(it.modifiers) }
                        .forEach { it.isAccessible = true; if (it.get(b) == null) bad += "$name.${it.name} null" }
                    c = c.superclass
                }
            } catch (e: Throwable) { bad += "$name: ${generateSequence(e) { it.cause }.last()}" }
        }
        assertTrue(bad.joinToString("\n"), bad.isEmpty())
        // Pins the layout count, so adding or removing a layout shows up here.
        assertEquals(189, DataBinderMapperImpl.LayoutTagIds.layoutIdsByTag.size)
    }

    @Test
    fun variableShowsAfterPendingBindings() {
        val f = MeSession.open<LoginAccountFragment>()
        // etAccount is bound to region, as the assertion below shows.
        val vm = LoginRegisterViewModel().apply { region.set("acc42"); password.set("pw") }
        f.mDatabind.setVariable(com.android.twines.BR.viewModel, vm)
        // executePendingBindings applies the queued bindings now, so the text can be read at once.
        f.mDatabind.executePendingBindings()
        assertEquals("acc42", f.mDatabind.etAccount.text.toString())
        vm.password.set("pw2") // a field change rebinds too
        f.mDatabind.executePendingBindings()
        assertEquals("pw2", f.mDatabind.etPassword.text.toString())
    }

    @Test
    fun typedTextGoesBackToItsField() {
        val f = MeSession.open<LoginAccountFragment>()
        // setText alone changes the ViewModel fields, with no pending step, which shows the
        // bindings are two-way.
        f.mDatabind.etAccount.setText("typed1")
        f.mDatabind.etPassword.setText("secret1")
        assertEquals("typed1", f.mViewModel.region.get())
        assertEquals("secret1", f.mViewModel.password.get())
    }

    @Test
    fun clickReachesItsHandler() {
        val f = MeSession.open<LoginAccountFragment>()
        val masked = f.mViewModel.agreed.get()
        // The password eye flips agreed. The forget-password link opens ForgetPasswordFragment in
        // ContainerActivity.
        f.mDatabind.ivShowPassword.performClick()
        assertEquals(!masked, f.mViewModel.agreed.get())
        f.mDatabind.tvForgetPassword.performClick()
        val next = shadowOf(f.requireActivity()).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, next.component!!.className)
        assertEquals(ForgetPasswordFragment::class.java.canonicalName, next.getStringExtra("fragment"))
    }
}
