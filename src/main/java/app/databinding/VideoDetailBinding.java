/*
 * Binds a VideoDetailViewModel to the video detail screen. executeBindings reads the view model's
 * LiveData detailData, observes both the LiveData in local slot 0 and its current VideoDetail in
 * slot 1, and copies the image, title, date, language, categories, HTML content, comments and
 * related rows into the views. Dirty bits are 0x1 for the LiveData, 0x2 for the detail object, 0x4
 * for the view model and 0x8 for invalidateAll, and any of them refreshes every data view at once.
 * Seven buttons use listeners built with ClickListener ids 1 to 7. All of them land in onClick,
 * where each case reads the detail value current at click time.
 */
package app.databinding;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.norlerel.BR;
import com.norlerel.R;
import com.norlerel.app.utils.CollapsibleToolbar;
import com.norlerel.app.utils.ExpandableTextView;
import com.norlerel.domain.model.VideoDetail;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdapters;
import app.callback.ClickListener;
import app.ui.comments.CommentActionListener;
import androidx.appcompat.content.res.AppCompatResources;
import com.norlerel.app.state.ObservableViewState;
import androidx.navigation.Navigation;
import app.videodetail.ActionVideoDetailToComment;
import app.videodetail.ActionVideoDetailToVideoPlayer;
import app.videodetail.VideoDetailViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VideoDetailBinding extends ExpandableDetailsBinding implements ClickListener.ClickHandler {
    public final AppCompatImageView backButton;
    public final AppCompatImageView bookmarkButton;
    public final LinearLayout playButton;
    public final AppCompatImageView thumbnailImage;
    public final ExpandableTextView descriptionView;
    public final TextView toolbarTitle;
    public final LinearLayout expandLayout;
    public final AppCompatImageView expandIcon;
    /**
     * Set only through setVariable id 12. While it is null, data views bind empty values and every
     * click case does nothing.
     */
    public VideoDetailViewModel mViewModel;

    public final TextView languageText;

    public final TextView dateText;

    public final AppCompatImageView favoriteButton;

    public final AppCompatImageView watchLaterButton;

    public final RecyclerView commentsList;

    public final TextView commentButton;

    public final WebView descriptionWebView;

    public final RecyclerView relatedList;

    public final AppCompatImageView shareButton;

    public final TextView titleText;

    public final View.OnClickListener watchLaterListener;

    public final TextView categoryText;

    public final View.OnClickListener shareListener;

    public final View.OnClickListener backListener;

    public final View.OnClickListener playListener;

    public final TextView timeText;

    public final View.OnClickListener commentListener;

    public final View.OnClickListener favoriteListener;

    public final View.OnClickListener bookmarkListener;

    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x8.
     */
    public long mDirtyFlags = -1L;

    /**
     * Slots 19 to 27 hold views that have ids but no binding expressions, so mapBindings can still
     * pass them to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbar, 19);
        sViewsWithIds.put(R.id.motionLayout, 20);
        sViewsWithIds.put(R.id.imgBackground, 21);
        sViewsWithIds.put(R.id.layoutDetail, 22);
        sViewsWithIds.put(R.id.layoutToolbar, 23);
        sViewsWithIds.put(R.id.nestedScrollView, 24);
        sViewsWithIds.put(R.id.layoutVideo, 25);
        sViewsWithIds.put(R.id.btnMoreAboutVideo, 26);
        sViewsWithIds.put(R.id.imgMoreAboutVideo, 27);
    }

    public VideoDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 28 slots cover indices 0 through 27.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    private VideoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved: slot 0 for the LiveData and slot 1 for the VideoDetail it
        // holds. Several views passed to the base class are also kept in this class's own fields
        // from the same indices, so an index and its field must change together.
        super(bindingComponent, root, 2, (AppBarLayout) bindings[19], (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[1], (LinearLayout) bindings[26], (LinearLayout) bindings[8],
                (AppCompatImageView) bindings[21], (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[27], (ConstraintLayout) bindings[22],
                (ConstraintLayout) bindings[23], (LinearLayout) bindings[25], (CollapsibleToolbar) bindings[20],
                (NestedScrollView) bindings[24], (ExpandableTextView) bindings[12], (TextView) bindings[5]);
        this.backButton = (AppCompatImageView) bindings[4];
        this.bookmarkButton = (AppCompatImageView) bindings[1];
        this.playButton = (LinearLayout) bindings[8];
        this.thumbnailImage = (AppCompatImageView) bindings[2];
        this.descriptionView = (ExpandableTextView) bindings[12];
        this.toolbarTitle = (TextView) bindings[5];
        this.expandLayout = (LinearLayout) bindings[26];
        this.expandIcon = (AppCompatImageView) bindings[27];
        this.backButton.setTag(null);
        this.bookmarkButton.setTag(null);
        this.playButton.setTag(null);
        this.thumbnailImage.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.languageText = (TextView) bindings[10];
        this.languageText.setTag(null);
        this.dateText = (TextView) bindings[11];
        this.dateText.setTag(null);
        this.favoriteButton = (AppCompatImageView) bindings[13];
        this.favoriteButton.setTag(null);
        this.watchLaterButton = (AppCompatImageView) bindings[14];
        this.watchLaterButton.setTag(null);
        this.commentsList = (RecyclerView) bindings[15];
        this.commentsList.setTag(null);
        this.commentButton = (TextView) bindings[16];
        this.commentButton.setTag(null);
        this.descriptionWebView = (WebView) bindings[17];
        this.descriptionWebView.setTag(null);
        this.relatedList = (RecyclerView) bindings[18];
        this.relatedList.setTag(null);
        this.shareButton = (AppCompatImageView) bindings[3];
        this.shareButton.setTag(null);
        this.titleText = (TextView) bindings[6];
        this.titleText.setTag(null);
        this.categoryText = (TextView) bindings[7];
        this.categoryText.setTag(null);
        this.timeText = (TextView) bindings[9];
        this.timeText.setTag(null);
        this.descriptionView.setTag(null);
        this.toolbarTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each id selects an onClick case: bookmark 1, share 2, back 3, play 4, favorite 5, watch
        // later 6, comment 7. The listeners are created once and attached only when bit 0x8 is
        // set.
        this.watchLaterListener = new ClickListener(this, 6);
        this.shareListener = new ClickListener(this, 2);
        this.backListener = new ClickListener(this, 3);
        this.playListener = new ClickListener(this, 4);
        this.commentListener = new ClickListener(this, 7);
        this.favoriteListener = new ClickListener(this, 5);
        this.bookmarkListener = new ClickListener(this, 1);
        // Schedules the first full pass, which also attaches all click listeners.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations made in executeBindings: 0 for the LiveData and 1
        // for its value.
        switch (localFieldId) {
            case 0 :
                return onChangeUiState((ObservableViewState) object, fieldId);
            case 1 :
                return onChangeDetailData((VideoDetail) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUiState(ObservableViewState uiState, int fieldId) {
        // Only whole-object notices mark 0x1. Any other field id returns false and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailData(VideoDetail detailData, int fieldId) {
        // A notice for a single VideoDetail property is ignored; only BR._all marks 0x2 and
        // refreshes all data views.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing in one locked step means changes during this pass set fresh bits
            // and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VideoDetailViewModel viewModel = mViewModel;
        // 0xf covers all four input bits, so this one mask decides whether the data views are
        // refreshed.
        long bindingFlags = dirtyFlags & 0xfL;
        Drawable bookmarkDrawable = null;
        String detailDataValueLanguage = null;
        String detailDataValueImage;
        String languageLabel;
        String detailDataValueProductionDate;
        List detailDataValueComments;
        CommentActionListener viewModelCommentActionListener;
        String detailDataValueContent;
        ArrayList detailDataValueRows;
        String detailDataValueTitle;
        String detailDataValueTime;
        String detailDataValueDescription;
        List detailDataValueCategory;
        if (bindingFlags != 0L) {
            LiveData<VideoDetail<Object>> detailData;
            // Without a view model, detailData is null, and the registration below then drops any
            // LiveData observed before.
            if (viewModel != null) {
                viewModelCommentActionListener = viewModel.commentActionListener;
                detailData = viewModel.detailData;
            } else {
                detailData = null;
                viewModelCommentActionListener = null;
            }
            boolean isPersian = false;
            // This re-registers on every data pass, so a new view model's LiveData replaces the
            // old one in slot 0, and its emissions mark 0x1.
            updateLiveDataRegistration(0, detailData);
            VideoDetail detailDataValue;
            if (detailData != null) {
                detailDataValue = detailData.getValue();
            } else {
                detailDataValue = null;
            }
            // The current value is observed in slot 1. When the LiveData emits a new object, the
            // previous one stops being observed.
            updateRegistration(1, detailDataValue);
            boolean detailDataValueBookmarkState;
            if (detailDataValue != null) {
                detailDataValueImage = detailDataValue.getImage();
                detailDataValueRows = detailDataValue.getRows();
                detailDataValueCategory = detailDataValue.getCategory();
                detailDataValueTime = detailDataValue.getTime();
                detailDataValueTitle = detailDataValue.getTitle();
                detailDataValueComments = detailDataValue.getComments();
                detailDataValueProductionDate = detailDataValue.getProductionDate();
                detailDataValueBookmarkState = detailDataValue.bookmarkState();
                detailDataValueDescription = detailDataValue.getDescription();
                detailDataValueLanguage = detailDataValue.getLanguage();
                detailDataValueContent = detailDataValue.getContent();
            } else {
                detailDataValueImage = null;
                detailDataValueRows = null;
                detailDataValueCategory = null;
                detailDataValueTime = null;
                detailDataValueTitle = null;
                detailDataValueComments = null;
                detailDataValueProductionDate = null;
                detailDataValueContent = null;
                detailDataValueDescription = null;
                detailDataValueBookmarkState = false;
            }
            if (bindingFlags != 0L) {
                dirtyFlags |= detailDataValueBookmarkState ? 0x80L : 0x40L;
            }
            // Example: bookmarkState true picks bookmark_fill; false or no data picks
            // ic_bookmark_black.
            bookmarkDrawable = AppCompatResources.getDrawable(this.bookmarkButton.getContext(),
                    detailDataValueBookmarkState ? R.drawable.bookmark_fill : R.drawable.ic_bookmark_black);
            // Calling equals on the constant makes a null language simply compare false.
            if ("fa".equals(detailDataValueLanguage)) {
                isPersian = true;
            }
            if ((dirtyFlags & 0xfL) != 0L) {
                dirtyFlags |= isPersian ? 0x20L : 0x10L;
            }
            // Example: language "fa" shows the persian_lang string. Any other value, including
            // null, shows an empty string, which clears the label.
            languageLabel = isPersian ? this.languageText.getResources().getString(R.string.persian_lang) : "";
        } else {
            detailDataValueImage = null;
            languageLabel = null;
            detailDataValueProductionDate = null;
            detailDataValueComments = null;
            viewModelCommentActionListener = null;
            detailDataValueContent = null;
            detailDataValueRows = null;
            detailDataValueTitle = null;
            detailDataValueCategory = null;
            detailDataValueTime = null;
            detailDataValueDescription = null;
        }
        // flag 0x8 is only set by invalidateAll, so listeners are attached once
        if ((dirtyFlags & 0x8L) != 0L) {
            this.backButton.setOnClickListener(backListener);
            this.bookmarkButton.setOnClickListener(bookmarkListener);
            this.playButton.setOnClickListener(playListener);
            this.favoriteButton.setOnClickListener(favoriteListener);
            this.watchLaterButton.setOnClickListener(watchLaterListener);
            this.commentButton.setOnClickListener(commentListener);
            this.shareButton.setOnClickListener(shareListener);
        }
        if ((dirtyFlags & 0xfL) != 0L) {
            AppCompatImageView bookmarkImage = this.bookmarkButton;
            bookmarkImage.setImageDrawable(bookmarkDrawable);
            BindingAdapters.loadImage(this.thumbnailImage, detailDataValueImage, 30, 400);
            TextViewBindingAdapter.setText(this.languageText, languageLabel);
            TextViewBindingAdapter.setText(this.dateText, detailDataValueProductionDate);
            // The comment list gets the view model's comment action listener together with its
            // items; a null view model passes null for both.
            BindingAdapters.bindAdapterWithClick(this.commentsList, detailDataValueComments, viewModelCommentActionListener);
            WebView webView = this.descriptionWebView;
            // Null content leaves the WebView showing whatever it last loaded.
            if (detailDataValueContent != null) {
                webView.loadDataWithBaseURL("file:///android_res/",
                        String.join("", "<html><head><style type=\"text/css\"> @font-face {font-family: 'iranSansFont'; src: url('font/iran_sans_web.ttf');}body{font-family: 'iranSansFont';}p{direction: rtl;}</style></head><body>",
                        detailDataValueContent, "</body></html>"), "text/html; charset=utf-8", "UTF-8", null);
            }
            BindingAdapters.bindAdapter(this.relatedList, detailDataValueRows);
            TextViewBindingAdapter.setText(this.titleText, detailDataValueTitle);
            TextView categoryView = this.categoryText;
            // A null category list leaves the previous text in place, unlike the other text views,
            // which are cleared.
            if (detailDataValueCategory != null) {
                // joins the categories with a bullet separator
                Iterator iterator = detailDataValueCategory.iterator();
                // Example: [A, B, C] yields "A • B • C", [A] yields "A", and an empty list yields
                // "". The separator follows only items that have a successor.
                String joined = "";
                while (iterator.hasNext()) {
                    String category = (String) iterator.next();
                    if (iterator.hasNext()) {
                        joined = joined + category + " \u2022 ";
                    } else {
                        joined = joined + category;
                    }
                }
                categoryView.setText(joined);
            }
            TextViewBindingAdapter.setText(this.timeText, detailDataValueTime);
            // The description goes through the expandable HTML adapter, which also receives the
            // expand row and its icon.
            BindingAdapters.bindExpandableHtml(this.descriptionView, detailDataValueDescription, this.expandLayout, this.expandIcon);
            // The same title feeds both titleText and the toolbar title, so they always match
            // after a pass.
            TextViewBindingAdapter.setText(this.toolbarTitle, detailDataValueTitle);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case re-reads mViewModel and the current LiveData value, so a click acts on the
        // data shown at that moment and does nothing while either is null.
        switch (sourceId) {
            case 1: {
                VideoDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LiveData<VideoDetail<Object>> viewModelDetailData = viewModel.detailData;
                    if (viewModelDetailData != null) {
                        VideoDetail detail = viewModelDetailData.getValue();
                        if (detail != null) {
                            // Passes the clicked view together with the detail id and its bookmark
                            // data.
                            viewModel.toggleBookmark(callbackArg_0, detail.getId(), detail.getBookmarks());
                        }
                    }
                }
                break;
            }
            case 2: {
                VideoDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Builds plain-text share content from fixed strings and the current title. It
                    // is sent with ACTION_SEND, started from the clicked view's context.
                    Intent intent = new Intent();
                    StringBuilder builder = new StringBuilder().append(' ').append("https://dl.samplestore.example/api/")
                            .append("SampleStore.apk  \n\u0634\u0645\u0627 \u0628\u0647 \u062a\u0645\u0627\u0634\u0627\u06cc \u0641\u06cc\u0644\u0645 \" ");
                    VideoDetail detail = viewModel.detailData.getValue();
                    String shareText = builder.append(detail != null ? detail.getTitle() : null)
                            .append(" \" \u062f\u0631 \u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u0646\u0645\u0648\u0646\u0647 \u062f\u0639\u0648\u062a \u0634\u062f\u0647 \u0627\u06cc\u062f")
                            .toString();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", shareText);
                    intent.setType("text/plain");
                    callbackArg_0.getContext().startActivity(intent);
                }
                break;
            }
            case 3: {
                VideoDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Back needs only the clicked view to find its NavController; the view model
                    // check just gates the action.
                    Navigation.findNavController(callbackArg_0).navigateUp();
                }
                break;
            }
            case 4: {
                VideoDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LiveData<VideoDetail<Object>> viewModelDetailData = viewModel.detailData;
                    if (viewModelDetailData != null) {
                        VideoDetail detail = viewModelDetailData.getValue();
                        if (detail != null) {
                            String video = detail.getVideo();
                            String title = detail.getTitle();
                            // Opens the player destination with the video and title taken from the
                            // current detail.
                            Navigation.findNavController(callbackArg_0)
                                    .navigate(new ActionVideoDetailToVideoPlayer(video, title));
                        }
                    }
                }
                break;
            }
            case 5: {
                VideoDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LiveData<VideoDetail<Object>> viewModelDetailData = viewModel.detailData;
                    if (viewModelDetailData != null) {
                        VideoDetail detail = viewModelDetailData.getValue();
                        if (detail != null) {
                            // Favorite and watch later both call updateStatus and differ only in
                            // the code passed: 5 here and 1 in case 6.
                            viewModel.updateStatus(callbackArg_0, detail.getId(), 5);
                        }
                    }
                }
                break;
            }
            case 6: {
                VideoDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LiveData<VideoDetail<Object>> viewModelDetailData = viewModel.detailData;
                    if (viewModelDetailData != null) {
                        VideoDetail detail = viewModelDetailData.getValue();
                        if (detail != null) {
                            viewModel.updateStatus(callbackArg_0, detail.getId(), 1);
                        }
                    }
                }
                break;
            }
            case 7: {
                VideoDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LiveData<VideoDetail<Object>> viewModelDetailData = viewModel.detailData;
                    if (viewModelDetailData != null) {
                        VideoDetail detail = viewModelDetailData.getValue();
                        if (detail != null) {
                            String id = detail.getId();
                            // Opens the comments destination with the fixed type "video" and the
                            // detail id.
                            Navigation.findNavController(callbackArg_0)
                                    .navigate(new ActionVideoDetailToComment("video", id));
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change is queued. Branch bits such as 0x10 to 0x80 exist only in the
            // local copy inside executeBindings.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            this.mViewModel = (VideoDetailViewModel) variable;
            synchronized (this) {
                // 0x4 is inside the 0xf mask, so a new view model refreshes every data view and
                // re-registers its LiveData on the next pass.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(12);
            requestRebind();
            variableSet = true;
        } else {
            // Other ids return false so the caller knows this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x8 alone hits the full data mask and
            // also attaches the listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
