/*
 * Carries one resource category, its name and owner flag, and passes it between Android components
 * as a Parcelable. Gson fills category_id from the JSON key "id". The @Transient searchContent is
 * skipped by Gson but still goes through the parcel.
 */
package com.telrivik.xyax.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResourceTitleEntity (
    @SerializedName("id")
    val category_id:Int? = null,
    val name:String? = null,
    val isOwner:Boolean = false,
    @Transient
    var searchContent: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 marks a missing id; otherwise 1 is followed by the id itself
        parcel.writeInt(category_id?.let { parcel.writeInt(1); it } ?: 0)
        parcel.writeString(name)
        // Booleans are written as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isOwner) 1 else 0)
        parcel.writeString(searchContent)        
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ResourceTitleEntity> {
        /**
         * Reads must follow the write order exactly: id flag, id, name, owner flag, searchContent.
         * A mismatch shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): ResourceTitleEntity {
            return ResourceTitleEntity(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ResourceTitleEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResourceTitleEntity> = Creator()
    }
}
