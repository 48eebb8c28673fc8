/*
 * Models one shipping order as returned by the API, and builds the request maps for the order
 * actions the client sends. Gson fills the fields from JSON, including nested City and Airport
 * objects and a list of Comment objects. The Parcel constructor and writeToParcel copy all
 * twenty-five fields in one shared order so that an Order can be put in a Bundle or Intent. The
 * static builders keep no state: each turns its arguments into a new HashMap keyed by the private
 * API param constants, using String maps for form fields and File maps for uploads. All codes are
 * strings, and several groups reuse the same values.
 */
package com.lorvanor.mukhales.MVVM.Data.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Order implements Parcelable {

    // order types
    public static final String IMPORT = "1";
    public static final String EXPORT = "2";

    /**
     * These values overlap with IMPORT and EXPORT ("1" and "2"). A bare "1" therefore means
     * different things depending on which field it was read from.
     */
    public static final String TRANSPORT = "1";
    public static final String TRANSPORT_AND_LOYAL = "2";

    /**
     * The HEAVY and LIGHT codes also reuse "1" to "4", and they are declared out of numeric order.
     */
    public static final String HEAVY_INSIDE_CITY = "3";
    public static final String HEAVY_OUTSIDE_CITY = "4";
    public static final String LIGHT_INSIDE_CITY = "1";
    public static final String LIGHT_OUTSIDE_CITY = "2";



    // order status
    public static final String NEW_ORDER = "1";
    public static final String ACCEPT_OFFER = "2";
    public static final String DELIVERY = "3";
    public static final String PREVIEW = "4";
    public static final String COLLECT_FEES = "5";
    /**
     * Status codes are strings, not an ordered range. "10" is listed between "5" and "6", so
     * comparing them numerically or by string order does not follow the declaration order.
     */
    public static final String SEND_AUTH_DONE = "10";
    public static final String SHIPPING = "6";
    public static final String COMPLETE = "7";
    /**
     * Together with PROVIDER_RECEIVED_ORDERS ("9"), this completes the set of status codes
     * declared here. "8" is not used by any constant in this class.
     */
    public static final String SPECIAL_STATUS = "11";

    //provider status
    public static final String PROVIDER_RECEIVED_ORDERS = "9";




    // API params
    private static final String ORDER_TYPE = "type";
    private static final String FROM_CITY_ID = "from_city_id";
    private static final String FROM_AIRPORT_ID = "from_airport_id";
    private static final String TO_CITY_ID = "to_city_id";
    private static final String PRODUCT_DESC = "description";
    private static final String TRANSPORT_TYPE = "transport_type";
    private static final String CATEGORY = "category";
    private static final String WEIGHT = "weight";
    private static final String QTY = "qty";
    private static final String REPLY_ID = "provider_reply_id";
    private static final String LANG = "lang";
    /**
     * ORDER_FILE ("file") is the prefix for indexed order uploads. FILE ("status_file") is the
     * single key that sendFile uses. The two are separate names.
     */
    private static final String ORDER_FILE = "file";
    private static final String FILE = "status_file";
    private static final String AUTH_NUM = "authorization_number";
    private static final String CLIENT_PLEDGE = "client_pledge";
    private static final String TO_AIRPORT = "to_airport";
    private static final String COMMENT = "comment";
    private static final String PAGE = "page";
    private static final String RATE = "rate";
    private static final String STATUS = "status";
    /**
     * The days argument is sent under number_of_days, the same name Offer reads back from JSON.
     */
    private static final String TIME = "number_of_days";
    private static final String PRICE = "price";
    private static final String REASON = "reason";
    private static final String ORDER_ID = "order_id";
    private static final String SERVICE_TYPE = "service_type";
    private static final String ADDRESS = "address";
    private static final String ACCEPT = "accept";
    private static final String ADDRESS_URL = "address_url";


    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * The origin city and airport are nested objects, while to_airport is a plain String. The
     * Parcel code reflects this by using readParcelable and writeParcelable only for from_city,
     * to_city and from_airport.
     */
    @SerializedName("from_city")
    @Expose
    private City from_city;
    @SerializedName("to_city")
    @Expose
    private City to_city;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("service_type")
    @Expose
    private String service_type;
    @SerializedName("created_at")
    @Expose
    private String created_at;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("provider_phone")
    @Expose
    private String provider_phone;
    @SerializedName("client_phone")
    @Expose
    private String client_phone;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("qty")
    @Expose
    private String qty;
    @SerializedName("weight")
    @Expose
    private String weight;
    @SerializedName("transport_type")
    @Expose
    private String transport_type;
    /**
     * Gson fills file and status_files as lists of strings. They are parcelled with
     * writeStringList and createStringArrayList, which turn a null list back into null.
     */
    @SerializedName("file")
    @Expose
    private ArrayList<String> file;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("address_url")
    @Expose
    private String address_url;
    @SerializedName("from_airport")
    @Expose
    private Airport from_airport;
    @SerializedName("to_airport")
    @Expose
    private String to_airport;
    /**
     * The comments list is parcelled as a typed list through Comment.CREATOR, so Comment must stay
     * Parcelable.
     */
    @SerializedName("comments")
    @Expose
    private ArrayList<Comment> comments;
    @SerializedName("authorization_number")
    @Expose
    private String authorization_number;
    @SerializedName("permit_number")
    @Expose
    private String permit_number;
    @SerializedName("provider_rate")
    @Expose
    private String provider_rate;
    @SerializedName("client_rate")
    @Expose
    private String client_rate;
    @SerializedName("status_files")
    @Expose
    private ArrayList<String> status_files;


    /**
     * This order differs from the declaration order: address comes before transport_type, and
     * address_url comes after permit_number. Only matching writeToParcel matters. Each nested
     * Parcelable is read with its own class's loader.
     */
    protected Order(Parcel in) {
        id = in.readString();
        type = in.readString();
        from_city = in.readParcelable(City.class.getClassLoader());
        to_city = in.readParcelable(City.class.getClassLoader());
        status = in.readString();
        service_type = in.readString();
        created_at = in.readString();
        category = in.readString();
        provider_phone = in.readString();
        client_phone = in.readString();
        description = in.readString();
        qty = in.readString();
        weight = in.readString();
        file = in.createStringArrayList();
        address = in.readString();
        transport_type = in.readString();
        from_airport = in.readParcelable(Airport.class.getClassLoader());
        to_airport = in.readString();
        comments = in.createTypedArrayList(Comment.CREATOR);
        authorization_number = in.readString();
        permit_number = in.readString();
        address_url = in.readString();
        provider_rate = in.readString();
        client_rate = in.readString();
        status_files = in.createStringArrayList();
    }

    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel in) {
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };

    /**
     * type must not be null because equals is called on it. Twelve keys are always sent. EXPORT
     * adds from_airport_id, to_airport and service_type, giving 15 keys. IMPORT adds transport_type, giving
     * 13. Any other type sends only the twelve.
     */
    public static Map<String, String> createNewOrderParams(String type, String fromCity, String fromAirport, String toCity, String toAirport, String category, String description, String weight, String qty, String address,String serviceType, boolean acceptCondition, String lang, String transportType, String url, String pledge ){
        // Keys are not added in final key order. A HashMap keeps no insertion order, so the two
        // type checks below can add their keys at any point without changing the result.
        Map<String, String> map = new HashMap<>();

        map.put(ORDER_TYPE, type);
        map.put(FROM_CITY_ID, fromCity);

        // Example: with type "2" and serviceType "1", this branch adds from_airport_id and
        // to_airport. The later branch adds service_type=1, and transport_type is never sent.
        if (type.equals(Order.EXPORT)){
            map.put(FROM_AIRPORT_ID, fromAirport);
            map.put(TO_AIRPORT, toAirport);
        }

        map.put(TO_CITY_ID, toCity);

        map.put(CATEGORY, category);
        map.put(PRODUCT_DESC, description);
        map.put(WEIGHT, weight);
        map.put(QTY, qty);
        map.put(ADDRESS, address);
        map.put(CLIENT_PLEDGE, pledge);


        if (type.equals(Order.EXPORT)){
            map.put(SERVICE_TYPE, serviceType);
        }else if(type.equals(Order.IMPORT)){
            map.put(TRANSPORT_TYPE, transportType);
        }



        // A boolean is sent as the string "1" or "0" under accept.
        if (acceptCondition){
            map.put(ACCEPT, "1");
        }else {
            map.put(ACCEPT, "0");
        }

        map.put(LANG, lang);
        // url and every other argument are stored even when null. A null value still occupies its
        // key in the map.
        map.put(ADDRESS_URL, url);

        return map;

    }

    /**
     * The id is sent under provider_reply_id together with the language.
     */
    public static Map<String, String> sendAcceptOfferParams(String id, String lang){
        Map<String, String> map = new HashMap<>();

        map.put(REPLY_ID, id);
        map.put(LANG, lang);

        return map;
    }

    /**
     * Builds indexed keys, one per file. For example, three files give file[0], file[1] and
     * file[2]. A null list gives an empty map, so callers can always iterate the result.
     */
    public static Map<String, File> sendFileOrder(ArrayList<File> files){
        Map<String, File> map = new HashMap<>();

        if (files != null) {
            for (int s=0; s< files.size();s++){
                // The index makes each key unique, so no file in the list overwrites another.
                map.put(ORDER_FILE+"["+s+"]", files.get(s));
            }
        }

        return map;
    }

    public static Map<String, String> sendPriceReplyParams(String price, String days, String lang){
        Map<String, String> map = new HashMap<>();

        map.put(PRICE, price);
        map.put(LANG, lang);
        map.put(TIME, days);

        return map;
    }

    /**
     * The page number is sent as its decimal string, so page 2 becomes "2". status must not be
     * null, because equals is called on it.
     */
    public static Map<String, String> sendOrdersParams(String status, String lang, int page){
        Map<String, String> map = new HashMap<>();

        map.put(PAGE, String.valueOf(page));
        // The literal string "null" is the signal to leave out the status filter. An empty string
        // does not trigger this and is still sent.
        if (!status.equals("null")) {
            map.put(STATUS, status);
        }
        map.put(LANG, lang);

        return map;
    }

    public static Map<String, String> changeOrderStatus(String status, String lang){
        Map<String, String> map = new HashMap<>();

        map.put(STATUS, status);
        map.put(LANG, lang);

        return map;
    }

    /**
     * A null image gives an empty map. Otherwise the one file is sent under status_file.
     */
    public static Map<String, File> sendFile(File image){
        Map<String, File> map = new HashMap<>();

        if (image != null) {
            map.put(FILE, image);
        }

        return map;
    }

    /**
     * The rate is converted with String.valueOf, so 4 is sent as "4".
     */
    public static Map<String, String> sendRateParams(int rate, String lang){
        Map<String, String> map = new HashMap<>();

        map.put(RATE, String.valueOf(rate));
        map.put(LANG, lang);

        return map;
    }


    /**
     * status is sent as given. reason must not be null, because equals is called on it.
     */
    public static Map<String, String> sendStatusParams(String status, String lang, String reason){
        Map<String, String> map = new HashMap<>();

        map.put(STATUS, status);
        map.put(LANG, lang);
        // As in sendOrdersParams, the literal "null" means the reason key is left out entirely.
        if (!reason.equals("null")) {
            map.put(REASON, reason);
        }
        return map;
    }

    /**
     * The number is sent under authorization_number, the same name this class reads back from
     * JSON.
     */
    public static Map<String, String> sendAuthNumParams(String num, String lang){
        Map<String, String> map = new HashMap<>();

        map.put(AUTH_NUM, num);
        map.put(LANG, lang);

        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Order)) return false;

        Order order = (Order) o;

        if (type != null ? !type.equals(order.type) : order.type != null) return false;
        // from_city, to_city and from_airport are compared with their own equals methods. The
        // lists are compared element by element, and comments relies on Comment.equals.
        if (from_city != null ? !from_city.equals(order.from_city) : order.from_city != null) return false;
        if (to_city != null ? !to_city.equals(order.to_city) : order.to_city != null) return false;
        if (address != null ? !address.equals(order.address) : order.address != null) return false;
        if (status != null ? !status.equals(order.status) : order.status != null) return false;
        if (service_type != null ? !service_type.equals(order.service_type) : order.service_type != null) return false;
        if (category != null ? !category.equals(order.category) : order.category != null) return false;
        if (provider_phone != null ? !provider_phone.equals(order.provider_phone) : order.provider_phone != null) return false;
        if (client_phone != null ? !client_phone.equals(order.client_phone) : order.client_phone != null) return false;
        if (description != null ? !description.equals(order.description) : order.description != null) return false;
        if (weight != null ? !weight.equals(order.weight) : order.weight != null) return false;
        if (qty != null ? !qty.equals(order.qty) : order.qty != null) return false;
        if (file != null ? !file.equals(order.file) : order.file != null) return false;
        if (from_airport != null ? !from_airport.equals(order.from_airport) : order.from_airport != null) return false;
        if (created_at != null ? !created_at.equals(order.created_at) : order.created_at != null) return false;
        if (comments != null ? !comments.equals(order.comments) : order.comments != null) return false;
        if (client_phone != null ? !client_phone.equals(order.client_phone) : order.client_phone != null) return false;
        if (authorization_number != null ? !authorization_number.equals(order.authorization_number) : order.authorization_number != null) return false;
        if (permit_number != null ? !permit_number.equals(order.permit_number) : order.permit_number != null) return false;
        if (transport_type != null ? !transport_type.equals(order.transport_type) : order.transport_type != null) return false;
        if (status_files != null ? !status_files.equals(order.status_files) : order.status_files != null) return false;
        if (client_rate != null ? !client_rate.equals(order.client_rate) : order.client_rate != null) return false;
        if (provider_rate != null ? !provider_rate.equals(order.provider_rate) : order.provider_rate != null) return false;
        return id != null ? id.equals(order.id) : order.id == null;
    }

    /**
     * Equal orders have the same id, so its hash agrees with equals.
     */
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    public String getAddress() {
        return address;
    }

    public String getAddress_url() {
        return address_url;
    }

    public String getAuthorization_number() {
        return authorization_number;
    }

    public String getCategory() {
        return category;
    }

    public String getClient_phone() {
        return client_phone;
    }

    public String getClient_rate() {
        // The "0" default exists only in this getter. equals and the Parcel code see the raw null.
        if (client_rate == null) {
            return "0";
        }else {
            return client_rate;
        }
    }

    public ArrayList<Comment> getComments() {
        return comments;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDescription() {
        return description;
    }

    public ArrayList<String> getFile() {
        return file;
    }

    public Airport getFrom_airport() {
        return from_airport;
    }

    public City getFrom_city() {
        return from_city;
    }

    public String getId() {
        return id;
    }

    public String getPermit_number() {
        return permit_number;
    }

    public String getProvider_phone() {
        return provider_phone;
    }

    /**
     * As with client_rate, a null provider_rate appears as "0" here but remains null in equals and
     * in the Parcel.
     */
    public String getProvider_rate() {
        if (provider_rate == null) {
            return "0";
        }else {
            return provider_rate;
        }
    }

    public String getQty() {
        return qty;
    }

    public String getService_type() {
        return service_type;
    }

    public String getStatus() {
        return status;
    }

    public ArrayList<String> getStatus_files() {
        return status_files;
    }

    public String getTo_airport() {
        return to_airport;
    }

    public City getTo_city() {
        return to_city;
    }

    public String getTransport_type() {
        return transport_type;
    }

    public String getType() {
        return type;
    }

    public String getWeight() {
        return weight;
    }

    /**
     * The write order must match the Parcel constructor one to one. writeTypedList pairs with
     * createTypedArrayList, writeStringList pairs with createStringArrayList, and each
     * writeParcelable passes flags on to the nested City or Airport.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(type);
        parcel.writeParcelable(from_city, flags);
        parcel.writeParcelable(to_city, flags);
        parcel.writeString(status);
        parcel.writeString(service_type);
        parcel.writeString(created_at);
        parcel.writeString(category);
        parcel.writeString(provider_phone);
        parcel.writeString(client_phone);
        parcel.writeString(description);
        parcel.writeString(qty);
        parcel.writeString(weight);
        parcel.writeStringList(file);
        parcel.writeString(address);
        parcel.writeString(transport_type);
        parcel.writeParcelable(from_airport, flags);
        parcel.writeString(to_airport);
        parcel.writeTypedList(comments);
        parcel.writeString(authorization_number);
        parcel.writeString(permit_number);
        parcel.writeString(address_url);
        parcel.writeString(provider_rate);
        parcel.writeString(client_rate);
        parcel.writeStringList(status_files);
    }
}
