/*
 * Reads the Firebase Cloud Messaging push token, and registers it with or clears it from the user
 * repository, keyed by the app package name and the Firebase installation ID. Play services Task
 * callbacks are turned into suspending calls by await and TaskCompletionListener. Register and
 * remove run their work in appScope, and the caller waits at most TIMEOUT for it.
 */
package com.fenvetro.aurora.mobile.android.interactors

import android.content.Context
import com.fenvetro.aurora.mobile.android.repos.user.UserRepo
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withTimeout

class PushTokenInteractor(
    private val userRepo: UserRepo,
    private val appScope: CoroutineScope,
    private val ctx: Context,
) {

    /**
     * Obtain Firebase push token without registering it to backend.
     */
    suspend fun getPushToken(): String =
        try {
            await(FirebaseMessaging.getInstance().token)
        } catch (exception: Exception) {
            // Any failure from the token task, including the listener's fallback exception,
            // reaches the caller as this exception.
            throw UnableToFetchPushTokenException(
                message = "Unable to fetch push token",
                cause = exception
            )
        }

    suspend fun registerPushToken() {
        withTimeout(TIMEOUT) {
            // The job belongs to appScope, not to withTimeout, so a timeout throws to the caller
            // without cancelling this work.
            appScope.async {
                val systemApplicationId: String = ctx.packageName
                // The installation ID is read first and the token second, so a failure in either
                // skips updatePushToken.
                val installationId: String = await(FirebaseInstallations.getInstance().id)
                val pushToken: String = await(FirebaseMessaging.getInstance().token)

                userRepo.updatePushToken(
                    systemApplicationId = systemApplicationId,
                    installationId = installationId,
                    pushToken = pushToken
                )
            }.await()
        }
    }

    suspend fun removePushToken() {
        withTimeout(TIMEOUT) {
            // Clearing the backend record and deleting the local token run at the same time, and
            // awaitAll throws on the first failure without cancelling the other job.
            listOf(
                appScope.async {
                    val systemApplicationId: String = ctx.packageName
                    val installationId: String = await(FirebaseInstallations.getInstance().id)
                    userRepo.updatePushToken(
                        systemApplicationId = systemApplicationId,
                        installationId = installationId,
                        pushToken = null
                    )
                },
                appScope.async {
                    await(FirebaseMessaging.getInstance().deleteToken())
                }
            ).awaitAll()
        }
    }

    /**
     * suspendCoroutine resumes exactly once, from the single listener, and ignores cancellation
     * while it waits.
     */
    private suspend fun <T> await(task: Task<T>): T =
        suspendCoroutine { continuation ->
            task.addOnCompleteListener(TaskCompletionListener(continuation))
        }

    private class TaskCompletionListener<T>(
        private val continuation: Continuation<T>
    ) : OnCompleteListener<T> {

        override fun onComplete(task: Task<T>) {
            if (task.isSuccessful) {
                continuation.resume(task.result)
            } else {
                // A task can fail without an exception, for example when it was cancelled, so a
                // generic exception stands in.
                continuation.resumeWithException(
                    task.exception ?: RuntimeException("Unknown task exception")
                )
            }
        }
    }

    class UnableToFetchPushTokenException(message: String, cause: Throwable) :
        RuntimeException(message, cause)

    companion object {
        private val TIMEOUT = 60.toDuration(DurationUnit.SECONDS)
    }
}
