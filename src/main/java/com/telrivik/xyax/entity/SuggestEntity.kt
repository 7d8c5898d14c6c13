/*
 * Holds a feedback text and its reply so Android can pass them through a Parcel. writeToParcel
 * writes content and then reply, and Creator reads them back in that same order, so the two sides
 * must change together.
 */
package com.telrivik.xyax.entity

import android.os.Parcel
import android.os.Parcelable
import strings.StringDecoder

//意见反馈实体
data class SuggestEntity(
    //意见反馈内容
    val content: String? = null,
    //回复内容
    val reply: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(reply)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SuggestEntity> {
        override fun createFromParcel(parcel: Parcel): SuggestEntity {
            // The argument order must match the write order in writeToParcel; a null written by
            // writeString comes back as null here.
            return SuggestEntity(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SuggestEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuggestEntity> = Creator()
    }

    override fun toString() = "${StringDecoder.decode("", "")}$content${StringDecoder.decode("", "")}$reply)"
}
