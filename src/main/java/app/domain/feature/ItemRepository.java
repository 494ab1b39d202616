/*
 * Contract for loading UserAppEntity items, with the list delivered through a Kotlin Continuation.
 */
package app.domain.feature;

import java.util.List;

import data.model.UserAppEntity;

import kotlin.coroutines.Continuation;

public interface ItemRepository {
    Object fetchItems(Continuation<? super List<UserAppEntity>> continuation);
}
