/*
 * Screen for recording a collected payment against a client, either as a new record or, when
 * opened with an update extra, as an edit of an existing payment id. onCreate reads the company,
 * employee and currency from stored preferences and builds the Retrofit service that every network
 * call here uses. Touching the client field fetches the client list into one RecyclerView, and
 * typing then filters it. Touching the payment-mode field fetches modes into a second list, and
 * touching the date field opens a date picker. Picks from the lists reach the form fields and
 * clientId through the listener callbacks. The save button checks the amount (and, for new
 * payments, the date), builds a CreatePaymentModel from the form, posts it, and then leaves the
 * screen whatever the outcome.
 */
package com.brirelix.module.activity.collections;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.brirelix.R;
import com.brirelix.module.adapter.ClientNamesAdapter;
import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.module.adapter.datamodel.User;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;

import util.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Implements both list callbacks so each adapter can report a pick straight back here; the
 * activity passes itself as the listener when it builds each adapter.
 */
public class CreateNewPaymentActivity extends AppCompatActivity implements ClientNamesAdapter.ClientNameListener , PaymentModesAdapter.PaymentSelectionListener{

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.mTextViewCurrency)
    TextView mTextViewCurrency;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mEditTextAmount)
    EditText mEditTextAmount;
    @BindView(R.id.mEditTextPaymentMode)
    EditText mEditTextPaymentMode;
    @BindView(R.id.mEditTextPaymentDate)
    EditText mEditTextPaymentDate;
    @BindView(R.id.mEditSelectClient)
    EditText mEditSelectClient;
    @BindView(R.id.mEditTextChequeNo)
    EditText mEditTextChequeNo;
    @BindView(R.id.mEditTextTellerNo)
    EditText mEditTextTellerNo;
    @BindView(R.id.mButtonSave1)
    Button mButtonSave1;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.recyclerViewPayment)
    RecyclerView recyclerViewPayment;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Sent as payment_id on every save; within this class it is assigned only from the update
     * intent's PaymentId extra.
     */
    int paymentId;
    String clientId;
    String companyId;
    String empId;
    /**
     * Full client list from the last successful fetch; it is null until then, and filterClients
     * does nothing while it is null.
     */
    ArrayList<Location> clientList;
    String currencySymbol;
    ApiInterface apiService;
    /**
     * Initial date given to the date picker's constructor; onTouchDate replaces it with today's
     * date before the dialog shows.
     */
    private int pickerYear;
    private int pickerMonth;
    private int pickerDay;
    /**
     * Set only when the launching intent carries updatePaymentDetails; it selects the toolbar
     * title, the save endpoint and the checks run in onViewClicked.
     */
    boolean isUpdate = false;
    /**
     * Rebuilt on each filter pass from clientList, so it holds only the matches for the latest
     * query.
     */
    private ArrayList<Location> filteredClients;

    /**
     * Shows the fetched modes in recyclerViewPayment. An empty list hides the view and warns the
     * user, but the adapter is still replaced, so the hidden list never keeps older modes.
     */
    private void bindPaymentModes(ArrayList<PaymentMode> paymentModeList) {
        try {
            if(paymentModeList.isEmpty()){
                recyclerViewPayment.setVisibility(View.GONE);
                AppUtils.showToast(this,"Payment mode not available");
            }
            else
                recyclerViewPayment.setVisibility(View.VISIBLE);


            // A new adapter and layout manager are built on each fetch; passing the activity as
            // PaymentSelectionListener routes a tap to onPaymentSelectedName.
            PaymentModesAdapter paymentModesAdapter = new PaymentModesAdapter(this, paymentModeList,this);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
            recyclerViewPayment.setLayoutManager(mLayoutManager);
            recyclerViewPayment.setAdapter(paymentModesAdapter);

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }


    /**
     * Asks the server for the company's payment modes asynchronously; the list appears only when
     * the call succeeds.
     */
    private void getPaymentModeList(String companyId) {
        Response responseModel = new Response();
        responseModel.setCompany_id(companyId);
         apiService.getPaymentModes(responseModel).enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                // Unsuccessful HTTP responses are ignored without a message; only transport
                // failures reach onFailure's toast.
                if (response.isSuccessful()) {


                    ArrayList<PaymentMode> paymentModeList = response.body().getPaymentModeList();

                    // A missing list is treated as empty, so bindPaymentModes hides the view and
                    // shows its warning instead of failing on null.
                    if(paymentModeList==null)
                        paymentModeList = new ArrayList<>();

                    bindPaymentModes(paymentModeList);
                }

            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                AppUtils.showToast(CreateNewPaymentActivity.this, getString(R.string.try_again));
            }

        });

    }
    /**
     * Makes the client list visible and swaps in a fresh adapter over the given list; used both
     * for the full fetch and for each filtered subset.
     */
    private void showClientList(ArrayList<Location> locationArrayList) {
        recyclerView.setVisibility(View.VISIBLE);
        try {
            ClientNamesAdapter clientNamesAdapter = new ClientNamesAdapter(this, locationArrayList,this);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setAdapter(clientNamesAdapter);

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }



    /**
     * The caller guarantees the amount field is not empty. Text that cannot be read as a number is
     * rejected with a toast.
     */
    private void createPayment() {

        // Teller and cheque numbers are read whatever payment mode is chosen and may be empty.
        String teller = mEditTextTellerNo.getText().toString();
        String chequeNumber = mEditTextChequeNo.getText().toString();
        double paymentReceived;
        try {
            paymentReceived = Double.parseDouble(mEditTextAmount.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(CreateNewPaymentActivity.this, "Please enter amount", Toast.LENGTH_SHORT).show();
            return;
        }
        String modeOfPayment = mEditTextPaymentMode.getText().toString();
        String date_of_payment = mEditTextPaymentDate.getText().toString();

        com.brirelix.module.activity.collections.CreatePaymentModel createPaymentModel=new CreatePaymentModel();
        createPaymentModel.setCompanyId(companyId);
        createPaymentModel.setClientId(clientId);
        createPaymentModel.setOrderId("");
        createPaymentModel.setEmpId(empId);
        // In create mode paymentId has not been read from an intent, so it is sent as "0".
        createPaymentModel.setPayment_id(String.valueOf(paymentId));
        // The amount is sent as Java's double text, so an entry of 150 is sent as "150.0" and 1e3
        // as "1000.0".
        createPaymentModel.setRecivedPayment(String.valueOf(paymentReceived));
        createPaymentModel.setModeOfPayment(modeOfPayment);
        createPaymentModel.setTellerNo(teller);
        createPaymentModel.setChequeNumber(chequeNumber);
        createPaymentModel.setDateOfPayment(date_of_payment);
        // Shown before the request is queued so the spinner covers the whole wait; both callbacks
        // hide it again.
        showProgress();
        apiService.createPayment(createPaymentModel).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                hideProgress();
                // Any HTTP reply, whether its status is a success or an error, ends the screen;
                // only the toast text differs.
                Toast.makeText(CreateNewPaymentActivity.this, response.isSuccessful() ? "Payment Saved" : "Payment Failed", Toast.LENGTH_SHORT).show();
                onBackPressed();
               }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(CreateNewPaymentActivity.this, "Payment Failed", Toast.LENGTH_SHORT).show();

                hideProgress();
                onBackPressed();
               }
        });
    }

        /**
         * Runs on every text change, including the setText in onNameSelected, and refilters with
         * the whole current text rather than only the changed range.
         */
        @OnTextChanged(R.id.mEditSelectClient)
    public void onClientNameChanged(CharSequence s, int start, int before, int count) {
        try {
            filterClients(mEditSelectClient.getText().toString());
         } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Keeps the clients whose name contains the query, ignoring case, and then shows the matches;
     * until clientList has been fetched the call does nothing.
     */
    private void filterClients(String query) {
        try {
            ArrayList<Location> listToShow;
            if (clientList != null) {
                if (query != null || !query.isEmpty()) {
                    filteredClients = new ArrayList<>();

                    if (!clientList.isEmpty()) {
                        for (int i = 0; i < clientList.size(); i++) {
                            recyclerView.setVisibility(View.VISIBLE);
                            // Case-insensitive substring test: a query "st" matches names
                            // containing "St" or "ST". An empty query matches every name because
                            // every string contains "", so clearing the field shows the full list
                            // again.
                            if (clientList.get(i).getName().toLowerCase().contains(query.toLowerCase())) {
                                filteredClients.add(clientList.get(i));
                            }
                        }
                    }
                    listToShow = filteredClients;
                } else {
                    listToShow = clientList;
                }
                showClientList(listToShow);
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }




    /**
     * Builds the same request body as createPayment and sends it to the update endpoint; paymentId
     * comes from the launching intent's PaymentId extra.
     */
    private void updatePayment() {

        String teller = mEditTextTellerNo.getText().toString();
        String chequeNumber = mEditTextChequeNo.getText().toString();
        double paymentReceived;
        try {
            paymentReceived = Double.parseDouble(mEditTextAmount.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(CreateNewPaymentActivity.this, "Please enter amount", Toast.LENGTH_SHORT).show();
            return;
        }
        String modeOfPayment = mEditTextPaymentMode.getText().toString();
        String date_of_payment = mEditTextPaymentDate.getText().toString();

        com.brirelix.module.activity.collections.CreatePaymentModel createPaymentModel = new CreatePaymentModel();
        createPaymentModel.setCompanyId(companyId);
        createPaymentModel.setClientId(clientId);
        createPaymentModel.setOrderId("");
        createPaymentModel.setEmpId(empId);
        createPaymentModel.setPayment_id(String.valueOf(paymentId));
        createPaymentModel.setRecivedPayment(String.valueOf(paymentReceived));
        createPaymentModel.setModeOfPayment(modeOfPayment);
        createPaymentModel.setTellerNo(teller);
        createPaymentModel.setChequeNumber(chequeNumber);
        createPaymentModel.setDateOfPayment(date_of_payment);
        showProgress();
         apiService.updatePayment(createPaymentModel).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {

                // As with creation, the screen closes after any reply, and the toast reports
                // whether the status was successful.
                Toast.makeText(CreateNewPaymentActivity.this, response.isSuccessful() ? "Payment Updated" : "Payment Updated Failed", Toast.LENGTH_SHORT).show();
                hideProgress();
                onBackPressed();
              }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(CreateNewPaymentActivity.this, "Payment Updated Failed", Toast.LENGTH_SHORT).show();
                hideProgress();
                onBackPressed();
             }
        });
    }
    /**
     * clientId is set here and, in update mode, from the intent in onCreate. Typing a name without
     * picking it from the list keeps the previous clientId.
     */
    @Override
    public void onNameSelected(String clientName, String clientId, String clientAddress, String locationId, String companyType) {
        this.clientId = clientId;
        mEditSelectClient.setText(clientName);
        // Hidden after setText because setText fires onClientNameChanged, which refilters and
        // makes the list visible again; swapping these two lines would leave the list open.
        recyclerView.setVisibility(View.GONE);
    }


    /**
     * Fetches this employee's clients for the company. A body with a list stores it for filtering
     * and shows it in full, while failures and empty bodies leave the previous clientList as it
     * was.
     */
    public void fetchClientList(String empId, String companyId) {
        try {

            Response responseModel = new Response();
            responseModel.setEmpId(empId);
            responseModel.setCompanyId(companyId);

            apiService.getClientList(responseModel).enqueue(new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, retrofit2.Response<User> response) {
                    if (response.body() != null && response.body().getLocationArrayList() != null) {
                        clientList = response.body().getLocationArrayList();
                        showClientList(clientList);
                    }
                }
                @Override
                public void onFailure(Call<User> call, Throwable t) {
                }
            });
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Reverses showProgress once a save call returns, restoring the save button.
     */
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
        mButtonSave1.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_new_payment);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Only the presence of updatePaymentDetails is checked, not its value; without it the
        // screen creates a new payment.
        if (intent.hasExtra("updatePaymentDetails")) {
            isUpdate = true;
             // A missing PaymentId falls back to 0.
             paymentId = intent.getIntExtra("PaymentId", 0);
            clientId = intent.getStringExtra("ClientId");
            intent.getIntExtra("OrderId", 0);
        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        tvToolbarTitle.setVisibility(View.VISIBLE);
        tvToolbarTitle.setText(isUpdate ? "UPDATE PAYMENT" : "Create New Payment");
        tvToolbarTitle.setTextColor(getResources().getColor(R.color.white));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Built once here, and every request in the activity goes through this instance.
        apiService = ApiClient.getRetrofit().create(ApiInterface.class);
        // These preference values are cast to String, so a stored value of another type would
        // throw ClassCastException here.
        companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
        empId = (String) AppUtils.getPref(this, "USER_ID", 2);
        currencySymbol = (String) AppUtils.getPref(this, "CURRENCY_SYMBOL", 2);

        ((Integer) AppUtils.getPref(this, "COMPANY_TYPE", 1)).intValue();

        mTextViewCurrency.setText(currencySymbol);
        // Set in code alongside the TextWatcher that ButterKnife binds. Returning false lets the
        // EditText still handle the touch itself, so it takes focus and accepts typing for
        // filtering.
        mEditSelectClient.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                fetchClientList(empId, companyId);
                return false;
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled in onCreate, behaves like the back key; other items go
        // to the superclass.
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPaymentSelectedName(String modeName) {
        // Exact, case-sensitive match: only the mode name CHEQUE shows the cheque number field.
        // Any other name hides the field without clearing its text, so a number typed earlier is
        // still sent.
        if (modeName.equals("CHEQUE"))
            mEditTextChequeNo.setVisibility(View.VISIBLE);
        else
            mEditTextChequeNo.setVisibility(View.GONE);

        mEditTextPaymentMode.setText(modeName);
        // The picked name goes straight into the form field, and the list stays closed until the
        // field is touched again.
        recyclerViewPayment.setVisibility(View.GONE);

    }

    /**
     * Both fields share this handler, which tells them apart by view id. It acts only on
     * ACTION_UP, so a tap triggers one fetch or one dialog rather than one per touch event.
     */
    @OnTouch({R.id.mEditTextPaymentMode,R.id.mEditTextPaymentDate})
    public boolean onTouchDate( View view, MotionEvent event) {

        try {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                switch (view.getId()) {
                    case R.id.mEditTextPaymentMode:
                        getPaymentModeList(companyId);
                        break;

                    case R.id.mEditTextPaymentDate:

                        DatePickerDialog dpd = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int day) {
                                // Written as day-month-year with no zero padding. The callback's
                                // month is zero-based, so day 7 of the first month becomes "7-1-"
                                // followed by the year.
                                String selectDate = day + "-" + (month + 1) + "-" + year;

                                mEditTextPaymentDate.setText(selectDate);
                            }
                        }, pickerYear, pickerMonth, pickerDay);

                        Calendar cal = Calendar.getInstance();
                        // updateDate replaces the constructor's picker values with today, and
                        // setMinDate blocks any earlier day, so only today or a later date can be
                        // chosen.
                        dpd.updateDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
                        dpd.getDatePicker().setMinDate(cal.getTimeInMillis());
                        cal.add(Calendar.YEAR, 0);
                        dpd.show();
                        // Because this listener consumes the touch, the field does not focus
                        // itself; these calls focus it and select its text.
                        mEditTextPaymentDate.requestFocus();
                        mEditTextPaymentDate.selectAll();
                        break;
                }
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }

        // Returning true consumes every touch on both fields, so the EditText's own touch handling
        // does not run.
        return true;
    }

    @OnClick(R.id.mButtonSave1)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mButtonSave1:
                // Update mode checks only the amount, so an empty date field is sent as an empty
                // string.
                if (isUpdate) {
                    // the amount is parsed as a number, so an empty field cannot be sent
                    if (mEditTextAmount.getText().toString().isEmpty())
                        Toast.makeText(CreateNewPaymentActivity.this, "Please enter amount", Toast.LENGTH_SHORT).show();
                    else
                        updatePayment();
                }
                else {
                    // New payments need both an amount and a date; the checks run in this order,
                    // so only the first missing field is reported.
                    if (mEditTextAmount.getText().toString().isEmpty()) {
                        Toast.makeText(CreateNewPaymentActivity.this, "Please enter amount", Toast.LENGTH_SHORT).show();
                    } else if (mEditTextPaymentDate.getText().toString().isEmpty()) {
                        Toast.makeText(CreateNewPaymentActivity.this, "Please select date", Toast.LENGTH_SHORT).show();
                    } else {
                        createPayment();
                    }
                }
                break;
        }
    }

    /**
     * Hiding the save button rather than disabling it stops a second submit until a callback calls
     * hideProgress.
     */
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        mButtonSave1.setVisibility(View.GONE);
    }
}
