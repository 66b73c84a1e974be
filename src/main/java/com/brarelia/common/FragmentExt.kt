/*
 * Shortcut that returns the NavController of the navigation host containing this fragment.
 */
package com.brarelia.common

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

fun Fragment.nav():NavController{
    return NavHostFragment.findNavController(this)
}
