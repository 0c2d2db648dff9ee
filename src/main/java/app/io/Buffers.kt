/*
 * How many bytes a kotlinx-io Buffer holds, as RawSourceChannel reads it.
 */
package app.io

import kotlinx.io.Buffer

val Buffer.availableBytes: Long
    get() = size
