/*
 * Opens a screen whose title reads "new Activity" and puts a TestHotfixFragment into its
 * app_test_content container; callers launch it through newStart.
 */
package com.prinemex.streamer.ui.hotfix

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.prinemex.streamer.R
import com.prinemex.streamer.databinding.AppActivityTestHotfixBinding

class TestHotfixActivity : AppCompatActivity() {
    private lateinit var binding: AppActivityTestHotfixBinding

    companion object {
        fun newStart(context: Context) {
            context.startActivity(Intent(context, TestHotfixActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AppActivityTestHotfixBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appTitleView.text = "new Activity"
        // replace removes any fragment already in the container, such as one restored after
        // recreation, so only one copy shows, and commitAllowingStateLoss lets the commit go
        // through even after state has been saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.app_test_content, TestHotfixFragment.newInstance()).commitAllowingStateLoss()
    }
}
