/*
 * Holds an airport's id and name, filled by Gson from the @SerializedName keys and copied between
 * components as a Parcelable.
 */
package com.lorvanor.mukhales.MVVM.Data.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Airport of a city, parsed by Gson and passed on inside City and Order as a Parcelable.
 */
public class Airport implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Android uses this to rebuild Airport objects from a Parcel; newArray only allocates, leaving
     * every slot null.
     */
    public static final Creator<Airport> CREATOR = new Creator<Airport>() {
        @Override
        public Airport createFromParcel(Parcel in) {
            return new Airport(in);
        }

        @Override
        public Airport[] newArray(int size) {
            return new Airport[size];
        }
    };

    /**
     * Reads in the order writeToParcel writes: id, name.
     */
    protected Airport(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Airport)) return false;

        Airport airport = (Airport) o;

        // Null-aware comparison: two airports with null ids count as equal on id, so equality then
        // rests on name alone.
        if (id != null ? !id.equals(airport.id) : airport.id != null) return false;
        return name != null ? name.equals(airport.name) : airport.name == null;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        // The write order must match the reading constructor exactly; swapping these lines would
        // give each field the other's value after a round trip.
        parcel.writeString(id);
        parcel.writeString(name);
    }
}
