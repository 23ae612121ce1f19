/*
 * Reads and writes calendar event rows of the tFA_Calendar table through a RoomDatabase, mapping
 * each row to and from a CalendarEventRoom object. Writes go through a reusable insertion adapter
 * or through a DELETE built for the number of ids given, and each is wrapped in a transaction so a
 * failure rolls the whole batch back. Reads bind DateTime arguments as text from the shared
 * Converters instance, run the query, copy each cursor row into a new object or number, and close
 * the cursor and release the query in a finally block. The day query, the month query and the
 * recursive day series compare dates through SQLite's strftime, so they rely on the converter's
 * text being a time string SQLite can parse.
 */
package si.ralsaren.db_room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import si.ralsaren.db_room.converter.Converters;
import si.ralsaren.db_room.model.CalendarEventRoom;

/**
 * Each read method rebuilds a CalendarEventRoom column by column, so a column added to the table
 * must also be added to the insert text, to the bind order and to every mapping loop.
 */
@SuppressWarnings("unchecked")
public class CalendarEventDao_Impl implements CalendarEventDao {
    /**
     * The database passed to the constructor; every statement runs against it and its transactions
     * bracket the writes.
     */
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused by every insertAll call; it holds the INSERT text
     * and the bind logic for one CalendarEventRoom.
     */
    private final EntityInsertionAdapter __insertionAdapterOfCalendarEventRoom;

    /**
     * One converter serves both directions, DateTime to text when binding and text back to
     * DateTime when reading, so stored values and query arguments share one format.
     */
    private final Converters __converters = new Converters();

    public CalendarEventDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCalendarEventRoom = new EntityInsertionAdapter<CalendarEventRoom>(__db) {
            public String createQuery() {
                // INSERT OR REPLACE makes a row that collides with an existing key replace the old
                // row instead of failing, so inserting an event again with the same key overwrites
                // it. The twelve placeholders map by position to the twelve listed columns.
                return "INSERT OR REPLACE INTO `tFA_Calendar`(`anQId`,`adStart`,`adFinish`,`anEventID`,`anEventTypeID`,`acEventDescription`,`acEventTypeName`,`acMessage`,`acSetOfAnimalType`,`acAnimal`,`acAnimalName`,`acSex`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Indices start at 1 and must follow the column list order. Each nullable field gets
            // an explicit NULL, because bindLong and bindString take non-null values and unboxing
            // a null Integer would throw.
            public void bind(SupportSQLiteStatement stmt, CalendarEventRoom value) {
                if (value.getAnQId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getAnQId());
                }
                final String _tmp;
                // Dates are stored as the converter's text; when the converter returns null, the
                // column gets NULL.
                _tmp = __converters.fromDateTimeToString(value.getAdStart());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                final String _tmp_1;
                _tmp_1 = __converters.fromDateTimeToString(value.getAdFinish());
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp_1);
                }
                if (value.getAnEventID() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getAnEventID());
                }
                if (value.getAnEventTypeID() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getAnEventTypeID());
                }
                if (value.getAcEventDescription() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAcEventDescription());
                }
                if (value.getAcEventTypeName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAcEventTypeName());
                }
                if (value.getAcMessage() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getAcMessage());
                }
                if (value.getAcSetOfAnimalType() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getAcSetOfAnimalType());
                }
                if (value.getAcAnimal() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getAcAnimal());
                }
                if (value.getAcAnimalName() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getAcAnimalName());
                }
                if (value.getAcSex() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getAcSex());
                }
            }
        };
    }

    @Override
    public void insertAll(List<CalendarEventRoom> events) {
        __db.beginTransaction();
        try {
            // If an insert throws partway through the list, setTransactionSuccessful is skipped
            // and endTransaction rolls back the rows already written.
            __insertionAdapterOfCalendarEventRoom.insert(events);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteDeleted(List<Integer> deleted) {
        // Builds the IN list with one placeholder per element, so three ids give "IN (?,?,?)",
        // bound at 1, 2 and 3 in list order.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM tFA_Calendar WHERE anQId IN (");
        final int _inputSize = deleted.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiling fails if the list holds more elements than SQLite's limit on host parameters.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : deleted) {
            // A null element binds NULL, which never equals any anQId, so it deletes nothing.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        // Only the execution is inside the transaction; building and binding the statement happen
        // before it begins.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<CalendarEventRoom> getAll() {
        // Loads every row with no filter and no ORDER BY, so the row order is whatever SQLite
        // returns.
        final String _sql = "SELECT * FROM tFA_Calendar";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up once, before the loop; getColumnIndexOrThrow throws
            // if the result lacks a column instead of letting a wrong index be read.
            final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
            final int _cursorIndexOfAdStart = _cursor.getColumnIndexOrThrow("adStart");
            final int _cursorIndexOfAdFinish = _cursor.getColumnIndexOrThrow("adFinish");
            final int _cursorIndexOfAnEventID = _cursor.getColumnIndexOrThrow("anEventID");
            final int _cursorIndexOfAnEventTypeID = _cursor.getColumnIndexOrThrow("anEventTypeID");
            final int _cursorIndexOfAcEventDescription = _cursor.getColumnIndexOrThrow("acEventDescription");
            final int _cursorIndexOfAcEventTypeName = _cursor.getColumnIndexOrThrow("acEventTypeName");
            final int _cursorIndexOfAcMessage = _cursor.getColumnIndexOrThrow("acMessage");
            final int _cursorIndexOfAcSetOfAnimalType = _cursor.getColumnIndexOrThrow("acSetOfAnimalType");
            final int _cursorIndexOfAcAnimal = _cursor.getColumnIndexOrThrow("acAnimal");
            final int _cursorIndexOfAcAnimalName = _cursor.getColumnIndexOrThrow("acAnimalName");
            final int _cursorIndexOfAcSex = _cursor.getColumnIndexOrThrow("acSex");
            // The list is presized to the row count, so the loop adds rows without growing it.
            final List<CalendarEventRoom> _result = new ArrayList<CalendarEventRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CalendarEventRoom _item;
                _item = new CalendarEventRoom();
                final Integer _tmpAnQId;
                // getInt returns 0 for a NULL cell, so the isNull check keeps a missing id as null
                // rather than turning it into 0.
                if (_cursor.isNull(_cursorIndexOfAnQId)) {
                    _tmpAnQId = null;
                } else {
                    _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                }
                _item.setAnQId(_tmpAnQId);
                final DateTime _tmpAdStart;
                final String _tmp;
                // getString already returns null for NULL, so date and text columns need no check;
                // the converter receives the null as is.
                _tmp = _cursor.getString(_cursorIndexOfAdStart);
                _tmpAdStart = __converters.fromStringToDateTime(_tmp);
                _item.setAdStart(_tmpAdStart);
                final DateTime _tmpAdFinish;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfAdFinish);
                _tmpAdFinish = __converters.fromStringToDateTime(_tmp_1);
                _item.setAdFinish(_tmpAdFinish);
                final Integer _tmpAnEventID;
                if (_cursor.isNull(_cursorIndexOfAnEventID)) {
                    _tmpAnEventID = null;
                } else {
                    _tmpAnEventID = _cursor.getInt(_cursorIndexOfAnEventID);
                }
                _item.setAnEventID(_tmpAnEventID);
                final Integer _tmpAnEventTypeID;
                if (_cursor.isNull(_cursorIndexOfAnEventTypeID)) {
                    _tmpAnEventTypeID = null;
                } else {
                    _tmpAnEventTypeID = _cursor.getInt(_cursorIndexOfAnEventTypeID);
                }
                _item.setAnEventTypeID(_tmpAnEventTypeID);
                final String _tmpAcEventDescription;
                _tmpAcEventDescription = _cursor.getString(_cursorIndexOfAcEventDescription);
                _item.setAcEventDescription(_tmpAcEventDescription);
                final String _tmpAcEventTypeName;
                _tmpAcEventTypeName = _cursor.getString(_cursorIndexOfAcEventTypeName);
                _item.setAcEventTypeName(_tmpAcEventTypeName);
                final String _tmpAcMessage;
                _tmpAcMessage = _cursor.getString(_cursorIndexOfAcMessage);
                _item.setAcMessage(_tmpAcMessage);
                final String _tmpAcSetOfAnimalType;
                _tmpAcSetOfAnimalType = _cursor.getString(_cursorIndexOfAcSetOfAnimalType);
                _item.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
                final String _tmpAcAnimal;
                _tmpAcAnimal = _cursor.getString(_cursorIndexOfAcAnimal);
                _item.setAcAnimal(_tmpAcAnimal);
                final String _tmpAcAnimalName;
                _tmpAcAnimalName = _cursor.getString(_cursorIndexOfAcAnimalName);
                _item.setAcAnimalName(_tmpAcAnimalName);
                final String _tmpAcSex;
                _tmpAcSex = _cursor.getString(_cursorIndexOfAcSex);
                _item.setAcSex(_tmpAcSex);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both steps sit in finally so an exception while reading still frees the cursor and
            // returns the query to Room's pool for later acquire calls.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<CalendarEventRoom> getEventsOnDay(DateTime day) {
        // Only the date part is compared, so an event matches every date from its start date
        // through its finish date inclusive, whatever the times; an event that starts and finishes
        // on the same date matches just that date. Rows of type 26 are left out, and so are rows
        // whose anEventTypeID is NULL, because a comparison with NULL is never true. Ordering is
        // by the stored text of adStart.
        final String _sql = "SELECT * FROM tFA_Calendar WHERE strftime('%Y-%m-%d', ?) BETWEEN strftime('%Y-%m-%d', adStart) AND strftime('%Y-%m-%d', adFinish) AND anEventTypeID != '26' ORDER BY adStart";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final String _tmp;
        _tmp = __converters.fromDateTimeToString(day);
        // If the bound value is NULL or text strftime cannot parse, the left side of BETWEEN
        // becomes NULL and the query returns an empty list.
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
            final int _cursorIndexOfAdStart = _cursor.getColumnIndexOrThrow("adStart");
            final int _cursorIndexOfAdFinish = _cursor.getColumnIndexOrThrow("adFinish");
            final int _cursorIndexOfAnEventID = _cursor.getColumnIndexOrThrow("anEventID");
            final int _cursorIndexOfAnEventTypeID = _cursor.getColumnIndexOrThrow("anEventTypeID");
            final int _cursorIndexOfAcEventDescription = _cursor.getColumnIndexOrThrow("acEventDescription");
            final int _cursorIndexOfAcEventTypeName = _cursor.getColumnIndexOrThrow("acEventTypeName");
            final int _cursorIndexOfAcMessage = _cursor.getColumnIndexOrThrow("acMessage");
            final int _cursorIndexOfAcSetOfAnimalType = _cursor.getColumnIndexOrThrow("acSetOfAnimalType");
            final int _cursorIndexOfAcAnimal = _cursor.getColumnIndexOrThrow("acAnimal");
            final int _cursorIndexOfAcAnimalName = _cursor.getColumnIndexOrThrow("acAnimalName");
            final int _cursorIndexOfAcSex = _cursor.getColumnIndexOrThrow("acSex");
            // Each row is mapped exactly as in getAll.
            final List<CalendarEventRoom> _result = new ArrayList<CalendarEventRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CalendarEventRoom _item;
                _item = new CalendarEventRoom();
                final Integer _tmpAnQId;
                if (_cursor.isNull(_cursorIndexOfAnQId)) {
                    _tmpAnQId = null;
                } else {
                    _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                }
                _item.setAnQId(_tmpAnQId);
                final DateTime _tmpAdStart;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfAdStart);
                _tmpAdStart = __converters.fromStringToDateTime(_tmp_1);
                _item.setAdStart(_tmpAdStart);
                final DateTime _tmpAdFinish;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfAdFinish);
                _tmpAdFinish = __converters.fromStringToDateTime(_tmp_2);
                _item.setAdFinish(_tmpAdFinish);
                final Integer _tmpAnEventID;
                if (_cursor.isNull(_cursorIndexOfAnEventID)) {
                    _tmpAnEventID = null;
                } else {
                    _tmpAnEventID = _cursor.getInt(_cursorIndexOfAnEventID);
                }
                _item.setAnEventID(_tmpAnEventID);
                final Integer _tmpAnEventTypeID;
                if (_cursor.isNull(_cursorIndexOfAnEventTypeID)) {
                    _tmpAnEventTypeID = null;
                } else {
                    _tmpAnEventTypeID = _cursor.getInt(_cursorIndexOfAnEventTypeID);
                }
                _item.setAnEventTypeID(_tmpAnEventTypeID);
                final String _tmpAcEventDescription;
                _tmpAcEventDescription = _cursor.getString(_cursorIndexOfAcEventDescription);
                _item.setAcEventDescription(_tmpAcEventDescription);
                final String _tmpAcEventTypeName;
                _tmpAcEventTypeName = _cursor.getString(_cursorIndexOfAcEventTypeName);
                _item.setAcEventTypeName(_tmpAcEventTypeName);
                final String _tmpAcMessage;
                _tmpAcMessage = _cursor.getString(_cursorIndexOfAcMessage);
                _item.setAcMessage(_tmpAcMessage);
                final String _tmpAcSetOfAnimalType;
                _tmpAcSetOfAnimalType = _cursor.getString(_cursorIndexOfAcSetOfAnimalType);
                _item.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
                final String _tmpAcAnimal;
                _tmpAcAnimal = _cursor.getString(_cursorIndexOfAcAnimal);
                _item.setAcAnimal(_tmpAcAnimal);
                final String _tmpAcAnimalName;
                _tmpAcAnimalName = _cursor.getString(_cursorIndexOfAcAnimalName);
                _item.setAcAnimalName(_tmpAcAnimalName);
                final String _tmpAcSex;
                _tmpAcSex = _cursor.getString(_cursorIndexOfAcSex);
                _item.setAcSex(_tmpAcSex);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<CalendarEventRoom> getEventsOnMonth(DateTime day) {
        // Unlike the day query, strftime('%Y-%m') keeps only year and month, so an event that
        // starts on the last day of one month and finishes early in the next is returned for both
        // months. The type 26 and NULL type exclusions are the same as in getEventsOnDay.
        final String _sql = "SELECT * FROM tFA_Calendar WHERE strftime('%Y-%m', ?) BETWEEN strftime('%Y-%m', adStart) AND strftime('%Y-%m', adFinish) AND anEventTypeID != '26' ORDER BY adStart";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final String _tmp;
        _tmp = __converters.fromDateTimeToString(day);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
            final int _cursorIndexOfAdStart = _cursor.getColumnIndexOrThrow("adStart");
            final int _cursorIndexOfAdFinish = _cursor.getColumnIndexOrThrow("adFinish");
            final int _cursorIndexOfAnEventID = _cursor.getColumnIndexOrThrow("anEventID");
            final int _cursorIndexOfAnEventTypeID = _cursor.getColumnIndexOrThrow("anEventTypeID");
            final int _cursorIndexOfAcEventDescription = _cursor.getColumnIndexOrThrow("acEventDescription");
            final int _cursorIndexOfAcEventTypeName = _cursor.getColumnIndexOrThrow("acEventTypeName");
            final int _cursorIndexOfAcMessage = _cursor.getColumnIndexOrThrow("acMessage");
            final int _cursorIndexOfAcSetOfAnimalType = _cursor.getColumnIndexOrThrow("acSetOfAnimalType");
            final int _cursorIndexOfAcAnimal = _cursor.getColumnIndexOrThrow("acAnimal");
            final int _cursorIndexOfAcAnimalName = _cursor.getColumnIndexOrThrow("acAnimalName");
            final int _cursorIndexOfAcSex = _cursor.getColumnIndexOrThrow("acSex");
            // Each row is mapped exactly as in getAll.
            final List<CalendarEventRoom> _result = new ArrayList<CalendarEventRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CalendarEventRoom _item;
                _item = new CalendarEventRoom();
                final Integer _tmpAnQId;
                if (_cursor.isNull(_cursorIndexOfAnQId)) {
                    _tmpAnQId = null;
                } else {
                    _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                }
                _item.setAnQId(_tmpAnQId);
                final DateTime _tmpAdStart;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfAdStart);
                _tmpAdStart = __converters.fromStringToDateTime(_tmp_1);
                _item.setAdStart(_tmpAdStart);
                final DateTime _tmpAdFinish;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfAdFinish);
                _tmpAdFinish = __converters.fromStringToDateTime(_tmp_2);
                _item.setAdFinish(_tmpAdFinish);
                final Integer _tmpAnEventID;
                if (_cursor.isNull(_cursorIndexOfAnEventID)) {
                    _tmpAnEventID = null;
                } else {
                    _tmpAnEventID = _cursor.getInt(_cursorIndexOfAnEventID);
                }
                _item.setAnEventID(_tmpAnEventID);
                final Integer _tmpAnEventTypeID;
                if (_cursor.isNull(_cursorIndexOfAnEventTypeID)) {
                    _tmpAnEventTypeID = null;
                } else {
                    _tmpAnEventTypeID = _cursor.getInt(_cursorIndexOfAnEventTypeID);
                }
                _item.setAnEventTypeID(_tmpAnEventTypeID);
                final String _tmpAcEventDescription;
                _tmpAcEventDescription = _cursor.getString(_cursorIndexOfAcEventDescription);
                _item.setAcEventDescription(_tmpAcEventDescription);
                final String _tmpAcEventTypeName;
                _tmpAcEventTypeName = _cursor.getString(_cursorIndexOfAcEventTypeName);
                _item.setAcEventTypeName(_tmpAcEventTypeName);
                final String _tmpAcMessage;
                _tmpAcMessage = _cursor.getString(_cursorIndexOfAcMessage);
                _item.setAcMessage(_tmpAcMessage);
                final String _tmpAcSetOfAnimalType;
                _tmpAcSetOfAnimalType = _cursor.getString(_cursorIndexOfAcSetOfAnimalType);
                _item.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
                final String _tmpAcAnimal;
                _tmpAcAnimal = _cursor.getString(_cursorIndexOfAcAnimal);
                _item.setAcAnimal(_tmpAcAnimal);
                final String _tmpAcAnimalName;
                _tmpAcAnimalName = _cursor.getString(_cursorIndexOfAcAnimalName);
                _item.setAcAnimalName(_tmpAcAnimalName);
                final String _tmpAcSex;
                _tmpAcSex = _cursor.getString(_cursorIndexOfAcSex);
                _item.setAcSex(_tmpAcSex);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Double> getEventDays(DateTime startMonth, DateTime startNextMonth) {
        // The recursive CTE builds one row per day. It starts at the raw value bound for startMonth
        // and adds one day while the current date is before the day preceding startNextMonth, so the
        // last generated day is the day before startNextMonth. For example, if startNextMonth is 31
        // days after startMonth, the series holds 31 days with startNextMonth itself excluded.
        // Each finish is moved back one second, so an event ending exactly
        // at midnight does not mark the following day. The LEFT JOIN combined with "D.date IS NOT
        // NULL" keeps only days that hit an event, which is the same as an inner join. DISTINCT
        // folds repeated day numbers.
        final String _sql = "WITH RECURSIVE dates(date) AS (VALUES(?) UNION ALL SELECT date(date, '+1 day') FROM dates WHERE date < date(?, '-1 day')) SELECT  distinct(strftime('%d',D.date) )  as DayInMonthWithEvents FROM   tFA_Calendar C LEFT JOIN dates D ON strftime('%Y-%m-%d', D.date) BETWEEN strftime('%Y-%m-%d', C.adStart) AND strftime('%Y-%m-%d', datetime(C.adFinish, '-1 seconds'))  AND C.anEventTypeID != '26'WHERE D.date IS NOT NULL ORDER BY D.date";
        // The CTE's date() calls and the strftime in the join need the bound text to be a form
        // SQLite can parse; otherwise date() yields NULL, the recursion stops after its first row
        // and no day matches.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Index 1 binds the start of the series and index 2 binds the exclusive end startNextMonth.
        int _argIndex = 1;
        final String _tmp;
        _tmp = __converters.fromDateTimeToString(startMonth);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        // Set to 2 directly; it must match the second placeholder in the SQL, the one inside
        // date(?, '-1 day').
        _argIndex = 2;
        final String _tmp_1;
        _tmp_1 = __converters.fromDateTimeToString(startNextMonth);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp_1);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            // Rows arrive in ascending date order because of ORDER BY D.date, so the list runs
            // from the first day with an event to the last, for example 3.0, 4.0, 17.0.
            final List<Double> _result = new ArrayList<Double>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Double _item;
                // A NULL would come only from strftime failing on a date; it is kept as a null
                // element rather than dropped.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    // The column holds the two-digit day text from strftime('%d'), and getDouble
                    // lets SQLite convert it, so "07" comes back as 7.0.
                    _item = _cursor.getDouble(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Double> getEventDaysNonRecursive(DateTime startMonth, DateTime startNextMonth) {
        // BETWEEN compares the stored adStart text with the bound text, so it follows time order
        // only when the converter's format sorts that way. Both ends are inclusive, so an event
        // starting exactly at startNextMonth is counted too. With no ORDER BY, the order of the
        // day numbers is not fixed.
        final String _sql = "select distinct(strftime('%d',adStart) )  as DayInMonthWithEvents from tFA_Calendar \n" +
                "where adStart between ? and ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        final String _tmp;
        // Both bounds come from the same converter that wrote adStart, so the compared strings
        // share one format.
        _tmp = __converters.fromDateTimeToString(startMonth);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        final String _tmp_1;
        _tmp_1 = __converters.fromDateTimeToString(startNextMonth);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp_1);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final List<Double> _result = new ArrayList<Double>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Double _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    // Converts the two-digit day text to a number in the same way as getEventDays.
                    _item = _cursor.getDouble(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // As in the other reads, the cursor is closed and the query released even when reading
            // throws.
            _cursor.close();
            _statement.release();
        }
    }
}
