package com.telrivik.xyax.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telrivik.xyax.network.ServerEndpoints
import com.telrivik.xyax.network.apiService
import com.telrivik.xyax.network.launchRequest
import com.telrivik.xyax.utils.SubjectPrefs
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ehK0Ek4

class ExerciseViewModel : ViewModel() {

    /** 分类 */
    val categories = MutableLiveData<Any?>()
    /** 错题列表 */
    val wrongQuestions = MutableLiveData<Any?>()
    /** 资讯详情 */
    val newsDetail = MutableLiveData<Any?>()
    /** 错题收藏状态 */
    val incorrectState = MutableLiveData<Any?>()
    /** 答题结果 */
    val answerResult = MutableLiveData<Any?>()
    /** 已删除的资源 */
    val deleteResult = MutableLiveData<Any?>()
    /** 资源列表 */
    val resourceList = MutableLiveData<Any?>()
    /** 考试规则 */
    val examRules = MutableLiveData<Any?>()
    /** 资源分类 */
    val resourceCategory = MutableLiveData<Any?>()
    /** 资讯列表 */
    val newsList = MutableLiveData<Any?>()

    fun requestExamRules() {
        val params = mapOf(
            strings.StringDecoder.decode("", "") to SubjectPrefs.subSubjectId
        )
        launchRequest(this) { loadExamRules(params, this, it) }
    }

    /** 每页固定 10 条 */
    fun requestWrongQuestionList(page: Int) {
        val params = mapOf(
            strings.StringDecoder.decode("", "") to SubjectPrefs.subSubjectId,
            strings.StringDecoder.decode("", "") to page,
            strings.StringDecoder.decode("", "") to 10
        )
        launchRequest(this) { loadWrongQuestionCollectList(params, this, it) }
    }

    fun requestAnswerQuestion(
        questionId: Int?,
        selectedAnswerId: Int?,
        unitId: Int?,
        courseId: Int?,
        isCorrect: Boolean
    ) {
        val params = mapOf(
            strings.StringDecoder.decode("", "") to questionId,
            strings.StringDecoder.decode("", "") to selectedAnswerId,
            strings.StringDecoder.decode("", "") to unitId,
            strings.StringDecoder.decode("", "") to courseId,
            strings.StringDecoder.decode("", "") to if (isCorrect) 1 else 0
        )
        launchRequest(this) { answerQuestion(params, this, isCorrect, it) }
    }

    fun requestCategories() {
        launchRequest(this) { loadCategories(this, it) }
    }

    fun requestDeleteResource(resourceId: Int?) {
        val params = mapOf(
            strings.StringDecoder.decode("", "") to resourceId
        )
        launchRequest(this) { deleteResource(params, this, resourceId, it) }
    }

    fun requestResourceList(subjectId: Int?, page: Int, isAsc: Boolean, searchContent: String?) {
        val params = mapOf(
            strings.StringDecoder.decode("", "") to subjectId,
            strings.StringDecoder.decode("", "") to page,
            strings.StringDecoder.decode("", "") to 10,
            strings.StringDecoder.decode("", "") to isAsc,
            strings.StringDecoder.decode("", "") to searchContent
        )
        launchRequest(this) { loadResourceList(params, this, it) }
    }

    fun requestPutIncorrectQuestion(questionId: Int?, selectedAnswerId: Int?) {
        val params = mapOf(
            strings.StringDecoder.decode("", "") to questionId,
            strings.StringDecoder.decode("", "") to selectedAnswerId
        )
        launchRequest(this) { putIncorrectQuestion(params, this, it) }
    }

    fun requestRemoveIncorrectQuestion(questionId: Int?) {
        val params = mapOf(
            strings.StringDecoder.decode("", "") to questionId
        )
        launchRequest(this) { removeIncorrectQuestion(params, this, it) }
    }

    fun requestNewsList(page: Int) {
        val params = mapOf(
            strings.StringDecoder.decode("", "") to SubjectPrefs.getSearchHistoryJson,
            strings.StringDecoder.decode("", "") to page,
            strings.StringDecoder.decode("", "") to 10
        )
        launchRequest(this) { loadNewsList(params, this, it) }
    }

    fun requestNewsDetail(id: Int?) {
        val params = mapOf(
            strings.StringDecoder.decode("", "") to id
        )
        launchRequest(this) { loadNewsDetail(params, this, it) }
    }

    fun requestResourceCategories() {
        launchRequest(this) { loadResourceCategories(this, it) }
    }

    /** 挂起直到请求成功并返回结果 */
    suspend fun submitResource(name: String?, description: String?): Any? = suspendCancellableCoroutine { cont ->
        val params = mapOf(
            strings.StringDecoder.decode("", "") to name,
            strings.StringDecoder.decode("", "") to description,
            strings.StringDecoder.decode("", "") to 0
        )
        launchRequest(this) { endpoints ->
            endpoints.onRequest { apiService.submitResource(params) }
            endpoints.onSuccess { result -> cont.resume(result) }
        }
    }

    suspend fun fetchCorrectRatio(subjectId: Int?): Any? = suspendCancellableCoroutine { cont ->
        val params = mapOf(strings.StringDecoder.decode("", "") to subjectId)
        launchRequest(this) { endpoints ->
            endpoints.onRequest { apiService.getCorrectRatio(params) }
            endpoints.onSuccess { result -> cont.resume(result) }
        }
    }

    suspend fun uploadFile(url: String?, body: ehK0Ek4?): Any? = suspendCancellableCoroutine { cont ->
        launchRequest(this) { endpoints ->
            endpoints.onRequest { apiService.uploadFile(url, body) }
            endpoints.onSuccess { result -> cont.resume(result) }
        }
    }

    suspend fun fetchUploadUrl(cosKey: String? = strings.StringDecoder.decode("", "")): Any? = suspendCancellableCoroutine { cont ->
        val params = mapOf(
            strings.StringDecoder.decode("", "") to cosKey
        )
        launchRequest(this) { endpoints ->
            endpoints.onRequest { apiService.getUploadUrl(params) }
            endpoints.onSuccess { result -> cont.resume(result) }
        }
    }

    fun checkIncorrectQuestion(questionId: Int?, answerId: Int?) {
        val params =
            mapOf(strings.StringDecoder.decode("", "") to questionId, strings.StringDecoder.decode("", "") to answerId)
        launchRequest(this) { isIncorrectQuestion(params, this, it) }
    }

    companion object {
        private fun loadCategories(viewModel: ExerciseViewModel, endpoints: ServerEndpoints) {
            endpoints.onRequest { apiService.getCategories() }
            endpoints.onSuccess { viewModel.categories.postValue(it) }
        }

        private fun loadWrongQuestionCollectList(params: Map<String, Any?>, viewModel: ExerciseViewModel, endpoints: ServerEndpoints) {
            endpoints.onRequest { apiService.getWrongQuestionCollectList(params) }
            endpoints.onSuccess { viewModel.wrongQuestions.postValue(it) }
            endpoints.onError { viewModel.wrongQuestions.postValue(null) }
        }

        private fun answerQuestion(params: Map<String, Any?>, viewModel: ExerciseViewModel, isCorrect: Boolean, endpoints: ServerEndpoints) {
            endpoints.onRequest { apiService.submitAnswer(params) }
            endpoints.onSuccess { viewModel.answerResult.postValue(isCorrect) }
        }

        private fun deleteResource(params: Map<String, Any?>, viewModel: ExerciseViewModel, resourceId: Int?, endpoints: ServerEndpoints) {
            endpoints.onRequest { apiService.deleteResource(params) }
            endpoints.onSuccess { viewModel.deleteResult.postValue(resourceId) }
        }

        private fun loadResourceList(params: Map<String, Any?>, viewModel: ExerciseViewModel, endpoints: ServerEndpoints) {
            endpoints.onRequest { apiService.getResourceList(params) }
            endpoints.onSuccess { viewModel.resourceList.postValue(it) }
            endpoints.onError { viewModel.resourceList.postValue(null) }
        }

        private fun putIncorrectQuestion(params: Map<String, Any?>, viewModel: ExerciseViewModel, endpoints: ServerEndpoints) {
            endpoints.onRequest { apiService.putIncorrectQuestion(params) }
            endpoints.onSuccess { viewModel.incorrectState.postValue(it) }
        }

        private fun removeIncorrectQuestion(params: Map<String, Any?>, viewModel: ExerciseViewModel, endpoints: ServerEndpoints) {
            endpoints.onRequest { apiService.removeIncorrectQuestion(params) }
            endpoints.onSuccess { viewModel.incorrectState.postValue(it) }
        }

        private fun loadNewsList(params: Map<String, Any?>, viewModel: ExerciseViewModel, endpoints: ServerEndpoints) {
            endpoints.onRequest { apiService.getNewsList(params) }
            endpoints.onSuccess { viewModel.newsList.postValue(it) }
            endpoints.onError { viewModel.newsList.postValue(null) }
        }

        private fun loadNewsDetail(params: Map<String, Any?>, viewModel: ExerciseViewModel, endpoints: ServerEndpoints) {
            endpoints.onRequest { apiService.getNewsDetail(params) }
            endpoints.onSuccess { viewModel.newsDetail.postValue(it) }
        }

        private fun loadResourceCategories(viewModel: ExerciseViewModel, endpoints: ServerEndpoints) {
            endpoints.onRequest { apiService.getResourceCategories() }
            endpoints.onSuccess { viewModel.resourceCategory.postValue(it) }
        }

        private fun isIncorrectQuestion(params: Map<String, Any?>, viewModel: ExerciseViewModel, endpoints: ServerEndpoints) {
            endpoints.onRequest { apiService.isIncorrectQuestion(params) }
            endpoints.onSuccess { viewModel.incorrectState.postValue(it) }
        }

        private fun loadExamRules(params: Map<String, Any?>, viewModel: ExerciseViewModel, endpoints: ServerEndpoints) {
            endpoints.onRequest { apiService.getExamRules(params) }
            endpoints.onSuccess { viewModel.examRules.postValue(it) }
        }
    }
}
