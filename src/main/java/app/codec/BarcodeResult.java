/*
 * Parcelable result of a barcode scan. It holds the format code, raw and display value, raw bytes,
 * corner points and a value type, plus nine nested parcelables from contactInfo to driverLicense.
 * writeToParcel writes every field under a fixed id from 1 to 15, in constructor order, between an
 * opened and a closed object header.
 */
package app.codec;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.AbstractParcelable;
import app.parcelio.ParcelWriter;

public final class BarcodeResult extends AbstractParcelable {
    public static final Parcelable.Creator<BarcodeResult> CREATOR = new ParcelableCreator(15);
    public final ResultInfo calendarEvent;
    public final ContactInfo contactInfo;
    public final ErrorDetails email;
    public final int formatCode;
    public final GeoPoint geoPoint;
    public final DriverLicense driverLicense;
    public final String rawValue;
    public final String displayValue;
    public final byte[] rawBytes;
    public final Point[] cornerPoints;
    public final int valueType;
    public final PhoneInfo phone;
    public final SmsInfo sms;
    public final UrlBookmark urlBookmark;
    public final CameraDeviceParcelable wifi;

    /**
     * Stores each argument as given; rawBytes and cornerPoints keep the caller's arrays by
     * reference, so later changes to them show through.
     */
    public BarcodeResult(int formatCode, String rawValue, String displayValue, byte[] rawBytes, Point[] cornerPoints, int valueType, ContactInfo contactInfo, ErrorDetails email, PhoneInfo phone, SmsInfo sms, UrlBookmark urlBookmark, GeoPoint geoPoint, ResultInfo calendarEvent, CameraDeviceParcelable wifi, DriverLicense driverLicense) {
        this.formatCode = formatCode;
        this.rawValue = rawValue;
        this.displayValue = displayValue;
        this.rawBytes = rawBytes;
        this.cornerPoints = cornerPoints;
        this.valueType = valueType;
        this.contactInfo = contactInfo;
        this.email = email;
        this.phone = phone;
        this.sms = sms;
        this.urlBookmark = urlBookmark;
        this.geoPoint = geoPoint;
        this.calendarEvent = calendarEvent;
        this.wifi = wifi;
        this.driverLicense = driverLicense;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Every field must be written between this call and finishObjectHeader, which takes the
        // position returned here.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        // An int needs its own header: field id, size 4, then the value. The string, byte array
        // and parcelable writers take the id directly.
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.formatCode);
        ParcelWriter.writeString(parcel, 2, this.rawValue);
        ParcelWriter.writeString(parcel, 3, this.displayValue);
        ParcelWriter.writeByteArray(parcel, 4, this.rawBytes);
        // The outer flags are passed on, so each Point is written with the same flags as this
        // object.
        ParcelWriter.writeTypedArray(parcel, 5, this.cornerPoints, flags);
        ParcelWriter.writeFieldHeader(parcel, 6, 4);
        parcel.writeInt(this.valueType);
        // Each nested object goes under its own id, 7 to 15, in the same order as the constructor
        // arguments.
        ParcelWriter.writeParcelable(parcel, 7, this.contactInfo, flags);
        ParcelWriter.writeParcelable(parcel, 8, this.email, flags);
        ParcelWriter.writeParcelable(parcel, 9, this.phone, flags);
        ParcelWriter.writeParcelable(parcel, 10, this.sms, flags);
        ParcelWriter.writeParcelable(parcel, 11, this.urlBookmark, flags);
        ParcelWriter.writeParcelable(parcel, 12, this.geoPoint, flags);
        ParcelWriter.writeParcelable(parcel, 13, this.calendarEvent, flags);
        ParcelWriter.writeParcelable(parcel, 14, this.wifi, flags);
        ParcelWriter.writeParcelable(parcel, 15, this.driverLicense, flags);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
