/*
 * Loads the repository's items into the view model's myApps value.
 */
package app.applist

internal suspend fun DynamicRowsViewModel.getMyApps(){
    myApps.value = itemRepository.fetchItems()
}
