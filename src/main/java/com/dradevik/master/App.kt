/*
 * Builds one Router inside one NavigatorHolder with the application object; router always returns
 * the holder's.
 */
package com.dradevik.master

import android.app.Application
import app.core.NavigatorHolder
import app.core.Router

/**
 * Holds the router and its navigator holder, and the instance that the database and the
 * preferences read.
 */
class App : Application() {
    val navigatorHolder = NavigatorHolder(Router())
    val router: Router get() = navigatorHolder.router

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        @JvmField
        var instance: App? = null
    }
}
