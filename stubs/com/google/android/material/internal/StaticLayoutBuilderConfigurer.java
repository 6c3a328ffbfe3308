package com.google.android.material.internal;

/**
 * Stand-in for material's StaticLayoutBuilderConfigurer (material 1.7 and later; the material 1.6.0
 * this app builds against has none). y_2.k() takes one and ignores it, so no member is called.
 */
public interface StaticLayoutBuilderConfigurer {
}
