package app.profile

import app.domain.repository.GetUserAppFavoriteRepository
import com.norlerel.domain.model.ApplicationModel
import com.norlerel.domain.model.Result

class ProfileInfoRepositoryImpl(private val repository: GetUserAppFavoriteRepository) : ProfileInfoRepository {
    override suspend fun getAppBookmarks(): Result<List<ApplicationModel>> = repository.getUserFav()
}
