/*
 * Clears LiveEventBus's receiver flag by reflection and gives it the current test's application,
 * so that it registers its receiver there; call it before anything posts across processes.
 */
package com.eldenex.dubbing.ui

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import org.robolectric.RuntimeEnvironment

/**
 * LiveEventBus registers its broadcast receiver once per JVM, on the first test's application;
 * registers it again on this test's application, so that postAcrossProcess reaches it.
 */
fun registerEventBus() {
    val core = LiveEventBusCore.get()
    core.javaClass.getDeclaredField("isRegisterReceiver").apply { isAccessible = true }.setBoolean(core, false)
    LiveEventBus.config().setContext(RuntimeEnvironment.getApplication())
}
