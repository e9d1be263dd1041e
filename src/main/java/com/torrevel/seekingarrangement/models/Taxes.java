/*
 * Carries one tax breakdown (rate, tax, taxable and gross amounts, plus a location) and lets
 * Android pass it between components as a Parcelable. writeToParcel and the Parcel constructor
 * form a matched pair, and CREATOR calls that constructor when the object is rebuilt.
 */
package com.torrevel.seekingarrangement.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Taxes implements Parcelable {

    private double rate,tax_amount,taxable_amount,gross_amount;
    private String location;

    public Taxes(){}

    /**
     * Reads the fields in exactly the order writeToParcel writes them: four doubles, then the
     * location string. Reordering either side shifts values into the wrong fields.
     */
    public Taxes(Parcel in){
        this.rate = in.readDouble();
        this.tax_amount=in.readDouble();
        this.taxable_amount=in.readDouble();
        this.gross_amount = in.readDouble();
        this.location = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.rate);
        dest.writeDouble(tax_amount);
        dest.writeDouble(taxable_amount);
        dest.writeDouble(gross_amount);
        dest.writeString(this.location);
    }

    /**
     * Required by the Parcelable contract; Android calls it to recreate a Taxes from a Parcel or
     * to allocate a typed array.
     */
    public static final Creator<Taxes> CREATOR = new Creator<Taxes>() {
        @Override
        public Taxes createFromParcel(Parcel parcel) {
            return new Taxes(parcel);
        }

        @Override
        public Taxes[] newArray(int size) {
            return new Taxes[size];
        }
    };

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public double getTax_amount() {
        return tax_amount;
    }

    public void setTax_amount(double tax_amount) {
        this.tax_amount = tax_amount;
    }

    public double getTaxable_amount() {
        return taxable_amount;
    }

    public void setTaxable_amount(double taxable_amount) {
        this.taxable_amount = taxable_amount;
    }

    public double getGross_amount() {
        return gross_amount;
    }

    public void setGross_amount(double gross_amount) {
        this.gross_amount = gross_amount;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
