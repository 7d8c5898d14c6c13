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
        LRouter.build(StringDecoder.decode("", "")).egP4i87j(context)
    }

    fun openScreen02(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).egP4i87j(context)
    }

    fun openScreenWithIntExtra(context: Context, value: Int) {
        LRouter.build(StringDecoder.decode("", "")).ecRJnGsK(StringDecoder.decode("", ""), value)
            .egP4i87j(context)
    }


    fun openScreen03(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).egP4i87j(context)
    }

    fun openScreen04(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).egP4i87j(context)
    }

    fun openScreen05(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).egP4i87j(context)
    }

    fun openScreen06(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).egP4i87j(context)
    }

    fun openScreen07(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).egP4i87j(context)
    }

    fun openScreen08(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).egP4i87j(context)
    }

    fun openScreenForResult(context: Context, launcher: ActivityResultLauncher<Intent>) {
        LRouter.build(StringDecoder.decode("", "")).eSxnHWT9(launcher).egP4i87j(context)
    }

    fun openScreen09(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).egP4i87j(context)
    }

    fun openScreen10(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).egP4i87j(context)
    }

    fun openScreenForResultWithOption(context: Context, launcher: ActivityResultLauncher<Intent>, flag: Boolean = false) {
        LRouter.build(StringDecoder.decode("", "")).eSX7cveY(StringDecoder.decode("", ""), flag)
            .eSxnHWT9(launcher)
            .egP4i87j(context)
    }


    fun openScreen11(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).egP4i87j(context)
    }

    fun openSuggestScreen(context: Context, suggestEntity: SuggestEntity) {
        LRouter.build(StringDecoder.decode("", "")).ehGjxe18(StringDecoder.decode("", ""), suggestEntity)
            .egP4i87j(context)
    }


    fun openScreen12(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).egP4i87j(context)
    }

    fun openScreen13(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).egP4i87j(context)
    }

    fun openScreenWithStringExtra(context: Context, value: String) {
        LRouter.build(StringDecoder.decode("", "")).eWXgmanb(StringDecoder.decode("", ""), value)
            .egP4i87j(context)
    }

    fun openScreen14(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).egP4i87j(context)
    }

    fun openScreenWithTwoStringExtras(context: Context, first: String?, second: String?) {
        LRouter.build(StringDecoder.decode("", ""))
            .eWXgmanb(StringDecoder.decode("", ""), first)
            .eWXgmanb(StringDecoder.decode("", ""), second)
            .egP4i87j(context)
    }

    fun openScreenWithBooleanExtra(context: Context, flag: Boolean) {
        LRouter.build(StringDecoder.decode("", "")).eSX7cveY(StringDecoder.decode("", ""), flag)
            .egP4i87j(context)
    }


    fun openScreen15(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).egP4i87j(context)
    }

    fun openScreen16(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).egP4i87j(context)
    }

    fun openScreen17(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).egP4i87j(context)
    }

    fun openScreen18(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).egP4i87j(context)
    }

    fun openChapterScreen(context: Context, chapterEntity: ChapterEntity) {
        LRouter.build(StringDecoder.decode("", "")).ehGjxe18(StringDecoder.decode("", ""), chapterEntity)
            .egP4i87j(context)
    }

    fun openScreen19(context: Context) {
        LRouter.build(StringDecoder.decode("", "")).egP4i87j(context)
    }
}
