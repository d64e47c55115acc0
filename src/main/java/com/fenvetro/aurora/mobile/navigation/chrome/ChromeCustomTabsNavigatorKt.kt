/*
 * Adds a "chrome" destination to a navigation graph. One DestinationBuilder is created per route
 * and reused: each navigation reruns the caller's block on that same instance with the arguments,
 * so fields the block leaves unset keep values from earlier navigations.
 */
@file:JvmName("ChromeCustomTabsNavigatorKt")

package com.fenvetro.aurora.mobile.navigation.chrome

import android.os.Bundle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder

/**
 * Construct a nav graph destination for screens with CustomTabsIntent
 */
fun NavGraphBuilder.chrome(
  route: String,
  arguments: List<NamedNavArgument> = emptyList(),
  builder: ChromeCustomTabsNavigator.DestinationBuilder.(Bundle?) -> Unit,
) {
  val destination = ChromeCustomTabsNavigator.DestinationBuilder(
    provider.getNavigator(ChromeCustomTabsNavigator::class.java),
    route,
  )

  addDestination(destination.build().also {
    it.builder = { options -> destination.also { builder.invoke(destination, options) } }
    for (argument in arguments) {
      it.addArgument(argument.name, argument.argument)
    }
  })
}
