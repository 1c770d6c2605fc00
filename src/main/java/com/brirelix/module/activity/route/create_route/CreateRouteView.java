package com.brirelix.module.activity.route.create_route;

import android.annotation.SuppressLint;

/**
 * Callbacks from the presenter to the create-route screen.
 */
public interface CreateRouteView {
  void onFailed();
  void onNetConnectionError();
  void onError();
  /**
   * action is the action code: 1 for create, 2 for update.
   */
  void onSuccess(int action);
  void onValidation(@SuppressLint("SupportAnnotationUsage") int message);
}
