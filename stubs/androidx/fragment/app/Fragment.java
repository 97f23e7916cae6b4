// Stand-in for AndroidX fragment's Fragment: the transition callback it holds.
package androidx.fragment.app;

public class Fragment {
    public Object enterTransitionCallback;
}
