/*
 * Signs in from the mine page. A wrong code is refused with the server's toast and leaves no user
 * stored. The issued code then signs in and stores the user and their token, after which the mine
 * page shows the nickname and a membership prompt. The issued code is read from TestServer once
 * the app has requested it.
 */
package com.eldenex.dubbing.ui.login

import com.eldenex.dubbing.ui.AppLauncher
import com.eldenex.dubbing.ui.mine.minePage
import com.eldenex.dubbing.ui.tap
import com.norbevex.basal.http.RetrofitManager
import com.norbevex.basal.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.TestServer

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Test
    fun theMinePageSignsInWithTheIssuedCodeAndShowsTheServersMessageForAWrongOne() {
        val mine = minePage()
        assertEquals("点击登录", mine.mBinding.nameText.text.toString())
        tap(mine.mBinding.userInfoLayout)
        val login = AppLauncher.next() as LoginActivity

        val phone = "13800000021"
        login.mBinding.phoneEdit.setText(phone)
        tap(login.mBinding.getCodeButton)
        // The app requests the code asynchronously, so the test waits until the server holds a
        // code for this phone.
        AppLauncher.waitFor("the code") { TestServer.server.verifyCode(phone) != null }
        val code = TestServer.server.verifyCode(phone)!!
        // Chooses a code sure to differ from the issued one: 000001 if the issued code is 000000,
        // otherwise 000000.
        login.mBinding.codeEdit.setText(if (code == "000000") "000001" else "000000")
        tap(login.mBinding.loginButton)
        AppLauncher.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // The refusal stores no user and leaves the login screen open.
        assertNull(SPUtils.getUser())
        assertFalse(login.isFinishing)

        login.mBinding.codeEdit.setText(code)
        tap(login.mBinding.loginButton)
        AppLauncher.waitFor("the sign-in") { login.isFinishing }
        val user = SPUtils.getUser()!!
        assertEquals(phone, user.phone)
        // Signing in also sets RetrofitManager's token to the user's token.
        assertEquals(user.token, RetrofitManager.token)

        // Calls onResume directly so the page rereads the stored user.
        mine.onResume()
        assertEquals(user.nickname, mine.mBinding.nameText.text.toString())
        assertTrue(mine.mBinding.vipText.text.startsWith("开通会员"))
    }
}
