// Stand-in for AndroidX fragment's operation: its fragment and its effects.
package androidx.fragment.app;

import java.util.HashSet;
import java.util.Set;

public final class F0_2 {
    public final Fragment c;
    public final Effects a = new Effects();

    public F0_2(Fragment c) {
        this.c = c;
    }

    // c(effect) marks an effect of the operation completed.
    public static final class Effects {
        public final Set<e_2> completed = new HashSet<>();

        public void c(e_2 effect) {
            completed.add(effect);
        }
    }
}
