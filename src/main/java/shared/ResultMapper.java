/*
 * Turns a scan result into the payload an event sink carries: the event name and its barcodes.
 */
package shared;

import java.util.Map;

import lang.KeyValue;
import maps.MapBuilder;
import scanning.ScanResult;

public final class ResultMapper {
    private ResultMapper() {
    }

    public static Map<Object, Object> toPayload(ScanResult result) {
        return MapBuilder.of(new KeyValue("name", "barcode"), new KeyValue("data", result.barcodes));
    }
}
