package com.fenvetro.aurora.wl

import app.ui.BaseApplication

/**
 * Adds nothing to BaseApplication.
 */
class App: BaseApplication()
