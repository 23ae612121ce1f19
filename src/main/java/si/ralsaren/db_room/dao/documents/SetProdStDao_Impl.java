/*
 * Persists and observes rows of tHE_SetProdSt through the Room database passed to the constructor.
 * Each row holds an int id, several string columns and nullable numeric columns. insertAll upserts
 * a whole list in a single transaction through the insertion adapter. getAll returns LiveData of
 * every row, re-queried when the InvalidationTracker reports a change to the table, and it reads
 * nullable numbers back as null rather than 0.
 */
package si.ralsaren.db_room.dao.documents;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import si.ralsaren.db_room.model.documents.SetProdStRoom;

@SuppressWarnings("unchecked")
public class SetProdStDao_Impl implements SetProdStDao {
  private final RoomDatabase database;

  /**
   * Compiles the eleven-column upsert once. Only insertAll uses it, and it wraps the use in a
   * transaction.
   */
  private final EntityInsertionAdapter insertionAdapter;

  public SetProdStDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<SetProdStRoom>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row that conflicts on a key or unique constraint instead of
        // failing the batch.
        return "INSERT OR REPLACE INTO `tHE_SetProdSt`(`anQId`,`acIdent`,`anNo`,`acIdentChild`,`anQty`,`acUM`,`anWasteQty`,`acNote`,`anDiscRTPrice`,`anPrcValue`,`anRebate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SetProdStRoom value) {
        // anQId is bound as a primitive long, and every other column is bound as NULL when its
        // getter returns null. anNo goes through bindLong and the five decimal columns through
        // bindDouble, so SQLite stores them as integer and real values.
        stmt.bindLong(1, value.getAnQId());
        if (value.getAcIdent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcIdent());
        }
        if (value.getAnNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAnNo());
        }
        if (value.getAcIdentChild() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcIdentChild());
        }
        if (value.getAnQty() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getAnQty());
        }
        if (value.getAcUM() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcUM());
        }
        if (value.getAnWasteQty() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getAnWasteQty());
        }
        if (value.getAcNote() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAcNote());
        }
        if (value.getAnDiscRTPrice() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getAnDiscRTPrice());
        }
        if (value.getAnPrcValue() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getAnPrcValue());
        }
        if (value.getAnRebate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getAnRebate());
        }
      }
    };
  }

  @Override
  public void insertAll(List<SetProdStRoom> setProdStRooms) {
    // The list is written in one transaction, so a failure part-way leaves none of it stored.
    database.beginTransaction();
    try {
      insertionAdapter.insert(setProdStRooms);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public LiveData<List<SetProdStRoom>> getAll() {
    // There is no filter and no ORDER BY, so every row is returned in whatever order SQLite
    // yields.
    final String _sql = "SELECT * FROM tHE_SetProdSt";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<SetProdStRoom>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SetProdStRoom> compute() {
        if (_observer == null) {
          // Registered on the first compute only. The tracker holds it weakly, so the _observer
          // field keeps it alive, and any change to tHE_SetProdSt triggers a recompute.
          _observer = new InvalidationTracker.Observer("tHE_SetProdSt") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          database.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = database.query(_statement);
        try {
          // Indexes are resolved by name once per query. A missing column makes
          // getColumnIndexOrThrow throw before any row is read.
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcIdent = _cursor.getColumnIndexOrThrow("acIdent");
          final int _cursorIndexOfAnNo = _cursor.getColumnIndexOrThrow("anNo");
          final int _cursorIndexOfAcIdentChild = _cursor.getColumnIndexOrThrow("acIdentChild");
          final int _cursorIndexOfAnQty = _cursor.getColumnIndexOrThrow("anQty");
          final int _cursorIndexOfAcUM = _cursor.getColumnIndexOrThrow("acUM");
          final int _cursorIndexOfAnWasteQty = _cursor.getColumnIndexOrThrow("anWasteQty");
          final int _cursorIndexOfAcNote = _cursor.getColumnIndexOrThrow("acNote");
          final int _cursorIndexOfAnDiscRTPrice = _cursor.getColumnIndexOrThrow("anDiscRTPrice");
          final int _cursorIndexOfAnPrcValue = _cursor.getColumnIndexOrThrow("anPrcValue");
          final int _cursorIndexOfAnRebate = _cursor.getColumnIndexOrThrow("anRebate");
          // An empty table yields an empty list, not null.
          final List<SetProdStRoom> _result = new ArrayList<SetProdStRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SetProdStRoom _item;
            _item = new SetProdStRoom();
            final int _tmpAnQId;
            // anQId is read as a primitive, so a NULL there would arrive as 0. The nullable
            // numeric columns below are checked with isNull first, because getInt and getDouble
            // would turn NULL into 0.
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcIdent;
            _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
            _item.setAcIdent(_tmpAcIdent);
            final Integer _tmpAnNo;
            if (_cursor.isNull(_cursorIndexOfAnNo)) {
              _tmpAnNo = null;
            } else {
              _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
            }
            _item.setAnNo(_tmpAnNo);
            final String _tmpAcIdentChild;
            _tmpAcIdentChild = _cursor.getString(_cursorIndexOfAcIdentChild);
            _item.setAcIdentChild(_tmpAcIdentChild);
            final Double _tmpAnQty;
            // For example, a row with anQty NULL and anWasteQty 0.0 comes back with null and 0.0
            // respectively, keeping empty apart from zero.
            if (_cursor.isNull(_cursorIndexOfAnQty)) {
              _tmpAnQty = null;
            } else {
              _tmpAnQty = _cursor.getDouble(_cursorIndexOfAnQty);
            }
            _item.setAnQty(_tmpAnQty);
            final String _tmpAcUM;
            _tmpAcUM = _cursor.getString(_cursorIndexOfAcUM);
            _item.setAcUM(_tmpAcUM);
            final Double _tmpAnWasteQty;
            if (_cursor.isNull(_cursorIndexOfAnWasteQty)) {
              _tmpAnWasteQty = null;
            } else {
              _tmpAnWasteQty = _cursor.getDouble(_cursorIndexOfAnWasteQty);
            }
            _item.setAnWasteQty(_tmpAnWasteQty);
            final String _tmpAcNote;
            _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
            _item.setAcNote(_tmpAcNote);
            final Double _tmpAnDiscRTPrice;
            if (_cursor.isNull(_cursorIndexOfAnDiscRTPrice)) {
              _tmpAnDiscRTPrice = null;
            } else {
              _tmpAnDiscRTPrice = _cursor.getDouble(_cursorIndexOfAnDiscRTPrice);
            }
            _item.setAnDiscRTPrice(_tmpAnDiscRTPrice);
            final Double _tmpAnPrcValue;
            if (_cursor.isNull(_cursorIndexOfAnPrcValue)) {
              _tmpAnPrcValue = null;
            } else {
              _tmpAnPrcValue = _cursor.getDouble(_cursorIndexOfAnPrcValue);
            }
            _item.setAnPrcValue(_tmpAnPrcValue);
            final Double _tmpAnRebate;
            if (_cursor.isNull(_cursorIndexOfAnRebate)) {
              _tmpAnRebate = null;
            } else {
              _tmpAnRebate = _cursor.getDouble(_cursorIndexOfAnRebate);
            }
            _item.setAnRebate(_tmpAnRebate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query only when this source is garbage collected, since every
        // recompute reuses it.
        _statement.release();
      }
    }.getLiveData();
  }
}
