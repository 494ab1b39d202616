package app.repository

import app.data.session.SessionStore
import data.model.UserAppEntity
import data.repository.base.BaseRepository
import data.repository.base.LoadLocalDataBlock
import kotlinx.coroutines.withContext
import app.domain.feature.ItemRepository

class GetUserAppUseCaseImple(private val dao: SessionStore) : BaseRepository<List<UserAppEntity>>(),
    ItemRepository {
    /**
     * Reads from the local SessionStore, not the web API; getDataSource().value supplies the
     * coroutine context for dao.getAllApps().
     */
    override suspend fun fetchItems() =
        withContext(getDataSource().value, LoadLocalDataBlock { dao.getAllApps() })
}
