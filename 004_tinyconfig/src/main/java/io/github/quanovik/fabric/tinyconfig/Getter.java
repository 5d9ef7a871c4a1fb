/*
 * Declares a generic interface with one no-argument method that returns a value of type T.
 */
package io.github.quanovik.fabric.tinyconfig;

public interface Getter<T> {
    public T get();
}
