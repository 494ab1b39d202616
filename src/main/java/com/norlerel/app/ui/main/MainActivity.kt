/*
 * Hosts the app's main screen: a drawer menu and a bottom bar whose five tabs each own a
 * navigation graph in its own NavHostFragment, with currentNavLiveData always pointing at the
 * controller of the shown tab. Deep links, drawer items and the up button all navigate through
 * that shared controller, so they do nothing until setupBottomNavigation has filled it in.
 * handleIntent defers its navigation with a short post for that reason. onCreate also shows
 * one-time dialogs, registers for package broadcasts, starts a daily installed-app scan that can
 * post an update notification, and reads the stored token into the drawer header. The download
 * service is bound in each onResume and released in the matching onPause.
 */
package com.norlerel.app.ui.main

import com.norlerel.BR
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Base64
import android.util.Log
import android.util.SparseArray
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.base.BaseActivity
import app.base.ResultObserver2
import app.children.MultiActionClickListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.norlerel.R
import com.norlerel.domain.model.Success
import com.norlerel.domain.model.UserProfile
import com.norlerel.services.AppRemoveListener
import com.norlerel.services.download.DownloadService
import com.norlerel.app.state.AppSessionState
import common.DownloadProgressListener
import app.databinding.CircleAvatarBaseBinding
import app.databinding.MainActivityBinding
import app.ui.dialog.ActionDialogFragment
import app.download.DownloadController
import extensions.obtainNavHostFragment
import info.InfoDialogFragment
import app.domain.feature.ItemRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.main.coroutines.MainActivityRunnable
import app.main.coroutines.DismissDialogAction
import app.main.coroutines.DownloadServiceConnection
import app.main.coroutines.LogoutAction
import app.main.coroutines.MainViewModel
import app.main.coroutines.NavItemSelectedListener
import app.main.coroutines.NavSetupCallback
import app.main.coroutines.NavigationDestinationListener
import app.main.coroutines.SharedViewModel
import app.main.coroutines.SaveUserAppJob
import app.main.coroutines.ToopInfoLoader
import data.model.NorleRelInfo
import app.notification.NotificationHelper
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.inject
import app.data.local.UserPreferences
import app.data.session.SessionStore
import app.domain.usecase.SaveUserAppUseCase
import user.UserRepository
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class MainActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener{
    @JvmField val TAG = "MainActivity"
    /**
     * Set in onCreate; the drawer header binding below is built from its navigation view.
     */
    private lateinit var binding: MainActivityBinding
    /**
     * Must be bound in onCreate before loadAvatar or showProfile run, since both write into its
     * views.
     */
    lateinit var bindingNav: CircleAvatarBaseBinding
    private val mainViewModel: MainViewModel by viewModels()
    /**
     * Koin's inject resolves each dependency lazily, on first access, not when the activity is
     * built.
     */
    private val userRepository: UserRepository by inject()
    private val eventLogger: ItemRepository by inject()
    private val notifier: NotificationHelper by inject()
    val downloader: SaveUserAppUseCase by inject()
    val updateRepository: SessionStore by inject()
    val preferences: UserPreferences by inject()
    /**
     * Replaced with a fresh connection on every onResume and unbound in onPause.
     */
    private var downloadServiceConnection: ServiceConnection? = null
    private var appRemoveListener: AppRemoveListener? = null

    @JvmField var downloadService: DownloadService? = null
    lateinit var sharedViewModel: SharedViewModel
    /**
     * Null until a screen sets it; while it is null, downloadCallback drops every event.
     */
    @JvmField var downloadProgressListener: DownloadProgressListener? = null

    /**
     * Forwards each DownloadController callback to downloadProgressListener when one is set. The
     * pause and remove callbacks also write a debug log line, whether or not a listener is
     * present.
     */
    @JvmField val downloadCallback: DownloadController = object : DownloadController {
        override fun startDownload(downloadProgressModel: DownloadService.DownloadProgressModel) {
            downloadProgressListener?.onDownloadProgress(downloadProgressModel)
        }

        override fun cancelNotification(packageName: String) {
            downloadProgressListener?.onDownloadStopped(packageName)
        }

        override fun pauseDownload(packageName: String) {
            downloadProgressListener?.onDownloadError(packageName)
            Log.d(TAG, "onError: $packageName")
        }

        override fun removeDownload(packageName: String) {
            downloadProgressListener?.onDownloadStarted(packageName)
            Log.d(TAG, "onPending: $packageName")
        }

    }

    /**
     * Null until setupBottomNavigation runs, so every safe-called navigate before then is skipped.
     */
    @JvmField var currentNavLiveData: LiveData<NavController>?=null
    /**
     * A single instance is kept so the observer in setupBottomNavigation can remove it and re-add
     * it, without stacking duplicates on the same controller.
     */
    private val destinationListener = NavigationDestinationListener(this)
    /**
     * Only ACTION_VIEW intents are handled. The type branches and the data-URI branches are
     * checked independently, so one intent can trigger both.
     */
    private fun handleIntent(intent:Intent?){
        if(intent?.action== Intent.ACTION_VIEW){
            intent.type
            intent.`package`
            if (intent.type != null) {

                // Types outside these two values fall through without effect.
                when (intent.type) {
                    "app-detail" -> {
                        val deepLinkArguments:Bundle = Bundle().apply{
                            putString("packageName",intent.`package`)
                        }
                        // The 1 ms post runs after the current main-thread message, which lets a
                        // launch intent handled in onCreate reach showAppDetail only after
                        // setupBottomNavigation has finished.
                        Handler(Looper.getMainLooper()).postDelayed({
                            showAppDetail(deepLinkArguments)
                        }, 1)
                    }
                    "update-notification-type" -> {
                        // Selecting the profile tab first swaps in that tab's NavHostFragment, so
                        // the deferred navigate runs on the profile controller.
                        val navView: BottomNavigationView = findViewById(R.id.bottomNavigationView)!!
                        navView.selectedItemId = R.id.profile
                        Handler(Looper.getMainLooper()).postDelayed({
                            openProfileAfterUpdate()
                        }, 1)

                    }
                }
            }
            // With no data the chain yields null, and toString turns it into "null", which matches
            // neither branch, so such intents skip both.
            if (intent.data?.scheme?.trim().toString() == "appstore") {
                if (intent.data?.host?.trim().toString() == "collection") {

                    // The path keeps its leading slash, so a collection URI with path /42 passes
                    // id "/42".
                    val id = intent.data?.path

                    val deepLinkArguments: Bundle = Bundle().apply {
                        putString("id", id)
                        putString("preUrl", "row")
                    }
                    // Deferred like the app-detail link, so a launch intent finds navigation set up.
                    Handler(Looper.getMainLooper()).postDelayed({
                        currentNavLiveData?.value?.navigate(
                            R.id.appListFragment,
                            deepLinkArguments
                        )
                    }, 1)
                }
            } else if (intent.data?.host?.trim().toString() == "appstore.example") {


                // A path of /app/pkg splits into "", "app" and "pkg", giving size 3, which passes
                // the check below with packageName "pkg".
                val separatedPath = intent.data?.path?.split("/")
                if (separatedPath != null) {
                    // The path must hold "/app/<packageName>"
                    if (separatedPath.size > 2 && separatedPath[1] == "app") {

                        val packageName = separatedPath[2]
                        val deepLinkArguments: Bundle = Bundle().apply {
                            putString("packageName", packageName)
                        }
                        Handler(Looper.getMainLooper()).postDelayed({
                            showAppDetail(deepLinkArguments)
                        }, 1)
                    }
                }

            }
        }
    }
    /**
     * Runs the navigation runnable synchronously on the calling thread; callers in handleIntent
     * already defer it.
     */
    private fun showAppDetail(deepLinkArguments:Bundle){
        app.main.coroutines.AppDetailNavigateRunnable(this, deepLinkArguments, 0).run()
    }

    /**
     * Navigates in whichever controller is current. The update-notification branch switches to the
     * profile tab before posting this.
     */
    private fun openProfileAfterUpdate(){
        currentNavLiveData?.value?.navigate(
            R.id.profile,null,
            null
        )
    }
    companion object{
        const val DEFAULT_INDEX = 0


        /**
         * Runs on GlobalScope from onCreate. It renders the icon of each non-system installed app
         * to a PNG in cacheDir, hands each one to its own SaveUserAppJob, then checks the session
         * store for updatable apps and posts a notification if any are found.
         */
        suspend fun checkForUpdates(activity:MainActivity) {
            val myApps = activity.packageManager.getInstalledApplications(0)
            val list: ArrayList<ApplicationInfo> = ArrayList()
            var bitmap: Bitmap
            for (appInfo in myApps) {
                if (appInfo.flags != 0) {
                    list.add(appInfo)
                }
            }
            for (app in myApps) {
                // Only apps that are not part of the system image
                if ((app.flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
                    val pInfo =
                    activity.packageManager.getPackageInfo(app.packageName, 0)
                    // The icon is drawn at its intrinsic size onto an ARGB_8888 bitmap that is the
                    // same size, so the bounds cover the whole canvas.
                    val drawable = activity.packageManager.getApplicationIcon(pInfo.applicationInfo!!)
                    val path = activity.cacheDir
                    bitmap = Bitmap.createBitmap(
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    drawable.setBounds(0, 0, canvas.width, canvas.height)
                    drawable.draw(canvas)
                    // The random UUID keeps file names unique. The same name, minus its ".png"
                    // suffix, is passed to SaveUserAppJob so it can refer to the saved icon.
                    val fileName = (UUID.randomUUID().toString()
                            + ".png")
                    val outputFile = File(path, fileName)
                    var fos: FileOutputStream? = null
                    // A write failure is only printed; the job below is still launched with that
                    // file name.
                    try {
                        fos = FileOutputStream(outputFile)
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        try {
                            fos?.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    // Each save runs in its own coroutine and is not awaited, so saves can still
                    // be running when the check below starts.
                    GlobalScope.launch {
                        SaveUserAppJob(Ref.ObjectRef<PackageInfo>().apply { element = pInfo }, activity, app, fileName.removeSuffix(".png")).save()
                    }

                }

            }
            // This gives the launched saves a head start but does not wait for them to finish.
            delay(500)
            // The device's ANDROID_ID serves as the key for fetching the user's app list.
            val uniqId = Settings.Secure.getString(
                activity.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            val userAppsUseCaseResult =activity.userRepository.getUserApps(uniqId)
            if(userAppsUseCaseResult is Success<*>) {
                val userAppsRes = userAppsUseCaseResult.data as List<*>
                val updateAppList  = activity.updateRepository.getUpdatableApps()
                // With three updatable apps, the text names the first one and counts 2 others. The
                // third argument is the same type string that handleIntent routes to the profile
                // tab.
                if (updateAppList.isNotEmpty()) {
                    activity.notifier.notify(
                        111,
                        activity.notifier.buildNotification(
                            "بروزرسانی ها",
                            "برای " + updateAppList[0].name + " و " + (updateAppList.size - 1).toString() + " اپ دیگر بروزرسانی موجود است..",
                            "update-notification-type"
                        )
                    )
                }


            }

        }
    }

    /**
     * The language is read from the default-named preferences file before any resources load,
     * falling back to "fa". It becomes both the JVM default locale and the locale of the wrapped
     * base context.
     */
    override fun attachBaseContext(newBase: Context) {
        val sharedPref = newBase.getSharedPreferences(newBase.packageName + "_preferences", Context.MODE_PRIVATE)

        val lang = sharedPref.getString(
            "language_key", "fa"
        )
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val res = newBase.resources
        val config = Configuration(res.configuration)
        config.setLocale(locale)
        val context = newBase.createConfigurationContext(config)
        super.attachBaseContext(context)
    }

    /**
     * Builds one NavHostFragment per tab graph. It attaches only the selected one, detaching the
     * rest, and wires the item-select, reselect and back-stack listeners to state they share
     * through Ref holders. It runs once per activity creation: from onCreate when there is no
     * saved state, otherwise from onRestoreInstanceState.
     */
    private fun setupBottomNavigation() {
        val bottomNavigationView: BottomNavigationView = findViewById(R.id.bottomNavigationView)!!
        // Passed to the reselect handler. Home and video unlock the drawer and raise their
        // reselect flag only when their tab is already showing its start destination. Every other
        // tab clears both flags and locks the drawer closed.
        val actionToChangeTab: (Int) -> Unit = { id ->
            when(id) {
                R.id.home->{
                    findViewById<DrawerLayout>(R.id.drawerLayout)!!.setDrawerLockMode(
                        DrawerLayout.LOCK_MODE_UNLOCKED
                    )

                    if(currentNavLiveData?.value?.currentDestination?.id == R.id.homeFrag)
                        sharedViewModel.homeReselected.value = true

                }
                R.id.video->{
                    findViewById<DrawerLayout>(R.id.drawerLayout)!!.setDrawerLockMode(
                        DrawerLayout.LOCK_MODE_UNLOCKED
                    )

                    if(currentNavLiveData?.value?.currentDestination?.id == R.id.video)

                        sharedViewModel.videoReselected.value=true

                }
                else->{

                    sharedViewModel.homeReselected.value=false

                    sharedViewModel.videoReselected.value=false

                    findViewById<DrawerLayout>(R.id.drawerLayout)!!.setDrawerLockMode(
                        DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                    )
                }
            }
        }

        // Holds the shown tab's controller and becomes currentNavLiveData at the end of setup.
        val currentNavController = MutableLiveData<NavController>()
        // The order matters: the list index forms each host's fragment tag, and index 0 is treated
        // as the first tab for back handling.
        val navGraphIds = mutableListOf<Int>(
            R.navigation.home,
            R.navigation.video,
            R.navigation.category,
            R.navigation.search,
            R.navigation.profile
        )
        // Ref holders let the listener objects below read and update the same values this method
        // created.
        val firstFragmentGraphId = Ref.IntRef()
        val graphIdToTagMap = SparseArray<String>()
        // First create a NavHostFragment for each NavGraph ID
        navGraphIds.forEachIndexed { index, navGraphId ->
            val fragmentTag = "bottomNavigation#$index"

            // Find or create the Navigation host fragment
            val navHostFragment = obtainNavHostFragment(
                supportFragmentManager,
                fragmentTag,
                navGraphId,
                R.id.nav_host_fragment_container
            )

            // Obtain its id
            val graphId = navHostFragment.navController.graph.id
            // Records the first tab's graph id, which NavSetupCallback uses to return to the first
            // tab.
            if (index == 0) {
                firstFragmentGraphId.element = graphId
            }
            // Save to the map
            graphIdToTagMap.put(graphId, fragmentTag)
            // Attach or detach the nav host fragment depending on whether it's the selected item.
            if (bottomNavigationView.selectedItemId == graphId) {
                // Update livedata with the selected graph
                currentNavController.value = navHostFragment.navController
                // Only the first tab is also shown explicitly when it is the selected one.
                val tabIsFirst = index==0
                supportFragmentManager.beginTransaction()
                    .apply {
                        attach(navHostFragment)
                        // The selected host takes the back presses, as NavItemSelectedListener sets on a switch.
                        setPrimaryNavigationFragment(navHostFragment)
                        if (tabIsFirst)
                            show(navHostFragment)
                    }
                    .commit()
            } else {
                supportFragmentManager.beginTransaction()
                    .apply {
                        detach(navHostFragment)
                        // A detached host takes the shared container's controller with it; the
                        // selected host's is set back, or destroying the activity fails on it.
                        runOnCommit { Navigation.setViewNavController(findViewById(R.id.nav_host_fragment_container), currentNavController.value) }
                    }
                    .commit()
            }


        }
        // Now connect selecting an item with swapping Fragments
        val selectedItemTag = Ref.ObjectRef<String>().apply { element = graphIdToTagMap[bottomNavigationView.selectedItemId] }
        // Looked up by graph id, which means the bottom menu's item ids must equal the graph ids.
        val firstFragmentTag = graphIdToTagMap[firstFragmentGraphId.element]
        // Shared through a Ref, so a change made by the item listener is seen by the back stack
        // listener.
        val isOnFirstFragment = Ref.BooleanRef().apply { element = selectedItemTag.element == firstFragmentTag }

        // NavItemSelectedListener receives the same map, tags, flag and live data, and updates
        // them when the user switches tabs.
        bottomNavigationView.setOnItemSelectedListener(
            NavItemSelectedListener(
                supportFragmentManager,
                graphIdToTagMap,
                selectedItemTag,
                firstFragmentTag,
                isOnFirstFragment,
                currentNavController
            )
        )
        Log.d("BottomNavigationView","setupItemReselected: ")


        // Reselecting a tab runs actionToChangeTab through this runnable, which receives the
        // graph-to-tag map and fragment manager.
        bottomNavigationView.setOnItemReselectedListener (
            MainActivityRunnable(
                actionToChangeTab,
                graphIdToTagMap,
                supportFragmentManager,
                3
            )
        )

        // Every tab's host is offered the launch intent. If a graph other than the selected one
        // handles it as a deep link, that tab becomes selected.
        navGraphIds.forEachIndexed { index, navGraphId ->
            val navHostFragment = obtainNavHostFragment(
                supportFragmentManager,
                "bottomNavigation#$index",
                navGraphId,
                R.id.nav_host_fragment_container
            )

            if(navHostFragment.navController.handleDeepLink(intent) && bottomNavigationView.selectedItemId != navHostFragment.navController.graph.id){

                bottomNavigationView.selectedItemId = navHostFragment.navController.graph.id

            }
        }
        // Back-stack changes are handled by NavSetupCallback, which uses the first-tab tag, the
        // first-tab flag and the bottom bar.
        supportFragmentManager.addOnBackStackChangedListener(
            NavSetupCallback(
                isOnFirstFragment,
                supportFragmentManager,
                firstFragmentTag,
                bottomNavigationView,
                firstFragmentGraphId,
                currentNavController
            )
        )

        // Published only after all listeners are in place, so deferred deep-link navigation finds
        // a fully wired controller.
        currentNavLiveData =currentNavController
        // The shown tab's controller gets the destination listener; removing it first keeps one
        // per controller.
        currentNavController.observe(this) { it.removeOnDestinationChangedListener(destinationListener); it.addOnDestinationChangedListener(destinationListener) }
    }

    /**
     * Called only when there is saved state, which is the case where onCreate skipped
     * setupBottomNavigation.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Now that BottomNavigationBar has restored its instance state
        // and its selectedItemId, we can proceed with setting up the
        // BottomNavigationBar with Navigation
        super.onRestoreInstanceState(savedInstanceState)
        setupBottomNavigation()
    }

    /**
     * Up returns false when no controller is set or the current one has nothing to pop.
     */
    override fun onSupportNavigateUp(): Boolean {
        // Pop the backstack, to the most recent Fragment, when the user presses the
        // Top Toolbar Navigation Button up arrow icon
        return currentNavLiveData?.value?.popBackStack() ?: false
    }
    /**
     * Replaced with a fresh instance in onCreate before the loader starts and the observer
     * attaches.
     */
    var updatesLiveData = MutableLiveData<NorleRelInfo>()
    /**
     * Sets up the theme, bindings, one-time prompts, receivers, the daily update check and, on a
     * fresh start, bottom navigation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // The theme must be set before super.onCreate and before the layout is inflated, or the
        // views would not pick it up.
        setTheme(if (AppSessionState.kidsMode) R.style.AppTheme else R.style.AppThemeMotherMode)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)


        // Must be assigned before setupBottomNavigation, because the reselect action writes its
        // flags.
        sharedViewModel =
            ViewModelProvider(this).get(SharedViewModel::class.java)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_main)
        val navigationHeaderView = binding.navigationView.getHeaderView(0)
        // The drawer header is a separate view, so it gets its own binding sharing the same view
        // model and lifecycle owner.
        bindingNav = DataBindingUtil.bind(navigationHeaderView)!!
        bindingNav.setVariable(BR.viewModel,mainViewModel)
        bindingNav.lifecycleOwner = this
        bindingNav.executePendingBindings()

        binding.setVariable(BR.viewModel,mainViewModel)
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        // Clicks on the header container go to MultiActionClickListener with action code 14.
        bindingNav.container.setOnClickListener(MultiActionClickListener(this,14))
        bindingNav.subtitleView.text = " ورژن:  "+"0.8.0"
        // A null tint list makes both menus draw their icons in their own colors.
        findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.itemIconTintList = null
        findViewById<NavigationView>(R.id.navigationView)!!.itemIconTintList = null
        (findViewById<NavigationView>(R.id.navigationView)!!.background as MaterialShapeDrawable).apply {
            shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                .setTopLeftCorner(CornerFamily.ROUNDED, 100f)
                .setBottomLeftCorner(CornerFamily.ROUNDED, 100f)
                .build()
        }
        findViewById<NavigationView>(R.id.navigationView)!!.setNavigationItemSelectedListener (this)

        loadAvatar()


        currentNavLiveData?.value?.run { addOnDestinationChangedListener(NavigationDestinationListener(this@MainActivity)) }
        // The update info dialog appears at most once per stored version. The version is written
        // before showing, so a dismissed dialog does not come back.
        if (preferences.sharedPreferences.getInt(preferences.context.getString(R.string.lastUpdateInfoVersion), -1) < 193) {
            val updateSharedPreference = preferences
            val editor = updateSharedPreference.sharedPreferences.edit()
            editor.putInt(updateSharedPreference.context.getString(R.string.lastUpdateInfoVersion), 193)
            editor.apply()
            val updateItems: Array<out String> =
                resources.getStringArray(R.array.update_items)
            InfoDialogFragment(updateItems).show(supportFragmentManager, "updateInfo")
        }
        updatesLiveData = MutableLiveData<NorleRelInfo>()
        // The loader runs on GlobalScope; its results are delivered through updatesLiveData to
        // ResultObserver2 with code 11.
        GlobalScope.launch {
            ToopInfoLoader(this@MainActivity).load()
        }
        updatesLiveData.observe(
            this,
            ResultObserver2(this,11)
        )

        // On API 26 and above, package broadcasts are received by a receiver registered at
        // runtime. The "package" data scheme is needed for package actions to match the filter.
        // The receiver is unregistered in onDestroy.
        if (Build.VERSION.SDK_INT >= 26) {
            // apk install status
            val intentFilter = IntentFilter()
            intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED)
            intentFilter.addAction(Intent.ACTION_PACKAGE_CHANGED)
            intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED)
            intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED)
            intentFilter.addDataScheme("package")
            appRemoveListener = AppRemoveListener()
            registerReceiver(appRemoveListener, intentFilter)
        }
        // The manifest-declared receiver component is enabled on every create, with DONT_KILL_APP
        // keeping the app's process alive.
        val receiver = ComponentName(this, AppRemoveListener::class.java)
        packageManager.setComponentEnabledSetting (
            receiver,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
        // Handles the launching intent. Its navigation is posted, so it runs after
        // setupBottomNavigation at the end of onCreate.
        handleIntent(intent)



        // A stored token fills the drawer header from its JWT payload.
        if(preferences.getToken().length>0){
            parseJwtProfile(preferences.getToken())
        }
        // The key stores epoch milliseconds as a string. toDays truncates, so 23 hours since the
        // last check gives 0 and skips, while 30 hours gives 1 and runs.
        if(preferences.sharedPreferences.getString("lastTimeGetUpdateApp","")!!.length>0){
            val current = Date()
            val lastTime= Date(preferences.sharedPreferences.getString("lastTimeGetUpdateApp","")!!.toLong())
            val diff: Long = current.getTime() - lastTime.getTime()
            val day = TimeUnit.MILLISECONDS.toDays(diff)

            if(day>0){
                GlobalScope.launch {
                    checkForUpdates(this@MainActivity)
                }
                // The timestamp is written as soon as the check is launched, not when it
                // completes.
                preferences.sharedPreferences.edit().putString("lastTimeGetUpdateApp",System.currentTimeMillis().toString()).apply()
            }
        }
        else{
            GlobalScope.launch {
                checkForUpdates(this@MainActivity)
            }
            preferences.sharedPreferences.edit().putString("lastTimeGetUpdateApp",System.currentTimeMillis().toString()).apply()
        }

        // Fetching the FCM token and subscribing to the topic happen once per install, guarded by
        // this flag.
        if(!preferences.getBoolean("fireBaseIsInitialed",false)){
            FirebaseMessaging.getInstance().token.addOnCompleteListener {
            }.addOnFailureListener {
            }
            FirebaseMessaging.getInstance().subscribeToTopic("2020NorleRel-test-topic")
            preferences.sharedPreferences.edit().putBoolean("fireBaseIsInitialed",true).apply()
        }

        // The device id is taken from ANDROID_ID only while the stored value is empty.
        if(preferences.getDeviceId().length==0){
            preferences.sharedPreferences.edit().putString("deviceId",Settings.Secure.getString(
                contentResolver,
                Settings.Secure.ANDROID_ID
            )).apply()

        }
        // When there is saved state, onRestoreInstanceState performs this setup instead, after the
        // bottom bar has restored its selection.
        if(savedInstanceState==null)
        setupBottomNavigation()
    }

    /**
     * The drawer closes on every item. Returning true marks the item as selected for all branches.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        closeDrawer()
        when(item.itemId){
            // These three items use the menu item id as the destination id in the current tab's
            // graph.
            R.id.aboutToop ->{
                currentNavLiveData?.value?.navigate(
                    item.itemId,null,
                    null
                )
            }
            R.id.addCashFragment ->{
                currentNavLiveData?.value?.navigate(
                    item.itemId,null,
                    null
                )
            }
            R.id.supportFragment ->{
                currentNavLiveData?.value?.navigate(
                    item.itemId,null,
                    null
                )
            }
            // This switches to the profile tab, then opens the drawer 50 ms later, after the tab
            // swap and the drawer close above.
            R.id.myApps ->{
                val navView: BottomNavigationView = findViewById(R.id.bottomNavigationView)!!
                navView.selectedItemId = R.id.profile
                Handler(Looper.getMainLooper()).postDelayed({
                    openDrawer()
                }, 50)

            }
            // Opens the system share flow with a plain-text message.
            R.id.toopSuggestion -> {
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    "من اپ استور رو که محلی برای عرضه نرم‌افزارها و بازی‌های ویژه مادر و کودک هست، نصب کردم. همین الان میتونید اون رو از نشانی زیر دریافت کنید:\n https://dl.appstore.example/api/AppStore.apk"
                )
                intent.type = "text/plain"
                startActivity(intent)
            }

            R.id.logoutAccount -> {

                // The dialog's own actions need the dialog in order to dismiss it, so a Ref is
                // filled in after construction.
                val questionDialog = Ref.ObjectRef<ActionDialogFragment>()
                val dialog = ActionDialogFragment(
                    "بله",
                    "انصراف",
                    "آیا ازخروج خود مطمئن هستید",
                    LogoutAction(this, questionDialog),
                    DismissDialogAction(questionDialog)
                )
                questionDialog.element = dialog
                dialog.show(
                    supportFragmentManager,
                    "dialogQuestion"
                )
                return true
            }

            // This switches to the profile tab, then logs an analytics event 50 ms later.
            R.id.settingFragment -> {
                val navView: BottomNavigationView = findViewById(R.id.bottomNavigationView)!!
                navView.selectedItemId = R.id.profile
                Handler(Looper.getMainLooper()).postDelayed({
                    logBottomNavEvent("settingFragment")
                }, 50)
            }

        }

        return true
    }

    /**
     * Splits the token on dots and decodes the header and payload as base64url. It then fills the
     * drawer from the payload parsed as UserProfile. A payload lacking exp or iat throws
     * JSONException, which is caught here, so nothing is shown.
     */
    fun parseJwtProfile(jwt:String){
        try {

            val chunks = jwt.split("\\.".toRegex()).toTypedArray()
            Log.d("JWT_DECODED", "Header: " + decodeBase64Url(chunks[0]))
            val body = decodeBase64Url(chunks[1])
            Log.d("JWT_DECODED", "Body: $body")
            val exp = JSONObject(body).getLong("exp")
            val iat = JSONObject(body).getLong("iat")
            val userExtraInfo = Gson().fromJson(body,UserProfile::class.java)
            showProfile(userExtraInfo)
        }
        catch (e: JSONException){
        }
    }

    //PROFILE SHOW
    private fun showProfile(profile: UserProfile){
        // The name is written only when it is present and non-empty.
        profile.name.let {
            if(it!=null&&it.isNotEmpty())
            bindingNav.nameView.setText(it )
        }
        val nav: NavigationView = findViewById(R.id.navigationView)!!
        // The logout item is visible only when the profile has a mobile number.
        nav.menu.findItem(R.id.logoutAccount).setVisible(profile.mobile!=null)

        // In kids mode, a profile without a mobile number reloads the avatar after 500 ms.
        if(profile.mobile==null&&AppSessionState.kidsMode)
            Handler(Looper.getMainLooper()).postDelayed({
                loadAvatar()
            }, 500)

    }
    /**
     * showProfile for callers outside the activity, e.g. the logout action of the profile screen.
     */
    fun showProfileInfo(profile: UserProfile) = showProfile(profile)
    /** The activity's view with this id, under the name the drawer click listener calls. */
    fun findCachedView(id: Int): android.view.View? = findViewById(id)

    fun openDrawer(){
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawerLayout)!!
        drawerLayout.openDrawer(GravityCompat.START)
    }
    fun closeDrawer(){
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawerLayout)!!
        drawerLayout.closeDrawer(GravityCompat.START)
    }

    /**
     * When the drawer is open, back closes it and stops there. Otherwise the default back runs and
     * the drawer is closed as well.
     */
    override fun onBackPressed() {
        // An open drawer is only closed
        if (findViewById<DrawerLayout>(R.id.drawerLayout)!!.isDrawerOpen(GravityCompat.START)) return closeDrawer()
        super.onBackPressed()
        closeDrawer()
    }



    /**
     * unbindService is called only on a connection that onResume has set.
     */
    override fun onPause() {
        // onResume binds a new connection each time, so this one is released here.
        downloadServiceConnection?.let { unbindService(it) }
        super.onPause()
    }

    override fun onDestroy() {
        appRemoveListener?.let { unregisterReceiver(it) }
        super.onDestroy()
    }

    /**
     * Binds the download service with BIND_AUTO_CREATE, then also tries to start it. When a plain
     * start throws IllegalStateException, as background-start limits can cause, it falls back to a
     * foreground start.
     */
    override fun onResume() {
        super.onResume()
        downloadServiceConnection = DownloadServiceConnection(this)
        // An activity embedded in a parent starts the service through the parent's context.
        val thisActivity: Activity = if (parent != null){
            parent
        }else {
                this
            }
        val intent = Intent(this, DownloadService::class.java)
        bindService(
            intent, downloadServiceConnection!!,
            Context.BIND_AUTO_CREATE)
        val wrapper = ContextWrapper(thisActivity)
        val serviceIntent = Intent(wrapper, DownloadService::class.java)
        try {
            wrapper.startService(serviceIntent)
        }
        catch (e:IllegalStateException) {
            ContextCompat.startForegroundService(this, serviceIntent)
        }

        // A stored token shows the logout item; no branch here hides it.
        if(preferences.getToken().length>0){
            val nav: NavigationView = findViewById(R.id.navigationView)!!
            nav.menu.findItem(R.id.logoutAccount).setVisible(true)
        }
    }

    /**
     * URL_SAFE decodes the '-' and '_' alphabet used by JWT segments, and the resulting bytes are
     * read as UTF-8.
     */
    private fun decodeBase64Url(strEncoded: String): String{
        return String(Base64.decode(strEncoded,Base64.URL_SAFE), Charset.forName("UTF-8"))
    }

    /**
     * Logs a "bottom_navigation" analytics event with the given name as ITEM_NAME.
     */
    fun logBottomNavEvent(item_name:String){
        FirebaseAnalytics.getInstance(this)
            .logEvent("bottom_navigation", Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_NAME, item_name)
            })
    }

    /**
     * A negative stored resource id means no avatar has been chosen, so the header image is left
     * unchanged.
     */
    fun loadAvatar(){
        if (preferences.getAvatarResId() >= 0)
            bindingNav.avatarView.setImageDrawable(
                ContextCompat.getDrawable(
                    this, preferences.getAvatarResId()
                )
            )
    }
    /**
     * Intents delivered to a running instance take the same path as the launching intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)

    }

}
