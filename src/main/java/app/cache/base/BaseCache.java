package app.cache.base;

import b.b.k.c_2;

/**
 * Concrete caches extend this and inherit everything from c_2; it adds no members of its own.
 */
public abstract class BaseCache extends c_2 {}
