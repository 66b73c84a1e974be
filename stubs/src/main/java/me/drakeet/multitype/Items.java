// Stand-in for MultiType 3.x (me.drakeet.multitype; not served by any registry here): the item list
// a MultiTypeAdapter shows, a plain ArrayList of any item objects.
package me.drakeet.multitype;

import java.util.ArrayList;
import java.util.Collection;

public class Items extends ArrayList<Object> {
    public Items() {
        super();
    }

    public Items(int initialCapacity) {
        super(initialCapacity);
    }

    public Items(Collection<?> c) {
        super(c);
    }
}
