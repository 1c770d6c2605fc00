package com.brirelix.db;

import android.arch.persistence.room.RoomDatabase;

import app.task.TaskDao;

/**
 * Room builds DataBaseHelper_Impl from this declaration of the MyTask database.
 */
public abstract class DataBaseHelper extends RoomDatabase {

	/**
	 * Returns the data access object for the MyTask table ({@link TaskDao}).
	 */
	public abstract TaskDao getMyTaskDao();
}
