/*
 * Builds one Retrofit Api service whose OkHttp client shares a single token with every call. Each
 * request sends the token header when the token is non-empty. Any response that carries that
 * header replaces the token, so a login response sets it for all later requests.
 */
package com.norbevex.basal.http

import com.norbevex.basal.Api
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit 单例。服务器地址取系统属性 dubbing.server.url，未设置时为本机 8086 端口。
 * 登录用户的 token 放在请求头 token 里；服务器在登录的响应头里下发它。
 */
class RetrofitManager private constructor() {

    companion object {
        const val SERVER_URL_KEY = "dubbing.server.url"
        const val DEFAULT_SERVER_URL = "http://127.0.0.1:8086/"
        const val TOKEN_HEADER = "token"

        /**
         * Volatile because the interceptor reads and writes it on OkHttp threads, while
         * SPUtils.logout clears it from other threads.
         */
        @Volatile
        var token: String = ""

        val instance: RetrofitManager? by lazy { RetrofitManager() }
    }

    /**
     * Read once, when the singleton is built, so setting the property later has no effect.
     */
    val baseUrl: String = System.getProperty(SERVER_URL_KEY) ?: DEFAULT_SERVER_URL

    private val client = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val builder = chain.request().newBuilder()
            if (token.isNotEmpty()) builder.header(TOKEN_HEADER, token)
            val response = chain.proceed(builder.build())
            response.header(TOKEN_HEADER)?.let { token = it }
            response
        }
        .build()

    val apiService: Api = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(Api::class.java)
}
