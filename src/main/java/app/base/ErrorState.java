/*
 * Resource subtype carrying the Throwable given at construction; null is accepted.
 */
package app.base;

public final class ErrorState<T> extends Resource<T> {
    public final Throwable error;

    public ErrorState(Throwable error) {
        super();
        this.error = error;
    }
}
