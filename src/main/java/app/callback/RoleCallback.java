/*
 * Listener for a sign-up flow: a role list, email-taken and sign-up messages, a company address
 * with latitude and longitude as strings, an invalid-company signal, and server and network
 * errors.
 */
package app.callback;

import com.brirelix.module.adapter.datamodel.Role;

import java.util.ArrayList;

public interface RoleCallback {
  void onNetConnectionError();
  void showServerError();
  void showRoles(ArrayList<Role> roles);
  void showEmailTaken(String message);
  void showSignUpMessage(String message);
  void onSignedUp(String message);
  void showCompanyAddress(String address, String latitude, String longitude);
  void showInvalidCompany();
}
