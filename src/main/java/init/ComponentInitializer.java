package init;

import android.content.Context;

import ir.metrix.internal.init.ComponentNotAvailableException;

/**
 * preInitialize may abort by throwing ComponentNotAvailableException. postInitialize declares no
 * checked exception.
 */
public abstract class ComponentInitializer {
    // Throws when a component this initializer needs is not available.
    public abstract void preInitialize(Context context) throws ComponentNotAvailableException;
    
    public abstract void postInitialize(Context context);
}
