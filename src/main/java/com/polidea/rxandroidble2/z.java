/*
 * Assembles an object graph in three nested levels, each created through its own builder. z.a_2
 * takes a Context and builds z, whose constructor wires its fields in dependency order; z exposes
 * the result of ai through b() and a new a.c_2 through a(). z$1 hands out z.b_2 builders; each
 * takes an address string and builds a z.c_2, which adds per-address pieces on top of z's shared
 * fields and returns al from a(). z$c_2$1 in turn hands out z.c_2.a_2 builders, which take two
 * Booleans and an ap and build z.c_2.b_2, the innermost level, which reads fields of both
 * enclosing instances.
 */
package com.polidea.rxandroidble2;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Build;

import com.polidea.rxandroidble2.internal.b.as;
import com.polidea.rxandroidble2.internal.b.au;
import com.polidea.rxandroidble2.internal.b.av;
import com.polidea.rxandroidble2.internal.b.aw;
import com.polidea.rxandroidble2.internal.b.ax;
import com.polidea.rxandroidble2.internal.b.az;
import com.polidea.rxandroidble2.internal.b.bb;
import com.polidea.rxandroidble2.internal.d_2;
import com.polidea.rxandroidble2.internal.e_2;
import com.polidea.rxandroidble2.internal.f_2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * Every field without private is read by a nested class through z.this, so changing its visibility
 * or type affects z.c_2 and z.c_2.b_2 as well as z.
 */
public final class z implements com.polidea.rxandroidble2.b_2 {
    /**
     * The Context from z.a_2; it is non-null when built through z.a_2.a(), which rejects a missing
     * one, and z.c_2.b_2 reads it to build g.b_2.
     */
    Context a_4;
    /**
     * The same Context put into a.b.a.c_2 form by a.a.a.g.a, for the many collaborators that take
     * it in that form.
     */
    private a.b.a.c_2<Context> i_3;
    private k j_3;
    private r k;
    private com.polidea.rxandroidble2.internal.g.l l_3;
    private com.polidea.rxandroidble2.internal.g.j m_3;
    private w n_3;
    private q o_3;
    private com.polidea.rxandroidble2.internal.g.v p;
    /**
     * A shared g.z instance, handed to most collaborators here and, through z.this.b, to both
     * nested levels.
     */
    com.polidea.rxandroidble2.internal.g.z b;
    private a.b.a.c_2<ExecutorService> q;
    /**
     * An io.reactivex.aj source built on the executor source q; c and g_3 are separate sources
     * built on different executors.
     */
    a.b.a.c_2<io.reactivex.aj> c;
    private com.polidea.rxandroidble2.internal.f.c_2 r;
    a.b.a.c_2<com.polidea.rxandroidble2.internal.f.a_2> d_3;
    af e_3;
    private t s;
    private com.polidea.rxandroidble2.internal.g.q t_2;
    private s u;
    private com.polidea.rxandroidble2.internal.g.n v;
    private a.b.a.c_2<com.polidea.rxandroidble2.internal.a.b_2> w;
    private a.b.a.c_2<com.polidea.rxandroidble2.internal.b_2.a_2> x;
    private a.b.a.c_2<com.polidea.rxandroidble2.internal.n> y;
    private a.b.a.c_2<com.polidea.rxandroidble2.internal.e.g> z;
    private com.polidea.rxandroidble2.internal.e.v A;
    private com.polidea.rxandroidble2.internal.e.z B;
    private com.polidea.rxandroidble2.internal.e.b_2 C;
    private com.polidea.rxandroidble2.internal.e.ab D;
    private com.polidea.rxandroidble2.internal.e.ad E;
    private a.b.a.c_2<com.polidea.rxandroidble2.internal.e.x> F;
    private com.polidea.rxandroidble2.internal.e.p G;
    private com.polidea.rxandroidble2.internal.e.r H;
    private u I;
    private com.polidea.rxandroidble2.internal.e.j J;
    private a.b.a.c_2<ExecutorService> K;
    a.b.a.c_2<ExecutorService> f_3;
    private p L;
    private com.polidea.rxandroidble2.internal.e.d M;
    private ai N;
    private a.b.a.c_2<ag> O;
    /**
     * Built from K, the d.b() executor source, and read by z.c_2 and z.c_2.b_2 as z.this.g_3.
     */
    a.b.a.c_2<io.reactivex.aj> g_3;
    com.polidea.rxandroidble2.h h_3;

    /**
     * Only z.a_2.a() calls this; the byte is not read, and the call forwards to the private
     * constructor.
     */
    z(z.a_2 builder, byte ignored) {
        this(builder);
    }

    private static com.polidea.rxandroidble2.internal.g.z a(z instance) {
        return instance.b;
    }

    private static a.b.a.c_2 b(z instance) {
        return instance.d_3;
    }

    private static a.b.a.c_2 c(z instance) {
        return instance.g_3;
    }

    private static Context d(z instance) {
        return instance.a_4;
    }

    private static af e(z instance) {
        return instance.e_3;
    }

    private static a.b.a.c_2 f(z instance) {
        return instance.f_3;
    }

    private static a.b.a.c_2 g(z instance) {
        return instance.c;
    }

    private static com.polidea.rxandroidble2.h h(z instance) {
        return instance.h_3;
    }

    /**
     * Each field is assigned after every field it is given to, so moving a line earlier would pass
     * null into a constructor; the order below follows that rule.
     */
    private z(z.a_2 builder) {
        a_4 = builder.a_4;
        this.i_3 = a.a.a.g.a(builder.a_4);
        // j_3 and k read the Context source and feed l_3, which is one of the four inputs combined
        // in p.
        this.j_3 = new k(this.i_3);
        k = new r(this.i_3);
        this.l_3 = new com.polidea.rxandroidble2.internal.g.l(this.j_3, k);
        this.m_3 = new com.polidea.rxandroidble2.internal.g.j(this.i_3);
        this.n_3 = new w(this.i_3);
        this.o_3 = new q(this.i_3, l.b());
        p = new com.polidea.rxandroidble2.internal.g.v(this.l_3, this.m_3, this.n_3, this.o_3);
        // b takes only the result of com.polidea.rxandroidble2.c_2.b(), so nothing above it is
        // needed; its first reader is v.
        b = new com.polidea.rxandroidble2.internal.g.z(com.polidea.rxandroidble2.c_2.b());
        // q, c, r and d_3 form a chain: the executor source q feeds the aj source c, which feeds
        // f.c_2, and d_3 is r passed through a.a.a.d.a.
        q = a.a.a.d.a(com.polidea.rxandroidble2.f.b());
        c = a.a.a.d.a(new com.polidea.rxandroidble2.g(q));
        r = new com.polidea.rxandroidble2.internal.f.c_2(c);
        this.d_3 = a.a.a.d.a(r);
        // e_3 is an af, but v, ai and the nested b.y receive it cast to a.b.a.c_2.
        this.e_3 = new af(this.i_3);
        // s combines l.b(), g.t.b() and p, and is then shared by t_2, v, G and N.
        s = new t(l.b(), com.polidea.rxandroidble2.internal.g.t.b(), p);
        this.t_2 = new com.polidea.rxandroidble2.internal.g.q(this.i_3, s);
        // u reaches s only through t_2, while v takes both u and s directly.
        u = new s(l.b(), this.t_2);
        v = new com.polidea.rxandroidble2.internal.g.n(b, (a.b.a.c_2) this.e_3, u, s, i.b());
        w = a.a.a.d.a(com.polidea.rxandroidble2.internal.a.c_2.b());
        // x is z$1, a source of new z.b_2 builders, each able to build one per-address z.c_2; y is
        // the only collaborator here that is given it.
        this.x = new z$1(this);
        y = a.a.a.d.a(new com.polidea.rxandroidble2.internal.o(w, this.x));
        // The field z, which has the same name as the class, holds an e.h built on g.ab.b(); B, D,
        // E and M all take it.
        z = a.a.a.d.a(new com.polidea.rxandroidble2.internal.e.h(com.polidea.rxandroidble2.internal.g.ab.b()));
        // A and C are each shared by two of B, D and E: A by B and D, C by D and E; M also takes
        // C.
        A = new com.polidea.rxandroidble2.internal.e.v(i.b());
        B = new com.polidea.rxandroidble2.internal.e.z(b, z, A);
        C = new com.polidea.rxandroidble2.internal.e.b_2(l.b());
        D = new com.polidea.rxandroidble2.internal.e.ab(b, z, A, C);
        E = new com.polidea.rxandroidble2.internal.e.ad(b, z, C);
        // F gathers B, D and E, which are referenced nowhere else.
        F = a.a.a.d.a(new v(l.b(), B, D, E));
        G = new com.polidea.rxandroidble2.internal.e.p(b, s);
        H = new com.polidea.rxandroidble2.internal.e.r(G, i.b());
        I = new u(l.b(), G, H);
        // J wraps y and is given to M, and also to N cast to a.b.a.c_2.
        J = new com.polidea.rxandroidble2.internal.e.j(y);
        // K and f_3 are two more executor sources besides q; L takes all three, and K also backs
        // g_3.
        K = a.a.a.d.a(com.polidea.rxandroidble2.d.b());
        this.f_3 = a.a.a.d.a(j.b());
        L = new p(q, K, this.f_3);
        M = new com.polidea.rxandroidble2.internal.e.d(b, C, z, J);
        // N takes thirteen arguments drawn from across the graph, so it has to come after all of
        // them; O is N passed through a.a.a.d.a, and b() reads O.
        N = new ai(b, this.d_3, (a.b.a.c_2) this.e_3, com.polidea.rxandroidble2.internal.g.ab.b(), s, v, y, F, I,
                (a.b.a.c_2) J, c, L, (a.b.a.c_2) M);
        O = a.a.a.d.a(N);
        // g_3 and h_3 are read only by the nested levels, not by anything constructed in z.
        g_3 = a.a.a.d.a(new com.polidea.rxandroidble2.e(K));
        h_3 = new com.polidea.rxandroidble2.h(this.i_3);
    }

    /**
     * Entry point: the returned builder must be given a Context through a(Context) before a(), or
     * a() throws IllegalStateException.
     */
    public static com.polidea.rxandroidble2.b_2.b_3 c() {
        return new z.a_2((byte) 0);
    }

    private com.polidea.rxandroidble2.internal.g.r d() {
        return a.a.a.m.a(com.polidea.rxandroidble2.b_2.d.a(Build.VERSION.SDK_INT,
                com.polidea.rxandroidble2.internal.g.t.b(), p),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    private com.polidea.rxandroidble2.internal.g.p e() {
        return new com.polidea.rxandroidble2.internal.g.p(this.a_4,
                a.a.a.m.a(com.polidea.rxandroidble2.b_2.d.a(Build.VERSION.SDK_INT,
                        com.polidea.rxandroidble2.internal.g.t.b(), p),
                        "Cannot return null from a non-@Nullable @Provides method"));
    }

    private static com.polidea.rxandroidble2.internal.g.y g() {
        return new com.polidea.rxandroidble2.internal.g.y(BluetoothAdapter.getDefaultAdapter());
    }

    private void a(z.a_2 builder) {
        a_4 = builder.a_4;
        this.i_3 = a.a.a.g.a(builder.a_4);
        this.j_3 = new k(this.i_3);
        k = new r(this.i_3);
        this.l_3 = new com.polidea.rxandroidble2.internal.g.l(this.j_3, k);
        this.m_3 = new com.polidea.rxandroidble2.internal.g.j(this.i_3);
        this.n_3 = new w(this.i_3);
        this.o_3 = new q(this.i_3, l.b());
        p = new com.polidea.rxandroidble2.internal.g.v(this.l_3, this.m_3, this.n_3, this.o_3);
        b = new com.polidea.rxandroidble2.internal.g.z(com.polidea.rxandroidble2.c_2.b());
        q = a.a.a.d.a(com.polidea.rxandroidble2.f.b());
        c = a.a.a.d.a(new com.polidea.rxandroidble2.g(q));
        r = new com.polidea.rxandroidble2.internal.f.c_2(c);
        this.d_3 = a.a.a.d.a(r);
        this.e_3 = new af(this.i_3);
        s = new t(l.b(), com.polidea.rxandroidble2.internal.g.t.b(), p);
        this.t_2 = new com.polidea.rxandroidble2.internal.g.q(this.i_3, s);
        u = new s(l.b(), this.t_2);
        v = new com.polidea.rxandroidble2.internal.g.n(b, (a.b.a.c_2) this.e_3, u, s, i.b());
        w = a.a.a.d.a(com.polidea.rxandroidble2.internal.a.c_2.b());
        this.x = new z$1(this);
        y = a.a.a.d.a(new com.polidea.rxandroidble2.internal.o(w, this.x));
        z = a.a.a.d.a(new com.polidea.rxandroidble2.internal.e.h(com.polidea.rxandroidble2.internal.g.ab.b()));
        A = new com.polidea.rxandroidble2.internal.e.v(i.b());
        B = new com.polidea.rxandroidble2.internal.e.z(b, z, A);
        C = new com.polidea.rxandroidble2.internal.e.b_2(l.b());
        D = new com.polidea.rxandroidble2.internal.e.ab(b, z, A, C);
        E = new com.polidea.rxandroidble2.internal.e.ad(b, z, C);
        F = a.a.a.d.a(new v(l.b(), B, D, E));
        G = new com.polidea.rxandroidble2.internal.e.p(b, s);
        H = new com.polidea.rxandroidble2.internal.e.r(G, i.b());
        I = new u(l.b(), G, H);
        J = new com.polidea.rxandroidble2.internal.e.j(y);
        K = a.a.a.d.a(com.polidea.rxandroidble2.d.b());
        this.f_3 = a.a.a.d.a(j.b());
        L = new p(q, K, this.f_3);
        M = new com.polidea.rxandroidble2.internal.e.d(b, C, z, J);
        N = new ai(b, this.d_3, (a.b.a.c_2) this.e_3, com.polidea.rxandroidble2.internal.g.ab.b(), s, v, y, F, I,
                (a.b.a.c_2) J, c, L, (a.b.a.c_2) M);
        O = a.a.a.d.a(N);
        g_3 = a.a.a.d.a(new com.polidea.rxandroidble2.e(K));
        h_3 = new com.polidea.rxandroidble2.h(this.i_3);
    }

    /**
     * Returns what O yields; O is the only route to the ai built as N.
     */
    @Override
    public final ag b() {
        return O.a();
    }

    private io.reactivex.ab<Boolean> f() {
        int sdkVersion = Build.VERSION.SDK_INT;
        return a.a.a.m.a(com.polidea.rxandroidble2.b_2.d.a(sdkVersion,
                new com.polidea.rxandroidble2.internal.g.p(this.a_4,
                        a.a.a.m.a(com.polidea.rxandroidble2.b_2.d.a(Build.VERSION.SDK_INT,
                                com.polidea.rxandroidble2.internal.g.t.b(), p),
                                "Cannot return null from a non-@Nullable @Provides method"))),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds new objects on every call and stores none. The inner b_2.d.a call takes the SDK
     * level, g.t.b() and p; its result goes through a.a.a.m.a into a new g.p with the Context. The
     * outer b_2.d.a call takes the SDK level and that g.p, and its result is wrapped in a.c_2.
     * Both calls read the same Build.VERSION.SDK_INT, which is fixed on the running device.
     */
    @Override
    public final com.polidea.rxandroidble2.a.c_2 a() {
        int sdkVersion = Build.VERSION.SDK_INT;
        return new com.polidea.rxandroidble2.a.c_2(a.a.a.m.a(com.polidea.rxandroidble2.b_2.d.a(sdkVersion,
                new com.polidea.rxandroidble2.internal.g.p(this.a_4,
                        a.a.a.m.a(com.polidea.rxandroidble2.b_2.d.a(Build.VERSION.SDK_INT,
                                com.polidea.rxandroidble2.internal.g.t.b(), p),
                                "Cannot return null from a non-@Nullable @Provides method"))),
                "Cannot return null from a non-@Nullable @Provides method"));
    }

    private static com.polidea.rxandroidble2.internal.g.y h() {
        return new com.polidea.rxandroidble2.internal.g.y(BluetoothAdapter.getDefaultAdapter());
    }

    /**
     * A per-address graph built by z.b_2.a(). It keeps its own fields for one address string and
     * reaches z's shared fields as z.this; its package-visible fields b, c and d_3 are in turn
     * read by z.c_2.b_2.
     */
    final class c_2 implements com.polidea.rxandroidble2.internal.b_2 {
        /**
         * The address as an a.b.a.c_2, used by d_2 here and by b.y, f.f and d.l in z.c_2.b_2.
         */
        a.b.a.c_2<String> b;
        private d_2 f_3;
        private a.b.a.c_2<com.polidea.rxandroidble2.internal.b.c_2.a_2> g_3;
        private com.polidea.rxandroidble2.internal.b.p h_3;
        private a.b.a.c_2<com.a.a.b_2<aj.d>> i_3;
        private a.b.a.c_2 j;
        /**
         * The raw address string, which z.c_2.b_2.a() reads to look up the BluetoothDevice.
         */
        String a_4;
        a.b.a.c_2<com.polidea.rxandroidble2.internal.b.l> c;
        com.polidea.rxandroidble2.internal.h d_3;

        /**
         * Only z.b_2.a() calls this; the byte is not read.
         */
        c_2(z.b_2 builder, byte ignored) {
            this(builder);
        }

        private static a.b.a.c_2 a(z.c_2 instance) {
            return instance.b;
        }

        private static com.polidea.rxandroidble2.internal.h b(z.c_2 instance) {
            return instance.d_3;
        }

        private static a.b.a.c_2 c(z.c_2 instance) {
            return instance.c;
        }

        private c_2(z.b_2 builder) {
            // b is built first because f_3 needs it together with the parent's b.
            b = a.a.a.g.a(builder.a_4);
            this.f_3 = new d_2(b, z.this.b);
            // g_3 is z$c_2$1, a source of new z.c_2.a_2 builders for the innermost level, and it
            // is handed only to h_3.
            this.g_3 = new z$c_2$1(this);
            // h_3 combines the parent's d_3, those builders and the parent's g_3.
            this.h_3 = new com.polidea.rxandroidble2.internal.b.p(z.this.d_3, this.g_3, z.this.g_3);
            // i_3 is shared: j and c both receive the same object.
            this.i_3 = a.a.a.d.a(f_2.b());
            // j is a raw a.b.a.c_2, so a() has to cast what it yields to al.
            j = a.a.a.d.a(new com.polidea.rxandroidble2.internal.m(this.f_3, (a.b.a.c_2) this.h_3, this.i_3));
            // Nothing built in this constructor uses a_4; only z.c_2.b_2 reads it later.
            a_4 = builder.a_4;
            c = a.a.a.d.a(new e_2(this.i_3));
            // d_3 and c are handed to d.l in every z.c_2.b_2 built under this instance.
            this.d_3 = new com.polidea.rxandroidble2.internal.h(i.b());
        }

        private BluetoothDevice b() {
            String address = this.a_4;
            return a.a.a.m.a(new com.polidea.rxandroidble2.internal.g.y(BluetoothAdapter.getDefaultAdapter()).a(address),
                    "Cannot return null from a non-@Nullable @Provides method");
        }

        private static com.polidea.rxandroidble2.internal.d.z c() {
            return a.a.a.m.a(com.polidea.rxandroidble2.internal.c_2.a(i.c()),
                    "Cannot return null from a non-@Nullable @Provides method");
        }

        private void a(z.b_2 builder) {
            b = a.a.a.g.a(builder.a_4);
            this.f_3 = new d_2(b, z.this.b);
            this.g_3 = new z$c_2$1(this);
            this.h_3 = new com.polidea.rxandroidble2.internal.b.p(z.this.d_3, this.g_3, z.this.g_3);
            this.i_3 = a.a.a.d.a(f_2.b());
            j = a.a.a.d.a(new com.polidea.rxandroidble2.internal.m(this.f_3, (a.b.a.c_2) this.h_3, this.i_3));
            a_4 = builder.a_4;
            c = a.a.a.d.a(new e_2(this.i_3));
            this.d_3 = new com.polidea.rxandroidble2.internal.h(i.b());
        }

        /**
         * Returns j.a() cast to al; because j is raw, the cast throws ClassCastException if j
         * yields another type.
         */
        @Override
        public final al a() {
            return (al) j.a();
        }

        private static BluetoothDevice d(z.c_2 instance) {
            String address = instance.a_4;
            return a.a.a.m.a(new com.polidea.rxandroidble2.internal.g.y(BluetoothAdapter.getDefaultAdapter()).a(address),
                    "Cannot return null from a non-@Nullable @Provides method");
        }

        private static com.polidea.rxandroidble2.internal.d.z d() {
            return a.a.a.m.a(com.polidea.rxandroidble2.internal.c_2.a(i.c()),
                    "Cannot return null from a non-@Nullable @Provides method");
        }

        /**
         * The innermost graph, built by z.c_2.a_2.a() from two Booleans and an ap. It reads fields
         * of both the enclosing z.c_2 (as z.c_2.this) and z (as z.this), and breaks one dependency
         * cycle with a placeholder source q.
         */
        final class b_2 implements com.polidea.rxandroidble2.internal.b.c_2 {
            /**
             * Set by the field initializer, which runs before the constructor body, so c already
             * exists when ax, g and d.l receive it.
             */
            private a.b.a.c_2<com.polidea.rxandroidble2.internal.b.a_2> c = a.a.a.d.a(com.polidea.rxandroidble2.internal.b.b_2.b());
            private a.b.a.c_2 d_3;
            private a.b.a.c_2<aw> e_3;
            /**
             * The Boolean set through z.c_2.a_2.b(boolean), which a() passes unchanged into d.d.
             */
            private Boolean b;
            private a.b.a.c_2<com.polidea.rxandroidble2.internal.f.e> f_3;
            private com.polidea.rxandroidble2.internal.b.g g_3;
            private com.polidea.rxandroidble2.internal.c.d h_3;
            private a.b.a.c_2<ap> i_3;
            private com.polidea.rxandroidble2.internal.b.j j;
            private com.polidea.rxandroidble2.internal.d.u k;
            private com.polidea.rxandroidble2.internal.d.s l;
            private a.b.a.c_2 m_3;
            private a.b.a.c_2 n_3;
            private a.b.a.c_2 o_3;
            private a.b.a.c_2 p;
            private a.b.a.c_2<au> q;
            private a.b.a.c_2 r;
            private com.polidea.rxandroidble2.internal.b.ai s;
            private a.b.a.c_2<Boolean> t;
            private com.polidea.rxandroidble2.internal.b.ad u;
            private com.polidea.rxandroidble2.internal.b.ag v;
            private bb w;
            private com.polidea.rxandroidble2.internal.b.i x;
            private com.polidea.rxandroidble2.internal.b.aa y;
            private com.polidea.rxandroidble2.internal.d.l z;
            private a.b.a.c_2 A;

            /**
             * Only z.c_2.a_2.a() calls this, after it has checked all three builder values; the
             * byte is not read.
             */
            b_2(z.c_2.a_2 builder, byte ignored) {
                this(builder);
            }

            private b_2(z.c_2.a_2 builder) {
                // d_3 joins the address source with the parent's shared b and e_3; e_3 and f_3
                // below both depend on it.
                this.d_3 = a.a.a.d.a(new com.polidea.rxandroidble2.internal.b.y(z.c_2.this.b, z.this.b,
                        (a.b.a.c_2) z.this.e_3));
                // e_3 is the ax source read by c() and a(), and it is given to k, l, o_3, p, the
                // real q and d.l.
                this.e_3 = a.a.a.d.a(new ax(z.this.g_3, c, this.d_3, com.polidea.rxandroidble2.internal.b.ap.b()));
                // builder.a_4 is what z.c_2.a_2.b(boolean) stored; z.c_2.a_2.a(boolean) fills
                // builder.b instead, which becomes t.
                b = builder.a_4;
                // f_3 draws on the parent's executor source f_3 and aj source c, and it is one of
                // the three members of the set from d().
                this.f_3 = a.a.a.d.a(new com.polidea.rxandroidble2.internal.f.f(z.c_2.this.b, this.d_3, z.this.f_3,
                        z.this.c));
                this.g_3 = new com.polidea.rxandroidble2.internal.b.g(c);
                this.h_3 = new com.polidea.rxandroidble2.internal.c.d(com.polidea.rxandroidble2.internal.b.h.b());
                // The builder's ap, which z.c_2.a_2.a() has already checked is set.
                this.i_3 = a.a.a.g.a(builder.c);
                j = new com.polidea.rxandroidble2.internal.b.j(i.b(), this.i_3);
                // k has to exist before l, which takes it as its last argument.
                k = new com.polidea.rxandroidble2.internal.d.u(this.e_3, this.g_3, j);
                l = new com.polidea.rxandroidble2.internal.d.s(this.e_3, this.g_3, this.h_3, j, z.this.c, i.b(), k);
                // m_3, n_3 and s receive l cast to a.b.a.c_2; n_3 must be built before o_3, which
                // takes it.
                this.m_3 = a.a.a.d.a(new az(this.f_3, this.g_3, (a.b.a.c_2) l));
                this.n_3 = a.a.a.d.a(new com.polidea.rxandroidble2.internal.b.s(this.f_3, (a.b.a.c_2) l));
                this.o_3 = a.a.a.d.a(new as(o.b(), n.b(), m.b(), this.g_3, this.e_3, this.n_3));
                p = a.a.a.d.a(new com.polidea.rxandroidble2.internal.b.an(this.e_3,
                        com.polidea.rxandroidble2.internal.b.f.b()));
                // q starts as an empty a.a.a.c_2 placeholder: r and s need a q now, but the real q
                // needs s, so they get this placeholder instead.
                q = new a.a.a.c_2<>();
                r = a.a.a.d.a(new com.polidea.rxandroidble2.internal.b.ak(q, com.polidea.rxandroidble2.internal.b.e.b()));
                s = new com.polidea.rxandroidble2.internal.b.ai(this.f_3, r, q, (a.b.a.c_2) l);
                // t wraps the Boolean from z.c_2.a_2.a(boolean); x combines it with v and w, which
                // share u, and y hands x on to the real q.
                t = a.a.a.g.a(builder.b);
                u = new com.polidea.rxandroidble2.internal.b.ad(com.polidea.rxandroidble2.internal.b.h.b());
                v = new com.polidea.rxandroidble2.internal.b.ag(u);
                w = new bb(u);
                this.x = new com.polidea.rxandroidble2.internal.b.i(t, v, w);
                y = new com.polidea.rxandroidble2.internal.b.aa(this.x);
                // The providers above were wired to a placeholder; point it at the real provider now.
                a.a.a.c_2 delegate = (a.a.a.c_2) q;
                // q is overwritten here with the real av source, which takes s and so reaches the
                // placeholder; delegate still holds the placeholder so it can be linked next.
                q = a.a.a.d.a(new av(this.f_3, this.e_3, this.g_3, this.m_3, this.o_3, p, this.n_3, (a.b.a.c_2) l,
                        (a.b.a.c_2) s, z.this.c, y));
                // A null real source cannot be linked and is rejected with
                // IllegalArgumentException.
                if (q == null) {
                    throw new IllegalArgumentException();
                }
                // A placeholder can be linked only once; if its a field is already set,
                // IllegalStateException is thrown.
                if (delegate.a != null) {
                    throw new IllegalStateException();
                }
                // From here on, r and s hold a placeholder whose a field is the real q, which
                // closes the cycle.
                delegate.a = q;
                // d.l takes values from all three levels: e_3 and c from here, the address source,
                // d_3 and c from z.c_2, and h_3 and c from z.
                z = new com.polidea.rxandroidble2.internal.d.l(this.e_3, c, z.c_2.this.b, z.this.h_3, z.this.c,
                        z.c_2.this.d_3, z.c_2.this.c);
                // A combines the parent's d_3 with d.l and is one of the three members of the set
                // from d().
                A = a.a.a.d.a(new com.polidea.rxandroidble2.internal.b.u(z.this.d_3, z));
            }

            private com.polidea.rxandroidble2.internal.g.b_2 e() {
                return new com.polidea.rxandroidble2.internal.g.b_2(z.this.a_4);
            }

            private void a(z.c_2.a_2 builder) {
                c = a.a.a.d.a(com.polidea.rxandroidble2.internal.b.b_2.b());
                this.d_3 = a.a.a.d.a(new com.polidea.rxandroidble2.internal.b.y(z.c_2.this.b, z.this.b,
                        (a.b.a.c_2) z.this.e_3));
                this.e_3 = a.a.a.d.a(new ax(z.this.g_3, c, this.d_3, com.polidea.rxandroidble2.internal.b.ap.b()));
                b = builder.a_4;
                this.f_3 = a.a.a.d.a(new com.polidea.rxandroidble2.internal.f.f(z.c_2.this.b, this.d_3, z.this.f_3,
                        z.this.c));
                this.g_3 = new com.polidea.rxandroidble2.internal.b.g(c);
                this.h_3 = new com.polidea.rxandroidble2.internal.c.d(com.polidea.rxandroidble2.internal.b.h.b());
                this.i_3 = a.a.a.g.a(builder.c);
                j = new com.polidea.rxandroidble2.internal.b.j(i.b(), this.i_3);
                k = new com.polidea.rxandroidble2.internal.d.u(this.e_3, this.g_3, j);
                l = new com.polidea.rxandroidble2.internal.d.s(this.e_3, this.g_3, this.h_3, j, z.this.c, i.b(), k);
                this.m_3 = a.a.a.d.a(new az(this.f_3, this.g_3, (a.b.a.c_2) l));
                this.n_3 = a.a.a.d.a(new com.polidea.rxandroidble2.internal.b.s(this.f_3, (a.b.a.c_2) l));
                this.o_3 = a.a.a.d.a(new as(o.b(), n.b(), m.b(), this.g_3, this.e_3, this.n_3));
                p = a.a.a.d.a(new com.polidea.rxandroidble2.internal.b.an(this.e_3,
                        com.polidea.rxandroidble2.internal.b.f.b()));
                q = new a.a.a.c_2<>();
                r = a.a.a.d.a(new com.polidea.rxandroidble2.internal.b.ak(q, com.polidea.rxandroidble2.internal.b.e.b()));
                s = new com.polidea.rxandroidble2.internal.b.ai(this.f_3, r, q, (a.b.a.c_2) l);
                t = a.a.a.g.a(builder.b);
                u = new com.polidea.rxandroidble2.internal.b.ad(com.polidea.rxandroidble2.internal.b.h.b());
                v = new com.polidea.rxandroidble2.internal.b.ag(u);
                w = new bb(u);
                this.x = new com.polidea.rxandroidble2.internal.b.i(t, v, w);
                y = new com.polidea.rxandroidble2.internal.b.aa(this.x);
                // The providers above were wired to a placeholder; point it at the real provider now.
                a.a.a.c_2 delegate = (a.a.a.c_2) q;
                q = a.a.a.d.a(new av(this.f_3, this.e_3, this.g_3, this.m_3, this.o_3, p, this.n_3, (a.b.a.c_2) l,
                        (a.b.a.c_2) s, z.this.c, y));
                if (q == null) {
                    throw new IllegalArgumentException();
                }
                if (delegate.a != null) {
                    throw new IllegalStateException();
                }
                delegate.a = q;
                z = new com.polidea.rxandroidble2.internal.d.l(this.e_3, c, z.c_2.this.b, z.this.h_3, z.this.c,
                        z.c_2.this.d_3, z.c_2.this.c);
                A = a.a.a.d.a(new com.polidea.rxandroidble2.internal.b.u(z.this.d_3, z));
            }

            /**
             * Builds a new d.d on every call. The BluetoothDevice comes from g.y, given
             * BluetoothAdapter.getDefaultAdapter() (which is null on hardware without Bluetooth)
             * and the address z.c_2.a_4. The other arguments are a new g.b_2 on z's Context, the
             * current e_3 and c values, the result of internal.c_2.a(i.c()), the Boolean b and the
             * value of z.c_2's c.
             */
            @Override
            public final com.polidea.rxandroidble2.internal.d.d a() {
                BluetoothDevice device = a.a.a.m.a(new com.polidea.rxandroidble2.internal.g.y(BluetoothAdapter.getDefaultAdapter())
                        .a(z.c_2.this.a_4), "Cannot return null from a non-@Nullable @Provides method");
                return new com.polidea.rxandroidble2.internal.d.d(device,
                        new com.polidea.rxandroidble2.internal.g.b_2(z.this.a_4),
                        e_3.a(),
                        c.a(),
                        a.a.a.m.a(com.polidea.rxandroidble2.internal.c_2.a(i.c()),
                                "Cannot return null from a non-@Nullable @Provides method"),
                        b,
                        z.c_2.this.c.a());
            }

            /**
             * Returns from q, which after the constructor is the real av source, not the
             * placeholder.
             */
            @Override
            public final aj b() {
                return q.a();
            }

            /**
             * Reads e_3, the same source whose value a() passes into d.d.
             */
            @Override
            public final aw c() {
                return e_3.a();
            }

            /**
             * Adds the values of p, A and f_3 to an a.a.a.q and copies its list into a set whose
             * form depends on the count. With three entries the default branch runs; a HashSet
             * keeps only one of any equal entries, so the result can hold fewer than three. Every
             * branch returns a set that cannot be modified.
             */
            @Override
            public final Set<com.polidea.rxandroidble2.internal.b.m> d() {
                a.a.a.q setBuilder = new a.a.a.q<>().a((com.polidea.rxandroidble2.internal.b.m) p.a())
                        .a((com.polidea.rxandroidble2.internal.b.m) A.a()).a(f_3.a());
                switch (setBuilder.a_4.size()) {
                    case 0:
                        return Collections.emptySet();
                    case 1:
                        return Collections.singleton((com.polidea.rxandroidble2.internal.b.m) setBuilder.a_4.get(0));
                    default:
                        return Collections.unmodifiableSet(new HashSet<>(setBuilder.a_4));
                }
            }
        }

        /**
         * Builder for z.c_2.b_2, bound to its enclosing z.c_2; all three fields start null and
         * must be set before a().
         */
        final class a_2 implements com.polidea.rxandroidble2.internal.b.c_2.a_2 {
            Boolean a_4;
            Boolean b;
            ap c;

            private a_2() {}

            /**
             * Used by z$c_2$1; the byte is not read.
             */
            a_2(byte ignored) {
                this();
            }

            private static Boolean a(z.c_2.a_2 instance) {
                return instance.a_4;
            }

            private static ap b(z.c_2.a_2 instance) {
                return instance.c;
            }

            private static Boolean c(z.c_2.a_2 instance) {
                return instance.b;
            }

            /**
             * Checks a_4, b and c in that order and throws on the first null. Both Boolean checks
             * give the same message naming java.lang.Boolean, so the message does not tell which
             * Boolean is missing. Each call with all three values set builds a new z.c_2.b_2.
             */
            @Override
            public final com.polidea.rxandroidble2.internal.b.c_2 a() {
                if (a_4 == null) {
                    throw new IllegalStateException(Boolean.class.getCanonicalName() + " must be set");
                }
                if (b == null) {
                    throw new IllegalStateException(Boolean.class.getCanonicalName() + " must be set");
                }
                if (c == null) {
                    throw new IllegalStateException(ap.class.getCanonicalName() + " must be set");
                }
                return new b_2(this, (byte) 0);
            }

            private z.c_2.a_2 c(boolean value) {
                a_4 = a.a.a.m.a(Boolean.valueOf(value));
                return this;
            }

            private z.c_2.a_2 d(boolean value) {
                b = a.a.a.m.a(Boolean.valueOf(value));
                return this;
            }

            private z.c_2.a_2 b(ap value) {
                c = a.a.a.m.a(value);
                return this;
            }

            @Override
            public final com.polidea.rxandroidble2.internal.b.c_2.a_2 a(ap value) {
                c = a.a.a.m.a(value);
                return this;
            }

            @Override
            public final com.polidea.rxandroidble2.internal.b.c_2.a_2 a(boolean value) {
                b = a.a.a.m.a(Boolean.valueOf(value));
                return this;
            }

            @Override
            public final com.polidea.rxandroidble2.internal.b.c_2.a_2 b(boolean value) {
                a_4 = a.a.a.m.a(Boolean.valueOf(value));
                return this;
            }
        }
    }

    /**
     * Builder for z.c_2, bound to its enclosing z; its one required value is the address string.
     */
    final class b_2 implements com.polidea.rxandroidble2.internal.b_2.a_2 {
        String a_4;

        private b_2() {}

        /**
         * Used by z$1; the byte is not read.
         */
        b_2(byte ignored) {
            this();
        }

        private static String a(b_2 instance) {
            return instance.a_4;
        }

        @Override
        public final com.polidea.rxandroidble2.internal.b_2 a() {
            if (a_4 == null) {
                throw new IllegalStateException(String.class.getCanonicalName() + " must be set");
            }
            return new z.c_2(this, (byte) 0);
        }

        private b_2 b(String value) {
            a_4 = a.a.a.m.a(value);
            return this;
        }

        @Override
        public final com.polidea.rxandroidble2.internal.b_2.a_2 a(String value) {
            a_4 = a.a.a.m.a(value);
            return this;
        }
    }

    /**
     * Builder for z, returned by z.c(); it needs only a Context.
     */
    static final class a_2 implements com.polidea.rxandroidble2.b_2.b_3 {
        Context a_4;

        private a_2() {}

        /**
         * Only z.c() calls this; the byte is not read.
         */
        a_2(byte ignored) {
            this();
        }

        private static Context a(z.a_2 instance) {
            return instance.a_4;
        }

        @Override
        public final com.polidea.rxandroidble2.b_2 a() {
            if (a_4 == null) {
                throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
            }
            return new z(this, (byte) 0);
        }

        private z.a_2 b(Context context) {
            a_4 = a.a.a.m.a(context);
            return this;
        }

        @Override
        public final com.polidea.rxandroidble2.b_2.b_3 a(Context context) {
            a_4 = a.a.a.m.a(context);
            return this;
        }
    }
}
