/*
 * Room entity and Parcelable for an exam: its id, duration, start time, title, question list and
 * review flag. writeToParcel writes the fields in a fixed order, and each question writes itself
 * into the same parcel. CREATOR.createFromParcel reads them back in exactly that order. The
 * question list is sent as a presence flag, then a count, then the questions one after another, so
 * the sequence of writes and reads must stay identical on both sides.
 */
package com.telrivik.xyax.entity.database

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import strings.StringDecoder
import java.util.UUID

/**
 * id defaults to a fresh random UUID string, so each Exam built without an id gets its own key.
 */
@Entity
data class Exam(
    @PrimaryKey
    val id: String = UUID.randomUUID().toString(),

    val duration: Int = 0,

    val start_time: Long = 0,

    val title: String? = null,

    var questions:List<ExamQuestion>? = null,

    var isReview: Boolean = false

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return StringDecoder.decode(
            "","") +
            id + StringDecoder.decode("","") + duration + StringDecoder.decode("","") +
            start_time + StringDecoder.decode(
            "","") + title + StringDecoder.decode("","") +
                questions + StringDecoder.decode("","") +
                isReview + ")"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeInt(this.duration)
        parcel.writeLong(this.start_time)
        parcel.writeString(this.title)
        // A leading int marks whether the list exists: 0 for null, 1 for present. This keeps a
        // null list apart from an empty one; an empty list is written as 1 then 0.
        if (this.questions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.questions!!.size)
            for (i in this.questions!!.indices) {
                // Each question appends its own fields to this same parcel, so createFromParcel
                // must read them back in the same place, just after the count.
                this.questions!![i].writeToParcel(parcel,flags)
            }
        }
        // The Boolean is sent as an int, 1 for true and 0 for false.
        parcel.writeInt(if (this.isReview) 1 else 0)
    }


    companion object CREATOR : Parcelable.Creator<Exam> {
        override fun createFromParcel(parcel: Parcel): Exam {
            // id is always written from a non-null String, so a null here means the parcel was not
            // written by writeToParcel; the !! then throws.
            val id = parcel.readString()!!
            val duration = parcel.readInt()
            val startTime = parcel.readLong()
            val title = parcel.readString()
            val questions = if (parcel.readInt() == 0) null else {
                // The count sizes the ArrayList and sets how many questions are read. For example,
                // flag 1 and count 2 read two questions in a row.
                parcel.readInt().let {
                    ArrayList<ExamQuestion>(it).apply {
                        repeat(it) {
                            add(ExamQuestion.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            }
            // Any nonzero int reads as true.
            val isReview = parcel.readInt() != 0
            return Exam(id,duration,startTime,title,questions,isReview)
        }

        override fun newArray(size: Int): Array<Exam?> {
            return arrayOfNulls(size)
        }
    }
}
