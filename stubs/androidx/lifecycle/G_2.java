// Stand-in for AndroidX lifecycle's observer type.
package androidx.lifecycle;

public interface G_2<T> {
}
