// Stand-in for AndroidX fragment's transition implementation holder.
package androidx.fragment.app;

public class t0_2 {
    public static Object a;
}
