package app.callback;

import com.brirelix.module.adapter.datamodel.Role;

import java.util.ArrayList;

/**
 * Implementers must supply all eight methods, since the interface declares no default bodies.
 */
public interface RoleCallback {
  void onNetConnectionError();
  void hideProgress();
  void showRoles(ArrayList<Role> roles);
  void showNameError(String nameError);
  void showEmailError(String emailError);
  void showPhoneError(String phoneError);
  void showDetails(String name, String email, String phone);
  void clearRoles();
}
