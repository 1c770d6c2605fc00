package com.brirelix.db;

import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import app.task.TaskDao;

/**
 * Room builds DataBaseHelper_Impl from this declaration of the MyTask database.
 */
public abstract class DataBaseHelper extends RoomDatabase {

	/**
	 * Returns the data access object for the MyTask table ({@link TaskDao}).
	 */
	public abstract TaskDao getMyTaskDao();

	public static DataBaseHelper open(Context context) {
		return Room.databaseBuilder(context, DataBaseHelper.class, "MyTask").build();
	}
}
