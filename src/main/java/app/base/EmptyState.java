/*
 * Resource subtype with no fields, told apart from other states only by its type.
 */
package app.base;

public final class EmptyState<T> extends Resource<T>
{

    public EmptyState()
    {
        super();
    }
}
