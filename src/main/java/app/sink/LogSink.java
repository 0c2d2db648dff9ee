/*
 * Where Logger2's messages go besides the log; the log tasks read it.
 */
package app.sink;

public interface LogSink {
}
