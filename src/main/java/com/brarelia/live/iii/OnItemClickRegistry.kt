/*
 * Keeps item-click observers in a mutable set, so adding the same observer twice stores it once.
 * Both dispatchObserver overloads only register observers, the same as addObserver, and nothing
 * here notifies them.
 */
package com.brarelia.live.iii

class OnItemClickRegistry : OnItemClick() {
    private val observerList = mutableSetOf<OnItemClickObserver>()

    override fun dispatchObserver(observer: OnItemClickObserver) {
        observerList.add(observer)
    }

    override fun dispatchObserver(observers: Set<OnItemClickObserver>?) {
        addObserver(observers)
    }

    /**
     * Returns the backing set itself, so later adds and removes show through it.
     */
    override val observers: Set<OnItemClickObserver>
        get() = observerList

    override fun addObserver(observers: Set<OnItemClickObserver>?) {
        // A null set is ignored.
        observers?.let { observerList.addAll(it) }
    }

    override fun addObserver(observer: OnItemClickObserver) {
        observerList.add(observer)
    }

    override fun removeObserver(observer: OnItemClickObserver) {
        observerList.remove(observer)
    }

    override fun removeAll() {
        observerList.clear()
    }
}
