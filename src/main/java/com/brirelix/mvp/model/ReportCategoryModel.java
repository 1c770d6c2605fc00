/*
 * Builds the list of report categories shown on a dashboard, choosing entries by a company type
 * read from preferences when the model is constructed. getCategoryList assembles a new list in a
 * fixed order, and getCategoryType hands that list to the DashboardContentCallback through
 * showDashboardContentList. The type is cached in a field, so a preference change after
 * construction is not reflected until a new model is created.
 */
package com.brirelix.mvp.model;

import android.content.Context;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.DashboardContent;

import util.AppUtils;

import java.util.ArrayList;

import app.callback.DashboardContentCallback;

public class ReportCategoryModel {


    DashboardContentCallback reportCategoryView;
    Context context;
      int companyType;

    public ReportCategoryModel(Context context, DashboardContentCallback reportCategoryView)
    {
        this.context = context;
        this.reportCategoryView = reportCategoryView;

         // Read once here; the cast unboxes the stored object, so a stored value that is not an
         // Integer raises ClassCastException.
         companyType = (int) AppUtils.getPref(context, "COMPANY_TYPE", 1);
    }


    /**
     * Entries appear in the order the blocks below add them, so block order is display order; for
     * example type 3 yields Km Report, Visit Summary, Member Performance, Stock Summary, Order
     * Summary, Expense, Route Visits, Route Summary, Shipment Report, Leave Balance, Lead Report,
     * Outstanding, while an unmatched type such as 6 yields only Km Report, Leave Balance, Lead
     * Report and Outstanding.
     */
    public ArrayList<DashboardContent> getCategoryList(){

        ArrayList<DashboardContent> categoryList = new ArrayList<>();
        // Types 7 and 0 get the same three entries, placed ahead of Km Report.
        if (companyType==7) {

        categoryList.add(new DashboardContent(R.drawable.file, "Member Performance"));
            categoryList.add(new DashboardContent(R.drawable.file, "Expense"));
            categoryList.add(new DashboardContent(R.drawable.file, "Visit Report"));
        }
        if (companyType==0){
            categoryList.add(new DashboardContent(R.drawable.file, "Member Performance"));
            categoryList.add(new DashboardContent(R.drawable.file, "Expense"));
            categoryList.add(new DashboardContent(R.drawable.file, "Visit Report"));
        }

        // Added for every company type.
        categoryList.add(new DashboardContent(R.drawable.file, "Km Report"));

        if (companyType == 1 || companyType == 2 || companyType == 3 || companyType == 4){
            categoryList.add(new DashboardContent(R.drawable.file, "Visit Summary"));
            categoryList.add(new DashboardContent(R.drawable.file, "Member Performance"));
        }

        // Kept apart from the block above so that, for types 3 and 4, the route entries land
        // between Expense and Shipment Report.
        if (companyType == 1 || companyType == 2 || companyType == 3 || companyType == 4){
            categoryList.add(new DashboardContent(R.drawable.file, "Stock Summary"));
            categoryList.add(new DashboardContent(R.drawable.file, "Order Summary"));
            categoryList.add(new DashboardContent(R.drawable.file, "Expense"));
        }

        if (companyType == 4 || companyType == 3){
            categoryList.add(new DashboardContent(R.drawable.file, "Route Visits"));
            categoryList.add(new DashboardContent(R.drawable.file, "Route Summary"));
        }

        if (companyType == 1 || companyType == 2 || companyType == 3 || companyType == 4){
            categoryList.add(new DashboardContent(R.drawable.file, "Shipment Report"));
        }

        if (companyType == 5) {
            categoryList.add(new DashboardContent(R.drawable.file, "Member Performance"));
           categoryList.add(new DashboardContent(R.drawable.file, "Order Summary"));
           categoryList.add(new DashboardContent(R.drawable.file, "Route Summary"));
           categoryList.add(new DashboardContent(R.drawable.file, "Route Order"));
           categoryList.add(new DashboardContent(R.drawable.file, "Route Performance"));
           categoryList.add(new DashboardContent(R.drawable.file, "Stock Summary"));
           categoryList.add(new DashboardContent(R.drawable.file, "Expense"));}
        // These three entries are appended for every type.
        categoryList.add(new DashboardContent(R.drawable.file, "Leave Balance"));
        categoryList.add(new DashboardContent(R.drawable.file, "Lead Report"));
        categoryList.add(new DashboardContent(R.drawable.file, "Outstanding"));


        // Type 7 alone gets this entry, always last.
        if (companyType == 7){
              categoryList.add(new DashboardContent(R.drawable.file, "Issue Medicine"));

          }
        return categoryList;
    }

    /**
     * Rebuilds the list on each call rather than reusing an earlier one.
     */
    public void getCategoryType(){
        reportCategoryView.showDashboardContentList(getCategoryList());
    }
}
