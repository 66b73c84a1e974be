/*
 * Declares an empty action bar type that ActionBarImpl implements.
 */
package com.brarelia.cui.actionbar

interface IActionBar {
}
