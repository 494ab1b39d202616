/*
 * Declares one suspending lookup from a slug to a Result holding a list of DynamicItemRows.
 */
package app.category;

import com.norlerel.domain.model.DynamicItemRows;
import com.norlerel.domain.model.Result;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface DynamicItemRowsSource {
    Object fetchDynamicItemRows(String slug, Continuation<? super Result<? extends List<DynamicItemRows<Object>>>> continuation);
}
