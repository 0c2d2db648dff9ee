/*
 * The CREATOR of the app's tagged-record parcelables: the kind given at construction names the
 * class it builds (1 ParcelableDoublePair, 2 ParcelableTextFields, 3 ParcelableIntLabel,
 * 4 KeyValueParcel, 6 BarcodeParcel, 9 ParcelableResult, 11 ParcelableSettings, 12 DeviceInfoParcel,
 * 13 VersionedStringList, 15 BarcodeResult, 17 ResultInfo, 18 CameraDeviceParcelable,
 * 22 FirebaseOptionsParcel, 23 ErrorDetails, 25 StringPair, 26 to 33 the parts that BarcodeResult
 * holds). Each reads the record its class's writeToParcel wrote: the fields by id, in any order,
 * skipping ids it does not know; a field that was not written keeps its default.
 */
package app.codec;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcelio.ParcelReader;

/**
 * One creator serves one record kind, fixed when it is built, and both methods switch on that same
 * number, so a kind's reader and its array type stay paired. A kind with no case of its own, such
 * as 0, 5 or 33, falls to the default branch of each switch and yields a FormatParcel. The
 * constructor accepts any int without checking it.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * Stays fixed for the creator's life. Each class's CREATOR constant holds one creator;
     * PhoneInfo's, for example, is built with 27.
     */
    private final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // The readers below start straight away with a field header, so this call has already
        // consumed the record's start. The position it returns bounds every reader's loop, so
        // reading stops at this record's end even when the parcel holds more data after it.
        int end = ParcelReader.readObjectEnd(parcel);
        // Only the kinds listed here get their own reader; all others reach readFormat. A new kind
        // needs a case both here and in newArray.
        return switch (kind) {
            case 1 -> readDoublePair(parcel, end);
            case 2 -> readTextFields(parcel, end);
            case 3 -> readIntLabel(parcel, end);
            case 4 -> readKeyValue(parcel, end);
            case 6 -> readBarcodeParcel(parcel, end);
            case 9 -> readResult(parcel, end);
            case 11 -> readSettings(parcel, end);
            case 12 -> readDeviceInfo(parcel, end);
            case 13 -> readVersionedStringList(parcel, end);
            case 15 -> readBarcodeResult(parcel, end);
            case 17 -> readResultInfo(parcel, end);
            case 18 -> readCameraDevice(parcel, end);
            case 22 -> readFirebaseOptions(parcel, end);
            case 23 -> readErrorDetails(parcel, end);
            case 25 -> readStringPair(parcel, end);
            case 26 -> readContactInfo(parcel, end);
            case 27 -> readPhoneInfo(parcel, end);
            case 28 -> readSmsInfo(parcel, end);
            case 29 -> readUrlBookmark(parcel, end);
            case 30 -> readGeoPoint(parcel, end);
            case 31 -> readDriverLicense(parcel, end);
            case 32 -> readResultPart(parcel, end);
            default -> readFormat(parcel, end);
        };
    }

    /**
     * Returns an array typed to the class that createFromParcel builds for the same kind, so the
     * array can hold its results. With a mismatch, the first store would throw
     * ArrayStoreException. For example, kind 27 gives a PhoneInfo[size], and any unlisted kind
     * gives a FormatParcel[size].
     */
    @Override
    public Object[] newArray(int size) {
        return switch (kind) {
            case 1 -> new ParcelableDoublePair[size];
            case 2 -> new ParcelableTextFields[size];
            case 3 -> new ParcelableIntLabel[size];
            case 4 -> new KeyValueParcel[size];
            case 6 -> new BarcodeParcel[size];
            case 9 -> new ParcelableResult[size];
            case 11 -> new ParcelableSettings[size];
            case 12 -> new DeviceInfoParcel[size];
            case 13 -> new VersionedStringList[size];
            case 15 -> new BarcodeResult[size];
            case 17 -> new ResultInfo[size];
            case 18 -> new CameraDeviceParcelable[size];
            case 22 -> new FirebaseOptionsParcel[size];
            case 23 -> new ErrorDetails[size];
            case 25 -> new StringPair[size];
            case 26 -> new ContactInfo[size];
            case 27 -> new PhoneInfo[size];
            case 28 -> new SmsInfo[size];
            case 29 -> new UrlBookmark[size];
            case 30 -> new GeoPoint[size];
            case 31 -> new DriverLicense[size];
            case 32 -> new ResultPart[size];
            default -> new FormatParcel[size];
        };
    }

    private static ParcelableDoublePair readDoublePair(Parcel parcel, int end) {
        ParcelableDoublePair value = new ParcelableDoublePair();
        // Each pass reads one field header, and a ParcelReader call consumes that field's payload.
        // The loop ends once the position reaches end. An empty record skips the loop and returns
        // a new ParcelableDoublePair with its default fields.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only ids 2 and 3 are kept. Id 1 and any other id go to skipField, which must consume
            // the payload so that the next readInt lands on a header. A repeated id overwrites the
            // earlier value, so the last one wins.
            switch (ParcelReader.fieldId(header)) {
                case 2 -> value.first = ParcelReader.readDouble(parcel, header);
                case 3 -> value.second = ParcelReader.readDouble(parcel, header);
                default -> ParcelReader.skipField(parcel, header);
            }
        }
        return value;
    }

    private static ParcelableTextFields readTextFields(Parcel parcel, int end) {
        ParcelableTextFields value = new ParcelableTextFields();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelReader.fieldId(header)) {
                // Ids 2 to 8 map in order onto firstText to seventhText; id 5, for example, sets
                // fourthText. Unknown ids are skipped, and a text not sent stays at its default.
                case 2 -> value.firstText = ParcelReader.readString(parcel, header);
                case 3 -> value.secondText = ParcelReader.readString(parcel, header);
                case 4 -> value.thirdText = ParcelReader.readString(parcel, header);
                case 5 -> value.fourthText = ParcelReader.readString(parcel, header);
                case 6 -> value.fifthText = ParcelReader.readString(parcel, header);
                case 7 -> value.sixthText = ParcelReader.readString(parcel, header);
                case 8 -> value.seventhText = ParcelReader.readString(parcel, header);
                default -> ParcelReader.skipField(parcel, header);
            }
        }
        return value;
    }

    private static ParcelableIntLabel readIntLabel(Parcel parcel, int end) {
        ParcelableIntLabel value = new ParcelableIntLabel();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelReader.fieldId(header)) {
                // The header goes to each typed read along with the parcel, so the read can find
                // that field's payload.
                case 2 -> value.value = ParcelReader.readInt(parcel, header);
                case 3 -> value.label = ParcelReader.readString(parcel, header);
                default -> ParcelReader.skipField(parcel, header);
            }
        }
        return value;
    }

    private static KeyValueParcel readKeyValue(Parcel parcel, int end) {
        KeyValueParcel value = new KeyValueParcel();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelReader.fieldId(header)) {
                case 2 -> value.key = ParcelReader.readString(parcel, header);
                case 3 -> value.value = ParcelReader.readString(parcel, header);
                default -> ParcelReader.skipField(parcel, header);
            }
        }
        return value;
    }

    private static BarcodeParcel readBarcodeParcel(Parcel parcel, int end) {
        BarcodeParcel value = new BarcodeParcel();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelReader.fieldId(header)) {
                case 2 -> value.text = ParcelReader.readString(parcel, header);
                case 3 -> value.rawText = ParcelReader.readString(parcel, header);
                // The format arrives as a plain int field, with id 4 after the two strings.
                case 4 -> value.format = ParcelReader.readInt(parcel, header);
                default -> ParcelReader.skipField(parcel, header);
            }
        }
        return value;
    }

    private static ParcelableResult readResult(Parcel parcel, int end) {
        ParcelableResult value = new ParcelableResult();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelReader.fieldId(header)) {
                case 2 -> value.errorCode = ParcelReader.readInt(parcel, header);
                // Id 3 carries a whole string array in one field, not one field per label.
                case 3 -> value.labels = ParcelReader.readStringArray(parcel, header);
                default -> ParcelReader.skipField(parcel, header);
            }
        }
        return value;
    }

    private static ParcelableSettings readSettings(Parcel parcel, int end) {
        ParcelableSettings value = new ParcelableSettings();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Ids 2 to 7 are ints, id 8 a boolean and id 9 a string. Any field not sent keeps the
            // default of the new ParcelableSettings.
            switch (ParcelReader.fieldId(header)) {
                case 2 -> value.mode = ParcelReader.readInt(parcel, header);
                case 3 -> value.flags = ParcelReader.readInt(parcel, header);
                case 4 -> value.count = ParcelReader.readInt(parcel, header);
                case 5 -> value.index = ParcelReader.readInt(parcel, header);
                case 6 -> value.limit = ParcelReader.readInt(parcel, header);
                case 7 -> value.offset = ParcelReader.readInt(parcel, header);
                case 8 -> value.enabled = ParcelReader.readBoolean(parcel, header);
                case 9 -> value.label = ParcelReader.readString(parcel, header);
                default -> ParcelReader.skipField(parcel, header);
            }
        }
        return value;
    }

    private static DeviceInfoParcel readDeviceInfo(Parcel parcel, int end) {
        DeviceInfoParcel value = new DeviceInfoParcel();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelReader.fieldId(header)) {
                case 2 -> value.accountId = ParcelReader.readString(parcel, header);
                case 3 -> value.displayName = ParcelReader.readString(parcel, header);
                case 4 -> value.email = ParcelReader.readString(parcel, header);
                case 5 -> value.photoUrl = ParcelReader.readString(parcel, header);
                case 6 -> value.token = ParcelReader.readString(parcel, header);
                // Ids 7 and 8 hold nested records of the same type, each read through
                // ParcelableSettings.CREATOR; the header tells the read where that nested record
                // lies.
                case 7 -> value.primaryAddress = ParcelReader.readParcelable(parcel, header, ParcelableSettings.CREATOR);
                case 8 -> value.secondaryAddress = ParcelReader.readParcelable(parcel, header, ParcelableSettings.CREATOR);
                default -> ParcelReader.skipField(parcel, header);
            }
        }
        return value;
    }

    private static VersionedStringList readVersionedStringList(Parcel parcel, int end) {
        // The values are gathered in locals and passed to the constructor after the loop, so the
        // fields may arrive in any order. An absent version stays 0 and absent values stay null.
        int version = 0;
        String[] values = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelReader.fieldId(header)) {
                case 1 -> version = ParcelReader.readInt(parcel, header);
                case 2 -> values = ParcelReader.readStringArray(parcel, header);
                default -> ParcelReader.skipField(parcel, header);
            }
        }
        return new VersionedStringList(version, values);
    }

    private static BarcodeResult readBarcodeResult(Parcel parcel, int end) {
        // There is one local per id from 1 to 15, and the constructor receives them in id order. A
        // missing int stays 0 and a missing object stays null; an empty record gives a
        // BarcodeResult of all defaults.
        int formatCode = 0;
        int valueType = 0;
        String rawValue = null;
        String displayValue = null;
        byte[] rawBytes = null;
        Point[] cornerPoints = null;
        ContactInfo contactInfo = null;
        ErrorDetails email = null;
        PhoneInfo phone = null;
        SmsInfo sms = null;
        UrlBookmark urlBookmark = null;
        GeoPoint geoPoint = null;
        ResultInfo calendarEvent = null;
        CameraDeviceParcelable wifi = null;
        DriverLicense driverLicense = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelReader.fieldId(header)) {
                case 1 -> formatCode = ParcelReader.readInt(parcel, header);
                case 2 -> rawValue = ParcelReader.readString(parcel, header);
                case 3 -> displayValue = ParcelReader.readString(parcel, header);
                case 4 -> rawBytes = ParcelReader.readByteArray(parcel, header);
                // Id 5 is an array of android Point values, rebuilt through the platform's
                // Point.CREATOR.
                case 5 -> cornerPoints = ParcelReader.readTypedArray(parcel, header, Point.CREATOR);
                case 6 -> valueType = ParcelReader.readInt(parcel, header);
                // Ids 7 to 15 each hold one optional nested record, read through the CREATOR of
                // that field's type; at most one of each is kept, with the last wins on repeats.
                case 7 -> contactInfo = ParcelReader.readParcelable(parcel, header, ContactInfo.CREATOR);
                case 8 -> email = ParcelReader.readParcelable(parcel, header, ErrorDetails.CREATOR);
                case 9 -> phone = ParcelReader.readParcelable(parcel, header, PhoneInfo.CREATOR);
                case 10 -> sms = ParcelReader.readParcelable(parcel, header, SmsInfo.CREATOR);
                case 11 -> urlBookmark = ParcelReader.readParcelable(parcel, header, UrlBookmark.CREATOR);
                case 12 -> geoPoint = ParcelReader.readParcelable(parcel, header, GeoPoint.CREATOR);
                case 13 -> calendarEvent = ParcelReader.readParcelable(parcel, header, ResultInfo.CREATOR);
                case 14 -> wifi = ParcelReader.readParcelable(parcel, header, CameraDeviceParcelable.CREATOR);
                case 15 -> driverLicense = ParcelReader.readParcelable(parcel, header, DriverLicense.CREATOR);
                default -> ParcelReader.skipField(parcel, header);
            }
        }
        return new BarcodeResult(formatCode, rawValue, displayValue, rawBytes, cornerPoints, valueType, contactInfo, email, phone, sms, urlBookmark, geoPoint, calendarEvent, wifi, driverLicense);
    }

    private static ResultInfo readResultInfo(Parcel parcel, int end) {
        // The array has six slots so that id n is stored at text[n]; slot 0 is never used. For
        // example, id 3 goes to text[3] and becomes the third constructor argument.
        String[] text = new String[6];
        ResultPart left = null;
        ResultPart right = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = ParcelReader.fieldId(header);
            switch (id) {
                // This case list limits id to 1 to 5, so text[id] stays inside the six-slot array.
                case 1, 2, 3, 4, 5 -> text[id] = ParcelReader.readString(parcel, header);
                case 6 -> left = ParcelReader.readParcelable(parcel, header, ResultPart.CREATOR);
                case 7 -> right = ParcelReader.readParcelable(parcel, header, ResultPart.CREATOR);
                default -> ParcelReader.skipField(parcel, header);
            }
        }
        // The two ResultPart fields come last; each is null when its id was not sent.
        return new ResultInfo(text[1], text[2], text[3], text[4], text[5], left, right);
    }

    private static CameraDeviceParcelable readCameraDevice(Parcel parcel, int end) {
        // Ids 4, 5 and 7 are typed arrays read through their element classes' CREATORs, and id 6
        // is a string array. Every local starts as null, so an absent field passes null to the
        // constructor.
        FirebaseOptionsParcel metadata = null;
        String deviceId = null;
        String deviceName = null;
        ErrorDetails[] lenses = null;
        FormatParcel[] formats = null;
        String[] permissions = null;
        VersionedStringList[] sensors = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelReader.fieldId(header)) {
                case 1 -> metadata = ParcelReader.readParcelable(parcel, header, FirebaseOptionsParcel.CREATOR);
                case 2 -> deviceId = ParcelReader.readString(parcel, header);
                case 3 -> deviceName = ParcelReader.readString(parcel, header);
                case 4 -> lenses = ParcelReader.readTypedArray(parcel, header, ErrorDetails.CREATOR);
                case 5 -> formats = ParcelReader.readTypedArray(parcel, header, FormatParcel.CREATOR);
                case 6 -> permissions = ParcelReader.readStringArray(parcel, header);
                case 7 -> sensors = ParcelReader.readTypedArray(parcel, header, VersionedStringList.CREATOR);
                default -> ParcelReader.skipField(parcel, header);
            }
        }
        return new CameraDeviceParcelable(metadata, deviceId, deviceName, lenses, formats, permissions, sensors);
    }

    /** Reads the string fields 1 to count, as the records that hold only strings write them. */
    private static String[] readStrings(Parcel parcel, int end, int count) {
        // The count+1 slots let the ids index directly. For count 2 the array has length 3: ids 1
        // and 2 are stored, and id 3 is skipped by the range check below.
        String[] text = new String[count + 1];
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = ParcelReader.fieldId(header);
            // The range check keeps the index inside the array and sends ids 0, negatives and
            // those above count to skipField.
            if (id >= 1 && id <= count) {
                text[id] = ParcelReader.readString(parcel, header);
            } else {
                ParcelReader.skipField(parcel, header);
            }
        }
        return text;
    }

    private static FirebaseOptionsParcel readFirebaseOptions(Parcel parcel, int end) {
        // Seven strings arrive as ids 1 to 7 and are passed in that order; any id not sent passes
        // null.
        String[] text = readStrings(parcel, end, 7);
        return new FirebaseOptionsParcel(text[1], text[2], text[3], text[4], text[5], text[6], text[7]);
    }

    private static StringPair readStringPair(Parcel parcel, int end) {
        // The string-only readers differ only in count and constructor. StringPair, SmsInfo,
        // UrlBookmark and ResultPart take two strings, ContactInfo three and DriverLicense four.
        String[] text = readStrings(parcel, end, 2);
        return new StringPair(text[1], text[2]);
    }

    private static ContactInfo readContactInfo(Parcel parcel, int end) {
        String[] text = readStrings(parcel, end, 3);
        return new ContactInfo(text[1], text[2], text[3]);
    }

    private static SmsInfo readSmsInfo(Parcel parcel, int end) {
        String[] text = readStrings(parcel, end, 2);
        return new SmsInfo(text[1], text[2]);
    }

    private static UrlBookmark readUrlBookmark(Parcel parcel, int end) {
        String[] text = readStrings(parcel, end, 2);
        return new UrlBookmark(text[1], text[2]);
    }

    private static DriverLicense readDriverLicense(Parcel parcel, int end) {
        String[] text = readStrings(parcel, end, 4);
        return new DriverLicense(text[1], text[2], text[3], text[4]);
    }

    private static ResultPart readResultPart(Parcel parcel, int end) {
        String[] text = readStrings(parcel, end, 2);
        return new ResultPart(text[1], text[2]);
    }

    private static ErrorDetails readErrorDetails(Parcel parcel, int end) {
        // The int at id 1 defaults to 0 and the string at id 2 to null when absent.
        int code = 0;
        String message = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelReader.fieldId(header)) {
                case 1 -> code = ParcelReader.readInt(parcel, header);
                case 2 -> message = ParcelReader.readString(parcel, header);
                default -> ParcelReader.skipField(parcel, header);
            }
        }
        return new ErrorDetails(code, message);
    }

    private static PhoneInfo readPhoneInfo(Parcel parcel, int end) {
        int type = 0;
        String number = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelReader.fieldId(header)) {
                // The same two-field layout that PhoneInfo.writeToParcel writes: id 1 is the int
                // type, id 2 the number string.
                case 1 -> type = ParcelReader.readInt(parcel, header);
                case 2 -> number = ParcelReader.readString(parcel, header);
                default -> ParcelReader.skipField(parcel, header);
            }
        }
        return new PhoneInfo(type, number);
    }

    private static GeoPoint readGeoPoint(Parcel parcel, int end) {
        // Absent coordinates stay 0.0, so a record with only id 2 gives a GeoPoint at latitude 0.
        double lat = 0;
        double lng = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelReader.fieldId(header)) {
                case 1 -> lat = ParcelReader.readDouble(parcel, header);
                case 2 -> lng = ParcelReader.readDouble(parcel, header);
                default -> ParcelReader.skipField(parcel, header);
            }
        }
        return new GeoPoint(lat, lng);
    }

    private static FormatParcel readFormat(Parcel parcel, int end) {
        // The four slots let ids 1 to 3 index directly; slot 0 is unused. Absent ids stay 0, so a
        // record holding only id 2 with value 5 gives FormatParcel(0, 5, 0).
        int[] number = new int[4];
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = ParcelReader.fieldId(header);
            // The range check keeps id inside the array; every other id, including 0, is skipped.
            if (id >= 1 && id <= 3) {
                number[id] = ParcelReader.readInt(parcel, header);
            } else {
                ParcelReader.skipField(parcel, header);
            }
        }
        return new FormatParcel(number[1], number[2], number[3]);
    }
}
