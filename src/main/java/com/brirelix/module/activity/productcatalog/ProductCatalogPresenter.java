/*
 * Loads products for the company, for a client or for a warehouse, and loads client or store lists
 * for a screen that implements ProductCatalogView. It also deletes a product. The lists come from
 * asynchronous Retrofit calls. Every product call goes through showProducts and every location
 * call through showLocations, so the view always receives a non-null list or an error message. A
 * delete goes through HttpRequestTask, with this object as the callback.
 */
package com.brirelix.module.activity.productcatalog;

import android.content.Context;

import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.module.adapter.datamodel.Product;
import com.brirelix.module.adapter.datamodel.ProductCatalog;
import com.brirelix.module.adapter.datamodel.User;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;
import util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.net.HttpRequestTask;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Loads products (of the company, a client or a warehouse) and clients for the screens that
 * implement ProductCatalogView, and deletes a product.
 */
public class ProductCatalogPresenter implements HttpRequestTask.RequestCallback {

    private Context context;
    private ProductCatalogView view;
    private ApiInterface apiService;

    public ProductCatalogPresenter(Context context, ProductCatalogView view) {
        this.context = context;
        this.view = view;
        // Each presenter creates its own ApiInterface from the shared Retrofit instance.
        apiService = ApiClient.getRetrofit().create(ApiInterface.class);
    }

    /**
     * The preference is read again on every call, so a company change made after construction
     * still takes effect.
     */
    private String companyId() {
        return (String) AppUtils.getPref(context, "COMPANY_ID", 2);
    }

    /** Products of the company, with the stock of the given client when clientId is set. */
    public void fetchProductList(String clientId) {
        ProductCatalog request = new ProductCatalog();
        request.setCompanyId(companyId());
        request.setClientId(clientId);
        // The user id is sent as the employee id along with the company and client ids.
        request.setEmpId((String) AppUtils.getPref(context, "USER_ID", 2));
        showProducts(apiService.getProductList(request));
    }

    /**
     * This alias and the other single-line wrappers just forward to the matching fetch method.
     */
    public void fetchClientProducts(String clientId) {
        fetchProductList(clientId);
    }

    /** Products with the stock held in one warehouse. */
    public void fetchWarehouseProducts(String wareHouseId) {
        ProductCatalog request = new ProductCatalog();
        request.setCompanyId(companyId());
        request.setWarehouse_id(wareHouseId);
        showProducts(apiService.getWareHouseProductList(request));
    }

    public void fetchWareHouseProducts(String wareHouseId) {
        fetchWarehouseProducts(wareHouseId);
    }

    /**
     * Retrofit calls onResponse for non-2xx HTTP replies too, with a null body. Those replies
     * reach the view as an empty product list, and only a transport failure calls showError.
     */
    private void showProducts(Call<Product> call) {
        call.enqueue(new Callback<Product>() {
            @Override
            public void onResponse(Call<Product> call, retrofit2.Response<Product> response) {
                if (response.body() != null && response.body().getProductCatalogs() != null) {
                    view.showProducts(response.body().getProductCatalogs());
                } else {
                    view.showProducts(new ArrayList<ProductCatalog>());
                }
            }

            @Override
            public void onFailure(Call<Product> call, Throwable t) {
                view.showError("Unable to load products");
            }
        });
    }

    /** Clients in the team of empId (all the company's clients when empId is empty). */
    public void fetchClientList(String empId, String companyId) {
        Response request = new Response();
        request.setEmpId(empId);
        request.setCompanyId(companyId);
        showLocations(apiService.getClientList(request));
    }

    public void fetchClientLocations(String empId, String companyId) {
        fetchClientList(empId, companyId);
    }

    public void fetchStoreListByEmployee(String userId, String companyId) {
        // The endpoint takes its arguments in the order companyId, then userId, which is the
        // reverse of this method's parameters.
        showLocations(apiService.getStoreListByEmployee(companyId, userId));
    }

    public void fetchEmployeeClientLocations(String userId, String companyId) {
        fetchStoreListByEmployee(userId, companyId);
    }

    private void showLocations(Call<User> call) {
        call.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, retrofit2.Response<User> response) {
                // A missing body or a missing list is passed on as an empty list, never as null.
                ArrayList<Location> locations = response.body() == null ? null : response.body().getLocationArrayList();
                view.showClientLocations(locations != null ? locations : new ArrayList<Location>());
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                view.showError("Unable to load clients");
            }
        });
    }

    /**
     * The result comes back asynchronously in onResponse or onNetConnectionError of this
     * presenter.
     */
    public void deleteProduct(String companyId, String productId) {
        try {
            JSONObject json = new JSONObject();
            json.put("companyId", companyId);
            json.put("productId", productId);
            new HttpRequestTask("https://api.example/eTrackV1.5/webapi/product/deleteProduct", json.toString(), "POST", this).execute();
        } catch (JSONException e) {
            view.showError(e.getMessage());
        }
    }

    @Override
    public void onResponse(String response) {
        // Only the exact reply "Success" counts as deleted. Writing the literal first means a null
        // reply falls through to the error branch.
        if ("Success".equals(response)) {
            view.showSuccess("Product deleted successfully");
        } else {
            view.showError("Unable to delete product");
        }
    }

    @Override
    public void onNetConnectionError() {
        view.showError("No internet connection");
    }
}
