/*
 * Tests TemplateActivity. Its tabs come from the server's template categories, and each tab is a
 * TemplateFragment page that loads more on request. Tapping a cover plays that template, and
 * useButton posts the template to the editor. The helpers find a page by its categoryId argument
 * once it shows rows, reach a row's binding, scroll a row into view, and list the positions whose
 * isPlay is set. The tests check that only the last template tapped plays, across pages and after
 * a refresh.
 */
package com.eldenex.dubbing.ui.home

import androidx.databinding.DataBindingUtil
import app.dubbing.binding.BaseTemplateBinding
import com.eldenex.dubbing.ui.AppLauncher
import com.eldenex.dubbing.ui.ai.DubbingEditActivity
import com.eldenex.dubbing.ui.registerEventBus
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norbevex.basal.http.BaseRequest
import com.norbevex.basal.model.bean.DubbingContentBean
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.TestServer

@RunWith(RobolectricTestRunner::class)
class TemplateActivityTest {

    private lateinit var activity: TemplateActivity

    @Before
    fun openTheTemplates() {
        TestServer.start()
        registerEventBus()
        // Builds and sets up the activity directly, after the server and the event bus are ready.
        activity = Robolectric.buildActivity(TemplateActivity::class.java).setup().get()
    }

    /** The page of template category [id], once its first templates show. */
    private fun page(id: Int): TemplateFragment {
        lateinit var page: TemplateFragment
        AppLauncher.waitFor("the templates of $id") {
            // page is assigned inside the wait. A page not yet created, or one without rows, makes
            // the wait poll again.
            page = activity.supportFragmentManager.fragments.filterIsInstance<TemplateFragment>()
                .singleOrNull { it.requireArguments().getInt("categoryId") == id } ?: return@waitFor false
            page.mBinding.rvTemplate.childCount > 0
        }
        return page
    }

    private fun TemplateFragment.row(position: Int) =
        DataBindingUtil.getBinding<BaseTemplateBinding>(mBinding.rvTemplate.findViewHolderForAdapterPosition(position)!!.itemView)!!

    private fun TemplateFragment.shown(position: Int): BaseTemplateBinding {
        mBinding.rvTemplate.scrollToPosition(position)
        AppLauncher.waitFor("row $position") { mBinding.rvTemplate.findViewHolderForAdapterPosition(position) != null }
        return row(position)
    }

    /**
     * Lists the positions whose isPlay is set; the tests expect at most one.
     */
    private fun TemplateFragment.playing() = adapter.list!!.indices.filter { adapter.list!![it].isPlay }

    @Test
    fun theServersCategoriesAreTabsAndLoadMoreAppendsTheNextPage() {
        val tabs = activity.mBinding.tabLayout
        AppLauncher.waitFor("the tabs") { tabs.tabCount > 0 }
        assertEquals(listOf("促销", "开业", "节日"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        val first = page(1)
        assertEquals("促销广告模版", activity.mBinding.includeTitle.titleText.text)
        // Fetches page 1 of category 1 straight from the server, to compare its ids, first title
        // and total with the screen.
        val server = runBlocking { BaseRequest.getInstance().getTemplatesList(1, -1, 1) }.data
        assertEquals(server.data.map { it.id }, first.adapter.list!!.map { it.id })
        assertEquals(server.data[0].title, first.row(0).titleText.text)

        first.mBinding.srlTemplate.autoLoadMore()
        // Load more ends when the adapter holds all 22 items: 20 from page 1 and 2 from page 2.
        AppLauncher.waitFor("page 2") { first.adapter.itemCount == server.total }
        assertEquals(22, server.total)
        assertFalse(first.mBinding.srlTemplate.autoLoadMore())

        // the item played last is gone after a refresh back to page 1; another one still plays
        first.shown(21).coverImage.performClick()
        // The refresh is tried only after the load-more state has returned to None.
        AppLauncher.waitFor("the load to end") { first.mBinding.srlTemplate.state == RefreshState.None }
        assertTrue(first.mBinding.srlTemplate.autoRefresh())
        // The refresh returns the list to 20 rows, dropping item 21, which was playing.
        AppLauncher.waitFor("the refresh") { first.adapter.itemCount == 20 }
        first.shown(0).coverImage.performClick()
        // After the refresh, only row 0 plays.
        assertEquals(listOf(0), first.playing())
    }

    @Test
    fun onlyTheLastTemplatePlayedPlaysAcrossCategoryPages() {
        val first = page(1)
        first.row(0).coverImage.performClick()
        first.row(1).coverImage.performClick()
        // Tapping row 1 after row 0 stops row 0, so only position 1 plays.
        assertEquals(listOf(1), first.playing())
        // This always-true wait only lets pending UI work run before the icons are read.
        AppLauncher.waitFor("the rows") { true }
        assertEquals(listOf(false, true), listOf(first.row(0).iconImage.isSelected, first.row(1).iconImage.isSelected))

        // Switching the pager creates the page of category 2.
        activity.mBinding.viewPager.currentItem = 1
        val second = page(2)
        second.row(0).coverImage.performClick()
        // Playing on page 2 stops page 1 asynchronously, so the test waits for it.
        AppLauncher.waitFor("the first page to stop") { first.playing().isEmpty() }
        assertEquals(listOf(0), second.playing())
        AppLauncher.waitFor("the rows") { true }
        assertFalse(first.row(1).iconImage.isSelected)

        // back on the first page, the item stopped from the other page plays again
        activity.mBinding.viewPager.currentItem = 0
        // Tapping row 1 again plays it, even though it was stopped from the other page.
        first.row(1).coverImage.performClick()
        assertEquals(listOf(1), first.playing())
    }

    @Test
    fun useOpensTheEditorWithTheTemplatesDubberAndText() {
        var posted: DubbingContentBean? = null
        // Observes the editDubbingContent channel forever so that the post from useButton is
        // caught.
        LiveEventBus.get<DubbingContentBean>("editDubbingContent").observeForever { posted = it }
        val template = page(1).adapter.list!![0]
        page(1).row(0).useButton.performClick()
        AppLauncher.waitFor("the post") { posted != null }
        // The posted bean carries the template's dubber id and its text.
        assertEquals(listOf(template.dubber.id, template.text), listOf(posted!!.dubberId, posted!!.dubbingContent))
        assertTrue(AppLauncher.next() is DubbingEditActivity)
    }
}
