// Stand-in for AndroidX fragment's transition effect of an operation.
package androidx.fragment.app;

public final class e_2 {
    public final F0_2 c;

    public e_2(F0_2 c) {
        this.c = c;
    }
}
