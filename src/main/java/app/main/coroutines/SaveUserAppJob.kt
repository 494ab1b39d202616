/*
 * Builds a UserAppModel from a package's info and hands it to the activity's downloader, which
 * acts as the save use case. The label comes from a fresh PackageManager lookup, and the update
 * flag is fixed.
 */
package app.main.coroutines

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import app.domain.usecase.SaveUserAppUseCase
import com.norlerel.app.ui.main.MainActivity
import com.norlerel.domain.model.UserAppModel
import kotlin.jvm.internal.Ref

class SaveUserAppJob(
    private val packageInfo: Ref.ObjectRef<PackageInfo>,
    private val activity: MainActivity,
    private val appInfo: ApplicationInfo,
    private val iconName: String
) {

    suspend fun save() {
        val versionName = packageInfo.element.versionName
        // Always stored as the string "0".
        val setIsUpdate = 0
        val saveUserAppUseCase: SaveUserAppUseCase = activity.downloader
        // Throws if the package is not installed or its label is not a plain String; the icon
        // becomes iconName plus ".png".
        val userApp = UserAppModel(
                packageInfo.element.packageName,
                PackageInfoCompat.getLongVersionCode(packageInfo.element),
                packageInfo.element.versionName,
                activity.packageManager.getApplicationLabel(
                    activity.packageManager.getApplicationInfo(
                        appInfo.packageName,
                        PackageManager.GET_META_DATA
                    )
                ) as String,
                setIsUpdate.toString(),
                "${iconName}.png"
            )
        saveUserAppUseCase.saveUserApp(userApp)
    }
}
