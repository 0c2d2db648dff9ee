/*
 * The dispatcher for blocking work under its short name: C is kotlinx.coroutines' Dispatchers.IO.
 */
package fh;

import kotlinx.coroutines.Dispatchers;

public final class e {
    public static final ag.h_2 C = new ag.h_2(Dispatchers.getIO());
}
