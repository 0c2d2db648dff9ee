/*
 * Stand-in for androidx.lifecycle.LiveData (lifecycle-livedata, served only as an AAR that Maven
 * leaves off the class path): a value that tells its observers when it changes. The lifecycle
 * owner is left out: observers stay until removed.
 */
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public abstract class LiveData<T> {
    private final List<Observer<? super T>> observers = new ArrayList<>();
    private T value;

    public void observeForever(Observer<? super T> observer) {
        observers.add(observer);
        if (value != null) {
            observer.onChanged(value);
        }
    }

    public void removeObservers() {
        observers.clear();
    }

    public T getValue() {
        return value;
    }

    protected void setValue(T value) {
        this.value = value;
        for (Observer<? super T> observer : new ArrayList<>(observers)) {
            observer.onChanged(value);
        }
    }
}
