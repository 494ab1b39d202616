package app.base;

/**
 * Loading state; carries no value.
 */
public final class LoadingState<T> extends Resource<T>
{

    public LoadingState()
    {
        super();
    }
}
