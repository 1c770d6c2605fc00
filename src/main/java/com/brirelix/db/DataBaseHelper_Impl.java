/*
 * Supplies the concrete Room database behind DataBaseHelper, with the single table MyTask.
 * createOpenHelper gives Room a RoomOpenHelper whose delegate creates, drops and checks that table
 * and forwards create and open events to the registered callbacks. The SQLite helper it returns
 * comes from the factory in the configuration. The invalidation tracker watches MyTask,
 * getMyTaskDao lazily builds one shared TaskDaoImpl over this database, and clearAllTables empties
 * the table inside a transaction.
 */
package com.brirelix.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import app.task.TaskDao;
import app.task.TaskDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

public class DataBaseHelper_Impl extends DataBaseHelper {

	/**
	 * volatile so that the unsynchronized first read in getMyTaskDao sees a DAO that another
	 * thread has fully built and published.
	 */
	private volatile TaskDao myTaskDao;

	@Override
	protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
		final SupportSQLiteOpenHelper.Callback _openCallback
			= new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
			@Override
			public void createAllTables(SupportSQLiteDatabase _db) {
				// Column names are backtick-quoted so that names such as in, which clash with SQL
				// words, are legal. Only id is NOT NULL, and AUTOINCREMENT lets SQLite assign it
				// on insert.
				_db.execSQL("CREATE TABLE IF NOT EXISTS `MyTask` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `companyId` TEXT, `date` TEXT, `empId` TEXT, `address` TEXT, `lng` TEXT, `in` TEXT, `mobileNumber` TEXT, `jobTitle` TEXT, `scheduleOut` TEXT, `scheduleInTime` TEXT, `jobDesc` TEXT, `out` TEXT, `clientType` TEXT, `locationId` TEXT, `empName` TEXT, `name` TEXT, `lat` TEXT, `taskId` TEXT, `status` TEXT, `latitude` TEXT, `longitude` TEXT, `inImage` TEXT, `outImage` TEXT, `remark` TEXT, `updateFlag` TEXT, `out_latitude` TEXT, `out_longitude` TEXT, `in_imageName` TEXT, `out_imageName` TEXT, `inCapturedImage` TEXT, `outCapturedImage` TEXT, `check_in_time` TEXT, `checkIn_lat` TEXT, `checkIn_long` TEXT, `checkOut_lat` TEXT, `checkOut_long` TEXT, `people_in_visit` TEXT, `asset_type_flag` TEXT)");
				_db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				// INSERT OR REPLACE keeps a single row with id 42, so recreating the tables
				// overwrites the stored hash instead of adding a second row.
				_db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"90b133726d8ef50f74d85aa554618031\")");
			}

			@Override
			public void dropAllTables(SupportSQLiteDatabase _db) {
				// Only MyTask is dropped; room_master_table stays, and its row is replaced the
				// next time createAllTables runs.
				_db.execSQL("DROP TABLE IF EXISTS `MyTask`");
			}

			@Override
			protected void onCreate(SupportSQLiteDatabase _db) {
				// mCallbacks can be null, hence the check; callbacks are invoked in list order
				// with the same database.
				if (DataBaseHelper_Impl.this.mCallbacks != null) {
					for (int _i = 0, _size = DataBaseHelper_Impl.this.mCallbacks.size(); _i < _size; _i++) {
						DataBaseHelper_Impl.this.mCallbacks.get(_i).onCreate(_db);
					}
				}
			}

			@Override
			public void onOpen(SupportSQLiteDatabase _db) {
				// mDatabase is set before internalInitInvalidationTracker and the user callbacks run, so both
				// see the open database.
				DataBaseHelper_Impl.this.mDatabase = _db;
				DataBaseHelper_Impl.this.internalInitInvalidationTracker(_db);
				if (DataBaseHelper_Impl.this.mCallbacks != null) {
					for (int _i = 0, _size = DataBaseHelper_Impl.this.mCallbacks.size(); _i < _size; _i++) {
						DataBaseHelper_Impl.this.mCallbacks.get(_i).onOpen(_db);
					}
				}
			}

			@Override
			protected void validateMigration(SupportSQLiteDatabase _db) {
				// Builds the schema MyTask must have after a migration. It has 39 columns: id is
				// the only INTEGER and only NOT NULL column, at primary-key position 1, and every
				// other column is nullable TEXT at position 0. There are no foreign keys or
				// indices.
				final HashMap<String, TableInfo.Column> _columnsMyTask = new HashMap<String, TableInfo.Column>(39);
				_columnsMyTask.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
				_columnsMyTask.put("companyId", new TableInfo.Column("companyId", "TEXT", false, 0));
				_columnsMyTask.put("date", new TableInfo.Column("date", "TEXT", false, 0));
				_columnsMyTask.put("empId", new TableInfo.Column("empId", "TEXT", false, 0));
				_columnsMyTask.put("address", new TableInfo.Column("address", "TEXT", false, 0));
				_columnsMyTask.put("lng", new TableInfo.Column("lng", "TEXT", false, 0));
				_columnsMyTask.put("in", new TableInfo.Column("in", "TEXT", false, 0));
				_columnsMyTask.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", false, 0));
				_columnsMyTask.put("jobTitle", new TableInfo.Column("jobTitle", "TEXT", false, 0));
				_columnsMyTask.put("scheduleOut", new TableInfo.Column("scheduleOut", "TEXT", false, 0));
				_columnsMyTask.put("scheduleInTime", new TableInfo.Column("scheduleInTime", "TEXT", false, 0));
				_columnsMyTask.put("jobDesc", new TableInfo.Column("jobDesc", "TEXT", false, 0));
				_columnsMyTask.put("out", new TableInfo.Column("out", "TEXT", false, 0));
				_columnsMyTask.put("clientType", new TableInfo.Column("clientType", "TEXT", false, 0));
				_columnsMyTask.put("locationId", new TableInfo.Column("locationId", "TEXT", false, 0));
				_columnsMyTask.put("empName", new TableInfo.Column("empName", "TEXT", false, 0));
				_columnsMyTask.put("name", new TableInfo.Column("name", "TEXT", false, 0));
				_columnsMyTask.put("lat", new TableInfo.Column("lat", "TEXT", false, 0));
				_columnsMyTask.put("taskId", new TableInfo.Column("taskId", "TEXT", false, 0));
				_columnsMyTask.put("status", new TableInfo.Column("status", "TEXT", false, 0));
				_columnsMyTask.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0));
				_columnsMyTask.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0));
				_columnsMyTask.put("inImage", new TableInfo.Column("inImage", "TEXT", false, 0));
				_columnsMyTask.put("outImage", new TableInfo.Column("outImage", "TEXT", false, 0));
				_columnsMyTask.put("remark", new TableInfo.Column("remark", "TEXT", false, 0));
				_columnsMyTask.put("updateFlag", new TableInfo.Column("updateFlag", "TEXT", false, 0));
				_columnsMyTask.put("out_latitude", new TableInfo.Column("out_latitude", "TEXT", false, 0));
				_columnsMyTask.put("out_longitude", new TableInfo.Column("out_longitude", "TEXT", false, 0));
				_columnsMyTask.put("in_imageName", new TableInfo.Column("in_imageName", "TEXT", false, 0));
				_columnsMyTask.put("out_imageName", new TableInfo.Column("out_imageName", "TEXT", false, 0));
				_columnsMyTask.put("inCapturedImage", new TableInfo.Column("inCapturedImage", "TEXT", false, 0));
				_columnsMyTask.put("outCapturedImage", new TableInfo.Column("outCapturedImage", "TEXT", false, 0));
				_columnsMyTask.put("check_in_time", new TableInfo.Column("check_in_time", "TEXT", false, 0));
				_columnsMyTask.put("checkIn_lat", new TableInfo.Column("checkIn_lat", "TEXT", false, 0));
				_columnsMyTask.put("checkIn_long", new TableInfo.Column("checkIn_long", "TEXT", false, 0));
				_columnsMyTask.put("checkOut_lat", new TableInfo.Column("checkOut_lat", "TEXT", false, 0));
				_columnsMyTask.put("checkOut_long", new TableInfo.Column("checkOut_long", "TEXT", false, 0));
				_columnsMyTask.put("people_in_visit", new TableInfo.Column("people_in_visit", "TEXT", false, 0));
				_columnsMyTask.put("asset_type_flag", new TableInfo.Column("asset_type_flag", "TEXT", false, 0));
				final HashSet<TableInfo.ForeignKey> _foreignKeysMyTask = new HashSet<TableInfo.ForeignKey>(0);
				final HashSet<TableInfo.Index> _indicesMyTask = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoMyTask = new TableInfo("MyTask", _columnsMyTask, _foreignKeysMyTask, _indicesMyTask);
				// Reads the table as it actually exists in the migrated file. Any difference in a
				// column's name, type, nullability or key position makes the comparison below
				// fail.
				final TableInfo _existingMyTask = TableInfo.read(_db, "MyTask");
				// On a mismatch the exception prints both schemas, so an incomplete migration
				// stops the open instead of letting queries run against the wrong columns.
				if (!_infoMyTask.equals(_existingMyTask)) {
					throw new IllegalStateException("Migration didn't properly handle MyTask(com.brirelix.module.adapter.datamodel.MyTask).\n"
						+ " Expected:\n" + _infoMyTask + "\n"
						+ " Found:\n" + _existingMyTask);
				}
			}
		}, "90b133726d8ef50f74d85aa554618031", "09887f24235ecbece8e7536caa25dfba");
		final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
		// The factory from the builder configuration decides which SQLite helper wraps the file;
		// the callback built above receives its lifecycle events.
		final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
		return _helper;
	}

	@Override
	protected InvalidationTracker createInvalidationTracker() {
		// Only MyTask is registered, so only writes to that table notify observers.
		return new InvalidationTracker(this, "MyTask");
	}

	@Override
	public TaskDao getMyTaskDao() {
		// Once the DAO exists, this path skips locking. The synchronized block rechecks the field,
		// so two racing first calls still create just one TaskDaoImpl.
		if (myTaskDao != null) {
			return myTaskDao;
		} else {
			synchronized (this) {
				if (myTaskDao == null) {
					myTaskDao = new TaskDaoImpl(this);
				}
				return myTaskDao;
			}
		}
	}

	@Override
	public void clearAllTables() {
		// Room rejects this call on the main thread, because the delete blocks on disk I/O.
		super.assertNotMainThread();
		final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
		// If execSQL throws before setTransactionSuccessful, endTransaction in finally rolls the
		// delete back, so the table is either fully cleared or untouched.
		try {
			super.beginTransaction();
			_db.execSQL("DELETE FROM `MyTask`");
			super.setTransactionSuccessful();
		} finally {
			super.endTransaction();
		}
	}
}
