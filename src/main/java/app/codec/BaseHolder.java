/*
 * Abstract binder base that also implements RemoteServiceInterface and has a NONE constant of 0.
 */
package app.codec;

import binder.RemoteBase;

public abstract class BaseHolder extends RemoteBase implements RemoteServiceInterface {
    public static final int NONE = 0;
}
