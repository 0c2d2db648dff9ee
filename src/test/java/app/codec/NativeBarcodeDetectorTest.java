/*
 * Runs the barcode detector proxies against two in-process Binder services so every call goes
 * through real Parcels. Creator answers the create call by recording the requested format and
 * returning a Detector binder only when the options' formats field is nonzero. Detector answers a
 * detection call with one BarcodeResult built from the sent format and image bytes, or writes an
 * exception for an empty image. The tests cover the full round trip, the missing binder and the
 * remote exception reaching the caller.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Binder;
import android.os.Parcel;
import app.parcelio.ParcelReader;
import app.wrapper.BarcodeFormat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeBarcodeDetectorTest {
    private static final String CREATOR = "creator";
    private static final String DETECTOR = "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector";

    /** Reads one optional record written after its 1 marker and returns its field 1's header. */
    private static int readField(Parcel data) {
        // The int after ParcelReader.readObjectEnd is the field header that ParcelReader.readInt
        // or readByteArray then takes.
        assertEquals(1, data.readInt());
        ParcelReader.readObjectEnd(data);
        return data.readInt();
    }

    /** The detector service: answers transaction 1 with one barcode of the format and the image's text. */
    private static final class Detector extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Throws if the proxy wrote a different interface token, so a wrong descriptor fails
            // the test.
            data.enforceInterface(DETECTOR);
            int format = ParcelReader.readInt(data, readField(data));
            String text = new String(ParcelReader.readByteArray(data, readField(data)));
            if (text.isEmpty()) {
                reply.writeException(new IllegalArgumentException("empty image"));
                return true;
            }
            reply.writeNoException();
            // The image text fills both string fields and the transaction code becomes the value
            // type, which lets the test see that detection uses code 1.
            reply.writeTypedArray(new BarcodeResult[] {new BarcodeResult(format, text, text, null, null, code, null, null, null, null, null, null, null, null, null)}, 0);
            return true;
        }
    }

    /** The creator service: answers with the detector's binder when the options ask for formats. */
    private static final class Creator extends Binder {
        int format;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(CREATOR);
            format = ParcelReader.readInt(data, readField(data));
            int formats = ParcelReader.readInt(data, readField(data));
            reply.writeNoException();
            // A zero formats field yields a null binder, which create turns into a null detector.
            reply.writeStrongBinder(formats == 0 ? null : new Detector());
            return true;
        }
    }

    @Test
    public void createdDetectorSendsFormatAndImageAndDecodesTheBarcodes() {
        Creator service = new Creator();
        NativeBarcodeDetector detector = new NativeBarcodeDetectorProxy(service, CREATOR, 0).create(new BarcodeFormat(256), new BarcodeDetectorOptions(0x100));
        assertEquals(256, service.format);
        BarcodeResult[] barcodes = detector.fetchArray(new BarcodeFormat(32), new DetectionRequest("hello".getBytes()));
        assertEquals(1, barcodes.length);
        // The format comes from the detection call's BarcodeFormat(32), not the 256 given at
        // creation.
        assertEquals(32, barcodes[0].formatCode);
        assertEquals("hello", barcodes[0].rawValue);
        assertEquals(1, barcodes[0].valueType);
    }

    @Test
    public void noBinderInTheReplyGivesNoDetector() {
        assertNull(new NativeBarcodeDetectorProxy(new Creator(), CREATOR, 0).create(new BarcodeFormat(1), new BarcodeDetectorOptions(0)));
    }

    @Test
    public void failureOnTheRemoteSideIsThrownToTheCaller() {
        NativeBarcodeDetector detector = new NativeBarcodeDetector(new Detector(), DETECTOR, 3);
        // The Detector is wired directly with its own descriptor; the exception the service writes
        // is rethrown locally with the same type and message.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> detector.fetchArray(new BarcodeFormat(1), new DetectionRequest(new byte[0])));
        assertEquals("empty image", e.getMessage());
    }
}
