/*
 * Declares an empty public class with no fields or methods.
 */
package com.brirelix.module.activity.createcompany;

public class CreateCompanyPlaceholder {
}
