/*
 * Receives a server validation error body through Gson and turns it into display text. The body
 * may carry one overall string under "errors" and, for each request field, a list of messages
 * under that field's JSON key. toString appends every message as its own line in a fixed order
 * and, as a side effect, sets the boolean flag paired with some of the fields it finds. Callers
 * must therefore call toString first and only then read the isX getters, which otherwise still
 * report false even when messages are present.
 */
package com.lorvanor.mukhales.MVVM.Data.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RootError {

    /**
     * The only message field that is a single string rather than a list; it has no initializer, so
     * it stays null when the body lacks the key.
     */
    @Expose
    @SerializedName("errors")
    private String errors;
    /**
     * Every isX flag starts false and changes only inside toString, which can set it true but
     * never resets it, so repeated calls keep earlier results.
     */
    private boolean isErrors = false;

    @Expose
    @SerializedName("name")
    private ArrayList<String> name = new ArrayList<>();
    private boolean isName = false;

    @Expose
    @SerializedName("email")
    private ArrayList<String> email = new ArrayList<>();
    private boolean isEmail = false;

    @Expose
    @SerializedName("fcm_token")
    private ArrayList<String> fcm_token = new ArrayList<>();
    private boolean isFCMToken = false;

    @Expose
    @SerializedName("password")
    private ArrayList<String> password = new ArrayList<>();
    private boolean isPassword = false;

    @Expose
    @SerializedName("phone")
    private ArrayList<String> phone = new ArrayList<>();
    private boolean isPhone = false;

    @Expose
    @SerializedName("rate")
    private ArrayList<String> rate = new ArrayList<>();
    private boolean isCountry = false;

    @Expose
    @SerializedName("number_of_days")
    private ArrayList<String> number_of_days = new ArrayList<>();
    private boolean isCountryId = false;

    @Expose
    @SerializedName("city")
    private ArrayList<String> city = new ArrayList<>();
    private boolean isCity = false;

    @Expose
    @SerializedName("city_id")
    private ArrayList<String> city_id = new ArrayList<>();
    private boolean isCityId = false;

    /**
     * No flag accompanies this list; toString appends its messages without recording that they
     * were present.
     */
    @Expose
    @SerializedName("lang")
    private ArrayList<String> lang = new ArrayList<>();

    @Expose
    @SerializedName("code")
    private ArrayList<String> code = new ArrayList<>();
    private boolean isCode = false;

    @Expose
    @SerializedName("from_city_id")
    private ArrayList<String> from_city_id = new ArrayList<>();
    private boolean isCategoryId = false;

    @Expose
    @SerializedName("image")
    private ArrayList<String> image = new ArrayList<>();
    private boolean isImage = false;

    @Expose
    @SerializedName("type")
    private ArrayList<String> type = new ArrayList<>();
    private boolean isType = false;

    @Expose
    @SerializedName("address")
    private ArrayList<String> address = new ArrayList<>();
    private boolean isAddress = false;

    @Expose
    @SerializedName("from_airport_id")
    private ArrayList<String> from_airport_id = new ArrayList<>();
    private boolean isGender = false;

    @Expose
    @SerializedName("description")
    private ArrayList<String> description = new ArrayList<>();
    private boolean isOwner = false;

    @Expose
    @SerializedName("file")
    private ArrayList<String> file = new ArrayList<>();

    @Expose
    @SerializedName("service_type")
    private ArrayList<String> service_type = new ArrayList<>();

    @Expose
    @SerializedName("to_city_id")
    private ArrayList<String> to_city_id = new ArrayList<>();
    private boolean isPhones = false;

    @Expose
    @SerializedName("accept")
    private ArrayList<String> accept = new ArrayList<>();
    private boolean isIdImage = false;

    @Expose
    @SerializedName("price")
    private ArrayList<String> price = new ArrayList<>();
    private boolean isIdNumber = false;

    @Expose
    @SerializedName("weight")
    private ArrayList<String> weight = new ArrayList<>();
    private boolean isNationality = false;

    @Expose
    @SerializedName("qty")
    private ArrayList<String> qty = new ArrayList<>();
    private boolean isDrivingLicense = false;

    @Expose
    @SerializedName("attachments")
    private ArrayList<String> attachments = new ArrayList<>();
    private boolean isCarNumber = false;

    @Expose
    @SerializedName("car_type")
    private ArrayList<String> car_type = new ArrayList<>();
    private boolean isCarType = false;

    @Expose
    @SerializedName("to_airport")
    private ArrayList<String> to_airport = new ArrayList<>();
    private boolean isCarColor = false;

    @Expose
    @SerializedName("category")
    private ArrayList<String> category = new ArrayList<>();
    private boolean isCarImage = false;

    @Expose
    @SerializedName("comment")
    private ArrayList<String> comment = new ArrayList<>();

    @Expose
    @SerializedName("status_file")
    private ArrayList<String> status_file = new ArrayList<>();

    @Expose
    @SerializedName("status")
    private ArrayList<String> status = new ArrayList<>();

    @Expose
    @SerializedName("authorization_number")
    private ArrayList<String> authorization_number = new ArrayList<>();

    @Expose
    @SerializedName("national_id")
    private ArrayList<String> national_id = new ArrayList<>();

    @Expose
    @SerializedName("permit_number")
    private ArrayList<String> permit_number = new ArrayList<>();

    @Expose
    @SerializedName("transport_type")
    private ArrayList<String> transport_type = new ArrayList<>();

    @Expose
    @SerializedName("address_url")
    private ArrayList<String> address_url = new ArrayList<>();

    /**
     * Bound to the literal key "attachments.0", which Gson matches as a whole name rather than as
     * a path, so messages sent under that key land here, apart from the "attachments" list.
     */
    @Expose
    @SerializedName("attachments.0")
    private ArrayList<String> attachment = new ArrayList<>();


    /**
     * Of these getters, only isErrors, isName, isCityId, isEmail, isFCMToken, isPassword, isPhone,
     * isCity, isCode, isImage, isType, isAddress and isCarType read a flag that toString can set;
     * toString never touches the rest.
     */
    public boolean isAddress() {
        return isAddress;
    }

    public boolean isCarColor() {
        return isCarColor;
    }

    public boolean isCarImage() {
        return isCarImage;
    }

    public boolean isCarNumber() {
        return isCarNumber;
    }

    public boolean isCarType() {
        return isCarType;
    }

    public boolean isCategoryId() {
        return isCategoryId;
    }

    public boolean isCity() {
        return isCity;
    }

    public boolean isCityId() {
        return isCityId;
    }

    public boolean isCode() {
        return isCode;
    }

    public boolean isCountry() {
        return isCountry;
    }

    public boolean isCountryId() {
        return isCountryId;
    }

    public boolean isDrivingLicense() {
        return isDrivingLicense;
    }

    public boolean isEmail() {
        return isEmail;
    }

    public boolean isErrors() {
        return isErrors;
    }

    public boolean isFCMToken() {
        return isFCMToken;
    }

    public boolean isGender() {
        return isGender;
    }

    public boolean isIdImage() {
        return isIdImage;
    }

    public boolean isIdNumber() {
        return isIdNumber;
    }

    public boolean isImage() {
        return isImage;
    }

    public boolean isName() {
        return isName;
    }

    public boolean isNationality() {
        return isNationality;
    }

    public boolean isOwner() {
        return isOwner;
    }

    public boolean isPassword() {
        return isPassword;
    }

    public boolean isPhone() {
        return isPhone;
    }

    public boolean isPhones() {
        return isPhones;
    }

    public boolean isType() {
        return isType;
    }

    /**
     * The output order is fixed by the order of the blocks below, not by the JSON or by
     * declaration order. Example: errors "Invalid data", email ["already taken"] and phone ["too
     * short"] give "Invalid data\nalready taken\ntoo short\n" and leave isErrors, isEmail and
     * isPhone true. Calling it again builds the same text and leaves the flags as they are.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        // Any non-null errors value counts, even an empty string, which still adds a bare newline
        // and sets isErrors.
        if (errors != null) {
            builder.append(errors);
            builder.append("\n");
            isErrors = true;
        }

        // The flag is set inside the loop, so a null or empty list leaves isName false; setting it
        // again for each further message changes nothing.
        if (name != null) {
            for (int i = 0; i < name.size(); i++) {
                builder.append(name.get(i));
                builder.append("\n");
                isName = true;
            }
        }

        // description is printed second, right after name, although it is declared much later, and
        // its loop sets no flag.
        if (description != null) {
            for (int i = 0; i < description.size(); i++) {
                builder.append(description.get(i));
                builder.append("\n");
            }
        }

        // city_id is printed third, before email, and any of its messages sets isCityId.
        if (city_id != null) {
            for (int i = 0; i < city_id.size(); i++) {
                builder.append(city_id.get(i));
                builder.append("\n");
                isCityId = true;
            }
        }

        // From here on the if statements have no braces: each guards only the for loop under it,
        // so a statement added between the if and its loop would run whether or not the list is
        // null.
        if (email != null)
            for (int i = 0; i < email.size(); i++) {
                builder.append(email.get(i));
                builder.append("\n");
                isEmail = true;
            }

        if (fcm_token != null)
            for (int i = 0; i < fcm_token.size(); i++) {
                builder.append(fcm_token.get(i));
                builder.append("\n");
                isFCMToken = true;
            }

        if (password != null)
            for (int i = 0; i < password.size(); i++) {
                builder.append(password.get(i));
                builder.append("\n");
                isPassword = true;
            }

        if (phone != null)
            for (int i = 0; i < phone.size(); i++) {
                builder.append(phone.get(i));
                builder.append("\n");
                isPhone = true;
            }

        // rate messages are appended with no flag set, as are those of lang, number_of_days,
        // from_city_id and from_airport_id below.
        if (rate != null)
            for (int i = 0; i < rate.size(); i++) {
                builder.append(rate.get(i));
                builder.append("\n");
            }

        if (city != null)
            for (int i = 0; i < city.size(); i++) {
                builder.append(city.get(i));
                builder.append("\n");
                isCity = true;
            }

        if (lang != null)
            for (int i = 0; i < lang.size(); i++) {
                builder.append(lang.get(i));
                builder.append("\n");
            }

        // code is one of the few lists in this stretch whose messages set a flag.
        if (code != null)
            for (int i = 0; i < code.size(); i++) {
                builder.append(code.get(i));
                builder.append("\n");
                isCode = true;
            }

        if (number_of_days != null)
            for (int i = 0; i < number_of_days.size(); i++) {
                builder.append(number_of_days.get(i));
                builder.append("\n");
            }

        if (from_city_id != null)
            for (int i = 0; i < from_city_id.size(); i++) {
                builder.append(from_city_id.get(i));
                builder.append("\n");
            }

        if (from_airport_id != null)
            for (int i = 0; i < from_airport_id.size(); i++) {
                builder.append(from_airport_id.get(i));
                builder.append("\n");
            }

        // image sets isImage, while file, service_type, to_city_id, accept and price after it only
        // append.
        if (image != null)
            for (int i = 0; i < image.size(); i++) {
                builder.append(image.get(i));
                builder.append("\n");
                isImage = true;
            }

        if (file != null)
            for (int i = 0; i < file.size(); i++) {
                builder.append(file.get(i));
                builder.append("\n");
            }

        if (service_type != null)
            for (int i = 0; i < service_type.size(); i++) {
                builder.append(service_type.get(i));
                builder.append("\n");
            }

        if (to_city_id != null)
            for (int i = 0; i < to_city_id.size(); i++) {
                builder.append(to_city_id.get(i));
                builder.append("\n");
            }

        if (accept != null)
            for (int i = 0; i < accept.size(); i++) {
                builder.append(accept.get(i));
                builder.append("\n");
            }

        if (price != null)
            for (int i = 0; i < price.size(); i++) {
                builder.append(price.get(i));
                builder.append("\n");
            }

        // type and address are printed after price although both are declared earlier, and both
        // set their flags.
        if (type != null)
            for (int i = 0; i < type.size(); i++) {
                builder.append(type.get(i));
                builder.append("\n");
                isType = true;
            }

        if (address != null)
            for (int i = 0; i < address.size(); i++) {
                builder.append(address.get(i));
                builder.append("\n");
                isAddress = true;
            }

        if (qty != null)
            for (int i = 0; i < qty.size(); i++) {
                builder.append(qty.get(i));
                builder.append("\n");
            }

        // Plain "attachments" messages are printed here, after qty, while those under
        // "attachments.0" come last, so the two groups can be separated by many other lines.
        if (attachments != null)
            for (int i = 0; i < attachments.size(); i++) {
                builder.append(attachments.get(i));
                builder.append("\n");
            }

        // car_type is the last list whose loop sets a flag; every block after it only appends
        // text.
        if (car_type != null)
            for (int i = 0; i < car_type.size(); i++) {
                builder.append(car_type.get(i));
                builder.append("\n");
                isCarType = true;
            }

        if (to_airport != null)
            for (int i = 0; i < to_airport.size(); i++) {
                builder.append(to_airport.get(i));
                builder.append("\n");
            }

        if (category != null)
            for (int i = 0; i < category.size(); i++) {
                builder.append(category.get(i));
                builder.append("\n");
            }

        if (comment != null)
            for (int i = 0; i < comment.size(); i++) {
                builder.append(comment.get(i));
                builder.append("\n");
            }

        // status_file and status are separate keys, printed one after the other with status_file
        // first.
        if (status_file != null)
            for (int i = 0; i < status_file.size(); i++) {
                builder.append(status_file.get(i));
                builder.append("\n");
            }

        if (status != null)
            for (int i = 0; i < status.size(); i++) {
                builder.append(status.get(i));
                builder.append("\n");
            }

        if (authorization_number != null)
            for (int i = 0; i < authorization_number.size(); i++) {
                builder.append(authorization_number.get(i));
                builder.append("\n");
            }

        // weight is printed after authorization_number even though it is declared after price, and
        // permit_number then precedes national_id, the reverse of their declaration order.
        if (weight != null)
            for (int i = 0; i < weight.size(); i++) {
                builder.append(weight.get(i));
                builder.append("\n");
            }

        if (permit_number != null)
            for (int i = 0; i < permit_number.size(); i++) {
                builder.append(permit_number.get(i));
                builder.append("\n");
            }

        if (national_id != null)
            for (int i = 0; i < national_id.size(); i++) {
                builder.append(national_id.get(i));
                builder.append("\n");
            }

        if (transport_type != null)
            for (int i = 0; i < transport_type.size(); i++) {
                builder.append(transport_type.get(i));
                builder.append("\n");
            }

        if (address_url != null)
            for (int i = 0; i < address_url.size(); i++) {
                builder.append(address_url.get(i));
                builder.append("\n");
            }

        // attachment, filled from the "attachments.0" key, is the final block of the output.
        if (attachment != null)
            for (int i = 0; i < attachment.size(); i++) {
                builder.append(attachment.get(i));
                builder.append("\n");
            }

        // Every line, the last included, ends with a newline; the result is empty only when errors
        // is null and every list is null or empty.
        return builder.toString();
    }
}
