package com.banking.bankinglibrary.model.JSON.userConfiguration

import android.os.Parcel
import android.os.Parcelable
import json.JsonName

class UserAccessConfiguration {
    data class User(
            @JsonName(value = "id") private val id: String? = null,
            @JsonName(value = "name") private val name: String? = null
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(name)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<User> {
            override fun createFromParcel(source: Parcel) = User(source.readString(), source.readString())

            override fun newArray(size: Int) = arrayOfNulls<User>(size)
        }
    }
}
