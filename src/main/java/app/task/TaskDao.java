/*
 * Reads and writes the locally stored MyTask rows: whole tasks are inserted, the check-in and
 * check-out steps update a row in place, and reads are filtered by company.
 */
package app.task;

import com.brirelix.module.adapter.datamodel.MyTask;

import java.util.List;

/**
 * Data access for the MyTask table of DataBaseHelper; TaskDaoImpl carries the SQL.
 */
public interface TaskDao {
    void insert(MyTask task);

    /**
     * The sync tasks pass updateFlag "1" here and in updateCheckOut to mark the row as changed
     * locally.
     */
    void updateCheckIn(String locationId, String companyId, String empId, String date, String status, String checkIn_lat,
                       String checkin_long, String inImage, String taskId, String updateFlag, String check_in_time);

    void updateCheckOut(String locationId, String companyId, String empId, String remark, String date, String status,
                        String checkOut_lat, String checkOut_long, String outImage, String taskId, String updateFlag,
                        String people_in_visit);

    void deleteAll();

    List<MyTask> getTasksByCompany(String company_id);

    List<MyTask> getTasksOrderedByCheckIn(String company_id);
}
