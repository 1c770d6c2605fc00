/*
 * Listener that receives an address split into address, city and pincode strings.
 */
package app.callback;

public interface AddressCallback {
    void showAddressDetails(String address, String city, String pincode);
}
