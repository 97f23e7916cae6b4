// Stand-in for AndroidX concurrent-futures' resolver: attaches the completer, answers a debug tag.
package androidx.concurrent.futures;

public interface l_2 {
    Object g(k_2 completer);
}
