package app

import androidx.compose.material.icons.Icons

/** The app's icon style: the rounded Material icons (`Icons.themed.Home` is `Icons.Rounded.Home`). */
val Icons.themed: Icons.Rounded
    get() = Icons.Rounded
