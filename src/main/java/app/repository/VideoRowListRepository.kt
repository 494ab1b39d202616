/*
 * Loads a row of videos from AppContentApi.getRow by row id and converts the response with
 * toResult inside fetchData.
 */
package app.repository

import app.api.AppContentApi
import app.binding.toResult
import app.domain.usecase.MessageUseCase
import com.norlerel.domain.model.Result
import com.norlerel.domain.model.VideoRowModel
import data.repository.base.BaseRepository

class VideoRowListRepository(
    private val webApi: AppContentApi
) : BaseRepository<VideoRowModel>(), MessageUseCase {
    /**
     * rowId is forwarded unchanged, and an empty id is not checked here.
     */
    override suspend fun getVideoList(rowId: String): Result<VideoRowModel> {
        return fetchData { webApi.getRow(rowId).toResult() }
    }
}
