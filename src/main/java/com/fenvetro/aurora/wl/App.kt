package com.fenvetro.aurora.wl

/**
 * Adds nothing to its Hilt base, which builds the component and injects the application.
 */
class App : Hilt_App()
