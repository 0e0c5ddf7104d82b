/*
 * Gives view models a lazily obtained BaseRequest and a myLaunch helper that unwraps ApiResponse
 * into success or error callbacks.
 */
package com.norbevex.basal.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norbevex.basal.http.BaseRequest
import com.norbevex.basal.model.bean.ApiResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ViewModel 基类
 */
open class BaseViewModel : ViewModel() {

    val baseRequest: BaseRequest by lazy { BaseRequest.getInstance() }
}

/**
 * 在 viewModelScope 里请求，成功回调 data，失败回调 AppException；回调都在主线程
 */
fun <T> BaseViewModel.myLaunch(
    block: suspend () -> ApiResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {}
): Job = viewModelScope.launch {
    val response = try {
        block()
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that clearing the view model stops the request instead of
        // reporting an error.
        throw e
    } catch (e: Exception) {
        // A thrown exception becomes code -1 with its message, or with a default text when the
        // message is null.
        error(AppException(-1, e.message ?: "网络请求失败", e))
        return@launch
    }
    if (response.isSuccess()) success(response.data) else error(AppException(response.code, response.msg))
}

/**
 * 同 myLaunch
 */
fun <T> BaseViewModel.request(
    block: suspend () -> ApiResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {}
): Job = myLaunch(block, success, error)
