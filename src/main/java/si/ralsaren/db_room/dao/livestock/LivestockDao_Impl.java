package si.ralsaren.db_room.dao.livestock;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.util.StringUtil;
import java.util.List;

import si.ralsaren.db_room.converter.Converters;
import si.ralsaren.db_room.model.bluetooth.MarkedAnimalsForSession;
import si.ralsaren.db_room.model.livestock.FilterSelected;
import si.ralsaren.db_room.model.livestock.LiveStockRoom;
import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;
import java.util.ArrayList;
import java.util.Set;
import org.joda.time.DateTime;
import android.arch.paging.DataSource;
import android.arch.persistence.room.paging.LimitOffsetDataSource;
import si.ralsaren.farming.livestock.health.model.LivestockRoomOnTreatment;
import si.ralsaren.farming.livestock.Item.LivestockItemType;
import si.ralsaren.farming.livestock.Item.LivestockItem;

@SuppressWarnings("unchecked")
public class LivestockDao_Impl implements LivestockDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<LiveStockRoom> __insertionAdapterOfLiveStockRoom;

    /**
     * One Converters instance serves every date binding in this DAO.
     */
    private final Converters __converters = new Converters();

    public LivestockDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The insertion adapter is built once per DAO and reuses the statement it compiles from
        // createQuery for each insert.
        this.__insertionAdapterOfLiveStockRoom = new EntityInsertionAdapter<LiveStockRoom>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the parameter index of every field: the Nth column
                // takes the value bound at index N in bind below. There are 80 columns and 80
                // placeholders, so adding, removing or reordering a column means changing this
                // list, the placeholder count and every later index together. OR REPLACE means
                // that a row clashing with an existing one on a unique or primary key constraint
                // deletes the old row before the new one is inserted. It is not merged, so every
                // column of the old row is lost, including the session and filter columns.
                return "INSERT OR REPLACE INTO `tFA_LiveStock`(`anQId`,`acSex`,`acAnimal`,`acName`,`adDateBirth`,`acOrientation`,`acSetOfAnimalType`,`acBreed`,`acAnimalClassifName`,`acAnimalClassif`,`adDateOfElim`,`acGmid`,`acStatus`,`acGmidName`,`anMoveNoArrival`,`acMoveKeyArrival`,`acMothersFatherName`,`acMothersFatherSID`,`acMotherID`,`acMotherName`,`acBreedMother`,`adDateBirthMother`,`acFatherSID`,`acFatherID`,`acFatherName`,`acBreedFather`,`adDateBirthFather`,`acColorAtBirth`,`acBirthID`,`acHerdCode`,`acGenotype`,`acGMIDArrival`,`acMoveKeyElim`,`adDateMarking`,`adDateArrival`,`adRegDateCRG`,`acIsAutoID`,`acTypeArrival`,`acTypeArrivalName`,`acTypeOfElimName`,`animalStatusName`,`productionStatusName`,`healthStatusName`,`acStatusHealth`,`reproStatusName`,`orientationName`,`setOfFadnName`,`setOfFadnCode`,`adMoveDateArrival`,`anMovePriceArrival`,`anMovePriceElim`,`acIsHomeGmid`,`lactationCount`,`avgMilkDay`,`sumMilkKg`,`avgFatPercent`,`avgProteinPercent`,`anDateCalvExpected`,`anInseminIndex`,`avgDaysCalvToInsemin`,`avgDaysBetweenInsemin`,`avgDaysBetweenCalvings`,`daysBetweenLastCalvings`,`avgInseminCount`,`avgDaysPregnant`,`anCalfCount`,`anLiveCalfCount`,`anDeadCalfCount`,`anCalvingsPerYear`,`anFirstInseminDays_pig`,`anServiceDays_pig`,`anServiceInterval_pig`,`acHolding`,`homeGmid`,`acTransponderCode`,`session_id`,`animal_name`,`date_time`,`note`,`filter_ids`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LiveStockRoom value) {
                // The key is bound with no null check, so every inserted row always carries a
                // value for anQId. This is the column that deleteDeleted matches against.
                stmt.bindLong(1, value.getAnQId());
                if (value.getAcSex() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAcSex());
                }
                if (value.getAcAnimal() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAcAnimal());
                }
                if (value.getAcName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAcName());
                }
                // Dates are stored as text produced by the shared Converters instance. A null
                // date, or any date the converter turns into null, is stored as NULL rather than
                // as an empty string.
                final String _tmp = __converters.fromDateTimeToString(value.getAdDateBirth());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                if (value.getAcOrientation() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAcOrientation());
                }
                if (value.getAcSetOfAnimalType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAcSetOfAnimalType());
                }
                if (value.getAcBreed() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getAcBreed());
                }
                if (value.getAcAnimalClassifName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getAcAnimalClassifName());
                }
                if (value.getAcAnimalClassif() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getAcAnimalClassif());
                }
                final String _tmp_1 = __converters.fromDateTimeToString(value.getAdDateOfElim());
                if (_tmp_1 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp_1);
                }
                if (value.getAcGmid() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getAcGmid());
                }
                if (value.getAcStatus() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getAcStatus());
                }
                if (value.getAcGmidName() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getAcGmidName());
                }
                // Boxed numeric fields are written with bindLong and decimal fields with
                // bindDouble. A null value is stored as NULL, not as 0, so a missing value stays
                // distinguishable from a real zero.
                if (value.getAnMoveNoArrival() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.getAnMoveNoArrival());
                }
                if (value.getAcMoveKeyArrival() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getAcMoveKeyArrival());
                }
                if (value.getAcMothersFatherName() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getAcMothersFatherName());
                }
                if (value.getAcMothersFatherSID() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getAcMothersFatherSID());
                }
                if (value.getAcMotherID() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getAcMotherID());
                }
                if (value.getAcMotherName() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getAcMotherName());
                }
                if (value.getAcBreedMother() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getAcBreedMother());
                }
                final String _tmp_2 = __converters.fromDateTimeToString(value.getAdDateBirthMother());
                if (_tmp_2 == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, _tmp_2);
                }
                if (value.getAcFatherSID() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getAcFatherSID());
                }
                if (value.getAcFatherID() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getAcFatherID());
                }
                if (value.getAcFatherName() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getAcFatherName());
                }
                if (value.getAcBreedFather() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getAcBreedFather());
                }
                final String _tmp_3 = __converters.fromDateTimeToString(value.getAdDateBirthFather());
                if (_tmp_3 == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, _tmp_3);
                }
                if (value.getAcColorAtBirth() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getAcColorAtBirth());
                }
                if (value.getAcBirthID() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getAcBirthID());
                }
                if (value.getAcHerdCode() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getAcHerdCode());
                }
                if (value.getAcGenotype() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getAcGenotype());
                }
                if (value.getAcGMIDArrival() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getAcGMIDArrival());
                }
                if (value.getAcMoveKeyElim() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getAcMoveKeyElim());
                }
                final String _tmp_4 = __converters.fromDateTimeToString(value.getAdDateMarking());
                if (_tmp_4 == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, _tmp_4);
                }
                final String _tmp_5 = __converters.fromDateTimeToString(value.getAdDateArrival());
                if (_tmp_5 == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, _tmp_5);
                }
                final String _tmp_6 = __converters.fromDateTimeToString(value.getAdRegDateCRG());
                if (_tmp_6 == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, _tmp_6);
                }
                if (value.getAcIsAutoID() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.getAcIsAutoID());
                }
                if (value.getAcTypeArrival() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getAcTypeArrival());
                }
                if (value.getAcTypeArrivalName() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.getAcTypeArrivalName());
                }
                if (value.getAcTypeOfElimName() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getAcTypeOfElimName());
                }
                if (value.getAnimalStatusName() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindString(41, value.getAnimalStatusName());
                }
                if (value.getProductionStatusName() == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindString(42, value.getProductionStatusName());
                }
                if (value.getHealthStatusName() == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindString(43, value.getHealthStatusName());
                }
                if (value.getAcStatusHealth() == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindString(44, value.getAcStatusHealth());
                }
                if (value.getReproStatusName() == null) {
                    stmt.bindNull(45);
                } else {
                    stmt.bindString(45, value.getReproStatusName());
                }
                if (value.getOrientationName() == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindString(46, value.getOrientationName());
                }
                if (value.getSetOfFadnName() == null) {
                    stmt.bindNull(47);
                } else {
                    stmt.bindString(47, value.getSetOfFadnName());
                }
                if (value.getSetOfFadnCode() == null) {
                    stmt.bindNull(48);
                } else {
                    stmt.bindString(48, value.getSetOfFadnCode());
                }
                final String _tmp_7 = __converters.fromDateTimeToString(value.getAdMoveDateArrival());
                if (_tmp_7 == null) {
                    stmt.bindNull(49);
                } else {
                    stmt.bindString(49, _tmp_7);
                }
                if (value.getAnMovePriceArrival() == null) {
                    stmt.bindNull(50);
                } else {
                    stmt.bindLong(50, value.getAnMovePriceArrival());
                }
                if (value.getAnMovePriceElim() == null) {
                    stmt.bindNull(51);
                } else {
                    stmt.bindLong(51, value.getAnMovePriceElim());
                }
                if (value.getAcIsHomeGmid() == null) {
                    stmt.bindNull(52);
                } else {
                    stmt.bindString(52, value.getAcIsHomeGmid());
                }
                if (value.getLactationCount() == null) {
                    stmt.bindNull(53);
                } else {
                    stmt.bindLong(53, value.getLactationCount());
                }
                if (value.getAvgMilkDay() == null) {
                    stmt.bindNull(54);
                } else {
                    stmt.bindLong(54, value.getAvgMilkDay());
                }
                if (value.getSumMilkKg() == null) {
                    stmt.bindNull(55);
                } else {
                    stmt.bindDouble(55, value.getSumMilkKg());
                }
                if (value.getAvgFatPercent() == null) {
                    stmt.bindNull(56);
                } else {
                    stmt.bindDouble(56, value.getAvgFatPercent());
                }
                if (value.getAvgProteinPercent() == null) {
                    stmt.bindNull(57);
                } else {
                    stmt.bindDouble(57, value.getAvgProteinPercent());
                }
                // This field is bound as text even though its name starts with the prefix used by
                // the numeric fields. Code reading it back must therefore treat it as a string.
                if (value.getAnDateCalvExpected() == null) {
                    stmt.bindNull(58);
                } else {
                    stmt.bindString(58, value.getAnDateCalvExpected());
                }
                if (value.getAnInseminIndex() == null) {
                    stmt.bindNull(59);
                } else {
                    stmt.bindDouble(59, value.getAnInseminIndex());
                }
                if (value.getAvgDaysCalvToInsemin() == null) {
                    stmt.bindNull(60);
                } else {
                    stmt.bindLong(60, value.getAvgDaysCalvToInsemin());
                }
                if (value.getAvgDaysBetweenInsemin() == null) {
                    stmt.bindNull(61);
                } else {
                    stmt.bindLong(61, value.getAvgDaysBetweenInsemin());
                }
                if (value.getAvgDaysBetweenCalvings() == null) {
                    stmt.bindNull(62);
                } else {
                    stmt.bindLong(62, value.getAvgDaysBetweenCalvings());
                }
                if (value.getDaysBetweenLastCalvings() == null) {
                    stmt.bindNull(63);
                } else {
                    stmt.bindLong(63, value.getDaysBetweenLastCalvings());
                }
                if (value.getAvgInseminCount() == null) {
                    stmt.bindNull(64);
                } else {
                    stmt.bindLong(64, value.getAvgInseminCount());
                }
                if (value.getAvgDaysPregnant() == null) {
                    stmt.bindNull(65);
                } else {
                    stmt.bindLong(65, value.getAvgDaysPregnant());
                }
                if (value.getAnCalfCount() == null) {
                    stmt.bindNull(66);
                } else {
                    stmt.bindLong(66, value.getAnCalfCount());
                }
                if (value.getAnLiveCalfCount() == null) {
                    stmt.bindNull(67);
                } else {
                    stmt.bindLong(67, value.getAnLiveCalfCount());
                }
                if (value.getAnDeadCalfCount() == null) {
                    stmt.bindNull(68);
                } else {
                    stmt.bindLong(68, value.getAnDeadCalfCount());
                }
                if (value.getAnCalvingsPerYear() == null) {
                    stmt.bindNull(69);
                } else {
                    stmt.bindLong(69, value.getAnCalvingsPerYear());
                }
                if (value.getAnFirstInseminDays_pig() == null) {
                    stmt.bindNull(70);
                } else {
                    stmt.bindLong(70, value.getAnFirstInseminDays_pig());
                }
                if (value.getAnServiceDays_pig() == null) {
                    stmt.bindNull(71);
                } else {
                    stmt.bindLong(71, value.getAnServiceDays_pig());
                }
                if (value.getAnServiceInterval_pig() == null) {
                    stmt.bindNull(72);
                } else {
                    stmt.bindLong(72, value.getAnServiceInterval_pig());
                }
                if (value.getAcHolding() == null) {
                    stmt.bindNull(73);
                } else {
                    stmt.bindString(73, value.getAcHolding());
                }
                if (value.getHomeGmid() == null) {
                    stmt.bindNull(74);
                } else {
                    stmt.bindString(74, value.getHomeGmid());
                }
                // The transponder code follows the same null-to-NULL rule as the other text
                // columns.
                if(value.getAcTransponderCode() == null){
                    stmt.bindNull(75);
                } else {
                    stmt.bindString(75, value.getAcTransponderCode());
                }
                // MarkedAnimalsForSession is stored inline as columns 76 to 79, not as a separate
                // table. When the object is absent, all four of its columns are written as NULL,
                // so the stored row shows no session at all.
                final MarkedAnimalsForSession _tmpMarkedAnimalsForSession = value.getMarkedAnimalsForSession();
                if (_tmpMarkedAnimalsForSession != null) {
                    // session_id is bound with no null check, so when a session object is present
                    // this column always gets a numeric value.
                    stmt.bindLong(76, _tmpMarkedAnimalsForSession.getSession_id());
                    if (_tmpMarkedAnimalsForSession.getAnimal_name() == null) {
                        stmt.bindNull(77);
                    } else {
                        stmt.bindString(77, _tmpMarkedAnimalsForSession.getAnimal_name());
                    }
                    final String _tmp_8 = __converters.fromDateTimeToString(_tmpMarkedAnimalsForSession.getDate_time());
                    if (_tmp_8 == null) {
                        stmt.bindNull(78);
                    } else {
                        stmt.bindString(78, _tmp_8);
                    }
                    // The null check here is the reverse of the surrounding blocks, but the result
                    // is the same: a null note is stored as NULL.
                    if (_tmpMarkedAnimalsForSession.getNote() != null) {
                        stmt.bindString(79, _tmpMarkedAnimalsForSession.getNote());
                    } else {
                        stmt.bindNull(79);
                    }
                } else {
                    stmt.bindNull(76);
                    stmt.bindNull(77);
                    stmt.bindNull(78);
                    stmt.bindNull(79);
                }
                // FilterSelected is stored flattened into one text column, holding only its
                // getFilters string. A missing FilterSelected and one whose filters string is null
                // both give NULL, so the two cases cannot be told apart when read back.
                final FilterSelected _tmpFilter_ids = value.getFilter_ids();
                if (_tmpFilter_ids != null) {
                    if (_tmpFilter_ids.getFilters() != null) {
                        stmt.bindString(80, _tmpFilter_ids.getFilters());
                    } else {
                        stmt.bindNull(80);
                    }
                } else {
                    stmt.bindNull(80);
                }
            }
        };
    }

    /**
     * Deletes every livestock row whose anQId appears in animalIds. The SQL is built with exactly
     * one placeholder per list element. A very long list can exceed SQLite's limit on host
     * parameters, in which case compiling the statement fails. A null list throws when its size is
     * read.
     */
    @Override
    public void deleteDeleted(List<Integer> animalIds) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM tFA_LiveStock WHERE anQId IN (");
        final int _inputSize = animalIds.size();
        // The number of placeholders must equal the number of elements bound in the loop below.
        // For example, three ids give "IN (?,?,?)" bound at indices 1 to 3.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled and bound before the transaction starts. Only its execution
        // runs inside the transaction.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;

        // A null element is bound as NULL. NULL never equals anything in SQL, so such an element
        // removes no row; it only takes up a parameter slot. Duplicate ids are harmless because IN
        // matches each row only once.
        for (Integer item : animalIds) {
            if (item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, item);
            }
            _argIndex++;
        }
        // endTransaction in the finally block rolls the delete back unless
        // setTransactionSuccessful was reached. So if the delete throws, no rows are removed.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<LiveStockRoom>> getAllAnimalsByGmid(List<String> Gmid, String set_of_animal_type, String ac_animal_class) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM tFA_LiveStock WHERE acGmid IN (");
        final int _inputSize = Gmid.size();
        // One "?" is written per list element, so the SQL text changes with the list size and must
        // be built before the statement is acquired.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND acSetOfAnimalType = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND acAnimalClassif = ");
        _stringBuilder.append("?");
        // Only animals with no elimination date are returned, ordered by anQId so that every
        // re-query delivers the list in a stable order.
        _stringBuilder.append(" AND adDateOfElim IS NULL ORDER BY anQId");
        final String _sql = _stringBuilder.toString();
        // The argument count must match the placeholders in _sql exactly: one per Gmid plus the
        // two scalar filters. For example, two Gmids give 2 + 2 = 4 arguments.
        final int _argCount = 2 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // SQLite bind indexes start at 1, so the list elements occupy 1 to _inputSize in iteration
        // order.
        int _argIndex = 1;
        for (String _item : Gmid) {
            // A null element is bound as SQL NULL. Because "x IN (NULL)" is never true in SQL,
            // such an element matches no row rather than failing.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        // The scalar arguments come after all list placeholders, so their indexes are offset by
        // the list size; with three Gmids the animal type binds at index 4 and the class at index
        // 5.
        _argIndex = 1 + _inputSize;
        // A null animal type is bound as NULL, and "= NULL" is never true, so the query then
        // returns an empty list rather than ignoring the filter.
        if (set_of_animal_type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, set_of_animal_type);
        }
        _argIndex = 2 + _inputSize;
        // The same holds for a null animal class: it yields no rows rather than widening the
        // search.
        if (ac_animal_class == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, ac_animal_class);
        }
        // The query is run on demand and run again whenever the livestock table changes, so
        // observers receive a fresh list after each write to tFA_LiveStock.
        return new ComputableLiveData<List<si.ralsaren.db_room.model.livestock.LiveStockRoom>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<si.ralsaren.db_room.model.livestock.LiveStockRoom> compute() {
                // The observer is registered lazily on the first compute and only once; later
                // recomputations reuse it, which avoids piling up duplicate observers.
                if (_observer == null) {
                    // Only changes to tFA_LiveStock trigger a refresh, so the invalidation tracker
                    // must list this table name exactly as the query uses it.
                    _observer = new InvalidationTracker.Observer("tFA_LiveStock") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // invalidate() marks the data stale so compute() runs again and posts
                            // a new list to active observers.
                            invalidate();
                        }
                    };
                    // The observer is held weakly by the tracker and strongly through this field,
                    // so it stays registered as long as this LiveData object is reachable and no
                    // longer.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // The same bound statement is reused by every compute(), so its arguments are
                // fixed when the LiveData is created and do not follow later changes to the
                // caller's list.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Each column index is looked up by name once per query, not once per row;
                    // getColumnIndexOrThrow throws if a column is missing from the result, so a
                    // schema rename surfaces here rather than as silently wrong data.
                    final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    final int _cursorIndexOfAcSex = _cursor.getColumnIndexOrThrow("acSex");
                    final int _cursorIndexOfAcAnimal = _cursor.getColumnIndexOrThrow("acAnimal");
                    final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
                    final int _cursorIndexOfAdDateBirth = _cursor.getColumnIndexOrThrow("adDateBirth");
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
                    final int _cursorIndexOfAcMotherName = _cursor.getColumnIndexOrThrow("acMotherName");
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
                    final int _cursorIndexOfAnFirstInseminDays_pig = _cursor.getColumnIndexOrThrow("anFirstInseminDays_pig");
                    final int _cursorIndexOfAnServiceDays_pig = _cursor.getColumnIndexOrThrow("anServiceDays_pig");
                    final int _cursorIndexOfAnServiceInterval_pig = _cursor.getColumnIndexOrThrow("anServiceInterval_pig");
                    final int _cursorIndexOfAcHolding = _cursor.getColumnIndexOrThrow("acHolding");
                    final int _cursorIndexOfHomeGmid = _cursor.getColumnIndexOrThrow("homeGmid");
                    final int _cursorIndexOfAcTransponderCode = _cursor.getColumnIndexOrThrow("acTransponderCode");
                    // These columns belong to the embedded session object and the filter holder,
                    // and their names must stay distinct from the livestock columns or the lookups
                    // would resolve to the wrong column.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("session_id");
                    final int _cursorIndexOfAnimalName = _cursor.getColumnIndexOrThrow("animal_name");
                    final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date_time");
                    final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
                    final int _cursorIndexOfFilterIds = _cursor.getColumnIndexOrThrow("filter_ids");
                    // The list is presized to the row count; an empty result returns an empty
                    // list, never null.
                    final List<si.ralsaren.db_room.model.livestock.LiveStockRoom> _result = new ArrayList<si.ralsaren.db_room.model.livestock.LiveStockRoom>(_cursor.getCount());
                    // moveToNext starts before the first row, so every row, the first included, is
                    // read inside the loop.
                    while (_cursor.moveToNext()) {
                        final si.ralsaren.db_room.model.livestock.LiveStockRoom _item;
                        final MarkedAnimalsForSession _tmpMarkedAnimalsForSession;
                        // The session object is built only when at least one of session_id,
                        // animal_name, date_time and note is non-null; a row where all four are
                        // NULL gets a null MarkedAnimalsForSession, not an object full of nulls or
                        // zeroes.
                        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAnimalName) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfNote))) {
                            final int _tmpId;
                            // getInt returns 0 for a NULL session_id, so a row with a note but no
                            // session_id still gets a MarkedAnimalsForSession whose id is 0.
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                            final String _tmpAnimal_name;
                            _tmpAnimal_name = _cursor.getString(_cursorIndexOfAnimalName);
                            final DateTime _tmpDate_time;
                            final String _tmp;
                            _tmp = _cursor.getString(_cursorIndexOfDate);
                            // Dates are stored as text and parsed through the shared converter;
                            // what a NULL or malformed string turns into is decided by Converters,
                            // not here.
                            _tmpDate_time = __converters.fromStringToDateTime(_tmp);
                            final String _tmpNote;
                            _tmpNote = _cursor.getString(_cursorIndexOfNote);
                            _tmpMarkedAnimalsForSession = new MarkedAnimalsForSession(_tmpId,_tmpAnimal_name,_tmpDate_time,_tmpNote);
                        }  else  {
                            _tmpMarkedAnimalsForSession = null;
                        }
                        final FilterSelected _tmpFilterSelected;
                        // FilterSelected depends only on filter_ids: a NULL there leaves the
                        // filter null, while any non-null string, including an empty one, yields
                        // an object.
                        if (! (_cursor.isNull(_cursorIndexOfFilterIds))) {
                            _tmpFilterSelected = new FilterSelected();
                            final String _tmpFilters;
                            _tmpFilters = _cursor.getString(_cursorIndexOfFilterIds);
                            _tmpFilterSelected.setFilters(_tmpFilters);
                        }  else  {
                            _tmpFilterSelected = null;
                        }
                        // The livestock entity is filled through setters, whereas the session
                        // object goes through its constructor, so new entity fields need a
                        // matching setter to be read.
                        _item = new si.ralsaren.db_room.model.livestock.LiveStockRoom();
                        final int _tmpAnQId;
                        // anQId is read as a primitive int, so a NULL value would become 0 instead
                        // of null.
                        _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        _item.setAnQId(_tmpAnQId);
                        final String _tmpAcSex;
                        _tmpAcSex = _cursor.getString(_cursorIndexOfAcSex);
                        _item.setAcSex(_tmpAcSex);
                        final String _tmpAcAnimal;
                        _tmpAcAnimal = _cursor.getString(_cursorIndexOfAcAnimal);
                        _item.setAcAnimal(_tmpAcAnimal);
                        final String _tmpAcName;
                        _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                        _item.setAcName(_tmpAcName);
                        final DateTime _tmpAdDateBirth;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfAdDateBirth);
                        _tmpAdDateBirth = __converters.fromStringToDateTime(_tmp_1);
                        _item.setAdDateBirth(_tmpAdDateBirth);
                        final String _tmpAcOrientation;
                        _tmpAcOrientation = _cursor.getString(_cursorIndexOfAcOrientation);
                        _item.setAcOrientation(_tmpAcOrientation);
                        final String _tmpAcSetOfAnimalType;
                        _tmpAcSetOfAnimalType = _cursor.getString(_cursorIndexOfAcSetOfAnimalType);
                        _item.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
                        final String _tmpAcBreed;
                        _tmpAcBreed = _cursor.getString(_cursorIndexOfAcBreed);
                        _item.setAcBreed(_tmpAcBreed);
                        final String _tmpAcAnimalClassifName;
                        _tmpAcAnimalClassifName = _cursor.getString(_cursorIndexOfAcAnimalClassifName);
                        _item.setAcAnimalClassifName(_tmpAcAnimalClassifName);
                        final String _tmpAcAnimalClassif;
                        _tmpAcAnimalClassif = _cursor.getString(_cursorIndexOfAcAnimalClassif);
                        _item.setAcAnimalClassif(_tmpAcAnimalClassif);
                        final DateTime _tmpAdDateOfElim;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfAdDateOfElim);
                        _tmpAdDateOfElim = __converters.fromStringToDateTime(_tmp_2);
                        _item.setAdDateOfElim(_tmpAdDateOfElim);
                        final String _tmpAcGmid;
                        _tmpAcGmid = _cursor.getString(_cursorIndexOfAcGmid);
                        _item.setAcGmid(_tmpAcGmid);
                        final String _tmpAcStatus;
                        _tmpAcStatus = _cursor.getString(_cursorIndexOfAcStatus);
                        _item.setAcStatus(_tmpAcStatus);
                        final String _tmpAcGmidName;
                        _tmpAcGmidName = _cursor.getString(_cursorIndexOfAcGmidName);
                        _item.setAcGmidName(_tmpAcGmidName);
                        final Integer _tmpAnMoveNoArrival;
                        // Nullable numeric columns are checked with isNull first, because getInt
                        // would turn NULL into 0 and hide the difference between no value and
                        // zero.
                        if (_cursor.isNull(_cursorIndexOfAnMoveNoArrival)) {
                            _tmpAnMoveNoArrival = null;
                        } else {
                            _tmpAnMoveNoArrival = _cursor.getInt(_cursorIndexOfAnMoveNoArrival);
                        }
                        _item.setAnMoveNoArrival(_tmpAnMoveNoArrival);
                        final String _tmpAcMoveKeyArrival;
                        _tmpAcMoveKeyArrival = _cursor.getString(_cursorIndexOfAcMoveKeyArrival);
                        _item.setAcMoveKeyArrival(_tmpAcMoveKeyArrival);
                        final String _tmpAcMothersFatherName;
                        _tmpAcMothersFatherName = _cursor.getString(_cursorIndexOfAcMothersFatherName);
                        _item.setAcMothersFatherName(_tmpAcMothersFatherName);
                        final String _tmpAcMothersFatherSID;
                        _tmpAcMothersFatherSID = _cursor.getString(_cursorIndexOfAcMothersFatherSID);
                        _item.setAcMothersFatherSID(_tmpAcMothersFatherSID);
                        final String _tmpAcMotherID;
                        _tmpAcMotherID = _cursor.getString(_cursorIndexOfAcMotherID);
                        _item.setAcMotherID(_tmpAcMotherID);
                        final String _tmpAcMotherName;
                        _tmpAcMotherName = _cursor.getString(_cursorIndexOfAcMotherName);
                        _item.setAcMotherName(_tmpAcMotherName);
                        final String _tmpAcBreedMother;
                        _tmpAcBreedMother = _cursor.getString(_cursorIndexOfAcBreedMother);
                        _item.setAcBreedMother(_tmpAcBreedMother);
                        final DateTime _tmpAdDateBirthMother;
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfAdDateBirthMother);
                        _tmpAdDateBirthMother = __converters.fromStringToDateTime(_tmp_3);
                        _item.setAdDateBirthMother(_tmpAdDateBirthMother);
                        final String _tmpAcFatherSID;
                        _tmpAcFatherSID = _cursor.getString(_cursorIndexOfAcFatherSID);
                        _item.setAcFatherSID(_tmpAcFatherSID);
                        final String _tmpAcFatherID;
                        _tmpAcFatherID = _cursor.getString(_cursorIndexOfAcFatherID);
                        _item.setAcFatherID(_tmpAcFatherID);
                        final String _tmpAcFatherName;
                        _tmpAcFatherName = _cursor.getString(_cursorIndexOfAcFatherName);
                        _item.setAcFatherName(_tmpAcFatherName);
                        final String _tmpAcBreedFather;
                        _tmpAcBreedFather = _cursor.getString(_cursorIndexOfAcBreedFather);
                        _item.setAcBreedFather(_tmpAcBreedFather);
                        final DateTime _tmpAdDateBirthFather;
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfAdDateBirthFather);
                        _tmpAdDateBirthFather = __converters.fromStringToDateTime(_tmp_4);
                        _item.setAdDateBirthFather(_tmpAdDateBirthFather);
                        final String _tmpAcColorAtBirth;
                        _tmpAcColorAtBirth = _cursor.getString(_cursorIndexOfAcColorAtBirth);
                        _item.setAcColorAtBirth(_tmpAcColorAtBirth);
                        final String _tmpAcBirthID;
                        _tmpAcBirthID = _cursor.getString(_cursorIndexOfAcBirthID);
                        _item.setAcBirthID(_tmpAcBirthID);
                        final String _tmpAcHerdCode;
                        _tmpAcHerdCode = _cursor.getString(_cursorIndexOfAcHerdCode);
                        _item.setAcHerdCode(_tmpAcHerdCode);
                        final String _tmpAcGenotype;
                        _tmpAcGenotype = _cursor.getString(_cursorIndexOfAcGenotype);
                        _item.setAcGenotype(_tmpAcGenotype);
                        final String _tmpAcGMIDArrival;
                        _tmpAcGMIDArrival = _cursor.getString(_cursorIndexOfAcGMIDArrival);
                        _item.setAcGMIDArrival(_tmpAcGMIDArrival);
                        final String _tmpAcMoveKeyElim;
                        _tmpAcMoveKeyElim = _cursor.getString(_cursorIndexOfAcMoveKeyElim);
                        _item.setAcMoveKeyElim(_tmpAcMoveKeyElim);
                        final DateTime _tmpAdDateMarking;
                        final String _tmp_5;
                        _tmp_5 = _cursor.getString(_cursorIndexOfAdDateMarking);
                        _tmpAdDateMarking = __converters.fromStringToDateTime(_tmp_5);
                        _item.setAdDateMarking(_tmpAdDateMarking);
                        final DateTime _tmpAdDateArrival;
                        final String _tmp_6;
                        _tmp_6 = _cursor.getString(_cursorIndexOfAdDateArrival);
                        _tmpAdDateArrival = __converters.fromStringToDateTime(_tmp_6);
                        _item.setAdDateArrival(_tmpAdDateArrival);
                        final DateTime _tmpAdRegDateCRG;
                        final String _tmp_7;
                        _tmp_7 = _cursor.getString(_cursorIndexOfAdRegDateCRG);
                        _tmpAdRegDateCRG = __converters.fromStringToDateTime(_tmp_7);
                        _item.setAdRegDateCRG(_tmpAdRegDateCRG);
                        final String _tmpAcIsAutoID;
                        _tmpAcIsAutoID = _cursor.getString(_cursorIndexOfAcIsAutoID);
                        _item.setAcIsAutoID(_tmpAcIsAutoID);
                        final String _tmpAcTypeArrival;
                        _tmpAcTypeArrival = _cursor.getString(_cursorIndexOfAcTypeArrival);
                        _item.setAcTypeArrival(_tmpAcTypeArrival);
                        final String _tmpAcTypeArrivalName;
                        _tmpAcTypeArrivalName = _cursor.getString(_cursorIndexOfAcTypeArrivalName);
                        _item.setAcTypeArrivalName(_tmpAcTypeArrivalName);
                        final String _tmpAcTypeOfElimName;
                        _tmpAcTypeOfElimName = _cursor.getString(_cursorIndexOfAcTypeOfElimName);
                        _item.setAcTypeOfElimName(_tmpAcTypeOfElimName);
                        final String _tmpAnimalStatusName;
                        _tmpAnimalStatusName = _cursor.getString(_cursorIndexOfAnimalStatusName);
                        _item.setAnimalStatusName(_tmpAnimalStatusName);
                        final String _tmpProductionStatusName;
                        _tmpProductionStatusName = _cursor.getString(_cursorIndexOfProductionStatusName);
                        _item.setProductionStatusName(_tmpProductionStatusName);
                        final String _tmpHealthStatusName;
                        _tmpHealthStatusName = _cursor.getString(_cursorIndexOfHealthStatusName);
                        _item.setHealthStatusName(_tmpHealthStatusName);
                        final String _tmpAcStatusHealth;
                        _tmpAcStatusHealth = _cursor.getString(_cursorIndexOfAcStatusHealth);
                        _item.setAcStatusHealth(_tmpAcStatusHealth);
                        final String _tmpReproStatusName;
                        _tmpReproStatusName = _cursor.getString(_cursorIndexOfReproStatusName);
                        _item.setReproStatusName(_tmpReproStatusName);
                        final String _tmpOrientationName;
                        _tmpOrientationName = _cursor.getString(_cursorIndexOfOrientationName);
                        _item.setOrientationName(_tmpOrientationName);
                        final String _tmpSetOfFadnName;
                        _tmpSetOfFadnName = _cursor.getString(_cursorIndexOfSetOfFadnName);
                        _item.setSetOfFadnName(_tmpSetOfFadnName);
                        final String _tmpSetOfFadnCode;
                        _tmpSetOfFadnCode = _cursor.getString(_cursorIndexOfSetOfFadnCode);
                        _item.setSetOfFadnCode(_tmpSetOfFadnCode);
                        final DateTime _tmpAdMoveDateArrival;
                        final String _tmp_8;
                        _tmp_8 = _cursor.getString(_cursorIndexOfAdMoveDateArrival);
                        _tmpAdMoveDateArrival = __converters.fromStringToDateTime(_tmp_8);
                        _item.setAdMoveDateArrival(_tmpAdMoveDateArrival);
                        final Integer _tmpAnMovePriceArrival;
                        if (_cursor.isNull(_cursorIndexOfAnMovePriceArrival)) {
                            _tmpAnMovePriceArrival = null;
                        } else {
                            _tmpAnMovePriceArrival = _cursor.getInt(_cursorIndexOfAnMovePriceArrival);
                        }
                        _item.setAnMovePriceArrival(_tmpAnMovePriceArrival);
                        final Integer _tmpAnMovePriceElim;
                        if (_cursor.isNull(_cursorIndexOfAnMovePriceElim)) {
                            _tmpAnMovePriceElim = null;
                        } else {
                            _tmpAnMovePriceElim = _cursor.getInt(_cursorIndexOfAnMovePriceElim);
                        }
                        _item.setAnMovePriceElim(_tmpAnMovePriceElim);
                        final String _tmpAcIsHomeGmid;
                        _tmpAcIsHomeGmid = _cursor.getString(_cursorIndexOfAcIsHomeGmid);
                        _item.setAcIsHomeGmid(_tmpAcIsHomeGmid);
                        final Integer _tmpLactationCount;
                        if (_cursor.isNull(_cursorIndexOfLactationCount)) {
                            _tmpLactationCount = null;
                        } else {
                            _tmpLactationCount = _cursor.getInt(_cursorIndexOfLactationCount);
                        }
                        _item.setLactationCount(_tmpLactationCount);
                        final Integer _tmpAvgMilkDay;
                        if (_cursor.isNull(_cursorIndexOfAvgMilkDay)) {
                            _tmpAvgMilkDay = null;
                        } else {
                            _tmpAvgMilkDay = _cursor.getInt(_cursorIndexOfAvgMilkDay);
                        }
                        _item.setAvgMilkDay(_tmpAvgMilkDay);
                        // Milk and percentage figures are read as Double to keep fractions;
                        // reading them with getInt would drop the decimal part, for example 3.85
                        // would become 3.
                        final Double _tmpSumMilkKg;
                        if (_cursor.isNull(_cursorIndexOfSumMilkKg)) {
                            _tmpSumMilkKg = null;
                        } else {
                            _tmpSumMilkKg = _cursor.getDouble(_cursorIndexOfSumMilkKg);
                        }
                        _item.setSumMilkKg(_tmpSumMilkKg);
                        final Double _tmpAvgFatPercent;
                        if (_cursor.isNull(_cursorIndexOfAvgFatPercent)) {
                            _tmpAvgFatPercent = null;
                        } else {
                            _tmpAvgFatPercent = _cursor.getDouble(_cursorIndexOfAvgFatPercent);
                        }
                        _item.setAvgFatPercent(_tmpAvgFatPercent);
                        final Double _tmpAvgProteinPercent;
                        if (_cursor.isNull(_cursorIndexOfAvgProteinPercent)) {
                            _tmpAvgProteinPercent = null;
                        } else {
                            _tmpAvgProteinPercent = _cursor.getDouble(_cursorIndexOfAvgProteinPercent);
                        }
                        _item.setAvgProteinPercent(_tmpAvgProteinPercent);
                        // This value is kept as the raw string from the column; unlike the ad date
                        // fields, it is not passed through the date converter.
                        final String _tmpAnDateCalvExpected;
                        _tmpAnDateCalvExpected = _cursor.getString(_cursorIndexOfAnDateCalvExpected);
                        _item.setAnDateCalvExpected(_tmpAnDateCalvExpected);
                        // The index is read as a Double with a null check, so a missing value
                        // stays null rather than becoming 0.0.
                        final Double _tmpAnInseminIndex;
                        if (_cursor.isNull(_cursorIndexOfAnInseminIndex)) {
                            _tmpAnInseminIndex = null;
                        } else {
                            _tmpAnInseminIndex = _cursor.getDouble(_cursorIndexOfAnInseminIndex);
                        }
                        _item.setAnInseminIndex(_tmpAnInseminIndex);
                        final Integer _tmpAvgDaysCalvToInsemin;
                        if (_cursor.isNull(_cursorIndexOfAvgDaysCalvToInsemin)) {
                            _tmpAvgDaysCalvToInsemin = null;
                        } else {
                            _tmpAvgDaysCalvToInsemin = _cursor.getInt(_cursorIndexOfAvgDaysCalvToInsemin);
                        }
                        _item.setAvgDaysCalvToInsemin(_tmpAvgDaysCalvToInsemin);
                        final Integer _tmpAvgDaysBetweenInsemin;
                        if (_cursor.isNull(_cursorIndexOfAvgDaysBetweenInsemin)) {
                            _tmpAvgDaysBetweenInsemin = null;
                        } else {
                            _tmpAvgDaysBetweenInsemin = _cursor.getInt(_cursorIndexOfAvgDaysBetweenInsemin);
                        }
                        _item.setAvgDaysBetweenInsemin(_tmpAvgDaysBetweenInsemin);
                        final Integer _tmpAvgDaysBetweenCalvings;
                        if (_cursor.isNull(_cursorIndexOfAvgDaysBetweenCalvings)) {
                            _tmpAvgDaysBetweenCalvings = null;
                        } else {
                            _tmpAvgDaysBetweenCalvings = _cursor.getInt(_cursorIndexOfAvgDaysBetweenCalvings);
                        }
                        _item.setAvgDaysBetweenCalvings(_tmpAvgDaysBetweenCalvings);
                        final Integer _tmpDaysBetweenLastCalvings;
                        if (_cursor.isNull(_cursorIndexOfDaysBetweenLastCalvings)) {
                            _tmpDaysBetweenLastCalvings = null;
                        } else {
                            _tmpDaysBetweenLastCalvings = _cursor.getInt(_cursorIndexOfDaysBetweenLastCalvings);
                        }
                        _item.setDaysBetweenLastCalvings(_tmpDaysBetweenLastCalvings);
                        final Integer _tmpAvgInseminCount;
                        if (_cursor.isNull(_cursorIndexOfAvgInseminCount)) {
                            _tmpAvgInseminCount = null;
                        } else {
                            _tmpAvgInseminCount = _cursor.getInt(_cursorIndexOfAvgInseminCount);
                        }
                        _item.setAvgInseminCount(_tmpAvgInseminCount);
                        final Integer _tmpAvgDaysPregnant;
                        if (_cursor.isNull(_cursorIndexOfAvgDaysPregnant)) {
                            _tmpAvgDaysPregnant = null;
                        } else {
                            _tmpAvgDaysPregnant = _cursor.getInt(_cursorIndexOfAvgDaysPregnant);
                        }
                        _item.setAvgDaysPregnant(_tmpAvgDaysPregnant);
                        final Integer _tmpAnCalfCount;
                        if (_cursor.isNull(_cursorIndexOfAnCalfCount)) {
                            _tmpAnCalfCount = null;
                        } else {
                            _tmpAnCalfCount = _cursor.getInt(_cursorIndexOfAnCalfCount);
                        }
                        _item.setAnCalfCount(_tmpAnCalfCount);
                        final Integer _tmpAnLiveCalfCount;
                        if (_cursor.isNull(_cursorIndexOfAnLiveCalfCount)) {
                            _tmpAnLiveCalfCount = null;
                        } else {
                            _tmpAnLiveCalfCount = _cursor.getInt(_cursorIndexOfAnLiveCalfCount);
                        }
                        _item.setAnLiveCalfCount(_tmpAnLiveCalfCount);
                        final Integer _tmpAnDeadCalfCount;
                        if (_cursor.isNull(_cursorIndexOfAnDeadCalfCount)) {
                            _tmpAnDeadCalfCount = null;
                        } else {
                            _tmpAnDeadCalfCount = _cursor.getInt(_cursorIndexOfAnDeadCalfCount);
                        }
                        _item.setAnDeadCalfCount(_tmpAnDeadCalfCount);
                        final Integer _tmpAnCalvingsPerYear;
                        if (_cursor.isNull(_cursorIndexOfAnCalvingsPerYear)) {
                            _tmpAnCalvingsPerYear = null;
                        } else {
                            _tmpAnCalvingsPerYear = _cursor.getInt(_cursorIndexOfAnCalvingsPerYear);
                        }
                        _item.setAnCalvingsPerYear(_tmpAnCalvingsPerYear);
                        // The pig-specific counters follow the same nullable rule as the cattle
                        // ones, so rows for other animal types keep them null.
                        final Integer _tmpAnFirstInseminDays_pig;
                        if (_cursor.isNull(_cursorIndexOfAnFirstInseminDays_pig)) {
                            _tmpAnFirstInseminDays_pig = null;
                        } else {
                            _tmpAnFirstInseminDays_pig = _cursor.getInt(_cursorIndexOfAnFirstInseminDays_pig);
                        }
                        _item.setAnFirstInseminDays_pig(_tmpAnFirstInseminDays_pig);
                        final Integer _tmpAnServiceDays_pig;
                        if (_cursor.isNull(_cursorIndexOfAnServiceDays_pig)) {
                            _tmpAnServiceDays_pig = null;
                        } else {
                            _tmpAnServiceDays_pig = _cursor.getInt(_cursorIndexOfAnServiceDays_pig);
                        }
                        _item.setAnServiceDays_pig(_tmpAnServiceDays_pig);
                        final Integer _tmpAnServiceInterval_pig;
                        if (_cursor.isNull(_cursorIndexOfAnServiceInterval_pig)) {
                            _tmpAnServiceInterval_pig = null;
                        } else {
                            _tmpAnServiceInterval_pig = _cursor.getInt(_cursorIndexOfAnServiceInterval_pig);
                        }
                        _item.setAnServiceInterval_pig(_tmpAnServiceInterval_pig);
                        final String _tmpAcHolding;
                        _tmpAcHolding = _cursor.getString(_cursorIndexOfAcHolding);
                        _item.setAcHolding(_tmpAcHolding);
                        final String _tmpHomeGmid;
                        _tmpHomeGmid = _cursor.getString(_cursorIndexOfHomeGmid);
                        _item.setHomeGmid(_tmpHomeGmid);
                        final String _tmpAcTransponderCode;
                        _tmpAcTransponderCode = _cursor.getString(_cursorIndexOfAcTransponderCode);
                        _item.setAcTransponderCode(_tmpAcTransponderCode);
                        // The embedded objects are attached after the scalar fields; each may be
                        // null as decided above, and callers have to handle that.
                        _item.setMarkedAnimalsForSession(_tmpMarkedAnimalsForSession);
                        _item.setFilter_ids(_tmpFilterSelected);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed in finally, so it is released even when a column lookup
                    // or a conversion throws during the row mapping.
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
    public DataSource.Factory<Integer, LiveStockRoom> getAllAnimalsByGmidAndType(String gmid, String type, List<String> breeds) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM tFA_LiveStock WHERE acHolding = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND acSetOfAnimalType = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND acBreed IN (");
        final int _inputSize = breeds.size();
        // This writes one "?" per breed, so the SQL text changes with the list size. A null list
        // throws at size(). An empty list gives "IN ()", which SQLite accepts and which matches no
        // rows.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // ORDER BY anQId gives a stable row order, which limit/offset paging needs so pages
        // neither overlap nor skip rows. "adDateOfElim IS NULL" keeps only rows without an
        // elimination date.
        _stringBuilder.append(") AND adDateOfElim IS NULL ORDER BY anQId");
        final String _sql = _stringBuilder.toString();
        // The argument count must match the placeholders in the SQL. For example, with two breeds
        // it is 1 + 1 + 2 = 4: holding at index 1, type at 2, breeds at 3 and 4.
        final int _argCount = 1 + 1 + _inputSize;
        // The statement is bound once here and then shared by every data source the factory
        // creates. Parameters cannot differ between pages or between invalidations.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binding NULL makes the condition "acHolding = NULL", which SQL never treats as true. A
        // null gmid therefore returns no rows rather than ignoring the filter. The same holds for
        // a null type.
        if (gmid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, gmid);
        }
        _argIndex = 2;
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        // Breed parameters start at 3 because indices are 1-based and slots 1 and 2 hold gmid and
        // type. They are bound in list iteration order, which must match the placeholder order.
        int _argIndex2 = 3;
        for (String _item : breeds) {
            // A null breed is bound as NULL. It never equals any acBreed, so it adds no matches;
            // it only fills its placeholder slot.
            if (_item == null) {
                _statement.bindNull(_argIndex2);
            } else {
                _statement.bindString(_argIndex2, _item);
            }
            _argIndex2 ++;
        }
        // Each call to create() builds a new limit/offset source over the same bound statement.
        // That is how a fresh source replaces an invalidated one.
        return new DataSource.Factory<Integer, LiveStockRoom>() {
            public LimitOffsetDataSource<LiveStockRoom> createLimitOffsetSource() {
                // The source wraps the query with COUNT and LIMIT/OFFSET per page and watches the
                // table "tFA_LiveStock" for invalidation. Writes to any other table do not refresh
                // the paged list. The false argument runs page loads outside a transaction.
                return new LimitOffsetDataSource<LiveStockRoom>(__db, _statement, false, "tFA_LiveStock") {
                    @Override
                    protected List<LiveStockRoom> convertRows(Cursor cursor) {
                        // Column positions are looked up once per page, not once per row.
                        // getColumnIndexOrThrow throws if the table lacks any listed column, so a
                        // schema rename breaks every page load.
                        final int _cursorIndexOfAnQId = cursor.getColumnIndexOrThrow("anQId");
                        final int _cursorIndexOfAcSex = cursor.getColumnIndexOrThrow("acSex");
                        final int _cursorIndexOfAcAnimal = cursor.getColumnIndexOrThrow("acAnimal");
                        final int _cursorIndexOfAcName = cursor.getColumnIndexOrThrow("acName");
                        final int _cursorIndexOfAdDateBirth = cursor.getColumnIndexOrThrow("adDateBirth");
                        final int _cursorIndexOfAcOrientation = cursor.getColumnIndexOrThrow("acOrientation");
                        final int _cursorIndexOfAcSetOfAnimalType = cursor.getColumnIndexOrThrow("acSetOfAnimalType");
                        final int _cursorIndexOfAcBreed = cursor.getColumnIndexOrThrow("acBreed");
                        final int _cursorIndexOfAcAnimalClassifName = cursor.getColumnIndexOrThrow("acAnimalClassifName");
                        final int _cursorIndexOfAcAnimalClassif = cursor.getColumnIndexOrThrow("acAnimalClassif");
                        final int _cursorIndexOfAdDateOfElim = cursor.getColumnIndexOrThrow("adDateOfElim");
                        final int _cursorIndexOfAcGmid = cursor.getColumnIndexOrThrow("acGmid");
                        final int _cursorIndexOfAcStatus = cursor.getColumnIndexOrThrow("acStatus");
                        final int _cursorIndexOfAcGmidName = cursor.getColumnIndexOrThrow("acGmidName");
                        final int _cursorIndexOfAnMoveNoArrival = cursor.getColumnIndexOrThrow("anMoveNoArrival");
                        final int _cursorIndexOfAcMoveKeyArrival = cursor.getColumnIndexOrThrow("acMoveKeyArrival");
                        final int _cursorIndexOfAcMothersFatherName = cursor.getColumnIndexOrThrow("acMothersFatherName");
                        final int _cursorIndexOfAcMothersFatherSID = cursor.getColumnIndexOrThrow("acMothersFatherSID");
                        final int _cursorIndexOfAcMotherID = cursor.getColumnIndexOrThrow("acMotherID");
                        final int _cursorIndexOfAcMotherName = cursor.getColumnIndexOrThrow("acMotherName");
                        final int _cursorIndexOfAcBreedMother = cursor.getColumnIndexOrThrow("acBreedMother");
                        final int _cursorIndexOfAdDateBirthMother = cursor.getColumnIndexOrThrow("adDateBirthMother");
                        final int _cursorIndexOfAcFatherSID = cursor.getColumnIndexOrThrow("acFatherSID");
                        final int _cursorIndexOfAcFatherID = cursor.getColumnIndexOrThrow("acFatherID");
                        final int _cursorIndexOfAcFatherName = cursor.getColumnIndexOrThrow("acFatherName");
                        final int _cursorIndexOfAcBreedFather = cursor.getColumnIndexOrThrow("acBreedFather");
                        final int _cursorIndexOfAdDateBirthFather = cursor.getColumnIndexOrThrow("adDateBirthFather");
                        final int _cursorIndexOfAcColorAtBirth = cursor.getColumnIndexOrThrow("acColorAtBirth");
                        final int _cursorIndexOfAcBirthID = cursor.getColumnIndexOrThrow("acBirthID");
                        final int _cursorIndexOfAcHerdCode = cursor.getColumnIndexOrThrow("acHerdCode");
                        final int _cursorIndexOfAcGenotype = cursor.getColumnIndexOrThrow("acGenotype");
                        final int _cursorIndexOfAcGMIDArrival = cursor.getColumnIndexOrThrow("acGMIDArrival");
                        final int _cursorIndexOfAcMoveKeyElim = cursor.getColumnIndexOrThrow("acMoveKeyElim");
                        final int _cursorIndexOfAdDateMarking = cursor.getColumnIndexOrThrow("adDateMarking");
                        final int _cursorIndexOfAdDateArrival = cursor.getColumnIndexOrThrow("adDateArrival");
                        final int _cursorIndexOfAdRegDateCRG = cursor.getColumnIndexOrThrow("adRegDateCRG");
                        final int _cursorIndexOfAcIsAutoID = cursor.getColumnIndexOrThrow("acIsAutoID");
                        final int _cursorIndexOfAcTypeArrival = cursor.getColumnIndexOrThrow("acTypeArrival");
                        final int _cursorIndexOfAcTypeArrivalName = cursor.getColumnIndexOrThrow("acTypeArrivalName");
                        final int _cursorIndexOfAcTypeOfElimName = cursor.getColumnIndexOrThrow("acTypeOfElimName");
                        final int _cursorIndexOfAnimalStatusName = cursor.getColumnIndexOrThrow("animalStatusName");
                        final int _cursorIndexOfProductionStatusName = cursor.getColumnIndexOrThrow("productionStatusName");
                        final int _cursorIndexOfHealthStatusName = cursor.getColumnIndexOrThrow("healthStatusName");
                        final int _cursorIndexOfAcStatusHealth = cursor.getColumnIndexOrThrow("acStatusHealth");
                        final int _cursorIndexOfReproStatusName = cursor.getColumnIndexOrThrow("reproStatusName");
                        final int _cursorIndexOfOrientationName = cursor.getColumnIndexOrThrow("orientationName");
                        final int _cursorIndexOfSetOfFadnName = cursor.getColumnIndexOrThrow("setOfFadnName");
                        final int _cursorIndexOfSetOfFadnCode = cursor.getColumnIndexOrThrow("setOfFadnCode");
                        final int _cursorIndexOfAdMoveDateArrival = cursor.getColumnIndexOrThrow("adMoveDateArrival");
                        final int _cursorIndexOfAnMovePriceArrival = cursor.getColumnIndexOrThrow("anMovePriceArrival");
                        final int _cursorIndexOfAnMovePriceElim = cursor.getColumnIndexOrThrow("anMovePriceElim");
                        final int _cursorIndexOfAcIsHomeGmid = cursor.getColumnIndexOrThrow("acIsHomeGmid");
                        final int _cursorIndexOfLactationCount = cursor.getColumnIndexOrThrow("lactationCount");
                        final int _cursorIndexOfAvgMilkDay = cursor.getColumnIndexOrThrow("avgMilkDay");
                        final int _cursorIndexOfSumMilkKg = cursor.getColumnIndexOrThrow("sumMilkKg");
                        final int _cursorIndexOfAvgFatPercent = cursor.getColumnIndexOrThrow("avgFatPercent");
                        final int _cursorIndexOfAvgProteinPercent = cursor.getColumnIndexOrThrow("avgProteinPercent");
                        final int _cursorIndexOfAnDateCalvExpected = cursor.getColumnIndexOrThrow("anDateCalvExpected");
                        final int _cursorIndexOfAnInseminIndex = cursor.getColumnIndexOrThrow("anInseminIndex");
                        final int _cursorIndexOfAvgDaysCalvToInsemin = cursor.getColumnIndexOrThrow("avgDaysCalvToInsemin");
                        final int _cursorIndexOfAvgDaysBetweenInsemin = cursor.getColumnIndexOrThrow("avgDaysBetweenInsemin");
                        final int _cursorIndexOfAvgDaysBetweenCalvings = cursor.getColumnIndexOrThrow("avgDaysBetweenCalvings");
                        final int _cursorIndexOfDaysBetweenLastCalvings = cursor.getColumnIndexOrThrow("daysBetweenLastCalvings");
                        final int _cursorIndexOfAvgInseminCount = cursor.getColumnIndexOrThrow("avgInseminCount");
                        final int _cursorIndexOfAvgDaysPregnant = cursor.getColumnIndexOrThrow("avgDaysPregnant");
                        final int _cursorIndexOfAnCalfCount = cursor.getColumnIndexOrThrow("anCalfCount");
                        final int _cursorIndexOfAnLiveCalfCount = cursor.getColumnIndexOrThrow("anLiveCalfCount");
                        final int _cursorIndexOfAnDeadCalfCount = cursor.getColumnIndexOrThrow("anDeadCalfCount");
                        final int _cursorIndexOfAnCalvingsPerYear = cursor.getColumnIndexOrThrow("anCalvingsPerYear");
                        final int _cursorIndexOfAnFirstInseminDaysPig = cursor.getColumnIndexOrThrow("anFirstInseminDays_pig");
                        final int _cursorIndexOfAnServiceDaysPig = cursor.getColumnIndexOrThrow("anServiceDays_pig");
                        final int _cursorIndexOfAnServiceIntervalPig = cursor.getColumnIndexOrThrow("anServiceInterval_pig");
                        final int _cursorIndexOfAcHolding = cursor.getColumnIndexOrThrow("acHolding");
                        final int _cursorIndexOfHomeGmid = cursor.getColumnIndexOrThrow("homeGmid");
                        final int _cursorIndexOfAcTransponderCode = cursor.getColumnIndexOrThrow("acTransponderCode");
                        final int _cursorIndexOfSessionId = cursor.getColumnIndexOrThrow("session_id");
                        final int _cursorIndexOfAnimalName = cursor.getColumnIndexOrThrow("animal_name");
                        final int _cursorIndexOfDateTime = cursor.getColumnIndexOrThrow("date_time");
                        final int _cursorIndexOfNote = cursor.getColumnIndexOrThrow("note");
                        final int _cursorIndexOfFilterIds = cursor.getColumnIndexOrThrow("filter_ids");
                        // The initial capacity is the row count of this page's cursor, which is at
                        // most the page size.
                        final List<LiveStockRoom> _result = new ArrayList<LiveStockRoom>(cursor.getCount());
                        // moveToNext starts before the first row, so the loop covers every row of
                        // the page; an empty cursor yields an empty list.
                        while(cursor.moveToNext()) {
                            final MarkedAnimalsForSession _tmpMarkedAnimalsForSession;
                            // The embedded MarkedAnimalsForSession is null only when all four of
                            // its columns are null. If any one is present, the object is built,
                            // and a null session_id then reads as 0 through getInt.
                            if (! (cursor.isNull(_cursorIndexOfSessionId) && cursor.isNull(_cursorIndexOfAnimalName) && cursor.isNull(_cursorIndexOfDateTime) && cursor.isNull(_cursorIndexOfNote))) {
                                final int _tmpSession_id;
                                _tmpSession_id = cursor.getInt(_cursorIndexOfSessionId);
                                final String _tmpAnimal_name;
                                _tmpAnimal_name = cursor.getString(_cursorIndexOfAnimalName);
                                final DateTime _tmpDate_time;
                                final String _tmp;
                                _tmp = cursor.getString(_cursorIndexOfDateTime);
                                _tmpDate_time = __converters.fromStringToDateTime(_tmp);
                                final String _tmpNote;
                                _tmpNote = cursor.getString(_cursorIndexOfNote);
                                _tmpMarkedAnimalsForSession = new MarkedAnimalsForSession(_tmpSession_id,_tmpAnimal_name,_tmpDate_time,_tmpNote);
                            }  else  {
                                _tmpMarkedAnimalsForSession = null;
                            }
                            final FilterSelected _tmpFilter_ids;
                            // FilterSelected is created only when filter_ids is non-null.
                            // Otherwise the item carries null rather than an empty filter.
                            if (! cursor.isNull(_cursorIndexOfFilterIds)) {
                                _tmpFilter_ids = new FilterSelected();
                                final String _tmpFilters;
                                _tmpFilters = cursor.getString(_cursorIndexOfFilterIds);
                                _tmpFilter_ids.setFilters(_tmpFilters);
                            }  else  {
                                _tmpFilter_ids = null;
                            }
                            final LiveStockRoom _item;
                            _item = new LiveStockRoom();
                            final int _tmpAnQId;
                            // anQId is read as a primitive int, so a NULL in that column becomes 0
                            // instead of null.
                            _tmpAnQId = cursor.getInt(_cursorIndexOfAnQId);
                            _item.setAnQId(_tmpAnQId);
                            final String _tmpAcSex;
                            _tmpAcSex = cursor.getString(_cursorIndexOfAcSex);
                            _item.setAcSex(_tmpAcSex);
                            final String _tmpAcAnimal;
                            _tmpAcAnimal = cursor.getString(_cursorIndexOfAcAnimal);
                            _item.setAcAnimal(_tmpAcAnimal);
                            final String _tmpAcName;
                            _tmpAcName = cursor.getString(_cursorIndexOfAcName);
                            _item.setAcName(_tmpAcName);
                            final DateTime _tmpAdDateBirth;
                            final String _tmp_1;
                            _tmp_1 = cursor.getString(_cursorIndexOfAdDateBirth);
                            // Date columns are stored as text and turned into DateTime by the
                            // shared converter. Whatever it returns for a null or malformed string
                            // is stored on the item unchanged.
                            _tmpAdDateBirth = __converters.fromStringToDateTime(_tmp_1);
                            _item.setAdDateBirth(_tmpAdDateBirth);
                            final String _tmpAcOrientation;
                            _tmpAcOrientation = cursor.getString(_cursorIndexOfAcOrientation);
                            _item.setAcOrientation(_tmpAcOrientation);
                            final String _tmpAcSetOfAnimalType;
                            _tmpAcSetOfAnimalType = cursor.getString(_cursorIndexOfAcSetOfAnimalType);
                            _item.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
                            final String _tmpAcBreed;
                            _tmpAcBreed = cursor.getString(_cursorIndexOfAcBreed);
                            _item.setAcBreed(_tmpAcBreed);
                            final String _tmpAcAnimalClassifName;
                            _tmpAcAnimalClassifName = cursor.getString(_cursorIndexOfAcAnimalClassifName);
                            _item.setAcAnimalClassifName(_tmpAcAnimalClassifName);
                            final String _tmpAcAnimalClassif;
                            _tmpAcAnimalClassif = cursor.getString(_cursorIndexOfAcAnimalClassif);
                            _item.setAcAnimalClassif(_tmpAcAnimalClassif);
                            final DateTime _tmpAdDateOfElim;
                            final String _tmp_2;
                            _tmp_2 = cursor.getString(_cursorIndexOfAdDateOfElim);
                            _tmpAdDateOfElim = __converters.fromStringToDateTime(_tmp_2);
                            _item.setAdDateOfElim(_tmpAdDateOfElim);
                            final String _tmpAcGmid;
                            _tmpAcGmid = cursor.getString(_cursorIndexOfAcGmid);
                            _item.setAcGmid(_tmpAcGmid);
                            final String _tmpAcStatus;
                            _tmpAcStatus = cursor.getString(_cursorIndexOfAcStatus);
                            _item.setAcStatus(_tmpAcStatus);
                            final String _tmpAcGmidName;
                            _tmpAcGmidName = cursor.getString(_cursorIndexOfAcGmidName);
                            _item.setAcGmidName(_tmpAcGmidName);
                            final Integer _tmpAnMoveNoArrival;
                            // Nullable numeric columns are checked with isNull first because
                            // getInt returns 0 for NULL. That would make "missing" and "zero"
                            // indistinguishable. The same pattern applies to every Integer and
                            // Double field below.
                            if (cursor.isNull(_cursorIndexOfAnMoveNoArrival)) {
                                _tmpAnMoveNoArrival = null;
                            } else {
                                _tmpAnMoveNoArrival = cursor.getInt(_cursorIndexOfAnMoveNoArrival);
                            }
                            _item.setAnMoveNoArrival(_tmpAnMoveNoArrival);
                            final String _tmpAcMoveKeyArrival;
                            _tmpAcMoveKeyArrival = cursor.getString(_cursorIndexOfAcMoveKeyArrival);
                            _item.setAcMoveKeyArrival(_tmpAcMoveKeyArrival);
                            final String _tmpAcMothersFatherName;
                            _tmpAcMothersFatherName = cursor.getString(_cursorIndexOfAcMothersFatherName);
                            _item.setAcMothersFatherName(_tmpAcMothersFatherName);
                            final String _tmpAcMothersFatherSID;
                            _tmpAcMothersFatherSID = cursor.getString(_cursorIndexOfAcMothersFatherSID);
                            _item.setAcMothersFatherSID(_tmpAcMothersFatherSID);
                            final String _tmpAcMotherID;
                            _tmpAcMotherID = cursor.getString(_cursorIndexOfAcMotherID);
                            _item.setAcMotherID(_tmpAcMotherID);
                            final String _tmpAcMotherName;
                            _tmpAcMotherName = cursor.getString(_cursorIndexOfAcMotherName);
                            _item.setAcMotherName(_tmpAcMotherName);
                            final String _tmpAcBreedMother;
                            _tmpAcBreedMother = cursor.getString(_cursorIndexOfAcBreedMother);
                            _item.setAcBreedMother(_tmpAcBreedMother);
                            final DateTime _tmpAdDateBirthMother;
                            final String _tmp_3;
                            _tmp_3 = cursor.getString(_cursorIndexOfAdDateBirthMother);
                            _tmpAdDateBirthMother = __converters.fromStringToDateTime(_tmp_3);
                            _item.setAdDateBirthMother(_tmpAdDateBirthMother);
                            final String _tmpAcFatherSID;
                            _tmpAcFatherSID = cursor.getString(_cursorIndexOfAcFatherSID);
                            _item.setAcFatherSID(_tmpAcFatherSID);
                            final String _tmpAcFatherID;
                            _tmpAcFatherID = cursor.getString(_cursorIndexOfAcFatherID);
                            _item.setAcFatherID(_tmpAcFatherID);
                            final String _tmpAcFatherName;
                            _tmpAcFatherName = cursor.getString(_cursorIndexOfAcFatherName);
                            _item.setAcFatherName(_tmpAcFatherName);
                            final String _tmpAcBreedFather;
                            _tmpAcBreedFather = cursor.getString(_cursorIndexOfAcBreedFather);
                            _item.setAcBreedFather(_tmpAcBreedFather);
                            final DateTime _tmpAdDateBirthFather;
                            final String _tmp_4;
                            _tmp_4 = cursor.getString(_cursorIndexOfAdDateBirthFather);
                            _tmpAdDateBirthFather = __converters.fromStringToDateTime(_tmp_4);
                            _item.setAdDateBirthFather(_tmpAdDateBirthFather);
                            final String _tmpAcColorAtBirth;
                            _tmpAcColorAtBirth = cursor.getString(_cursorIndexOfAcColorAtBirth);
                            _item.setAcColorAtBirth(_tmpAcColorAtBirth);
                            final String _tmpAcBirthID;
                            _tmpAcBirthID = cursor.getString(_cursorIndexOfAcBirthID);
                            _item.setAcBirthID(_tmpAcBirthID);
                            final String _tmpAcHerdCode;
                            _tmpAcHerdCode = cursor.getString(_cursorIndexOfAcHerdCode);
                            _item.setAcHerdCode(_tmpAcHerdCode);
                            final String _tmpAcGenotype;
                            _tmpAcGenotype = cursor.getString(_cursorIndexOfAcGenotype);
                            _item.setAcGenotype(_tmpAcGenotype);
                            final String _tmpAcGMIDArrival;
                            _tmpAcGMIDArrival = cursor.getString(_cursorIndexOfAcGMIDArrival);
                            _item.setAcGMIDArrival(_tmpAcGMIDArrival);
                            final String _tmpAcMoveKeyElim;
                            _tmpAcMoveKeyElim = cursor.getString(_cursorIndexOfAcMoveKeyElim);
                            _item.setAcMoveKeyElim(_tmpAcMoveKeyElim);
                            final DateTime _tmpAdDateMarking;
                            final String _tmp_5;
                            _tmp_5 = cursor.getString(_cursorIndexOfAdDateMarking);
                            _tmpAdDateMarking = __converters.fromStringToDateTime(_tmp_5);
                            _item.setAdDateMarking(_tmpAdDateMarking);
                            final DateTime _tmpAdDateArrival;
                            final String _tmp_6;
                            _tmp_6 = cursor.getString(_cursorIndexOfAdDateArrival);
                            _tmpAdDateArrival = __converters.fromStringToDateTime(_tmp_6);
                            _item.setAdDateArrival(_tmpAdDateArrival);
                            final DateTime _tmpAdRegDateCRG;
                            final String _tmp_7;
                            _tmp_7 = cursor.getString(_cursorIndexOfAdRegDateCRG);
                            _tmpAdRegDateCRG = __converters.fromStringToDateTime(_tmp_7);
                            _item.setAdRegDateCRG(_tmpAdRegDateCRG);
                            final String _tmpAcIsAutoID;
                            _tmpAcIsAutoID = cursor.getString(_cursorIndexOfAcIsAutoID);
                            _item.setAcIsAutoID(_tmpAcIsAutoID);
                            final String _tmpAcTypeArrival;
                            _tmpAcTypeArrival = cursor.getString(_cursorIndexOfAcTypeArrival);
                            _item.setAcTypeArrival(_tmpAcTypeArrival);
                            final String _tmpAcTypeArrivalName;
                            _tmpAcTypeArrivalName = cursor.getString(_cursorIndexOfAcTypeArrivalName);
                            _item.setAcTypeArrivalName(_tmpAcTypeArrivalName);
                            final String _tmpAcTypeOfElimName;
                            _tmpAcTypeOfElimName = cursor.getString(_cursorIndexOfAcTypeOfElimName);
                            _item.setAcTypeOfElimName(_tmpAcTypeOfElimName);
                            final String _tmpAnimalStatusName;
                            _tmpAnimalStatusName = cursor.getString(_cursorIndexOfAnimalStatusName);
                            _item.setAnimalStatusName(_tmpAnimalStatusName);
                            final String _tmpProductionStatusName;
                            _tmpProductionStatusName = cursor.getString(_cursorIndexOfProductionStatusName);
                            _item.setProductionStatusName(_tmpProductionStatusName);
                            final String _tmpHealthStatusName;
                            _tmpHealthStatusName = cursor.getString(_cursorIndexOfHealthStatusName);
                            _item.setHealthStatusName(_tmpHealthStatusName);
                            final String _tmpAcStatusHealth;
                            _tmpAcStatusHealth = cursor.getString(_cursorIndexOfAcStatusHealth);
                            _item.setAcStatusHealth(_tmpAcStatusHealth);
                            final String _tmpReproStatusName;
                            _tmpReproStatusName = cursor.getString(_cursorIndexOfReproStatusName);
                            _item.setReproStatusName(_tmpReproStatusName);
                            final String _tmpOrientationName;
                            _tmpOrientationName = cursor.getString(_cursorIndexOfOrientationName);
                            _item.setOrientationName(_tmpOrientationName);
                            final String _tmpSetOfFadnName;
                            _tmpSetOfFadnName = cursor.getString(_cursorIndexOfSetOfFadnName);
                            _item.setSetOfFadnName(_tmpSetOfFadnName);
                            final String _tmpSetOfFadnCode;
                            _tmpSetOfFadnCode = cursor.getString(_cursorIndexOfSetOfFadnCode);
                            _item.setSetOfFadnCode(_tmpSetOfFadnCode);
                            final DateTime _tmpAdMoveDateArrival;
                            final String _tmp_8;
                            _tmp_8 = cursor.getString(_cursorIndexOfAdMoveDateArrival);
                            _tmpAdMoveDateArrival = __converters.fromStringToDateTime(_tmp_8);
                            _item.setAdMoveDateArrival(_tmpAdMoveDateArrival);
                            final Integer _tmpAnMovePriceArrival;
                            if (cursor.isNull(_cursorIndexOfAnMovePriceArrival)) {
                                _tmpAnMovePriceArrival = null;
                            } else {
                                _tmpAnMovePriceArrival = cursor.getInt(_cursorIndexOfAnMovePriceArrival);
                            }
                            _item.setAnMovePriceArrival(_tmpAnMovePriceArrival);
                            final Integer _tmpAnMovePriceElim;
                            if (cursor.isNull(_cursorIndexOfAnMovePriceElim)) {
                                _tmpAnMovePriceElim = null;
                            } else {
                                _tmpAnMovePriceElim = cursor.getInt(_cursorIndexOfAnMovePriceElim);
                            }
                            _item.setAnMovePriceElim(_tmpAnMovePriceElim);
                            final String _tmpAcIsHomeGmid;
                            _tmpAcIsHomeGmid = cursor.getString(_cursorIndexOfAcIsHomeGmid);
                            _item.setAcIsHomeGmid(_tmpAcIsHomeGmid);
                            final Integer _tmpLactationCount;
                            if (cursor.isNull(_cursorIndexOfLactationCount)) {
                                _tmpLactationCount = null;
                            } else {
                                _tmpLactationCount = cursor.getInt(_cursorIndexOfLactationCount);
                            }
                            _item.setLactationCount(_tmpLactationCount);
                            final Integer _tmpAvgMilkDay;
                            if (cursor.isNull(_cursorIndexOfAvgMilkDay)) {
                                _tmpAvgMilkDay = null;
                            } else {
                                _tmpAvgMilkDay = cursor.getInt(_cursorIndexOfAvgMilkDay);
                            }
                            _item.setAvgMilkDay(_tmpAvgMilkDay);
                            final Double _tmpSumMilkKg;
                            if (cursor.isNull(_cursorIndexOfSumMilkKg)) {
                                _tmpSumMilkKg = null;
                            } else {
                                _tmpSumMilkKg = cursor.getDouble(_cursorIndexOfSumMilkKg);
                            }
                            _item.setSumMilkKg(_tmpSumMilkKg);
                            final Double _tmpAvgFatPercent;
                            if (cursor.isNull(_cursorIndexOfAvgFatPercent)) {
                                _tmpAvgFatPercent = null;
                            } else {
                                _tmpAvgFatPercent = cursor.getDouble(_cursorIndexOfAvgFatPercent);
                            }
                            _item.setAvgFatPercent(_tmpAvgFatPercent);
                            final Double _tmpAvgProteinPercent;
                            if (cursor.isNull(_cursorIndexOfAvgProteinPercent)) {
                                _tmpAvgProteinPercent = null;
                            } else {
                                _tmpAvgProteinPercent = cursor.getDouble(_cursorIndexOfAvgProteinPercent);
                            }
                            _item.setAvgProteinPercent(_tmpAvgProteinPercent);
                            // This column is read as text and stored without conversion, unlike
                            // the DateTime columns.
                            final String _tmpAnDateCalvExpected;
                            _tmpAnDateCalvExpected = cursor.getString(_cursorIndexOfAnDateCalvExpected);
                            _item.setAnDateCalvExpected(_tmpAnDateCalvExpected);
                            final Double _tmpAnInseminIndex;
                            if (cursor.isNull(_cursorIndexOfAnInseminIndex)) {
                                _tmpAnInseminIndex = null;
                            } else {
                                _tmpAnInseminIndex = cursor.getDouble(_cursorIndexOfAnInseminIndex);
                            }
                            _item.setAnInseminIndex(_tmpAnInseminIndex);
                            final Integer _tmpAvgDaysCalvToInsemin;
                            if (cursor.isNull(_cursorIndexOfAvgDaysCalvToInsemin)) {
                                _tmpAvgDaysCalvToInsemin = null;
                            } else {
                                _tmpAvgDaysCalvToInsemin = cursor.getInt(_cursorIndexOfAvgDaysCalvToInsemin);
                            }
                            _item.setAvgDaysCalvToInsemin(_tmpAvgDaysCalvToInsemin);
                            final Integer _tmpAvgDaysBetweenInsemin;
                            if (cursor.isNull(_cursorIndexOfAvgDaysBetweenInsemin)) {
                                _tmpAvgDaysBetweenInsemin = null;
                            } else {
                                _tmpAvgDaysBetweenInsemin = cursor.getInt(_cursorIndexOfAvgDaysBetweenInsemin);
                            }
                            _item.setAvgDaysBetweenInsemin(_tmpAvgDaysBetweenInsemin);
                            final Integer _tmpAvgDaysBetweenCalvings;
                            if (cursor.isNull(_cursorIndexOfAvgDaysBetweenCalvings)) {
                                _tmpAvgDaysBetweenCalvings = null;
                            } else {
                                _tmpAvgDaysBetweenCalvings = cursor.getInt(_cursorIndexOfAvgDaysBetweenCalvings);
                            }
                            _item.setAvgDaysBetweenCalvings(_tmpAvgDaysBetweenCalvings);
                            final Integer _tmpDaysBetweenLastCalvings;
                            if (cursor.isNull(_cursorIndexOfDaysBetweenLastCalvings)) {
                                _tmpDaysBetweenLastCalvings = null;
                            } else {
                                _tmpDaysBetweenLastCalvings = cursor.getInt(_cursorIndexOfDaysBetweenLastCalvings);
                            }
                            _item.setDaysBetweenLastCalvings(_tmpDaysBetweenLastCalvings);
                            final Integer _tmpAvgInseminCount;
                            if (cursor.isNull(_cursorIndexOfAvgInseminCount)) {
                                _tmpAvgInseminCount = null;
                            } else {
                                _tmpAvgInseminCount = cursor.getInt(_cursorIndexOfAvgInseminCount);
                            }
                            _item.setAvgInseminCount(_tmpAvgInseminCount);
                            final Integer _tmpAvgDaysPregnant;
                            if (cursor.isNull(_cursorIndexOfAvgDaysPregnant)) {
                                _tmpAvgDaysPregnant = null;
                            } else {
                                _tmpAvgDaysPregnant = cursor.getInt(_cursorIndexOfAvgDaysPregnant);
                            }
                            _item.setAvgDaysPregnant(_tmpAvgDaysPregnant);
                            final Integer _tmpAnCalfCount;
                            if (cursor.isNull(_cursorIndexOfAnCalfCount)) {
                                _tmpAnCalfCount = null;
                            } else {
                                _tmpAnCalfCount = cursor.getInt(_cursorIndexOfAnCalfCount);
                            }
                            _item.setAnCalfCount(_tmpAnCalfCount);
                            final Integer _tmpAnLiveCalfCount;
                            if (cursor.isNull(_cursorIndexOfAnLiveCalfCount)) {
                                _tmpAnLiveCalfCount = null;
                            } else {
                                _tmpAnLiveCalfCount = cursor.getInt(_cursorIndexOfAnLiveCalfCount);
                            }
                            _item.setAnLiveCalfCount(_tmpAnLiveCalfCount);
                            final Integer _tmpAnDeadCalfCount;
                            if (cursor.isNull(_cursorIndexOfAnDeadCalfCount)) {
                                _tmpAnDeadCalfCount = null;
                            } else {
                                _tmpAnDeadCalfCount = cursor.getInt(_cursorIndexOfAnDeadCalfCount);
                            }
                            _item.setAnDeadCalfCount(_tmpAnDeadCalfCount);
                            final Integer _tmpAnCalvingsPerYear;
                            if (cursor.isNull(_cursorIndexOfAnCalvingsPerYear)) {
                                _tmpAnCalvingsPerYear = null;
                            } else {
                                _tmpAnCalvingsPerYear = cursor.getInt(_cursorIndexOfAnCalvingsPerYear);
                            }
                            _item.setAnCalvingsPerYear(_tmpAnCalvingsPerYear);
                            final Integer _tmpAnFirstInseminDays_pig;
                            if (cursor.isNull(_cursorIndexOfAnFirstInseminDaysPig)) {
                                _tmpAnFirstInseminDays_pig = null;
                            } else {
                                _tmpAnFirstInseminDays_pig = cursor.getInt(_cursorIndexOfAnFirstInseminDaysPig);
                            }
                            _item.setAnFirstInseminDays_pig(_tmpAnFirstInseminDays_pig);
                            final Integer _tmpAnServiceDays_pig;
                            if (cursor.isNull(_cursorIndexOfAnServiceDaysPig)) {
                                _tmpAnServiceDays_pig = null;
                            } else {
                                _tmpAnServiceDays_pig = cursor.getInt(_cursorIndexOfAnServiceDaysPig);
                            }
                            _item.setAnServiceDays_pig(_tmpAnServiceDays_pig);
                            final Integer _tmpAnServiceInterval_pig;
                            if (cursor.isNull(_cursorIndexOfAnServiceIntervalPig)) {
                                _tmpAnServiceInterval_pig = null;
                            } else {
                                _tmpAnServiceInterval_pig = cursor.getInt(_cursorIndexOfAnServiceIntervalPig);
                            }
                            _item.setAnServiceInterval_pig(_tmpAnServiceInterval_pig);
                            final String _tmpAcHolding;
                            _tmpAcHolding = cursor.getString(_cursorIndexOfAcHolding);
                            _item.setAcHolding(_tmpAcHolding);
                            final String _tmpHomeGmid;
                            _tmpHomeGmid = cursor.getString(_cursorIndexOfHomeGmid);
                            _item.setHomeGmid(_tmpHomeGmid);
                            final String _tmpAcTransponderCode;
                            _tmpAcTransponderCode = cursor.getString(_cursorIndexOfAcTransponderCode);
                            _item.setAcTransponderCode(_tmpAcTransponderCode);
                            // The embedded session object and the filter are attached last. They
                            // were decoded before the item existed, since they come from separate
                            // columns of the same row.
                            _item.setMarkedAnimalsForSession(_tmpMarkedAnimalsForSession);
                            _item.setFilter_ids(_tmpFilter_ids);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }

            // Paging calls create() for the first load and again after each invalidation of the
            // table.
            @Override
            public DataSource create() {
                return createLimitOffsetSource();
            }
        };
    };

    // Returns eliminated animals of one type as a live list. The list is recomputed on every
    // change to tFA_LiveStock, and the query runs only while the LiveData is active.
    @Override
    public LiveData<List<LiveStockRoom>> getAllEliminatedLivestockNoMoveKey(String animalType) {
        // Only rows of the given animal type that have an elimination date are returned. The order
        // is homeGmid descending, then acHolding, acIsAutoID and acName ascending. Changing the
        // ORDER BY changes the list order seen by every observer.
        final String _sql = "select * from tFA_LiveStock where acSetOfAnimalType = ? and adDateOfElim is not null order by homeGmid desc, acHolding asc, acIsAutoID asc, acName";
        // The statement is acquired once per call and reused on every recompute, so the bound
        // argument stays fixed for the life of the returned LiveData. The second argument is the
        // number of placeholders and must match the single "?" in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Binding NULL makes the clause "acSetOfAnimalType = NULL", which SQL never evaluates as
        // true. A null animalType therefore yields an empty list, not every animal type.
        if (animalType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, animalType);
        }
        return new ComputableLiveData<List<LiveStockRoom>>() {
            private InvalidationTracker.Observer _observer;
            @Override
            protected List<LiveStockRoom> compute() {
                // The observer is created and registered only on the first compute, so repeated
                // recomputes do not stack duplicate registrations.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tFA_LiveStock") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // Any change to tFA_LiveStock marks the data stale, which schedules
                            // compute() again and pushes a fresh list to active observers.
                            invalidate();
                        }
                    };
                    // The tracker holds this observer weakly, so the _observer field is what keeps
                    // it alive. Dropping the field would let it be collected and updates would
                    // silently stop.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // The query runs again on every recompute and reads the current table contents,
                // not a cached snapshot.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column indexes are looked up by name once per query, not once per row.
                    // getColumnIndexOrThrow throws if a name is missing, so the table must also
                    // hold the session and filter_ids columns for "select *" to satisfy these
                    // lookups.
                    final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    final int _cursorIndexOfAcSex = _cursor.getColumnIndexOrThrow("acSex");
                    final int _cursorIndexOfAcAnimal = _cursor.getColumnIndexOrThrow("acAnimal");
                    final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
                    final int _cursorIndexOfAdDateBirth = _cursor.getColumnIndexOrThrow("adDateBirth");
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
                    final int _cursorIndexOfAcMotherName = _cursor.getColumnIndexOrThrow("acMotherName");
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
                    // The three pig columns carry a "_pig" suffix in the table that their index
                    // variable names leave out. The string literal must keep the suffix.
                    final int _cursorIndexOfAnFirstInseminDays = _cursor.getColumnIndexOrThrow("anFirstInseminDays_pig");
                    final int _cursorIndexOfAnServiceDays = _cursor.getColumnIndexOrThrow("anServiceDays_pig");
                    final int _cursorIndexOfAnServiceInterval = _cursor.getColumnIndexOrThrow("anServiceInterval_pig");
                    final int _cursorIndexOfAcHolding = _cursor.getColumnIndexOrThrow("acHolding");
                    final int _cursorIndexOfHomeGmid = _cursor.getColumnIndexOrThrow("homeGmid");
                    final int _cursorIndexOfAcTransponderCode = _cursor.getColumnIndexOrThrow("acTransponderCode");
                    // These four columns feed the embedded session object, and filter_ids feeds
                    // the filter object. All of them come from the same row as the livestock
                    // fields.
                    final int _cursorIndexOfSessionId = _cursor.getColumnIndexOrThrow("session_id");
                    final int _cursorIndexOfAnimalName = _cursor.getColumnIndexOrThrow("animal_name");
                    final int _cursorIndexOfDateTime = _cursor.getColumnIndexOrThrow("date_time");
                    final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
                    final int _cursorIndexOfFilterIds = _cursor.getColumnIndexOrThrow("filter_ids");
                    // The capacity is taken from the row count so the list does not grow while
                    // filling. An empty result gives an empty list, never null.
                    final List<LiveStockRoom> _result = new ArrayList<LiveStockRoom>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final LiveStockRoom _item;
                        final MarkedAnimalsForSession _tmpMarkedAnimalsForSession;
                        // The session object is built only when at least one of its four columns
                        // is non-NULL, so a row with no matching session gets null instead of an
                        // object full of empty values. filter_ids is not part of this check. If
                        // only some of the four are NULL, the object is still built, and a NULL
                        // session_id is read by getInt as 0.
                        if (! (_cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfAnimalName) && _cursor.isNull(_cursorIndexOfDateTime) && _cursor.isNull(_cursorIndexOfNote))) {
                            final int _tmpSessionId;
                            _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
                            final String _tmpAnimalName;
                            _tmpAnimalName = _cursor.getString(_cursorIndexOfAnimalName);
                            final DateTime _tmpDateTime;
                            final String _tmp;
                            _tmp = _cursor.getString(_cursorIndexOfDateTime);
                            _tmpDateTime = __converters.fromStringToDateTime(_tmp);
                            final String _tmpNote;
                            _tmpNote = _cursor.getString(_cursorIndexOfNote);
                            _tmpMarkedAnimalsForSession = new MarkedAnimalsForSession(_tmpSessionId,_tmpAnimalName,_tmpDateTime,_tmpNote);
                        }  else  {
                            _tmpMarkedAnimalsForSession = null;
                        }
                        final FilterSelected _tmpFilterSelected;
                        // FilterSelected depends only on filter_ids. A NULL filter_ids gives a
                        // null filter, even when the session object above is present, and the two
                        // are decided independently.
                        if (!_cursor.isNull(_cursorIndexOfFilterIds)) {
                            _tmpFilterSelected = new FilterSelected();
                            _tmpFilterSelected.setFilters(_cursor.getString(_cursorIndexOfFilterIds));
                        }  else  {
                            _tmpFilterSelected = null;
                        }
                        // Each row produces a new object, so items in one emitted list are never
                        // shared with a later emission.
                        _item = new LiveStockRoom();
                        final int _tmpAnQId;
                        // anQId is read with getInt without a NULL check, so a NULL value would
                        // appear as 0.
                        _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        _item.setAnQId(_tmpAnQId);
                        final String _tmpAcSex;
                        // getString returns null for a NULL column, so text fields pass NULL
                        // through unchanged.
                        _tmpAcSex = _cursor.getString(_cursorIndexOfAcSex);
                        _item.setAcSex(_tmpAcSex);
                        final String _tmpAcAnimal;
                        _tmpAcAnimal = _cursor.getString(_cursorIndexOfAcAnimal);
                        _item.setAcAnimal(_tmpAcAnimal);
                        final String _tmpAcName;
                        _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                        _item.setAcName(_tmpAcName);
                        final DateTime _tmpAdDateBirth;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfAdDateBirth);
                        // Dates are stored as text and turned into DateTime by the shared
                        // converter. A NULL column hands null to fromStringToDateTime.
                        _tmpAdDateBirth = __converters.fromStringToDateTime(_tmp_1);
                        _item.setAdDateBirth(_tmpAdDateBirth);
                        final String _tmpAcOrientation;
                        _tmpAcOrientation = _cursor.getString(_cursorIndexOfAcOrientation);
                        _item.setAcOrientation(_tmpAcOrientation);
                        final String _tmpAcSetOfAnimalType;
                        _tmpAcSetOfAnimalType = _cursor.getString(_cursorIndexOfAcSetOfAnimalType);
                        _item.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
                        final String _tmpAcBreed;
                        _tmpAcBreed = _cursor.getString(_cursorIndexOfAcBreed);
                        _item.setAcBreed(_tmpAcBreed);
                        final String _tmpAcAnimalClassifName;
                        _tmpAcAnimalClassifName = _cursor.getString(_cursorIndexOfAcAnimalClassifName);
                        _item.setAcAnimalClassifName(_tmpAcAnimalClassifName);
                        final String _tmpAcAnimalClassif;
                        _tmpAcAnimalClassif = _cursor.getString(_cursorIndexOfAcAnimalClassif);
                        _item.setAcAnimalClassif(_tmpAcAnimalClassif);
                        final DateTime _tmpAdDateOfElim;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfAdDateOfElim);
                        // adDateOfElim is never NULL here because of the WHERE clause. Its parsed
                        // value still depends on how the converter reads the stored text.
                        _tmpAdDateOfElim = __converters.fromStringToDateTime(_tmp_2);
                        _item.setAdDateOfElim(_tmpAdDateOfElim);
                        final String _tmpAcGmid;
                        _tmpAcGmid = _cursor.getString(_cursorIndexOfAcGmid);
                        _item.setAcGmid(_tmpAcGmid);
                        final String _tmpAcStatus;
                        _tmpAcStatus = _cursor.getString(_cursorIndexOfAcStatus);
                        _item.setAcStatus(_tmpAcStatus);
                        final String _tmpAcGmidName;
                        _tmpAcGmidName = _cursor.getString(_cursorIndexOfAcGmidName);
                        _item.setAcGmidName(_tmpAcGmidName);
                        final Integer _tmpAnMoveNoArrival;
                        // Numeric columns that may be NULL are checked first, because getInt
                        // returns 0 for NULL. Without the check, a missing value could not be told
                        // apart from a real zero.
                        if (_cursor.isNull(_cursorIndexOfAnMoveNoArrival)) {
                            _tmpAnMoveNoArrival = null;
                        } else {
                            _tmpAnMoveNoArrival = _cursor.getInt(_cursorIndexOfAnMoveNoArrival);
                        }
                        _item.setAnMoveNoArrival(_tmpAnMoveNoArrival);
                        final String _tmpAcMoveKeyArrival;
                        _tmpAcMoveKeyArrival = _cursor.getString(_cursorIndexOfAcMoveKeyArrival);
                        _item.setAcMoveKeyArrival(_tmpAcMoveKeyArrival);
                        final String _tmpAcMothersFatherName;
                        _tmpAcMothersFatherName = _cursor.getString(_cursorIndexOfAcMothersFatherName);
                        _item.setAcMothersFatherName(_tmpAcMothersFatherName);
                        final String _tmpAcMothersFatherSID;
                        _tmpAcMothersFatherSID = _cursor.getString(_cursorIndexOfAcMothersFatherSID);
                        _item.setAcMothersFatherSID(_tmpAcMothersFatherSID);
                        final String _tmpAcMotherID;
                        _tmpAcMotherID = _cursor.getString(_cursorIndexOfAcMotherID);
                        _item.setAcMotherID(_tmpAcMotherID);
                        final String _tmpAcMotherName;
                        _tmpAcMotherName = _cursor.getString(_cursorIndexOfAcMotherName);
                        _item.setAcMotherName(_tmpAcMotherName);
                        final String _tmpAcBreedMother;
                        _tmpAcBreedMother = _cursor.getString(_cursorIndexOfAcBreedMother);
                        _item.setAcBreedMother(_tmpAcBreedMother);
                        final DateTime _tmpAdDateBirthMother;
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfAdDateBirthMother);
                        _tmpAdDateBirthMother = __converters.fromStringToDateTime(_tmp_3);
                        _item.setAdDateBirthMother(_tmpAdDateBirthMother);
                        final String _tmpAcFatherSID;
                        _tmpAcFatherSID = _cursor.getString(_cursorIndexOfAcFatherSID);
                        _item.setAcFatherSID(_tmpAcFatherSID);
                        final String _tmpAcFatherID;
                        _tmpAcFatherID = _cursor.getString(_cursorIndexOfAcFatherID);
                        _item.setAcFatherID(_tmpAcFatherID);
                        final String _tmpAcFatherName;
                        _tmpAcFatherName = _cursor.getString(_cursorIndexOfAcFatherName);
                        _item.setAcFatherName(_tmpAcFatherName);
                        final String _tmpAcBreedFather;
                        _tmpAcBreedFather = _cursor.getString(_cursorIndexOfAcBreedFather);
                        _item.setAcBreedFather(_tmpAcBreedFather);
                        final DateTime _tmpAdDateBirthFather;
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfAdDateBirthFather);
                        _tmpAdDateBirthFather = __converters.fromStringToDateTime(_tmp_4);
                        _item.setAdDateBirthFather(_tmpAdDateBirthFather);
                        final String _tmpAcColorAtBirth;
                        _tmpAcColorAtBirth = _cursor.getString(_cursorIndexOfAcColorAtBirth);
                        _item.setAcColorAtBirth(_tmpAcColorAtBirth);
                        final String _tmpAcBirthID;
                        _tmpAcBirthID = _cursor.getString(_cursorIndexOfAcBirthID);
                        _item.setAcBirthID(_tmpAcBirthID);
                        final String _tmpAcHerdCode;
                        _tmpAcHerdCode = _cursor.getString(_cursorIndexOfAcHerdCode);
                        _item.setAcHerdCode(_tmpAcHerdCode);
                        final String _tmpAcGenotype;
                        _tmpAcGenotype = _cursor.getString(_cursorIndexOfAcGenotype);
                        _item.setAcGenotype(_tmpAcGenotype);
                        final String _tmpAcGMIDArrival;
                        _tmpAcGMIDArrival = _cursor.getString(_cursorIndexOfAcGMIDArrival);
                        _item.setAcGMIDArrival(_tmpAcGMIDArrival);
                        final String _tmpAcMoveKeyElim;
                        _tmpAcMoveKeyElim = _cursor.getString(_cursorIndexOfAcMoveKeyElim);
                        _item.setAcMoveKeyElim(_tmpAcMoveKeyElim);
                        final DateTime _tmpAdDateMarking;
                        final String _tmp_5;
                        _tmp_5 = _cursor.getString(_cursorIndexOfAdDateMarking);
                        _tmpAdDateMarking = __converters.fromStringToDateTime(_tmp_5);
                        _item.setAdDateMarking(_tmpAdDateMarking);
                        final DateTime _tmpAdDateArrival;
                        final String _tmp_6;
                        _tmp_6 = _cursor.getString(_cursorIndexOfAdDateArrival);
                        _tmpAdDateArrival = __converters.fromStringToDateTime(_tmp_6);
                        _item.setAdDateArrival(_tmpAdDateArrival);
                        final DateTime _tmpAdRegDateCRG;
                        final String _tmp_7;
                        _tmp_7 = _cursor.getString(_cursorIndexOfAdRegDateCRG);
                        _tmpAdRegDateCRG = __converters.fromStringToDateTime(_tmp_7);
                        _item.setAdRegDateCRG(_tmpAdRegDateCRG);
                        final String _tmpAcIsAutoID;
                        _tmpAcIsAutoID = _cursor.getString(_cursorIndexOfAcIsAutoID);
                        _item.setAcIsAutoID(_tmpAcIsAutoID);
                        final String _tmpAcTypeArrival;
                        _tmpAcTypeArrival = _cursor.getString(_cursorIndexOfAcTypeArrival);
                        _item.setAcTypeArrival(_tmpAcTypeArrival);
                        final String _tmpAcTypeArrivalName;
                        _tmpAcTypeArrivalName = _cursor.getString(_cursorIndexOfAcTypeArrivalName);
                        _item.setAcTypeArrivalName(_tmpAcTypeArrivalName);
                        final String _tmpAcTypeOfElimName;
                        _tmpAcTypeOfElimName = _cursor.getString(_cursorIndexOfAcTypeOfElimName);
                        _item.setAcTypeOfElimName(_tmpAcTypeOfElimName);
                        final String _tmpAnimalStatusName;
                        _tmpAnimalStatusName = _cursor.getString(_cursorIndexOfAnimalStatusName);
                        _item.setAnimalStatusName(_tmpAnimalStatusName);
                        final String _tmpProductionStatusName;
                        _tmpProductionStatusName = _cursor.getString(_cursorIndexOfProductionStatusName);
                        _item.setProductionStatusName(_tmpProductionStatusName);
                        final String _tmpHealthStatusName;
                        _tmpHealthStatusName = _cursor.getString(_cursorIndexOfHealthStatusName);
                        _item.setHealthStatusName(_tmpHealthStatusName);
                        final String _tmpAcStatusHealth;
                        _tmpAcStatusHealth = _cursor.getString(_cursorIndexOfAcStatusHealth);
                        _item.setAcStatusHealth(_tmpAcStatusHealth);
                        final String _tmpReproStatusName;
                        _tmpReproStatusName = _cursor.getString(_cursorIndexOfReproStatusName);
                        _item.setReproStatusName(_tmpReproStatusName);
                        final String _tmpOrientationName;
                        _tmpOrientationName = _cursor.getString(_cursorIndexOfOrientationName);
                        _item.setOrientationName(_tmpOrientationName);
                        final String _tmpSetOfFadnName;
                        _tmpSetOfFadnName = _cursor.getString(_cursorIndexOfSetOfFadnName);
                        _item.setSetOfFadnName(_tmpSetOfFadnName);
                        final String _tmpSetOfFadnCode;
                        _tmpSetOfFadnCode = _cursor.getString(_cursorIndexOfSetOfFadnCode);
                        _item.setSetOfFadnCode(_tmpSetOfFadnCode);
                        final DateTime _tmpAdMoveDateArrival;
                        final String _tmp_8;
                        _tmp_8 = _cursor.getString(_cursorIndexOfAdMoveDateArrival);
                        _tmpAdMoveDateArrival = __converters.fromStringToDateTime(_tmp_8);
                        _item.setAdMoveDateArrival(_tmpAdMoveDateArrival);
                        final Integer _tmpAnMovePriceArrival;
                        if (_cursor.isNull(_cursorIndexOfAnMovePriceArrival)) {
                            _tmpAnMovePriceArrival = null;
                        } else {
                            _tmpAnMovePriceArrival = _cursor.getInt(_cursorIndexOfAnMovePriceArrival);
                        }
                        _item.setAnMovePriceArrival(_tmpAnMovePriceArrival);
                        final Integer _tmpAnMovePriceElim;
                        if (_cursor.isNull(_cursorIndexOfAnMovePriceElim)) {
                            _tmpAnMovePriceElim = null;
                        } else {
                            _tmpAnMovePriceElim = _cursor.getInt(_cursorIndexOfAnMovePriceElim);
                        }
                        _item.setAnMovePriceElim(_tmpAnMovePriceElim);
                        final String _tmpAcIsHomeGmid;
                        _tmpAcIsHomeGmid = _cursor.getString(_cursorIndexOfAcIsHomeGmid);
                        _item.setAcIsHomeGmid(_tmpAcIsHomeGmid);
                        final Integer _tmpLactationCount;
                        if (_cursor.isNull(_cursorIndexOfLactationCount)) {
                            _tmpLactationCount = null;
                        } else {
                            _tmpLactationCount = _cursor.getInt(_cursorIndexOfLactationCount);
                        }
                        _item.setLactationCount(_tmpLactationCount);
                        final Integer _tmpAvgMilkDay;
                        if (_cursor.isNull(_cursorIndexOfAvgMilkDay)) {
                            _tmpAvgMilkDay = null;
                        } else {
                            _tmpAvgMilkDay = _cursor.getInt(_cursorIndexOfAvgMilkDay);
                        }
                        _item.setAvgMilkDay(_tmpAvgMilkDay);
                        final Double _tmpSumMilkKg;
                        if (_cursor.isNull(_cursorIndexOfSumMilkKg)) {
                            _tmpSumMilkKg = null;
                        } else {
                            // Fractional measures are read with getDouble into Double, with the
                            // same NULL check, so an absent value stays null rather than becoming
                            // 0.0.
                            _tmpSumMilkKg = _cursor.getDouble(_cursorIndexOfSumMilkKg);
                        }
                        _item.setSumMilkKg(_tmpSumMilkKg);
                        final Double _tmpAvgFatPercent;
                        if (_cursor.isNull(_cursorIndexOfAvgFatPercent)) {
                            _tmpAvgFatPercent = null;
                        } else {
                            _tmpAvgFatPercent = _cursor.getDouble(_cursorIndexOfAvgFatPercent);
                        }
                        _item.setAvgFatPercent(_tmpAvgFatPercent);
                        final Double _tmpAvgProteinPercent;
                        if (_cursor.isNull(_cursorIndexOfAvgProteinPercent)) {
                            _tmpAvgProteinPercent = null;
                        } else {
                            _tmpAvgProteinPercent = _cursor.getDouble(_cursorIndexOfAvgProteinPercent);
                        }
                        _item.setAvgProteinPercent(_tmpAvgProteinPercent);
                        // This value is kept as the raw stored string and is not passed through
                        // the date converter or parsed as a number.
                        final String _tmpAnDateCalvExpected;
                        _tmpAnDateCalvExpected = _cursor.getString(_cursorIndexOfAnDateCalvExpected);
                        _item.setAnDateCalvExpected(_tmpAnDateCalvExpected);
                        final Double _tmpAnInseminIndex;
                        if (_cursor.isNull(_cursorIndexOfAnInseminIndex)) {
                            _tmpAnInseminIndex = null;
                        } else {
                            _tmpAnInseminIndex = _cursor.getDouble(_cursorIndexOfAnInseminIndex);
                        }
                        _item.setAnInseminIndex(_tmpAnInseminIndex);
                        final Integer _tmpAvgDaysCalvToInsemin;
                        if (_cursor.isNull(_cursorIndexOfAvgDaysCalvToInsemin)) {
                            _tmpAvgDaysCalvToInsemin = null;
                        } else {
                            _tmpAvgDaysCalvToInsemin = _cursor.getInt(_cursorIndexOfAvgDaysCalvToInsemin);
                        }
                        _item.setAvgDaysCalvToInsemin(_tmpAvgDaysCalvToInsemin);
                        final Integer _tmpAvgDaysBetweenInsemin;
                        if (_cursor.isNull(_cursorIndexOfAvgDaysBetweenInsemin)) {
                            _tmpAvgDaysBetweenInsemin = null;
                        } else {
                            _tmpAvgDaysBetweenInsemin = _cursor.getInt(_cursorIndexOfAvgDaysBetweenInsemin);
                        }
                        _item.setAvgDaysBetweenInsemin(_tmpAvgDaysBetweenInsemin);
                        final Integer _tmpAvgDaysBetweenCalvings;
                        if (_cursor.isNull(_cursorIndexOfAvgDaysBetweenCalvings)) {
                            _tmpAvgDaysBetweenCalvings = null;
                        } else {
                            _tmpAvgDaysBetweenCalvings = _cursor.getInt(_cursorIndexOfAvgDaysBetweenCalvings);
                        }
                        _item.setAvgDaysBetweenCalvings(_tmpAvgDaysBetweenCalvings);
                        final Integer _tmpDaysBetweenLastCalvings;
                        if (_cursor.isNull(_cursorIndexOfDaysBetweenLastCalvings)) {
                            _tmpDaysBetweenLastCalvings = null;
                        } else {
                            _tmpDaysBetweenLastCalvings = _cursor.getInt(_cursorIndexOfDaysBetweenLastCalvings);
                        }
                        _item.setDaysBetweenLastCalvings(_tmpDaysBetweenLastCalvings);
                        final Integer _tmpAvgInseminCount;
                        if (_cursor.isNull(_cursorIndexOfAvgInseminCount)) {
                            _tmpAvgInseminCount = null;
                        } else {
                            _tmpAvgInseminCount = _cursor.getInt(_cursorIndexOfAvgInseminCount);
                        }
                        _item.setAvgInseminCount(_tmpAvgInseminCount);
                        final Integer _tmpAvgDaysPregnant;
                        if (_cursor.isNull(_cursorIndexOfAvgDaysPregnant)) {
                            _tmpAvgDaysPregnant = null;
                        } else {
                            _tmpAvgDaysPregnant = _cursor.getInt(_cursorIndexOfAvgDaysPregnant);
                        }
                        _item.setAvgDaysPregnant(_tmpAvgDaysPregnant);
                        final Integer _tmpAnCalfCount;
                        if (_cursor.isNull(_cursorIndexOfAnCalfCount)) {
                            _tmpAnCalfCount = null;
                        } else {
                            _tmpAnCalfCount = _cursor.getInt(_cursorIndexOfAnCalfCount);
                        }
                        _item.setAnCalfCount(_tmpAnCalfCount);
                        final Integer _tmpAnLiveCalfCount;
                        if (_cursor.isNull(_cursorIndexOfAnLiveCalfCount)) {
                            _tmpAnLiveCalfCount = null;
                        } else {
                            _tmpAnLiveCalfCount = _cursor.getInt(_cursorIndexOfAnLiveCalfCount);
                        }
                        _item.setAnLiveCalfCount(_tmpAnLiveCalfCount);
                        final Integer _tmpAnDeadCalfCount;
                        if (_cursor.isNull(_cursorIndexOfAnDeadCalfCount)) {
                            _tmpAnDeadCalfCount = null;
                        } else {
                            _tmpAnDeadCalfCount = _cursor.getInt(_cursorIndexOfAnDeadCalfCount);
                        }
                        _item.setAnDeadCalfCount(_tmpAnDeadCalfCount);
                        final Integer _tmpAnCalvingsPerYear;
                        if (_cursor.isNull(_cursorIndexOfAnCalvingsPerYear)) {
                            _tmpAnCalvingsPerYear = null;
                        } else {
                            _tmpAnCalvingsPerYear = _cursor.getInt(_cursorIndexOfAnCalvingsPerYear);
                        }
                        _item.setAnCalvingsPerYear(_tmpAnCalvingsPerYear);
                        final Integer _tmpAnFirstInseminDays_pig;
                        if (_cursor.isNull(_cursorIndexOfAnFirstInseminDays)) {
                            _tmpAnFirstInseminDays_pig = null;
                        } else {
                            _tmpAnFirstInseminDays_pig = _cursor.getInt(_cursorIndexOfAnFirstInseminDays);
                        }
                        _item.setAnFirstInseminDays_pig(_tmpAnFirstInseminDays_pig);
                        final Integer _tmpAnServiceDays_pig;
                        if (_cursor.isNull(_cursorIndexOfAnServiceDays)) {
                            _tmpAnServiceDays_pig = null;
                        } else {
                            _tmpAnServiceDays_pig = _cursor.getInt(_cursorIndexOfAnServiceDays);
                        }
                        _item.setAnServiceDays_pig(_tmpAnServiceDays_pig);
                        final Integer _tmpAnServiceInterval_pig;
                        if (_cursor.isNull(_cursorIndexOfAnServiceInterval)) {
                            _tmpAnServiceInterval_pig = null;
                        } else {
                            _tmpAnServiceInterval_pig = _cursor.getInt(_cursorIndexOfAnServiceInterval);
                        }
                        _item.setAnServiceInterval_pig(_tmpAnServiceInterval_pig);
                        final String _tmpAcHolding;
                        _tmpAcHolding = _cursor.getString(_cursorIndexOfAcHolding);
                        _item.setAcHolding(_tmpAcHolding);
                        final String _tmpHomeGmid;
                        _tmpHomeGmid = _cursor.getString(_cursorIndexOfHomeGmid);
                        _item.setHomeGmid(_tmpHomeGmid);
                        final String _tmpAcTransponderCode;
                        _tmpAcTransponderCode = _cursor.getString(_cursorIndexOfAcTransponderCode);
                        _item.setAcTransponderCode(_tmpAcTransponderCode);
                        // The two embedded objects prepared before the scalar fields are attached
                        // last, so each may be null as decided above.
                        _item.setMarkedAnimalsForSession(_tmpMarkedAnimalsForSession);
                        _item.setFilter_ids(_tmpFilterSelected);
                        _result.add(_item);
                    }
                    // The cursor is closed in finally, so it is released on both normal return and
                    // any exception thrown during the column lookups or row mapping.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled statement is returned only when this computable object is finalized.
                // Until then it stays held, because every recompute reuses it.
                _statement.release();
            }
        }.getLiveData();
    }

  @Override
  public LiveData<List<LiveStockRoom>> getAllEliminatedLivestockWithMoveKey(
      String acSetOfAnimalType, String acMoveKeyElim) {
    // Rows must have an elimination date and match both the animal type and the elimination move
    // key. Ordering is by home flag descending, then holding, then the auto-id flag, then name, so
    // the list order shown to observers comes from this clause.
    final String _sql = "select * from tFA_LiveStock where acSetOfAnimalType = ? and acMoveKeyElim = ? and adDateOfElim is not null order by homeGmid desc, acHolding asc, acIsAutoID asc, acName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // SQL equality with a bound NULL is never true, so a null animal type makes the query return
    // an empty list instead of matching rows whose column is NULL.
    if (acSetOfAnimalType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acSetOfAnimalType);
    }
    _argIndex = 2;
    // The same holds for the move key: passing null yields no rows rather than rows with a NULL
    // key.
    if (acMoveKeyElim == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acMoveKeyElim);
    }
    // The returned LiveData recomputes on a background thread whenever the table changes; the
    // bound statement is reused for every recompute, so its arguments stay fixed for the life of
    // this LiveData.
    return new ComputableLiveData<List<LiveStockRoom>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LiveStockRoom> compute() {
        // The observer is registered lazily on the first compute and only once, so repeated
        // recomputes do not stack observers.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tFA_LiveStock") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any write to tFA_LiveStock marks the data stale and triggers a fresh query;
              // changes to other tables do not.
              invalidate();
            }
          };
          // The tracker holds the observer weakly, so the field above is what keeps it alive;
          // dropping the field would let it be collected and updates would stop.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are looked up by name once per query rather than once per row; a name missing
          // from the result set throws here, before any row is read.
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcSex = _cursor.getColumnIndexOrThrow("acSex");
          final int _cursorIndexOfAcAnimal = _cursor.getColumnIndexOrThrow("acAnimal");
          final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
          final int _cursorIndexOfAdDateBirth = _cursor.getColumnIndexOrThrow("adDateBirth");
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
          final int _cursorIndexOfAcMotherName = _cursor.getColumnIndexOrThrow("acMotherName");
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
          final int _cursorIndexOfAnFirstInseminDaysPig = _cursor.getColumnIndexOrThrow("anFirstInseminDays_pig");
          final int _cursorIndexOfAnServiceDaysPig = _cursor.getColumnIndexOrThrow("anServiceDays_pig");
          final int _cursorIndexOfAnServiceIntervalPig = _cursor.getColumnIndexOrThrow("anServiceInterval_pig");
          final int _cursorIndexOfHolding = _cursor.getColumnIndexOrThrow("acHolding");
          final int _cursorIndexOfHomeGmid = _cursor.getColumnIndexOrThrow("homeGmid");
          final int _cursorIndexOfAcTransponderCode = _cursor.getColumnIndexOrThrow("acTransponderCode");
          final int _cursorIndexOfSessionId = _cursor.getColumnIndexOrThrow("session_id");
          final int _cursorIndexOfAnimalName = _cursor.getColumnIndexOrThrow("animal_name");
          final int _cursorIndexOfDateTime = _cursor.getColumnIndexOrThrow("date_time");
          final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
          final int _cursorIndexOfFilterIds = _cursor.getColumnIndexOrThrow("filter_ids");
          // The list is presized to the row count; an empty result yields an empty list, never
          // null.
          final List<LiveStockRoom> _result = new ArrayList<LiveStockRoom>(_cursor.getCount());
          // Each row becomes a new LiveStockRoom; rows are added in cursor order, which is the SQL
          // order.
          while(_cursor.moveToNext()) {
            final LiveStockRoom _item;
            final MarkedAnimalsForSession _tmpMarkedAnimalsForSession;
            // The session object is built unless all four of its columns are NULL, so a row with
            // only some of them set still gets one; filter_ids is not part of this check.
            if (! (_cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfAnimalName) && _cursor.isNull(_cursorIndexOfDateTime) && _cursor.isNull(_cursorIndexOfNote))) {
              final int _tmpSessionId;
              // getInt on a NULL column yields 0 in SQLite, so a session row with only the other
              // fields set gets session id 0.
              _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
              final String _tmpAnimalName;
              _tmpAnimalName = _cursor.getString(_cursorIndexOfAnimalName);
              final DateTime _tmpDateTime;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfDateTime);
              // Text dates go through the shared converter; what it returns for NULL or
              // unparseable text is decided by the converter, not here.
              _tmpDateTime = __converters.fromStringToDateTime(_tmp);
              final String _tmpNote;
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
              _tmpMarkedAnimalsForSession = new MarkedAnimalsForSession(_tmpSessionId,_tmpAnimalName,_tmpDateTime,_tmpNote);
            }  else  {
              _tmpMarkedAnimalsForSession = null;
            }
            final FilterSelected _tmpFilterSelected;
            // The filter object exists only when filter_ids is non-NULL; otherwise the item
            // carries null rather than an empty filter.
            if (!_cursor.isNull(_cursorIndexOfFilterIds)) {
              _tmpFilterSelected = new FilterSelected();
              final String _tmpFilters;
              _tmpFilters = _cursor.getString(_cursorIndexOfFilterIds);
              _tmpFilterSelected.setFilters(_tmpFilters);
            }  else  {
              _tmpFilterSelected = null;
            }
            _item = new LiveStockRoom();
            final int _tmpAnQId;
            // anQId is read as a primitive int, so a NULL value would become 0.
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcSex;
            _tmpAcSex = _cursor.getString(_cursorIndexOfAcSex);
            _item.setAcSex(_tmpAcSex);
            final String _tmpAcAnimal;
            _tmpAcAnimal = _cursor.getString(_cursorIndexOfAcAnimal);
            _item.setAcAnimal(_tmpAcAnimal);
            final String _tmpAcName;
            _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            _item.setAcName(_tmpAcName);
            final DateTime _tmpAdDateBirth;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAdDateBirth);
            _tmpAdDateBirth = __converters.fromStringToDateTime(_tmp_1);
            _item.setAdDateBirth(_tmpAdDateBirth);
            final String _tmpAcOrientation;
            _tmpAcOrientation = _cursor.getString(_cursorIndexOfAcOrientation);
            _item.setAcOrientation(_tmpAcOrientation);
            final String _tmpAcSetOfAnimalType;
            _tmpAcSetOfAnimalType = _cursor.getString(_cursorIndexOfAcSetOfAnimalType);
            _item.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
            final String _tmpAcBreed;
            _tmpAcBreed = _cursor.getString(_cursorIndexOfAcBreed);
            _item.setAcBreed(_tmpAcBreed);
            final String _tmpAcAnimalClassifName;
            _tmpAcAnimalClassifName = _cursor.getString(_cursorIndexOfAcAnimalClassifName);
            _item.setAcAnimalClassifName(_tmpAcAnimalClassifName);
            final String _tmpAcAnimalClassif;
            _tmpAcAnimalClassif = _cursor.getString(_cursorIndexOfAcAnimalClassif);
            _item.setAcAnimalClassif(_tmpAcAnimalClassif);
            final DateTime _tmpAdDateOfElim;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAdDateOfElim);
            _tmpAdDateOfElim = __converters.fromStringToDateTime(_tmp_2);
            _item.setAdDateOfElim(_tmpAdDateOfElim);
            final String _tmpAcGmid;
            _tmpAcGmid = _cursor.getString(_cursorIndexOfAcGmid);
            _item.setAcGmid(_tmpAcGmid);
            final String _tmpAcStatus;
            _tmpAcStatus = _cursor.getString(_cursorIndexOfAcStatus);
            _item.setAcStatus(_tmpAcStatus);
            final String _tmpAcGmidName;
            _tmpAcGmidName = _cursor.getString(_cursorIndexOfAcGmidName);
            _item.setAcGmidName(_tmpAcGmidName);
            final Integer _tmpAnMoveNoArrival;
            // Nullable numeric columns are checked first so that NULL stays null in the boxed
            // field instead of turning into 0.
            if (_cursor.isNull(_cursorIndexOfAnMoveNoArrival)) {
              _tmpAnMoveNoArrival = null;
            } else {
              _tmpAnMoveNoArrival = _cursor.getInt(_cursorIndexOfAnMoveNoArrival);
            }
            _item.setAnMoveNoArrival(_tmpAnMoveNoArrival);
            final String _tmpAcMoveKeyArrival;
            _tmpAcMoveKeyArrival = _cursor.getString(_cursorIndexOfAcMoveKeyArrival);
            _item.setAcMoveKeyArrival(_tmpAcMoveKeyArrival);
            final String _tmpAcMothersFatherName;
            _tmpAcMothersFatherName = _cursor.getString(_cursorIndexOfAcMothersFatherName);
            _item.setAcMothersFatherName(_tmpAcMothersFatherName);
            final String _tmpAcMothersFatherSID;
            _tmpAcMothersFatherSID = _cursor.getString(_cursorIndexOfAcMothersFatherSID);
            _item.setAcMothersFatherSID(_tmpAcMothersFatherSID);
            final String _tmpAcMotherID;
            _tmpAcMotherID = _cursor.getString(_cursorIndexOfAcMotherID);
            _item.setAcMotherID(_tmpAcMotherID);
            final String _tmpAcMotherName;
            _tmpAcMotherName = _cursor.getString(_cursorIndexOfAcMotherName);
            _item.setAcMotherName(_tmpAcMotherName);
            final String _tmpAcBreedMother;
            _tmpAcBreedMother = _cursor.getString(_cursorIndexOfAcBreedMother);
            _item.setAcBreedMother(_tmpAcBreedMother);
            final DateTime _tmpAdDateBirthMother;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfAdDateBirthMother);
            _tmpAdDateBirthMother = __converters.fromStringToDateTime(_tmp_3);
            _item.setAdDateBirthMother(_tmpAdDateBirthMother);
            final String _tmpAcFatherSID;
            _tmpAcFatherSID = _cursor.getString(_cursorIndexOfAcFatherSID);
            _item.setAcFatherSID(_tmpAcFatherSID);
            final String _tmpAcFatherID;
            _tmpAcFatherID = _cursor.getString(_cursorIndexOfAcFatherID);
            _item.setAcFatherID(_tmpAcFatherID);
            final String _tmpAcFatherName;
            _tmpAcFatherName = _cursor.getString(_cursorIndexOfAcFatherName);
            _item.setAcFatherName(_tmpAcFatherName);
            final String _tmpAcBreedFather;
            _tmpAcBreedFather = _cursor.getString(_cursorIndexOfAcBreedFather);
            _item.setAcBreedFather(_tmpAcBreedFather);
            final DateTime _tmpAdDateBirthFather;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfAdDateBirthFather);
            _tmpAdDateBirthFather = __converters.fromStringToDateTime(_tmp_4);
            _item.setAdDateBirthFather(_tmpAdDateBirthFather);
            final String _tmpAcColorAtBirth;
            _tmpAcColorAtBirth = _cursor.getString(_cursorIndexOfAcColorAtBirth);
            _item.setAcColorAtBirth(_tmpAcColorAtBirth);
            final String _tmpAcBirthID;
            _tmpAcBirthID = _cursor.getString(_cursorIndexOfAcBirthID);
            _item.setAcBirthID(_tmpAcBirthID);
            final String _tmpAcHerdCode;
            _tmpAcHerdCode = _cursor.getString(_cursorIndexOfAcHerdCode);
            _item.setAcHerdCode(_tmpAcHerdCode);
            final String _tmpAcGenotype;
            _tmpAcGenotype = _cursor.getString(_cursorIndexOfAcGenotype);
            _item.setAcGenotype(_tmpAcGenotype);
            final String _tmpAcGMIDArrival;
            _tmpAcGMIDArrival = _cursor.getString(_cursorIndexOfAcGMIDArrival);
            _item.setAcGMIDArrival(_tmpAcGMIDArrival);
            final String _tmpAcMoveKeyElim;
            _tmpAcMoveKeyElim = _cursor.getString(_cursorIndexOfAcMoveKeyElim);
            _item.setAcMoveKeyElim(_tmpAcMoveKeyElim);
            final DateTime _tmpAdDateMarking;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfAdDateMarking);
            _tmpAdDateMarking = __converters.fromStringToDateTime(_tmp_5);
            _item.setAdDateMarking(_tmpAdDateMarking);
            final DateTime _tmpAdDateArrival;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfAdDateArrival);
            _tmpAdDateArrival = __converters.fromStringToDateTime(_tmp_6);
            _item.setAdDateArrival(_tmpAdDateArrival);
            final DateTime _tmpAdRegDateCRG;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfAdRegDateCRG);
            _tmpAdRegDateCRG = __converters.fromStringToDateTime(_tmp_7);
            _item.setAdRegDateCRG(_tmpAdRegDateCRG);
            final String _tmpAcIsAutoID;
            _tmpAcIsAutoID = _cursor.getString(_cursorIndexOfAcIsAutoID);
            _item.setAcIsAutoID(_tmpAcIsAutoID);
            final String _tmpAcTypeArrival;
            _tmpAcTypeArrival = _cursor.getString(_cursorIndexOfAcTypeArrival);
            _item.setAcTypeArrival(_tmpAcTypeArrival);
            final String _tmpAcTypeArrivalName;
            _tmpAcTypeArrivalName = _cursor.getString(_cursorIndexOfAcTypeArrivalName);
            _item.setAcTypeArrivalName(_tmpAcTypeArrivalName);
            final String _tmpAcTypeOfElimName;
            _tmpAcTypeOfElimName = _cursor.getString(_cursorIndexOfAcTypeOfElimName);
            _item.setAcTypeOfElimName(_tmpAcTypeOfElimName);
            final String _tmpAnimalStatusName;
            _tmpAnimalStatusName = _cursor.getString(_cursorIndexOfAnimalStatusName);
            _item.setAnimalStatusName(_tmpAnimalStatusName);
            final String _tmpProductionStatusName;
            _tmpProductionStatusName = _cursor.getString(_cursorIndexOfProductionStatusName);
            _item.setProductionStatusName(_tmpProductionStatusName);
            final String _tmpHealthStatusName;
            _tmpHealthStatusName = _cursor.getString(_cursorIndexOfHealthStatusName);
            _item.setHealthStatusName(_tmpHealthStatusName);
            final String _tmpAcStatusHealth;
            _tmpAcStatusHealth = _cursor.getString(_cursorIndexOfAcStatusHealth);
            _item.setAcStatusHealth(_tmpAcStatusHealth);
            final String _tmpReproStatusName;
            _tmpReproStatusName = _cursor.getString(_cursorIndexOfReproStatusName);
            _item.setReproStatusName(_tmpReproStatusName);
            final String _tmpOrientationName;
            _tmpOrientationName = _cursor.getString(_cursorIndexOfOrientationName);
            _item.setOrientationName(_tmpOrientationName);
            final String _tmpSetOfFadnName;
            _tmpSetOfFadnName = _cursor.getString(_cursorIndexOfSetOfFadnName);
            _item.setSetOfFadnName(_tmpSetOfFadnName);
            final String _tmpSetOfFadnCode;
            _tmpSetOfFadnCode = _cursor.getString(_cursorIndexOfSetOfFadnCode);
            _item.setSetOfFadnCode(_tmpSetOfFadnCode);
            final DateTime _tmpAdMoveDateArrival;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfAdMoveDateArrival);
            _tmpAdMoveDateArrival = __converters.fromStringToDateTime(_tmp_8);
            _item.setAdMoveDateArrival(_tmpAdMoveDateArrival);
            final Integer _tmpAnMovePriceArrival;
            if (_cursor.isNull(_cursorIndexOfAnMovePriceArrival)) {
              _tmpAnMovePriceArrival = null;
            } else {
              _tmpAnMovePriceArrival = _cursor.getInt(_cursorIndexOfAnMovePriceArrival);
            }
            _item.setAnMovePriceArrival(_tmpAnMovePriceArrival);
            final Integer _tmpAnMovePriceElim;
            if (_cursor.isNull(_cursorIndexOfAnMovePriceElim)) {
              _tmpAnMovePriceElim = null;
            } else {
              _tmpAnMovePriceElim = _cursor.getInt(_cursorIndexOfAnMovePriceElim);
            }
            _item.setAnMovePriceElim(_tmpAnMovePriceElim);
            final String _tmpAcIsHomeGmid;
            _tmpAcIsHomeGmid = _cursor.getString(_cursorIndexOfAcIsHomeGmid);
            _item.setAcIsHomeGmid(_tmpAcIsHomeGmid);
            final Integer _tmpLactationCount;
            if (_cursor.isNull(_cursorIndexOfLactationCount)) {
              _tmpLactationCount = null;
            } else {
              _tmpLactationCount = _cursor.getInt(_cursorIndexOfLactationCount);
            }
            _item.setLactationCount(_tmpLactationCount);
            final Integer _tmpAvgMilkDay;
            if (_cursor.isNull(_cursorIndexOfAvgMilkDay)) {
              _tmpAvgMilkDay = null;
            } else {
              _tmpAvgMilkDay = _cursor.getInt(_cursorIndexOfAvgMilkDay);
            }
            _item.setAvgMilkDay(_tmpAvgMilkDay);
            // Milk and percentage figures are read as doubles and keep their fraction; the
            // count-like fields above and below are read as ints.
            final Double _tmpSumMilkKg;
            if (_cursor.isNull(_cursorIndexOfSumMilkKg)) {
              _tmpSumMilkKg = null;
            } else {
              _tmpSumMilkKg = _cursor.getDouble(_cursorIndexOfSumMilkKg);
            }
            _item.setSumMilkKg(_tmpSumMilkKg);
            final Double _tmpAvgFatPercent;
            if (_cursor.isNull(_cursorIndexOfAvgFatPercent)) {
              _tmpAvgFatPercent = null;
            } else {
              _tmpAvgFatPercent = _cursor.getDouble(_cursorIndexOfAvgFatPercent);
            }
            _item.setAvgFatPercent(_tmpAvgFatPercent);
            final Double _tmpAvgProteinPercent;
            if (_cursor.isNull(_cursorIndexOfAvgProteinPercent)) {
              _tmpAvgProteinPercent = null;
            } else {
              _tmpAvgProteinPercent = _cursor.getDouble(_cursorIndexOfAvgProteinPercent);
            }
            _item.setAvgProteinPercent(_tmpAvgProteinPercent);
            // The expected calving value is kept as raw text and is not passed through the date
            // converter.
            final String _tmpAnDateCalvExpected;
            _tmpAnDateCalvExpected = _cursor.getString(_cursorIndexOfAnDateCalvExpected);
            _item.setAnDateCalvExpected(_tmpAnDateCalvExpected);
            final Double _tmpAnInseminIndex;
            if (_cursor.isNull(_cursorIndexOfAnInseminIndex)) {
              _tmpAnInseminIndex = null;
            } else {
              _tmpAnInseminIndex = _cursor.getDouble(_cursorIndexOfAnInseminIndex);
            }
            _item.setAnInseminIndex(_tmpAnInseminIndex);
            final Integer _tmpAvgDaysCalvToInsemin;
            if (_cursor.isNull(_cursorIndexOfAvgDaysCalvToInsemin)) {
              _tmpAvgDaysCalvToInsemin = null;
            } else {
              _tmpAvgDaysCalvToInsemin = _cursor.getInt(_cursorIndexOfAvgDaysCalvToInsemin);
            }
            _item.setAvgDaysCalvToInsemin(_tmpAvgDaysCalvToInsemin);
            final Integer _tmpAvgDaysBetweenInsemin;
            if (_cursor.isNull(_cursorIndexOfAvgDaysBetweenInsemin)) {
              _tmpAvgDaysBetweenInsemin = null;
            } else {
              _tmpAvgDaysBetweenInsemin = _cursor.getInt(_cursorIndexOfAvgDaysBetweenInsemin);
            }
            _item.setAvgDaysBetweenInsemin(_tmpAvgDaysBetweenInsemin);
            final Integer _tmpAvgDaysBetweenCalvings;
            if (_cursor.isNull(_cursorIndexOfAvgDaysBetweenCalvings)) {
              _tmpAvgDaysBetweenCalvings = null;
            } else {
              _tmpAvgDaysBetweenCalvings = _cursor.getInt(_cursorIndexOfAvgDaysBetweenCalvings);
            }
            _item.setAvgDaysBetweenCalvings(_tmpAvgDaysBetweenCalvings);
            final Integer _tmpDaysBetweenLastCalvings;
            if (_cursor.isNull(_cursorIndexOfDaysBetweenLastCalvings)) {
              _tmpDaysBetweenLastCalvings = null;
            } else {
              _tmpDaysBetweenLastCalvings = _cursor.getInt(_cursorIndexOfDaysBetweenLastCalvings);
            }
            _item.setDaysBetweenLastCalvings(_tmpDaysBetweenLastCalvings);
            final Integer _tmpAvgInseminCount;
            if (_cursor.isNull(_cursorIndexOfAvgInseminCount)) {
              _tmpAvgInseminCount = null;
            } else {
              _tmpAvgInseminCount = _cursor.getInt(_cursorIndexOfAvgInseminCount);
            }
            _item.setAvgInseminCount(_tmpAvgInseminCount);
            final Integer _tmpAvgDaysPregnant;
            if (_cursor.isNull(_cursorIndexOfAvgDaysPregnant)) {
              _tmpAvgDaysPregnant = null;
            } else {
              _tmpAvgDaysPregnant = _cursor.getInt(_cursorIndexOfAvgDaysPregnant);
            }
            _item.setAvgDaysPregnant(_tmpAvgDaysPregnant);
            final Integer _tmpAnCalfCount;
            if (_cursor.isNull(_cursorIndexOfAnCalfCount)) {
              _tmpAnCalfCount = null;
            } else {
              _tmpAnCalfCount = _cursor.getInt(_cursorIndexOfAnCalfCount);
            }
            _item.setAnCalfCount(_tmpAnCalfCount);
            final Integer _tmpAnLiveCalfCount;
            if (_cursor.isNull(_cursorIndexOfAnLiveCalfCount)) {
              _tmpAnLiveCalfCount = null;
            } else {
              _tmpAnLiveCalfCount = _cursor.getInt(_cursorIndexOfAnLiveCalfCount);
            }
            _item.setAnLiveCalfCount(_tmpAnLiveCalfCount);
            final Integer _tmpAnDeadCalfCount;
            if (_cursor.isNull(_cursorIndexOfAnDeadCalfCount)) {
              _tmpAnDeadCalfCount = null;
            } else {
              _tmpAnDeadCalfCount = _cursor.getInt(_cursorIndexOfAnDeadCalfCount);
            }
            _item.setAnDeadCalfCount(_tmpAnDeadCalfCount);
            final Integer _tmpAnCalvingsPerYear;
            if (_cursor.isNull(_cursorIndexOfAnCalvingsPerYear)) {
              _tmpAnCalvingsPerYear = null;
            } else {
              _tmpAnCalvingsPerYear = _cursor.getInt(_cursorIndexOfAnCalvingsPerYear);
            }
            _item.setAnCalvingsPerYear(_tmpAnCalvingsPerYear);
            final Integer _tmpAnFirstInseminDays_pig;
            if (_cursor.isNull(_cursorIndexOfAnFirstInseminDaysPig)) {
              _tmpAnFirstInseminDays_pig = null;
            } else {
              _tmpAnFirstInseminDays_pig = _cursor.getInt(_cursorIndexOfAnFirstInseminDaysPig);
            }
            _item.setAnFirstInseminDays_pig(_tmpAnFirstInseminDays_pig);
            final Integer _tmpAnServiceDays_pig;
            if (_cursor.isNull(_cursorIndexOfAnServiceDaysPig)) {
              _tmpAnServiceDays_pig = null;
            } else {
              _tmpAnServiceDays_pig = _cursor.getInt(_cursorIndexOfAnServiceDaysPig);
            }
            _item.setAnServiceDays_pig(_tmpAnServiceDays_pig);
            final Integer _tmpAnServiceInterval_pig;
            if (_cursor.isNull(_cursorIndexOfAnServiceIntervalPig)) {
              _tmpAnServiceInterval_pig = null;
            } else {
              _tmpAnServiceInterval_pig = _cursor.getInt(_cursorIndexOfAnServiceIntervalPig);
            }
            _item.setAnServiceInterval_pig(_tmpAnServiceInterval_pig);
            final String _tmpHolding;
            _tmpHolding = _cursor.getString(_cursorIndexOfHolding);
            _item.setAcHolding(_tmpHolding);
            final String _tmpHomeGmid;
            _tmpHomeGmid = _cursor.getString(_cursorIndexOfHomeGmid);
            _item.setHomeGmid(_tmpHomeGmid);
            final String _tmpAcTransponderCode;
            _tmpAcTransponderCode = _cursor.getString(_cursorIndexOfAcTransponderCode);
            _item.setAcTransponderCode(_tmpAcTransponderCode);
            // The embedded session and filter objects are attached last, after all flat columns,
            // and may each be null.
            _item.setMarkedAnimalsForSession(_tmpMarkedAnimalsForSession);
            _item.setFilter_ids(_tmpFilterSelected);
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
  public LiveData<List<LiveStockRoom>> getAllLivestock() {
    final String _sql = "SELECT * FROM tFA_LiveStock";
    // The query has no bind arguments, so the count is 0. This one statement is reused by every
    // compute() for the lifetime of the LiveData and is released only in finalize().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<LiveStockRoom>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LiveStockRoom> compute() {
        // The observer is created once, on the first compute(), so repeated recomputes do not
        // register duplicate observers.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tFA_LiveStock") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any write to tFA_LiveStock marks the data stale. The next compute() then re-runs
              // the full query rather than applying an incremental change.
              invalidate();
            }
          };
          // The tracker holds the observer only weakly. The _observer field is what keeps it
          // alive, so the registration lasts only as long as this ComputableLiveData is reachable.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The cursor is opened on each compute(), so every invalidation costs a full table scan
        // plus the mapping below.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are resolved once per query, not once per row. getColumnIndexOrThrow
          // throws IllegalArgumentException if the table lacks any listed column, so renaming a
          // column in the entity without changing it here fails at query time.
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcSex = _cursor.getColumnIndexOrThrow("acSex");
          final int _cursorIndexOfAcAnimal = _cursor.getColumnIndexOrThrow("acAnimal");
          final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
          final int _cursorIndexOfAdDateBirth = _cursor.getColumnIndexOrThrow("adDateBirth");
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
          final int _cursorIndexOfAcMotherName = _cursor.getColumnIndexOrThrow("acMotherName");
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
          // The columns carry a "_pig" suffix that the local index names drop. The suffix is kept
          // on the setters below.
          final int _cursorIndexOfAnFirstInseminDays = _cursor.getColumnIndexOrThrow("anFirstInseminDays_pig");
          final int _cursorIndexOfAnServiceDays = _cursor.getColumnIndexOrThrow("anServiceDays_pig");
          final int _cursorIndexOfAnServiceInterval = _cursor.getColumnIndexOrThrow("anServiceInterval_pig");
          final int _cursorIndexOfAcHolding = _cursor.getColumnIndexOrThrow("acHolding");
          final int _cursorIndexOfHomeGmid = _cursor.getColumnIndexOrThrow("homeGmid");
          final int _cursorIndexOfAcTransponderCode = _cursor.getColumnIndexOrThrow("acTransponderCode");
          // session_id, animal_name, date_time and note are read into the embedded
          // MarkedAnimalsForSession rather than directly into LiveStockRoom fields.
          final int _cursorIndexOfSessionId = _cursor.getColumnIndexOrThrow("session_id");
          final int _cursorIndexOfAnimalName = _cursor.getColumnIndexOrThrow("animal_name");
          final int _cursorIndexOfDateTime = _cursor.getColumnIndexOrThrow("date_time");
          final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
          // filter_ids holds the single string that becomes FilterSelected.filters.
          final int _cursorIndexOfFilterIds = _cursor.getColumnIndexOrThrow("filter_ids");
          // The list is pre-sized to the row count, so adding rows never triggers a resize.
          final List<LiveStockRoom> _result = new ArrayList<LiveStockRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LiveStockRoom _item;
            final MarkedAnimalsForSession _tmpMarkedAnimalsForSession;
            // the embedded session stays null only when all of its columns are null
            if (! (_cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfAnimalName) && _cursor.isNull(_cursorIndexOfDateTime) && _cursor.isNull(_cursorIndexOfNote))) {
              final int _tmpSessionId;
              // This runs when any one of the four session columns is non-null. A NULL session_id
              // in that case is read with getInt, whose result on NULL is implementation-defined
              // by Cursor rather than null.
              _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
              final String _tmpAnimalName;
              _tmpAnimalName = _cursor.getString(_cursorIndexOfAnimalName);
              final DateTime _tmpDateTime;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfDateTime);
              // A NULL date_time reaches the converter as a null string, so the converter decides
              // what a missing date becomes.
              _tmpDateTime = __converters.fromStringToDateTime(_tmp);
              final String _tmpNote;
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
              _tmpMarkedAnimalsForSession = new MarkedAnimalsForSession(_tmpSessionId,_tmpAnimalName,_tmpDateTime,_tmpNote);
            }  else  {
              _tmpMarkedAnimalsForSession = null;
            }
            final FilterSelected _tmpFilter_ids;
            // FilterSelected exists only when filter_ids is non-null. Otherwise the item's filter
            // is null, not an empty FilterSelected.
            if (! _cursor.isNull(_cursorIndexOfFilterIds)) {
              _tmpFilter_ids = new FilterSelected();
              final String _tmpFilters;
              _tmpFilters = _cursor.getString(_cursorIndexOfFilterIds);
              _tmpFilter_ids.setFilters(_tmpFilters);
            }  else  {
              _tmpFilter_ids = null;
            }
            _item = new LiveStockRoom();
            final int _tmpAnQId;
            // anQId is read as a primitive int with no null check, so it is always set, even when
            // the column holds NULL.
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcSex;
            _tmpAcSex = _cursor.getString(_cursorIndexOfAcSex);
            _item.setAcSex(_tmpAcSex);
            final String _tmpAcAnimal;
            _tmpAcAnimal = _cursor.getString(_cursorIndexOfAcAnimal);
            _item.setAcAnimal(_tmpAcAnimal);
            final String _tmpAcName;
            _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            _item.setAcName(_tmpAcName);
            // Dates are stored as text and turned into DateTime by the converter. The same pattern
            // repeats for every ad* date column below.
            final DateTime _tmpAdDateBirth;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAdDateBirth);
            _tmpAdDateBirth = __converters.fromStringToDateTime(_tmp_1);
            _item.setAdDateBirth(_tmpAdDateBirth);
            final String _tmpAcOrientation;
            _tmpAcOrientation = _cursor.getString(_cursorIndexOfAcOrientation);
            _item.setAcOrientation(_tmpAcOrientation);
            final String _tmpAcSetOfAnimalType;
            _tmpAcSetOfAnimalType = _cursor.getString(_cursorIndexOfAcSetOfAnimalType);
            _item.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
            final String _tmpAcBreed;
            _tmpAcBreed = _cursor.getString(_cursorIndexOfAcBreed);
            _item.setAcBreed(_tmpAcBreed);
            final String _tmpAcAnimalClassifName;
            _tmpAcAnimalClassifName = _cursor.getString(_cursorIndexOfAcAnimalClassifName);
            _item.setAcAnimalClassifName(_tmpAcAnimalClassifName);
            final String _tmpAcAnimalClassif;
            _tmpAcAnimalClassif = _cursor.getString(_cursorIndexOfAcAnimalClassif);
            _item.setAcAnimalClassif(_tmpAcAnimalClassif);
            final DateTime _tmpAdDateOfElim;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAdDateOfElim);
            _tmpAdDateOfElim = __converters.fromStringToDateTime(_tmp_2);
            _item.setAdDateOfElim(_tmpAdDateOfElim);
            final String _tmpAcGmid;
            _tmpAcGmid = _cursor.getString(_cursorIndexOfAcGmid);
            _item.setAcGmid(_tmpAcGmid);
            final String _tmpAcStatus;
            _tmpAcStatus = _cursor.getString(_cursorIndexOfAcStatus);
            _item.setAcStatus(_tmpAcStatus);
            final String _tmpAcGmidName;
            _tmpAcGmidName = _cursor.getString(_cursorIndexOfAcGmidName);
            _item.setAcGmidName(_tmpAcGmidName);
            // Nullable numeric columns are checked with isNull first. This keeps SQL NULL as a
            // null Integer instead of collapsing it to 0 through getInt.
            final Integer _tmpAnMoveNoArrival;
            if (_cursor.isNull(_cursorIndexOfAnMoveNoArrival)) {
              _tmpAnMoveNoArrival = null;
            } else {
              _tmpAnMoveNoArrival = _cursor.getInt(_cursorIndexOfAnMoveNoArrival);
            }
            _item.setAnMoveNoArrival(_tmpAnMoveNoArrival);
            final String _tmpAcMoveKeyArrival;
            _tmpAcMoveKeyArrival = _cursor.getString(_cursorIndexOfAcMoveKeyArrival);
            _item.setAcMoveKeyArrival(_tmpAcMoveKeyArrival);
            final String _tmpAcMothersFatherName;
            _tmpAcMothersFatherName = _cursor.getString(_cursorIndexOfAcMothersFatherName);
            _item.setAcMothersFatherName(_tmpAcMothersFatherName);
            final String _tmpAcMothersFatherSID;
            _tmpAcMothersFatherSID = _cursor.getString(_cursorIndexOfAcMothersFatherSID);
            _item.setAcMothersFatherSID(_tmpAcMothersFatherSID);
            final String _tmpAcMotherID;
            _tmpAcMotherID = _cursor.getString(_cursorIndexOfAcMotherID);
            _item.setAcMotherID(_tmpAcMotherID);
            final String _tmpAcMotherName;
            _tmpAcMotherName = _cursor.getString(_cursorIndexOfAcMotherName);
            _item.setAcMotherName(_tmpAcMotherName);
            final String _tmpAcBreedMother;
            _tmpAcBreedMother = _cursor.getString(_cursorIndexOfAcBreedMother);
            _item.setAcBreedMother(_tmpAcBreedMother);
            final DateTime _tmpAdDateBirthMother;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfAdDateBirthMother);
            _tmpAdDateBirthMother = __converters.fromStringToDateTime(_tmp_3);
            _item.setAdDateBirthMother(_tmpAdDateBirthMother);
            final String _tmpAcFatherSID;
            _tmpAcFatherSID = _cursor.getString(_cursorIndexOfAcFatherSID);
            _item.setAcFatherSID(_tmpAcFatherSID);
            final String _tmpAcFatherID;
            _tmpAcFatherID = _cursor.getString(_cursorIndexOfAcFatherID);
            _item.setAcFatherID(_tmpAcFatherID);
            final String _tmpAcFatherName;
            _tmpAcFatherName = _cursor.getString(_cursorIndexOfAcFatherName);
            _item.setAcFatherName(_tmpAcFatherName);
            final String _tmpAcBreedFather;
            _tmpAcBreedFather = _cursor.getString(_cursorIndexOfAcBreedFather);
            _item.setAcBreedFather(_tmpAcBreedFather);
            final DateTime _tmpAdDateBirthFather;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfAdDateBirthFather);
            _tmpAdDateBirthFather = __converters.fromStringToDateTime(_tmp_4);
            _item.setAdDateBirthFather(_tmpAdDateBirthFather);
            final String _tmpAcColorAtBirth;
            _tmpAcColorAtBirth = _cursor.getString(_cursorIndexOfAcColorAtBirth);
            _item.setAcColorAtBirth(_tmpAcColorAtBirth);
            final String _tmpAcBirthID;
            _tmpAcBirthID = _cursor.getString(_cursorIndexOfAcBirthID);
            _item.setAcBirthID(_tmpAcBirthID);
            final String _tmpAcHerdCode;
            _tmpAcHerdCode = _cursor.getString(_cursorIndexOfAcHerdCode);
            _item.setAcHerdCode(_tmpAcHerdCode);
            final String _tmpAcGenotype;
            _tmpAcGenotype = _cursor.getString(_cursorIndexOfAcGenotype);
            _item.setAcGenotype(_tmpAcGenotype);
            final String _tmpAcGMIDArrival;
            _tmpAcGMIDArrival = _cursor.getString(_cursorIndexOfAcGMIDArrival);
            _item.setAcGMIDArrival(_tmpAcGMIDArrival);
            final String _tmpAcMoveKeyElim;
            _tmpAcMoveKeyElim = _cursor.getString(_cursorIndexOfAcMoveKeyElim);
            _item.setAcMoveKeyElim(_tmpAcMoveKeyElim);
            final DateTime _tmpAdDateMarking;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfAdDateMarking);
            _tmpAdDateMarking = __converters.fromStringToDateTime(_tmp_5);
            _item.setAdDateMarking(_tmpAdDateMarking);
            final DateTime _tmpAdDateArrival;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfAdDateArrival);
            _tmpAdDateArrival = __converters.fromStringToDateTime(_tmp_6);
            _item.setAdDateArrival(_tmpAdDateArrival);
            final DateTime _tmpAdRegDateCRG;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfAdRegDateCRG);
            _tmpAdRegDateCRG = __converters.fromStringToDateTime(_tmp_7);
            _item.setAdRegDateCRG(_tmpAdRegDateCRG);
            final String _tmpAcIsAutoID;
            _tmpAcIsAutoID = _cursor.getString(_cursorIndexOfAcIsAutoID);
            _item.setAcIsAutoID(_tmpAcIsAutoID);
            final String _tmpAcTypeArrival;
            _tmpAcTypeArrival = _cursor.getString(_cursorIndexOfAcTypeArrival);
            _item.setAcTypeArrival(_tmpAcTypeArrival);
            final String _tmpAcTypeArrivalName;
            _tmpAcTypeArrivalName = _cursor.getString(_cursorIndexOfAcTypeArrivalName);
            _item.setAcTypeArrivalName(_tmpAcTypeArrivalName);
            final String _tmpAcTypeOfElimName;
            _tmpAcTypeOfElimName = _cursor.getString(_cursorIndexOfAcTypeOfElimName);
            _item.setAcTypeOfElimName(_tmpAcTypeOfElimName);
            final String _tmpAnimalStatusName;
            _tmpAnimalStatusName = _cursor.getString(_cursorIndexOfAnimalStatusName);
            _item.setAnimalStatusName(_tmpAnimalStatusName);
            final String _tmpProductionStatusName;
            _tmpProductionStatusName = _cursor.getString(_cursorIndexOfProductionStatusName);
            _item.setProductionStatusName(_tmpProductionStatusName);
            final String _tmpHealthStatusName;
            _tmpHealthStatusName = _cursor.getString(_cursorIndexOfHealthStatusName);
            _item.setHealthStatusName(_tmpHealthStatusName);
            final String _tmpAcStatusHealth;
            _tmpAcStatusHealth = _cursor.getString(_cursorIndexOfAcStatusHealth);
            _item.setAcStatusHealth(_tmpAcStatusHealth);
            final String _tmpReproStatusName;
            _tmpReproStatusName = _cursor.getString(_cursorIndexOfReproStatusName);
            _item.setReproStatusName(_tmpReproStatusName);
            final String _tmpOrientationName;
            _tmpOrientationName = _cursor.getString(_cursorIndexOfOrientationName);
            _item.setOrientationName(_tmpOrientationName);
            final String _tmpSetOfFadnName;
            _tmpSetOfFadnName = _cursor.getString(_cursorIndexOfSetOfFadnName);
            _item.setSetOfFadnName(_tmpSetOfFadnName);
            final String _tmpSetOfFadnCode;
            _tmpSetOfFadnCode = _cursor.getString(_cursorIndexOfSetOfFadnCode);
            _item.setSetOfFadnCode(_tmpSetOfFadnCode);
            final DateTime _tmpAdMoveDateArrival;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfAdMoveDateArrival);
            _tmpAdMoveDateArrival = __converters.fromStringToDateTime(_tmp_8);
            _item.setAdMoveDateArrival(_tmpAdMoveDateArrival);
            final Integer _tmpAnMovePriceArrival;
            if (_cursor.isNull(_cursorIndexOfAnMovePriceArrival)) {
              _tmpAnMovePriceArrival = null;
            } else {
              _tmpAnMovePriceArrival = _cursor.getInt(_cursorIndexOfAnMovePriceArrival);
            }
            _item.setAnMovePriceArrival(_tmpAnMovePriceArrival);
            final Integer _tmpAnMovePriceElim;
            if (_cursor.isNull(_cursorIndexOfAnMovePriceElim)) {
              _tmpAnMovePriceElim = null;
            } else {
              _tmpAnMovePriceElim = _cursor.getInt(_cursorIndexOfAnMovePriceElim);
            }
            _item.setAnMovePriceElim(_tmpAnMovePriceElim);
            final String _tmpAcIsHomeGmid;
            _tmpAcIsHomeGmid = _cursor.getString(_cursorIndexOfAcIsHomeGmid);
            _item.setAcIsHomeGmid(_tmpAcIsHomeGmid);
            final Integer _tmpLactationCount;
            if (_cursor.isNull(_cursorIndexOfLactationCount)) {
              _tmpLactationCount = null;
            } else {
              _tmpLactationCount = _cursor.getInt(_cursorIndexOfLactationCount);
            }
            _item.setLactationCount(_tmpLactationCount);
            final Integer _tmpAvgMilkDay;
            if (_cursor.isNull(_cursorIndexOfAvgMilkDay)) {
              _tmpAvgMilkDay = null;
            } else {
              _tmpAvgMilkDay = _cursor.getInt(_cursorIndexOfAvgMilkDay);
            }
            _item.setAvgMilkDay(_tmpAvgMilkDay);
            // Fractional columns follow the same null rule but are read with getDouble, so a
            // stored NULL stays a null Double rather than 0.0.
            final Double _tmpSumMilkKg;
            if (_cursor.isNull(_cursorIndexOfSumMilkKg)) {
              _tmpSumMilkKg = null;
            } else {
              _tmpSumMilkKg = _cursor.getDouble(_cursorIndexOfSumMilkKg);
            }
            _item.setSumMilkKg(_tmpSumMilkKg);
            final Double _tmpAvgFatPercent;
            if (_cursor.isNull(_cursorIndexOfAvgFatPercent)) {
              _tmpAvgFatPercent = null;
            } else {
              _tmpAvgFatPercent = _cursor.getDouble(_cursorIndexOfAvgFatPercent);
            }
            _item.setAvgFatPercent(_tmpAvgFatPercent);
            final Double _tmpAvgProteinPercent;
            if (_cursor.isNull(_cursorIndexOfAvgProteinPercent)) {
              _tmpAvgProteinPercent = null;
            } else {
              _tmpAvgProteinPercent = _cursor.getDouble(_cursorIndexOfAvgProteinPercent);
            }
            _item.setAvgProteinPercent(_tmpAvgProteinPercent);
            // Despite its an prefix, this column is read and stored as a plain String, with no
            // conversion to a date or a number.
            final String _tmpAnDateCalvExpected;
            _tmpAnDateCalvExpected = _cursor.getString(_cursorIndexOfAnDateCalvExpected);
            _item.setAnDateCalvExpected(_tmpAnDateCalvExpected);
            final Double _tmpAnInseminIndex;
            if (_cursor.isNull(_cursorIndexOfAnInseminIndex)) {
              _tmpAnInseminIndex = null;
            } else {
              _tmpAnInseminIndex = _cursor.getDouble(_cursorIndexOfAnInseminIndex);
            }
            _item.setAnInseminIndex(_tmpAnInseminIndex);
            final Integer _tmpAvgDaysCalvToInsemin;
            if (_cursor.isNull(_cursorIndexOfAvgDaysCalvToInsemin)) {
              _tmpAvgDaysCalvToInsemin = null;
            } else {
              _tmpAvgDaysCalvToInsemin = _cursor.getInt(_cursorIndexOfAvgDaysCalvToInsemin);
            }
            _item.setAvgDaysCalvToInsemin(_tmpAvgDaysCalvToInsemin);
            final Integer _tmpAvgDaysBetweenInsemin;
            if (_cursor.isNull(_cursorIndexOfAvgDaysBetweenInsemin)) {
              _tmpAvgDaysBetweenInsemin = null;
            } else {
              _tmpAvgDaysBetweenInsemin = _cursor.getInt(_cursorIndexOfAvgDaysBetweenInsemin);
            }
            _item.setAvgDaysBetweenInsemin(_tmpAvgDaysBetweenInsemin);
            final Integer _tmpAvgDaysBetweenCalvings;
            if (_cursor.isNull(_cursorIndexOfAvgDaysBetweenCalvings)) {
              _tmpAvgDaysBetweenCalvings = null;
            } else {
              _tmpAvgDaysBetweenCalvings = _cursor.getInt(_cursorIndexOfAvgDaysBetweenCalvings);
            }
            _item.setAvgDaysBetweenCalvings(_tmpAvgDaysBetweenCalvings);
            final Integer _tmpDaysBetweenLastCalvings;
            if (_cursor.isNull(_cursorIndexOfDaysBetweenLastCalvings)) {
              _tmpDaysBetweenLastCalvings = null;
            } else {
              _tmpDaysBetweenLastCalvings = _cursor.getInt(_cursorIndexOfDaysBetweenLastCalvings);
            }
            _item.setDaysBetweenLastCalvings(_tmpDaysBetweenLastCalvings);
            final Integer _tmpAvgInseminCount;
            if (_cursor.isNull(_cursorIndexOfAvgInseminCount)) {
              _tmpAvgInseminCount = null;
            } else {
              _tmpAvgInseminCount = _cursor.getInt(_cursorIndexOfAvgInseminCount);
            }
            _item.setAvgInseminCount(_tmpAvgInseminCount);
            final Integer _tmpAvgDaysPregnant;
            if (_cursor.isNull(_cursorIndexOfAvgDaysPregnant)) {
              _tmpAvgDaysPregnant = null;
            } else {
              _tmpAvgDaysPregnant = _cursor.getInt(_cursorIndexOfAvgDaysPregnant);
            }
            _item.setAvgDaysPregnant(_tmpAvgDaysPregnant);
            final Integer _tmpAnCalfCount;
            if (_cursor.isNull(_cursorIndexOfAnCalfCount)) {
              _tmpAnCalfCount = null;
            } else {
              _tmpAnCalfCount = _cursor.getInt(_cursorIndexOfAnCalfCount);
            }
            _item.setAnCalfCount(_tmpAnCalfCount);
            final Integer _tmpAnLiveCalfCount;
            if (_cursor.isNull(_cursorIndexOfAnLiveCalfCount)) {
              _tmpAnLiveCalfCount = null;
            } else {
              _tmpAnLiveCalfCount = _cursor.getInt(_cursorIndexOfAnLiveCalfCount);
            }
            _item.setAnLiveCalfCount(_tmpAnLiveCalfCount);
            final Integer _tmpAnDeadCalfCount;
            if (_cursor.isNull(_cursorIndexOfAnDeadCalfCount)) {
              _tmpAnDeadCalfCount = null;
            } else {
              _tmpAnDeadCalfCount = _cursor.getInt(_cursorIndexOfAnDeadCalfCount);
            }
            _item.setAnDeadCalfCount(_tmpAnDeadCalfCount);
            final Integer _tmpAnCalvingsPerYear;
            if (_cursor.isNull(_cursorIndexOfAnCalvingsPerYear)) {
              _tmpAnCalvingsPerYear = null;
            } else {
              _tmpAnCalvingsPerYear = _cursor.getInt(_cursorIndexOfAnCalvingsPerYear);
            }
            _item.setAnCalvingsPerYear(_tmpAnCalvingsPerYear);
            final Integer _tmpAnFirstInseminDays;
            if (_cursor.isNull(_cursorIndexOfAnFirstInseminDays)) {
              _tmpAnFirstInseminDays = null;
            } else {
              _tmpAnFirstInseminDays = _cursor.getInt(_cursorIndexOfAnFirstInseminDays);
            }
            _item.setAnFirstInseminDays_pig(_tmpAnFirstInseminDays);
            final Integer _tmpAnServiceDays;
            if (_cursor.isNull(_cursorIndexOfAnServiceDays)) {
              _tmpAnServiceDays = null;
            } else {
              _tmpAnServiceDays = _cursor.getInt(_cursorIndexOfAnServiceDays);
            }
            _item.setAnServiceDays_pig(_tmpAnServiceDays);
            final Integer _tmpAnServiceInterval;
            if (_cursor.isNull(_cursorIndexOfAnServiceInterval)) {
              _tmpAnServiceInterval = null;
            } else {
              _tmpAnServiceInterval = _cursor.getInt(_cursorIndexOfAnServiceInterval);
            }
            _item.setAnServiceInterval_pig(_tmpAnServiceInterval);
            final String _tmpAcHolding;
            _tmpAcHolding = _cursor.getString(_cursorIndexOfAcHolding);
            _item.setAcHolding(_tmpAcHolding);
            final String _tmpHomeGmid;
            _tmpHomeGmid = _cursor.getString(_cursorIndexOfHomeGmid);
            _item.setHomeGmid(_tmpHomeGmid);
            final String _tmpAcTransponderCode;
            _tmpAcTransponderCode = _cursor.getString(_cursorIndexOfAcTransponderCode);
            _item.setAcTransponderCode(_tmpAcTransponderCode);
            // The embedded objects were built before the LiveStockRoom instance and are attached
            // last. A null here means the corresponding columns were all NULL for this row.
            _item.setMarkedAnimalsForSession(_tmpMarkedAnimalsForSession);
            _item.setFilter_ids(_tmpFilter_ids);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or a converter throws, so a failed
          // compute() does not leak it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared statement goes back to Room's pool only when this object is
        // garbage-collected, so the release is not tied to observers going away.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public DataSource.Factory<Integer, LiveStockRoom> getAllLivestockAutoID(final String setOfAnimalType, final String animalClassif) {
    // Only animals still present (no elimination date) and not flagged as auto-ID ('F') are
    // listed. Rows with a null classification are compared as '' so that a pattern like '%' still
    // includes them. The ordering here is the paging order, so changing it shifts which rows fall
    // on each page.
    final String _sql = "SELECT * FROM tFA_LiveStock WHERE acSetOfAnimalType = ? AND ifnull(acAnimalClassif, '') LIKE ? AND adDateOfElim IS NULL AND acIsAutoID = 'F' order by homeGmid desc, acHolding asc, acGmid asc, acIsAutoID asc, acName, anQId desc";
    // The statement takes two parameters, bound below at 1-based positions 1 and 2. The same
    // statement object is reused by every data source the factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // In SQLite, a null bound here makes "acSetOfAnimalType = NULL" evaluate to NULL rather than
    // true, so the query returns no rows at all.
    if (setOfAnimalType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, setOfAnimalType);
    }
    _argIndex = 2;
    // A null pattern also matches nothing, because "x LIKE NULL" is NULL. Pass '%' to ignore the
    // classification filter.
    if (animalClassif == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animalClassif);
    }
    
    // Each create() builds a fresh data source over the same bound statement. Paging invalidates a
    // data source and asks the factory for a new one, so the factory must stay free of
    // per-instance state.
    return new DataSource.Factory<Integer, LiveStockRoom>() {
      @Override
      public LimitOffsetDataSource<LiveStockRoom> create() {
        // Only tFA_LiveStock is observed for invalidation. Writes to that table refresh the list,
        // while writes elsewhere do not. The LIMIT/OFFSET for each page is wrapped around the
        // query above, and false means no transaction is used around the count and page reads.
        return new LimitOffsetDataSource<LiveStockRoom>(__db, _statement, false, "tFA_LiveStock") {
          @Override
          protected List<LiveStockRoom> convertRows(Cursor cursor) {
            // Each lookup throws IllegalArgumentException if the column is absent from the SELECT
            // * result. That covers the session and filter columns further down, so the table must
            // keep all of these names.
            final int _cursorIndexOfAnQId = cursor.getColumnIndexOrThrow("anQId");
            final int _cursorIndexOfAcSex = cursor.getColumnIndexOrThrow("acSex");
            final int _cursorIndexOfAcAnimal = cursor.getColumnIndexOrThrow("acAnimal");
            final int _cursorIndexOfAcName = cursor.getColumnIndexOrThrow("acName");
            final int _cursorIndexOfAdDateBirth = cursor.getColumnIndexOrThrow("adDateBirth");
            final int _cursorIndexOfAcOrientation = cursor.getColumnIndexOrThrow("acOrientation");
            final int _cursorIndexOfAcSetOfAnimalType = cursor.getColumnIndexOrThrow("acSetOfAnimalType");
            final int _cursorIndexOfAcBreed = cursor.getColumnIndexOrThrow("acBreed");
            final int _cursorIndexOfAcAnimalClassifName = cursor.getColumnIndexOrThrow("acAnimalClassifName");
            final int _cursorIndexOfAcAnimalClassif = cursor.getColumnIndexOrThrow("acAnimalClassif");
            final int _cursorIndexOfAdDateOfElim = cursor.getColumnIndexOrThrow("adDateOfElim");
            final int _cursorIndexOfAcGmid = cursor.getColumnIndexOrThrow("acGmid");
            final int _cursorIndexOfAcStatus = cursor.getColumnIndexOrThrow("acStatus");
            final int _cursorIndexOfAcGmidName = cursor.getColumnIndexOrThrow("acGmidName");
            final int _cursorIndexOfAnMoveNoArrival = cursor.getColumnIndexOrThrow("anMoveNoArrival");
            final int _cursorIndexOfAcMoveKeyArrival = cursor.getColumnIndexOrThrow("acMoveKeyArrival");
            final int _cursorIndexOfAcMothersFatherName = cursor.getColumnIndexOrThrow("acMothersFatherName");
            final int _cursorIndexOfAcMothersFatherSID = cursor.getColumnIndexOrThrow("acMothersFatherSID");
            final int _cursorIndexOfAcMotherID = cursor.getColumnIndexOrThrow("acMotherID");
            final int _cursorIndexOfAcMotherName = cursor.getColumnIndexOrThrow("acMotherName");
            final int _cursorIndexOfAcBreedMother = cursor.getColumnIndexOrThrow("acBreedMother");
            final int _cursorIndexOfAdDateBirthMother = cursor.getColumnIndexOrThrow("adDateBirthMother");
            final int _cursorIndexOfAcFatherSID = cursor.getColumnIndexOrThrow("acFatherSID");
            final int _cursorIndexOfAcFatherID = cursor.getColumnIndexOrThrow("acFatherID");
            final int _cursorIndexOfAcFatherName = cursor.getColumnIndexOrThrow("acFatherName");
            final int _cursorIndexOfAcBreedFather = cursor.getColumnIndexOrThrow("acBreedFather");
            final int _cursorIndexOfAdDateBirthFather = cursor.getColumnIndexOrThrow("adDateBirthFather");
            final int _cursorIndexOfAcColorAtBirth = cursor.getColumnIndexOrThrow("acColorAtBirth");
            final int _cursorIndexOfAcBirthID = cursor.getColumnIndexOrThrow("acBirthID");
            final int _cursorIndexOfAcHerdCode = cursor.getColumnIndexOrThrow("acHerdCode");
            final int _cursorIndexOfAcGenotype = cursor.getColumnIndexOrThrow("acGenotype");
            final int _cursorIndexOfAcGMIDArrival = cursor.getColumnIndexOrThrow("acGMIDArrival");
            final int _cursorIndexOfAcMoveKeyElim = cursor.getColumnIndexOrThrow("acMoveKeyElim");
            final int _cursorIndexOfAdDateMarking = cursor.getColumnIndexOrThrow("adDateMarking");
            final int _cursorIndexOfAdDateArrival = cursor.getColumnIndexOrThrow("adDateArrival");
            final int _cursorIndexOfAdRegDateCRG = cursor.getColumnIndexOrThrow("adRegDateCRG");
            final int _cursorIndexOfAcIsAutoID = cursor.getColumnIndexOrThrow("acIsAutoID");
            final int _cursorIndexOfAcTypeArrival = cursor.getColumnIndexOrThrow("acTypeArrival");
            final int _cursorIndexOfAcTypeArrivalName = cursor.getColumnIndexOrThrow("acTypeArrivalName");
            final int _cursorIndexOfAcTypeOfElimName = cursor.getColumnIndexOrThrow("acTypeOfElimName");
            final int _cursorIndexOfAnimalStatusName = cursor.getColumnIndexOrThrow("animalStatusName");
            final int _cursorIndexOfProductionStatusName = cursor.getColumnIndexOrThrow("productionStatusName");
            final int _cursorIndexOfHealthStatusName = cursor.getColumnIndexOrThrow("healthStatusName");
            final int _cursorIndexOfAcStatusHealth = cursor.getColumnIndexOrThrow("acStatusHealth");
            final int _cursorIndexOfReproStatusName = cursor.getColumnIndexOrThrow("reproStatusName");
            final int _cursorIndexOfOrientationName = cursor.getColumnIndexOrThrow("orientationName");
            final int _cursorIndexOfSetOfFadnName = cursor.getColumnIndexOrThrow("setOfFadnName");
            final int _cursorIndexOfSetOfFadnCode = cursor.getColumnIndexOrThrow("setOfFadnCode");
            final int _cursorIndexOfAdMoveDateArrival = cursor.getColumnIndexOrThrow("adMoveDateArrival");
            final int _cursorIndexOfAnMovePriceArrival = cursor.getColumnIndexOrThrow("anMovePriceArrival");
            final int _cursorIndexOfAnMovePriceElim = cursor.getColumnIndexOrThrow("anMovePriceElim");
            final int _cursorIndexOfAcIsHomeGmid = cursor.getColumnIndexOrThrow("acIsHomeGmid");
            final int _cursorIndexOfLactationCount = cursor.getColumnIndexOrThrow("lactationCount");
            final int _cursorIndexOfAvgMilkDay = cursor.getColumnIndexOrThrow("avgMilkDay");
            final int _cursorIndexOfSumMilkKg = cursor.getColumnIndexOrThrow("sumMilkKg");
            final int _cursorIndexOfAvgFatPercent = cursor.getColumnIndexOrThrow("avgFatPercent");
            final int _cursorIndexOfAvgProteinPercent = cursor.getColumnIndexOrThrow("avgProteinPercent");
            final int _cursorIndexOfAnDateCalvExpected = cursor.getColumnIndexOrThrow("anDateCalvExpected");
            final int _cursorIndexOfAnInseminIndex = cursor.getColumnIndexOrThrow("anInseminIndex");
            final int _cursorIndexOfAvgDaysCalvToInsemin = cursor.getColumnIndexOrThrow("avgDaysCalvToInsemin");
            final int _cursorIndexOfAvgDaysBetweenInsemin = cursor.getColumnIndexOrThrow("avgDaysBetweenInsemin");
            final int _cursorIndexOfAvgDaysBetweenCalvings = cursor.getColumnIndexOrThrow("avgDaysBetweenCalvings");
            final int _cursorIndexOfDaysBetweenLastCalvings = cursor.getColumnIndexOrThrow("daysBetweenLastCalvings");
            final int _cursorIndexOfAvgInseminCount = cursor.getColumnIndexOrThrow("avgInseminCount");
            final int _cursorIndexOfAvgDaysPregnant = cursor.getColumnIndexOrThrow("avgDaysPregnant");
            final int _cursorIndexOfAnCalfCount = cursor.getColumnIndexOrThrow("anCalfCount");
            final int _cursorIndexOfAnLiveCalfCount = cursor.getColumnIndexOrThrow("anLiveCalfCount");
            final int _cursorIndexOfAnDeadCalfCount = cursor.getColumnIndexOrThrow("anDeadCalfCount");
            final int _cursorIndexOfAnCalvingsPerYear = cursor.getColumnIndexOrThrow("anCalvingsPerYear");
            final int _cursorIndexOfAnFirstInseminDaysPig = cursor.getColumnIndexOrThrow("anFirstInseminDays_pig");
            final int _cursorIndexOfAnServiceDaysPig = cursor.getColumnIndexOrThrow("anServiceDays_pig");
            final int _cursorIndexOfAnServiceIntervalPig = cursor.getColumnIndexOrThrow("anServiceInterval_pig");
            final int _cursorIndexOfAcHolding = cursor.getColumnIndexOrThrow("acHolding");
            final int _cursorIndexOfHomeGmid = cursor.getColumnIndexOrThrow("homeGmid");
            final int _cursorIndexOfAcTransponderCode = cursor.getColumnIndexOrThrow("acTransponderCode");
            // These four columns feed the nested MarkedAnimalsForSession object read inside the
            // loop.
            final int _cursorIndexOfSessionId = cursor.getColumnIndexOrThrow("session_id");
            final int _cursorIndexOfAnimalName = cursor.getColumnIndexOrThrow("animal_name");
            final int _cursorIndexOfDateTime = cursor.getColumnIndexOrThrow("date_time");
            final int _cursorIndexOfNote = cursor.getColumnIndexOrThrow("note");
            // filter_ids feeds the nested FilterSelected object. Its null check is separate from
            // the session columns.
            final int _cursorIndexOfFilterIds = cursor.getColumnIndexOrThrow("filter_ids");
            // The capacity is the row count of the current page only, not the whole table, because
            // the cursor is already limited.
            final List<LiveStockRoom> _result = new ArrayList<LiveStockRoom>(cursor.getCount());
            while(cursor.moveToNext()) {
              final LiveStockRoom _item;
              final MarkedAnimalsForSession _tmpMarkedAnimalsForSession;
              // The session object is left null only when all four of its columns are null. If any
              // one holds a value, the object is built, and columns that are null then come
              // through as 0 for session_id or null for the strings.
              if ( cursor.isNull(_cursorIndexOfSessionId) && cursor.isNull(_cursorIndexOfAnimalName) && cursor.isNull(_cursorIndexOfDateTime) && cursor.isNull(_cursorIndexOfNote)) {
                _tmpMarkedAnimalsForSession = null;
              } else {
                final int _tmpSession_id;
                // session_id is read as a primitive int, so a null value here arrives as 0 rather
                // than being skipped.
                _tmpSession_id = cursor.getInt(_cursorIndexOfSessionId);
                final String _tmpAnimal_name;
                _tmpAnimal_name = cursor.getString(_cursorIndexOfAnimalName);
                final String _tmp;
                _tmp = cursor.getString(_cursorIndexOfDateTime);
                final org.joda.time.DateTime _tmpDate_time;
                // The stored text is turned into a Joda DateTime by the shared converter. The same
                // converter handles every date column below.
                _tmpDate_time = __converters.fromStringToDateTime(_tmp);
                final String _tmpNote;
                _tmpNote = cursor.getString(_cursorIndexOfNote);
                _tmpMarkedAnimalsForSession = new MarkedAnimalsForSession(_tmpSession_id,_tmpAnimal_name,_tmpDate_time,_tmpNote);
              }
              final FilterSelected _tmpFilterSelected;
              // A FilterSelected is attached only when filter_ids is non-null; otherwise the row
              // carries a null filter. An empty string still creates an object.
              if (! cursor.isNull(_cursorIndexOfFilterIds)) {
                _tmpFilterSelected = new FilterSelected();
                final String _tmpFilters;
                _tmpFilters = cursor.getString(_cursorIndexOfFilterIds);
                _tmpFilterSelected.setFilters(_tmpFilters);
              } else {
                _tmpFilterSelected = null;
              }
              // The nested objects are built before the main item, but they are only attached at
              // the end of the loop body.
              _item = new LiveStockRoom();
              final int _tmpAnQId;
              // anQId goes into a primitive int, so a null id would read as 0 instead of failing.
              _tmpAnQId = cursor.getInt(_cursorIndexOfAnQId);
              _item.setAnQId(_tmpAnQId);
              final String _tmpAcSex;
              _tmpAcSex = cursor.getString(_cursorIndexOfAcSex);
              _item.setAcSex(_tmpAcSex);
              final String _tmpAcAnimal;
              _tmpAcAnimal = cursor.getString(_cursorIndexOfAcAnimal);
              _item.setAcAnimal(_tmpAcAnimal);
              final String _tmpAcName;
              _tmpAcName = cursor.getString(_cursorIndexOfAcName);
              _item.setAcName(_tmpAcName);
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfAdDateBirth);
              final org.joda.time.DateTime _tmpAdDateBirth;
              _tmpAdDateBirth = __converters.fromStringToDateTime(_tmp_1);
              _item.setAdDateBirth(_tmpAdDateBirth);
              final String _tmpAcOrientation;
              _tmpAcOrientation = cursor.getString(_cursorIndexOfAcOrientation);
              _item.setAcOrientation(_tmpAcOrientation);
              final String _tmpAcSetOfAnimalType;
              _tmpAcSetOfAnimalType = cursor.getString(_cursorIndexOfAcSetOfAnimalType);
              _item.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
              final String _tmpAcBreed;
              _tmpAcBreed = cursor.getString(_cursorIndexOfAcBreed);
              _item.setAcBreed(_tmpAcBreed);
              final String _tmpAcAnimalClassifName;
              _tmpAcAnimalClassifName = cursor.getString(_cursorIndexOfAcAnimalClassifName);
              _item.setAcAnimalClassifName(_tmpAcAnimalClassifName);
              final String _tmpAcAnimalClassif;
              _tmpAcAnimalClassif = cursor.getString(_cursorIndexOfAcAnimalClassif);
              _item.setAcAnimalClassif(_tmpAcAnimalClassif);
              final String _tmp_2;
              // The query already requires this column to be null, so this conversion only sees a
              // null value for rows returned here.
              _tmp_2 = cursor.getString(_cursorIndexOfAdDateOfElim);
              final org.joda.time.DateTime _tmpAdDateOfElim;
              _tmpAdDateOfElim = __converters.fromStringToDateTime(_tmp_2);
              _item.setAdDateOfElim(_tmpAdDateOfElim);
              final String _tmpAcGmid;
              _tmpAcGmid = cursor.getString(_cursorIndexOfAcGmid);
              _item.setAcGmid(_tmpAcGmid);
              final String _tmpAcStatus;
              _tmpAcStatus = cursor.getString(_cursorIndexOfAcStatus);
              _item.setAcStatus(_tmpAcStatus);
              final String _tmpAcGmidName;
              _tmpAcGmidName = cursor.getString(_cursorIndexOfAcGmidName);
              _item.setAcGmidName(_tmpAcGmidName);
              // Nullable numeric columns are checked with isNull first, because getInt and
              // getDouble return 0 for SQL NULL. That would make "no value" indistinguishable from
              // a real zero.
              final Integer _tmpAnMoveNoArrival;
              if (cursor.isNull(_cursorIndexOfAnMoveNoArrival)) {
                _tmpAnMoveNoArrival = null;
              } else {
                _tmpAnMoveNoArrival = cursor.getInt(_cursorIndexOfAnMoveNoArrival);
              }
              _item.setAnMoveNoArrival(_tmpAnMoveNoArrival);
              final String _tmpAcMoveKeyArrival;
              _tmpAcMoveKeyArrival = cursor.getString(_cursorIndexOfAcMoveKeyArrival);
              _item.setAcMoveKeyArrival(_tmpAcMoveKeyArrival);
              final String _tmpAcMothersFatherName;
              _tmpAcMothersFatherName = cursor.getString(_cursorIndexOfAcMothersFatherName);
              _item.setAcMothersFatherName(_tmpAcMothersFatherName);
              final String _tmpAcMothersFatherSID;
              _tmpAcMothersFatherSID = cursor.getString(_cursorIndexOfAcMothersFatherSID);
              _item.setAcMothersFatherSID(_tmpAcMothersFatherSID);
              final String _tmpAcMotherID;
              _tmpAcMotherID = cursor.getString(_cursorIndexOfAcMotherID);
              _item.setAcMotherID(_tmpAcMotherID);
              final String _tmpAcMotherName;
              _tmpAcMotherName = cursor.getString(_cursorIndexOfAcMotherName);
              _item.setAcMotherName(_tmpAcMotherName);
              final String _tmpAcBreedMother;
              _tmpAcBreedMother = cursor.getString(_cursorIndexOfAcBreedMother);
              _item.setAcBreedMother(_tmpAcBreedMother);
              final String _tmp_3;
              _tmp_3 = cursor.getString(_cursorIndexOfAdDateBirthMother);
              final org.joda.time.DateTime _tmpAdDateBirthMother;
              _tmpAdDateBirthMother = __converters.fromStringToDateTime(_tmp_3);
              _item.setAdDateBirthMother(_tmpAdDateBirthMother);
              final String _tmpAcFatherSID;
              _tmpAcFatherSID = cursor.getString(_cursorIndexOfAcFatherSID);
              _item.setAcFatherSID(_tmpAcFatherSID);
              final String _tmpAcFatherID;
              _tmpAcFatherID = cursor.getString(_cursorIndexOfAcFatherID);
              _item.setAcFatherID(_tmpAcFatherID);
              final String _tmpAcFatherName;
              _tmpAcFatherName = cursor.getString(_cursorIndexOfAcFatherName);
              _item.setAcFatherName(_tmpAcFatherName);
              final String _tmpAcBreedFather;
              _tmpAcBreedFather = cursor.getString(_cursorIndexOfAcBreedFather);
              _item.setAcBreedFather(_tmpAcBreedFather);
              final String _tmp_4;
              _tmp_4 = cursor.getString(_cursorIndexOfAdDateBirthFather);
              final org.joda.time.DateTime _tmpAdDateBirthFather;
              _tmpAdDateBirthFather = __converters.fromStringToDateTime(_tmp_4);
              _item.setAdDateBirthFather(_tmpAdDateBirthFather);
              final String _tmpAcColorAtBirth;
              _tmpAcColorAtBirth = cursor.getString(_cursorIndexOfAcColorAtBirth);
              _item.setAcColorAtBirth(_tmpAcColorAtBirth);
              final String _tmpAcBirthID;
              _tmpAcBirthID = cursor.getString(_cursorIndexOfAcBirthID);
              _item.setAcBirthID(_tmpAcBirthID);
              final String _tmpAcHerdCode;
              _tmpAcHerdCode = cursor.getString(_cursorIndexOfAcHerdCode);
              _item.setAcHerdCode(_tmpAcHerdCode);
              final String _tmpAcGenotype;
              _tmpAcGenotype = cursor.getString(_cursorIndexOfAcGenotype);
              _item.setAcGenotype(_tmpAcGenotype);
              final String _tmpAcGMIDArrival;
              _tmpAcGMIDArrival = cursor.getString(_cursorIndexOfAcGMIDArrival);
              _item.setAcGMIDArrival(_tmpAcGMIDArrival);
              final String _tmpAcMoveKeyElim;
              _tmpAcMoveKeyElim = cursor.getString(_cursorIndexOfAcMoveKeyElim);
              _item.setAcMoveKeyElim(_tmpAcMoveKeyElim);
              final String _tmp_5;
              _tmp_5 = cursor.getString(_cursorIndexOfAdDateMarking);
              final org.joda.time.DateTime _tmpAdDateMarking;
              _tmpAdDateMarking = __converters.fromStringToDateTime(_tmp_5);
              _item.setAdDateMarking(_tmpAdDateMarking);
              final String _tmp_6;
              _tmp_6 = cursor.getString(_cursorIndexOfAdDateArrival);
              final org.joda.time.DateTime _tmpAdDateArrival;
              _tmpAdDateArrival = __converters.fromStringToDateTime(_tmp_6);
              _item.setAdDateArrival(_tmpAdDateArrival);
              final String _tmp_7;
              _tmp_7 = cursor.getString(_cursorIndexOfAdRegDateCRG);
              final org.joda.time.DateTime _tmpAdRegDateCRG;
              _tmpAdRegDateCRG = __converters.fromStringToDateTime(_tmp_7);
              _item.setAdRegDateCRG(_tmpAdRegDateCRG);
              final String _tmpAcIsAutoID;
              // This always holds 'F' for rows from this query, because the WHERE clause filters
              // on it.
              _tmpAcIsAutoID = cursor.getString(_cursorIndexOfAcIsAutoID);
              _item.setAcIsAutoID(_tmpAcIsAutoID);
              final String _tmpAcTypeArrival;
              _tmpAcTypeArrival = cursor.getString(_cursorIndexOfAcTypeArrival);
              _item.setAcTypeArrival(_tmpAcTypeArrival);
              final String _tmpAcTypeArrivalName;
              _tmpAcTypeArrivalName = cursor.getString(_cursorIndexOfAcTypeArrivalName);
              _item.setAcTypeArrivalName(_tmpAcTypeArrivalName);
              final String _tmpAcTypeOfElimName;
              _tmpAcTypeOfElimName = cursor.getString(_cursorIndexOfAcTypeOfElimName);
              _item.setAcTypeOfElimName(_tmpAcTypeOfElimName);
              final String _tmpAnimalStatusName;
              _tmpAnimalStatusName = cursor.getString(_cursorIndexOfAnimalStatusName);
              _item.setAnimalStatusName(_tmpAnimalStatusName);
              final String _tmpProductionStatusName;
              _tmpProductionStatusName = cursor.getString(_cursorIndexOfProductionStatusName);
              _item.setProductionStatusName(_tmpProductionStatusName);
              final String _tmpHealthStatusName;
              _tmpHealthStatusName = cursor.getString(_cursorIndexOfHealthStatusName);
              _item.setHealthStatusName(_tmpHealthStatusName);
              final String _tmpAcStatusHealth;
              _tmpAcStatusHealth = cursor.getString(_cursorIndexOfAcStatusHealth);
              _item.setAcStatusHealth(_tmpAcStatusHealth);
              final String _tmpReproStatusName;
              _tmpReproStatusName = cursor.getString(_cursorIndexOfReproStatusName);
              _item.setReproStatusName(_tmpReproStatusName);
              final String _tmpOrientationName;
              _tmpOrientationName = cursor.getString(_cursorIndexOfOrientationName);
              _item.setOrientationName(_tmpOrientationName);
              final String _tmpSetOfFadnName;
              _tmpSetOfFadnName = cursor.getString(_cursorIndexOfSetOfFadnName);
              _item.setSetOfFadnName(_tmpSetOfFadnName);
              final String _tmpSetOfFadnCode;
              _tmpSetOfFadnCode = cursor.getString(_cursorIndexOfSetOfFadnCode);
              _item.setSetOfFadnCode(_tmpSetOfFadnCode);
              final String _tmp_8;
              _tmp_8 = cursor.getString(_cursorIndexOfAdMoveDateArrival);
              final org.joda.time.DateTime _tmpAdMoveDateArrival;
              _tmpAdMoveDateArrival = __converters.fromStringToDateTime(_tmp_8);
              _item.setAdMoveDateArrival(_tmpAdMoveDateArrival);
              final Integer _tmpAnMovePriceArrival;
              if (cursor.isNull(_cursorIndexOfAnMovePriceArrival)) {
                _tmpAnMovePriceArrival = null;
              } else {
                _tmpAnMovePriceArrival = cursor.getInt(_cursorIndexOfAnMovePriceArrival);
              }
              _item.setAnMovePriceArrival(_tmpAnMovePriceArrival);
              final Integer _tmpAnMovePriceElim;
              if (cursor.isNull(_cursorIndexOfAnMovePriceElim)) {
                _tmpAnMovePriceElim = null;
              } else {
                _tmpAnMovePriceElim = cursor.getInt(_cursorIndexOfAnMovePriceElim);
              }
              _item.setAnMovePriceElim(_tmpAnMovePriceElim);
              final String _tmpAcIsHomeGmid;
              _tmpAcIsHomeGmid = cursor.getString(_cursorIndexOfAcIsHomeGmid);
              _item.setAcIsHomeGmid(_tmpAcIsHomeGmid);
              final Integer _tmpLactationCount;
              if (cursor.isNull(_cursorIndexOfLactationCount)) {
                _tmpLactationCount = null;
              } else {
                _tmpLactationCount = cursor.getInt(_cursorIndexOfLactationCount);
              }
              _item.setLactationCount(_tmpLactationCount);
              final Integer _tmpAvgMilkDay;
              if (cursor.isNull(_cursorIndexOfAvgMilkDay)) {
                _tmpAvgMilkDay = null;
              } else {
                _tmpAvgMilkDay = cursor.getInt(_cursorIndexOfAvgMilkDay);
              }
              _item.setAvgMilkDay(_tmpAvgMilkDay);
              // The milk totals and percentages are read as doubles. A column stored as an integer
              // is still returned as a double here.
              final Double _tmpSumMilkKg;
              if (cursor.isNull(_cursorIndexOfSumMilkKg)) {
                _tmpSumMilkKg = null;
              } else {
                _tmpSumMilkKg = cursor.getDouble(_cursorIndexOfSumMilkKg);
              }
              _item.setSumMilkKg(_tmpSumMilkKg);
              final Double _tmpAvgFatPercent;
              if (cursor.isNull(_cursorIndexOfAvgFatPercent)) {
                _tmpAvgFatPercent = null;
              } else {
                _tmpAvgFatPercent = cursor.getDouble(_cursorIndexOfAvgFatPercent);
              }
              _item.setAvgFatPercent(_tmpAvgFatPercent);
              final Double _tmpAvgProteinPercent;
              if (cursor.isNull(_cursorIndexOfAvgProteinPercent)) {
                _tmpAvgProteinPercent = null;
              } else {
                _tmpAvgProteinPercent = cursor.getDouble(_cursorIndexOfAvgProteinPercent);
              }
              _item.setAvgProteinPercent(_tmpAvgProteinPercent);
              final String _tmpAnDateCalvExpected;
              // Unlike the ad* date columns, this one is kept as raw text and is not passed
              // through the DateTime converter.
              _tmpAnDateCalvExpected = cursor.getString(_cursorIndexOfAnDateCalvExpected);
              _item.setAnDateCalvExpected(_tmpAnDateCalvExpected);
              // This index is read as a Double, while the neighbouring day and count values are
              // Integer. A fractional value stored in those Integer columns would be truncated by
              // getInt.
              final Double _tmpAnInseminIndex;
              if (cursor.isNull(_cursorIndexOfAnInseminIndex)) {
                _tmpAnInseminIndex = null;
              } else {
                _tmpAnInseminIndex = cursor.getDouble(_cursorIndexOfAnInseminIndex);
              }
              _item.setAnInseminIndex(_tmpAnInseminIndex);
              final Integer _tmpAvgDaysCalvToInsemin;
              if (cursor.isNull(_cursorIndexOfAvgDaysCalvToInsemin)) {
                _tmpAvgDaysCalvToInsemin = null;
              } else {
                _tmpAvgDaysCalvToInsemin = cursor.getInt(_cursorIndexOfAvgDaysCalvToInsemin);
              }
              _item.setAvgDaysCalvToInsemin(_tmpAvgDaysCalvToInsemin);
              final Integer _tmpAvgDaysBetweenInsemin;
              if (cursor.isNull(_cursorIndexOfAvgDaysBetweenInsemin)) {
                _tmpAvgDaysBetweenInsemin = null;
              } else {
                _tmpAvgDaysBetweenInsemin = cursor.getInt(_cursorIndexOfAvgDaysBetweenInsemin);
              }
              _item.setAvgDaysBetweenInsemin(_tmpAvgDaysBetweenInsemin);
              final Integer _tmpAvgDaysBetweenCalvings;
              if (cursor.isNull(_cursorIndexOfAvgDaysBetweenCalvings)) {
                _tmpAvgDaysBetweenCalvings = null;
              } else {
                _tmpAvgDaysBetweenCalvings = cursor.getInt(_cursorIndexOfAvgDaysBetweenCalvings);
              }
              _item.setAvgDaysBetweenCalvings(_tmpAvgDaysBetweenCalvings);
              final Integer _tmpDaysBetweenLastCalvings;
              if (cursor.isNull(_cursorIndexOfDaysBetweenLastCalvings)) {
                _tmpDaysBetweenLastCalvings = null;
              } else {
                _tmpDaysBetweenLastCalvings = cursor.getInt(_cursorIndexOfDaysBetweenLastCalvings);
              }
              _item.setDaysBetweenLastCalvings(_tmpDaysBetweenLastCalvings);
              final Integer _tmpAvgInseminCount;
              if (cursor.isNull(_cursorIndexOfAvgInseminCount)) {
                _tmpAvgInseminCount = null;
              } else {
                _tmpAvgInseminCount = cursor.getInt(_cursorIndexOfAvgInseminCount);
              }
              _item.setAvgInseminCount(_tmpAvgInseminCount);
              final Integer _tmpAvgDaysPregnant;
              if (cursor.isNull(_cursorIndexOfAvgDaysPregnant)) {
                _tmpAvgDaysPregnant = null;
              } else {
                _tmpAvgDaysPregnant = cursor.getInt(_cursorIndexOfAvgDaysPregnant);
              }
              _item.setAvgDaysPregnant(_tmpAvgDaysPregnant);
              final Integer _tmpAnCalfCount;
              if (cursor.isNull(_cursorIndexOfAnCalfCount)) {
                _tmpAnCalfCount = null;
              } else {
                _tmpAnCalfCount = cursor.getInt(_cursorIndexOfAnCalfCount);
              }
              _item.setAnCalfCount(_tmpAnCalfCount);
              final Integer _tmpAnLiveCalfCount;
              if (cursor.isNull(_cursorIndexOfAnLiveCalfCount)) {
                _tmpAnLiveCalfCount = null;
              } else {
                _tmpAnLiveCalfCount = cursor.getInt(_cursorIndexOfAnLiveCalfCount);
              }
              _item.setAnLiveCalfCount(_tmpAnLiveCalfCount);
              final Integer _tmpAnDeadCalfCount;
              if (cursor.isNull(_cursorIndexOfAnDeadCalfCount)) {
                _tmpAnDeadCalfCount = null;
              } else {
                _tmpAnDeadCalfCount = cursor.getInt(_cursorIndexOfAnDeadCalfCount);
              }
              _item.setAnDeadCalfCount(_tmpAnDeadCalfCount);
              final Integer _tmpAnCalvingsPerYear;
              if (cursor.isNull(_cursorIndexOfAnCalvingsPerYear)) {
                _tmpAnCalvingsPerYear = null;
              } else {
                _tmpAnCalvingsPerYear = cursor.getInt(_cursorIndexOfAnCalvingsPerYear);
              }
              _item.setAnCalvingsPerYear(_tmpAnCalvingsPerYear);
              final Integer _tmpAnFirstInseminDays_pig;
              if (cursor.isNull(_cursorIndexOfAnFirstInseminDaysPig)) {
                _tmpAnFirstInseminDays_pig = null;
              } else {
                _tmpAnFirstInseminDays_pig = cursor.getInt(_cursorIndexOfAnFirstInseminDaysPig);
              }
              _item.setAnFirstInseminDays_pig(_tmpAnFirstInseminDays_pig);
              final Integer _tmpAnServiceDays_pig;
              if (cursor.isNull(_cursorIndexOfAnServiceDaysPig)) {
                _tmpAnServiceDays_pig = null;
              } else {
                _tmpAnServiceDays_pig = cursor.getInt(_cursorIndexOfAnServiceDaysPig);
              }
              _item.setAnServiceDays_pig(_tmpAnServiceDays_pig);
              final Integer _tmpAnServiceInterval_pig;
              if (cursor.isNull(_cursorIndexOfAnServiceIntervalPig)) {
                _tmpAnServiceInterval_pig = null;
              } else {
                _tmpAnServiceInterval_pig = cursor.getInt(_cursorIndexOfAnServiceIntervalPig);
              }
              _item.setAnServiceInterval_pig(_tmpAnServiceInterval_pig);
              final String _tmpAcHolding;
              // acHolding and homeGmid are also sort keys in the query. Their stored values
              // therefore decide the position of each row across pages.
              _tmpAcHolding = cursor.getString(_cursorIndexOfAcHolding);
              _item.setAcHolding(_tmpAcHolding);
              final String _tmpHomeGmid;
              _tmpHomeGmid = cursor.getString(_cursorIndexOfHomeGmid);
              _item.setHomeGmid(_tmpHomeGmid);
              final String _tmpAcTransponderCode;
              _tmpAcTransponderCode = cursor.getString(_cursorIndexOfAcTransponderCode);
              _item.setAcTransponderCode(_tmpAcTransponderCode);
              // The nested objects are attached last. A null here means the row had no session
              // data, or no filter ids, respectively.
              _item.setMarkedAnimalsForSession(_tmpMarkedAnimalsForSession);
              _item.setFilter_ids(_tmpFilterSelected);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }


    // These methods return LiveData objects, which implicitly run the query asynchronously.
    @Override
    public LiveData<List<LiveStockRoom>> getAllLivestockByAnimalType(String animalType) {
        final String _sql = "SELECT * FROM tFA_LiveStock WHERE acSetOfAnimalType = ?";
        // The statement is acquired once with one argument slot and bound here, outside compute,
        // so every recomputation queries with the same animalType.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null animalType is bound as SQL NULL, and "acSetOfAnimalType = NULL" never matches, so
        // a null argument yields an empty list, not all rows.
        if (animalType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, animalType);
        }
        return new ComputableLiveData<List<LiveStockRoom>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<LiveStockRoom> compute() {
                // The observer is created on the first compute only and registered as a weak
                // observer, so it stays alive only while this anonymous object holds the field;
                // later computes reuse it instead of adding one observer per run.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tFA_LiveStock") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // Any change to tFA_LiveStock marks the LiveData stale, and compute
                            // runs again to deliver a fresh list to active observers.
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // The query runs on whatever thread calls compute, which ComputableLiveData drives
                // off the main thread; the cursor is closed in the finally block even if mapping a
                // row throws.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column positions are resolved once per query instead of once per row;
                    // getColumnIndexOrThrow fails fast if the table schema no longer has a column
                    // this mapping expects.
                    final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    final int _cursorIndexOfAcSex = _cursor.getColumnIndexOrThrow("acSex");
                    final int _cursorIndexOfAcAnimal = _cursor.getColumnIndexOrThrow("acAnimal");
                    final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
                    final int _cursorIndexOfAdDateBirth = _cursor.getColumnIndexOrThrow("adDateBirth");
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
                    final int _cursorIndexOfAcMotherName = _cursor.getColumnIndexOrThrow("acMotherName");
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
                    final int _cursorIndexOfAnFirstInseminDaysPig = _cursor.getColumnIndexOrThrow("anFirstInseminDays_pig");
                    final int _cursorIndexOfAnServiceDaysPig = _cursor.getColumnIndexOrThrow("anServiceDays_pig");
                    final int _cursorIndexOfAnServiceIntervalPig = _cursor.getColumnIndexOrThrow("anServiceInterval_pig");
                    final int _cursorIndexOfAcHolding = _cursor.getColumnIndexOrThrow("acHolding");
                    final int _cursorIndexOfHomeGmid = _cursor.getColumnIndexOrThrow("homeGmid");
                    final int _cursorIndexOfAcTransponderCode = _cursor.getColumnIndexOrThrow("acTransponderCode");

                    // These embedded columns are looked up with getColumnIndexOrThrow like the
                    // rest, so the query must return session_id, animal_name, date_time, note and
                    // filter_ids; a missing column throws IllegalArgumentException before any row
                    // is read.
                    final int _cursorIndexOfSessionId = _cursor.getColumnIndexOrThrow("session_id");
                    final int _cursorIndexOfAnimalName = _cursor.getColumnIndexOrThrow("animal_name");
                    final int _cursorIndexOfDateTime = _cursor.getColumnIndexOrThrow("date_time");
                    final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
                    final int _cursorIndexOfFilter = _cursor.getColumnIndexOrThrow("filter_ids");

                    // The list is sized from the cursor's row count, so an empty result gives an
                    // empty list, never null.
                    final List<LiveStockRoom> _result = new ArrayList<LiveStockRoom>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MarkedAnimalsForSession _tmpMarkedAnimalsForSession;
                        // The embedded session is treated as absent only when all four of its
                        // columns are NULL; if any one is set, an object is built and the
                        // remaining NULL columns come through as null strings or, for session_id,
                        // as 0 from getInt.
                        if (!(_cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfAnimalName) && _cursor.isNull(_cursorIndexOfDateTime) && _cursor.isNull(_cursorIndexOfNote))) {
                            final int _tmpSessionId;
                            _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
                            final String _tmpAnimalName;
                            _tmpAnimalName = _cursor.getString(_cursorIndexOfAnimalName);
                            final String string = _cursor.getString(_cursorIndexOfDateTime);
                            final DateTime _tmpDateTime;
                            // Dates are stored as text and parsed through Converters; what a NULL
                            // or malformed string turns into is decided there, not here.
                            _tmpDateTime = __converters.fromStringToDateTime(string);

                            final String _tmpNote;
                            _tmpNote = _cursor.getString(_cursorIndexOfNote);
                            _tmpMarkedAnimalsForSession = new MarkedAnimalsForSession(_tmpSessionId, _tmpAnimalName, _tmpDateTime, _tmpNote);
                        } else {
                            _tmpMarkedAnimalsForSession = null;
                        }
                        final FilterSelected _tmpFilterSelected;

                        // The filter object exists only when filter_ids holds a value; a NULL
                        // column leaves the item's filter set to null rather than an empty
                        // FilterSelected.
                        if (!(_cursor.isNull(_cursorIndexOfFilter))) {
                            _tmpFilterSelected = new FilterSelected();
                            _tmpFilterSelected.setFilters(_cursor.getString(_cursorIndexOfFilter));
                        } else {
                            _tmpFilterSelected = null;
                        }

                        final LiveStockRoom _item;
                        _item = new LiveStockRoom();
                        final int _tmpAnQId;
                        // anQId is read as a primitive int with no null check, so a NULL in that
                        // column becomes 0.
                        _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        _item.setAnQId(_tmpAnQId);
                        final String _tmpAcSex;
                        _tmpAcSex = _cursor.getString(_cursorIndexOfAcSex);
                        _item.setAcSex(_tmpAcSex);
                        final String _tmpAcAnimal;
                        _tmpAcAnimal = _cursor.getString(_cursorIndexOfAcAnimal);
                        _item.setAcAnimal(_tmpAcAnimal);
                        final String _tmpAcName;
                        _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                        _item.setAcName(_tmpAcName);
                        final String string_1 = _cursor.getString(_cursorIndexOfAdDateBirth);
                        final DateTime _tmpAdDateBirth;
                        _tmpAdDateBirth = __converters.fromStringToDateTime(string_1);

                        _item.setAdDateBirth(_tmpAdDateBirth);
                        final String _tmpAcOrientation;
                        _tmpAcOrientation = _cursor.getString(_cursorIndexOfAcOrientation);
                        _item.setAcOrientation(_tmpAcOrientation);
                        final String _tmpAcSetOfAnimalType;
                        _tmpAcSetOfAnimalType = _cursor.getString(_cursorIndexOfAcSetOfAnimalType);
                        _item.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
                        final String _tmpAcBreed;
                        _tmpAcBreed = _cursor.getString(_cursorIndexOfAcBreed);
                        _item.setAcBreed(_tmpAcBreed);
                        final String _tmpAcAnimalClassifName;
                        _tmpAcAnimalClassifName = _cursor.getString(_cursorIndexOfAcAnimalClassifName);
                        _item.setAcAnimalClassifName(_tmpAcAnimalClassifName);
                        final String _tmpAcAnimalClassif;
                        _tmpAcAnimalClassif = _cursor.getString(_cursorIndexOfAcAnimalClassif);
                        _item.setAcAnimalClassif(_tmpAcAnimalClassif);
                        final String string_2 = _cursor.getString(_cursorIndexOfAdDateOfElim);
                        final DateTime _tmpAdDateOfElim;
                        _tmpAdDateOfElim = __converters.fromStringToDateTime(string_2);

                        _item.setAdDateOfElim(_tmpAdDateOfElim);
                        final String _tmpAcGmid;
                        _tmpAcGmid = _cursor.getString(_cursorIndexOfAcGmid);
                        _item.setAcGmid(_tmpAcGmid);
                        final String _tmpAcStatus;
                        _tmpAcStatus = _cursor.getString(_cursorIndexOfAcStatus);
                        _item.setAcStatus(_tmpAcStatus);
                        final String _tmpAcGmidName;
                        _tmpAcGmidName = _cursor.getString(_cursorIndexOfAcGmidName);
                        _item.setAcGmidName(_tmpAcGmidName);
                        // Numeric columns that may be NULL are checked with isNull first, because
                        // getInt and getDouble return 0 for NULL, which would be indistinguishable
                        // from a real zero.
                        final Integer _tmpAnMoveNoArrival;
                        if (_cursor.isNull(_cursorIndexOfAnMoveNoArrival)) {
                            _tmpAnMoveNoArrival = null;
                        } else {
                            _tmpAnMoveNoArrival = _cursor.getInt(_cursorIndexOfAnMoveNoArrival);
                        }
                        _item.setAnMoveNoArrival(_tmpAnMoveNoArrival);
                        final String _tmpAcMoveKeyArrival;
                        _tmpAcMoveKeyArrival = _cursor.getString(_cursorIndexOfAcMoveKeyArrival);
                        _item.setAcMoveKeyArrival(_tmpAcMoveKeyArrival);
                        final String _tmpAcMothersFatherName;
                        _tmpAcMothersFatherName = _cursor.getString(_cursorIndexOfAcMothersFatherName);
                        _item.setAcMothersFatherName(_tmpAcMothersFatherName);
                        final String _tmpAcMothersFatherSID;
                        _tmpAcMothersFatherSID = _cursor.getString(_cursorIndexOfAcMothersFatherSID);
                        _item.setAcMothersFatherSID(_tmpAcMothersFatherSID);
                        final String _tmpAcMotherID;
                        _tmpAcMotherID = _cursor.getString(_cursorIndexOfAcMotherID);
                        _item.setAcMotherID(_tmpAcMotherID);
                        final String _tmpAcMotherName;
                        _tmpAcMotherName = _cursor.getString(_cursorIndexOfAcMotherName);
                        _item.setAcMotherName(_tmpAcMotherName);
                        final String _tmpAcBreedMother;
                        _tmpAcBreedMother = _cursor.getString(_cursorIndexOfAcBreedMother);
                        _item.setAcBreedMother(_tmpAcBreedMother);
                        final String string_3 = _cursor.getString(_cursorIndexOfAdDateBirthMother);
                        final DateTime _tmpAdDateBirthMother;
                        _tmpAdDateBirthMother = __converters.fromStringToDateTime(string_3);


                        _item.setAdDateBirthMother(_tmpAdDateBirthMother);
                        final String _tmpAcFatherSID;
                        _tmpAcFatherSID = _cursor.getString(_cursorIndexOfAcFatherSID);
                        _item.setAcFatherSID(_tmpAcFatherSID);
                        final String _tmpAcFatherID;
                        _tmpAcFatherID = _cursor.getString(_cursorIndexOfAcFatherID);
                        _item.setAcFatherID(_tmpAcFatherID);
                        final String _tmpAcFatherName;
                        _tmpAcFatherName = _cursor.getString(_cursorIndexOfAcFatherName);
                        _item.setAcFatherName(_tmpAcFatherName);
                        final String _tmpAcBreedFather;
                        _tmpAcBreedFather = _cursor.getString(_cursorIndexOfAcBreedFather);
                        _item.setAcBreedFather(_tmpAcBreedFather);
                        final String string_4 = _cursor.getString(_cursorIndexOfAdDateBirthFather);
                        final DateTime _tmpAdDateBirthFather;
                        _tmpAdDateBirthFather = __converters.fromStringToDateTime(string_4);

                        _item.setAdDateBirthFather(_tmpAdDateBirthFather);
                        final String _tmpAcColorAtBirth;
                        _tmpAcColorAtBirth = _cursor.getString(_cursorIndexOfAcColorAtBirth);
                        _item.setAcColorAtBirth(_tmpAcColorAtBirth);
                        final String _tmpAcBirthID;
                        _tmpAcBirthID = _cursor.getString(_cursorIndexOfAcBirthID);
                        _item.setAcBirthID(_tmpAcBirthID);
                        final String _tmpAcHerdCode;
                        _tmpAcHerdCode = _cursor.getString(_cursorIndexOfAcHerdCode);
                        _item.setAcHerdCode(_tmpAcHerdCode);
                        final String _tmpAcGenotype;
                        _tmpAcGenotype = _cursor.getString(_cursorIndexOfAcGenotype);
                        _item.setAcGenotype(_tmpAcGenotype);
                        final String _tmpAcGMIDArrival;
                        _tmpAcGMIDArrival = _cursor.getString(_cursorIndexOfAcGMIDArrival);
                        _item.setAcGMIDArrival(_tmpAcGMIDArrival);
                        final String _tmpAcMoveKeyElim;
                        _tmpAcMoveKeyElim = _cursor.getString(_cursorIndexOfAcMoveKeyElim);
                        _item.setAcMoveKeyElim(_tmpAcMoveKeyElim);
                        final String string_5 = _cursor.getString(_cursorIndexOfAdDateMarking);
                        final DateTime _tmpAdDateMarking;
                        _tmpAdDateMarking = __converters.fromStringToDateTime(string_5);

                        _item.setAdDateMarking(_tmpAdDateMarking);

                        final String string_6 = _cursor.getString(_cursorIndexOfAdDateArrival);
                        final DateTime _tmpAdDateArrival;
                        _tmpAdDateArrival = __converters.fromStringToDateTime(string_6);

                        _item.setAdDateArrival(_tmpAdDateArrival);

                        final String string_7 = _cursor.getString(_cursorIndexOfAdRegDateCRG);
                        final DateTime _tmpAdRegDateCRG;
                        _tmpAdRegDateCRG = __converters.fromStringToDateTime(string_7);

                        _item.setAdRegDateCRG(_tmpAdRegDateCRG);
                        final String _tmpAcIsAutoID;
                        _tmpAcIsAutoID = _cursor.getString(_cursorIndexOfAcIsAutoID);
                        _item.setAcIsAutoID(_tmpAcIsAutoID);
                        final String _tmpAcTypeArrival;
                        _tmpAcTypeArrival = _cursor.getString(_cursorIndexOfAcTypeArrival);
                        _item.setAcTypeArrival(_tmpAcTypeArrival);
                        final String _tmpAcTypeArrivalName;
                        _tmpAcTypeArrivalName = _cursor.getString(_cursorIndexOfAcTypeArrivalName);
                        _item.setAcTypeArrivalName(_tmpAcTypeArrivalName);
                        final String _tmpAcTypeOfElimName;
                        _tmpAcTypeOfElimName = _cursor.getString(_cursorIndexOfAcTypeOfElimName);
                        _item.setAcTypeOfElimName(_tmpAcTypeOfElimName);
                        final String _tmpAnimalStatusName;
                        _tmpAnimalStatusName = _cursor.getString(_cursorIndexOfAnimalStatusName);
                        _item.setAnimalStatusName(_tmpAnimalStatusName);
                        final String _tmpProductionStatusName;
                        _tmpProductionStatusName = _cursor.getString(_cursorIndexOfProductionStatusName);
                        _item.setProductionStatusName(_tmpProductionStatusName);
                        final String _tmpHealthStatusName;
                        _tmpHealthStatusName = _cursor.getString(_cursorIndexOfHealthStatusName);
                        _item.setHealthStatusName(_tmpHealthStatusName);
                        final String _tmpAcStatusHealth;
                        _tmpAcStatusHealth = _cursor.getString(_cursorIndexOfAcStatusHealth);
                        _item.setAcStatusHealth(_tmpAcStatusHealth);
                        final String _tmpReproStatusName;
                        _tmpReproStatusName = _cursor.getString(_cursorIndexOfReproStatusName);
                        _item.setReproStatusName(_tmpReproStatusName);
                        final String _tmpOrientationName;
                        _tmpOrientationName = _cursor.getString(_cursorIndexOfOrientationName);
                        _item.setOrientationName(_tmpOrientationName);
                        final String _tmpSetOfFadnName;
                        _tmpSetOfFadnName = _cursor.getString(_cursorIndexOfSetOfFadnName);
                        _item.setSetOfFadnName(_tmpSetOfFadnName);
                        final String _tmpSetOfFadnCode;
                        _tmpSetOfFadnCode = _cursor.getString(_cursorIndexOfSetOfFadnCode);
                        _item.setSetOfFadnCode(_tmpSetOfFadnCode);
                        final String string_8 = _cursor.getString(_cursorIndexOfAdMoveDateArrival);
                        final DateTime _tmpAdMoveDateArrival;
                        _tmpAdMoveDateArrival = __converters.fromStringToDateTime(string_8);

                        _item.setAdMoveDateArrival(_tmpAdMoveDateArrival);

                        final Integer _tmpAnMovePriceArrival;
                        if (_cursor.isNull(_cursorIndexOfAnMovePriceArrival)) {
                            _tmpAnMovePriceArrival = null;
                        } else {
                            _tmpAnMovePriceArrival = _cursor.getInt(_cursorIndexOfAnMovePriceArrival);
                        }
                        _item.setAnMovePriceArrival(_tmpAnMovePriceArrival);
                        final Integer _tmpAnMovePriceElim;
                        if (_cursor.isNull(_cursorIndexOfAnMovePriceElim)) {
                            _tmpAnMovePriceElim = null;
                        } else {
                            _tmpAnMovePriceElim = _cursor.getInt(_cursorIndexOfAnMovePriceElim);
                        }
                        _item.setAnMovePriceElim(_tmpAnMovePriceElim);
                        final String _tmpAcIsHomeGmid;
                        _tmpAcIsHomeGmid = _cursor.getString(_cursorIndexOfAcIsHomeGmid);
                        _item.setAcIsHomeGmid(_tmpAcIsHomeGmid);
                        final Integer _tmpLactationCount;
                        if (_cursor.isNull(_cursorIndexOfLactationCount)) {
                            _tmpLactationCount = null;
                        } else {
                            _tmpLactationCount = _cursor.getInt(_cursorIndexOfLactationCount);
                        }
                        _item.setLactationCount(_tmpLactationCount);
                        final Integer _tmpAvgMilkDay;
                        if (_cursor.isNull(_cursorIndexOfAvgMilkDay)) {
                            _tmpAvgMilkDay = null;
                        } else {
                            _tmpAvgMilkDay = _cursor.getInt(_cursorIndexOfAvgMilkDay);
                        }
                        _item.setAvgMilkDay(_tmpAvgMilkDay);
                        final Double _tmpSumMilkKg;
                        if (_cursor.isNull(_cursorIndexOfSumMilkKg)) {
                            _tmpSumMilkKg = null;
                        } else {
                            _tmpSumMilkKg = _cursor.getDouble(_cursorIndexOfSumMilkKg);
                        }
                        _item.setSumMilkKg(_tmpSumMilkKg);
                        final Double _tmpAvgFatPercent;
                        if (_cursor.isNull(_cursorIndexOfAvgFatPercent)) {
                            _tmpAvgFatPercent = null;
                        } else {
                            _tmpAvgFatPercent = _cursor.getDouble(_cursorIndexOfAvgFatPercent);
                        }
                        _item.setAvgFatPercent(_tmpAvgFatPercent);
                        final Double _tmpAvgProteinPercent;
                        if (_cursor.isNull(_cursorIndexOfAvgProteinPercent)) {
                            _tmpAvgProteinPercent = null;
                        } else {
                            _tmpAvgProteinPercent = _cursor.getDouble(_cursorIndexOfAvgProteinPercent);
                        }
                        _item.setAvgProteinPercent(_tmpAvgProteinPercent);
                        // anDateCalvExpected is read as a plain string and is not passed through
                        // the date converter, unlike the ad-prefixed date columns.
                        final String _tmpAnDateCalvExpected;
                        _tmpAnDateCalvExpected = _cursor.getString(_cursorIndexOfAnDateCalvExpected);
                        _item.setAnDateCalvExpected(_tmpAnDateCalvExpected);
                        final Double _tmpAnInseminIndex;
                        if (_cursor.isNull(_cursorIndexOfAnInseminIndex)) {
                            _tmpAnInseminIndex = null;
                        } else {
                            _tmpAnInseminIndex = _cursor.getDouble(_cursorIndexOfAnInseminIndex);
                        }
                        _item.setAnInseminIndex(_tmpAnInseminIndex);
                        final Integer _tmpAvgDaysCalvToInsemin;
                        if (_cursor.isNull(_cursorIndexOfAvgDaysCalvToInsemin)) {
                            _tmpAvgDaysCalvToInsemin = null;
                        } else {
                            _tmpAvgDaysCalvToInsemin = _cursor.getInt(_cursorIndexOfAvgDaysCalvToInsemin);
                        }
                        _item.setAvgDaysCalvToInsemin(_tmpAvgDaysCalvToInsemin);
                        final Integer _tmpAvgDaysBetweenInsemin;
                        if (_cursor.isNull(_cursorIndexOfAvgDaysBetweenInsemin)) {
                            _tmpAvgDaysBetweenInsemin = null;
                        } else {
                            _tmpAvgDaysBetweenInsemin = _cursor.getInt(_cursorIndexOfAvgDaysBetweenInsemin);
                        }
                        _item.setAvgDaysBetweenInsemin(_tmpAvgDaysBetweenInsemin);
                        final Integer _tmpAvgDaysBetweenCalvings;
                        if (_cursor.isNull(_cursorIndexOfAvgDaysBetweenCalvings)) {
                            _tmpAvgDaysBetweenCalvings = null;
                        } else {
                            _tmpAvgDaysBetweenCalvings = _cursor.getInt(_cursorIndexOfAvgDaysBetweenCalvings);
                        }
                        _item.setAvgDaysBetweenCalvings(_tmpAvgDaysBetweenCalvings);
                        final Integer _tmpDaysBetweenLastCalvings;
                        if (_cursor.isNull(_cursorIndexOfDaysBetweenLastCalvings)) {
                            _tmpDaysBetweenLastCalvings = null;
                        } else {
                            _tmpDaysBetweenLastCalvings = _cursor.getInt(_cursorIndexOfDaysBetweenLastCalvings);
                        }
                        _item.setDaysBetweenLastCalvings(_tmpDaysBetweenLastCalvings);
                        final Integer _tmpAvgInseminCount;
                        if (_cursor.isNull(_cursorIndexOfAvgInseminCount)) {
                            _tmpAvgInseminCount = null;
                        } else {
                            _tmpAvgInseminCount = _cursor.getInt(_cursorIndexOfAvgInseminCount);
                        }
                        _item.setAvgInseminCount(_tmpAvgInseminCount);
                        final Integer _tmpAvgDaysPregnant;
                        if (_cursor.isNull(_cursorIndexOfAvgDaysPregnant)) {
                            _tmpAvgDaysPregnant = null;
                        } else {
                            _tmpAvgDaysPregnant = _cursor.getInt(_cursorIndexOfAvgDaysPregnant);
                        }
                        _item.setAvgDaysPregnant(_tmpAvgDaysPregnant);
                        final Integer _tmpAnCalfCount;
                        if (_cursor.isNull(_cursorIndexOfAnCalfCount)) {
                            _tmpAnCalfCount = null;
                        } else {
                            _tmpAnCalfCount = _cursor.getInt(_cursorIndexOfAnCalfCount);
                        }
                        _item.setAnCalfCount(_tmpAnCalfCount);
                        final Integer _tmpAnLiveCalfCount;
                        if (_cursor.isNull(_cursorIndexOfAnLiveCalfCount)) {
                            _tmpAnLiveCalfCount = null;
                        } else {
                            _tmpAnLiveCalfCount = _cursor.getInt(_cursorIndexOfAnLiveCalfCount);
                        }
                        _item.setAnLiveCalfCount(_tmpAnLiveCalfCount);
                        final Integer _tmpAnDeadCalfCount;
                        if (_cursor.isNull(_cursorIndexOfAnDeadCalfCount)) {
                            _tmpAnDeadCalfCount = null;
                        } else {
                            _tmpAnDeadCalfCount = _cursor.getInt(_cursorIndexOfAnDeadCalfCount);
                        }
                        _item.setAnDeadCalfCount(_tmpAnDeadCalfCount);
                        final Integer _tmpAnCalvingsPerYear;

                        if (_cursor.isNull(_cursorIndexOfAnCalvingsPerYear)) {
                            _tmpAnCalvingsPerYear = null;
                        } else {
                            _tmpAnCalvingsPerYear = _cursor.getInt(_cursorIndexOfAnCalvingsPerYear);
                        }

                        _item.setAnCalvingsPerYear(_tmpAnCalvingsPerYear);
                        final Integer _tmpAnFirstInseminDays_pig;
                        if (_cursor.isNull(_cursorIndexOfAnFirstInseminDaysPig)) {
                            _tmpAnFirstInseminDays_pig = null;
                        } else {
                            _tmpAnFirstInseminDays_pig = _cursor.getInt(_cursorIndexOfAnFirstInseminDaysPig);
                        }

                        _item.setAnFirstInseminDays_pig(_tmpAnFirstInseminDays_pig);
                        final Integer _tmpAnServiceDays_pig;
                        if (_cursor.isNull(_cursorIndexOfAnServiceDaysPig)) {
                            _tmpAnServiceDays_pig = null;
                        } else {
                            _tmpAnServiceDays_pig = _cursor.getInt(_cursorIndexOfAnServiceDaysPig);
                        }
                        _item.setAnServiceDays_pig(_tmpAnServiceDays_pig);
                        final Integer _tmpAnServiceInterval_pig;
                        if (_cursor.isNull(_cursorIndexOfAnServiceIntervalPig)) {
                            _tmpAnServiceInterval_pig = null;
                        } else {
                            _tmpAnServiceInterval_pig = _cursor.getInt(_cursorIndexOfAnServiceIntervalPig);
                        }
                        _item.setAnServiceInterval_pig(_tmpAnServiceInterval_pig);
                        final String _tmpAcHolding;
                        _tmpAcHolding = _cursor.getString(_cursorIndexOfAcHolding);
                        _item.setAcHolding(_tmpAcHolding);
                        final String _tmpHomeGmid;
                        _tmpHomeGmid = _cursor.getString(_cursorIndexOfHomeGmid);
                        _item.setHomeGmid(_tmpHomeGmid);
                        final String _tmpAcTransponderCode;
                        _tmpAcTransponderCode = _cursor.getString(_cursorIndexOfAcTransponderCode);
                        _item.setAcTransponderCode(_tmpAcTransponderCode);

                        // The embedded session and filter objects are attached last, after all
                        // scalar fields, and may both be null.
                        _item.setMarkedAnimalsForSession(_tmpMarkedAnimalsForSession);
                        _item.setFilter_ids(_tmpFilterSelected);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled statement is handed back only when this object is garbage collected,
                // because compute may run many times and each run reuses the same bound statement.
                _statement.release();
            }
        }.getLiveData();
    }

  // Reads the live stock rows that are not eliminated, by animal type and classification,
  // and maps each row to a LiveStockRoom.
  @Override
  public List<LiveStockRoom> getAllLivestockByTypeClassif(String setOfAnimalType, String animalClassif) {
    // The ifnull on acAnimalClassif makes a NULL classification compare equal to an empty string.
    // Passing "" selects animals with no classification, while passing null matches nothing, since
    // "= NULL" is never true in SQL. The acName ordering comes first, so anQId descending only
    // breaks ties between rows with equal names.
    final String _sql = "SELECT * FROM tFA_LiveStock WHERE acSetOfAnimalType = ? AND ifnull(acAnimalClassif, '') = ? AND adDateOfElim IS NULL order by acName, anQId desc";
    // The 2 is the number of "?" placeholders in the SQL above. Adding a filter means raising this
    // count and binding the new argument at the next index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    // A null type binds SQL NULL, and "acSetOfAnimalType = NULL" never matches, so a null argument
    // returns an empty list.
    if (setOfAnimalType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, setOfAnimalType);
    }
    _argIndex = 2;
    // A null classification also yields no rows even though the column is wrapped in ifnull.
    // Callers wanting unclassified animals must pass "" instead.
    if (animalClassif == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animalClassif);
    }
    // The query runs on the calling thread. The cursor and the pooled statement must both be
    // released in the finally block below.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved once, before the loop, so each row reads by position instead
      // of looking up names again. getColumnIndexOrThrow fails fast with IllegalArgumentException
      // if a column is absent from SELECT *.
      final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
      final int _cursorIndexOfAcSex = _cursor.getColumnIndexOrThrow("acSex");
      final int _cursorIndexOfAcAnimal = _cursor.getColumnIndexOrThrow("acAnimal");
      final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
      final int _cursorIndexOfAdDateBirth = _cursor.getColumnIndexOrThrow("adDateBirth");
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
      final int _cursorIndexOfAcMotherName = _cursor.getColumnIndexOrThrow("acMotherName");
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
      final int _cursorIndexOfAnFirstInseminDaysPig = _cursor.getColumnIndexOrThrow("anFirstInseminDays_pig");
      final int _cursorIndexOfAnServiceDaysPig = _cursor.getColumnIndexOrThrow("anServiceDays_pig");
      final int _cursorIndexOfAnServiceIntervalPig = _cursor.getColumnIndexOrThrow("anServiceInterval_pig");
      final int _cursorIndexOfAcHolding = _cursor.getColumnIndexOrThrow("acHolding");
      final int _cursorIndexOfHomeGmid = _cursor.getColumnIndexOrThrow("homeGmid");
      final int _cursorIndexOfAcTransponderCode = _cursor.getColumnIndexOrThrow("acTransponderCode");
      // session_id, animal_name, date_time and note are read from the same row to rebuild the
      // embedded MarkedAnimalsForSession.
      final int _cursorIndexOfSessionId = _cursor.getColumnIndexOrThrow("session_id");
      final int _cursorIndexOfAnimalName = _cursor.getColumnIndexOrThrow("animal_name");
      final int _cursorIndexOfDateTime = _cursor.getColumnIndexOrThrow("date_time");
      final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
      // filter_ids holds the stored filter string for the embedded FilterSelected.
      final int _cursorIndexOfFilterIds = _cursor.getColumnIndexOrThrow("filter_ids");
      // The list is presized to the row count. An empty result returns an empty list, never null.
      final List<LiveStockRoom> _result = new ArrayList<LiveStockRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LiveStockRoom _item;
        final MarkedAnimalsForSession _tmp;
        // The embedded session object is left null only when all four of its columns are NULL. If
        // any one is set, it is built, and a NULL session_id then reads through getInt.
        if (_cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfAnimalName) && _cursor.isNull(_cursorIndexOfDateTime) && _cursor.isNull(_cursorIndexOfNote)) {
          _tmp = null;
        } else {
          final int _tmpSessionId;
          // getInt on a NULL column gives 0 in the Android cursor implementations, so a session
          // with a missing id gets id 0 rather than null.
          _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
          final String _tmpAnimalName;
          _tmpAnimalName = _cursor.getString(_cursorIndexOfAnimalName);
          final DateTime _tmpDateTime;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfDateTime);
          // Dates are stored as text and go through the shared Converters instance. How a NULL or
          // malformed string turns into a DateTime depends on fromStringToDateTime.
          _tmpDateTime = __converters.fromStringToDateTime(_tmp_1);
          final String _tmpNote;
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
          _tmp = new MarkedAnimalsForSession(_tmpSessionId,_tmpAnimalName,_tmpDateTime,_tmpNote);
        }
        final FilterSelected _tmp_2;
        // FilterSelected exists only when filter_ids is non-NULL. An empty string still produces
        // an object holding that empty string.
        if (!(_cursor.isNull(_cursorIndexOfFilterIds))) {
          _tmp_2 = new FilterSelected();
          _tmp_2.setFilters(_cursor.getString(_cursorIndexOfFilterIds));
        }  else  {
          _tmp_2 = null;
        }
        // The embedded objects are built before the entity but attached only at the end, after all
        // scalar columns are copied.
        _item = new LiveStockRoom();
        final int _tmpAnQId;
        // anQId is read as a primitive int, so a NULL id would become 0. The query's sort on anQId
        // assumes it is populated.
        _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        _item.setAnQId(_tmpAnQId);
        final String _tmpAcSex;
        _tmpAcSex = _cursor.getString(_cursorIndexOfAcSex);
        _item.setAcSex(_tmpAcSex);
        final String _tmpAcAnimal;
        _tmpAcAnimal = _cursor.getString(_cursorIndexOfAcAnimal);
        _item.setAcAnimal(_tmpAcAnimal);
        final String _tmpAcName;
        _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        _item.setAcName(_tmpAcName);
        final DateTime _tmpAdDateBirth;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfAdDateBirth);
        // Each date column is converted the same way: read as a string, then parsed by the
        // converter.
        _tmpAdDateBirth = __converters.fromStringToDateTime(_tmp_3);
        _item.setAdDateBirth(_tmpAdDateBirth);
        final String _tmpAcOrientation;
        _tmpAcOrientation = _cursor.getString(_cursorIndexOfAcOrientation);
        _item.setAcOrientation(_tmpAcOrientation);
        final String _tmpAcSetOfAnimalType;
        _tmpAcSetOfAnimalType = _cursor.getString(_cursorIndexOfAcSetOfAnimalType);
        _item.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
        final String _tmpAcBreed;
        _tmpAcBreed = _cursor.getString(_cursorIndexOfAcBreed);
        _item.setAcBreed(_tmpAcBreed);
        final String _tmpAcAnimalClassifName;
        _tmpAcAnimalClassifName = _cursor.getString(_cursorIndexOfAcAnimalClassifName);
        _item.setAcAnimalClassifName(_tmpAcAnimalClassifName);
        final String _tmpAcAnimalClassif;
        _tmpAcAnimalClassif = _cursor.getString(_cursorIndexOfAcAnimalClassif);
        _item.setAcAnimalClassif(_tmpAcAnimalClassif);
        final DateTime _tmpAdDateOfElim;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfAdDateOfElim);
        // The WHERE clause guarantees adDateOfElim IS NULL, so the converter here always receives
        // a null string for this column.
        _tmpAdDateOfElim = __converters.fromStringToDateTime(_tmp_4);
        _item.setAdDateOfElim(_tmpAdDateOfElim);
        final String _tmpAcGmid;
        _tmpAcGmid = _cursor.getString(_cursorIndexOfAcGmid);
        _item.setAcGmid(_tmpAcGmid);
        final String _tmpAcStatus;
        _tmpAcStatus = _cursor.getString(_cursorIndexOfAcStatus);
        _item.setAcStatus(_tmpAcStatus);
        final String _tmpAcGmidName;
        _tmpAcGmidName = _cursor.getString(_cursorIndexOfAcGmidName);
        _item.setAcGmidName(_tmpAcGmidName);
        final Integer _tmpAnMoveNoArrival;
        // Nullable numeric columns are checked with isNull first so that a missing value stays
        // null. Otherwise getInt would turn it into 0 and it could not be told apart from a real
        // zero.
        if (_cursor.isNull(_cursorIndexOfAnMoveNoArrival)) {
          _tmpAnMoveNoArrival = null;
        } else {
          _tmpAnMoveNoArrival = _cursor.getInt(_cursorIndexOfAnMoveNoArrival);
        }
        _item.setAnMoveNoArrival(_tmpAnMoveNoArrival);
        final String _tmpAcMoveKeyArrival;
        _tmpAcMoveKeyArrival = _cursor.getString(_cursorIndexOfAcMoveKeyArrival);
        _item.setAcMoveKeyArrival(_tmpAcMoveKeyArrival);
        final String _tmpAcMothersFatherName;
        _tmpAcMothersFatherName = _cursor.getString(_cursorIndexOfAcMothersFatherName);
        _item.setAcMothersFatherName(_tmpAcMothersFatherName);
        final String _tmpAcMothersFatherSID;
        _tmpAcMothersFatherSID = _cursor.getString(_cursorIndexOfAcMothersFatherSID);
        _item.setAcMothersFatherSID(_tmpAcMothersFatherSID);
        final String _tmpAcMotherID;
        _tmpAcMotherID = _cursor.getString(_cursorIndexOfAcMotherID);
        _item.setAcMotherID(_tmpAcMotherID);
        final String _tmpAcMotherName;
        _tmpAcMotherName = _cursor.getString(_cursorIndexOfAcMotherName);
        _item.setAcMotherName(_tmpAcMotherName);
        final String _tmpAcBreedMother;
        _tmpAcBreedMother = _cursor.getString(_cursorIndexOfAcBreedMother);
        _item.setAcBreedMother(_tmpAcBreedMother);
        final DateTime _tmpAdDateBirthMother;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfAdDateBirthMother);
        _tmpAdDateBirthMother = __converters.fromStringToDateTime(_tmp_5);
        _item.setAdDateBirthMother(_tmpAdDateBirthMother);
        final String _tmpAcFatherSID;
        _tmpAcFatherSID = _cursor.getString(_cursorIndexOfAcFatherSID);
        _item.setAcFatherSID(_tmpAcFatherSID);
        final String _tmpAcFatherID;
        _tmpAcFatherID = _cursor.getString(_cursorIndexOfAcFatherID);
        _item.setAcFatherID(_tmpAcFatherID);
        final String _tmpAcFatherName;
        _tmpAcFatherName = _cursor.getString(_cursorIndexOfAcFatherName);
        _item.setAcFatherName(_tmpAcFatherName);
        final String _tmpAcBreedFather;
        _tmpAcBreedFather = _cursor.getString(_cursorIndexOfAcBreedFather);
        _item.setAcBreedFather(_tmpAcBreedFather);
        final DateTime _tmpAdDateBirthFather;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfAdDateBirthFather);
        _tmpAdDateBirthFather = __converters.fromStringToDateTime(_tmp_6);
        _item.setAdDateBirthFather(_tmpAdDateBirthFather);
        final String _tmpAcColorAtBirth;
        _tmpAcColorAtBirth = _cursor.getString(_cursorIndexOfAcColorAtBirth);
        _item.setAcColorAtBirth(_tmpAcColorAtBirth);
        final String _tmpAcBirthID;
        _tmpAcBirthID = _cursor.getString(_cursorIndexOfAcBirthID);
        _item.setAcBirthID(_tmpAcBirthID);
        final String _tmpAcHerdCode;
        _tmpAcHerdCode = _cursor.getString(_cursorIndexOfAcHerdCode);
        _item.setAcHerdCode(_tmpAcHerdCode);
        final String _tmpAcGenotype;
        _tmpAcGenotype = _cursor.getString(_cursorIndexOfAcGenotype);
        _item.setAcGenotype(_tmpAcGenotype);
        final String _tmpAcGMIDArrival;
        _tmpAcGMIDArrival = _cursor.getString(_cursorIndexOfAcGMIDArrival);
        _item.setAcGMIDArrival(_tmpAcGMIDArrival);
        final String _tmpAcMoveKeyElim;
        _tmpAcMoveKeyElim = _cursor.getString(_cursorIndexOfAcMoveKeyElim);
        _item.setAcMoveKeyElim(_tmpAcMoveKeyElim);
        final DateTime _tmpAdDateMarking;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfAdDateMarking);
        _tmpAdDateMarking = __converters.fromStringToDateTime(_tmp_7);
        _item.setAdDateMarking(_tmpAdDateMarking);
        final DateTime _tmpAdDateArrival;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfAdDateArrival);
        _tmpAdDateArrival = __converters.fromStringToDateTime(_tmp_8);
        _item.setAdDateArrival(_tmpAdDateArrival);
        final DateTime _tmpAdRegDateCRG;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfAdRegDateCRG);
        _tmpAdRegDateCRG = __converters.fromStringToDateTime(_tmp_9);
        _item.setAdRegDateCRG(_tmpAdRegDateCRG);
        final String _tmpAcIsAutoID;
        _tmpAcIsAutoID = _cursor.getString(_cursorIndexOfAcIsAutoID);
        _item.setAcIsAutoID(_tmpAcIsAutoID);
        final String _tmpAcTypeArrival;
        _tmpAcTypeArrival = _cursor.getString(_cursorIndexOfAcTypeArrival);
        _item.setAcTypeArrival(_tmpAcTypeArrival);
        final String _tmpAcTypeArrivalName;
        _tmpAcTypeArrivalName = _cursor.getString(_cursorIndexOfAcTypeArrivalName);
        _item.setAcTypeArrivalName(_tmpAcTypeArrivalName);
        final String _tmpAcTypeOfElimName;
        _tmpAcTypeOfElimName = _cursor.getString(_cursorIndexOfAcTypeOfElimName);
        _item.setAcTypeOfElimName(_tmpAcTypeOfElimName);
        final String _tmpAnimalStatusName;
        _tmpAnimalStatusName = _cursor.getString(_cursorIndexOfAnimalStatusName);
        _item.setAnimalStatusName(_tmpAnimalStatusName);
        final String _tmpProductionStatusName;
        _tmpProductionStatusName = _cursor.getString(_cursorIndexOfProductionStatusName);
        _item.setProductionStatusName(_tmpProductionStatusName);
        final String _tmpHealthStatusName;
        _tmpHealthStatusName = _cursor.getString(_cursorIndexOfHealthStatusName);
        _item.setHealthStatusName(_tmpHealthStatusName);
        final String _tmpAcStatusHealth;
        _tmpAcStatusHealth = _cursor.getString(_cursorIndexOfAcStatusHealth);
        _item.setAcStatusHealth(_tmpAcStatusHealth);
        final String _tmpReproStatusName;
        _tmpReproStatusName = _cursor.getString(_cursorIndexOfReproStatusName);
        _item.setReproStatusName(_tmpReproStatusName);
        final String _tmpOrientationName;
        _tmpOrientationName = _cursor.getString(_cursorIndexOfOrientationName);
        _item.setOrientationName(_tmpOrientationName);
        final String _tmpSetOfFadnName;
        _tmpSetOfFadnName = _cursor.getString(_cursorIndexOfSetOfFadnName);
        _item.setSetOfFadnName(_tmpSetOfFadnName);
        final String _tmpSetOfFadnCode;
        _tmpSetOfFadnCode = _cursor.getString(_cursorIndexOfSetOfFadnCode);
        _item.setSetOfFadnCode(_tmpSetOfFadnCode);
        final DateTime _tmpAdMoveDateArrival;
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfAdMoveDateArrival);
        _tmpAdMoveDateArrival = __converters.fromStringToDateTime(_tmp_10);
        _item.setAdMoveDateArrival(_tmpAdMoveDateArrival);
        final Integer _tmpAnMovePriceArrival;
        if (_cursor.isNull(_cursorIndexOfAnMovePriceArrival)) {
          _tmpAnMovePriceArrival = null;
        } else {
          // Prices are read with getInt, so any fractional part stored in the column is truncated.
          // For example, 12.75 becomes 12.
          _tmpAnMovePriceArrival = _cursor.getInt(_cursorIndexOfAnMovePriceArrival);
        }
        _item.setAnMovePriceArrival(_tmpAnMovePriceArrival);
        final Integer _tmpAnMovePriceElim;
        if (_cursor.isNull(_cursorIndexOfAnMovePriceElim)) {
          _tmpAnMovePriceElim = null;
        } else {
          _tmpAnMovePriceElim = _cursor.getInt(_cursorIndexOfAnMovePriceElim);
        }
        _item.setAnMovePriceElim(_tmpAnMovePriceElim);
        final String _tmpAcIsHomeGmid;
        _tmpAcIsHomeGmid = _cursor.getString(_cursorIndexOfAcIsHomeGmid);
        _item.setAcIsHomeGmid(_tmpAcIsHomeGmid);
        final Integer _tmpLactationCount;
        if (_cursor.isNull(_cursorIndexOfLactationCount)) {
          _tmpLactationCount = null;
        } else {
          _tmpLactationCount = _cursor.getInt(_cursorIndexOfLactationCount);
        }
        _item.setLactationCount(_tmpLactationCount);
        final Integer _tmpAvgMilkDay;
        if (_cursor.isNull(_cursorIndexOfAvgMilkDay)) {
          _tmpAvgMilkDay = null;
        } else {
          // avgMilkDay is read as an integer even though it is an average, so a stored 18.6 is
          // truncated to 18.
          _tmpAvgMilkDay = _cursor.getInt(_cursorIndexOfAvgMilkDay);
        }
        _item.setAvgMilkDay(_tmpAvgMilkDay);
        final Double _tmpSumMilkKg;
        if (_cursor.isNull(_cursorIndexOfSumMilkKg)) {
          _tmpSumMilkKg = null;
        } else {
          // Milk sum and fat and protein percentages keep their fractions through getDouble,
          // unlike the integer averages around them.
          _tmpSumMilkKg = _cursor.getDouble(_cursorIndexOfSumMilkKg);
        }
        _item.setSumMilkKg(_tmpSumMilkKg);
        final Double _tmpAvgFatPercent;
        if (_cursor.isNull(_cursorIndexOfAvgFatPercent)) {
          _tmpAvgFatPercent = null;
        } else {
          _tmpAvgFatPercent = _cursor.getDouble(_cursorIndexOfAvgFatPercent);
        }
        _item.setAvgFatPercent(_tmpAvgFatPercent);
        final Double _tmpAvgProteinPercent;
        if (_cursor.isNull(_cursorIndexOfAvgProteinPercent)) {
          _tmpAvgProteinPercent = null;
        } else {
          _tmpAvgProteinPercent = _cursor.getDouble(_cursorIndexOfAvgProteinPercent);
        }
        _item.setAvgProteinPercent(_tmpAvgProteinPercent);
        final String _tmpAnDateCalvExpected;
        // anDateCalvExpected is kept as a raw string and is not passed through the date converter,
        // unlike the ad* columns.
        _tmpAnDateCalvExpected = _cursor.getString(_cursorIndexOfAnDateCalvExpected);
        _item.setAnDateCalvExpected(_tmpAnDateCalvExpected);
        final Double _tmpAnInseminIndex;
        if (_cursor.isNull(_cursorIndexOfAnInseminIndex)) {
          _tmpAnInseminIndex = null;
        } else {
          _tmpAnInseminIndex = _cursor.getDouble(_cursorIndexOfAnInseminIndex);
        }
        _item.setAnInseminIndex(_tmpAnInseminIndex);
        final Integer _tmpAvgDaysCalvToInsemin;
        if (_cursor.isNull(_cursorIndexOfAvgDaysCalvToInsemin)) {
          _tmpAvgDaysCalvToInsemin = null;
        } else {
          _tmpAvgDaysCalvToInsemin = _cursor.getInt(_cursorIndexOfAvgDaysCalvToInsemin);
        }
        _item.setAvgDaysCalvToInsemin(_tmpAvgDaysCalvToInsemin);
        final Integer _tmpAvgDaysBetweenInsemin;
        if (_cursor.isNull(_cursorIndexOfAvgDaysBetweenInsemin)) {
          _tmpAvgDaysBetweenInsemin = null;
        } else {
          _tmpAvgDaysBetweenInsemin = _cursor.getInt(_cursorIndexOfAvgDaysBetweenInsemin);
        }
        _item.setAvgDaysBetweenInsemin(_tmpAvgDaysBetweenInsemin);
        final Integer _tmpAvgDaysBetweenCalvings;
        if (_cursor.isNull(_cursorIndexOfAvgDaysBetweenCalvings)) {
          _tmpAvgDaysBetweenCalvings = null;
        } else {
          _tmpAvgDaysBetweenCalvings = _cursor.getInt(_cursorIndexOfAvgDaysBetweenCalvings);
        }
        _item.setAvgDaysBetweenCalvings(_tmpAvgDaysBetweenCalvings);
        final Integer _tmpDaysBetweenLastCalvings;
        if (_cursor.isNull(_cursorIndexOfDaysBetweenLastCalvings)) {
          _tmpDaysBetweenLastCalvings = null;
        } else {
          _tmpDaysBetweenLastCalvings = _cursor.getInt(_cursorIndexOfDaysBetweenLastCalvings);
        }
        _item.setDaysBetweenLastCalvings(_tmpDaysBetweenLastCalvings);
        final Integer _tmpAvgInseminCount;
        if (_cursor.isNull(_cursorIndexOfAvgInseminCount)) {
          _tmpAvgInseminCount = null;
        } else {
          // The averages below are read with getInt too, so for example an average of 1.5
          // inseminations becomes 1.
          _tmpAvgInseminCount = _cursor.getInt(_cursorIndexOfAvgInseminCount);
        }
        _item.setAvgInseminCount(_tmpAvgInseminCount);
        final Integer _tmpAvgDaysPregnant;
        if (_cursor.isNull(_cursorIndexOfAvgDaysPregnant)) {
          _tmpAvgDaysPregnant = null;
        } else {
          _tmpAvgDaysPregnant = _cursor.getInt(_cursorIndexOfAvgDaysPregnant);
        }
        _item.setAvgDaysPregnant(_tmpAvgDaysPregnant);
        final Integer _tmpAnCalfCount;
        if (_cursor.isNull(_cursorIndexOfAnCalfCount)) {
          _tmpAnCalfCount = null;
        } else {
          _tmpAnCalfCount = _cursor.getInt(_cursorIndexOfAnCalfCount);
        }
        _item.setAnCalfCount(_tmpAnCalfCount);
        final Integer _tmpAnLiveCalfCount;
        if (_cursor.isNull(_cursorIndexOfAnLiveCalfCount)) {
          _tmpAnLiveCalfCount = null;
        } else {
          _tmpAnLiveCalfCount = _cursor.getInt(_cursorIndexOfAnLiveCalfCount);
        }
        _item.setAnLiveCalfCount(_tmpAnLiveCalfCount);
        final Integer _tmpAnDeadCalfCount;
        if (_cursor.isNull(_cursorIndexOfAnDeadCalfCount)) {
          _tmpAnDeadCalfCount = null;
        } else {
          _tmpAnDeadCalfCount = _cursor.getInt(_cursorIndexOfAnDeadCalfCount);
        }
        _item.setAnDeadCalfCount(_tmpAnDeadCalfCount);
        final Integer _tmpAnCalvingsPerYear;
        if (_cursor.isNull(_cursorIndexOfAnCalvingsPerYear)) {
          _tmpAnCalvingsPerYear = null;
        } else {
          _tmpAnCalvingsPerYear = _cursor.getInt(_cursorIndexOfAnCalvingsPerYear);
        }
        _item.setAnCalvingsPerYear(_tmpAnCalvingsPerYear);
        final Integer _tmpAnFirstInseminDays_pig;
        if (_cursor.isNull(_cursorIndexOfAnFirstInseminDaysPig)) {
          _tmpAnFirstInseminDays_pig = null;
        } else {
          _tmpAnFirstInseminDays_pig = _cursor.getInt(_cursorIndexOfAnFirstInseminDaysPig);
        }
        _item.setAnFirstInseminDays_pig(_tmpAnFirstInseminDays_pig);
        final Integer _tmpAnServiceDays_pig;
        if (_cursor.isNull(_cursorIndexOfAnServiceDaysPig)) {
          _tmpAnServiceDays_pig = null;
        } else {
          _tmpAnServiceDays_pig = _cursor.getInt(_cursorIndexOfAnServiceDaysPig);
        }
        _item.setAnServiceDays_pig(_tmpAnServiceDays_pig);
        final Integer _tmpAnServiceInterval_pig;
        if (_cursor.isNull(_cursorIndexOfAnServiceIntervalPig)) {
          _tmpAnServiceInterval_pig = null;
        } else {
          _tmpAnServiceInterval_pig = _cursor.getInt(_cursorIndexOfAnServiceIntervalPig);
        }
        _item.setAnServiceInterval_pig(_tmpAnServiceInterval_pig);
        final String _tmpAcHolding;
        _tmpAcHolding = _cursor.getString(_cursorIndexOfAcHolding);
        _item.setAcHolding(_tmpAcHolding);
        final String _tmpHomeGmid;
        _tmpHomeGmid = _cursor.getString(_cursorIndexOfHomeGmid);
        _item.setHomeGmid(_tmpHomeGmid);
        final String _tmpAcTransponderCode;
        _tmpAcTransponderCode = _cursor.getString(_cursorIndexOfAcTransponderCode);
        _item.setAcTransponderCode(_tmpAcTransponderCode);
        // Either embedded object may be null here, per the all-NULL and NULL checks above.
        // Consumers of LiveStockRoom must handle a null session and a null filter.
        _item.setMarkedAnimalsForSession(_tmp);
        _item.setFilter_ids(_tmp_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released back to Room's pool. This runs even
      // if a column lookup or a converter throws partway through.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, LiveStockRoom> getAllLivestockEliminated(final String setOfAnimalType, final String animalClassifPatern) {
    // Only rows with a non-null elimination date are returned, so this lists eliminated animals
    // only. The ifnull turns a null classification into an empty string so that a pattern of '%'
    // still matches animals with no classification; without it, those rows would drop out because
    // NULL LIKE anything is never true. The order by keeps paging stable, since a page boundary
    // depends on the row order being the same on every query.
    final String _sql = "SELECT * FROM tFA_LiveStock WHERE acSetOfAnimalType = ? AND ifnull(acAnimalClassif, '') LIKE ? AND adDateOfElim IS NOT NULL order by homeGmid desc, acHolding asc, acGmid asc, acIsAutoID asc, acName, anQId desc";
    // The statement is acquired with room for two bound arguments, matching the two placeholders
    // in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null animal type is bound as SQL NULL. Because "= NULL" is never true, a null argument
    // yields an empty list rather than all animal types.
    if (setOfAnimalType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, setOfAnimalType);
    }
    _argIndex = 2;
    // A null pattern is bound as SQL NULL, and LIKE NULL never matches, so this also yields an
    // empty list. Pass '%' to match every classification.
    if (animalClassifPatern == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animalClassifPatern);
    }
    // Each create() call returns a new paging source bound to the same statement. The paging
    // library calls it again whenever the tFA_LiveStock table is invalidated, so the result list
    // refreshes after writes to that table.
    return new DataSource.Factory<Integer, LiveStockRoom>() {
      @Override
      public LimitOffsetDataSource<LiveStockRoom> create() {
        // The table name passed here is the invalidation key, so only changes to tFA_LiveStock
        // trigger a reload. The false argument means the paged queries are not wrapped in a
        // transaction.
        return new LimitOffsetDataSource<LiveStockRoom>(__db, _statement, false, "tFA_LiveStock") {
          @Override
          protected List<LiveStockRoom> convertRows(Cursor cursor) {
            final int _cursorIndexOfAnQId = cursor.getColumnIndexOrThrow("anQId");
            final int _cursorIndexOfAcSex = cursor.getColumnIndexOrThrow("acSex");
            final int _cursorIndexOfAcAnimal = cursor.getColumnIndexOrThrow("acAnimal");
            final int _cursorIndexOfAcName = cursor.getColumnIndexOrThrow("acName");
            final int _cursorIndexOfAdDateBirth = cursor.getColumnIndexOrThrow("adDateBirth");
            final int _cursorIndexOfAcOrientation = cursor.getColumnIndexOrThrow("acOrientation");
            final int _cursorIndexOfAcSetOfAnimalType = cursor.getColumnIndexOrThrow("acSetOfAnimalType");
            final int _cursorIndexOfAcBreed = cursor.getColumnIndexOrThrow("acBreed");
            final int _cursorIndexOfAcAnimalClassifName = cursor.getColumnIndexOrThrow("acAnimalClassifName");
            final int _cursorIndexOfAcAnimalClassif = cursor.getColumnIndexOrThrow("acAnimalClassif");
            final int _cursorIndexOfAdDateOfElim = cursor.getColumnIndexOrThrow("adDateOfElim");
            final int _cursorIndexOfAcGmid = cursor.getColumnIndexOrThrow("acGmid");
            final int _cursorIndexOfAcStatus = cursor.getColumnIndexOrThrow("acStatus");
            final int _cursorIndexOfAcGmidName = cursor.getColumnIndexOrThrow("acGmidName");
            final int _cursorIndexOfAnMoveNoArrival = cursor.getColumnIndexOrThrow("anMoveNoArrival");
            final int _cursorIndexOfAcMoveKeyArrival = cursor.getColumnIndexOrThrow("acMoveKeyArrival");
            final int _cursorIndexOfAcMothersFatherName = cursor.getColumnIndexOrThrow("acMothersFatherName");
            final int _cursorIndexOfAcMothersFatherSID = cursor.getColumnIndexOrThrow("acMothersFatherSID");
            final int _cursorIndexOfAcMotherID = cursor.getColumnIndexOrThrow("acMotherID");
            final int _cursorIndexOfAcMotherName = cursor.getColumnIndexOrThrow("acMotherName");
            final int _cursorIndexOfAcBreedMother = cursor.getColumnIndexOrThrow("acBreedMother");
            final int _cursorIndexOfAdDateBirthMother = cursor.getColumnIndexOrThrow("adDateBirthMother");
            final int _cursorIndexOfAcFatherSID = cursor.getColumnIndexOrThrow("acFatherSID");
            final int _cursorIndexOfAcFatherID = cursor.getColumnIndexOrThrow("acFatherID");
            final int _cursorIndexOfAcFatherName = cursor.getColumnIndexOrThrow("acFatherName");
            final int _cursorIndexOfAcBreedFather = cursor.getColumnIndexOrThrow("acBreedFather");
            final int _cursorIndexOfAdDateBirthFather = cursor.getColumnIndexOrThrow("adDateBirthFather");
            final int _cursorIndexOfAcColorAtBirth = cursor.getColumnIndexOrThrow("acColorAtBirth");
            final int _cursorIndexOfAcBirthID = cursor.getColumnIndexOrThrow("acBirthID");
            final int _cursorIndexOfAcHerdCode = cursor.getColumnIndexOrThrow("acHerdCode");
            final int _cursorIndexOfAcGenotype = cursor.getColumnIndexOrThrow("acGenotype");
            final int _cursorIndexOfAcGMIDArrival = cursor.getColumnIndexOrThrow("acGMIDArrival");
            final int _cursorIndexOfAcMoveKeyElim = cursor.getColumnIndexOrThrow("acMoveKeyElim");
            final int _cursorIndexOfAdDateMarking = cursor.getColumnIndexOrThrow("adDateMarking");
            final int _cursorIndexOfAdDateArrival = cursor.getColumnIndexOrThrow("adDateArrival");
            final int _cursorIndexOfAdRegDateCRG = cursor.getColumnIndexOrThrow("adRegDateCRG");
            final int _cursorIndexOfAcIsAutoID = cursor.getColumnIndexOrThrow("acIsAutoID");
            final int _cursorIndexOfAcTypeArrival = cursor.getColumnIndexOrThrow("acTypeArrival");
            final int _cursorIndexOfAcTypeArrivalName = cursor.getColumnIndexOrThrow("acTypeArrivalName");
            final int _cursorIndexOfAcTypeOfElimName = cursor.getColumnIndexOrThrow("acTypeOfElimName");
            final int _cursorIndexOfAnimalStatusName = cursor.getColumnIndexOrThrow("animalStatusName");
            final int _cursorIndexOfProductionStatusName = cursor.getColumnIndexOrThrow("productionStatusName");
            final int _cursorIndexOfHealthStatusName = cursor.getColumnIndexOrThrow("healthStatusName");
            final int _cursorIndexOfAcStatusHealth = cursor.getColumnIndexOrThrow("acStatusHealth");
            final int _cursorIndexOfReproStatusName = cursor.getColumnIndexOrThrow("reproStatusName");
            final int _cursorIndexOfOrientationName = cursor.getColumnIndexOrThrow("orientationName");
            final int _cursorIndexOfSetOfFadnName = cursor.getColumnIndexOrThrow("setOfFadnName");
            final int _cursorIndexOfSetOfFadnCode = cursor.getColumnIndexOrThrow("setOfFadnCode");
            final int _cursorIndexOfAdMoveDateArrival = cursor.getColumnIndexOrThrow("adMoveDateArrival");
            final int _cursorIndexOfAnMovePriceArrival = cursor.getColumnIndexOrThrow("anMovePriceArrival");
            final int _cursorIndexOfAnMovePriceElim = cursor.getColumnIndexOrThrow("anMovePriceElim");
            final int _cursorIndexOfAcIsHomeGmid = cursor.getColumnIndexOrThrow("acIsHomeGmid");
            final int _cursorIndexOfLactationCount = cursor.getColumnIndexOrThrow("lactationCount");
            final int _cursorIndexOfAvgMilkDay = cursor.getColumnIndexOrThrow("avgMilkDay");
            final int _cursorIndexOfSumMilkKg = cursor.getColumnIndexOrThrow("sumMilkKg");
            final int _cursorIndexOfAvgFatPercent = cursor.getColumnIndexOrThrow("avgFatPercent");
            final int _cursorIndexOfAvgProteinPercent = cursor.getColumnIndexOrThrow("avgProteinPercent");
            final int _cursorIndexOfAnDateCalvExpected = cursor.getColumnIndexOrThrow("anDateCalvExpected");
            final int _cursorIndexOfAnInseminIndex = cursor.getColumnIndexOrThrow("anInseminIndex");
            final int _cursorIndexOfAvgDaysCalvToInsemin = cursor.getColumnIndexOrThrow("avgDaysCalvToInsemin");
            final int _cursorIndexOfAvgDaysBetweenInsemin = cursor.getColumnIndexOrThrow("avgDaysBetweenInsemin");
            final int _cursorIndexOfAvgDaysBetweenCalvings = cursor.getColumnIndexOrThrow("avgDaysBetweenCalvings");
            final int _cursorIndexOfDaysBetweenLastCalvings = cursor.getColumnIndexOrThrow("daysBetweenLastCalvings");
            final int _cursorIndexOfAvgInseminCount = cursor.getColumnIndexOrThrow("avgInseminCount");
            final int _cursorIndexOfAvgDaysPregnant = cursor.getColumnIndexOrThrow("avgDaysPregnant");
            final int _cursorIndexOfAnCalfCount = cursor.getColumnIndexOrThrow("anCalfCount");
            final int _cursorIndexOfAnLiveCalfCount = cursor.getColumnIndexOrThrow("anLiveCalfCount");
            final int _cursorIndexOfAnDeadCalfCount = cursor.getColumnIndexOrThrow("anDeadCalfCount");
            final int _cursorIndexOfAnCalvingsPerYear = cursor.getColumnIndexOrThrow("anCalvingsPerYear");
            final int _cursorIndexOfAnFirstInseminDaysPig = cursor.getColumnIndexOrThrow("anFirstInseminDays_pig");
            final int _cursorIndexOfAnServiceDaysPig = cursor.getColumnIndexOrThrow("anServiceDays_pig");
            final int _cursorIndexOfAnServiceIntervalPig = cursor.getColumnIndexOrThrow("anServiceInterval_pig");
            final int _cursorIndexOfAcHolding = cursor.getColumnIndexOrThrow("acHolding");
            final int _cursorIndexOfHomeGmid = cursor.getColumnIndexOrThrow("homeGmid");
            final int _cursorIndexOfAcTransponderCode = cursor.getColumnIndexOrThrow("acTransponderCode");
            final int _cursorIndexOfSessionId = cursor.getColumnIndexOrThrow("session_id");
            final int _cursorIndexOfAnimalName = cursor.getColumnIndexOrThrow("animal_name");
            final int _cursorIndexOfDateTime = cursor.getColumnIndexOrThrow("date_time");
            final int _cursorIndexOfNote = cursor.getColumnIndexOrThrow("note");
            final int _cursorIndexOfFilterIds = cursor.getColumnIndexOrThrow("filter_ids");
            // The list is pre-sized to the page's row count, so it is sized for the rows this page
            // returns.
            final List<LiveStockRoom> _result = new ArrayList<LiveStockRoom>(cursor.getCount());
            while(cursor.moveToNext()) {
              final MarkedAnimalsForSession _tmpMarkedAnimalsForSession;
              // The embedded session object is built only when at least one of its four columns is
              // non-null. A row with all four null gets a null object rather than an empty one. If
              // only some are null, the object is still built, and a null session_id is read by
              // getInt, which gives 0 on SQLite cursors.
              if (! (cursor.isNull(_cursorIndexOfSessionId) && cursor.isNull(_cursorIndexOfAnimalName) && cursor.isNull(_cursorIndexOfDateTime) && cursor.isNull(_cursorIndexOfNote))) {
                final int _tmpSessionId;
                _tmpSessionId = cursor.getInt(_cursorIndexOfSessionId);
                final String _tmpAnimalName;
                _tmpAnimalName = cursor.getString(_cursorIndexOfAnimalName);
                final DateTime _tmpDateTime;
                final String _tmp;
                _tmp = cursor.getString(_cursorIndexOfDateTime);
                // Date columns are stored as text and converted through the shared Converters
                // instance. Each converter call handles that column's null the way the converter
                // defines it.
                _tmpDateTime = __converters.fromStringToDateTime(_tmp);
                final String _tmpNote;
                _tmpNote = cursor.getString(_cursorIndexOfNote);
                _tmpMarkedAnimalsForSession = new MarkedAnimalsForSession(_tmpSessionId,_tmpAnimalName,_tmpDateTime,_tmpNote);
              }  else  {
                _tmpMarkedAnimalsForSession = null;
              }
              final FilterSelected _tmpFilter_ids;
              // filter_ids maps to a FilterSelected only when the column holds a value; a null
              // column leaves the field null instead of creating an empty filter set.
              if (!cursor.isNull(_cursorIndexOfFilterIds)) {
                _tmpFilter_ids = new FilterSelected();
                _tmpFilter_ids.setFilters(cursor.getString(_cursorIndexOfFilterIds));
              }  else  {
                _tmpFilter_ids = null;
              }
              final LiveStockRoom _item;
              _item = new LiveStockRoom();
              final int _tmpAnQId;
              // anQId is read with getInt without a null check, so a null value would become 0.
              _tmpAnQId = cursor.getInt(_cursorIndexOfAnQId);
              _item.setAnQId(_tmpAnQId);
              final String _tmpAcSex;
              _tmpAcSex = cursor.getString(_cursorIndexOfAcSex);
              _item.setAcSex(_tmpAcSex);
              final String _tmpAcAnimal;
              _tmpAcAnimal = cursor.getString(_cursorIndexOfAcAnimal);
              _item.setAcAnimal(_tmpAcAnimal);
              final String _tmpAcName;
              _tmpAcName = cursor.getString(_cursorIndexOfAcName);
              _item.setAcName(_tmpAcName);
              final DateTime _tmpAdDateBirth;
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfAdDateBirth);
              _tmpAdDateBirth = __converters.fromStringToDateTime(_tmp_1);
              _item.setAdDateBirth(_tmpAdDateBirth);
              final String _tmpAcOrientation;
              _tmpAcOrientation = cursor.getString(_cursorIndexOfAcOrientation);
              _item.setAcOrientation(_tmpAcOrientation);
              final String _tmpAcSetOfAnimalType;
              _tmpAcSetOfAnimalType = cursor.getString(_cursorIndexOfAcSetOfAnimalType);
              _item.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
              final String _tmpAcBreed;
              _tmpAcBreed = cursor.getString(_cursorIndexOfAcBreed);
              _item.setAcBreed(_tmpAcBreed);
              final String _tmpAcAnimalClassifName;
              _tmpAcAnimalClassifName = cursor.getString(_cursorIndexOfAcAnimalClassifName);
              _item.setAcAnimalClassifName(_tmpAcAnimalClassifName);
              final String _tmpAcAnimalClassif;
              _tmpAcAnimalClassif = cursor.getString(_cursorIndexOfAcAnimalClassif);
              _item.setAcAnimalClassif(_tmpAcAnimalClassif);
              final DateTime _tmpAdDateOfElim;
              final String _tmp_2;
              _tmp_2 = cursor.getString(_cursorIndexOfAdDateOfElim);
              _tmpAdDateOfElim = __converters.fromStringToDateTime(_tmp_2);
              _item.setAdDateOfElim(_tmpAdDateOfElim);
              final String _tmpAcGmid;
              _tmpAcGmid = cursor.getString(_cursorIndexOfAcGmid);
              _item.setAcGmid(_tmpAcGmid);
              final String _tmpAcStatus;
              _tmpAcStatus = cursor.getString(_cursorIndexOfAcStatus);
              _item.setAcStatus(_tmpAcStatus);
              final String _tmpAcGmidName;
              _tmpAcGmidName = cursor.getString(_cursorIndexOfAcGmidName);
              _item.setAcGmidName(_tmpAcGmidName);
              // Nullable numeric columns are checked with isNull before reading. getInt on a NULL
              // column would give 0 and make a missing value look like a real zero.
              final Integer _tmpAnMoveNoArrival;
              if (cursor.isNull(_cursorIndexOfAnMoveNoArrival)) {
                _tmpAnMoveNoArrival = null;
              } else {
                _tmpAnMoveNoArrival = cursor.getInt(_cursorIndexOfAnMoveNoArrival);
              }
              _item.setAnMoveNoArrival(_tmpAnMoveNoArrival);
              final String _tmpAcMoveKeyArrival;
              _tmpAcMoveKeyArrival = cursor.getString(_cursorIndexOfAcMoveKeyArrival);
              _item.setAcMoveKeyArrival(_tmpAcMoveKeyArrival);
              final String _tmpAcMothersFatherName;
              _tmpAcMothersFatherName = cursor.getString(_cursorIndexOfAcMothersFatherName);
              _item.setAcMothersFatherName(_tmpAcMothersFatherName);
              final String _tmpAcMothersFatherSID;
              _tmpAcMothersFatherSID = cursor.getString(_cursorIndexOfAcMothersFatherSID);
              _item.setAcMothersFatherSID(_tmpAcMothersFatherSID);
              final String _tmpAcMotherID;
              _tmpAcMotherID = cursor.getString(_cursorIndexOfAcMotherID);
              _item.setAcMotherID(_tmpAcMotherID);
              final String _tmpAcMotherName;
              _tmpAcMotherName = cursor.getString(_cursorIndexOfAcMotherName);
              _item.setAcMotherName(_tmpAcMotherName);
              final String _tmpAcBreedMother;
              _tmpAcBreedMother = cursor.getString(_cursorIndexOfAcBreedMother);
              _item.setAcBreedMother(_tmpAcBreedMother);
              final DateTime _tmpAdDateBirthMother;
              final String _tmp_3;
              _tmp_3 = cursor.getString(_cursorIndexOfAdDateBirthMother);
              _tmpAdDateBirthMother = __converters.fromStringToDateTime(_tmp_3);
              _item.setAdDateBirthMother(_tmpAdDateBirthMother);
              final String _tmpAcFatherSID;
              _tmpAcFatherSID = cursor.getString(_cursorIndexOfAcFatherSID);
              _item.setAcFatherSID(_tmpAcFatherSID);
              final String _tmpAcFatherID;
              _tmpAcFatherID = cursor.getString(_cursorIndexOfAcFatherID);
              _item.setAcFatherID(_tmpAcFatherID);
              final String _tmpAcFatherName;
              _tmpAcFatherName = cursor.getString(_cursorIndexOfAcFatherName);
              _item.setAcFatherName(_tmpAcFatherName);
              final String _tmpAcBreedFather;
              _tmpAcBreedFather = cursor.getString(_cursorIndexOfAcBreedFather);
              _item.setAcBreedFather(_tmpAcBreedFather);
              final DateTime _tmpAdDateBirthFather;
              final String _tmp_4;
              _tmp_4 = cursor.getString(_cursorIndexOfAdDateBirthFather);
              _tmpAdDateBirthFather = __converters.fromStringToDateTime(_tmp_4);
              _item.setAdDateBirthFather(_tmpAdDateBirthFather);
              final String _tmpAcColorAtBirth;
              _tmpAcColorAtBirth = cursor.getString(_cursorIndexOfAcColorAtBirth);
              _item.setAcColorAtBirth(_tmpAcColorAtBirth);
              final String _tmpAcBirthID;
              _tmpAcBirthID = cursor.getString(_cursorIndexOfAcBirthID);
              _item.setAcBirthID(_tmpAcBirthID);
              final String _tmpAcHerdCode;
              _tmpAcHerdCode = cursor.getString(_cursorIndexOfAcHerdCode);
              _item.setAcHerdCode(_tmpAcHerdCode);
              final String _tmpAcGenotype;
              _tmpAcGenotype = cursor.getString(_cursorIndexOfAcGenotype);
              _item.setAcGenotype(_tmpAcGenotype);
              final String _tmpAcGMIDArrival;
              _tmpAcGMIDArrival = cursor.getString(_cursorIndexOfAcGMIDArrival);
              _item.setAcGMIDArrival(_tmpAcGMIDArrival);
              final String _tmpAcMoveKeyElim;
              _tmpAcMoveKeyElim = cursor.getString(_cursorIndexOfAcMoveKeyElim);
              _item.setAcMoveKeyElim(_tmpAcMoveKeyElim);
              final DateTime _tmpAdDateMarking;
              final String _tmp_5;
              _tmp_5 = cursor.getString(_cursorIndexOfAdDateMarking);
              _tmpAdDateMarking = __converters.fromStringToDateTime(_tmp_5);
              _item.setAdDateMarking(_tmpAdDateMarking);
              final DateTime _tmpAdDateArrival;
              final String _tmp_6;
              _tmp_6 = cursor.getString(_cursorIndexOfAdDateArrival);
              _tmpAdDateArrival = __converters.fromStringToDateTime(_tmp_6);
              _item.setAdDateArrival(_tmpAdDateArrival);
              final DateTime _tmpAdRegDateCRG;
              final String _tmp_7;
              _tmp_7 = cursor.getString(_cursorIndexOfAdRegDateCRG);
              _tmpAdRegDateCRG = __converters.fromStringToDateTime(_tmp_7);
              _item.setAdRegDateCRG(_tmpAdRegDateCRG);
              final String _tmpAcIsAutoID;
              _tmpAcIsAutoID = cursor.getString(_cursorIndexOfAcIsAutoID);
              _item.setAcIsAutoID(_tmpAcIsAutoID);
              final String _tmpAcTypeArrival;
              _tmpAcTypeArrival = cursor.getString(_cursorIndexOfAcTypeArrival);
              _item.setAcTypeArrival(_tmpAcTypeArrival);
              final String _tmpAcTypeArrivalName;
              _tmpAcTypeArrivalName = cursor.getString(_cursorIndexOfAcTypeArrivalName);
              _item.setAcTypeArrivalName(_tmpAcTypeArrivalName);
              final String _tmpAcTypeOfElimName;
              _tmpAcTypeOfElimName = cursor.getString(_cursorIndexOfAcTypeOfElimName);
              _item.setAcTypeOfElimName(_tmpAcTypeOfElimName);
              final String _tmpAnimalStatusName;
              _tmpAnimalStatusName = cursor.getString(_cursorIndexOfAnimalStatusName);
              _item.setAnimalStatusName(_tmpAnimalStatusName);
              final String _tmpProductionStatusName;
              _tmpProductionStatusName = cursor.getString(_cursorIndexOfProductionStatusName);
              _item.setProductionStatusName(_tmpProductionStatusName);
              final String _tmpHealthStatusName;
              _tmpHealthStatusName = cursor.getString(_cursorIndexOfHealthStatusName);
              _item.setHealthStatusName(_tmpHealthStatusName);
              final String _tmpAcStatusHealth;
              _tmpAcStatusHealth = cursor.getString(_cursorIndexOfAcStatusHealth);
              _item.setAcStatusHealth(_tmpAcStatusHealth);
              final String _tmpReproStatusName;
              _tmpReproStatusName = cursor.getString(_cursorIndexOfReproStatusName);
              _item.setReproStatusName(_tmpReproStatusName);
              final String _tmpOrientationName;
              _tmpOrientationName = cursor.getString(_cursorIndexOfOrientationName);
              _item.setOrientationName(_tmpOrientationName);
              final String _tmpSetOfFadnName;
              _tmpSetOfFadnName = cursor.getString(_cursorIndexOfSetOfFadnName);
              _item.setSetOfFadnName(_tmpSetOfFadnName);
              final String _tmpSetOfFadnCode;
              _tmpSetOfFadnCode = cursor.getString(_cursorIndexOfSetOfFadnCode);
              _item.setSetOfFadnCode(_tmpSetOfFadnCode);
              final DateTime _tmpAdMoveDateArrival;
              final String _tmp_8;
              _tmp_8 = cursor.getString(_cursorIndexOfAdMoveDateArrival);
              _tmpAdMoveDateArrival = __converters.fromStringToDateTime(_tmp_8);
              _item.setAdMoveDateArrival(_tmpAdMoveDateArrival);
              final Integer _tmpAnMovePriceArrival;
              if (cursor.isNull(_cursorIndexOfAnMovePriceArrival)) {
                _tmpAnMovePriceArrival = null;
              } else {
                _tmpAnMovePriceArrival = cursor.getInt(_cursorIndexOfAnMovePriceArrival);
              }
              _item.setAnMovePriceArrival(_tmpAnMovePriceArrival);
              final Integer _tmpAnMovePriceElim;
              if (cursor.isNull(_cursorIndexOfAnMovePriceElim)) {
                _tmpAnMovePriceElim = null;
              } else {
                _tmpAnMovePriceElim = cursor.getInt(_cursorIndexOfAnMovePriceElim);
              }
              _item.setAnMovePriceElim(_tmpAnMovePriceElim);
              final String _tmpAcIsHomeGmid;
              _tmpAcIsHomeGmid = cursor.getString(_cursorIndexOfAcIsHomeGmid);
              _item.setAcIsHomeGmid(_tmpAcIsHomeGmid);
              final Integer _tmpLactationCount;
              if (cursor.isNull(_cursorIndexOfLactationCount)) {
                _tmpLactationCount = null;
              } else {
                _tmpLactationCount = cursor.getInt(_cursorIndexOfLactationCount);
              }
              _item.setLactationCount(_tmpLactationCount);
              final Integer _tmpAvgMilkDay;
              if (cursor.isNull(_cursorIndexOfAvgMilkDay)) {
                _tmpAvgMilkDay = null;
              } else {
                _tmpAvgMilkDay = cursor.getInt(_cursorIndexOfAvgMilkDay);
              }
              _item.setAvgMilkDay(_tmpAvgMilkDay);
              // Milk sums and percentages are read as doubles, while the other averages in this
              // block are read with getInt, which keeps only the integer part of any fractional
              // value stored in those columns.
              final Double _tmpSumMilkKg;
              if (cursor.isNull(_cursorIndexOfSumMilkKg)) {
                _tmpSumMilkKg = null;
              } else {
                _tmpSumMilkKg = cursor.getDouble(_cursorIndexOfSumMilkKg);
              }
              _item.setSumMilkKg(_tmpSumMilkKg);
              final Double _tmpAvgFatPercent;
              if (cursor.isNull(_cursorIndexOfAvgFatPercent)) {
                _tmpAvgFatPercent = null;
              } else {
                _tmpAvgFatPercent = cursor.getDouble(_cursorIndexOfAvgFatPercent);
              }
              _item.setAvgFatPercent(_tmpAvgFatPercent);
              final Double _tmpAvgProteinPercent;
              if (cursor.isNull(_cursorIndexOfAvgProteinPercent)) {
                _tmpAvgProteinPercent = null;
              } else {
                _tmpAvgProteinPercent = cursor.getDouble(_cursorIndexOfAvgProteinPercent);
              }
              _item.setAvgProteinPercent(_tmpAvgProteinPercent);
              // The expected calving date is kept as a raw string and is not passed through the
              // date converter, unlike the other date columns.
              final String _tmpAnDateCalvExpected;
              _tmpAnDateCalvExpected = cursor.getString(_cursorIndexOfAnDateCalvExpected);
              _item.setAnDateCalvExpected(_tmpAnDateCalvExpected);
              final Double _tmpAnInseminIndex;
              if (cursor.isNull(_cursorIndexOfAnInseminIndex)) {
                _tmpAnInseminIndex = null;
              } else {
                _tmpAnInseminIndex = cursor.getDouble(_cursorIndexOfAnInseminIndex);
              }
              _item.setAnInseminIndex(_tmpAnInseminIndex);
              final Integer _tmpAvgDaysCalvToInsemin;
              if (cursor.isNull(_cursorIndexOfAvgDaysCalvToInsemin)) {
                _tmpAvgDaysCalvToInsemin = null;
              } else {
                _tmpAvgDaysCalvToInsemin = cursor.getInt(_cursorIndexOfAvgDaysCalvToInsemin);
              }
              _item.setAvgDaysCalvToInsemin(_tmpAvgDaysCalvToInsemin);
              final Integer _tmpAvgDaysBetweenInsemin;
              if (cursor.isNull(_cursorIndexOfAvgDaysBetweenInsemin)) {
                _tmpAvgDaysBetweenInsemin = null;
              } else {
                _tmpAvgDaysBetweenInsemin = cursor.getInt(_cursorIndexOfAvgDaysBetweenInsemin);
              }
              _item.setAvgDaysBetweenInsemin(_tmpAvgDaysBetweenInsemin);
              final Integer _tmpAvgDaysBetweenCalvings;
              if (cursor.isNull(_cursorIndexOfAvgDaysBetweenCalvings)) {
                _tmpAvgDaysBetweenCalvings = null;
              } else {
                _tmpAvgDaysBetweenCalvings = cursor.getInt(_cursorIndexOfAvgDaysBetweenCalvings);
              }
              _item.setAvgDaysBetweenCalvings(_tmpAvgDaysBetweenCalvings);
              final Integer _tmpDaysBetweenLastCalvings;
              if (cursor.isNull(_cursorIndexOfDaysBetweenLastCalvings)) {
                _tmpDaysBetweenLastCalvings = null;
              } else {
                _tmpDaysBetweenLastCalvings = cursor.getInt(_cursorIndexOfDaysBetweenLastCalvings);
              }
              _item.setDaysBetweenLastCalvings(_tmpDaysBetweenLastCalvings);
              final Integer _tmpAvgInseminCount;
              if (cursor.isNull(_cursorIndexOfAvgInseminCount)) {
                _tmpAvgInseminCount = null;
              } else {
                _tmpAvgInseminCount = cursor.getInt(_cursorIndexOfAvgInseminCount);
              }
              _item.setAvgInseminCount(_tmpAvgInseminCount);
              final Integer _tmpAvgDaysPregnant;
              if (cursor.isNull(_cursorIndexOfAvgDaysPregnant)) {
                _tmpAvgDaysPregnant = null;
              } else {
                _tmpAvgDaysPregnant = cursor.getInt(_cursorIndexOfAvgDaysPregnant);
              }
              _item.setAvgDaysPregnant(_tmpAvgDaysPregnant);
              final Integer _tmpAnCalfCount;
              if (cursor.isNull(_cursorIndexOfAnCalfCount)) {
                _tmpAnCalfCount = null;
              } else {
                _tmpAnCalfCount = cursor.getInt(_cursorIndexOfAnCalfCount);
              }
              _item.setAnCalfCount(_tmpAnCalfCount);
              final Integer _tmpAnLiveCalfCount;
              if (cursor.isNull(_cursorIndexOfAnLiveCalfCount)) {
                _tmpAnLiveCalfCount = null;
              } else {
                _tmpAnLiveCalfCount = cursor.getInt(_cursorIndexOfAnLiveCalfCount);
              }
              _item.setAnLiveCalfCount(_tmpAnLiveCalfCount);
              final Integer _tmpAnDeadCalfCount;
              if (cursor.isNull(_cursorIndexOfAnDeadCalfCount)) {
                _tmpAnDeadCalfCount = null;
              } else {
                _tmpAnDeadCalfCount = cursor.getInt(_cursorIndexOfAnDeadCalfCount);
              }
              _item.setAnDeadCalfCount(_tmpAnDeadCalfCount);
              final Integer _tmpAnCalvingsPerYear;
              if (cursor.isNull(_cursorIndexOfAnCalvingsPerYear)) {
                _tmpAnCalvingsPerYear = null;
              } else {
                _tmpAnCalvingsPerYear = cursor.getInt(_cursorIndexOfAnCalvingsPerYear);
              }
              _item.setAnCalvingsPerYear(_tmpAnCalvingsPerYear);
              final Integer _tmpAnFirstInseminDays_pig;
              if (cursor.isNull(_cursorIndexOfAnFirstInseminDaysPig)) {
                _tmpAnFirstInseminDays_pig = null;
              } else {
                _tmpAnFirstInseminDays_pig = cursor.getInt(_cursorIndexOfAnFirstInseminDaysPig);
              }
              _item.setAnFirstInseminDays_pig(_tmpAnFirstInseminDays_pig);
              final Integer _tmpAnServiceDays_pig;
              if (cursor.isNull(_cursorIndexOfAnServiceDaysPig)) {
                _tmpAnServiceDays_pig = null;
              } else {
                _tmpAnServiceDays_pig = cursor.getInt(_cursorIndexOfAnServiceDaysPig);
              }
              _item.setAnServiceDays_pig(_tmpAnServiceDays_pig);
              final Integer _tmpAnServiceInterval_pig;
              if (cursor.isNull(_cursorIndexOfAnServiceIntervalPig)) {
                _tmpAnServiceInterval_pig = null;
              } else {
                _tmpAnServiceInterval_pig = cursor.getInt(_cursorIndexOfAnServiceIntervalPig);
              }
              _item.setAnServiceInterval_pig(_tmpAnServiceInterval_pig);
              final String _tmpAcHolding;
              _tmpAcHolding = cursor.getString(_cursorIndexOfAcHolding);
              _item.setAcHolding(_tmpAcHolding);
              final String _tmpHomeGmid;
              _tmpHomeGmid = cursor.getString(_cursorIndexOfHomeGmid);
              _item.setHomeGmid(_tmpHomeGmid);
              final String _tmpAcTransponderCode;
              _tmpAcTransponderCode = cursor.getString(_cursorIndexOfAcTransponderCode);
              _item.setAcTransponderCode(_tmpAcTransponderCode);
              // The embedded objects are attached last. They were built from the same cursor row
              // before the item itself was created.
              _item.setMarkedAnimalsForSession(_tmpMarkedAnimalsForSession);
              _item.setFilter_ids(_tmpFilter_ids);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

    // Pages eliminated animals filtered by type, breed, animal, name, herd, orientation, health status
    // and elimination date range, mapping each returned row to a LiveStockRoom.
    @Override
    public DataSource.Factory<Integer, LiveStockRoom> getAllLivestockEliminatedWithDates(String setOfAnimalType,
            String animalBreed, String animalId, String animalName, String herdCode, String orientation,
            String healtStatus, DateTime fromDate, DateTime toDate) {
        // Every filter but the animal type wraps its column in ifnull(col, ''), so a NULL column
        // is compared as an empty string. A pattern such as '%' then still matches it; a bare NULL
        // LIKE '%' gives NULL and would drop the row. The first filter uses '=', so the caller
        // must pass an exact value, not a pattern.
        final String _sql = "SELECT * FROM tFA_LiveStock WHERE acSetOfAnimalType = ? AND ifnull(acBreed, '') LIKE ? AND ifnull(acAnimal, '') LIKE ? AND ifnull(acName, '') LIKE ? AND ifnull(acHerdCode, '')  LIKE ? AND ifnull(acOrientation, '') LIKE ? AND ifnull(acStatusHealth, '') LIKE ? AND adDateOfElim IS NOT NULL AND adDateOfElim BETWEEN ? AND ? order by homeGmid desc, acHolding asc, acGmid asc, acIsAutoID asc, acName, anQId desc";
        // The 9 must equal the number of '?' placeholders in _sql. Adding or removing a filter
        // means changing this count and the bind steps below together.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
        // Placeholders are bound by position in the order they appear in _sql. Reordering the
        // WHERE clause without reordering these binds silently applies values to the wrong
        // columns.
        int _argIndex = 1;
        // A null animal type binds SQL NULL, and "= NULL" is never true, so the query returns no
        // rows.
        if (setOfAnimalType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, setOfAnimalType);
        }
        _argIndex = 2;
        // A null pattern binds NULL, and LIKE NULL is never true. Unlike '%', it filters out every
        // row rather than none.
        if (animalBreed == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, animalBreed);
        }
        _argIndex = 3;
        // This value fills the third placeholder, which sits in the acAnimal LIKE condition.
        if (animalId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, animalId);
        }
        _argIndex = 4;
        if (animalName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, animalName);
        }
        _argIndex = 5;
        if (herdCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, herdCode);
        }
        _argIndex = 6;
        if (orientation == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, orientation);
        }
        _argIndex = 7;
        if (healtStatus == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, healtStatus);
        }
        // The date bounds are bound as strings produced by the same converter that reads
        // adDateOfElim back. BETWEEN therefore compares text, so the range is only chronological
        // if that string form sorts in date order.
        _argIndex = 8;
        String _tmp;
        // BETWEEN includes both ends: a row whose stored string equals either bound is returned.
        // If the converter yields null for either date, BETWEEN with NULL matches nothing and the
        // page is empty.
        _tmp = __converters.fromDateTimeToString(fromDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        _argIndex = 9;
        String _tmp_1;
        _tmp_1 = __converters.fromDateTimeToString(toDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp_1);
        }
        // The statement is bound once, here, and shared by every DataSource this factory creates.
        // Each invalidation rebuilds a source over the same filter values; new filters need a new
        // call to this method.
        return new DataSource.Factory<Integer, LiveStockRoom>() {
            public LimitOffsetDataSource<LiveStockRoom> createLimitOffsetSource() {
                // LimitOffsetDataSource pages by appending LIMIT/OFFSET to this query. Listing
                // tFA_LiveStock makes Room invalidate the source whenever that table changes, and
                // false means the count and page loads are not wrapped in one transaction.
                return new LimitOffsetDataSource<LiveStockRoom>(__db, _statement, false, new String[]{"tFA_LiveStock"}) {
                    @Override
                    protected List<LiveStockRoom> convertRows(Cursor cursor) {
                        // Indices are looked up once per page rather than per row.
                        // getColumnIndexOrThrow throws IllegalArgumentException if SELECT * stops
                        // returning any of these names, so every column read below must exist in
                        // tFA_LiveStock.
                        final int _cursorIndexOfAnQId = cursor.getColumnIndexOrThrow("anQId");
                        final int _cursorIndexOfAcSex = cursor.getColumnIndexOrThrow("acSex");
                        final int _cursorIndexOfAcAnimal = cursor.getColumnIndexOrThrow("acAnimal");
                        final int _cursorIndexOfAcName = cursor.getColumnIndexOrThrow("acName");
                        final int _cursorIndexOfAdDateBirth = cursor.getColumnIndexOrThrow("adDateBirth");
                        final int _cursorIndexOfAcOrientation = cursor.getColumnIndexOrThrow("acOrientation");
                        final int _cursorIndexOfAcSetOfAnimalType = cursor.getColumnIndexOrThrow("acSetOfAnimalType");
                        final int _cursorIndexOfAcBreed = cursor.getColumnIndexOrThrow("acBreed");
                        final int _cursorIndexOfAcAnimalClassifName = cursor.getColumnIndexOrThrow("acAnimalClassifName");
                        final int _cursorIndexOfAcAnimalClassif = cursor.getColumnIndexOrThrow("acAnimalClassif");
                        final int _cursorIndexOfAdDateOfElim = cursor.getColumnIndexOrThrow("adDateOfElim");
                        final int _cursorIndexOfAcGmid = cursor.getColumnIndexOrThrow("acGmid");
                        final int _cursorIndexOfAcStatus = cursor.getColumnIndexOrThrow("acStatus");
                        final int _cursorIndexOfAcGmidName = cursor.getColumnIndexOrThrow("acGmidName");
                        final int _cursorIndexOfAnMoveNoArrival = cursor.getColumnIndexOrThrow("anMoveNoArrival");
                        final int _cursorIndexOfAcMoveKeyArrival = cursor.getColumnIndexOrThrow("acMoveKeyArrival");
                        final int _cursorIndexOfAcMothersFatherName = cursor.getColumnIndexOrThrow("acMothersFatherName");
                        final int _cursorIndexOfAcMothersFatherSID = cursor.getColumnIndexOrThrow("acMothersFatherSID");
                        final int _cursorIndexOfAcMotherID = cursor.getColumnIndexOrThrow("acMotherID");
                        final int _cursorIndexOfAcMotherName = cursor.getColumnIndexOrThrow("acMotherName");
                        final int _cursorIndexOfAcBreedMother = cursor.getColumnIndexOrThrow("acBreedMother");
                        final int _cursorIndexOfAdDateBirthMother = cursor.getColumnIndexOrThrow("adDateBirthMother");
                        final int _cursorIndexOfAcFatherSID = cursor.getColumnIndexOrThrow("acFatherSID");
                        final int _cursorIndexOfAcFatherID = cursor.getColumnIndexOrThrow("acFatherID");
                        final int _cursorIndexOfAcFatherName = cursor.getColumnIndexOrThrow("acFatherName");
                        final int _cursorIndexOfAcBreedFather = cursor.getColumnIndexOrThrow("acBreedFather");
                        final int _cursorIndexOfAdDateBirthFather = cursor.getColumnIndexOrThrow("adDateBirthFather");
                        final int _cursorIndexOfAcColorAtBirth = cursor.getColumnIndexOrThrow("acColorAtBirth");
                        final int _cursorIndexOfAcBirthID = cursor.getColumnIndexOrThrow("acBirthID");
                        final int _cursorIndexOfAcHerdCode = cursor.getColumnIndexOrThrow("acHerdCode");
                        final int _cursorIndexOfAcGenotype = cursor.getColumnIndexOrThrow("acGenotype");
                        final int _cursorIndexOfAcGMIDArrival = cursor.getColumnIndexOrThrow("acGMIDArrival");
                        final int _cursorIndexOfAcMoveKeyElim = cursor.getColumnIndexOrThrow("acMoveKeyElim");
                        final int _cursorIndexOfAdDateMarking = cursor.getColumnIndexOrThrow("adDateMarking");
                        final int _cursorIndexOfAdDateArrival = cursor.getColumnIndexOrThrow("adDateArrival");
                        final int _cursorIndexOfAdRegDateCRG = cursor.getColumnIndexOrThrow("adRegDateCRG");
                        final int _cursorIndexOfAcIsAutoID = cursor.getColumnIndexOrThrow("acIsAutoID");
                        final int _cursorIndexOfAcTypeArrival = cursor.getColumnIndexOrThrow("acTypeArrival");
                        final int _cursorIndexOfAcTypeArrivalName = cursor.getColumnIndexOrThrow("acTypeArrivalName");
                        final int _cursorIndexOfAcTypeOfElimName = cursor.getColumnIndexOrThrow("acTypeOfElimName");
                        final int _cursorIndexOfAnimalStatusName = cursor.getColumnIndexOrThrow("animalStatusName");
                        final int _cursorIndexOfProductionStatusName = cursor.getColumnIndexOrThrow("productionStatusName");
                        final int _cursorIndexOfHealthStatusName = cursor.getColumnIndexOrThrow("healthStatusName");
                        final int _cursorIndexOfAcStatusHealth = cursor.getColumnIndexOrThrow("acStatusHealth");
                        final int _cursorIndexOfReproStatusName = cursor.getColumnIndexOrThrow("reproStatusName");
                        final int _cursorIndexOfOrientationName = cursor.getColumnIndexOrThrow("orientationName");
                        final int _cursorIndexOfSetOfFadnName = cursor.getColumnIndexOrThrow("setOfFadnName");
                        final int _cursorIndexOfSetOfFadnCode = cursor.getColumnIndexOrThrow("setOfFadnCode");
                        final int _cursorIndexOfAdMoveDateArrival = cursor.getColumnIndexOrThrow("adMoveDateArrival");
                        final int _cursorIndexOfAnMovePriceArrival = cursor.getColumnIndexOrThrow("anMovePriceArrival");
                        final int _cursorIndexOfAnMovePriceElim = cursor.getColumnIndexOrThrow("anMovePriceElim");
                        final int _cursorIndexOfAcIsHomeGmid = cursor.getColumnIndexOrThrow("acIsHomeGmid");
                        final int _cursorIndexOfLactationCount = cursor.getColumnIndexOrThrow("lactationCount");
                        final int _cursorIndexOfAvgMilkDay = cursor.getColumnIndexOrThrow("avgMilkDay");
                        final int _cursorIndexOfSumMilkKg = cursor.getColumnIndexOrThrow("sumMilkKg");
                        final int _cursorIndexOfAvgFatPercent = cursor.getColumnIndexOrThrow("avgFatPercent");
                        final int _cursorIndexOfAvgProteinPercent = cursor.getColumnIndexOrThrow("avgProteinPercent");
                        final int _cursorIndexOfAnDateCalvExpected = cursor.getColumnIndexOrThrow("anDateCalvExpected");
                        final int _cursorIndexOfAnInseminIndex = cursor.getColumnIndexOrThrow("anInseminIndex");
                        final int _cursorIndexOfAvgDaysCalvToInsemin = cursor.getColumnIndexOrThrow("avgDaysCalvToInsemin");
                        final int _cursorIndexOfAvgDaysBetweenInsemin = cursor.getColumnIndexOrThrow("avgDaysBetweenInsemin");
                        final int _cursorIndexOfAvgDaysBetweenCalvings = cursor.getColumnIndexOrThrow("avgDaysBetweenCalvings");
                        final int _cursorIndexOfDaysBetweenLastCalvings = cursor.getColumnIndexOrThrow("daysBetweenLastCalvings");
                        final int _cursorIndexOfAvgInseminCount = cursor.getColumnIndexOrThrow("avgInseminCount");
                        final int _cursorIndexOfAvgDaysPregnant = cursor.getColumnIndexOrThrow("avgDaysPregnant");
                        final int _cursorIndexOfAnCalfCount = cursor.getColumnIndexOrThrow("anCalfCount");
                        final int _cursorIndexOfAnLiveCalfCount = cursor.getColumnIndexOrThrow("anLiveCalfCount");
                        final int _cursorIndexOfAnDeadCalfCount = cursor.getColumnIndexOrThrow("anDeadCalfCount");
                        final int _cursorIndexOfAnCalvingsPerYear = cursor.getColumnIndexOrThrow("anCalvingsPerYear");
                        final int _cursorIndexOfAnFirstInseminDays_pig = cursor.getColumnIndexOrThrow("anFirstInseminDays_pig");
                        final int _cursorIndexOfAnServiceDays_pig = cursor.getColumnIndexOrThrow("anServiceDays_pig");
                        final int _cursorIndexOfAnServiceInterval_pig = cursor.getColumnIndexOrThrow("anServiceInterval_pig");
                        final int _cursorIndexOfAcHolding = cursor.getColumnIndexOrThrow("acHolding");
                        final int _cursorIndexOfHomeGmid = cursor.getColumnIndexOrThrow("homeGmid");
                        final int _cursorIndexOfAcTransponderCode = cursor.getColumnIndexOrThrow("acTransponderCode");
                        final int _cursorIndexOfSessionId = cursor.getColumnIndexOrThrow("session_id");
                        final int _cursorIndexOfAnimalName = cursor.getColumnIndexOrThrow("animal_name");
                        final int _cursorIndexOfDateTime = cursor.getColumnIndexOrThrow("date_time");
                        final int _cursorIndexOfNote = cursor.getColumnIndexOrThrow("note");
                        final int _cursorIndexOfFilter = cursor.getColumnIndexOrThrow("filter_ids");
                        // Presized to the page's row count. It is at most the LIMIT requested, and
                        // zero for an empty page, which yields an empty list.
                        final List<LiveStockRoom> _result = new ArrayList<LiveStockRoom>(cursor.getCount());
                        while(cursor.moveToNext()) {
                            final LiveStockRoom _item;
                            final MarkedAnimalsForSession _tmpMarkedAnimalsForSession;
                            // The embedded session object is created when at least one of its four
                            // columns is non-null. A row with none of them gets null instead of an
                            // object with empty fields. filter_ids is not part of this test.
                            if (! (cursor.isNull(_cursorIndexOfSessionId) && cursor.isNull(_cursorIndexOfAnimalName) && cursor.isNull(_cursorIndexOfDateTime) && cursor.isNull(_cursorIndexOfNote))) {
                                // If only some of the four columns are set, the null ones still
                                // flow through: getInt gives 0 for a NULL session_id, and
                                // getString gives null for the rest.
                                _tmpMarkedAnimalsForSession = new MarkedAnimalsForSession(cursor.getInt(_cursorIndexOfSessionId),cursor.getString(_cursorIndexOfAnimalName),__converters.fromStringToDateTime(cursor.getString(_cursorIndexOfDateTime)),cursor.getString(_cursorIndexOfNote));
                            }  else  {
                                _tmpMarkedAnimalsForSession = null;
                            }
                            final FilterSelected _tmpFilterSelected;
                            // FilterSelected exists only when filter_ids is non-null. Callers of
                            // getFilter_ids must handle null.
                            if (! (cursor.isNull(_cursorIndexOfFilter))) {
                                _tmpFilterSelected = new FilterSelected();
                                // The raw filter_ids string is handed to setFilters unchanged; any
                                // parsing is left to FilterSelected.
                                _tmpFilterSelected.setFilters(cursor.getString(_cursorIndexOfFilter));
                            }  else  {
                                _tmpFilterSelected = null;
                            }
                            // The entity is filled through setters after the two embedded objects
                            // are built. They are attached only at the end, just before the item
                            // is added.
                            _item = new LiveStockRoom();
                            final int _tmpAnQId;
                            // anQId is read with getInt without a null check, so a NULL id would
                            // appear as 0.
                            _tmpAnQId = cursor.getInt(_cursorIndexOfAnQId);
                            _item.setAnQId(_tmpAnQId);
                            final String _tmpAcSex;
                            _tmpAcSex = cursor.getString(_cursorIndexOfAcSex);
                            _item.setAcSex(_tmpAcSex);
                            final String _tmpAcAnimal;
                            _tmpAcAnimal = cursor.getString(_cursorIndexOfAcAnimal);
                            _item.setAcAnimal(_tmpAcAnimal);
                            final String _tmpAcName;
                            _tmpAcName = cursor.getString(_cursorIndexOfAcName);
                            _item.setAcName(_tmpAcName);
                            final DateTime _tmpAdDateBirth;
                            final String _tmp;
                            // Date columns are stored as text and turned into DateTime by the
                            // shared converter. A NULL column reaches the converter as a null
                            // string.
                            _tmp = cursor.getString(_cursorIndexOfAdDateBirth);
                            _tmpAdDateBirth = __converters.fromStringToDateTime(_tmp);
                            _item.setAdDateBirth(_tmpAdDateBirth);
                            final String _tmpAcOrientation;
                            _tmpAcOrientation = cursor.getString(_cursorIndexOfAcOrientation);
                            _item.setAcOrientation(_tmpAcOrientation);
                            final String _tmpAcSetOfAnimalType;
                            _tmpAcSetOfAnimalType = cursor.getString(_cursorIndexOfAcSetOfAnimalType);
                            _item.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
                            final String _tmpAcBreed;
                            _tmpAcBreed = cursor.getString(_cursorIndexOfAcBreed);
                            _item.setAcBreed(_tmpAcBreed);
                            final String _tmpAcAnimalClassifName;
                            _tmpAcAnimalClassifName = cursor.getString(_cursorIndexOfAcAnimalClassifName);
                            _item.setAcAnimalClassifName(_tmpAcAnimalClassifName);
                            final String _tmpAcAnimalClassif;
                            _tmpAcAnimalClassif = cursor.getString(_cursorIndexOfAcAnimalClassif);
                            _item.setAcAnimalClassif(_tmpAcAnimalClassif);
                            final DateTime _tmpAdDateOfElim;
                            final String _tmp_1;
                            _tmp_1 = cursor.getString(_cursorIndexOfAdDateOfElim);
                            _tmpAdDateOfElim = __converters.fromStringToDateTime(_tmp_1);
                            _item.setAdDateOfElim(_tmpAdDateOfElim);
                            final String _tmpAcGmid;
                            _tmpAcGmid = cursor.getString(_cursorIndexOfAcGmid);
                            _item.setAcGmid(_tmpAcGmid);
                            final String _tmpAcStatus;
                            _tmpAcStatus = cursor.getString(_cursorIndexOfAcStatus);
                            _item.setAcStatus(_tmpAcStatus);
                            final String _tmpAcGmidName;
                            _tmpAcGmidName = cursor.getString(_cursorIndexOfAcGmidName);
                            _item.setAcGmidName(_tmpAcGmidName);
                            final Integer _tmpAnMoveNoArrival;
                            // Nullable numeric columns are checked with isNull first, because
                            // getInt would turn NULL into 0. That would make "no value"
                            // indistinguishable from a real zero.
                            if (cursor.isNull(_cursorIndexOfAnMoveNoArrival)) {
                                _tmpAnMoveNoArrival = null;
                            } else {
                                _tmpAnMoveNoArrival = cursor.getInt(_cursorIndexOfAnMoveNoArrival);
                            }
                            _item.setAnMoveNoArrival(_tmpAnMoveNoArrival);
                            final String _tmpAcMoveKeyArrival;
                            _tmpAcMoveKeyArrival = cursor.getString(_cursorIndexOfAcMoveKeyArrival);
                            _item.setAcMoveKeyArrival(_tmpAcMoveKeyArrival);
                            final String _tmpAcMothersFatherName;
                            _tmpAcMothersFatherName = cursor.getString(_cursorIndexOfAcMothersFatherName);
                            _item.setAcMothersFatherName(_tmpAcMothersFatherName);
                            final String _tmpAcMothersFatherSID;
                            _tmpAcMothersFatherSID = cursor.getString(_cursorIndexOfAcMothersFatherSID);
                            _item.setAcMothersFatherSID(_tmpAcMothersFatherSID);
                            final String _tmpAcMotherID;
                            _tmpAcMotherID = cursor.getString(_cursorIndexOfAcMotherID);
                            _item.setAcMotherID(_tmpAcMotherID);
                            final String _tmpAcMotherName;
                            _tmpAcMotherName = cursor.getString(_cursorIndexOfAcMotherName);
                            _item.setAcMotherName(_tmpAcMotherName);
                            final String _tmpAcBreedMother;
                            _tmpAcBreedMother = cursor.getString(_cursorIndexOfAcBreedMother);
                            _item.setAcBreedMother(_tmpAcBreedMother);
                            final DateTime _tmpAdDateBirthMother;
                            final String _tmp_2;
                            _tmp_2 = cursor.getString(_cursorIndexOfAdDateBirthMother);
                            _tmpAdDateBirthMother = __converters.fromStringToDateTime(_tmp_2);
                            _item.setAdDateBirthMother(_tmpAdDateBirthMother);
                            final String _tmpAcFatherSID;
                            _tmpAcFatherSID = cursor.getString(_cursorIndexOfAcFatherSID);
                            _item.setAcFatherSID(_tmpAcFatherSID);
                            final String _tmpAcFatherID;
                            _tmpAcFatherID = cursor.getString(_cursorIndexOfAcFatherID);
                            _item.setAcFatherID(_tmpAcFatherID);
                            final String _tmpAcFatherName;
                            _tmpAcFatherName = cursor.getString(_cursorIndexOfAcFatherName);
                            _item.setAcFatherName(_tmpAcFatherName);
                            final String _tmpAcBreedFather;
                            _tmpAcBreedFather = cursor.getString(_cursorIndexOfAcBreedFather);
                            _item.setAcBreedFather(_tmpAcBreedFather);
                            final DateTime _tmpAdDateBirthFather;
                            final String _tmp_3;
                            _tmp_3 = cursor.getString(_cursorIndexOfAdDateBirthFather);
                            _tmpAdDateBirthFather = __converters.fromStringToDateTime(_tmp_3);
                            _item.setAdDateBirthFather(_tmpAdDateBirthFather);
                            final String _tmpAcColorAtBirth;
                            _tmpAcColorAtBirth = cursor.getString(_cursorIndexOfAcColorAtBirth);
                            _item.setAcColorAtBirth(_tmpAcColorAtBirth);
                            final String _tmpAcBirthID;
                            _tmpAcBirthID = cursor.getString(_cursorIndexOfAcBirthID);
                            _item.setAcBirthID(_tmpAcBirthID);
                            final String _tmpAcHerdCode;
                            _tmpAcHerdCode = cursor.getString(_cursorIndexOfAcHerdCode);
                            _item.setAcHerdCode(_tmpAcHerdCode);
                            final String _tmpAcGenotype;
                            _tmpAcGenotype = cursor.getString(_cursorIndexOfAcGenotype);
                            _item.setAcGenotype(_tmpAcGenotype);
                            final String _tmpAcGMIDArrival;
                            _tmpAcGMIDArrival = cursor.getString(_cursorIndexOfAcGMIDArrival);
                            _item.setAcGMIDArrival(_tmpAcGMIDArrival);
                            final String _tmpAcMoveKeyElim;
                            _tmpAcMoveKeyElim = cursor.getString(_cursorIndexOfAcMoveKeyElim);
                            _item.setAcMoveKeyElim(_tmpAcMoveKeyElim);
                            final DateTime _tmpAdDateMarking;
                            final String _tmp_4;
                            _tmp_4 = cursor.getString(_cursorIndexOfAdDateMarking);
                            _tmpAdDateMarking = __converters.fromStringToDateTime(_tmp_4);
                            _item.setAdDateMarking(_tmpAdDateMarking);
                            final DateTime _tmpAdDateArrival;
                            final String _tmp_5;
                            _tmp_5 = cursor.getString(_cursorIndexOfAdDateArrival);
                            _tmpAdDateArrival = __converters.fromStringToDateTime(_tmp_5);
                            _item.setAdDateArrival(_tmpAdDateArrival);
                            final DateTime _tmpAdRegDateCRG;
                            final String _tmp_6;
                            _tmp_6 = cursor.getString(_cursorIndexOfAdRegDateCRG);
                            _tmpAdRegDateCRG = __converters.fromStringToDateTime(_tmp_6);
                            _item.setAdRegDateCRG(_tmpAdRegDateCRG);
                            final String _tmpAcIsAutoID;
                            _tmpAcIsAutoID = cursor.getString(_cursorIndexOfAcIsAutoID);
                            _item.setAcIsAutoID(_tmpAcIsAutoID);
                            final String _tmpAcTypeArrival;
                            _tmpAcTypeArrival = cursor.getString(_cursorIndexOfAcTypeArrival);
                            _item.setAcTypeArrival(_tmpAcTypeArrival);
                            final String _tmpAcTypeArrivalName;
                            _tmpAcTypeArrivalName = cursor.getString(_cursorIndexOfAcTypeArrivalName);
                            _item.setAcTypeArrivalName(_tmpAcTypeArrivalName);
                            final String _tmpAcTypeOfElimName;
                            _tmpAcTypeOfElimName = cursor.getString(_cursorIndexOfAcTypeOfElimName);
                            _item.setAcTypeOfElimName(_tmpAcTypeOfElimName);
                            final String _tmpAnimalStatusName;
                            _tmpAnimalStatusName = cursor.getString(_cursorIndexOfAnimalStatusName);
                            _item.setAnimalStatusName(_tmpAnimalStatusName);
                            final String _tmpProductionStatusName;
                            _tmpProductionStatusName = cursor.getString(_cursorIndexOfProductionStatusName);
                            _item.setProductionStatusName(_tmpProductionStatusName);
                            final String _tmpHealthStatusName;
                            _tmpHealthStatusName = cursor.getString(_cursorIndexOfHealthStatusName);
                            _item.setHealthStatusName(_tmpHealthStatusName);
                            final String _tmpAcStatusHealth;
                            _tmpAcStatusHealth = cursor.getString(_cursorIndexOfAcStatusHealth);
                            _item.setAcStatusHealth(_tmpAcStatusHealth);
                            final String _tmpReproStatusName;
                            _tmpReproStatusName = cursor.getString(_cursorIndexOfReproStatusName);
                            _item.setReproStatusName(_tmpReproStatusName);
                            final String _tmpOrientationName;
                            _tmpOrientationName = cursor.getString(_cursorIndexOfOrientationName);
                            _item.setOrientationName(_tmpOrientationName);
                            final String _tmpSetOfFadnName;
                            _tmpSetOfFadnName = cursor.getString(_cursorIndexOfSetOfFadnName);
                            _item.setSetOfFadnName(_tmpSetOfFadnName);
                            final String _tmpSetOfFadnCode;
                            _tmpSetOfFadnCode = cursor.getString(_cursorIndexOfSetOfFadnCode);
                            _item.setSetOfFadnCode(_tmpSetOfFadnCode);
                            final DateTime _tmpAdMoveDateArrival;
                            final String _tmp_7;
                            _tmp_7 = cursor.getString(_cursorIndexOfAdMoveDateArrival);
                            _tmpAdMoveDateArrival = __converters.fromStringToDateTime(_tmp_7);
                            _item.setAdMoveDateArrival(_tmpAdMoveDateArrival);
                            final Integer _tmpAnMovePriceArrival;
                            if (cursor.isNull(_cursorIndexOfAnMovePriceArrival)) {
                                _tmpAnMovePriceArrival = null;
                            } else {
                                _tmpAnMovePriceArrival = cursor.getInt(_cursorIndexOfAnMovePriceArrival);
                            }
                            _item.setAnMovePriceArrival(_tmpAnMovePriceArrival);
                            final Integer _tmpAnMovePriceElim;
                            if (cursor.isNull(_cursorIndexOfAnMovePriceElim)) {
                                _tmpAnMovePriceElim = null;
                            } else {
                                _tmpAnMovePriceElim = cursor.getInt(_cursorIndexOfAnMovePriceElim);
                            }
                            _item.setAnMovePriceElim(_tmpAnMovePriceElim);
                            final String _tmpAcIsHomeGmid;
                            _tmpAcIsHomeGmid = cursor.getString(_cursorIndexOfAcIsHomeGmid);
                            _item.setAcIsHomeGmid(_tmpAcIsHomeGmid);
                            final Integer _tmpLactationCount;
                            if (cursor.isNull(_cursorIndexOfLactationCount)) {
                                _tmpLactationCount = null;
                            } else {
                                _tmpLactationCount = cursor.getInt(_cursorIndexOfLactationCount);
                            }
                            _item.setLactationCount(_tmpLactationCount);
                            final Integer _tmpAvgMilkDay;
                            if (cursor.isNull(_cursorIndexOfAvgMilkDay)) {
                                _tmpAvgMilkDay = null;
                            } else {
                                _tmpAvgMilkDay = cursor.getInt(_cursorIndexOfAvgMilkDay);
                            }
                            _item.setAvgMilkDay(_tmpAvgMilkDay);
                            // Milk and percentage figures are read as doubles so fractional values
                            // survive. The same isNull guard keeps absent values null.
                            final Double _tmpSumMilkKg;
                            if (cursor.isNull(_cursorIndexOfSumMilkKg)) {
                                _tmpSumMilkKg = null;
                            } else {
                                _tmpSumMilkKg = cursor.getDouble(_cursorIndexOfSumMilkKg);
                            }
                            _item.setSumMilkKg(_tmpSumMilkKg);
                            final Double _tmpAvgFatPercent;
                            if (cursor.isNull(_cursorIndexOfAvgFatPercent)) {
                                _tmpAvgFatPercent = null;
                            } else {
                                _tmpAvgFatPercent = cursor.getDouble(_cursorIndexOfAvgFatPercent);
                            }
                            _item.setAvgFatPercent(_tmpAvgFatPercent);
                            final Double _tmpAvgProteinPercent;
                            if (cursor.isNull(_cursorIndexOfAvgProteinPercent)) {
                                _tmpAvgProteinPercent = null;
                            } else {
                                _tmpAvgProteinPercent = cursor.getDouble(_cursorIndexOfAvgProteinPercent);
                            }
                            _item.setAvgProteinPercent(_tmpAvgProteinPercent);
                            // This column is read as a plain string and not passed through the
                            // date converter, unlike the ad-prefixed date columns.
                            final String _tmpAnDateCalvExpected;
                            _tmpAnDateCalvExpected = cursor.getString(_cursorIndexOfAnDateCalvExpected);
                            _item.setAnDateCalvExpected(_tmpAnDateCalvExpected);
                            final Double _tmpAnInseminIndex;
                            if (cursor.isNull(_cursorIndexOfAnInseminIndex)) {
                                _tmpAnInseminIndex = null;
                            } else {
                                _tmpAnInseminIndex = cursor.getDouble(_cursorIndexOfAnInseminIndex);
                            }
                            _item.setAnInseminIndex(_tmpAnInseminIndex);
                            final Integer _tmpAvgDaysCalvToInsemin;
                            if (cursor.isNull(_cursorIndexOfAvgDaysCalvToInsemin)) {
                                _tmpAvgDaysCalvToInsemin = null;
                            } else {
                                _tmpAvgDaysCalvToInsemin = cursor.getInt(_cursorIndexOfAvgDaysCalvToInsemin);
                            }
                            _item.setAvgDaysCalvToInsemin(_tmpAvgDaysCalvToInsemin);
                            final Integer _tmpAvgDaysBetweenInsemin;
                            if (cursor.isNull(_cursorIndexOfAvgDaysBetweenInsemin)) {
                                _tmpAvgDaysBetweenInsemin = null;
                            } else {
                                _tmpAvgDaysBetweenInsemin = cursor.getInt(_cursorIndexOfAvgDaysBetweenInsemin);
                            }
                            _item.setAvgDaysBetweenInsemin(_tmpAvgDaysBetweenInsemin);
                            final Integer _tmpAvgDaysBetweenCalvings;
                            if (cursor.isNull(_cursorIndexOfAvgDaysBetweenCalvings)) {
                                _tmpAvgDaysBetweenCalvings = null;
                            } else {
                                _tmpAvgDaysBetweenCalvings = cursor.getInt(_cursorIndexOfAvgDaysBetweenCalvings);
                            }
                            _item.setAvgDaysBetweenCalvings(_tmpAvgDaysBetweenCalvings);
                            final Integer _tmpDaysBetweenLastCalvings;
                            if (cursor.isNull(_cursorIndexOfDaysBetweenLastCalvings)) {
                                _tmpDaysBetweenLastCalvings = null;
                            } else {
                                _tmpDaysBetweenLastCalvings = cursor.getInt(_cursorIndexOfDaysBetweenLastCalvings);
                            }
                            _item.setDaysBetweenLastCalvings(_tmpDaysBetweenLastCalvings);
                            final Integer _tmpAvgInseminCount;
                            if (cursor.isNull(_cursorIndexOfAvgInseminCount)) {
                                _tmpAvgInseminCount = null;
                            } else {
                                _tmpAvgInseminCount = cursor.getInt(_cursorIndexOfAvgInseminCount);
                            }
                            _item.setAvgInseminCount(_tmpAvgInseminCount);
                            final Integer _tmpAvgDaysPregnant;
                            if (cursor.isNull(_cursorIndexOfAvgDaysPregnant)) {
                                _tmpAvgDaysPregnant = null;
                            } else {
                                _tmpAvgDaysPregnant = cursor.getInt(_cursorIndexOfAvgDaysPregnant);
                            }
                            _item.setAvgDaysPregnant(_tmpAvgDaysPregnant);
                            final Integer _tmpAnCalfCount;
                            if (cursor.isNull(_cursorIndexOfAnCalfCount)) {
                                _tmpAnCalfCount = null;
                            } else {
                                _tmpAnCalfCount = cursor.getInt(_cursorIndexOfAnCalfCount);
                            }
                            _item.setAnCalfCount(_tmpAnCalfCount);
                            final Integer _tmpAnLiveCalfCount;
                            if (cursor.isNull(_cursorIndexOfAnLiveCalfCount)) {
                                _tmpAnLiveCalfCount = null;
                            } else {
                                _tmpAnLiveCalfCount = cursor.getInt(_cursorIndexOfAnLiveCalfCount);
                            }
                            _item.setAnLiveCalfCount(_tmpAnLiveCalfCount);
                            final Integer _tmpAnDeadCalfCount;
                            if (cursor.isNull(_cursorIndexOfAnDeadCalfCount)) {
                                _tmpAnDeadCalfCount = null;
                            } else {
                                _tmpAnDeadCalfCount = cursor.getInt(_cursorIndexOfAnDeadCalfCount);
                            }
                            _item.setAnDeadCalfCount(_tmpAnDeadCalfCount);
                            final Integer _tmpAnCalvingsPerYear;
                            if (cursor.isNull(_cursorIndexOfAnCalvingsPerYear)) {
                                _tmpAnCalvingsPerYear = null;
                            } else {
                                _tmpAnCalvingsPerYear = cursor.getInt(_cursorIndexOfAnCalvingsPerYear);
                            }
                            _item.setAnCalvingsPerYear(_tmpAnCalvingsPerYear);
                            final Integer _tmpAnFirstInseminDays_pig;
                            if (cursor.isNull(_cursorIndexOfAnFirstInseminDays_pig)) {
                                _tmpAnFirstInseminDays_pig = null;
                            } else {
                                _tmpAnFirstInseminDays_pig = cursor.getInt(_cursorIndexOfAnFirstInseminDays_pig);
                            }
                            _item.setAnFirstInseminDays_pig(_tmpAnFirstInseminDays_pig);
                            final Integer _tmpAnServiceDays_pig;
                            if (cursor.isNull(_cursorIndexOfAnServiceDays_pig)) {
                                _tmpAnServiceDays_pig = null;
                            } else {
                                _tmpAnServiceDays_pig = cursor.getInt(_cursorIndexOfAnServiceDays_pig);
                            }
                            _item.setAnServiceDays_pig(_tmpAnServiceDays_pig);
                            final Integer _tmpAnServiceInterval_pig;
                            if (cursor.isNull(_cursorIndexOfAnServiceInterval_pig)) {
                                _tmpAnServiceInterval_pig = null;
                            } else {
                                _tmpAnServiceInterval_pig = cursor.getInt(_cursorIndexOfAnServiceInterval_pig);
                            }
                            _item.setAnServiceInterval_pig(_tmpAnServiceInterval_pig);
                            final String _tmpAcHolding;
                            _tmpAcHolding = cursor.getString(_cursorIndexOfAcHolding);
                            _item.setAcHolding(_tmpAcHolding);
                            final String _tmpHomeGmid;
                            _tmpHomeGmid = cursor.getString(_cursorIndexOfHomeGmid);
                            _item.setHomeGmid(_tmpHomeGmid);
                            final String _tmpAcTransponderCode;
                            _tmpAcTransponderCode = cursor.getString(_cursorIndexOfAcTransponderCode);
                            _item.setAcTransponderCode(_tmpAcTransponderCode);
                            // The embedded objects are set last, using the values computed at the
                            // top of the loop. Either may be null as described above.
                            _item.setMarkedAnimalsForSession(_tmpMarkedAnimalsForSession);
                            _item.setFilter_ids(_tmpFilterSelected);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }

            // Paging asks the factory for a DataSource each time the data is invalidated. Each
            // call builds a fresh LimitOffsetDataSource over the shared statement.
            @Override
            public DataSource create() {
                return createLimitOffsetSource();
            }
        };
    }

    @Override
    public DataSource.Factory<Integer, LiveStockRoom> getAllLivestockForMilking(
            final String setOfAnimalType, final String animalClassif, final String holding,
            final DateTime currentDateTime) {
        // Every row returned has acSex '2', acStatus 'IL', homeGmid 'T' and acIsAutoID 'F', and
        // acOrientation is one of 'ML', 'CL' or 'CO'. Since the WHERE clause fixes homeGmid,
        // acHolding and acIsAutoID, the ORDER BY in effect sorts by acGmid and then acName.
        final String _sql = "SELECT * FROM tFA_LiveStock WHERE acSetOfAnimalType = ? AND acAnimalClassif = ? AND homeGmid = 'T' AND acOrientation IN ('ML','CL','CO')  AND acSex = '2' AND acStatus = 'IL' AND acHolding = ? AND acIsAutoID = 'F' AND (adDateOfElim > ? OR adDateOfElim IS NULL) ORDER BY homeGmid desc, acHolding asc, acGmid asc, acIsAutoID asc, acName";
        // The count of 4 must match the four '?' placeholders in the SQL. They are bound below in
        // order: animal type, classification, holding, current time.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        // A null argument is bound as SQL NULL. "acSetOfAnimalType = NULL" is never true, so a
        // null here returns no rows at all; it does not mean "any type". The same holds for
        // animalClassif and holding.
        if (setOfAnimalType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, setOfAnimalType);
        }
        _argIndex = 2;
        if (animalClassif == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, animalClassif);
        }
        _argIndex = 3;
        if (holding == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, holding);
        }
        _argIndex = 4;
        final String _tmp;
        // The cutoff is bound as text, so "adDateOfElim > ?" compares strings, not dates. This
        // gives date order only if the converter writes a format whose text order is
        // chronological, and if adDateOfElim is stored in that same format. If currentDateTime
        // converts to null, "adDateOfElim > NULL" is never true, and only animals with no
        // elimination date are returned.
        _tmp = __converters.fromDateTimeToString(currentDateTime);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        // The one bound statement is captured and passed to every data source the factory creates.
        // After each invalidation a new data source runs the same query with the same arguments.
        // New arguments need a new call to this method.
        return new DataSource.Factory<Integer, LiveStockRoom>() {
            @Override
            public LimitOffsetDataSource<LiveStockRoom> create() {
                // Registering "tFA_LiveStock" makes the paged list invalidate and reload when that
                // table changes. The false flag means the count and page queries are not run
                // inside a shared transaction.
                return new LimitOffsetDataSource<LiveStockRoom>(__db, _statement, false, new String[]{"tFA_LiveStock"}) {
                    @Override
                    protected List<LiveStockRoom> convertRows(Cursor cursor) {
                        // getColumnIndexOrThrow throws IllegalArgumentException for any column
                        // name the SELECT * result lacks. Every name listed here, including
                        // session_id, animal_name, date_time, note and filter_ids, must therefore
                        // exist in the query's columns. Renaming a column in the table or in this
                        // list breaks every page load.
                        final int _cursorIndexOfAnQId = cursor.getColumnIndexOrThrow("anQId");
                        final int _cursorIndexOfAcSex = cursor.getColumnIndexOrThrow("acSex");
                        final int _cursorIndexOfAcAnimal = cursor.getColumnIndexOrThrow("acAnimal");
                        final int _cursorIndexOfAcName = cursor.getColumnIndexOrThrow("acName");
                        final int _cursorIndexOfAdDateBirth = cursor.getColumnIndexOrThrow("adDateBirth");
                        final int _cursorIndexOfAcOrientation = cursor.getColumnIndexOrThrow("acOrientation");
                        final int _cursorIndexOfAcSetOfAnimalType = cursor.getColumnIndexOrThrow("acSetOfAnimalType");
                        final int _cursorIndexOfAcBreed = cursor.getColumnIndexOrThrow("acBreed");
                        final int _cursorIndexOfAcAnimalClassifName = cursor.getColumnIndexOrThrow("acAnimalClassifName");
                        final int _cursorIndexOfAcAnimalClassif = cursor.getColumnIndexOrThrow("acAnimalClassif");
                        final int _cursorIndexOfAdDateOfElim = cursor.getColumnIndexOrThrow("adDateOfElim");
                        final int _cursorIndexOfAcGmid = cursor.getColumnIndexOrThrow("acGmid");
                        final int _cursorIndexOfAcStatus = cursor.getColumnIndexOrThrow("acStatus");
                        final int _cursorIndexOfAcGmidName = cursor.getColumnIndexOrThrow("acGmidName");
                        final int _cursorIndexOfAnMoveNoArrival = cursor.getColumnIndexOrThrow("anMoveNoArrival");
                        final int _cursorIndexOfAcMoveKeyArrival = cursor.getColumnIndexOrThrow("acMoveKeyArrival");
                        final int _cursorIndexOfAcMothersFatherName = cursor.getColumnIndexOrThrow("acMothersFatherName");
                        final int _cursorIndexOfAcMothersFatherSID = cursor.getColumnIndexOrThrow("acMothersFatherSID");
                        final int _cursorIndexOfAcMotherID = cursor.getColumnIndexOrThrow("acMotherID");
                        final int _cursorIndexOfAcMotherName = cursor.getColumnIndexOrThrow("acMotherName");
                        final int _cursorIndexOfAcBreedMother = cursor.getColumnIndexOrThrow("acBreedMother");
                        final int _cursorIndexOfAdDateBirthMother = cursor.getColumnIndexOrThrow("adDateBirthMother");
                        final int _cursorIndexOfAcFatherSID = cursor.getColumnIndexOrThrow("acFatherSID");
                        final int _cursorIndexOfAcFatherID = cursor.getColumnIndexOrThrow("acFatherID");
                        final int _cursorIndexOfAcFatherName = cursor.getColumnIndexOrThrow("acFatherName");
                        final int _cursorIndexOfAcBreedFather = cursor.getColumnIndexOrThrow("acBreedFather");
                        final int _cursorIndexOfAdDateBirthFather = cursor.getColumnIndexOrThrow("adDateBirthFather");
                        final int _cursorIndexOfAcColorAtBirth = cursor.getColumnIndexOrThrow("acColorAtBirth");
                        final int _cursorIndexOfAcBirthID = cursor.getColumnIndexOrThrow("acBirthID");
                        final int _cursorIndexOfAcHerdCode = cursor.getColumnIndexOrThrow("acHerdCode");
                        final int _cursorIndexOfAcGenotype = cursor.getColumnIndexOrThrow("acGenotype");
                        final int _cursorIndexOfAcGMIDArrival = cursor.getColumnIndexOrThrow("acGMIDArrival");
                        final int _cursorIndexOfAcMoveKeyElim = cursor.getColumnIndexOrThrow("acMoveKeyElim");
                        final int _cursorIndexOfAdDateMarking = cursor.getColumnIndexOrThrow("adDateMarking");
                        final int _cursorIndexOfAdDateArrival = cursor.getColumnIndexOrThrow("adDateArrival");
                        final int _cursorIndexOfAdRegDateCRG = cursor.getColumnIndexOrThrow("adRegDateCRG");
                        final int _cursorIndexOfAcIsAutoID = cursor.getColumnIndexOrThrow("acIsAutoID");
                        final int _cursorIndexOfAcTypeArrival = cursor.getColumnIndexOrThrow("acTypeArrival");
                        final int _cursorIndexOfAcTypeArrivalName = cursor.getColumnIndexOrThrow("acTypeArrivalName");
                        final int _cursorIndexOfAcTypeOfElimName = cursor.getColumnIndexOrThrow("acTypeOfElimName");
                        final int _cursorIndexOfAnimalStatusName = cursor.getColumnIndexOrThrow("animalStatusName");
                        final int _cursorIndexOfProductionStatusName = cursor.getColumnIndexOrThrow("productionStatusName");
                        final int _cursorIndexOfHealthStatusName = cursor.getColumnIndexOrThrow("healthStatusName");
                        final int _cursorIndexOfAcStatusHealth = cursor.getColumnIndexOrThrow("acStatusHealth");
                        final int _cursorIndexOfReproStatusName = cursor.getColumnIndexOrThrow("reproStatusName");
                        final int _cursorIndexOfOrientationName = cursor.getColumnIndexOrThrow("orientationName");
                        final int _cursorIndexOfSetOfFadnName = cursor.getColumnIndexOrThrow("setOfFadnName");
                        final int _cursorIndexOfSetOfFadnCode = cursor.getColumnIndexOrThrow("setOfFadnCode");
                        final int _cursorIndexOfAdMoveDateArrival = cursor.getColumnIndexOrThrow("adMoveDateArrival");
                        final int _cursorIndexOfAnMovePriceArrival = cursor.getColumnIndexOrThrow("anMovePriceArrival");
                        final int _cursorIndexOfAnMovePriceElim = cursor.getColumnIndexOrThrow("anMovePriceElim");
                        final int _cursorIndexOfAcIsHomeGmid = cursor.getColumnIndexOrThrow("acIsHomeGmid");
                        final int _cursorIndexOfLactationCount = cursor.getColumnIndexOrThrow("lactationCount");
                        final int _cursorIndexOfAvgMilkDay = cursor.getColumnIndexOrThrow("avgMilkDay");
                        final int _cursorIndexOfSumMilkKg = cursor.getColumnIndexOrThrow("sumMilkKg");
                        final int _cursorIndexOfAvgFatPercent = cursor.getColumnIndexOrThrow("avgFatPercent");
                        final int _cursorIndexOfAvgProteinPercent = cursor.getColumnIndexOrThrow("avgProteinPercent");
                        final int _cursorIndexOfAnDateCalvExpected = cursor.getColumnIndexOrThrow("anDateCalvExpected");
                        final int _cursorIndexOfAnInseminIndex = cursor.getColumnIndexOrThrow("anInseminIndex");
                        final int _cursorIndexOfAvgDaysCalvToInsemin = cursor.getColumnIndexOrThrow("avgDaysCalvToInsemin");
                        final int _cursorIndexOfAvgDaysBetweenInsemin = cursor.getColumnIndexOrThrow("avgDaysBetweenInsemin");
                        final int _cursorIndexOfAvgDaysBetweenCalvings = cursor.getColumnIndexOrThrow("avgDaysBetweenCalvings");
                        final int _cursorIndexOfDaysBetweenLastCalvings = cursor.getColumnIndexOrThrow("daysBetweenLastCalvings");
                        final int _cursorIndexOfAvgInseminCount = cursor.getColumnIndexOrThrow("avgInseminCount");
                        final int _cursorIndexOfAvgDaysPregnant = cursor.getColumnIndexOrThrow("avgDaysPregnant");
                        final int _cursorIndexOfAnCalfCount = cursor.getColumnIndexOrThrow("anCalfCount");
                        final int _cursorIndexOfAnLiveCalfCount = cursor.getColumnIndexOrThrow("anLiveCalfCount");
                        final int _cursorIndexOfAnDeadCalfCount = cursor.getColumnIndexOrThrow("anDeadCalfCount");
                        final int _cursorIndexOfAnCalvingsPerYear = cursor.getColumnIndexOrThrow("anCalvingsPerYear");
                        // The cursor column names carry a "_pig" suffix that the local index names
                        // drop. Look up by the column name, not by the variable name.
                        final int _cursorIndexOfAnFirstInseminDays = cursor.getColumnIndexOrThrow("anFirstInseminDays_pig");
                        final int _cursorIndexOfAnServiceDays = cursor.getColumnIndexOrThrow("anServiceDays_pig");
                        final int _cursorIndexOfAnServiceInterval = cursor.getColumnIndexOrThrow("anServiceInterval_pig");
                        final int _cursorIndexOfAcHolding = cursor.getColumnIndexOrThrow("acHolding");
                        final int _cursorIndexOfHomeGmid = cursor.getColumnIndexOrThrow("homeGmid");
                        final int _cursorIndexOfAcTransponderCode = cursor.getColumnIndexOrThrow("acTransponderCode");
                        // These columns feed the embedded MarkedAnimalsForSession and
                        // FilterSelected objects, not LiveStockRoom fields. They are read together
                        // after the scalar columns.
                        final int _cursorIndexOfSessionId = cursor.getColumnIndexOrThrow("session_id");
                        final int _cursorIndexOfAnimalName = cursor.getColumnIndexOrThrow("animal_name");
                        final int _cursorIndexOfDateTime = cursor.getColumnIndexOrThrow("date_time");
                        final int _cursorIndexOfNote = cursor.getColumnIndexOrThrow("note");
                        final int _cursorIndexOfFiltersIds = cursor.getColumnIndexOrThrow("filter_ids");
                        // The cursor's row count is used as the initial capacity, so the list does
                        // not grow while the page is read.
                        final List<LiveStockRoom> _result = new ArrayList<LiveStockRoom>(cursor.getCount());
                        while(cursor.moveToNext()) {
                            final LiveStockRoom _item;
                            final MarkedAnimalsForSession _tmpMarkedAnimalsForSession;
                            // The embedded session object is null only when all four of its
                            // columns are null. If any one of them holds a value, an object is
                            // built. A null session_id then reads as 0 through getInt, and the
                            // other null columns stay null.
                            if (! (cursor.isNull(_cursorIndexOfSessionId) && cursor.isNull(_cursorIndexOfAnimalName) && cursor.isNull(_cursorIndexOfDateTime) && cursor.isNull(_cursorIndexOfNote))) {
                                final int _tmpSession_id;
                                // session_id is a primitive int, so a SQL NULL here becomes 0
                                // rather than null.
                                _tmpSession_id = cursor.getInt(_cursorIndexOfSessionId);
                                final String _tmpAnimal_name;
                                _tmpAnimal_name = cursor.getString(_cursorIndexOfAnimalName);
                                final DateTime _tmpDate_time;
                                final String _tmp;
                                _tmp = cursor.getString(_cursorIndexOfDateTime);
                                // A null date_time string is passed straight to the converter.
                                // Whether this gives a null DateTime depends on that converter.
                                _tmpDate_time = __converters.fromStringToDateTime(_tmp);
                                final String _tmpNote;
                                _tmpNote = cursor.getString(_cursorIndexOfNote);
                                _tmpMarkedAnimalsForSession = new MarkedAnimalsForSession(_tmpSession_id,_tmpAnimal_name,_tmpDate_time,_tmpNote);
                            }  else  {
                                _tmpMarkedAnimalsForSession = null;
                            }
                            final FilterSelected _tmpFilters;
                            // FilterSelected is created only when filter_ids is not null;
                            // otherwise the field stays null. A non-null but empty string still
                            // produces an object.
                            if (! cursor.isNull(_cursorIndexOfFiltersIds)) {
                                _tmpFilters = new FilterSelected();
                                final String _tmpFilter_ids;
                                _tmpFilter_ids = cursor.getString(_cursorIndexOfFiltersIds);
                                _tmpFilters.setFilters(_tmpFilter_ids);
                            }  else  {
                                _tmpFilters = null;
                            }
                            _item = new LiveStockRoom();
                            final int _tmpAnQId;
                            // anQId is read with getInt into a primitive, so a NULL in this column
                            // would silently become 0. The nullable numeric columns below are
                            // checked with isNull first and are kept as null.
                            _tmpAnQId = cursor.getInt(_cursorIndexOfAnQId);
                            _item.setAnQId(_tmpAnQId);
                            final String _tmpAcSex;
                            _tmpAcSex = cursor.getString(_cursorIndexOfAcSex);
                            _item.setAcSex(_tmpAcSex);
                            final String _tmpAcAnimal;
                            _tmpAcAnimal = cursor.getString(_cursorIndexOfAcAnimal);
                            _item.setAcAnimal(_tmpAcAnimal);
                            final String _tmpAcName;
                            _tmpAcName = cursor.getString(_cursorIndexOfAcName);
                            _item.setAcName(_tmpAcName);
                            final DateTime _tmpAdDateBirth;
                            final String _tmp_1;
                            // Date columns are stored as text and parsed by the shared converter.
                            // The same string format must be used for writing, reading and the
                            // cutoff comparison in the query.
                            _tmp_1 = cursor.getString(_cursorIndexOfAdDateBirth);
                            _tmpAdDateBirth = __converters.fromStringToDateTime(_tmp_1);
                            _item.setAdDateBirth(_tmpAdDateBirth);
                            final String _tmpAcOrientation;
                            _tmpAcOrientation = cursor.getString(_cursorIndexOfAcOrientation);
                            _item.setAcOrientation(_tmpAcOrientation);
                            final String _tmpAcSetOfAnimalType;
                            _tmpAcSetOfAnimalType = cursor.getString(_cursorIndexOfAcSetOfAnimalType);
                            _item.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
                            final String _tmpAcBreed;
                            _tmpAcBreed = cursor.getString(_cursorIndexOfAcBreed);
                            _item.setAcBreed(_tmpAcBreed);
                            final String _tmpAcAnimalClassifName;
                            _tmpAcAnimalClassifName = cursor.getString(_cursorIndexOfAcAnimalClassifName);
                            _item.setAcAnimalClassifName(_tmpAcAnimalClassifName);
                            final String _tmpAcAnimalClassif;
                            _tmpAcAnimalClassif = cursor.getString(_cursorIndexOfAcAnimalClassif);
                            _item.setAcAnimalClassif(_tmpAcAnimalClassif);
                            final DateTime _tmpAdDateOfElim;
                            final String _tmp_2;
                            _tmp_2 = cursor.getString(_cursorIndexOfAdDateOfElim);
                            _tmpAdDateOfElim = __converters.fromStringToDateTime(_tmp_2);
                            _item.setAdDateOfElim(_tmpAdDateOfElim);
                            final String _tmpAcGmid;
                            _tmpAcGmid = cursor.getString(_cursorIndexOfAcGmid);
                            _item.setAcGmid(_tmpAcGmid);
                            final String _tmpAcStatus;
                            _tmpAcStatus = cursor.getString(_cursorIndexOfAcStatus);
                            _item.setAcStatus(_tmpAcStatus);
                            final String _tmpAcGmidName;
                            _tmpAcGmidName = cursor.getString(_cursorIndexOfAcGmidName);
                            _item.setAcGmidName(_tmpAcGmidName);
                            // Nullable integers are boxed. A NULL column stays null, where a plain
                            // getInt would turn it into 0.
                            final Integer _tmpAnMoveNoArrival;
                            if (cursor.isNull(_cursorIndexOfAnMoveNoArrival)) {
                                _tmpAnMoveNoArrival = null;
                            } else {
                                _tmpAnMoveNoArrival = cursor.getInt(_cursorIndexOfAnMoveNoArrival);
                            }
                            _item.setAnMoveNoArrival(_tmpAnMoveNoArrival);
                            final String _tmpAcMoveKeyArrival;
                            _tmpAcMoveKeyArrival = cursor.getString(_cursorIndexOfAcMoveKeyArrival);
                            _item.setAcMoveKeyArrival(_tmpAcMoveKeyArrival);
                            final String _tmpAcMothersFatherName;
                            _tmpAcMothersFatherName = cursor.getString(_cursorIndexOfAcMothersFatherName);
                            _item.setAcMothersFatherName(_tmpAcMothersFatherName);
                            final String _tmpAcMothersFatherSID;
                            _tmpAcMothersFatherSID = cursor.getString(_cursorIndexOfAcMothersFatherSID);
                            _item.setAcMothersFatherSID(_tmpAcMothersFatherSID);
                            final String _tmpAcMotherID;
                            _tmpAcMotherID = cursor.getString(_cursorIndexOfAcMotherID);
                            _item.setAcMotherID(_tmpAcMotherID);
                            final String _tmpAcMotherName;
                            _tmpAcMotherName = cursor.getString(_cursorIndexOfAcMotherName);
                            _item.setAcMotherName(_tmpAcMotherName);
                            final String _tmpAcBreedMother;
                            _tmpAcBreedMother = cursor.getString(_cursorIndexOfAcBreedMother);
                            _item.setAcBreedMother(_tmpAcBreedMother);
                            final DateTime _tmpAdDateBirthMother;
                            final String _tmp_3;
                            _tmp_3 = cursor.getString(_cursorIndexOfAdDateBirthMother);
                            _tmpAdDateBirthMother = __converters.fromStringToDateTime(_tmp_3);
                            _item.setAdDateBirthMother(_tmpAdDateBirthMother);
                            final String _tmpAcFatherSID;
                            _tmpAcFatherSID = cursor.getString(_cursorIndexOfAcFatherSID);
                            _item.setAcFatherSID(_tmpAcFatherSID);
                            final String _tmpAcFatherID;
                            _tmpAcFatherID = cursor.getString(_cursorIndexOfAcFatherID);
                            _item.setAcFatherID(_tmpAcFatherID);
                            final String _tmpAcFatherName;
                            _tmpAcFatherName = cursor.getString(_cursorIndexOfAcFatherName);
                            _item.setAcFatherName(_tmpAcFatherName);
                            final String _tmpAcBreedFather;
                            _tmpAcBreedFather = cursor.getString(_cursorIndexOfAcBreedFather);
                            _item.setAcBreedFather(_tmpAcBreedFather);
                            final DateTime _tmpAdDateBirthFather;
                            final String _tmp_4;
                            _tmp_4 = cursor.getString(_cursorIndexOfAdDateBirthFather);
                            _tmpAdDateBirthFather = __converters.fromStringToDateTime(_tmp_4);
                            _item.setAdDateBirthFather(_tmpAdDateBirthFather);
                            final String _tmpAcColorAtBirth;
                            _tmpAcColorAtBirth = cursor.getString(_cursorIndexOfAcColorAtBirth);
                            _item.setAcColorAtBirth(_tmpAcColorAtBirth);
                            final String _tmpAcBirthID;
                            _tmpAcBirthID = cursor.getString(_cursorIndexOfAcBirthID);
                            _item.setAcBirthID(_tmpAcBirthID);
                            final String _tmpAcHerdCode;
                            _tmpAcHerdCode = cursor.getString(_cursorIndexOfAcHerdCode);
                            _item.setAcHerdCode(_tmpAcHerdCode);
                            final String _tmpAcGenotype;
                            _tmpAcGenotype = cursor.getString(_cursorIndexOfAcGenotype);
                            _item.setAcGenotype(_tmpAcGenotype);
                            final String _tmpAcGMIDArrival;
                            _tmpAcGMIDArrival = cursor.getString(_cursorIndexOfAcGMIDArrival);
                            _item.setAcGMIDArrival(_tmpAcGMIDArrival);
                            final String _tmpAcMoveKeyElim;
                            _tmpAcMoveKeyElim = cursor.getString(_cursorIndexOfAcMoveKeyElim);
                            _item.setAcMoveKeyElim(_tmpAcMoveKeyElim);
                            final DateTime _tmpAdDateMarking;
                            final String _tmp_5;
                            _tmp_5 = cursor.getString(_cursorIndexOfAdDateMarking);
                            _tmpAdDateMarking = __converters.fromStringToDateTime(_tmp_5);
                            _item.setAdDateMarking(_tmpAdDateMarking);
                            final DateTime _tmpAdDateArrival;
                            final String _tmp_6;
                            _tmp_6 = cursor.getString(_cursorIndexOfAdDateArrival);
                            _tmpAdDateArrival = __converters.fromStringToDateTime(_tmp_6);
                            _item.setAdDateArrival(_tmpAdDateArrival);
                            final DateTime _tmpAdRegDateCRG;
                            final String _tmp_7;
                            _tmp_7 = cursor.getString(_cursorIndexOfAdRegDateCRG);
                            _tmpAdRegDateCRG = __converters.fromStringToDateTime(_tmp_7);
                            _item.setAdRegDateCRG(_tmpAdRegDateCRG);
                            final String _tmpAcIsAutoID;
                            _tmpAcIsAutoID = cursor.getString(_cursorIndexOfAcIsAutoID);
                            _item.setAcIsAutoID(_tmpAcIsAutoID);
                            final String _tmpAcTypeArrival;
                            _tmpAcTypeArrival = cursor.getString(_cursorIndexOfAcTypeArrival);
                            _item.setAcTypeArrival(_tmpAcTypeArrival);
                            final String _tmpAcTypeArrivalName;
                            _tmpAcTypeArrivalName = cursor.getString(_cursorIndexOfAcTypeArrivalName);
                            _item.setAcTypeArrivalName(_tmpAcTypeArrivalName);
                            final String _tmpAcTypeOfElimName;
                            _tmpAcTypeOfElimName = cursor.getString(_cursorIndexOfAcTypeOfElimName);
                            _item.setAcTypeOfElimName(_tmpAcTypeOfElimName);
                            final String _tmpAnimalStatusName;
                            _tmpAnimalStatusName = cursor.getString(_cursorIndexOfAnimalStatusName);
                            _item.setAnimalStatusName(_tmpAnimalStatusName);
                            final String _tmpProductionStatusName;
                            _tmpProductionStatusName = cursor.getString(_cursorIndexOfProductionStatusName);
                            _item.setProductionStatusName(_tmpProductionStatusName);
                            final String _tmpHealthStatusName;
                            _tmpHealthStatusName = cursor.getString(_cursorIndexOfHealthStatusName);
                            _item.setHealthStatusName(_tmpHealthStatusName);
                            final String _tmpAcStatusHealth;
                            _tmpAcStatusHealth = cursor.getString(_cursorIndexOfAcStatusHealth);
                            _item.setAcStatusHealth(_tmpAcStatusHealth);
                            final String _tmpReproStatusName;
                            _tmpReproStatusName = cursor.getString(_cursorIndexOfReproStatusName);
                            _item.setReproStatusName(_tmpReproStatusName);
                            final String _tmpOrientationName;
                            _tmpOrientationName = cursor.getString(_cursorIndexOfOrientationName);
                            _item.setOrientationName(_tmpOrientationName);
                            final String _tmpSetOfFadnName;
                            _tmpSetOfFadnName = cursor.getString(_cursorIndexOfSetOfFadnName);
                            _item.setSetOfFadnName(_tmpSetOfFadnName);
                            final String _tmpSetOfFadnCode;
                            _tmpSetOfFadnCode = cursor.getString(_cursorIndexOfSetOfFadnCode);
                            _item.setSetOfFadnCode(_tmpSetOfFadnCode);
                            final DateTime _tmpAdMoveDateArrival;
                            final String _tmp_8;
                            _tmp_8 = cursor.getString(_cursorIndexOfAdMoveDateArrival);
                            _tmpAdMoveDateArrival = __converters.fromStringToDateTime(_tmp_8);
                            _item.setAdMoveDateArrival(_tmpAdMoveDateArrival);
                            final Integer _tmpAnMovePriceArrival;
                            if (cursor.isNull(_cursorIndexOfAnMovePriceArrival)) {
                                _tmpAnMovePriceArrival = null;
                            } else {
                                _tmpAnMovePriceArrival = cursor.getInt(_cursorIndexOfAnMovePriceArrival);
                            }
                            _item.setAnMovePriceArrival(_tmpAnMovePriceArrival);
                            final Integer _tmpAnMovePriceElim;
                            if (cursor.isNull(_cursorIndexOfAnMovePriceElim)) {
                                _tmpAnMovePriceElim = null;
                            } else {
                                _tmpAnMovePriceElim = cursor.getInt(_cursorIndexOfAnMovePriceElim);
                            }
                            _item.setAnMovePriceElim(_tmpAnMovePriceElim);
                            final String _tmpAcIsHomeGmid;
                            _tmpAcIsHomeGmid = cursor.getString(_cursorIndexOfAcIsHomeGmid);
                            _item.setAcIsHomeGmid(_tmpAcIsHomeGmid);
                            final Integer _tmpLactationCount;
                            if (cursor.isNull(_cursorIndexOfLactationCount)) {
                                _tmpLactationCount = null;
                            } else {
                                _tmpLactationCount = cursor.getInt(_cursorIndexOfLactationCount);
                            }
                            _item.setLactationCount(_tmpLactationCount);
                            final Integer _tmpAvgMilkDay;
                            if (cursor.isNull(_cursorIndexOfAvgMilkDay)) {
                                _tmpAvgMilkDay = null;
                            } else {
                                _tmpAvgMilkDay = cursor.getInt(_cursorIndexOfAvgMilkDay);
                            }
                            _item.setAvgMilkDay(_tmpAvgMilkDay);
                            // SQL NULL stays null rather than becoming 0.0, which keeps "no data"
                            // apart from a true zero.
                            final Double _tmpSumMilkKg;
                            if (cursor.isNull(_cursorIndexOfSumMilkKg)) {
                                _tmpSumMilkKg = null;
                            } else {
                                _tmpSumMilkKg = cursor.getDouble(_cursorIndexOfSumMilkKg);
                            }
                            _item.setSumMilkKg(_tmpSumMilkKg);
                            final Double _tmpAvgFatPercent;
                            if (cursor.isNull(_cursorIndexOfAvgFatPercent)) {
                                _tmpAvgFatPercent = null;
                            } else {
                                _tmpAvgFatPercent = cursor.getDouble(_cursorIndexOfAvgFatPercent);
                            }
                            _item.setAvgFatPercent(_tmpAvgFatPercent);
                            final Double _tmpAvgProteinPercent;
                            if (cursor.isNull(_cursorIndexOfAvgProteinPercent)) {
                                _tmpAvgProteinPercent = null;
                            } else {
                                _tmpAvgProteinPercent = cursor.getDouble(_cursorIndexOfAvgProteinPercent);
                            }
                            _item.setAvgProteinPercent(_tmpAvgProteinPercent);
                            // Unlike the ad* date columns, this value is kept as the raw string
                            // and is not run through the DateTime converter.
                            final String _tmpAnDateCalvExpected;
                            _tmpAnDateCalvExpected = cursor.getString(_cursorIndexOfAnDateCalvExpected);
                            _item.setAnDateCalvExpected(_tmpAnDateCalvExpected);
                            final Double _tmpAnInseminIndex;
                            if (cursor.isNull(_cursorIndexOfAnInseminIndex)) {
                                _tmpAnInseminIndex = null;
                            } else {
                                _tmpAnInseminIndex = cursor.getDouble(_cursorIndexOfAnInseminIndex);
                            }
                            _item.setAnInseminIndex(_tmpAnInseminIndex);
                            final Integer _tmpAvgDaysCalvToInsemin;
                            if (cursor.isNull(_cursorIndexOfAvgDaysCalvToInsemin)) {
                                _tmpAvgDaysCalvToInsemin = null;
                            } else {
                                _tmpAvgDaysCalvToInsemin = cursor.getInt(_cursorIndexOfAvgDaysCalvToInsemin);
                            }
                            _item.setAvgDaysCalvToInsemin(_tmpAvgDaysCalvToInsemin);
                            final Integer _tmpAvgDaysBetweenInsemin;
                            if (cursor.isNull(_cursorIndexOfAvgDaysBetweenInsemin)) {
                                _tmpAvgDaysBetweenInsemin = null;
                            } else {
                                _tmpAvgDaysBetweenInsemin = cursor.getInt(_cursorIndexOfAvgDaysBetweenInsemin);
                            }
                            _item.setAvgDaysBetweenInsemin(_tmpAvgDaysBetweenInsemin);
                            final Integer _tmpAvgDaysBetweenCalvings;
                            if (cursor.isNull(_cursorIndexOfAvgDaysBetweenCalvings)) {
                                _tmpAvgDaysBetweenCalvings = null;
                            } else {
                                _tmpAvgDaysBetweenCalvings = cursor.getInt(_cursorIndexOfAvgDaysBetweenCalvings);
                            }
                            _item.setAvgDaysBetweenCalvings(_tmpAvgDaysBetweenCalvings);
                            final Integer _tmpDaysBetweenLastCalvings;
                            if (cursor.isNull(_cursorIndexOfDaysBetweenLastCalvings)) {
                                _tmpDaysBetweenLastCalvings = null;
                            } else {
                                _tmpDaysBetweenLastCalvings = cursor.getInt(_cursorIndexOfDaysBetweenLastCalvings);
                            }
                            _item.setDaysBetweenLastCalvings(_tmpDaysBetweenLastCalvings);
                            final Integer _tmpAvgInseminCount;
                            if (cursor.isNull(_cursorIndexOfAvgInseminCount)) {
                                _tmpAvgInseminCount = null;
                            } else {
                                _tmpAvgInseminCount = cursor.getInt(_cursorIndexOfAvgInseminCount);
                            }
                            _item.setAvgInseminCount(_tmpAvgInseminCount);
                            final Integer _tmpAvgDaysPregnant;
                            if (cursor.isNull(_cursorIndexOfAvgDaysPregnant)) {
                                _tmpAvgDaysPregnant = null;
                            } else {
                                _tmpAvgDaysPregnant = cursor.getInt(_cursorIndexOfAvgDaysPregnant);
                            }
                            _item.setAvgDaysPregnant(_tmpAvgDaysPregnant);
                            final Integer _tmpAnCalfCount;
                            if (cursor.isNull(_cursorIndexOfAnCalfCount)) {
                                _tmpAnCalfCount = null;
                            } else {
                                _tmpAnCalfCount = cursor.getInt(_cursorIndexOfAnCalfCount);
                            }
                            _item.setAnCalfCount(_tmpAnCalfCount);
                            final Integer _tmpAnLiveCalfCount;
                            if (cursor.isNull(_cursorIndexOfAnLiveCalfCount)) {
                                _tmpAnLiveCalfCount = null;
                            } else {
                                _tmpAnLiveCalfCount = cursor.getInt(_cursorIndexOfAnLiveCalfCount);
                            }
                            _item.setAnLiveCalfCount(_tmpAnLiveCalfCount);
                            final Integer _tmpAnDeadCalfCount;
                            if (cursor.isNull(_cursorIndexOfAnDeadCalfCount)) {
                                _tmpAnDeadCalfCount = null;
                            } else {
                                _tmpAnDeadCalfCount = cursor.getInt(_cursorIndexOfAnDeadCalfCount);
                            }
                            _item.setAnDeadCalfCount(_tmpAnDeadCalfCount);
                            final Integer _tmpAnCalvingsPerYear;
                            if (cursor.isNull(_cursorIndexOfAnCalvingsPerYear)) {
                                _tmpAnCalvingsPerYear = null;
                            } else {
                                _tmpAnCalvingsPerYear = cursor.getInt(_cursorIndexOfAnCalvingsPerYear);
                            }
                            _item.setAnCalvingsPerYear(_tmpAnCalvingsPerYear);
                            final Integer _tmpAnFirstInseminDays_pig;
                            if (cursor.isNull(_cursorIndexOfAnFirstInseminDays)) {
                                _tmpAnFirstInseminDays_pig = null;
                            } else {
                                _tmpAnFirstInseminDays_pig = cursor.getInt(_cursorIndexOfAnFirstInseminDays);
                            }
                            _item.setAnFirstInseminDays_pig(_tmpAnFirstInseminDays_pig);
                            final Integer _tmpAnServiceDays_pig;
                            if (cursor.isNull(_cursorIndexOfAnServiceDays)) {
                                _tmpAnServiceDays_pig = null;
                            } else {
                                _tmpAnServiceDays_pig = cursor.getInt(_cursorIndexOfAnServiceDays);
                            }
                            _item.setAnServiceDays_pig(_tmpAnServiceDays_pig);
                            final Integer _tmpAnServiceInterval_pig;
                            if (cursor.isNull(_cursorIndexOfAnServiceInterval)) {
                                _tmpAnServiceInterval_pig = null;
                            } else {
                                _tmpAnServiceInterval_pig = cursor.getInt(_cursorIndexOfAnServiceInterval);
                            }
                            _item.setAnServiceInterval_pig(_tmpAnServiceInterval_pig);
                            final String _tmpAcHolding;
                            _tmpAcHolding = cursor.getString(_cursorIndexOfAcHolding);
                            _item.setAcHolding(_tmpAcHolding);
                            final String _tmpHomeGmid;
                            _tmpHomeGmid = cursor.getString(_cursorIndexOfHomeGmid);
                            _item.setHomeGmid(_tmpHomeGmid);
                            final String _tmpAcTransponderCode;
                            _tmpAcTransponderCode = cursor.getString(_cursorIndexOfAcTransponderCode);
                            _item.setAcTransponderCode(_tmpAcTransponderCode);
                            // The embedded objects built at the top of the loop are attached last,
                            // after all scalar fields are set. Either one may be null, as decided
                            // above.
                            _item.setMarkedAnimalsForSession(_tmpMarkedAnimalsForSession);
                            _item.setFilter_ids(_tmpFilters);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }

  /**
   * Emits every animal that matches at least one filter attached to the session, re-querying
   * whenever any table read by the query changes. An animal that matches several filters still
   * appears once, with all the matching filter ids concatenated. A session with no filters yields
   * an empty list, because the inner join then has no rows to pair with.
   */
  @Override
  public LiveData<List<LiveStockRoom>> getAllLivestockForSession(final int sessionId) {
    final String _sql = "SELECT DISTINCT ls.*, mafs.*, group_concat(DISTINCT f.anQId) as filter_ids FROM tFA_LiveStock AS ls\n"
            + "JOIN tFA_AnimalGroupsFilter AS f ON 1=1 AND f.anQId IN (SELECT filter_id FROM BluetoothSessionFilters WHERE session_id = ?)\n"
            + "LEFT JOIN (select acAnimal, anWeight from tFA_LiveStockWeighIn where anQId in (select max(anQId) from tFA_LiveStockWeighIn group by acAnimal)) w on w.acAnimal=ls.acAnimal\n"
            + "LEFT JOIN (select acAnimal, adDateEndPlan, case acResult when 'CL' then adDateEnd else null end as adDateEnd, acResult, adDateStart, adDateDry, acFatherID from tFA_LiveStockReprod where anQId in (select max(anQId) from tFA_LiveStockReprod group by acAnimal)) r on r.acAnimal=ls.acAnimal\n"
            + "LEFT JOIN tFA_LiveStockHealth AS tflsh ON tflsh.acSetOfAnimalType = ls.acSetOfAnimalType AND tflsh.acAnimal = ls.acAnimal\n"
            + "LEFT JOIN tFA_LiveStockHealthMedical AS tflshm ON tflshm.acSetOfAnimalType = tflsh.acSetOfAnimalType AND tflshm.acAnimal = tflsh.acAnimal AND tflshm.anNo = tflsh.anNo\n"
            + "LEFT JOIN MarkedAnimalsForSession AS mafs ON mafs.animal_name = ls.acAnimal\n"
            + "WHERE\n"
            + "1=1\n"
            + "AND (ls.adDateOfElim IS NULL or IFNULL(f.acIsEliminatedAnimals, 'F')='T')\n"
            + "AND (ls.adDateOfElim IS NOT NULL or IFNULL(f.acIsActiveAnimals, 'T')='T')\n"
            + "AND ls.acSex=IFNULL(f.acSex, ls.acSex)\n"
            + "AND ls.acGMID=IFNULL(f.acHerdCode, ls.acGMID)\n"
            + "AND (Cast (( JulianDay(date('now')) - JulianDay(ls.adDateBirth) ) As Integer) >= f.anAgeInDaysFrom OR f.anAgeInDaysFrom IS NULL)\n"
            + "AND (Cast (( JulianDay(date('now')) - JulianDay(ls.adDateBirth) ) As Integer) <= f.anAgeInDaysTo OR f.anAgeInDaysTo IS NULL)\n"
            + "AND (w.anWeight >= IFNULL(f.anWeightFrom, -1) or f.anWeightFrom IS NULL)\n"
            + "AND (w.anWeight <= IFNULL(f.anWeightTo, 100000) or f.anWeightTo IS NULL)\n"
            + "AND (Cast (( JulianDay(date('now')) - JulianDay(r.adDateEnd) ) As Integer) >= f.anDaysAfterBirthFrom or f.anDaysAfterBirthFrom IS NULL)\n"
            + "AND (Cast (( JulianDay(date('now')) - JulianDay(r.adDateEnd) ) As Integer) <= f.anDaysAfterBirthTo or f.anDaysAfterBirthTo IS NULL)\n"
            + "AND (Cast (( JulianDay(r.adDateEndPlan) - JulianDay(date('now'))) As Integer) >= f.anDaysToAnticDateOfBirthFrom or f.anDaysToAnticDateOfBirthFrom is null)\n"
            + "AND (Cast (( JulianDay(r.adDateEndPlan) - JulianDay(date('now'))) As Integer) <= f.anDaysToAnticDateOfBirthTo or f.anDaysToAnticDateOfBirthTo is null)\n"
            + "AND (Cast (( JulianDay(date('now')) - JulianDay(tflshm.adDate)) As Integer) >= f.adDaysAfterTreatmentFrom or f.adDaysAfterTreatmentFrom is null)\n"
            + "AND (Cast (( JulianDay(date('now')) - JulianDay(tflshm.adDate)) As Integer) <= f.adDaysAfterTreatmentTo or f.adDaysAfterTreatmentTo is null)\n"
            + "AND (tflsh.acDiagnosis LIKE '%'||f.acDisease||'%' OR f.acDisease IS null)\n"
            + "AND (Cast (( JulianDay(tflsh.adEndWithdrawalMilk) - JulianDay(date('now'))) As Integer) >= f.anDaysWithdrawalMilkFrom OR f.anDaysWithdrawalMilkFrom is null)\n"
            + "AND (Cast (( JulianDay(tflsh.adEndWithdrawalMilk) - JulianDay(date('now'))) As Integer) <= f.anDaysWithdrawalMilkTo or f.anDaysWithdrawalMilkTo is null)\n"
            + "AND (Cast (( JulianDay(tflsh.adEndWithdrawalMeat) - JulianDay(date('now'))) As Integer) >= f.anDaysWithdrawalMeatFrom OR f.anDaysWithdrawalMeatFrom is null)\n"
            + "AND (Cast (( JulianDay(tflsh.adEndWithdrawalMeat) - JulianDay(date('now'))) As Integer) <= f.anDaysWithdrawalMeatTo or f.anDaysWithdrawalMeatTo is null)\n"
            + "AND (tflsh.acVetService = f.acVetService OR IFNULL(f.acVetService, '')='')\n"
            + "AND (ls.acSetOfAnimalType = f.acSetOfAnimalType OR IFNULL(f.acSetOfAnimalType, '')='')\n"
            + "AND (tflshm.acMedical=f.acTreatmentMedication OR IFNULL(f.acTreatmentMedication, '')='')\n"
            + "AND (Cast (( JulianDay(date('now')) - JulianDay(r.adDateStart)) As Integer) >= f.adDaysAfterInseminationFrom or f.adDaysAfterInseminationFrom is null)\n"
            + "AND (Cast (( JulianDay(date('now')) - JulianDay(r.adDateStart)) As Integer) <= f.adDaysAfterInseminationTo or f.adDaysAfterInseminationTo is null)\n"
            + "AND (r.acFatherID=f.acInseminationSireID OR IFNULL(f.acInseminationSireID, '')='')\n"
            + "AND (Cast (( JulianDay(date('now')) - JulianDay(r.adDateDry)) As Integer) >= f.adDaysAfterDryOffFrom or f.adDaysAfterDryOffFrom is null)\n"
            + "AND (Cast (( JulianDay(date('now')) - JulianDay(r.adDateDry)) As Integer) <= f.adDaysAfterDryOffTo or f.adDaysAfterDryOffTo is null) \n"
            + "GROUP BY ls.anQid \n"
            + "ORDER BY mafs.date_time DESC";
    // The second argument is the number of '?' placeholders, and there is exactly one, the session
    // id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens once here, so every later recompute reuses the same session id.
    _statement.bindLong(_argIndex, sessionId);

    // The statement is shared by every run of compute and is released only when this object is
    // finalized.
    return new ComputableLiveData<List<LiveStockRoom>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LiveStockRoom> compute() {
        // The observer is created lazily on the first compute and registered only once. Repeated
        // invalidations therefore do not stack observers.
        if (_observer == null) {
          // These must name every table the SQL reads. A write to a table left out here would not
          // refresh the emitted list.
          _observer = new InvalidationTracker.Observer("tFA_LiveStock", "tFA_AnimalGroupsFilter", "BluetoothSessionFilters", "tFA_LiveStockWeighIn", "tFA_LiveStockReprod", "tFA_LiveStockHealth", "tFA_LiveStockHealthMedical", "MarkedAnimalsForSession") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // A weak observer does not keep this LiveData reachable, so it can be collected once
          // nothing else holds it.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // This runs on the background thread ComputableLiveData uses. The cursor must be closed in
        // the finally block even when mapping throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow fails fast with IllegalArgumentException if a column expected by
          // LiveStockRoom is missing from the result. Renaming a column in SQL or in the entity
          // breaks this.
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcSex = _cursor.getColumnIndexOrThrow("acSex");
          final int _cursorIndexOfAcAnimal = _cursor.getColumnIndexOrThrow("acAnimal");
          final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
          final int _cursorIndexOfAdDateBirth = _cursor.getColumnIndexOrThrow("adDateBirth");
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
          final int _cursorIndexOfAcMotherName = _cursor.getColumnIndexOrThrow("acMotherName");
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
          final int _cursorIndexOfAnFirstInseminDays_pig = _cursor.getColumnIndexOrThrow("anFirstInseminDays_pig");
          final int _cursorIndexOfAnServiceDays_pig = _cursor.getColumnIndexOrThrow("anServiceDays_pig");
          final int _cursorIndexOfAnServiceInterval_pig = _cursor.getColumnIndexOrThrow("anServiceInterval_pig");
          final int _cursorIndexOfAcHolding = _cursor.getColumnIndexOrThrow("acHolding");
          final int _cursorIndexOfHomeGmid = _cursor.getColumnIndexOrThrow("homeGmid");
          final int _cursorIndexOfAcTransponderCode = _cursor.getColumnIndexOrThrow("acTransponderCode");
          // session_id, animal_name, date_time and note come from mafs.*. An animal with no mark
          // has NULL in all four because of the LEFT JOIN.
          final int _cursorIndexOfSessionId = _cursor.getColumnIndexOrThrow("session_id");
          final int _cursorIndexOfAnimalName = _cursor.getColumnIndexOrThrow("animal_name");
          final int _cursorIndexOfDateTime = _cursor.getColumnIndexOrThrow("date_time");
          final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
          // filter_ids is the group_concat alias, a comma-separated list of the filter anQId
          // values that matched this animal.
          final int _cursorIndexOfFilterIds = _cursor.getColumnIndexOrThrow("filter_ids");
          // These lookups use the same names as the ones above, so they resolve to the same column
          // indexes and read the same values.
          final int _cursorIndexOfSessionId_1 = _cursor.getColumnIndexOrThrow("session_id");
          final int _cursorIndexOfAnimalName_1 = _cursor.getColumnIndexOrThrow("animal_name");
          final int _cursorIndexOfDateTime_1 = _cursor.getColumnIndexOrThrow("date_time");
          final int _cursorIndexOfNote_1 = _cursor.getColumnIndexOrThrow("note");
          final int _cursorIndexOfFilterIds_1 = _cursor.getColumnIndexOrThrow("filter_ids");
          // The list is sized from the row count up front. getCount runs the query to the end, so
          // the size is exact.
          final List<LiveStockRoom> _result = new ArrayList<LiveStockRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiveStockRoom _item;
            final MarkedAnimalsForSession _tmpMarkedAnimalsForSession;
            // The mark object is built when any of its columns is non-null. An animal with no
            // matching mark row has every column NULL and gets a null mark instead of an object
            // filled with defaults.
            if (! (_cursor.isNull(_cursorIndexOfSessionId)) || !(_cursor.isNull(_cursorIndexOfAnimalName)) || !(_cursor.isNull(_cursorIndexOfDateTime)) || !(_cursor.isNull(_cursorIndexOfNote)) || !(_cursor.isNull(_cursorIndexOfSessionId_1)) || !(_cursor.isNull(_cursorIndexOfAnimalName_1)) || !(_cursor.isNull(_cursorIndexOfDateTime_1)) || !(_cursor.isNull(_cursorIndexOfNote_1))) {
              final int _tmpSessionId;
              // getInt returns 0 for a NULL column, so a mark whose session_id is NULL but whose
              // other columns are set comes back with session id 0.
              _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
              final String _tmpAnimalName;
              _tmpAnimalName = _cursor.getString(_cursorIndexOfAnimalName);
              final DateTime _tmpDateTime;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfDateTime);
              // A NULL date_time gives the converter a null string.
              _tmpDateTime = __converters.fromStringToDateTime(_tmp);
              final String _tmpNote;
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
              final int _tmpSessionId_1;
              _tmpSessionId_1 = _cursor.getInt(_cursorIndexOfSessionId_1);
              final String _tmpAnimalName_1;
              _tmpAnimalName_1 = _cursor.getString(_cursorIndexOfAnimalName_1);
              final DateTime _tmpDateTime_1;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfDateTime_1);
              _tmpDateTime_1 = __converters.fromStringToDateTime(_tmp_1);
              final String _tmpNote_1;
              _tmpNote_1 = _cursor.getString(_cursorIndexOfNote_1);
              // Only the first set of values is passed on. The _1 values duplicate them, since
              // their indexes are the same.
              _tmpMarkedAnimalsForSession = new MarkedAnimalsForSession(_tmpSessionId,_tmpAnimalName,_tmpDateTime,_tmpNote);
            }  else  {
              _tmpMarkedAnimalsForSession = null;
            }
            final FilterSelected _tmpFilter_ids;
            // group_concat returns NULL only when the group has no filter ids. Each grouped row
            // comes from at least one passing filter, so this is normally non-null.
            if (! (_cursor.isNull(_cursorIndexOfFilterIds)) || !(_cursor.isNull(_cursorIndexOfFilterIds_1))) {
              _tmpFilter_ids = new FilterSelected();
              final String _tmpFilters;
              _tmpFilters = _cursor.getString(_cursorIndexOfFilterIds);
              // setFilters is called twice with the same string, so the second call leaves the
              // value unchanged.
              _tmpFilter_ids.setFilters(_tmpFilters);
              final String _tmpFilters_1;
              _tmpFilters_1 = _cursor.getString(_cursorIndexOfFilterIds_1);
              _tmpFilter_ids.setFilters(_tmpFilters_1);
            }  else  {
              _tmpFilter_ids = null;
            }
            _item = new LiveStockRoom();
            final int _tmpAnQId;
            // anQId is read with getInt, so a NULL here would silently become 0.
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcSex;
            _tmpAcSex = _cursor.getString(_cursorIndexOfAcSex);
            _item.setAcSex(_tmpAcSex);
            final String _tmpAcAnimal;
            _tmpAcAnimal = _cursor.getString(_cursorIndexOfAcAnimal);
            _item.setAcAnimal(_tmpAcAnimal);
            final String _tmpAcName;
            _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            _item.setAcName(_tmpAcName);
            final DateTime _tmpAdDateBirth;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAdDateBirth);
            // Date columns are stored as strings and turned into DateTime by the shared converter.
            // A NULL column reaches the converter as null.
            _tmpAdDateBirth = __converters.fromStringToDateTime(_tmp_2);
            _item.setAdDateBirth(_tmpAdDateBirth);
            final String _tmpAcOrientation;
            _tmpAcOrientation = _cursor.getString(_cursorIndexOfAcOrientation);
            _item.setAcOrientation(_tmpAcOrientation);
            final String _tmpAcSetOfAnimalType;
            _tmpAcSetOfAnimalType = _cursor.getString(_cursorIndexOfAcSetOfAnimalType);
            _item.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
            final String _tmpAcBreed;
            _tmpAcBreed = _cursor.getString(_cursorIndexOfAcBreed);
            _item.setAcBreed(_tmpAcBreed);
            final String _tmpAcAnimalClassifName;
            _tmpAcAnimalClassifName = _cursor.getString(_cursorIndexOfAcAnimalClassifName);
            _item.setAcAnimalClassifName(_tmpAcAnimalClassifName);
            final String _tmpAcAnimalClassif;
            _tmpAcAnimalClassif = _cursor.getString(_cursorIndexOfAcAnimalClassif);
            _item.setAcAnimalClassif(_tmpAcAnimalClassif);
            final DateTime _tmpAdDateOfElim;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfAdDateOfElim);
            _tmpAdDateOfElim = __converters.fromStringToDateTime(_tmp_3);
            _item.setAdDateOfElim(_tmpAdDateOfElim);
            final String _tmpAcGmid;
            _tmpAcGmid = _cursor.getString(_cursorIndexOfAcGmid);
            _item.setAcGmid(_tmpAcGmid);
            final String _tmpAcStatus;
            _tmpAcStatus = _cursor.getString(_cursorIndexOfAcStatus);
            _item.setAcStatus(_tmpAcStatus);
            final String _tmpAcGmidName;
            _tmpAcGmidName = _cursor.getString(_cursorIndexOfAcGmidName);
            _item.setAcGmidName(_tmpAcGmidName);
            final Integer _tmpAnMoveNoArrival;
            // Nullable numeric columns are checked with isNull first, because getInt and getDouble
            // would turn NULL into 0 and lose the difference between "none" and zero.
            if (_cursor.isNull(_cursorIndexOfAnMoveNoArrival)) {
              _tmpAnMoveNoArrival = null;
            } else {
              _tmpAnMoveNoArrival = _cursor.getInt(_cursorIndexOfAnMoveNoArrival);
            }
            _item.setAnMoveNoArrival(_tmpAnMoveNoArrival);
            final String _tmpAcMoveKeyArrival;
            _tmpAcMoveKeyArrival = _cursor.getString(_cursorIndexOfAcMoveKeyArrival);
            _item.setAcMoveKeyArrival(_tmpAcMoveKeyArrival);
            final String _tmpAcMothersFatherName;
            _tmpAcMothersFatherName = _cursor.getString(_cursorIndexOfAcMothersFatherName);
            _item.setAcMothersFatherName(_tmpAcMothersFatherName);
            final String _tmpAcMothersFatherSID;
            _tmpAcMothersFatherSID = _cursor.getString(_cursorIndexOfAcMothersFatherSID);
            _item.setAcMothersFatherSID(_tmpAcMothersFatherSID);
            final String _tmpAcMotherID;
            _tmpAcMotherID = _cursor.getString(_cursorIndexOfAcMotherID);
            _item.setAcMotherID(_tmpAcMotherID);
            final String _tmpAcMotherName;
            _tmpAcMotherName = _cursor.getString(_cursorIndexOfAcMotherName);
            _item.setAcMotherName(_tmpAcMotherName);
            final String _tmpAcBreedMother;
            _tmpAcBreedMother = _cursor.getString(_cursorIndexOfAcBreedMother);
            _item.setAcBreedMother(_tmpAcBreedMother);
            final DateTime _tmpAdDateBirthMother;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfAdDateBirthMother);
            _tmpAdDateBirthMother = __converters.fromStringToDateTime(_tmp_4);
            _item.setAdDateBirthMother(_tmpAdDateBirthMother);
            final String _tmpAcFatherSID;
            _tmpAcFatherSID = _cursor.getString(_cursorIndexOfAcFatherSID);
            _item.setAcFatherSID(_tmpAcFatherSID);
            final String _tmpAcFatherID;
            _tmpAcFatherID = _cursor.getString(_cursorIndexOfAcFatherID);
            _item.setAcFatherID(_tmpAcFatherID);
            final String _tmpAcFatherName;
            _tmpAcFatherName = _cursor.getString(_cursorIndexOfAcFatherName);
            _item.setAcFatherName(_tmpAcFatherName);
            final String _tmpAcBreedFather;
            _tmpAcBreedFather = _cursor.getString(_cursorIndexOfAcBreedFather);
            _item.setAcBreedFather(_tmpAcBreedFather);
            final DateTime _tmpAdDateBirthFather;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfAdDateBirthFather);
            _tmpAdDateBirthFather = __converters.fromStringToDateTime(_tmp_5);
            _item.setAdDateBirthFather(_tmpAdDateBirthFather);
            final String _tmpAcColorAtBirth;
            _tmpAcColorAtBirth = _cursor.getString(_cursorIndexOfAcColorAtBirth);
            _item.setAcColorAtBirth(_tmpAcColorAtBirth);
            final String _tmpAcBirthID;
            _tmpAcBirthID = _cursor.getString(_cursorIndexOfAcBirthID);
            _item.setAcBirthID(_tmpAcBirthID);
            final String _tmpAcHerdCode;
            _tmpAcHerdCode = _cursor.getString(_cursorIndexOfAcHerdCode);
            _item.setAcHerdCode(_tmpAcHerdCode);
            final String _tmpAcGenotype;
            _tmpAcGenotype = _cursor.getString(_cursorIndexOfAcGenotype);
            _item.setAcGenotype(_tmpAcGenotype);
            final String _tmpAcGMIDArrival;
            _tmpAcGMIDArrival = _cursor.getString(_cursorIndexOfAcGMIDArrival);
            _item.setAcGMIDArrival(_tmpAcGMIDArrival);
            final String _tmpAcMoveKeyElim;
            _tmpAcMoveKeyElim = _cursor.getString(_cursorIndexOfAcMoveKeyElim);
            _item.setAcMoveKeyElim(_tmpAcMoveKeyElim);
            final DateTime _tmpAdDateMarking;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfAdDateMarking);
            _tmpAdDateMarking = __converters.fromStringToDateTime(_tmp_6);
            _item.setAdDateMarking(_tmpAdDateMarking);
            final DateTime _tmpAdDateArrival;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfAdDateArrival);
            _tmpAdDateArrival = __converters.fromStringToDateTime(_tmp_7);
            _item.setAdDateArrival(_tmpAdDateArrival);
            final DateTime _tmpAdRegDateCRG;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfAdRegDateCRG);
            _tmpAdRegDateCRG = __converters.fromStringToDateTime(_tmp_8);
            _item.setAdRegDateCRG(_tmpAdRegDateCRG);
            final String _tmpAcIsAutoID;
            _tmpAcIsAutoID = _cursor.getString(_cursorIndexOfAcIsAutoID);
            _item.setAcIsAutoID(_tmpAcIsAutoID);
            final String _tmpAcTypeArrival;
            _tmpAcTypeArrival = _cursor.getString(_cursorIndexOfAcTypeArrival);
            _item.setAcTypeArrival(_tmpAcTypeArrival);
            final String _tmpAcTypeArrivalName;
            _tmpAcTypeArrivalName = _cursor.getString(_cursorIndexOfAcTypeArrivalName);
            _item.setAcTypeArrivalName(_tmpAcTypeArrivalName);
            final String _tmpAcTypeOfElimName;
            _tmpAcTypeOfElimName = _cursor.getString(_cursorIndexOfAcTypeOfElimName);
            _item.setAcTypeOfElimName(_tmpAcTypeOfElimName);
            final String _tmpAnimalStatusName;
            _tmpAnimalStatusName = _cursor.getString(_cursorIndexOfAnimalStatusName);
            _item.setAnimalStatusName(_tmpAnimalStatusName);
            final String _tmpProductionStatusName;
            _tmpProductionStatusName = _cursor.getString(_cursorIndexOfProductionStatusName);
            _item.setProductionStatusName(_tmpProductionStatusName);
            final String _tmpHealthStatusName;
            _tmpHealthStatusName = _cursor.getString(_cursorIndexOfHealthStatusName);
            _item.setHealthStatusName(_tmpHealthStatusName);
            final String _tmpAcStatusHealth;
            _tmpAcStatusHealth = _cursor.getString(_cursorIndexOfAcStatusHealth);
            _item.setAcStatusHealth(_tmpAcStatusHealth);
            final String _tmpReproStatusName;
            _tmpReproStatusName = _cursor.getString(_cursorIndexOfReproStatusName);
            _item.setReproStatusName(_tmpReproStatusName);
            final String _tmpOrientationName;
            _tmpOrientationName = _cursor.getString(_cursorIndexOfOrientationName);
            _item.setOrientationName(_tmpOrientationName);
            final String _tmpSetOfFadnName;
            _tmpSetOfFadnName = _cursor.getString(_cursorIndexOfSetOfFadnName);
            _item.setSetOfFadnName(_tmpSetOfFadnName);
            final String _tmpSetOfFadnCode;
            _tmpSetOfFadnCode = _cursor.getString(_cursorIndexOfSetOfFadnCode);
            _item.setSetOfFadnCode(_tmpSetOfFadnCode);
            final DateTime _tmpAdMoveDateArrival;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfAdMoveDateArrival);
            _tmpAdMoveDateArrival = __converters.fromStringToDateTime(_tmp_9);
            _item.setAdMoveDateArrival(_tmpAdMoveDateArrival);
            final Integer _tmpAnMovePriceArrival;
            if (_cursor.isNull(_cursorIndexOfAnMovePriceArrival)) {
              _tmpAnMovePriceArrival = null;
            } else {
              _tmpAnMovePriceArrival = _cursor.getInt(_cursorIndexOfAnMovePriceArrival);
            }
            _item.setAnMovePriceArrival(_tmpAnMovePriceArrival);
            final Integer _tmpAnMovePriceElim;
            if (_cursor.isNull(_cursorIndexOfAnMovePriceElim)) {
              _tmpAnMovePriceElim = null;
            } else {
              _tmpAnMovePriceElim = _cursor.getInt(_cursorIndexOfAnMovePriceElim);
            }
            _item.setAnMovePriceElim(_tmpAnMovePriceElim);
            final String _tmpAcIsHomeGmid;
            _tmpAcIsHomeGmid = _cursor.getString(_cursorIndexOfAcIsHomeGmid);
            _item.setAcIsHomeGmid(_tmpAcIsHomeGmid);
            final Integer _tmpLactationCount;
            if (_cursor.isNull(_cursorIndexOfLactationCount)) {
              _tmpLactationCount = null;
            } else {
              _tmpLactationCount = _cursor.getInt(_cursorIndexOfLactationCount);
            }
            _item.setLactationCount(_tmpLactationCount);
            final Integer _tmpAvgMilkDay;
            if (_cursor.isNull(_cursorIndexOfAvgMilkDay)) {
              _tmpAvgMilkDay = null;
            } else {
              // getInt on a stored real truncates toward zero, so an average of 23.8 is read as
              // 23.
              _tmpAvgMilkDay = _cursor.getInt(_cursorIndexOfAvgMilkDay);
            }
            _item.setAvgMilkDay(_tmpAvgMilkDay);
            final Double _tmpSumMilkKg;
            if (_cursor.isNull(_cursorIndexOfSumMilkKg)) {
              _tmpSumMilkKg = null;
            } else {
              _tmpSumMilkKg = _cursor.getDouble(_cursorIndexOfSumMilkKg);
            }
            _item.setSumMilkKg(_tmpSumMilkKg);
            final Double _tmpAvgFatPercent;
            if (_cursor.isNull(_cursorIndexOfAvgFatPercent)) {
              _tmpAvgFatPercent = null;
            } else {
              _tmpAvgFatPercent = _cursor.getDouble(_cursorIndexOfAvgFatPercent);
            }
            _item.setAvgFatPercent(_tmpAvgFatPercent);
            final Double _tmpAvgProteinPercent;
            if (_cursor.isNull(_cursorIndexOfAvgProteinPercent)) {
              _tmpAvgProteinPercent = null;
            } else {
              _tmpAvgProteinPercent = _cursor.getDouble(_cursorIndexOfAvgProteinPercent);
            }
            _item.setAvgProteinPercent(_tmpAvgProteinPercent);
            final String _tmpAnDateCalvExpected;
            // Read as text, not through the date converter, so the value is passed on exactly as
            // stored.
            _tmpAnDateCalvExpected = _cursor.getString(_cursorIndexOfAnDateCalvExpected);
            _item.setAnDateCalvExpected(_tmpAnDateCalvExpected);
            final Double _tmpAnInseminIndex;
            if (_cursor.isNull(_cursorIndexOfAnInseminIndex)) {
              _tmpAnInseminIndex = null;
            } else {
              _tmpAnInseminIndex = _cursor.getDouble(_cursorIndexOfAnInseminIndex);
            }
            _item.setAnInseminIndex(_tmpAnInseminIndex);
            final Integer _tmpAvgDaysCalvToInsemin;
            if (_cursor.isNull(_cursorIndexOfAvgDaysCalvToInsemin)) {
              _tmpAvgDaysCalvToInsemin = null;
            } else {
              _tmpAvgDaysCalvToInsemin = _cursor.getInt(_cursorIndexOfAvgDaysCalvToInsemin);
            }
            _item.setAvgDaysCalvToInsemin(_tmpAvgDaysCalvToInsemin);
            final Integer _tmpAvgDaysBetweenInsemin;
            if (_cursor.isNull(_cursorIndexOfAvgDaysBetweenInsemin)) {
              _tmpAvgDaysBetweenInsemin = null;
            } else {
              _tmpAvgDaysBetweenInsemin = _cursor.getInt(_cursorIndexOfAvgDaysBetweenInsemin);
            }
            _item.setAvgDaysBetweenInsemin(_tmpAvgDaysBetweenInsemin);
            final Integer _tmpAvgDaysBetweenCalvings;
            if (_cursor.isNull(_cursorIndexOfAvgDaysBetweenCalvings)) {
              _tmpAvgDaysBetweenCalvings = null;
            } else {
              _tmpAvgDaysBetweenCalvings = _cursor.getInt(_cursorIndexOfAvgDaysBetweenCalvings);
            }
            _item.setAvgDaysBetweenCalvings(_tmpAvgDaysBetweenCalvings);
            final Integer _tmpDaysBetweenLastCalvings;
            if (_cursor.isNull(_cursorIndexOfDaysBetweenLastCalvings)) {
              _tmpDaysBetweenLastCalvings = null;
            } else {
              _tmpDaysBetweenLastCalvings = _cursor.getInt(_cursorIndexOfDaysBetweenLastCalvings);
            }
            _item.setDaysBetweenLastCalvings(_tmpDaysBetweenLastCalvings);
            final Integer _tmpAvgInseminCount;
            if (_cursor.isNull(_cursorIndexOfAvgInseminCount)) {
              _tmpAvgInseminCount = null;
            } else {
              _tmpAvgInseminCount = _cursor.getInt(_cursorIndexOfAvgInseminCount);
            }
            _item.setAvgInseminCount(_tmpAvgInseminCount);
            final Integer _tmpAvgDaysPregnant;
            if (_cursor.isNull(_cursorIndexOfAvgDaysPregnant)) {
              _tmpAvgDaysPregnant = null;
            } else {
              _tmpAvgDaysPregnant = _cursor.getInt(_cursorIndexOfAvgDaysPregnant);
            }
            _item.setAvgDaysPregnant(_tmpAvgDaysPregnant);
            final Integer _tmpAnCalfCount;
            if (_cursor.isNull(_cursorIndexOfAnCalfCount)) {
              _tmpAnCalfCount = null;
            } else {
              _tmpAnCalfCount = _cursor.getInt(_cursorIndexOfAnCalfCount);
            }
            _item.setAnCalfCount(_tmpAnCalfCount);
            final Integer _tmpAnLiveCalfCount;
            if (_cursor.isNull(_cursorIndexOfAnLiveCalfCount)) {
              _tmpAnLiveCalfCount = null;
            } else {
              _tmpAnLiveCalfCount = _cursor.getInt(_cursorIndexOfAnLiveCalfCount);
            }
            _item.setAnLiveCalfCount(_tmpAnLiveCalfCount);
            final Integer _tmpAnDeadCalfCount;
            if (_cursor.isNull(_cursorIndexOfAnDeadCalfCount)) {
              _tmpAnDeadCalfCount = null;
            } else {
              _tmpAnDeadCalfCount = _cursor.getInt(_cursorIndexOfAnDeadCalfCount);
            }
            _item.setAnDeadCalfCount(_tmpAnDeadCalfCount);
            final Integer _tmpAnCalvingsPerYear;
            if (_cursor.isNull(_cursorIndexOfAnCalvingsPerYear)) {
              _tmpAnCalvingsPerYear = null;
            } else {
              _tmpAnCalvingsPerYear = _cursor.getInt(_cursorIndexOfAnCalvingsPerYear);
            }
            _item.setAnCalvingsPerYear(_tmpAnCalvingsPerYear);
            final Integer _tmpAnFirstInseminDays_pig;
            if (_cursor.isNull(_cursorIndexOfAnFirstInseminDays_pig)) {
              _tmpAnFirstInseminDays_pig = null;
            } else {
              _tmpAnFirstInseminDays_pig = _cursor.getInt(_cursorIndexOfAnFirstInseminDays_pig);
            }
            _item.setAnFirstInseminDays_pig(_tmpAnFirstInseminDays_pig);
            final Integer _tmpAnServiceDays_pig;
            if (_cursor.isNull(_cursorIndexOfAnServiceDays_pig)) {
              _tmpAnServiceDays_pig = null;
            } else {
              _tmpAnServiceDays_pig = _cursor.getInt(_cursorIndexOfAnServiceDays_pig);
            }
            _item.setAnServiceDays_pig(_tmpAnServiceDays_pig);
            final Integer _tmpAnServiceInterval_pig;
            if (_cursor.isNull(_cursorIndexOfAnServiceInterval_pig)) {
              _tmpAnServiceInterval_pig = null;
            } else {
              _tmpAnServiceInterval_pig = _cursor.getInt(_cursorIndexOfAnServiceInterval_pig);
            }
            _item.setAnServiceInterval_pig(_tmpAnServiceInterval_pig);
            final String _tmpAcHolding;
            _tmpAcHolding = _cursor.getString(_cursorIndexOfAcHolding);
            _item.setAcHolding(_tmpAcHolding);
            final String _tmpHomeGmid;
            _tmpHomeGmid = _cursor.getString(_cursorIndexOfHomeGmid);
            _item.setHomeGmid(_tmpHomeGmid);
            final String _tmpAcTransponderCode;
            _tmpAcTransponderCode = _cursor.getString(_cursorIndexOfAcTransponderCode);
            _item.setAcTransponderCode(_tmpAcTransponderCode);
            // Both nested objects are set last. They were built from the same row before the flat
            // columns were read.
            _item.setMarkedAnimalsForSession(_tmpMarkedAnimalsForSession);
            _item.setFilter_ids(_tmpFilter_ids);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing here runs on success and on any exception thrown while mapping.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Loads the livestock of one animal type together with their treatment health details for a
  // group, as live data that reloads when either table changes.
  @Override
  public LiveData<List<LivestockRoomOnTreatment>> getAllLivestockGroupHealth(final String setOfAnimalType,
      final Integer groupInputId) {
    // Rows come from tfa_livestock and are left-joined to health rows, so an animal with no health
    // row in the group still appears, with a null price and both selection flags set to 'F'; 'T'
    // marks a match.
    final String _sql = "SELECT tlv.anQId, tlv.acAnimal, tlv.acName, tlv.acHolding, tlv.acGmid, thlt.anPriceNotice, case when thlt.acAnimal is null then 'F' else 'T' end wasSelected, case when thlt.acAnimal is null then 'F' else 'T' end acIsSelected\n"
        + "FROM tfa_livestock tlv\n"
        + "LEFT JOIN tfa_livestockhealth thlt ON thlt.acAnimal = tlv.acAnimal AND thlt.anGroupInputID = ?\n"
        + "WHERE tlv.acSetOfAnimalType = ?";
    // Two placeholders: the group id is bound first because it appears in the JOIN clause, before
    // the animal-type filter in WHERE.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null group id binds SQL NULL, and "= NULL" never matches, so every row then comes back
    // unselected.
    if (groupInputId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, groupInputId.intValue());
    }
    _argIndex = 2;
    // A null animal type binds SQL NULL, so the WHERE clause matches no rows and the list is
    // empty.
    if (setOfAnimalType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, setOfAnimalType);
    }
    return new ComputableLiveData<List<LivestockRoomOnTreatment>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LivestockRoomOnTreatment> compute() {
        // The observer is registered once, on the first compute, and held in a field because the
        // tracker keeps only a weak reference to it.
        if (_observer == null) {
          // Both tables are watched, since a change to either one can change the joined result.
          _observer = new InvalidationTracker.Observer("tfa_livestock","tfa_livestockhealth") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcAnimal = _cursor.getColumnIndexOrThrow("acAnimal");
          final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
          final int _cursorIndexOfAcHolding = _cursor.getColumnIndexOrThrow("acHolding");
          final int _cursorIndexOfAcGmid = _cursor.getColumnIndexOrThrow("acGmid");
          final int _cursorIndexOfAnPriceNotice = _cursor.getColumnIndexOrThrow("anPriceNotice");
          final int _cursorIndexOfWasSelected = _cursor.getColumnIndexOrThrow("wasSelected");
          final int _cursorIndexOfAcIsSelected = _cursor.getColumnIndexOrThrow("acIsSelected");
          // The list is presized to the cursor's row count, so an empty result yields an empty
          // list, never null.
          final List<LivestockRoomOnTreatment> _result = new ArrayList<LivestockRoomOnTreatment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LivestockRoomOnTreatment _item;
            final Integer _tmpTreatmentId;
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpTreatmentId = null;
            } else {
              _tmpTreatmentId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            final String _tmpAcAnimal;
            _tmpAcAnimal = _cursor.getString(_cursorIndexOfAcAnimal);
            final String _tmpNotice;
            _tmpNotice = _cursor.getString(_cursorIndexOfAcName);
            final String _tmpHoldingEAN;
            _tmpHoldingEAN = _cursor.getString(_cursorIndexOfAcHolding);
            final String _tmpTsInfo;
            _tmpTsInfo = _cursor.getString(_cursorIndexOfAcGmid);
            // The query does not select a batch name.
            final String _tmpBatchName = null;
            final Double _tmpPriceNotice;
            if (_cursor.isNull(_cursorIndexOfAnPriceNotice)) {
              _tmpPriceNotice = null;
            } else {
              _tmpPriceNotice = _cursor.getDouble(_cursorIndexOfAnPriceNotice);
            }
            final String _tmpWasSelected;
            _tmpWasSelected = _cursor.getString(_cursorIndexOfWasSelected);
            final String _tmpIsSelected;
            _tmpIsSelected = _cursor.getString(_cursorIndexOfAcIsSelected);
            // The selection flags are passed with the current flag before the previous one, the
            // reverse of their column order in the query.
            _item = new LivestockRoomOnTreatment(_tmpTreatmentId,_tmpAcAnimal,_tmpNotice,_tmpHoldingEAN,_tmpTsInfo,_tmpBatchName,_tmpIsSelected,_tmpWasSelected,_tmpPriceNotice);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when this object is finalized, because compute can
        // run again on every invalidation.
        _statement.release();
      }
    }.getLiveData();
  }

    @Override
    public DataSource.Factory<Integer, LiveStockRoom> getAllLivestockHomeGmid(
            final String setOfAnimalType, final String animalClassif) {
        // The first placeholder matches acSetOfAnimalType exactly. The second is a LIKE pattern,
        // so the caller supplies any wildcards, and ifnull turns a null acAnimalClassif into '' so
        // such rows can still match a pattern like '%'. Only living animals (adDateOfElim IS NULL)
        // on the home GMID (homeGmid = 'T') are returned. Because homeGmid is always 'T' here, its
        // descending sort key has no effect and the order is really decided by acHolding, acGmid,
        // acIsAutoID, acName, then anQId.
        final String _sql = "SELECT * FROM tFA_LiveStock WHERE acSetOfAnimalType = ? AND ifnull(acAnimalClassif, '') LIKE ? AND adDateOfElim IS NULL AND homeGmid = 'T' order by homeGmid desc, acHolding asc, acGmid asc, acIsAutoID asc, acName, anQId desc";
        // The statement is acquired with exactly two bind slots, one for each ? in the SQL. Adding
        // a placeholder means changing this count and binding the new slot.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null setOfAnimalType is bound as SQL NULL. Since "= NULL" is never true in SQLite, the
        // query then returns no rows.
        if (setOfAnimalType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, setOfAnimalType);
        }
        _argIndex = 2;
        // A null animalClassif pattern is bound as NULL. "LIKE NULL" yields NULL, so no rows match
        // either, even rows whose classification is null.
        if (animalClassif == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, animalClassif);
        }
        // The factory builds a new limit/offset source for each call to create, and every source
        // shares the same bound statement. The parameters are captured once, so a different filter
        // needs a new factory.
        return (new DataSource.Factory<Integer, LiveStockRoom>() {
            public LimitOffsetDataSource<LiveStockRoom> createLimitOffsetSource() {
                // The source watches the tFA_LiveStock table. Any write to that table invalidates
                // the loaded pages, so new rows and changed rows show up in the list. The false
                // flag turns off wrapping the count and page queries in one transaction.
                return new LimitOffsetDataSource<LiveStockRoom>(__db, _statement, false, new String[]{"tFA_LiveStock"}) {
                    @Override
                    protected List<LiveStockRoom> convertRows(Cursor cursor) {
                        final int _cursorIndexOfAnQId = cursor.getColumnIndexOrThrow("anQId");
                        final int _cursorIndexOfAcSex = cursor.getColumnIndexOrThrow("acSex");
                        final int _cursorIndexOfAcAnimal = cursor.getColumnIndexOrThrow("acAnimal");
                        final int _cursorIndexOfAcName = cursor.getColumnIndexOrThrow("acName");
                        final int _cursorIndexOfAdDateBirth = cursor.getColumnIndexOrThrow("adDateBirth");
                        final int _cursorIndexOfAcOrientation = cursor.getColumnIndexOrThrow("acOrientation");
                        final int _cursorIndexOfAcSetOfAnimalType = cursor.getColumnIndexOrThrow("acSetOfAnimalType");
                        final int _cursorIndexOfAcBreed = cursor.getColumnIndexOrThrow("acBreed");
                        final int _cursorIndexOfAcAnimalClassifName = cursor.getColumnIndexOrThrow("acAnimalClassifName");
                        final int _cursorIndexOfAcAnimalClassif = cursor.getColumnIndexOrThrow("acAnimalClassif");
                        final int _cursorIndexOfAdDateOfElim = cursor.getColumnIndexOrThrow("adDateOfElim");
                        final int _cursorIndexOfAcGmid = cursor.getColumnIndexOrThrow("acGmid");
                        final int _cursorIndexOfAcStatus = cursor.getColumnIndexOrThrow("acStatus");
                        final int _cursorIndexOfAcGmidName = cursor.getColumnIndexOrThrow("acGmidName");
                        final int _cursorIndexOfAnMoveNoArrival = cursor.getColumnIndexOrThrow("anMoveNoArrival");
                        final int _cursorIndexOfAcMoveKeyArrival = cursor.getColumnIndexOrThrow("acMoveKeyArrival");
                        final int _cursorIndexOfAcMothersFatherName = cursor.getColumnIndexOrThrow("acMothersFatherName");
                        final int _cursorIndexOfAcMothersFatherSID = cursor.getColumnIndexOrThrow("acMothersFatherSID");
                        final int _cursorIndexOfAcMotherID = cursor.getColumnIndexOrThrow("acMotherID");
                        final int _cursorIndexOfAcMotherName = cursor.getColumnIndexOrThrow("acMotherName");
                        final int _cursorIndexOfAcBreedMother = cursor.getColumnIndexOrThrow("acBreedMother");
                        final int _cursorIndexOfAdDateBirthMother = cursor.getColumnIndexOrThrow("adDateBirthMother");
                        final int _cursorIndexOfAcFatherSID = cursor.getColumnIndexOrThrow("acFatherSID");
                        final int _cursorIndexOfAcFatherID = cursor.getColumnIndexOrThrow("acFatherID");
                        final int _cursorIndexOfAcFatherName = cursor.getColumnIndexOrThrow("acFatherName");
                        final int _cursorIndexOfAcBreedFather = cursor.getColumnIndexOrThrow("acBreedFather");
                        final int _cursorIndexOfAdDateBirthFather = cursor.getColumnIndexOrThrow("adDateBirthFather");
                        final int _cursorIndexOfAcColorAtBirth = cursor.getColumnIndexOrThrow("acColorAtBirth");
                        final int _cursorIndexOfAcBirthID = cursor.getColumnIndexOrThrow("acBirthID");
                        final int _cursorIndexOfAcHerdCode = cursor.getColumnIndexOrThrow("acHerdCode");
                        final int _cursorIndexOfAcGenotype = cursor.getColumnIndexOrThrow("acGenotype");
                        final int _cursorIndexOfAcGMIDArrival = cursor.getColumnIndexOrThrow("acGMIDArrival");
                        final int _cursorIndexOfAcMoveKeyElim = cursor.getColumnIndexOrThrow("acMoveKeyElim");
                        final int _cursorIndexOfAdDateMarking = cursor.getColumnIndexOrThrow("adDateMarking");
                        final int _cursorIndexOfAdDateArrival = cursor.getColumnIndexOrThrow("adDateArrival");
                        final int _cursorIndexOfAdRegDateCRG = cursor.getColumnIndexOrThrow("adRegDateCRG");
                        final int _cursorIndexOfAcIsAutoID = cursor.getColumnIndexOrThrow("acIsAutoID");
                        final int _cursorIndexOfAcTypeArrival = cursor.getColumnIndexOrThrow("acTypeArrival");
                        final int _cursorIndexOfAcTypeArrivalName = cursor.getColumnIndexOrThrow("acTypeArrivalName");
                        final int _cursorIndexOfAcTypeOfElimName = cursor.getColumnIndexOrThrow("acTypeOfElimName");
                        final int _cursorIndexOfAnimalStatusName = cursor.getColumnIndexOrThrow("animalStatusName");
                        final int _cursorIndexOfProductionStatusName = cursor.getColumnIndexOrThrow("productionStatusName");
                        final int _cursorIndexOfHealthStatusName = cursor.getColumnIndexOrThrow("healthStatusName");
                        final int _cursorIndexOfAcStatusHealth = cursor.getColumnIndexOrThrow("acStatusHealth");
                        final int _cursorIndexOfReproStatusName = cursor.getColumnIndexOrThrow("reproStatusName");
                        final int _cursorIndexOfOrientationName = cursor.getColumnIndexOrThrow("orientationName");
                        final int _cursorIndexOfSetOfFadnName = cursor.getColumnIndexOrThrow("setOfFadnName");
                        final int _cursorIndexOfSetOfFadnCode = cursor.getColumnIndexOrThrow("setOfFadnCode");
                        final int _cursorIndexOfAdMoveDateArrival = cursor.getColumnIndexOrThrow("adMoveDateArrival");
                        final int _cursorIndexOfAnMovePriceArrival = cursor.getColumnIndexOrThrow("anMovePriceArrival");
                        final int _cursorIndexOfAnMovePriceElim = cursor.getColumnIndexOrThrow("anMovePriceElim");
                        final int _cursorIndexOfAcIsHomeGmid = cursor.getColumnIndexOrThrow("acIsHomeGmid");
                        final int _cursorIndexOfLactationCount = cursor.getColumnIndexOrThrow("lactationCount");
                        final int _cursorIndexOfAvgMilkDay = cursor.getColumnIndexOrThrow("avgMilkDay");
                        final int _cursorIndexOfSumMilkKg = cursor.getColumnIndexOrThrow("sumMilkKg");
                        final int _cursorIndexOfAvgFatPercent = cursor.getColumnIndexOrThrow("avgFatPercent");
                        final int _cursorIndexOfAvgProteinPercent = cursor.getColumnIndexOrThrow("avgProteinPercent");
                        final int _cursorIndexOfAnDateCalvExpected = cursor.getColumnIndexOrThrow("anDateCalvExpected");
                        final int _cursorIndexOfAnInseminIndex = cursor.getColumnIndexOrThrow("anInseminIndex");
                        final int _cursorIndexOfAvgDaysCalvToInsemin = cursor.getColumnIndexOrThrow("avgDaysCalvToInsemin");
                        final int _cursorIndexOfAvgDaysBetweenInsemin = cursor.getColumnIndexOrThrow("avgDaysBetweenInsemin");
                        final int _cursorIndexOfAvgDaysBetweenCalvings = cursor.getColumnIndexOrThrow("avgDaysBetweenCalvings");
                        final int _cursorIndexOfDaysBetweenLastCalvings = cursor.getColumnIndexOrThrow("daysBetweenLastCalvings");
                        final int _cursorIndexOfAvgInseminCount = cursor.getColumnIndexOrThrow("avgInseminCount");
                        final int _cursorIndexOfAvgDaysPregnant = cursor.getColumnIndexOrThrow("avgDaysPregnant");
                        final int _cursorIndexOfAnCalfCount = cursor.getColumnIndexOrThrow("anCalfCount");
                        final int _cursorIndexOfAnLiveCalfCount = cursor.getColumnIndexOrThrow("anLiveCalfCount");
                        final int _cursorIndexOfAnDeadCalfCount = cursor.getColumnIndexOrThrow("anDeadCalfCount");
                        final int _cursorIndexOfAnCalvingsPerYear = cursor.getColumnIndexOrThrow("anCalvingsPerYear");
                        final int _cursorIndexOfAnFirstInseminDays_pig = cursor.getColumnIndexOrThrow("anFirstInseminDays_pig");
                        final int _cursorIndexOfAnServiceDays_pig = cursor.getColumnIndexOrThrow("anServiceDays_pig");
                        final int _cursorIndexOfAnServiceInterval_pig = cursor.getColumnIndexOrThrow("anServiceInterval_pig");
                        final int _cursorIndexOfAcHolding = cursor.getColumnIndexOrThrow("acHolding");
                        final int _cursorIndexOfHomeGmid = cursor.getColumnIndexOrThrow("homeGmid");
                        final int _cursorIndexOfAcTransponderCode = cursor.getColumnIndexOrThrow("acTransponderCode");
                        final int _cursorIndexOfSessionId = cursor.getColumnIndexOrThrow("session_id");
                        final int _cursorIndexOfName = cursor.getColumnIndexOrThrow("animal_name");
                        final int _cursorIndexOfDateTime = cursor.getColumnIndexOrThrow("date_time");
                        final int _cursorIndexOfNote = cursor.getColumnIndexOrThrow("note");
                        final int _cursorIndexOfFilters = cursor.getColumnIndexOrThrow("filter_ids");
                        // The list is sized to the cursor's row count, which is the page size
                        // asked for by the limit/offset source, so it does not grow while rows are
                        // added.
                        final List<LiveStockRoom> _result = new ArrayList<LiveStockRoom>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final MarkedAnimalsForSession _tmpMarkedAnimalsForSession;
                            // The embedded MarkedAnimalsForSession is left null only when all four
                            // of its columns are null. If any one of them has a value, the object
                            // is built, and the null columns come back as a session id of 0
                            // (getInt on null) or as null strings and dates.
                            if (!(cursor.isNull(_cursorIndexOfSessionId) && cursor.isNull(_cursorIndexOfName) && cursor.isNull(_cursorIndexOfDateTime) && cursor.isNull(_cursorIndexOfNote))) {
                                // The session id is read with getInt, so a null session_id next to
                                // a non-null name, date or note becomes 0 rather than null.
                                final int _tmpSessionId = cursor.getInt(_cursorIndexOfSessionId);
                                final String _tmpName = cursor.getString(_cursorIndexOfName);
                                final String _tmp;
                                _tmp = cursor.getString(_cursorIndexOfDateTime);
                                // Date columns are stored as text and parsed by the shared
                                // Converters instance. The same conversion is used for every
                                // DateTime field below.
                                final DateTime _tmpDateTime = __converters.fromStringToDateTime(_tmp);
                                final String _tmpNote = cursor.getString(_cursorIndexOfNote);
                                _tmpMarkedAnimalsForSession = new MarkedAnimalsForSession(_tmpSessionId, _tmpName, _tmpDateTime, _tmpNote);
                            } else {
                                _tmpMarkedAnimalsForSession = null;
                            }
                            final FilterSelected _tmpFilter_ids;
                            // The FilterSelected object depends on the filter_ids column alone. A
                            // null column leaves the item's filters null, not an empty
                            // FilterSelected.
                            if (!cursor.isNull(_cursorIndexOfFilters)) {
                                _tmpFilter_ids = new FilterSelected();
                                _tmpFilter_ids.setFilters(cursor.getString(_cursorIndexOfFilters));
                            } else {
                                _tmpFilter_ids = null;
                            }
                            final LiveStockRoom _item;
                            _item = new LiveStockRoom();
                            _item.setAnQId(cursor.getInt(_cursorIndexOfAnQId));
                            _item.setAcSex(cursor.getString(_cursorIndexOfAcSex));
                            _item.setAcAnimal(cursor.getString(_cursorIndexOfAcAnimal));
                            _item.setAcName(cursor.getString(_cursorIndexOfAcName));
                            final String _tmp_1;
                            _tmp_1 = cursor.getString(_cursorIndexOfAdDateBirth);
                            _item.setAdDateBirth(__converters.fromStringToDateTime(_tmp_1));
                            _item.setAcOrientation(cursor.getString(_cursorIndexOfAcOrientation));
                            _item.setAcSetOfAnimalType(cursor.getString(_cursorIndexOfAcSetOfAnimalType));
                            _item.setAcBreed(cursor.getString(_cursorIndexOfAcBreed));
                            _item.setAcAnimalClassifName(cursor.getString(_cursorIndexOfAcAnimalClassifName));
                            _item.setAcAnimalClassif(cursor.getString(_cursorIndexOfAcAnimalClassif));
                            final String _tmp_2;
                            _tmp_2 = cursor.getString(_cursorIndexOfAdDateOfElim);
                            _item.setAdDateOfElim(__converters.fromStringToDateTime(_tmp_2));
                            _item.setAcGmid(cursor.getString(_cursorIndexOfAcGmid));
                            _item.setAcStatus(cursor.getString(_cursorIndexOfAcStatus));
                            _item.setAcGmidName(cursor.getString(_cursorIndexOfAcGmidName));
                            // Nullable integer columns are checked with isNull first, because
                            // getInt on a null value returns 0 and would hide the difference
                            // between "no value" and zero.
                            if (cursor.isNull(_cursorIndexOfAnMoveNoArrival)) {
                                _item.setAnMoveNoArrival(null);
                            } else {
                                _item.setAnMoveNoArrival(cursor.getInt(_cursorIndexOfAnMoveNoArrival));
                            }
                            _item.setAcMoveKeyArrival(cursor.getString(_cursorIndexOfAcMoveKeyArrival));
                            _item.setAcMothersFatherName(cursor.getString(_cursorIndexOfAcMothersFatherName));
                            _item.setAcMothersFatherSID(cursor.getString(_cursorIndexOfAcMothersFatherSID));
                            _item.setAcMotherID(cursor.getString(_cursorIndexOfAcMotherID));
                            _item.setAcMotherName(cursor.getString(_cursorIndexOfAcMotherName));
                            _item.setAcBreedMother(cursor.getString(_cursorIndexOfAcBreedMother));
                            final String _tmp_3;
                            _tmp_3 = cursor.getString(_cursorIndexOfAdDateBirthMother);
                            _item.setAdDateBirthMother(__converters.fromStringToDateTime(_tmp_3));
                            _item.setAcFatherSID(cursor.getString(_cursorIndexOfAcFatherSID));
                            _item.setAcFatherID(cursor.getString(_cursorIndexOfAcFatherID));
                            _item.setAcFatherName(cursor.getString(_cursorIndexOfAcFatherName));
                            _item.setAcBreedFather(cursor.getString(_cursorIndexOfAcBreedFather));
                            final String _tmp_4;
                            _tmp_4 = cursor.getString(_cursorIndexOfAdDateBirthFather);
                            _item.setAdDateBirthFather(__converters.fromStringToDateTime(_tmp_4));
                            _item.setAcColorAtBirth(cursor.getString(_cursorIndexOfAcColorAtBirth));
                            _item.setAcBirthID(cursor.getString(_cursorIndexOfAcBirthID));
                            _item.setAcHerdCode(cursor.getString(_cursorIndexOfAcHerdCode));
                            _item.setAcGenotype(cursor.getString(_cursorIndexOfAcGenotype));
                            _item.setAcGMIDArrival(cursor.getString(_cursorIndexOfAcGMIDArrival));
                            _item.setAcMoveKeyElim(cursor.getString(_cursorIndexOfAcMoveKeyElim));
                            final String _tmp_5;
                            _tmp_5 = cursor.getString(_cursorIndexOfAdDateMarking);
                            _item.setAdDateMarking(__converters.fromStringToDateTime(_tmp_5));
                            final String _tmp_6;
                            _tmp_6 = cursor.getString(_cursorIndexOfAdDateArrival);
                            _item.setAdDateArrival(__converters.fromStringToDateTime(_tmp_6));
                            final String _tmp_7;
                            _tmp_7 = cursor.getString(_cursorIndexOfAdRegDateCRG);
                            _item.setAdRegDateCRG(__converters.fromStringToDateTime(_tmp_7));
                            _item.setAcIsAutoID(cursor.getString(_cursorIndexOfAcIsAutoID));
                            _item.setAcTypeArrival(cursor.getString(_cursorIndexOfAcTypeArrival));
                            _item.setAcTypeArrivalName(cursor.getString(_cursorIndexOfAcTypeArrivalName));
                            _item.setAcTypeOfElimName(cursor.getString(_cursorIndexOfAcTypeOfElimName));
                            _item.setAnimalStatusName(cursor.getString(_cursorIndexOfAnimalStatusName));
                            _item.setProductionStatusName(cursor.getString(_cursorIndexOfProductionStatusName));
                            _item.setHealthStatusName(cursor.getString(_cursorIndexOfHealthStatusName));
                            _item.setAcStatusHealth(cursor.getString(_cursorIndexOfAcStatusHealth));
                            _item.setReproStatusName(cursor.getString(_cursorIndexOfReproStatusName));
                            _item.setOrientationName(cursor.getString(_cursorIndexOfOrientationName));
                            _item.setSetOfFadnName(cursor.getString(_cursorIndexOfSetOfFadnName));
                            _item.setSetOfFadnCode(cursor.getString(_cursorIndexOfSetOfFadnCode));
                            final String _tmp_8;
                            _tmp_8 = cursor.getString(_cursorIndexOfAdMoveDateArrival);
                            _item.setAdMoveDateArrival(__converters.fromStringToDateTime(_tmp_8));
                            if (cursor.isNull(_cursorIndexOfAnMovePriceArrival)) {
                                _item.setAnMovePriceArrival(null);
                            } else {
                                _item.setAnMovePriceArrival(cursor.getInt(_cursorIndexOfAnMovePriceArrival));
                            }
                            if (cursor.isNull(_cursorIndexOfAnMovePriceElim)) {
                                _item.setAnMovePriceElim(null);
                            } else {
                                _item.setAnMovePriceElim(cursor.getInt(_cursorIndexOfAnMovePriceElim));
                            }
                            _item.setAcIsHomeGmid(cursor.getString(_cursorIndexOfAcIsHomeGmid));
                            if (cursor.isNull(_cursorIndexOfLactationCount)) {
                                _item.setLactationCount(null);
                            } else {
                                _item.setLactationCount(cursor.getInt(_cursorIndexOfLactationCount));
                            }
                            if (cursor.isNull(_cursorIndexOfAvgMilkDay)) {
                                _item.setAvgMilkDay(null);
                            } else {
                                _item.setAvgMilkDay(cursor.getInt(_cursorIndexOfAvgMilkDay));
                            }
                            if (cursor.isNull(_cursorIndexOfSumMilkKg)) {
                                _item.setSumMilkKg(null);
                            } else {
                                // Milk, fat and protein figures are read as doubles, unlike the
                                // day and count fields, which are read as integers.
                                _item.setSumMilkKg(cursor.getDouble(_cursorIndexOfSumMilkKg));
                            }
                            if (cursor.isNull(_cursorIndexOfAvgFatPercent)) {
                                _item.setAvgFatPercent(null);
                            } else {
                                _item.setAvgFatPercent(cursor.getDouble(_cursorIndexOfAvgFatPercent));
                            }
                            if (cursor.isNull(_cursorIndexOfAvgProteinPercent)) {
                                _item.setAvgProteinPercent(null);
                            } else {
                                _item.setAvgProteinPercent(cursor.getDouble(_cursorIndexOfAvgProteinPercent));
                            }
                            // The expected calving column is kept as a plain string and is not
                            // passed through the date converter like the ad* date columns are.
                            _item.setAnDateCalvExpected(cursor.getString(_cursorIndexOfAnDateCalvExpected));
                            if (cursor.isNull(_cursorIndexOfAnInseminIndex)) {
                                _item.setAnInseminIndex(null);
                            } else {
                                // The insemination index is a fractional value, so it is read with
                                // getDouble. The other insemination averages are read with getInt,
                                // and any fractional part stored in them is cut off.
                                _item.setAnInseminIndex(cursor.getDouble(_cursorIndexOfAnInseminIndex));
                            }
                            if (cursor.isNull(_cursorIndexOfAvgDaysCalvToInsemin)) {
                                _item.setAvgDaysCalvToInsemin(null);
                            } else {
                                _item.setAvgDaysCalvToInsemin(cursor.getInt(_cursorIndexOfAvgDaysCalvToInsemin));
                            }
                            if (cursor.isNull(_cursorIndexOfAvgDaysBetweenInsemin)) {
                                _item.setAvgDaysBetweenInsemin(null);
                            } else {
                                _item.setAvgDaysBetweenInsemin(cursor.getInt(_cursorIndexOfAvgDaysBetweenInsemin));
                            }
                            if (cursor.isNull(_cursorIndexOfAvgDaysBetweenCalvings)) {
                                _item.setAvgDaysBetweenCalvings(null);
                            } else {
                                _item.setAvgDaysBetweenCalvings(cursor.getInt(_cursorIndexOfAvgDaysBetweenCalvings));
                            }
                            if (cursor.isNull(_cursorIndexOfDaysBetweenLastCalvings)) {
                                _item.setDaysBetweenLastCalvings(null);
                            } else {
                                _item.setDaysBetweenLastCalvings(cursor.getInt(_cursorIndexOfDaysBetweenLastCalvings));
                            }
                            if (cursor.isNull(_cursorIndexOfAvgInseminCount)) {
                                _item.setAvgInseminCount(null);
                            } else {
                                _item.setAvgInseminCount(cursor.getInt(_cursorIndexOfAvgInseminCount));
                            }
                            if (cursor.isNull(_cursorIndexOfAvgDaysPregnant)) {
                                _item.setAvgDaysPregnant(null);
                            } else {
                                _item.setAvgDaysPregnant(cursor.getInt(_cursorIndexOfAvgDaysPregnant));
                            }
                            if (cursor.isNull(_cursorIndexOfAnCalfCount)) {
                                _item.setAnCalfCount(null);
                            } else {
                                _item.setAnCalfCount(cursor.getInt(_cursorIndexOfAnCalfCount));
                            }
                            if (cursor.isNull(_cursorIndexOfAnLiveCalfCount)) {
                                _item.setAnLiveCalfCount(null);
                            } else {
                                _item.setAnLiveCalfCount(cursor.getInt(_cursorIndexOfAnLiveCalfCount));
                            }
                            if (cursor.isNull(_cursorIndexOfAnDeadCalfCount)) {
                                _item.setAnDeadCalfCount(null);
                            } else {
                                _item.setAnDeadCalfCount(cursor.getInt(_cursorIndexOfAnDeadCalfCount));
                            }
                            if (cursor.isNull(_cursorIndexOfAnCalvingsPerYear)) {
                                _item.setAnCalvingsPerYear(null);
                            } else {
                                _item.setAnCalvingsPerYear(cursor.getInt(_cursorIndexOfAnCalvingsPerYear));
                            }
                            if (cursor.isNull(_cursorIndexOfAnFirstInseminDays_pig)) {
                                _item.setAnFirstInseminDays_pig(null);
                            } else {
                                _item.setAnFirstInseminDays_pig(cursor.getInt(_cursorIndexOfAnFirstInseminDays_pig));
                            }
                            if (cursor.isNull(_cursorIndexOfAnServiceDays_pig)) {
                                _item.setAnServiceDays_pig(null);
                            } else {
                                _item.setAnServiceDays_pig(cursor.getInt(_cursorIndexOfAnServiceDays_pig));
                            }
                            if (cursor.isNull(_cursorIndexOfAnServiceInterval_pig)) {
                                _item.setAnServiceInterval_pig(null);
                            } else {
                                _item.setAnServiceInterval_pig(cursor.getInt(_cursorIndexOfAnServiceInterval_pig));
                            }
                            _item.setAcHolding(cursor.getString(_cursorIndexOfAcHolding));
                            _item.setHomeGmid(cursor.getString(_cursorIndexOfHomeGmid));
                            _item.setAcTransponderCode(cursor.getString(_cursorIndexOfAcTransponderCode));
                            // The embedded objects are built before the item and attached last.
                            // Both can be null, so code that reads them must handle a missing
                            // session mark or filter set.
                            _item.setMarkedAnimalsForSession(_tmpMarkedAnimalsForSession);
                            _item.setFilter_ids(_tmpFilter_ids);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
            @Override
            public DataSource create() {
                // create hands back the limit/offset source, so the paging library loads pages
                // with LIMIT/OFFSET on the query above.
                return createLimitOffsetSource();
            }
        });
    }

  @Override
  public LiveData<List<LivestockItemType>> getAllLivestockItemType() {
    // The inner join keeps only categories that at least one tHE_SetItem row uses, and DISTINCT
    // stops a category from repeating once per matching item. Rows with an empty acName are
    // dropped. acClassif is right-trimmed in the result only, so the join still compares the
    // stored values.
    final String _sql = "SELECT anQId, acName, RTRIM(s.acClassif) as acClassif, s.acSetOfItem as acSetOfItem  FROM tHE_SetItemCateg s inner join (SELECT distinct acClassif, acSetOfItem FROM tHE_SetItem) i on s.acClassif=i.acClassif and s.acSetOfItem=i.acSetOfItem WHERE s.acName <> '' order by s.acName";
    // The query has no bind arguments, so zero is passed. The statement is reused on every
    // recompute and given back only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<LivestockItemType>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LivestockItemType> compute() {
        // Register once so the live data recomputes when either table changes
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tHE_SetItemCateg","tHE_SetItem") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // A weak observer does not keep this live data reachable. If the live data is collected,
          // finalize can then release the statement.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
          final int _cursorIndexOfAcClassif = _cursor.getColumnIndexOrThrow("acClassif");
          final int _cursorIndexOfAcSetOfItem = _cursor.getColumnIndexOrThrow("acSetOfItem");
          // getCount only sizes the list, and an empty result gives an empty list, never null.
          final List<LivestockItemType> _result = new ArrayList<LivestockItemType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LivestockItemType _item;
            _item = new LivestockItemType();
            final int _tmpAnQId;
            // getInt reads a NULL anQId as 0.
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcName;
            _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            _item.setAcName(_tmpAcName);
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
  public DataSource.Factory<Integer, LiveStockRoom> getAllLivestockNotEliminated(
      String setOfAnimalType, String breed, String animal, String name, String herdCode,
      String orientation, String statusHealth) {
    // Each LIKE filter wraps its column in ifnull(col, ''), so a NULL column compares as an empty
    // string. A pattern of "%" therefore matches every row, including rows where that column is
    // NULL. A pattern such as "Hol%" never matches a NULL column, because '' LIKE 'Hol%' is false.
    final String _sql = "SELECT * FROM tFA_LiveStock WHERE acSetOfAnimalType = ? AND "
        + "ifnull(acBreed, '') LIKE ? AND ifnull(acAnimal, '') LIKE ? AND ifnull(acName, '') LIKE ?"
        + " AND ifnull(acHerdCode, '')  LIKE ? AND ifnull(acOrientation, '') LIKE ? AND ifnull"
        + "(acStatusHealth, '') LIKE ? AND adDateOfElim IS NULL order by homeGmid desc, acHolding"
        + " asc, acGmid asc, acIsAutoID asc, acName, anQId desc";
    // The 7 here must equal the number of ? placeholders in the SQL. Adding a filter means raising
    // this count and adding a matching bind step below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    if (setOfAnimalType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, setOfAnimalType);
    }
    _argIndex = 2;
    if (breed == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, breed);
    }
    _argIndex = 3;
    if (animal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animal);
    }
    _argIndex = 4;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 5;
    if (herdCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, herdCode);
    }
    _argIndex = 6;
    if (orientation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orientation);
    }
    _argIndex = 7;
    if (statusHealth == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, statusHealth);
    }
    // This one statement is shared by every data source the factory creates. Each invalidation
    // builds a new LimitOffsetDataSource over the same bound arguments, so the filters stay fixed
    // for the life of the factory.
    return new DataSource.Factory<Integer, LiveStockRoom>() {
      public LimitOffsetDataSource<LiveStockRoom> createLimitOffsetSource() {
        // Only tFA_LiveStock is observed. Writes to that table invalidate the current source and
        // trigger a reload, while writes to other tables do not. The false argument means the
        // count and page queries are not wrapped in a transaction.
        return new LimitOffsetDataSource<LiveStockRoom>(__db, _statement, false, "tFA_LiveStock") {
          @Override
          protected List<LiveStockRoom> convertRows(Cursor cursor) {
            // Column positions are looked up once per page rather than once per row.
            // getColumnIndexOrThrow throws if a column is absent from the result, so renaming a
            // column in the table breaks every page load.
            final int _cursorIndexOfAnQId = cursor.getColumnIndexOrThrow("anQId");
            final int _cursorIndexOfAcSex = cursor.getColumnIndexOrThrow("acSex");
            final int _cursorIndexOfAcAnimal = cursor.getColumnIndexOrThrow("acAnimal");
            final int _cursorIndexOfAcName = cursor.getColumnIndexOrThrow("acName");
            final int _cursorIndexOfAdDateBirth = cursor.getColumnIndexOrThrow("adDateBirth");
            final int _cursorIndexOfAcOrientation = cursor.getColumnIndexOrThrow("acOrientation");
            final int _cursorIndexOfAcSetOfAnimalType = cursor.getColumnIndexOrThrow("acSetOfAnimalType");
            final int _cursorIndexOfAcBreed = cursor.getColumnIndexOrThrow("acBreed");
            final int _cursorIndexOfAcAnimalClassifName = cursor.getColumnIndexOrThrow("acAnimalClassifName");
            final int _cursorIndexOfAcAnimalClassif = cursor.getColumnIndexOrThrow("acAnimalClassif");
            final int _cursorIndexOfAdDateOfElim = cursor.getColumnIndexOrThrow("adDateOfElim");
            final int _cursorIndexOfAcGmid = cursor.getColumnIndexOrThrow("acGmid");
            final int _cursorIndexOfAcStatus = cursor.getColumnIndexOrThrow("acStatus");
            final int _cursorIndexOfAcGmidName = cursor.getColumnIndexOrThrow("acGmidName");
            final int _cursorIndexOfAnMoveNoArrival = cursor.getColumnIndexOrThrow("anMoveNoArrival");
            final int _cursorIndexOfAcMoveKeyArrival = cursor.getColumnIndexOrThrow("acMoveKeyArrival");
            final int _cursorIndexOfAcMothersFatherName = cursor.getColumnIndexOrThrow("acMothersFatherName");
            final int _cursorIndexOfAcMothersFatherSID = cursor.getColumnIndexOrThrow("acMothersFatherSID");
            final int _cursorIndexOfAcMotherID = cursor.getColumnIndexOrThrow("acMotherID");
            final int _cursorIndexOfAcMotherName = cursor.getColumnIndexOrThrow("acMotherName");
            final int _cursorIndexOfAcBreedMother = cursor.getColumnIndexOrThrow("acBreedMother");
            final int _cursorIndexOfAdDateBirthMother = cursor.getColumnIndexOrThrow("adDateBirthMother");
            final int _cursorIndexOfAcFatherSID = cursor.getColumnIndexOrThrow("acFatherSID");
            final int _cursorIndexOfAcFatherID = cursor.getColumnIndexOrThrow("acFatherID");
            final int _cursorIndexOfAcFatherName = cursor.getColumnIndexOrThrow("acFatherName");
            final int _cursorIndexOfAcBreedFather = cursor.getColumnIndexOrThrow("acBreedFather");
            final int _cursorIndexOfAdDateBirthFather = cursor.getColumnIndexOrThrow("adDateBirthFather");
            final int _cursorIndexOfAcColorAtBirth = cursor.getColumnIndexOrThrow("acColorAtBirth");
            final int _cursorIndexOfAcBirthID = cursor.getColumnIndexOrThrow("acBirthID");
            final int _cursorIndexOfAcHerdCode = cursor.getColumnIndexOrThrow("acHerdCode");
            final int _cursorIndexOfAcGenotype = cursor.getColumnIndexOrThrow("acGenotype");
            final int _cursorIndexOfAcGMIDArrival = cursor.getColumnIndexOrThrow("acGMIDArrival");
            final int _cursorIndexOfAcMoveKeyElim = cursor.getColumnIndexOrThrow("acMoveKeyElim");
            final int _cursorIndexOfAdDateMarking = cursor.getColumnIndexOrThrow("adDateMarking");
            final int _cursorIndexOfAdDateArrival = cursor.getColumnIndexOrThrow("adDateArrival");
            final int _cursorIndexOfAdRegDateCRG = cursor.getColumnIndexOrThrow("adRegDateCRG");
            final int _cursorIndexOfAcIsAutoID = cursor.getColumnIndexOrThrow("acIsAutoID");
            final int _cursorIndexOfAcTypeArrival = cursor.getColumnIndexOrThrow("acTypeArrival");
            final int _cursorIndexOfAcTypeArrivalName = cursor.getColumnIndexOrThrow("acTypeArrivalName");
            final int _cursorIndexOfAcTypeOfElimName = cursor.getColumnIndexOrThrow("acTypeOfElimName");
            final int _cursorIndexOfAnimalStatusName = cursor.getColumnIndexOrThrow("animalStatusName");
            final int _cursorIndexOfProductionStatusName = cursor.getColumnIndexOrThrow("productionStatusName");
            final int _cursorIndexOfHealthStatusName = cursor.getColumnIndexOrThrow("healthStatusName");
            final int _cursorIndexOfAcStatusHealth = cursor.getColumnIndexOrThrow("acStatusHealth");
            final int _cursorIndexOfReproStatusName = cursor.getColumnIndexOrThrow("reproStatusName");
            final int _cursorIndexOfOrientationName = cursor.getColumnIndexOrThrow("orientationName");
            final int _cursorIndexOfSetOfFadnName = cursor.getColumnIndexOrThrow("setOfFadnName");
            final int _cursorIndexOfSetOfFadnCode = cursor.getColumnIndexOrThrow("setOfFadnCode");
            final int _cursorIndexOfAdMoveDateArrival = cursor.getColumnIndexOrThrow("adMoveDateArrival");
            final int _cursorIndexOfAnMovePriceArrival = cursor.getColumnIndexOrThrow("anMovePriceArrival");
            final int _cursorIndexOfAnMovePriceElim = cursor.getColumnIndexOrThrow("anMovePriceElim");
            final int _cursorIndexOfAcIsHomeGmid = cursor.getColumnIndexOrThrow("acIsHomeGmid");
            final int _cursorIndexOfLactationCount = cursor.getColumnIndexOrThrow("lactationCount");
            final int _cursorIndexOfAvgMilkDay = cursor.getColumnIndexOrThrow("avgMilkDay");
            final int _cursorIndexOfSumMilkKg = cursor.getColumnIndexOrThrow("sumMilkKg");
            final int _cursorIndexOfAvgFatPercent = cursor.getColumnIndexOrThrow("avgFatPercent");
            final int _cursorIndexOfAvgProteinPercent = cursor.getColumnIndexOrThrow("avgProteinPercent");
            final int _cursorIndexOfAnDateCalvExpected = cursor.getColumnIndexOrThrow("anDateCalvExpected");
            final int _cursorIndexOfAnInseminIndex = cursor.getColumnIndexOrThrow("anInseminIndex");
            final int _cursorIndexOfAvgDaysCalvToInsemin = cursor.getColumnIndexOrThrow("avgDaysCalvToInsemin");
            final int _cursorIndexOfAvgDaysBetweenInsemin = cursor.getColumnIndexOrThrow("avgDaysBetweenInsemin");
            final int _cursorIndexOfAvgDaysBetweenCalvings = cursor.getColumnIndexOrThrow("avgDaysBetweenCalvings");
            final int _cursorIndexOfDaysBetweenLastCalvings = cursor.getColumnIndexOrThrow("daysBetweenLastCalvings");
            final int _cursorIndexOfAvgInseminCount = cursor.getColumnIndexOrThrow("avgInseminCount");
            final int _cursorIndexOfAvgDaysPregnant = cursor.getColumnIndexOrThrow("avgDaysPregnant");
            final int _cursorIndexOfAnCalfCount = cursor.getColumnIndexOrThrow("anCalfCount");
            final int _cursorIndexOfAnLiveCalfCount = cursor.getColumnIndexOrThrow("anLiveCalfCount");
            final int _cursorIndexOfAnDeadCalfCount = cursor.getColumnIndexOrThrow("anDeadCalfCount");
            final int _cursorIndexOfAnCalvingsPerYear = cursor.getColumnIndexOrThrow("anCalvingsPerYear");
            final int _cursorIndexOfAnFirstInseminDays_pig = cursor.getColumnIndexOrThrow("anFirstInseminDays_pig");
            final int _cursorIndexOfAnServiceDays_pig = cursor.getColumnIndexOrThrow("anServiceDays_pig");
            final int _cursorIndexOfAnServiceInterval_pig = cursor.getColumnIndexOrThrow("anServiceInterval_pig");
            final int _cursorIndexOfAcHolding = cursor.getColumnIndexOrThrow("acHolding");
            final int _cursorIndexOfHomeGmid = cursor.getColumnIndexOrThrow("homeGmid");
            final int _cursorIndexOfAcTransponderCode = cursor.getColumnIndexOrThrow("acTransponderCode");
            // The columns session_id, animal_name, date_time and note are read as one embedded
            // MarkedAnimalsForSession. filter_ids is read on its own into FilterSelected.
            final int _cursorIndexOfSessionid = cursor.getColumnIndexOrThrow("session_id");
            final int _cursorIndexOfAnimalName = cursor.getColumnIndexOrThrow("animal_name");
            final int _cursorIndexOfDateTime = cursor.getColumnIndexOrThrow("date_time");
            final int _cursorIndexOfNote = cursor.getColumnIndexOrThrow("note");
            final int _cursorIndexOfFilterIds = cursor.getColumnIndexOrThrow("filter_ids");
            // Sizing the list to the cursor's row count avoids regrowing it. For an empty page
            // this is zero and the loop below does not run.
            final List<LiveStockRoom> _result = new ArrayList<LiveStockRoom>(cursor.getCount());
            while(cursor.moveToNext()) {
              final LiveStockRoom _item;
              final MarkedAnimalsForSession _tmpMarkedAnimalsForSession;
              // The embedded object is set to null only when all four of its columns are NULL. If
              // any one of them has a value, an object is built, and its remaining NULL columns
              // come through as null strings or, for session_id, as 0.
              if (! (cursor.isNull(_cursorIndexOfSessionid) && cursor.isNull(_cursorIndexOfAnimalName) && cursor.isNull(_cursorIndexOfDateTime) && cursor.isNull(_cursorIndexOfNote))) {
                final int _tmpSessionid;
                // session_id is read without a null check. A NULL here, alongside a non-null name,
                // date or note, yields 0 rather than null.
                _tmpSessionid = cursor.getInt(_cursorIndexOfSessionid);
                final String _tmpAnimalName;
                _tmpAnimalName = cursor.getString(_cursorIndexOfAnimalName);
                final DateTime _tmpDateTime;
                final String _tmp;
                _tmp = cursor.getString(_cursorIndexOfDateTime);
                // Date columns are stored as text and turned into DateTime by the shared
                // converter. Each date field below goes through this same conversion, so any
                // change to the stored text format must be made in the converter.
                _tmpDateTime = __converters.fromStringToDateTime(_tmp);
                final String _tmpNote;
                _tmpNote = cursor.getString(_cursorIndexOfNote);
                _tmpMarkedAnimalsForSession = new MarkedAnimalsForSession(_tmpSessionid,_tmpAnimalName,_tmpDateTime,_tmpNote);
              }  else  {
                _tmpMarkedAnimalsForSession = null;
              }
              final FilterSelected _tmpFilter_ids;
              // Only filter_ids decides whether a FilterSelected exists. A NULL leaves the field
              // null, while any text, even empty, creates one and passes the raw string to
              // setFilters.
              if (!cursor.isNull(_cursorIndexOfFilterIds)) {
                _tmpFilter_ids = new FilterSelected();
                _tmpFilter_ids.setFilters(cursor.getString(_cursorIndexOfFilterIds));
              }  else  {
                _tmpFilter_ids = null;
              }
              _item = new LiveStockRoom();
              // anQId is read as a primitive with no null check, so a NULL id would come through
              // as 0.
              _item.setAnQId(cursor.getInt(_cursorIndexOfAnQId));
              final String _tmpAcSex;
              // getString returns null for a NULL column, so plain string fields need no separate
              // null check.
              _tmpAcSex = cursor.getString(_cursorIndexOfAcSex);
              _item.setAcSex(_tmpAcSex);
              final String _tmpAcAnimal;
              _tmpAcAnimal = cursor.getString(_cursorIndexOfAcAnimal);
              _item.setAcAnimal(_tmpAcAnimal);
              final String _tmpAcName;
              _tmpAcName = cursor.getString(_cursorIndexOfAcName);
              _item.setAcName(_tmpAcName);
              final DateTime _tmpAdDateBirth;
              final String _tmp_2;
              _tmp_2 = cursor.getString(_cursorIndexOfAdDateBirth);
              _tmpAdDateBirth = __converters.fromStringToDateTime(_tmp_2);
              _item.setAdDateBirth(_tmpAdDateBirth);
              final String _tmpAcOrientation;
              _tmpAcOrientation = cursor.getString(_cursorIndexOfAcOrientation);
              _item.setAcOrientation(_tmpAcOrientation);
              final String _tmpAcSetOfAnimalType;
              _tmpAcSetOfAnimalType = cursor.getString(_cursorIndexOfAcSetOfAnimalType);
              _item.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
              final String _tmpAcBreed;
              _tmpAcBreed = cursor.getString(_cursorIndexOfAcBreed);
              _item.setAcBreed(_tmpAcBreed);
              final String _tmpAcAnimalClassifName;
              _tmpAcAnimalClassifName = cursor.getString(_cursorIndexOfAcAnimalClassifName);
              _item.setAcAnimalClassifName(_tmpAcAnimalClassifName);
              final String _tmpAcAnimalClassif;
              _tmpAcAnimalClassif = cursor.getString(_cursorIndexOfAcAnimalClassif);
              _item.setAcAnimalClassif(_tmpAcAnimalClassif);
              final DateTime _tmpAdDateOfElim;
              final String _tmp_3;
              _tmp_3 = cursor.getString(_cursorIndexOfAdDateOfElim);
              _tmpAdDateOfElim = __converters.fromStringToDateTime(_tmp_3);
              _item.setAdDateOfElim(_tmpAdDateOfElim);
              final String _tmpAcGmid;
              _tmpAcGmid = cursor.getString(_cursorIndexOfAcGmid);
              _item.setAcGmid(_tmpAcGmid);
              final String _tmpAcStatus;
              _tmpAcStatus = cursor.getString(_cursorIndexOfAcStatus);
              _item.setAcStatus(_tmpAcStatus);
              final String _tmpAcGmidName;
              _tmpAcGmidName = cursor.getString(_cursorIndexOfAcGmidName);
              _item.setAcGmidName(_tmpAcGmidName);
              final Integer _tmpAnMoveNoArrival;
              // Numeric columns that may be NULL are checked first. This keeps "no value" as null
              // instead of the 0 that getInt would return.
              if (cursor.isNull(_cursorIndexOfAnMoveNoArrival)) {
                _tmpAnMoveNoArrival = null;
              } else {
                _tmpAnMoveNoArrival = cursor.getInt(_cursorIndexOfAnMoveNoArrival);
              }
              _item.setAnMoveNoArrival(_tmpAnMoveNoArrival);
              final String _tmpAcMoveKeyArrival;
              _tmpAcMoveKeyArrival = cursor.getString(_cursorIndexOfAcMoveKeyArrival);
              _item.setAcMoveKeyArrival(_tmpAcMoveKeyArrival);
              final String _tmpAcMothersFatherName;
              _tmpAcMothersFatherName = cursor.getString(_cursorIndexOfAcMothersFatherName);
              _item.setAcMothersFatherName(_tmpAcMothersFatherName);
              final String _tmpAcMothersFatherSID;
              _tmpAcMothersFatherSID = cursor.getString(_cursorIndexOfAcMothersFatherSID);
              _item.setAcMothersFatherSID(_tmpAcMothersFatherSID);
              final String _tmpAcMotherID;
              _tmpAcMotherID = cursor.getString(_cursorIndexOfAcMotherID);
              _item.setAcMotherID(_tmpAcMotherID);
              final String _tmpAcMotherName;
              _tmpAcMotherName = cursor.getString(_cursorIndexOfAcMotherName);
              _item.setAcMotherName(_tmpAcMotherName);
              final String _tmpAcBreedMother;
              _tmpAcBreedMother = cursor.getString(_cursorIndexOfAcBreedMother);
              _item.setAcBreedMother(_tmpAcBreedMother);
              final DateTime _tmpAdDateBirthMother;
              final String _tmp_4;
              _tmp_4 = cursor.getString(_cursorIndexOfAdDateBirthMother);
              _tmpAdDateBirthMother = __converters.fromStringToDateTime(_tmp_4);
              _item.setAdDateBirthMother(_tmpAdDateBirthMother);
              final String _tmpAcFatherSID;
              _tmpAcFatherSID = cursor.getString(_cursorIndexOfAcFatherSID);
              _item.setAcFatherSID(_tmpAcFatherSID);
              final String _tmpAcFatherID;
              _tmpAcFatherID = cursor.getString(_cursorIndexOfAcFatherID);
              _item.setAcFatherID(_tmpAcFatherID);
              final String _tmpAcFatherName;
              _tmpAcFatherName = cursor.getString(_cursorIndexOfAcFatherName);
              _item.setAcFatherName(_tmpAcFatherName);
              final String _tmpAcBreedFather;
              _tmpAcBreedFather = cursor.getString(_cursorIndexOfAcBreedFather);
              _item.setAcBreedFather(_tmpAcBreedFather);
              final DateTime _tmpAdDateBirthFather;
              final String _tmp_5;
              _tmp_5 = cursor.getString(_cursorIndexOfAdDateBirthFather);
              _tmpAdDateBirthFather = __converters.fromStringToDateTime(_tmp_5);
              _item.setAdDateBirthFather(_tmpAdDateBirthFather);
              final String _tmpAcColorAtBirth;
              _tmpAcColorAtBirth = cursor.getString(_cursorIndexOfAcColorAtBirth);
              _item.setAcColorAtBirth(_tmpAcColorAtBirth);
              final String _tmpAcBirthID;
              _tmpAcBirthID = cursor.getString(_cursorIndexOfAcBirthID);
              _item.setAcBirthID(_tmpAcBirthID);
              final String _tmpAcHerdCode;
              _tmpAcHerdCode = cursor.getString(_cursorIndexOfAcHerdCode);
              _item.setAcHerdCode(_tmpAcHerdCode);
              final String _tmpAcGenotype;
              _tmpAcGenotype = cursor.getString(_cursorIndexOfAcGenotype);
              _item.setAcGenotype(_tmpAcGenotype);
              final String _tmpAcGMIDArrival;
              _tmpAcGMIDArrival = cursor.getString(_cursorIndexOfAcGMIDArrival);
              _item.setAcGMIDArrival(_tmpAcGMIDArrival);
              final String _tmpAcMoveKeyElim;
              _tmpAcMoveKeyElim = cursor.getString(_cursorIndexOfAcMoveKeyElim);
              _item.setAcMoveKeyElim(_tmpAcMoveKeyElim);
              final DateTime _tmpAdDateMarking;
              final String _tmp_6;
              _tmp_6 = cursor.getString(_cursorIndexOfAdDateMarking);
              _tmpAdDateMarking = __converters.fromStringToDateTime(_tmp_6);
              _item.setAdDateMarking(_tmpAdDateMarking);
              final DateTime _tmpAdDateArrival;
              final String _tmp_7;
              _tmp_7 = cursor.getString(_cursorIndexOfAdDateArrival);
              _tmpAdDateArrival = __converters.fromStringToDateTime(_tmp_7);
              _item.setAdDateArrival(_tmpAdDateArrival);
              final DateTime _tmpAdRegDateCRG;
              final String _tmp_8;
              _tmp_8 = cursor.getString(_cursorIndexOfAdRegDateCRG);
              _tmpAdRegDateCRG = __converters.fromStringToDateTime(_tmp_8);
              _item.setAdRegDateCRG(_tmpAdRegDateCRG);
              final String _tmpAcIsAutoID;
              _tmpAcIsAutoID = cursor.getString(_cursorIndexOfAcIsAutoID);
              _item.setAcIsAutoID(_tmpAcIsAutoID);
              final String _tmpAcTypeArrival;
              _tmpAcTypeArrival = cursor.getString(_cursorIndexOfAcTypeArrival);
              _item.setAcTypeArrival(_tmpAcTypeArrival);
              final String _tmpAcTypeArrivalName;
              _tmpAcTypeArrivalName = cursor.getString(_cursorIndexOfAcTypeArrivalName);
              _item.setAcTypeArrivalName(_tmpAcTypeArrivalName);
              final String _tmpAcTypeOfElimName;
              _tmpAcTypeOfElimName = cursor.getString(_cursorIndexOfAcTypeOfElimName);
              _item.setAcTypeOfElimName(_tmpAcTypeOfElimName);
              final String _tmpAnimalStatusName;
              _tmpAnimalStatusName = cursor.getString(_cursorIndexOfAnimalStatusName);
              _item.setAnimalStatusName(_tmpAnimalStatusName);
              final String _tmpProductionStatusName;
              _tmpProductionStatusName = cursor.getString(_cursorIndexOfProductionStatusName);
              _item.setProductionStatusName(_tmpProductionStatusName);
              final String _tmpHealthStatusName;
              _tmpHealthStatusName = cursor.getString(_cursorIndexOfHealthStatusName);
              _item.setHealthStatusName(_tmpHealthStatusName);
              final String _tmpAcStatusHealth;
              _tmpAcStatusHealth = cursor.getString(_cursorIndexOfAcStatusHealth);
              _item.setAcStatusHealth(_tmpAcStatusHealth);
              final String _tmpReproStatusName;
              _tmpReproStatusName = cursor.getString(_cursorIndexOfReproStatusName);
              _item.setReproStatusName(_tmpReproStatusName);
              final String _tmpOrientationName;
              _tmpOrientationName = cursor.getString(_cursorIndexOfOrientationName);
              _item.setOrientationName(_tmpOrientationName);
              final String _tmpSetOfFadnName;
              _tmpSetOfFadnName = cursor.getString(_cursorIndexOfSetOfFadnName);
              _item.setSetOfFadnName(_tmpSetOfFadnName);
              final String _tmpSetOfFadnCode;
              _tmpSetOfFadnCode = cursor.getString(_cursorIndexOfSetOfFadnCode);
              _item.setSetOfFadnCode(_tmpSetOfFadnCode);
              final DateTime _tmpAdMoveDateArrival;
              final String _tmp_9;
              _tmp_9 = cursor.getString(_cursorIndexOfAdMoveDateArrival);
              _tmpAdMoveDateArrival = __converters.fromStringToDateTime(_tmp_9);
              _item.setAdMoveDateArrival(_tmpAdMoveDateArrival);
              final Integer _tmpAnMovePriceArrival;
              if (cursor.isNull(_cursorIndexOfAnMovePriceArrival)) {
                _tmpAnMovePriceArrival = null;
              } else {
                _tmpAnMovePriceArrival = cursor.getInt(_cursorIndexOfAnMovePriceArrival);
              }
              _item.setAnMovePriceArrival(_tmpAnMovePriceArrival);
              final Integer _tmpAnMovePriceElim;
              if (cursor.isNull(_cursorIndexOfAnMovePriceElim)) {
                _tmpAnMovePriceElim = null;
              } else {
                _tmpAnMovePriceElim = cursor.getInt(_cursorIndexOfAnMovePriceElim);
              }
              _item.setAnMovePriceElim(_tmpAnMovePriceElim);
              final String _tmpAcIsHomeGmid;
              _tmpAcIsHomeGmid = cursor.getString(_cursorIndexOfAcIsHomeGmid);
              _item.setAcIsHomeGmid(_tmpAcIsHomeGmid);
              final Integer _tmpLactationCount;
              if (cursor.isNull(_cursorIndexOfLactationCount)) {
                _tmpLactationCount = null;
              } else {
                _tmpLactationCount = cursor.getInt(_cursorIndexOfLactationCount);
              }
              _item.setLactationCount(_tmpLactationCount);
              final Integer _tmpAvgMilkDay;
              if (cursor.isNull(_cursorIndexOfAvgMilkDay)) {
                _tmpAvgMilkDay = null;
              } else {
                _tmpAvgMilkDay = cursor.getInt(_cursorIndexOfAvgMilkDay);
              }
              _item.setAvgMilkDay(_tmpAvgMilkDay);
              // Milk total, fat and protein are read as doubles and kept as Double, so NULL stays
              // distinct from 0.0.
              final Double _tmpSumMilkKg;
              if (cursor.isNull(_cursorIndexOfSumMilkKg)) {
                _tmpSumMilkKg = null;
              } else {
                _tmpSumMilkKg = cursor.getDouble(_cursorIndexOfSumMilkKg);
              }
              _item.setSumMilkKg(_tmpSumMilkKg);
              final Double _tmpAvgFatPercent;
              if (cursor.isNull(_cursorIndexOfAvgFatPercent)) {
                _tmpAvgFatPercent = null;
              } else {
                _tmpAvgFatPercent = cursor.getDouble(_cursorIndexOfAvgFatPercent);
              }
              _item.setAvgFatPercent(_tmpAvgFatPercent);
              final Double _tmpAvgProteinPercent;
              if (cursor.isNull(_cursorIndexOfAvgProteinPercent)) {
                _tmpAvgProteinPercent = null;
              } else {
                _tmpAvgProteinPercent = cursor.getDouble(_cursorIndexOfAvgProteinPercent);
              }
              _item.setAvgProteinPercent(_tmpAvgProteinPercent);
              final String _tmpAnDateCalvExpected;
              // anDateCalvExpected is read as raw text and passed on unconverted, unlike the
              // DateTime fields above.
              _tmpAnDateCalvExpected = cursor.getString(_cursorIndexOfAnDateCalvExpected);
              _item.setAnDateCalvExpected(_tmpAnDateCalvExpected);
              // The insemination index is fractional, so it is read as a double. The day and count
              // averages that follow are read as whole ints, which drops any fractional part the
              // database holds.
              final Double _tmpAnInseminIndex;
              if (cursor.isNull(_cursorIndexOfAnInseminIndex)) {
                _tmpAnInseminIndex = null;
              } else {
                _tmpAnInseminIndex = cursor.getDouble(_cursorIndexOfAnInseminIndex);
              }
              _item.setAnInseminIndex(_tmpAnInseminIndex);
              final Integer _tmpAvgDaysCalvToInsemin;
              if (cursor.isNull(_cursorIndexOfAvgDaysCalvToInsemin)) {
                _tmpAvgDaysCalvToInsemin = null;
              } else {
                _tmpAvgDaysCalvToInsemin = cursor.getInt(_cursorIndexOfAvgDaysCalvToInsemin);
              }
              _item.setAvgDaysCalvToInsemin(_tmpAvgDaysCalvToInsemin);
              final Integer _tmpAvgDaysBetweenInsemin;
              if (cursor.isNull(_cursorIndexOfAvgDaysBetweenInsemin)) {
                _tmpAvgDaysBetweenInsemin = null;
              } else {
                _tmpAvgDaysBetweenInsemin = cursor.getInt(_cursorIndexOfAvgDaysBetweenInsemin);
              }
              _item.setAvgDaysBetweenInsemin(_tmpAvgDaysBetweenInsemin);
              final Integer _tmpAvgDaysBetweenCalvings;
              if (cursor.isNull(_cursorIndexOfAvgDaysBetweenCalvings)) {
                _tmpAvgDaysBetweenCalvings = null;
              } else {
                _tmpAvgDaysBetweenCalvings = cursor.getInt(_cursorIndexOfAvgDaysBetweenCalvings);
              }
              _item.setAvgDaysBetweenCalvings(_tmpAvgDaysBetweenCalvings);
              final Integer _tmpDaysBetweenLastCalvings;
              if (cursor.isNull(_cursorIndexOfDaysBetweenLastCalvings)) {
                _tmpDaysBetweenLastCalvings = null;
              } else {
                _tmpDaysBetweenLastCalvings = cursor.getInt(_cursorIndexOfDaysBetweenLastCalvings);
              }
              _item.setDaysBetweenLastCalvings(_tmpDaysBetweenLastCalvings);
              final Integer _tmpAvgInseminCount;
              if (cursor.isNull(_cursorIndexOfAvgInseminCount)) {
                _tmpAvgInseminCount = null;
              } else {
                _tmpAvgInseminCount = cursor.getInt(_cursorIndexOfAvgInseminCount);
              }
              _item.setAvgInseminCount(_tmpAvgInseminCount);
              final Integer _tmpAvgDaysPregnant;
              if (cursor.isNull(_cursorIndexOfAvgDaysPregnant)) {
                _tmpAvgDaysPregnant = null;
              } else {
                _tmpAvgDaysPregnant = cursor.getInt(_cursorIndexOfAvgDaysPregnant);
              }
              _item.setAvgDaysPregnant(_tmpAvgDaysPregnant);
              final Integer _tmpAnCalfCount;
              if (cursor.isNull(_cursorIndexOfAnCalfCount)) {
                _tmpAnCalfCount = null;
              } else {
                _tmpAnCalfCount = cursor.getInt(_cursorIndexOfAnCalfCount);
              }
              _item.setAnCalfCount(_tmpAnCalfCount);
              final Integer _tmpAnLiveCalfCount;
              if (cursor.isNull(_cursorIndexOfAnLiveCalfCount)) {
                _tmpAnLiveCalfCount = null;
              } else {
                _tmpAnLiveCalfCount = cursor.getInt(_cursorIndexOfAnLiveCalfCount);
              }
              _item.setAnLiveCalfCount(_tmpAnLiveCalfCount);
              final Integer _tmpAnDeadCalfCount;
              if (cursor.isNull(_cursorIndexOfAnDeadCalfCount)) {
                _tmpAnDeadCalfCount = null;
              } else {
                _tmpAnDeadCalfCount = cursor.getInt(_cursorIndexOfAnDeadCalfCount);
              }
              _item.setAnDeadCalfCount(_tmpAnDeadCalfCount);
              final Integer _tmpAnCalvingsPerYear;
              if (cursor.isNull(_cursorIndexOfAnCalvingsPerYear)) {
                _tmpAnCalvingsPerYear = null;
              } else {
                _tmpAnCalvingsPerYear = cursor.getInt(_cursorIndexOfAnCalvingsPerYear);
              }
              _item.setAnCalvingsPerYear(_tmpAnCalvingsPerYear);
              // The three _pig fields follow the same nullable-int pattern. Rows for other animal
              // types are expected to leave them NULL, which comes through as null.
              final Integer _tmpAnFirstInseminDays_pig;
              if (cursor.isNull(_cursorIndexOfAnFirstInseminDays_pig)) {
                _tmpAnFirstInseminDays_pig = null;
              } else {
                _tmpAnFirstInseminDays_pig = cursor.getInt(_cursorIndexOfAnFirstInseminDays_pig);
              }
              _item.setAnFirstInseminDays_pig(_tmpAnFirstInseminDays_pig);
              final Integer _tmpAnServiceDays_pig;
              if (cursor.isNull(_cursorIndexOfAnServiceDays_pig)) {
                _tmpAnServiceDays_pig = null;
              } else {
                _tmpAnServiceDays_pig = cursor.getInt(_cursorIndexOfAnServiceDays_pig);
              }
              _item.setAnServiceDays_pig(_tmpAnServiceDays_pig);
              final Integer _tmpAnServiceInterval_pig;
              if (cursor.isNull(_cursorIndexOfAnServiceInterval_pig)) {
                _tmpAnServiceInterval_pig = null;
              } else {
                _tmpAnServiceInterval_pig = cursor.getInt(_cursorIndexOfAnServiceInterval_pig);
              }
              _item.setAnServiceInterval_pig(_tmpAnServiceInterval_pig);
              final String _tmpAcHolding;
              _tmpAcHolding = cursor.getString(_cursorIndexOfAcHolding);
              _item.setAcHolding(_tmpAcHolding);
              final String _tmpHomeGmid;
              _tmpHomeGmid = cursor.getString(_cursorIndexOfHomeGmid);
              _item.setHomeGmid(_tmpHomeGmid);
              final String _tmpAcTransponderCode;
              _tmpAcTransponderCode = cursor.getString(_cursorIndexOfAcTransponderCode);
              _item.setAcTransponderCode(_tmpAcTransponderCode);
              // The embedded objects were built before the item, and they are attached last. A
              // null for either means every one of its source columns was NULL, as described
              // above.
              _item.setMarkedAnimalsForSession(_tmpMarkedAnimalsForSession);
              _item.setFilter_ids(_tmpFilter_ids);
              _result.add(_item);
            }
            return _result;
          }
        };
      }

      @Override
      public DataSource<Integer, LiveStockRoom> create() {
        // create simply returns a fresh limit-offset source. The paging library calls it again
        // after each invalidation, and each new source runs the same bound statement from the
        // start.
        return createLimitOffsetSource();
      }
    };
  }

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
    final String _tmpTime = __converters.fromDateTimeToString(time);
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
              _tmpAdDateBirth = __converters.fromStringToDateTime(_tmp);
              _item.setAdDateBirth(_tmpAdDateBirth);
              final String _tmpAcSetOfAnimalType;
              _tmpAcSetOfAnimalType = cursor.getString(_cursorIndexOfAcSetOfAnimalType);
              _item.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
              final DateTime _tmpAdDateOfElim;
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfAdDateOfElim);
              _tmpAdDateOfElim = __converters.fromStringToDateTime(_tmp_1);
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
              _tmpAdDateBirth = __converters.fromStringToDateTime(_tmp);
              _item_1.setAdDateBirth(_tmpAdDateBirth);
              final String _tmpAcSetOfAnimalType;
              _tmpAcSetOfAnimalType = cursor.getString(_cursorIndexOfAcSetOfAnimalType);
              _item_1.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
              final DateTime _tmpAdDateOfElim;
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfAdDateOfElim);
              _tmpAdDateOfElim = __converters.fromStringToDateTime(_tmp_1);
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

	@Override
	public DataSource.Factory<Integer, LiveStockRoom> getAllLivestockWithType(String animalType, String classif) {
		// Only rows without an elimination date are returned. ifnull turns a null acAnimalClassif
		// into '' so it can still match a LIKE pattern; with a plain LIKE a null column would give
		// NULL and drop the row. The order by keeps paging stable, and anQId desc breaks the
		// remaining ties.
		final String _sql = "SELECT * FROM tFA_LiveStock WHERE acSetOfAnimalType = ? AND ifnull(acAnimalClassif, '') LIKE ? AND adDateOfElim IS NULL order by homeGmid desc, acHolding asc, acGmid asc, acIsAutoID asc, acName, anQId desc";
		// The statement is acquired and bound once, here, and every data source the factory
		// creates shares it. The arguments are therefore fixed for the life of this factory, and a
		// different filter needs a new call. The argument count of 2 must equal the number of ?
		// placeholders.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
		// SQLite bind indexes are 1-based and follow the order of the ? placeholders: 1 is the
		// animal type and 2 is the classification pattern.
		int _argIndex = 1;
		if (animalType == null) {
			// bindNull is used because bindString does not accept a null value.
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, animalType);
		}
		_argIndex = 2;
		if (classif == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, classif);
		}

		return new DataSource.Factory<Integer, LiveStockRoom>() {
			@Override
			public LimitOffsetDataSource<LiveStockRoom> create() {
				// The data source adds LIMIT and OFFSET to the query for each page. Naming
				// tFA_LiveStock makes any write to that table invalidate the source, so the paged
				// list reloads. The false flag means a page is loaded without wrapping count and
				// query in a transaction.
				return new LimitOffsetDataSource<LiveStockRoom>(__db, _statement, false, "tFA_LiveStock") {
					@Override
					protected List<LiveStockRoom> convertRows(Cursor cursor) {
						// getColumnIndexOrThrow throws IllegalArgumentException if the result set
						// lacks the column. Every name listed here must therefore exist in
						// tFA_LiveStock, because the query selects *.
						final int _cursorIndexOfAnQId = cursor.getColumnIndexOrThrow("anQId");
						final int _cursorIndexOfAcSex = cursor.getColumnIndexOrThrow("acSex");
						final int _cursorIndexOfAcAnimal = cursor.getColumnIndexOrThrow("acAnimal");
						final int _cursorIndexOfAcName = cursor.getColumnIndexOrThrow("acName");
						final int _cursorIndexOfAdDateBirth = cursor.getColumnIndexOrThrow("adDateBirth");
						final int _cursorIndexOfAcOrientation = cursor.getColumnIndexOrThrow("acOrientation");
						final int _cursorIndexOfAcSetOfAnimalType = cursor.getColumnIndexOrThrow("acSetOfAnimalType");
						final int _cursorIndexOfAcBreed = cursor.getColumnIndexOrThrow("acBreed");
						final int _cursorIndexOfAcAnimalClassifName = cursor.getColumnIndexOrThrow("acAnimalClassifName");
						final int _cursorIndexOfAcAnimalClassif = cursor.getColumnIndexOrThrow("acAnimalClassif");
						final int _cursorIndexOfAdDateOfElim = cursor.getColumnIndexOrThrow("adDateOfElim");
						final int _cursorIndexOfAcGmid = cursor.getColumnIndexOrThrow("acGmid");
						final int _cursorIndexOfAcStatus = cursor.getColumnIndexOrThrow("acStatus");
						final int _cursorIndexOfAcGmidName = cursor.getColumnIndexOrThrow("acGmidName");
						final int _cursorIndexOfAnMoveNoArrival = cursor.getColumnIndexOrThrow("anMoveNoArrival");
						final int _cursorIndexOfAcMoveKeyArrival = cursor.getColumnIndexOrThrow("acMoveKeyArrival");
						final int _cursorIndexOfAcMothersFatherName = cursor.getColumnIndexOrThrow("acMothersFatherName");
						final int _cursorIndexOfAcMothersFatherSID = cursor.getColumnIndexOrThrow("acMothersFatherSID");
						final int _cursorIndexOfAcMotherID = cursor.getColumnIndexOrThrow("acMotherID");
						final int _cursorIndexOfAcMotherName = cursor.getColumnIndexOrThrow("acMotherName");
						final int _cursorIndexOfAcBreedMother = cursor.getColumnIndexOrThrow("acBreedMother");
						final int _cursorIndexOfAdDateBirthMother = cursor.getColumnIndexOrThrow("adDateBirthMother");
						final int _cursorIndexOfAcFatherSID = cursor.getColumnIndexOrThrow("acFatherSID");
						final int _cursorIndexOfAcFatherID = cursor.getColumnIndexOrThrow("acFatherID");
						final int _cursorIndexOfAcFatherName = cursor.getColumnIndexOrThrow("acFatherName");
						final int _cursorIndexOfAcBreedFather = cursor.getColumnIndexOrThrow("acBreedFather");
						final int _cursorIndexOfAdDateBirthFather = cursor.getColumnIndexOrThrow("adDateBirthFather");
						final int _cursorIndexOfAcColorAtBirth = cursor.getColumnIndexOrThrow("acColorAtBirth");
						final int _cursorIndexOfAcBirthID = cursor.getColumnIndexOrThrow("acBirthID");
						final int _cursorIndexOfAcHerdCode = cursor.getColumnIndexOrThrow("acHerdCode");
						final int _cursorIndexOfAcGenotype = cursor.getColumnIndexOrThrow("acGenotype");
						final int _cursorIndexOfAcGMIDArrival = cursor.getColumnIndexOrThrow("acGMIDArrival");
						final int _cursorIndexOfAcMoveKeyElim = cursor.getColumnIndexOrThrow("acMoveKeyElim");
						final int _cursorIndexOfAdDateMarking = cursor.getColumnIndexOrThrow("adDateMarking");
						final int _cursorIndexOfAdDateArrival = cursor.getColumnIndexOrThrow("adDateArrival");
						final int _cursorIndexOfAdRegDateCRG = cursor.getColumnIndexOrThrow("adRegDateCRG");
						final int _cursorIndexOfAcIsAutoID = cursor.getColumnIndexOrThrow("acIsAutoID");
						final int _cursorIndexOfAcTypeArrival = cursor.getColumnIndexOrThrow("acTypeArrival");
						final int _cursorIndexOfAcTypeArrivalName = cursor.getColumnIndexOrThrow("acTypeArrivalName");
						final int _cursorIndexOfAcTypeOfElimName = cursor.getColumnIndexOrThrow("acTypeOfElimName");
						final int _cursorIndexOfAnimalStatusName = cursor.getColumnIndexOrThrow("animalStatusName");
						final int _cursorIndexOfProductionStatusName = cursor.getColumnIndexOrThrow("productionStatusName");
						final int _cursorIndexOfHealthStatusName = cursor.getColumnIndexOrThrow("healthStatusName");
						final int _cursorIndexOfAcStatusHealth = cursor.getColumnIndexOrThrow("acStatusHealth");
						final int _cursorIndexOfReproStatusName = cursor.getColumnIndexOrThrow("reproStatusName");
						final int _cursorIndexOfOrientationName = cursor.getColumnIndexOrThrow("orientationName");
						final int _cursorIndexOfSetOfFadnName = cursor.getColumnIndexOrThrow("setOfFadnName");
						final int _cursorIndexOfSetOfFadnCode = cursor.getColumnIndexOrThrow("setOfFadnCode");
						final int _cursorIndexOfAdMoveDateArrival = cursor.getColumnIndexOrThrow("adMoveDateArrival");
						final int _cursorIndexOfAnMovePriceArrival = cursor.getColumnIndexOrThrow("anMovePriceArrival");
						final int _cursorIndexOfAnMovePriceElim = cursor.getColumnIndexOrThrow("anMovePriceElim");
						final int _cursorIndexOfAcIsHomeGmid = cursor.getColumnIndexOrThrow("acIsHomeGmid");
						final int _cursorIndexOfLactationCount = cursor.getColumnIndexOrThrow("lactationCount");
						final int _cursorIndexOfAvgMilkDay = cursor.getColumnIndexOrThrow("avgMilkDay");
						final int _cursorIndexOfSumMilkKg = cursor.getColumnIndexOrThrow("sumMilkKg");
						final int _cursorIndexOfAvgFatPercent = cursor.getColumnIndexOrThrow("avgFatPercent");
						final int _cursorIndexOfAvgProteinPercent = cursor.getColumnIndexOrThrow("avgProteinPercent");
						final int _cursorIndexOfAnDateCalvExpected = cursor.getColumnIndexOrThrow("anDateCalvExpected");
						final int _cursorIndexOfAnInseminIndex = cursor.getColumnIndexOrThrow("anInseminIndex");
						final int _cursorIndexOfAvgDaysCalvToInsemin = cursor.getColumnIndexOrThrow("avgDaysCalvToInsemin");
						final int _cursorIndexOfAvgDaysBetweenInsemin = cursor.getColumnIndexOrThrow("avgDaysBetweenInsemin");
						final int _cursorIndexOfAvgDaysBetweenCalvings = cursor.getColumnIndexOrThrow("avgDaysBetweenCalvings");
						final int _cursorIndexOfDaysBetweenLastCalvings = cursor.getColumnIndexOrThrow("daysBetweenLastCalvings");
						final int _cursorIndexOfAvgInseminCount = cursor.getColumnIndexOrThrow("avgInseminCount");
						final int _cursorIndexOfAvgDaysPregnant = cursor.getColumnIndexOrThrow("avgDaysPregnant");
						final int _cursorIndexOfAnCalfCount = cursor.getColumnIndexOrThrow("anCalfCount");
						final int _cursorIndexOfAnLiveCalfCount = cursor.getColumnIndexOrThrow("anLiveCalfCount");
						final int _cursorIndexOfAnDeadCalfCount = cursor.getColumnIndexOrThrow("anDeadCalfCount");
						final int _cursorIndexOfAnCalvingsPerYear = cursor.getColumnIndexOrThrow("anCalvingsPerYear");
						final int _cursorIndexOfAnFirstInseminDaysPig = cursor.getColumnIndexOrThrow("anFirstInseminDays_pig");
						final int _cursorIndexOfAnServiceDaysPig = cursor.getColumnIndexOrThrow("anServiceDays_pig");
						final int _cursorIndexOfAnServiceIntervalPig = cursor.getColumnIndexOrThrow("anServiceInterval_pig");
						final int _cursorIndexOfAcHolding = cursor.getColumnIndexOrThrow("acHolding");
						final int _cursorIndexOfHomeGmid = cursor.getColumnIndexOrThrow("homeGmid");
						final int _cursorIndexOfAcTransponderCode = cursor.getColumnIndexOrThrow("acTransponderCode");
						// session_id, animal_name, date_time and note feed the embedded
						// MarkedAnimalsForSession. filter_ids feeds FilterSelected. All of them
						// are read from the same row as the animal columns.
						final int _cursorIndexOfSessionId = cursor.getColumnIndexOrThrow("session_id");
						final int _cursorIndexOfAnimalName = cursor.getColumnIndexOrThrow("animal_name");
						final int _cursorIndexOfDateTime = cursor.getColumnIndexOrThrow("date_time");
						final int _cursorIndexOfNote = cursor.getColumnIndexOrThrow("note");
						final int _cursorIndexOfFilterIds = cursor.getColumnIndexOrThrow("filter_ids");
						// The list is sized to the number of rows in this page only, not the whole
						// table.
						final List<LiveStockRoom> _result = new ArrayList<LiveStockRoom>(cursor.getCount());
						while(cursor.moveToNext()) {
							// The embedded session stays null only when all of its columns are null.
							final MarkedAnimalsForSession _tmpMarkedAnimalsForSession;
							if (! (cursor.isNull(_cursorIndexOfSessionId) && cursor.isNull(_cursorIndexOfAnimalName) && cursor.isNull(_cursorIndexOfDateTime) && cursor.isNull(_cursorIndexOfNote))) {
								final int _tmpSessionId;
								// If session_id is null while another session column is not,
								// getInt returns 0. The session is then built with id 0.
								_tmpSessionId = cursor.getInt(_cursorIndexOfSessionId);
								final String _tmpAnimalName;
								_tmpAnimalName = cursor.getString(_cursorIndexOfAnimalName);
								final org.joda.time.DateTime _tmpDateTime;
								final String _tmp;
								_tmp = cursor.getString(_cursorIndexOfDateTime);
								// date_time is stored as text and parsed by the shared converter.
								// A null string is passed straight to fromStringToDateTime, so
								// what comes back for it is up to that converter.
								_tmpDateTime = __converters.fromStringToDateTime(_tmp);
								final String _tmpNote;
								_tmpNote = cursor.getString(_cursorIndexOfNote);
								_tmpMarkedAnimalsForSession = new MarkedAnimalsForSession(_tmpSessionId,_tmpAnimalName,_tmpDateTime,_tmpNote);
							}  else  {
								_tmpMarkedAnimalsForSession = null;
							}
							final FilterSelected _tmpFilterSelected;
							// FilterSelected depends on the single filter_ids column. The field
							// stays null when that column is null, and otherwise a new object is
							// built for each row.
							if (! (cursor.isNull(_cursorIndexOfFilterIds))) {
								_tmpFilterSelected = new FilterSelected();
								final String _tmpFilters;
								_tmpFilters = cursor.getString(_cursorIndexOfFilterIds);
								_tmpFilterSelected.setFilters(_tmpFilters);
							}  else  {
								_tmpFilterSelected = null;
							}
							final LiveStockRoom _item;
							_item = new LiveStockRoom();
							final int _tmpAnQId;
							// anQId is read as a primitive int, so a null anQId becomes 0, not
							// null.
							_tmpAnQId = cursor.getInt(_cursorIndexOfAnQId);
							_item.setAnQId(_tmpAnQId);
							final String _tmpAcSex;
							_tmpAcSex = cursor.getString(_cursorIndexOfAcSex);
							_item.setAcSex(_tmpAcSex);
							final String _tmpAcAnimal;
							_tmpAcAnimal = cursor.getString(_cursorIndexOfAcAnimal);
							_item.setAcAnimal(_tmpAcAnimal);
							final String _tmpAcName;
							_tmpAcName = cursor.getString(_cursorIndexOfAcName);
							_item.setAcName(_tmpAcName);
							final org.joda.time.DateTime _tmpAdDateBirth;
							final String _tmp_1;
							_tmp_1 = cursor.getString(_cursorIndexOfAdDateBirth);
							// Dates are stored as strings, and every DateTime field goes through
							// the same converter instance.
							_tmpAdDateBirth = __converters.fromStringToDateTime(_tmp_1);
							_item.setAdDateBirth(_tmpAdDateBirth);
							final String _tmpAcOrientation;
							_tmpAcOrientation = cursor.getString(_cursorIndexOfAcOrientation);
							_item.setAcOrientation(_tmpAcOrientation);
							final String _tmpAcSetOfAnimalType;
							_tmpAcSetOfAnimalType = cursor.getString(_cursorIndexOfAcSetOfAnimalType);
							_item.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
							final String _tmpAcBreed;
							_tmpAcBreed = cursor.getString(_cursorIndexOfAcBreed);
							_item.setAcBreed(_tmpAcBreed);
							final String _tmpAcAnimalClassifName;
							_tmpAcAnimalClassifName = cursor.getString(_cursorIndexOfAcAnimalClassifName);
							_item.setAcAnimalClassifName(_tmpAcAnimalClassifName);
							final String _tmpAcAnimalClassif;
							_tmpAcAnimalClassif = cursor.getString(_cursorIndexOfAcAnimalClassif);
							_item.setAcAnimalClassif(_tmpAcAnimalClassif);
							final org.joda.time.DateTime _tmpAdDateOfElim;
							final String _tmp_2;
							_tmp_2 = cursor.getString(_cursorIndexOfAdDateOfElim);
							_tmpAdDateOfElim = __converters.fromStringToDateTime(_tmp_2);
							_item.setAdDateOfElim(_tmpAdDateOfElim);
							final String _tmpAcGmid;
							_tmpAcGmid = cursor.getString(_cursorIndexOfAcGmid);
							_item.setAcGmid(_tmpAcGmid);
							final String _tmpAcStatus;
							_tmpAcStatus = cursor.getString(_cursorIndexOfAcStatus);
							_item.setAcStatus(_tmpAcStatus);
							final String _tmpAcGmidName;
							_tmpAcGmidName = cursor.getString(_cursorIndexOfAcGmidName);
							_item.setAcGmidName(_tmpAcGmidName);
							// Nullable numeric columns are checked with isNull first because
							// getInt returns 0 for NULL. Without the check a missing value and a
							// real 0 would look the same.
							final Integer _tmpAnMoveNoArrival;
							if (cursor.isNull(_cursorIndexOfAnMoveNoArrival)) {
								_tmpAnMoveNoArrival = null;
							} else {
								_tmpAnMoveNoArrival = cursor.getInt(_cursorIndexOfAnMoveNoArrival);
							}
							_item.setAnMoveNoArrival(_tmpAnMoveNoArrival);
							final String _tmpAcMoveKeyArrival;
							_tmpAcMoveKeyArrival = cursor.getString(_cursorIndexOfAcMoveKeyArrival);
							_item.setAcMoveKeyArrival(_tmpAcMoveKeyArrival);
							final String _tmpAcMothersFatherName;
							_tmpAcMothersFatherName = cursor.getString(_cursorIndexOfAcMothersFatherName);
							_item.setAcMothersFatherName(_tmpAcMothersFatherName);
							final String _tmpAcMothersFatherSID;
							_tmpAcMothersFatherSID = cursor.getString(_cursorIndexOfAcMothersFatherSID);
							_item.setAcMothersFatherSID(_tmpAcMothersFatherSID);
							final String _tmpAcMotherID;
							_tmpAcMotherID = cursor.getString(_cursorIndexOfAcMotherID);
							_item.setAcMotherID(_tmpAcMotherID);
							final String _tmpAcMotherName;
							_tmpAcMotherName = cursor.getString(_cursorIndexOfAcMotherName);
							_item.setAcMotherName(_tmpAcMotherName);
							final String _tmpAcBreedMother;
							_tmpAcBreedMother = cursor.getString(_cursorIndexOfAcBreedMother);
							_item.setAcBreedMother(_tmpAcBreedMother);
							final org.joda.time.DateTime _tmpAdDateBirthMother;
							final String _tmp_3;
							_tmp_3 = cursor.getString(_cursorIndexOfAdDateBirthMother);
							_tmpAdDateBirthMother = __converters.fromStringToDateTime(_tmp_3);
							_item.setAdDateBirthMother(_tmpAdDateBirthMother);
							final String _tmpAcFatherSID;
							_tmpAcFatherSID = cursor.getString(_cursorIndexOfAcFatherSID);
							_item.setAcFatherSID(_tmpAcFatherSID);
							final String _tmpAcFatherID;
							_tmpAcFatherID = cursor.getString(_cursorIndexOfAcFatherID);
							_item.setAcFatherID(_tmpAcFatherID);
							final String _tmpAcFatherName;
							_tmpAcFatherName = cursor.getString(_cursorIndexOfAcFatherName);
							_item.setAcFatherName(_tmpAcFatherName);
							final String _tmpAcBreedFather;
							_tmpAcBreedFather = cursor.getString(_cursorIndexOfAcBreedFather);
							_item.setAcBreedFather(_tmpAcBreedFather);
							final org.joda.time.DateTime _tmpAdDateBirthFather;
							final String _tmp_4;
							_tmp_4 = cursor.getString(_cursorIndexOfAdDateBirthFather);
							_tmpAdDateBirthFather = __converters.fromStringToDateTime(_tmp_4);
							_item.setAdDateBirthFather(_tmpAdDateBirthFather);
							final String _tmpAcColorAtBirth;
							_tmpAcColorAtBirth = cursor.getString(_cursorIndexOfAcColorAtBirth);
							_item.setAcColorAtBirth(_tmpAcColorAtBirth);
							final String _tmpAcBirthID;
							_tmpAcBirthID = cursor.getString(_cursorIndexOfAcBirthID);
							_item.setAcBirthID(_tmpAcBirthID);
							final String _tmpAcHerdCode;
							_tmpAcHerdCode = cursor.getString(_cursorIndexOfAcHerdCode);
							_item.setAcHerdCode(_tmpAcHerdCode);
							final String _tmpAcGenotype;
							_tmpAcGenotype = cursor.getString(_cursorIndexOfAcGenotype);
							_item.setAcGenotype(_tmpAcGenotype);
							final String _tmpAcGMIDArrival;
							_tmpAcGMIDArrival = cursor.getString(_cursorIndexOfAcGMIDArrival);
							_item.setAcGMIDArrival(_tmpAcGMIDArrival);
							final String _tmpAcMoveKeyElim;
							_tmpAcMoveKeyElim = cursor.getString(_cursorIndexOfAcMoveKeyElim);
							_item.setAcMoveKeyElim(_tmpAcMoveKeyElim);
							final org.joda.time.DateTime _tmpAdDateMarking;
							final String _tmp_5;
							_tmp_5 = cursor.getString(_cursorIndexOfAdDateMarking);
							_tmpAdDateMarking = __converters.fromStringToDateTime(_tmp_5);
							_item.setAdDateMarking(_tmpAdDateMarking);
							final org.joda.time.DateTime _tmpAdDateArrival;
							final String _tmp_6;
							_tmp_6 = cursor.getString(_cursorIndexOfAdDateArrival);
							_tmpAdDateArrival = __converters.fromStringToDateTime(_tmp_6);
							_item.setAdDateArrival(_tmpAdDateArrival);
							final org.joda.time.DateTime _tmpAdRegDateCRG;
							final String _tmp_7;
							_tmp_7 = cursor.getString(_cursorIndexOfAdRegDateCRG);
							_tmpAdRegDateCRG = __converters.fromStringToDateTime(_tmp_7);
							_item.setAdRegDateCRG(_tmpAdRegDateCRG);
							final String _tmpAcIsAutoID;
							_tmpAcIsAutoID = cursor.getString(_cursorIndexOfAcIsAutoID);
							_item.setAcIsAutoID(_tmpAcIsAutoID);
							final String _tmpAcTypeArrival;
							_tmpAcTypeArrival = cursor.getString(_cursorIndexOfAcTypeArrival);
							_item.setAcTypeArrival(_tmpAcTypeArrival);
							final String _tmpAcTypeArrivalName;
							_tmpAcTypeArrivalName = cursor.getString(_cursorIndexOfAcTypeArrivalName);
							_item.setAcTypeArrivalName(_tmpAcTypeArrivalName);
							final String _tmpAcTypeOfElimName;
							_tmpAcTypeOfElimName = cursor.getString(_cursorIndexOfAcTypeOfElimName);
							_item.setAcTypeOfElimName(_tmpAcTypeOfElimName);
							final String _tmpAnimalStatusName;
							_tmpAnimalStatusName = cursor.getString(_cursorIndexOfAnimalStatusName);
							_item.setAnimalStatusName(_tmpAnimalStatusName);
							final String _tmpProductionStatusName;
							_tmpProductionStatusName = cursor.getString(_cursorIndexOfProductionStatusName);
							_item.setProductionStatusName(_tmpProductionStatusName);
							final String _tmpHealthStatusName;
							_tmpHealthStatusName = cursor.getString(_cursorIndexOfHealthStatusName);
							_item.setHealthStatusName(_tmpHealthStatusName);
							final String _tmpAcStatusHealth;
							_tmpAcStatusHealth = cursor.getString(_cursorIndexOfAcStatusHealth);
							_item.setAcStatusHealth(_tmpAcStatusHealth);
							final String _tmpReproStatusName;
							_tmpReproStatusName = cursor.getString(_cursorIndexOfReproStatusName);
							_item.setReproStatusName(_tmpReproStatusName);
							final String _tmpOrientationName;
							_tmpOrientationName = cursor.getString(_cursorIndexOfOrientationName);
							_item.setOrientationName(_tmpOrientationName);
							final String _tmpSetOfFadnName;
							_tmpSetOfFadnName = cursor.getString(_cursorIndexOfSetOfFadnName);
							_item.setSetOfFadnName(_tmpSetOfFadnName);
							final String _tmpSetOfFadnCode;
							_tmpSetOfFadnCode = cursor.getString(_cursorIndexOfSetOfFadnCode);
							_item.setSetOfFadnCode(_tmpSetOfFadnCode);
							final org.joda.time.DateTime _tmpAdMoveDateArrival;
							final String _tmp_8;
							_tmp_8 = cursor.getString(_cursorIndexOfAdMoveDateArrival);
							_tmpAdMoveDateArrival = __converters.fromStringToDateTime(_tmp_8);
							_item.setAdMoveDateArrival(_tmpAdMoveDateArrival);
							final Integer _tmpAnMovePriceArrival;
							if (cursor.isNull(_cursorIndexOfAnMovePriceArrival)) {
								_tmpAnMovePriceArrival = null;
							} else {
								_tmpAnMovePriceArrival = cursor.getInt(_cursorIndexOfAnMovePriceArrival);
							}
							_item.setAnMovePriceArrival(_tmpAnMovePriceArrival);
							final Integer _tmpAnMovePriceElim;
							if (cursor.isNull(_cursorIndexOfAnMovePriceElim)) {
								_tmpAnMovePriceElim = null;
							} else {
								_tmpAnMovePriceElim = cursor.getInt(_cursorIndexOfAnMovePriceElim);
							}
							_item.setAnMovePriceElim(_tmpAnMovePriceElim);
							final String _tmpAcIsHomeGmid;
							_tmpAcIsHomeGmid = cursor.getString(_cursorIndexOfAcIsHomeGmid);
							_item.setAcIsHomeGmid(_tmpAcIsHomeGmid);
							final Integer _tmpLactationCount;
							if (cursor.isNull(_cursorIndexOfLactationCount)) {
								_tmpLactationCount = null;
							} else {
								_tmpLactationCount = cursor.getInt(_cursorIndexOfLactationCount);
							}
							_item.setLactationCount(_tmpLactationCount);
							final Integer _tmpAvgMilkDay;
							if (cursor.isNull(_cursorIndexOfAvgMilkDay)) {
								_tmpAvgMilkDay = null;
							} else {
								// avgMilkDay is read with getInt, so a fractional value stored in
								// the column is cut toward zero. For example, a stored 12.7 is
								// read as 12.
								_tmpAvgMilkDay = cursor.getInt(_cursorIndexOfAvgMilkDay);
							}
							_item.setAvgMilkDay(_tmpAvgMilkDay);
							final Double _tmpSumMilkKg;
							if (cursor.isNull(_cursorIndexOfSumMilkKg)) {
								_tmpSumMilkKg = null;
							} else {
								// getDouble keeps the fraction here, so a sumMilkKg of 1534.25 is
								// kept exactly as stored.
								_tmpSumMilkKg = cursor.getDouble(_cursorIndexOfSumMilkKg);
							}
							_item.setSumMilkKg(_tmpSumMilkKg);
							final Double _tmpAvgFatPercent;
							if (cursor.isNull(_cursorIndexOfAvgFatPercent)) {
								_tmpAvgFatPercent = null;
							} else {
								_tmpAvgFatPercent = cursor.getDouble(_cursorIndexOfAvgFatPercent);
							}
							_item.setAvgFatPercent(_tmpAvgFatPercent);
							final Double _tmpAvgProteinPercent;
							if (cursor.isNull(_cursorIndexOfAvgProteinPercent)) {
								_tmpAvgProteinPercent = null;
							} else {
								_tmpAvgProteinPercent = cursor.getDouble(_cursorIndexOfAvgProteinPercent);
							}
							_item.setAvgProteinPercent(_tmpAvgProteinPercent);
							// anDateCalvExpected is a date-like column but is read as a raw string
							// without the DateTime converter. The caller gets the stored text
							// unchanged.
							final String _tmpAnDateCalvExpected;
							_tmpAnDateCalvExpected = cursor.getString(_cursorIndexOfAnDateCalvExpected);
							_item.setAnDateCalvExpected(_tmpAnDateCalvExpected);
							final Double _tmpAnInseminIndex;
							// anInseminIndex is read as a Double, unlike the other reproduction
							// figures, which are truncated to Integer.
							if (cursor.isNull(_cursorIndexOfAnInseminIndex)) {
								_tmpAnInseminIndex = null;
							} else {
								_tmpAnInseminIndex = cursor.getDouble(_cursorIndexOfAnInseminIndex);
							}
							_item.setAnInseminIndex(_tmpAnInseminIndex);
							final Integer _tmpAvgDaysCalvToInsemin;
							if (cursor.isNull(_cursorIndexOfAvgDaysCalvToInsemin)) {
								// The averages read as Integer below lose any fraction the same
								// way. For example, an average of 45.9 days becomes 45.
								_tmpAvgDaysCalvToInsemin = null;
							} else {
								_tmpAvgDaysCalvToInsemin = cursor.getInt(_cursorIndexOfAvgDaysCalvToInsemin);
							}
							_item.setAvgDaysCalvToInsemin(_tmpAvgDaysCalvToInsemin);
							final Integer _tmpAvgDaysBetweenInsemin;
							if (cursor.isNull(_cursorIndexOfAvgDaysBetweenInsemin)) {
								_tmpAvgDaysBetweenInsemin = null;
							} else {
								_tmpAvgDaysBetweenInsemin = cursor.getInt(_cursorIndexOfAvgDaysBetweenInsemin);
							}
							_item.setAvgDaysBetweenInsemin(_tmpAvgDaysBetweenInsemin);
							final Integer _tmpAvgDaysBetweenCalvings;
							if (cursor.isNull(_cursorIndexOfAvgDaysBetweenCalvings)) {
								_tmpAvgDaysBetweenCalvings = null;
							} else {
								_tmpAvgDaysBetweenCalvings = cursor.getInt(_cursorIndexOfAvgDaysBetweenCalvings);
							}
							_item.setAvgDaysBetweenCalvings(_tmpAvgDaysBetweenCalvings);
							final Integer _tmpDaysBetweenLastCalvings;
							if (cursor.isNull(_cursorIndexOfDaysBetweenLastCalvings)) {
								_tmpDaysBetweenLastCalvings = null;
							} else {
								_tmpDaysBetweenLastCalvings = cursor.getInt(_cursorIndexOfDaysBetweenLastCalvings);
							}
							_item.setDaysBetweenLastCalvings(_tmpDaysBetweenLastCalvings);
							final Integer _tmpAvgInseminCount;
							if (cursor.isNull(_cursorIndexOfAvgInseminCount)) {
								_tmpAvgInseminCount = null;
							} else {
								_tmpAvgInseminCount = cursor.getInt(_cursorIndexOfAvgInseminCount);
							}
							_item.setAvgInseminCount(_tmpAvgInseminCount);
							final Integer _tmpAvgDaysPregnant;
							if (cursor.isNull(_cursorIndexOfAvgDaysPregnant)) {
								_tmpAvgDaysPregnant = null;
							} else {
								_tmpAvgDaysPregnant = cursor.getInt(_cursorIndexOfAvgDaysPregnant);
							}
							_item.setAvgDaysPregnant(_tmpAvgDaysPregnant);
							final Integer _tmpAnCalfCount;
							if (cursor.isNull(_cursorIndexOfAnCalfCount)) {
								_tmpAnCalfCount = null;
							} else {
								_tmpAnCalfCount = cursor.getInt(_cursorIndexOfAnCalfCount);
							}
							_item.setAnCalfCount(_tmpAnCalfCount);
							final Integer _tmpAnLiveCalfCount;
							if (cursor.isNull(_cursorIndexOfAnLiveCalfCount)) {
								_tmpAnLiveCalfCount = null;
							} else {
								_tmpAnLiveCalfCount = cursor.getInt(_cursorIndexOfAnLiveCalfCount);
							}
							_item.setAnLiveCalfCount(_tmpAnLiveCalfCount);
							final Integer _tmpAnDeadCalfCount;
							if (cursor.isNull(_cursorIndexOfAnDeadCalfCount)) {
								_tmpAnDeadCalfCount = null;
							} else {
								_tmpAnDeadCalfCount = cursor.getInt(_cursorIndexOfAnDeadCalfCount);
							}
							_item.setAnDeadCalfCount(_tmpAnDeadCalfCount);
							final Integer _tmpAnCalvingsPerYear;
							if (cursor.isNull(_cursorIndexOfAnCalvingsPerYear)) {
								_tmpAnCalvingsPerYear = null;
							} else {
								_tmpAnCalvingsPerYear = cursor.getInt(_cursorIndexOfAnCalvingsPerYear);
							}
							_item.setAnCalvingsPerYear(_tmpAnCalvingsPerYear);
							final Integer _tmpAnFirstInseminDays_pig;
							// The _pig columns are read like the others; for other animal types
							// they may simply be null.
							if (cursor.isNull(_cursorIndexOfAnFirstInseminDaysPig)) {
								_tmpAnFirstInseminDays_pig = null;
							} else {
								_tmpAnFirstInseminDays_pig = cursor.getInt(_cursorIndexOfAnFirstInseminDaysPig);
							}
							_item.setAnFirstInseminDays_pig(_tmpAnFirstInseminDays_pig);
							final Integer _tmpAnServiceDays_pig;
							if (cursor.isNull(_cursorIndexOfAnServiceDaysPig)) {
								_tmpAnServiceDays_pig = null;
							} else {
								_tmpAnServiceDays_pig = cursor.getInt(_cursorIndexOfAnServiceDaysPig);
							}
							_item.setAnServiceDays_pig(_tmpAnServiceDays_pig);
							final Integer _tmpAnServiceInterval_pig;
							if (cursor.isNull(_cursorIndexOfAnServiceIntervalPig)) {
								_tmpAnServiceInterval_pig = null;
							} else {
								_tmpAnServiceInterval_pig = cursor.getInt(_cursorIndexOfAnServiceIntervalPig);
							}
							_item.setAnServiceInterval_pig(_tmpAnServiceInterval_pig);
							final String _tmpAcHolding;
							_tmpAcHolding = cursor.getString(_cursorIndexOfAcHolding);
							_item.setAcHolding(_tmpAcHolding);
							final String _tmpHomeGmid;
							_tmpHomeGmid = cursor.getString(_cursorIndexOfHomeGmid);
							_item.setHomeGmid(_tmpHomeGmid);
							final String _tmpAcTransponderCode;
							_tmpAcTransponderCode = cursor.getString(_cursorIndexOfAcTransponderCode);
							_item.setAcTransponderCode(_tmpAcTransponderCode);
							// The embedded objects were built before the LiveStockRoom and are
							// attached last. Either one may be null: the session when all four
							// session columns are null, and the filter when filter_ids is null.
							_item.setMarkedAnimalsForSession(_tmpMarkedAnimalsForSession);
							_item.setFilter_ids(_tmpFilterSelected);
							// Rows are added in cursor order, so the page keeps the order given by
							// the query's order by.
							_result.add(_item);
						}
						return _result;
					}
				};
			}
		};
	}

    /**
     * The query returns a paged, self-refreshing list of live female animals of the given type.
     * Paging keys are row offsets into the ordered result.
     */
    @Override
    public DataSource.Factory<Integer, LiveStockRoom> getAllMilking(String animal_type) {

        // Rows are limited to one animal type, status 'IL', sex '2', and any orientation except
        // 'MT'. Rows with a NULL acOrientation are also excluded, because "<> 'MT'" is not true
        // for NULL. Sorting puts homeGmid descending first, then acGmid and acAnimal ascending.
        // LimitOffsetDataSource appends LIMIT/OFFSET to this text, so page boundaries depend on
        // this ordering being stable.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM tFA_LiveStock WHERE acSetOfAnimalType = ? AND acStatus = 'IL' AND acOrientation <> 'MT' AND acSex = '2' ORDER BY homeGmid desc, acGmid, acAnimal asc", 1);
        int _argIndex = 1;

        // Binding NULL keeps the placeholder count at one, so the statement is still valid.
        // However, "acSetOfAnimalType = NULL" is never true in SQLite, so a null animal_type
        // yields an empty list rather than every type.
        if (animal_type == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_argIndex, animal_type);
        }

        // Each call to create() must return a new source, because an invalidated
        // LimitOffsetDataSource cannot be reused. Every source built here shares the same bound
        // _sql statement, so the argument is bound once for the factory's lifetime.
        return new DataSource.Factory<Integer, LiveStockRoom>() {

            @Override
            public DataSource create() {
                return createLimitOffsetSource();
            }

            // The source is typed here so that convertRows can be overridden. create() exposes it
            // only as a raw DataSource.
            public LimitOffsetDataSource<LiveStockRoom> createLimitOffsetSource(){

                // Passing the table name makes Room's invalidation tracker watch tFA_LiveStock.
                // Any write to that table invalidates this source, and the paging library then
                // asks the factory for a fresh one. The false flag means each page query runs
                // outside an explicit transaction, so count and rows may be read at different
                // moments.
                return new LimitOffsetDataSource<LiveStockRoom>(__db,_sql,false,new String[]{"tFA_LiveStock"}) {
                    @Override
                    protected List<LiveStockRoom> convertRows(Cursor cursor) {
                        // Column positions are resolved once per page, not once per row.
                        // getColumnIndexOrThrow throws IllegalArgumentException when a name is
                        // absent. Because the query selects "*", tFA_LiveStock must therefore
                        // carry every column listed here, including session_id, animal_name,
                        // date_time, note and filter_ids.
                        final int _cursorIndexOfAnQId = cursor.getColumnIndexOrThrow("anQId");
                        final int _cursorIndexOfAcSex = cursor.getColumnIndexOrThrow("acSex");
                        final int _cursorIndexOfAcAnimal = cursor.getColumnIndexOrThrow("acAnimal");
                        final int _cursorIndexOfAcName = cursor.getColumnIndexOrThrow("acName");
                        final int _cursorIndexOfAdDateBirth = cursor.getColumnIndexOrThrow("adDateBirth");
                        final int _cursorIndexOfAcOrientation = cursor.getColumnIndexOrThrow("acOrientation");
                        final int _cursorIndexOfAcSetOfAnimalType = cursor.getColumnIndexOrThrow("acSetOfAnimalType");
                        final int _cursorIndexOfAcBreed = cursor.getColumnIndexOrThrow("acBreed");
                        final int _cursorIndexOfAcAnimalClassifName = cursor.getColumnIndexOrThrow("acAnimalClassifName");
                        final int _cursorIndexOfAcAnimalClassif = cursor.getColumnIndexOrThrow("acAnimalClassif");
                        final int _cursorIndexOfAdDateOfElim = cursor.getColumnIndexOrThrow("adDateOfElim");
                        final int _cursorIndexOfAcGmid = cursor.getColumnIndexOrThrow("acGmid");
                        final int _cursorIndexOfAcStatus = cursor.getColumnIndexOrThrow("acStatus");
                        final int _cursorIndexOfAcGmidName = cursor.getColumnIndexOrThrow("acGmidName");
                        final int _cursorIndexOfAnMoveNoArrival = cursor.getColumnIndexOrThrow("anMoveNoArrival");
                        final int _cursorIndexOfAcMoveKeyArrival = cursor.getColumnIndexOrThrow("acMoveKeyArrival");
                        final int _cursorIndexOfAcMothersFatherName = cursor.getColumnIndexOrThrow("acMothersFatherName");
                        final int _cursorIndexOfAcMothersFatherSID = cursor.getColumnIndexOrThrow("acMothersFatherSID");
                        final int _cursorIndexOfAcMotherID = cursor.getColumnIndexOrThrow("acMotherID");
                        final int _cursorIndexOfAcMotherName = cursor.getColumnIndexOrThrow("acMotherName");
                        final int _cursorIndexOfAcBreedMother = cursor.getColumnIndexOrThrow("acBreedMother");
                        final int _cursorIndexOfAdDateBirthMother = cursor.getColumnIndexOrThrow("adDateBirthMother");
                        final int _cursorIndexOfAcFatherSID = cursor.getColumnIndexOrThrow("acFatherSID");
                        final int _cursorIndexOfAcFatherID = cursor.getColumnIndexOrThrow("acFatherID");
                        final int _cursorIndexOfAcFatherName = cursor.getColumnIndexOrThrow("acFatherName");
                        final int _cursorIndexOfAcBreedFather = cursor.getColumnIndexOrThrow("acBreedFather");
                        final int _cursorIndexOfAdDateBirthFather = cursor.getColumnIndexOrThrow("adDateBirthFather");
                        final int _cursorIndexOfAcColorAtBirth = cursor.getColumnIndexOrThrow("acColorAtBirth");
                        final int _cursorIndexOfAcBirthID = cursor.getColumnIndexOrThrow("acBirthID");
                        final int _cursorIndexOfAcHerdCode = cursor.getColumnIndexOrThrow("acHerdCode");
                        final int _cursorIndexOfAcGenotype = cursor.getColumnIndexOrThrow("acGenotype");
                        final int _cursorIndexOfAcGMIDArrival = cursor.getColumnIndexOrThrow("acGMIDArrival");
                        final int _cursorIndexOfAcMoveKeyElim = cursor.getColumnIndexOrThrow("acMoveKeyElim");
                        final int _cursorIndexOfAdDateMarking = cursor.getColumnIndexOrThrow("adDateMarking");
                        final int _cursorIndexOfAdDateArrival = cursor.getColumnIndexOrThrow("adDateArrival");
                        final int _cursorIndexOfAdRegDateCRG = cursor.getColumnIndexOrThrow("adRegDateCRG");
                        final int _cursorIndexOfAcIsAutoID = cursor.getColumnIndexOrThrow("acIsAutoID");
                        final int _cursorIndexOfAcTypeArrival = cursor.getColumnIndexOrThrow("acTypeArrival");
                        final int _cursorIndexOfAcTypeArrivalName = cursor.getColumnIndexOrThrow("acTypeArrivalName");
                        final int _cursorIndexOfAcTypeOfElimName = cursor.getColumnIndexOrThrow("acTypeOfElimName");
                        final int _cursorIndexOfAnimalStatusName = cursor.getColumnIndexOrThrow("animalStatusName");
                        final int _cursorIndexOfProductionStatusName = cursor.getColumnIndexOrThrow("productionStatusName");
                        final int _cursorIndexOfHealthStatusName = cursor.getColumnIndexOrThrow("healthStatusName");
                        final int _cursorIndexOfAcStatusHealth = cursor.getColumnIndexOrThrow("acStatusHealth");
                        final int _cursorIndexOfReproStatusName = cursor.getColumnIndexOrThrow("reproStatusName");
                        final int _cursorIndexOfOrientationName = cursor.getColumnIndexOrThrow("orientationName");
                        final int _cursorIndexOfSetOfFadnName = cursor.getColumnIndexOrThrow("setOfFadnName");
                        final int _cursorIndexOfSetOfFadnCode = cursor.getColumnIndexOrThrow("setOfFadnCode");
                        final int _cursorIndexOfAdMoveDateArrival = cursor.getColumnIndexOrThrow("adMoveDateArrival");
                        final int _cursorIndexOfAnMovePriceArrival = cursor.getColumnIndexOrThrow("anMovePriceArrival");
                        final int _cursorIndexOfAnMovePriceElim = cursor.getColumnIndexOrThrow("anMovePriceElim");
                        final int _cursorIndexOfAcIsHomeGmid = cursor.getColumnIndexOrThrow("acIsHomeGmid");
                        final int _cursorIndexOfLactationCount = cursor.getColumnIndexOrThrow("lactationCount");
                        final int _cursorIndexOfAvgMilkDay = cursor.getColumnIndexOrThrow("avgMilkDay");
                        final int _cursorIndexOfSumMilkKg = cursor.getColumnIndexOrThrow("sumMilkKg");
                        final int _cursorIndexOfAvgFatPercent = cursor.getColumnIndexOrThrow("avgFatPercent");
                        final int _cursorIndexOfAvgProteinPercent = cursor.getColumnIndexOrThrow("avgProteinPercent");
                        final int _cursorIndexOfAnDateCalvExpected = cursor.getColumnIndexOrThrow("anDateCalvExpected");
                        final int _cursorIndexOfAnInseminIndex = cursor.getColumnIndexOrThrow("anInseminIndex");
                        final int _cursorIndexOfAvgDaysCalvToInsemin = cursor.getColumnIndexOrThrow("avgDaysCalvToInsemin");
                        final int _cursorIndexOfAvgDaysBetweenInsemin = cursor.getColumnIndexOrThrow("avgDaysBetweenInsemin");
                        final int _cursorIndexOfAvgDaysBetweenCalvings = cursor.getColumnIndexOrThrow("avgDaysBetweenCalvings");
                        final int _cursorIndexOfDaysBetweenLastCalvings = cursor.getColumnIndexOrThrow("daysBetweenLastCalvings");
                        final int _cursorIndexOfAvgInseminCount = cursor.getColumnIndexOrThrow("avgInseminCount");
                        final int _cursorIndexOfAvgDaysPregnant = cursor.getColumnIndexOrThrow("avgDaysPregnant");
                        final int _cursorIndexOfAnCalfCount = cursor.getColumnIndexOrThrow("anCalfCount");
                        final int _cursorIndexOfAnLiveCalfCount = cursor.getColumnIndexOrThrow("anLiveCalfCount");
                        final int _cursorIndexOfAnDeadCalfCount = cursor.getColumnIndexOrThrow("anDeadCalfCount");
                        final int _cursorIndexOfAnCalvingsPerYear = cursor.getColumnIndexOrThrow("anCalvingsPerYear");
                        final int _cursorIndexOfAnFirstInseminDays_pig = cursor.getColumnIndexOrThrow("anFirstInseminDays_pig");
                        final int _cursorIndexOfAnServiceDays_pig = cursor.getColumnIndexOrThrow("anServiceDays_pig");
                        final int _cursorIndexOfAnServiceInterval_pig = cursor.getColumnIndexOrThrow("anServiceInterval_pig");
                        final int _cursorIndexOfAcHolding = cursor.getColumnIndexOrThrow("acHolding");
                        final int _cursorIndexOfHomeGmid = cursor.getColumnIndexOrThrow("homeGmid");
                        final int _cursorIndexOfAcTransponderCode = cursor.getColumnIndexOrThrow("acTransponderCode");
                        // These four columns feed the embedded MarkedAnimalsForSession. They are
                        // read from the same row as the livestock fields, not from a joined table.
                        final int _cursorIndexOfSessionId = cursor.getColumnIndexOrThrow("session_id");
                        final int _cursorIndexOfAnimalName = cursor.getColumnIndexOrThrow("animal_name");
                        final int _cursorIndexOfDateTime = cursor.getColumnIndexOrThrow("date_time");
                        final int _cursorIndexOfNote = cursor.getColumnIndexOrThrow("note");
                        // filter_ids is the only column backing the embedded FilterSelected value.
                        final int _cursorIndexOfFilter_ids = cursor.getColumnIndexOrThrow("filter_ids");

                        // The capacity equals the number of rows in this page's cursor, which is
                        // at most the requested load size. The list therefore never has to grow.
                        final List<LiveStockRoom> _result = new ArrayList<LiveStockRoom>(cursor.getCount());
                        // Rows are converted in cursor order, so the returned list keeps the ORDER
                        // BY sequence of the query.
                        while (cursor.moveToNext()) {
                            final LiveStockRoom _item;

                            final MarkedAnimalsForSession _tmpMarkedAnimalsForSession;
                            // The embedded session record is built when at least one of its four
                            // columns is non-null, and it is left null only when all four are
                            // NULL. If some are NULL and others are not, the object is still
                            // created. A NULL session_id then reads as 0 through getInt, and NULL
                            // strings stay null.
                            if (!(cursor.isNull(_cursorIndexOfSessionId) && cursor.isNull(_cursorIndexOfAnimalName) && cursor.isNull(_cursorIndexOfDateTime) && cursor.isNull(_cursorIndexOfNote))) {
                                final int _tmpId;
                                // The column is named session_id, but the value becomes the first
                                // constructor argument of MarkedAnimalsForSession.
                                _tmpId = cursor.getInt(_cursorIndexOfSessionId);
                                final String _tmpAnimal_name;
                                _tmpAnimal_name = cursor.getString(_cursorIndexOfAnimalName);
                                final DateTime _tmpDate_time;
                                final String _tmp;
                                _tmp = cursor.getString(_cursorIndexOfDateTime);
                                // The stored text is handed to the shared converter, including
                                // when it is NULL. Whatever the converter returns for null or
                                // unparsable text is stored as-is.
                                _tmpDate_time = __converters.fromStringToDateTime(_tmp);
                                final String _tmpNote;
                                _tmpNote = cursor.getString(_cursorIndexOfNote);
                                _tmpMarkedAnimalsForSession = new MarkedAnimalsForSession(_tmpId,_tmpAnimal_name,_tmpDate_time,_tmpNote);
                            } else {
                                _tmpMarkedAnimalsForSession = null;
                            }
                            final FilterSelected _tmpFilterSelected;
                            // FilterSelected depends on the single filter_ids column. A NULL there
                            // gives a null object rather than an empty one, so callers must check
                            // getFilter_ids() for null before reading the filters.
                            if (!(cursor.isNull(_cursorIndexOfFilter_ids))) {
                                _tmpFilterSelected = new FilterSelected();
                                final String _tmpFilters;
                                _tmpFilters = cursor.getString(_cursorIndexOfFilter_ids);
                                _tmpFilterSelected.setFilters(_tmpFilters);
                            } else {
                                _tmpFilterSelected = null;
                            }
                            // Every scalar field is copied onto a fresh instance through its
                            // setter. The two embedded objects are attached at the end.
                            _item = new si.ralsaren.db_room.model.livestock.LiveStockRoom();
                            final int _tmpAnQId;
                            // anQId is read with getInt and no null check, so a NULL value in this
                            // column becomes 0.
                            _tmpAnQId = cursor.getInt(_cursorIndexOfAnQId);
                            _item.setAnQId(_tmpAnQId);
                            final String _tmpAcSex;
                            _tmpAcSex = cursor.getString(_cursorIndexOfAcSex);
                            _item.setAcSex(_tmpAcSex);
                            final String _tmpAcAnimal;
                            _tmpAcAnimal = cursor.getString(_cursorIndexOfAcAnimal);
                            _item.setAcAnimal(_tmpAcAnimal);
                            final String _tmpAcName;
                            _tmpAcName = cursor.getString(_cursorIndexOfAcName);
                            _item.setAcName(_tmpAcName);
                            final DateTime _tmpAdDateBirth;
                            final String _tmp_1;
                            // Birth and other date columns are stored as text and parsed into Joda
                            // DateTime through Converters. They are not read as numeric
                            // timestamps.
                            _tmp_1 = cursor.getString(_cursorIndexOfAdDateBirth);
                            _tmpAdDateBirth = __converters.fromStringToDateTime(_tmp_1);
                            _item.setAdDateBirth(_tmpAdDateBirth);
                            final String _tmpAcOrientation;
                            _tmpAcOrientation = cursor.getString(_cursorIndexOfAcOrientation);
                            _item.setAcOrientation(_tmpAcOrientation);
                            final String _tmpAcSetOfAnimalType;
                            _tmpAcSetOfAnimalType = cursor.getString(_cursorIndexOfAcSetOfAnimalType);
                            _item.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
                            final String _tmpAcBreed;
                            _tmpAcBreed = cursor.getString(_cursorIndexOfAcBreed);
                            _item.setAcBreed(_tmpAcBreed);
                            final String _tmpAcAnimalClassifName;
                            _tmpAcAnimalClassifName = cursor.getString(_cursorIndexOfAcAnimalClassifName);
                            _item.setAcAnimalClassifName(_tmpAcAnimalClassifName);
                            final String _tmpAcAnimalClassif;
                            _tmpAcAnimalClassif = cursor.getString(_cursorIndexOfAcAnimalClassif);
                            _item.setAcAnimalClassif(_tmpAcAnimalClassif);
                            final DateTime _tmpAdDateOfElim;
                            final String _tmp_2;
                            _tmp_2 = cursor.getString(_cursorIndexOfAdDateOfElim);
                            _tmpAdDateOfElim = __converters.fromStringToDateTime(_tmp_2);
                            _item.setAdDateOfElim(_tmpAdDateOfElim);
                            final String _tmpAcGmid;
                            _tmpAcGmid = cursor.getString(_cursorIndexOfAcGmid);
                            _item.setAcGmid(_tmpAcGmid);
                            final String _tmpAcStatus;
                            _tmpAcStatus = cursor.getString(_cursorIndexOfAcStatus);
                            _item.setAcStatus(_tmpAcStatus);
                            final String _tmpAcGmidName;
                            _tmpAcGmidName = cursor.getString(_cursorIndexOfAcGmidName);
                            _item.setAcGmidName(_tmpAcGmidName);
                            final Integer _tmpAnMoveNoArrival;
                            // Nullable numeric columns are checked with isNull first, because
                            // Cursor.getInt returns 0 for NULL. Without the check, a missing value
                            // could not be told apart from a real zero.
                            if (cursor.isNull(_cursorIndexOfAnMoveNoArrival)) {
                                _tmpAnMoveNoArrival = null;
                            } else {
                                _tmpAnMoveNoArrival = cursor.getInt(_cursorIndexOfAnMoveNoArrival);
                            }
                            _item.setAnMoveNoArrival(_tmpAnMoveNoArrival);
                            final String _tmpAcMoveKeyArrival;
                            _tmpAcMoveKeyArrival = cursor.getString(_cursorIndexOfAcMoveKeyArrival);
                            _item.setAcMoveKeyArrival(_tmpAcMoveKeyArrival);
                            final String _tmpAcMothersFatherName;
                            _tmpAcMothersFatherName = cursor.getString(_cursorIndexOfAcMothersFatherName);
                            _item.setAcMothersFatherName(_tmpAcMothersFatherName);
                            final String _tmpAcMothersFatherSID;
                            _tmpAcMothersFatherSID = cursor.getString(_cursorIndexOfAcMothersFatherSID);
                            _item.setAcMothersFatherSID(_tmpAcMothersFatherSID);
                            final String _tmpAcMotherID;
                            _tmpAcMotherID = cursor.getString(_cursorIndexOfAcMotherID);
                            _item.setAcMotherID(_tmpAcMotherID);
                            final String _tmpAcMotherName;
                            _tmpAcMotherName = cursor.getString(_cursorIndexOfAcMotherName);
                            _item.setAcMotherName(_tmpAcMotherName);
                            final String _tmpAcBreedMother;
                            _tmpAcBreedMother = cursor.getString(_cursorIndexOfAcBreedMother);
                            _item.setAcBreedMother(_tmpAcBreedMother);
                            final DateTime _tmpAdDateBirthMother;
                            final String _tmp_3;
                            _tmp_3 = cursor.getString(_cursorIndexOfAdDateBirthMother);
                            _tmpAdDateBirthMother = __converters.fromStringToDateTime(_tmp_3);
                            _item.setAdDateBirthMother(_tmpAdDateBirthMother);
                            final String _tmpAcFatherSID;
                            _tmpAcFatherSID = cursor.getString(_cursorIndexOfAcFatherSID);
                            _item.setAcFatherSID(_tmpAcFatherSID);
                            final String _tmpAcFatherID;
                            _tmpAcFatherID = cursor.getString(_cursorIndexOfAcFatherID);
                            _item.setAcFatherID(_tmpAcFatherID);
                            final String _tmpAcFatherName;
                            _tmpAcFatherName = cursor.getString(_cursorIndexOfAcFatherName);
                            _item.setAcFatherName(_tmpAcFatherName);
                            final String _tmpAcBreedFather;
                            _tmpAcBreedFather = cursor.getString(_cursorIndexOfAcBreedFather);
                            _item.setAcBreedFather(_tmpAcBreedFather);
                            final DateTime _tmpAdDateBirthFather;
                            final String _tmp_4;
                            _tmp_4 = cursor.getString(_cursorIndexOfAdDateBirthFather);
                            _tmpAdDateBirthFather = __converters.fromStringToDateTime(_tmp_4);
                            _item.setAdDateBirthFather(_tmpAdDateBirthFather);
                            final String _tmpAcColorAtBirth;
                            _tmpAcColorAtBirth = cursor.getString(_cursorIndexOfAcColorAtBirth);
                            _item.setAcColorAtBirth(_tmpAcColorAtBirth);
                            final String _tmpAcBirthID;
                            _tmpAcBirthID = cursor.getString(_cursorIndexOfAcBirthID);
                            _item.setAcBirthID(_tmpAcBirthID);
                            final String _tmpAcHerdCode;
                            _tmpAcHerdCode = cursor.getString(_cursorIndexOfAcHerdCode);
                            _item.setAcHerdCode(_tmpAcHerdCode);
                            final String _tmpAcGenotype;
                            _tmpAcGenotype = cursor.getString(_cursorIndexOfAcGenotype);
                            _item.setAcGenotype(_tmpAcGenotype);
                            final String _tmpAcGMIDArrival;
                            _tmpAcGMIDArrival = cursor.getString(_cursorIndexOfAcGMIDArrival);
                            _item.setAcGMIDArrival(_tmpAcGMIDArrival);
                            final String _tmpAcMoveKeyElim;
                            _tmpAcMoveKeyElim = cursor.getString(_cursorIndexOfAcMoveKeyElim);
                            _item.setAcMoveKeyElim(_tmpAcMoveKeyElim);
                            final DateTime _tmpAdDateMarking;
                            final String _tmp_5;
                            _tmp_5 = cursor.getString(_cursorIndexOfAdDateMarking);
                            _tmpAdDateMarking = __converters.fromStringToDateTime(_tmp_5);
                            _item.setAdDateMarking(_tmpAdDateMarking);
                            final DateTime _tmpAdDateArrival;
                            final String _tmp_6;
                            _tmp_6 = cursor.getString(_cursorIndexOfAdDateArrival);
                            _tmpAdDateArrival = __converters.fromStringToDateTime(_tmp_6);
                            _item.setAdDateArrival(_tmpAdDateArrival);
                            final DateTime _tmpAdRegDateCRG;
                            final String _tmp_7;
                            _tmp_7 = cursor.getString(_cursorIndexOfAdRegDateCRG);
                            _tmpAdRegDateCRG = __converters.fromStringToDateTime(_tmp_7);
                            _item.setAdRegDateCRG(_tmpAdRegDateCRG);
                            final String _tmpAcIsAutoID;
                            _tmpAcIsAutoID = cursor.getString(_cursorIndexOfAcIsAutoID);
                            _item.setAcIsAutoID(_tmpAcIsAutoID);
                            final String _tmpAcTypeArrival;
                            _tmpAcTypeArrival = cursor.getString(_cursorIndexOfAcTypeArrival);
                            _item.setAcTypeArrival(_tmpAcTypeArrival);
                            final String _tmpAcTypeArrivalName;
                            _tmpAcTypeArrivalName = cursor.getString(_cursorIndexOfAcTypeArrivalName);
                            _item.setAcTypeArrivalName(_tmpAcTypeArrivalName);
                            final String _tmpAcTypeOfElimName;
                            _tmpAcTypeOfElimName = cursor.getString(_cursorIndexOfAcTypeOfElimName);
                            _item.setAcTypeOfElimName(_tmpAcTypeOfElimName);
                            final String _tmpAnimalStatusName;
                            _tmpAnimalStatusName = cursor.getString(_cursorIndexOfAnimalStatusName);
                            _item.setAnimalStatusName(_tmpAnimalStatusName);
                            final String _tmpProductionStatusName;
                            _tmpProductionStatusName = cursor.getString(_cursorIndexOfProductionStatusName);
                            _item.setProductionStatusName(_tmpProductionStatusName);
                            final String _tmpHealthStatusName;
                            _tmpHealthStatusName = cursor.getString(_cursorIndexOfHealthStatusName);
                            _item.setHealthStatusName(_tmpHealthStatusName);
                            final String _tmpAcStatusHealth;
                            _tmpAcStatusHealth = cursor.getString(_cursorIndexOfAcStatusHealth);
                            _item.setAcStatusHealth(_tmpAcStatusHealth);
                            final String _tmpReproStatusName;
                            _tmpReproStatusName = cursor.getString(_cursorIndexOfReproStatusName);
                            _item.setReproStatusName(_tmpReproStatusName);
                            final String _tmpOrientationName;
                            _tmpOrientationName = cursor.getString(_cursorIndexOfOrientationName);
                            _item.setOrientationName(_tmpOrientationName);
                            final String _tmpSetOfFadnName;
                            _tmpSetOfFadnName = cursor.getString(_cursorIndexOfSetOfFadnName);
                            _item.setSetOfFadnName(_tmpSetOfFadnName);
                            final String _tmpSetOfFadnCode;
                            _tmpSetOfFadnCode = cursor.getString(_cursorIndexOfSetOfFadnCode);
                            _item.setSetOfFadnCode(_tmpSetOfFadnCode);
                            final DateTime _tmpAdMoveDateArrival;
                            final String _tmp_8;
                            _tmp_8 = cursor.getString(_cursorIndexOfAdMoveDateArrival);
                            _tmpAdMoveDateArrival = __converters.fromStringToDateTime(_tmp_8);
                            _item.setAdMoveDateArrival(_tmpAdMoveDateArrival);
                            final Integer _tmpAnMovePriceArrival;
                            // Prices are read as Integer, so any fractional part stored in the
                            // column is dropped by getInt.
                            if (cursor.isNull(_cursorIndexOfAnMovePriceArrival)) {
                                _tmpAnMovePriceArrival = null;
                            } else {
                                _tmpAnMovePriceArrival = cursor.getInt(_cursorIndexOfAnMovePriceArrival);
                            }
                            _item.setAnMovePriceArrival(_tmpAnMovePriceArrival);
                            final Integer _tmpAnMovePriceElim;
                            if (cursor.isNull(_cursorIndexOfAnMovePriceElim)) {
                                _tmpAnMovePriceElim = null;
                            } else {
                                _tmpAnMovePriceElim = cursor.getInt(_cursorIndexOfAnMovePriceElim);
                            }
                            _item.setAnMovePriceElim(_tmpAnMovePriceElim);
                            final String _tmpAcIsHomeGmid;
                            _tmpAcIsHomeGmid = cursor.getString(_cursorIndexOfAcIsHomeGmid);
                            _item.setAcIsHomeGmid(_tmpAcIsHomeGmid);
                            final Integer _tmpLactationCount;
                            if (cursor.isNull(_cursorIndexOfLactationCount)) {
                                _tmpLactationCount = null;
                            } else {
                                _tmpLactationCount = cursor.getInt(_cursorIndexOfLactationCount);
                            }
                            _item.setLactationCount(_tmpLactationCount);
                            final Integer _tmpAvgMilkDay;
                            if (cursor.isNull(_cursorIndexOfAvgMilkDay)) {
                                _tmpAvgMilkDay = null;
                            } else {
                                _tmpAvgMilkDay = cursor.getInt(_cursorIndexOfAvgMilkDay);
                            }
                            _item.setAvgMilkDay(_tmpAvgMilkDay);
                            // Milk sum and percentage averages are read as Double with the same
                            // null check. An absent value stays null instead of becoming 0.0.
                            final Double _tmpSumMilkKg;
                            if (cursor.isNull(_cursorIndexOfSumMilkKg)) {
                                _tmpSumMilkKg = null;
                            } else {
                                _tmpSumMilkKg = cursor.getDouble(_cursorIndexOfSumMilkKg);
                            }
                            _item.setSumMilkKg(_tmpSumMilkKg);
                            final Double _tmpAvgFatPercent;
                            if (cursor.isNull(_cursorIndexOfAvgFatPercent)) {
                                _tmpAvgFatPercent = null;
                            } else {
                                _tmpAvgFatPercent = cursor.getDouble(_cursorIndexOfAvgFatPercent);
                            }
                            _item.setAvgFatPercent(_tmpAvgFatPercent);
                            final Double _tmpAvgProteinPercent;
                            if (cursor.isNull(_cursorIndexOfAvgProteinPercent)) {
                                _tmpAvgProteinPercent = null;
                            } else {
                                _tmpAvgProteinPercent = cursor.getDouble(_cursorIndexOfAvgProteinPercent);
                            }
                            _item.setAvgProteinPercent(_tmpAvgProteinPercent);
                            // The expected calving date is kept as raw text and is not passed
                            // through the DateTime converter, unlike the other date columns.
                            final String _tmpAnDateCalvExpected;
                            _tmpAnDateCalvExpected = cursor.getString(_cursorIndexOfAnDateCalvExpected);
                            _item.setAnDateCalvExpected(_tmpAnDateCalvExpected);
                            // The insemination index is a Double, while the neighbouring day and
                            // count averages are truncated to Integer by getInt.
                            final Double _tmpAnInseminIndex;
                            if (cursor.isNull(_cursorIndexOfAnInseminIndex)) {
                                _tmpAnInseminIndex = null;
                            } else {
                                _tmpAnInseminIndex = cursor.getDouble(_cursorIndexOfAnInseminIndex);
                            }
                            _item.setAnInseminIndex(_tmpAnInseminIndex);
                            final Integer _tmpAvgDaysCalvToInsemin;
                            if (cursor.isNull(_cursorIndexOfAvgDaysCalvToInsemin)) {
                                _tmpAvgDaysCalvToInsemin = null;
                            } else {
                                _tmpAvgDaysCalvToInsemin = cursor.getInt(_cursorIndexOfAvgDaysCalvToInsemin);
                            }
                            _item.setAvgDaysCalvToInsemin(_tmpAvgDaysCalvToInsemin);
                            final Integer _tmpAvgDaysBetweenInsemin;
                            if (cursor.isNull(_cursorIndexOfAvgDaysBetweenInsemin)) {
                                _tmpAvgDaysBetweenInsemin = null;
                            } else {
                                _tmpAvgDaysBetweenInsemin = cursor.getInt(_cursorIndexOfAvgDaysBetweenInsemin);
                            }
                            _item.setAvgDaysBetweenInsemin(_tmpAvgDaysBetweenInsemin);
                            final Integer _tmpAvgDaysBetweenCalvings;
                            if (cursor.isNull(_cursorIndexOfAvgDaysBetweenCalvings)) {
                                _tmpAvgDaysBetweenCalvings = null;
                            } else {
                                _tmpAvgDaysBetweenCalvings = cursor.getInt(_cursorIndexOfAvgDaysBetweenCalvings);
                            }
                            _item.setAvgDaysBetweenCalvings(_tmpAvgDaysBetweenCalvings);
                            final Integer _tmpDaysBetweenLastCalvings;
                            if (cursor.isNull(_cursorIndexOfDaysBetweenLastCalvings)) {
                                _tmpDaysBetweenLastCalvings = null;
                            } else {
                                _tmpDaysBetweenLastCalvings = cursor.getInt(_cursorIndexOfDaysBetweenLastCalvings);
                            }
                            _item.setDaysBetweenLastCalvings(_tmpDaysBetweenLastCalvings);
                            final Integer _tmpAvgInseminCount;
                            if (cursor.isNull(_cursorIndexOfAvgInseminCount)) {
                                _tmpAvgInseminCount = null;
                            } else {
                                // Although named as an average, this count is read with getInt, so
                                // a stored value such as 1.6 arrives as 1.
                                _tmpAvgInseminCount = cursor.getInt(_cursorIndexOfAvgInseminCount);
                            }
                            _item.setAvgInseminCount(_tmpAvgInseminCount);
                            final Integer _tmpAvgDaysPregnant;
                            if (cursor.isNull(_cursorIndexOfAvgDaysPregnant)) {
                                _tmpAvgDaysPregnant = null;
                            } else {
                                _tmpAvgDaysPregnant = cursor.getInt(_cursorIndexOfAvgDaysPregnant);
                            }
                            _item.setAvgDaysPregnant(_tmpAvgDaysPregnant);
                            final Integer _tmpAnCalfCount;
                            if (cursor.isNull(_cursorIndexOfAnCalfCount)) {
                                _tmpAnCalfCount = null;
                            } else {
                                _tmpAnCalfCount = cursor.getInt(_cursorIndexOfAnCalfCount);
                            }
                            _item.setAnCalfCount(_tmpAnCalfCount);
                            final Integer _tmpAnLiveCalfCount;
                            if (cursor.isNull(_cursorIndexOfAnLiveCalfCount)) {
                                _tmpAnLiveCalfCount = null;
                            } else {
                                _tmpAnLiveCalfCount = cursor.getInt(_cursorIndexOfAnLiveCalfCount);
                            }
                            _item.setAnLiveCalfCount(_tmpAnLiveCalfCount);
                            final Integer _tmpAnDeadCalfCount;
                            if (cursor.isNull(_cursorIndexOfAnDeadCalfCount)) {
                                _tmpAnDeadCalfCount = null;
                            } else {
                                _tmpAnDeadCalfCount = cursor.getInt(_cursorIndexOfAnDeadCalfCount);
                            }
                            _item.setAnDeadCalfCount(_tmpAnDeadCalfCount);
                            final Integer _tmpAnCalvingsPerYear;
                            if (cursor.isNull(_cursorIndexOfAnCalvingsPerYear)) {
                                _tmpAnCalvingsPerYear = null;
                            } else {
                                _tmpAnCalvingsPerYear = cursor.getInt(_cursorIndexOfAnCalvingsPerYear);
                            }
                            _item.setAnCalvingsPerYear(_tmpAnCalvingsPerYear);
                            // The _pig columns are read for every row, whatever the animal type.
                            // They are simply null when the row has no value.
                            final Integer _tmpAnFirstInseminDays_pig;
                            if (cursor.isNull(_cursorIndexOfAnFirstInseminDays_pig)) {
                                _tmpAnFirstInseminDays_pig = null;
                            } else {
                                _tmpAnFirstInseminDays_pig = cursor.getInt(_cursorIndexOfAnFirstInseminDays_pig);
                            }
                            _item.setAnFirstInseminDays_pig(_tmpAnFirstInseminDays_pig);
                            final Integer _tmpAnServiceDays_pig;
                            if (cursor.isNull(_cursorIndexOfAnServiceDays_pig)) {
                                _tmpAnServiceDays_pig = null;
                            } else {
                                _tmpAnServiceDays_pig = cursor.getInt(_cursorIndexOfAnServiceDays_pig);
                            }
                            _item.setAnServiceDays_pig(_tmpAnServiceDays_pig);
                            final Integer _tmpAnServiceInterval_pig;
                            if (cursor.isNull(_cursorIndexOfAnServiceInterval_pig)) {
                                _tmpAnServiceInterval_pig = null;
                            } else {
                                _tmpAnServiceInterval_pig = cursor.getInt(_cursorIndexOfAnServiceInterval_pig);
                            }
                            _item.setAnServiceInterval_pig(_tmpAnServiceInterval_pig);
                            final String _tmpAcHolding;
                            _tmpAcHolding = cursor.getString(_cursorIndexOfAcHolding);
                            _item.setAcHolding(_tmpAcHolding);
                            final String _tmpHomeGmid;
                            // homeGmid is the leading sort key of the query, and it is copied back
                            // onto the item here.
                            _tmpHomeGmid = cursor.getString(_cursorIndexOfHomeGmid);
                            _item.setHomeGmid(_tmpHomeGmid);
                            final String _tmpAcTransponderCode;
                            _tmpAcTransponderCode = cursor.getString(_cursorIndexOfAcTransponderCode);
                            _item.setAcTransponderCode(_tmpAcTransponderCode);
                            // The embedded objects are set after all plain fields. Either may be
                            // null, as decided by the checks above.
                            _item.setMarkedAnimalsForSession(_tmpMarkedAnimalsForSession);
                            _item.setFilter_ids(_tmpFilterSelected);
                            _result.add(_item);
                        }
                        // An empty page yields an empty list, never null.
                        return _result;
                    }
                };
            }
        };
    }

  @Override
  public LiveData<List<LiveStockRoom>> getAnimalsFromString(final List<String> rfid) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("");
    _stringBuilder.append("SELECT * FROM ");
    _stringBuilder.append("tFA_LiveStock");
    _stringBuilder.append(" WHERE acAnimal IN (");
    final int _inputSize = rfid.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders that appendPlaceholders wrote, or
    // binding goes out of range. An empty list gives zero arguments and an empty IN list, which
    // SQLite accepts as matching no rows.
    final int _argCount = 0 + _inputSize;
    // acquire takes a pooled statement sized for the argument count. It is kept for the LiveData's
    // whole life and returned in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    // Binding follows list order, one position per element. Duplicate identifiers each take a
    // placeholder but still return each matching row only once.
    for (String _item : rfid) {
      // A null identifier is bound as SQL NULL. NULL never compares equal inside IN, so it matches
      // no row and the other identifiers still work.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The query does not run here. compute runs when the LiveData becomes active, and again after
    // each invalidation.
    return new ComputableLiveData<List<LiveStockRoom>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LiveStockRoom> compute() {
        // The observer is created and registered only on the first compute, so later recomputes do
        // not stack duplicate observers on the tracker.
        if (_observer == null) {
          // The table name given here must match the table in the query. If it differs, writes to
          // tFA_LiveStock would not refresh the LiveData.
          _observer = new InvalidationTracker.Observer("tFA_LiveStock") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate() marks the data stale so compute runs again and re-queries. Any change
              // to tFA_LiveStock refreshes the list, even changes to animals that are not in the
              // list.
              invalidate();
            }
          };
          // The tracker holds the observer weakly. The _observer field is what keeps it alive for
          // as long as this ComputableLiveData exists. Turning it into a local variable would let
          // it be collected, and updates would stop.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same bound statement runs again on every recompute, so results always reflect the
        // identifiers captured when this method was called.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up by name once per query rather than once per row.
          // getColumnIndexOrThrow fails fast if the table lacks a column the entity expects.
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcSex = _cursor.getColumnIndexOrThrow("acSex");
          final int _cursorIndexOfAcAnimal = _cursor.getColumnIndexOrThrow("acAnimal");
          final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
          final int _cursorIndexOfAdDateBirth = _cursor.getColumnIndexOrThrow("adDateBirth");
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
          final int _cursorIndexOfAcMotherName = _cursor.getColumnIndexOrThrow("acMotherName");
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
          final int _cursorIndexOfAnFirstInseminDaysPig = _cursor.getColumnIndexOrThrow("anFirstInseminDays_pig");
          final int _cursorIndexOfAnServiceDaysPig = _cursor.getColumnIndexOrThrow("anServiceDays_pig");
          final int _cursorIndexOfAnServiceIntervalPig = _cursor.getColumnIndexOrThrow("anServiceInterval_pig");
          final int _cursorIndexOfAcHolding = _cursor.getColumnIndexOrThrow("acHolding");
          final int _cursorIndexOfHomeGmid = _cursor.getColumnIndexOrThrow("homeGmid");
          final int _cursorIndexOfAcTransponderCode = _cursor.getColumnIndexOrThrow("acTransponderCode");
          final int _cursorIndexOfSessionId = _cursor.getColumnIndexOrThrow("session_id");
          final int _cursorIndexOfAnimalName = _cursor.getColumnIndexOrThrow("animal_name");
          final int _cursorIndexOfDateTime = _cursor.getColumnIndexOrThrow("date_time");
          final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
          final int _cursorIndexOfFilterIds = _cursor.getColumnIndexOrThrow("filter_ids");
          // The cursor's row count sizes the list up front. Zero matches give an empty list, never
          // null.
          final List<LiveStockRoom> _result = new ArrayList<LiveStockRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MarkedAnimalsForSession _tmpMarkedAnimalsForSession;
            // The embedded session record is built unless all four of its columns are null, so a
            // row with any one of them set gets an object. If session_id is null while another
            // column is set, getInt on a SQLite cursor returns 0, so the session id reads as 0
            // rather than null.
            if (! (_cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfAnimalName) && _cursor.isNull(_cursorIndexOfDateTime) && _cursor.isNull(_cursorIndexOfNote))) {
              final int _tmpSessionId;
              _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
              final String _tmpAnimalName;
              _tmpAnimalName = _cursor.getString(_cursorIndexOfAnimalName);
              final DateTime _tmpDateTime;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfDateTime);
              _tmpDateTime = __converters.fromStringToDateTime(_tmp);
              final String _tmpNote;
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
              _tmpMarkedAnimalsForSession = new MarkedAnimalsForSession(_tmpSessionId,_tmpAnimalName,_tmpDateTime,_tmpNote);
            } else {
              _tmpMarkedAnimalsForSession = null;
            }
            final FilterSelected _tmpFilter_ids;
            // filter_ids is checked alone. A null column leaves the filter object null instead of
            // an empty FilterSelected, so readers of getFilter_ids must allow for null.
            if (!_cursor.isNull(_cursorIndexOfFilterIds)) {
              _tmpFilter_ids = new FilterSelected();
              final String _tmpFilters;
              _tmpFilters = _cursor.getString(_cursorIndexOfFilterIds);
              _tmpFilter_ids.setFilters(_tmpFilters);
            }  else  {
              _tmpFilter_ids = null;
            }
            final LiveStockRoom _item_1;
            _item_1 = new LiveStockRoom();
            final int _tmpAnQId;
            // anQId is read as a primitive int, so a null in that column comes back as 0.
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            _item_1.setAnQId(_tmpAnQId);
            final String _tmpAcSex;
            // String columns need no null check, since getString returns null for a null column.
            _tmpAcSex = _cursor.getString(_cursorIndexOfAcSex);
            _item_1.setAcSex(_tmpAcSex);
            final String _tmpAcAnimal;
            _tmpAcAnimal = _cursor.getString(_cursorIndexOfAcAnimal);
            _item_1.setAcAnimal(_tmpAcAnimal);
            final String _tmpAcName;
            _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            _item_1.setAcName(_tmpAcName);
            final String _tmp_1;
            // Date columns are stored as text and turned into DateTime through the shared
            // converter. The same conversion repeats for every ad-prefixed date column below.
            _tmp_1 = _cursor.getString(_cursorIndexOfAdDateBirth);
            final DateTime _tmpAdDateBirth;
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
            // Nullable numeric columns are tested with isNull first, because getInt on a null
            // returns 0. That would make a missing value look like a real zero.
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
            final String _tmpAcMotherName;
            _tmpAcMotherName = _cursor.getString(_cursorIndexOfAcMotherName);
            _item_1.setAcMotherName(_tmpAcMotherName);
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
            // Fractional columns such as sumMilkKg are read with getDouble behind the same null
            // check, so a missing value stays null instead of 0.0.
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
            // anDateCalvExpected is read as a plain string and stored without date conversion,
            // unlike the ad-prefixed date columns.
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
            final Integer _tmpAnFirstInseminDays_pig;
            if (_cursor.isNull(_cursorIndexOfAnFirstInseminDaysPig)) {
              _tmpAnFirstInseminDays_pig = null;
            } else {
              _tmpAnFirstInseminDays_pig = _cursor.getInt(_cursorIndexOfAnFirstInseminDaysPig);
            }
            _item_1.setAnFirstInseminDays_pig(_tmpAnFirstInseminDays_pig);
            final Integer _tmpAnServiceDays_pig;
            if (_cursor.isNull(_cursorIndexOfAnServiceDaysPig)) {
              _tmpAnServiceDays_pig = null;
            } else {
              _tmpAnServiceDays_pig = _cursor.getInt(_cursorIndexOfAnServiceDaysPig);
            }
            _item_1.setAnServiceDays_pig(_tmpAnServiceDays_pig);
            final Integer _tmpAnServiceInterval_pig;
            if (_cursor.isNull(_cursorIndexOfAnServiceIntervalPig)) {
              _tmpAnServiceInterval_pig = null;
            } else {
              _tmpAnServiceInterval_pig = _cursor.getInt(_cursorIndexOfAnServiceIntervalPig);
            }
            _item_1.setAnServiceInterval_pig(_tmpAnServiceInterval_pig);
            final String _tmpAcHolding;
            _tmpAcHolding = _cursor.getString(_cursorIndexOfAcHolding);
            _item_1.setAcHolding(_tmpAcHolding);
            final String _tmpHomeGmid;
            _tmpHomeGmid = _cursor.getString(_cursorIndexOfHomeGmid);
            _item_1.setHomeGmid(_tmpHomeGmid);
            final String _tmpAcTransponderCode;
            _tmpAcTransponderCode = _cursor.getString(_cursorIndexOfAcTransponderCode);
            _item_1.setAcTransponderCode(_tmpAcTransponderCode);
            // The embedded session and filter objects are attached after the scalar fields. Each
            // may be null, following the checks made at the start of the row.
            _item_1.setMarkedAnimalsForSession(_tmpMarkedAnimalsForSession);
            _item_1.setFilter_ids(_tmpFilter_ids);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is shared by every recompute of this LiveData. It can only go back to the
      // pool once this object is collected, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Loads the animal item types as live data; an observer refreshes the data when the
  // underlying tables change.
  @Override
  @SuppressWarnings("unchecked")
  public LiveData<List<LivestockItemType>> getAnimalsItemTypes() {
    // Only categories that have at least one item and belong to one of the four livestock item
    // sets from tFA_Param are returned; empty names are dropped and classifications are
    // right-trimmed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT anQId, acName, RTRIM(s.acClassif) as acClassif, s.acSetOfItem as acSetOfItem FROM tHE_SetItemCateg s inner join (SELECT distinct acClassif, acSetOfItem FROM tHE_SetItem) i on s.acClassif=i.acClassif and s.acSetOfItem=i.acSetOfItem inner join (select acSetOfItemCattle, acSetOfItemPig, acSetOfItemEquine, acSetOfItemSmallCattle from tFA_Param) fap on s.acSetOfItem=acSetOfItemCattle or s.acSetOfItem=acSetOfItemPig or s.acSetOfItem=acSetOfItemEquine or s.acSetOfItem=acSetOfItemSmallCattle WHERE s.acName <> '' order by s.acName", 0);
    return new ComputableLiveData<List<LivestockItemType>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LivestockItemType> compute() {
        // The observer is registered once, on the first compute(), because compute() runs again
        // after every invalidation.
        if (_observer == null) {
          // Any change to the three tables read by the query marks the data stale and schedules a
          // fresh compute().
          _observer = new InvalidationTracker.Observer("tHE_SetItemCateg","tHE_SetItem","tFA_Param") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // A weak observer lets the LiveData be collected once nothing holds it, without an
          // explicit unregister.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
          final int _cursorIndexOfAcClassif = _cursor.getColumnIndexOrThrow("acClassif");
          final int _cursorIndexOfAcSetOfItem = _cursor.getColumnIndexOrThrow("acSetOfItem");
          final List<LivestockItemType> _result = new ArrayList<LivestockItemType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LivestockItemType _item;
            _item = new LivestockItemType();
            final int _tmpAnQId;
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcName;
            _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            _item.setAcName(_tmpAcName);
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
          // The cursor is closed even when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is shared by every compute() run, so it is returned to Room's pool only
        // when this LiveData is garbage collected, never after a single query.
        _statement.release();
      }
    }.getLiveData();
  }

    /**
     * Returns a paged factory of living, auto-identified animals whose type matches the pig set
     * named in the parameter table. Pages are loaded with limit and offset.
     */
    @Override
    public DataSource.Factory<Integer, LiveStockRoom> getFatteningPigsForTransfer() {
        // The subquery returns a single value. If tFA_Param holds several rows, SQLite compares
        // against the first one it returns. If tFA_Param is empty, the subquery yields NULL, the
        // equality never holds, and the list comes back empty. Only animals with no elimination
        // date and an acIsAutoID of 'T' are included.
        final String _sql = "select * from tFA_LiveStock \n" +
                "where acSetOfAnimalType = (SELECT tfp.acSetOfItemPig FROM tFA_Param tfp) \n" +
                "and adDateOfElim IS NULL \n" +
                "and acIsAutoID = 'T'";
        // The query has no bind arguments, so the count is 0. The same statement object is shared
        // by every data source this factory creates.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new DataSource.Factory<Integer, LiveStockRoom>() {
            public LimitOffsetDataSource<LiveStockRoom> createLimitOffsetSource() {
                // Both tables are listed so that a write to either one invalidates the paged list.
                // tFA_Param has to stay in this list because the WHERE clause reads from it: if it
                // were removed, changing the parameter row would not refresh the list. The false
                // argument tells the source that the query does not run inside a transaction.
                return new LimitOffsetDataSource<LiveStockRoom>(__db, _statement, false, "tFA_LiveStock","tFA_Param") {
                    @Override
                    protected List<LiveStockRoom> convertRows(Cursor cursor) {
                        // Column indexes are looked up once per loaded page, not once per row.
                        // getColumnIndexOrThrow throws if a name is missing, so the result of
                        // select * must contain every column read here, including the session and
                        // filter columns.
                        final int _cursorIndexOfAnQId = cursor.getColumnIndexOrThrow("anQId");
                        final int _cursorIndexOfAcSex = cursor.getColumnIndexOrThrow("acSex");
                        final int _cursorIndexOfAcAnimal = cursor.getColumnIndexOrThrow("acAnimal");
                        final int _cursorIndexOfAcName = cursor.getColumnIndexOrThrow("acName");
                        final int _cursorIndexOfAdDateBirth = cursor.getColumnIndexOrThrow("adDateBirth");
                        final int _cursorIndexOfAcOrientation = cursor.getColumnIndexOrThrow("acOrientation");
                        final int _cursorIndexOfAcSetOfAnimalType = cursor.getColumnIndexOrThrow("acSetOfAnimalType");
                        final int _cursorIndexOfAcBreed = cursor.getColumnIndexOrThrow("acBreed");
                        final int _cursorIndexOfAcAnimalClassifName = cursor.getColumnIndexOrThrow("acAnimalClassifName");
                        final int _cursorIndexOfAcAnimalClassif = cursor.getColumnIndexOrThrow("acAnimalClassif");
                        final int _cursorIndexOfAdDateOfElim = cursor.getColumnIndexOrThrow("adDateOfElim");
                        final int _cursorIndexOfAcGmid = cursor.getColumnIndexOrThrow("acGmid");
                        final int _cursorIndexOfAcStatus = cursor.getColumnIndexOrThrow("acStatus");
                        final int _cursorIndexOfAcGmidName = cursor.getColumnIndexOrThrow("acGmidName");
                        final int _cursorIndexOfAnMoveNoArrival = cursor.getColumnIndexOrThrow("anMoveNoArrival");
                        final int _cursorIndexOfAcMoveKeyArrival = cursor.getColumnIndexOrThrow("acMoveKeyArrival");
                        final int _cursorIndexOfAcMothersFatherName = cursor.getColumnIndexOrThrow("acMothersFatherName");
                        final int _cursorIndexOfAcMothersFatherSID = cursor.getColumnIndexOrThrow("acMothersFatherSID");
                        final int _cursorIndexOfAcMotherID = cursor.getColumnIndexOrThrow("acMotherID");
                        final int _cursorIndexOfAcMotherName = cursor.getColumnIndexOrThrow("acMotherName");
                        final int _cursorIndexOfAcBreedMother = cursor.getColumnIndexOrThrow("acBreedMother");
                        final int _cursorIndexOfAdDateBirthMother = cursor.getColumnIndexOrThrow("adDateBirthMother");
                        final int _cursorIndexOfAcFatherSID = cursor.getColumnIndexOrThrow("acFatherSID");
                        final int _cursorIndexOfAcFatherID = cursor.getColumnIndexOrThrow("acFatherID");
                        final int _cursorIndexOfAcFatherName = cursor.getColumnIndexOrThrow("acFatherName");
                        final int _cursorIndexOfAcBreedFather = cursor.getColumnIndexOrThrow("acBreedFather");
                        final int _cursorIndexOfAdDateBirthFather = cursor.getColumnIndexOrThrow("adDateBirthFather");
                        final int _cursorIndexOfAcColorAtBirth = cursor.getColumnIndexOrThrow("acColorAtBirth");
                        final int _cursorIndexOfAcBirthID = cursor.getColumnIndexOrThrow("acBirthID");
                        final int _cursorIndexOfAcHerdCode = cursor.getColumnIndexOrThrow("acHerdCode");
                        final int _cursorIndexOfAcGenotype = cursor.getColumnIndexOrThrow("acGenotype");
                        final int _cursorIndexOfAcGMIDArrival = cursor.getColumnIndexOrThrow("acGMIDArrival");
                        final int _cursorIndexOfAcMoveKeyElim = cursor.getColumnIndexOrThrow("acMoveKeyElim");
                        final int _cursorIndexOfAdDateMarking = cursor.getColumnIndexOrThrow("adDateMarking");
                        final int _cursorIndexOfAdDateArrival = cursor.getColumnIndexOrThrow("adDateArrival");
                        final int _cursorIndexOfAdRegDateCRG = cursor.getColumnIndexOrThrow("adRegDateCRG");
                        final int _cursorIndexOfAcIsAutoID = cursor.getColumnIndexOrThrow("acIsAutoID");
                        final int _cursorIndexOfAcTypeArrival = cursor.getColumnIndexOrThrow("acTypeArrival");
                        final int _cursorIndexOfAcTypeArrivalName = cursor.getColumnIndexOrThrow("acTypeArrivalName");
                        final int _cursorIndexOfAcTypeOfElimName = cursor.getColumnIndexOrThrow("acTypeOfElimName");
                        final int _cursorIndexOfAnimalStatusName = cursor.getColumnIndexOrThrow("animalStatusName");
                        final int _cursorIndexOfProductionStatusName = cursor.getColumnIndexOrThrow("productionStatusName");
                        final int _cursorIndexOfHealthStatusName = cursor.getColumnIndexOrThrow("healthStatusName");
                        final int _cursorIndexOfAcStatusHealth = cursor.getColumnIndexOrThrow("acStatusHealth");
                        final int _cursorIndexOfReproStatusName = cursor.getColumnIndexOrThrow("reproStatusName");
                        final int _cursorIndexOfOrientationName = cursor.getColumnIndexOrThrow("orientationName");
                        final int _cursorIndexOfSetOfFadnName = cursor.getColumnIndexOrThrow("setOfFadnName");
                        final int _cursorIndexOfSetOfFadnCode = cursor.getColumnIndexOrThrow("setOfFadnCode");
                        final int _cursorIndexOfAdMoveDateArrival = cursor.getColumnIndexOrThrow("adMoveDateArrival");
                        final int _cursorIndexOfAnMovePriceArrival = cursor.getColumnIndexOrThrow("anMovePriceArrival");
                        final int _cursorIndexOfAnMovePriceElim = cursor.getColumnIndexOrThrow("anMovePriceElim");
                        final int _cursorIndexOfAcIsHomeGmid = cursor.getColumnIndexOrThrow("acIsHomeGmid");
                        final int _cursorIndexOfLactationCount = cursor.getColumnIndexOrThrow("lactationCount");
                        final int _cursorIndexOfAvgMilkDay = cursor.getColumnIndexOrThrow("avgMilkDay");
                        final int _cursorIndexOfSumMilkKg = cursor.getColumnIndexOrThrow("sumMilkKg");
                        final int _cursorIndexOfAvgFatPercent = cursor.getColumnIndexOrThrow("avgFatPercent");
                        final int _cursorIndexOfAvgProteinPercent = cursor.getColumnIndexOrThrow("avgProteinPercent");
                        final int _cursorIndexOfAnDateCalvExpected = cursor.getColumnIndexOrThrow("anDateCalvExpected");
                        final int _cursorIndexOfAnInseminIndex = cursor.getColumnIndexOrThrow("anInseminIndex");
                        final int _cursorIndexOfAvgDaysCalvToInsemin = cursor.getColumnIndexOrThrow("avgDaysCalvToInsemin");
                        final int _cursorIndexOfAvgDaysBetweenInsemin = cursor.getColumnIndexOrThrow("avgDaysBetweenInsemin");
                        final int _cursorIndexOfAvgDaysBetweenCalvings = cursor.getColumnIndexOrThrow("avgDaysBetweenCalvings");
                        final int _cursorIndexOfDaysBetweenLastCalvings = cursor.getColumnIndexOrThrow("daysBetweenLastCalvings");
                        final int _cursorIndexOfAvgInseminCount = cursor.getColumnIndexOrThrow("avgInseminCount");
                        final int _cursorIndexOfAvgDaysPregnant = cursor.getColumnIndexOrThrow("avgDaysPregnant");
                        final int _cursorIndexOfAnCalfCount = cursor.getColumnIndexOrThrow("anCalfCount");
                        final int _cursorIndexOfAnLiveCalfCount = cursor.getColumnIndexOrThrow("anLiveCalfCount");
                        final int _cursorIndexOfAnDeadCalfCount = cursor.getColumnIndexOrThrow("anDeadCalfCount");
                        final int _cursorIndexOfAnCalvingsPerYear = cursor.getColumnIndexOrThrow("anCalvingsPerYear");
                        final int _cursorIndexOfAnFirstInseminDaysPig = cursor.getColumnIndexOrThrow("anFirstInseminDays_pig");
                        final int _cursorIndexOfAnServiceDaysPig = cursor.getColumnIndexOrThrow("anServiceDays_pig");
                        final int _cursorIndexOfAnServiceIntervalPig = cursor.getColumnIndexOrThrow("anServiceInterval_pig");
                        final int _cursorIndexOfAcHolding = cursor.getColumnIndexOrThrow("acHolding");
                        final int _cursorIndexOfHomeGmid = cursor.getColumnIndexOrThrow("homeGmid");
                        final int _cursorIndexOfAcTransponderCode = cursor.getColumnIndexOrThrow("acTransponderCode");
                        // These columns belong to the embedded session and filter objects. They
                        // must come back from tFA_LiveStock under exactly these names, or the
                        // lookups above throw before any row is read.
                        final int _cursorIndexOfSessionId = cursor.getColumnIndexOrThrow("session_id");
                        final int _cursorIndexOfAnimalName = cursor.getColumnIndexOrThrow("animal_name");
                        final int _cursorIndexOfDateTime = cursor.getColumnIndexOrThrow("date_time");
                        final int _cursorIndexOfNote = cursor.getColumnIndexOrThrow("note");
                        final int _cursorIndexOfFilterIds = cursor.getColumnIndexOrThrow("filter_ids");
                        // The list is sized to the number of rows in this page cursor, which is at
                        // most the page size the paging library asked for.
                        final List<LiveStockRoom> _result = new ArrayList<LiveStockRoom>(cursor.getCount());
                        // Each cursor row becomes one item, and the items keep the order the
                        // cursor returned them in.
                        while(cursor.moveToNext()) {
                            final MarkedAnimalsForSession _tmpMarkedAnimalsForSession;
                            // The session object is left null only when all four of its columns
                            // are null. If any one of them has a value, the object is built and
                            // the others are read as they are; session_id goes through getInt with
                            // no null check of its own.
                            if (!(cursor.isNull(_cursorIndexOfSessionId) && cursor.isNull(_cursorIndexOfAnimalName)
                                    && cursor.isNull(_cursorIndexOfDateTime) && cursor.isNull(_cursorIndexOfNote))) {
                                final int _tmpSessionId;
                                _tmpSessionId = cursor.getInt(_cursorIndexOfSessionId);
                                final String _tmpAnimalName;
                                _tmpAnimalName = cursor.getString(_cursorIndexOfAnimalName);
                                final DateTime _tmpDateTime;
                                final String _tmp;
                                _tmp = cursor.getString(_cursorIndexOfDateTime);
                                _tmpDateTime = __converters.fromStringToDateTime(_tmp);
                                final String _tmpNote;
                                _tmpNote = cursor.getString(_cursorIndexOfNote);
                                _tmpMarkedAnimalsForSession = new MarkedAnimalsForSession(_tmpSessionId,_tmpAnimalName,_tmpDateTime,_tmpNote);
                            } else {
                                _tmpMarkedAnimalsForSession = null;
                            }
                            final FilterSelected _tmpFilterSelected;
                            // The filter holder is created only when filter_ids has a value, so a
                            // row without filters gets a null holder rather than an empty one.
                            if (!(cursor.isNull(_cursorIndexOfFilterIds))) {
                                _tmpFilterSelected = new FilterSelected();
                                final String _tmpFilters;
                                _tmpFilters = cursor.getString(_cursorIndexOfFilterIds);
                                _tmpFilterSelected.setFilters(_tmpFilters);
                            } else {
                                _tmpFilterSelected = null;
                            }
                            final LiveStockRoom _item = new LiveStockRoom();
                            // anQId is read as a primitive int without a null check, unlike the
                            // nullable Integer columns below.
                            _item.setAnQId(cursor.getInt(_cursorIndexOfAnQId));
                            final String _tmpAcSex;
                            _tmpAcSex = cursor.getString(_cursorIndexOfAcSex);
                            _item.setAcSex(_tmpAcSex);
                            final String _tmpAcAnimal;
                            _tmpAcAnimal = cursor.getString(_cursorIndexOfAcAnimal);
                            _item.setAcAnimal(_tmpAcAnimal);
                            final String _tmpAcName;
                            _tmpAcName = cursor.getString(_cursorIndexOfAcName);
                            _item.setAcName(_tmpAcName);
                            // Date columns are stored as strings and turned into DateTime by the
                            // shared converter. Changing the stored string format means changing
                            // the converter's parsing as well.
                            final DateTime _tmpAdDateBirth;
                            final String _tmp_1;
                            _tmp_1 = cursor.getString(_cursorIndexOfAdDateBirth);
                            _tmpAdDateBirth = __converters.fromStringToDateTime(_tmp_1);
                            _item.setAdDateBirth(_tmpAdDateBirth);
                            final String _tmpAcOrientation;
                            _tmpAcOrientation = cursor.getString(_cursorIndexOfAcOrientation);
                            _item.setAcOrientation(_tmpAcOrientation);
                            final String _tmpAcSetOfAnimalType;
                            _tmpAcSetOfAnimalType = cursor.getString(_cursorIndexOfAcSetOfAnimalType);
                            _item.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
                            final String _tmpAcBreed;
                            _tmpAcBreed = cursor.getString(_cursorIndexOfAcBreed);
                            _item.setAcBreed(_tmpAcBreed);
                            final String _tmpAcAnimalClassifName;
                            _tmpAcAnimalClassifName = cursor.getString(_cursorIndexOfAcAnimalClassifName);
                            _item.setAcAnimalClassifName(_tmpAcAnimalClassifName);
                            final String _tmpAcAnimalClassif;
                            _tmpAcAnimalClassif = cursor.getString(_cursorIndexOfAcAnimalClassif);
                            _item.setAcAnimalClassif(_tmpAcAnimalClassif);
                            final DateTime _tmpAdDateOfElim;
                            final String _tmp_2;
                            _tmp_2 = cursor.getString(_cursorIndexOfAdDateOfElim);
                            _tmpAdDateOfElim = __converters.fromStringToDateTime(_tmp_2);
                            _item.setAdDateOfElim(_tmpAdDateOfElim);
                            final String _tmpAcGmid;
                            _tmpAcGmid = cursor.getString(_cursorIndexOfAcGmid);
                            _item.setAcGmid(_tmpAcGmid);
                            final String _tmpAcStatus;
                            _tmpAcStatus = cursor.getString(_cursorIndexOfAcStatus);
                            _item.setAcStatus(_tmpAcStatus);
                            final String _tmpAcGmidName;
                            _tmpAcGmidName = cursor.getString(_cursorIndexOfAcGmidName);
                            _item.setAcGmidName(_tmpAcGmidName);
                            // Nullable numeric columns are read into boxed types after an isNull
                            // check, so a missing value stays null and is not confused with 0.
                            final Integer _tmpAnMoveNoArrival;
                            if (cursor.isNull(_cursorIndexOfAnMoveNoArrival)) {
                                _tmpAnMoveNoArrival = null;
                            } else {
                                _tmpAnMoveNoArrival = cursor.getInt(_cursorIndexOfAnMoveNoArrival);
                            }
                            _item.setAnMoveNoArrival(_tmpAnMoveNoArrival);
                            final String _tmpAcMoveKeyArrival;
                            _tmpAcMoveKeyArrival = cursor.getString(_cursorIndexOfAcMoveKeyArrival);
                            _item.setAcMoveKeyArrival(_tmpAcMoveKeyArrival);
                            final String _tmpAcMothersFatherName;
                            _tmpAcMothersFatherName = cursor.getString(_cursorIndexOfAcMothersFatherName);
                            _item.setAcMothersFatherName(_tmpAcMothersFatherName);
                            final String _tmpAcMothersFatherSID;
                            _tmpAcMothersFatherSID = cursor.getString(_cursorIndexOfAcMothersFatherSID);
                            _item.setAcMothersFatherSID(_tmpAcMothersFatherSID);
                            final String _tmpAcMotherID;
                            _tmpAcMotherID = cursor.getString(_cursorIndexOfAcMotherID);
                            _item.setAcMotherID(_tmpAcMotherID);
                            final String _tmpAcMotherName;
                            _tmpAcMotherName = cursor.getString(_cursorIndexOfAcMotherName);
                            _item.setAcMotherName(_tmpAcMotherName);
                            final String _tmpAcBreedMother;
                            _tmpAcBreedMother = cursor.getString(_cursorIndexOfAcBreedMother);
                            _item.setAcBreedMother(_tmpAcBreedMother);
                            final DateTime _tmpAdDateBirthMother;
                            final String _tmp_3;
                            _tmp_3 = cursor.getString(_cursorIndexOfAdDateBirthMother);
                            _tmpAdDateBirthMother = __converters.fromStringToDateTime(_tmp_3);
                            _item.setAdDateBirthMother(_tmpAdDateBirthMother);
                            final String _tmpAcFatherSID;
                            _tmpAcFatherSID = cursor.getString(_cursorIndexOfAcFatherSID);
                            _item.setAcFatherSID(_tmpAcFatherSID);
                            final String _tmpAcFatherID;
                            _tmpAcFatherID = cursor.getString(_cursorIndexOfAcFatherID);
                            _item.setAcFatherID(_tmpAcFatherID);
                            final String _tmpAcFatherName;
                            _tmpAcFatherName = cursor.getString(_cursorIndexOfAcFatherName);
                            _item.setAcFatherName(_tmpAcFatherName);
                            final String _tmpAcBreedFather;
                            _tmpAcBreedFather = cursor.getString(_cursorIndexOfAcBreedFather);
                            _item.setAcBreedFather(_tmpAcBreedFather);
                            final DateTime _tmpAdDateBirthFather;
                            final String _tmp_4;
                            _tmp_4 = cursor.getString(_cursorIndexOfAdDateBirthFather);
                            _tmpAdDateBirthFather = __converters.fromStringToDateTime(_tmp_4);
                            _item.setAdDateBirthFather(_tmpAdDateBirthFather);
                            final String _tmpAcColorAtBirth;
                            _tmpAcColorAtBirth = cursor.getString(_cursorIndexOfAcColorAtBirth);
                            _item.setAcColorAtBirth(_tmpAcColorAtBirth);
                            final String _tmpAcBirthID;
                            _tmpAcBirthID = cursor.getString(_cursorIndexOfAcBirthID);
                            _item.setAcBirthID(_tmpAcBirthID);
                            final String _tmpAcHerdCode;
                            _tmpAcHerdCode = cursor.getString(_cursorIndexOfAcHerdCode);
                            _item.setAcHerdCode(_tmpAcHerdCode);
                            final String _tmpAcGenotype;
                            _tmpAcGenotype = cursor.getString(_cursorIndexOfAcGenotype);
                            _item.setAcGenotype(_tmpAcGenotype);
                            final String _tmpAcGMIDArrival;
                            _tmpAcGMIDArrival = cursor.getString(_cursorIndexOfAcGMIDArrival);
                            _item.setAcGMIDArrival(_tmpAcGMIDArrival);
                            final String _tmpAcMoveKeyElim;
                            _tmpAcMoveKeyElim = cursor.getString(_cursorIndexOfAcMoveKeyElim);
                            _item.setAcMoveKeyElim(_tmpAcMoveKeyElim);
                            final DateTime _tmpAdDateMarking;
                            final String _tmp_5;
                            _tmp_5 = cursor.getString(_cursorIndexOfAdDateMarking);
                            _tmpAdDateMarking = __converters.fromStringToDateTime(_tmp_5);
                            _item.setAdDateMarking(_tmpAdDateMarking);
                            final DateTime _tmpAdDateArrival;
                            final String _tmp_6;
                            _tmp_6 = cursor.getString(_cursorIndexOfAdDateArrival);
                            _tmpAdDateArrival = __converters.fromStringToDateTime(_tmp_6);
                            _item.setAdDateArrival(_tmpAdDateArrival);
                            final DateTime _tmpAdRegDateCRG;
                            final String _tmp_7;
                            _tmp_7 = cursor.getString(_cursorIndexOfAdRegDateCRG);
                            _tmpAdRegDateCRG = __converters.fromStringToDateTime(_tmp_7);
                            _item.setAdRegDateCRG(_tmpAdRegDateCRG);
                            final String _tmpAcIsAutoID;
                            _tmpAcIsAutoID = cursor.getString(_cursorIndexOfAcIsAutoID);
                            _item.setAcIsAutoID(_tmpAcIsAutoID);
                            final String _tmpAcTypeArrival;
                            _tmpAcTypeArrival = cursor.getString(_cursorIndexOfAcTypeArrival);
                            _item.setAcTypeArrival(_tmpAcTypeArrival);
                            final String _tmpAcTypeArrivalName;
                            _tmpAcTypeArrivalName = cursor.getString(_cursorIndexOfAcTypeArrivalName);
                            _item.setAcTypeArrivalName(_tmpAcTypeArrivalName);
                            final String _tmpAcTypeOfElimName;
                            _tmpAcTypeOfElimName = cursor.getString(_cursorIndexOfAcTypeOfElimName);
                            _item.setAcTypeOfElimName(_tmpAcTypeOfElimName);
                            final String _tmpAnimalStatusName;
                            _tmpAnimalStatusName = cursor.getString(_cursorIndexOfAnimalStatusName);
                            _item.setAnimalStatusName(_tmpAnimalStatusName);
                            final String _tmpProductionStatusName;
                            _tmpProductionStatusName = cursor.getString(_cursorIndexOfProductionStatusName);
                            _item.setProductionStatusName(_tmpProductionStatusName);
                            final String _tmpHealthStatusName;
                            _tmpHealthStatusName = cursor.getString(_cursorIndexOfHealthStatusName);
                            _item.setHealthStatusName(_tmpHealthStatusName);
                            final String _tmpAcStatusHealth;
                            _tmpAcStatusHealth = cursor.getString(_cursorIndexOfAcStatusHealth);
                            _item.setAcStatusHealth(_tmpAcStatusHealth);
                            final String _tmpReproStatusName;
                            _tmpReproStatusName = cursor.getString(_cursorIndexOfReproStatusName);
                            _item.setReproStatusName(_tmpReproStatusName);
                            final String _tmpOrientationName;
                            _tmpOrientationName = cursor.getString(_cursorIndexOfOrientationName);
                            _item.setOrientationName(_tmpOrientationName);
                            final String _tmpSetOfFadnName;
                            _tmpSetOfFadnName = cursor.getString(_cursorIndexOfSetOfFadnName);
                            _item.setSetOfFadnName(_tmpSetOfFadnName);
                            final String _tmpSetOfFadnCode;
                            _tmpSetOfFadnCode = cursor.getString(_cursorIndexOfSetOfFadnCode);
                            _item.setSetOfFadnCode(_tmpSetOfFadnCode);
                            final DateTime _tmpAdMoveDateArrival;
                            final String _tmp_8;
                            _tmp_8 = cursor.getString(_cursorIndexOfAdMoveDateArrival);
                            _tmpAdMoveDateArrival = __converters.fromStringToDateTime(_tmp_8);
                            _item.setAdMoveDateArrival(_tmpAdMoveDateArrival);
                            final Integer _tmpAnMovePriceArrival;
                            if (cursor.isNull(_cursorIndexOfAnMovePriceArrival)) {
                                _tmpAnMovePriceArrival = null;
                            } else {
                                _tmpAnMovePriceArrival = cursor.getInt(_cursorIndexOfAnMovePriceArrival);
                            }
                            _item.setAnMovePriceArrival(_tmpAnMovePriceArrival);
                            final Integer _tmpAnMovePriceElim;
                            if (cursor.isNull(_cursorIndexOfAnMovePriceElim)) {
                                _tmpAnMovePriceElim = null;
                            } else {
                                _tmpAnMovePriceElim = cursor.getInt(_cursorIndexOfAnMovePriceElim);
                            }
                            _item.setAnMovePriceElim(_tmpAnMovePriceElim);
                            final String _tmpAcIsHomeGmid;
                            _tmpAcIsHomeGmid = cursor.getString(_cursorIndexOfAcIsHomeGmid);
                            _item.setAcIsHomeGmid(_tmpAcIsHomeGmid);
                            final Integer _tmpLactationCount;
                            if (cursor.isNull(_cursorIndexOfLactationCount)) {
                                _tmpLactationCount = null;
                            } else {
                                _tmpLactationCount = cursor.getInt(_cursorIndexOfLactationCount);
                            }
                            _item.setLactationCount(_tmpLactationCount);
                            final Integer _tmpAvgMilkDay;
                            if (cursor.isNull(_cursorIndexOfAvgMilkDay)) {
                                _tmpAvgMilkDay = null;
                            } else {
                                _tmpAvgMilkDay = cursor.getInt(_cursorIndexOfAvgMilkDay);
                            }
                            _item.setAvgMilkDay(_tmpAvgMilkDay);
                            // The milk and percentage columns are read as doubles. The other
                            // nullable numbers here are read as ints, so any fraction stored in
                            // those columns is not kept.
                            final Double _tmpSumMilkKg;
                            if (cursor.isNull(_cursorIndexOfSumMilkKg)) {
                                _tmpSumMilkKg = null;
                            } else {
                                _tmpSumMilkKg = cursor.getDouble(_cursorIndexOfSumMilkKg);
                            }
                            _item.setSumMilkKg(_tmpSumMilkKg);
                            final Double _tmpAvgFatPercent;
                            if (cursor.isNull(_cursorIndexOfAvgFatPercent)) {
                                _tmpAvgFatPercent = null;
                            } else {
                                _tmpAvgFatPercent = cursor.getDouble(_cursorIndexOfAvgFatPercent);
                            }
                            _item.setAvgFatPercent(_tmpAvgFatPercent);
                            final Double _tmpAvgProteinPercent;
                            if (cursor.isNull(_cursorIndexOfAvgProteinPercent)) {
                                _tmpAvgProteinPercent = null;
                            } else {
                                _tmpAvgProteinPercent = cursor.getDouble(_cursorIndexOfAvgProteinPercent);
                            }
                            _item.setAvgProteinPercent(_tmpAvgProteinPercent);
                            // This column is read as a plain string and is not passed through the
                            // date converter.
                            final String _tmpAnDateCalvExpected;
                            _tmpAnDateCalvExpected = cursor.getString(_cursorIndexOfAnDateCalvExpected);
                            _item.setAnDateCalvExpected(_tmpAnDateCalvExpected);
                            final Double _tmpAnInseminIndex;
                            if (cursor.isNull(_cursorIndexOfAnInseminIndex)) {
                                _tmpAnInseminIndex = null;
                            } else {
                                _tmpAnInseminIndex = cursor.getDouble(_cursorIndexOfAnInseminIndex);
                            }
                            _item.setAnInseminIndex(_tmpAnInseminIndex);
                            final Integer _tmpAvgDaysCalvToInsemin;
                            if (cursor.isNull(_cursorIndexOfAvgDaysCalvToInsemin)) {
                                _tmpAvgDaysCalvToInsemin = null;
                            } else {
                                _tmpAvgDaysCalvToInsemin = cursor.getInt(_cursorIndexOfAvgDaysCalvToInsemin);
                            }
                            _item.setAvgDaysCalvToInsemin(_tmpAvgDaysCalvToInsemin);
                            final Integer _tmpAvgDaysBetweenInsemin;
                            if (cursor.isNull(_cursorIndexOfAvgDaysBetweenInsemin)) {
                                _tmpAvgDaysBetweenInsemin = null;
                            } else {
                                _tmpAvgDaysBetweenInsemin = cursor.getInt(_cursorIndexOfAvgDaysBetweenInsemin);
                            }
                            _item.setAvgDaysBetweenInsemin(_tmpAvgDaysBetweenInsemin);
                            final Integer _tmpAvgDaysBetweenCalvings;
                            if (cursor.isNull(_cursorIndexOfAvgDaysBetweenCalvings)) {
                                _tmpAvgDaysBetweenCalvings = null;
                            } else {
                                _tmpAvgDaysBetweenCalvings = cursor.getInt(_cursorIndexOfAvgDaysBetweenCalvings);
                            }
                            _item.setAvgDaysBetweenCalvings(_tmpAvgDaysBetweenCalvings);
                            final Integer _tmpDaysBetweenLastCalvings;
                            if (cursor.isNull(_cursorIndexOfDaysBetweenLastCalvings)) {
                                _tmpDaysBetweenLastCalvings = null;
                            } else {
                                _tmpDaysBetweenLastCalvings = cursor.getInt(_cursorIndexOfDaysBetweenLastCalvings);
                            }
                            _item.setDaysBetweenLastCalvings(_tmpDaysBetweenLastCalvings);
                            final Integer _tmpAvgInseminCount;
                            if (cursor.isNull(_cursorIndexOfAvgInseminCount)) {
                                _tmpAvgInseminCount = null;
                            } else {
                                _tmpAvgInseminCount = cursor.getInt(_cursorIndexOfAvgInseminCount);
                            }
                            _item.setAvgInseminCount(_tmpAvgInseminCount);
                            final Integer _tmpAvgDaysPregnant;
                            if (cursor.isNull(_cursorIndexOfAvgDaysPregnant)) {
                                _tmpAvgDaysPregnant = null;
                            } else {
                                _tmpAvgDaysPregnant = cursor.getInt(_cursorIndexOfAvgDaysPregnant);
                            }
                            _item.setAvgDaysPregnant(_tmpAvgDaysPregnant);
                            final Integer _tmpAnCalfCount;
                            if (cursor.isNull(_cursorIndexOfAnCalfCount)) {
                                _tmpAnCalfCount = null;
                            } else {
                                _tmpAnCalfCount = cursor.getInt(_cursorIndexOfAnCalfCount);
                            }
                            _item.setAnCalfCount(_tmpAnCalfCount);
                            final Integer _tmpAnLiveCalfCount;
                            if (cursor.isNull(_cursorIndexOfAnLiveCalfCount)) {
                                _tmpAnLiveCalfCount = null;
                            } else {
                                _tmpAnLiveCalfCount = cursor.getInt(_cursorIndexOfAnLiveCalfCount);
                            }
                            _item.setAnLiveCalfCount(_tmpAnLiveCalfCount);
                            final Integer _tmpAnDeadCalfCount;
                            if (cursor.isNull(_cursorIndexOfAnDeadCalfCount)) {
                                _tmpAnDeadCalfCount = null;
                            } else {
                                _tmpAnDeadCalfCount = cursor.getInt(_cursorIndexOfAnDeadCalfCount);
                            }
                            _item.setAnDeadCalfCount(_tmpAnDeadCalfCount);
                            final Integer _tmpAnCalvingsPerYear;
                            if (cursor.isNull(_cursorIndexOfAnCalvingsPerYear)) {
                                _tmpAnCalvingsPerYear = null;
                            } else {
                                _tmpAnCalvingsPerYear = cursor.getInt(_cursorIndexOfAnCalvingsPerYear);
                            }
                            _item.setAnCalvingsPerYear(_tmpAnCalvingsPerYear);
                            final Integer _tmpAnFirstInseminDays_pig;
                            if (cursor.isNull(_cursorIndexOfAnFirstInseminDaysPig)) {
                                _tmpAnFirstInseminDays_pig = null;
                            } else {
                                _tmpAnFirstInseminDays_pig = cursor.getInt(_cursorIndexOfAnFirstInseminDaysPig);
                            }
                            _item.setAnFirstInseminDays_pig(_tmpAnFirstInseminDays_pig);
                            final Integer _tmpAnServiceDays_pig;
                            if (cursor.isNull(_cursorIndexOfAnServiceDaysPig)) {
                                _tmpAnServiceDays_pig = null;
                            } else {
                                _tmpAnServiceDays_pig = cursor.getInt(_cursorIndexOfAnServiceDaysPig);
                            }
                            _item.setAnServiceDays_pig(_tmpAnServiceDays_pig);
                            final Integer _tmpAnServiceInterval_pig;
                            if (cursor.isNull(_cursorIndexOfAnServiceIntervalPig)) {
                                _tmpAnServiceInterval_pig = null;
                            } else {
                                _tmpAnServiceInterval_pig = cursor.getInt(_cursorIndexOfAnServiceIntervalPig);
                            }
                            _item.setAnServiceInterval_pig(_tmpAnServiceInterval_pig);
                            final String _tmpAcHolding;
                            _tmpAcHolding = cursor.getString(_cursorIndexOfAcHolding);
                            _item.setAcHolding(_tmpAcHolding);
                            final String _tmpHomeGmid;
                            _tmpHomeGmid = cursor.getString(_cursorIndexOfHomeGmid);
                            _item.setHomeGmid(_tmpHomeGmid);
                            final String _tmpAcTransponderCode;
                            _tmpAcTransponderCode = cursor.getString(_cursorIndexOfAcTransponderCode);
                            _item.setAcTransponderCode(_tmpAcTransponderCode);
                            // The embedded objects built at the top of the loop are attached last,
                            // after all the plain columns have been set.
                            _item.setMarkedAnimalsForSession(_tmpMarkedAnimalsForSession);
                            _item.setFilter_ids(_tmpFilterSelected);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }

            // Each call returns a new data source. After an invalidation the paging library asks
            // for a new one and does not reuse the old source.
            @Override
            public DataSource<Integer, LiveStockRoom> create() {
                return createLimitOffsetSource();
            }
        };
    }

    @Override
    public List<LivestockItem> getItemsClassif(final String itemClassif) {
        // Binding the same value to both placeholders makes an empty string match every
        // classification, so "" lists all items; a null value matches no row because both
        // comparisons with NULL are unknown.
        final String _sql = "SELECT anQId, RTRIM(acIdent) as acIdent, s.acName as acName, RTRIM(s.acClassif) as acClassif, s.acSetOfItem as acSetOfItem, acUm as acUM \n"
                + "FROM tHE_SetItem s \n"
                + "inner join (SELECT s.acName, s.acClassif, s.acSetOfItem FROM tHE_SetItemCateg s \n"
                + "inner join (SELECT distinct acClassif, acSetOfItem FROM tHE_SetItem) i on s.acClassif=i.acClassif and s.acSetOfItem=i.acSetOfItem \n"
                + "WHERE acName<>'') t on s.acClassif=t.acClassif and s.acSetOfItem=t.acSetOfItem \n"
                + "WHERE s.acClassif = ? OR '' = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (itemClassif == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, itemClassif);
        }
        _argIndex = 2;
        if (itemClassif == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, itemClassif);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column lookups use the aliases from the select list, so renaming an alias in the SQL
            // requires the same change here; a missing column throws instead of returning -1.
            final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
            final int _cursorIndexOfAcIdent = _cursor.getColumnIndexOrThrow("acIdent");
            final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
            final int _cursorIndexOfAcClassif = _cursor.getColumnIndexOrThrow("acClassif");
            final int _cursorIndexOfAcSetOfItem = _cursor.getColumnIndexOrThrow("acSetOfItem");
            final int _cursorIndexOfAcUM = _cursor.getColumnIndexOrThrow("acUM");
            // The list is presized to the row count, and an empty result returns an empty list,
            // never null.
            final List<LivestockItem> _result = new ArrayList<LivestockItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LivestockItem _item;
                _item = new LivestockItem();
                final int _tmpAnQId;
                // A NULL anQId is read as 0 by getInt, while NULL text columns stay null in the
                // item.
                _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                _item.setAnQId(_tmpAnQId);
                final String _tmpAcIdent;
                _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
                _item.setAcIdent(_tmpAcIdent);
                final String _tmpAcName;
                _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                _item.setAcName(_tmpAcName);
                final String _tmpAcClassif;
                _tmpAcClassif = _cursor.getString(_cursorIndexOfAcClassif);
                _item.setAcClassif(_tmpAcClassif);
                final String _tmpAcSetOfItem;
                _tmpAcSetOfItem = _cursor.getString(_cursorIndexOfAcSetOfItem);
                _item.setAcSetOfItem(_tmpAcSetOfItem);
                final String _tmpAcUM;
                _tmpAcUM = _cursor.getString(_cursorIndexOfAcUM);
                _item.setAcUM(_tmpAcUM);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the pooled statement are both released even when a column lookup
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<LivestockItem>> getItemsLivestock() {
        final String _sql = "SELECT anQId, RTRIM(acIdent) as acIdent, s.acName as acName, RTRIM(s.acClassif) as acClassif, s.acSetOfItem as acSetOfItem, acUm as acUM \n"
                + "FROM tHE_SetItem s \n"
                + "inner join (SELECT s.acName, s.acClassif, s.acSetOfItem FROM tHE_SetItemCateg s \n"
                + "inner join (SELECT distinct acClassif, acSetOfItem FROM tHE_SetItem) i on s.acClassif=i.acClassif and s.acSetOfItem=i.acSetOfItem \n"
                + "inner join (select acSetOfItemLStockActivities, acSetOfItemGmidActivities from tFA_Param) fap \n"
                + "on s.acSetOfItem = acSetOfItemLStockActivities or s.acSetOfItem = acSetOfItemGmidActivities \n"
                + "WHERE acName<>'') t on s.acClassif=t.acClassif and s.acSetOfItem=t.acSetOfItem ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The query runs on each recomputation, never on the calling thread, and the LiveData
        // holds the latest list.
        return new ComputableLiveData<List<LivestockItem>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<LivestockItem> compute() {
                // The observer is registered on the first compute only, so later recomputations do
                // not add duplicate observers.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tHE_SetItem","tHE_SetItemCateg","tFA_Param") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    // The observer is weak and held only by this LiveData, so it stays registered
                    // only while the LiveData is reachable; a change to any of the three tables
                    // recomputes the list.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
                    final int _cursorIndexOfAcIdent = _cursor.getColumnIndexOrThrow("acIdent");
                    final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
                    final int _cursorIndexOfAcClassif = _cursor.getColumnIndexOrThrow("acClassif");
                    final int _cursorIndexOfAcSetOfItem = _cursor.getColumnIndexOrThrow("acSetOfItem");
                    final int _cursorIndexOfAcUM = _cursor.getColumnIndexOrThrow("acUM");
                    final List<LivestockItem> _result = new ArrayList<LivestockItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LivestockItem _item;
                        _item = new LivestockItem();
                        final int _tmpAnQId;
                        _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        _item.setAnQId(_tmpAnQId);
                        final String _tmpAcIdent;
                        _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
                        _item.setAcIdent(_tmpAcIdent);
                        final String _tmpAcName;
                        _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                        _item.setAcName(_tmpAcName);
                        final String _tmpAcClassif;
                        _tmpAcClassif = _cursor.getString(_cursorIndexOfAcClassif);
                        _item.setAcClassif(_tmpAcClassif);
                        final String _tmpAcSetOfItem;
                        _tmpAcSetOfItem = _cursor.getString(_cursorIndexOfAcSetOfItem);
                        _item.setAcSetOfItem(_tmpAcSetOfItem);
                        final String _tmpAcUM;
                        _tmpAcUM = _cursor.getString(_cursorIndexOfAcUM);
                        _item.setAcUM(_tmpAcUM);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; releasing the statement would break the next
                    // recomputation.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

  // Builds the live query that loads one livestock record by animal and set-of-animal-type,
  // and maps the cursor columns onto the LiveStockRoom model.
  @Override
  public LiveData<LiveStockRoom> getLivestockByID(final String animalID,
      final String setOfAnimalType) {
    // Both conditions must hold for a row to match. With SELECT *, every column read below must
    // exist in the table or the index lookups throw.
    final String _sql = "SELECT * FROM tFA_LiveStock WHERE acAnimal = ? AND acSetOfAnimalType = ?";
    int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions start at 1. Index 1 fills the acAnimal placeholder and index 2 fills
    // acSetOfAnimalType, in the order they appear in the query text.
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. In SQLite, "acAnimal = NULL" is never true, so a null
    // animalID or setOfAnimalType matches no row and the LiveData yields null.
    if (animalID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animalID);
    }
    _argIndex = 2;
    if (setOfAnimalType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, setOfAnimalType);
    }
    // The returned LiveData computes lazily. Nothing is queried until it is observed, and later
    // values follow table invalidations.
    return new ComputableLiveData<LiveStockRoom>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected LiveStockRoom compute() {
        // The observer is created on the first compute only and kept in a field. It is registered
        // as a weak observer, so this field is what keeps it reachable. Without the field it could
        // be collected and later table changes would stop refreshing the LiveData.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tFA_LiveStock") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change to tFA_LiveStock marks this data stale and runs compute again. This
              // happens even when the changed rows are not the one selected here.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The query runs on each compute, so every emitted value comes from a fresh read rather
        // than a cached object.
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow fails with IllegalArgumentException if a column name is absent
          // from the result. A renamed or dropped column therefore surfaces here on the first
          // load, not as a silently empty field.
          final int _cursorIndexOfAnQId = _cursor.getColumnIndexOrThrow("anQId");
          final int _cursorIndexOfAcSex = _cursor.getColumnIndexOrThrow("acSex");
          final int _cursorIndexOfAcAnimal = _cursor.getColumnIndexOrThrow("acAnimal");
          final int _cursorIndexOfAcName = _cursor.getColumnIndexOrThrow("acName");
          final int _cursorIndexOfAdDateBirth = _cursor.getColumnIndexOrThrow("adDateBirth");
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
          final int _cursorIndexOfAcMotherName = _cursor.getColumnIndexOrThrow("acMotherName");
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
          final int _cursorIndexOfAnFirstInseminDaysPig = _cursor.getColumnIndexOrThrow("anFirstInseminDays_pig");
          final int _cursorIndexOfAnServiceDaysPig = _cursor.getColumnIndexOrThrow("anServiceDays_pig");
          final int _cursorIndexOfAnServiceIntervalPig = _cursor.getColumnIndexOrThrow("anServiceInterval_pig");
          final int _cursorIndexOfAcHolding = _cursor.getColumnIndexOrThrow("acHolding");
          final int _cursorIndexOfHomeGmid = _cursor.getColumnIndexOrThrow("homeGmid");
          final int _cursorIndexOfAcTransponderCode = _cursor.getColumnIndexOrThrow("acTransponderCode");
          final int _cursorIndexOfSessionId = _cursor.getColumnIndexOrThrow("session_id");
          final int _cursorIndexOfAnimalName = _cursor.getColumnIndexOrThrow("animal_name");
          final int _cursorIndexOfDateTime = _cursor.getColumnIndexOrThrow("date_time");
          final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
          final int _cursorIndexOfFilterIds = _cursor.getColumnIndexOrThrow("filter_ids");
          final LiveStockRoom _result;
          // Only the first matching row is mapped and any further rows are ignored. An empty
          // result gives a null value, which observers must handle.
          if(_cursor.moveToFirst()) {
            final MarkedAnimalsForSession _tmpMarkedAnimalsForSession;
            // The embedded session record is built only when at least one of its four columns is
            // non-null. A row where all four are null gets a null MarkedAnimalsForSession rather
            // than an empty object. If only some are null, the object is still built: a null
            // session_id then reads as 0 through getInt, and null strings stay null.
            if ( ! (_cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfAnimalName) && _cursor.isNull(_cursorIndexOfDateTime) && _cursor.isNull(_cursorIndexOfNote)) ) {
              // The session id is read as a primitive int. Inside this branch a null session_id
              // with a non-null note becomes 0, not null.
              final int _tmpSessionId;
              _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
              final String _tmpAnimalName;
              _tmpAnimalName = _cursor.getString(_cursorIndexOfAnimalName);
              final DateTime _tmpDateTime;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfDateTime);
              // The date_time text is turned into a DateTime by the shared converter. Whatever
              // that converter does with null or unparsable text carries straight into the session
              // record.
              _tmpDateTime = __converters.fromStringToDateTime(_tmp);
              final String _tmpNote;
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
              _tmpMarkedAnimalsForSession = new MarkedAnimalsForSession(_tmpSessionId,_tmpAnimalName,_tmpDateTime,_tmpNote);
            }  else  {
              _tmpMarkedAnimalsForSession = null;
            }
            final FilterSelected _tmpFilter_ids;
            // filter_ids maps to a FilterSelected only when the column holds a value. A null
            // column leaves the record's filter as null instead of a FilterSelected with no
            // filters, so callers must check for null.
            if (! _cursor.isNull(_cursorIndexOfFilterIds)) {
              _tmpFilter_ids = new FilterSelected();
              _tmpFilter_ids.setFilters(_cursor.getString(_cursorIndexOfFilterIds));
            }  else  {
              _tmpFilter_ids = null;
            }
            // The record is filled through setters one column at a time. The embedded session and
            // filter objects built above are attached last, in the setters just before the else
            // branch.
            _result = new LiveStockRoom();
            _result.setAnQId(_cursor.getInt(_cursorIndexOfAnQId));
            _result.setAcSex(_cursor.getString(_cursorIndexOfAcSex));
            _result.setAcAnimal(_cursor.getString(_cursorIndexOfAcAnimal));
            _result.setAcName(_cursor.getString(_cursorIndexOfAcName));
            final String _tmp_1;
            // Date columns are stored as text and parsed through the same converter as the session
            // date. Every date field on the record follows one parsing rule.
            _tmp_1 = _cursor.getString(_cursorIndexOfAdDateBirth);
            _result.setAdDateBirth(__converters.fromStringToDateTime(_tmp_1));
            _result.setAcOrientation(_cursor.getString(_cursorIndexOfAcOrientation));
            _result.setAcSetOfAnimalType(_cursor.getString(_cursorIndexOfAcSetOfAnimalType));
            _result.setAcBreed(_cursor.getString(_cursorIndexOfAcBreed));
            _result.setAcAnimalClassifName(_cursor.getString(_cursorIndexOfAcAnimalClassifName));
            _result.setAcAnimalClassif(_cursor.getString(_cursorIndexOfAcAnimalClassif));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAdDateOfElim);
            _result.setAdDateOfElim(__converters.fromStringToDateTime(_tmp_2));
            _result.setAcGmid(_cursor.getString(_cursorIndexOfAcGmid));
            _result.setAcStatus(_cursor.getString(_cursorIndexOfAcStatus));
            _result.setAcGmidName(_cursor.getString(_cursorIndexOfAcGmidName));
            // Nullable numeric columns are read into boxed types after an isNull check. A bare
            // getInt would turn a NULL into 0, so a missing value could not be told apart from a
            // real zero.
            final Integer _tmpAnMoveNoArrival;
            if (_cursor.isNull(_cursorIndexOfAnMoveNoArrival)) {
              _tmpAnMoveNoArrival = null;
            } else {
              _tmpAnMoveNoArrival = _cursor.getInt(_cursorIndexOfAnMoveNoArrival);
            }
            _result.setAnMoveNoArrival(_tmpAnMoveNoArrival);
            _result.setAcMoveKeyArrival(_cursor.getString(_cursorIndexOfAcMoveKeyArrival));
            _result.setAcMothersFatherName(_cursor.getString(_cursorIndexOfAcMothersFatherName));
            _result.setAcMothersFatherSID(_cursor.getString(_cursorIndexOfAcMothersFatherSID));
            _result.setAcMotherID(_cursor.getString(_cursorIndexOfAcMotherID));
            _result.setAcMotherName(_cursor.getString(_cursorIndexOfAcMotherName));
            _result.setAcBreedMother(_cursor.getString(_cursorIndexOfAcBreedMother));
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfAdDateBirthMother);
            _result.setAdDateBirthMother(__converters.fromStringToDateTime(_tmp_3));
            _result.setAcFatherSID(_cursor.getString(_cursorIndexOfAcFatherSID));
            _result.setAcFatherID(_cursor.getString(_cursorIndexOfAcFatherID));
            _result.setAcFatherName(_cursor.getString(_cursorIndexOfAcFatherName));
            _result.setAcBreedFather(_cursor.getString(_cursorIndexOfAcBreedFather));
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfAdDateBirthFather);
            _result.setAdDateBirthFather(__converters.fromStringToDateTime(_tmp_4));
            _result.setAcColorAtBirth(_cursor.getString(_cursorIndexOfAcColorAtBirth));
            _result.setAcBirthID(_cursor.getString(_cursorIndexOfAcBirthID));
            _result.setAcHerdCode(_cursor.getString(_cursorIndexOfAcHerdCode));
            _result.setAcGenotype(_cursor.getString(_cursorIndexOfAcGenotype));
            _result.setAcGMIDArrival(_cursor.getString(_cursorIndexOfAcGMIDArrival));
            _result.setAcMoveKeyElim(_cursor.getString(_cursorIndexOfAcMoveKeyElim));
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfAdDateMarking);
            _result.setAdDateMarking(__converters.fromStringToDateTime(_tmp_5));
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfAdDateArrival);
            _result.setAdDateArrival(__converters.fromStringToDateTime(_tmp_6));
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfAdRegDateCRG);
            _result.setAdRegDateCRG(__converters.fromStringToDateTime(_tmp_7));
            _result.setAcIsAutoID(_cursor.getString(_cursorIndexOfAcIsAutoID));
            _result.setAcTypeArrival(_cursor.getString(_cursorIndexOfAcTypeArrival));
            _result.setAcTypeArrivalName(_cursor.getString(_cursorIndexOfAcTypeArrivalName));
            _result.setAcTypeOfElimName(_cursor.getString(_cursorIndexOfAcTypeOfElimName));
            _result.setAnimalStatusName(_cursor.getString(_cursorIndexOfAnimalStatusName));
            _result.setProductionStatusName(_cursor.getString(_cursorIndexOfProductionStatusName));
            _result.setHealthStatusName(_cursor.getString(_cursorIndexOfHealthStatusName));
            _result.setAcStatusHealth(_cursor.getString(_cursorIndexOfAcStatusHealth));
            _result.setReproStatusName(_cursor.getString(_cursorIndexOfReproStatusName));
            _result.setOrientationName(_cursor.getString(_cursorIndexOfOrientationName));
            _result.setSetOfFadnName(_cursor.getString(_cursorIndexOfSetOfFadnName));
            _result.setSetOfFadnCode(_cursor.getString(_cursorIndexOfSetOfFadnCode));
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfAdMoveDateArrival);
            _result.setAdMoveDateArrival(__converters.fromStringToDateTime(_tmp_8));
            final Integer _tmpAnMovePriceArrival;
            if (_cursor.isNull(_cursorIndexOfAnMovePriceArrival)) {
              _tmpAnMovePriceArrival = null;
            } else {
              _tmpAnMovePriceArrival = _cursor.getInt(_cursorIndexOfAnMovePriceArrival);
            }
            _result.setAnMovePriceArrival(_tmpAnMovePriceArrival);
            final Integer _tmpAnMovePriceElim;
            if (_cursor.isNull(_cursorIndexOfAnMovePriceElim)) {
              _tmpAnMovePriceElim = null;
            } else {
              _tmpAnMovePriceElim = _cursor.getInt(_cursorIndexOfAnMovePriceElim);
            }
            _result.setAnMovePriceElim(_tmpAnMovePriceElim);
            _result.setAcIsHomeGmid(_cursor.getString(_cursorIndexOfAcIsHomeGmid));
            final Integer _tmpLactationCount;
            if (_cursor.isNull(_cursorIndexOfLactationCount)) {
              _tmpLactationCount = null;
            } else {
              _tmpLactationCount = _cursor.getInt(_cursorIndexOfLactationCount);
            }
            _result.setLactationCount(_tmpLactationCount);
            final Integer _tmpAvgMilkDay;
            if (_cursor.isNull(_cursorIndexOfAvgMilkDay)) {
              _tmpAvgMilkDay = null;
            } else {
              _tmpAvgMilkDay = _cursor.getInt(_cursorIndexOfAvgMilkDay);
            }
            _result.setAvgMilkDay(_tmpAvgMilkDay);
            // Milk and percentage columns are read as Double. Fractional values such as 3.85
            // therefore keep their decimals instead of being truncated the way getInt would.
            final Double _tmpSumMilkKg;
            if (_cursor.isNull(_cursorIndexOfSumMilkKg)) {
              _tmpSumMilkKg = null;
            } else {
              _tmpSumMilkKg = _cursor.getDouble(_cursorIndexOfSumMilkKg);
            }
            _result.setSumMilkKg(_tmpSumMilkKg);
            final Double _tmpAvgFatPercent;
            if (_cursor.isNull(_cursorIndexOfAvgFatPercent)) {
              _tmpAvgFatPercent = null;
            } else {
              _tmpAvgFatPercent = _cursor.getDouble(_cursorIndexOfAvgFatPercent);
            }
            _result.setAvgFatPercent(_tmpAvgFatPercent);
            final Double _tmpAvgProteinPercent;
            if (_cursor.isNull(_cursorIndexOfAvgProteinPercent)) {
              _tmpAvgProteinPercent = null;
            } else {
              _tmpAvgProteinPercent = _cursor.getDouble(_cursorIndexOfAvgProteinPercent);
            }
            _result.setAvgProteinPercent(_tmpAvgProteinPercent);
            // This column is read as a plain string and not parsed, unlike the ad-prefixed date
            // columns.
            _result.setAnDateCalvExpected(_cursor.getString(_cursorIndexOfAnDateCalvExpected));
            final Double _tmpAnInseminIndex;
            if (_cursor.isNull(_cursorIndexOfAnInseminIndex)) {
              _tmpAnInseminIndex = null;
            } else {
              _tmpAnInseminIndex = _cursor.getDouble(_cursorIndexOfAnInseminIndex);
            }
            _result.setAnInseminIndex(_tmpAnInseminIndex);
            final Integer _tmpAvgDaysCalvToInsemin;
            if (_cursor.isNull(_cursorIndexOfAvgDaysCalvToInsemin)) {
              _tmpAvgDaysCalvToInsemin = null;
            } else {
              _tmpAvgDaysCalvToInsemin = _cursor.getInt(_cursorIndexOfAvgDaysCalvToInsemin);
            }
            _result.setAvgDaysCalvToInsemin(_tmpAvgDaysCalvToInsemin);
            final Integer _tmpAvgDaysBetweenInsemin;
            if (_cursor.isNull(_cursorIndexOfAvgDaysBetweenInsemin)) {
              _tmpAvgDaysBetweenInsemin = null;
            } else {
              _tmpAvgDaysBetweenInsemin = _cursor.getInt(_cursorIndexOfAvgDaysBetweenInsemin);
            }
            _result.setAvgDaysBetweenInsemin(_tmpAvgDaysBetweenInsemin);
            final Integer _tmpAvgDaysBetweenCalvings;
            if (_cursor.isNull(_cursorIndexOfAvgDaysBetweenCalvings)) {
              _tmpAvgDaysBetweenCalvings = null;
            } else {
              _tmpAvgDaysBetweenCalvings = _cursor.getInt(_cursorIndexOfAvgDaysBetweenCalvings);
            }
            _result.setAvgDaysBetweenCalvings(_tmpAvgDaysBetweenCalvings);
            final Integer _tmpDaysBetweenLastCalvings;
            if (_cursor.isNull(_cursorIndexOfDaysBetweenLastCalvings)) {
              _tmpDaysBetweenLastCalvings = null;
            } else {
              _tmpDaysBetweenLastCalvings = _cursor.getInt(_cursorIndexOfDaysBetweenLastCalvings);
            }
            _result.setDaysBetweenLastCalvings(_tmpDaysBetweenLastCalvings);
            final Integer _tmpAvgInseminCount;
            if (_cursor.isNull(_cursorIndexOfAvgInseminCount)) {
              _tmpAvgInseminCount = null;
            } else {
              _tmpAvgInseminCount = _cursor.getInt(_cursorIndexOfAvgInseminCount);
            }
            _result.setAvgInseminCount(_tmpAvgInseminCount);
            final Integer _tmpAvgDaysPregnant;
            if (_cursor.isNull(_cursorIndexOfAvgDaysPregnant)) {
              _tmpAvgDaysPregnant = null;
            } else {
              _tmpAvgDaysPregnant = _cursor.getInt(_cursorIndexOfAvgDaysPregnant);
            }
            _result.setAvgDaysPregnant(_tmpAvgDaysPregnant);
            final Integer _tmpAnCalfCount;
            if (_cursor.isNull(_cursorIndexOfAnCalfCount)) {
              _tmpAnCalfCount = null;
            } else {
              _tmpAnCalfCount = _cursor.getInt(_cursorIndexOfAnCalfCount);
            }
            _result.setAnCalfCount(_tmpAnCalfCount);
            final Integer _tmpAnLiveCalfCount;
            if (_cursor.isNull(_cursorIndexOfAnLiveCalfCount)) {
              _tmpAnLiveCalfCount = null;
            } else {
              _tmpAnLiveCalfCount = _cursor.getInt(_cursorIndexOfAnLiveCalfCount);
            }
            _result.setAnLiveCalfCount(_tmpAnLiveCalfCount);
            final Integer _tmpAnDeadCalfCount;
            if (_cursor.isNull(_cursorIndexOfAnDeadCalfCount)) {
              _tmpAnDeadCalfCount = null;
            } else {
              _tmpAnDeadCalfCount = _cursor.getInt(_cursorIndexOfAnDeadCalfCount);
            }
            _result.setAnDeadCalfCount(_tmpAnDeadCalfCount);
            final Integer _tmpAnCalvingsPerYear;
            if (_cursor.isNull(_cursorIndexOfAnCalvingsPerYear)) {
              _tmpAnCalvingsPerYear = null;
            } else {
              _tmpAnCalvingsPerYear = _cursor.getInt(_cursorIndexOfAnCalvingsPerYear);
            }
            _result.setAnCalvingsPerYear(_tmpAnCalvingsPerYear);
            final Integer _tmpAnFirstInseminDays_pig;
            if (_cursor.isNull(_cursorIndexOfAnFirstInseminDaysPig)) {
              _tmpAnFirstInseminDays_pig = null;
            } else {
              _tmpAnFirstInseminDays_pig = _cursor.getInt(_cursorIndexOfAnFirstInseminDaysPig);
            }
            _result.setAnFirstInseminDays_pig(_tmpAnFirstInseminDays_pig);
            final Integer _tmpAnServiceDays_pig;
            if (_cursor.isNull(_cursorIndexOfAnServiceDaysPig)) {
              _tmpAnServiceDays_pig = null;
            } else {
              _tmpAnServiceDays_pig = _cursor.getInt(_cursorIndexOfAnServiceDaysPig);
            }
            _result.setAnServiceDays_pig(_tmpAnServiceDays_pig);
            final Integer _tmpAnServiceInterval_pig;
            if (_cursor.isNull(_cursorIndexOfAnServiceIntervalPig)) {
              _tmpAnServiceInterval_pig = null;
            } else {
              _tmpAnServiceInterval_pig = _cursor.getInt(_cursorIndexOfAnServiceIntervalPig);
            }
            _result.setAnServiceInterval_pig(_tmpAnServiceInterval_pig);
            _result.setAcHolding(_cursor.getString(_cursorIndexOfAcHolding));
            _result.setHomeGmid(_cursor.getString(_cursorIndexOfHomeGmid));
            _result.setAcTransponderCode(_cursor.getString(_cursorIndexOfAcTransponderCode));
            _result.setMarkedAnimalsForSession(_tmpMarkedAnimalsForSession);
            _result.setFilter_ids(_tmpFilter_ids);
          }  else  {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is shared by every run of compute, since each invalidation re-runs the
        // same query with the same bound arguments. It can only be released once the LiveData
        // holder itself is collected. Releasing it after a single query would break later
        // refreshes.
        _statement.release();
      }
    }.getLiveData();
  }

    /**
     * Returns live animals of one type, limited to the given GMIDs, whose herd belongs to acGMID.
     * The parameters are bound in this order: acGMID first, then each entry of acGMIDs, then type.
     * The SQL text places them in that same order, so the binding order must follow any change to
     * the query. The acGMIDs list must not be null because its size is read before binding.
     */
    @Override
    public List<LiveStockRoom> getLivestockFeeding(String acGMID, String type, List<String> acGMIDs) {
        try {
            final StringBuilder _stringBuilder = StringUtil.newStringBuilder();

            _stringBuilder.append("SELECT ls.* FROM tFA_LiveStock AS ls");
            _stringBuilder.append("\n");
            // Herds are matched on acHerdCode against the animal's acGMID, and the herd's own
            // acGMID is the value filtered on. Animals without a matching herd row are dropped by
            // the inner join.
            _stringBuilder.append("JOIN tFA_Herd h ON h.acHerdCode = ls.acGMID");
            _stringBuilder.append("\n");
            _stringBuilder.append("WHERE h.acGMID= ");
            _stringBuilder.append("?");
            _stringBuilder.append(" AND ls.acGmid IN (");
            final int _inputSize = acGMIDs.size();
            // Writes one comma-separated "?" per list entry. An empty list writes nothing and
            // leaves "IN ()". The argument count then drops to 2, so the type still binds to index
            // 2.
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(") AND ls.acSetOfAnimalType = ");
            _stringBuilder.append("?");
            // Only animals with no elimination date are returned, so adDateOfElim read below is
            // always null for these rows.
            _stringBuilder.append(" AND ls.adDateOfElim IS NULL");
            _stringBuilder.append("\n");
            // Sorted by GMID descending, and the result list keeps this order.
            _stringBuilder.append("ORDER BY ls.acGmid desc");
            final String _sql = _stringBuilder.toString();

            //1 param gmid
            //2 .. n+1 list of animals GMIDs
            //n+2 animaltype
            final int _argCount = (2 + _inputSize);

            final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);

            int _argIndex = 1;

            // A null acGMID is bound as NULL, and "h.acGMID = NULL" is never true, so the query
            // then returns no rows.
            if (acGMID == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, acGMID);
            }
            // List binding starts at 2 because index 1 is already taken by acGMID.
            _argIndex = 2;

            // A null entry is bound as SQL NULL. Under IN that can never equal a stored acGmid, so
            // it matches nothing.
            for (String _item : acGMIDs) {
                if (_item == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, _item);
                }
                _argIndex++;
            }

            // After the loop _argIndex equals list size plus 2, which is the last slot counted in
            // _argCount.
            if (type == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, type);
            }

            // The cursor and the pooled statement are both freed in the finally block, whether
            // mapping succeeds or throws.
            final Cursor _cursor = __db.query(_statement);
            try {
                // Column positions are looked up once before the loop rather than per row. Each
                // lookup throws if the result set has no column of that name, so every name here
                // must exist in the selected columns.
                final int anQId = _cursor.getColumnIndexOrThrow("anQId");
                final int acSex = _cursor.getColumnIndexOrThrow("acSex");
                final int acAnimal = _cursor.getColumnIndexOrThrow("acAnimal");
                final int acName = _cursor.getColumnIndexOrThrow("acName");
                final int adDateBirth = _cursor.getColumnIndexOrThrow("adDateBirth");
                final int acOrientation = _cursor.getColumnIndexOrThrow("acOrientation");
                final int acSetOfAnimalType = _cursor.getColumnIndexOrThrow("acSetOfAnimalType");
                final int acBreed = _cursor.getColumnIndexOrThrow("acBreed");
                final int acAnimalClassifName = _cursor.getColumnIndexOrThrow("acAnimalClassifName");
                final int acAnimalClassif = _cursor.getColumnIndexOrThrow("acAnimalClassif");
                final int adDateOfElim = _cursor.getColumnIndexOrThrow("adDateOfElim");
                final int acGmid = _cursor.getColumnIndexOrThrow("acGmid");
                final int acStatus = _cursor.getColumnIndexOrThrow("acStatus");
                final int acGmidName = _cursor.getColumnIndexOrThrow("acGmidName");
                final int anMoveNoArrival = _cursor.getColumnIndexOrThrow("anMoveNoArrival");
                final int acMoveKeyArrival = _cursor.getColumnIndexOrThrow("acMoveKeyArrival");
                final int acMothersFatherName = _cursor.getColumnIndexOrThrow("acMothersFatherName");
                final int acMothersFatherSID = _cursor.getColumnIndexOrThrow("acMothersFatherSID");
                final int acMotherID = _cursor.getColumnIndexOrThrow("acMotherID");
                final int acMotherName = _cursor.getColumnIndexOrThrow("acMotherName");
                final int acBreedMother = _cursor.getColumnIndexOrThrow("acBreedMother");
                final int adDateBirthMother = _cursor.getColumnIndexOrThrow("adDateBirthMother");
                final int acFatherSID = _cursor.getColumnIndexOrThrow("acFatherSID");
                final int acFatherID = _cursor.getColumnIndexOrThrow("acFatherID");
                final int acFatherName = _cursor.getColumnIndexOrThrow("acFatherName");
                final int acBreedFather = _cursor.getColumnIndexOrThrow("acBreedFather");
                final int adDateBirthFather = _cursor.getColumnIndexOrThrow("adDateBirthFather");
                final int acColorAtBirth = _cursor.getColumnIndexOrThrow("acColorAtBirth");
                final int acBirthID = _cursor.getColumnIndexOrThrow("acBirthID");
                final int acHerdCode = _cursor.getColumnIndexOrThrow("acHerdCode");
                final int acGenotype = _cursor.getColumnIndexOrThrow("acGenotype");
                final int acGMIDArrival = _cursor.getColumnIndexOrThrow("acGMIDArrival");
                final int acMoveKeyElim = _cursor.getColumnIndexOrThrow("acMoveKeyElim");
                final int adDateMarking = _cursor.getColumnIndexOrThrow("adDateMarking");
                final int adDateArrival = _cursor.getColumnIndexOrThrow("adDateArrival");
                final int adRegDateCRG = _cursor.getColumnIndexOrThrow("adRegDateCRG");
                final int acIsAutoID = _cursor.getColumnIndexOrThrow("acIsAutoID");
                final int acTypeArrival = _cursor.getColumnIndexOrThrow("acTypeArrival");
                final int acTypeArrivalName = _cursor.getColumnIndexOrThrow("acTypeArrivalName");
                final int acTypeOfElimName = _cursor.getColumnIndexOrThrow("acTypeOfElimName");
                final int animalStatusName = _cursor.getColumnIndexOrThrow("animalStatusName");
                final int productionStatusName = _cursor.getColumnIndexOrThrow("productionStatusName");
                final int healthStatusName = _cursor.getColumnIndexOrThrow("healthStatusName");
                final int acStatusHealth = _cursor.getColumnIndexOrThrow("acStatusHealth");
                final int reproStatusName = _cursor.getColumnIndexOrThrow("reproStatusName");
                final int orientationName = _cursor.getColumnIndexOrThrow("orientationName");
                final int setOfFadnName = _cursor.getColumnIndexOrThrow("setOfFadnName");
                final int setOfFadnCode = _cursor.getColumnIndexOrThrow("setOfFadnCode");
                final int adMoveDateArrival = _cursor.getColumnIndexOrThrow("adMoveDateArrival");
                final int anMovePriceArrival = _cursor.getColumnIndexOrThrow("anMovePriceArrival");
                final int anMovePriceElim = _cursor.getColumnIndexOrThrow("anMovePriceElim");
                final int acIsHomeGmid = _cursor.getColumnIndexOrThrow("acIsHomeGmid");
                final int lactationCount = _cursor.getColumnIndexOrThrow("lactationCount");
                final int avgMilkDay = _cursor.getColumnIndexOrThrow("avgMilkDay");
                final int sumMilkKg = _cursor.getColumnIndexOrThrow("sumMilkKg");
                final int avgFatPercent = _cursor.getColumnIndexOrThrow("avgFatPercent");
                final int avgProteinPercent = _cursor.getColumnIndexOrThrow("avgProteinPercent");
                final int anDateCalvExpected = _cursor.getColumnIndexOrThrow("anDateCalvExpected");
                final int anInseminIndex = _cursor.getColumnIndexOrThrow("anInseminIndex");
                final int avgDaysCalvToInsemin = _cursor.getColumnIndexOrThrow("avgDaysCalvToInsemin");
                final int avgDaysBetweenInsemin = _cursor.getColumnIndexOrThrow("avgDaysBetweenInsemin");
                final int avgDaysBetweenCalvings = _cursor.getColumnIndexOrThrow("avgDaysBetweenCalvings");
                final int daysBetweenLastCalvings = _cursor.getColumnIndexOrThrow("daysBetweenLastCalvings");
                final int avgInseminCount = _cursor.getColumnIndexOrThrow("avgInseminCount");
                final int avgDaysPregnant = _cursor.getColumnIndexOrThrow("avgDaysPregnant");
                final int anCalfCount = _cursor.getColumnIndexOrThrow("anCalfCount");
                final int anLiveCalfCount = _cursor.getColumnIndexOrThrow("anLiveCalfCount");
                final int anDeadCalfCount = _cursor.getColumnIndexOrThrow("anDeadCalfCount");
                final int anCalvingsPerYear = _cursor.getColumnIndexOrThrow("anCalvingsPerYear");
                final int anFirstInseminDaysPig = _cursor.getColumnIndexOrThrow("anFirstInseminDays_pig");
                final int anServiceDaysPig = _cursor.getColumnIndexOrThrow("anServiceDays_pig");
                final int anServiceIntervalPig = _cursor.getColumnIndexOrThrow("anServiceInterval_pig");
                final int acHolding = _cursor.getColumnIndexOrThrow("acHolding");
                final int homeGmid = _cursor.getColumnIndexOrThrow("homeGmid");
                final int acTransponderCode = _cursor.getColumnIndexOrThrow("acTransponderCode");

                // These five names belong to the embedded session mark and filter selection, and
                // they are resolved the same way as the animal columns.
                final int sessionId = _cursor.getColumnIndexOrThrow("session_id");
                final int animalName = _cursor.getColumnIndexOrThrow("animal_name");
                final int dateTime = _cursor.getColumnIndexOrThrow("date_time");
                final int note = _cursor.getColumnIndexOrThrow("note");
                final int filterIds = _cursor.getColumnIndexOrThrow("filter_ids");

                // The list is pre-sized to the row count so adding rows does not grow it.
                final List<LiveStockRoom> _result = new ArrayList<LiveStockRoom>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final LiveStockRoom _item;
                    final MarkedAnimalsForSession markedAnimalsForSession;
                    // The session mark is built when at least one of session_id, animal_name,
                    // date_time or note is non-null. It is null only when all four are null.
                    // filter_ids is not part of this check and is handled on its own below. A row
                    // with only a note still produces a MarkedAnimalsForSession, and its session
                    // id becomes whatever getInt returns for a NULL column.
                    if (!(_cursor.isNull(sessionId) && _cursor.isNull(animalName) && _cursor.isNull(dateTime) && _cursor.isNull(note))) {
                        final int _tmpSessionId;
                        _tmpSessionId = _cursor.getInt(sessionId);
                        final String _tmpAnimalName;
                        _tmpAnimalName = _cursor.getString(animalName);
                        final DateTime _tmpDateTime;
                        final String _tmp;
                        // The session date is stored as text and turned into a DateTime by the
                        // shared converter.
                        _tmp = _cursor.getString(dateTime);
                        _tmpDateTime = __converters.fromStringToDateTime(_tmp);
                        final String _tmpNote;
                        _tmpNote = _cursor.getString(note);
                        markedAnimalsForSession = new MarkedAnimalsForSession(_tmpSessionId, _tmpAnimalName, _tmpDateTime, _tmpNote);
                    } else {
                        markedAnimalsForSession = null;
                    }

                    final FilterSelected filterSelected;
                    // A filter selection exists only when filter_ids is non-null. Its raw string
                    // is handed to setFilters unchanged.
                    if (!_cursor.isNull(filterIds)) {
                        filterSelected = new FilterSelected();
                        final String _tmpfilterIds;
                        _tmpfilterIds = _cursor.getString(filterIds);
                        filterSelected.setFilters(_tmpfilterIds);
                    } else {
                        filterSelected = null;
                    }

                    // A fresh object is created for every row, so no state is carried between
                    // rows.
                    _item = new LiveStockRoom();

                    final int _tmpAnQId;
                    _tmpAnQId = _cursor.getInt(anQId);
                    _item.setAnQId(_tmpAnQId);
                    String _tmpAcSex;
                    _tmpAcSex = _cursor.getString(acSex);
                    _item.setAcSex(_tmpAcSex);
                    String _tmpAcAnimal;
                    _tmpAcAnimal = _cursor.getString(acAnimal);
                    _item.setAcAnimal(_tmpAcAnimal);
                    String _tmpAcName;
                    _tmpAcName = _cursor.getString(acName);
                    _item.setAcName(_tmpAcName);
                    DateTime _tmpAdDateBirth;
                    // One text buffer is reused for every date column in the row. Each date must
                    // be converted right after it is read, before the next read overwrites the
                    // buffer.
                    String _tmp;
                    _tmp = _cursor.getString(adDateBirth);
                    _tmpAdDateBirth = __converters.fromStringToDateTime(_tmp);
                    _item.setAdDateBirth(_tmpAdDateBirth);
                    String _tmpAcOrientation;
                    _tmpAcOrientation = _cursor.getString(acOrientation);
                    _item.setAcOrientation(_tmpAcOrientation);
                    String _tmpAcSetOfAnimalType;
                    _tmpAcSetOfAnimalType = _cursor.getString(acSetOfAnimalType);
                    _item.setAcSetOfAnimalType(_tmpAcSetOfAnimalType);
                    String _tmpAcBreed;
                    _tmpAcBreed = _cursor.getString(acBreed);
                    _item.setAcBreed(_tmpAcBreed);
                    String _tmpAcAnimalClassifName;
                    _tmpAcAnimalClassifName = _cursor.getString(acAnimalClassifName);
                    _item.setAcAnimalClassifName(_tmpAcAnimalClassifName);
                    String _tmpAcAnimalClassif;
                    _tmpAcAnimalClassif = _cursor.getString(acAnimalClassif);
                    _item.setAcAnimalClassif(_tmpAcAnimalClassif);
                    DateTime _tmpAdDateOfElim;
                    _tmp = _cursor.getString(adDateOfElim);
                    _tmpAdDateOfElim = __converters.fromStringToDateTime(_tmp);
                    _item.setAdDateOfElim(_tmpAdDateOfElim);
                    String _tmpAcGmid;
                    _tmpAcGmid = _cursor.getString(acGmid);
                    _item.setAcGmid(_tmpAcGmid);
                    String _tmpAcStatus;
                    _tmpAcStatus = _cursor.getString(acStatus);
                    _item.setAcStatus(_tmpAcStatus);
                    String _tmpAcGmidName;
                    _tmpAcGmidName = _cursor.getString(acGmidName);
                    _item.setAcGmidName(_tmpAcGmidName);
                    Integer _tmpAnMoveNoArrival;
                    // Nullable integer columns are checked with isNull first so that a NULL stays
                    // null in the boxed Integer instead of turning into a number.
                    if (_cursor.isNull(anMoveNoArrival)) {
                        _tmpAnMoveNoArrival = null;
                    } else {
                        _tmpAnMoveNoArrival = _cursor.getInt(anMoveNoArrival);
                    }
                    _item.setAnMoveNoArrival(_tmpAnMoveNoArrival);
                    String _tmpAcMoveKeyArrival;
                    _tmpAcMoveKeyArrival = _cursor.getString(acMoveKeyArrival);
                    _item.setAcMoveKeyArrival(_tmpAcMoveKeyArrival);
                    String _tmpAcMothersFatherName;
                    _tmpAcMothersFatherName = _cursor.getString(acMothersFatherName);
                    _item.setAcMothersFatherName(_tmpAcMothersFatherName);
                    String _tmpAcMothersFatherSID;
                    _tmpAcMothersFatherSID = _cursor.getString(acMothersFatherSID);
                    _item.setAcMothersFatherSID(_tmpAcMothersFatherSID);
                    String _tmpAcMotherID;
                    _tmpAcMotherID = _cursor.getString(acMotherID);
                    _item.setAcMotherID(_tmpAcMotherID);
                    String _tmpAcMotherName;
                    _tmpAcMotherName = _cursor.getString(acMotherName);
                    _item.setAcMotherName(_tmpAcMotherName);
                    String _tmpAcBreedMother;
                    _tmpAcBreedMother = _cursor.getString(acBreedMother);
                    _item.setAcBreedMother(_tmpAcBreedMother);
                    DateTime _tmpAdDateBirthMother;
                    _tmp = _cursor.getString(adDateBirthMother);
                    _tmpAdDateBirthMother = __converters.fromStringToDateTime(_tmp);
                    _item.setAdDateBirthMother(_tmpAdDateBirthMother);
                    String _tmpAcFatherSID;
                    _tmpAcFatherSID = _cursor.getString(acFatherSID);
                    _item.setAcFatherSID(_tmpAcFatherSID);
                    String _tmpAcFatherID;
                    _tmpAcFatherID = _cursor.getString(acFatherID);
                    _item.setAcFatherID(_tmpAcFatherID);
                    String _tmpAcFatherName;
                    _tmpAcFatherName = _cursor.getString(acFatherName);
                    _item.setAcFatherName(_tmpAcFatherName);
                    String _tmpAcBreedFather;
                    _tmpAcBreedFather = _cursor.getString(acBreedFather);
                    _item.setAcBreedFather(_tmpAcBreedFather);
                    DateTime _tmpAdDateBirthFather;
                    _tmp = _cursor.getString(adDateBirthFather);
                    _tmpAdDateBirthFather = __converters.fromStringToDateTime(_tmp);
                    _item.setAdDateBirthFather(_tmpAdDateBirthFather);
                    String _tmpAcColorAtBirth;
                    _tmpAcColorAtBirth = _cursor.getString(acColorAtBirth);
                    _item.setAcColorAtBirth(_tmpAcColorAtBirth);
                    String _tmpAcBirthID;
                    _tmpAcBirthID = _cursor.getString(acBirthID);
                    _item.setAcBirthID(_tmpAcBirthID);
                    String _tmpAcHerdCode;
                    _tmpAcHerdCode = _cursor.getString(acHerdCode);
                    _item.setAcHerdCode(_tmpAcHerdCode);
                    String _tmpAcGenotype;
                    _tmpAcGenotype = _cursor.getString(acGenotype);
                    _item.setAcGenotype(_tmpAcGenotype);
                    String _tmpAcGMIDArrival;
                    _tmpAcGMIDArrival = _cursor.getString(acGMIDArrival);
                    _item.setAcGMIDArrival(_tmpAcGMIDArrival);
                    String _tmpAcMoveKeyElim;
                    _tmpAcMoveKeyElim = _cursor.getString(acMoveKeyElim);
                    _item.setAcMoveKeyElim(_tmpAcMoveKeyElim);
                    DateTime _tmpAdDateMarking;
                    _tmp = _cursor.getString(adDateMarking);
                    _tmpAdDateMarking = __converters.fromStringToDateTime(_tmp);
                    _item.setAdDateMarking(_tmpAdDateMarking);
                    DateTime _tmpAdDateArrival;
                    _tmp = _cursor.getString(adDateArrival);
                    _tmpAdDateArrival = __converters.fromStringToDateTime(_tmp);
                    _item.setAdDateArrival(_tmpAdDateArrival);
                    DateTime _tmpAdRegDateCRG;
                    _tmp = _cursor.getString(adRegDateCRG);
                    _tmpAdRegDateCRG = __converters.fromStringToDateTime(_tmp);
                    _item.setAdRegDateCRG(_tmpAdRegDateCRG);
                    String _tmpAcIsAutoID;
                    _tmpAcIsAutoID = _cursor.getString(acIsAutoID);
                    _item.setAcIsAutoID(_tmpAcIsAutoID);
                    String _tmpAcTypeArrival;
                    _tmpAcTypeArrival = _cursor.getString(acTypeArrival);
                    _item.setAcTypeArrival(_tmpAcTypeArrival);
                    String _tmpAcTypeArrivalName;
                    _tmpAcTypeArrivalName = _cursor.getString(acTypeArrivalName);
                    _item.setAcTypeArrivalName(_tmpAcTypeArrivalName);
                    String _tmpAcTypeOfElimName;
                    _tmpAcTypeOfElimName = _cursor.getString(acTypeOfElimName);
                    _item.setAcTypeOfElimName(_tmpAcTypeOfElimName);
                    String _tmpAnimalStatusName;
                    _tmpAnimalStatusName = _cursor.getString(animalStatusName);
                    _item.setAnimalStatusName(_tmpAnimalStatusName);
                    String _tmpProductionStatusName;
                    _tmpProductionStatusName = _cursor.getString(productionStatusName);
                    _item.setProductionStatusName(_tmpProductionStatusName);
                    String _tmpHealthStatusName;
                    _tmpHealthStatusName = _cursor.getString(healthStatusName);
                    _item.setHealthStatusName(_tmpHealthStatusName);
                    String _tmpAcStatusHealth;
                    _tmpAcStatusHealth = _cursor.getString(acStatusHealth);
                    _item.setAcStatusHealth(_tmpAcStatusHealth);
                    String _tmpReproStatusName;
                    _tmpReproStatusName = _cursor.getString(reproStatusName);
                    _item.setReproStatusName(_tmpReproStatusName);
                    String _tmpOrientationName;
                    _tmpOrientationName = _cursor.getString(orientationName);
                    _item.setOrientationName(_tmpOrientationName);
                    String _tmpSetOfFadnName;
                    _tmpSetOfFadnName = _cursor.getString(setOfFadnName);
                    _item.setSetOfFadnName(_tmpSetOfFadnName);
                    String _tmpSetOfFadnCode;
                    _tmpSetOfFadnCode = _cursor.getString(setOfFadnCode);
                    _item.setSetOfFadnCode(_tmpSetOfFadnCode);
                    DateTime _tmpAdMoveDateArrival;
                    _tmp = _cursor.getString(adMoveDateArrival);
                    _tmpAdMoveDateArrival = __converters.fromStringToDateTime(_tmp);
                    _item.setAdMoveDateArrival(_tmpAdMoveDateArrival);
                    Integer _tmpAnMovePriceArrival;
                    if (_cursor.isNull(anMovePriceArrival)) {
                        _tmpAnMovePriceArrival = null;
                    } else {
                        _tmpAnMovePriceArrival = _cursor.getInt(anMovePriceArrival);
                    }
                    _item.setAnMovePriceArrival(_tmpAnMovePriceArrival);
                    Integer _tmpAnMovePriceElim;
                    if (_cursor.isNull(anMovePriceElim)) {
                        _tmpAnMovePriceElim = null;
                    } else {
                        _tmpAnMovePriceElim = _cursor.getInt(anMovePriceElim);
                    }
                    _item.setAnMovePriceElim(_tmpAnMovePriceElim);
                    String _tmpAcIsHomeGmid;
                    _tmpAcIsHomeGmid = _cursor.getString(acIsHomeGmid);
                    _item.setAcIsHomeGmid(_tmpAcIsHomeGmid);
                    Integer _tmpLactationCount;
                    if (_cursor.isNull(lactationCount)) {
                        _tmpLactationCount = null;
                    } else {
                        _tmpLactationCount = _cursor.getInt(lactationCount);
                    }
                    _item.setLactationCount(_tmpLactationCount);
                    Integer _tmpAvgMilkDay;
                    if (_cursor.isNull(avgMilkDay)) {
                        _tmpAvgMilkDay = null;
                    } else {
                        _tmpAvgMilkDay = _cursor.getInt(avgMilkDay);
                    }
                    _item.setAvgMilkDay(_tmpAvgMilkDay);
                    Double _tmpSumMilkKg;
                    if (_cursor.isNull(sumMilkKg)) {
                        _tmpSumMilkKg = null;
                    } else {
                        // Decimal columns follow the same rule with Double, keeping NULL apart
                        // from 0.0.
                        _tmpSumMilkKg = _cursor.getDouble(sumMilkKg);
                    }
                    _item.setSumMilkKg(_tmpSumMilkKg);
                    Double _tmpAvgFatPercent;
                    if (_cursor.isNull(avgFatPercent)) {
                        _tmpAvgFatPercent = null;
                    } else {
                        _tmpAvgFatPercent = _cursor.getDouble(avgFatPercent);
                    }
                    _item.setAvgFatPercent(_tmpAvgFatPercent);
                    Double _tmpAvgProteinPercent;
                    if (_cursor.isNull(avgProteinPercent)) {
                        _tmpAvgProteinPercent = null;
                    } else {
                        _tmpAvgProteinPercent = _cursor.getDouble(avgProteinPercent);
                    }
                    _item.setAvgProteinPercent(_tmpAvgProteinPercent);
                    // The expected calving value is kept as the raw string and is not passed
                    // through the date converter.
                    String _tmpAnDateCalvExpected;
                    _tmpAnDateCalvExpected = _cursor.getString(anDateCalvExpected);
                    _item.setAnDateCalvExpected(_tmpAnDateCalvExpected);
                    Double _tmpAnInseminIndex;
                    if (_cursor.isNull(anInseminIndex)) {
                        _tmpAnInseminIndex = null;
                    } else {
                        _tmpAnInseminIndex = _cursor.getDouble(anInseminIndex);
                    }
                    _item.setAnInseminIndex(_tmpAnInseminIndex);
                    Integer _tmpAvgDaysCalvToInsemin;
                    if (_cursor.isNull(avgDaysCalvToInsemin)) {
                        _tmpAvgDaysCalvToInsemin = null;
                    } else {
                        _tmpAvgDaysCalvToInsemin = _cursor.getInt(avgDaysCalvToInsemin);
                    }
                    _item.setAvgDaysCalvToInsemin(_tmpAvgDaysCalvToInsemin);
                    Integer _tmpAvgDaysBetweenInsemin;
                    if (_cursor.isNull(avgDaysBetweenInsemin)) {
                        _tmpAvgDaysBetweenInsemin = null;
                    } else {
                        _tmpAvgDaysBetweenInsemin = _cursor.getInt(avgDaysBetweenInsemin);
                    }
                    _item.setAvgDaysBetweenInsemin(_tmpAvgDaysBetweenInsemin);
                    Integer _tmpAvgDaysBetweenCalvings;
                    if (_cursor.isNull(avgDaysBetweenCalvings)) {
                        _tmpAvgDaysBetweenCalvings = null;
                    } else {
                        _tmpAvgDaysBetweenCalvings = _cursor.getInt(avgDaysBetweenCalvings);
                    }
                    _item.setAvgDaysBetweenCalvings(_tmpAvgDaysBetweenCalvings);
                    Integer _tmpDaysBetweenLastCalvings;
                    if (_cursor.isNull(daysBetweenLastCalvings)) {
                        _tmpDaysBetweenLastCalvings = null;
                    } else {
                        _tmpDaysBetweenLastCalvings = _cursor.getInt(daysBetweenLastCalvings);
                    }
                    _item.setDaysBetweenLastCalvings(_tmpDaysBetweenLastCalvings);
                    Integer _tmpAvgInseminCount;
                    if (_cursor.isNull(avgInseminCount)) {
                        _tmpAvgInseminCount = null;
                    } else {
                        _tmpAvgInseminCount = _cursor.getInt(avgInseminCount);
                    }
                    _item.setAvgInseminCount(_tmpAvgInseminCount);
                    Integer _tmpAvgDaysPregnant;
                    if (_cursor.isNull(avgDaysPregnant)) {
                        _tmpAvgDaysPregnant = null;
                    } else {
                        _tmpAvgDaysPregnant = _cursor.getInt(avgDaysPregnant);
                    }
                    _item.setAvgDaysPregnant(_tmpAvgDaysPregnant);
                    Integer _tmpAnCalfCount;
                    if (_cursor.isNull(anCalfCount)) {
                        _tmpAnCalfCount = null;
                    } else {
                        _tmpAnCalfCount = _cursor.getInt(anCalfCount);
                    }
                    _item.setAnCalfCount(_tmpAnCalfCount);
                    Integer _tmpAnLiveCalfCount;
                    if (_cursor.isNull(anLiveCalfCount)) {
                        _tmpAnLiveCalfCount = null;
                    } else {
                        _tmpAnLiveCalfCount = _cursor.getInt(anLiveCalfCount);
                    }
                    _item.setAnLiveCalfCount(_tmpAnLiveCalfCount);
                    Integer _tmpAnDeadCalfCount;
                    if (_cursor.isNull(anDeadCalfCount)) {
                        _tmpAnDeadCalfCount = null;
                    } else {
                        _tmpAnDeadCalfCount = _cursor.getInt(anDeadCalfCount);
                    }
                    _item.setAnDeadCalfCount(_tmpAnDeadCalfCount);
                    Integer _tmpAnCalvingsPerYear;
                    if (_cursor.isNull(anCalvingsPerYear)) {
                        _tmpAnCalvingsPerYear = null;
                    } else {
                        _tmpAnCalvingsPerYear = _cursor.getInt(anCalvingsPerYear);
                    }
                    _item.setAnCalvingsPerYear(_tmpAnCalvingsPerYear);
                    Integer _tmpAnFirstInseminDays_pig;
                    if (_cursor.isNull(anFirstInseminDaysPig)) {
                        _tmpAnFirstInseminDays_pig = null;
                    } else {
                        _tmpAnFirstInseminDays_pig = _cursor.getInt(anFirstInseminDaysPig);
                    }
                    // The three pig-specific counters come from columns with a "_pig" suffix,
                    // while the lookup variables drop the underscore.
                    _item.setAnFirstInseminDays_pig(_tmpAnFirstInseminDays_pig);
                    Integer _tmpAnServiceDays_pig;
                    if (_cursor.isNull(anServiceDaysPig)) {
                        _tmpAnServiceDays_pig = null;
                    } else {
                        _tmpAnServiceDays_pig = _cursor.getInt(anServiceDaysPig);
                    }
                    _item.setAnServiceDays_pig(_tmpAnServiceDays_pig);
                    Integer _tmpAnServiceInterval_pig;
                    if (_cursor.isNull(anServiceIntervalPig)) {
                        _tmpAnServiceInterval_pig = null;
                    } else {
                        _tmpAnServiceInterval_pig = _cursor.getInt(anServiceIntervalPig);
                    }
                    _item.setAnServiceInterval_pig(_tmpAnServiceInterval_pig);
                    String _tmpAcHolding;
                    _tmpAcHolding = _cursor.getString(acHolding);
                    _item.setAcHolding(_tmpAcHolding);
                    String _tmpHomeGMID;
                    _tmpHomeGMID = _cursor.getString(homeGmid);
                    _item.setHomeGmid(_tmpHomeGMID);
                    String _tmpAcTransponderCode;
                    _tmpAcTransponderCode = _cursor.getString(acTransponderCode);
                    _item.setAcTransponderCode(_tmpAcTransponderCode);

                    // The embedded objects built at the top of the loop are attached last. Either
                    // one may be null.
                    _item.setMarkedAnimalsForSession(markedAnimalsForSession);
                    _item.setFilter_ids(filterSelected);

                    _result.add(_item);
                }
                // An empty result gives an empty list, never null.
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } catch (Throwable thrown) {
            // Any Throwable from building, binding or reading the query is passed through rethrow
            // and thrown from there.
            throw rethrow(thrown);
        }
    }

    @Override
    public LiveData<Integer> getNumberOfActiveAnimalsByType(List<String> animalType) {
        // The IN list is built at call time with one placeholder per element, so the SQL text
        // depends on the list size and cannot be a constant.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select count(*) from tFA_Livestock where acSetOfAnimalType in (");
        // An empty list produces "in ()", which SQLite accepts and matches nothing, giving a count
        // of 0.
        final int _inputSize = animalType.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") and adDateOfElim is null");
        final String _sql = _stringBuilder.toString();
        // Argument count equals the number of list elements; binding below must fill exactly
        // indices 1..size.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : animalType) {
            // A null element binds SQL NULL, which never equals anything under IN, so it
            // contributes no matches.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        // The statement is bound once here and reused on every recompute; it is released only when
        // the LiveData object is finalized, not per query.
        return new ComputableLiveData<Integer>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected Integer compute() {
                // The observer is registered lazily on the first compute, and only once, so
                // repeated recomputes do not stack observers.
                if(_observer == null) {
                    // Observes only tFA_Livestock, since the query reads no other table; any write
                    // there re-runs the count.
                    _observer = new InvalidationTracker.Observer("tFA_Livestock") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    // Weak registration keeps the tracker from holding this LiveData alive; the
                    // strong reference is the _observer field.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // The cursor is closed each time, but the statement is kept for the next
                // recompute.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final Integer _result;
                    if(_cursor.moveToFirst()) {
                        final Integer _tmp;
                        // count() is never null, so the null branch and the empty-cursor branch
                        // both stay unreachable for this query, but either would emit null to
                        // observers.
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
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
    public void insertAll(final List<LiveStockRoom> livestocks) {
        // All rows are inserted in one transaction, so a failure on any row rolls back the whole
        // list.
        __db.beginTransaction();
        try {
            __insertionAdapterOfLiveStockRoom.insert(livestocks);
            // Marked successful only after every insert returns; an exception skips this line and
            // endTransaction rolls back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int isAnimalInFilter(String animalId, int sessionId) {
        // Returns the number of distinct matching animals, so the result is 0 or 1 for a single
        // animalId; the caller treats any positive value as "in filter". A filter row whose
        // columns are null or empty imposes no condition for that column.
        final String _sql = "SELECT count(DISTINCT ls.acAnimal) FROM tFA_LiveStock AS ls\n" +
                "JOIN tFA_AnimalGroupsFilter AS f ON 1=1 AND f.anQId IN (SELECT filter_id FROM BluetoothSessionFilters WHERE session_id = ?)\n" +
                "LEFT JOIN (select acAnimal, anWeight from tFA_LiveStockWeighIn where anQId in (select max(anQId) from tFA_LiveStockWeighIn group by acAnimal)) w on w.acAnimal=ls.acAnimal\n" +
                "LEFT JOIN (select acAnimal, adDateEndPlan, case acResult when 'CL' then adDateEnd else null end as adDateEnd, acResult, adDateStart, adDateDry, acFatherID from tFA_LiveStockReprod where anQId in (select max(anQId) from tFA_LiveStockReprod group by acAnimal)) r on r.acAnimal=ls.acAnimal\n" +
                "LEFT JOIN tFA_LiveStockHealth AS tflsh ON tflsh.acSetOfAnimalType = ls.acSetOfAnimalType AND tflsh.acAnimal = ls.acAnimal\n" +
                "LEFT JOIN tFA_LiveStockHealthMedical AS tflshm ON tflshm.acSetOfAnimalType = tflsh.acSetOfAnimalType AND tflshm.acAnimal = tflsh.acAnimal AND tflshm.anNo = tflsh.anNo\n" +
                "WHERE\n" +
                "1=1\n" +
                "AND (ls.adDateOfElim IS NULL or IFNULL(f.acIsEliminatedAnimals, 'F')='T')\n" +
                "AND (ls.adDateOfElim IS NOT NULL or IFNULL(f.acIsActiveAnimals, 'T')='T')\n" +
                "AND ls.acSex=IFNULL(f.acSex, ls.acSex)\n" +
                "AND ls.acGMID=IFNULL(f.acHerdCode, ls.acGMID)\n" +
                "AND (Cast (( JulianDay(date('now')) - JulianDay(ls.adDateBirth) ) As Integer) >= f.anAgeInDaysFrom OR f.anAgeInDaysFrom IS NULL)\n" +
                "AND (Cast (( JulianDay(date('now')) - JulianDay(ls.adDateBirth) ) As Integer) <= f.anAgeInDaysTo OR f.anAgeInDaysTo IS NULL)\n" +
                "AND (w.anWeight >= IFNULL(f.anWeightFrom, -1) or f.anWeightFrom IS NULL)\n" +
                "AND (w.anWeight <= IFNULL(f.anWeightTo, 100000) or f.anWeightTo IS NULL)\n" +
                "AND (Cast (( JulianDay(date('now')) - JulianDay(r.adDateEnd) ) As Integer) >= f.anDaysAfterBirthFrom or f.anDaysAfterBirthFrom IS NULL)\n" +
                "AND (Cast (( JulianDay(date('now')) - JulianDay(r.adDateEnd) ) As Integer) <= f.anDaysAfterBirthTo or f.anDaysAfterBirthTo IS NULL)\n" +
                "AND (Cast (( JulianDay(r.adDateEndPlan) - JulianDay(date('now'))) As Integer) >= f.anDaysToAnticDateOfBirthFrom or f.anDaysToAnticDateOfBirthFrom is null)\n" +
                "AND (Cast (( JulianDay(r.adDateEndPlan) - JulianDay(date('now'))) As Integer) <= f.anDaysToAnticDateOfBirthTo or f.anDaysToAnticDateOfBirthTo is null)\n" +
                "AND (Cast (( JulianDay(date('now')) - JulianDay(tflshm.adDate)) As Integer) >= f.adDaysAfterTreatmentFrom or f.adDaysAfterTreatmentFrom is null)\n" +
                "AND (Cast (( JulianDay(date('now')) - JulianDay(tflshm.adDate)) As Integer) <= f.adDaysAfterTreatmentTo or f.adDaysAfterTreatmentTo is null)\n" +
                "AND (tflsh.acDiagnosis LIKE '%' || f.acDisease || '%' OR f.acDisease IS null)\n" +
                "AND (Cast (( JulianDay(tflsh.adEndWithdrawalMilk) - JulianDay(date('now'))) As Integer) >= f.anDaysWithdrawalMilkFrom OR f.anDaysWithdrawalMilkFrom is null)\n" +
                "AND (Cast (( JulianDay(tflsh.adEndWithdrawalMilk) - JulianDay(date('now'))) As Integer) <= f.anDaysWithdrawalMilkTo or f.anDaysWithdrawalMilkTo is null)\n" +
                "AND (Cast (( JulianDay(tflsh.adEndWithdrawalMeat) - JulianDay(date('now'))) As Integer) >= f.anDaysWithdrawalMeatFrom OR f.anDaysWithdrawalMeatFrom is null)\n" +
                "AND (Cast (( JulianDay(tflsh.adEndWithdrawalMeat) - JulianDay(date('now'))) As Integer) <= f.anDaysWithdrawalMeatTo or f.anDaysWithdrawalMeatTo is null)\n" +
                "AND (tflsh.acVetService = f.acVetService OR IFNULL(f.acVetService, '')='')\n" +
                "AND (ls.acSetOfAnimalType = f.acSetOfAnimalType OR IFNULL(f.acSetOfAnimalType, '')='')\n" +
                "AND (tflshm.acMedical = f.acTreatmentMedication OR IFNULL(f.acTreatmentMedication, '')='')\n" +
                "AND (Cast (( JulianDay(date('now')) - JulianDay(r.adDateStart)) As Integer) >= f.adDaysAfterInseminationFrom or f.adDaysAfterInseminationFrom is null)\n" +
                "AND (Cast (( JulianDay(date('now')) - JulianDay(r.adDateStart)) As Integer) <= f.adDaysAfterInseminationTo or f.adDaysAfterInseminationTo is null)\n" +
                "AND (r.acFatherID = f.acInseminationSireID OR IFNULL(f.acInseminationSireID, '')='')\n" +
                "AND (Cast (( JulianDay(date('now')) - JulianDay(r.adDateDry)) As Integer) >= f.adDaysAfterDryOffFrom or f.adDaysAfterDryOffFrom is null)\n" +
                "AND (Cast (( JulianDay(date('now')) - JulianDay(r.adDateDry)) As Integer) <= f.adDaysAfterDryOffTo or f.adDaysAfterDryOffTo is null)\n" +
                "AND ls.acAnimal = ?";
        // Two placeholders in textual order: the session id inside the filter subquery comes
        // first, the animal id at the end comes second; swapping the binds would compare the
        // animal id against session_id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, sessionId);
        _argIndex = 2;
        // A null animalId binds SQL NULL, and "ls.acAnimal = NULL" is never true, so the count is
        // 0.
        if (animalId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, animalId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            // count() always yields exactly one row, so the 0 fallback only covers a cursor that
            // returns no rows at all.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement is released in finally after the cursor closes, so the pooled query
            // returns to Room even when reading throws.
            _statement.release();
        }
    }

    @Override
    public int isLivestockCow(int livestockId) {
        // The join to tFA_Param acts as a membership test; the count is nonzero only when the
        // animal's type matches acSetOfItemCattle. With several tFA_Param rows matching, the count
        // can exceed 1.
        final String _sql = "select count(*) from tFA_LiveStock ls join tFA_Param p on acSetOfAnimalType = acSetOfItemCattle where ls.anQId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, livestockId);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * LiveData variant of the type check; it re-runs whenever tFA_LiveStock or tFA_Param changes,
     * since both tables appear in the join.
     */
    @Override
    public LiveData<Integer> isLivestockGoatOrSheep(int livestockId) {
        final String _sql = "select count(*) from tFA_LiveStock ls \n" +
                "join tFA_Param p on acSetOfAnimalType = acSetOfItemSmallCattle \n" +
                "where ls.anQId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, livestockId);
        return new ComputableLiveData<Integer>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected Integer compute() {
                if(_observer == null) {
                    // Both joined tables are observed, because a change in tFA_Param alone can
                    // change the answer.
                    _observer = new InvalidationTracker.Observer("tFA_LiveStock", "tFA_Param") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final Integer _result;
                    if(_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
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

    /**
     * Same type test against acSetOfItemEquine, run once and synchronously on the calling thread.
     */
    @Override
    public int isLivestockHorse(int livestockId) {
        final String _sql = "select count(*) from tFA_LiveStock ls \n" +
                "join tFA_Param p on acSetOfAnimalType = acSetOfItemEquine \n" +
                "where ls.anQId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, livestockId);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * LiveData counterpart of isLivestockPigNo, with identical SQL.
     */
    @Override
    public LiveData<Integer> isLivestockPig(int livestockId) {
        final String _sql = "select count(*) from tFA_LiveStock ls \n" +
                "join tFA_Param p on acSetOfAnimalType = acSetOfItemPig \n" +
                "where ls.anQId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, livestockId);
        return new ComputableLiveData<Integer>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected Integer compute() {
                if(_observer == null) {
                    _observer = new InvalidationTracker.Observer("tFA_LiveStock", "tFA_Param") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final Integer _result;
                    if(_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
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

    /**
     * Synchronous form of isLivestockPig; the SQL is the same, only the delivery differs.
     */
    @Override
    public int isLivestockPigNo(int livestockId) {
        final String _sql = "select count(*) from tFA_LiveStock ls \n" +
                "join tFA_Param p on acSetOfAnimalType = acSetOfItemPig \n" +
                "where ls.anQId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, livestockId);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The OR in the join condition matches pig or equine types; one param row matching both would
     * count once, while several param rows can yield counts above 1.
     */
    @Override
    public LiveData<Integer> isLivestockPigOrHorse(int livestockId) {
        final String _sql = "select count(*) from tFA_LiveStock ls \n" +
                "join tFA_Param p on acSetOfAnimalType = acSetOfItemPig or acSetOfAnimalType = acSetOfItemEquine \n" +
                "where ls.anQId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, livestockId);
        return new ComputableLiveData<Integer>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected Integer compute() {
                if(_observer == null) {
                    _observer = new InvalidationTracker.Observer("tFA_LiveStock", "tFA_Param") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final Integer _result;
                    if(_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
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

    /**
     * Synchronous check for small cattle or pig types, with the same counting rule as the other
     * type checks.
     */
    @Override
    public int isLivestockSheepOrGoatOrPig(int livestockId) {
        final String _sql = "select count(*) from tFA_LiveStock ls join tFA_Param p on acSetOfAnimalType = acSetOfItemSmallCattle or  acSetOfAnimalType = acSetOfItemPig where ls.anQId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, livestockId);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Throws any Throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass through without being declared, since
        // generic casts are not enforced at runtime.
        throw (T) thrown;
    }
}
