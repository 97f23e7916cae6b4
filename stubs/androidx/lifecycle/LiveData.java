// Stand-in for AndroidX LiveData: the observers that removeObserver takes away.
package androidx.lifecycle;

import java.util.HashSet;
import java.util.Set;

public class LiveData {
    public final Set<G_2<?>> observers = new HashSet<>();

    public void removeObserver(G_2<?> observer) {
        observers.remove(observer);
    }
}
