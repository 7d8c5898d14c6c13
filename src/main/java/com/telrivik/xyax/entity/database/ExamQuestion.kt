/*
 * Parcelable record of one answered question: its question id, score, chosen answer text and
 * correctness flag. writeToParcel puts an int presence flag before each nullable number or
 * Boolean, then its value if present. The answer string goes in directly. createFromParcel reads
 * the flags and values back in the same order. For example, question_id 5 with a null score writes
 * the ints 1, 5, 0 before the answer.
 */
package com.telrivik.xyax.entity.database

import android.os.Parcel
import android.os.Parcelable
import strings.StringDecoder

data class ExamQuestion (
    val question_id: Int? = null,
    val score: Float? = null,
    var answer: String? = null,
    var isCorrect: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return StringDecoder.decode(
            "","") +
            question_id + StringDecoder.decode("","") + score + StringDecoder.decode("","") +
            answer + StringDecoder.decode("","") +
                isCorrect + ")"
    }

    /**
     * A flag of 0 means null and nothing follows. A flag of 1 means the value comes next. This
     * lets a null Int or Float pass through a parcel that has no null form for those types.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (this.question_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.question_id)
        }
        if (this.score == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(this.score)
        }
        // writeString accepts null and readString returns it, so answer needs no separate flag.
        parcel.writeString(this.answer)
        if (this.isCorrect == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // isCorrect takes two ints: the presence flag, then 1 for true or 0 for false.
            parcel.writeInt(if (this.isCorrect!!) 1 else 0)
        }
    }


    companion object CREATOR : Parcelable.Creator<ExamQuestion> {
        override fun createFromParcel(parcel: Parcel): ExamQuestion {
            // Each line reads its flag first, then reads the value only when the flag is not 0,
            // mirroring writeToParcel step by step. Changing the order on one side breaks every
            // field after it.
            val question_id = if (parcel.readInt() == 0) null else parcel.readInt()
            val score = if (parcel.readInt() == 0) null else parcel.readFloat()
            val answer = parcel.readString()
            val isCorrect = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            return ExamQuestion(question_id,score,answer,isCorrect)
        }

        override fun newArray(size: Int): Array<ExamQuestion?> {
            return arrayOfNulls(size)
        }
    }
}
