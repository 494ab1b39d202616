package app.profile3

class GetProfileCoroutine(
    private val viewModel: ProfileEditViewModel
){
    /**
     * Returns the repository result unchanged; callers must check its type.
     */
    suspend fun content(): Any? {
        return (viewModel.userRepository.value).getProfile()
    }
}
