/*
 * True only on a Samsung device, by manufacturer or brand, whose upper-cased model is a key of
 * ExtraCroppingQuirk.a and whose SDK level lies in that model's range when one is set.
 */
package app.codec;

import android.os.Build;
import android.util.Range;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;

import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public abstract class ExtraCroppingQuirkHelper {
    public static boolean needsExtraCroppingQuirk() {
        String manufacturer = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
        boolean listed = false;
        if (!manufacturer.equalsIgnoreCase("Samsung")) {
            String brand = Build.BRAND;
            Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
            if (!brand.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        LinkedHashMap models = ExtraCroppingQuirk.a;
        String model = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(model, "MODEL");
        Locale locale = Locale.ROOT;
        // Label passed with each upper-cased model to Intrinsics.checkNotNullExpressionValue.
        String upperCaseLabel = "toUpperCase(...)";
        // Locale.ROOT keeps upper-casing independent of the device language.
        String upperCase = model.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, upperCaseLabel);
        if (models.containsKey(upperCase)) {
            listed = true;
        }
        if (!listed) {
            return false;
        }
        String upperCase2 = model.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase2, upperCaseLabel);
        Range range = (Range) models.get(upperCase2);
        if (range != null) {
            return range.contains(Integer.valueOf(Build.VERSION.SDK_INT));
        }
        // A listed model with a null range applies on every SDK level.
        return true;
    }
}
