package com.telrivik.xyax.utils

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.aleyn.router.LRouter
import com.telrivik.xyax.entity.ChapterEntity
import com.telrivik.xyax.entity.SuggestEntity
import strings.StringDecoder

object PageRouter {
    fun openScreen01(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).navigation(context)
    }

    fun openScreen02(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).navigation(context)
    }

    fun openScreenWithIntExtra(context: Context, value: Int) {
        LRouter.build(StringDecoder.decode("", "")).withInt(StringDecoder.decode("", ""), value)
            .navigation(context)
    }


    fun openScreen03(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).navigation(context)
    }

    fun openScreen04(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).navigation(context)
    }

    fun openScreen05(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).navigation(context)
    }

    fun openScreen06(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).navigation(context)
    }

    fun openScreen07(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).navigation(context)
    }

    fun openScreen08(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).navigation(context)
    }

    fun openScreenForResult(context: Context, launcher: ActivityResultLauncher<Intent>) {
        LRouter.build(StringDecoder.decode("", "")).withActivityLaunch(launcher).navigation(context)
    }

    fun openScreen09(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).navigation(context)
    }

    fun openScreen10(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).navigation(context)
    }

    fun openScreenForResultWithOption(context: Context, launcher: ActivityResultLauncher<Intent>, flag: Boolean = false) {
        LRouter.build(StringDecoder.decode("", "")).withBoolean(StringDecoder.decode("", ""), flag)
            .withActivityLaunch(launcher)
            .navigation(context)
    }


    fun openScreen11(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).navigation(context)
    }

    fun openSuggestScreen(context: Context, suggestEntity: SuggestEntity) {
        LRouter.build(StringDecoder.decode("", "")).withParcelable(StringDecoder.decode("", ""), suggestEntity)
            .navigation(context)
    }


    fun openScreen12(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).navigation(context)
    }

    fun openScreen13(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).navigation(context)
    }

    fun openScreenWithStringExtra(context: Context, value: String) {
        LRouter.build(StringDecoder.decode("", "")).withString(StringDecoder.decode("", ""), value)
            .navigation(context)
    }

    fun openScreen14(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).navigation(context)
    }

    fun openScreenWithTwoStringExtras(context: Context, first: String?, second: String?) {
        LRouter.build(StringDecoder.decode("", ""))
            .withString(StringDecoder.decode("", ""), first)
            .withString(StringDecoder.decode("", ""), second)
            .navigation(context)
    }

    fun openScreenWithBooleanExtra(context: Context, flag: Boolean) {
        LRouter.build(StringDecoder.decode("", "")).withBoolean(StringDecoder.decode("", ""), flag)
            .navigation(context)
    }


    fun openScreen15(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).navigation(context)
    }

    fun openScreen16(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).navigation(context)
    }

    fun openScreen17(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).navigation(context)
    }

    fun openScreen18(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).navigation(context)
    }

    fun openChapterScreen(context: Context, chapterEntity: ChapterEntity) {
        LRouter.build(StringDecoder.decode("", "")).withParcelable(StringDecoder.decode("", ""), chapterEntity)
            .navigation(context)
    }

    fun openScreen19(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).navigation(context)
    }
}
