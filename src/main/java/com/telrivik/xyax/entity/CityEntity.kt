/*
 * Holds a city's code, name and first letter, and parcels them as three strings that are read back
 * in the same order.
 */
package com.telrivik.xyax.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 市
 */
data class CityEntity(
    val code: String? = null,
    val name: String? = null,
    val firstLetter: String? = null
) : Parcelable {

    /**
     * Gives an empty string when firstLetter is null, so the result is never null.
     */
    fun letter(): String = firstLetter.orEmpty()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
        dest.writeString(firstLetter)
    }

    companion object CREATOR : Parcelable.Creator<CityEntity> {
        override fun createFromParcel(parcel: Parcel): CityEntity {
            // Arguments follow the write order: code, name, firstLetter.
            return CityEntity(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CityEntity?> {
            return arrayOfNulls(size)
        }
    }
}
