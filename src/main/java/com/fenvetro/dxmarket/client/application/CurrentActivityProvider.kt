package com.fenvetro.dxmarket.client.application

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.fenvetro.dxmarket.client.ui.generic.activity.EmptyActivityLifecycleCallbacks

/**
 * This class just tracks changes of activityStack.
 */
class CurrentActivityProvider(ctx: Context) {

    /**
     * Holds the most recently created or resumed activity; null when it is not an AppCompatActivity
     * or after it is destroyed.
     */
    var activity: AppCompatActivity? = null
        private set

    init {
        (ctx.applicationContext as Application).registerActivityLifecycleCallbacks(object : EmptyActivityLifecycleCallbacks() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                this@CurrentActivityProvider.activity = activity as? AppCompatActivity
            }

            override fun onActivityResumed(activity: Activity) {
                this@CurrentActivityProvider.activity = activity as? AppCompatActivity
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Only clears when the destroyed activity is the tracked one, so a newer activity
                // created earlier survives an older one's destruction.
                if (this@CurrentActivityProvider.activity == activity) {
                    this@CurrentActivityProvider.activity = null
                }
            }
        })
    }
}
