package app.detail

internal suspend fun AppDetailViewModel.checkInstalledCoroutine(appDetailId: String?) {

    // A null id leaves isInstalled unchanged; otherwise it is true only when getAppByPackageName finds an
    // app.
    appDetailId?.let {

        val repo = userRepository.value

        val app = repo.getAppByPackageName(appDetailId)

        isInstalled.value = app != null
        // the version recorded of the installed package, which the install/open button compares
        detailId = if (app != null && app.isInstalled) app.versionCode else -1L

    }

}

/** Suspend block that sets isInstalled from the locally stored apps. */
class CheckInstalledCoroutine(
    val appDetailId: String?,
    val viewModel: AppDetailViewModel,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.checkInstalledCoroutine(appDetailId)
    }
}
