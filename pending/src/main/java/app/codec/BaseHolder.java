/*
 * Abstract binder base that also implements RemoteInterface and has a NONE constant of 0.
 */
package app.codec;

import binder.RemoteBase;

public abstract class BaseHolder extends RemoteBase implements RemoteInterface {
    public static final int NONE = 0;
}
