package app.detail

internal suspend fun AppDetailViewModel.myAppsCoroutine() {

    // commentsState takes the fetchItems result directly, replacing its previous value.
    commentsState.value = adRepository.value.fetchItems()

}

/** Suspend block that loads the user's apps into commentsState. */
class MyAppsCoroutine(val viewModel: AppDetailViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.myAppsCoroutine()
    }
}
