/*
 * Keeps SetItem rows in the tHE_SetItem table on Android through Room, implementing the SetItemDao
 * contract. The constructor builds one insertion adapter, and insertAll later reuses it inside a
 * transaction; deleteDeleted removes rows by anQId. Reads come in three forms: paging factories
 * for lists of any length, LiveData that reruns its query whenever the tables it reads change, and
 * plain lists read on the calling thread. Several reads join tFA_Param to pick which acSetOfItem
 * or acClassif values count, and some select only a few trimmed columns, so the other SetItem
 * fields stay unset.
 */
package si.ralsaren.db_room.dao.documents;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.paging.DataSource;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker.Observer;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.paging.LimitOffsetDataSource;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import si.ralsaren.db_room.model.documents.SetItem;

/**
 * Holds no state besides the database and the insertion adapter; every query method builds its own
 * statement on each call, so calls need no set order and share nothing between them.
 */
public class SetItemDao_Impl implements SetItemDao {
    /**
     * Shared by every method here for transactions, compiling statements, running queries and
     * reaching the invalidation tracker that the LiveData and paging reads rely on.
     */
    private final RoomDatabase db;

    /**
     * Built once in the constructor and reused by each insertAll call, so the INSERT text is
     * prepared in one place.
     */
    private final EntityInsertionAdapter __insertionAdapterOfSetItem;

    public SetItemDao_Impl(RoomDatabase db) {
        this.db = db;
        // The adapter supplies the SQL text and a per-row bind step; Room's insert(List) binds and
        // runs the statement once for each element.
        this.__insertionAdapterOfSetItem = new EntityInsertionAdapter<SetItem>(db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means a row that conflicts with an existing one on a key or
                // unique constraint replaces it instead of failing. The twelve placeholders follow
                // the column list order, and bind must use the same order.
                return "INSERT OR REPLACE INTO `tHE_SetItem`(`anQId`,`acClassif`,`acIdent`,`acSetOfItem`,`acName`,`anRtPrice`,`acUm`,`anWarrenty`,`acVatCode`,`anVat`,`acDateDue`,`acSerialNo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SetItem value) {
                // Placeholder indices start at 1 and match the column list in createQuery, anQId
                // first and acSerialNo twelfth. Each boxed value is checked for null first,
                // because unboxing a null Integer or Double for bindLong or bindDouble would throw
                // a NullPointerException.
                if (value.getAnQId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getAnQId());
                }
                if (value.getAcClassif() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAcClassif());
                }
                if (value.getAcIdent() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAcIdent());
                }
                if (value.getAcSetOfItem() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAcSetOfItem());
                }
                if (value.getAcName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAcName());
                }
                if (value.getAnRtPrice() == null) {
                    stmt.bindNull(6);
                } else {
                    // anRtPrice and anVat are Doubles, so they bind as REAL; anQId and anWarrenty
                    // are Integers, widened to long for bindLong.
                    stmt.bindDouble(6, value.getAnRtPrice());
                }
                if (value.getAcUm() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAcUm());
                }
                if (value.getAnWarrenty() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getAnWarrenty());
                }
                if (value.getAcVatCode() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getAcVatCode());
                }
                if (value.getAnVat() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindDouble(10, value.getAnVat());
                }
                if (value.getAcDateDue() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getAcDateDue());
                }
                if (value.getAcSerialNo() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getAcSerialNo());
                }
            }
        };
    }

    @Override
    public void insertAll(List<SetItem> setItems) {
        // Wrapping the inserts in one transaction makes the batch all-or-nothing: if any row
        // throws, nothing from this call stays written. An empty list runs no inserts and commits
        // an empty transaction.
        this.db.beginTransaction();
        try {
            this.__insertionAdapterOfSetItem.insert(setItems);
            // Only reached when every insert returned normally; without this call endTransaction
            // rolls the whole batch back.
            this.db.setTransactionSuccessful();
        } finally {
            // In finally so the transaction is closed even when an insert throws, leaving the
            // database free for the next caller.
            this.db.endTransaction();
        }
    }

    @Override
    public void deleteDeleted(List<Integer> removedIds) {
        // Builds an IN list with one placeholder per id. For example, three ids give "DELETE FROM
        // tHE_SetItem WHERE anQId IN (?,?,?)", bound at indices 1, 2 and 3 in list order.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM tHE_SetItem WHERE anQId IN (");
        StringUtil.appendPlaceholders(_stringBuilder, removedIds.size());
        _stringBuilder.append(")");
        // Compiled directly on the database instead of through the query pool, because the
        // statement text changes with the number of ids.
        SupportSQLiteStatement _stmt = this.db.compileStatement(_stringBuilder.toString());
        int _argIndex = 1;
        for (Integer _item : removedIds) {
            // A null id binds SQL NULL; since anQId IN (NULL) is never true, that entry deletes
            // nothing, while the other ids still match. Duplicate ids are harmless, as each row
            // can be deleted only once.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // Binding happens before the transaction starts; only the delete itself runs inside it, so
        // a failure leaves the table unchanged.
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public DataSource.Factory<Integer, SetItem> getAll() {
        // Sorted by acIdent so pages arrive in a fixed order; limit/offset paging needs a stable
        // order to avoid skipping or repeating rows between pages.
        final String _sql = "SELECT * FROM tHE_SetItem ORDER BY acIdent ASC";
        // Takes a query holder from Room's shared pool, sized here for zero arguments, since this
        // SELECT has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The factory is returned without running any SQL. Each create() call makes a fresh data
        // source around the same query object, which the paging library needs after the previous
        // source has been invalidated.
        return new DataSource.Factory<Integer, SetItem>() {
            @Override
            public LimitOffsetDataSource<SetItem> create() {
                // LimitOffsetDataSource counts the rows, wraps the query with LIMIT and OFFSET for
                // each page, and watches tHE_SetItem; when the table changes it invalidates
                // itself, and the pager then calls create() again. The false argument means page
                // loads do not run inside a transaction.
                return new LimitOffsetDataSource<SetItem>(db, _statement, false, "tHE_SetItem") {
                    @Override
                    protected List<SetItem> convertRows(Cursor cursor) {
                        // Columns are looked up by name once per page instead of once per row;
                        // getColumnIndexOrThrow throws IllegalArgumentException if the SELECT *
                        // result lacks any of these twelve columns.
                        final int _cursorIndexOfAnQId = cursor.getColumnIndexOrThrow("anQId");
                        final int _cursorIndexOfAcClassif = cursor.getColumnIndexOrThrow("acClassif");
                        final int _cursorIndexOfAcIdent = cursor.getColumnIndexOrThrow("acIdent");
                        final int _cursorIndexOfAcSetOfItem = cursor.getColumnIndexOrThrow("acSetOfItem");
                        final int _cursorIndexOfAcName = cursor.getColumnIndexOrThrow("acName");
                        final int _cursorIndexOfAnRtPrice = cursor.getColumnIndexOrThrow("anRtPrice");
                        final int _cursorIndexOfAcUm = cursor.getColumnIndexOrThrow("acUm");
                        final int _cursorIndexOfAnWarrenty = cursor.getColumnIndexOrThrow("anWarrenty");
                        final int _cursorIndexOfAcVatCode = cursor.getColumnIndexOrThrow("acVatCode");
                        final int _cursorIndexOfAnVat = cursor.getColumnIndexOrThrow("anVat");
                        final int _cursorIndexOfAcDateDue = cursor.getColumnIndexOrThrow("acDateDue");
                        final int _cursorIndexOfAcSerialNo = cursor.getColumnIndexOrThrow("acSerialNo");
                        // Presized to the cursor's row count, which for a page is at most the page
                        // size requested by the paging library.
                        final List<SetItem> _result = new ArrayList<SetItem>(cursor.getCount());
                        while(cursor.moveToNext()) {
                            final SetItem _item;
                            _item = new SetItem();
                            final Integer _tmpAnQId;
                            // Numeric columns go through isNull first, because getInt and
                            // getDouble return 0 for SQL NULL; this keeps NULL as a null field
                            // instead of a false zero. String columns need no such check, since
                            // getString returns null for NULL.
                            if (cursor.isNull(_cursorIndexOfAnQId)) {
                                _tmpAnQId = null;
                            } else {
                                _tmpAnQId = cursor.getInt(_cursorIndexOfAnQId);
                            }
                            _item.setAnQId(_tmpAnQId);
                            final String _tmpAcClassif;
                            // Every column of the row is copied into a new SetItem through its
                            // setters, so each page holds fully filled items in cursor order.
                            _tmpAcClassif = cursor.getString(_cursorIndexOfAcClassif);
                            _item.setAcClassif(_tmpAcClassif);
                            final String _tmpAcIdent;
                            _tmpAcIdent = cursor.getString(_cursorIndexOfAcIdent);
                            _item.setAcIdent(_tmpAcIdent);
                            final String _tmpAcSetOfItem;
                            _tmpAcSetOfItem = cursor.getString(_cursorIndexOfAcSetOfItem);
                            _item.setAcSetOfItem(_tmpAcSetOfItem);
                            final String _tmpAcName;
                            _tmpAcName = cursor.getString(_cursorIndexOfAcName);
                            _item.setAcName(_tmpAcName);
                            final Double _tmpAnRtPrice;
                            if (cursor.isNull(_cursorIndexOfAnRtPrice)) {
                                _tmpAnRtPrice = null;
                            } else {
                                _tmpAnRtPrice = cursor.getDouble(_cursorIndexOfAnRtPrice);
                            }
                            _item.setAnRtPrice(_tmpAnRtPrice);
                            final String _tmpAcUm;
                            _tmpAcUm = cursor.getString(_cursorIndexOfAcUm);
                            _item.setAcUm(_tmpAcUm);
                            final Integer _tmpAnWarrenty;
                            if (cursor.isNull(_cursorIndexOfAnWarrenty)) {
                                _tmpAnWarrenty = null;
                            } else {
                                _tmpAnWarrenty = cursor.getInt(_cursorIndexOfAnWarrenty);
                            }
                            _item.setAnWarrenty(_tmpAnWarrenty);
                            final String _tmpAcVatCode;
                            _tmpAcVatCode = cursor.getString(_cursorIndexOfAcVatCode);
                            _item.setAcVatCode(_tmpAcVatCode);
                            final Double _tmpAnVat;
                            if (cursor.isNull(_cursorIndexOfAnVat)) {
                                _tmpAnVat = null;
                            } else {
                                _tmpAnVat = cursor.getDouble(_cursorIndexOfAnVat);
                            }
                            _item.setAnVat(_tmpAnVat);
                            final String _tmpAcDateDue;
                            _tmpAcDateDue = cursor.getString(_cursorIndexOfAcDateDue);
                            _item.setAcDateDue(_tmpAcDateDue);
                            final String _tmpAcSerialNo;
                            _tmpAcSerialNo = cursor.getString(_cursorIndexOfAcSerialNo);
                            _item.setAcSerialNo(_tmpAcSerialNo);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }

    @Override
    public DataSource.Factory<Integer, SetItem> getAllFillterdByAcClassif(String acClassif) {
        // acClassif is bound once, now, when the factory is made; every data source the factory
        // later creates reads that same value. To filter on another value, call this method again
        // to get a new factory.
        final String _sql = "SELECT * FROM tHE_SetItem WHERE acClassif = ? ORDER BY acIdent ASC ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // With a null acClassif the filter becomes acClassif = NULL, which is never true in SQL,
        // so the pages are empty rather than containing rows whose acClassif is NULL.
        if (acClassif == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, acClassif);
        }
        return new DataSource.Factory<Integer, SetItem>() {
            @Override
            public LimitOffsetDataSource<SetItem> create() {
                // Watches only tHE_SetItem, so edits to that table refresh the paged list; the
                // mapping below copies all twelve columns in the same way as getAll.
                return new LimitOffsetDataSource<SetItem>(db, _statement, false, "tHE_SetItem") {
                    @Override
                    protected List<SetItem> convertRows(Cursor cursor) {
                        final int _cursorIndexOfAnQId = cursor.getColumnIndexOrThrow("anQId");
                        final int _cursorIndexOfAcClassif = cursor.getColumnIndexOrThrow("acClassif");
                        final int _cursorIndexOfAcIdent = cursor.getColumnIndexOrThrow("acIdent");
                        final int _cursorIndexOfAcSetOfItem = cursor.getColumnIndexOrThrow("acSetOfItem");
                        final int _cursorIndexOfAcName = cursor.getColumnIndexOrThrow("acName");
                        final int _cursorIndexOfAnRtPrice = cursor.getColumnIndexOrThrow("anRtPrice");
                        final int _cursorIndexOfAcUm = cursor.getColumnIndexOrThrow("acUm");
                        final int _cursorIndexOfAnWarrenty = cursor.getColumnIndexOrThrow("anWarrenty");
                        final int _cursorIndexOfAcVatCode = cursor.getColumnIndexOrThrow("acVatCode");
                        final int _cursorIndexOfAnVat = cursor.getColumnIndexOrThrow("anVat");
                        final int _cursorIndexOfAcDateDue = cursor.getColumnIndexOrThrow("acDateDue");
                        final int _cursorIndexOfAcSerialNo = cursor.getColumnIndexOrThrow("acSerialNo");
                        // Same row mapping as getAll: isNull guards on anQId, anRtPrice,
                        // anWarrenty and anVat, and plain getString on the text columns.
                        final List<SetItem> _result = new ArrayList<SetItem>(cursor.getCount());
                        while(cursor.moveToNext()) {
                            final SetItem _item;
                            _item = new SetItem();
                            final Integer _tmpAnQId;
                            if (cursor.isNull(_cursorIndexOfAnQId)) {
                                _tmpAnQId = null;
                            } else {
                                _tmpAnQId = cursor.getInt(_cursorIndexOfAnQId);
                            }
                            _item.setAnQId(_tmpAnQId);
                            final String _tmpAcClassif;
                            _tmpAcClassif = cursor.getString(_cursorIndexOfAcClassif);
                            _item.setAcClassif(_tmpAcClassif);
                            final String _tmpAcIdent;
                            _tmpAcIdent = cursor.getString(_cursorIndexOfAcIdent);
                            _item.setAcIdent(_tmpAcIdent);
                            final String _tmpAcSetOfItem;
                            _tmpAcSetOfItem = cursor.getString(_cursorIndexOfAcSetOfItem);
                            _item.setAcSetOfItem(_tmpAcSetOfItem);
                            final String _tmpAcName;
                            _tmpAcName = cursor.getString(_cursorIndexOfAcName);
                            _item.setAcName(_tmpAcName);
                            final Double _tmpAnRtPrice;
                            if (cursor.isNull(_cursorIndexOfAnRtPrice)) {
                                _tmpAnRtPrice = null;
                            } else {
                                _tmpAnRtPrice = cursor.getDouble(_cursorIndexOfAnRtPrice);
                            }
                            _item.setAnRtPrice(_tmpAnRtPrice);
                            final String _tmpAcUm;
                            _tmpAcUm = cursor.getString(_cursorIndexOfAcUm);
                            _item.setAcUm(_tmpAcUm);
                            final Integer _tmpAnWarrenty;
                            if (cursor.isNull(_cursorIndexOfAnWarrenty)) {
                                _tmpAnWarrenty = null;
                            } else {
                                _tmpAnWarrenty = cursor.getInt(_cursorIndexOfAnWarrenty);
                            }
                            _item.setAnWarrenty(_tmpAnWarrenty);
                            final String _tmpAcVatCode;
                            _tmpAcVatCode = cursor.getString(_cursorIndexOfAcVatCode);
                            _item.setAcVatCode(_tmpAcVatCode);
                            final Double _tmpAnVat;
                            if (cursor.isNull(_cursorIndexOfAnVat)) {
                                _tmpAnVat = null;
                            } else {
                                _tmpAnVat = cursor.getDouble(_cursorIndexOfAnVat);
                            }
                            _item.setAnVat(_tmpAnVat);
                            final String _tmpAcDateDue;
                            _tmpAcDateDue = cursor.getString(_cursorIndexOfAcDateDue);
                            _item.setAcDateDue(_tmpAcDateDue);
                            final String _tmpAcSerialNo;
                            _tmpAcSerialNo = cursor.getString(_cursorIndexOfAcSerialNo);
                            _item.setAcSerialNo(_tmpAcSerialNo);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }

    @Override
    public LiveData<List<SetItem>> getAllBreeds() {
        // Keeps items whose acSetOfItem equals any of four columns of tFA_Param; UNION ALL stacks
        // those four columns, from every tFA_Param row, into one list for the IN test. RTRIM
        // strips trailing spaces from the text columns, and the aliases keep the original names so
        // the mapping below finds them.
        final String _sql = "SELECT anQId, RTRIM(acIdent) as acIdent, RTRIM(acClassif) as acClassif, RTRIM(acSetOfItem) as acSetOfItem \n" +
                "FROM tHE_SetItem \n" +
                "WHERE acSetOfItem in (SELECT tfp.acSetOfItemCattle FROM tFA_Param AS tfp \n" +
                "UNION ALL \n" +
                "SELECT tfp.acSetOfItemSmallCattle FROM tFA_Param AS tfp \n" +
                "UNION ALL \n" +
                "SELECT tfp.acSetOfItemEquine FROM tFA_Param AS tfp \n" +
                "UNION ALL \n" +
                "SELECT tfp.acSetOfItemPig FROM tFA_Param AS tfp)";
        // This holder stays bound to the LiveData below and is returned to the pool only in
        // finalize, not after each query, because every recompute runs it again.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // ComputableLiveData runs compute on a background executor when the LiveData first becomes
        // active and again after each invalidate(), then posts the new list to observers.
        return new ComputableLiveData<List<SetItem>>() {
            // Kept as a field so a strong reference to the observer lives as long as this
            // LiveData; the tracker holds it only weakly, so without this field it could be
            // collected and updates would stop.
            private Observer _observer;

            @Override
            protected List<SetItem> compute() {
                // The observer is registered on the first compute only; later recomputes find it
                // set and skip this, so it is never added twice.
                if (_observer == null) {
                    // Lists both tables because the query reads both: a change to the items or to
                    // the tFA_Param rows that select them marks the result stale.
                    _observer = new Observer("tHE_SetItem", "tFA_Param") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    // A weak registration lets the tracker drop the observer once this LiveData
                    // and its field are gone, so a discarded LiveData is not kept alive by the
                    // tracker.
                    db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Runs the query synchronously on the compute thread and returns a cursor that the
                // finally block below closes.
                final Cursor _cursor = db.query(_statement);
                try {
                    final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    final int _cursorIndexOfAcIdent = _cursor.getColumnIndexOrThrow("acIdent");
                    final int _cursorIndexOfAcClassif = _cursor.getColumnIndexOrThrow("acClassif");
                    final int _cursorIndexOfAcSetOfItem = _cursor.getColumnIndexOrThrow("acSetOfItem");
                    // Only four columns are read, so each SetItem carries anQId, acIdent,
                    // acClassif and acSetOfItem; price, unit, VAT and the other fields stay unset.
                    final List<SetItem> _result = new ArrayList<SetItem>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final SetItem _item;
                        _item = new SetItem();
                        final Integer _tmpAnQId;
                        if (_cursor.isNull(_cursorIndexOfAnQId)) {
                            _tmpAnQId = null;
                        } else {
                            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        }
                        _item.setAnQId(_tmpAnQId);
                        final String _tmpAcIdent;
                        _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
                        _item.setAcIdent(_tmpAcIdent);
                        final String _tmpAcClassif;
                        _tmpAcClassif = _cursor.getString(_cursorIndexOfAcClassif);
                        _item.setAcClassif(_tmpAcClassif);
                        final String _tmpAcSetOfItem;
                        _tmpAcSetOfItem = _cursor.getString(_cursorIndexOfAcSetOfItem);
                        _item.setAcSetOfItem(_tmpAcSetOfItem);
                        _result.add(_item);
                    }
                    // No rows give an empty list, not null, so observers can iterate the result
                    // without a null check.
                    return _result;
                } finally {
                    // Closing the cursor here and not in finalize frees it after each compute,
                    // even when mapping throws.
                    _cursor.close();
                }
            }

            // Returns the pooled query holder when the garbage collector finalizes this object,
            // which is the only point the shared statement is no longer needed.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public LiveData<List<SetItem>> getAllBreedsByClassif(String classif) {
        // Keeps items whose acClassif equals the argument and whose acSerialNo is the literal 'K';
        // trimming and aliases follow the same pattern as getAllBreeds.
        final String _sql = "SELECT anQId, RTRIM(acIdent) as acIdent, RTRIM(acClassif) as acClassif, RTRIM(acSetOfItem) as acSetOfItem \n" +
                "FROM tHE_SetItem \n" +
                "WHERE acClassif = ? AND acSerialNo = 'K'";
        // One placeholder, for acClassif; the 'K' is written in the SQL text and is not bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null classif compares as acClassif = NULL, which never matches, so the LiveData emits
        // an empty list.
        if (classif == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, classif);
        }
        return new ComputableLiveData<List<SetItem>>() {
            private Observer _observer;

            @Override
            protected List<SetItem> compute() {
                if (_observer == null) {
                    // Watches only tHE_SetItem, the one table this query reads, so changes to
                    // tFA_Param do not trigger a recompute here.
                    _observer = new Observer("tHE_SetItem") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Each recompute runs the same bound statement; the argument cannot change for the
                // life of this LiveData.
                final Cursor _cursor = db.query(_statement);
                try {
                    final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    final int _cursorIndexOfAcIdent = _cursor.getColumnIndexOrThrow("acIdent");
                    final int _cursorIndexOfAcClassif = _cursor.getColumnIndexOrThrow("acClassif");
                    final int _cursorIndexOfAcSetOfItem = _cursor.getColumnIndexOrThrow("acSetOfItem");
                    // Maps the four trimmed columns only, as in getAllBreeds; the remaining
                    // SetItem fields stay unset.
                    final List<SetItem> _result = new ArrayList<SetItem>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final SetItem _item;
                        _item = new SetItem();
                        final Integer _tmpAnQId;
                        if (_cursor.isNull(_cursorIndexOfAnQId)) {
                            _tmpAnQId = null;
                        } else {
                            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        }
                        _item.setAnQId(_tmpAnQId);
                        final String _tmpAcIdent;
                        _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
                        _item.setAcIdent(_tmpAcIdent);
                        final String _tmpAcClassif;
                        _tmpAcClassif = _cursor.getString(_cursorIndexOfAcClassif);
                        _item.setAcClassif(_tmpAcClassif);
                        final String _tmpAcSetOfItem;
                        _tmpAcSetOfItem = _cursor.getString(_cursorIndexOfAcSetOfItem);
                        _item.setAcSetOfItem(_tmpAcSetOfItem);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public LiveData<List<SetItem>> getAllBreedsOfAnimalType(String setOfItem) {
        // Filters on one acSetOfItem value and sorts by acIdent; the column order in the SELECT
        // differs from the other breed queries, but the mapping looks columns up by name, so order
        // does not matter.
        final String _sql = "SELECT anQId, RTRIM(acSetOfItem) as acSetOfItem, RTRIM(acClassif) as acClassif, RTRIM(acIdent) as acIdent \n" +
                "FROM tHE_SetItem \n" +
                "WHERE acSetOfItem = ? order by acIdent";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null setOfItem turns the filter into acSetOfItem = NULL, which matches no row, so the
        // result is an empty list.
        if (setOfItem == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, setOfItem);
        }
        return new ComputableLiveData<List<SetItem>>() {
            private Observer _observer;

            @Override
            protected List<SetItem> compute() {
                if (_observer == null) {
                    // Only tHE_SetItem is watched, since the filter value is passed in rather than
                    // read from tFA_Param.
                    _observer = new Observer("tHE_SetItem") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = db.query(_statement);
                try {
                    final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    // Index lookups follow the SELECT's column order, but each value is fetched by
                    // name, so reordering the SELECT list needs no change here.
                    final int _cursorIndexOfAcSetOfItem = _cursor.getColumnIndexOrThrow("acSetOfItem");
                    final int _cursorIndexOfAcClassif = _cursor.getColumnIndexOrThrow("acClassif");
                    final int _cursorIndexOfAcIdent = _cursor.getColumnIndexOrThrow("acIdent");
                    final List<SetItem> _result = new ArrayList<SetItem>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final SetItem _item;
                        _item = new SetItem();
                        final Integer _tmpAnQId;
                        if (_cursor.isNull(_cursorIndexOfAnQId)) {
                            _tmpAnQId = null;
                        } else {
                            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        }
                        _item.setAnQId(_tmpAnQId);
                        final String _tmpAcSetOfItem;
                        _tmpAcSetOfItem = _cursor.getString(_cursorIndexOfAcSetOfItem);
                        _item.setAcSetOfItem(_tmpAcSetOfItem);
                        final String _tmpAcClassif;
                        _tmpAcClassif = _cursor.getString(_cursorIndexOfAcClassif);
                        _item.setAcClassif(_tmpAcClassif);
                        final String _tmpAcIdent;
                        _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
                        _item.setAcIdent(_tmpAcIdent);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public List<SetItem> getAllMedicine() {
        // The subquery is compared with =, so SQLite uses only the first row it returns for
        // acSetOfItemMedical; if tFA_Param is empty the subquery yields NULL and no item matches.
        // acName is selected without RTRIM, unlike acIdent and acUm.
        final String _sql = "SELECT anQId, RTRIM(acIdent) as acIdent, acName, RTRIM(acUm) as acUm \n" +
                "FROM tHE_SetItem \n" +
                "WHERE acSetOfItem = (SELECT tfp.acSetOfItemMedical FROM tFA_Param AS tfp)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Runs on the calling thread and returns once all rows are read; unlike the LiveData reads
        // here, this list does not update when the tables change.
        final Cursor _cursor = db.query(_statement);
        try {
            final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
            final int _cursorIndexOfAcIdent = _cursor.getColumnIndexOrThrow("acIdent");
            final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
            final int _cursorIndexOfAcUm = _cursor.getColumnIndexOrThrow("acUm");
            // Each item carries anQId, acIdent, acName and acUm; the other fields stay unset.
            final List<SetItem> _result = new ArrayList<SetItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SetItem _item;
                _item = new SetItem();
                final Integer _tmpAnQId;
                if (_cursor.isNull(_cursorIndexOfAnQId)) {
                    _tmpAnQId = null;
                } else {
                    _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                }
                _item.setAnQId(_tmpAnQId);
                final String _tmpAcIdent;
                _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
                _item.setAcIdent(_tmpAcIdent);
                final String _tmpAcName;
                _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                _item.setAcName(_tmpAcName);
                final String _tmpAcUm;
                _tmpAcUm = _cursor.getString(_cursorIndexOfAcUm);
                _item.setAcUm(_tmpAcUm);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed first and the query holder is then returned to the pool; no
            // LiveData keeps this statement, so it is released right after the single read.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<SetItem>> getAllMedicines() {
        // Uses IN with the subquery, so acSetOfItemMedical values from every tFA_Param row count,
        // where getAllMedicine compares with = and uses only the first. SELECT * returns all
        // twelve columns, mapped in full below.
        final String _sql = "SELECT * from tHE_SetItem where acSetOfItem in (select acSetOfItemMedical from tFA_Param) order by acIdent";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<List<SetItem>>() {
            private Observer _observer;

            @Override
            protected List<SetItem> compute() {
                if (_observer == null) {
                    // Watches both tables because the subquery reads tFA_Param; changing the
                    // medical value there moves items in or out of the list.
                    _observer = new Observer("tHE_SetItem", "tFA_Param") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = db.query(_statement);
                try {
                    final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    final int _cursorIndexOfAcClassif = _cursor.getColumnIndexOrThrow("acClassif");
                    final int _cursorIndexOfAcIdent = _cursor.getColumnIndexOrThrow("acIdent");
                    final int _cursorIndexOfAcSetOfItem = _cursor.getColumnIndexOrThrow("acSetOfItem");
                    final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
                    final int _cursorIndexOfAnRtPrice = _cursor.getColumnIndexOrThrow("anRtPrice");
                    final int _cursorIndexOfAcUm = _cursor.getColumnIndexOrThrow("acUm");
                    final int _cursorIndexOfAnWarrenty = _cursor.getColumnIndexOrThrow("anWarrenty");
                    final int _cursorIndexOfAcVatCode = _cursor.getColumnIndexOrThrow("acVatCode");
                    final int _cursorIndexOfAnVat = _cursor.getColumnIndexOrThrow("anVat");
                    final int _cursorIndexOfAcDateDue = _cursor.getColumnIndexOrThrow("acDateDue");
                    final int _cursorIndexOfAcSerialNo = _cursor.getColumnIndexOrThrow("acSerialNo");
                    // Builds complete items: the four numeric columns go through isNull checks,
                    // and the text columns are copied as stored, without trimming.
                    final List<SetItem> _result = new ArrayList<SetItem>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final SetItem _item;
                        _item = new SetItem();
                        final Integer _tmpAnQId;
                        if (_cursor.isNull(_cursorIndexOfAnQId)) {
                            _tmpAnQId = null;
                        } else {
                            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        }
                        _item.setAnQId(_tmpAnQId);
                        final String _tmpAcClassif;
                        _tmpAcClassif = _cursor.getString(_cursorIndexOfAcClassif);
                        _item.setAcClassif(_tmpAcClassif);
                        final String _tmpAcIdent;
                        _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
                        _item.setAcIdent(_tmpAcIdent);
                        final String _tmpAcSetOfItem;
                        _tmpAcSetOfItem = _cursor.getString(_cursorIndexOfAcSetOfItem);
                        _item.setAcSetOfItem(_tmpAcSetOfItem);
                        final String _tmpAcName;
                        _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                        _item.setAcName(_tmpAcName);
                        final Double _tmpAnRtPrice;
                        if (_cursor.isNull(_cursorIndexOfAnRtPrice)) {
                            _tmpAnRtPrice = null;
                        } else {
                            _tmpAnRtPrice = _cursor.getDouble(_cursorIndexOfAnRtPrice);
                        }
                        _item.setAnRtPrice(_tmpAnRtPrice);
                        final String _tmpAcUm;
                        _tmpAcUm = _cursor.getString(_cursorIndexOfAcUm);
                        _item.setAcUm(_tmpAcUm);
                        final Integer _tmpAnWarrenty;
                        if (_cursor.isNull(_cursorIndexOfAnWarrenty)) {
                            _tmpAnWarrenty = null;
                        } else {
                            _tmpAnWarrenty = _cursor.getInt(_cursorIndexOfAnWarrenty);
                        }
                        _item.setAnWarrenty(_tmpAnWarrenty);
                        final String _tmpAcVatCode;
                        _tmpAcVatCode = _cursor.getString(_cursorIndexOfAcVatCode);
                        _item.setAcVatCode(_tmpAcVatCode);
                        final Double _tmpAnVat;
                        if (_cursor.isNull(_cursorIndexOfAnVat)) {
                            _tmpAnVat = null;
                        } else {
                            _tmpAnVat = _cursor.getDouble(_cursorIndexOfAnVat);
                        }
                        _item.setAnVat(_tmpAnVat);
                        final String _tmpAcDateDue;
                        _tmpAcDateDue = _cursor.getString(_cursorIndexOfAcDateDue);
                        _item.setAcDateDue(_tmpAcDateDue);
                        final String _tmpAcSerialNo;
                        _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
                        _item.setAcSerialNo(_tmpAcSerialNo);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public LiveData<SetItem> getMilkAcUm(String animalType, String acClassif) {
        // Three UNION ALL branches, one per tFA_Param milk column, each join an item whose acName
        // equals that column's value. A branch returns rows only if its tFA_Param classif column
        // appears among the acClassif values of items with the given acSetOfItem and acClassif.
        // The output acClassif comes from tFA_Param, not from the item.
        final String _sql = "SELECT SI.anQId, acUm, acIdent, p.acClassifCattle as acClassif \n" +
                "FROM tHE_SetItem as SI JOIN tFA_Param AS p ON si.acName=p.acIdentCowMilk \n" +
                "where p.acClassifCattle in (select distinct acClassif from tHE_SetItem \n" +
                "where acSetOfItem = ? and acClassif = ?)\n" +
                "UNION ALL \n" +
                "SELECT SI.anQId, acUm, acIdent, p.acClassifGoat as acClassif \n" +
                "FROM tHE_SetItem as SI JOIN tFA_Param AS p ON si.acName=p.acIdentGoatMilk \n" +
                "where p.acClassifGoat in (select distinct acClassif from tHE_SetItem \n" +
                "where acSetOfItem = ? and acClassif = ?) \n" +
                "UNION ALL \n" +
                "SELECT SI.anQId, acUm, acIdent, p.acClassifSheep as acClassif \n" +
                "FROM tHE_SetItem as SI JOIN tFA_Param AS p ON si.acName=p.acIdentSheepMilk \n" +
                "where p.acClassifSheep in (select distinct acClassif from tHE_SetItem \n" +
                "where acSetOfItem = ? and acClassif = ?)";
        // Six slots because each of the three UNION ALL branches filters on its own (acSetOfItem,
        // acClassif) pair; animalType fills the odd slots and acClassif the even ones, so slots 1..6
        // read animalType, acClassif, animalType, acClassif, animalType, acClassif.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
        // Each argument is bound three times, once per branch, since each branch has its own
        // placeholders. For example, with animalType "A" and acClassif "B", slots 1 to 6 read A,
        // B, A, B, A, B. A null in either argument makes that equality NULL in every branch, so
        // the result is null.
        int _argIndex = 1;
        if (animalType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, animalType);
        }
        _argIndex = 2;
        if (acClassif == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, acClassif);
        }
        _argIndex = 3;
        if (animalType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, animalType);
        }
        _argIndex = 4;
        if (acClassif == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, acClassif);
        }
        _argIndex = 5;
        if (animalType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, animalType);
        }
        _argIndex = 6;
        if (acClassif == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, acClassif);
        }
        // Emits a single SetItem instead of a list, recomputing whenever tHE_SetItem or tFA_Param
        // changes.
        return new ComputableLiveData<SetItem>() {
            private Observer _observer;

            @Override
            protected SetItem compute() {
                if (_observer == null) {
                    // Both tables are watched because all three branches read each of them.
                    _observer = new Observer("tHE_SetItem", "tFA_Param") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = db.query(_statement);
                try {
                    final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    final int _cursorIndexOfAcUm = _cursor.getColumnIndexOrThrow("acUm");
                    final int _cursorIndexOfAcIdent = _cursor.getColumnIndexOrThrow("acIdent");
                    final int _cursorIndexOfAcClassif = _cursor.getColumnIndexOrThrow("acClassif");
                    final SetItem _result;
                    // Only the first row the query returns is mapped; any further rows from other
                    // branches are skipped.
                    if(_cursor.moveToFirst()) {
                        _result = new SetItem();
                        final Integer _tmpAnQId;
                        if (_cursor.isNull(_cursorIndexOfAnQId)) {
                            _tmpAnQId = null;
                        } else {
                            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        }
                        _result.setAnQId(_tmpAnQId);
                        final String _tmpAcUm;
                        _tmpAcUm = _cursor.getString(_cursorIndexOfAcUm);
                        _result.setAcUm(_tmpAcUm);
                        final String _tmpAcIdent;
                        _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
                        _result.setAcIdent(_tmpAcIdent);
                        final String _tmpAcClassif;
                        _tmpAcClassif = _cursor.getString(_cursorIndexOfAcClassif);
                        _result.setAcClassif(_tmpAcClassif);
                    } else {
                        // No matching row makes the LiveData post null, so observers must handle a
                        // null item.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public LiveData<List<SetItem>> getStableTasks() {
        // Joins each item to tFA_Param on acSetOfItem = acSetOfItemGmidActivities, so items in
        // that group appear once for each tFA_Param row holding the value; anQId is qualified with
        // i.
        final String _sql = "SELECT i.anQId, RTRIM(acIdent) as acIdent, acName, acSetOfItem, RTRIM(acClassif) as acClassif\n" +
                "FROM tHE_SetItem i\n" +
                "JOIN tFA_Param p ON i.acSetOfItem = p.acSetOfItemGmidActivities";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<List<SetItem>>() {
            private Observer _observer;

            @Override
            protected List<SetItem> compute() {
                if (_observer == null) {
                    // Both joined tables are watched, so editing tFA_Param's activities value
                    // refreshes the list.
                    _observer = new Observer("tHE_SetItem", "tFA_Param") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = db.query(_statement);
                try {
                    final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    final int _cursorIndexOfAcIdent = _cursor.getColumnIndexOrThrow("acIdent");
                    final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
                    final int _cursorIndexOfAcSetOfItem = _cursor.getColumnIndexOrThrow("acSetOfItem");
                    final int _cursorIndexOfAcClassif = _cursor.getColumnIndexOrThrow("acClassif");
                    // Maps five columns: anQId, trimmed acIdent, acName, acSetOfItem and trimmed
                    // acClassif; price, unit, VAT and date fields stay unset.
                    final List<SetItem> _result = new ArrayList<SetItem>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final SetItem _item;
                        _item = new SetItem();
                        final Integer _tmpAnQId;
                        if (_cursor.isNull(_cursorIndexOfAnQId)) {
                            _tmpAnQId = null;
                        } else {
                            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        }
                        _item.setAnQId(_tmpAnQId);
                        final String _tmpAcIdent;
                        _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
                        _item.setAcIdent(_tmpAcIdent);
                        final String _tmpAcName;
                        _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                        _item.setAcName(_tmpAcName);
                        final String _tmpAcSetOfItem;
                        _tmpAcSetOfItem = _cursor.getString(_cursorIndexOfAcSetOfItem);
                        _item.setAcSetOfItem(_tmpAcSetOfItem);
                        final String _tmpAcClassif;
                        _tmpAcClassif = _cursor.getString(_cursorIndexOfAcClassif);
                        _item.setAcClassif(_tmpAcClassif);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public LiveData<List<SetItem>> getAllStableTasks() {
        // Runs the same join and filter as getStableTasks, with anQId aliased explicitly; the
        // mapping below therefore yields the same five fields per item.
        final String _sql = "SELECT i.anQId as anQId, RTRIM(acIdent) as acIdent, acName, acSetOfItem, RTRIM(acClassif) as acClassif \n" +
                "FROM tHE_SetItem i \n" +
                "JOIN tFA_Param p ON i.acSetOfItem=p.acSetOfItemGmidActivities";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<List<SetItem>>() {
            private Observer _observer;

            @Override
            protected List<SetItem> compute() {
                if (_observer == null) {
                    _observer = new Observer("tHE_SetItem", "tFA_Param") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Runs the query on the compute thread; the statement has no arguments, so every
                // recompute reads the same filter.
                final Cursor _cursor = db.query(_statement);
                try {
                    final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    final int _cursorIndexOfAcIdent = _cursor.getColumnIndexOrThrow("acIdent");
                    final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
                    final int _cursorIndexOfAcSetOfItem = _cursor.getColumnIndexOrThrow("acSetOfItem");
                    final int _cursorIndexOfAcClassif = _cursor.getColumnIndexOrThrow("acClassif");
                    final List<SetItem> _result = new ArrayList<SetItem>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final SetItem _item;
                        _item = new SetItem();
                        final Integer _tmpAnQId;
                        if (_cursor.isNull(_cursorIndexOfAnQId)) {
                            _tmpAnQId = null;
                        } else {
                            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        }
                        _item.setAnQId(_tmpAnQId);
                        final String _tmpAcIdent;
                        _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
                        _item.setAcIdent(_tmpAcIdent);
                        final String _tmpAcName;
                        _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                        _item.setAcName(_tmpAcName);
                        final String _tmpAcSetOfItem;
                        _tmpAcSetOfItem = _cursor.getString(_cursorIndexOfAcSetOfItem);
                        _item.setAcSetOfItem(_tmpAcSetOfItem);
                        final String _tmpAcClassif;
                        _tmpAcClassif = _cursor.getString(_cursorIndexOfAcClassif);
                        _item.setAcClassif(_tmpAcClassif);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public List<SetItem> getItemsForMeals(String[] classifs, String meal, String fodder) {
        // The SQL text is assembled per call because the IN list length depends on classifs. An
        // item is kept when its acClassif is in classifs and either its acIdent is not used in
        // tfa_FD_mealItem for this meal, or it equals fodder, so the item matching fodder stays
        // listed even if that meal already uses it.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM tHE_SetItem");
        _stringBuilder.append("\n");
        _stringBuilder.append("WHERE acClassif IN (");
        // classifs must not be null, since its length is read before any binding. For example, two
        // classifs give "acClassif IN (?,?)", with meal at slot 3 and fodder at slot 4.
        final int _inputSize = classifs.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // A null meal makes acMeal = NULL never true, so the subquery is empty, NOT IN an empty
        // set is true, and every item in classifs passes. A null fodder makes acIdent = NULL never
        // true, so only the NOT IN test decides.
        _stringBuilder.append(") AND (acIdent not in (select acIdent from tfa_FD_mealItem WHERE acMeal = ");
        _stringBuilder.append("?");
        _stringBuilder.append(") OR acIdent = ");
        _stringBuilder.append("?");
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("ORDER BY acName");
        final String _sql = _stringBuilder.toString();
        // Argument count is the classifs placeholders plus one each for meal and fodder; the pool
        // holder must be sized to match or binding past it fails.
        final int _argCount = 2 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Classifs fill slots 1 to n in array order; a null element binds NULL, which matches no
        // acClassif.
        for (String _item : classifs) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        // Indices are reset here instead of relying on the loop counter, putting meal at n + 1 and
        // fodder at n + 2 to match the two placeholders that follow the IN list in the SQL.
        _argIndex = 1 + _inputSize;
        if (meal == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, meal);
        }
        _argIndex = 2 + _inputSize;
        if (fodder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fodder);
        }
        // Runs synchronously on the calling thread; the list is not observed and will not refresh
        // when tables change.
        final Cursor _cursor = db.query(_statement);
        try {
            final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
            final int _cursorIndexOfAcClassif = _cursor.getColumnIndexOrThrow("acClassif");
            final int _cursorIndexOfAcIdent = _cursor.getColumnIndexOrThrow("acIdent");
            final int _cursorIndexOfAcSetOfItem = _cursor.getColumnIndexOrThrow("acSetOfItem");
            final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
            final int _cursorIndexOfAnRtPrice = _cursor.getColumnIndexOrThrow("anRtPrice");
            final int _cursorIndexOfAcUm = _cursor.getColumnIndexOrThrow("acUm");
            final int _cursorIndexOfAnWarrenty = _cursor.getColumnIndexOrThrow("anWarrenty");
            final int _cursorIndexOfAcVatCode = _cursor.getColumnIndexOrThrow("acVatCode");
            final int _cursorIndexOfAnVat = _cursor.getColumnIndexOrThrow("anVat");
            final int _cursorIndexOfAcDateDue = _cursor.getColumnIndexOrThrow("acDateDue");
            final int _cursorIndexOfAcSerialNo = _cursor.getColumnIndexOrThrow("acSerialNo");
            // Maps all twelve columns with the same null guards as getAll, and the result keeps
            // the acName order from the SQL.
            final List<SetItem> _result = new ArrayList<SetItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SetItem _item_1;
                _item_1 = new SetItem();
                final Integer _tmpAnQId;
                if (_cursor.isNull(_cursorIndexOfAnQId)) {
                    _tmpAnQId = null;
                } else {
                    _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                }
                _item_1.setAnQId(_tmpAnQId);
                final String _tmpAcClassif;
                _tmpAcClassif = _cursor.getString(_cursorIndexOfAcClassif);
                _item_1.setAcClassif(_tmpAcClassif);
                final String _tmpAcIdent;
                _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
                _item_1.setAcIdent(_tmpAcIdent);
                final String _tmpAcSetOfItem;
                _tmpAcSetOfItem = _cursor.getString(_cursorIndexOfAcSetOfItem);
                _item_1.setAcSetOfItem(_tmpAcSetOfItem);
                final String _tmpAcName;
                _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                _item_1.setAcName(_tmpAcName);
                final Double _tmpAnRtPrice;
                if (_cursor.isNull(_cursorIndexOfAnRtPrice)) {
                    _tmpAnRtPrice = null;
                } else {
                    _tmpAnRtPrice = _cursor.getDouble(_cursorIndexOfAnRtPrice);
                }
                _item_1.setAnRtPrice(_tmpAnRtPrice);
                final String _tmpAcUm;
                _tmpAcUm = _cursor.getString(_cursorIndexOfAcUm);
                _item_1.setAcUm(_tmpAcUm);
                final Integer _tmpAnWarrenty;
                if (_cursor.isNull(_cursorIndexOfAnWarrenty)) {
                    _tmpAnWarrenty = null;
                } else {
                    _tmpAnWarrenty = _cursor.getInt(_cursorIndexOfAnWarrenty);
                }
                _item_1.setAnWarrenty(_tmpAnWarrenty);
                final String _tmpAcVatCode;
                _tmpAcVatCode = _cursor.getString(_cursorIndexOfAcVatCode);
                _item_1.setAcVatCode(_tmpAcVatCode);
                final Double _tmpAnVat;
                if (_cursor.isNull(_cursorIndexOfAnVat)) {
                    _tmpAnVat = null;
                } else {
                    _tmpAnVat = _cursor.getDouble(_cursorIndexOfAnVat);
                }
                _item_1.setAnVat(_tmpAnVat);
                final String _tmpAcDateDue;
                _tmpAcDateDue = _cursor.getString(_cursorIndexOfAcDateDue);
                _item_1.setAcDateDue(_tmpAcDateDue);
                final String _tmpAcSerialNo;
                _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
                _item_1.setAcSerialNo(_tmpAcSerialNo);
                _result.add(_item_1);
            }
            // No matching rows give an empty list, not null.
            return _result;
        } finally {
            // The cursor is closed and the query holder released even when mapping throws, since
            // nothing else keeps either.
            _cursor.close();
            _statement.release();
        }
    }
}
