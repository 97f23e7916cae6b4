// Stand-in for Flutter's ViewUtils: is a view of the classes in the hierarchy?
package io.flutter.util;

import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils {
    public interface ViewVisitor {
        boolean run(View view);
    }

    public static boolean hasViewOfType(Class[] classes, View view) {
        for (Class type : classes) {
            if (type.isInstance(view)) return true;
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasViewOfType(classes, group.getChildAt(i))) return true;
            }
        }
        return false;
    }
}
