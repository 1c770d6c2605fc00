/*
 * Carries one order as read from JSON and passes it between Android components as a Parcelable.
 * Gson fills the twenty-two string fields by the keys in @SerializedName. The Parcel constructor
 * and writeToParcel copy the same fields in the same order, which is what lets an Order written to
 * a Parcel come back intact. Amounts, dates, ids and flags are all kept as text, so any arithmetic
 * is left to callers. The getters and setters read and write the fields without checks.
 */
package com.brirelix.module.activity.order.orderList;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The only constructor reads a Parcel and is protected, so only this package, subclasses and
 * CREATOR can call it.
 */
public class Order implements Parcelable {
    @Expose
    @SerializedName("order_date")
    String order_date;
    @Expose
    @SerializedName("order_fulfil_date")
    String order_fulfil_date;
    @Expose
    @SerializedName("discount_total")
    String discount_total;
    @Expose
    @SerializedName("tax_total")
    String tax_total;
    @Expose
    @SerializedName("company_id")
    String company_id;
    @Expose
    @SerializedName("item_price_total")
    String item_price_total;
    @Expose
    @SerializedName("order_price_total")
    String order_price_total;
    @Expose
    @SerializedName("employee_id")
    String employee_id;
    @Expose
    @SerializedName("id")
    String id;
    @Expose
    @SerializedName("order_ref")
    String order_ref;
    @Expose
    @SerializedName("client_id")
    String client_id;
    @Expose
    @SerializedName("status")
    String status;
    @Expose
    @SerializedName("location_name")
    String location_name;
    @Expose
    @SerializedName("recived_payment")
    String recived_payment;
    @Expose
    @SerializedName("mode_of_payment")
    String mode_of_payment;
    @Expose
    @SerializedName("total_payment_recived")
    String total_payment_recived;
    @Expose
    @SerializedName("total_payment_outstandings")
    String total_payment_outstandings;
    /**
     * delivery_status, ship_flag and ready_stock_flag are free text here; this class neither
     * checks nor enumerates their values.
     */
    @Expose
    @SerializedName("delivery_status")
    String delivery_status;
    @Expose
    @SerializedName("ship_flag")
    String ship_flag;
    /**
     * This key is "deliveryQty" in camel case, unlike the snake-case keys around it, and must be
     * matched exactly.
     */
    @Expose
    @SerializedName("deliveryQty")
    String deliveryQty;
    @Expose
    @SerializedName("user_name")
    String user_name;
    @Expose
    @SerializedName("ready_stock_flag")
    String ready_stock_flag;

    /**
     * Reads in exactly the order writeToParcel writes. Parcel strings carry no names, so adding,
     * removing or reordering a field on one side alone shifts every later value into the wrong
     * field.
     */
    protected Order(Parcel in) {
        order_date = in.readString();
        order_fulfil_date = in.readString();
        discount_total = in.readString();
        tax_total = in.readString();
        company_id = in.readString();
        item_price_total = in.readString();
        order_price_total = in.readString();
        employee_id = in.readString();
        id = in.readString();
        order_ref = in.readString();
        client_id = in.readString();
        status = in.readString();
        location_name = in.readString();
        recived_payment = in.readString();
        mode_of_payment = in.readString();
        total_payment_recived = in.readString();
        total_payment_outstandings = in.readString();
        delivery_status = in.readString();
        ship_flag = in.readString();
        deliveryQty = in.readString();
        user_name = in.readString();
        ready_stock_flag = in.readString();
    }

    /**
     * Android rebuilds Orders and arrays of them from a Parcel through this static field, which
     * must be named CREATOR.
     */
    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel in) {
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            // Returns an array of nulls of the given size for the caller to fill.
            return new Order[size];
        }
    };

    /**
     * Each getter returns the stored reference. That may be null when the key was absent from the
     * JSON or a null was written to the Parcel.
     */
    public String getClient_id() {
        return client_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getDeliveryQty() {
        return deliveryQty;
    }

    public String getDelivery_status() {
        return delivery_status;
    }

    public String getDiscount_total() {
        return discount_total;
    }

    public String getEmployee_id() {
        return employee_id;
    }

    public String getId() {
        return id;
    }

    public String getItem_price_total() {
        return item_price_total;
    }

    public String getLocation_name() {
        return location_name;
    }

    public String getMode_of_payment() {
        return mode_of_payment;
    }

    public String getOrder_date() {
        return order_date;
    }

    public String getOrder_fulfil_date() {
        return order_fulfil_date;
    }

    public String getOrder_price_total() {
        return order_price_total;
    }

    public String getOrder_ref() {
        return order_ref;
    }

    public String getReady_stock_flag() {
        return ready_stock_flag;
    }

    public String getRecived_payment() {
        return recived_payment;
    }

    public String getShip_flag() {
        return ship_flag;
    }

    public String getStatus() {
        return status;
    }

    public String getTax_total() {
        return tax_total;
    }

    public String getTotal_payment_outstandings() {
        return total_payment_outstandings;
    }

    public String getTotal_payment_recived() {
        return total_payment_recived;
    }

    public String getUser_name() {
        return user_name;
    }

    /**
     * Each setter stores the value as given, with no parsing or validation, so non-numeric text in
     * an amount field stays until something parses it.
     */
    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setDeliveryQty(String deliveryQty) {
        this.deliveryQty = deliveryQty;
    }

    public void setDelivery_status(String delivery_status) {
        this.delivery_status = delivery_status;
    }

    public void setDiscount_total(String discount_total) {
        this.discount_total = discount_total;
    }

    public void setEmployee_id(String employee_id) {
        this.employee_id = employee_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItem_price_total(String item_price_total) {
        this.item_price_total = item_price_total;
    }

    public void setLocation_name(String location_name) {
        this.location_name = location_name;
    }

    public void setMode_of_payment(String mode_of_payment) {
        this.mode_of_payment = mode_of_payment;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public void setOrder_fulfil_date(String order_fulfil_date) {
        this.order_fulfil_date = order_fulfil_date;
    }

    public void setOrder_price_total(String order_price_total) {
        this.order_price_total = order_price_total;
    }

    public void setOrder_ref(String order_ref) {
        this.order_ref = order_ref;
    }

    public void setReady_stock_flag(String ready_stock_flag) {
        this.ready_stock_flag = ready_stock_flag;
    }

    public void setRecived_payment(String recived_payment) {
        this.recived_payment = recived_payment;
    }

    public void setShip_flag(String ship_flag) {
        this.ship_flag = ship_flag;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTax_total(String tax_total) {
        this.tax_total = tax_total;
    }

    public void setTotal_payment_outstandings(String total_payment_outstandings) {
        this.total_payment_outstandings = total_payment_outstandings;
    }

    public void setTotal_payment_recived(String total_payment_recived) {
        this.total_payment_recived = total_payment_recived;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(order_date);
        parcel.writeString(order_fulfil_date);
        parcel.writeString(discount_total);
        parcel.writeString(tax_total);
        parcel.writeString(company_id);
        parcel.writeString(item_price_total);
        parcel.writeString(order_price_total);
        parcel.writeString(employee_id);
        parcel.writeString(id);
        parcel.writeString(order_ref);
        parcel.writeString(client_id);
        parcel.writeString(status);
        parcel.writeString(location_name);
        parcel.writeString(recived_payment);
        parcel.writeString(mode_of_payment);
        parcel.writeString(total_payment_recived);
        parcel.writeString(total_payment_outstandings);
        parcel.writeString(delivery_status);
        parcel.writeString(ship_flag);
        parcel.writeString(deliveryQty);
        parcel.writeString(user_name);
        parcel.writeString(ready_stock_flag);
    }
}
