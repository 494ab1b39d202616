package app.detail

internal suspend fun AppDetailViewModel.myAppsCoroutine() {

    // commentsState takes the fetchItems result directly, replacing its previous value.
    commentsState.value = adRepository.value.fetchItems()

}
