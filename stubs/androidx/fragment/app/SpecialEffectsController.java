// Stand-in for AndroidX fragment's SpecialEffectsController: an operation on a fragment and its effects.
package androidx.fragment.app;

import java.util.HashSet;
import java.util.Set;

public abstract class SpecialEffectsController {

    public static class Operation {
        public final Fragment fragment;
        public final Set<Effect> completedEffects = new HashSet<>();

        public Operation(Fragment fragment) {
            this.fragment = fragment;
        }

        public final void completeEffect(Effect effect) {
            completedEffects.add(effect);
        }
    }

    public static class Effect {
    }
}
