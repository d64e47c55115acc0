/*
 * Drives the add-server dialog: inputs are reduced into an immutable Data state, and Save
 * validates that state, then adds an environment entry through the interactor and finishes the
 * screen. Each failed check reports its own message through the notifier and throws
 * IllegalArgumentException, which save catches, so the first failing check stops the remaining
 * checks and the add.
 */
package com.fenvetro.aurora.mobile.android.presentation.server_add_dialog

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.Patterns
import com.fenvetro.aurora.mobile.android.interactors.EnvInteractor
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.input
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender
import com.fenvetro.aurora.mobile.android.repos.env.EnvRepo
import com.fenvetro.dxmarket.library.R
import java.util.regex.Pattern

class ServerAddViewModel (
    private val inter: EnvInteractor,
    private val notifier: NotificationSender,
) : ScreenViewModel<ServerAddViewModel.Data, Unit>(Data()) {

    val onAction = input(::reduce)

    private fun reduce(input: Input) {
        when (input) {
            is Input.AddressChanged -> updateState { it.copy(address = input.value) }
            is Input.NameChanged -> updateState { it.copy(name = input.value) }
            // The toggle carries no value; it flips whatever flag the current state holds.
            Input.ToggleBalancer -> updateState { it.copy(isBalancer = !it.isBalancer) }
            Input.Save -> save()
        }
    }

    private fun save() = launchWithState {
        try {
            // The name is checked first, so a blank name is the one reported even when the address
            // is invalid too.
            validateField(name.isNotBlank(), R.string.server_add_error_empty_name)

            if (isBalancer) {
                validateField(Patterns.WEB_URL.matcher(address).matches(), R.string.server_add_error_invalid_url)
            } else {
                validateField(Pattern.matches(ADDRESS_PATTERN, address), R.string.server_add_error_invalid_address)
            }

            // Only the saved address is trimmed; the name is stored as typed.
            val address = address.toString().trim()
            val entry = EnvRepo.EnvEntry(name.toString(), address)
            inter.add(entry)
            finish()
        } catch (ignored: IllegalArgumentException) {
            // the failed check has already been reported to the user
        }
    }

    private fun validateField(condition: Boolean, resId: Int) {
        if (condition) return

        notifier.validation(resId)
        throw IllegalArgumentException("will be ignored anyway")
    }

    data class Data(
        val name: CharSequence = "",
        val isBalancer: Boolean = false,
        val address: CharSequence = "",
    ) : ScreenViewModel.DataState {
        /**
         * Fields are written as name, flag as 1 or 0, then address; createFromParcel must read
         * them in this same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            TextUtils.writeToParcel(name, dest, flags)
            dest.writeInt(if (isBalancer) 1 else 0)
            TextUtils.writeToParcel(address, dest, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data = Data(
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * The port alternatives cap the number at 65535: 65535 matches the first branch, while
         * 65536 fails every branch and is rejected.
         */
        val ADDRESS_PATTERN =
            "(ssl://)?${Patterns.DOMAIN_NAME.pattern()}:((6553[0-5])|(655[0-2][0-9])|(65[0-4][0-9]{2})|(6[0-4][0-9]{3})|([1-5][0-9]{4})|([0-5]{0,5})|([0-9]{1,4}))"
    }

    sealed interface Input {
        object ToggleBalancer: Input
        data class NameChanged(val value: CharSequence) : Input
        data class AddressChanged(val value: CharSequence) : Input
        object Save : Input
    }
}
