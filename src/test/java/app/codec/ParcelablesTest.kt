/*
 * Round-trips the app's Parcelable classes through Parcels and checks the record layout they
 * share. A record starts with an object header and a length, then holds fields each under an id
 * and size header; creators find fields by id, skip unknown ids and leave absent fields at their
 * defaults. A sentinel int written after each record shows that a reader stops exactly at the
 * record's end.
 */
package app.codec

import android.graphics.Point
import android.os.BadParcelableException
import android.os.Parcel
import android.os.Parcelable
import app.parcelio.ParcelWriter
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelablesTest {
    /**
     * Writes the value, then TAIL, and rewinds, so reading starts at the record and TAIL marks
     * where it must stop.
     */
    private fun written(value: Parcelable) = Parcel.obtain().apply {
        value.writeToParcel(this, 0)
        writeInt(TAIL)
        setDataPosition(0)
    }

    /** Reads the record back, lands right after it, and the copy writes the same bytes. */
    private fun <T : Parcelable> assertRoundTrip(value: T, creator: Parcelable.Creator<T>) {
        val parcel = written(value)
        val copy = creator.createFromParcel(parcel)
        // Reading TAIL next shows the creator consumed the whole record and nothing more.
        assertEquals(value.javaClass.simpleName, TAIL, parcel.readInt())
        // Comparing the marshalled bytes of original and copy checks every field, nested ones
        // included, without per-class equals.
        assertArrayEquals(value.javaClass.simpleName, written(value).marshall(), written(copy).marshall())
        assertEquals(value.javaClass, creator.newArray(3).javaClass.componentType)
        assertEquals(3, creator.newArray(3).size)
    }

    @Test
    fun recordIsTheObjectHeaderItsLengthThenEachFieldUnderItsIdAndSize() {
        val parcel = written(ErrorDetails(7, "no"))
        val ints = IntArray(6) { parcel.readInt() }
        val size = parcel.dataSize() - 4
        // The six ints take 24 bytes and size leaves out TAIL: object header, record length size -
        // 8 (all after header and length), field 1's header packing size 4 above id 1, the value
        // 7, then field 2's header whose 0xFFFF upper half means its byte count follows as a
        // separate int, size - 24.
        assertArrayEquals(intArrayOf(0xFFFF0000.toInt() or 20293, size - 8, (4 shl 16) or 1, 7, 0xFFFF0000.toInt() or 2, size - 24), ints)
        assertEquals("no", parcel.readString())
        assertEquals(TAIL, parcel.readInt())
    }

    @Test
    fun everyCreatorReadsBackWhatItsParcelableWrote() {
        // Reused below as a nested field of DeviceInfoParcel, beside a default instance.
        val settings = ParcelableSettings().apply {
            mode = 1; flags = 2; count = 3; index = 4; limit = 5; offset = 6; enabled = true; label = "s"
        }
        val options = FirebaseOptionsParcel("p", "a", "k", "d", "g", "s", "m")
        val details = ErrorDetails(3, "lens")
        val versioned = VersionedStringList(2, arrayOf("x", "y"))
        val event = ResultInfo("c", "m", "d", "t", "e", ResultPart("l", "1"), ResultPart("r", "2"))
        val device = CameraDeviceParcelable(options, "id", "name", arrayOf(details, ErrorDetails(4, "b")),
            arrayOf(FormatParcel(35, 640, 480)), arrayOf("camera"), arrayOf(versioned))
        assertRoundTrip(ParcelableDoublePair().apply { first = 1.5; second = -2.25 }, ParcelableDoublePair.CREATOR)
        assertRoundTrip(ParcelableTextFields().apply {
            firstText = "1"; secondText = "2"; thirdText = "3"; fourthText = "4"; fifthText = "5"; sixthText = "6"; seventhText = "7"
        }, ParcelableTextFields.CREATOR)
        assertRoundTrip(ParcelableIntLabel().apply { value = 9; label = "nine" }, ParcelableIntLabel.CREATOR)
        assertRoundTrip(KeyValueParcel().apply { key = "k"; value = "v" }, KeyValueParcel.CREATOR)
        assertRoundTrip(BarcodeParcel().apply { text = "t"; rawText = "r"; format = 256 }, BarcodeParcel.CREATOR)
        assertRoundTrip(ParcelableResult().apply { errorCode = 13; labels = arrayOf("a", "b") }, ParcelableResult.CREATOR)
        assertRoundTrip(settings, ParcelableSettings.CREATOR)
        assertRoundTrip(DeviceInfoParcel().apply {
            accountId = "1"; displayName = "n"; email = "e"; photoUrl = "u"; token = "t"
            primaryAddress = settings; secondaryAddress = ParcelableSettings()
        }, DeviceInfoParcel.CREATOR)
        assertRoundTrip(versioned, VersionedStringList.CREATOR)
        // BarcodeResult nests one of each detail parcelable, so their readers also run inside a
        // larger record.
        assertRoundTrip(BarcodeResult(256, "raw", "shown", byteArrayOf(1, 2), arrayOf(Point(1, 2), Point(3, 4)), 8,
            ContactInfo("n", "o", "t"), details, PhoneInfo(1, "555"), SmsInfo("hi", "556"), UrlBookmark("t", "u"),
            GeoPoint(48.2, 16.4), event, device, DriverLicense("L1", "F", "S", "2030")), BarcodeResult.CREATOR)
        assertRoundTrip(event, ResultInfo.CREATOR)
        assertRoundTrip(device, CameraDeviceParcelable.CREATOR)
        assertRoundTrip(options, FirebaseOptionsParcel.CREATOR)
        assertRoundTrip(details, ErrorDetails.CREATOR)
        assertRoundTrip(StringPair("a", "b"), StringPair.CREATOR)
    }

    @Test
    fun fieldsAreFoundByIdUnknownIdsSkippedAndAbsentOnesKeepTheirDefault() {
        val parcel = Parcel.obtain()
        val start = ParcelWriter.beginObjectHeader(parcel, 20293)
        // Id 9 is not a field ParcelableIntLabel reads, so the creator has to skip it by its size.
        ParcelWriter.writeString(parcel, 9, "unknown")
        // Short-form header for id 2 with size 4, followed by the int itself.
        ParcelWriter.writeFieldHeader(parcel, 2, 4)
        parcel.writeInt(6)
        ParcelWriter.finishObjectHeader(parcel, start)
        parcel.setDataPosition(0)
        val read = ParcelableIntLabel.CREATOR.createFromParcel(parcel)
        assertEquals(6, read.value)
        // The label was never written, so it keeps its default null.
        assertNull(read.label)
    }

    @Test(expected = BadParcelableException::class)
    fun dataThatIsNotARecordIsRejected() {
        val parcel = Parcel.obtain()
        // The data begins with a plain field header where the object header belongs, which the
        // creator rejects.
        parcel.writeInt((4 shl 16) or 1)
        parcel.writeInt(7)
        parcel.setDataPosition(0)
        ErrorDetails.CREATOR.createFromParcel(parcel)
    }

    private companion object {
        /**
         * Written after every record and read back to show the reader stopped at the record's end.
         */
        const val TAIL = 0x7A11
    }
}
