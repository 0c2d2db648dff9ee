/*
 * Stand-in for androidx.lifecycle.Observer (lifecycle-livedata, served only as an AAR that Maven
 * leaves off the class path): told of each new value of a LiveData.
 */
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
