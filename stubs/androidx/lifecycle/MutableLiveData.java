/*
 * Stand-in for androidx.lifecycle.MutableLiveData: a LiveData whose value anyone can set.
 */
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
