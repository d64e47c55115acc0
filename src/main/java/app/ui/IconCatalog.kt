package app.ui

/** The icon catalog the screens take their action icons from (shared.actions). */
object IconCatalog
