package android.support.v4.c;

import android.graphics.Paint;
import android.os.Build;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.view.View;

import java.util.WeakHashMap;

/**
 * Chooses one implementation of m per SDK level when the class loads; the static methods below
 * only forward to it.
 */
public final class f {
    static m a;

    interface m {
        int a(View view);

        boolean b(View view);

        void a(View view, boolean state);

        void a(View view, int type, Paint paint);
    }

    /**
     * Fallback for the oldest SDKs: no-ops, a(View) gives 0 and b(View) gives true.
     */
    static class a_2 implements m {
        WeakHashMap<View, ViewPropertyAnimatorCompat> a = null;

        a_2() {
        }

        @Override
        public boolean b(View view) {
            return true;
        }

        @Override
        public void a(View view, int type, Paint paint) {
        }

        @Override
        public void a(View view, boolean state) {
        }

        @Override
        public int a(View view) {
            return 0;
        }
    }

    static class b extends a_2 {
        b() {
        }
    }

    static class c extends b {
        c() {
        }
    }

    /**
     * From SDK 11 the int, boolean and Paint calls go to g instead of the no-op defaults.
     */
    static class d extends c {
        d() {
        }

        @Override
        public void a(View view, int type, Paint paint) {
            android.support.v4.c.g.a(view, type, paint);
        }

        @Override
        public int a(View view) {
            return android.support.v4.c.g.a(view);
        }

        @Override
        public void a(View view, boolean state) {
            android.support.v4.c.g.a(view, state);
        }
    }

    static class f_2 extends d {
        static boolean b = false;

        f_2() {
        }
    }

    static class e extends f_2 {
        e() {
        }
    }

    /**
     * From SDK 16 b(View) also goes to h instead of always giving true.
     */
    static class g extends e {
        g() {
        }

        @Override
        public boolean b(View view) {
            return android.support.v4.c.h.a(view);
        }
    }

    static class h extends g {
        h() {
        }
    }

    static class i extends h {
        i() {
        }
    }

    static class j extends i {
        j() {
        }
    }

    static class k extends j {
        k() {
        }
    }

    static class l extends k {
        l() {
        }
    }

    static {
        // Checked from newest to oldest so the first match is the richest subclass; SDK 17 and 18
        // both get h.
        if (Build.VERSION.SDK_INT >= 23) {
            a = new l();
        } else if (Build.VERSION.SDK_INT >= 21) {
            a = new k();
        } else if (Build.VERSION.SDK_INT >= 19) {
            a = new j();
        } else if (Build.VERSION.SDK_INT >= 17) {
            a = new h();
        } else if (Build.VERSION.SDK_INT >= 16) {
            a = new g();
        } else if (Build.VERSION.SDK_INT >= 15) {
            a = new e();
        } else if (Build.VERSION.SDK_INT >= 14) {
            a = new f_2();
        } else if (Build.VERSION.SDK_INT >= 11) {
            a = new d();
        } else if (Build.VERSION.SDK_INT >= 9) {
            a = new c();
        } else if (Build.VERSION.SDK_INT >= 7) {
            a = new b();
        } else {
            a = new a_2();
        }
    }

    public static void a(View view, int type, Paint paint) {
        a.a(view, type, paint);
    }

    public static int a(View view) {
        return a.a(view);
    }

    public static void a(View view, boolean state) {
        a.a(view, state);
    }

    public static boolean b(View view) {
        return a.b(view);
    }
}
