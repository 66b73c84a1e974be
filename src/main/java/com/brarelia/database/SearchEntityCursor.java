/*
 * Writes SearchEntity objects into the store with a single native collect call per put. Each
 * record is keyed by the entity's id field, which is written back after the put. The Factory lets
 * SearchEntity_ hand out cursors bound to a transaction.
 */
package com.brarelia.database;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "SearchEntity".
 */
public final class SearchEntityCursor extends Cursor<SearchEntity> {
  static final class Factory implements CursorFactory<SearchEntity> {
    @Override
    public Cursor<SearchEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new SearchEntityCursor(tx, cursor, boxStore);
    }
  }

  private static final SearchEntity_.SearchEntityIdGetter ID_GETTER = SearchEntity_.__ID_GETTER;

  private final static int __ID_word = SearchEntity_.word.id;
  private final static int __ID_time = SearchEntity_.time.id;
  private final static int __ID_type = SearchEntity_.type.id;

  public SearchEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, SearchEntity_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(SearchEntity entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public long put(SearchEntity entity) {
    String __word = entity.getWord();
    // A null word or type sends property ID 0, which leaves that string out of the record.
    int __id1 = __word != null ? __ID_word : 0;
    String __type = entity.getType();
    int __id4 = __type != null ? __ID_type : 0;

    // One call carries both the FIRST and COMPLETE flags; unused string, byte-array and number
    // slots get ID 0 with null or 0 values.
    long __assignedId =
        collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id1,
            __word, __id4, __type, 0, null, 0, null, __ID_time, entity.getTime(), 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

    // Storing the returned key lets the next put of this object update the same record.
    entity.setId(__assignedId);
    return __assignedId;
  }
}
