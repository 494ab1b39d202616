package app.domain.usecase

import com.norlerel.domain.model.Result
import com.norlerel.domain.model.VideoRowModel

/**
 * The videos of one row.
 */
interface MessageUseCase {
    suspend fun getVideoList(rowId: String): Result<VideoRowModel>
}
