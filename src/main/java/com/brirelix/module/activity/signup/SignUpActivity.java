/*
 * Runs a registration screen. When the company id field loses focus, or the address field is
 * touched, the id is sent to SignUpModel for lookup. A successful lookup fills the read-only
 * address, stores coordinates and enables the sign-up button. Pressing sign-up checks connectivity
 * and that both password fields are non-empty and equal; submitSignUp then checks the fields in a
 * fixed order and either alerts the first failure or passes everything to performSignUp. The model
 * answers through the RoleCallback methods, which switch the button between enabled and disabled
 * and swap it with the progress bar. A TextWatcher keeps the company id in upper case.
 */
package com.brirelix.module.activity.signup;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTouch;

import com.brirelix.R;
import com.brirelix.module.adapter.RoleSpinnerAdapter;
import com.brirelix.module.adapter.datamodel.Role;
import com.brirelix.mvp.model.SignUpModel;

import android.support.v4.app.ActivityCompat;
import app.callback.RoleCallback;
import util.AppUtils;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The activity is the TextWatcher only for the company id field, and it is the RoleCallback that
 * receives every lookup and sign-up result.
 */
public class SignUpActivity extends AppCompatActivity implements RoleCallback, TextWatcher {

    @BindView(R.id.mEditCompanyId)
    EditText mEditCompanyId; //Company Id/Organisation Id
    @BindView(R.id.mEditTextUserName)
    EditText mEditTextUserName;
    @BindView(R.id.mEditUserEmailId)
    EditText mEditUserEmailId;
    @BindView(R.id.mEditUserMobileNumber)
    EditText mEditUserMobileNumber;
    @BindView(R.id.mAutoCompletedAddress)
    AutoCompleteTextView mAutoCompletedAddress;
    @BindView(R.id.mEditUserPassword)
    EditText mEditUserPassword;
    @BindView(R.id.mEditConformPassword)
    EditText mEditConformPassword;
    @BindView(R.id.mSpinnerAutoCompleted)
    Spinner mSpinnerAutoCompleted;
    @BindView(R.id.mCheckBoxTermsAndConditions)
    CheckBox mCheckBoxTermsAndConditions;
    @BindView(R.id.mButtonSignUp)
    Button mButtonSignUp;
    @BindView(R.id.mTextViewLogin)
    TextView mTextViewLogin;
    @BindView(R.id.mEditTextDesignation)
    EditText mEditTextDesignation;
    @BindView(R.id.txtPickAddress)
    TextView txtPickAddress;
    @BindView(R.id.mEditTextFirstName)
    EditText mEditTextFirstName;
    @BindView(R.id.mEditTextLastName)
    EditText mEditTextLastName;
    @BindView(R.id.mTextShowPassword)
    CheckBox mTextShowPassword;
    @BindView(R.id.etConformPasswordLayout)
    TextInputLayout etConformPasswordLayout;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private SignUpModel signUpModel;
    private RoleSpinnerAdapter roleAdapter;
    /**
     * Filled only by showCompanyAddress after a successful company lookup. Until then both stay
     * 0.0, and they go to performSignUp as they are.
     */
    private double latitude;
    private double longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, because Android rejects window
        // features requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_sign_up);
        // Binding has to follow setContentView; until then every @BindView field is null and no
        // listener is attached.
        ButterKnife.bind(this);

        // An exception anywhere in this setup is only logged, and the rest of the block is
        // skipped. The text listener below sits outside the try, so it is still added.
        try {
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(getString(R.string.register_title));
            tvToolbarTitle.setText(getString(R.string.register_title));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            // The activity is passed for both arguments; the overridden callback methods below are
            // how the model's results reach the screen.
            signUpModel = new SignUpModel(this, this);
            mTextViewLogin.setText(Html.fromHtml(getResources().getString(R.string.already_user)));
            txtPickAddress.setVisibility(View.GONE);
            mCheckBoxTermsAndConditions.setText(Html.fromHtml(getString(R.string.terms_conditions_link)));
            mCheckBoxTermsAndConditions.setMovementMethod(LinkMovementMethod.getInstance());
            // The box starts checked, and onCheckedChanged forces it back to checked whenever it
            // is cleared.
            mCheckBoxTermsAndConditions.setChecked(true);

            progressBar.setVisibility(View.GONE);
            // The address field is filled only by the company lookup. The sign-up button stays
            // disabled until showCompanyAddress enables it.
            mAutoCompletedAddress.setEnabled(false);
            mButtonSignUp.setEnabled(false);
            mButtonSignUp.setBackground(getResources().getDrawable(R.drawable.all_report_backgrount_bg));
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
        mEditCompanyId.addTextChangedListener(this);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Keep the company id in upper case
        String companyId = mEditCompanyId.getText().toString();
        // setText calls onTextChanged again, and this comparison ends that second call. Typing
        // "ab1" rewrites the field to "AB1", the nested call sees equal strings and does nothing.
        // setSelection puts the cursor back at the end so typing continues after the last
        // character.
        if (!companyId.equals(companyId.toUpperCase())) {
            String upperCaseId = companyId.toUpperCase();
            mEditCompanyId.setText(upperCaseId);
            mEditCompanyId.setSelection(mEditCompanyId.length());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Shows the model's message, then leaves the screen through the normal back handling.
     */
    @Override
    public void onSignedUp(String message) {
        try {
            AppUtils.showAlert(this, message);
            onBackPressed();
            finish();
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @OnTouch({R.id.etConformPasswordLayout, R.id.mAutoCompletedAddress, R.id.etPasswordLayout})
    public boolean onTouchPasswordShow(View view, MotionEvent motionEvent) {
        try {
            switch (view.getId()) {
                case R.id.etPasswordLayout:
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            mEditUserPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                            break;
                        case MotionEvent.ACTION_UP:
                            mEditUserPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            break;
                        default:
                            break;
                    }
                    break;
                case R.id.etConformPasswordLayout:
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            mEditConformPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                            break;
                        case MotionEvent.ACTION_UP:
                            mEditConformPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            break;
                        default:
                            break;
                    }
                    break;
                // No action filter applies here, so each touch event (down, move, up) can start
                // its own lookup. An empty id gives an alert. A lookup starts only when the length
                // is not 5: "AB12" is looked up, while "AB123" does nothing and shows no alert.
                case R.id.mAutoCompletedAddress:
                    String companyId = mEditCompanyId.getText().toString();
                    if (companyId.equals("")) {
                        AppUtils.showAlert(this, getString(R.string.invalid_company_id));
                    } else if (!companyId.equals("") && companyId.length() != 5) {
                        if (AppUtils.isNetworkConnected(this)) {
                            signUpModel.getCompanyAddress(companyId);
                        } else {
                            AppUtils.showAlert(this, getString(R.string.no_internet_connection));
                        }
                    }
                    break;
                default:
                    break;
            }
            return true;
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
            return true;
        }
    }

    @Override
    public void showServerError() {
        try {
            mButtonSignUp.setBackground(getResources().getDrawable(R.drawable.all_report_backgrount_bg));
            mButtonSignUp.setEnabled(false);
            mAutoCompletedAddress.setText("");
            AppUtils.showAlert(this, getResources().getString(R.string.server_error));
            hideProgressBar();
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void showCompanyAddress(String address, String lat, String longi) {
        try {
            mButtonSignUp.setBackground(getResources().getDrawable(R.drawable.button_background));
            mButtonSignUp.setEnabled(true);
            mAutoCompletedAddress.setText(address);
            latitude = Double.parseDouble(lat);
            longitude = Double.parseDouble(longi);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void showEmailTaken(String message) {
        try {
            hideProgressBar();
            AppUtils.showAlert(this, message);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void showSignUpMessage(String message) {
        try {
            AppUtils.showAlert(this, message);
            progressBar.setVisibility(View.GONE);
            mButtonSignUp.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void showRoles(ArrayList<Role> roleList) {
        try {
            roleAdapter = new RoleSpinnerAdapter(this, roleList);
            mSpinnerAutoCompleted.setAdapter(roleAdapter);
            roleAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }


    /**
     * One handler for three views, chosen by view id.
     */
    @OnClick({R.id.mButtonSignUp, R.id.mTextViewLogin, R.id.txtPickAddress})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.mButtonSignUp:
                    // The passwords are compared untrimmed here, while submitSignUp trims them.
                    // "abc123 " and "abc123" therefore count as a mismatch. If either field is
                    // empty the method returns with no alert at all.
                    if (AppUtils.isNetworkConnected(this)) {
                        String password = mEditUserPassword.getText().toString();
                        String confirmPw = mEditConformPassword.getText().toString();
                        boolean isPasswordMatch = false;
                        if ((mEditConformPassword.length() > 0) && (password.length() > 0)) {
                            isPasswordMatch = password.equals(confirmPw);
                        } else return;
                        if (isPasswordMatch) {
                            submitSignUp();
                        } else {
                            AppUtils.showAlert(this, getString(R.string.password_not_match));
                        }
                    } else {
                        AppUtils.showAlert(this, getString(R.string.no_internet_connection));
                    }

                    break;

                case R.id.mTextViewLogin:
                    onBackPressed();
                    break;
                // txtPickAddress is set to GONE in onCreate, and a GONE view receives no clicks,
                // so this case runs only if the view is made visible.
                case R.id.txtPickAddress:
                    requestLocationPermission();

                    break;
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }


    /**
     * Only fine location is checked. When it is missing, camera, coarse and fine location are
     * requested together with request code 1, and a toast explains why. When it is already
     * granted, nothing more happens.
     */
    public void requestLocationPermission() {
        try {
            boolean permissionGranted =
                    ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;


            if (!permissionGranted) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                Toast.makeText(this, getString(R.string.need_location_permission_message), Toast.LENGTH_LONG).show();

                return;
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }


    }


    @OnCheckedChanged(R.id.mCheckBoxTermsAndConditions)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        try {
            if (isChecked) {
                mCheckBoxTermsAndConditions.setChecked(true);
            } else {
                mCheckBoxTermsAndConditions.setChecked(true);
                AppUtils.showAlert(this, getResources().getString(R.string.terms_conditions));
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @OnFocusChange(R.id.mEditCompanyId)
    public void onCompanyAddressSearch(View v, boolean hasFocus) {
        try {
            if (!hasFocus) {
                fetchCompanyAddress();
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            switch (item.getItemId()) {
                // The toolbar's up arrow behaves like the back key; any other item goes to the
                // default handling.
                case android.R.id.home:
                    onBackPressed();
                    return true;
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Uses the same length rule as the address touch (non-empty and not 5 characters). Unlike that
     * path, it does no network check and shows no alert for an empty id.
     */
    private void fetchCompanyAddress() {
        try {
            String companyId = mEditCompanyId.getText().toString();
            if (!companyId.equals("")&&companyId.length()!=5) {
                signUpModel.getCompanyAddress(companyId);
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Swaps the button for the progress bar. hideProgressBar reverses this.
     */
    private void showProgress() {
        try {
            mButtonSignUp.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    private void hideProgressBar() {
        try {
            progressBar.setVisibility(View.GONE);
            mButtonSignUp.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * All text is trimmed before checking. name joins the parts with a space, so "Ana" and "Ruiz"
     * give "Ana Ruiz".
     */
    private void submitSignUp() {

        try {
            String orgId = mEditCompanyId.getText().toString().trim();
            String firstName = mEditTextFirstName.getText().toString().trim();
            String lastName = mEditTextLastName.getText().toString().trim();
            String email = mEditUserEmailId.getText().toString().trim();
            String designation = mEditTextDesignation.getText().toString().trim();
            String userPhone = mEditUserMobileNumber.getText().toString().trim();
            String address = mAutoCompletedAddress.getText().toString().trim();
            String password = mEditUserPassword.getText().toString().trim();
            String conformPassword = mEditConformPassword.getText().toString().trim();
            // With no adapter or no selection, getSelectedItem gives null. The call then throws,
            // the catch below logs it, and no alert is shown.
            String role = ((Role) mSpinnerAutoCompleted.getSelectedItem()).getRoleId();
            String name = firstName + " " + lastName;

            Pattern pattern = Pattern.compile("\\b[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}\\b");
            Matcher matcher = pattern.matcher(email.trim());

            // If the box is unchecked, the method re-checks it and returns without an alert and
            // without submitting.
            if (!mCheckBoxTermsAndConditions.isChecked()) {
                hideProgressBar();
                mCheckBoxTermsAndConditions.setChecked(true);

            } else {
                String message;
                // Progress is shown before validation. Each failing branch hides it again, and
                // control falls through to the single alert below.
                showProgress();
                // Checks run in a fixed order and only the first failure is reported: company id,
                // first name, last name, email, designation, phone, password, confirmation.
                if (orgId.equals("") || orgId.length() == 0) {
                    message = getString(R.string.invalid_company_id);
                    hideProgressBar();

                } else if (firstName.equals("") || firstName.length() == 0) {
                    message = getString(R.string.invalid_first_name);
                    hideProgressBar();

                } else if (lastName.equals("") || lastName.length() == 0) {
                    message = getString(R.string.invalid_last_name);
                    hideProgressBar();

                } else if (!matcher.find()) {
                    message = getString(R.string.invalid_email);
                    hideProgressBar();

                } else if (designation.equals("") || designation.length() == 0) {
                    message = getString(R.string.invalid_designation);
                    hideProgressBar();
                } else if (userPhone.isEmpty() || !AppUtils.isValidPhone(userPhone) || userPhone.length() < 10 || userPhone.length() > 13) {
                    message = getString(R.string.invalid_mobile_number);
                    hideProgressBar();

                } else if (password.length() < 6 || !AppUtils.isValidPassword(password)) {
                    message = getString(R.string.invalid_password);
                    hideProgressBar();

                } else if (conformPassword.length() < 6 || (!AppUtils.isValidPassword(conformPassword))) {
                    message = getString(R.string.invalid_conform_password);
                    hideProgressBar();
                } else {
                    // Progress stays visible on this path. It is hidden by hideProgressBar, which
                    // runs from showEmailTaken, showServerError and showInvalidCompany.
                    // showSignUpMessage hides it directly.
                    signUpModel.performSignUp(firstName, lastName, orgId, name, email, userPhone, role, password, conformPassword, mCheckBoxTermsAndConditions, designation, latitude, longitude);
                    return;
                }
                AppUtils.showAlert(this, message);

            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onNetConnectionError() {
        AppUtils.showAlert(this, getString(R.string.no_internet_connection));
    }

    @Override
    public void showInvalidCompany() {
        try {
            hideProgressBar();
            mButtonSignUp.setEnabled(false);
            mButtonSignUp.setBackground(getResources().getDrawable(R.drawable.all_report_backgrount_bg));
            mAutoCompletedAddress.setText("");
            AppUtils.showAlert(this, getString(R.string.invalid_company_id));
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }
}
