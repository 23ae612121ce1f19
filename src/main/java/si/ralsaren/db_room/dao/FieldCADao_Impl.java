/*
 * Maps rows of the tFA_FieldCA table to and from FieldCA objects through Room. Writes use two
 * statement adapters built once in the constructor, and each write method wraps its statement in a
 * database transaction. Reads acquire a RoomSQLiteQuery, bind arguments, walk a Cursor and copy
 * every column into a new FieldCA. One shared Converters instance turns DateTime values into
 * stored text and back. Most reads join tFA_LinkFieldCA to keep only CAs linked to a given field
 * detail, and some also apply a validity window on adValidFrom and adValidTo. Results come as a
 * plain list, a paging DataSource.Factory, or LiveData that recomputes when a joined table
 * changes.
 */
package si.ralsaren.db_room.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.paging.DataSource;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.paging.LimitOffsetDataSource;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;

import si.ralsaren.db_room.converter.Converters;
import si.ralsaren.db_room.model.fields.FieldCA;
import si.ralsaren.db_room.model.fields.FieldLinkCA;
import si.ralsaren.farming.map.model.FieldCAAndFieldLinkCA;

/**
 * Implements FieldCADao over one RoomDatabase. Every column read copies the same thirteen FieldCA
 * columns, so adding or renaming a column means updating the insert SQL, its bind positions and
 * every cursor-mapping block below together.
 */
@SuppressWarnings("unchecked")
public class FieldCADao_Impl implements FieldCADao {
    /**
     * Database that all statements compile against and whose transactions and invalidation tracker
     * the methods use.
     */
    private final RoomDatabase __db;
    /**
     * Compiles the INSERT OR REPLACE statement once and rebinds it for each inserted FieldCA.
     */
    private final EntityInsertionAdapter __insertionAdapterOfFieldCA;
    /**
     * Shared by the insert binder and all read paths, so DateTime values written and read, and the
     * DateTime arguments of the filtered queries, all go through the same text conversion.
     */
    private final Converters __converters = new Converters();
    /**
     * Deletes by anQId alone; no other field of the passed FieldCA affects which row is removed.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFieldCA;

    public FieldCADao_Impl(RoomDatabase database) {
        this.__db = database;
        // The adapter's createQuery and bind must agree on order: the thirteen placeholders are
        // filled by position, so column N in the column list takes bind index N.
        this.__insertionAdapterOfFieldCA = new EntityInsertionAdapter<FieldCA>(database) {
            public String createQuery() {
                // OR REPLACE means a row that clashes with an existing row on a unique or primary
                // key replaces it instead of making the insert fail.
                return "INSERT OR REPLACE INTO `tFA_FieldCA`(`anQId`,`acSetOfUse`,`acActive`,`acName`,`anArea`,`adValidFrom`,`adValidTo`,`acGeometryTransformed`,`anLatitude`,`anLongitude`,`acCA`,`anState`,`anQIdField`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Each nullable property is checked first, so a null property is stored as SQL NULL
            // instead of being unboxed, which would throw. anQId is bound as a plain long with no
            // null check.
            public void bind(SupportSQLiteStatement stmt, FieldCA value) {
                stmt.bindLong(1, value.getAnQId());
                if (value.getAcSetOfUse() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAcSetOfUse());
                }
                if (value.getAcActive() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAcActive());
                }
                if (value.getAcName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAcName());
                }
                if (value.getAnArea() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindDouble(5, value.getAnArea());
                }
                // The dates are stored as text. The converter output, not the DateTime itself,
                // decides whether NULL is bound, so a null from the converter also stores NULL.
                String _tmp;
                _tmp = FieldCADao_Impl.this.__converters.fromDateTimeToString(value.getAdValidFrom());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp);
                }
                _tmp = FieldCADao_Impl.this.__converters.fromDateTimeToString(value.getAdValidTo());
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp);
                }
                if (value.getAcGeometryTransformed() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getAcGeometryTransformed());
                }
                if (value.getAnLatitude() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindDouble(9, value.getAnLatitude());
                }
                if (value.getAnLongitude() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindDouble(10, value.getAnLongitude());
                }
                if (value.getAcCA() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getAcCA());

                }

                // anState and anQIdField are Integer properties and are stored as integers with
                // bindLong. The double columns above use bindDouble instead.
                if (value.getAnState() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getAnState());

                }

                if (value.getAnQIdField() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getAnQIdField());
                }

            }
        };
        // handle() binds only the primary key, so a FieldCA holding just the right anQId is enough
        // to delete its row.
        this.__deletionAdapterOfFieldCA = new EntityDeletionOrUpdateAdapter<FieldCA>(database) {
            public String createQuery() {
                return "DELETE FROM `tFA_FieldCA` WHERE `anQId` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, FieldCA value) {
                stmt.bindLong(1, value.getAnQId());
            }
        };
    }

    /**
     * Single insert within a transaction. If the insert throws, setTransactionSuccessful is
     * skipped and endTransaction rolls back.
     */
    public void insert(FieldCA detail) {
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfFieldCA.insert(detail);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Inserts the whole list in one transaction, so either every element is written or, if one
     * insert throws, none are. Elements that share a key overwrite each other in list order
     * because of OR REPLACE.
     */
    public void insertAll(List<FieldCA> detailList) {
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfFieldCA.insert(detailList);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Removes the row whose anQId matches detail. The number of rows affected is not reported to
     * the caller.
     */
    public void delete(FieldCA detail) {
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfFieldCA.handle(detail);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Builds the IN clause with one placeholder per list element, so the SQL text changes with the
     * list size. For example, ids [3, 8, 11] gives "IN (?,?,?)" with 3, 8 and 11 bound at indexes
     * 1, 2 and 3.
     */
    public void deleteDeleted(List<Integer> ids) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM tFA_FieldCA WHERE anQId IN (");
        int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        // The statement is compiled and bound before the transaction begins. Only the execution
        // runs inside it.
        SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : ids) {
            // A null id binds NULL. Under SQL rules NULL never equals any anQId, so that element
            // deletes nothing.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            // Placeholders are 1-based, so the index starts at 1 and moves forward once per
            // element in list iteration order.
            ++_argIndex;
        }

        this.__db.beginTransaction();

        try {
            // The count of deleted rows is discarded. An id with no matching row is not an error.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Reads every row of tFA_FieldCA unfiltered and unordered, so the list order is whatever
     * SQLite returns.
     */
    public List<FieldCA> getAll() {
        String _sql = "SELECT * FROM tFA_FieldCA";
        // Zero bind arguments because the SQL has no placeholders. The pooled query object must be
        // released after use, which the finally block does.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        Cursor _cursor = this.__db.query(_statement);
        try {
            // Column positions are looked up once before the loop. getColumnIndexOrThrow throws if
            // a column is missing, so a schema mismatch fails here before any row is mapped.
            int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
            int _cursorIndexOfAcSetOfUse = _cursor.getColumnIndexOrThrow("acSetOfUse");
            int _cursorIndexOfAcActive = _cursor.getColumnIndexOrThrow("acActive");
            int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
            int _cursorIndexOfAnArea = _cursor.getColumnIndexOrThrow("anArea");
            int _cursorIndexOfAdValidFrom = _cursor.getColumnIndexOrThrow("adValidFrom");
            int _cursorIndexOfAdValidTo = _cursor.getColumnIndexOrThrow("adValidTo");
            int _cursorIndexOfAcGeometryTransformed = _cursor.getColumnIndexOrThrow("acGeometryTransformed");
            int _cursorIndexOfAnLatitude = _cursor.getColumnIndexOrThrow("anLatitude");
            int _cursorIndexOfAnLongitude = _cursor.getColumnIndexOrThrow("anLongitude");
            int _cursorIndexOfAcCA = _cursor.getColumnIndexOrThrow("acCA");
            int _cursorIndexOfAnState = _cursor.getColumnIndexOrThrow("anState");
            int _cursorIndexOfAnQIdField = _cursor.getColumnIndexOrThrow("anQIdField");

            // The cursor count only presizes the list. Rows are still added one by one in the
            // loop.
            List<FieldCA> _result = new ArrayList(_cursor.getCount());

            while (_cursor.moveToNext()) {
                FieldCA _item = new FieldCA();
                // anQId is read straight into the setter with no null check, unlike the nullable
                // numeric columns below.
                _item.setAnQId(_cursor.getInt(_cursorIndexOfAnQId));
                _item.setAcSetOfUse(_cursor.getString(_cursorIndexOfAcSetOfUse));
                _item.setAcActive(_cursor.getString(_cursorIndexOfAcActive));
                _item.setAcName(_cursor.getString(_cursorIndexOfAcName));
                // getDouble and getInt return primitives and cannot express NULL, so each nullable
                // numeric column is tested with isNull first and mapped to a null wrapper. String
                // columns are passed through getString directly.
                Double _tmpAnArea;
                if (_cursor.isNull(_cursorIndexOfAnArea)) {
                    _tmpAnArea = null;
                } else {
                    _tmpAnArea = _cursor.getDouble(_cursorIndexOfAnArea);
                }
                _item.setAnArea(_tmpAnArea);
                String _tmp;
                // The date text goes back through the same converter used when binding, so a
                // DateTime stored by insert is rebuilt from its stored text here.
                _tmp = _cursor.getString(_cursorIndexOfAdValidFrom);
                _item.setAdValidFrom(this.__converters.fromStringToDateTime(_tmp));
                _tmp = _cursor.getString(_cursorIndexOfAdValidTo);
                _item.setAdValidTo(this.__converters.fromStringToDateTime(_tmp));
                _item.setAcGeometryTransformed(_cursor.getString(_cursorIndexOfAcGeometryTransformed));
                Double _tmpAnLatitude;
                if (_cursor.isNull(_cursorIndexOfAnLatitude)) {
                    _tmpAnLatitude = null;
                } else {
                    _tmpAnLatitude = _cursor.getDouble(_cursorIndexOfAnLatitude);
                }
                _item.setAnLatitude(_tmpAnLatitude);
                Double _tmpAnLongitude;
                if (_cursor.isNull(_cursorIndexOfAnLongitude)) {
                    _tmpAnLongitude = null;
                } else {
                    _tmpAnLongitude = _cursor.getDouble(_cursorIndexOfAnLongitude);
                }

                _item.setAnLongitude(_tmpAnLongitude);
                _item.setAcCA(_cursor.getString(_cursorIndexOfAcCA));

                Integer _tmpAnState;
                if (_cursor.isNull(_cursorIndexOfAnState)) {
                    _tmpAnState = null;
                } else {
                    _tmpAnState = _cursor.getInt(_cursorIndexOfAnState);
                }
                _item.setAnState(_tmpAnState);

                Integer _tmpAnQIdField;
                if (_cursor.isNull(_cursorIndexOfAnQIdField)) {
                    _tmpAnQIdField = null;
                } else {
                    _tmpAnQIdField = _cursor.getInt(_cursorIndexOfAnQIdField);
                }
                _item.setAnQIdField(_tmpAnQIdField);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns CAs linked to field detail anQIdFieldDetail that are valid at dateTime, optionally
     * limited to one crop value in acCA. The WHERE test on LFCA.anQIdFieldDetail drops rows with
     * no link, so the LEFT JOIN acts like an inner join here.
     */
    public List<FieldCA> getAllCAWithId(Integer anQIdFieldDetail, DateTime dateTime, String crop) {
        // "(FCA.acCA = ? OR ? IS NULL)" takes the crop twice. When crop is null the second test is
        // true for every row, which switches the crop filter off. The validity window is
        // adValidFrom <= dateTime <= adValidTo, and a NULL adValidTo is replaced by the fixed
        // literal so open-ended rows still qualify.
        String _sql = "SELECT FCA.* FROM tFA_FieldCA FCA LEFT JOIN tFA_LinkFieldCA LFCA ON FCA.anQId = LFCA.anQIdCA WHERE (FCA.acCA = ? OR ? IS NULL) AND LFCA.anQIdFieldDetail = ? AND ? >= FCA.adValidFrom AND ? <= ifnull(FCA.adValidTo, '2100-01-01T00:00:00.000Z')";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        // Placeholders 1 and 2 both receive crop. For example, crop "X" binds "X" twice and keeps
        // only rows whose acCA is "X", while crop null binds NULL twice and keeps every crop.
        if (crop == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, crop);
        }
        _argIndex = 2;
        if (crop == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, crop);
        }
        _argIndex = 3;
        // A null anQIdFieldDetail binds NULL, and "LFCA.anQIdFieldDetail = NULL" is never true, so
        // the query then returns an empty list.
        if (anQIdFieldDetail == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, anQIdFieldDetail);
        }
        _argIndex = 4;
        String _tmp;
        // dateTime is converted to text and compared with the stored date text. If the conversion
        // gives null, both comparisons are NULL and no row passes.
        _tmp = this.__converters.fromDateTimeToString(dateTime);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }

        _argIndex = 5;
        // The same converted value is bound again for the upper bound of the window.
        _tmp = this.__converters.fromDateTimeToString(dateTime);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }

        // The query runs on the calling thread and blocks it until every row is mapped.
        Cursor _cursor = this.__db.query(_statement);

        try {
            // Mapping is identical to getAll. Because the SELECT lists only FCA.* columns, names
            // such as anQId resolve to tFA_FieldCA's columns and never to the joined table's.
            int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
            int _cursorIndexOfAcSetOfUse = _cursor.getColumnIndexOrThrow("acSetOfUse");
            int _cursorIndexOfAcActive = _cursor.getColumnIndexOrThrow("acActive");
            int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
            int _cursorIndexOfAnArea = _cursor.getColumnIndexOrThrow("anArea");
            int _cursorIndexOfAdValidFrom = _cursor.getColumnIndexOrThrow("adValidFrom");
            int _cursorIndexOfAdValidTo = _cursor.getColumnIndexOrThrow("adValidTo");
            int _cursorIndexOfAcGeometryTransformed = _cursor.getColumnIndexOrThrow("acGeometryTransformed");
            int _cursorIndexOfAnLatitude = _cursor.getColumnIndexOrThrow("anLatitude");
            int _cursorIndexOfAnLongitude = _cursor.getColumnIndexOrThrow("anLongitude");
            int _cursorIndexOfAcCA = _cursor.getColumnIndexOrThrow("acCA");
            int _cursorIndexOfAnState = _cursor.getColumnIndexOrThrow("anState");
            int _cursorIndexOfAnQIdField = _cursor.getColumnIndexOrThrow("anQIdField");

            List<FieldCA> _result = new ArrayList(_cursor.getCount());

            while (_cursor.moveToNext()) {
                FieldCA _item = new FieldCA();
                _item.setAnQId(_cursor.getInt(_cursorIndexOfAnQId));
                _item.setAcSetOfUse(_cursor.getString(_cursorIndexOfAcSetOfUse));
                _item.setAcActive(_cursor.getString(_cursorIndexOfAcActive));
                _item.setAcName(_cursor.getString(_cursorIndexOfAcName));
                Double _tmpAnArea;
                if (_cursor.isNull(_cursorIndexOfAnArea)) {
                    _tmpAnArea = null;
                } else {
                    _tmpAnArea = _cursor.getDouble(_cursorIndexOfAnArea);
                }
                _item.setAnArea(_tmpAnArea);

                _tmp = _cursor.getString(_cursorIndexOfAdValidFrom);
                _item.setAdValidFrom(this.__converters.fromStringToDateTime(_tmp));
                _tmp = _cursor.getString(_cursorIndexOfAdValidTo);
                _item.setAdValidTo(this.__converters.fromStringToDateTime(_tmp));
                _item.setAcGeometryTransformed(_cursor.getString(_cursorIndexOfAcGeometryTransformed));
                Double _tmpAnLatitude;
                if (_cursor.isNull(_cursorIndexOfAnLatitude)) {
                    _tmpAnLatitude = null;
                } else {
                    _tmpAnLatitude = _cursor.getDouble(_cursorIndexOfAnLatitude);
                }
                _item.setAnLatitude(_tmpAnLatitude);

                Double _tmpAnLongitude;
                if (_cursor.isNull(_cursorIndexOfAnLongitude)) {
                    _tmpAnLongitude = null;
                } else {
                    _tmpAnLongitude = _cursor.getDouble(_cursorIndexOfAnLongitude);
                }
                _item.setAnLongitude(_tmpAnLongitude);
                _item.setAcCA(_cursor.getString(_cursorIndexOfAcCA));

                Integer _tmpAnState;
                if (_cursor.isNull(_cursorIndexOfAnState)) {
                    _tmpAnState = null;
                } else {
                    _tmpAnState = _cursor.getInt(_cursorIndexOfAnState);
                }
                _item.setAnState(_tmpAnState);

                Integer _tmpAnQIdField;
                if (_cursor.isNull(_cursorIndexOfAnQIdField)) {
                    _tmpAnQIdField = null;
                } else {
                    _tmpAnQIdField = _cursor.getInt(_cursorIndexOfAnQIdField);
                }
                _item.setAnQIdField(_tmpAnQIdField);
                _result.add(_item);
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * This is the paged form of getAllCAWithId with the same filters and binds. Like that query,
     * it selects only the FCA.* columns.
     */
    public DataSource.Factory<Integer, FieldCA> getAllCAWithIdAndDatePaged(final Integer anQIdFieldDetail, DateTime dateTime, String crop) {
        // The SQL and the five binds must stay identical to getAllCAWithId, including the double
        // crop bind and the double date bind.
        String _sql = "SELECT FCA.* FROM tFA_FieldCA FCA LEFT JOIN tFA_LinkFieldCA LFCA ON FCA.anQId = LFCA.anQIdCA WHERE (FCA.acCA = ? OR ? IS NULL) AND LFCA.anQIdFieldDetail = ? AND ? >= FCA.adValidFrom AND ? <= ifnull(FCA.adValidTo, '2100-01-01T00:00:00.000Z')";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        if (crop == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, crop);
        }
        _argIndex = 2;
        if (crop == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, crop);
        }
        _argIndex = 3;
        if (anQIdFieldDetail == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, anQIdFieldDetail);
        }
        _argIndex = 4;
        String _tmp;
        _tmp = this.__converters.fromDateTimeToString(dateTime);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }

        _argIndex = 5;
        _tmp = this.__converters.fromDateTimeToString(dateTime);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }

        // Copied to a final local so the anonymous factory can capture it. Every data source made
        // by the factory reuses this one bound query.
        final RoomSQLiteQuery _statement_1 = _statement;
        // Paging calls create() for each new generation of data, so each invalidation yields a
        // fresh LimitOffsetDataSource over the same bound query.
        return new DataSource.Factory<Integer, FieldCA>() {
            public LimitOffsetDataSource<FieldCA> createLimitOffsetSource() {
                // LimitOffsetDataSource runs the query in pages using LIMIT and OFFSET. It watches
                // both named tables and invalidates itself when either changes. The false argument
                // means page loads are not wrapped in a transaction.
                return new LimitOffsetDataSource<FieldCA>(FieldCADao_Impl.this.__db, _statement_1, false, new String[]{"tFA_FieldCA", "tFA_LinkFieldCA"}) {
                    // Maps only the rows of the current page cursor, with the same column handling
                    // as the list queries.
                    protected List<FieldCA> convertRows(Cursor cursor) {
                        int _cursorIndexOfAnQId = cursor.getColumnIndexOrThrow("anQId");
                        int _cursorIndexOfAcSetOfUse = cursor.getColumnIndexOrThrow("acSetOfUse");
                        int _cursorIndexOfAcActive = cursor.getColumnIndexOrThrow("acActive");
                        int _cursorIndexOfAcName = cursor.getColumnIndexOrThrow("acName");
                        int _cursorIndexOfAnArea = cursor.getColumnIndexOrThrow("anArea");
                        int _cursorIndexOfAdValidFrom = cursor.getColumnIndexOrThrow("adValidFrom");
                        int _cursorIndexOfAdValidTo = cursor.getColumnIndexOrThrow("adValidTo");
                        int _cursorIndexOfAcGeometryTransformed = cursor.getColumnIndexOrThrow("acGeometryTransformed");
                        int _cursorIndexOfAnLatitude = cursor.getColumnIndexOrThrow("anLatitude");
                        int _cursorIndexOfAnLongitude = cursor.getColumnIndexOrThrow("anLongitude");
                        int _cursorIndexOfAcCA = cursor.getColumnIndexOrThrow("acCA");
                        int _cursorIndexOfAnState = cursor.getColumnIndexOrThrow("anState");
                        int _cursorIndexOfAnQIdField = cursor.getColumnIndexOrThrow("anQIdField");
                        int _cursorIndexOfAnQId0 = cursor.getColumnIndexOrThrow("anQId");

                        List<FieldCA> _result = new ArrayList(cursor.getCount());

                        while (cursor.moveToNext()) {
                            FieldCA _item = new FieldCA();
                            _item.setAnQId(cursor.getInt(_cursorIndexOfAnQId));
                            _item.setAcSetOfUse(cursor.getString(_cursorIndexOfAcSetOfUse));
                            _item.setAcActive(cursor.getString(_cursorIndexOfAcActive));
                            _item.setAcName(cursor.getString(_cursorIndexOfAcName));
                            Double _tmpAnArea;
                            if (cursor.isNull(_cursorIndexOfAnArea)) {
                                _tmpAnArea = null;
                            } else {
                                _tmpAnArea = cursor.getDouble(_cursorIndexOfAnArea);
                            }

                            _item.setAnArea(_tmpAnArea);

                            String _tmp;
                            _tmp = cursor.getString(_cursorIndexOfAdValidFrom);
                            _item.setAdValidFrom(FieldCADao_Impl.this.__converters.fromStringToDateTime(_tmp));
                            _tmp = cursor.getString(_cursorIndexOfAdValidTo);
                            _item.setAdValidTo(FieldCADao_Impl.this.__converters.fromStringToDateTime(_tmp));
                            _item.setAcGeometryTransformed(cursor.getString(_cursorIndexOfAcGeometryTransformed));

                            Double _tmpAnLatitude;
                            if (cursor.isNull(_cursorIndexOfAnLatitude)) {
                                _tmpAnLatitude = null;
                            } else {
                                _tmpAnLatitude = cursor.getDouble(_cursorIndexOfAnLatitude);
                            }
                            _item.setAnLatitude(_tmpAnLatitude);
                            Double _tmpAnLongitude;

                            if (cursor.isNull(_cursorIndexOfAnLongitude)) {
                                _tmpAnLongitude = null;
                            } else {
                                _tmpAnLongitude = cursor.getDouble(_cursorIndexOfAnLongitude);
                            }
                            _item.setAnLongitude(_tmpAnLongitude);
                            _item.setAcCA(cursor.getString(_cursorIndexOfAcCA));

                            Integer _tmpAnState;
                            if (cursor.isNull(_cursorIndexOfAnState)) {
                                _tmpAnState = null;
                            } else {
                                _tmpAnState = cursor.getInt(_cursorIndexOfAnState);
                            }
                            _item.setAnState(_tmpAnState);

                            Integer _tmpAnQIdField;
                            if (cursor.isNull(_cursorIndexOfAnQIdField)) {
                                _tmpAnQIdField = null;
                            } else {
                                _tmpAnQIdField = cursor.getInt(_cursorIndexOfAnQIdField);
                            }
                            _item.setAnQIdField(_tmpAnQIdField);
                            // anQId is set a second time from a lookup of the same column name, so
                            // the value already set from that column is kept.
                            _item.setAnQId(cursor.getInt(_cursorIndexOfAnQId0));
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }

            // Entry point the paging library calls. It returns a new limit-offset source each
            // time.
            public DataSource create() {
                return this.createLimitOffsetSource();
            }
        };
    }

    /**
     * LiveData of every FieldCA row joined to its links, with no filter. A CA with several links
     * appears once per link, and a CA with no link appears once.
     */
    public LiveData<List<FieldCA>> getAllFieldCAAndLinkCA() {
        String _sql = "SELECT FCA.* FROM tFA_FieldCA FCA LEFT JOIN tFA_LinkFieldCA LFCA ON FCA.anQId = LFCA.anQIdCA";
        // The statement is acquired once and reused by every recomputation, so it is released in
        // finalize rather than after a single query.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // ComputableLiveData runs compute() on a background executor while the LiveData is active.
        // It runs compute() again after invalidate().
        return (new ComputableLiveData<List<FieldCA>>() {

            private InvalidationTracker.Observer _observer;

            protected List<FieldCA> compute() {
                // The observer is registered lazily on the first compute and only once. It is
                // added as a weak observer so that the tracker alone does not keep this LiveData
                // from being collected.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tFA_FieldCA", "tFA_LinkFieldCA") {
                        // Any change to tFA_FieldCA or tFA_LinkFieldCA triggers invalidate(),
                        // which makes ComputableLiveData run compute() again and post a fresh
                        // list.
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };

                    FieldCADao_Impl.this.__db.getInvalidationTracker().addWeakObserver(_observer);
                }

                // Each recompute opens a new cursor on the shared statement. Only the cursor is
                // closed in finally, because the statement must survive for later recomputes.
                Cursor _cursor = FieldCADao_Impl.this.__db.query(_statement);
                try {
                    int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    int _cursorIndexOfAcSetOfUse = _cursor.getColumnIndexOrThrow("acSetOfUse");
                    int _cursorIndexOfAcActive = _cursor.getColumnIndexOrThrow("acActive");
                    int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
                    int _cursorIndexOfAnArea = _cursor.getColumnIndexOrThrow("anArea");
                    int _cursorIndexOfAdValidFrom = _cursor.getColumnIndexOrThrow("adValidFrom");
                    int _cursorIndexOfAdValidTo = _cursor.getColumnIndexOrThrow("adValidTo");
                    int _cursorIndexOfAcGeometryTransformed = _cursor.getColumnIndexOrThrow("acGeometryTransformed");
                    int _cursorIndexOfAnLatitude = _cursor.getColumnIndexOrThrow("anLatitude");
                    int _cursorIndexOfAnLongitude = _cursor.getColumnIndexOrThrow("anLongitude");
                    int _cursorIndexOfAcCA = _cursor.getColumnIndexOrThrow("acCA");
                    int _cursorIndexOfAnState = _cursor.getColumnIndexOrThrow("anState");
                    int _cursorIndexOfAnQIdField = _cursor.getColumnIndexOrThrow("anQIdField");
                    int _cursorIndexOfAnQId0 = _cursor.getColumnIndexOrThrow("anQId");

                    List<FieldCA> _result = new ArrayList(_cursor.getCount());

                    while (_cursor.moveToNext()) {
                        FieldCA _item;
                        _item = new FieldCA();
                        _item.setAnQId(_cursor.getInt(_cursorIndexOfAnQId));
                        _item.setAcSetOfUse(_cursor.getString(_cursorIndexOfAcSetOfUse));
                        _item.setAcActive(_cursor.getString(_cursorIndexOfAcActive));
                        _item.setAcName(_cursor.getString(_cursorIndexOfAcName));
                        Double _tmpAnArea;
                        if (_cursor.isNull(_cursorIndexOfAnArea)) {
                            _tmpAnArea = null;
                        } else {
                            _tmpAnArea = _cursor.getDouble(_cursorIndexOfAnArea);
                        }

                        _item.setAnArea(_tmpAnArea);

                        String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfAdValidFrom);
                        _item.setAdValidFrom(FieldCADao_Impl.this.__converters.fromStringToDateTime(_tmp));
                        _tmp = _cursor.getString(_cursorIndexOfAdValidTo);
                        _item.setAdValidTo(FieldCADao_Impl.this.__converters.fromStringToDateTime(_tmp));
                        _item.setAcGeometryTransformed(_cursor.getString(_cursorIndexOfAcGeometryTransformed));
                        Double _tmpAnLatitude;
                        if (_cursor.isNull(_cursorIndexOfAnLatitude)) {
                            _tmpAnLatitude = null;
                        } else {
                            _tmpAnLatitude = _cursor.getDouble(_cursorIndexOfAnLatitude);
                        }

                        _item.setAnLatitude(_tmpAnLatitude);
                        Double _tmpAnLongitude;

                        if (_cursor.isNull(_cursorIndexOfAnLongitude)) {
                            _tmpAnLongitude = null;
                        } else {
                            _tmpAnLongitude = _cursor.getDouble(_cursorIndexOfAnLongitude);
                        }
                        _item.setAnLongitude(_tmpAnLongitude);
                        _item.setAcCA(_cursor.getString(_cursorIndexOfAcCA));

                        Integer _tmpAnState;
                        if (_cursor.isNull(_cursorIndexOfAnState)) {
                            _tmpAnState = null;
                        } else {
                            _tmpAnState = _cursor.getInt(_cursorIndexOfAnState);
                        }

                        _item.setAnState(_tmpAnState);
                        Integer _tmpAnQIdField;
                        if (_cursor.isNull(_cursorIndexOfAnQIdField)) {
                            _tmpAnQIdField = null;
                        } else {
                            _tmpAnQIdField = _cursor.getInt(_cursorIndexOfAnQIdField);
                        }

                        _item.setAnQIdField(_tmpAnQIdField);
                        _item.setAnQId(_cursor.getInt(_cursorIndexOfAnQId0));
                        _result.add(_item);
                    }

                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the pooled statement only when this object is finalized, since compute()
            // may run again until then.
            protected void finalize() {
                _statement.release();
            }
        }).getLiveData();
    }

    /**
     * Returns pairs of a FieldCA and the link row that joins it to field detail anQIdFieldDetail,
     * keeping only CAs whose acActive is 'T'. For example, a detail linked to two active CAs
     * yields two pairs, each pairing one CA with its own link row.
     */
    public List<FieldCAAndFieldLinkCA> getAllFieldCAAndLinkCATest(int anQIdFieldDetail) {

        // The link columns are renamed with an L_ prefix so they do not collide with FCA.* columns
        // of the same name, anQId in particular. The cursor lookups below rely on exactly these
        // aliases.
        String _sql = "SELECT FCA.*, LFCA.anQId as L_anQId, LFCA.anQIdFieldDetail as L_anQIdFieldDetail, LFCA.anQIdCA as L_anQIdCA FROM tFA_FieldCA FCA " +
                " LEFT JOIN tFA_LinkFieldCA LFCA ON FCA.anQId = LFCA.anQIdCA" +
                " WHERE LFCA.anQIdFieldDetail = ? AND FCA.acActive = 'T'";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // anQIdFieldDetail is a primitive int, so unlike getAllCAWithId it is always bound as a
        // number and never as NULL.
        _statement.bindLong(_argIndex, anQIdFieldDetail);
        Cursor _cursor = __db.query(_statement);

        try {
            int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
            int _cursorIndexOfAcSetOfUse = _cursor.getColumnIndexOrThrow("acSetOfUse");
            int _cursorIndexOfAcActive = _cursor.getColumnIndexOrThrow("acActive");
            int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
            int _cursorIndexOfAnArea = _cursor.getColumnIndexOrThrow("anArea");
            int _cursorIndexOfAdValidFrom = _cursor.getColumnIndexOrThrow("adValidFrom");
            int _cursorIndexOfAdValidTo = _cursor.getColumnIndexOrThrow("adValidTo");
            int _cursorIndexOfAcGeometryTransformed = _cursor.getColumnIndexOrThrow("acGeometryTransformed");
            int _cursorIndexOfAnLatitude = _cursor.getColumnIndexOrThrow("anLatitude");
            int _cursorIndexOfAnLongitude = _cursor.getColumnIndexOrThrow("anLongitude");
            int _cursorIndexOfAcCA = _cursor.getColumnIndexOrThrow("acCA");
            int _cursorIndexOfAnState = _cursor.getColumnIndexOrThrow("anState");
            int _cursorIndexOfAnQIdField = _cursor.getColumnIndexOrThrow("anQIdField");
            // Reads the link row's own anQId through its alias, separate from the CA's anQId at
            // _cursorIndexOfAnQId.
            int _cursorIndexOfAnQId0 = _cursor.getColumnIndexOrThrow("L_anQId");
            int _cursorIndexOfAnQIdFieldDetail = _cursor.getColumnIndexOrThrow("L_anQIdFieldDetail");
            int _cursorIndexOfAnQIdCA = _cursor.getColumnIndexOrThrow("L_anQIdCA");

            List<FieldCAAndFieldLinkCA> _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                FieldCA fieldCA;

                // The FieldCA half is set to null only when all thirteen of its columns are NULL.
                // One non-null column is enough to build the object, with the remaining nulls
                // carried into its nullable fields.
                if (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcSetOfUse) && _cursor.isNull(_cursorIndexOfAcActive) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAnArea) && _cursor.isNull(_cursorIndexOfAdValidFrom) && _cursor.isNull(_cursorIndexOfAdValidTo) && _cursor.isNull(_cursorIndexOfAcGeometryTransformed) && _cursor.isNull(_cursorIndexOfAnLatitude) && _cursor.isNull(_cursorIndexOfAnLongitude) && _cursor.isNull(_cursorIndexOfAcCA) && _cursor.isNull(_cursorIndexOfAnState) && _cursor.isNull(_cursorIndexOfAnQIdField)) {
                    fieldCA = null;
                } else {
                    fieldCA = new FieldCA();
                    fieldCA.setAnQId(_cursor.getInt(_cursorIndexOfAnQId));
                    fieldCA.setAcSetOfUse(_cursor.getString(_cursorIndexOfAcSetOfUse));
                    fieldCA.setAcActive(_cursor.getString(_cursorIndexOfAcActive));
                    fieldCA.setAcName(_cursor.getString(_cursorIndexOfAcName));
                    Double _tmpAnArea;
                    if (_cursor.isNull(_cursorIndexOfAnArea)) {
                        _tmpAnArea = null;
                    } else {
                        _tmpAnArea = _cursor.getDouble(_cursorIndexOfAnArea);
                    }

                    fieldCA.setAnArea(_tmpAnArea);

                    String _tmp;
                    _tmp = _cursor.getString(_cursorIndexOfAdValidFrom);
                    fieldCA.setAdValidFrom(__converters.fromStringToDateTime(_tmp));
                    _tmp = _cursor.getString(_cursorIndexOfAdValidTo);
                    fieldCA.setAdValidTo(__converters.fromStringToDateTime(_tmp));
                    fieldCA.setAcGeometryTransformed(_cursor.getString(_cursorIndexOfAcGeometryTransformed));
                    Double _tmpAnLatitude;
                    if (_cursor.isNull(_cursorIndexOfAnLatitude)) {
                        _tmpAnLatitude = null;
                    } else {
                        _tmpAnLatitude = _cursor.getDouble(_cursorIndexOfAnLatitude);
                    }

                    fieldCA.setAnLatitude(_tmpAnLatitude);
                    Double _tmpAnLongitude;

                    if (_cursor.isNull(_cursorIndexOfAnLongitude)) {
                        _tmpAnLongitude = null;
                    } else {
                        _tmpAnLongitude = _cursor.getDouble(_cursorIndexOfAnLongitude);
                    }
                    fieldCA.setAnLongitude(_tmpAnLongitude);
                    fieldCA.setAcCA(_cursor.getString(_cursorIndexOfAcCA));

                    Integer _tmpAnState;
                    if (_cursor.isNull(_cursorIndexOfAnState)) {
                        _tmpAnState = null;
                    } else {
                        _tmpAnState = _cursor.getInt(_cursorIndexOfAnState);
                    }

                    fieldCA.setAnState(_tmpAnState);
                    Integer _tmpAnQIdField;
                    if (_cursor.isNull(_cursorIndexOfAnQIdField)) {
                        _tmpAnQIdField = null;
                    } else {
                        _tmpAnQIdField = _cursor.getInt(_cursorIndexOfAnQIdField);
                    }
                    fieldCA.setAnQIdField(_tmpAnQIdField);

                }

                FieldLinkCA secondObject;
                // The link half becomes null only when all three aliased link columns are NULL.
                // The WHERE test on LFCA.anQIdFieldDetail keeps only rows that have a matching
                // link, so in practice a link object is built.
                if (_cursor.isNull(_cursorIndexOfAnQId0) && _cursor.isNull(_cursorIndexOfAnQIdFieldDetail) && _cursor.isNull(_cursorIndexOfAnQIdCA)) {
                    secondObject = null;
                } else {
                    secondObject = new FieldLinkCA();
                    // The link's anQId is read without a null check, while the other two link
                    // columns are nullable and tested with isNull.
                    secondObject.setAnQId(_cursor.getInt(_cursorIndexOfAnQId0));
                    Integer _tmpAnQIdFieldDetail;
                    if (_cursor.isNull(_cursorIndexOfAnQIdFieldDetail)) {
                        _tmpAnQIdFieldDetail = null;
                    } else {
                        _tmpAnQIdFieldDetail = _cursor.getInt(_cursorIndexOfAnQIdFieldDetail);
                    }

                    secondObject.setAnQIdFieldDetail(_tmpAnQIdFieldDetail);
                    Integer _tmpAnQIdCA;
                    if (_cursor.isNull(_cursorIndexOfAnQIdCA)) {
                        _tmpAnQIdCA = null;
                    } else {
                        _tmpAnQIdCA = _cursor.getInt(_cursorIndexOfAnQIdCA);
                    }

                    secondObject.setAnQIdCA(_tmpAnQIdCA);
                }

                // Each cursor row becomes exactly one pair, so the result size equals the number
                // of joined rows returned.
                FieldCAAndFieldLinkCA _item = new FieldCAAndFieldLinkCA();
                _item.setFieldCA(fieldCA);
                _item.setFieldLinkCA(secondObject);
                _result.add(_item);
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns CAs valid at dateTime whose linked field detail belongs to a set of use with anType
     * equal to type. The path runs FieldCA to link, link to tFA_FieldDetail, then detail to
     * tFA_SetOfUse by acSetOfUse.
     */
    public List<FieldCA> getCAsWithType(int type, DateTime dateTime) {
        // Because the WHERE clause tests SOU.anType, rows with no match at any join step are
        // dropped. A CA reachable through several matching details appears once per path. The
        // validity window works as in getAllCAWithId, with the fixed literal standing in for a
        // NULL adValidTo.
        String _sql = "SELECT FCA.* FROM tFA_FieldCA FCA LEFT JOIN tFA_LinkFieldCA LFCA ON FCA.anQId = LFCA.anQIdCA LEFT JOIN tFA_FieldDetail FD ON LFCA.anQIdFieldDetail = FD.anQId LEFT JOIN tFA_SetOfUse SOU ON FD.acSetOfUse = SOU.acSetOfUse WHERE SOU.anType = ? AND ? >= FCA.adValidFrom AND ? <= ifnull(FCA.adValidTo, '2100-01-01T00:00:00.000Z')";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;

        // type is bound at position 1, and the converted dateTime fills positions 2 and 3 for the
        // lower and upper bounds of the window.
        _statement.bindLong(_argIndex, type);
        _argIndex = 2;
        String _tmp;
        // A dateTime that converts to null binds NULL, which makes both date comparisons NULL and
        // the result empty.
        _tmp = this.__converters.fromDateTimeToString(dateTime);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }

        _argIndex = 3;
        _tmp = this.__converters.fromDateTimeToString(dateTime);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }

        Cursor _cursor = this.__db.query(_statement);

        try {
            // Mapping matches getAll. Only FCA.* is selected, so acSetOfUse here is the CA's own
            // column and not the one from tFA_FieldDetail or tFA_SetOfUse.
            int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
            int _cursorIndexOfAcSetOfUse = _cursor.getColumnIndexOrThrow("acSetOfUse");
            int _cursorIndexOfAcActive = _cursor.getColumnIndexOrThrow("acActive");
            int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
            int _cursorIndexOfAnArea = _cursor.getColumnIndexOrThrow("anArea");
            int _cursorIndexOfAdValidFrom = _cursor.getColumnIndexOrThrow("adValidFrom");
            int _cursorIndexOfAdValidTo = _cursor.getColumnIndexOrThrow("adValidTo");
            int _cursorIndexOfAcGeometryTransformed = _cursor.getColumnIndexOrThrow("acGeometryTransformed");
            int _cursorIndexOfAnLatitude = _cursor.getColumnIndexOrThrow("anLatitude");
            int _cursorIndexOfAnLongitude = _cursor.getColumnIndexOrThrow("anLongitude");
            int _cursorIndexOfAcCA = _cursor.getColumnIndexOrThrow("acCA");
            int _cursorIndexOfAnState = _cursor.getColumnIndexOrThrow("anState");
            int _cursorIndexOfAnQIdField = _cursor.getColumnIndexOrThrow("anQIdField");

            List<FieldCA> _result = new ArrayList(_cursor.getCount());

            while (_cursor.moveToNext()) {
                FieldCA _item = new FieldCA();
                _item.setAnQId(_cursor.getInt(_cursorIndexOfAnQId));
                _item.setAcSetOfUse(_cursor.getString(_cursorIndexOfAcSetOfUse));
                _item.setAcActive(_cursor.getString(_cursorIndexOfAcActive));
                _item.setAcName(_cursor.getString(_cursorIndexOfAcName));
                Double _tmpAnArea;
                if (_cursor.isNull(_cursorIndexOfAnArea)) {
                    _tmpAnArea = null;
                } else {
                    _tmpAnArea = _cursor.getDouble(_cursorIndexOfAnArea);
                }

                _item.setAnArea(_tmpAnArea);

                _tmp = _cursor.getString(_cursorIndexOfAdValidFrom);
                _item.setAdValidFrom(this.__converters.fromStringToDateTime(_tmp));
                _tmp = _cursor.getString(_cursorIndexOfAdValidTo);
                _item.setAdValidTo(this.__converters.fromStringToDateTime(_tmp));
                _item.setAcGeometryTransformed(_cursor.getString(_cursorIndexOfAcGeometryTransformed));
                Double _tmpAnLatitude;
                if (_cursor.isNull(_cursorIndexOfAnLatitude)) {
                    _tmpAnLatitude = null;
                } else {
                    _tmpAnLatitude = _cursor.getDouble(_cursorIndexOfAnLatitude);
                }

                _item.setAnLatitude(_tmpAnLatitude);
                Double _tmpAnLongitude;

                if (_cursor.isNull(_cursorIndexOfAnLongitude)) {
                    _tmpAnLongitude = null;
                } else {
                    _tmpAnLongitude = _cursor.getDouble(_cursorIndexOfAnLongitude);
                }
                _item.setAnLongitude(_tmpAnLongitude);
                _item.setAcCA(_cursor.getString(_cursorIndexOfAcCA));

                Integer _tmpAnState;
                if (_cursor.isNull(_cursorIndexOfAnState)) {
                    _tmpAnState = null;
                } else {
                    _tmpAnState = _cursor.getInt(_cursorIndexOfAnState);
                }

                _item.setAnState(_tmpAnState);
                Integer _tmpAnQIdField;
                if (_cursor.isNull(_cursorIndexOfAnQIdField)) {
                    _tmpAnQIdField = null;
                } else {
                    _tmpAnQIdField = _cursor.getInt(_cursorIndexOfAnQIdField);
                }

                _item.setAnQIdField(_tmpAnQIdField);
                _result.add(_item);
            }

            return _result;
        } finally {
            // The cursor is closed and the pooled statement released whether mapping finishes or
            // throws.
            _cursor.close();
            _statement.release();
        }

    }
}
