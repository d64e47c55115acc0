/*
 * Holds UI text either as a string resource id or as literal text, and can be written to and read
 * back from a Parcel. resolve turns it into displayable text for a Context by reading it through
 * ContextStringResolver. writeToParcel and ContainerCreator must handle the three fields in the
 * same order.
 */
package com.fenvetro.aurora.mobile.android.presentation.utils.containers

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.StringRes

data class StringContainer(
    val isRes: Boolean,
    val resId: Int,
    val resObj: CharSequence?
) : EitherValue<CharSequence>(isRes, resId, resObj), Parcelable {

    constructor(@StringRes resId: Int) : this(isRes = true, resId = resId, resObj = null)

    /**
     * Literal text stores -1 as its resId.
     */
    constructor(resObj: CharSequence) : this(isRes = false, resId = -1, resObj = resObj)

    fun resolve(context: Context): CharSequence = read(ContextStringResolver(context))

    class ContainerCreator : Parcelable.Creator<StringContainer> {
        override fun createFromParcel(parcel: Parcel): StringContainer {
            return StringContainer(
                isRes = parcel.readInt() != 0,
                resId = parcel.readInt(),
                resObj = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<StringContainer?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int = 0

    /**
     * Order must match createFromParcel: the flag as 1 or 0, then resId, then resObj, which
     * TextUtils writes even when it is null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isRes) 1 else 0)
        dest.writeInt(resId)
        TextUtils.writeToParcel(resObj, dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StringContainer> = ContainerCreator()
    }
}
