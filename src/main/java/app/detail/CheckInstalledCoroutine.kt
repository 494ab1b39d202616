package app.detail

internal suspend fun AppDetailViewModel.checkInstalledCoroutine(appDetailId: String?) {

    // A null id leaves isInstalled unchanged; otherwise it is true only when getUserApp finds an
    // app.
    appDetailId?.let {

        val repo = userRepository.value

        val app = repo.getUserApp(appDetailId)

        isInstalled.value = app != null

    }

}
