/*
 * Each call to a() returns a new z.c_2.a_2 builder bound to the enclosing z.c_2, which keeps this
 * object as g_3.
 */
package com.polidea.rxandroidble2;

final class z$c_2$1 implements a.b.a.c_2 {
    final z.c_2 this$1;

    z$c_2$1(z.c_2 outer) {
        this$1 = outer;
    }

    private com.polidea.rxandroidble2.internal.b.c_2.a_2 b() {
        return this$1.new a_2((byte) 0);
    }

    @Override
    public final Object a() {
        return this$1.new a_2((byte) 0);
    }
}
