/*
 * Wraps version-dependent View calls (layer type, activated state, overlapping rendering) behind a
 * chain of Impl classes, where each SDK level subclasses the one below it and overrides only what
 * that level adds. Callers use the four static forwarders, which read the single shared impl
 * field. As a result, a call made on an older device quietly falls back to the BaseImpl default
 * rather than reaching a View method that the platform lacks.
 */
package android.support.v4.c;

import android.graphics.Paint;
import android.os.Build;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.view.View;

import java.util.WeakHashMap;

/**
 * Chooses one Impl per SDK level when the class loads; the static methods below
 * only forward to it.
 */
public final class f {
    /**
     * Assigned exactly once by the static initializer, which runs before any static forwarder can
     * execute, so the forwarders never see it null.
     */
    static Impl impl;

    interface Impl {
        int getLayerType(View view);

        boolean hasOverlappingRendering(View view);

        void setActivated(View view, boolean state);

        void setLayerType(View view, int type, Paint paint);
    }

    /**
     * Fallback for the oldest SDKs: no-ops, getLayerType gives 0 and hasOverlappingRendering gives
     * true.
     */
    static class BaseImpl implements Impl {
        WeakHashMap<View, ViewPropertyAnimatorCompat> animators = null;

        BaseImpl() {
        }

        @Override
        public boolean hasOverlappingRendering(View view) {
            return true;
        }

        @Override
        public void setLayerType(View view, int type, Paint paint) {
        }

        @Override
        public void setActivated(View view, boolean state) {
        }

        @Override
        public int getLayerType(View view) {
            return 0;
        }
    }

    /**
     * Api7Impl and Api9Impl add no overrides, so SDK 7 to 10 behave exactly like BaseImpl.
     */
    static class Api7Impl extends BaseImpl {
        Api7Impl() {
        }
    }

    static class Api9Impl extends Api7Impl {
        Api9Impl() {
        }
    }

    /**
     * From SDK 11 the int, boolean and Paint calls go to ViewCallsApi11 instead of the no-op defaults.
     */
    static class Api11Impl extends Api9Impl {
        Api11Impl() {
        }

        @Override
        public void setLayerType(View view, int type, Paint paint) {
            ViewCallsApi11.setLayerType(view, type, paint);
        }

        @Override
        public int getLayerType(View view) {
            return ViewCallsApi11.getLayerType(view);
        }

        @Override
        public void setActivated(View view, boolean state) {
            ViewCallsApi11.setActivated(view, state);
        }
    }

    /**
     * Apart from its static flag, this level and Api15Impl behave the same as Api11Impl.
     */
    static class Api14Impl extends Api11Impl {
        static boolean b = false;

        Api14Impl() {
        }
    }

    static class Api15Impl extends Api14Impl {
        Api15Impl() {
        }
    }

    /**
     * From SDK 16 hasOverlappingRendering also goes to ViewCallsApi16 instead of always giving true.
     */
    static class Api16Impl extends Api15Impl {
        Api16Impl() {
        }

        @Override
        public boolean hasOverlappingRendering(View view) {
            return ViewCallsApi16.hasOverlappingRendering(view);
        }
    }

    /**
     * Api17Impl through Api23Impl add nothing beyond Api16Impl, so every SDK from 16 upward gets
     * identical behaviour.
     */
    static class Api17Impl extends Api16Impl {
        Api17Impl() {
        }
    }

    static class Api18Impl extends Api17Impl {
        Api18Impl() {
        }
    }

    static class Api19Impl extends Api18Impl {
        Api19Impl() {
        }
    }

    static class Api21Impl extends Api19Impl {
        Api21Impl() {
        }
    }

    static class Api23Impl extends Api21Impl {
        Api23Impl() {
        }
    }

    static {
        // Checked from newest to oldest so the first match is the richest subclass; SDK 17 and 18
        // both get Api17Impl.
        if (Build.VERSION.SDK_INT >= 23) {
            impl = new Api23Impl();
        } else if (Build.VERSION.SDK_INT >= 21) {
            impl = new Api21Impl();
        } else if (Build.VERSION.SDK_INT >= 19) {
            impl = new Api19Impl();
        } else if (Build.VERSION.SDK_INT >= 17) {
            impl = new Api17Impl();
        } else if (Build.VERSION.SDK_INT >= 16) {
            impl = new Api16Impl();
        } else if (Build.VERSION.SDK_INT >= 15) {
            impl = new Api15Impl();
        } else if (Build.VERSION.SDK_INT >= 14) {
            impl = new Api14Impl();
        } else if (Build.VERSION.SDK_INT >= 11) {
            impl = new Api11Impl();
        } else if (Build.VERSION.SDK_INT >= 9) {
            impl = new Api9Impl();
        } else if (Build.VERSION.SDK_INT >= 7) {
            impl = new Api7Impl();
        } else {
            impl = new BaseImpl();
        }
    }

    /**
     * On an SDK 10 device impl is an Api9Impl, whose setLayerType is the inherited BaseImpl no-op,
     * so the call has no effect there.
     */
    public static void a(View view, int type, Paint paint) {
        impl.setLayerType(view, type, paint);
    }

    /**
     * Below SDK 11 this returns 0 whatever the view's state.
     */
    public static int a(View view) {
        return impl.getLayerType(view);
    }

    /**
     * Below SDK 11 the activated state is never applied.
     */
    public static void a(View view, boolean state) {
        impl.setActivated(view, state);
    }

    /**
     * On SDK 15, Api15Impl inherits Api11Impl, which does not override this, so BaseImpl's true is
     * returned.
     */
    public static boolean b(View view) {
        return impl.hasOverlappingRendering(view);
    }
}
