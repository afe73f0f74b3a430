/*
 * Holds one order's summary and flattens it into an Android Parcel. writeToParcel writes the eight
 * properties in constructor order, and CREATOR rebuilds the object by reading them back in that
 * same order, so both sides must change together.
 */
package com.elrora.common.entry

import android.os.Parcel
import android.os.Parcelable

data class OrderResultEntry(
    val id: String? = "",
    val order_no: String? = "",
    val create_time: String? = "",
    var hospitalName: String? = "",
    var combo_name: String? = "",
    val payment_options: List<String>?,
    var charge:Float,
    var deduct_amount:Float=0f) :Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the parcel layout: adding, removing or reordering a property without
     * mirroring it in createFromParcel misaligns every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(order_no)
        parcel.writeString(create_time)
        parcel.writeString(hospitalName)
        parcel.writeString(combo_name)
        parcel.writeStringList(payment_options)
        parcel.writeFloat(charge)
        parcel.writeFloat(deduct_amount)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderResultEntry> {
            override fun createFromParcel(parcel: Parcel): OrderResultEntry {
                // Positional arguments depend on the constructor's parameter order matching the
                // write order, and a null payment_options list written above comes back as null.
                return OrderResultEntry (
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readFloat(),
                    parcel.readFloat())
            }

            override fun newArray(size: Int): Array<OrderResultEntry?> {
                return arrayOfNulls(size)
            }
        }
    }
}
