/*
 * Carries one order line's values, from quantities and prices to tax, discount, delivery and
 * client fields, all as Strings, and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens the fields into a Parcel, and the protected constructor, reached through
 * CREATOR, reads them back. Both walk the same fixed sequence of 25 fields. A Parcel stores values
 * by position rather than by name, so that sequence is the contract between the two methods. No
 * value is parsed or checked; numbers and dates stay as the text they were given.
 */
package com.brirelix.module.adapter.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderDetails implements Parcelable {
    /**
     * Android's Parcel machinery looks up this static field by the name CREATOR to rebuild
     * objects, so renaming it or making it non-public breaks unparcelling of OrderDetails.
     */
    public static final Creator<OrderDetails> CREATOR = new Creator<OrderDetails>() {
        @Override
        public OrderDetails createFromParcel(Parcel in) {
            // Delegates to the protected constructor, the only code path that reads a Parcel into
            // this class.
            return new OrderDetails(in);
        }

        @Override
        public OrderDetails[] newArray(int size) {
            // Only allocates the array; each slot starts as null until it is filled.
            return new OrderDetails[size];
        }
    };
    /**
     * The order in which fields are declared has no effect on parcelling; only the sequence in
     * writeToParcel and the constructor matters.
     */
    String order_fulfil_date;
    String id;
    String accepted_qty;
    String rejected_qty;
    String inship_qty;
    String shipped_qty;
    String returned_qty;
    String order_qty;
    String deliver_qty;
    String order_id;
    String company_id;

    String ship_flag;
    String product_id;
    String product_name;
    String item_total;
    String item_price;
    String sale_price_total;
    String discount_total;
    String discount_percent;
    String tax_total;
    String tax_percent;
    String deliver_date;
    String remainceQTy;
    String deliver_status;
    String clientName;

    /**
     * Reads the 25 strings in exactly the order writeToParcel writes them, starting with
     * discount_total and ending with inship_qty. If one side gains, loses or reorders a line,
     * every later field takes its neighbour's value. For example, an extra write after company_id
     * with no matching read would put that value into item_price and shift each field after it by
     * one. A null written by writeString comes back as null.
     */
    protected OrderDetails(Parcel in) {
        discount_total = in.readString();
        tax_total = in.readString();
        company_id = in.readString();
        item_price = in.readString();
        deliver_qty = in.readString();
        item_total = in.readString();
        order_qty = in.readString();
        product_name = in.readString();
        order_fulfil_date = in.readString();
        tax_percent = in.readString();
        deliver_date = in.readString();
        product_id = in.readString();
        id = in.readString();
        discount_percent = in.readString();
        sale_price_total = in.readString();
        order_id = in.readString();
        deliver_status = in.readString();
        ship_flag = in.readString();
        remainceQTy = in.readString();
        clientName = in.readString();
        shipped_qty = in.readString();
        accepted_qty = in.readString();
        rejected_qty = in.readString();
        returned_qty = in.readString();
        inship_qty = in.readString();
    }

    /**
     * The getters and setters below only read and write the matching field; none copies, trims or
     * converts the value, so a caller gets null for any field that the Parcel or a setter left
     * unset.
     */
    public String getAccepted_qty() {
        return accepted_qty;
    }

    public void setAccepted_qty(String accepted_qty) {
        this.accepted_qty = accepted_qty;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getDeliver_status() {
        return deliver_status;
    }

    public void setDeliver_status(String deliver_status) {
        this.deliver_status = deliver_status;
    }

    public String getRemainceQTy() {
        return remainceQTy;
    }

    public void setRemainceQTy(String remainceQTy) {
        this.remainceQTy = remainceQTy;
    }

    public String getShipped_qty() {
        return shipped_qty;
    }

    public void setShipped_qty(String shipped_qty) {
        this.shipped_qty = shipped_qty;
    }

    public String getRejected_qty() {
        return rejected_qty;
    }

    public void setRejected_qty(String rejected_qty) {
        this.rejected_qty = rejected_qty;
    }

    public String getReturned_qty() {
        return returned_qty;
    }

    public void setReturned_qty(String returned_qty) {
        this.returned_qty = returned_qty;
    }

    public String getInship_qty() {
        return inship_qty;
    }

    public void setInship_qty(String inship_qty) {
        this.inship_qty = inship_qty;
    }

    /**
     * Reads the same shipped_qty field as getShipped_qty, so the two getters always agree.
     */
    public String getShipeed_qty() {
        return shipped_qty;
    }

    public String getOrder_fulfil_date() {
        return order_fulfil_date;
    }

    public void setOrder_fulfil_date(String order_fulfil_date) {
        this.order_fulfil_date = order_fulfil_date;
    }

    /**
     * Writes shipped_qty, the same field setShipped_qty writes; whichever setter runs last wins.
     */
    public void setShipeed_qty(String shipeed_qty) {
        this.shipped_qty = shipeed_qty;
    }

    public String getOrder_qty() {
        return order_qty;
    }

    public void setOrder_qty(String order_qty) {
        this.order_qty = order_qty;
    }

    public String getDeliver_qty() {
        return deliver_qty;
    }

    public void setDeliver_qty(String deliver_qty) {
        this.deliver_qty = deliver_qty;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getDeliver_date() {
        return deliver_date;
    }

    public void setDeliver_date(String deliver_date) {
        this.deliver_date = deliver_date;
    }

    public String getShip_flag() {
        return ship_flag;
    }

    public void setShip_flag(String ship_flag) {
        this.ship_flag = ship_flag;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }


    public String getItem_total() {
        return item_total;
    }

    public void setItem_total(String item_total) {
        this.item_total = item_total;
    }

    public String getSale_price_total() {
        return sale_price_total;
    }

    public void setSale_price_total(String sale_price_total) {
        this.sale_price_total = sale_price_total;
    }

    public String getDiscount_total() {
        return discount_total;
    }

    public void setDiscount_total(String discount_total) {
        this.discount_total = discount_total;
    }

    public String getDiscount_percent() {
        return discount_percent;
    }

    public void setDiscount_percent(String discount_percent) {
        this.discount_percent = discount_percent;
    }

    public String getTax_total() {
        return tax_total;
    }

    public void setTax_total(String tax_total) {
        this.tax_total = tax_total;
    }

    public String getTax_percent() {
        return tax_percent;
    }

    public void setTax_percent(String tax_percent) {
        this.tax_percent = tax_percent;
    }

    public String getItem_price() {
        return item_price;
    }

    public void setItem_price(String item_price) {
        this.item_price = item_price;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only Strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added to the class must be written here and read in the constructor at the
        // same position, or it is lost when the object crosses a Parcel. The flags argument is not
        // consulted.
        dest.writeString(discount_total);
        dest.writeString(tax_total);
        dest.writeString(company_id);
        dest.writeString(item_price);
        dest.writeString(deliver_qty);
        dest.writeString(item_total);
        dest.writeString(order_qty);
        dest.writeString(product_name);
        dest.writeString(order_fulfil_date);
        dest.writeString(tax_percent);
        dest.writeString(deliver_date);
        dest.writeString(product_id);
        dest.writeString(id);
        dest.writeString(discount_percent);
        dest.writeString(sale_price_total);
        dest.writeString(order_id);
        dest.writeString(deliver_status);
        dest.writeString(ship_flag);
        dest.writeString(remainceQTy);
        dest.writeString(clientName);
        dest.writeString(shipped_qty);
        dest.writeString(accepted_qty);
        dest.writeString(rejected_qty);
        dest.writeString(returned_qty);
        dest.writeString(inship_qty);
    }
}
