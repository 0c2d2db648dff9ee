/*
 * The framework SQLite database's hidden members, looked up once when first needed:
 * getThreadSession is SQLiteDatabase's getThreadSession method made callable (ValueFactory kind 1),
 * null where it cannot be had.
 */
package db;

import app.factory.ValueFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SQLiteHiddenMethods {
    public static final Lazy<Object> getThreadSession = LazyKt.lazy(new ValueFactory(1));
}
