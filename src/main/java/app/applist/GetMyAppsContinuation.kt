package app.applist

/**
 * Replaces myApps with whatever the item repository returns, without setting a loading or error
 * state.
 */
internal suspend fun AppListViewModel.getMyApps(){
    myApps.value = itemRepository.fetchItems()
}
