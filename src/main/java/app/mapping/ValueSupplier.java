/*
 * Minimal contract for a source that yields a value of type T through a no-argument getValue.
 */
package app.mapping;

public interface ValueSupplier<T> {
    T getValue();
}
