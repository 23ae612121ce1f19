package si.ralsaren.db_room.dao.livestock;

import android.arch.paging.DataSource;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.paging.LimitOffsetDataSource;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import si.ralsaren.db_room.converter.Converters;
import si.ralsaren.db_room.model.livestock.LiveStockRoom;

// Paged livestock queries: each builds its SQL, binds the arguments and maps cursor rows
// to LiveStockRoom objects.
public class LivestockDao_Impl implements LivestockDao {

  private final Converters converters = new Converters();
  private final RoomDatabase __db;

  /**
   * Return all live stock for weighing
   */
  @Override
  public DataSource.Factory<Integer, LiveStockRoom> getAllLivestockWeighing(final String holding,
      final String autoId, final String animalType, final DateTime time) {
    // Five placeholders in order: holding, auto ID twice, animal type, then the cut-off time. The
    // clause (acIsAutoID = ? OR ? = '') makes an empty auto ID match every row, while a null auto
    // ID makes both tests null, so no row passes that clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT anQId, acAnimal, acName, adDateBirth, acSetOfAnimalType, adDateOfElim, acBreed\nFROM tfa_livestock\nWHERE acHolding = ? AND (acIsAutoID = ? OR ? = '') AND acSetOfAnimalType = ? AND (adDateOfElim is null OR adDateOfElim >= ?)", 5);
    if (holding == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, holding);
    }
    // The auto ID is bound twice: once for the comparison and once for the empty check.
    if (autoId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, autoId);
    }
    // This must bind the same value as slot 2; if the two differ, the empty-string wildcard no
    // longer lines up with the comparison it is meant to bypass.
    if (autoId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, autoId);
    }
    if (animalType == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, animalType);
    }
    // The time goes through the same converter used when reading dates back, so the >= comparison
    // runs on strings in the stored format and only orders correctly if that format sorts
    // chronologically. A null time binds null, and then only rows with no elimination date pass.
    final String _tmpTime = converters.fromDateTimeToString(time);
    if (_tmpTime == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, _tmpTime);
    }
    // The statement is built once and shared by every data source this factory creates, so each
    // invalidation re-runs the same query with the same bound arguments.
    return new DataSource.Factory<Integer, LiveStockRoom>() {
      public LimitOffsetDataSource<LiveStockRoom> createDataSource() {
        // Observing tfa_livestock means any write to that table invalidates the current data
        // source and the paging library asks the factory for a new one.
        return new LimitOffsetDataSource<LiveStockRoom>(__db, _statement, false, "tfa_livestock") {
          @Override
          protected List<LiveStockRoom> convertRows(Cursor cursor) {
            // Column indexes are looked up once per page rather than per row;
            // getColumnIndexOrThrow fails fast if the SELECT list and these names drift apart.
            final int _cursorIndexOfAnQId = cursor.getColumnIndexOrThrow("anQId");
            final int _cursorIndexOfAcAnimal = cursor.getColumnIndexOrThrow("acAnimal");
            final int _cursorIndexOfAcName = cursor.getColumnIndexOrThrow("acName");
            final int _cursorIndexOfAdDateBirth = cursor.getColumnIndexOrThrow("adDateBirth");
            final int _cursorIndexOfAcSetOfAnimalType = cursor.getColumnIndexOrThrow("acSetOfAnimalType");
            final int _cursorIndexOfAdDateOfElim = cursor.getColumnIndexOrThrow("adDateOfElim");
            final int _cursorIndexOfAcBreed = cursor.getColumnIndexOrThrow("acBreed");
            // Sized from the cursor's row count, which for a limit/offset page is at most the page
            // size.
            final List<LiveStockRoom> _result = new ArrayList<LiveStockRoom>(cursor.getCount());
            while(cursor.moveToNext()) {
              final LiveStockRoom _item;
              _item = new LiveStockRoom();
              final int _tmpAnQId;
              // getInt on a null anQId yields 0, so a missing ID is indistinguishable from ID 0.
              _tmpAnQId = cursor.getInt(_cursorIndexOfAnQId);
              _item.setAnQId(_tmpAnQId);
              final String _tmpAcAnimal;
              _tmpAcAnimal = cursor.getString(_cursorIndexOfAcAnimal);
              _item.setAcAnimal(_tmpAcAnimal);
              final String _tmpAcName;
              _tmpAcName = cursor.getString(_cursorIndexOfAcName);
              _item.setAcName(_tmpAcName);
              final DateTime _tmpAdDateBirth;
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfAdDateBirth);
              // Dates are stored as strings and parsed back through the shared converter; a null
              // column reaches the converter as null.
              _tmpAdDateBirth = converters.fromStringToDateTime(_tmp);
              _item.setAdDateBirth(_tmpAdDateBirth);
              final String _tmpAcSetOfAnimalType;
              _tmpAcSetOfAnimalType = cursor.getString(_cursorIndexOfAcSetOfAnimalType);
              _item.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
              final DateTime _tmpAdDateOfElim;
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfAdDateOfElim);
              _tmpAdDateOfElim = converters.fromStringToDateTime(_tmp_1);
              _item.setAdDateOfElim(_tmpAdDateOfElim);
              final String _tmpAcBreed;
              _tmpAcBreed = cursor.getString(_cursorIndexOfAcBreed);
              _item.setAcBreed(_tmpAcBreed);
              _result.add(_item);
            }
            return _result;
          }
        };
      }

      @Override
      public DataSource<Integer, LiveStockRoom> create() {
        return createDataSource();
      }
    };
  }

  /**
   * Return the live stock whose animal IDs are in the given list
   */
  @Override
  public DataSource.Factory<Integer, LiveStockRoom> getAllLivestockWeighingBluetooth(final List<String> animalIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT anQId, acAnimal, acName, adDateBirth, acSetOfAnimalType, adDateOfElim, acBreed");
    _stringBuilder.append("\n");
    _stringBuilder.append("FROM tfa_livestock");
    _stringBuilder.append("\n");
    _stringBuilder.append("WHERE acAnimal IN (");
    // Throws NullPointerException if animalIds is null. One placeholder is generated per list
    // element, so a list of 3 yields "IN (?,?,?)" and 3 arguments.
    final int _inputSize = animalIds.size();
    // An empty list produces "IN ()", leaving the statement with no arguments to bind.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound in list order starting at index 1, matching the placeholders left to
    // right; duplicates are bound as given and a null element binds null, which IN never matches.
    for (String _item : animalIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return new DataSource.Factory<Integer, LiveStockRoom>() {
      public LimitOffsetDataSource<LiveStockRoom> createDataSource() {
        return new LimitOffsetDataSource<LiveStockRoom>(__db, _statement, false, "tfa_livestock") {
          @Override
          protected List<LiveStockRoom> convertRows(Cursor cursor) {
            final int _cursorIndexOfAnQId = cursor.getColumnIndexOrThrow("anQId");
            final int _cursorIndexOfAcAnimal = cursor.getColumnIndexOrThrow("acAnimal");
            final int _cursorIndexOfAcName = cursor.getColumnIndexOrThrow("acName");
            final int _cursorIndexOfAdDateBirth = cursor.getColumnIndexOrThrow("adDateBirth");
            final int _cursorIndexOfAcSetOfAnimalType = cursor.getColumnIndexOrThrow("acSetOfAnimalType");
            final int _cursorIndexOfAdDateOfElim = cursor.getColumnIndexOrThrow("adDateOfElim");
            final int _cursorIndexOfAcBreed = cursor.getColumnIndexOrThrow("acBreed");
            final List<LiveStockRoom> _result = new ArrayList<LiveStockRoom>(cursor.getCount());
            while(cursor.moveToNext()) {
              // Named _item_1 because _item is already the loop variable of the binding loop above
              // in this method's scope.
              final LiveStockRoom _item_1;
              _item_1 = new LiveStockRoom();
              final int _tmpAnQId;
              _tmpAnQId = cursor.getInt(_cursorIndexOfAnQId);
              _item_1.setAnQId(_tmpAnQId);
              final String _tmpAcAnimal;
              _tmpAcAnimal = cursor.getString(_cursorIndexOfAcAnimal);
              _item_1.setAcAnimal(_tmpAcAnimal);
              final String _tmpAcName;
              _tmpAcName = cursor.getString(_cursorIndexOfAcName);
              _item_1.setAcName(_tmpAcName);
              final DateTime _tmpAdDateBirth;
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfAdDateBirth);
              _tmpAdDateBirth = converters.fromStringToDateTime(_tmp);
              _item_1.setAdDateBirth(_tmpAdDateBirth);
              final String _tmpAcSetOfAnimalType;
              _tmpAcSetOfAnimalType = cursor.getString(_cursorIndexOfAcSetOfAnimalType);
              _item_1.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
              final DateTime _tmpAdDateOfElim;
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfAdDateOfElim);
              _tmpAdDateOfElim = converters.fromStringToDateTime(_tmp_1);
              _item_1.setAdDateOfElim(_tmpAdDateOfElim);
              final String _tmpAcBreed;
              _tmpAcBreed = cursor.getString(_cursorIndexOfAcBreed);
              _item_1.setAcBreed(_tmpAcBreed);
              _result.add(_item_1);
            }
            return _result;
          }
        };
      }

      @Override
      public DataSource<Integer, LiveStockRoom> create() {
        return createDataSource();
      }
    };
  }

}
