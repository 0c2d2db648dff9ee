/*
 * One step of an InterceptorChain: the type only.
 */
package app.interceptor;

public interface Interceptor {
}
