package app.notification;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Kind 20: notification parameters read from a message's Bundle. */
@RunWith(RobolectricTestRunner.class)
public class NotificationParamsBundleTest {
    private static NotificationParams params(String... pairs) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            bundle.putString(pairs[i], pairs[i + 1]);
        }
        return new NotificationParams(bundle);
    }

    @Test
    public void rawStringsFallBackToTheLegacyPrefixAndTypedGettersLogBadValuesAsNull() {
        NotificationParams params = params("gcm.notification.title", "legacy", "gcm.n.body", "new",
                "gcm.notification.body", "old", "gcm.n.sticky", "TRUE", "gcm.n.local_only", "yes",
                "gcm.n.count", "12", "gcm.n.priority", "12.5", "gcm.n.event_time", "3000000000",
                "gcm.n.body_loc_key", "greeting", "gcm.n.body_loc_args", "[\"a\", 5]", "gcm.n.title_loc_args", "{");
        assertEquals("legacy", params.getRawString("gcm.n.title"));
        assertEquals("new", params.getRawString("gcm.n.body"));
        assertNull(params.getRawString("gcm.n.missing"));
        assertEquals("greeting", params.getLocKey("gcm.n.body"));
        assertArrayEquals(new Object[]{"a", "5"}, params.getLocArgs("gcm.n.body"));
        assertNull(params.getLocArgs("gcm.n.title"));
        assertTrue(params.getBoolean("gcm.n.sticky"));
        assertFalse(params.getBoolean("gcm.n.local_only"));
        assertEquals(Integer.valueOf(12), params.getInteger("gcm.n.count"));
        assertNull(params.getInteger("gcm.n.priority"));
        assertEquals(Long.valueOf(3000000000L), params.getEventTime());
    }

    @Test
    public void lightSettingsAndVibrateTimingsNeedTheirWholeShape() {
        assertArrayEquals(new int[]{Color.GREEN, 100, 200}, params("gcm.n.light_settings", "[\"#00FF00\", 100, 200]").getLightSettings());
        assertNull(params("gcm.n.light_settings", "[\"#00FF00\", 100]").getLightSettings());
        assertNull(params("gcm.n.light_settings", "[\"#000000\", 100, 200]").getLightSettings());
        assertNull(params("gcm.n.light_settings", "[\"nocolor\", 100, 200]").getLightSettings());
        assertArrayEquals(new long[]{0, 500, 200}, params("gcm.n.vibrate_timings", "[0, 500, 200]").getVibrateTimings());
        assertNull(params("gcm.n.vibrate_timings", "[500]").getVibrateTimings());
    }

    @Test
    public void localizedStringsComeFromTheNamedResourceFormattedWithTheirArguments() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        String key = "gcm.n.title";
        assertEquals("plain", params(key, "plain", "gcm.n.title_loc_key", "date_time").getLocalizedString(resources, "android", key));
        assertEquals("OK", params("gcm.n.title_loc_key", "ok").getLocalizedString(resources, "android", key));
        assertEquals("a, b", params("gcm.n.title_loc_key", "date_time", "gcm.n.title_loc_args", "[\"a\",\"b\"]")
                .getLocalizedString(resources, "android", key));
        assertNull(params("gcm.n.title_loc_key", "date_time", "gcm.n.title_loc_args", "[\"a\"]").getLocalizedString(resources, "android", key));
        assertNull(params("gcm.n.title_loc_key", "no_such_string").getLocalizedString(resources, "android", key));
        assertNull(params().getLocalizedString(resources, "android", key));
    }

    @Test
    public void reservedKeysAreStrippedAndTheStaticsReadPrefixesAndTheEventFlag() {
        Bundle bundle = new Bundle();
        bundle.putString("google.c.a.e", "1");
        bundle.putString("from", "sender");
        bundle.putString("gcm.n.title", "t");
        NotificationParams params = new NotificationParams(bundle);
        bundle.putString("google.c.a.later", "x");
        Bundle kept = params.stripReservedKeys();
        assertEquals(Arrays.asList("from", "google.c.a.e"), kept.keySet().stream().sorted().toList());
        assertEquals("title", NotificationParams.stripPrefix("gcm.n.title"));
        assertEquals("google.c.a.e", NotificationParams.stripPrefix("google.c.a.e"));
        Bundle legacy = new Bundle();
        legacy.putString("gcm.notification.e", "1");
        assertTrue(NotificationParams.hasEventFlag(legacy));
        legacy.putString("gcm.notification.e", "true");
        assertFalse(NotificationParams.hasEventFlag(legacy));
    }
}
