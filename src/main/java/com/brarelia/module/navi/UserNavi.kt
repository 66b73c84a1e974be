/*
 * Declares an empty user navigation object with no members.
 */
package com.brarelia.module.navi

object UserNavi
