/*
 * Defines a question row that Room stores and that Android can also pass between components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, putting a 0/1 presence flag before
 * each nullable Int. The Parcel constructor reads them back in exactly that order. CREATOR hands
 * createFromParcel to that constructor.
 */
package com.telrivik.xyax.entity.database

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import strings.StringDecoder

@Entity
data class Question(
        /**
         * 题目id
         */
        @PrimaryKey
        val id: Int? = null,

        /**
         * 关联地区
         */
        val area_code: Int? = null,

        /**
         * 题目类型(1、2、3 为选择题)
         */
        val type: Int? = null,

        /**
         * 题目
         */
        val question: String? = null,

        /**
         * 选项
         */
        val options: String? = null,

        /**
         * 答案
         */
        val answer: String? = null,

        /**
         * 解析
         */
        val explain: String? = null,

        /**
         * 分值
         */
        val scores: Int? = null
) : Parcelable {
    /**
     * Each read must match writeToParcel step for step. For example, id 7 is written as 1 then 7
     * and comes back as 7, while a null id is written as the single 0 and the second read is
     * skipped.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt())

    /**
     * 是否为选择题
     */
    val isChoiceQuestion: Boolean
        get() = type == 1 || type == 2 || type == 3

    /**
     * Puts each field value between StringDecoder.decode results and ends with ")".
     */
    override fun toString(): String ="${StringDecoder.decode("", "")}$id${StringDecoder.decode("", "")}$area_code${StringDecoder.decode("", "")}$type${StringDecoder.decode("", "")}$question${StringDecoder.decode("", "")}$options${StringDecoder.decode("", "")}$answer${StringDecoder.decode("", "")}$explain${StringDecoder.decode("", "")}$scores)"

    /**
     * Strings go in directly because writeString accepts null, but a null Int cannot be written,
     * so it needs the flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Changing the order of any block here breaks the constructor, which reads by position.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (area_code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(area_code)
        }
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeString(question)
        parcel.writeString(options)
        parcel.writeString(answer)
        parcel.writeString(explain)
        if (scores == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(scores)
        }
    }

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            return Question(parcel)
        }

        /**
         * Every slot stays null until the caller fills it.
         */
        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
        }
    }
}
