/*
 * The app's activity base. It stands where a host activity of the Flutter engine stood: the
 * activity's own work lives in MainActivity, and the plug-ins that the engine would register are
 * attached here.
 */
package app.ui;

import android.app.Activity;

public class BaseActivity extends Activity {
}
