/*
 * Builds request parameters for exam rules, wrong-question collections, answers, study resources,
 * news and file uploads, and sends each through requestApi scoped to this ViewModel. Subject and
 * sub-subject ids are read from SubjectPrefs at call time, so a request reflects whatever subject
 * is current when it fires. Fire-and-forget methods route results to handlers whose job is to
 * update the LiveData fields the UI observes. The suspend methods wrap requestApi in
 * suspendCancellableCoroutine, so callers get the value directly instead of observing LiveData.
 */
package com.telrivik.xyax.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telrivik.xyax.entity.ApiResult
import com.telrivik.xyax.entity.CorrectRatioEntity
import com.telrivik.xyax.entity.ExamRuleEntity
import com.telrivik.xyax.entity.IsIncorrectQuestionEntity
import com.telrivik.xyax.entity.NewsDetailEntity
import com.telrivik.xyax.entity.NewsEntityWrapper
import com.telrivik.xyax.entity.ResourceEntityWrapper
import com.telrivik.xyax.entity.ResourceTitleEntity
import com.telrivik.xyax.entity.ResourceTitleWrapperEntity
import com.telrivik.xyax.entity.SubjectEntity
import com.telrivik.xyax.entity.UploadUrlEntity
import com.telrivik.xyax.entity.WrongQuestionCollectWrapper
import com.telrivik.xyax.network.requestApi
import com.telrivik.xyax.utils.SubjectPrefs
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.RequestBody

class ExerciseViewModel : ViewModel() {

    /** 分类 */
    val categories = MutableLiveData<List<SubjectEntity>?>()
    /** 错题列表 */
    val wrongQuestions = MutableLiveData<ApiResult<WrongQuestionCollectWrapper>>()
    /** 资讯详情 */
    val newsDetail = MutableLiveData<NewsDetailEntity>()
    /** 错题收藏状态 */
    val incorrectState = MutableLiveData<IsIncorrectQuestionEntity?>()
    /** 答题结果 */
    val answerResult = MutableLiveData<Boolean>()
    /** 已删除的资源 */
    val deleteResult = MutableLiveData<Int?>()
    /** 资源列表 */
    val resourceList = MutableLiveData<ApiResult<ResourceEntityWrapper>>()
    /** 考试规则 */
    val examRules = MutableLiveData<List<ExamRuleEntity>>()
    /** 资源分类 */
    val resourceCategory = MutableLiveData<List<ResourceTitleEntity>?>()
    /** 资讯列表 */
    val newsList = MutableLiveData<ApiResult<NewsEntityWrapper>>()

    fun requestExamRules() {
        // The sub-subject id is read at call time, so changing the subject and calling again
        // fetches that subject's rules.
        val params = mapOf(
            strings.StringDecoder.decode("", "") to SubjectPrefs.getSubSubjectId()
        )
        requestApi<List<ExamRuleEntity>>(this) {
            request = { fetchExamRules(params) }
            // A null payload is dropped here, so examRules keeps its previous value.
            onSuccess = { if (it != null) handleExamRules(it) }
        }
    }

    /** 每页固定 10 条 */
    fun requestWrongQuestionList(page: Int) {
        // The page size is fixed at 10, so page 3, for example, asks the server for the third
        // block of ten wrong questions.
        val params = mapOf(
            strings.StringDecoder.decode("", "") to SubjectPrefs.getSubSubjectId(),
            strings.StringDecoder.decode("", "") to page,
            strings.StringDecoder.decode("", "") to 10
        )
        requestApi<WrongQuestionCollectWrapper>(this) {
            request = { requestWrongQuestionCollect(params) }
            onSuccess = { if (it != null) onWrongQuestionCollectSuccess(it) }
            // Only this request, the resource list and the news list register an onError handler,
            // which lets paged lists react to failures.
            onError = { onWrongQuestionCollectError(it) }
        }
    }

    fun requestAnswerQuestion(
        questionId: Int?,
        selectedAnswerId: Int?,
        unitId: Int?,
        courseId: Int?,
        isCorrect: Boolean
    ) {
        // Null ids are put into the map as they are. The correctness flag goes out as an integer,
        // 1 for correct and 0 for wrong.
        val params = mapOf(
            strings.StringDecoder.decode("", "") to questionId,
            strings.StringDecoder.decode("", "") to selectedAnswerId,
            strings.StringDecoder.decode("", "") to unitId,
            strings.StringDecoder.decode("", "") to courseId,
            strings.StringDecoder.decode("", "") to if (isCorrect) 1 else 0
        )
        requestApi<Any>(this) {
            request = { answerQuestionRequest(params) }
            // The response payload is ignored, and the isCorrect value passed in is what gets
            // reported, once the server accepts the answer.
            onSuccess = { postAnswerResult(isCorrect) }
        }
    }

    fun requestCategories() {
        requestApi<List<SubjectEntity>>(this) {
            request = { categoriesRequest() }
            // Unlike most handlers here, the payload is passed on even when null, matching the
            // nullable categories field.
            onSuccess = { postCategories(it) }
        }
    }

    fun requestDeleteResource(resourceId: Int?) {
        val params = mapOf(
            strings.StringDecoder.decode("", "") to resourceId
        )
        requestApi<Any>(this) {
            request = { deleteResourceRequest(params) }
            // The id passed in, not the server response, is reported as deleted, so the UI can
            // remove that item locally.
            onSuccess = { postDeleteResult(resourceId) }
        }
    }

    fun requestResourceList(subjectId: Int?, page: Int, isAsc: Boolean, searchContent: String?) {
        // Sort order and the optional search text are sent with the page. The page size is again
        // fixed at 10.
        val params = mapOf(
            strings.StringDecoder.decode("", "") to subjectId,
            strings.StringDecoder.decode("", "") to page,
            strings.StringDecoder.decode("", "") to 10,
            strings.StringDecoder.decode("", "") to isAsc,
            strings.StringDecoder.decode("", "") to searchContent
        )
        requestApi<ResourceEntityWrapper>(this) {
            request = { ResourceListRequest(params)() }
            // The success and error handlers are constructed with this ViewModel so they can reach
            // its fields.
            onSuccess = { if (it != null) ResourceListSuccess(this@ExerciseViewModel)(it) }
            onError = { ResourceListError(this@ExerciseViewModel)(it) }
        }
    }

    fun requestPutIncorrectQuestion(questionId: Int?, selectedAnswerId: Int?) {
        val params = mapOf(
            strings.StringDecoder.decode("", "") to questionId,
            strings.StringDecoder.decode("", "") to selectedAnswerId
        )
        requestApi<IsIncorrectQuestionEntity>(this) {
            request = { requestPutIncorrectQuestion(params) }
            onSuccess = { if (it != null) onPutIncorrectQuestionSuccess(it) }
        }
    }

    fun requestRemoveIncorrectQuestion(questionId: Int?) {
        val params = mapOf(
            strings.StringDecoder.decode("", "") to questionId
        )
        requestApi<Any?>(this) {
            request = { removeIncorrectQuestionRequest(params) }
            // Success carries no payload. Only the ViewModel is handed to the handler.
            onSuccess = { removeIncorrectQuestionSuccess(this@ExerciseViewModel) }
        }
    }

    fun requestNewsList(page: Int) {
        // News is filtered by subject name rather than by id, and is paged ten at a time.
        val params = mapOf(
            strings.StringDecoder.decode("", "") to SubjectPrefs.getSubjectName(),
            strings.StringDecoder.decode("", "") to page,
            strings.StringDecoder.decode("", "") to 10
        )
        requestApi<NewsEntityWrapper>(this) {
            request = { fetchNewsList(params) }
            onSuccess = { if (it != null) handleNewsList(it) }
            onError = { NewsListError(this@ExerciseViewModel)(it) }
        }
    }

    fun requestNewsDetail(id: Int?) {
        val params = mapOf(
            strings.StringDecoder.decode("", "") to id
        )
        requestApi<NewsDetailEntity>(this) {
            request = { fetchNewsDetail(params) }
            onSuccess = { if (it != null) handleNewsDetail(it) }
        }
    }

    fun requestResourceCategories() {
        requestApi<ResourceTitleWrapperEntity>(this) {
            request = { ResourceCategoriesRequest()() }
            // The payload goes to the handler without a null check.
            onSuccess = { ResourceCategoriesSuccess(this@ExerciseViewModel)(it) }
        }
    }

    /** 挂起直到请求成功并返回结果 */
    suspend fun submitResource(url: String?, title: String?): Boolean = suspendCancellableCoroutine<Boolean?> { cont ->
        val params = mapOf(
            strings.StringDecoder.decode("", "") to url,
            strings.StringDecoder.decode("", "") to title,
            strings.StringDecoder.decode("", "") to 0
        )
        // The continuation is resumed with a nullable Boolean, and the comparison with true turns
        // a null result into false.
        requestApi(this, SubmitResourceBlock(params, cont))
    } == true

    /**
     * The caller stays suspended until the request block resumes cont. Cancelling the caller's
     * coroutine cancels the wait.
     */
    suspend fun fetchCorrectRatio(subjectId: Int?): List<CorrectRatioEntity>? = suspendCancellableCoroutine { cont ->
        val params = mapOf(strings.StringDecoder.decode("", "") to subjectId)
        requestApi(this, CorrectRatioRequestBuilder(params, cont))
    }

    /**
     * The target url and body are passed straight to the upload block, and no parameter map is
     * built.
     */
    suspend fun uploadFile(url: String, body: RequestBody): Boolean = suspendCancellableCoroutine { cont ->
        requestApi(this, UploadFileBlock(url, body, cont))
    }

    /**
     * The key defaults to a fixed value when the caller gives none. The result is nullable when no
     * upload url is returned.
     */
    suspend fun requestUploadUrl(cosKey: String = strings.StringDecoder.decode("", "")): UploadUrlEntity? = suspendCancellableCoroutine { cont ->
        val params = mapOf(
            strings.StringDecoder.decode("", "") to cosKey
        )
        requestApi(this, UploadUrlRequests(params, cont))
    }

    /**
     * Checks whether a question and answer pair is already collected as a wrong question. The
     * handler receives only a non-null result.
     */
    fun checkIncorrectQuestion(questionId: Int?, answerId: Int?) {
        val params =
            mapOf(strings.StringDecoder.decode("", "") to questionId, strings.StringDecoder.decode("", "") to answerId)
        requestApi<IsIncorrectQuestionEntity>(this) {
            request = { requestIsIncorrectQuestion(params) }
            onSuccess = { if (it != null) onIsIncorrectQuestionSuccess(it) }
        }
    }
}
