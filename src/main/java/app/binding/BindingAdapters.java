package app.binding;

import a4.g_2;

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
import androidx.fragment.app.z;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.LiveSuccess;
import app.base.LoadingState;
import app.base.PendingState;
import app.base.Resource;
import app.detail.OnClickHandler;
import app.home.GridListAdapter;
import app.home.RowListAdapter;
import app.image.ImageLoader;
import app.slider.ImageRequest;
import app.ui.comments.CommentActionListener;
import app.ui.comments.CommentAdapter;
import app.util.ImageConfig;
import app.util.MyTagHandler;
import app.util.SliderItemClickListener;
import app.util.SpacingItemDecoration;

import b4.e_2;

import com.bumptech.glide.d_2;
import com.norlerel.app.appWidget.slider.ui.Slider;
import com.norlerel.app.utils.ExpandableTextView;
import com.norlerel.domain.model.DynamicItemRows;
import com.norlerel.domain.model.Failure;
import com.norlerel.domain.model.HttpError;
import com.norlerel.domain.model.Rate;
import com.norlerel.domain.model.Result;
import com.norlerel.domain.model.Success;

import app.support.c_2;

import e5.t_2;

import eb.j_2;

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

import k3.k_2;

import mb.e0_2;

import q9.i_2;

import retrofit.ext.f_2;
import retrofit.ext.x_2;

import r3.h_2;
import r3.p;
import r3.u_2;

public class BindingAdapters implements f_2, w3.b_2 {
    public static String sharedText;
    public static final BindingAdapters DEFAULT = new BindingAdapters();
    public static final BindingAdapters INSTANCE = new BindingAdapters();

    public static final i_2 currentTimeDuration() {
        return new i_2(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    public static final void bindProgressState(View progressBar, Resource resource) {
        xa.f_2.e(progressBar, "progressBar");
        // A null resource leaves visibility untouched. Loading shows the bar; every other state
        // hides it.
        if (resource != null) {
            if (resource instanceof LoadingState) {
                progressBar.setVisibility(0);
            } else if (resource instanceof LiveSuccess) {
                progressBar.setVisibility(8);
            } else {
                hide(progressBar);
            }
        }
    }

    public static final void bindExpandableHtml(ExpandableTextView textView, String html, LinearLayout btnMore,
            AppCompatImageView imgMore) {
        xa.f_2.e(textView, "textView");
        xa.f_2.e(btnMore, "btnMore");
        xa.f_2.e(imgMore, "imgMore");
        // A null html leaves the text view and the button unchanged.
        if (html != null) {
            Spanned textSpanned;
            if (Build.VERSION.SDK_INT >= 24) {
                textSpanned = Html.fromHtml(j_2.k0(html, "<li>", "<li> \t&nbsp;", false, 4), 0, null, new MyTagHandler());
            } else {
                textSpanned = Html.fromHtml(j_2.k0(html, "<li>", "<li> \t&nbsp;", false, 4), null, new MyTagHandler());
            }
            xa.f_2.d(textSpanned, "{\n            Html.fromH\u2026MyTagHandler())\n        }");
            textView.setText(textSpanned);
            textView.setInterpolator(new OvershootInterpolator());
            textView.setExpandInterpolator(new OvershootInterpolator());
            textView.setCollapseInterpolator(new OvershootInterpolator());
            btnMore.setOnClickListener(new OnClickHandler(textView, imgMore, 3));
        }
    }

    // Shows the view only when the loaded list is empty; hides it otherwise.
    public static final void bindListVisibility(View view, Resource resource) {
        xa.f_2.e(view, "view");
        if (resource != null) {
            if (resource instanceof LiveSuccess) {
                Collection items = (Collection) ((LiveSuccess) resource).data;
                // Null data counts as empty, so the view is shown. Data that is not a Collection
                // throws ClassCastException here.
                if ((items != null && !items.isEmpty() ? 0 : 1) != 0) {
                    show(view);
                    return;
                }
            }
            hide(view);
        }
    }

    public static final void navigateOnClick(String type, String value, String title, View view) {
        xa.f_2.e(view, "view");
        if (type != null) {
            Bundle args;
            j1.l_2 navController;
            int destinationId;
            // Switches on hashCode and then checks equals, so a different string with the same
            // hash returns without navigating. A null or unknown type also does nothing.
            switch (type.hashCode()) {
                case -73689400:
                    if (!type.equals("row-video")) {
                        return;
                    }
                    // Each destination reads its own argument keys: slug, id with preUrl, catId
                    // with categoryName, videoId, or packageName. Renaming a key here means
                    // changing the destination too.
                    args = new Bundle();
                    args.putString("slug", value);
                    navController = c_2.i(view);
                    destinationId = com.norlerel.R.id.videoRowsFragment;
                    break;
                case 113114:
                    if (!type.equals("row")) {
                        return;
                    }
                    args = new Bundle();
                    args.putString("id", value);
                    args.putString("preUrl", "row");
                    navController = c_2.i(view);
                    destinationId = com.norlerel.R.id.appListFragment;
                    break;
                case 3321850:
                    if (!type.equals("link")) {
                        return;
                    }
                    // Any failure while parsing the link or starting the activity is swallowed,
                    // including the case where no app handles the URI.
                    try {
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
                    navController = c_2.i(view);
                    destinationId = com.norlerel.R.id.categoryListItemFragment;
                    break;
                case 112202875:
                    if (!type.equals("video")) {
                        return;
                    }
                    args = new Bundle();
                    args.putString("videoId", value);
                    navController = c_2.i(view);
                    destinationId = com.norlerel.R.id.videoDetailFragment;
                    break;
                case 1554253136:
                    {
                        if (!type.equals("application")) {
                            return;
                        }
                        j1.l_2 appNavController = c_2.i(view);
                        xa.f_2.c(value);
                        HashMap arguments = new HashMap<>();
                        arguments.put("packageName", value);
                        Bundle appArgs = new Bundle();
                        // The key was put into the map just above, so this check always passes.
                        if (arguments.containsKey("packageName")) {
                            appArgs.putString("packageName", (String) arguments.get("packageName"));
                        }
                        appNavController.n(com.norlerel.R.id.action_home_to_appDetail, appArgs, null, null);
                        return;
                    }
                default:
                    return;
            }
            navController.n(destinationId, args, null, null);
        }
    }

    public static final bb.a_2 withStep(bb.a_2 progression, int step) {
        xa.f_2.e(progression, "<this>");
        int isPositive = step > 0 ? 1 : 0;
        Integer boxedStep = step;
        xa.f_2.e(boxedStep, "step");
        if (isPositive == 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + boxedStep + ".");
        }
        int first = progression.c;
        int last = progression.d;
        // Keeps the existing direction. A progression whose step is -1 given step 3 gets -3, and
        // the two bounds are copied unchanged. A step of zero or less throws before anything is
        // built.
        int newStep = progression.f <= 0 ? -step : step;
        return new bb.a_2(first, last, newStep);
    }

    public static final bb.c_2 until(int from, int until) {
        // Turns an exclusive bound into an inclusive one: until(0, 5) covers 0..4. For
        // Integer.MIN_VALUE, until - 1 would wrap to Integer.MAX_VALUE, so the preset bb.c_2.i is
        // returned instead.
        if (until <= Integer.MIN_VALUE) {
            bb.c_2 companion = bb.c_2.g;
            return bb.c_2.i;
        }
        return new bb.c_2(from, until - 1);
    }

    public static final bb.a_2 downTo(int from, int to) {
        return new bb.a_2(from, to, -1);
    }

    public static final Result toResult(x_2 response) {
        xa.f_2.e(response, "<this>");
        try {
            // lets the IOException handler below compile
            if (false) {
                throw (IOException) null;
            }
            if (response.a()) {
                // A successful response returns its body, which may be null. Every non-success
                // path returns the same generic message with the code taken from response.a.g.
                Object body = response.b;
                return new Success<>(body);
            }
            if (!response.a()) {
                Log.d("onFailure@@@@", "onFailure: " + response.a.g);
                if (response.c != null) {
                    new HttpError(new Throwable(response.a.f), response.a.g);
                    new Failure(new HttpError(new Throwable("Something went wrong, please try again."), response.a.g));
                }
            }
            return new Failure(new HttpError(new Throwable("Something went wrong, please try again."), response.a.g));
        } catch (IOException e) {
            // The IOException path returns the same generic message.
            return new Failure(new HttpError(new Throwable("Something went wrong, please try again."), 0, 2, null));
        }
    }

    public static final void bindImage(AppCompatImageView img, String path, int radius, int size) {
        xa.f_2.e(img, "img");
        if (path != null) {
            Context context = img.getContext();
            Objects.requireNonNull(context,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            x3.l_2 retriever = com.bumptech.glide.b_2.b(context).j;
            Objects.requireNonNull(retriever);
            com.bumptech.glide.j_2 requestManager;
            if (!e4.l_2.h()) {
                Objects.requireNonNull(img.getContext(),
                        "Unable to obtain a request manager for a view without a Context");
                Activity activity = x3.l_2.a(img.getContext());
                if (activity != null) {
                    if (activity instanceof androidx.fragment.app.r_2) {
                        androidx.fragment.app.r_2 fragmentActivity = (androidx.fragment.app.r_2) activity;
                        // The lookup map on the retriever is filled fresh here and cleared again
                        // right after the search, so it holds no views or fragments between calls.
                        retriever.j.clear();
                        x3.l_2.c(fragmentActivity.m().J(), retriever.j);
                        View contentView = fragmentActivity.findViewById(android.R.id.content);
                        Fragment fragment = null;
                        // Walks up from the image view to find the nearest fragment that hosts it,
                        // so the load is tied to that fragment's lifecycle. The loop stops at the
                        // activity's content view, at the first fragment found, or when the parent
                        // is no longer a View. That last check keeps the cast in the loop update
                        // from failing at the root of the hierarchy.
                        for (View current = img; !current.equals(contentView); current = (View) current.getParent()) {
                            fragment = retriever.j.getOrDefault(current, null);
                            if (fragment != null || !(current.getParent() instanceof View)) {
                                break;
                            }
                        }
                        retriever.j.clear();
                        // If no hosting fragment is found, the load falls back to the activity's
                        // request manager. When e4.l_2.h() is true, the application context is
                        // used instead, and the load is not tied to any screen lifecycle.
                        if (fragment != null) {
                            Objects.requireNonNull(fragment.getContext(),
                                    "You cannot start a load on a fragment before it is attached or after it is destroyed");
                            if (e4.l_2.h()) {
                                requestManager = retriever.f(fragment.getContext().getApplicationContext());
                            } else {
                                if (fragment.getActivity() != null) {
                                    retriever.m.b(fragment.getActivity());
                                }
                                z childFragmentManager = fragment.getChildFragmentManager();
                                requestManager = retriever.k(fragment.getContext(), childFragmentManager, fragment,
                                        fragment.isVisible());
                            }
                        } else {
                            requestManager = retriever.g(fragmentActivity);
                        }
                    } else {
                        retriever.k.clear();
                        retriever.b(activity.getFragmentManager(), retriever.k);
                        View contentView = activity.findViewById(android.R.id.content);
                        android.app.Fragment fragment = null;
                        for (View current = img; !current.equals(contentView); current = (View) current.getParent()) {
                            fragment = retriever.k.getOrDefault(current, null);
                            if (fragment != null || !(current.getParent() instanceof View)) {
                                break;
                            }
                        }
                        retriever.k.clear();
                        if (fragment == null) {
                            requestManager = retriever.e(activity);
                        } else {
                            if (fragment.getActivity() == null) {
                                throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                            }
                            if (!e4.l_2.h()) {
                                if (fragment.getActivity() != null) {
                                    retriever.m.b(fragment.getActivity());
                                }
                                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                                requestManager = retriever.d(fragment.getActivity(), childFragmentManager, fragment,
                                        fragment.isVisible());
                            } else {
                                requestManager = retriever.f(fragment.getActivity().getApplicationContext());
                            }
                        }
                    }
                } else {
                    requestManager = retriever.f(img.getContext().getApplicationContext());
                }
            } else {
                requestManager = retriever.f(img.getContext().getApplicationContext());
            }
            // With path "abc" and size 200, the URL ends in /abc/scale/200. A null path skips the
            // load entirely, so the view keeps whatever it showed before.
            String url = "https://dl.store.example/api/" + path + "/scale/" + size;
            Objects.requireNonNull(requestManager);
            com.bumptech.glide.i_2 baseRequest = new com.bumptech.glide.i_2<>(requestManager.c, requestManager,
                    Drawable.class, requestManager.d).z(url);
            u_2 roundedCorners = new u_2(radius);
            com.bumptech.glide.i_2 request = (com.bumptech.glide.i_2) baseRequest
                    .b((g_2) new g_2().o(roundedCorners, true)).e(k_2.b);
            Objects.requireNonNull(request);
            e4.l_2.a();
            a4.a_2 options;
            resolved: {
                noScaleTransform: {
                    // Picks a default transformation from the view's scale type.
                    if (!a4.a_2.g(request.c, 2048) && request.r && img.getScaleType() != null) {
                        a4.a_2 cloned;
                        r3.k_2 strategy;
                        r3.i_2 transformation;
                        switch (img.getScaleType()) {
                            case CENTER_CROP:
                                options = request.clone().h(r3.k_2.c, new h_2());
                                break resolved;
                            case CENTER_INSIDE:
                                cloned = request.clone();
                                strategy = r3.k_2.b;
                                transformation = new r3.i_2();
                                break;
                            case FIT_CENTER:
                            case FIT_START:
                            case FIT_END:
                                options = request.clone().h(r3.k_2.a, new p());
                                options.C = true;
                                break resolved;
                            case FIT_XY:
                                cloned = request.clone();
                                strategy = r3.k_2.b;
                                transformation = new r3.i_2();
                                break;
                            default:
                                break noScaleTransform;
                        }
                        options = cloned.h(strategy, transformation);
                        options.C = true;
                        break resolved;
                    }
                }
                options = request;
            }
            d_2 glideContext = request.H;
            Class transcodeClass = request.G;
            Objects.requireNonNull(glideContext.c);
            e_2 target;
            // The target type follows the transcode class. Bitmap and any Drawable subtype are
            // accepted; any other class throws.
            if (Bitmap.class.equals(transcodeClass)) {
                target = new b4.b_2(img);
            } else {
                if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                    throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                            + ", try .as*(Class).transcode(ResourceTranscoder)");
                }
                target = new b4.d_2(img);
            }
            request.y(target, null, options, e4.e_2.a);
        }
    }

    public static final void bindImageById(AppCompatImageView img, int imageId, int radius) {
        xa.f_2.e(img, "img");
        ImageConfig.ImageScaleType roundType = ImageConfig.ImageScaleType.ALL;
        xa.f_2.e(roundType, "roundedCornerType");
        // The URL ends in /api/ followed by the id. The grey search background is used as the
        // placeholder, and corners are rounded by radius on every side.
        e5.x_2 requestCreator = t_2.f(img.getContext()).d("https://dl.store.example/api/" + imageId);
        requestCreator.c(new ImageConfig(radius, 0, roundType));
        requestCreator.d = com.norlerel.R.drawable.background_radius_grey_search;
        requestCreator.b(img, null);
    }

    public static final qa.d_2 interceptContinuation(qa.d_2 continuation) {
        xa.f_2.e(continuation, "<this>");
        sa.c_2 continuationImpl;
        if (continuation instanceof sa.c_2) {
            continuationImpl = (sa.c_2) continuation;
        } else {
            continuationImpl = null;
        }
        if (continuationImpl != null) {
            continuation = continuationImpl.f;
            if (continuation == null) {
                qa.f_2 context = continuationImpl.d;
                xa.f_2.c(context);
                int interceptorKeyInit = qa.e_2.e;
                qa.e_2 interceptor = context.get(qa.e_2.a_2.c);
                // The interceptor is consulted only once per continuation. The result is cached in
                // continuationImpl.f, and if there is no interceptor or it returns null, the
                // continuation itself is cached. Continuations of any other type are returned as
                // given.
                if (interceptor == null || (continuation = interceptor.Q(continuationImpl)) == null) {
                    continuation = continuationImpl;
                }
                continuationImpl.f = continuation;
            }
        }
        return continuation;
    }

    public static final Map pairToMap(na.h_2 pair) {
        xa.f_2.e(pair, "pair");
        Map map = Collections.singletonMap(pair.c, pair.d);
        xa.f_2.d(map, "singletonMap(pair.first, pair.second)");
        return map;
    }

    @Override
    public Object a(Object resource) {
        return Integer.valueOf(((e0_2) resource).x());
    }

    public static final i_2 millisToDuration(long millis) {
        return new i_2(millis, TimeUnit.MILLISECONDS);
    }

    public static final int floorMod(int x, int y) {
        int remainder = x % y;
        // Only a negative remainder is shifted, so for positive y the result lies in [0, y):
        // floorMod(-7, 3) is -1 + 3 = 2. A y of 0 throws ArithmeticException.
        return remainder < 0 ? remainder + y : remainder;
    }

    /**
     * Always returns a new ArrayList, even for an empty array, so the caller owns and may modify
     * it.
     */
    public static final List varargAsList(Object... elements) {
        xa.f_2.e(elements, "elements");
        return elements.length == 0 ? new ArrayList<>() : new ArrayList<>(new oa.d_2(elements, true));
    }

    /**
     * Empty lists become the shared oa.n_2.c, and one element becomes an immutable singleton.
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
            list = oa.n_2.c;
        }
        return list;
    }

    /**
     * This accepts every method that requiresRequestBody accepts, plus OPTIONS, DELETE, PROPFIND,
     * MKCOL and LOCK. Matching is case-sensitive, and a null method throws NullPointerException.
     */
    public static boolean permitsRequestBody(String method) {
        return requiresRequestBody(method) || method.equals("OPTIONS") || method.equals("DELETE")
                || method.equals("PROPFIND") || method.equals("MKCOL") || method.equals("LOCK");
    }

    public static final void bindContentLoading(ContentLoadingProgressBar progressBar, Resource resource) {
        xa.f_2.e(progressBar, "progressBar");
        if (resource != null) {
            // Loading and pending states call b(), and every other state calls a(). A null
            // resource changes nothing.
            if (resource instanceof LoadingState || resource instanceof PendingState) {
                progressBar.b();
            } else {
                boolean isSuccess = resource instanceof LiveSuccess;
                progressBar.a();
            }
        }
    }

    public static boolean requiresRequestBody(String method) {
        return method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH")
                || method.equals("REPORT");
    }

    public static final i_2 secondsToDuration(long seconds) {
        return new i_2(seconds, TimeUnit.SECONDS);
    }

    public static final i_2 powToDuration(int base, int exponent) {
        // Math.pow returns a double that is cast to long: base 2 and exponent 3 give 8 seconds.
        // Results beyond the long range saturate at Long.MAX_VALUE.
        return new i_2((long) Math.pow(base, exponent), TimeUnit.SECONDS);
    }

    public static final void bindRowList(RecyclerView recyclerView, List list) {
        xa.f_2.e(recyclerView, "recyclerView");
        if (list != null) {
            recyclerView.setAdapter(new RowListAdapter(list));
        }
    }

    public static final void bindCommentList(RecyclerView recyclerView, List list, CommentActionListener onItemClick) {
        xa.f_2.e(recyclerView, "recyclerView");
        xa.f_2.e(onItemClick, "onItemClick");
        if (list != null) {
            recyclerView.setAdapter(new CommentAdapter(list, onItemClick));
        }
    }

    public static final void bindBannerSlider(Slider bannerSlider, DynamicItemRows rows) {
        xa.f_2.e(bannerSlider, "bannerSlider");
        if (rows != null) {
            ArrayList imageList = new ArrayList<>();
            ArrayList items = rows.getItems();
            for (com.norlerel.domain.model.Slider slider : (ArrayList<com.norlerel.domain.model.Slider>) items) {
                String url = android.support.v4.media.c_2.a("https://dl.store.example/api/").append(slider.getImage())
                        .append("/scale/400").toString();
                imageList.add(new ImageRequest(1, url, 50, ImageConfig.ImageScaleType.ALL));
            }
            // Old slides are removed before the new list is set. The click listener receives the
            // same items, so click positions match the image order. Every item must be a Slider,
            // or the loop's cast fails.
            bannerSlider.removeAllViews();
            bannerSlider.setImageList(imageList, null, null);
            bannerSlider.setItemClickListener(new SliderItemClickListener(items, bannerSlider));
        }
    }

    public static final void bindRoundedImage(AppCompatImageView img, String url) {
        xa.f_2.e(img, "img");
        xa.f_2.e(url, "url");
        ImageLoader.loadImage(img, url, 15, 100, 0, ImageConfig.ImageScaleType.ALL, null, null, 104);
    }

    public static final void bindCheckedChangeListener(CompoundButton view,
            CompoundButton.OnCheckedChangeListener listener, androidx.databinding.i_2 attrChange) {
        xa.f_2.e(view, "view");
        view.setOnCheckedChangeListener(listener);
    }

    public static final void bindRate(TextView txtView, ProgressBar progressBar, Rate rate, int star) {
        xa.f_2.e(txtView, "txtView");
        xa.f_2.e(progressBar, "progressBar");
        if (rate != null) {
            int count;
            // Only stars 1 to 5 are handled. Any other value, or a null rate, leaves both views as
            // they were.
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
            setPercent(txtView, count, rate.getAllRater(), progressBar);
        }
    }

    /**
     * Integer division truncates: 7 of 30 gives 700 / 30 = 23 %. A count of 0 sets "0 %" without
     * dividing.
     */
    public static final void setPercent(TextView view, int count, int total, ProgressBar bar) {
        if (count != 0) {
            int percent = count * 100 / total;
            view.setText(percent + " %");
            bar.setProgress(percent);
        } else {
            view.setText("0 %");
            bar.setProgress(0);
        }
    }

    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Rethrows the throwable stored by failure() unchanged, including checked exceptions. Any
     * other value passes through silently.
     */
    public static final void throwOnFailure(Object result) {
        try {
            if (result instanceof na.i_2.a_2) {
                throw ((na.i_2.a_2) result).c;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final Map firstEntryAsMap(Map map) {
        // Throws NoSuchElementException on an empty map. For unordered maps, which entry counts as
        // first depends on iteration order.
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        Map singleMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        xa.f_2.d(singleMap, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return singleMap;
    }

    public static final void show(View view) {
        if (view != null) {
            view.setVisibility(0);
        }
    }

    public static final ArrayList varargAsArrayList(Object... elements) {
        return elements.length == 0 ? new ArrayList<>() : new ArrayList<>(new oa.d_2(elements, true));
    }

    public static String basicCredentials(String username, String password) {
        try {
            // "user:pass" is encoded as ISO-8859-1 bytes, and characters outside that charset
            // become '?'. Every Java platform must support ISO-8859-1, so the catch below cannot
            // run.
            return "Basic " + yb.i_2.i((username + ":" + password).getBytes("ISO-8859-1")).a();
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError();
        }
    }

    public static final int coerceIn(int value, int minimumValue, int maximumValue) {
        // An empty range throws, while minimum equal to maximum is allowed: coerceIn(15, 0, 10) is
        // 10.
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue
                    + " is less than minimum " + minimumValue + ".");
        }
        if (value < minimumValue) {
            return minimumValue;
        }
        if (value > maximumValue) {
            return maximumValue;
        }
        return value;
    }

    public static final qa.d_2 createCoroutine(wa.l_2 block, qa.d_2 completion) {
        xa.f_2.e(block, "<this>");
        xa.f_2.e(completion, "completion");
        qa.d_2 continuation;
        if (block instanceof sa.a_2) {
            continuation = ((sa.a_2) block).j(completion);
        } else {
            qa.f_2 context = completion.e();
            // The wrapper type depends on whether completion's context is exactly qa.h_2.c; this
            // is an identity check, not equals.
            continuation = context == qa.h_2.c ? new ra.b_2(completion, block)
                    : new ra.c_2(completion, context, block);
        }
        return continuation;
    }

    public static final qa.d_2 createCoroutinesWithValue(wa.p block, Object value, qa.d_2 completion) {
        xa.f_2.e(block, "<this>");
        xa.f_2.e(completion, "completion");
        qa.d_2 continuation;
        if (block instanceof sa.a_2) {
            continuation = ((sa.a_2) block).i(value, completion);
        } else {
            qa.f_2 context = completion.e();
            continuation = context == qa.h_2.c ? new ra.d_2(completion, block, value)
                    : new ra.e_2(completion, context, block, value);
        }
        return continuation;
    }

    /**
     * The wrapper created here is the only type that throwOnFailure treats as a failure.
     */
    public static final Object failure(Throwable exception) {
        xa.f_2.e(exception, "exception");
        return new na.i_2.a_2(exception);
    }

    public static final void bindGridList(RecyclerView recyclerView, List list) {
        xa.f_2.e(recyclerView, "recyclerView");
        if (list != null) {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
            // Each call adds another decoration, and decorations from earlier binds on the same
            // RecyclerView stay in place.
            recyclerView.addItemDecoration(new SpacingItemDecoration(1));
            recyclerView.setAdapter(new GridListAdapter(list));
        }
    }

    public static float getDimension(Context context, int resId) {
        return context.getResources().getDimension(resId);
    }

    public static final Class getJavaClass(cb.b_2 kClass) {
        xa.f_2.e(kClass, "<this>");
        return ((xa.c_2) kClass).b();
    }

    public static final Class getJavaObjectType(cb.b_2 kClass) {
        xa.f_2.e(kClass, "<this>");
        // Primitive classes map to their wrapper types, and void maps to Void. Reference types are
        // returned unchanged.
        Class type = ((xa.c_2) kClass).b();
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

    public static final cb.b_2 getKotlinClass(Class type) {
        xa.f_2.e(type, "<this>");
        return xa.q_2.a(type);
    }

    public static final int lastIndex(List list) {
        // Gives -1 for an empty list.
        return list.size() - 1;
    }

    // Builds a path like $.name[0] from the scope stack.
    public static String getPath(int stackSize, int[] stack, String[] pathNames, int[] pathIndices) {
        StringBuilder builder = new StringBuilder();
        builder.append('$');
        for (int index = 0; index < stackSize; index++) {
            int scope = stack[index];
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
            view.setVisibility(8);
        }
    }

    /**
     * Case-sensitive like the other method checks. MOVE and DELETE count here, but neither is in
     * requiresRequestBody.
     */
    public static boolean invalidatesCache(String method) {
        return method.equals("POST") || method.equals("PATCH") || method.equals("PUT") || method.equals("DELETE")
                || method.equals("MOVE");
    }

    public static final List singletonList(Object element) {
        List list = Collections.singletonList(element);
        xa.f_2.d(list, "singletonList(element)");
        return list;
    }

    public static final List varargAsReadOnlyList(Object... elements) {
        xa.f_2.e(elements, "elements");
        return elements.length > 0 ? oa.f_2.d0(elements) : oa.n_2.c;
    }

    /**
     * Sizes a hash map so that expectedSize entries fit under a 0.75 load factor without a resize:
     * 12 gives (int)(12 / 0.75 + 1) = 17. Sizes below 3 just add one. Sizes at or above 2^30 give
     * Integer.MAX_VALUE, so the float math cannot overflow. Negative input is returned unchanged.
     */
    public static final int mapCapacity(int expectedSize) {
        if (expectedSize >= 0) {
            if (expectedSize < 3) {
                expectedSize++;
            } else if (expectedSize < 1073741824) {
                expectedSize = (int) (expectedSize / 0.75F + 1.0F);
            } else {
                expectedSize = Integer.MAX_VALUE;
            }
        }
        return expectedSize;
    }

    @Override
    public k3.u_2 d(k3.u_2 resource, i3.h_2 options) {
        return resource;
    }

    /**
     * T is erased, so this cast is unchecked and lets a checked throwable escape without being
     * declared. It never returns normally; the return type only lets callers write "throw
     * sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
