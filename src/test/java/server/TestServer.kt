/*
 * Shares one StubServer among the tests and points the app's RetrofitManager at it through a
 * system property. It signs users in through the app's own requests, taking the verification code
 * from the server. It also waits on LiveData by idling the Robolectric main looper until a new
 * value arrives. start() must run before the first request; signIn calls it itself.
 */
package server

import android.os.Looper
import androidx.lifecycle.LiveData
import com.norbevex.basal.data.UserBean
import com.norbevex.basal.http.BaseRequest
import com.norbevex.basal.http.RetrofitManager
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/**
 * Starts the stand-in server once (per class loader) on a free port and points the app's
 * RetrofitManager at it; call start() before the first request.
 */
object TestServer {
    /**
     * Set only by start(); signIn reads verification codes from it.
     */
    lateinit var server: StubServer

    @JvmStatic
    fun start(): String {
        if (!::server.isInitialized) server = StubServer(0).start()
        // Set on every call, not only the first, so the property holds the server's URL even if
        // something changed it between tests.
        System.setProperty(RetrofitManager.SERVER_URL_KEY, server.baseUrl)
        return server.baseUrl
    }

    /** Signs [phone] in through the app's own requests; its token then goes with every request. */
    @JvmStatic
    fun signIn(phone: String): UserBean = runBlocking {
        start()
        val request = BaseRequest.getInstance()
        request.loginWithGetVerify(phone, "")
        // The code is read from the server instead of being received; !! fails the sign-in when
        // the server holds no code for this phone.
        request.loginWithPhoneVerify(phone, server.verifyCode(phone)!!).data
    }

    /**
     * Sends [request], then idles the main looper (Robolectric) until [live] holds a new value, and
     * returns it. The value before is read first: a quick answer may be set before the call returns.
     */
    @JvmStatic
    fun <T> await(live: LiveData<T>, request: () -> Unit): T {
        val old = live.value
        request()
        // Gives up after 60 seconds, idling the looper and then sleeping 5 ms on each round.
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The comparison is by identity: a newly set value that equals the old one still
            // counts, but setting the same instance again does not.
            live.value?.takeIf { it !== old }?.let { return it }
            Thread.sleep(5)
        }
        throw AssertionError("no new value")
    }
}
