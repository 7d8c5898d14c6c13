/*
 * Carries a child subject with its parent id and link as a Parcelable. Each nullable int is
 * written as a flag and then the value, so a null takes one int and a present value takes two.
 */
package com.telrivik.xyax.entity

import android.os.Parcel
import android.os.Parcelable

data class SubSubjectEntity (
    val id:Int? = null,
    val name:String? = null,
    val parent_id:Int? = null,
    val url:String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag followed by the value
        id?.let { parcel.writeInt(1); parcel.writeInt(it) }?: parcel.writeInt(0)
        parcel.writeString(name)
        parent_id?.let { parcel.writeInt(1); parcel.writeInt(it)}?:parcel.writeInt(0)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SubSubjectEntity> {
        override fun createFromParcel(parcel: Parcel): SubSubjectEntity {
            // Each flag is read first, and the value is read only when the flag is nonzero. For id
            // 7 and a null parent, the ints read are 1, 7, then name, 0, url.
            return SubSubjectEntity(
                parcel.readInt().let { if(it==0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readInt().let{ if(it==0) null else parcel.readInt() },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SubSubjectEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubSubjectEntity> = Creator()
    }
}
