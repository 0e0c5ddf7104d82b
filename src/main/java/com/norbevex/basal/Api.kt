/*
 * Retrofit service for the backend, where every method is a suspend call whose path is relative to
 * the base URL that the Retrofit instance is built with. Almost all responses are wrapped in
 * ApiResponse, and paged lists put ApiPagerResponse inside it, driven by page and pageSize
 * queries. GET methods send their arguments as query parameters. Form posts send url-encoded
 * fields, and map-based posts serialize the map as the request body through the configured
 * converter.
 */
package com.norbevex.basal

import com.norbevex.basal.data.UserBean
import com.norbevex.basal.model.TestBean
import com.norbevex.basal.model.bean.AliTtsTokenBean
import com.norbevex.basal.model.bean.AlipayBean
import com.norbevex.basal.model.bean.ApiPagerResponse
import com.norbevex.basal.model.bean.ApiResponse
import com.norbevex.basal.model.bean.BgmBean
import com.norbevex.basal.model.bean.BoughtStateBean
import com.norbevex.basal.model.bean.CollectStatusBean
import com.norbevex.basal.model.bean.CopywritingListBean
import com.norbevex.basal.model.bean.CopywritingRecordBean
import com.norbevex.basal.model.bean.DubberBean
import com.norbevex.basal.model.bean.DubberCategoryBean
import com.norbevex.basal.model.bean.DubberDetailsBean
import com.norbevex.basal.model.bean.DubberVideoBean
import com.norbevex.basal.model.bean.DubbingTaskBean
import com.norbevex.basal.model.bean.DubbingTaskInfoBean
import com.norbevex.basal.model.bean.MemberPackageBean
import com.norbevex.basal.model.bean.MemberPackageData
import com.norbevex.basal.model.bean.MoreVideoData
import com.norbevex.basal.model.bean.PaymentData
import com.norbevex.basal.model.bean.ProfitableProjectsBean
import com.norbevex.basal.model.bean.PurchaseInfo
import com.norbevex.basal.model.bean.RecognitionBean
import com.norbevex.basal.model.bean.RecognitionJsonBean
import com.norbevex.basal.model.bean.TemplateBean
import com.norbevex.basal.model.bean.VideoAnalysisBean
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * 后台接口
 */
interface Api {

    @GET("api/recognition/query")
    suspend fun queryRecognitionTask(@Query("taskId") taskId: String): ApiResponse<RecognitionBean>

    /**
     * Fetches an absolute URL given at call time and returns the parsed body directly, with no
     * ApiResponse wrapper, so myLaunch, which expects ApiResponse, cannot run it as is.
     */
    @GET
    suspend fun getRecognitionJson(@Url url: String): RecognitionJsonBean

    /**
     * Dubbing tasks are queried by taskId, with the same query shape as recognition tasks.
     */
    @GET("api/dubbing/query")
    suspend fun queryDubbingTask(@Query("taskId") taskId: String): ApiResponse<DubbingTaskInfoBean>

    @FormUrlEncoded
    @POST("api/dubbing/submit")
    suspend fun submitDubbingTask(@Field("taskId") taskId: String, @Field("format") formatStr: String): ApiResponse<DubbingTaskBean>

    /**
     * The whole map becomes the request body, so its keys are the names the server receives.
     */
    @POST("api/dubbing/create")
    suspend fun createDubbingTask(@Body map: HashMap<String, Any>): ApiResponse<DubbingTaskBean>

    /**
     * Fields are matched by name, so callers that pass arguments by position must keep mediaType
     * first and url second.
     */
    @FormUrlEncoded
    @POST("api/recognition/submit")
    suspend fun submitRecognitionTask(@Field("mediaType") mediaType: String, @Field("url") url: String, @Field("type") type: String): ApiResponse<DubbingTaskBean>

    @GET("api/dubber/collect/status")
    suspend fun getCollectStatus(@Query("id") id: Int): ApiResponse<CollectStatusBean>

    @FormUrlEncoded
    @POST("api/bgm/collect")
    suspend fun updBgmCollectStatus(@Field("id") id: Int): ApiResponse<CollectStatusBean>

    @FormUrlEncoded
    @POST("api/dubber/collect")
    suspend fun updCollectStatus(@Field("id") id: Int): ApiResponse<CollectStatusBean>

    @GET("api/copywriting/category")
    suspend fun getCopywritingCategory(): ApiResponse<ArrayList<DubberCategoryBean>>

    @GET("api/dubber/recommend")
    suspend fun getRecommendDubbers(): ApiResponse<ArrayList<DubberBean>>

    /**
     * needShuffle is sent as an integer flag alongside page and pageSize for the category's list.
     */
    @GET("api/copywriting/list")
    suspend fun getCopywritingList(@Query("categoryId") categoryId: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int, @Query("needShuffle") needShuffle: Int): ApiResponse<ApiPagerResponse<CopywritingListBean>>

    /**
     * Resolves a pasted link into one VideoAnalysisBean, and ToolsViewModel keeps that bean's link
     * for getMoreVideos.
     */
    @GET("api/material/unify")
    suspend fun getUnifyMaterial(@Query("link") link: String): ApiResponse<VideoAnalysisBean>

    /**
     * The page number goes out as a string query here, unlike the Int pages elsewhere.
     */
    @GET("api/material/more")
    suspend fun getMoreVideos(@Query("link") link: String, @Query("page") page: String): ApiResponse<MoreVideoData>

    /**
     * Returns MoreVideoData like getMoreVideos; ToolsViewModel reads the videoUrl of the first
     * video.
     */
    @GET("api/material/single")
    suspend fun getSingleVideo(@Query("link") link: String): ApiResponse<MoreVideoData>

    @FormUrlEncoded
    @POST("api/login/phone")
    suspend fun loginWithPhone(@Field("loginToken") loginToken: String): ApiResponse<UserBean>

    /**
     * The payload type is Any, so callers can rely only on the wrapper's status.
     */
    @FormUrlEncoded
    @POST("api/login/verify/get")
    suspend fun loginWithGetVerify(@Field("phone") phone: String, @Field("code") code: String): ApiResponse<Any>

    @FormUrlEncoded
    @POST("api/login/verify")
    suspend fun loginWithPhoneAndVerify(@Field("phone") phone: String, @Field("code") code: String): ApiResponse<UserBean>

    @FormUrlEncoded
    @POST("api/login/wechat")
    suspend fun loginWithWeChat(@Field("code") code: String, @Field("sign") sign: String): ApiResponse<UserBean>

    @GET("api/template/category")
    suspend fun getTemplateCategory(): ApiResponse<ArrayList<DubberCategoryBean>>

    /**
     * The template, dubber, bgm and video lists below share the same pattern of id or category,
     * page and pageSize queries.
     */
    @GET("api/template/list")
    suspend fun getTemplateList(@Query("id") id: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int): ApiResponse<ApiPagerResponse<TemplateBean>>

    @GET("api/dubber/templates")
    suspend fun getDubberTemplates(@Query("dubberId") dubberId: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int): ApiResponse<ApiPagerResponse<TemplateBean>>

    /**
     * Bought dubbers come back as a plain list, while collected dubbers at the next endpoint are
     * paged.
     */
    @GET("api/dubber/bought")
    suspend fun getBoughtDubberList(): ApiResponse<ArrayList<DubberBean>>

    @GET("api/dubber/collect/list")
    suspend fun getCollectDubberList(@Query("page") page: Int, @Query("pageSize") pageSize: Int): ApiResponse<ApiPagerResponse<DubberBean>>

    @GET("api/bgm/collect/list")
    suspend fun getCollectBgmList(@Query("page") page: Int, @Query("pageSize") pageSize: Int): ApiResponse<ApiPagerResponse<BgmBean>>

    /**
     * Takes no arguments, so no parameter here selects which user is returned.
     */
    @GET("api/user/info")
    suspend fun getUserInfo(): ApiResponse<UserBean>

    @GET("api/dubber/videos")
    suspend fun getDubberVideos(@Query("dubberId") dubberId: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int): ApiResponse<ApiPagerResponse<DubberVideoBean>>

    @GET("api/video/list")
    suspend fun getCategoryVideos(@Query("categoryId") categoryId: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int): ApiResponse<ApiPagerResponse<DubberVideoBean>>

    @GET("api/dubber/detail")
    suspend fun getDubberDetail(@Query("id") id: Int): ApiResponse<DubberDetailsBean>

    /**
     * Takes the id as a String, while getDubberDetail takes an Int.
     */
    @GET("api/dubber/bought/state")
    suspend fun isBoughtDubber(@Query("id") id: String): ApiResponse<BoughtStateBean>

    @GET("api/tts/token")
    suspend fun getAliTtsToken(): ApiResponse<AliTtsTokenBean>

    @GET("api/dubber/goods")
    suspend fun getDubberGoods(@Query("id") id: String): ApiResponse<ArrayList<MemberPackageBean>>

    /**
     * Category endpoints return a plain ArrayList, not a pager.
     */
    @GET("api/dubber/category")
    suspend fun getDubberCategory(@Query("needShuffle") needShuffle: Int): ApiResponse<ArrayList<DubberCategoryBean>>

    @GET("api/bgm/category")
    suspend fun getBgmCategory(): ApiResponse<ArrayList<DubberCategoryBean>>

    @GET("api/bgm/list")
    suspend fun getBgmList(@Query("id") id: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int): ApiResponse<ApiPagerResponse<BgmBean>>

    @GET("api/dubber/list")
    suspend fun getDubbersList(@Query("id") id: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int): ApiResponse<ApiPagerResponse<DubberBean>>

    /**
     * Returns a single MemberPackageData for the category, not a list.
     */
    @GET("api/vip/package")
    suspend fun getVipPackage(@Query("categoryId") categoryId: Int): ApiResponse<MemberPackageData>

    @GET("api/vip/purchase")
    suspend fun getUserVipPurchaseInfo(@Query("userId") userId: String): ApiResponse<ArrayList<PurchaseInfo>>

    /**
     * The user's copywriting task history and dubbing task history are both paged with page and
     * pageSize.
     */
    @GET("api/copywriting/task/list")
    suspend fun queryUserAllCopywritingTask(@Query("page") page: Int, @Query("pageSize") pageSize: Int): ApiResponse<ApiPagerResponse<CopywritingRecordBean>>

    @GET("api/dubbing/task/list")
    suspend fun queryUserAllDubbingTask(@Query("page") page: Int, @Query("pageSize") pageSize: Int): ApiResponse<ApiPagerResponse<DubbingTaskInfoBean>>

    @GET("api/project/list")
    suspend fun getProfitableProjects(): ApiResponse<ArrayList<ProfitableProjectsBean>>

    /**
     * The Ali and WeChat payments take the same map body but return different payload types.
     */
    @POST("api/pay/ali")
    suspend fun aliPay(@Body map: HashMap<String, Any>): ApiResponse<AlipayBean>

    @POST("api/pay/wechat")
    suspend fun wechatPay(@Body map: HashMap<String, Any>): ApiResponse<PaymentData>

    /**
     * pageId is this endpoint's name for the page query.
     */
    @GET("api/test/list")
    suspend fun getCoroutineTestData(@Query("pageId") pageId: Int): ApiResponse<ApiPagerResponse<TestBean>>
}
