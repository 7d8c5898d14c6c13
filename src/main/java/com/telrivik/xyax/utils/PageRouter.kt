/*
 * Gives each screen a one-call LRouter helper: each method builds a request from a decoded route
 * path, attaches any arguments as extras under decoded keys, and navigates from the supplied
 * context. The object holds no state, so methods can be called in any order. The receiving screen
 * must read each extra under the same key and type used here.
 */
package com.telrivik.xyax.utils

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.aleyn.router.LRouter
import com.telrivik.xyax.entity.ChapterEntity
import com.telrivik.xyax.entity.SuggestEntity
import strings.StringDecoder

object PageRouter {
    fun openCalendar(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).navigation(context)
    }

    fun openAccountSetting(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).navigation(context)
    }

    /**
     * The id travels as an int extra, so the detail screen must read it as an int under the same
     * decoded key.
     */
    fun openNewsDetail(context: Context, newsId: Int) {
        LRouter.build(StringDecoder.decode("", "")).withInt(StringDecoder.decode("", ""), newsId)
            .navigation(context)
    }


    fun openInfoDetail(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).navigation(context)
    }

    fun openLogin(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).navigation(context)
    }

    fun openAboutUs(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).navigation(context)
    }

    fun openWrongQuestionCollect(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).navigation(context)
    }

    fun openChapters(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).navigation(context)
    }

    fun openUserInfo(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).navigation(context)
    }

    /**
     * Routing through the launcher, rather than a plain navigation, lets the caller receive the
     * picker's result in its ActivityResultLauncher callback.
     */
    fun openCityPicker(context: Context, launcher: ActivityResultLauncher<Intent>) {
        LRouter.build(StringDecoder.decode("", "")).withActivityLaunch(launcher).navigation(context)
    }

    fun openMain(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).navigation(context)
    }

    fun openDownloadDb(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).navigation(context)
    }

    /**
     * notifyOnChange defaults to false and is sent as a boolean extra, while the result still
     * comes back through the launcher.
     */
    fun openSubjectPicker(context: Context, launcher: ActivityResultLauncher<Intent>, notifyOnChange: Boolean = false) {
        LRouter.build(StringDecoder.decode("", "")).withBoolean(StringDecoder.decode("", ""), notifyOnChange)
            .withActivityLaunch(launcher)
            .navigation(context)
    }


    fun openPractice(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).navigation(context)
    }

    /**
     * The entity itself travels as a Parcelable extra, and the detail screen reads it back under
     * the same decoded key.
     */
    fun openSuggestDetail(context: Context, suggestEntity: SuggestEntity) {
        LRouter.build(StringDecoder.decode("", "")).withParcelable(StringDecoder.decode("", ""), suggestEntity)
            .navigation(context)
    }


    fun openExam(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).navigation(context)
    }

    fun openExamDate(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).navigation(context)
    }

    /**
     * The url is forwarded exactly as given, with no check here before navigation.
     */
    fun openWebPage(context: Context, url: String) {
        LRouter.build(StringDecoder.decode("", "")).withString(StringDecoder.decode("", ""), url)
            .navigation(context)
    }

    fun openShareCommit(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).navigation(context)
    }

    /**
     * Both title and url are nullable and are forwarded as they are, so the target screen has to
     * handle a missing value.
     */
    fun openPdf(context: Context, title: String?, url: String?) {
        LRouter.build(StringDecoder.decode("", ""))
            .withString(StringDecoder.decode("", ""), title)
            .withString(StringDecoder.decode("", ""), url)
            .navigation(context)
    }

    /**
     * publishMode goes out as a boolean extra under a decoded key, so the same route can open in
     * either state.
     */
    fun openSuggest(context: Context, publishMode: Boolean) {
        LRouter.build(StringDecoder.decode("", "")).withBoolean(StringDecoder.decode("", ""), publishMode)
            .navigation(context)
    }


    fun openExamHistory(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).navigation(context)
    }

    fun openUploadResource(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).navigation(context)
    }

    fun openResourceSearch(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).navigation(context)
    }

    fun openInfoList(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).navigation(context)
    }

    /**
     * The chapter is sent as a Parcelable extra, in the same way as openSuggestDetail.
     */
    fun openExercise(context: Context, chapterEntity: ChapterEntity) {
        LRouter.build(StringDecoder.decode("", "")).withParcelable(StringDecoder.decode("", ""), chapterEntity)
            .navigation(context)
    }

    fun openSetting(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).navigation(context)
    }
}
