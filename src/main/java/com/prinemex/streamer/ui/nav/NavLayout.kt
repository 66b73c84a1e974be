/*
 * Declares an empty NavLayout class that has no members or behavior.
 */
package com.prinemex.streamer.ui.nav

class NavLayout
