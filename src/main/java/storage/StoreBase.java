/*
 * The base of the SQL query classes: holds the driver, and notifyChange tells the tables' listeners
 * that the tables the given function names have changed.
 */
package storage;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class StoreBase {
    public final SqliteDriver driver;

    public StoreBase(SqliteDriver driver) {
        this.driver = driver;
    }

    public void notifyChange(app.functions.Function1 tables) {
        List<String> names = new ArrayList<>();
        tables.invoke((kotlin.jvm.functions.Function1<Object, Object>) name -> {
            names.add((String) name);
            return Unit.INSTANCE;
        });
        driver.notifyListeners(names);
    }
}
