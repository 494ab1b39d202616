package app.repository

import app.api.AppContentApi
import app.domain.usecase.SettingsUseCase

/**
 * The SettingsUseCase registered over the content API; nothing asks it for subjects.
 */
class CatalogUseCase(webApi: AppContentApi) : SettingsUseCase
