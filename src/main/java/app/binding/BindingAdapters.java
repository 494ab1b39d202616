/*
 * Static helpers used by data-binding layouts and the networking layer: view binders that switch
 * visibility and progress on the type of a Resource (LoadingState, LiveSuccess, EmptyState),
 * binders that install RecyclerView adapters and fill a banner slider, image loading through Glide
 * and Picasso, and a dispatcher that turns a type string into navigation. Most Resource binders
 * return early on a null resource, so the view keeps whatever state it had. The small wrappers
 * near the top forward to the real binders, and show and hide are the visibility steps the binders
 * share. The rest are plain collection, range, coroutine, reflection and HTTP-method utilities.
 * The class also works as a Retrofit Converter and a Glide ResourceTranscoder.
 */
package app.binding;

import com.bumptech.glide.Glide;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import com.bumptech.glide.request.RequestOptions;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.LiveSuccess;
import app.base.LoadingState;
import app.base.EmptyState;
import app.base.Resource;
import app.detail.OnClickHandler;
import app.home.CategoryGridAdapter;
import app.home.HomeAdapter;
import app.home.VideoListAdapter;
import app.image.ImageLoader;
import app.slider.ImageRequest;
import app.ui.comments.CommentActionListener;
import app.ui.comments.CommentAdapter;
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;
import app.util.MyTagHandler;
import app.util.SpacingItemDecoration;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.norlerel.app.appWidget.slider.ui.Slider;
import com.norlerel.app.utils.ExpandableTextView;
import com.norlerel.domain.model.DynamicItemRows;
import com.norlerel.domain.model.Failure;
import com.norlerel.domain.model.HttpError;
import com.norlerel.domain.model.Rate;
import com.norlerel.domain.model.Result;
import com.norlerel.domain.model.Success;

import androidx.navigation.Navigation;

import com.squareup.picasso.Picasso;

import kotlin.text.StringsKt;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Response;

import com.bumptech.glide.load.Options;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public class BindingAdapters implements Converter, com.bumptech.glide.load.resource.transcode.ResourceTranscoder {
    public static String sharedText;
    /**
     * The class has no instance fields, so DEFAULT and INSTANCE behave identically as converter or
     * transcoder.
     */
    public static final BindingAdapters DEFAULT = new BindingAdapters();
    public static final BindingAdapters INSTANCE = new BindingAdapters();

    // Names the bindings call these adapters by.
    public static final void bindLoadingIndicator(ContentLoadingProgressBar progressBar, Resource resource) {
        // Both this and bindProgress forward to bindContentLoading, so the two binding names
        // behave the same.
        bindContentLoading(progressBar, resource);
    }

    public static final void bindProgress(ContentLoadingProgressBar progressBar, Resource resource) {
        bindContentLoading(progressBar, resource);
    }

    public static final void bindState(View statusView, Resource resource) {
        // Same outcome as bindProgressState: visible while loading, gone otherwise.
        bindProgressState(statusView, resource);
    }

    public static final void bindRateProgress(TextView txtView, ProgressBar progressBar, Rate rate, int star) {
        // Forwards unchanged; star must be 1 to 5 or bindRate leaves the views as they are.
        bindRate(txtView, progressBar, rate, star);
    }

    public static final List listOf(Object element) {
        // Returns an immutable one-element list, so add or set on the result throws.
        return singletonList(element);
    }

    // The result layout shows once the results have loaded and is hidden in every other state; a null
    // resource changes nothing.
    public static final void bindResultLayout(View view, Resource resource) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (resource != null) {
            if (resource instanceof LiveSuccess) {
                // show sets VISIBLE and hide sets GONE, so a hidden result layout takes no space
                // in its parent.
                show(view);
            } else {
                hide(view);
            }
        }
    }

    public static final void bindProgressState(View progressBar, Resource resource) {
        // A null view is rejected here before any state is read.
        Intrinsics.checkNotNullParameter(progressBar, "progressBar");
        if (resource != null) {
            if (resource instanceof LoadingState) {
                // Only a loading state makes the view visible; the success branch and the fallback
                // below both end with GONE, so any non-loading state hides it.
                progressBar.setVisibility(View.VISIBLE);
            } else if (resource instanceof LiveSuccess) {
                progressBar.setVisibility(View.GONE);
            } else {
                hide(progressBar);
            }
        }
    }

    public static final void bindExpandableHtml(ExpandableTextView textView, String html, LinearLayout btnMore,
            AppCompatImageView imgMore) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(btnMore, "btnMore");
        Intrinsics.checkNotNullParameter(imgMore, "imgMore");
        // A null html leaves the text and the more button untouched, with no click listener
        // attached.
        if (html != null) {
            Spanned textSpanned;
            if (Build.VERSION.SDK_INT >= 24) {
                // Each "<li>" is rewritten with a following tab and non-breaking space before
                // parsing; flag 0 is the legacy fromHtml mode on API 24 and later, and the older
                // overload takes no flags.
                textSpanned = Html.fromHtml(StringsKt.replace(html, "<li>", "<li> \t&nbsp;", false), 0, null, new MyTagHandler());
            } else {
                textSpanned = Html.fromHtml(StringsKt.replace(html, "<li>", "<li> \t&nbsp;", false), null, new MyTagHandler());
            }
            Intrinsics.checkNotNullExpressionValue(textSpanned, "{\n            Html.fromH\u2026MyTagHandler())\n        }");
            textView.setText(textSpanned);
            // The same interpolator type is set for the general, expand and collapse animations.
            textView.setInterpolator(new OvershootInterpolator());
            textView.setExpandInterpolator(new OvershootInterpolator());
            textView.setCollapseInterpolator(new OvershootInterpolator());
            // The click handler is given both the text view and the arrow image, so the more
            // button drives them together.
            btnMore.setOnClickListener(new OnClickHandler(textView, imgMore, 3));
        }
    }

    // Shows the view only when the loaded list is empty; hides it otherwise.
    public static final void bindListVisibility(View view, Resource resource) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A null resource returns without touching the view.
        if (resource != null) {
            if (resource instanceof LiveSuccess) {
                // Data from a LiveSuccess is read as a Collection; a null collection counts the
                // same as an empty one.
                Collection items = (Collection) ((LiveSuccess) resource).data;
                // The ternary yields 1 when the list is null or empty, so only that case shows the
                // view; a non-empty success or any other state falls through to hide.
                if ((items != null && !items.isEmpty() ? 0 : 1) != 0) {
                    show(view);
                    return;
                }
            }
            hide(view);
        }
    }

    public static final void navigateOnClick(String type, String value, String title, View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A null type returns without navigating.
        if (type != null) {
            Bundle args;
            androidx.navigation.NavController navController;
            int destinationId;
            // The switch is on type.hashCode() and each case then confirms the exact string with
            // equals, so a different string with the same hash returns without navigating.
            switch (type.hashCode()) {
                case -73689400:
                    if (!type.equals("row-video")) {
                        return;
                    }
                    args = new Bundle();
                    // Each navigating branch sets up its own arguments and destination, and they
                    // share the single navigate call after the switch.
                    args.putString("slug", value);
                    navController = Navigation.findNavController(view);
                    destinationId = com.norlerel.R.id.videoRowsFragment;
                    break;
                case 113114:
                    if (!type.equals("row")) {
                        return;
                    }
                    args = new Bundle();
                    args.putString("id", value);
                    args.putString("preUrl", "row");
                    navController = Navigation.findNavController(view);
                    destinationId = com.norlerel.R.id.appListFragment;
                    break;
                case 3321850:
                    if (!type.equals("link")) {
                        return;
                    }
                    try {
                        // A "link" opens value as a URI with a VIEW intent instead of navigating;
                        // a parse or start failure, such as no app able to handle it, is swallowed
                        // and nothing happens.
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(value));
                        view.getContext().startActivity(intent);
                        return;
                    } catch (Exception e) {
                        return;
                    }
                case 50511102:
                    if (!type.equals("category")) {
                        return;
                    }
                    args = new Bundle();
                    args.putString("catId", value);
                    args.putString("categoryName", title);
                    navController = Navigation.findNavController(view);
                    destinationId = com.norlerel.R.id.categoryListItemFragment;
                    break;
                case 112202875:
                    if (!type.equals("video")) {
                        return;
                    }
                    args = new Bundle();
                    args.putString("videoId", value);
                    navController = Navigation.findNavController(view);
                    destinationId = com.norlerel.R.id.videoDetailFragment;
                    break;
                case 1554253136:
                    {
                        if (!type.equals("application")) {
                            return;
                        }
                        androidx.navigation.NavController appNavController = Navigation.findNavController(view);
                        // value must be non-null here, otherwise this check throws before
                        // navigation.
                        Intrinsics.checkNotNull(value);
                        HashMap arguments = new HashMap<>();
                        arguments.put("packageName", value);
                        Bundle appArgs = new Bundle();
                        if (arguments.containsKey("packageName")) {
                            appArgs.putString("packageName", (String) arguments.get("packageName"));
                        }
                        // This branch navigates through an action id and returns directly instead
                        // of reaching the shared navigate call.
                        appNavController.navigate(com.norlerel.R.id.action_home_to_appDetail, appArgs, null, null);
                        return;
                    }
                default:
                    return;
            }
            navController.navigate(destinationId, args, null, null);
        }
    }

    public static final kotlin.ranges.IntProgression withStep(kotlin.ranges.IntProgression progression, int step) {
        Intrinsics.checkNotNullParameter(progression, "<this>");
        // Only a positive step is accepted; zero or negative throws IllegalArgumentException.
        int isPositive = step > 0 ? 1 : 0;
        Integer boxedStep = step;
        Intrinsics.checkNotNullParameter(boxedStep, "step");
        if (isPositive == 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + boxedStep + ".");
        }
        int first = progression.getFirst();
        int last = progression.getLast();
        // Keeps the direction of the original progression: for 10 downTo 1 with step 3 the
        // original step is -1, so newStep is -3 and the result runs 10, 7, 4, 1.
        int newStep = progression.getStep() <= 0 ? -step : step;
        return kotlin.ranges.IntProgression.Companion.fromClosedRange(first, last, newStep);
    }

    public static final kotlin.ranges.IntRange until(int from, int until) {
        // Turns an exclusive bound into an inclusive one: until(0, 5) covers 0..4. For
        // Integer.MIN_VALUE, until - 1 would wrap to Integer.MAX_VALUE, so the preset IntRange.EMPTY is
        // returned instead.
        if (until <= Integer.MIN_VALUE) {
            kotlin.ranges.IntRange.Companion companion = kotlin.ranges.IntRange.Companion;
            return companion.getEMPTY();
        }
        return new kotlin.ranges.IntRange(from, until - 1);
    }

    public static final kotlin.ranges.IntProgression downTo(int from, int to) {
        // Step is fixed at -1, so downTo(5, 2) yields 5, 4, 3, 2 and downTo(2, 5) is empty.
        return kotlin.ranges.IntProgression.Companion.fromClosedRange(from, to, -1);
    }

    public static final <T> Result<T> toResult(Response<T> response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        try {
            // lets the IOException handler below compile
            if (false) {
                throw (IOException) null;
            }
            if (response.isSuccessful()) {
                // A successful response returns its body, which may be null. Every non-success
                // path returns the same generic message with the code taken from response.code().
                T body = response.body();
                // Success wraps the body as it is, with no null check.
                return new Success<>(body);
            }
            if (!response.isSuccessful()) {
                // A failed response logs its HTTP code under a fixed tag before the failure is
                // built.
                Log.d("onFailure@@@@", "onFailure: " + response.code());
                if (response.errorBody() != null) {
                    new HttpError(new Throwable(response.message()), response.code());
                    new Failure(new HttpError(new Throwable("Something went wrong, please try again."), response.code()));
                }
            }
            // The returned Failure carries a fixed user-facing message plus the response code,
            // e.g. 404 for a missing resource.
            return (Result) new Failure(new HttpError(new Throwable("Something went wrong, please try again."), response.code()));
        } catch (IOException e) {
            // An IOException while handling the response maps to the same message with code 0,
            // which callers can tell apart from any HTTP status.
            return (Result) new Failure(new HttpError(new Throwable("Something went wrong, please try again."), 0));
        }
    }

    public static final void loadImage(AppCompatImageView img, String path, int radius, int size) {
        Intrinsics.checkNotNullParameter(img, "img");
        if (path != null) {
            // The URL is built by ImageLoader from path and size; a null path skips loading and
            // leaves the current image.
            String url = ImageLoader.imageUrl(path, size);
            // Glide's RoundedCorners takes no radius 0 (the article image): that one is drawn square.
            Glide.with(img).load(url).apply(radius > 0 ? new RequestOptions().transform(new RoundedCorners(radius)) : new RequestOptions())
                    .diskCacheStrategy(DiskCacheStrategy.DATA).into(img);
        }
    }

    public static final void loadRoundedImage(AppCompatImageView img, int imageId, int radius) {
        Intrinsics.checkNotNullParameter(img, "img");
        RoundedCornersTransformation.CornerType roundType = RoundedCornersTransformation.CornerType.ALL;
        Intrinsics.checkNotNullParameter(roundType, "roundedCornerType");
        // The image id is turned into a string and passed with size 0 to the same URL builder that
        // loadImage uses.
        com.squareup.picasso.RequestCreator requestCreator = Picasso.with(img.getContext()).load(ImageLoader.imageUrl(String.valueOf(imageId), 0));
        requestCreator.transform(new RoundedCornersTransformation(radius, 0, roundType));
        // The grey rounded placeholder shows until the download finishes; the callback is null, so
        // failures are not reported.
        requestCreator.placeholder(com.norlerel.R.drawable.background_radius_grey_search);
        requestCreator.into(img, null);
    }

    public static final Continuation interceptContinuation(Continuation continuation) {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    public static final Map pairToMap(kotlin.Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "pair");
        Map map = Collections.singletonMap(pair.getFirst(), pair.getSecond());
        Intrinsics.checkNotNullExpressionValue(map, "singletonMap(pair.first, pair.second)");
        return map;
    }

    @Override
    public Object convert(Object resource) throws IOException {
        // Reads the whole body as text and parses it as an Integer; a non-numeric body throws
        // NumberFormatException, and string() consumes the body so it cannot be read again.
        return Integer.valueOf(((ResponseBody) resource).string());
    }

    public static final int floorMod(int x, int y) {
        int remainder = x % y;
        // Shifts a negative remainder into the range of a positive divisor: floorMod(-7, 3) gives
        // -7 % 3 = -1, then -1 + 3 = 2. y = 0 throws ArithmeticException.
        return remainder < 0 ? remainder + y : remainder;
    }

    public static final List varargAsList(Object... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Always returns a new mutable ArrayList, independent of the passed array.
        return elements.length == 0 ? new ArrayList<>() : new ArrayList<>(java.util.Arrays.asList(elements));
    }

    /**
     * Empty lists become the shared CollectionsKt.emptyList(), and one element becomes an immutable singleton.
     * Longer lists are returned as given, so callers must not rely on being able to modify the
     * result.
     */
    public static final List sanitizeList(List list) {
        int size = list.size();
        if (size != 0) {
            if (size == 1) {
                list = singletonList(list.get(0));
            }
        } else {
            // The shared empty list is immutable, so adding to the result fails just as for the
            // singleton case.
            list = kotlin.collections.CollectionsKt.emptyList();
        }
        return list;
    }

    public static boolean permitsRequestBody(String method) {
        // Every method that requires a body also permits one; OPTIONS, DELETE, PROPFIND, MKCOL and
        // LOCK only permit it. Matching is exact and case-sensitive, so "post" matches nothing,
        // and a null method throws.
        return requiresRequestBody(method) || method.equals("OPTIONS") || method.equals("DELETE")
                || method.equals("PROPFIND") || method.equals("MKCOL") || method.equals("LOCK");
    }

    public static final void bindContentLoading(ContentLoadingProgressBar progressBar, Resource resource) {
        Intrinsics.checkNotNullParameter(progressBar, "progressBar");
        if (resource != null) {
            // Loading and pending states call show(), and every other state calls hide(). A null
            // resource changes nothing.
            if (resource instanceof LoadingState || resource instanceof EmptyState) {
                // ContentLoadingProgressBar delays show() and hide() a little, so brief loads may
                // never flash the bar.
                progressBar.show();
            } else {
                boolean isSuccess = resource instanceof LiveSuccess;
                progressBar.hide();
            }
        }
    }

    public static boolean requiresRequestBody(String method) {
        // The methods for which a body is mandatory; the same exact, case-sensitive matching as
        // permitsRequestBody.
        return method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH")
                || method.equals("REPORT");
    }

    public static final void bindAdapter(RecyclerView recyclerView, List list) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Each non-null list installs a new HomeAdapter, replacing the old one; a null list keeps
        // the existing adapter.
        if (list != null) {
            recyclerView.setAdapter(new HomeAdapter(list));
        }
    }

    public static final void bindAdapterWithClick(RecyclerView recyclerView, List list, CommentActionListener onItemClick) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        if (list != null) {
            // The listener is passed into each new CommentAdapter; a null list keeps the adapter
            // already set.
            recyclerView.setAdapter(new CommentAdapter(list, onItemClick));
        }
    }

    public static final void bindBannerSlider(Slider bannerSlider, DynamicItemRows rows) {
        Intrinsics.checkNotNullParameter(bannerSlider, "bannerSlider");
        if (rows != null) {
            ArrayList imageList = new ArrayList<>();
            // Items are cast to the domain Slider type, so rows whose items are of another type
            // fail with ClassCastException inside the loop.
            ArrayList items = rows.getItems();
            for (com.norlerel.domain.model.Slider slider : (ArrayList<com.norlerel.domain.model.Slider>) items) {
                // Each image URL is a fixed base address, then the item's image value, then a
                // fixed scale suffix.
                String url = new StringBuilder("https://dl.store.example/api/").append(slider.getImage())
                        .append("/scale/400").toString();
                imageList.add(new ImageRequest(1, url, 50, RoundedCornersTransformation.CornerType.ALL));
            }
            // Removing old views first means rebinding replaces the slides instead of adding to
            // them.
            bannerSlider.removeAllViews();
            bannerSlider.setItems(imageList, null, null);
            bannerSlider.setItemClickListener((parent, view, position, id) -> {
                // position indexes the original items list, which works because imageList was
                // built in the same order.
                com.norlerel.domain.model.Slider slider = (com.norlerel.domain.model.Slider) items.get(position);
                navigateOnClick(slider.getType(), slider.getLink(), slider.getTitle(), bannerSlider);
            });
        }
    }

    public static final void loadImage(AppCompatImageView img, String url) {
        Intrinsics.checkNotNullParameter(img, "img");
        Intrinsics.checkNotNullParameter(url, "url");
        // Fixed radius, size and corner values are passed to ImageLoader; a null url is rejected
        // above.
        ImageLoader.loadImage(img, url, 15, 100, 0, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.ALL, null, null);
    }

    public static final void bindCheckedListener(CompoundButton view,
            CompoundButton.OnCheckedChangeListener listener, androidx.databinding.InverseBindingListener attrChange) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Without an inverse-binding listener the given listener, which may be null, is set
        // directly.
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
        } else {
            // With two-way binding the user listener runs first and attrChange.onChange() second,
            // so the binding reads the new checked state after the app has reacted.
            view.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked);
                }
                attrChange.onChange();
            });
        }
    }

    public static final void bindRate(TextView txtView, ProgressBar progressBar, Rate rate, int star) {
        Intrinsics.checkNotNullParameter(txtView, "txtView");
        Intrinsics.checkNotNullParameter(progressBar, "progressBar");
        if (rate != null) {
            int count;
            // Each star value from 1 to 5 selects its own count from rate; any other value returns
            // without updating the text or bar.
            if (star != 1) {
                if (star != 2) {
                    if (star != 3) {
                        if (star != 4) {
                            if (star != 5) {
                                return;
                            }
                            count = rate.getFive();
                        } else {
                            count = rate.getFour();
                        }
                    } else {
                        count = rate.getThree();
                    }
                } else {
                    count = rate.getTwo();
                }
            } else {
                count = rate.getOne();
            }
            // The percentage uses the total number of raters as denominator.
            setPercent(txtView, count, rate.getAllRater(), progressBar);
        }
    }

    public static final void setPercent(TextView view, int count, int total, ProgressBar bar) {
        if (count != 0) {
            // Integer division truncates: 7 of 30 raters gives 700 / 30 = 23, shown as "23 %" with
            // the bar at 23.
            int percent = count * 100 / total;
            view.setText(percent + " %");
            bar.setProgress(percent);
        } else {
            // A zero count skips the division, so a rate with no raters at all still shows "0 %".
            view.setText("0 %");
            bar.setProgress(0);
        }
    }

    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static final void throwOnFailure(Object result) {
        try {
            // Only a kotlin Result failure throws; any other value, including a success value,
            // returns normally.
            if (result instanceof kotlin.Result.Failure) {
                throw ((kotlin.Result.Failure) result).exception;
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked exceptions included, without
            // declaring them.
            throw sneakyThrow(thrown);
        }
    }

    public static final Map firstEntryAsMap(Map map) {
        // An empty map throws NoSuchElementException here; for a map with several entries the
        // choice of entry follows its iteration order.
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        // The result is an immutable one-entry copy of that key and value.
        Map singleMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        Intrinsics.checkNotNullExpressionValue(singleMap, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return singleMap;
    }

    public static final void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static final ArrayList varargAsArrayList(Object... elements) {
        // Same as varargAsList but returns the ArrayList type, without the null check on elements.
        return elements.length == 0 ? new ArrayList<>() : new ArrayList<>(java.util.Arrays.asList(elements));
    }

    public static String basicCredentials(String username, String password) {
        try {
            // Joins the pair as "user:password", encodes it as ISO-8859-1 and base64s it: "a" and
            // "b" become "a:b", then "Basic YTpi".
            return "Basic " + okio.ByteString.of((username + ":" + password).getBytes("ISO-8859-1")).base64();
        } catch (UnsupportedEncodingException e) {
            // ISO-8859-1 is a charset every Java platform must support, so this branch is not
            // expected to run.
            throw new AssertionError();
        }
    }

    public static final int coerceIn(int value, int minimumValue, int maximumValue) {
        // An inverted range is rejected before value is looked at.
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue
                    + " is less than minimum " + minimumValue + ".");
        }
        if (value < minimumValue) {
            return minimumValue;
        }
        if (value > maximumValue) {
            // Example: coerceIn(15, 0, 10) returns 10 and coerceIn(-3, 0, 10) returns 0.
            return maximumValue;
        }
        return value;
    }

    public static final Continuation createCoroutine(kotlin.jvm.functions.Function1 block, Continuation completion) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        // The continuation is not intercepted: resuming it starts block on the resuming thread
        // unless it first goes through interceptContinuation.
        Continuation continuation = kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, completion);
        return continuation;
    }

    public static final Continuation createCoroutinesWithValue(kotlin.jvm.functions.Function2 block, Object value, Continuation completion) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Same as createCoroutine, with value passed to block as its receiver.
        Continuation continuation = kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, value, completion);
        return continuation;
    }

    public static final Object failure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Builds the failure object that throwOnFailure recognises and rethrows.
        return kotlin.ResultKt.createFailure(exception);
    }

    public static final void bindGridAdapter(RecyclerView recyclerView, List list) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        if (list != null) {
            // Three columns; the layout manager is replaced on each non-null bind.
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
            // Spacing decorations from earlier binds on the same RecyclerView are removed first,
            // so only one stays in place.
            for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
                if (recyclerView.getItemDecorationAt(i) instanceof SpacingItemDecoration) {
                    recyclerView.removeItemDecorationAt(i);
                }
            }
            recyclerView.addItemDecoration(new SpacingItemDecoration(1));
            recyclerView.setAdapter(new VideoListAdapter(list));
        }
    }

    public static float getDimension(Context context, int resId) {
        return context.getResources().getDimension(resId);
    }

    public static final Class getJavaClass(kotlin.reflect.KClass kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        // Casts to ClassReference, so a KClass from any other implementation throws
        // ClassCastException.
        return ((kotlin.jvm.internal.ClassReference) kClass).getJClass();
    }

    public static final Class getJavaObjectType(kotlin.reflect.KClass kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        Class type = ((kotlin.jvm.internal.ClassReference) kClass).getJClass();
        // Reference types come back as they are; only primitives are replaced by their wrapper,
        // e.g. int by Integer.class and void by Void.class.
        if (!type.isPrimitive()) {
            return type;
        }
        switch (type.getName()) {
            case "double":
                type = Double.class;
                break;
            case "int":
                type = Integer.class;
                break;
            case "byte":
                type = Byte.class;
                break;
            case "char":
                type = Character.class;
                break;
            case "long":
                type = Long.class;
                break;
            case "void":
                type = Void.class;
                break;
            case "boolean":
                type = Boolean.class;
                break;
            case "float":
                type = Float.class;
                break;
            case "short":
                type = Short.class;
                break;
            default:
                break;
        }
        return type;
    }

    public static final kotlin.reflect.KClass getKotlinClass(Class type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }

    public static final int lastIndex(List list) {
        // Returns -1 for an empty list.
        return list.size() - 1;
    }

    // Builds a path like $.name[0] from the scope stack.
    public static String getPath(int stackSize, int[] stack, String[] pathNames, int[] pathIndices) {
        StringBuilder builder = new StringBuilder();
        builder.append('$');
        for (int index = 0; index < stackSize; index++) {
            int scope = stack[index];
            // Scopes 1 and 2 append "[index]", scopes 3 to 5 append "." and the name if one is
            // set, and any other value adds nothing. Example: stack {3, 1}, names {"items", null},
            // indices {0, 4} give "$.items[4]". All three arrays need at least stackSize entries.
            if (scope != 1 && scope != 2) {
                if (scope == 3 || scope == 4 || scope == 5) {
                    builder.append('.');
                    if (pathNames[index] != null) {
                        builder.append(pathNames[index]);
                    }
                }
            } else {
                builder.append('[');
                builder.append(pathIndices[index]);
                builder.append(']');
            }
        }
        return builder.toString();
    }

    public static final void hide(View view) {
        if (view != null) {
            // GONE rather than INVISIBLE, so the view gives up its layout space; a null view is
            // ignored, as in show.
            view.setVisibility(View.GONE);
        }
    }

    public static boolean invalidatesCache(String method) {
        // Methods after which a cached response for the URL is treated as stale; DELETE and MOVE
        // count here though not in requiresRequestBody.
        return method.equals("POST") || method.equals("PATCH") || method.equals("PUT") || method.equals("DELETE")
                || method.equals("MOVE");
    }

    public static final List singletonList(Object element) {
        // Immutable and fixed at one element, which may itself be null.
        List list = Collections.singletonList(element);
        Intrinsics.checkNotNullExpressionValue(list, "singletonList(element)");
        return list;
    }

    public static final List varargAsReadOnlyList(Object... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // A non-empty array is wrapped, not copied, so later writes to the array show up in the
        // list.
        return elements.length > 0 ? kotlin.collections.ArraysKt.asList(elements) : kotlin.collections.CollectionsKt.emptyList();
    }

    public static final int mapCapacity(int expectedSize) {
        if (expectedSize >= 0) {
            if (expectedSize < 3) {
                // Sizes 0 to 2 just add one: 2 gives 3.
                expectedSize++;
            } else if (expectedSize < 1073741824) {
                // Divides by the 0.75 load factor and adds one so the expected entries fit without
                // resizing: 12 gives 12 / 0.75 + 1 = 17. A negative size is returned unchanged.
                expectedSize = (int) (expectedSize / 0.75F + 1.0F);
            } else {
                expectedSize = Integer.MAX_VALUE;
            }
        }
        return expectedSize;
    }

    @Override
    public com.bumptech.glide.load.engine.Resource transcode(com.bumptech.glide.load.engine.Resource resource, Options options) {
        // Identity transcoder: the resource passes through unchanged, so the input and output
        // types must already match.
        return resource;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so any Throwable escapes without a
        // checked-exception declaration; the method never returns, and its RuntimeException return
        // type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
