/*
 * Holds a chapter's ids, name, question ids, answer counts and an optional Exam, and lets it
 * travel through a Parcel. writeToParcel and CREATOR.createFromParcel must use the same field
 * order, and each nullable value is preceded by a 0 or 1 flag.
 */
package com.telrivik.xyax.entity

import android.os.Parcel
import android.os.Parcelable

import com.telrivik.xyax.entity.database.Exam

/**
 *  @Description: 章节内容
 */
data class ChapterEntity(
    val subjectId: Int? = null,
    val chapterId: Int? = null,
    val name: String? = null,
    val questionIds: List<Int>? = null,
    var correctCount: Int? = null,
    var incorrectCount: Int? = null,

    var exam: Exam? = null,
    var notReport: Boolean = false
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ChapterEntity> {
        override fun createFromParcel(parcel: Parcel): ChapterEntity {
            // Each nullable Int is stored as a flag and then, only when the flag is nonzero, the
            // value. For example, subjectId 5 is written as 1, 5 and null as a single 0, so the
            // first readInt here is the flag.
            val mSubjectId=if (parcel.readInt() == 0) null else parcel.readInt()
            val mChapterId=if (parcel.readInt() == 0) null else parcel.readInt()
            val mName=parcel.readString()

            var mQuestionIds: ArrayList<Int>? = null
            // The list is stored as a flag, then its size, then each id, so [3, 8] becomes 1, 2,
            // 3, 8.
            val hasQuestionIds: Int = parcel.readInt()
            if (hasQuestionIds != 0) {
                val questionIdCount: Int = parcel.readInt()
                mQuestionIds = ArrayList<Int>(questionIdCount)
                var index: Int = 0
                while (index < questionIdCount) {
                    mQuestionIds.add(parcel.readInt())
                    index++
                }
            }
            val mCorrectCount=if (parcel.readInt() == 0) null else parcel.readInt()
            val mIncorrectCount=if (parcel.readInt() == 0) null else parcel.readInt()
            var mExam: Exam? = null
            val hasExam: Int = parcel.readInt()
            if (hasExam != 0) {
                // Exam's own fields come right after its flag in the same Parcel, so they must be
                // read here before notReport.
                mExam = Exam.CREATOR.createFromParcel(parcel)
            }
            val mNotReport=parcel.readInt()!=0

            return ChapterEntity(
                mSubjectId,
                mChapterId,
                mName,
                mQuestionIds,
                mCorrectCount,
                mIncorrectCount,
                mExam,
                mNotReport
            )
        }

        override fun newArray(size: Int): Array<ChapterEntity?> {
            return arrayOfNulls<ChapterEntity?>(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order. Any change in order here needs the same change in
     * createFromParcel, or every later read gets the wrong ints.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (subjectId == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1)
            dest.writeInt(subjectId)
        }
        if (chapterId == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1)
            dest.writeInt(chapterId)
        }
        dest.writeString(name)

        if (questionIds == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1)
            dest.writeInt(questionIds.size)
            for (item: Int in questionIds) {
                dest.writeInt(item)
            }
        }
        // Copying the var into a local lets Kotlin smart-cast it to Int, since the property could
        // change between the null check and the write.
        val correctCount = this.correctCount
        if (correctCount == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1)
            dest.writeInt(correctCount)
        }
        val incorrectCount = this.incorrectCount
        if (incorrectCount == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1)
            dest.writeInt(incorrectCount)
        }
        if (exam == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1)
            exam?.writeToParcel(dest, flags)
        }
        dest.writeInt(if (notReport) 1 else 0)

    }

}
