package com.lf.lfvtandroid

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavDeepLinkBuilder
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.ui.MainActivity

/**
 * The app's entry point. A signed-in user goes straight to MainActivity's home; a signed-out one to
 * the welcome screen of the auth graph, hosted by MainActivity too. It shows nothing itself.
 */
class LauncherActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (ExerciserRepository.getInstance().isAuthenticated()) {
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            NavDeepLinkBuilder(this)
                .setGraph(R.navigation.main_navigation)
                .setDestination(R.id.welcomeFragment)
                .setComponentName(MainActivity::class.java)
                .createTaskStackBuilder()
                .startActivities()
        }
        finish()
    }
}
