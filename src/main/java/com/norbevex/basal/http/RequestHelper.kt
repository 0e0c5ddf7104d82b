/*
 * Lazily created singleton exposing one suspend call that fetches a page of TestBean data through
 * the Retrofit Api service; the service is read from RetrofitManager when the companion
 * initializes, so RetrofitManager.instance must already exist or the !! throws.
 */
package com.norbevex.basal.http

import com.norbevex.basal.Api
import com.norbevex.basal.model.TestBean
import com.norbevex.basal.model.bean.ApiPagerResponse
import com.norbevex.basal.model.bean.ApiResponse

class RequestHelper {

    companion object {
        private var instance: RequestHelper? = null
        const val TAG = "BaseRequest"

        private val coroutinesApi: Api = RetrofitManager.instance!!.apiService

        fun getInstance(): RequestHelper {
            if (instance == null) {
                synchronized(RequestHelper::class.java) {
                    if (instance == null) {
                        instance = RequestHelper()
                    }
                }
            }
            return instance!!
        }
    }


    suspend fun getCoroutineTestData(pageId: Int): ApiResponse<ApiPagerResponse<TestBean>> {
        return coroutinesApi.getCoroutineTestData(pageId)
    }
}
