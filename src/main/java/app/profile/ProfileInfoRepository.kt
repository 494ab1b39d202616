package app.profile

/**
 * Registered in the app module (ProfileInfoRepositoryFactory); nothing resolves it, so it
 * declares no members.
 */
interface ProfileInfoRepository
