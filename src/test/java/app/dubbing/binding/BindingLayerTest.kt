/*
 * Checks the generated data-binding layer: every layout the binder mapper knows must inflate to
 * its binding with all public view fields filled, bound beans must reach their views, and a click
 * variable must route taps through the repeat-click guard. Layouts inflate in a context wrapped
 * with the app theme so theme attributes resolve. viewFields() walks the generated class and its
 * bases up to ViewDataBinding, so fields declared on an abstract base binding are checked along
 * with the implementation's own.
 */
package app.dubbing.binding

import android.os.Looper
import android.util.SparseIntArray
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.eldenex.dubbing.DataBinderMapperImpl
import com.eldenex.dubbing.R
import com.eldenex.dubbing.ui.AppLauncher
import com.norbevex.basal.model.bean.AudioBean
import com.norbevex.basal.model.bean.DubberBean
import com.norbevex.basal.model.bean.EmotionBean
import com.norbevex.basal.utils.NoRepeatClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Modifier
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BindingLayerTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * The type argument is not checked here; a mismatch surfaces as a ClassCastException where the
     * result is used.
     */
    private fun <T : ViewDataBinding> inflate(layoutId: Int): T =
        DataBindingUtil.inflate<T>(LayoutInflater.from(context), layoutId, null, false)

    /** Every public view (or included binding) field of the binding and its bases. */
    private fun viewFields(binding: ViewDataBinding) =
        generateSequence<Class<*>>(binding.javaClass) { it.superclass }.takeWhile { it != ViewDataBinding::class.java }
            .flatMap { it.declaredFields.asSequence() }
            .filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) }
            .filter { View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type) }

    @Test
    fun everyMappedLayoutInflatesToItsBindingWithAllItsViews() {
        // Reads the mapper's private static table by reflection; its keys are layout resource ids,
        // one per layout that has a binding.
        val lookup = DataBinderMapperImpl::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
            .apply { isAccessible = true }.get(null) as SparseIntArray
        // Pinned count: adding or removing a binding layout fails here first, so the loop is known
        // to cover them all.
        assertEquals(78, lookup.size())
        for (i in 0 until lookup.size()) {
            // The entry name labels every assertion message, so a failure names its layout.
            val name = context.resources.getResourceEntryName(lookup.keyAt(i))
            val binding = inflate<ViewDataBinding>(lookup.keyAt(i))
            assertNotNull(name, binding)
            // getBinding on the root must return this same instance, showing the root carries its
            // binding tag.
            assertSame(name, binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
            // Runs all binding expressions with every variable still null, which must not throw.
            binding.executePendingBindings()
            for (field in viewFields(binding)) {
                // Included layouts appear as ViewDataBinding fields and are checked for null like
                // views.
                assertNotNull("$name: ${binding.javaClass.simpleName}.${field.name}", field.get(binding))
            }
        }
    }

    /**
     * Only the name, the emotion count and the paid flag vary; emotions get ids 0 until the count,
     * and the audio list starts empty.
     */
    private fun dubber(name: String, emotions: Int, payDubber: Boolean) = DubberBean(
        true, "", MutableList(emotions) { EmotionBean(it, "情绪$it") }, mutableListOf<AudioBean>(), "", "", 7, "简介",
        name, 1, 0, false, true, payDubber, false, false
    )

    @Test
    fun boundBeansShowInTheViews() {
        // a grid row, bound by the list adapter through variable BR.m as the dubber list does
        val list = RecyclerView(context).apply { layoutParams = ViewGroup.LayoutParams(1080, 1920) }
        // A three-column grid whose adapter ties DubberBean models to the row layout; assigning
        // models fills it.
        list.grid(3).setup { addType<DubberBean>(R.layout.dubber_grid_list_recycler_item) }.models =
            listOf(dubber("小林", 3, false), dubber("阿杰", 1, true))
        // Exact measure and layout make the RecyclerView create and bind its view holders; before
        // layout findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val rows = (0..1).map { (list.findViewHolderForAdapterPosition(it) as BindingAdapter.BindingViewHolder).binding as DubberGridItemBinding }
        assertEquals(listOf("小林", "阿杰"), rows.map { it.nameText.text.toString() })
        // The two beans differ in emotion count and in the paid flag, and the test pins the label
        // each combination produces.
        assertEquals(listOf("（3种情绪）", "经典原声"), rows.map { it.emotionsText.text.toString() })
        // mboundView6 is the generated field for a bound view that has no id.
        assertEquals(listOf("付费解锁", "已解锁"), rows.map { it.mboundView6.text.toString() })

        // a row assigned from Kotlin reaches the setter and its rebind
        val flat = inflate<BaseDubberBinding>(R.layout.dubber_flat_recycler_item)
        // Assigning the property calls the generated setter, which only schedules a rebind;
        // executePendingBindings applies it now.
        flat.dubber = dubber("小林", 2, false)
        flat.executePendingBindings()
        assertEquals("小林", flat.nameText.text.toString())
        assertEquals("（2种情绪）", flat.emotionsText.text.toString())

        // the included title bar shows the text its screen binding gives it
        val tabs = inflate<TabsBinding>(R.layout.dubber_activity)
        tabs.executePendingBindings()
        assertEquals("配音员列表", tabs.includeTitle.titleText.text.toString())
    }

    @Test
    fun clickCallbackReachesTheListenerAndDropsARepeatedClick() {
        val clicked = mutableListOf<View>()
        val screen = object : NoRepeatClickListener {
            override fun onNoRepeatClick(v: View) {
                clicked += v
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val binding = inflate<DubbingEditBindingImpl>(R.layout.dubbing_edit_activity)
        binding.setClick(screen)
        binding.executePendingBindings()

        // The guard's last-click time is static and outlives each test, so it is zeroed before the
        // first tap.
        AppLauncher.resetClickGuard()
        binding.dubbingButton.performClick()
        // Comes straight after the tap on a different button and is dropped, so the guard is
        // shared across views, not kept per view.
        binding.settingButton.performClick()
        assertEquals(listOf<View>(binding.dubbingButton), clicked)

        // Advancing the clock by exactly INTERVAL is enough for the next tap to be accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(NoRepeatClickListener.INTERVAL))
        binding.settingButton.performClick()
        assertEquals(listOf<View>(binding.dubbingButton, binding.settingButton), clicked)
    }
}
