/*
 * Binds a StateViewModel to composable content: state flow values feed content, and each result
 * feeds a handler; the NavController overload turns handler output into navigation.
 */
package com.fenvetro.aurora.mobile.android.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberUpdatedState
import androidx.navigation.NavController
import com.fenvetro.aurora.mobile.android.presentation.base.vm.StateViewModel

@Composable
fun Screen(
    vm: StateViewModel,
    navController: NavController,
    resultHandler: suspend (Any?) -> NavRoute? = { null },
    content: @Composable (Any?) -> Unit
) {
    // A non-null route is navigated to, while a null handler result or null route navigates up, so
    // with the default handler every result navigates up.
    Screen(
        vm = vm,
        resultHandler = { result ->
            resultHandler(result)?.route?.let { navController.navigate(it) }
                ?: navController.navigateUp()
        },
        content = content
    )
}

@Composable
fun Screen(
    vm: StateViewModel,
    resultHandler: suspend (Any?) -> Unit = {},
    content: @Composable (Any?) -> Unit
) {
    val result by produceState<UniqueVmResult<Any?>?>(initialValue = null, producer = {
        vm.results().collect(ResultCollector(this))
    })

    val handler by rememberUpdatedState(resultHandler)

    // Keyed on the fresh wrapper, the effect reruns for each result, even one equal to the last,
    // and always calls the newest handler.
    LaunchedEffect(key1 = result) {
        result?.let { handler(it.result) }
    }

    val state by vm.stateFlow().collectAsState(initial = null)
    content(state)
}
