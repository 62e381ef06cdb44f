// Stand-in for material-dialogs' customview module (not served): the two extensions the app
// calls, placing the view through the core module's content layout.
package com.afollestad.materialdialogs.customview

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog

fun MaterialDialog.customView(viewRes: Int? = null, view: View? = null, scrollable: Boolean = false): MaterialDialog {
    this.view.contentLayout.addCustomView(viewRes, view, scrollable, false, false)
    return this
}

fun MaterialDialog.getCustomView(): View =
    view.contentLayout.customView ?: throw IllegalStateException("customView() was not called")
