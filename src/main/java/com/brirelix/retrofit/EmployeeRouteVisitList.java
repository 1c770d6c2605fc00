/*
 * Reuses RouteOrderSummary's fields under a separate type name.
 */
package com.brirelix.retrofit;

public class EmployeeRouteVisitList extends RouteOrderSummary {
}
