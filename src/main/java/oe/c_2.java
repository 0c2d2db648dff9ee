/*
 * An HTTP engine built from its config; hands on to ktor's Java engine.
 */
package oe;

import io.ktor.client.engine.HttpClientEngine;
import io.ktor.client.engine.java.Java;

import kotlin.Unit;

public final class c_2 {
    public final HttpClientEngine engine;

    public c_2(e config) {
        this.engine = Java.INSTANCE.create(javaConfig -> Unit.INSTANCE);
    }
}
