/*
 * The key of the job in a coroutine context: B is kotlinx.coroutines' Job.Key.
 */
package yg;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class y_2 {
    public static final CoroutineContext.Key B = Job.Key;
}
