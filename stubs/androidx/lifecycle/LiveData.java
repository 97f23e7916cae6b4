// Stand-in for AndroidX LiveData: the observers that removeObserver takes away.
package androidx.lifecycle;

import java.util.HashSet;
import java.util.Set;

public class LiveData {
    public final Set<Observer<?>> observers = new HashSet<>();

    /**
     * There is no main-thread check here, unlike AndroidX LiveData, which throws when called off
     * the main thread.
     */
    public void removeObserver(Observer<?> observer) {
        observers.remove(observer);
    }
}
