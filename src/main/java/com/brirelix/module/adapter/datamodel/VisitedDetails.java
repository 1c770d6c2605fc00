/*
 * Gives MyTask's fields a separate type name and adds nothing.
 */
package com.brirelix.module.adapter.datamodel;

public class VisitedDetails extends MyTask {
}
