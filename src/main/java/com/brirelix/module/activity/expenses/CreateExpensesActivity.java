/*
 * Screen for entering a new expense: the user picks a category, types a note, amount and date, and
 * can attach a photo from the camera or gallery. Camera and gallery results come back through
 * onActivityResult, which scales the image and stores it in rotatedBitmap. On save, that bitmap is
 * JPEG-compressed and Base64-encoded, and the form is passed to ExpensesModel. The model reports
 * back through the ExpenseCallback methods, which hide the progress bar and either clear the form
 * or leave the screen. onCreate must run first, because it builds the model, the spinner adapter
 * and the dialog that later handlers use.
 */
package com.brirelix.module.activity.expenses;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import app.callback.ExpenseCallback;
import util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.Expense;
import com.brirelix.mvp.model.ExpensesModel;
import com.brirelix.myapp.BaseActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 *  This activity is for creating a new expense
 */
public class CreateExpensesActivity extends BaseActivity implements ExpenseCallback {

  @BindView(R.id.progressBar)
  ProgressBar progressBar;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.tvToolbarTitle)
  TextView tvToolbarTitle;
  @BindView(R.id.mSpinnerExpenseType)
  Spinner mSpinnerExpenseType;
  @BindView(R.id.mEditTextNote)
  EditText mEditTextNote;
  @BindView(R.id.mEditTextAmount)
  EditText mEditTextAmount;
  @BindView(R.id.mEditTextDate)
  EditText mEditTextDate;
  @BindView(R.id.mEditTextAttachment)
  EditText mEditTextAttachment;
  @BindView(R.id.txtCamera)
  TextView txtCamera;
  @BindView(R.id.txtAttachment)
  TextView txtAttachment;
  @BindView(R.id.mTextViewCurrency)
  TextView mTextViewCurrency;
  @BindView(R.id.mButtonSave)
  Button mButtonSave;
  @BindView(R.id.mImageDocumentView)
  ImageView mImageDocumentView;
  /**
   * Built in onCreate and used for postExpenses and pickDate; it reports results back through this
   * activity as the ExpenseCallback.
   */
  private ExpensesModel model;
  private Bitmap bitmap;
  /**
   * Absolute path of the temp file handed to the camera; onActivityResult decodes it and
   * rotateImage reads its EXIF data.
   */
  private String photoPath;
  Dialog dialog;
  private ArrayAdapter<CharSequence> categoryAdapter;

  /**
   *  Encode bitmap object to base64 string
   * @return base64 encoded string
   */
  private String encodeImageToBase64() {
    // Starts empty, so when no picture was chosen the save goes ahead with no attachment bytes.
    byte[] byte_arr = new byte[0];
    try {
      // The camera path and the gallery path both set rotatedBitmap.
      if (rotatedBitmap != null) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality 80 trades some image detail for a smaller upload string.
        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        byte_arr = stream.toByteArray();
        int length_kb = byte_arr.length / 1024;
      }
    } catch (Exception e) {
      e.getMessage();
    }
    return (Base64.encodeToString(byte_arr, Base64.DEFAULT));

  }

  /**
   * Category labels come from a string array resource, and the save handler reads the selected
   * label with toString.
   */
  private void setupCategorySpinner() {
    categoryAdapter = ArrayAdapter.createFromResource(this,
            R.array.category_names, android.R.layout.simple_spinner_item);
    categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    mSpinnerExpenseType.setAdapter(categoryAdapter);
  }

  /**
   * Set by rotateImage or by a gallery pick, and read by encodeImageToBase64 when saving.
   */
  Bitmap rotatedBitmap;

  /**
   * This method is  being  used to rotate image
   * @param bitmap
   */
  private void rotateImage(Bitmap bitmap) {
    ExifInterface exifInterface = null;
    try {
      exifInterface = new ExifInterface(photoPath);
    } catch (IOException e) {
      e.printStackTrace();
    }
    // Orientation comes from the file on disk, not from the bitmap, since a decoded Bitmap carries
    // no EXIF tags; a missing tag counts as normal.
    int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
    Matrix matrix = new Matrix();
    // Only 90, 180 and 270 are handled. Any other orientation keeps the identity matrix, so the copy is
    // not turned.
    switch (orientation) {
      case ExifInterface.ORIENTATION_ROTATE_90:
        matrix.setRotate(90);
        break;
      case ExifInterface.ORIENTATION_ROTATE_180:
        matrix.setRotate(180);
        break;
      case ExifInterface.ORIENTATION_ROTATE_270:
        matrix.setRotate(270);
        break;

    }
    // createBitmap applies the matrix to a new bitmap, and the final true filters the pixels while
    // rotating; for example, a 90 degree tag turns a 600x400 image into 400x600.
    rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
            bitmap.getHeight(), matrix, true);
    Log.d("rotateImageTAG","rotateImage: "+String.format(""));
    mImageDocumentView.setImageBitmap(rotatedBitmap);
  }

  /**
   * ButterKnife routes clicks from txtCamera, txtAttachment and mButtonSave here, and the view id
   * selects the branch.
   */
  @OnClick
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.txtCamera:
        /** Getting the awesome permission request */
        if (!AppUtils.isNetworkAvailable(CreateExpensesActivity.this)) {
          AppUtils.showMessage(this, getString(R.string.no_internet_connection));
          break;
        } else {
          // From Android M on, the camera permission is requested at runtime; request code 100 is
          // matched in onRequestPermissionsResult, which calls this handler again once the
          // permission is granted.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                  && checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
              requestPermissions(new String[]{Manifest.permission.CAMERA},
                      100);
            } else {
              //Start Camera
              File storageDirectory = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
              try {
                // The file lives in the app's own pictures directory, and the FileProvider
                // authority string must match the provider declared in the manifest, or
                // getUriForFile throws.
                File photoFile = File.createTempFile("photo", ".jpeg", storageDirectory);
                photoPath = photoFile.getAbsolutePath();
                Uri photoUri = FileProvider.getUriForFile(this, "com.brirelix.fileprovider", photoFile);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                intent.putExtra("android.intent.extras.CAMERA_FACING", 0);
                // Request code 1888 is the camera case in onActivityResult, where the full-size
                // photo is read from photoPath.
                startActivityForResult(intent, 1888);
              } catch (IOException e) {
                e.printStackTrace();
              }
            }
        }
        break;
      case R.id.txtAttachment:
        if (!AppUtils.isNetworkAvailable(CreateExpensesActivity.this)) {
          AppUtils.showMessage(this, getString(R.string.no_internet_connection));
          break;
        } else {
          Intent intent = new Intent();
          intent.setType("image/*");
          intent.setAction(Intent.ACTION_GET_CONTENT);
          // Request code 1 is the gallery case in onActivityResult.
          startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
        }
        break;
      case R.id.mButtonSave:
        if (!AppUtils.isNetworkAvailable(CreateExpensesActivity.this)) {
          AppUtils.showMessage(this, getString(R.string.no_internet_connection));
          break;
        } else {
          String expenseType = mSpinnerExpenseType.getSelectedItem().toString();
          String note = mEditTextNote.getText().toString();
          String amount = mEditTextAmount.getText().toString();
          String date = mEditTextDate.getText().toString();
          // The image is encoded before the fields are checked, so a save that fails validation
          // still pays the compression cost.
          String attachmentFile = encodeImageToBase64();

          showProgress();

          // Only the first empty field is reported, in the order note, amount, date; for example,
          // a note of "Taxi" with an empty amount shows invalid_expense_amount.
          if (note.equals("")) {
            hideProgress();
            AppUtils.showMessage(CreateExpensesActivity.this, getString(R.string.invalid_description));
          } else if (amount.equals("")) {
            hideProgress();
            AppUtils.showMessage(this, getString(R.string.invalid_expense_amount));
          } else if (date.equals("")) {
            hideProgress();
            AppUtils.showMessage(this, getString(R.string.invalid_date));
          } else {
            showProgress();
            // The progress bar stays up until onExpenseAdded, showExpenseSaveError or
            // onNetConnectionError hides it.
            model.postExpenses(expenseType, note, amount, date, attachmentFile);
          }
          break;
        }
      default:
        break;
    }
  }

  @OnTouch
  public boolean setTouchOnEditTextDate(View view, MotionEvent event) {
    // Acting only on ACTION_UP opens one date picker per tap instead of one per touch event.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      if (view.getId() == R.id.mEditTextDate) {
        model.pickDate();
      }
    }
    // Returning false leaves the event unconsumed, so the EditText still gets its normal touch
    // handling.
    return false;
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == 100) {
      // grantResults can be empty when the permission request is interrupted, which is why the
      // length is checked before index 0 is read.
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        AppUtils.showMessage(this, getString(R.string.permission_granted));
        // Re-runs the camera branch, which now passes the permission check and opens the camera.
        onViewClicked(txtCamera);

      } else {
        AppUtils.showMessage(this, getString(R.string.permission_denied));
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case 1:
        if (resultCode == RESULT_OK) {
          Uri selectedImage = data.getData();
          try {
            // Loads the full-resolution image from the content URI before it is scaled.
            Bitmap bitmap=MediaStore.Images.Media.getBitmap(this.getContentResolver(), selectedImage);
           // The scaled copy is what gets encoded on save, while the view below shows the picked
           // URI itself.
           rotatedBitmap = this.bitmap =BitmapScaler.scaleBitmap(bitmap,240000);

          } catch (IOException e) {
            e.printStackTrace();
            AppUtils.showMessage(this, "Could not load the selected image");
            break;
          }
          mImageDocumentView.setVisibility(View.VISIBLE);
          mImageDocumentView.setImageURI(selectedImage);

          mEditTextAttachment.setVisibility(View.GONE);
        }
        break;

      case 1888:
        if (resultCode == RESULT_OK) {
          // The camera wrote to photoPath (through EXTRA_OUTPUT), so the photo is decoded from
          // that file rather than taken from the result intent.
          bitmap = BitmapFactory.decodeFile(photoPath);
          mImageDocumentView.setVisibility(View.VISIBLE);
          // The same scaling argument as the gallery path is used, so photos from both sources are
          // scaled the same way before they are encoded.
          Bitmap bitmapSc=BitmapScaler.scaleBitmap(bitmap,240000);
          // rotateImage stores the turned copy in rotatedBitmap and shows it in the image view.
          rotateImage(bitmapSc);
        }
        break;
    }
  }


  @Override
  public void showExpenses(ArrayList<Expense> expenses) {

  }

  @Override
  public void onExpenseSaved(String message) {

  }

  /**
   * Clears date, amount and note after showing the error, so the user has to enter the form again.
   */
  @Override
  public void showExpenseSaveError(String error) {
    hideProgress();
    AppUtils.showMessage(this, error);
    mEditTextDate.setText("");
    mEditTextAmount.setText("");
    mEditTextNote.setText("");
    dialog.dismiss();
  }

  /**
   * On success, the fields are reset (amount to "0"), the message is shown, and the screen is
   * closed.
   */
  @Override
  public void onExpenseAdded(String message) {
    mEditTextDate.setText("");
    mEditTextAmount.setText(String.valueOf(0));
    mEditTextNote.setText("");
    AppUtils.showMessage(this, message);
    hideProgress();
    onBackPressed();
    finish();
  }

  @Override
  public void showExpenseFailure(String error) {
    // Shows the failure text in the date field instead of in a message.
    mEditTextDate.setText(error);
  }

  /**
   * Hiding the save button while the progress bar shows stops a second tap from posting the same
   * expense again.
   */
  public void showProgress() {
    progressBar.setVisibility(View.VISIBLE);
    mButtonSave.setVisibility(View.GONE);
  }

  public void hideProgress() {
    progressBar.setVisibility(View.GONE);
    mButtonSave.setVisibility(View.VISIBLE);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    /** Set content View */
    setContentView(R.layout.activity_create_expenses);

    /**
     *  Bind the annotated views
     */
    ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle(getString(R.string.title_create_expense));
    tvToolbarTitle.setText(getString(R.string.title_create_expense));
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    mImageDocumentView.setVisibility(View.GONE);

    /**
     *  Bind Model
     */
    model = new ExpensesModel(CreateExpensesActivity.this, this);
    setupCategorySpinner();
    // Created here so showExpenseSaveError can dismiss it without it being null.
    dialog = new Dialog(CreateExpensesActivity.this);
    // The currency symbol comes from stored preferences and is cast to String for the label next
    // to the amount.
    String currencySymbol = (String) AppUtils.getPreference(this, "CURRENCY_SYMBOL", 2);
    mTextViewCurrency.setText(currencySymbol);

  }

  @Override
  public void onNetConnectionError() {
    hideProgress();
    AppUtils.showMessage(this, getString(R.string.no_internet_connection));
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The toolbar up arrow behaves like the back button.
      case android.R.id.home:
        onBackPressed();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
