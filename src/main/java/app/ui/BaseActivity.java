/*
 * The app's activity base. It stands where a host activity of the Flutter engine stood: the
 * activity's own work lives in MainActivity, and the plug-ins that the engine would register are
 * attached here, to the engine's messenger, at create and detached at destroy. Create also hands
 * the application's context to the tracking container.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import app.camerax.CameraPlugin;
import app.context.AppContextHolder;
import io.flutter.embedding.engine.dart.DartMessenger;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import scanner.ScannerPlugin;

public class BaseActivity extends Activity {
    public final DartMessenger messenger = new DartMessenger();
    private final FlutterPlugin[] plugins = {new CameraPlugin(), new ScannerPlugin()};
    private FlutterPluginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppContextHolder.applicationContext = getApplicationContext();
        binding = new FlutterPluginBinding(getApplicationContext(), messenger);
        for (FlutterPlugin plugin : plugins) {
            plugin.onAttachedToEngine(binding);
        }
    }

    @Override
    protected void onDestroy() {
        for (FlutterPlugin plugin : plugins) {
            plugin.onDetachedFromEngine(binding);
        }
        super.onDestroy();
    }
}
