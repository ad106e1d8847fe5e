package com.norrilor.uwrsa.models

import android.graphics.drawable.Drawable

/**
 * One dashboard tile: the module's icon and its name, which also picks the screen it opens.
 */
data class Modules(
    val logo: Drawable?,
    val name: String
)
