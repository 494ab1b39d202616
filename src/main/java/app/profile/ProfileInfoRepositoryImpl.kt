/*
 * Keeps a GetChildrenRepository that nothing here reads; no members are added.
 */
package app.profile

import app.domain.repository.GetChildrenRepository

class ProfileInfoRepositoryImpl(private val repository: GetChildrenRepository) : ProfileInfoRepository
