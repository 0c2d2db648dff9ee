/*
 * A deferred value under its short name: kotlinx.coroutines.Deferred.
 */
package yg

import kotlinx.coroutines.Deferred

interface h0_2 : Deferred<Any?>
