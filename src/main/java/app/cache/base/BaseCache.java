package app.cache.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Concrete caches extend this and inherit everything from AppCompatActivity; it adds no members of its own.
 */
public abstract class BaseCache extends AppCompatActivity {}
