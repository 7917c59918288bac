/*
 * Each call to a() returns a new z.b_2 builder bound to the enclosing z, which keeps this object
 * as x.
 */
package com.polidea.rxandroidble2;

final class z$1 implements a.b.a.c_2 {
    final z this$0;

    z$1(z outer) {
        this$0 = outer;
    }

    private com.polidea.rxandroidble2.internal.b_2.a_2 b() {
        return this$0.new b_2((byte) 0);
    }

    @Override
    public final Object a() {
        return this$0.new b_2((byte) 0);
    }
}
