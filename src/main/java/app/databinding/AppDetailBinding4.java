/*
 * Binds an app-detail screen's views to an AppDetailViewModel and routes its clicks back to that
 * model. The constructor maps the layout's views into slots, creates eight numbered click
 * listeners and forces a first full bind. Changes from the view model's detailState and
 * detailHolder LiveData, the AppDetail they hold, setVariable and the description's text watcher
 * each set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears those
 * bits, re-registers its observers while reading, then refreshes only the view groups whose masks
 * match. onClick reads the current AppDetail to favorite, share, launch, navigate or post an
 * event.
 */
package app.databinding;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.norlerel.R;
import com.norlerel.app.appWidget.materialratingbar.MaterialRatingBar;
import com.norlerel.app.utils.ExpandableTextView;
import com.norlerel.domain.model.AppCategory;
import com.norlerel.domain.model.AppDetail;
import com.norlerel.domain.model.Developer;
import com.norlerel.domain.model.Rate;
import com.norlerel.domain.model.ScreenShoot;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.Editable;
import app.base.Resource;
import app.binding.BindingAdapters;
import app.callback.ClickListener;
import com.norlerel.app.state.Event;
import com.norlerel.app.state.ObservableViewState;
import app.detail.ActionAppDetailToComment;
import app.detail.ActionApDetailToAppList;
import app.detail.AppDetailViewModel;
import app.detail.MediaAdapter;
import app.detail.ScreenShotAdapter;
import androidx.navigation.NavController;
import androidx.appcompat.content.res.AppCompatResources;
import app.support.AppSupport;
import androidx.navigation.Navigation;
import app.ui.comments.CommentActionListener;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

public class AppDetailBinding4 extends AppDetailBinding3 implements ClickListener.ClickHandler {
    public final AppCompatImageView imageBookmark;
    public final LinearLayout inMediaLayout;

    /**
     * Maps layout ids of views that have no binding expressions to slots 34 to 57 of the 58-slot
     * array that mapBindings fills; slots 0 to 33 come from tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Marks the description text as changed so its dependent views are rebound.
    public androidx.databinding.InverseBindingListener mDirtyCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (AppDetailBinding4.this) {
                // Bit 0x40 takes part only in the 0xC0 mask, so a text edit recomputes just the
                // layoutContent visibility and skips re-reading the view model.
                mDirtyFlags |= 0x40L;
            }
            AppDetailBinding4.this.requestRebind();
        }
    };
    /**
     * Pending-change bits: 0x1 detailState LiveData, 0x2 whole AppDetail, 0x4 local field 2, 0x8
     * viewModel variable, 0x10 and 0x20 AppDetail fields 7 and 10, 0x40 description text, 0x80
     * full invalidate. It starts as -1, but the constructor's invalidateAll replaces that with
     * 0x80 before any bind.
     */
    public long mDirtyFlags = -1L;
    public final TextView mDownloadCountText;
    public final LinearLayout mCategoryContainer;
    public final TextView mCategoryNameText;
    public final TextView mFileSizeText;
    public final LinearLayout mAgeLayout;
    public final TextView mAgeText;
    public final TextView mRateMeanText;
    public final MaterialRatingBar mRatingBar;
    public final TextView mRateCountText;
    public final AppCompatImageView mShareButton;
    public final RecyclerView mCommentsList;
    public final FrameLayout mReportContainer;
    public final RecyclerView mRowsList;
    public final FrameLayout mStatusContainer;
    public final TextView mAppNameText;
    public final TextView mDeveloperNameText;
    public final FrameLayout mBookmarkContainer;
    /**
     * Each listener carries the source id that onClick switches on: 1 bookmark image, 2 share, 3
     * back, 4 developer, 5 launch, 6 bookmark container, 7 category, 8 report.
     */
    public final View.OnClickListener mBookmarkClickListener;
    public final View.OnClickListener mShareClickListener;
    public final View.OnClickListener mLaunchClickListener;
    public final View.OnClickListener mCancelClickListener;
    public final View.OnClickListener mCategoryClickListener;
    public final View.OnClickListener mFavoriteClickListener;
    public final View.OnClickListener mReportClickListener;
    public final View.OnClickListener mDeveloperClickListener;

    static {
        // The slot numbers must match the casts in the private constructor, for example slot 34 is
        // passed as the AppBarLayout and slot 43 as the cancel AppCompatTextView.
        sViewsWithIds.put(R.id.appbar, 34);
        sViewsWithIds.put(R.id.imgBackground, 35);
        sViewsWithIds.put(R.id.layoutOptions, 36);
        sViewsWithIds.put(R.id.layoutToolbar, 37);
        sViewsWithIds.put(R.id.nestedScrollView, 38);
        sViewsWithIds.put(R.id.frmInstallApp, 39);
        sViewsWithIds.put(R.id.txtInstallApp, 40);
        sViewsWithIds.put(R.id.layoutRunApp, 41);
        sViewsWithIds.put(R.id.txtRunApp, 42);
        sViewsWithIds.put(R.id.btnCancel, 43);
        sViewsWithIds.put(R.id.layoutAppContent, 44);
        sViewsWithIds.put(R.id.imgMoreAboutApp, 45);
        sViewsWithIds.put(R.id.viewRateFive, 46);
        sViewsWithIds.put(R.id.txtRateNumFive, 47);
        sViewsWithIds.put(R.id.viewRateFour, 48);
        sViewsWithIds.put(R.id.txtRateNumFour, 49);
        sViewsWithIds.put(R.id.viewRateThree, 50);
        sViewsWithIds.put(R.id.txtRateNumThree, 51);
        sViewsWithIds.put(R.id.viewRateTwo, 52);
        sViewsWithIds.put(R.id.txtRateNumTwo, 53);
        sViewsWithIds.put(R.id.viewRateOne, 54);
        sViewsWithIds.put(R.id.txtRateNumOne, 55);
        sViewsWithIds.put(R.id.inMediaLayout, 56);
        sViewsWithIds.put(R.id.inMedia, 57);
    }

    public AppDetailBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fills one array from the inflated view tree so the private constructor can hand typed
        // views to the superclass and to this class's own fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 58, null, sViewsWithIds));
    }

    private AppDetailBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable field ids this binding uses, matching ids 0, 1
        // and 2 in onFieldChange.
        super(bindingComponent, root, 3, (AppBarLayout) bindings[34], (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[43], (LinearLayout) bindings[20],
                (FrameLayout) bindings[39], (FrameLayout) bindings[7], (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[35], (AppCompatImageView) bindings[45], (TextView) bindings[57],
                (LinearLayout) bindings[56], (LinearLayout) bindings[44], (ConstraintLayout) bindings[36],
                (ConstraintLayout) bindings[9], (LinearLayout) bindings[41], (ConstraintLayout) bindings[37],
                (NestedScrollView) bindings[38], (ProgressBar) bindings[11], (RecyclerView) bindings[29],
                (RecyclerView) bindings[18], (TextView) bindings[40], (ExpandableTextView) bindings[19],
                (TextView) bindings[10], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[47],
                (TextView) bindings[49], (TextView) bindings[55], (TextView) bindings[51], (TextView) bindings[53],
                (TextView) bindings[25], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[42],
                (ProgressBar) bindings[46], (ProgressBar) bindings[48], (ProgressBar) bindings[54],
                (ProgressBar) bindings[50], (ProgressBar) bindings[52]);
        this.imageBookmark = (AppCompatImageView) bindings[2];
        this.inMediaLayout = (LinearLayout) bindings[56];
        // Clearing the tags removes the markers that the binding framework left on the views while
        // mapping them, so the views' own tag slots start out empty.
        imageBack.setTag((Object) null);
        imageBookmark.setTag((Object) null);
        layoutContent.setTag((Object) null);
        frameContainer.setTag((Object) null);
        imageIcon.setTag((Object) null);
        layoutRoot.setTag((Object) null);
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        mDownloadCountText = (TextView) bindings[12];
        mDownloadCountText.setTag((Object) null);
        mCategoryContainer = (LinearLayout) bindings[13];
        mCategoryContainer.setTag((Object) null);
        mCategoryNameText = (TextView) bindings[14];
        mCategoryNameText.setTag((Object) null);
        mFileSizeText = (TextView) bindings[15];
        mFileSizeText.setTag((Object) null);
        mAgeLayout = (LinearLayout) bindings[16];
        mAgeLayout.setTag((Object) null);
        mAgeText = (TextView) bindings[17];
        mAgeText.setTag((Object) null);
        mRateMeanText = (TextView) bindings[26];
        mRateMeanText.setTag((Object) null);
        mRatingBar = (MaterialRatingBar) bindings[27];
        mRatingBar.setTag((Object) null);
        mRateCountText = (TextView) bindings[28];
        mRateCountText.setTag((Object) null);
        mShareButton = (AppCompatImageView) bindings[3];
        mShareButton.setTag((Object) null);
        mCommentsList = (RecyclerView) bindings[30];
        mCommentsList.setTag((Object) null);
        mReportContainer = (FrameLayout) bindings[31];
        mReportContainer.setTag((Object) null);
        mRowsList = (RecyclerView) bindings[32];
        mRowsList.setTag((Object) null);
        mStatusContainer = (FrameLayout) bindings[33];
        mStatusContainer.setTag((Object) null);
        mAppNameText = (TextView) bindings[5];
        mAppNameText.setTag((Object) null);
        mDeveloperNameText = (TextView) bindings[6];
        mDeveloperNameText.setTag((Object) null);
        mBookmarkContainer = (FrameLayout) bindings[8];
        mBookmarkContainer.setTag((Object) null);
        progressMain.setTag((Object) null);
        recyclerTop.setTag((Object) null);
        recyclerList.setTag((Object) null);
        descriptionText.setTag((Object) null);
        titleText.setTag((Object) null);
        subtitleText.setTag((Object) null);
        ratingText.setTag((Object) null);
        footerText.setTag((Object) null);
        sizeText.setTag((Object) null);
        dateText.setTag((Object) null);
        // Tagging the root with this binding lets the framework look the binding up again from the
        // view.
        root.setTag(R.id.dataBinding, (Object) this);
        // The ids are not in view order; only the number each listener carries decides which case
        // of onClick runs.
        mBookmarkClickListener = new ClickListener(this, 1);
        mShareClickListener = new ClickListener(this, 2);
        mLaunchClickListener = new ClickListener(this, 5);
        mCancelClickListener = new ClickListener(this, 3);
        mCategoryClickListener = new ClickListener(this, 7);
        mFavoriteClickListener = new ClickListener(this, 6);
        mReportClickListener = new ClickListener(this, 8);
        mDeveloperClickListener = new ClickListener(this, 4);
        // Sets only 0x80, which is part of every mask in executeBindings, so the first pass binds
        // every view and attaches every listener.
        invalidateAll();
    }


    @Override
    public final void onClick(int sourceId, View view) {
        AppDetailViewModel vm;
        AppCategory appCategory;
        Developer developer;
        switch (sourceId) {
            case 1:
                vm = viewModel;
                if (vm != null) {
                    LiveData appDetailLiveData = vm.detailHolder;
                    if (appDetailLiveData != null) {
                        AppDetail appDetail = (AppDetail) appDetailLiveData.getValue();
                        if (appDetail != null) {
                            String packageName = appDetail.getPackageName();
                            // Passes the clicked view along with the package name and the detail's
                            // bookmarks, leaving the toggle itself to the view model.
                            vm.addToFavorites(view, packageName, appDetail.getBookmarks());
                        }
                    }
                    break;
                }
                break;
            case 2:
                vm = viewModel;
                if (vm != null) {
                    LiveData appDetailLiveData = vm.detailHolder;
                    if (appDetailLiveData != null) {
                        AppDetail appDetail = (AppDetail) appDetailLiveData.getValue();
                        if (appDetail != null) {
                            String packageName = appDetail.getPackageName();
                            // Builds an implicit ACTION_SEND intent with plain text made of a
                            // fixed URL prefix and the package name, started from the view's
                            // context.
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.SEND");
                            intent.putExtra("android.intent.extra.TEXT", "https://market.example/app/" + packageName);
                            intent.setType("text/plain");
                            view.getContext().startActivity(intent);
                        }
                    }
                    break;
                }
                break;
            case 3:
                vm = viewModel;
                if (vm != null) {
                    // Needs the view model only as a guard; the back action itself is a plain
                    // navigateUp on the nearest NavController.
                    Navigation.findNavController(view).navigateUp();
                    break;
                }
                break;
            case 4:
                vm = viewModel;
                if (vm != null) {
                    NavController navController = Navigation.findNavController(view);
                    // Unlike the other cases, detailHolder is read without a null check before
                    // getValue.
                    AppDetail appDetail = (AppDetail) vm.detailHolder.getValue();
                    if (appDetail != null) {
                        developer = appDetail.getDeveloper();
                    } else {
                        developer = null;
                    }
                    if (developer != null) {
                        String developerId = developer.getId();
                        // Passes the developer id plus the literal "developer" so the list screen
                        // knows which kind of id it received.
                        navController.navigate(new ActionApDetailToAppList(developerId, "developer"));
                    }
                    break;
                }
                break;
            case 5:
                vm = viewModel;
                if (vm != null) {
                    LiveData appDetailLiveData = vm.detailHolder;
                    if (appDetailLiveData != null) {
                        AppDetail appDetail = (AppDetail) appDetailLiveData.getValue();
                        if (appDetail != null) {
                            String packageName = appDetail.getPackageName();
                            // A newer version than the installed one must be installed before launching
                            if (vm.detailHolder.getValue() != null) {
                                Object currentDetail = vm.detailHolder.getValue();
                                // If the detail's version code is greater than the view model's
                                // getDetailId(), the click ends here without launching.
                                if (((AppDetail) currentDetail).getVersionCode() > vm.getDetailId()) {
                                    break;
                                }
                            }
                            // getLaunchIntentForPackage returns null when the package has no
                            // launcher entry or is not installed, in which case nothing starts.
                            Intent launchIntent = vm.getApp().getPackageManager()
                                    .getLaunchIntentForPackage(packageName);
                            if (launchIntent != null) {
                                // Required because the activity is started from the application rather
                                // than from the view's Activity.
                                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                vm.getApp().startActivity(launchIntent);
                            }
                        }
                    }
                    break;
                }
                break;
            case 6:
                vm = viewModel;
                if (vm != null) {
                    LiveData appDetailLiveData = vm.detailHolder;
                    if (appDetailLiveData != null) {
                        AppDetail appDetail = (AppDetail) appDetailLiveData.getValue();
                        if (appDetail != null) {
                            // Wraps TRUE in an Event and sets it on clickEvent, leaving the
                            // response to whoever observes that LiveData.
                            vm.clickEvent.setValue(new Event<>(Boolean.TRUE));
                        }
                    }
                    break;
                }
                break;
            case 7:
                vm = viewModel;
                if (vm != null) {
                    LiveData appDetailLiveData = vm.detailHolder;
                    if (appDetailLiveData != null) {
                        AppDetail appDetail = (AppDetail) appDetailLiveData.getValue();
                        if (appDetail != null) {
                            appCategory = appDetail.getCategory();
                            if (appCategory != null) {
                                // The slug goes under the "catId" key and the display name under
                                // "categoryName" in the bundle built below.
                                String categoryName = appCategory.getSlug();
                                String categoryTitle = appCategory.getName();
                                Navigation.findNavController(view).navigate(
                                        R.id.categoryListItemFragment,
                                        AppSupport.Companion.bundleOf(new Pair<>("catId", categoryName),
                                                new Pair<>("categoryName", categoryTitle)),
                                        null, null);
                            }
                        }
                    }
                    break;
                }
                break;
            case 8:
                vm = viewModel;
                if (vm != null) {
                    LiveData appDetailLiveData = vm.detailHolder;
                    if (appDetailLiveData != null) {
                        AppDetail appDetail = (AppDetail) appDetailLiveData.getValue();
                        if (appDetail != null) {
                            String packageName = appDetail.getPackageName();
                            // The literal "application" tells the comment screen what kind of item
                            // the package name identifies.
                            ActionAppDetailToComment directions =
                                    new ActionAppDetailToComment("application", packageName);
                            Navigation.findNavController(view).navigate(directions);
                        }
                    }
                    break;
                }
                break;
            default:break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyMask;
        synchronized (this) {
            // Snapshot-and-clear under the lock means a change arriving during this pass sets new
            // bits and triggers another pass instead of being lost.
            dirtyMask = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AppDetailViewModel dadi_vm = viewModel;
        // 0xC0 is the description bit 0x40 plus the full-invalidate bit 0x80.
        long descriptionDirty = 0xC0L & dirtyMask;
        int date_visible;
        if (descriptionDirty != 0L) {
            CharSequence description = descriptionText.getText();
            // A null or empty description counts as length 0; for example empty text gives GONE
            // and "Hi" gives VISIBLE for layoutContent.
            boolean sizeTwo = (description != null ? description.length() : 0) > 0;
            if (descriptionDirty != 0L) {
                if (sizeTwo) dirtyMask |= 0x800L;
                else dirtyMask |= 0x400L;
            }
            date_visible = sizeTwo ? View.VISIBLE : View.GONE;
        } else {
            date_visible = 0;
        }
        AppDetail detailItem = null;
        Drawable bookmarkDrawable = null;
        boolean isPending = false;
        String rateMeanValue = null;
        String categoryNameValue = null;
        String appName = null;
        String sizeValue = null;
        String contentValue = null;
        String downloadCountValue = null;
        Rate rate = null;
        Iterable imagesScreen = null;
        List mediaResponseList = null;
        int progressValue = 0;
        int progressMax = 0;
        String downloadLabel = null;
        String iconUrl = null;
        ArrayList rows = null;
        int mAgeLayoutVisibility = 0;
        String developerName = null;
        String agesValue = null;
        List commentList = null;
        float rateMean = 0.0F;
        String rateCountValue = null;
        CommentActionListener commentListener = null;
        Resource detailStateValue = null;
        // 0xBF is every low bit except 0x40, so a description edit alone never touches the view
        // model or its LiveData.
        if ((dirtyMask & 0xBFL) != 0L) {
            // 0x89 covers full invalidate, a new view model and a detailState change.
            if ((dirtyMask & 0x89L) != 0L) {
                LiveData detailStateLiveData;
                if (dadi_vm != null) {
                    detailStateLiveData = dadi_vm.detailState;
                } else {
                    detailStateLiveData = null;
                }
                // Re-registering on every read moves the observer to a new LiveData when the view
                // model changes; its changes come back through onFieldChange id 0 as bit 0x1.
                updateLiveDataRegistration(0, detailStateLiveData);
                if (detailStateLiveData != null) {
                    detailStateValue = (Resource) detailStateLiveData.getValue();
                }
            }
            // 0x8E covers full invalidate, viewModel, local field 2 and a whole-AppDetail change,
            // but not fields 7 or 10.
            long detailDirty = dirtyMask & 0x8EL;
            if (detailDirty != 0L && dadi_vm != null) {
                commentListener = dadi_vm.commentActionListener;
            }
            // 0xBE adds the field 7 and 10 bits to 0x8E, so those field changes re-read the
            // current AppDetail without rebuilding every text.
            if ((dirtyMask & 0xBEL) != 0L) {
                LiveData detailHolderMb;
                if (dadi_vm != null) {
                    detailHolderMb = dadi_vm.detailHolder;
                } else {
                    detailHolderMb = null;
                }
                updateLiveDataRegistration(2, detailHolderMb);
                if (detailHolderMb != null) {
                    detailItem = (AppDetail) detailHolderMb.getValue();
                }
                // Observing the AppDetail itself routes its property changes to onFieldChange id
                // 1, where ids 0, 7 and 10 set 0x2, 0x10 and 0x20.
                updateRegistration(1, detailItem);
                if (detailDirty != 0L) {
                    int rateCount = 0;
                    boolean bookMarkOb = false;
                    boolean ageVisibleOb = false;
                    Developer developer = null;
                    int totalProgress = 0;
                    AppCategory category = null;
                    String ages = null;
                    // With no AppDetail every value keeps its default, so the texts below are
                    // cleared and counts fall to zero.
                    if (detailItem != null) {
                        ageVisibleOb = detailItem.getAgeVisible();
                        appName = detailItem.getName();
                        rateCount = detailItem.getRateCount();
                        bookMarkOb = detailItem.bookmarkState();
                        iconUrl = detailItem.getIcon();
                        rows = detailItem.getRows();
                        sizeValue = detailItem.getFileSizeMb();
                        rateMean = detailItem.getRateMean();
                        developer = detailItem.getDeveloper();
                        ages = detailItem.getAges();
                        contentValue = detailItem.getContent();
                        commentList = detailItem.getComments();
                        downloadCountValue = detailItem.getDownloadCount();
                        totalProgress = detailItem.getTotalProgress();
                        rate = detailItem.getRate();
                        // Passes a fixed text literal; what comes back is shown in titleText.
                        downloadLabel = detailItem.getDownloadPercent("در حال آماده سازی..");
                        category = detailItem.getCategory();
                        imagesScreen = detailItem.getImagesScreen();
                        mediaResponseList = detailItem.getMedia();
                    }
                    if (ageVisibleOb) dirtyMask |= 0x200L;
                    else dirtyMask |= 0x100L;
                    if (bookMarkOb) dirtyMask |= 0x8000L;
                    else dirtyMask |= 0x4000L;
                    // The age layout is hidden when getAgeVisible() returns true and shown when it
                    // returns false.
                    mAgeLayoutVisibility = ageVisibleOb ? View.GONE : View.VISIBLE;
                    // For example a count of 12 becomes "12 " and then gets the R.string.nafar
                    // text appended.
                    String rateCountPrefix = rateCount + " ";
                    // Picks the filled bookmark drawable when bookmarkState() is true and the
                    // outline one otherwise.
                    bookmarkDrawable = AppCompatResources.getDrawable(imageBookmark.getContext(),
                            bookMarkOb ? R.drawable.bookmark_fill : R.drawable.ic_bookmark_black);
                    rateMeanValue = String.valueOf(rateMean);
                    // For example ages "12" is shown as "12+".
                    agesValue = ages + "+";
                    Integer totalProgressValue = totalProgress;
                    developerName = developer != null ? developer.getShowName() : null;
                    categoryNameValue = category != null ? category.getName() : null;
                    rateCountValue = new StringBuilder(rateCountPrefix)
                            .append(mRateCountText.getResources().getString(R.string.nafar)).toString();
                    // The Integer here is boxed from an int, so safeUnbox only returns that same
                    // number as the progress bar's maximum.
                    progressMax = ViewDataBinding.safeUnbox(totalProgressValue);
                }
                // 0xAE includes the field-10 bit 0x20 but not 0x10, so a field 10 change refreshes
                // only the progress value.
                if ((dirtyMask & 0xAEL) != 0L) {
                    long pro = detailItem != null ? detailItem.getProgress() : 0L;
                    // Narrowing the long progress to int and comparing back rejects values outside
                    // the int range; for example 3000000000 narrows to a negative int, differs and
                    // throws.
                    progressValue = (int) pro;
                    if (pro != progressValue) {
                        throw new ArithmeticException();
                    }
                }
                // 0x9E includes the field-7 bit 0x10 but not 0x20, so a field 7 change refreshes
                // only the download row's visibility.
                long pendingDirty = dirtyMask & 0x9EL;
                if (pendingDirty != 0L) {
                    if (detailItem != null) {
                        isPending = detailItem.getOnPending();
                    }
                    if (pendingDirty != 0L) {
                        // 0x10000 marks the not-pending branch, which is the only case where the
                        // downloading state is read below.
                        if (isPending) dirtyMask |= 0x20000L;
                        else dirtyMask |= 0x10000L;
                    }
                }
            }
        }
        boolean childVisible;
        // Reading getOnDownloading only when not pending: pending forces visibility anyway, so for
        // example pending false and downloading true gives VISIBLE, and both false gives GONE.
        if ((dirtyMask & 0x10000L) != 0L && detailItem != null) {
            childVisible = detailItem.getOnDownloading();
        } else {
            childVisible = false;
        }
        long downloadDirty = dirtyMask & 0x9EL;
        int downloadVisibility;
        if (downloadDirty != 0L) {
            if (isPending) childVisible = true;
            if (downloadDirty != 0L) {
                if (childVisible) dirtyMask |= 0x2000L;
                else dirtyMask |= 0x1000L;
            }
            downloadVisibility = childVisible ? View.VISIBLE : View.GONE;
        } else {
            downloadVisibility = 0;
        }
        // Listeners and the text watcher are attached only on a full invalidate, because the
        // listener objects never change after construction.
        if ((dirtyMask & 0x80L) != 0L) {
            imageBack.setOnClickListener(mCancelClickListener);
            imageBookmark.setOnClickListener(mBookmarkClickListener);
            frameContainer.setOnClickListener(mLaunchClickListener);
            mCategoryContainer.setOnClickListener(mCategoryClickListener);
            mShareButton.setOnClickListener(mShareClickListener);
            mReportContainer.setOnClickListener(mReportClickListener);
            mDeveloperNameText.setOnClickListener(mDeveloperClickListener);
            mBookmarkContainer.setOnClickListener(mFavoriteClickListener);
            // Swap the description's text watcher for one that reports changes to mDirtyCallback
            ExpandableTextView descriptionView = descriptionText;
            androidx.databinding.InverseBindingListener textChangeListener = mDirtyCallback;
            TextWatcher newWatcher;
            if (textChangeListener == null) {
                newWatcher = null;
            } else {
                newWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        textChangeListener.onChange();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                };
            }
            // Keeping the current watcher in the R.id.textWatcher tag lets the next full bind
            // remove it before adding a new one, so watchers never pile up on the view.
            Object oldTag = descriptionView.getTag(R.id.textWatcher);
            descriptionView.setTag(R.id.textWatcher, newWatcher);
            TextWatcher oldWatcher = (TextWatcher) oldTag;
            if (oldWatcher != null) {
                descriptionView.removeTextChangedListener(oldWatcher);
            }
            if (newWatcher != null) {
                descriptionView.addTextChangedListener(newWatcher);
            }
        }
        // Every value applied in this block was computed under the same 0x8E mask, so none of them
        // is stale or still at its default because of a skipped branch.
        if ((dirtyMask & 0x8EL) != 0L) {
            imageBookmark.setImageDrawable(bookmarkDrawable);
            BindingAdapters.loadImage(imageIcon, iconUrl, 40, 400);
            TextViewBindingAdapter.setText(mDownloadCountText, downloadCountValue);
            TextViewBindingAdapter.setText(mCategoryNameText, categoryNameValue);
            TextViewBindingAdapter.setText(mFileSizeText, sizeValue);
            mAgeLayout.setVisibility(mAgeLayoutVisibility);
            TextViewBindingAdapter.setText(mAgeText, agesValue);
            TextViewBindingAdapter.setText(mRateMeanText, rateMeanValue);
            RatingBar ratingBar = mRatingBar;
            // The mean is doubled for the bar's progress and truncated, for example 3.5 becomes 7
            // and 3.7 becomes 7.
            ratingBar.setProgress((int) ((double) rateMean * 2));
            TextViewBindingAdapter.setText(mRateCountText, rateCountValue);
            BindingAdapters.bindAdapterWithClick(mCommentsList, commentList, commentListener);
            BindingAdapters.bindAdapter(mRowsList, rows);
            TextViewBindingAdapter.setText(mAppNameText, appName);
            TextViewBindingAdapter.setText(mDeveloperNameText, developerName);
            progressMain.setMax(progressMax);
            RecyclerView mediaRecycler = recyclerTop;
            LinearLayout mediaLayout = inMediaLayout;
            // A null media list hides the media layout; any non-null list, even an empty one, gets
            // a new MediaAdapter on each pass and shows it.
            if (mediaResponseList != null) {
                mediaRecycler.setAdapter(new MediaAdapter(mediaResponseList));
                BindingAdapters.show(mediaLayout);
            } else {
                BindingAdapters.hide(mediaLayout);
            }
            RecyclerView screenShotRecycler = recyclerList;
            if (imagesScreen != null) {
                ArrayList<ScreenShoot> screenShotList = new ArrayList<>();
                int index = 0;
                // Each screenshot URL is paired with its position starting at 0, so three URLs
                // become indexes 0, 1 and 2.
                for (Object screen : imagesScreen) {
                    screenShotList.add(new ScreenShoot(index, (String) screen));
                    index++;
                }
                // The adapter is set only when none exists, so screenshots from a later AppDetail
                // do not replace the first list shown.
                if (screenShotRecycler.getAdapter() == null) {
                    screenShotRecycler.setAdapter(new ScreenShotAdapter(screenShotList));
                }
            }
            BindingAdapters.bindExpandableHtml(descriptionText, contentValue, layoutContent, imageAvatar);
            TextViewBindingAdapter.setText(titleText, downloadLabel);
            // Each call pairs one text view and one progress bar with a star level from rate; the
            // five calls cover levels 5, 4, 1, 3 and 2 once each.
            BindingAdapters.bindRateProgress(subtitleText, progressOne, rate, 5);
            BindingAdapters.bindRateProgress(ratingText, progressTwo, rate, 4);
            BindingAdapters.bindRateProgress(footerText, progressThree, rate, 1);
            BindingAdapters.bindRateProgress(sizeText, progressFour, rate, 3);
            BindingAdapters.bindRateProgress(dateText, progressFive, rate, 2);
        }
        // Uses the visibility computed in the first phase; outside this mask its placeholder 0 is
        // never applied.
        if ((dirtyMask & 0xC0L) != 0L) {
            layoutContent.setVisibility(date_visible);
        }
        if ((dirtyMask & 0x9EL) != 0L) {
            layoutRoot.setVisibility(downloadVisibility);
        }
        if ((dirtyMask & 0x89L) != 0L) {
            // Applies the Resource read from detailState to the status container whenever the
            // state, the view model or a full invalidate is dirty.
            BindingAdapters.bindState(mStatusContainer, detailStateValue);
        }
        if ((dirtyMask & 0xAEL) != 0L) {
            // Progress is set after setMax in the 0x8E block, so on a full pass the maximum is
            // already in place when the value arrives.
            progressMain.setProgress(progressValue);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDetailState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeDetailHolder((AppDetail) object, fieldId);
            case 2:
                // Local id 2 is handed to onChangeViewState, which sets bit 0x4 for field id 0.
                return onChangeViewState((ObservableViewState) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDetailState(androidx.lifecycle.MutableLiveData detailState, int fieldId) {
        // Field id 0 means the LiveData's value changed as a whole, which maps to bit 0x1 and the
        // 0x89 mask.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailHolder(AppDetail detail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewState(ObservableViewState viewState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            viewModel = (AppDetailViewModel) variable;
            synchronized (this) {
                // Bit 0x8 is in every view-model mask (0x89, 0x8E, 0xBE, 0xAE, 0x9E), so a new
                // view model refreshes all bound data without reattaching listeners.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(12);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including a lone 0x40 from a description edit.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x80 alone already selects every group in
            // executeBindings.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

}
