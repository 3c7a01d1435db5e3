/*
 * User is a Gson-mapped record of an id and a name that also travels in Intents and saved state as
 * a Parcelable. writeToParcel and createFromParcel must keep the same field order, id then name;
 * changing only one side would swap the values.
 */
package com.banking.bankinglibrary.model.JSON.userConfiguration

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class UserAccessConfiguration {
    data class User(
            @SerializedName("id") private val id: String? = null,
            @SerializedName("name") private val name: String? = null
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(name)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<User> {
            override fun createFromParcel(source: Parcel) = User(source.readString(), source.readString())

            /**
             * The array's slots start null, which Parcelable.Creator allows.
             */
            override fun newArray(size: Int) = arrayOfNulls<User>(size)
        }
    }
}
