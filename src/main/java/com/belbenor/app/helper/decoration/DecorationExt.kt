package com.belbenor.app.helper.decoration

import com.belbenor.app.decoration.Decoration

/**
 * Sets the item's decoration offsets; sides left out are 0.
 */
fun Decoration.setRect(left: Int = 0, right: Int = 0, top: Int = 0, bottom: Int = 0) =
        setDecoration(left, right, top, bottom)
