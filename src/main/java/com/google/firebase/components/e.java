/*
 * Provider that holds one ComponentRegistrar and, on each get, passes it to
 * ComponentRuntime.Builder.access$1500, then returns that same registrar.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public final class e implements Provider {
    public final ComponentRegistrar a;

    public e(ComponentRegistrar componentRegistrar) {
        this.a = componentRegistrar;
    }

    @Override
    public final Object get() {
        ComponentRegistrar registrar = this.a;
        ComponentRuntime.Builder.access$1500(registrar);
        return registrar;
    }
}
