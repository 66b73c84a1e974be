/*
 * Contract for a set of item-click observers that can be added, removed or cleared. Each add and
 * dispatch call has an overload for one observer and one for a nullable set, so callers can
 * register in bulk.
 */
package com.brarelia.live.iii

abstract class OnItemClick {
     abstract val observers: Set<OnItemClickObserver>
     abstract fun dispatchObserver(observers: Set<OnItemClickObserver>?)
     abstract fun dispatchObserver(observer: OnItemClickObserver)
     abstract fun removeObserver(observer: OnItemClickObserver)
     abstract fun addObserver(observers: Set<OnItemClickObserver>?)
     abstract fun addObserver(observer: OnItemClickObserver)
     abstract fun removeAll()
}
