// Stand-in for AndroidX fragment's transition info: o tells a pop.
package androidx.fragment.app;

public class n_2 {
    public boolean o;
}
