/*
 * Declares the HTTP endpoints of the app's backend as one Retrofit interface, so callers get typed
 * results instead of building requests by hand. Every method is a suspend function. Retrofit turns
 * each annotation into the request: @GET with @Query builds the URL query string, and
 * @FormUrlEncoded with @POST sends @Field values as a form body. Most methods return a BaseRes
 * envelope around the parsed payload; captchaImage returns the raw body and getVersion returns
 * VersionEntry directly. Several paths are reached by more than one method, and the method picked
 * decides which parameters go out and how the reply is parsed.
 */
package com.elrora.common.net

import com.elrora.common.entry.AccountBalanceEntry
import com.elrora.common.entry.AccountEntry
import com.elrora.common.entry.Article
import com.elrora.common.entry.ArticleEntry
import com.elrora.common.entry.BankInfo
import com.elrora.common.entry.ChargeEntry
import com.elrora.common.entry.ClinicUnRead
import com.elrora.common.entry.CommonEntry
import com.elrora.common.entry.CouponEntry
import com.elrora.common.entry.DoctorDetailEntry
import com.elrora.common.entry.DoctorEntry
import com.elrora.common.entry.EmEntry
import com.elrora.common.entry.EmLabel
import com.elrora.common.entry.EmSuperiorEntry
import com.elrora.common.entry.ExaminationDetailEntry
import com.elrora.common.entry.FamilyDoctorEntry
import com.elrora.common.entry.FeedBackTypeEntry
import com.elrora.common.entry.HomeEntry
import com.elrora.common.entry.HomeImage
import com.elrora.common.entry.HomeProvince
import com.elrora.common.entry.Hospital
import com.elrora.common.entry.HospitalCheckItemEntry
import com.elrora.common.entry.HospitalDetailEntry
import com.elrora.common.entry.HospitalLevelEntry
import com.elrora.common.entry.IdCardEntry
import com.elrora.common.entry.LoginEntry
import com.elrora.common.entry.LoginRegisterAvatarEntry
import com.elrora.common.entry.MessageEntry
import com.elrora.common.entry.MineCenterEntry
import com.elrora.common.entry.MineFamilyEntry
import com.elrora.common.entry.MineHelpCenterEntry
import com.elrora.common.entry.MineHelpCenterFQEntry
import com.elrora.common.entry.MineOrderDetailEntry
import com.elrora.common.entry.MineOrderEntry
import com.elrora.common.entry.MineOrderPayStatusEntry
import com.elrora.common.entry.NoticeEntry
import com.elrora.common.entry.OrderPayEntry
import com.elrora.common.entry.OrderResultIndexEntry
import com.elrora.common.entry.OrderReturnDetailEntry
import com.elrora.common.entry.OrderReturnEntry
import com.elrora.common.entry.Province
import com.elrora.common.entry.RecommendHospitals
import com.elrora.common.entry.ServicePhoneEntry
import com.elrora.common.entry.User
import com.elrora.common.entry.VersionEntry
import com.elrora.common.entry.WxEntry
import com.elrora.common.model.BaseRes
import com.elrora.common.model.PageEntry

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime from these annotations. For a suspend method it
 * returns the parsed body directly. It throws HttpException on a non-2xx status and IOException on
 * a network failure, so callers need to catch both. Paths have no leading slash, so each one
 * resolves against the path of the base URL. Kotlin cannot overload two methods with identical
 * parameter types, so endpoints that need the same signature twice get distinct names instead.
 */
interface ApiService {

    @GET("home")
    suspend fun getHomeData(): BaseRes<HomeEntry>

    /**
     * The notice list comes back inside PageEntry, unlike getHomeData, whose HomeEntry payload is
     * unpaged.
     */
    @GET("home/announcement")
    suspend fun getHomeNotices(): BaseRes<PageEntry<ArrayList<NoticeEntry>>>

    /**
     * Returns the raw ResponseBody without converting it. The caller reads the bytes itself and
     * must close the body to release the connection. The unique_id sent here is the same form
     * field that sendMessage sends along with the typed captcha.
     */
    @FormUrlEncoded
    @POST("captcha/image")
    suspend fun captchaImage(
        @Field("unique_id") unique_id: String
    ): ResponseBody

    /**
     * Posts the mobile number together with the unique_id/captcha pair from captchaImage, so the
     * image captcha gates the SMS request.
     */
    @FormUrlEncoded
    @POST("captcha/sms")
    suspend fun sendMessage(
        @Field("mobile") mobile: String,
        @Field("unique_id") unique_id: String,
        @Field("captcha") captcha: String
    ): BaseRes<Any>

    /**
     * Same path as the three-argument overload. It adds verify_mobile, which is form-encoded as
     * the decimal text of the Int, so callers choose per call whether that flag goes out at all.
     */
    @FormUrlEncoded
    @POST("captcha/sms")
    suspend fun sendMessage(
        @Field("mobile") mobile: String,
        @Field("unique_id") unique_id: String,
        @Field("captcha") captcha: String,
        @Field("verify_mobile") verify_mobile: Int
    ): BaseRes<Any>

    //登录
    @FormUrlEncoded
    @POST("token")
    suspend fun doLogin(
        @Field("account_id") account_id: String,
        @Field("password") password: String,
        @Field("expire") expire: String?,
        @Field("from") from: String
    ): BaseRes<LoginEntry>



    /**
     * Takes the sms_captcha issued through sendMessage. Both password and repeat_password are sent
     * as given; nothing here checks that they match, so that comparison happens elsewhere.
     */
    @FormUrlEncoded
    @POST("member/findpass")
    suspend fun resetPassword(
        @Field("mobile") mobile: String,
        @Field("password") password: String,
        @Field("repeat_password") repeat_password: String,
        @Field("sms_captcha") sms_captcha: String
    ): BaseRes<Any>

    //获取用户个人中心信息
    @FormUrlEncoded
    @POST("member/user_center")
    suspend fun getMineCenter(
        @Field("") nobody: String
    ): BaseRes<MineCenterEntry>

    /**
     * The cid parameter has a default value in the interface. Callers that omit it still send a
     * cid field, filled with that default.
     */
    @FormUrlEncoded
    @POST("member/bind_getui")
    suspend fun bindRegId(
        @Field("cid") cid: String = ""
    ): BaseRes<Any>

    @GET("member/lastest_message")
    suspend fun getLastestMessage(): BaseRes<MessageEntry>

    @GET("hospital/levels")
    suspend fun getHospitalLevel(): BaseRes<ArrayList<HospitalLevelEntry>>

    /**
     * The argument is named id, but it is sent as the order_type query parameter. Go by the
     * annotation, not the parameter name.
     */
    @GET("member/recently_hospitals")
    suspend fun getHospitalHis(
        @Query("order_type") id: String
    ): BaseRes<ArrayList<RecommendHospitals>>

    @GET("hospital")
    suspend fun getHospitalList(
        @Query("type") type: String?,
        @Query("lng") lng: String,
        @Query("lat") lat: String,
        @Query("level_id") level_id: String,
        @Query("page") page: Int,
        @Query("district_id") district_id: String): BaseRes<Hospital>

    /**
     * Overload that sends no location. district_id and only_district are nullable, so passing null
     * leaves either of them out of the URL. only_district has a default, so callers that skip it
     * still send the parameter.
     */
    @GET("hospital")
    suspend fun getHospitalList(
        @Query("type") type: String?,
        @Query("page") page: Int,
        @Query("district_id") district_id: String?,
        @Query("only_district") only_district: String? = ""):BaseRes<Hospital>

    /**
     * Overload that adds an explicit pageSize. Unlike the other overloads, type here is non-null,
     * so it is always sent.
     */
    @GET("hospital")
    suspend fun getHospitalList(
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("district_id") district_id: String):BaseRes<Hospital>

    /**
     * Same as the first overload but without district_id. Kotlin picks between the two by argument
     * count alone.
     */
    @GET("hospital")
    suspend fun getHospitalList(
        @Query("type") type: String?,
        @Query("lng") lng: String,
        @Query("lat") lat: String,
        @Query("level_id") level_id: String,
        @Query("page") page: Int):BaseRes<Hospital>

    @GET("hospital/departments")
    suspend fun getHospitalDepartmentsList(
        @Query("hospital_id") hospital_id: String
    ): BaseRes<ArrayList<HospitalCheckItemEntry>>

    @GET("hospital/check_items")
    suspend fun getHospitalItemList(
        @Query("hospital_id") hospital_id: String
    ): BaseRes<ArrayList<HospitalCheckItemEntry>>

    @GET("hospital/recommends")
    suspend fun getRecommendHospitalList(
        @Query("lng") lng: String,
        @Query("lat") lat: String,
        @Query("page") page: Int,
        @Query("area_id") area_id: String
    ): BaseRes<Hospital>

    /**
     * Shares the "hospital" path with the getHospitalList overloads. Only the id query tells the
     * server apart, and the reply is parsed as HospitalDetailEntry instead of Hospital.
     */
    @GET("hospital")
    suspend fun getHospitalDetail(
        @Query("id") id: String
    ): BaseRes<HospitalDetailEntry>

    @GET("hospital/doctor")
    suspend fun getHospitalDoctorDetail(
        @Query("doctor_id") doctor_id: String
    ): BaseRes<DoctorDetailEntry>

    /**
     * Doctors of one hospital, fetched page by page. The page number is sent as an Int query
     * value.
     */
    @GET("hospital/doctors")
    suspend fun getHospitalDoctor(
        @Query("hospital_id") hospital_id: String,
        @Query("page") page: Int
    ): BaseRes<PageEntry<ArrayList<DoctorEntry>>>

    //获取专家推荐数据
    @GET("hospital/recommend_doctors")
    suspend fun getRecommendDoctor(): BaseRes<ArrayList<DoctorEntry>>

    //获取专家推荐数据分页
    @GET("hospital/recommend_doctors")
    suspend fun getRecommendDoctor(
        @Query("more") more: String,
        @Query("page") page: Int,
        @Query("lng") lng: String,
        @Query("lat") lat: String
    ): BaseRes<PageEntry<ArrayList<DoctorEntry>>>

    @GET("member/family_doctor")
    suspend fun getFamilyDoctor(
        @Query("") nobody: String
    ): BaseRes<FamilyDoctorEntry>


    /**
     * Argument-free overload of getFamilyDoctor. Both overloads hit the same path and parse the
     * same FamilyDoctorEntry.
     */
    @GET("member/family_doctor")
    suspend fun getFamilyDoctor(): BaseRes<FamilyDoctorEntry>

    /**
     * Paged article list. getArticle below uses the same path but sends an id and parses a single
     * ArticleEntry.
     */
    @GET("article")
    suspend fun getArticleList(
        @Query("page") page: Int
    ): BaseRes<PageEntry<ArrayList<Article>>>

    @GET("article")
    suspend fun getArticle(
        @Query("id") id: String
    ): BaseRes<ArticleEntry>


    @GET("article/bind_family_doctor")
    suspend fun getBindDoctor(): BaseRes<OrderPayEntry<String>>

    /**
     * The only method whose reply is not wrapped in BaseRes. The JSON is parsed straight into
     * VersionEntry, so any envelope-based error handling does not apply to it.
     */
    @GET("version.php")
    suspend fun getVersion(): VersionEntry

    @FormUrlEncoded
    @POST("member/profile")
    suspend fun getUserInfo(
        @Field("") nobody: String
    ): BaseRes<User>

    /**
     * Unlike weChatLogin, this method sends from as an HTTP request header, not as a form field.
     * The other four values go in the form body.
     */
    @FormUrlEncoded
    @POST("member/wechat_account")
    suspend fun weChatBind(
        @Field("openid") openid: String,
        @Field("unionid") unionid: String,
        @Field("headimgurl") headimgurl: String,
        @Field("nickname") nickname: String,
        @Header("from") from: String
    ): BaseRes<Any>

    //微信登录
    @FormUrlEncoded
    @POST("token/wechat")
    suspend fun weChatLogin(
        @Field("openid") openid: String,
        @Field("unionid") unionid: String,
        @Field("headimgurl") headimgurl: String,
        @Field("nickname") nickname: String,
        @Field("from") from: String
    ): BaseRes<LoginEntry>

    @FormUrlEncoded
    @POST("member/wechat_unbind")
    suspend fun weChatUnBind(
        @Field("") nobody: String
    ): BaseRes<Any>

    @GET("member/profile")
    suspend fun getUser(): BaseRes<User>

    // The multipart body is sent as is; Retrofit rejects @Body on @Multipart methods
    @POST("file/image")
    suspend fun uploadImage(@Body body: MultipartBody): BaseRes<ArrayList<String>>

    @Multipart
    @POST("file/image")
    suspend fun uploadImage(
        @Part part: MultipartBody.Part
    ): BaseRes<ArrayList<String>>

    /**
     * Uploads one ID-card image as a multipart part and parses the reply as IdCardEntry, not as
     * the string list uploadImage returns.
     */
    @Multipart
    @POST("file/idcard")
    suspend fun uploadIdCardFront(
        @Part part: MultipartBody.Part
    ): BaseRes<IdCardEntry>

    /**
     * All six fields are non-null Strings, so every one is always sent, even when its value is
     * empty.
     */
    @FormUrlEncoded
    @POST("member/identity")
    suspend fun verifiedId(
        @Field("idcard_face") idcard_face: String,
        @Field("idcard_back") idcard_back: String,
        @Field("idcard") idcard: String,
        @Field("name") name: String,
        @Field("gender") gender: String,
        @Field("birthday") birthday: String

    ): BaseRes<Any>

    @FormUrlEncoded
    @POST("member/mobile")
    suspend fun changePhone(
        @Field("sms_captcha") sms_captcha: String,
        @Field("mobile") mobile: String
    ): BaseRes<Any>

    @FormUrlEncoded
    @POST("member/nickname")
    suspend fun changeNickName(
        @Field("nickname") nickname: String
    ): BaseRes<Any>

    @FormUrlEncoded
    @POST("member/signup")
    suspend fun registerUser(
        @Field("mobile") mobile: String,
        @Field("email") email: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("repeat_password") repeat_password: String,
        @Field("avatar") avatar: String,
        @Field("gender") gender: Int,
        @Field("idcard") idcard: String?,
        @Field("birthday") birthday: String,
        @Field("name") name: String,
        @Field("idcard_face") idcard_face: String?,
        @Field("idcard_back") idcard_back: String?,
        @Field("age") age: String?,
        @Field("sms_captcha") sms_captcha: String,
        @Field("invite_code") invite_code: String?,
        @Field("district_id") district_id: String,
        @Field("unionid") unionid: String
    ): BaseRes<Any>

    /**
     * pictures is one string field. Any list of images has to be packed into it by the caller.
     */
    @FormUrlEncoded
    @POST("return_visit/update")
    suspend fun addReturnVisit(
        @Field("id") id: String,
        @Field("pictures") pictures: String,
        @Field("content") content: String
    ): BaseRes<Any>

    @FormUrlEncoded
    @POST("member/avatar")
    suspend fun changeAvatar(
        @Field("avatar") avatar: String
    ): BaseRes<Any>

    @FormUrlEncoded
    @POST("feedback")
    suspend fun feedback(
        @Field("feedbacktype_id") feedbacktype_id: String,
        @Field("imgs") imgs: String,
        @Field("content") content: String
    ): BaseRes<Any>

    @FormUrlEncoded
    @POST("member/username")
    suspend fun changeUserName(
        @Field("username") username: String
    ): BaseRes<Any>

    @FormUrlEncoded
    @POST("member/district")
    suspend fun changeDistrict(
        @Field("district_id") district_id: String
    ): BaseRes<Any>

    @GET("district")
    suspend fun getAddress(): BaseRes<ArrayList<HomeProvince>>

    @FormUrlEncoded
    @POST("member/modify_password")
    suspend fun changeUserPassword(
        @Field("current_password") current_password: String,
        @Field("password") password: String,
        @Field("repeat_password") repeat_password: String
    ): BaseRes<Any>

    /**
     * A POST to "district" that parses ArrayList<Province>. getAddress sends a GET to the same
     * path and parses HomeProvince instead.
     */
    @FormUrlEncoded
    @POST("district")
    suspend fun getCityList(
        @Field("") nobody: String
    ): BaseRes<ArrayList<Province>>

    @FormUrlEncoded
    @POST("member/family")
    suspend fun getUserFamilyMember(
        @Field("") nobody: String
    ): BaseRes<ArrayList<MineFamilyEntry>>

    /**
     * Here the page number travels as a String form field, unlike the Int query parameter used by
     * the GET list endpoints. The list type is List rather than ArrayList.
     */
    @FormUrlEncoded
    @POST("doctor/patients")
    suspend fun getDoctorPatients(
        @Field("page") page: String
    ): BaseRes<PageEntry<List<MineFamilyEntry>>>

    /**
     * The argument named id is sent as patient_id.
     */
    @FormUrlEncoded
    @POST("patient/detail")
    suspend fun getPatientDetail(
        @Field("patient_id") id: String
    ): BaseRes<MineFamilyEntry>

    @FormUrlEncoded
    @POST("patient/bind")
    suspend fun addFamilyMember(
        @Field("name") name: String,
        @Field("avatar") avatar: String,
        @Field("idcard") idcard: String,
        @Field("mobile") mobile: String,
        @Field("gender") gender: String,
        @Field("district_id") district_id: String,
        @Field("age") age: String
    ): BaseRes<Any>

    /**
     * removeFamilyMember and deletePatient build the same request: a POST to patient/remove with a
     * single patient_id field.
     */
    @FormUrlEncoded
    @POST("patient/remove")
    suspend fun removeFamilyMember(
        @Field("patient_id") patient_id: String
    ): BaseRes<Any>

    @FormUrlEncoded
    @POST("patient/remove")
    suspend fun deletePatient(
        @Field("patient_id") id: String
    ): BaseRes<Any>

    /**
     * Same fields as addFamilyMember plus an Int id, which the form encodes as decimal text, to
     * identify the record to update.
     */
    @FormUrlEncoded
    @POST("patient/update")
    suspend fun updateFamilyMember(
        @Field("id") id: Int,
        @Field("name") name: String,
        @Field("avatar") avatar: String,
        @Field("idcard") idcard: String,
        @Field("mobile") mobile: String,
        @Field("gender") gender: String,
        @Field("district_id") district_id: String,
        @Field("age") age: String
    ): BaseRes<Any>

    /**
     * All four filters are required and always sent. The overload below adds pay_status as a fifth
     * filter on the same path.
     */
    @GET("member/orders")
    suspend fun getMineOrder(
        @Query("order_type") order_type: String,
        @Query("patient_id") patient_id: String,
        @Query("status") status: String,
        @Query("page") page: Int
    ): BaseRes<PageEntry<ArrayList<MineOrderEntry>>>

    @GET("member/orders")
    suspend fun getMineOrder(
        @Query("order_type") order_type: String,
        @Query("patient_id") patient_id: String,
        @Query("pay_status") pay_status: String,
        @Query("status") status: String,
        @Query("page") page: Int
    ): BaseRes<PageEntry<ArrayList<MineOrderEntry>>>

    /**
     * Sends only the page number. The overload below adds a status filter on the same path.
     */
    @GET("return_visit")
    suspend fun getMineOrderReturn(
        @Query("page") page: Int
    ): BaseRes<PageEntry<ArrayList<OrderReturnEntry>>>

    @GET("return_visit")
    suspend fun getMineOrderReturn(
        @Query("status") status: String,
        @Query("page") page: Int
    ): BaseRes<PageEntry<ArrayList<OrderReturnEntry>>>

    @GET("helper")
    suspend fun getMineHelpCenter(): BaseRes<MineHelpCenterEntry>

    @GET("helper/articles")
    suspend fun getMineHelpCenterList(
        @Query("keyword") keyword: String
    ): BaseRes<ArrayList<MineHelpCenterFQEntry>>

    @GET("feedback/types")
    suspend fun getFeedBackTypes(): BaseRes<ArrayList<FeedBackTypeEntry>>

    @GET("health_check")
    suspend fun getHealthCheck(): BaseRes<EmEntry>

    /**
     * Shares the health_check path with getHealthCheck. Adding id switches the parsed type from
     * EmEntry to ExaminationDetailEntry.
     */
    @GET("health_check")
    suspend fun getHealthDetail(
        @Query("id") id: String
    ): BaseRes<ExaminationDetailEntry>

    @GET("health_check/labels")
    suspend fun getHealthCheckLabel(): BaseRes<ArrayList<EmLabel>>

    @GET("health_check/budget")
    suspend fun getHealthCheckBudge(): BaseRes<ArrayList<CommonEntry>>

    @GET("health_check/company_nature")
    suspend fun getCompanyNature(): BaseRes<ArrayList<CommonEntry>>

    @GET("hospital/health_check_hospitals")
    suspend fun getHealthCheckHospital(
        @Query("district_id") district_id: String
    ): BaseRes<ArrayList<RecommendHospitals>>

    @GET("health_check/team_choiceness")
    suspend fun getSuperiorList(
        @Query("page") page: Int
    ): BaseRes<PageEntry<ArrayList<EmSuperiorEntry>>>

    /**
     * Every field is a non-null String and is always posted. Values such as member_num and
     * check_date travel as text, in whatever format the caller builds.
     */
    @FormUrlEncoded
    @POST("company_health_check_order")
    suspend fun companyHealthCheckOrder(
        @Field("linkman_name") linkman_name: String,
        @Field("linkman_position") linkman_position: String,
        @Field("linkman_mobile") linkman_mobile: String,
        @Field("linkman_email") linkman_email: String,
        @Field("company_name") company_name: String,
        @Field("company_phone") company_phone: String,
        @Field("company_nature") company_nature: String,
        @Field("average_budget") average_budget: String,
        @Field("other_requirements") other_requirements: String,
        @Field("member_num") member_num: String,
        @Field("hospital_id") hospital_id: String,
        @Field("check_date") check_date: String,
        @Field("district_id") district_id: String,
        @Field("address") address: String
    ): BaseRes<Any>

    /**
     * Both queries are nullable, and a null one is left out of the URL. A caller can therefore
     * price by combo_id, by check_items, or by both.
     */
    @GET("order/charge")
    suspend fun getOrderCharge(
        @Query("combo_id") combo_id: String?,
        @Query("check_items") check_items: String?
    ): BaseRes<ChargeEntry>

    /**
     * Nullable fields are left out of the form body when null; combo_id is always sent.
     * coupon_code has a default, so callers that never checked a coupon still send that field with
     * the default value.
     */
    @FormUrlEncoded
    @POST("order")
    suspend fun orderSubmit(
        @Field("order_type") order_type: String,
        @Field("hospital_id") hospital_id: String,
        @Field("patient_id") patient_id: String,
        @Field("disease") disease: String?,
        @Field("health_check_items") health_check_items: String?,
        @Field("doctor_id") doctor_id: String?,
        @Field("department_id") department_id: String?,
        @Field("remark") remark: String?,
        @Field("combo_id") combo_id: String,
        @Field("coupon_code") coupon_code: String = ""
    ): BaseRes<OrderResultIndexEntry>

    /**
     * Posts a team check order with members packed into one string field, and returns the same
     * OrderResultIndexEntry as orderSubmit.
     */
    @FormUrlEncoded
    @POST("team_health_check_order")
    suspend fun order(
        @Field("combo_id") combo_id: String,
        @Field("member_num") member_num: String,
        @Field("remark") remark: String,
        @Field("members") members: String
    ): BaseRes<OrderResultIndexEntry>

    /**
     * orderPay and orderPayWx send the same request to order/pay. They differ only in the payload
     * type the reply is parsed into, String or WxEntry. The caller has to pick the method that
     * matches the payment_type it sends.
     */
    @FormUrlEncoded
    @POST("order/pay")
    suspend fun orderPay(
        @Field("order_id") order_id: String,
        @Field("payment_type") payment_type: String
    ): BaseRes<OrderPayEntry<String>>

    @FormUrlEncoded
    @POST("order/pay")
    suspend fun orderPayWx(
        @Field("order_id") order_id: String,
        @Field("payment_type") payment_type: String
    ): BaseRes<OrderPayEntry<WxEntry>>

    @FormUrlEncoded
    @POST("order/balance_pay")
    suspend fun orderPayYue(
        @Field("order_id") order_id: String
    ): BaseRes<Any>

    @FormUrlEncoded
    @POST("order/on_credit_pay")
    suspend fun orderPayCreditPay(
        @Field("order_id") order_id: String
    ): BaseRes<Any>

    /**
     * cancelOrder and deleteOrder identify the order by order_no, while the pay endpoints use
     * order_id.
     */
    @FormUrlEncoded
    @POST("order/cancel")
    suspend fun cancelOrder(
        @Field("order_no") order_no: String
    ): BaseRes<Any>

    @FormUrlEncoded
    @POST("order/remove")
    suspend fun deleteOrder(
        @Field("order_no") order_no: String
    ): BaseRes<Any>

    @GET("order/detail")
    suspend fun getOrderDetail(
        @Query("order_no") orderNo: String
    ): BaseRes<MineOrderDetailEntry>

    /**
     * Posts order_no and parses MineOrderPayStatusEntry. Unlike getOrderDetail, this is sent as a
     * form POST.
     */
    @FormUrlEncoded
    @POST("order/pay_status")
    suspend fun getOrderPayStatus(
        @Field("order_no") orderNo: String
    ): BaseRes<MineOrderPayStatusEntry>

    /**
     * The parameters are named order_type and patient_id, but they go out as order_id and
     * payment_type. getOrderQrCode1 has the identical signature and request, which is why it needs
     * a different name.
     */
    @GET("order/qrcode")
    suspend fun getOrderQrCode(
        @Query("order_id") order_type: String,
        @Query("payment_type") patient_id: String
    ): BaseRes<ChargeEntry>

    @GET("order/qrcode")
    suspend fun getOrderQrCode1(
        @Query("order_id") order_type: String,
        @Query("payment_type") patient_id: String
    ): BaseRes<ChargeEntry>

    @FormUrlEncoded
    @POST("favorite/article")
    suspend fun favoriteArticle(
        @Field("article_id") article_id: String
    ): BaseRes<Any>

    @FormUrlEncoded
    @POST("favorite/hospital")
    suspend fun favoriteHospital(
        @Field("hospital_id") hospital_id: String
    ): BaseRes<Any>

    /**
     * One removal endpoint for every favorite kind. favorite_type tells the server which kind
     * favorite_id refers to.
     */
    @FormUrlEncoded
    @POST("favorite/remove")
    suspend fun favoriteArticleRemove(
        @Field("favorite_id") favorite_id: String,
        @Field("favorite_type") favorite_type: String
    ): BaseRes<Any>

    @GET("member/articles")
    suspend fun getCollectionArticleList(
        @Query("page") page: Int
    ): BaseRes<PageEntry<ArrayList<Article>>>

    /**
     * Favorited hospitals are fetched with the caller's lng/lat, sent as strings.
     */
    @GET("member/hospitals")
    suspend fun getCollectionHospital(
        @Query("page") page: Int,
        @Query("lng") lng: String,
        @Query("lat") lat: String
    ): BaseRes<PageEntry<ArrayList<RecommendHospitals>>>

    @GET("return_visit/detail")
    suspend fun getReturnVisitDetail(
        @Query("id") id: String
    ): BaseRes<OrderReturnDetailEntry>

    /**
     * trade_type is nullable. Passing null leaves it out of the query, so the statement is not
     * filtered by trade type.
     */
    @GET("account_statement")
    suspend fun accountStatement(
        @Query("page") page: Int,
        @Query("account_id") account_id: String,
        @Query("trade_type") trade_type: String?
    ): BaseRes<AccountEntry>

    @GET("account/balance")
    suspend fun getAccountBalance(): BaseRes<AccountBalanceEntry>

    /**
     * Same pattern as orderPay/orderPayWx. Both recharge methods post amount and payment_type to
     * account/recharge, and the method chosen fixes whether the payload is parsed as String or
     * WxEntry.
     */
    @FormUrlEncoded
    @POST("account/recharge")
    suspend fun accountReCharge(
        @Field("amount") amount: String,
        @Field("payment_type") payment_type: String
    ): BaseRes<OrderPayEntry<String>>

    @FormUrlEncoded
    @POST("account/recharge")
    suspend fun accountReChargeWx(
        @Field("amount") amount: String,
        @Field("payment_type") payment_type: String
    ): BaseRes<OrderPayEntry<WxEntry>>

    /**
     * Every field is a non-null String, so all eight are posted on each call. Details that do not
     * apply to the chosen cash_out_type still have to be passed, for example as empty strings.
     */
    @FormUrlEncoded
    @POST("account/cash_out")
    suspend fun accountCashOut(
        @Field("name") name: String,
        @Field("amount") amount: String,
        @Field("cash_out_type") cash_out_type: String,
        @Field("bank_card_no") bank_card_no: String,
        @Field("bank_name") bank_name: String,
        @Field("accounts_bank") accounts_bank: String,
        @Field("aplipay") aplipay: String,
        @Field("wechat") wechat: String
    ): BaseRes<Any>

    /**
     * Sends only the amount; no bank or account details go with this path.
     */
    @FormUrlEncoded
    @POST("account/wechat_cash_out")
    suspend fun accountCashOutWx(
        @Field("amount") amount: String
    ): BaseRes<Any>

    @GET("member/bank_card")
    suspend fun getBankInfo(): BaseRes<BankInfo>

    @GET("article/service_agreement")
    suspend fun getPrivacyAgreement(): BaseRes<OrderPayEntry<String>>

    @GET("article/privacy_agreement")
    suspend fun getPrivacyPolicy(): BaseRes<OrderPayEntry<String>>

    @GET("config/customer_phone")
    suspend fun getPhone(): BaseRes<ServicePhoneEntry>

    /**
     * Checks an SMS captcha for a mobile number without performing any other action, and returns
     * an untyped payload.
     */
    @FormUrlEncoded
    @POST("captcha/verify_sms")
    suspend fun captchaVerifySMS(
        @Field("mobile") mobile: String,
        @Field("captcha") captcha: String
    ): BaseRes<Any>

    @FormUrlEncoded
    @POST("member/avatars")
    suspend fun registerAvatars(
        @Field("") nobody: String
    ): BaseRes<LoginRegisterAvatarEntry>

    @GET("webim/unread")
    suspend fun getClineUnRead(): BaseRes<ClinicUnRead>


    @GET("article/shop")
    suspend fun getArticleShop(): BaseRes<OrderPayEntry<String>>

    /**
     * district_id and hospital_id are nullable and have defaults. An explicit null leaves the
     * filter out of the URL, while omitting the argument sends the default value.
     */
    @GET("health_check/team_discount")
    suspend fun getTeamDiscount(
        @Query("label_id") label_id: String,
        @Query("page") page: Int,
        @Query("district_id") district_id: String? = "",
        @Query("hospital_id") hospital_id: String? = ""
    ): BaseRes<PageEntry<ArrayList<EmSuperiorEntry>>>
    @GET("health_check/team_discount_banners")
    suspend fun getTeamDiscountBanner(): BaseRes<ArrayList<HomeImage>>

    /**
     * Takes coupon_code, hospital_id and order_type under the same names orderSubmit posts, plus
     * the charge amount as a string. The result is parsed as CouponEntry.
     */
    @GET("order/coupon_valid")
    suspend fun checkOrderCoupon(
        @Query("coupon_code") coupon_code: String,
        @Query("hospital_id") hospital_id: String,
        @Query("order_type") order_type: String,
        @Query("charge") charge: String
    ): BaseRes<CouponEntry>

}
