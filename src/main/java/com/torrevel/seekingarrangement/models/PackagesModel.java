/*
 * Describes one purchasable package and travels between Android components as a Parcelable.
 * writeToParcel writes nine core strings, then four diamond-upgrade strings and the taxesV2 JSON
 * string. Two booleans follow as bytes, and the Taxes object comes last. The Parcel constructor
 * reads the same sequence back in the same order. The two halves must stay in lockstep: adding,
 * removing or reordering a field in only one of them shifts every later read onto the wrong value.
 */
package com.torrevel.seekingarrangement.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PackagesModel implements Parcelable {

    /**
     * Every value here is a String, including price and duration_days, so numeric use needs
     * parsing by the caller.
     */
    String paymentUid, product_id, name, display_name, type, duration_days, currency, price, currency_html;
    String diamond_upgrade_price;
    public Taxes taxes;
    /**
     * These empty-string defaults apply only to instances made with the no-arg constructor; the
     * Parcel constructor overwrites them with whatever was written.
     */
    String diamond_upgrade_prorated_credits = "";
    String diamond_upgrade_prorated_days = "";
    String diamond_upgrade_extra_days = "";
    String taxesV2Json = null;
    boolean isSelected;
    boolean isContainTaxesV2;

    public String getCurrency_html() {
        return currency_html;
    }

    public void setCurrency_html(String currency_html) {
        this.currency_html = currency_html;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. For example, extra_days is read
     * before prorated_days because that is the order in which they were written.
     */
    public PackagesModel(Parcel in) {

        paymentUid = in.readString();
        product_id = in.readString();
        name = in.readString();
        display_name = in.readString();
        type = in.readString();
        duration_days = in.readString();
        currency = in.readString();
        price = in.readString();
        currency_html = in.readString();
        diamond_upgrade_price = in.readString();
        diamond_upgrade_prorated_credits = in.readString();
        diamond_upgrade_extra_days = in.readString();
        diamond_upgrade_prorated_days = in.readString();
        taxesV2Json = in.readString();
        // Each boolean travels as one byte: a nonzero byte restores true, and zero restores false.
        isSelected = in.readByte() != 0;
        isContainTaxesV2 = in.readByte() != 0;
        // Taxes is read last with its own class loader; if null was written, readParcelable gives
        // back null.
        taxes = in.readParcelable(Taxes.class.getClassLoader());


    }

    public String getTaxesV2Json() {
        return taxesV2Json;
    }

    public void setTaxesV2Json(String taxesV2Json) {
        this.taxesV2Json = taxesV2Json;
    }


    public boolean isContainTaxesV2() {
        return isContainTaxesV2;
    }

    public void setContainTaxesV2(boolean containTaxesV2) {
        isContainTaxesV2 = containTaxesV2;
    }

    public Taxes getTaxes() {
        return taxes;
    }

    public void setTaxes(Taxes taxes) {
        this.taxes = taxes;
    }

    /**
     * Android calls this creator to rebuild instances from a Parcel, and newArray to size arrays
     * of them.
     */
    public static final Creator<PackagesModel> CREATOR = new Creator<PackagesModel>() {
        @Override
        public PackagesModel createFromParcel(Parcel in) {
            return new PackagesModel(in);
        }

        @Override
        public PackagesModel[] newArray(int size) {
            return new PackagesModel[size];
        }
    };

    public String getPaymentUid() {
        return paymentUid;
    }

    public void setPaymentUid(String paymentUid) {
        this.paymentUid = paymentUid;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDuration_days() {
        return duration_days;
    }

    public void setDuration_days(String duration_days) {
        this.duration_days = duration_days;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDiamond_upgrade_price() {
        return diamond_upgrade_price;
    }

    public void setDiamond_upgrade_price(String diamond_upgrade_price) {
        this.diamond_upgrade_price = diamond_upgrade_price;
    }

    /**
     * Leaves most fields null and both booleans false; only the three diamond strings start empty,
     * and taxesV2Json starts null.
     */
    public PackagesModel() {

    }

    public String getPrice() {
        return price;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public String getDiamond_upgrade_prorated_credits() {
        return diamond_upgrade_prorated_credits;
    }

    public void setDiamond_upgrade_prorated_credits(String diamond_upgrade_prorated_credits) {
        this.diamond_upgrade_prorated_credits = diamond_upgrade_prorated_credits;
    }

    public String getDiamond_upgrade_prorated_days() {
        return diamond_upgrade_prorated_days;
    }

    public void setDiamond_upgrade_prorated_days(String diamond_upgrade_prorated_days) {
        this.diamond_upgrade_prorated_days = diamond_upgrade_prorated_days;
    }

    public String getDiamond_upgrade_extra_days() {
        return diamond_upgrade_extra_days;
    }

    public void setDiamond_upgrade_extra_days(String diamond_upgrade_extra_days) {
        this.diamond_upgrade_extra_days = diamond_upgrade_extra_days;
    }



    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * The write order below defines the wire format that the Parcel constructor reads; keep the
     * two sequences identical.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(paymentUid);
        parcel.writeString(product_id);
        parcel.writeString(name);
        parcel.writeString(display_name);
        parcel.writeString(type);
        parcel.writeString(duration_days);
        parcel.writeString(currency);
        parcel.writeString(price);
        parcel.writeString(currency_html);
        parcel.writeString(diamond_upgrade_price);
        parcel.writeString(diamond_upgrade_prorated_credits);
        // Written before prorated_days, and the Parcel constructor reads them in that same order.
        parcel.writeString(diamond_upgrade_extra_days);
        parcel.writeString(diamond_upgrade_prorated_days);
        parcel.writeString(taxesV2Json);
        parcel.writeByte((byte) (isSelected ? 1 : 0));
        parcel.writeByte((byte) (isContainTaxesV2 ? 1 : 0));
        // Taxes goes last, passing the same flags argument through to its own write.
        parcel.writeParcelable(taxes, i);


    }
}
