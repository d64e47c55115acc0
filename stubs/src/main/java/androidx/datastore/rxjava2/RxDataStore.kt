// Stand-in for androidx.datastore:datastore-rxjava2 (no registry here serves it): an RxJava2 face
// over the served coroutine DataStore, with the members this app calls.
package androidx.datastore.rxjava2

import androidx.datastore.core.DataStore
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.rx2.asFlowable
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle

class RxDataStore<T : Any> private constructor(
    private val delegate: DataStore<T>,
    private val scope: CoroutineScope,
) {
    fun data(): Flowable<T> = delegate.data.asFlowable(scope.coroutineContext)

    fun updateDataAsync(transform: Function<T, Single<T>>): Single<T> =
        rxSingle(scope.coroutineContext.minusKey(Job)) { delegate.updateData { transform.apply(it).await() } }

    companion object {
        fun <T : Any> create(delegate: DataStore<T>, scope: CoroutineScope): RxDataStore<T> = RxDataStore(delegate, scope)
    }
}
