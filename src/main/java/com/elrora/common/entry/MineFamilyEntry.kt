/*
 * Describes a family member record that can be diffed in paged lists and passed between Android
 * components as a Parcelable. Equality comes from the data class and covers all ten constructor
 * values. The Parcel round trip relies on writeToParcel and CREATOR handling those values in one
 * shared order.
 */
package com.elrora.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.whitedove.paging.adapter.DifferData

data class MineFamilyEntry(val age: Int, val avatar: String, val create_time: String, val doctor_id: Int, val gender: String
                           , val id: Int, val idcard: String?, val mobile: String, val district_id: String, val name: String)
    : DifferData, Parcelable {

    /**
     * Yields the first label only when gender is exactly "1"; any other value, such as "0" or "2",
     * yields the second.
     */
    val sex: String
        get() = if ("1" == gender) "男" else "女"

    override fun areContentsTheSame(data: DifferData): Boolean {
        return data == this
    }

    /**
     * The order must match createFromParcel field for field; swapping two writes would shift every
     * later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(age)
        parcel.writeString(avatar)
        parcel.writeString(create_time)
        parcel.writeInt(doctor_id)
        parcel.writeString(gender)
        parcel.writeInt(id)
        parcel.writeString(idcard)
        parcel.writeString(mobile)
        parcel.writeString(district_id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MineFamilyEntry> {
            override fun createFromParcel(parcel: Parcel): MineFamilyEntry {
                // Only idcard may come back null; a null for any other string field makes !! throw
                // a NullPointerException.
                return MineFamilyEntry(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<MineFamilyEntry?> {
                return arrayOfNulls(size)
            }
        }
    }
}
