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


}
