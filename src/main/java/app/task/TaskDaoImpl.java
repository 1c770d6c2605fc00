/*
 * Stores and reads MyTask rows through a Room database. It offers one insert, two partial updates
 * that record a check-in or a check-out on rows matched by locationId and taskId, a delete of
 * every row, and two selects by companyId. Each write opens a transaction on the shared
 * RoomDatabase, binds its arguments, runs the statement, marks the transaction successful and ends
 * it in a finally block, so an exception rolls the write back. The update and delete statements
 * are long-lived objects built once in the constructor; each call acquires one and releases it
 * afterwards. Both selects copy all 39 columns of each row onto a new MyTask with the same
 * column-by-column code and differ only in row order.
 */
package app.task;

import android.database.Cursor;

import com.brirelix.module.adapter.datamodel.MyTask;

import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one database handle and four reusable statement holders. All are final and set once in the
 * constructor, so every call on an instance uses the same prepared SQL.
 */
public class TaskDaoImpl implements TaskDao {
  /**
   * Every method runs against this handle. Writes wrap their work in its
   * beginTransaction/endTransaction pair, while the two selects query it directly without a
   * transaction.
   */
  private final RoomDatabase __db;

  /**
   * Supplies the INSERT text and the 39-slot binding of a MyTask. The insert method drives it
   * inside a transaction.
   */
  private final EntityInsertionAdapter<MyTask> __insertionAdapterOfMyTask;

  /**
   * Shared across calls to updateCheckIn. A caller must acquire it before binding and release it
   * in a finally block, or the held statement is not returned for reuse.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCheckIn;

  /**
   * Used by updateCheckOut with the same acquire-then-release rule as the check-in statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCheckOut;

  /**
   * Used by deleteAll. It takes no arguments, so acquiring it only fetches the prepared statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only supplies SQL text and binding code here. Nothing touches the database until one of the
   * write methods first acquires a statement or runs the insertion adapter.
   */
  public TaskDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyTask = new EntityInsertionAdapter<MyTask>(__db) {
      // The column list fixes the meaning of each placeholder: the nth column takes placeholder n.
      // Reordering columns here without changing the bind indices below would write values into
      // the wrong columns.
      @Override
      public String createQuery() {
        // nullif(?, 0) lets SQLite generate the id when it is 0
        return "INSERT OR ABORT INTO `MyTask`(`id`,`companyId`,`date`,`empId`,`address`,`lng`,`in`,`mobileNumber`,`jobTitle`,`scheduleOut`,`scheduleInTime`,`jobDesc`,`out`,`clientType`,`locationId`,`empName`,`name`,`lat`,`taskId`,`status`,`latitude`,`longitude`,`inImage`,`outImage`,`remark`,`updateFlag`,`out_latitude`,`out_longitude`,`in_imageName`,`out_imageName`,`inCapturedImage`,`outCapturedImage`,`check_in_time`,`checkIn_lat`,`checkIn_long`,`checkOut_lat`,`checkOut_long`,`people_in_visit`,`asset_type_flag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 39 from a MyTask. Each string getter that returns null becomes SQL
      // NULL and any other value is bound as text. For example, a task whose companyId is null is
      // stored with NULL in column 2, and getTasksByCompany later reads that back as null.
      @Override
      public void bind(SupportSQLiteStatement stmt, MyTask value) {
        // The int id is widened to a long for binding. The selects read it back with getInt, so
        // ids stay within int range on the way out. A non-zero id is kept as given; if it collides
        // with a uniqueness constraint, OR ABORT fails the statement and insert's transaction is
        // not marked successful.
        stmt.bindLong(1, value.getId());
        if (value.getCompanyId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCompanyId());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getEmpId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmpId());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress());
        }
        if (value.getLng() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLng());
        }
        if (value.getIn() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIn());
        }
        if (value.getMobileNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMobileNumber());
        }
        if (value.getJobTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getJobTitle());
        }
        if (value.getScheduleOut() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getScheduleOut());
        }
        if (value.getScheduleInTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getScheduleInTime());
        }
        if (value.getJobDesc() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getJobDesc());
        }
        if (value.getOut() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOut());
        }
        if (value.getClientType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getClientType());
        }
        if (value.getLocationId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLocationId());
        }
        if (value.getEmpName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEmpName());
        }
        if (value.getName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getName());
        }
        if (value.getLat() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLat());
        }
        if (value.getTaskId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTaskId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getStatus());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLongitude());
        }
        if (value.getInImage() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getInImage());
        }
        if (value.getOutImage() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getOutImage());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getRemark());
        }
        if (value.getUpdateFlag() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUpdateFlag());
        }
        if (value.getOut_latitude() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getOut_latitude());
        }
        if (value.getOut_longitude() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getOut_longitude());
        }
        if (value.getIn_imageName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getIn_imageName());
        }
        if (value.getOut_imageName() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getOut_imageName());
        }
        if (value.getInCapturedImage() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getInCapturedImage());
        }
        if (value.getOutCapturedImage() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getOutCapturedImage());
        }
        // Column 33 is read from the public check_in_time field directly rather than through a
        // getter. The selects assign that same field directly, so the field is the value that
        // round-trips.
        final String _tmpCheck_in_time = value.check_in_time;
        if (_tmpCheck_in_time == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmpCheck_in_time);
        }
        if (value.getCheckIn_lat() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getCheckIn_lat());
        }
        if (value.getCheckIn_long() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getCheckIn_long());
        }
        if (value.getCheckOut_lat() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getCheckOut_lat());
        }
        if (value.getCheckOut_long() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getCheckOut_long());
        }
        if (value.getPeople_in_visit() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getPeople_in_visit());
        }
        // Slot 39 is the last placeholder. A new column needs an entry in the column list, one
        // more placeholder, a bind here, and a read in both select methods, or the counts no
        // longer line up.
        if (value.getAsset_type_flag() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getAsset_type_flag());
        }
      }
    };
    // Has 12 SET placeholders followed by 2 WHERE placeholders, 14 in all. IN with a single
    // placeholder behaves as an equality test. Because slot 3 and slot 13 both receive the
    // locationId argument, a matched row keeps the locationId it already had.
    this.__preparedStmtOfUpdateCheckIn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE MyTask SET checkIn_lat=(?),checkIn_long=(?),locationId = (?), companyId = (?), empId = (?), date = (?), status = (?), latitude = (?), longitude = (?), inImage = (?), updateFlag=(?), check_in_time=(?)  WHERE  locationId IN (? ) AND taskId IN (?)";
        return _query;
      }
    };
    // Has 13 SET placeholders and 2 WHERE placeholders, 15 in all. As with check-in, the
    // locationId written in slot 3 is the same value used to match in slot 14, so matched rows
    // keep their locationId.
    this.__preparedStmtOfUpdateCheckOut = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE MyTask SET checkOut_lat=(?),checkOut_long=(?), locationId=(?),companyId=(?),empId=(?),remark=(?), date=(?),status=(?),out_latitude=(?),out_longitude=(?),outImage=(?), updateFlag=(?), people_in_visit=(?) WHERE locationId IN (? ) AND taskId IN (?)";
        return _query;
      }
    };
    // Has no WHERE clause, so it removes every row in the table and leaves the table itself in
    // place.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MyTask ";
        return _query;
      }
    };
  }

  /**
   * Runs the adapter inside its own transaction. If binding or the INSERT throws,
   * setTransactionSuccessful is skipped, endTransaction rolls back, and the exception reaches the
   * caller.
   */
  @Override
  public void insert(final MyTask task) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMyTask.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The parameter order differs from the placeholder order, so each argument is placed by its bind
   * index, not by its position in the signature. The method returns nothing, so a call that
   * matches no row completes silently.
   */
  @Override
  public void updateCheckIn(final String locationId, final String companyId, final String empId,
      final String date, final String status, final String checkIn_lat, final String checkin_long,
      final String latitude, final String taskId, final String updateFlag,
      final String check_in_time) {
    // Acquired outside the try block. If acquiring throws, no transaction has begun and there is
    // nothing to release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCheckIn.acquire();
    __db.beginTransaction();
    try {
      // Slots 1 and 2 write the checkIn_lat and checkIn_long columns.
      if (checkIn_lat == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, checkIn_lat);
      }
      if (checkin_long == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, checkin_long);
      }
      // Slot 3 is the SET copy of locationId. The WHERE copy is bound again at slot 13.
      if (locationId == null) {
        _stmt.bindNull(3);
      } else {
        _stmt.bindString(3, locationId);
      }
      if (companyId == null) {
        _stmt.bindNull(4);
      } else {
        _stmt.bindString(4, companyId);
      }
      if (empId == null) {
        _stmt.bindNull(5);
      } else {
        _stmt.bindString(5, empId);
      }
      if (date == null) {
        _stmt.bindNull(6);
      } else {
        _stmt.bindString(6, date);
      }
      if (status == null) {
        _stmt.bindNull(7);
      } else {
        _stmt.bindString(7, status);
      }
      // the latitude/longitude columns take the check-in coordinates as well
      if (checkIn_lat == null) {
        _stmt.bindNull(8);
      } else {
        _stmt.bindString(8, checkIn_lat);
      }
      if (checkin_long == null) {
        _stmt.bindNull(9);
      } else {
        _stmt.bindString(9, checkin_long);
      }
      if (latitude == null) {
        _stmt.bindNull(10);
      } else {
        _stmt.bindString(10, latitude);
      }
      // Slot 11 writes updateFlag and slot 12 writes check_in_time, the column that
      // getTasksOrderedByCheckIn sorts on.
      if (updateFlag == null) {
        _stmt.bindNull(11);
      } else {
        _stmt.bindString(11, updateFlag);
      }
      if (check_in_time == null) {
        _stmt.bindNull(12);
      } else {
        _stmt.bindString(12, check_in_time);
      }
      // Slots 13 and 14 select the rows to change. A null locationId or taskId makes the test `IN
      // (NULL)`, which is never true in SQL, so no row is updated.
      if (locationId == null) {
        _stmt.bindNull(13);
      } else {
        _stmt.bindString(13, locationId);
      }
      if (taskId == null) {
        _stmt.bindNull(14);
      } else {
        _stmt.bindString(14, taskId);
      }
      // The count of changed rows returned here is discarded. Callers cannot tell whether zero,
      // one or several rows matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends before the statement is released, and both steps sit in finally, so
      // the statement is returned even when binding or execution throws.
      __db.endTransaction();
      __preparedStmtOfUpdateCheckIn.release(_stmt);
    }
  }

  /**
   * Writes the check-out side of a row. The remark argument comes fourth in the signature but
   * fills slot 6, and date fills slot 7, so the signature order is not the SQL order.
   */
  @Override
  public void updateCheckOut(final String locationId, final String companyId, final String empId,
      final String remark, final String date, final String status, final String checkOut_lat,
      final String checkOut_long, final String outImage, final String taskId, final String updateFlag,
      final String people_in_visit) {
    // Acquired before the transaction begins, following the same pattern as updateCheckIn.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCheckOut.acquire();
    __db.beginTransaction();
    try {
      // Slots 1 and 2 write checkOut_lat and checkOut_long.
      if (checkOut_lat == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, checkOut_lat);
      }
      if (checkOut_long == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, checkOut_long);
      }
      if (locationId == null) {
        _stmt.bindNull(3);
      } else {
        _stmt.bindString(3, locationId);
      }
      if (companyId == null) {
        _stmt.bindNull(4);
      } else {
        _stmt.bindString(4, companyId);
      }
      if (empId == null) {
        _stmt.bindNull(5);
      } else {
        _stmt.bindString(5, empId);
      }
      // Slot 6 writes the remark column. Passing null clears any remark already stored on the
      // matched rows.
      if (remark == null) {
        _stmt.bindNull(6);
      } else {
        _stmt.bindString(6, remark);
      }
      if (date == null) {
        _stmt.bindNull(7);
      } else {
        _stmt.bindString(7, date);
      }
      if (status == null) {
        _stmt.bindNull(8);
      } else {
        _stmt.bindString(8, status);
      }
      // the out_latitude/out_longitude columns take the check-out coordinates as well
      if (checkOut_lat == null) {
        _stmt.bindNull(9);
      } else {
        _stmt.bindString(9, checkOut_lat);
      }
      if (checkOut_long == null) {
        _stmt.bindNull(10);
      } else {
        _stmt.bindString(10, checkOut_long);
      }
      // Slot 11 writes outImage from the outImage argument.
      if (outImage == null) {
        _stmt.bindNull(11);
      } else {
        _stmt.bindString(11, outImage);
      }
      if (updateFlag == null) {
        _stmt.bindNull(12);
      } else {
        _stmt.bindString(12, updateFlag);
      }
      // Slot 13 writes people_in_visit, the last SET column.
      if (people_in_visit == null) {
        _stmt.bindNull(13);
      } else {
        _stmt.bindString(13, people_in_visit);
      }
      // Slots 14 and 15 match rows by locationId and taskId. As with check-in, a null in either
      // slot matches nothing.
      if (locationId == null) {
        _stmt.bindNull(14);
      } else {
        _stmt.bindString(14, locationId);
      }
      if (taskId == null) {
        _stmt.bindNull(15);
      } else {
        _stmt.bindString(15, taskId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCheckOut.release(_stmt);
    }
  }

  /**
   * Clears the whole table in one statement inside a transaction. No arguments are bound because
   * the DELETE has no placeholders.
   */
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns every task whose companyId equals the argument, as a new list in whatever order SQLite
   * yields. A null company_id binds NULL, `companyId IN (NULL)` is never true, and the result is
   * an empty list rather than the rows whose companyId is NULL.
   */
  @Override
  public List<MyTask> getTasksByCompany(final String company_id) {
    final String _sql = "SELECT * FROM MyTask WHERE companyId IN (?)";
    // Takes a query object sized for one argument. It is handed back through release in the
    // finally block once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (company_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, company_id);
    }
    // Runs without a transaction, so a write committed between two calls can change what the next
    // call sees.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each lookup throws if its column is missing from the result. A schema mismatch therefore
      // fails before any row is read, and the finally block still closes the cursor.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfEmpId = _cursor.getColumnIndexOrThrow("empId");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
      final int _cursorIndexOfIn = _cursor.getColumnIndexOrThrow("in");
      final int _cursorIndexOfMobileNumber = _cursor.getColumnIndexOrThrow("mobileNumber");
      final int _cursorIndexOfJobTitle = _cursor.getColumnIndexOrThrow("jobTitle");
      final int _cursorIndexOfScheduleOut = _cursor.getColumnIndexOrThrow("scheduleOut");
      final int _cursorIndexOfScheduleInTime = _cursor.getColumnIndexOrThrow("scheduleInTime");
      final int _cursorIndexOfJobDesc = _cursor.getColumnIndexOrThrow("jobDesc");
      final int _cursorIndexOfOut = _cursor.getColumnIndexOrThrow("out");
      final int _cursorIndexOfClientType = _cursor.getColumnIndexOrThrow("clientType");
      final int _cursorIndexOfLocationId = _cursor.getColumnIndexOrThrow("locationId");
      final int _cursorIndexOfEmpName = _cursor.getColumnIndexOrThrow("empName");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfTaskId = _cursor.getColumnIndexOrThrow("taskId");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfInImage = _cursor.getColumnIndexOrThrow("inImage");
      final int _cursorIndexOfOutImage = _cursor.getColumnIndexOrThrow("outImage");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfUpdateFlag = _cursor.getColumnIndexOrThrow("updateFlag");
      final int _cursorIndexOfOutLatitude = _cursor.getColumnIndexOrThrow("out_latitude");
      final int _cursorIndexOfOutLongitude = _cursor.getColumnIndexOrThrow("out_longitude");
      final int _cursorIndexOfInImageName = _cursor.getColumnIndexOrThrow("in_imageName");
      final int _cursorIndexOfOutImageName = _cursor.getColumnIndexOrThrow("out_imageName");
      final int _cursorIndexOfInCapturedImage = _cursor.getColumnIndexOrThrow("inCapturedImage");
      final int _cursorIndexOfOutCapturedImage = _cursor.getColumnIndexOrThrow("outCapturedImage");
      final int _cursorIndexOfCheckInTime = _cursor.getColumnIndexOrThrow("check_in_time");
      final int _cursorIndexOfCheckInLat = _cursor.getColumnIndexOrThrow("checkIn_lat");
      final int _cursorIndexOfCheckInLong = _cursor.getColumnIndexOrThrow("checkIn_long");
      final int _cursorIndexOfCheckOutLat = _cursor.getColumnIndexOrThrow("checkOut_lat");
      final int _cursorIndexOfCheckOutLong = _cursor.getColumnIndexOrThrow("checkOut_long");
      final int _cursorIndexOfPeopleInVisit = _cursor.getColumnIndexOrThrow("people_in_visit");
      final int _cursorIndexOfAssetTypeFlag = _cursor.getColumnIndexOrThrow("asset_type_flag");
      // The list is presized to the cursor's row count. A cursor with no rows yields an empty
      // list, never null.
      final List<MyTask> _result = new ArrayList<MyTask>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop ends after the last row.
      while(_cursor.moveToNext()) {
        final MyTask _item;
        _item = new MyTask();
        final int _tmpId;
        // The id column is read as an int. A NULL stored there would read as 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCompanyId;
        // getString gives null for a NULL column, so a field that was inserted as null comes back
        // as null on the new MyTask.
        _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpEmpId;
        _tmpEmpId = _cursor.getString(_cursorIndexOfEmpId);
        _item.setEmpId(_tmpEmpId);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        _item.setLng(_tmpLng);
        final String _tmpIn;
        _tmpIn = _cursor.getString(_cursorIndexOfIn);
        _item.setIn(_tmpIn);
        final String _tmpMobileNumber;
        _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        _item.setMobileNumber(_tmpMobileNumber);
        final String _tmpJobTitle;
        _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        _item.setJobTitle(_tmpJobTitle);
        final String _tmpScheduleOut;
        _tmpScheduleOut = _cursor.getString(_cursorIndexOfScheduleOut);
        _item.setScheduleOut(_tmpScheduleOut);
        final String _tmpScheduleInTime;
        _tmpScheduleInTime = _cursor.getString(_cursorIndexOfScheduleInTime);
        _item.setScheduleInTime(_tmpScheduleInTime);
        final String _tmpJobDesc;
        _tmpJobDesc = _cursor.getString(_cursorIndexOfJobDesc);
        _item.setJobDesc(_tmpJobDesc);
        final String _tmpOut;
        _tmpOut = _cursor.getString(_cursorIndexOfOut);
        _item.setOut(_tmpOut);
        final String _tmpClientType;
        _tmpClientType = _cursor.getString(_cursorIndexOfClientType);
        _item.setClientType(_tmpClientType);
        final String _tmpLocationId;
        _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
        _item.setLocationId(_tmpLocationId);
        final String _tmpEmpName;
        _tmpEmpName = _cursor.getString(_cursorIndexOfEmpName);
        _item.setEmpName(_tmpEmpName);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final String _tmpTaskId;
        _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        _item.setTaskId(_tmpTaskId);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpInImage;
        _tmpInImage = _cursor.getString(_cursorIndexOfInImage);
        _item.setInImage(_tmpInImage);
        final String _tmpOutImage;
        _tmpOutImage = _cursor.getString(_cursorIndexOfOutImage);
        _item.setOutImage(_tmpOutImage);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final String _tmpUpdateFlag;
        _tmpUpdateFlag = _cursor.getString(_cursorIndexOfUpdateFlag);
        _item.setUpdateFlag(_tmpUpdateFlag);
        final String _tmpOut_latitude;
        _tmpOut_latitude = _cursor.getString(_cursorIndexOfOutLatitude);
        _item.setOut_latitude(_tmpOut_latitude);
        final String _tmpOut_longitude;
        _tmpOut_longitude = _cursor.getString(_cursorIndexOfOutLongitude);
        _item.setOut_longitude(_tmpOut_longitude);
        final String _tmpIn_imageName;
        _tmpIn_imageName = _cursor.getString(_cursorIndexOfInImageName);
        _item.setIn_imageName(_tmpIn_imageName);
        final String _tmpOut_imageName;
        _tmpOut_imageName = _cursor.getString(_cursorIndexOfOutImageName);
        _item.setOut_imageName(_tmpOut_imageName);
        final String _tmpInCapturedImage;
        _tmpInCapturedImage = _cursor.getString(_cursorIndexOfInCapturedImage);
        _item.setInCapturedImage(_tmpInCapturedImage);
        final String _tmpOutCapturedImage;
        _tmpOutCapturedImage = _cursor.getString(_cursorIndexOfOutCapturedImage);
        _item.setOutCapturedImage(_tmpOutCapturedImage);
        // Assigned straight to the public field, matching how the insert binds it from that field.
        _item.check_in_time = _cursor.getString(_cursorIndexOfCheckInTime);
        final String _tmpCheckIn_lat;
        _tmpCheckIn_lat = _cursor.getString(_cursorIndexOfCheckInLat);
        _item.setCheckIn_lat(_tmpCheckIn_lat);
        final String _tmpCheckIn_long;
        _tmpCheckIn_long = _cursor.getString(_cursorIndexOfCheckInLong);
        _item.setCheckIn_long(_tmpCheckIn_long);
        final String _tmpCheckOut_lat;
        _tmpCheckOut_lat = _cursor.getString(_cursorIndexOfCheckOutLat);
        _item.setCheckOut_lat(_tmpCheckOut_lat);
        final String _tmpCheckOut_long;
        _tmpCheckOut_long = _cursor.getString(_cursorIndexOfCheckOutLong);
        _item.setCheckOut_long(_tmpCheckOut_long);
        final String _tmpPeople_in_visit;
        _tmpPeople_in_visit = _cursor.getString(_cursorIndexOfPeopleInVisit);
        _item.setPeople_in_visit(_tmpPeople_in_visit);
        final String _tmpAsset_type_flag;
        _tmpAsset_type_flag = _cursor.getString(_cursorIndexOfAssetTypeFlag);
        _item.setAsset_type_flag(_tmpAsset_type_flag);
        // Rows are appended in cursor order. No sorting is applied in Java, so the order here is
        // whatever the query returned.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query object happen even if a getter or setter throws
      // partway through the loop.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the same rows as getTasksByCompany, sorted by check_in_time descending. The column
   * holds text, so ordering is by string comparison: "9:30" sorts ahead of "10:05" because '9' is
   * greater than '1'. Rows with a NULL check_in_time come last, since SQLite ranks NULL below
   * every text value.
   */
  @Override
  public List<MyTask> getTasksOrderedByCheckIn(final String company_id) {
    final String _sql = "SELECT * FROM MyTask WHERE companyId IN (?) ORDER BY check_in_time DESC";
    // Takes a pooled one-argument query object; a null company_id again returns an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (company_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, company_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // These column lookups duplicate the ones in getTasksByCompany. A column added to or renamed
      // in MyTask has to be changed in both methods and in the insert binding.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfEmpId = _cursor.getColumnIndexOrThrow("empId");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
      final int _cursorIndexOfIn = _cursor.getColumnIndexOrThrow("in");
      final int _cursorIndexOfMobileNumber = _cursor.getColumnIndexOrThrow("mobileNumber");
      final int _cursorIndexOfJobTitle = _cursor.getColumnIndexOrThrow("jobTitle");
      final int _cursorIndexOfScheduleOut = _cursor.getColumnIndexOrThrow("scheduleOut");
      final int _cursorIndexOfScheduleInTime = _cursor.getColumnIndexOrThrow("scheduleInTime");
      final int _cursorIndexOfJobDesc = _cursor.getColumnIndexOrThrow("jobDesc");
      final int _cursorIndexOfOut = _cursor.getColumnIndexOrThrow("out");
      final int _cursorIndexOfClientType = _cursor.getColumnIndexOrThrow("clientType");
      final int _cursorIndexOfLocationId = _cursor.getColumnIndexOrThrow("locationId");
      final int _cursorIndexOfEmpName = _cursor.getColumnIndexOrThrow("empName");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfTaskId = _cursor.getColumnIndexOrThrow("taskId");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfInImage = _cursor.getColumnIndexOrThrow("inImage");
      final int _cursorIndexOfOutImage = _cursor.getColumnIndexOrThrow("outImage");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfUpdateFlag = _cursor.getColumnIndexOrThrow("updateFlag");
      final int _cursorIndexOfOutLatitude = _cursor.getColumnIndexOrThrow("out_latitude");
      final int _cursorIndexOfOutLongitude = _cursor.getColumnIndexOrThrow("out_longitude");
      final int _cursorIndexOfInImageName = _cursor.getColumnIndexOrThrow("in_imageName");
      final int _cursorIndexOfOutImageName = _cursor.getColumnIndexOrThrow("out_imageName");
      final int _cursorIndexOfInCapturedImage = _cursor.getColumnIndexOrThrow("inCapturedImage");
      final int _cursorIndexOfOutCapturedImage = _cursor.getColumnIndexOrThrow("outCapturedImage");
      final int _cursorIndexOfCheckInTime = _cursor.getColumnIndexOrThrow("check_in_time");
      final int _cursorIndexOfCheckInLat = _cursor.getColumnIndexOrThrow("checkIn_lat");
      final int _cursorIndexOfCheckInLong = _cursor.getColumnIndexOrThrow("checkIn_long");
      final int _cursorIndexOfCheckOutLat = _cursor.getColumnIndexOrThrow("checkOut_lat");
      final int _cursorIndexOfCheckOutLong = _cursor.getColumnIndexOrThrow("checkOut_long");
      final int _cursorIndexOfPeopleInVisit = _cursor.getColumnIndexOrThrow("people_in_visit");
      final int _cursorIndexOfAssetTypeFlag = _cursor.getColumnIndexOrThrow("asset_type_flag");
      // The list is presized from the row count, and the rows are added in the sorted order the
      // query returns.
      final List<MyTask> _result = new ArrayList<MyTask>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MyTask _item;
        _item = new MyTask();
        final int _tmpId;
        // Reads the id with getInt, as in the other select, so a NULL id becomes 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCompanyId;
        _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpEmpId;
        _tmpEmpId = _cursor.getString(_cursorIndexOfEmpId);
        _item.setEmpId(_tmpEmpId);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        _item.setLng(_tmpLng);
        final String _tmpIn;
        _tmpIn = _cursor.getString(_cursorIndexOfIn);
        _item.setIn(_tmpIn);
        final String _tmpMobileNumber;
        _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        _item.setMobileNumber(_tmpMobileNumber);
        final String _tmpJobTitle;
        _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        _item.setJobTitle(_tmpJobTitle);
        final String _tmpScheduleOut;
        _tmpScheduleOut = _cursor.getString(_cursorIndexOfScheduleOut);
        _item.setScheduleOut(_tmpScheduleOut);
        final String _tmpScheduleInTime;
        _tmpScheduleInTime = _cursor.getString(_cursorIndexOfScheduleInTime);
        _item.setScheduleInTime(_tmpScheduleInTime);
        final String _tmpJobDesc;
        _tmpJobDesc = _cursor.getString(_cursorIndexOfJobDesc);
        _item.setJobDesc(_tmpJobDesc);
        final String _tmpOut;
        _tmpOut = _cursor.getString(_cursorIndexOfOut);
        _item.setOut(_tmpOut);
        final String _tmpClientType;
        _tmpClientType = _cursor.getString(_cursorIndexOfClientType);
        _item.setClientType(_tmpClientType);
        final String _tmpLocationId;
        _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
        _item.setLocationId(_tmpLocationId);
        final String _tmpEmpName;
        _tmpEmpName = _cursor.getString(_cursorIndexOfEmpName);
        _item.setEmpName(_tmpEmpName);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final String _tmpTaskId;
        _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        _item.setTaskId(_tmpTaskId);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpInImage;
        _tmpInImage = _cursor.getString(_cursorIndexOfInImage);
        _item.setInImage(_tmpInImage);
        final String _tmpOutImage;
        _tmpOutImage = _cursor.getString(_cursorIndexOfOutImage);
        _item.setOutImage(_tmpOutImage);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final String _tmpUpdateFlag;
        _tmpUpdateFlag = _cursor.getString(_cursorIndexOfUpdateFlag);
        _item.setUpdateFlag(_tmpUpdateFlag);
        final String _tmpOut_latitude;
        _tmpOut_latitude = _cursor.getString(_cursorIndexOfOutLatitude);
        _item.setOut_latitude(_tmpOut_latitude);
        final String _tmpOut_longitude;
        _tmpOut_longitude = _cursor.getString(_cursorIndexOfOutLongitude);
        _item.setOut_longitude(_tmpOut_longitude);
        final String _tmpIn_imageName;
        _tmpIn_imageName = _cursor.getString(_cursorIndexOfInImageName);
        _item.setIn_imageName(_tmpIn_imageName);
        final String _tmpOut_imageName;
        _tmpOut_imageName = _cursor.getString(_cursorIndexOfOutImageName);
        _item.setOut_imageName(_tmpOut_imageName);
        final String _tmpInCapturedImage;
        _tmpInCapturedImage = _cursor.getString(_cursorIndexOfInCapturedImage);
        _item.setInCapturedImage(_tmpInCapturedImage);
        final String _tmpOutCapturedImage;
        _tmpOutCapturedImage = _cursor.getString(_cursorIndexOfOutCapturedImage);
        _item.setOutCapturedImage(_tmpOutCapturedImage);
        // check_in_time is written to the field directly here too, so this field holds the sort
        // key of each returned task.
        _item.check_in_time = _cursor.getString(_cursorIndexOfCheckInTime);
        final String _tmpCheckIn_lat;
        _tmpCheckIn_lat = _cursor.getString(_cursorIndexOfCheckInLat);
        _item.setCheckIn_lat(_tmpCheckIn_lat);
        final String _tmpCheckIn_long;
        _tmpCheckIn_long = _cursor.getString(_cursorIndexOfCheckInLong);
        _item.setCheckIn_long(_tmpCheckIn_long);
        final String _tmpCheckOut_lat;
        _tmpCheckOut_lat = _cursor.getString(_cursorIndexOfCheckOutLat);
        _item.setCheckOut_lat(_tmpCheckOut_lat);
        final String _tmpCheckOut_long;
        _tmpCheckOut_long = _cursor.getString(_cursorIndexOfCheckOutLong);
        _item.setCheckOut_long(_tmpCheckOut_long);
        final String _tmpPeople_in_visit;
        _tmpPeople_in_visit = _cursor.getString(_cursorIndexOfPeopleInVisit);
        _item.setPeople_in_visit(_tmpPeople_in_visit);
        final String _tmpAsset_type_flag;
        _tmpAsset_type_flag = _cursor.getString(_cursorIndexOfAssetTypeFlag);
        _item.setAsset_type_flag(_tmpAsset_type_flag);
        // Appending keeps the descending check_in_time order that SQL produced.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released in finally, whether the loop finishes
      // or throws.
      _cursor.close();
      _statement.release();
    }
  }
}
