package app.domain.feature;

import java.util.List;

import data.model.UserAppEntity;

import qa.d_2;

/**
 * Source of the user's app entities.
 */
public interface ItemRepository {
    Object fetchItems(d_2<? super List<UserAppEntity>> continuation);
}
