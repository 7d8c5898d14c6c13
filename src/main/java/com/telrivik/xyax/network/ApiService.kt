/*
 * Declares the app's server calls for Retrofit, which builds the implementation; every method is a
 * suspend function, so callers run it in a coroutine. Most results come wrapped in ApiResponse,
 * whose type parameter says what data the caller gets back. Three differ: getWxToken yields a bare
 * WxTokenEntity, while uploadFile and download take a whole address through @Url instead of a path
 * on the base URL. download returns Response, so a non-2xx answer does not throw, and with
 * @Streaming its body is not buffered, so the caller must read and close it.
 */
package com.telrivik.xyax.network

import com.telrivik.xyax.entity.ApiResponse
import com.telrivik.xyax.entity.CorrectRatioEntity
import com.telrivik.xyax.entity.ExamRuleEntity
import com.telrivik.xyax.entity.IsIncorrectQuestionEntity
import com.telrivik.xyax.entity.NewsDetailEntity
import com.telrivik.xyax.entity.NewsEntityWrapper
import com.telrivik.xyax.entity.RefreshTokenEntity
import com.telrivik.xyax.entity.ResourceEntityWrapper
import com.telrivik.xyax.entity.ResourceTitleWrapperEntity
import com.telrivik.xyax.entity.SubjectEntity
import com.telrivik.xyax.entity.SuggestEntity
import com.telrivik.xyax.entity.UploadUrlEntity
import com.telrivik.xyax.entity.UserInfoEntity
import com.telrivik.xyax.entity.WrongQuestionCollectWrapper
import com.telrivik.xyax.entity.WxTokenEntity
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/** The server's endpoints. Requests with parameters send them as a JSON body (getWxToken: as a query). */
interface ApiService {

    /**
     * Its data is typed Any, so a caller learns only success or failure from the envelope.
     */
    @POST("sms/send")
    suspend fun sendSmsCode(@Body map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<Any>

    /**
     * Phone and WeChat login both resolve to UserInfoEntity, the same type that getUserInfo reads.
     */
    @POST("auth/login/phone")
    suspend fun phoneLogin(@Body map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<UserInfoEntity>

    @POST("auth/login/wechat")
    suspend fun wxLogin(@Body map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<UserInfoEntity>

    /**
     * The relative path resolves against the base URL of whichever Retrofit instance creates this
     * service, and the answer has no ApiResponse envelope, so any error must be read from
     * WxTokenEntity itself.
     */
    @GET("sns/oauth2/access_token")
    suspend fun getWxToken(@QueryMap map: Map<String, String>): WxTokenEntity

    @POST("auth/token/refresh")
    suspend fun tokenRefresh(): ApiResponse<RefreshTokenEntity>

    @GET("user/info")
    suspend fun getUserInfo(): ApiResponse<UserInfoEntity>

    /**
     * These account calls return data typed Any?, so a caller can learn only success or failure
     * from the envelope.
     */
    @POST("user/phone")
    suspend fun changePhone(@Body map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<Any?>

    @POST("user/nickname")
    suspend fun changeNickname(@Body map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<Any?>

    @POST("user/delete")
    suspend fun accountDelete(): ApiResponse<Any?>

    @POST("suggest")
    suspend fun addSuggest(@Body map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<Any?>

    @GET("suggest/list")
    suspend fun getSuggestList(): ApiResponse<List<SuggestEntity>>

    @POST("share")
    suspend fun commitShare(@Body map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<Any?>

    /**
     * The data arrives as one String, which the caller parses itself.
     */
    @POST("app/config")
    suspend fun getCompetitorList(@Body map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<String>

    @POST("exam/rules")
    suspend fun getExamRules(@Body map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<List<ExamRuleEntity>>

    @GET("subject/categories")
    suspend fun getCategories(): ApiResponse<List<SubjectEntity>>

    @POST("news/list")
    suspend fun getNewsList(@Body map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<NewsEntityWrapper>

    @POST("news/detail")
    suspend fun getNewsDetail(@Body map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<NewsDetailEntity>

    /**
     * Asks for the address that uploadFile then PUTs the file to, so this call must come first and
     * its address is passed to uploadFile whole.
     */
    @POST("upload/url")
    suspend fun getUploadUrl(@Body map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<UploadUrlEntity>

    /** Puts a file to a presigned storage address. */
    @PUT
    suspend fun uploadFile(@Url url: String, @Body body: RequestBody): ResponseBody

    /** Fetches a file, such as a subject's question bank, as it streams in. */
    @Streaming
    @GET
    suspend fun download(@Url url: String): Response<ResponseBody>

    @POST("question/incorrect/list")
    suspend fun getWrongQuestionCollectList(@Body map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<WrongQuestionCollectWrapper>

    @POST("question/answer")
    suspend fun submitAnswer(@Body map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<Any>

    /**
     * Checking and adding both answer with IsIncorrectQuestionEntity, so a caller can read the
     * question's state after either one.
     */
    @POST("question/incorrect/check")
    suspend fun isIncorrectQuestion(@Body map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<IsIncorrectQuestionEntity>

    @POST("question/incorrect")
    suspend fun putIncorrectQuestion(@Body map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<IsIncorrectQuestionEntity>

    /**
     * Removal returns data typed Any?, unlike adding, so the caller gets no state back.
     */
    @POST("question/incorrect/remove")
    suspend fun removeIncorrectQuestion(@Body map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<Any?>

    @POST("question/correct-ratio")
    suspend fun getCorrectRatio(@Body map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<List<CorrectRatioEntity>>

    @GET("resource/categories")
    suspend fun getResourceCategories(): ApiResponse<ResourceTitleWrapperEntity>

    @POST("resource/list")
    suspend fun getResourceList(@Body map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<ResourceEntityWrapper>

    @POST("resource/delete")
    suspend fun deleteResource(@Body map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<Any>

    @POST("resource")
    suspend fun submitResource(@Body map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<Any?>
}
