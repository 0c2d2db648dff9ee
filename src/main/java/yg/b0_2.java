/*
 * A coroutine scope; one with kotlinx.coroutines.CoroutineScope.
 */
package yg;

import kotlinx.coroutines.CoroutineScope;

public interface b0_2 extends CoroutineScope {
}
