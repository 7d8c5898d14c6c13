/*
 * Holds a user's profile and login fields so Android can pass them through a Parcel. Because id is
 * a nullable Int, writeToParcel writes a 0 or 1 flag ahead of it, and Creator reads that flag to
 * decide whether an int follows. The four strings then go in the same order on both sides.
 */
package com.telrivik.xyax.entity

import android.os.Parcel
import android.os.Parcelable
import strings.StringDecoder

//用户信息
data class UserInfoEntity(
    //用户id
    val id: Int? = null,
    //头像
    val avatar: String? = null,
    //昵称
    var nick_name: String? = null,
    //凭证
    val token: String? = null,
    //手机号码
    val phone: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        //先写入是否为空的标记，不为空时再写入id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: id 7 writes 1 and then 7, while a null id writes only 0, so the reader must
            // not expect a second int.
            parcel.writeInt(id)
        }
        parcel.writeString(avatar)
        parcel.writeString(nick_name)
        parcel.writeString(token)
        parcel.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserInfoEntity> {
        override fun createFromParcel(parcel: Parcel): UserInfoEntity {
            return UserInfoEntity(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserInfoEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfoEntity> = Creator()
    }

    override fun toString(): String {
        return "${StringDecoder.decode("", "")}$id${StringDecoder.decode("", "")}$avatar" +
                "${StringDecoder.decode("", "")}$nick_name${StringDecoder.decode("", "")}$token" +
                "${StringDecoder.decode("", "")}$phone)"
    }
}
