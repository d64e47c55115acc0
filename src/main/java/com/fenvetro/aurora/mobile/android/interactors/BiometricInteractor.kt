package com.fenvetro.aurora.mobile.android.interactors

import android.content.Context

import androidx.biometric.BiometricManager

import com.fenvetro.aurora.mobile.android.errors.BiometricCanceledException
import com.fenvetro.aurora.mobile.android.errors.BiometricException
import com.fenvetro.aurora.mobile.android.io.datastore.Value
import com.fenvetro.aurora.mobile.android.repos.AuthRepo
import com.fenvetro.aurora.mobile.android.repos.BiometricRepo
import com.fenvetro.aurora.mobile.android.repos.OnboardRepo
import com.fenvetro.aurora.mobile.android.utils.and
import com.fenvetro.aurora.mobile.android.utils.isNotNull

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Хранит информацию о активации биометрии пользователем и контролирует данные о том, что увидел ли
 * пользователь подсказку о биометрии на окне ввода пин-кода.
 */
class BiometricInteractor @Inject constructor(
  private val repo: BiometricRepo,
  private val auth: AuthRepo,
  private val onboard: OnboardRepo,
  @ApplicationContext private val ctx: Context,
) {

  enum class Status { ENROLLED, NOT_ENROLLED, UNAVAILABLE }

  enum class Action { ENROLL, PROMPT }

  companion object {

    /**
     * Channels and the status flow live in the companion, so every instance shares one stream of
     * screen requests and results regardless of how many interactors are injected.
     */
    private val _actions = Channel<Action>(Channel.BUFFERED)
    private val _validation = Channel<Result<Unit>>(Channel.BUFFERED)
    /**
     * Replay of one with an initial Unit makes a new collector of status compute the current
     * status at once instead of waiting for the first update.
     */
    private val _statusUpdate = MutableSharedFlow<Unit>(replay = 1).apply { tryEmit(Unit) }

    /**
     * Авторизаторы для приложения. Только биометрия, а не пин-код.
     */
    const val AUTHENTICATORS =
      BiometricManager.Authenticators.BIOMETRIC_WEAK

    /**
     * Возвращает статус в соответствии со статусом [BiometricManager] и только для мобилки.
     * Не зависит от авторизации и прочего.
     */
    fun getStatus(ctx: Context): Status {
      val manager = BiometricManager.from(ctx)

      // Only success and none-enrolled are told apart; every other canAuthenticate code, such as
      // no hardware or a pending security update, counts as unavailable.
      return when (manager.canAuthenticate(AUTHENTICATORS)) {
        BiometricManager.BIOMETRIC_SUCCESS -> Status.ENROLLED

        BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> Status.NOT_ENROLLED

        else -> Status.UNAVAILABLE
      }
    }

  }

  /**
   * Запросы к экрану: активация или проверка биометрии.
   */
  val actions: Flow<Action> get() = _actions.receiveAsFlow()

  /**
   * Общий статус биометрии.
   *
   * ENROLLED - биометрия настроена.
   *
   * NOT_ENROLLED - биометрия доступна, но не настроена.
   *
   * UNAVAILABLE - недоступен по какой-то причине.
   */
  val status: Flow<Status> get() = _statusUpdate.map { getStatus(ctx) }.distinctUntilChanged()

  /**
   * Флаг активации биометрии пользователем.
   */
  val isEnabled: Value<Boolean> by repo::isBioEnabled

  /**
   * Биометрия доступна для пользователя.
   */
  fun isAvailable(): Flow<Boolean> = status.map { it != Status.UNAVAILABLE }

  /**
   * Биометрия активна для авторизованного пользователя.
   */
  fun isActive(): Flow<Boolean> = isEnabled.get()
    .and(status.map { it == Status.ENROLLED })
    .and(auth.token().get().isNotNull())
    .distinctUntilChanged()

  /**
   * Запрос на активацию. Возвращает обновленный статус после обновления.
   */
  suspend fun enroll(): Status {
    // With a buffered channel this send returns before the screen handles the request.
    _actions.send(Action.ENROLL)
    // get new status on updates:
    return _statusUpdate.drop(1).map { getStatus(ctx) }.first()
  }

  /**
   * Когда заканчивается выполнение запроса, еще раз оповещаем.
   */
  suspend fun onEnrollFinish() {
    // Each emit recomputes the status; distinctUntilChanged passes it on only when it differs from
    // the last value seen.
    _statusUpdate.emit(Unit)
  }

  /**
   * Сбрасываем активацию и данные о том, что экран уже показывали.
   */
  suspend fun reset() {
    // Clearing the flag alone makes isActive false; the onboarding flag is cleared too so the
    // biometric tip shows again.
    isEnabled.set(false)
    onboard.isSetupBioTipShown().set(false)
  }

  /**
   * Запрашивает проверку биометрии и ждет ее результата.
   */
  @Throws(BiometricException::class, CancellationException::class)
  suspend fun validate() {
    _actions.send(Action.PROMPT)
    // The first result in the channel is taken, so an unconsumed result left from an earlier
    // prompt would answer this call.
    _validation.receiveAsFlow().first().validateResult()
  }

  /**
   * Отмена пользователем превращается в CancellationException, прочие ошибки пробрасываются.
   */
  @Throws(BiometricException::class, CancellationException::class)
  private fun Result<Unit>.validateResult() = getOrElse { e ->
    when (e) {
      is BiometricCanceledException -> throw CancellationException(e.toString()).apply { initCause(e) }
      else -> throw e
    }
  }

  /**
   * Результат проверки для ожидающего [validate].
   */
  suspend fun onValidationResult(result: Result<Unit>) {
    // Suspends only if the buffer is full and nobody is waiting in validate.
    _validation.send(result)
  }

}
