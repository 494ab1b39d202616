/*
 * Resource subtype holding an Exception. The no-argument and two-argument constructors both ignore
 * their input and store null.
 */
package app.base;

public final class ExceptionResult<T> extends Resource<T> {
    public final Exception exception;

    public ExceptionResult() {
        this(null, 1);
    }

    public ExceptionResult(Exception exception) {
        super();
        this.exception = exception;
    }

    public ExceptionResult(Exception exception, int mask) {
        this(null);
    }
}
