/*
 * Generic three-component vector base in which subclasses supply the component arithmetic through
 * abstract hooks, and add, subtract and dot are built on those hooks. Each vector result is a
 * fresh clone, so the operands keep their values.
 */
package com.cocos.arbase;

/**
 * T is the concrete subclass, so add and subtract return that type; E is the component type.
 */
public abstract class Vec3Base<T extends Vec3Base<T, E>, E> {
    protected E x;
    protected E y;
    protected E z;
    // 分量数组，由子类的构造函数填充
    protected E[] data;

    public Vec3Base(E number) {
        this(number, number, number);
    }

    public Vec3Base(E x, E y, E z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    // 复制出一个新实例，拥有自己的分量数组
    public abstract T clone();

    protected abstract E add(E e0, E e1);

    protected abstract E add(E e0, E e1, E e2);

    protected abstract E subtract(E e0, E e1);

    protected abstract E multiply(E e0, E e1);

    protected abstract E multiply(E e0, E e1, E e2);

    protected abstract boolean compare(E e0, E e1);

    // 由 clone() 得到新实例并写入分量，不修改向量本身
    private T withComponents(E x, E y, E z) {
        // clone() must give a separate data array of at least three entries, since the writes
        // below go into it; a shared array would change the source vector.
        T result = clone();
        // The field and the array entry are set together so that x, y, z and data stay in step.
        result.x = result.data[0] = x;
        result.y = result.data[1] = y;
        result.z = result.data[2] = z;
        return result;
    }

    // 向量加法，运算结果不会修改向量本身
    public T add(T vt) {
        return withComponents(add(x, vt.x), add(y, vt.y), add(z, vt.z));
    }

    // 向量减法，运算结果不会修改向量本身
    public T subtract(T vt) {
        return withComponents(subtract(x, vt.x), subtract(y, vt.y), subtract(z, vt.z));
    }

    // 向量点积
    public E dot(T vt) {
        // Sums the three products with the three-argument add hook, e.g. (1,2,3)·(4,-1,2) = 4 - 2
        // + 6 = 8.
        return add(multiply(x, vt.x), multiply(y, vt.y), multiply(z, vt.z));
    }
}
