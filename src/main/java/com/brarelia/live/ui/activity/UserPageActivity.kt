/*
 * Shows one user's page. On a fresh start it reads the "userId" string extra and hosts a
 * UserPageFragment built with that id. If the id is missing, the container stays empty.
 */
package com.brarelia.live.ui.activity

import android.os.Bundle
import com.brarelia.live.R
import com.brarelia.live.ui.fragment.UserPageFragment

class UserPageActivity : AppActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_page_activity)
        // After recreation the fragment manager restores the existing fragment, so no new one is
        // added.
        if (savedInstanceState == null) {
            val userId =intent?.getStringExtra("userId")
            if (userId == null) {
                return
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, UserPageFragment.newInstance(Bundle().apply {
                    putString("userId", userId)
                }))
                .commitNow()
        }
    }
}
