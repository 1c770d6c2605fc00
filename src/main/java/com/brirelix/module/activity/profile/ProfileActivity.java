/*
 * Shows and edits the signed-in user's profile. The form starts from values cached in preferences,
 * and the photo is loaded from the server by its stored image name. The save, change-photo and
 * change-password buttons share one click handler that calls ProfileModel. ProfileModel replies
 * through the ProgressCallback methods, which update imageName and the cached preferences.
 */
package com.brirelix.module.activity.profile;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.brirelix.R;
import com.brirelix.mvp.model.ProfileModel;
import com.brirelix.myapp.BaseActivity;
import com.brirelix.retrofit.ServerSetting;
import com.bumptech.glide.Glide;

import app.callback.ProgressCallback;
import util.AppUtils;

/**
 * The drawer's Profile: shows the signed-in user's details and photo, saves edits and a new photo through
 * ProfileModel, and changes the password (after which the user signs in again).
 */
public class ProfileActivity extends BaseActivity implements ProgressCallback, View.OnClickListener {
    ProfileModel profileModel;
    ImageView imgProfile;
    EditText mEditTextFirstName, mEditTextLastName, mEditUserName, mEditUserEmailId, mEditGender;
    /**
     * imageName starts as the stored "PRO_IMAGE_NAME" and is replaced after each upload, so a
     * later Save sends the new name.
     */
    String userId, companyId, imageName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(R.string.profile_title);
        profileModel = new ProfileModel(this, this);
        userId = (String) AppUtils.getPref(this, "USER_ID", 2);
        companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
        imageName = (String) AppUtils.getPref(this, "PRO_IMAGE_NAME", 2);
        imgProfile = findViewById(R.id.imgProfile);
        mEditTextFirstName = findViewById(R.id.mEditTextFirstName);
        mEditTextLastName = findViewById(R.id.mEditTextLastName);
        mEditUserName = findViewById(R.id.mEditUserName);
        mEditUserEmailId = findViewById(R.id.mEditUserEmailId);
        mEditGender = findViewById(R.id.mEditGender);
        mEditTextFirstName.setText((String) AppUtils.getPref(this, "F_NAME", 2));
        mEditTextLastName.setText((String) AppUtils.getPref(this, "L_NAME", 2));
        // The user-name field and the email field are both filled from the "EMAIL" preference.
        mEditUserName.setText((String) AppUtils.getPref(this, "EMAIL", 2));
        mEditUserEmailId.setText((String) AppUtils.getPref(this, "EMAIL", 2));
        mEditGender.setText((String) AppUtils.getPref(this, "GENDER", 2));
        showPhoto();
        // One listener handles all three buttons, and onClick tells them apart by view id.
        for (int id : new int[]{R.id.mButtonChangePhoto, R.id.mButtonSave, R.id.mButtonChangePassword}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    private void showPhoto() {
        // No request is made when no image name is stored. The path combines the company id, the
        // user id and the image name under the Profile folder.
        if (imageName != null && !imageName.isEmpty()) {
            Glide.with(this).load(ServerSetting.url("https://api.example/eTrackV1.5/imageUploads/" + companyId + "/" + userId + "/Profile/" + imageName)).into(imgProfile);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mButtonChangePhoto:
                // Request code 1 is the one onActivityResult checks for.
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1);
                break;
            case R.id.mButtonSave:
                // The form values are trimmed before they are sent, along with the current
                // imageName.
                profileModel.onUpdateProfile(userId, companyId, mEditTextFirstName.getText().toString().trim(),
                        mEditTextLastName.getText().toString().trim(), mEditUserName.getText().toString().trim(),
                        mEditUserEmailId.getText().toString().trim(), mEditGender.getText().toString().trim(), imageName);
                break;
            case R.id.mButtonChangePassword:
                // The password change uses the cached email and contact number, not the values
                // currently in the form.
                profileModel.changePassword((String) AppUtils.getPref(this, "EMAIL", 2), (String) AppUtils.getPref(this, "CONTACT_NUMBER", 2));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo is only handled for request 1 with an OK result and extras present. Cancelling
        // the camera changes nothing.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            // Without an output URI, the camera intent returns only a small thumbnail Bitmap under
            // "data".
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            imgProfile.setImageBitmap(photo);
            // The preview updates right away, but the new name is only kept once onImageUploaded
            // arrives.
            profileModel.uploadProfileImage(AppUtils.encodeBitmapLowQuality(photo), userId, companyId);
        }
    }

    /** After a password change the stored login is cleared: the app's start screen asks to sign in again. */
    @Override
    public void onStart() {
        super.onStart();
        // The flag is read with type 0 and compared to Boolean.FALSE. A missing value gives false
        // here, so the screen stays open. NEW_TASK with CLEAR_TASK drops the whole back stack, so
        // Back cannot return to this screen.
        if (Boolean.FALSE.equals(AppUtils.getPref(this, "keyLoggedInUserId", 0))) {
            startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        }
    }

    /** The uploaded photo's name on the server. */
    @Override
    public void onImageUploaded(String message) {
        // Storing the name in preferences means the photo reappears the next time this screen
        // opens.
        imageName = message;
        AppUtils.saveStringPref(this, "PRO_IMAGE_NAME", message);
    }

    @Override
    public void showErrorMessage(String error) {
        AppUtils.showToast(this, error);
    }

    @Override
    public void showInfoMessage(String info) {
        // Every info message stores the form's current name, email and gender values as the cached
        // profile. The user-name field is not saved.
        AppUtils.saveStringPref(this, "F_NAME", mEditTextFirstName.getText().toString().trim());
        AppUtils.saveStringPref(this, "L_NAME", mEditTextLastName.getText().toString().trim());
        AppUtils.saveStringPref(this, "EMAIL", mEditUserEmailId.getText().toString().trim());
        AppUtils.saveStringPref(this, "GENDER", mEditGender.getText().toString().trim());
        AppUtils.showToast(this, info);
    }
}
