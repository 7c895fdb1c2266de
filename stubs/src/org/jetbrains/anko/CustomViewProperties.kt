// Stands in for Anko's view properties (org.jetbrains.anko:anko-sdk), which no registry here serves.
package org.jetbrains.anko

import android.widget.TextView

var TextView.textColor: Int
    get() = currentTextColor
    set(v) = setTextColor(v)
