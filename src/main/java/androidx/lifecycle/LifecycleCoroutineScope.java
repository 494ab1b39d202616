/*
 * Abstract type with no members of its own beyond implementing fb.y_2.
 */
package androidx.lifecycle;

public abstract class LifecycleCoroutineScope implements fb.y_2 {
}
