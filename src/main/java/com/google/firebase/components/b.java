/*
 * Holds one object and, on create, passes it with the container to Component.access$1600, then
 * returns that same object.
 */
package com.google.firebase.components;

public final class b implements ComponentFactory {
    public final Object a;

    public b(Object value) {
        this.a = value;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        Object value = this.a;
        Component.access$1600(value, componentContainer);
        return value;
    }
}
