/*
 * Runs a conversation with the one employee passed in under "DATA_KEY". onCreate reads the company
 * and user ids from preferences and sets the title. While the activity is resumed, a scheduled
 * task asks ChatPresenter to load the chats, and onPause stops that task. Messages go out through
 * chatPresenter.sendMessage; onSuccess then reloads the chats and clears the input. onChatsLoaded
 * rebuilds the list and scrolls to the newest message. onResume and onSuccess read
 * employee.getEmp_id(), so the activity relies on that extra being present.
 */
package com.brirelix.module.activity.Chat;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirelix.R;
import com.brirelix.myapp.BaseActivity;
import com.brirelix.retrofit.EmployeeList;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class OneToOneChattingActivity extends BaseActivity implements ChatCallback, OneToOneChatAdapter.MessageBindListener {

  /**
   * Set only when the intent carries extras; every chat load and send uses its emp_id.
   */
  EmployeeList employee;
  ChatPresenter chatPresenter;
  @BindView(R.id.imgProfile)
  CircleImageView imgProfile;
  @BindView(R.id.mToolbarTitle)
  TextView mToolbarTitle;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.appBarLayout)
  AppBarLayout appBarLayout;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.mEditBody)
  AppCompatEditText mEditBody;
  @BindView(R.id.mSendButton)
  ImageView mSendButton;
  @BindView(R.id.mTextViewOnBackPressed)
  TextView mTextViewOnBackPressed;
  String companyId, userId;

  /**
   * Counts scheduled loads; it is used only in the log line.
   */
  int refreshCount = 0;
  /**
   * Created in onResume and shut down and cleared in onPause, so only one refresh schedule runs
   * while the screen is visible.
   */
  ScheduledExecutorService scheduler;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_one_to_one_chatting);
    ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    getSupportActionBar().setDisplayShowHomeEnabled(false);
    chatPresenter = new ChatPresenter(this);

    companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
    userId = (String) AppUtils.getPref(this, "USER_ID", 2);

    if (getIntent().getExtras() != null) {
      employee = (EmployeeList) getIntent().getSerializableExtra("DATA_KEY");

      // Employees without an emp_name fall back to their user_name for the title.
      if (employee.getEmp_name() == null) {
        mToolbarTitle.setText(employee.getUser_name());
      } else {
        mToolbarTitle.setText(employee.getEmp_name());
      }

      mToolbarTitle.setTextColor(Color.WHITE);
    }
  }

  @Override
  public void onPointerCaptureChanged (boolean hasCapture) {

  }

  @Override
  public void onResume() {
    super.onResume();

    // reload the conversation every two minutes
    scheduler = Executors.newScheduledThreadPool(5);
    // The initial delay of 0 makes the first load run at once on each resume, before the
    // two-minute repeats.
    scheduler.scheduleAtFixedRate
        (new Runnable() {
          @Override
          public void run() {
            chatPresenter.loadChats(companyId, userId, employee.getEmp_id());
            Log.e("Calling=>", String.valueOf(refreshCount++));
          }
        }, 0, 2, TimeUnit.MINUTES);
  }

  @Override
  public void onPause() {
    super.onPause();
    if (scheduler != null) {
      // shutdownNow cancels pending runs and interrupts a run in progress; clearing the field lets
      // onResume create a new executor.
      scheduler.shutdownNow();
      scheduler = null;
    }
  }

  @Override
  public void onSuccess() {
    super.onSuccess();

    // After a successful send, reloads so the new message appears, then empties the input.
    chatPresenter.loadChats(companyId, userId, employee.getEmp_id());
    mEditBody.setText("");
  }

  @Override
  public void onNetConnectionError() {
    AppUtils.showToast(this, getString(R.string.no_internet_connection));
  }

  /**
   * The binding class routes both clickable views here, and the method switches on the view id.
   */
  @OnClick
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.mSendButton:
        String comment = mEditBody.getText().toString();
        // Empty text is ignored, but text made only of spaces is still sent.
        if (!comment.equals("")) {
          AppUtils.hideKeyboard(this);
          chatPresenter.sendMessage(companyId, userId, employee.getEmp_id(), comment);
        }
        break;
      case R.id.mTextViewOnBackPressed:
        onBackPressed();
        break;
    }
  }

  @Override
  public void onChatsLoaded(ArrayList<Chat> chatList) {
    // Passes this as the MessageBindListener, so the adapter can call onMessageBound when rows are
    // bound.
    OneToOneChatAdapter oneToOneChatAdapter = new OneToOneChatAdapter(this, chatList, this);
    LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(linearlayoutmanager);
    recyclerView.setAdapter(oneToOneChatAdapter);
    // Scrolls to the last index: with 12 chats that is position 11, the newest message.
    recyclerView.scrollToPosition(chatList.size() - 1);
  }

  @Override
  public void onMessageBound(int position) {
    // Called by the adapter while binding rows, to keep the list moved to the given position.
    recyclerView.scrollToPosition(position);
  }
}
