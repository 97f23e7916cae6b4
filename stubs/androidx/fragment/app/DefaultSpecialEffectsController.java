// Stand-in for AndroidX fragment's DefaultSpecialEffectsController: its animation and transition effects.
package androidx.fragment.app;

public abstract class DefaultSpecialEffectsController extends SpecialEffectsController {

    public static class AnimationInfo {
        public final Operation operation;

        public AnimationInfo(Operation operation) {
            this.operation = operation;
        }
    }

    public static final class AnimationEffect extends Effect {
        public final AnimationInfo animationInfo;

        public AnimationEffect(AnimationInfo animationInfo) {
            this.animationInfo = animationInfo;
        }
    }

    public static final class TransitionEffect extends Effect {
        public boolean isPop;
    }
}
