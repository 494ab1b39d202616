package verification

/**
 * Registered in Koin; the code is sent again through SendMobileUseCase (setcode/ResendCodeRequest).
 */
interface ResendCodeUseCase
