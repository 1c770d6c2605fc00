/*
 * Adds nothing to MyRoutesClient; it gives the same fields a separate type name.
 */
package com.brirelix.module.adapter.datamodel;

public class EmployeeRouteList extends MyRoutesClient {
}
