/*
 * Lazily creates one BaseRequest whose suspend methods forward to the Retrofit Api service held by
 * RetrofitManager, mostly passing arguments straight through and returning the api result
 * directly. Only a few methods add logic of their own: two list calls choose between two endpoints
 * by a -1 sentinel, and the two pay calls assemble their request body in a map shared through the
 * companion, clearing it on every call. The service is fetched when the companion is first
 * initialized, so RetrofitManager.instance must be non-null by then or the !! throws.
 */
package com.norbevex.basal.http

import com.norbevex.basal.Api
import com.norbevex.basal.data.UserBean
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

class BaseRequest {

    companion object {
        private var instance: BaseRequest? = null
        const val TAG = "BaseRequest->"

        /**
         * Read once, when the companion is first touched (for example by getInstance), and shared
         * by every instance method.
         */
        private val api: Api = RetrofitManager.instance!!.apiService
        /**
         * Request body for alipay and wechatPay; it lives in the companion, so both methods write
         * the same map, and each clears it before filling.
         */
        private var mHashMap = HashMap<String, Any>()

        /**
         * Double-checked creation: the unlocked null test skips the lock once the instance exists,
         * and the second test inside the lock stops two threads that both saw null from building
         * two objects.
         */
        fun getInstance(): BaseRequest {
            if (instance == null) {
                synchronized(BaseRequest::class.java) {
                    if (instance == null) {
                        instance = BaseRequest()
                    }
                }
            }
            return instance!!
        }
    }


    suspend fun queryRecognitionTask(taskId: String): ApiResponse<RecognitionBean> {
        return api.queryRecognitionTask(taskId)
    }

    suspend fun getRecognitionJson(url: String): RecognitionJsonBean {
        return api.getRecognitionJson(url)
    }

    suspend fun queryDubbingTask(taskId: String): ApiResponse<DubbingTaskInfoBean> {
        return api.queryDubbingTask(taskId)
    }

    suspend fun submitDubbingTask(taskId: String, formatStr: String): ApiResponse<DubbingTaskBean> {
        return api.submitDubbingTask(taskId, formatStr)
    }

    suspend fun createDubbingTask(map: HashMap<String, Any>): ApiResponse<DubbingTaskBean> {
        return api.createDubbingTask(map)
    }


    suspend fun submitRecognitionTask(
        url: String,
        mediaType: String,
        type: String
    ): ApiResponse<DubbingTaskBean> {
        // Parameters arrive as url, mediaType, type, but the call passes mediaType before url, so
        // keep this order in mind when editing either signature.
        return api.submitRecognitionTask(mediaType, url, type)
    }

    suspend fun getDubberCollectStatus(id: Int): ApiResponse<CollectStatusBean> {
        return api.getCollectStatus(id)
    }

    suspend fun updBgmCollectStatus(id: Int): ApiResponse<CollectStatusBean> {
        return api.updBgmCollectStatus(id)
    }

    suspend fun updCollectStatus(id: Int): ApiResponse<CollectStatusBean> {
        return api.updCollectStatus(id)
    }

    suspend fun getCopywritingCategory(): ApiResponse<ArrayList<DubberCategoryBean>> {
        return api.getCopywritingCategory()
    }

    suspend fun getRecommendDubbers(): ApiResponse<ArrayList<DubberBean>> {
        return api.getRecommendDubbers()
    }

    /**
     * The defaults request the first page of 20 items with needShuffle 0; needShuffle is sent as
     * an Int, not a Boolean.
     */
    suspend fun getCopywritingList(
        categoryId: Int,
        page: Int = 1,
        pageSize: Int = 20,
        needShuffle: Int = 0
    ):
            ApiResponse<ApiPagerResponse<CopywritingListBean>> {
        return api.getCopywritingList(categoryId, page, pageSize, needShuffle)
    }


    suspend fun getUnifyMaterial(link: String): ApiResponse<VideoAnalysisBean> {
        return api.getUnifyMaterial(link)
    }

    /**
     * page is a String here, unlike the Int page numbers of the other list calls.
     */
    suspend fun getMoreVideos(link: String, page: String): ApiResponse<MoreVideoData> {
        return api.getMoreVideos(link, page)
    }

    suspend fun getSingleVideo(link: String): ApiResponse<MoreVideoData> {
        return api.getSingleVideo(link)
    }

    suspend fun loginWithPhone(loginToken: String): ApiResponse<UserBean> {
        return api.loginWithPhone(loginToken)
    }

    /**
     * The payload is typed Any, so only the response wrapper itself carries usable typed fields.
     */
    suspend fun loginWithGetVerify(phone: String, code: String): ApiResponse<Any> {
        return api.loginWithGetVerify(phone, code)
    }

    suspend fun loginWithPhoneVerify(phone: String, code: String): ApiResponse<UserBean> {
        return api.loginWithPhoneAndVerify(phone, code)
    }

    suspend fun loginWithWeChat(code: String, sign: String): ApiResponse<UserBean> {
        return api.loginWithWeChat(code, sign)
    }


    suspend fun getTemplateCategory(): ApiResponse<ArrayList<DubberCategoryBean>> {
        return api.getTemplateCategory()
    }

    /**
     * A dubberId of -1 selects the category list by id, e.g. (5, -1, 2) loads page 2 of category
     * 5; any other dubberId loads that dubber's templates, and id is not sent.
     */
    suspend fun getTemplatesList(id: Int, dubberId: Int, page: Int, pageSize: Int = 20): ApiResponse<ApiPagerResponse<TemplateBean>> {
        return if (dubberId == -1)
            api.getTemplateList(id, page, pageSize)
        else
            api.getDubberTemplates(dubberId, page, pageSize)
    }

    suspend fun getBoughtDubberList(): ApiResponse<ArrayList<DubberBean>> {
        return api.getBoughtDubberList()
    }

    suspend fun getCollectDubberList(page: Int, pageSize: Int = 20): ApiResponse<ApiPagerResponse<DubberBean>> {
        return api.getCollectDubberList(page, pageSize)
    }

    suspend fun getCollectBgmList(page: Int, pageSize: Int = 20): ApiResponse<ApiPagerResponse<BgmBean>> {
        return api.getCollectBgmList(page, pageSize)
    }

    suspend fun getUserInfo(): ApiResponse<UserBean> {
        return api.getUserInfo()
    }

    suspend fun getDubberVideos(categoryId: Int, dubberId: Int, page: Int, pageSize: Int = 20): ApiResponse<ApiPagerResponse<DubberVideoBean>> {
        // Mirrors getTemplatesList with the sentinel on the other argument: a categoryId of -1
        // loads dubberId's videos, while any other categoryId loads that category, and dubberId is
        // not sent.
        return if (categoryId == -1)
            api.getDubberVideos(dubberId, page, pageSize)
        else
            api.getCategoryVideos(categoryId, page, pageSize)
    }

    suspend fun getDubberDetail(id: Int): ApiResponse<DubberDetailsBean> {
        return api.getDubberDetail(id)
    }

    /**
     * The dubber id is a String here and in getDubberGoods, while the other dubber calls take an
     * Int.
     */
    suspend fun isBoughtDubber(id: String): ApiResponse<BoughtStateBean> {
        return api.isBoughtDubber(id)
    }

    suspend fun getAliTtsToken(): ApiResponse<AliTtsTokenBean> {
        return api.getAliTtsToken()
    }

    suspend fun getDubberGoods(id: String): ApiResponse<ArrayList<MemberPackageBean>> {
        return api.getDubberGoods(id)
    }

    /**
     * needShuffle defaults to 0, the same flag value getCopywritingList sends by default.
     */
    suspend fun getDubberCategory(needShuffle: Int = 0): ApiResponse<ArrayList<DubberCategoryBean>> {
        return api.getDubberCategory(needShuffle)
    }

    suspend fun getBgmCategory(): ApiResponse<ArrayList<DubberCategoryBean>> {
        return api.getBgmCategory()
    }

    suspend fun getBgmList(id: Int, page: Int, pageSize: Int = 20): ApiResponse<ApiPagerResponse<BgmBean>> {
        return api.getBgmList(id, page, pageSize)
    }

    suspend fun getDubbersList(id: Int, page: Int, pageSize: Int = 20): ApiResponse<ApiPagerResponse<DubberBean>> {
        return api.getDubbersList(id, page, pageSize)
    }

    suspend fun getVipPackage(categoryId: Int): ApiResponse<MemberPackageData> {
        return api.getVipPackage(categoryId)
    }

    suspend fun getUserVipPurchaseInfo(userId: String): ApiResponse<ArrayList<PurchaseInfo>> {
        return api.getUserVipPurchaseInfo(userId)
    }

    suspend fun queryUserAllCopywritingTask(page: Int, pageSize: Int = 20): ApiResponse<ApiPagerResponse<CopywritingRecordBean>> {
        return api.queryUserAllCopywritingTask(page, pageSize)
    }

    suspend fun queryUserAllDubbingTask(page: Int, pageSize: Int = 20): ApiResponse<ApiPagerResponse<DubbingTaskInfoBean>> {
        return api.queryUserAllDubbingTask(page, pageSize)
    }

    suspend fun getProfitableProjects(): ApiResponse<ArrayList<ProfitableProjectsBean>> {
        return api.getProfitableProjects()
    }

    // dubberId 为负数时不传 singlePayDubberId
    suspend fun alipay(goodsId:String, dubberId:Int = 0):ApiResponse<AlipayBean>{
        // Cleared first so that a singlePayDubberId left by an earlier alipay or wechatPay call
        // cannot reach this body.
        mHashMap.clear()
        mHashMap.put("goodId",goodsId)
        // With the default of 0, the key is still sent as singlePayDubberId=0; only a negative
        // value such as -1 leaves it out.
        if(dubberId>=0){
            mHashMap.put("singlePayDubberId",dubberId)
        }
        return api.aliPay(mHashMap)
    }

    /**
     * Builds the same body as alipay and differs only in the endpoint and the PaymentData response
     * type.
     */
    suspend fun wechatPay(goodsId:String, dubberId:Int = 0):ApiResponse<PaymentData>{
        mHashMap.clear()
        mHashMap.put("goodId",goodsId)
        if(dubberId>=0){
            mHashMap.put("singlePayDubberId",dubberId)
        }
        return api.wechatPay(mHashMap)
    }

}
