/*
 * Holds a city's id, name and airport list, filled by Gson and copied as a Parcelable, with each
 * Airport written through Airport's own writeToParcel.
 */
package com.lorvanor.mukhales.MVVM.Data.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * City parsed by Gson, with the airports it lists. Passed on inside User and Order as a Parcelable.
 */
public class City implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("airports")
    @Expose
    private ArrayList<Airport> airports;

    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel in) {
            return new City(in);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };

    /**
     * Reads in the order writeToParcel writes: id, name, airports.
     */
    protected City(Parcel in) {
        id = in.readString();
        name = in.readString();
        // A null list written by writeTypedList reads back as null here, and an empty one reads
        // back as an empty list.
        airports = in.createTypedArrayList(Airport.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof City)) return false;

        City city = (City) o;

        if (id != null ? !id.equals(city.id) : city.id != null) return false;
        if (name != null ? !name.equals(city.name) : city.name != null) return false;
        // Lists are compared element by element through Airport.equals and in order, so the same
        // airports in a different order make two cities unequal.
        return airports != null ? airports.equals(city.airports) : city.airports == null;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<Airport> getAirports() {
        // Returns the stored list itself, so changes the caller makes show up in this City.
        return airports;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        parcel.writeString(id);
        parcel.writeString(name);
        // Must stay last to match the reading constructor, which reads airports after id and name.
        parcel.writeTypedList(airports);
    }
}
