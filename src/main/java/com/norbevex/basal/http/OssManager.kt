/*
 * Holds a single OSSClient created on first access to instance: the init block turns on SDK
 * logging, takes credentials from an STS token server through OSSAuthCredentialsProvider, and
 * applies timeout, concurrency and retry limits. endpoint and stsServer are read only during
 * construction, so changing them later does not affect the client already built, and
 * BaseApp.mContext must be set before the first access.
 */
package com.norbevex.basal.http

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.norbevex.basal.BaseApp

class OssManager {
    var endpoint: String = "https://oss-cn-shanghai.aliyuncs.com"
    var oss: OSS

    var stsServer = "https://sts.example/v1/dubbing/token/sts/ali"

    init {
        //该配置类如果不设置，会有默认配置
        OSSLog.enableLog()
        //移动端建议使用STS的方式初始化OSSClient。
        val credentialProvider: OSSCredentialProvider = OSSAuthCredentialsProvider(stsServer)
        val conf = ClientConfiguration()
        // 15 * 1000 ms gives 15 seconds each for connecting and for socket reads.
        conf.connectionTimeout = 15 * 1000 // 连接超时
        conf.socketTimeout = 15 * 1000 // socket超时
        conf.maxConcurrentRequest = 5 // 最大并发请求数
        conf.maxErrorRetry = 2 // 失败后最大重试次数
        oss = OSSClient(BaseApp.mContext, endpoint, credentialProvider, conf)
    }

    companion object {

        private var ossManager: OssManager? = null

        @JvmStatic
        val instance: OssManager?
            get() {
                if (ossManager == null) {
                    synchronized(Any::class.java) {
                        if (ossManager == null) {
                            ossManager = OssManager()
                        }
                    }
                }
                return ossManager
            }

    }
}
