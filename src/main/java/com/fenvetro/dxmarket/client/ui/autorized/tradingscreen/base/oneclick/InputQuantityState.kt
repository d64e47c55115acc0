/*
 * Holds the hints, text, error flag and input type of a quantity field, and lets Android save and
 * restore them through a Parcel.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.oneclick

import android.os.Parcel
import android.os.Parcelable
import android.text.InputType

data class InputQuantityState(
    val defaultValueHint: String = "",
    val errorState: Boolean = false,
    val quantity: String = "",
    val inputType: Int = InputType.TYPE_CLASS_NUMBER,
    val quantityHint: String = ""
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so changing one order alone
     * misreads every later field. A null first or third string throws here, while a null
     * quantityHint becomes an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(defaultValueHint)
        // Stored as one byte, 1 or 0, and any nonzero byte reads back as true.
        parcel.writeByte(if (errorState) 1 else 0)
        parcel.writeString(quantity)
        parcel.writeInt(inputType)
        parcel.writeString(quantityHint)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InputQuantityState> {
        override fun createFromParcel(parcel: Parcel): InputQuantityState = InputQuantityState(parcel)

        override fun newArray(size: Int): Array<InputQuantityState?> = arrayOfNulls(size)
    }
}
