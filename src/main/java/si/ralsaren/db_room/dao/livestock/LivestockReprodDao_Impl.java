/*
 * Stores and reads reproduction records in tFA_LiveStockReprod through Room, and returns reads as
 * LiveData that recomputes when either tFA_LiveStockReprod or tFA_LiveStock changes. insertAll
 * upserts a batch through one shared insertion adapter inside a transaction, and deleteDeleted
 * removes rows by anQId in one statement. Each of the three reads maps its rows into
 * LivestockReprodRoom objects wrapped in ReproductionWithLivestock. It also collects one empty
 * list per distinct adDateEnd text. A single call to __fetchRelationshiptFALiveStock then fills
 * those lists in place, so the wrappers hold their children only after that call returns.
 */
package si.ralsaren.db_room.dao.livestock;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;

import si.ralsaren.db_room.converter.Converters;
import si.ralsaren.db_room.model.bluetooth.MarkedAnimalsForSession;
import si.ralsaren.db_room.model.livestock.FilterSelected;
import si.ralsaren.db_room.model.livestock.LiveStockRoom;
import si.ralsaren.db_room.model.livestock.LivestockReprodRoom;
import si.ralsaren.farming.livestock.reproduction.model.ReproductionWithLivestock;

/**
 * Data access for tFA_LiveStockReprod rows. The read methods pair each reproduction row with
 * tFA_LiveStock rows whose adDateBirth text equals the reproduction's adDateEnd text and whose
 * acMotherID is the reproduction's acAnimal.
 */
@SuppressWarnings("unchecked")
public class LivestockReprodDao_Impl implements LivestockReprodDao {
  /**
   * Database that every statement here runs against; it supplies the transactions, compiled
   * statements, cursors and the invalidation tracker that the reads subscribe to.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertAll call; it pairs the upsert SQL with
   * the binding of one LivestockReprodRoom onto its 24 placeholders.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLivestockReprodRoom;

  /**
   * One converter instance, shared by the binder and every row mapper here, turns DateTime values
   * into stored text on write and back on read.
   */
  private final Converters __converters = new Converters();

  /**
   * Only wires the adapter to the database; no SQL runs until one of the methods is called.
   */
  public LivestockReprodDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies the SQL text and the per-entity binding, and the adapter
    // runs that statement for each entity passed to insert.
    this.__insertionAdapterOfLivestockReprodRoom = new EntityInsertionAdapter<LivestockReprodRoom>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that would break a primary-key or unique constraint makes SQLite
        // delete the old conflicting row and insert this one, so sending a record again overwrites
        // it instead of failing. The column order here fixes placeholder positions 1 to 24, and
        // bind must follow it.
        return "INSERT OR REPLACE INTO `tFA_LiveStockReprod`(`anQId`,`acSetOfAnimalType`,`acAnimal`,`anNo`,`acVetNameAndService`,`anPrice`,`adDateStart`,`adDateEnd`,`adDateEndPlan`,`adDatePregCheck`,`adDateRemoval`,`adDateDry`,`acInseminTypeName`,`acFatherId`,`acFatherName`,`acFatherSID`,`acIsPregnant`,`acResult`,`acResultName`,`anLiveCalfCount`,`anDeadCalfCount`,`anCalvesRemoved`,`acNote`,`acDocNo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds each field to the placeholder whose number matches its column position in
      // createQuery; reordering one side without the other writes values into the wrong columns.
      // Nullable fields are tested first and sent as SQL NULL, because bindString, bindLong and
      // bindDouble take only non-null values.
      @Override
      public void bind(SupportSQLiteStatement stmt, LivestockReprodRoom value) {
        // anQId is the only column bound without a null test; every other column below checks for
        // null first.
        stmt.bindLong(1, value.getAnQId());
        if (value.getAcSetOfAnimalType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcSetOfAnimalType());
        }
        if (value.getAcAnimal() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcAnimal());
        }
        // The null test must come before bindLong, since the boxed Integer is unboxed there and
        // unboxing null would throw a NullPointerException.
        if (value.getAnNo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAnNo());
        }
        if (value.getAcVetNameAndService() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcVetNameAndService());
        }
        // The price is stored as a REAL through bindDouble, or NULL when absent.
        if (value.getAnPrice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getAnPrice());
        }
        // Each DateTime is first turned into text by the converter, and the null test runs on that
        // text, so whenever the converter yields null the column gets SQL NULL.
        final String _tmp;
        _tmp = __converters.fromDateTimeToString(value.getAdDateStart());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1;
        // Placeholder 8 stores the adDateEnd text, and the reads later use this exact text to
        // match tFA_LiveStock.adDateBirth. A change in how the converter formats dates therefore
        // changes which calves match a reproduction.
        _tmp_1 = __converters.fromDateTimeToString(value.getAdDateEnd());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converters.fromDateTimeToString(value.getAdDateEndPlan());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __converters.fromDateTimeToString(value.getAdDatePregCheck());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __converters.fromDateTimeToString(value.getAdDateRemoval());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __converters.fromDateTimeToString(value.getAdDateDry());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        if (value.getAcInseminTypeName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAcInseminTypeName());
        }
        if (value.getAcFatherId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAcFatherId());
        }
        if (value.getAcFatherName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAcFatherName());
        }
        if (value.getAcFatherSID() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAcFatherSID());
        }
        if (value.getAcIsPregnant() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAcIsPregnant());
        }
        if (value.getAcResult() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAcResult());
        }
        if (value.getAcResultName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAcResultName());
        }
        // The three calf counts at placeholders 20 to 22 are stored as integers or NULL, so an
        // unknown count and a count of 0 stay distinct when read back.
        if (value.getAnLiveCalfCount() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getAnLiveCalfCount());
        }
        if (value.getAnDeadCalfCount() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getAnDeadCalfCount());
        }
        if (value.getAnCalvesRemoved() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getAnCalvesRemoved());
        }
        if (value.getAcNote() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAcNote());
        }
        // acDocNo takes placeholder 24, the last one, which matches the 24 question marks in
        // createQuery.
        if (value.getAcDocNo() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAcDocNo());
        }
      }
    };
  }

  @Override
  public void insertAll(List<LivestockReprodRoom> reproductions) {
    // The whole batch is written in one transaction. If insert throws partway,
    // setTransactionSuccessful is skipped and endTransaction rolls back, so no element of the
    // batch remains. An empty list just opens and commits an empty transaction.
    __db.beginTransaction();
    try {
      // insert binds and executes the statement once per element in list order; when two elements
      // share a key, the later one replaces the earlier because of OR REPLACE.
      __insertionAdapterOfLivestockReprodRoom.insert(reproductions);
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is always closed, committed or rolled back, even when
      // the insert throws. Room checks for table changes when a transaction ends, which is what
      // lets the LiveData reads below recompute.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDeleted(List<Integer> ids) {
    // Builds an IN list with one placeholder per id, so the SQL text depends on the list size.
    // Example: ids [4, 9, 12] give DELETE FROM tFA_LiveStockReprod WHERE anQId IN (?,?,?), with 4,
    // 9 and 12 bound at positions 1, 2 and 3.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tFA_LiveStockReprod WHERE anQId IN (");
    // The size read here sets the placeholder count, and the loop below binds the same list, so
    // the number of bound values always equals the number of placeholders.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled from text that holds only placeholders; the id values reach the
    // database as bound arguments, never as part of the SQL text.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null id is bound as NULL. Because anQId IN (NULL) is never true in SQL, that position
      // deletes nothing, but it still uses up its placeholder.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Running the delete inside a transaction means Room checks for changes when endTransaction
    // runs, so observers of tFA_LiveStockReprod are told about the removal.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, and that number is discarded; ids
      // with no matching row are passed over silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a LiveData holding at most one ReproductionWithLivestock for the given anQId, or null
   * when no row matches. The query object is acquired and bound once here, outside compute, and
   * reused by every recomputation.
   */
  @Override
  public LiveData<ReproductionWithLivestock> getReproductionById(int id) {
    final String _sql = "SELECT * FROM tFA_LiveStockReprod WHERE anQId = ?";
    // acquire takes the SQL and its argument count, 1 here for the single placeholder; the object
    // comes from Room's pool and goes back in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // ComputableLiveData runs compute on a background executor when the LiveData first becomes
    // active, and again after each invalidate; getLiveData at the end returns the observable side.
    return new ComputableLiveData<ReproductionWithLivestock>() {
      // Kept as a field so that the weakly held observer stays reachable for as long as this
      // ComputableLiveData does; if it were only a local variable it could be garbage collected,
      // and the LiveData would stop updating.
      private InvalidationTracker.Observer _observer;

      @Override
      protected ReproductionWithLivestock compute() {
        // The observer is registered lazily on the first compute and only once, guarded by the
        // null test; without the guard each recomputation would add another observer.
        if (_observer == null) {
          // Both tables are watched, so a change to tFA_LiveStock alone, such as a calf being
          // added, also reruns compute and refreshes the children list.
          _observer = new InvalidationTracker.Observer("tFA_LiveStock","tFA_LiveStockReprod") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate marks the value stale and schedules compute again, which rereads both
              // tables from scratch instead of patching the previous result.
              invalidate();
            }
          };
          // addWeakObserver keeps only a weak reference, so the tracker does not keep this
          // LiveData alive; the _observer field is what keeps the observer reachable.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each compute opens a new cursor over the same bound query, and the finally block closes
        // it whatever happens.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Keys are adDateEnd texts and values are the children lists handed to the result before
          // they are filled. The fetch helper adds to these same list objects, so the result gets
          // its children without being visited again.
          final ArrayMap<String, ArrayList<LiveStockRoom>> _collectionReproductionLiveStocks = new ArrayMap<String, ArrayList<LiveStockRoom>>();
          // Column positions are looked up by name once per cursor; getColumnIndexOrThrow throws
          // IllegalArgumentException if SELECT * no longer returns one of these columns.
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcSetOfAnimalType = _cursor.getColumnIndexOrThrow("acSetOfAnimalType");
          final int _cursorIndexOfAcAnimal = _cursor.getColumnIndexOrThrow("acAnimal");
          final int _cursorIndexOfAnNo = _cursor.getColumnIndexOrThrow("anNo");
          final int _cursorIndexOfAcVetNameAndService = _cursor.getColumnIndexOrThrow("acVetNameAndService");
          final int _cursorIndexOfAnPrice = _cursor.getColumnIndexOrThrow("anPrice");
          final int _cursorIndexOfAdDateStart = _cursor.getColumnIndexOrThrow("adDateStart");
          final int _cursorIndexOfAdDateEnd = _cursor.getColumnIndexOrThrow("adDateEnd");
          final int _cursorIndexOfAdDateEndPlan = _cursor.getColumnIndexOrThrow("adDateEndPlan");
          final int _cursorIndexOfAdDatePregCheck = _cursor.getColumnIndexOrThrow("adDatePregCheck");
          final int _cursorIndexOfAdDateRemoval = _cursor.getColumnIndexOrThrow("adDateRemoval");
          final int _cursorIndexOfAdDateDry = _cursor.getColumnIndexOrThrow("adDateDry");
          final int _cursorIndexOfAcInseminTypeName = _cursor.getColumnIndexOrThrow("acInseminTypeName");
          final int _cursorIndexOfAcFatherId = _cursor.getColumnIndexOrThrow("acFatherId");
          final int _cursorIndexOfAcFatherName = _cursor.getColumnIndexOrThrow("acFatherName");
          final int _cursorIndexOfAcFatherSID = _cursor.getColumnIndexOrThrow("acFatherSID");
          final int _cursorIndexOfAcIsPregnant = _cursor.getColumnIndexOrThrow("acIsPregnant");
          final int _cursorIndexOfAcResult = _cursor.getColumnIndexOrThrow("acResult");
          final int _cursorIndexOfAcResultName = _cursor.getColumnIndexOrThrow("acResultName");
          final int _cursorIndexOfAnLiveCalfCount = _cursor.getColumnIndexOrThrow("anLiveCalfCount");
          final int _cursorIndexOfAnDeadCalfCount = _cursor.getColumnIndexOrThrow("anDeadCalfCount");
          final int _cursorIndexOfAnCalvesRemoved = _cursor.getColumnIndexOrThrow("anCalvesRemoved");
          final int _cursorIndexOfAcNote = _cursor.getColumnIndexOrThrow("acNote");
          final int _cursorIndexOfAcDocNo = _cursor.getColumnIndexOrThrow("acDocNo");
          final ReproductionWithLivestock _result;
          // Only the first row is read. When no row has this anQId, the else branch sets the
          // result to null, and any rows after the first would be ignored.
          if(_cursor.moveToFirst()) {
            LivestockReprodRoom _tmpReproduction = null;
            // The LivestockReprodRoom is built only when at least one of the 24 columns is
            // non-null; a row where every column is NULL would leave getReproduction() returning
            // null.
            if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcSetOfAnimalType) && _cursor.isNull(_cursorIndexOfAcAnimal) && _cursor.isNull(_cursorIndexOfAnNo) && _cursor.isNull(_cursorIndexOfAcVetNameAndService) && _cursor.isNull(_cursorIndexOfAnPrice) && _cursor.isNull(_cursorIndexOfAdDateStart) && _cursor.isNull(_cursorIndexOfAdDateEnd) && _cursor.isNull(_cursorIndexOfAdDateEndPlan) && _cursor.isNull(_cursorIndexOfAdDatePregCheck) && _cursor.isNull(_cursorIndexOfAdDateRemoval) && _cursor.isNull(_cursorIndexOfAdDateDry) && _cursor.isNull(_cursorIndexOfAcInseminTypeName) && _cursor.isNull(_cursorIndexOfAcFatherId) && _cursor.isNull(_cursorIndexOfAcFatherName) && _cursor.isNull(_cursorIndexOfAcFatherSID) && _cursor.isNull(_cursorIndexOfAcIsPregnant) && _cursor.isNull(_cursorIndexOfAcResult) && _cursor.isNull(_cursorIndexOfAcResultName) && _cursor.isNull(_cursorIndexOfAnLiveCalfCount) && _cursor.isNull(_cursorIndexOfAnDeadCalfCount) && _cursor.isNull(_cursorIndexOfAnCalvesRemoved) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAcDocNo))) {
              _tmpReproduction = new LivestockReprodRoom();
              final int _tmp;
              // anQId is read straight into an int, without the isNull test that the nullable
              // numeric columns get.
              _tmp = _cursor.getInt(_cursorIndexOfAnQId);
              _tmpReproduction.setAnQId(_tmp);
              // String columns need no null test: getString returns null for SQL NULL, so the
              // entity field becomes null.
              final String _tmpAcSetOfAnimalType;
              _tmpAcSetOfAnimalType = _cursor.getString(_cursorIndexOfAcSetOfAnimalType);
              _tmpReproduction.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
              final String _tmpAcAnimal;
              _tmpAcAnimal = _cursor.getString(_cursorIndexOfAcAnimal);
              _tmpReproduction.setAcAnimal(_tmpAcAnimal);
              // Integer and Double columns check isNull first, because getInt and getDouble return
              // primitives and cannot report NULL; this keeps an absent value null instead of 0.
              final Integer _tmpAnNo;
              if (_cursor.isNull(_cursorIndexOfAnNo)) {
                _tmpAnNo = null;
              } else {
                _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
              }
              _tmpReproduction.setAnNo(_tmpAnNo);
              final String _tmpAcVetNameAndService;
              _tmpAcVetNameAndService = _cursor.getString(_cursorIndexOfAcVetNameAndService);
              _tmpReproduction.setAcVetNameAndService(_tmpAcVetNameAndService);
              final Double _tmpAnPrice;
              if (_cursor.isNull(_cursorIndexOfAnPrice)) {
                _tmpAnPrice = null;
              } else {
                _tmpAnPrice = _cursor.getDouble(_cursorIndexOfAnPrice);
              }
              _tmpReproduction.setAnPrice(_tmpAnPrice);
              // The six date columns are read as text and passed through the same converter the
              // binder used, so dates written by insertAll come back through one matching format.
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfAdDateStart);
              final DateTime _tmp_2 = __converters.fromStringToDateTime(_tmp_1);
              _tmpReproduction.setAdDateStart(_tmp_2);
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfAdDateEnd);
              final DateTime _tmp_4 = __converters.fromStringToDateTime(_tmp_3);
              _tmpReproduction.setAdDateEnd(_tmp_4);
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfAdDateEndPlan);
              final DateTime _tmp_6 = __converters.fromStringToDateTime(_tmp_5);
              _tmpReproduction.setAdDateEndPlan(_tmp_6);
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfAdDatePregCheck);
              final DateTime _tmp_8 = __converters.fromStringToDateTime(_tmp_7);
              _tmpReproduction.setAdDatePregCheck(_tmp_8);
              final String _tmp_9;
              _tmp_9 = _cursor.getString(_cursorIndexOfAdDateRemoval);
              final DateTime _tmp_10 = __converters.fromStringToDateTime(_tmp_9);
              _tmpReproduction.setAdDateRemoval(_tmp_10);
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfAdDateDry);
              final DateTime _tmp_12 = __converters.fromStringToDateTime(_tmp_11);
              _tmpReproduction.setAdDateDry(_tmp_12);
              final String _tmpAcInseminTypeName;
              _tmpAcInseminTypeName = _cursor.getString(_cursorIndexOfAcInseminTypeName);
              _tmpReproduction.setAcInseminTypeName(_tmpAcInseminTypeName);
              final String _tmpAcFatherId;
              _tmpAcFatherId = _cursor.getString(_cursorIndexOfAcFatherId);
              _tmpReproduction.setAcFatherId(_tmpAcFatherId);
              final String _tmpAcFatherName;
              _tmpAcFatherName = _cursor.getString(_cursorIndexOfAcFatherName);
              _tmpReproduction.setAcFatherName(_tmpAcFatherName);
              final String _tmpAcFatherSID;
              _tmpAcFatherSID = _cursor.getString(_cursorIndexOfAcFatherSID);
              _tmpReproduction.setAcFatherSID(_tmpAcFatherSID);
              final String _tmpAcIsPregnant;
              _tmpAcIsPregnant = _cursor.getString(_cursorIndexOfAcIsPregnant);
              _tmpReproduction.setAcIsPregnant(_tmpAcIsPregnant);
              final String _tmpAcResult;
              _tmpAcResult = _cursor.getString(_cursorIndexOfAcResult);
              _tmpReproduction.setAcResult(_tmpAcResult);
              final String _tmpAcResultName;
              _tmpAcResultName = _cursor.getString(_cursorIndexOfAcResultName);
              _tmpReproduction.setAcResultName(_tmpAcResultName);
              final Integer _tmpAnLiveCalfCount;
              if (_cursor.isNull(_cursorIndexOfAnLiveCalfCount)) {
                _tmpAnLiveCalfCount = null;
              } else {
                _tmpAnLiveCalfCount = _cursor.getInt(_cursorIndexOfAnLiveCalfCount);
              }
              _tmpReproduction.setAnLiveCalfCount(_tmpAnLiveCalfCount);
              final Integer _tmpAnDeadCalfCount;
              if (_cursor.isNull(_cursorIndexOfAnDeadCalfCount)) {
                _tmpAnDeadCalfCount = null;
              } else {
                _tmpAnDeadCalfCount = _cursor.getInt(_cursorIndexOfAnDeadCalfCount);
              }
              _tmpReproduction.setAnDeadCalfCount(_tmpAnDeadCalfCount);
              final Integer _tmpAnCalvesRemoved;
              if (_cursor.isNull(_cursorIndexOfAnCalvesRemoved)) {
                _tmpAnCalvesRemoved = null;
              } else {
                _tmpAnCalvesRemoved = _cursor.getInt(_cursorIndexOfAnCalvesRemoved);
              }
              _tmpReproduction.setAnCalvesRemoved(_tmpAnCalvesRemoved);
              final String _tmpAcNote;
              _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
              _tmpReproduction.setAcNote(_tmpAcNote);
              final String _tmpAcDocNo;
              _tmpAcDocNo = _cursor.getString(_cursorIndexOfAcDocNo);
              _tmpReproduction.setAcDocNo(_tmpAcDocNo);
            }
            // The wrapper is created even when the reproduction object stayed null; the two are
            // joined just below by setReproduction.
            _result = new ReproductionWithLivestock();
            final String _tmpKey;
            // Children are keyed by the raw adDateEnd text, not the converted DateTime, so
            // matching against tFA_LiveStock.adDateBirth is exact string equality. A NULL
            // adDateEnd leaves setChildren uncalled, so children keeps the value
            // ReproductionWithLivestock starts with.
            if (!_cursor.isNull(_cursorIndexOfAdDateEnd)) {
              _tmpKey = _cursor.getString(_cursorIndexOfAdDateEnd);
              // Get-then-put reuses a list already made for the same text, so results with equal
              // adDateEnd share one list object; in this single-row read the map holds at most one
              // key.
              ArrayList<LiveStockRoom> _tmpLiveStocksCollection = _collectionReproductionLiveStocks.get(_tmpKey);
              if (_tmpLiveStocksCollection == null) {
                _tmpLiveStocksCollection = new ArrayList<LiveStockRoom>();
                _collectionReproductionLiveStocks.put(_tmpKey, _tmpLiveStocksCollection);
              }
              _result.setChildren(_tmpLiveStocksCollection);
            }
            _result.setReproduction(_tmpReproduction);
          } else {
            _result = null;
          }
          // Children are filled only after the result is assembled, using this reproduction's
          // acAnimal as the mother id. Example: with acAnimal A1 and end text T, the list for T
          // receives every tFA_LiveStock row whose adDateBirth is T and acMotherID is A1. When no
          // row matched, the map is empty and the helper returns at once.
          __fetchRelationshiptFALiveStock(_collectionReproductionLiveStocks, _result == null ? null : _result.getReproduction().getAcAnimal());
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping or the child fetch throws; the
          // helper opens and closes its own cursor separately.
          _cursor.close();
        }
      }

      // The pooled query goes back to the pool only when this object is garbage collected, because
      // every recomputation needs the bound query until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Lists one animal's reproductions of one set type that have an end date, sorted descending on
   * adDateEnd, each with its children; the list is emitted again whenever either table changes.
   */
  @Override
  public LiveData<List<ReproductionWithLivestock>> getAllSheepAndGoats(String animal,
      String setOfAnimalType) {
    // adDateEnd NOT NULL ensures every returned row has a key, so every item gets a children list,
    // possibly empty. ORDER BY compares the stored column values, so the order follows the stored
    // date text.
    final String _sql = "SELECT * FROM tFA_LiveStockReprod WHERE acAnimal = ? AND acSetOfAnimalType = ? AND adDateEnd NOT NULL ORDER BY adDateEnd DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as NULL. Since acAnimal = NULL is never true in SQL, a null animal
    // or set type gives an empty list rather than every row.
    if (animal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animal);
    }
    // Placeholders are numbered from 1 in their order in the SQL: 1 is acAnimal and 2 is
    // acSetOfAnimalType.
    _argIndex = 2;
    if (setOfAnimalType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, setOfAnimalType);
    }
    // The observer and recompute handling match getReproductionById; here compute builds a list
    // instead of a single item.
    return new ComputableLiveData<List<ReproductionWithLivestock>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ReproductionWithLivestock> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tFA_LiveStock","tFA_LiveStockReprod") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final ArrayMap<String, ArrayList<LiveStockRoom>> _collectionReproductionLiveStocks = new ArrayMap<String, ArrayList<LiveStockRoom>>();
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcSetOfAnimalType = _cursor.getColumnIndexOrThrow("acSetOfAnimalType");
          final int _cursorIndexOfAcAnimal = _cursor.getColumnIndexOrThrow("acAnimal");
          final int _cursorIndexOfAnNo = _cursor.getColumnIndexOrThrow("anNo");
          final int _cursorIndexOfAcVetNameAndService = _cursor.getColumnIndexOrThrow("acVetNameAndService");
          final int _cursorIndexOfAnPrice = _cursor.getColumnIndexOrThrow("anPrice");
          final int _cursorIndexOfAdDateStart = _cursor.getColumnIndexOrThrow("adDateStart");
          final int _cursorIndexOfAdDateEnd = _cursor.getColumnIndexOrThrow("adDateEnd");
          final int _cursorIndexOfAdDateEndPlan = _cursor.getColumnIndexOrThrow("adDateEndPlan");
          final int _cursorIndexOfAdDatePregCheck = _cursor.getColumnIndexOrThrow("adDatePregCheck");
          final int _cursorIndexOfAdDateRemoval = _cursor.getColumnIndexOrThrow("adDateRemoval");
          final int _cursorIndexOfAdDateDry = _cursor.getColumnIndexOrThrow("adDateDry");
          final int _cursorIndexOfAcInseminTypeName = _cursor.getColumnIndexOrThrow("acInseminTypeName");
          final int _cursorIndexOfAcFatherId = _cursor.getColumnIndexOrThrow("acFatherId");
          final int _cursorIndexOfAcFatherName = _cursor.getColumnIndexOrThrow("acFatherName");
          final int _cursorIndexOfAcFatherSID = _cursor.getColumnIndexOrThrow("acFatherSID");
          final int _cursorIndexOfAcIsPregnant = _cursor.getColumnIndexOrThrow("acIsPregnant");
          final int _cursorIndexOfAcResult = _cursor.getColumnIndexOrThrow("acResult");
          final int _cursorIndexOfAcResultName = _cursor.getColumnIndexOrThrow("acResultName");
          final int _cursorIndexOfAnLiveCalfCount = _cursor.getColumnIndexOrThrow("anLiveCalfCount");
          final int _cursorIndexOfAnDeadCalfCount = _cursor.getColumnIndexOrThrow("anDeadCalfCount");
          final int _cursorIndexOfAnCalvesRemoved = _cursor.getColumnIndexOrThrow("anCalvesRemoved");
          final int _cursorIndexOfAcNote = _cursor.getColumnIndexOrThrow("acNote");
          final int _cursorIndexOfAcDocNo = _cursor.getColumnIndexOrThrow("acDocNo");
          // Capacity is preset from the row count; an empty cursor yields an empty list, never
          // null.
          final List<ReproductionWithLivestock> _result = new ArrayList<ReproductionWithLivestock>(_cursor.getCount());
          // Unlike the single read, every row is mapped, in cursor order, which is the ORDER BY
          // order.
          while(_cursor.moveToNext()) {
            LivestockReprodRoom _tmpReproduction = null;
            // The same all-NULL test as in the single read: the reproduction object is skipped
            // only when all 24 columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcSetOfAnimalType) && _cursor.isNull(_cursorIndexOfAcAnimal) && _cursor.isNull(_cursorIndexOfAnNo) && _cursor.isNull(_cursorIndexOfAcVetNameAndService) && _cursor.isNull(_cursorIndexOfAnPrice) && _cursor.isNull(_cursorIndexOfAdDateStart) && _cursor.isNull(_cursorIndexOfAdDateEnd) && _cursor.isNull(_cursorIndexOfAdDateEndPlan) && _cursor.isNull(_cursorIndexOfAdDatePregCheck) && _cursor.isNull(_cursorIndexOfAdDateRemoval) && _cursor.isNull(_cursorIndexOfAdDateDry) && _cursor.isNull(_cursorIndexOfAcInseminTypeName) && _cursor.isNull(_cursorIndexOfAcFatherId) && _cursor.isNull(_cursorIndexOfAcFatherName) && _cursor.isNull(_cursorIndexOfAcFatherSID) && _cursor.isNull(_cursorIndexOfAcIsPregnant) && _cursor.isNull(_cursorIndexOfAcResult) && _cursor.isNull(_cursorIndexOfAcResultName) && _cursor.isNull(_cursorIndexOfAnLiveCalfCount) && _cursor.isNull(_cursorIndexOfAnDeadCalfCount) && _cursor.isNull(_cursorIndexOfAnCalvesRemoved) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAcDocNo))) {
              _tmpReproduction = new LivestockReprodRoom();
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfAnQId);
              _tmpReproduction.setAnQId(_tmp);
              final String _tmpAcSetOfAnimalType;
              _tmpAcSetOfAnimalType = _cursor.getString(_cursorIndexOfAcSetOfAnimalType);
              _tmpReproduction.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
              final String _tmpAcAnimal;
              _tmpAcAnimal = _cursor.getString(_cursorIndexOfAcAnimal);
              _tmpReproduction.setAcAnimal(_tmpAcAnimal);
              final Integer _tmpAnNo;
              if (_cursor.isNull(_cursorIndexOfAnNo)) {
                _tmpAnNo = null;
              } else {
                _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
              }
              _tmpReproduction.setAnNo(_tmpAnNo);
              final String _tmpAcVetNameAndService;
              _tmpAcVetNameAndService = _cursor.getString(_cursorIndexOfAcVetNameAndService);
              _tmpReproduction.setAcVetNameAndService(_tmpAcVetNameAndService);
              final Double _tmpAnPrice;
              if (_cursor.isNull(_cursorIndexOfAnPrice)) {
                _tmpAnPrice = null;
              } else {
                _tmpAnPrice = _cursor.getDouble(_cursorIndexOfAnPrice);
              }
              _tmpReproduction.setAnPrice(_tmpAnPrice);
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfAdDateStart);
              final DateTime _tmp_2 = __converters.fromStringToDateTime(_tmp_1);
              _tmpReproduction.setAdDateStart(_tmp_2);
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfAdDateEnd);
              final DateTime _tmp_4 = __converters.fromStringToDateTime(_tmp_3);
              _tmpReproduction.setAdDateEnd(_tmp_4);
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfAdDateEndPlan);
              final DateTime _tmp_6 = __converters.fromStringToDateTime(_tmp_5);
              _tmpReproduction.setAdDateEndPlan(_tmp_6);
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfAdDatePregCheck);
              final DateTime _tmp_8 = __converters.fromStringToDateTime(_tmp_7);
              _tmpReproduction.setAdDatePregCheck(_tmp_8);
              final String _tmp_9;
              _tmp_9 = _cursor.getString(_cursorIndexOfAdDateRemoval);
              final DateTime _tmp_10 = __converters.fromStringToDateTime(_tmp_9);
              _tmpReproduction.setAdDateRemoval(_tmp_10);
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfAdDateDry);
              final DateTime _tmp_12 = __converters.fromStringToDateTime(_tmp_11);
              _tmpReproduction.setAdDateDry(_tmp_12);
              final String _tmpAcInseminTypeName;
              _tmpAcInseminTypeName = _cursor.getString(_cursorIndexOfAcInseminTypeName);
              _tmpReproduction.setAcInseminTypeName(_tmpAcInseminTypeName);
              final String _tmpAcFatherId;
              _tmpAcFatherId = _cursor.getString(_cursorIndexOfAcFatherId);
              _tmpReproduction.setAcFatherId(_tmpAcFatherId);
              final String _tmpAcFatherName;
              _tmpAcFatherName = _cursor.getString(_cursorIndexOfAcFatherName);
              _tmpReproduction.setAcFatherName(_tmpAcFatherName);
              final String _tmpAcFatherSID;
              _tmpAcFatherSID = _cursor.getString(_cursorIndexOfAcFatherSID);
              _tmpReproduction.setAcFatherSID(_tmpAcFatherSID);
              final String _tmpAcIsPregnant;
              _tmpAcIsPregnant = _cursor.getString(_cursorIndexOfAcIsPregnant);
              _tmpReproduction.setAcIsPregnant(_tmpAcIsPregnant);
              final String _tmpAcResult;
              _tmpAcResult = _cursor.getString(_cursorIndexOfAcResult);
              _tmpReproduction.setAcResult(_tmpAcResult);
              final String _tmpAcResultName;
              _tmpAcResultName = _cursor.getString(_cursorIndexOfAcResultName);
              _tmpReproduction.setAcResultName(_tmpAcResultName);
              final Integer _tmpAnLiveCalfCount;
              if (_cursor.isNull(_cursorIndexOfAnLiveCalfCount)) {
                _tmpAnLiveCalfCount = null;
              } else {
                _tmpAnLiveCalfCount = _cursor.getInt(_cursorIndexOfAnLiveCalfCount);
              }
              _tmpReproduction.setAnLiveCalfCount(_tmpAnLiveCalfCount);
              final Integer _tmpAnDeadCalfCount;
              if (_cursor.isNull(_cursorIndexOfAnDeadCalfCount)) {
                _tmpAnDeadCalfCount = null;
              } else {
                _tmpAnDeadCalfCount = _cursor.getInt(_cursorIndexOfAnDeadCalfCount);
              }
              _tmpReproduction.setAnDeadCalfCount(_tmpAnDeadCalfCount);
              final Integer _tmpAnCalvesRemoved;
              if (_cursor.isNull(_cursorIndexOfAnCalvesRemoved)) {
                _tmpAnCalvesRemoved = null;
              } else {
                _tmpAnCalvesRemoved = _cursor.getInt(_cursorIndexOfAnCalvesRemoved);
              }
              _tmpReproduction.setAnCalvesRemoved(_tmpAnCalvesRemoved);
              final String _tmpAcNote;
              _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
              _tmpReproduction.setAcNote(_tmpAcNote);
              final String _tmpAcDocNo;
              _tmpAcDocNo = _cursor.getString(_cursorIndexOfAcDocNo);
              _tmpReproduction.setAcDocNo(_tmpAcDocNo);
            }
            final ReproductionWithLivestock _item;
            _item = new ReproductionWithLivestock();
            final String _tmpKey;
            // Every row passes this test because the WHERE clause excludes NULL adDateEnd. Rows
            // with the same end-date text share one list, so two reproductions ending on the same
            // stored date show the same children.
            if (!_cursor.isNull(_cursorIndexOfAdDateEnd)) {
              _tmpKey = _cursor.getString(_cursorIndexOfAdDateEnd);
              ArrayList<LiveStockRoom> _tmpLiveStocksCollection = _collectionReproductionLiveStocks.get(_tmpKey);
              if (_tmpLiveStocksCollection == null) {
                _tmpLiveStocksCollection = new ArrayList<LiveStockRoom>();
                _collectionReproductionLiveStocks.put(_tmpKey, _tmpLiveStocksCollection);
              }
              _item.setChildren(_tmpLiveStocksCollection);
            }
            _item.setReproduction(_tmpReproduction);
            _result.add(_item);
          }
          // The mother id passed is the animal argument, and every returned row matched acAnimal =
          // ? on it, so filtering calves by it equals filtering by each row's own acAnimal. With
          // no rows the map is empty and no child query runs.
          __fetchRelationshiptFALiveStock(_collectionReproductionLiveStocks, animal);
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in the other reads, the pooled query is released only when this computing object is
      // garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Same shape as getAllSheepAndGoats, but it filters and sorts on adDateStart, so records with no
   * end date are included.
   */
  @Override
  public LiveData<List<ReproductionWithLivestock>> getAllNonSheepOrGoats(String animal,
      String setOfAnimalType) {
    // Requires adDateStart and sorts on it descending; adDateEnd may be NULL in these rows, which
    // decides whether an item gets children below.
    final String _sql = "SELECT * \n"
            + "FROM tFA_LiveStockReprod lsr\n"
            + "WHERE acAnimal = ? AND acSetOfAnimalType = ? \n"
            + "AND adDateStart NOT NULL \n"
            + "ORDER BY adDateStart DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (animal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animal);
    }
    // The second placeholder takes the set type; a null here also makes the WHERE false for every
    // row.
    _argIndex = 2;
    if (setOfAnimalType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, setOfAnimalType);
    }
    // Same observer registration and recompute cycle as the other two reads, watching both tables.
    return new ComputableLiveData<List<ReproductionWithLivestock>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ReproductionWithLivestock> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tFA_LiveStock","tFA_LiveStockReprod") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final ArrayMap<String, ArrayList<LiveStockRoom>> _collectionReproductionLiveStocks = new ArrayMap<String, ArrayList<LiveStockRoom>>();
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcSetOfAnimalType = _cursor.getColumnIndexOrThrow("acSetOfAnimalType");
          final int _cursorIndexOfAcAnimal = _cursor.getColumnIndexOrThrow("acAnimal");
          final int _cursorIndexOfAnNo = _cursor.getColumnIndexOrThrow("anNo");
          final int _cursorIndexOfAcVetNameAndService = _cursor.getColumnIndexOrThrow("acVetNameAndService");
          final int _cursorIndexOfAnPrice = _cursor.getColumnIndexOrThrow("anPrice");
          final int _cursorIndexOfAdDateStart = _cursor.getColumnIndexOrThrow("adDateStart");
          final int _cursorIndexOfAdDateEnd = _cursor.getColumnIndexOrThrow("adDateEnd");
          final int _cursorIndexOfAdDateEndPlan = _cursor.getColumnIndexOrThrow("adDateEndPlan");
          final int _cursorIndexOfAdDatePregCheck = _cursor.getColumnIndexOrThrow("adDatePregCheck");
          final int _cursorIndexOfAdDateRemoval = _cursor.getColumnIndexOrThrow("adDateRemoval");
          final int _cursorIndexOfAdDateDry = _cursor.getColumnIndexOrThrow("adDateDry");
          final int _cursorIndexOfAcInseminTypeName = _cursor.getColumnIndexOrThrow("acInseminTypeName");
          final int _cursorIndexOfAcFatherId = _cursor.getColumnIndexOrThrow("acFatherId");
          final int _cursorIndexOfAcFatherName = _cursor.getColumnIndexOrThrow("acFatherName");
          final int _cursorIndexOfAcFatherSID = _cursor.getColumnIndexOrThrow("acFatherSID");
          final int _cursorIndexOfAcIsPregnant = _cursor.getColumnIndexOrThrow("acIsPregnant");
          final int _cursorIndexOfAcResult = _cursor.getColumnIndexOrThrow("acResult");
          final int _cursorIndexOfAcResultName = _cursor.getColumnIndexOrThrow("acResultName");
          final int _cursorIndexOfAnLiveCalfCount = _cursor.getColumnIndexOrThrow("anLiveCalfCount");
          final int _cursorIndexOfAnDeadCalfCount = _cursor.getColumnIndexOrThrow("anDeadCalfCount");
          final int _cursorIndexOfAnCalvesRemoved = _cursor.getColumnIndexOrThrow("anCalvesRemoved");
          final int _cursorIndexOfAcNote = _cursor.getColumnIndexOrThrow("acNote");
          final int _cursorIndexOfAcDocNo = _cursor.getColumnIndexOrThrow("acDocNo");
          // Presized to the row count; no rows give an empty, non-null list.
          final List<ReproductionWithLivestock> _result = new ArrayList<ReproductionWithLivestock>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            LivestockReprodRoom _tmpReproduction = null;
            if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcSetOfAnimalType) && _cursor.isNull(_cursorIndexOfAcAnimal) && _cursor.isNull(_cursorIndexOfAnNo) && _cursor.isNull(_cursorIndexOfAcVetNameAndService) && _cursor.isNull(_cursorIndexOfAnPrice) && _cursor.isNull(_cursorIndexOfAdDateStart) && _cursor.isNull(_cursorIndexOfAdDateEnd) && _cursor.isNull(_cursorIndexOfAdDateEndPlan) && _cursor.isNull(_cursorIndexOfAdDatePregCheck) && _cursor.isNull(_cursorIndexOfAdDateRemoval) && _cursor.isNull(_cursorIndexOfAdDateDry) && _cursor.isNull(_cursorIndexOfAcInseminTypeName) && _cursor.isNull(_cursorIndexOfAcFatherId) && _cursor.isNull(_cursorIndexOfAcFatherName) && _cursor.isNull(_cursorIndexOfAcFatherSID) && _cursor.isNull(_cursorIndexOfAcIsPregnant) && _cursor.isNull(_cursorIndexOfAcResult) && _cursor.isNull(_cursorIndexOfAcResultName) && _cursor.isNull(_cursorIndexOfAnLiveCalfCount) && _cursor.isNull(_cursorIndexOfAnDeadCalfCount) && _cursor.isNull(_cursorIndexOfAnCalvesRemoved) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAcDocNo))) {
              _tmpReproduction = new LivestockReprodRoom();
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfAnQId);
              _tmpReproduction.setAnQId(_tmp);
              final String _tmpAcSetOfAnimalType;
              _tmpAcSetOfAnimalType = _cursor.getString(_cursorIndexOfAcSetOfAnimalType);
              _tmpReproduction.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
              final String _tmpAcAnimal;
              _tmpAcAnimal = _cursor.getString(_cursorIndexOfAcAnimal);
              _tmpReproduction.setAcAnimal(_tmpAcAnimal);
              final Integer _tmpAnNo;
              if (_cursor.isNull(_cursorIndexOfAnNo)) {
                _tmpAnNo = null;
              } else {
                _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
              }
              _tmpReproduction.setAnNo(_tmpAnNo);
              final String _tmpAcVetNameAndService;
              _tmpAcVetNameAndService = _cursor.getString(_cursorIndexOfAcVetNameAndService);
              _tmpReproduction.setAcVetNameAndService(_tmpAcVetNameAndService);
              final Double _tmpAnPrice;
              if (_cursor.isNull(_cursorIndexOfAnPrice)) {
                _tmpAnPrice = null;
              } else {
                _tmpAnPrice = _cursor.getDouble(_cursorIndexOfAnPrice);
              }
              _tmpReproduction.setAnPrice(_tmpAnPrice);
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfAdDateStart);
              final DateTime _tmp_2 = __converters.fromStringToDateTime(_tmp_1);
              _tmpReproduction.setAdDateStart(_tmp_2);
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfAdDateEnd);
              final DateTime _tmp_4 = __converters.fromStringToDateTime(_tmp_3);
              _tmpReproduction.setAdDateEnd(_tmp_4);
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfAdDateEndPlan);
              final DateTime _tmp_6 = __converters.fromStringToDateTime(_tmp_5);
              _tmpReproduction.setAdDateEndPlan(_tmp_6);
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfAdDatePregCheck);
              final DateTime _tmp_8 = __converters.fromStringToDateTime(_tmp_7);
              _tmpReproduction.setAdDatePregCheck(_tmp_8);
              final String _tmp_9;
              _tmp_9 = _cursor.getString(_cursorIndexOfAdDateRemoval);
              final DateTime _tmp_10 = __converters.fromStringToDateTime(_tmp_9);
              _tmpReproduction.setAdDateRemoval(_tmp_10);
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfAdDateDry);
              final DateTime _tmp_12 = __converters.fromStringToDateTime(_tmp_11);
              _tmpReproduction.setAdDateDry(_tmp_12);
              final String _tmpAcInseminTypeName;
              _tmpAcInseminTypeName = _cursor.getString(_cursorIndexOfAcInseminTypeName);
              _tmpReproduction.setAcInseminTypeName(_tmpAcInseminTypeName);
              final String _tmpAcFatherId;
              _tmpAcFatherId = _cursor.getString(_cursorIndexOfAcFatherId);
              _tmpReproduction.setAcFatherId(_tmpAcFatherId);
              final String _tmpAcFatherName;
              _tmpAcFatherName = _cursor.getString(_cursorIndexOfAcFatherName);
              _tmpReproduction.setAcFatherName(_tmpAcFatherName);
              final String _tmpAcFatherSID;
              _tmpAcFatherSID = _cursor.getString(_cursorIndexOfAcFatherSID);
              _tmpReproduction.setAcFatherSID(_tmpAcFatherSID);
              final String _tmpAcIsPregnant;
              _tmpAcIsPregnant = _cursor.getString(_cursorIndexOfAcIsPregnant);
              _tmpReproduction.setAcIsPregnant(_tmpAcIsPregnant);
              final String _tmpAcResult;
              _tmpAcResult = _cursor.getString(_cursorIndexOfAcResult);
              _tmpReproduction.setAcResult(_tmpAcResult);
              final String _tmpAcResultName;
              _tmpAcResultName = _cursor.getString(_cursorIndexOfAcResultName);
              _tmpReproduction.setAcResultName(_tmpAcResultName);
              final Integer _tmpAnLiveCalfCount;
              if (_cursor.isNull(_cursorIndexOfAnLiveCalfCount)) {
                _tmpAnLiveCalfCount = null;
              } else {
                _tmpAnLiveCalfCount = _cursor.getInt(_cursorIndexOfAnLiveCalfCount);
              }
              _tmpReproduction.setAnLiveCalfCount(_tmpAnLiveCalfCount);
              final Integer _tmpAnDeadCalfCount;
              if (_cursor.isNull(_cursorIndexOfAnDeadCalfCount)) {
                _tmpAnDeadCalfCount = null;
              } else {
                _tmpAnDeadCalfCount = _cursor.getInt(_cursorIndexOfAnDeadCalfCount);
              }
              _tmpReproduction.setAnDeadCalfCount(_tmpAnDeadCalfCount);
              final Integer _tmpAnCalvesRemoved;
              if (_cursor.isNull(_cursorIndexOfAnCalvesRemoved)) {
                _tmpAnCalvesRemoved = null;
              } else {
                _tmpAnCalvesRemoved = _cursor.getInt(_cursorIndexOfAnCalvesRemoved);
              }
              _tmpReproduction.setAnCalvesRemoved(_tmpAnCalvesRemoved);
              final String _tmpAcNote;
              _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
              _tmpReproduction.setAcNote(_tmpAcNote);
              final String _tmpAcDocNo;
              _tmpAcDocNo = _cursor.getString(_cursorIndexOfAcDocNo);
              _tmpReproduction.setAcDocNo(_tmpAcDocNo);
            }
            final ReproductionWithLivestock _item;
            _item = new ReproductionWithLivestock();
            final String _tmpKey;
            // This test can fail here, since the query does not exclude NULL adDateEnd. Such an
            // item never gets setChildren and keeps its initial children value. Example: a record
            // with start text S and no end date appears in the list but adds no key to the map.
            if (!_cursor.isNull(_cursorIndexOfAdDateEnd)) {
              _tmpKey = _cursor.getString(_cursorIndexOfAdDateEnd);
              ArrayList<LiveStockRoom> _tmpLiveStocksCollection = _collectionReproductionLiveStocks.get(_tmpKey);
              if (_tmpLiveStocksCollection == null) {
                _tmpLiveStocksCollection = new ArrayList<LiveStockRoom>();
                _collectionReproductionLiveStocks.put(_tmpKey, _tmpLiveStocksCollection);
              }
              _item.setChildren(_tmpLiveStocksCollection);
            }
            _item.setReproduction(_tmpReproduction);
            _result.add(_item);
          }
          // One call fills the lists for every key after the loop. If no returned row had an end
          // date, the map is empty and the helper returns without querying.
          __fetchRelationshiptFALiveStock(_collectionReproductionLiveStocks, animal);
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query to Room's pool once this object is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Fills each list in _map with the tFA_LiveStock rows whose adDateBirth string equals that
   * list's key and whose acMotherID is _motherId. An empty map returns without querying.
   */
  private void __fetchRelationshiptFALiveStock(
      ArrayMap<String, ArrayList<LiveStockRoom>> _map, String _motherId) {
    // The key set is a live view of the map. It serves the emptiness check and supplies one bound
    // argument per key.
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map means no reproduction carried an end date, so no query is built; this also
    // covers the null mother id passed when getReproductionById finds no row.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite's default limit on host parameters is 999, so a larger map is split into chunks of at
    // most 999 keys, each passed to a recursive call that goes straight to the query path.
    // Example: 2,500 keys run as chunks of 999, 999 and 502.
    if (_map.size() > 999) {
      // The chunk map holds the same list objects as _map, so rows added through a chunk land in
      // the caller's lists.
      final ArrayMap<String, ArrayList<LiveStockRoom>> _tmpInnerMap = new ArrayMap<String, ArrayList<LiveStockRoom>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt and valueAt walk the ArrayMap by index from 0 to size minus 1, copying each key
        // together with its list.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Reaching 999 sends the chunk, then clear empties it for reuse; clear removes only the
        // map entries, and the lists stay referenced from _map.
        if (_tmpIndex == 999) {
          __fetchRelationshiptFALiveStock(_tmpInnerMap, _motherId);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      // Sends the leftover keys; with an exact multiple of 999 keys, _tmpIndex is 0 here and no
      // empty chunk is queried.
      if (_tmpIndex > 0) {
        __fetchRelationshiptFALiveStock(_tmpInnerMap, _motherId);
      }
      // Returning here keeps the oversized map from reaching the single-query path below.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Filters on birth date only; the mother match is done row by row in Java below, so the query
    // can return calves of other mothers, which are then skipped.
    _stringBuilder.append("SELECT `anQId`,`acSex`,`acAnimal`,`acName`,`adDateBirth`,`acOrientation`,`acSetOfAnimalType`,`acBreed`,`acAnimalClassifName`,`acAnimalClassif`,`adDateOfElim`,`acGmid`,`acStatus`,`acGmidName`,`anMoveNoArrival`,`acMoveKeyArrival`,`acMothersFatherName`,`acMothersFatherSID`,`acMotherID`,`acMotherName`,`acBreedMother`,`adDateBirthMother`,`acFatherSID`,`acFatherID`,`acFatherName`,`acBreedFather`,`adDateBirthFather`,`acColorAtBirth`,`acBirthID`,`acHerdCode`,`acGenotype`,`acGMIDArrival`,`acMoveKeyElim`,`adDateMarking`,`adDateArrival`,`adRegDateCRG`,`acIsAutoID`,`acTypeArrival`,`acTypeArrivalName`,`acTypeOfElimName`,`animalStatusName`,`productionStatusName`,`healthStatusName`,`acStatusHealth`,`reproStatusName`,`orientationName`,`setOfFadnName`,`setOfFadnCode`,`adMoveDateArrival`,`anMovePriceArrival`,`anMovePriceElim`,`acIsHomeGmid`,`lactationCount`,`avgMilkDay`,`sumMilkKg`,`avgFatPercent`,`avgProteinPercent`,`anDateCalvExpected`,`anInseminIndex`,`avgDaysCalvToInsemin`,`avgDaysBetweenInsemin`,`avgDaysBetweenCalvings`,`daysBetweenLastCalvings`,`avgInseminCount`,`avgDaysPregnant`,`anCalfCount`,`anLiveCalfCount`,`anDeadCalfCount`,`anCalvingsPerYear`,`anFirstInseminDays_pig`,`anServiceDays_pig`,`anServiceInterval_pig`,`acHolding`,`homeGmid`,`acTransponderCode`,`session_id`,`animal_name`,`date_time`,`note`,`filter_ids` FROM `tFA_LiveStock` WHERE `adDateBirth` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count, since the IN list holds the only placeholders.
    // Example: keys T1 and T2 give IN (?,?) and 2 arguments.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding walks the same key set whose size set the placeholder count, so positions 1 to n
    // line up exactly; a null key would be bound as NULL and match no row.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Runs on the thread of the calling compute, before that compute closes its own cursor.
    final Cursor _cursor = __db.query(_stmt);
    try {
      // getColumnIndex returns -1 instead of throwing. With no adDateBirth column there is nothing
      // to key on, so the method returns and the lists stay empty, and the finally block still
      // closes the cursor.
      final int _cursorIndexOfAdDateBirth = _cursor.getColumnIndex("adDateBirth");
      if (_cursorIndexOfAdDateBirth == -1) {
        return;
      }
      // The remaining positions use getColumnIndexOrThrow, so any other missing column throws out
      // of the calling compute.
      final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
      final int _cursorIndexOfAcSex = _cursor.getColumnIndexOrThrow("acSex");
      final int _cursorIndexOfAcAnimal = _cursor.getColumnIndexOrThrow("acAnimal");
      final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
      // The same column looked up again, this time for reading the date into the entity; both
      // positions are equal.
      final int _cursorIndexOfAdDateBirth_1 = _cursor.getColumnIndexOrThrow("adDateBirth");
      final int _cursorIndexOfAcOrientation = _cursor.getColumnIndexOrThrow("acOrientation");
      final int _cursorIndexOfAcSetOfAnimalType = _cursor.getColumnIndexOrThrow("acSetOfAnimalType");
      final int _cursorIndexOfAcBreed = _cursor.getColumnIndexOrThrow("acBreed");
      final int _cursorIndexOfAcAnimalClassifName = _cursor.getColumnIndexOrThrow("acAnimalClassifName");
      final int _cursorIndexOfAcAnimalClassif = _cursor.getColumnIndexOrThrow("acAnimalClassif");
      final int _cursorIndexOfAdDateOfElim = _cursor.getColumnIndexOrThrow("adDateOfElim");
      final int _cursorIndexOfAcGmid = _cursor.getColumnIndexOrThrow("acGmid");
      final int _cursorIndexOfAcStatus = _cursor.getColumnIndexOrThrow("acStatus");
      final int _cursorIndexOfAcGmidName = _cursor.getColumnIndexOrThrow("acGmidName");
      final int _cursorIndexOfAnMoveNoArrival = _cursor.getColumnIndexOrThrow("anMoveNoArrival");
      final int _cursorIndexOfAcMoveKeyArrival = _cursor.getColumnIndexOrThrow("acMoveKeyArrival");
      final int _cursorIndexOfAcMothersFatherName = _cursor.getColumnIndexOrThrow("acMothersFatherName");
      final int _cursorIndexOfAcMothersFatherSID = _cursor.getColumnIndexOrThrow("acMothersFatherSID");
      final int _cursorIndexOfAcMotherID = _cursor.getColumnIndexOrThrow("acMotherID");
      final int _cursorIndexOfAcMothName = _cursor.getColumnIndexOrThrow("acMotherName");
      final int _cursorIndexOfAcBreedMother = _cursor.getColumnIndexOrThrow("acBreedMother");
      final int _cursorIndexOfAdDateBirthMother = _cursor.getColumnIndexOrThrow("adDateBirthMother");
      final int _cursorIndexOfAcFatherSID = _cursor.getColumnIndexOrThrow("acFatherSID");
      final int _cursorIndexOfAcFatherID = _cursor.getColumnIndexOrThrow("acFatherID");
      final int _cursorIndexOfAcFatherName = _cursor.getColumnIndexOrThrow("acFatherName");
      final int _cursorIndexOfAcBreedFather = _cursor.getColumnIndexOrThrow("acBreedFather");
      final int _cursorIndexOfAdDateBirthFather = _cursor.getColumnIndexOrThrow("adDateBirthFather");
      final int _cursorIndexOfAcColorAtBirth = _cursor.getColumnIndexOrThrow("acColorAtBirth");
      final int _cursorIndexOfAcBirthID = _cursor.getColumnIndexOrThrow("acBirthID");
      final int _cursorIndexOfAcHerdCode = _cursor.getColumnIndexOrThrow("acHerdCode");
      final int _cursorIndexOfAcGenotype = _cursor.getColumnIndexOrThrow("acGenotype");
      final int _cursorIndexOfAcGMIDArrival = _cursor.getColumnIndexOrThrow("acGMIDArrival");
      final int _cursorIndexOfAcMoveKeyElim = _cursor.getColumnIndexOrThrow("acMoveKeyElim");
      final int _cursorIndexOfAdDateMarking = _cursor.getColumnIndexOrThrow("adDateMarking");
      final int _cursorIndexOfAdDateArrival = _cursor.getColumnIndexOrThrow("adDateArrival");
      final int _cursorIndexOfAdRegDateCRG = _cursor.getColumnIndexOrThrow("adRegDateCRG");
      final int _cursorIndexOfAcIsAutoID = _cursor.getColumnIndexOrThrow("acIsAutoID");
      final int _cursorIndexOfAcTypeArrival = _cursor.getColumnIndexOrThrow("acTypeArrival");
      final int _cursorIndexOfAcTypeArrivalName = _cursor.getColumnIndexOrThrow("acTypeArrivalName");
      final int _cursorIndexOfAcTypeOfElimName = _cursor.getColumnIndexOrThrow("acTypeOfElimName");
      final int _cursorIndexOfAnimalStatusName = _cursor.getColumnIndexOrThrow("animalStatusName");
      final int _cursorIndexOfProductionStatusName = _cursor.getColumnIndexOrThrow("productionStatusName");
      final int _cursorIndexOfHealthStatusName = _cursor.getColumnIndexOrThrow("healthStatusName");
      final int _cursorIndexOfAcStatusHealth = _cursor.getColumnIndexOrThrow("acStatusHealth");
      final int _cursorIndexOfReproStatusName = _cursor.getColumnIndexOrThrow("reproStatusName");
      final int _cursorIndexOfOrientationName = _cursor.getColumnIndexOrThrow("orientationName");
      final int _cursorIndexOfSetOfFadnName = _cursor.getColumnIndexOrThrow("setOfFadnName");
      final int _cursorIndexOfSetOfFadnCode = _cursor.getColumnIndexOrThrow("setOfFadnCode");
      final int _cursorIndexOfAdMoveDateArrival = _cursor.getColumnIndexOrThrow("adMoveDateArrival");
      final int _cursorIndexOfAnMovePriceArrival = _cursor.getColumnIndexOrThrow("anMovePriceArrival");
      final int _cursorIndexOfAnMovePriceElim = _cursor.getColumnIndexOrThrow("anMovePriceElim");
      final int _cursorIndexOfAcIsHomeGmid = _cursor.getColumnIndexOrThrow("acIsHomeGmid");
      final int _cursorIndexOfLactationCount = _cursor.getColumnIndexOrThrow("lactationCount");
      final int _cursorIndexOfAvgMilkDay = _cursor.getColumnIndexOrThrow("avgMilkDay");
      final int _cursorIndexOfSumMilkKg = _cursor.getColumnIndexOrThrow("sumMilkKg");
      final int _cursorIndexOfAvgFatPercent = _cursor.getColumnIndexOrThrow("avgFatPercent");
      final int _cursorIndexOfAvgProteinPercent = _cursor.getColumnIndexOrThrow("avgProteinPercent");
      final int _cursorIndexOfAnDateCalvExpected = _cursor.getColumnIndexOrThrow("anDateCalvExpected");
      final int _cursorIndexOfAnInseminIndex = _cursor.getColumnIndexOrThrow("anInseminIndex");
      final int _cursorIndexOfAvgDaysCalvToInsemin = _cursor.getColumnIndexOrThrow("avgDaysCalvToInsemin");
      final int _cursorIndexOfAvgDaysBetweenInsemin = _cursor.getColumnIndexOrThrow("avgDaysBetweenInsemin");
      final int _cursorIndexOfAvgDaysBetweenCalvings = _cursor.getColumnIndexOrThrow("avgDaysBetweenCalvings");
      final int _cursorIndexOfDaysBetweenLastCalvings = _cursor.getColumnIndexOrThrow("daysBetweenLastCalvings");
      final int _cursorIndexOfAvgInseminCount = _cursor.getColumnIndexOrThrow("avgInseminCount");
      final int _cursorIndexOfAvgDaysPregnant = _cursor.getColumnIndexOrThrow("avgDaysPregnant");
      final int _cursorIndexOfAnCalfCount = _cursor.getColumnIndexOrThrow("anCalfCount");
      final int _cursorIndexOfAnLiveCalfCount = _cursor.getColumnIndexOrThrow("anLiveCalfCount");
      final int _cursorIndexOfAnDeadCalfCount = _cursor.getColumnIndexOrThrow("anDeadCalfCount");
      final int _cursorIndexOfAnCalvingsPerYear = _cursor.getColumnIndexOrThrow("anCalvingsPerYear");
      final int _cursorIndexOfAnFirstInseminDays = _cursor.getColumnIndexOrThrow("anFirstInseminDays_pig");
      final int _cursorIndexOfAnServiceDays = _cursor.getColumnIndexOrThrow("anServiceDays_pig");
      final int _cursorIndexOfAnServiceInterval = _cursor.getColumnIndexOrThrow("anServiceInterval_pig");
      final int _cursorIndexOfAcHolding = _cursor.getColumnIndexOrThrow("acHolding");
      final int _cursorIndexOfHomeGmid = _cursor.getColumnIndexOrThrow("homeGmid");
      final int _cursorIndexOfAcTransponderCode = _cursor.getColumnIndexOrThrow("acTransponderCode");
      final int _cursorIndexOfSessionId = _cursor.getColumnIndexOrThrow("session_id");
      final int _cursorIndexOfAnimalName = _cursor.getColumnIndexOrThrow("animal_name");
      final int _cursorIndexOfDateTime = _cursor.getColumnIndexOrThrow("date_time");
      final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
      final int _cursorIndexOfFilterIds = _cursor.getColumnIndexOrThrow("filter_ids");
      // Each child row is examined once, in whatever order SQLite returns them, since this query
      // has no ORDER BY.
      while(_cursor.moveToNext()) {
        // A child with NULL adDateBirth cannot match any key and is skipped.
        if (!_cursor.isNull(_cursorIndexOfAdDateBirth)) {
          // The raw text is the lookup key, so the match is exact string equality with the
          // reproduction's adDateEnd text, with no date parsing.
          final String _tmpKey = _cursor.getString(_cursorIndexOfAdDateBirth);
          ArrayList<LiveStockRoom> _tmpRelation = _map.get(_tmpKey);
          // A null lookup means the date has no waiting list, and a calf of another mother born
          // that day belongs to none of these cycles. Such rows are ignored.
          if (_tmpRelation != null && _motherId != null && _motherId.equals(_cursor.getString(_cursorIndexOfAcMotherID))) {
            // The four session columns are grouped into one MarkedAnimalsForSession, created only
            // when at least one of session_id, animal_name, date_time or note is non-null;
            // otherwise the calf's session stays null.
            MarkedAnimalsForSession _tmpMarkedAnimalsForSession = null;
            if (!(_cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfAnimalName) && _cursor.isNull(_cursorIndexOfDateTime) && _cursor.isNull(_cursorIndexOfNote))) {
              final int _tmpSession_id;
              // session_id is read with getInt and has no test of its own; the group test above
              // only needs any one of the four columns to be non-null.
              _tmpSession_id = _cursor.getInt(_cursorIndexOfSessionId);
              final String _tmpNote;
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
              final String _tmpAnimal_name;
              _tmpAnimal_name = _cursor.getString(_cursorIndexOfAnimalName);
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfDateTime);
              final DateTime _tmpDate_time;
              _tmpDate_time = __converters.fromStringToDateTime(_tmp);
              _tmpMarkedAnimalsForSession = new MarkedAnimalsForSession(_tmpSession_id,_tmpAnimal_name,_tmpDate_time,_tmpNote);
            }
            FilterSelected _tmpFilterSelected = null;
            // filter_ids becomes a FilterSelected holding the raw text only when the column is
            // non-null; NULL leaves the field null.
            if (!_cursor.isNull(_cursorIndexOfFilterIds)) {
              _tmpFilterSelected = new FilterSelected();
              final String _tmpFilters;
              _tmpFilters = _cursor.getString(_cursorIndexOfFilterIds);
              _tmpFilterSelected.setFilters(_tmpFilters);
            }
            final LiveStockRoom _item_1;
            // A new LiveStockRoom is made for each matching row and added to its list only after
            // all its fields are set.
            _item_1 = new LiveStockRoom();
            final int _tmpAnQId;
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            _item_1.setAnQId(_tmpAnQId);
            final String _tmpAcSex;
            // String columns are copied with getString, which gives null for NULL.
            _tmpAcSex = _cursor.getString(_cursorIndexOfAcSex);
            _item_1.setAcSex(_tmpAcSex);
            final String _tmpAcAnimal;
            _tmpAcAnimal = _cursor.getString(_cursorIndexOfAcAnimal);
            _item_1.setAcAnimal(_tmpAcAnimal);
            final String _tmpAcName;
            _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            _item_1.setAcName(_tmpAcName);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAdDateBirth_1);
            final DateTime _tmpAdDateBirth;
            // The child's date columns go through the same converter as the reproduction dates.
            _tmpAdDateBirth = __converters.fromStringToDateTime(_tmp_1);
            _item_1.setAdDateBirth(_tmpAdDateBirth);
            final String _tmpAcOrientation;
            _tmpAcOrientation = _cursor.getString(_cursorIndexOfAcOrientation);
            _item_1.setAcOrientation(_tmpAcOrientation);
            final String _tmpAcSetOfAnimalType;
            _tmpAcSetOfAnimalType = _cursor.getString(_cursorIndexOfAcSetOfAnimalType);
            _item_1.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
            final String _tmpAcBreed;
            _tmpAcBreed = _cursor.getString(_cursorIndexOfAcBreed);
            _item_1.setAcBreed(_tmpAcBreed);
            final String _tmpAcAnimalClassifName;
            _tmpAcAnimalClassifName = _cursor.getString(_cursorIndexOfAcAnimalClassifName);
            _item_1.setAcAnimalClassifName(_tmpAcAnimalClassifName);
            final String _tmpAcAnimalClassif;
            _tmpAcAnimalClassif = _cursor.getString(_cursorIndexOfAcAnimalClassif);
            _item_1.setAcAnimalClassif(_tmpAcAnimalClassif);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAdDateOfElim);
            final DateTime _tmpAdDateOfElim;
            _tmpAdDateOfElim = __converters.fromStringToDateTime(_tmp_2);
            _item_1.setAdDateOfElim(_tmpAdDateOfElim);
            final String _tmpAcGmid;
            _tmpAcGmid = _cursor.getString(_cursorIndexOfAcGmid);
            _item_1.setAcGmid(_tmpAcGmid);
            final String _tmpAcStatus;
            _tmpAcStatus = _cursor.getString(_cursorIndexOfAcStatus);
            _item_1.setAcStatus(_tmpAcStatus);
            final String _tmpAcGmidName;
            _tmpAcGmidName = _cursor.getString(_cursorIndexOfAcGmidName);
            _item_1.setAcGmidName(_tmpAcGmidName);
            // Nullable numeric columns use the isNull guard so that NULL stays null instead of
            // turning into 0.
            final Integer _tmpAnMoveNoArrival;
            if (_cursor.isNull(_cursorIndexOfAnMoveNoArrival)) {
              _tmpAnMoveNoArrival = null;
            } else {
              _tmpAnMoveNoArrival = _cursor.getInt(_cursorIndexOfAnMoveNoArrival);
            }
            _item_1.setAnMoveNoArrival(_tmpAnMoveNoArrival);
            final String _tmpAcMoveKeyArrival;
            _tmpAcMoveKeyArrival = _cursor.getString(_cursorIndexOfAcMoveKeyArrival);
            _item_1.setAcMoveKeyArrival(_tmpAcMoveKeyArrival);
            final String _tmpAcMothersFatherName;
            _tmpAcMothersFatherName = _cursor.getString(_cursorIndexOfAcMothersFatherName);
            _item_1.setAcMothersFatherName(_tmpAcMothersFatherName);
            final String _tmpAcMothersFatherSID;
            _tmpAcMothersFatherSID = _cursor.getString(_cursorIndexOfAcMothersFatherSID);
            _item_1.setAcMothersFatherSID(_tmpAcMothersFatherSID);
            final String _tmpAcMotherID;
            _tmpAcMotherID = _cursor.getString(_cursorIndexOfAcMotherID);
            _item_1.setAcMotherID(_tmpAcMotherID);
            final String _tmpAcMothName;
            _tmpAcMothName = _cursor.getString(_cursorIndexOfAcMothName);
            _item_1.setAcMotherName(_tmpAcMothName);
            final String _tmpAcBreedMother;
            _tmpAcBreedMother = _cursor.getString(_cursorIndexOfAcBreedMother);
            _item_1.setAcBreedMother(_tmpAcBreedMother);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfAdDateBirthMother);
            final DateTime _tmpAdDateBirthMother;
            _tmpAdDateBirthMother = __converters.fromStringToDateTime(_tmp_3);
            _item_1.setAdDateBirthMother(_tmpAdDateBirthMother);
            final String _tmpAcFatherSID;
            _tmpAcFatherSID = _cursor.getString(_cursorIndexOfAcFatherSID);
            _item_1.setAcFatherSID(_tmpAcFatherSID);
            final String _tmpAcFatherID;
            _tmpAcFatherID = _cursor.getString(_cursorIndexOfAcFatherID);
            _item_1.setAcFatherID(_tmpAcFatherID);
            final String _tmpAcFatherName;
            _tmpAcFatherName = _cursor.getString(_cursorIndexOfAcFatherName);
            _item_1.setAcFatherName(_tmpAcFatherName);
            final String _tmpAcBreedFather;
            _tmpAcBreedFather = _cursor.getString(_cursorIndexOfAcBreedFather);
            _item_1.setAcBreedFather(_tmpAcBreedFather);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfAdDateBirthFather);
            final DateTime _tmpAdDateBirthFather;
            _tmpAdDateBirthFather = __converters.fromStringToDateTime(_tmp_4);
            _item_1.setAdDateBirthFather(_tmpAdDateBirthFather);
            final String _tmpAcColorAtBirth;
            _tmpAcColorAtBirth = _cursor.getString(_cursorIndexOfAcColorAtBirth);
            _item_1.setAcColorAtBirth(_tmpAcColorAtBirth);
            final String _tmpAcBirthID;
            _tmpAcBirthID = _cursor.getString(_cursorIndexOfAcBirthID);
            _item_1.setAcBirthID(_tmpAcBirthID);
            final String _tmpAcHerdCode;
            _tmpAcHerdCode = _cursor.getString(_cursorIndexOfAcHerdCode);
            _item_1.setAcHerdCode(_tmpAcHerdCode);
            final String _tmpAcGenotype;
            _tmpAcGenotype = _cursor.getString(_cursorIndexOfAcGenotype);
            _item_1.setAcGenotype(_tmpAcGenotype);
            final String _tmpAcGMIDArrival;
            _tmpAcGMIDArrival = _cursor.getString(_cursorIndexOfAcGMIDArrival);
            _item_1.setAcGMIDArrival(_tmpAcGMIDArrival);
            final String _tmpAcMoveKeyElim;
            _tmpAcMoveKeyElim = _cursor.getString(_cursorIndexOfAcMoveKeyElim);
            _item_1.setAcMoveKeyElim(_tmpAcMoveKeyElim);
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfAdDateMarking);
            final DateTime _tmpAdDateMarking;
            _tmpAdDateMarking = __converters.fromStringToDateTime(_tmp_5);
            _item_1.setAdDateMarking(_tmpAdDateMarking);
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfAdDateArrival);
            final DateTime _tmpAdDateArrival;
            _tmpAdDateArrival = __converters.fromStringToDateTime(_tmp_6);
            _item_1.setAdDateArrival(_tmpAdDateArrival);
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfAdRegDateCRG);
            final DateTime _tmpAdRegDateCRG;
            _tmpAdRegDateCRG = __converters.fromStringToDateTime(_tmp_7);
            _item_1.setAdRegDateCRG(_tmpAdRegDateCRG);
            final String _tmpAcIsAutoID;
            _tmpAcIsAutoID = _cursor.getString(_cursorIndexOfAcIsAutoID);
            _item_1.setAcIsAutoID(_tmpAcIsAutoID);
            final String _tmpAcTypeArrival;
            _tmpAcTypeArrival = _cursor.getString(_cursorIndexOfAcTypeArrival);
            _item_1.setAcTypeArrival(_tmpAcTypeArrival);
            final String _tmpAcTypeArrivalName;
            _tmpAcTypeArrivalName = _cursor.getString(_cursorIndexOfAcTypeArrivalName);
            _item_1.setAcTypeArrivalName(_tmpAcTypeArrivalName);
            final String _tmpAcTypeOfElimName;
            _tmpAcTypeOfElimName = _cursor.getString(_cursorIndexOfAcTypeOfElimName);
            _item_1.setAcTypeOfElimName(_tmpAcTypeOfElimName);
            final String _tmpAnimalStatusName;
            _tmpAnimalStatusName = _cursor.getString(_cursorIndexOfAnimalStatusName);
            _item_1.setAnimalStatusName(_tmpAnimalStatusName);
            final String _tmpProductionStatusName;
            _tmpProductionStatusName = _cursor.getString(_cursorIndexOfProductionStatusName);
            _item_1.setProductionStatusName(_tmpProductionStatusName);
            final String _tmpHealthStatusName;
            _tmpHealthStatusName = _cursor.getString(_cursorIndexOfHealthStatusName);
            _item_1.setHealthStatusName(_tmpHealthStatusName);
            final String _tmpAcStatusHealth;
            _tmpAcStatusHealth = _cursor.getString(_cursorIndexOfAcStatusHealth);
            _item_1.setAcStatusHealth(_tmpAcStatusHealth);
            final String _tmpReproStatusName;
            _tmpReproStatusName = _cursor.getString(_cursorIndexOfReproStatusName);
            _item_1.setReproStatusName(_tmpReproStatusName);
            final String _tmpOrientationName;
            _tmpOrientationName = _cursor.getString(_cursorIndexOfOrientationName);
            _item_1.setOrientationName(_tmpOrientationName);
            final String _tmpSetOfFadnName;
            _tmpSetOfFadnName = _cursor.getString(_cursorIndexOfSetOfFadnName);
            _item_1.setSetOfFadnName(_tmpSetOfFadnName);
            final String _tmpSetOfFadnCode;
            _tmpSetOfFadnCode = _cursor.getString(_cursorIndexOfSetOfFadnCode);
            _item_1.setSetOfFadnCode(_tmpSetOfFadnCode);
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfAdMoveDateArrival);
            final DateTime _tmpAdMoveDateArrival;
            _tmpAdMoveDateArrival = __converters.fromStringToDateTime(_tmp_8);
            _item_1.setAdMoveDateArrival(_tmpAdMoveDateArrival);
            final Integer _tmpAnMovePriceArrival;
            if (_cursor.isNull(_cursorIndexOfAnMovePriceArrival)) {
              _tmpAnMovePriceArrival = null;
            } else {
              _tmpAnMovePriceArrival = _cursor.getInt(_cursorIndexOfAnMovePriceArrival);
            }
            _item_1.setAnMovePriceArrival(_tmpAnMovePriceArrival);
            final Integer _tmpAnMovePriceElim;
            if (_cursor.isNull(_cursorIndexOfAnMovePriceElim)) {
              _tmpAnMovePriceElim = null;
            } else {
              _tmpAnMovePriceElim = _cursor.getInt(_cursorIndexOfAnMovePriceElim);
            }
            _item_1.setAnMovePriceElim(_tmpAnMovePriceElim);
            final String _tmpAcIsHomeGmid;
            _tmpAcIsHomeGmid = _cursor.getString(_cursorIndexOfAcIsHomeGmid);
            _item_1.setAcIsHomeGmid(_tmpAcIsHomeGmid);
            final Integer _tmpLactationCount;
            if (_cursor.isNull(_cursorIndexOfLactationCount)) {
              _tmpLactationCount = null;
            } else {
              _tmpLactationCount = _cursor.getInt(_cursorIndexOfLactationCount);
            }
            _item_1.setLactationCount(_tmpLactationCount);
            final Integer _tmpAvgMilkDay;
            if (_cursor.isNull(_cursorIndexOfAvgMilkDay)) {
              _tmpAvgMilkDay = null;
            } else {
              _tmpAvgMilkDay = _cursor.getInt(_cursorIndexOfAvgMilkDay);
            }
            _item_1.setAvgMilkDay(_tmpAvgMilkDay);
            // Milk totals, percentages and the insemination index are read as Double; the other
            // nullable numbers here are Integer.
            final Double _tmpSumMilkKg;
            if (_cursor.isNull(_cursorIndexOfSumMilkKg)) {
              _tmpSumMilkKg = null;
            } else {
              _tmpSumMilkKg = _cursor.getDouble(_cursorIndexOfSumMilkKg);
            }
            _item_1.setSumMilkKg(_tmpSumMilkKg);
            final Double _tmpAvgFatPercent;
            if (_cursor.isNull(_cursorIndexOfAvgFatPercent)) {
              _tmpAvgFatPercent = null;
            } else {
              _tmpAvgFatPercent = _cursor.getDouble(_cursorIndexOfAvgFatPercent);
            }
            _item_1.setAvgFatPercent(_tmpAvgFatPercent);
            final Double _tmpAvgProteinPercent;
            if (_cursor.isNull(_cursorIndexOfAvgProteinPercent)) {
              _tmpAvgProteinPercent = null;
            } else {
              _tmpAvgProteinPercent = _cursor.getDouble(_cursorIndexOfAvgProteinPercent);
            }
            _item_1.setAvgProteinPercent(_tmpAvgProteinPercent);
            // anDateCalvExpected is kept as plain text, with no converter call, unlike the
            // ad-prefixed date columns.
            final String _tmpAnDateCalvExpected;
            _tmpAnDateCalvExpected = _cursor.getString(_cursorIndexOfAnDateCalvExpected);
            _item_1.setAnDateCalvExpected(_tmpAnDateCalvExpected);
            final Double _tmpAnInseminIndex;
            if (_cursor.isNull(_cursorIndexOfAnInseminIndex)) {
              _tmpAnInseminIndex = null;
            } else {
              _tmpAnInseminIndex = _cursor.getDouble(_cursorIndexOfAnInseminIndex);
            }
            _item_1.setAnInseminIndex(_tmpAnInseminIndex);
            final Integer _tmpAvgDaysCalvToInsemin;
            if (_cursor.isNull(_cursorIndexOfAvgDaysCalvToInsemin)) {
              _tmpAvgDaysCalvToInsemin = null;
            } else {
              _tmpAvgDaysCalvToInsemin = _cursor.getInt(_cursorIndexOfAvgDaysCalvToInsemin);
            }
            _item_1.setAvgDaysCalvToInsemin(_tmpAvgDaysCalvToInsemin);
            final Integer _tmpAvgDaysBetweenInsemin;
            if (_cursor.isNull(_cursorIndexOfAvgDaysBetweenInsemin)) {
              _tmpAvgDaysBetweenInsemin = null;
            } else {
              _tmpAvgDaysBetweenInsemin = _cursor.getInt(_cursorIndexOfAvgDaysBetweenInsemin);
            }
            _item_1.setAvgDaysBetweenInsemin(_tmpAvgDaysBetweenInsemin);
            final Integer _tmpAvgDaysBetweenCalvings;
            if (_cursor.isNull(_cursorIndexOfAvgDaysBetweenCalvings)) {
              _tmpAvgDaysBetweenCalvings = null;
            } else {
              _tmpAvgDaysBetweenCalvings = _cursor.getInt(_cursorIndexOfAvgDaysBetweenCalvings);
            }
            _item_1.setAvgDaysBetweenCalvings(_tmpAvgDaysBetweenCalvings);
            final Integer _tmpDaysBetweenLastCalvings;
            if (_cursor.isNull(_cursorIndexOfDaysBetweenLastCalvings)) {
              _tmpDaysBetweenLastCalvings = null;
            } else {
              _tmpDaysBetweenLastCalvings = _cursor.getInt(_cursorIndexOfDaysBetweenLastCalvings);
            }
            _item_1.setDaysBetweenLastCalvings(_tmpDaysBetweenLastCalvings);
            final Integer _tmpAvgInseminCount;
            if (_cursor.isNull(_cursorIndexOfAvgInseminCount)) {
              _tmpAvgInseminCount = null;
            } else {
              _tmpAvgInseminCount = _cursor.getInt(_cursorIndexOfAvgInseminCount);
            }
            _item_1.setAvgInseminCount(_tmpAvgInseminCount);
            final Integer _tmpAvgDaysPregnant;
            if (_cursor.isNull(_cursorIndexOfAvgDaysPregnant)) {
              _tmpAvgDaysPregnant = null;
            } else {
              _tmpAvgDaysPregnant = _cursor.getInt(_cursorIndexOfAvgDaysPregnant);
            }
            _item_1.setAvgDaysPregnant(_tmpAvgDaysPregnant);
            final Integer _tmpAnCalfCount;
            if (_cursor.isNull(_cursorIndexOfAnCalfCount)) {
              _tmpAnCalfCount = null;
            } else {
              _tmpAnCalfCount = _cursor.getInt(_cursorIndexOfAnCalfCount);
            }
            _item_1.setAnCalfCount(_tmpAnCalfCount);
            final Integer _tmpAnLiveCalfCount;
            if (_cursor.isNull(_cursorIndexOfAnLiveCalfCount)) {
              _tmpAnLiveCalfCount = null;
            } else {
              _tmpAnLiveCalfCount = _cursor.getInt(_cursorIndexOfAnLiveCalfCount);
            }
            _item_1.setAnLiveCalfCount(_tmpAnLiveCalfCount);
            final Integer _tmpAnDeadCalfCount;
            if (_cursor.isNull(_cursorIndexOfAnDeadCalfCount)) {
              _tmpAnDeadCalfCount = null;
            } else {
              _tmpAnDeadCalfCount = _cursor.getInt(_cursorIndexOfAnDeadCalfCount);
            }
            _item_1.setAnDeadCalfCount(_tmpAnDeadCalfCount);
            final Integer _tmpAnCalvingsPerYear;
            if (_cursor.isNull(_cursorIndexOfAnCalvingsPerYear)) {
              _tmpAnCalvingsPerYear = null;
            } else {
              _tmpAnCalvingsPerYear = _cursor.getInt(_cursorIndexOfAnCalvingsPerYear);
            }
            _item_1.setAnCalvingsPerYear(_tmpAnCalvingsPerYear);
            final Integer _tmpAnFirstInseminDays;
            if (_cursor.isNull(_cursorIndexOfAnFirstInseminDays)) {
              _tmpAnFirstInseminDays = null;
            } else {
              _tmpAnFirstInseminDays = _cursor.getInt(_cursorIndexOfAnFirstInseminDays);
            }
            _item_1.setAnFirstInseminDays_pig(_tmpAnFirstInseminDays);
            final Integer _tmpAnServiceDays;
            if (_cursor.isNull(_cursorIndexOfAnServiceDays)) {
              _tmpAnServiceDays = null;
            } else {
              _tmpAnServiceDays = _cursor.getInt(_cursorIndexOfAnServiceDays);
            }
            _item_1.setAnServiceDays_pig(_tmpAnServiceDays);
            final Integer _tmpAnServiceInterval;
            if (_cursor.isNull(_cursorIndexOfAnServiceInterval)) {
              _tmpAnServiceInterval = null;
            } else {
              _tmpAnServiceInterval = _cursor.getInt(_cursorIndexOfAnServiceInterval);
            }
            _item_1.setAnServiceInterval_pig(_tmpAnServiceInterval);
            final String _tmpAcHolding;
            _tmpAcHolding = _cursor.getString(_cursorIndexOfAcHolding);
            _item_1.setAcHolding(_tmpAcHolding);
            final String _tmpHomeGmid;
            _tmpHomeGmid = _cursor.getString(_cursorIndexOfHomeGmid);
            _item_1.setHomeGmid(_tmpHomeGmid);
            final String _tmpAcTransponderCode;
            _tmpAcTransponderCode = _cursor.getString(_cursorIndexOfAcTransponderCode);
            _item_1.setAcTransponderCode(_tmpAcTransponderCode);
            // The two grouped objects built before the entity are attached last, and either may be
            // null.
            _item_1.setMarkedAnimalsForSession(_tmpMarkedAnimalsForSession);
            _item_1.setFilter_ids(_tmpFilterSelected);
            // Adding to the shared list updates every ReproductionWithLivestock that holds it, so
            // two reproductions with the same end-date text and mother list the same calves.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closed in finally, which also covers the early return when the adDateBirth column is
      // missing.
      _cursor.close();
    }
  }
}
