package com.brirelix.module.activity.order_new.create_new_order;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.brirelix.R;
import com.brirelix.module.activity.order.neworder.CreateOrderActivity;
import util.AppUtils;

/**
 * Create an order for company type 5: the client's products come from getProductListNew and the
 * order is placed from this screen through CreateOrderPresenter, without the summary step.
 */
public class CreateOrderActivityNew extends CreateOrderActivity {

    private CreateOrderPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = new CreateOrderPresenter(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadClients() {
        presenter.loadClients(userId, companyId);
    }

    @Override
    protected void loadProducts() {
        presenter.loadProducts(clientId, companyId);
    }

    @Override
    protected RecyclerView.Adapter productAdapter() {
        return new OrderAdapterNew(this, productList);
    }

    @Override
    protected void onSave() {
        if (clientId == null) {
            AppUtils.showToast(this, getString(R.string.select_client));
        } else {
            presenter.submitOrder(userId, companyId, clientId, productList, 0);
        }
    }
}
