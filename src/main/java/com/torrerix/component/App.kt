/*
 * Keeps a process-wide Context in a top-level property, assigned when the Application object is
 * constructed.
 */
package com.torrerix.component

import android.app.Application
import android.content.Context

lateinit var appContext: Context

class App : Application() {
	init { appContext = this }
}
