package app.profile

import app.domain.repository.GetChildrenRepository
import com.norlerel.domain.model.Child
import com.norlerel.domain.model.Result

class ProfileInfoRepositoryImpl(private val repository: GetChildrenRepository) : ProfileInfoRepository {
    override suspend fun getChildren(): Result<List<Child>> = repository.getChildren()
}
