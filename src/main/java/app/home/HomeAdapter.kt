/*
 * Renders a home screen as a vertical list of mixed rows taken from rowItems. getItemViewType
 * turns each row's type string into an integer code. onCreateViewHolder inflates the matching
 * layout and holder for that code, and onBindViewHolder casts the holder back by the same code and
 * fills it from rowItems[i], creating new nested adapters on every bind. The header row also
 * starts one delayed auto-scroll task on the main thread, guarded by the shared scrolling flag.
 * rowItems must be non-null before RecyclerView calls any method, because every method
 * dereferences it with !!.
 */
package app.home

import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.base.BaseViewHolder
import app.binding.BindingAdapters
import app.databinding.AvatarItemBaseBinding
import app.databinding.BaseItemBinding
import app.databinding.MoreAppsBindingBase
import app.databinding.TabPagerBinding
import app.jalbelor.ClickListener
import app.children.MultiActionClickListener
import app.dispatch2.DispatchRunnable
import app.home2.BannerItemsAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.norlerel.R
import com.norlerel.app.utils.InfiniteViewPager
import com.norlerel.domain.model.DynamicItemRows
import com.norlerel.domain.model.Slider
import com.norlerel.domain.model.Tag
import app.image.loadImage
import app.pager2.ScalePageTransformer
import app.slider.ImageRequest
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation
import ui.slider.LoopPagerAdapter
import app.common.ItemType

/**
 * The rows list is public and mutable, but nothing here calls a notify method, so callers that
 * change it must notify the adapter themselves.
 */
class HomeAdapter(var rowItems: MutableList<DynamicItemRows<Any>>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Overwritten with a new DispatchRunnable on every header bind, even when that runnable is not
     * posted, so it can point to a task that was never scheduled.
     */
    @JvmField var scrollRunnable: Runnable? = null
    /**
     * Once set true by the first header bind, no later bind posts another runnable; nothing in
     * this class sets it back to false.
     */
    var scrolling = false

    /**
     * The holder's context must be a BaseActivity, because the cast fails otherwise. The holder's
     * itemViewType selects the branch, so it has to match the code used in onCreateViewHolder for
     * the same class.
     */
    override fun onBindViewHolder(baseHolder: RecyclerView.ViewHolder, i: Int) {
        val context = baseHolder.itemView.context as BaseActivity
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        when (baseHolder.itemViewType) {
            1 -> {
                val holder: InnerBannerHolder = baseHolder as InnerBannerHolder
                // Height is half the display width from the window's display metrics, e.g. a 1080
                // px wide screen gives a 540 px tall header.
                val metrics = DisplayMetrics()
                context.windowManager.defaultDisplay.getMetrics(metrics)
                val params: ViewGroup.LayoutParams = holder.mainLayout.getLayoutParams()
                params.height = metrics.widthPixels / 2
                holder.mainLayout.setLayoutParams(params)
                val media: List<Any?>? = rowItems!![i].items

                // 18 + 22 = 40 dp converted to pixels, e.g. 80 px at density 2.0; this becomes the
                // pager's side padding.
                val pixels: Int = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    18 + 22f, context.resources.displayMetrics
                )
                    .toInt()
                holder.bannerPager.setPadding(pixels, 0, pixels, 0)
                // With clipToPadding off, pages are still drawn inside the padded edges, so parts
                // of the neighbouring pages show at both sides of the current one.
                holder.bannerPager.setClipToPadding(false)
                holder.bannerPager.setPageMargin(0)

                val adapter = BannerItemsAdapter(context, media)


                // The item adapter is wrapped before it reaches the pager, so the pager only sees
                // the LoopPagerAdapter.
                val pagerAdapter = LoopPagerAdapter(adapter)
                holder.bannerPager.setAdapter(pagerAdapter)


                // false keeps the normal drawing order of pages while ScalePageTransformer adjusts
                // them during scrolling.
                holder.bannerPager.setPageTransformer(false, ScalePageTransformer())

                val handler = Handler(Looper.getMainLooper())
                // Each bind builds a fresh Handler and counter, and passes this adapter so the
                // runnable can reach the shared state.
                val runnable = DispatchRunnable(kotlin.jvm.internal.Ref.IntRef(), holder, handler, this, 3)
                scrollRunnable = runnable
                // Auto-scrolling is started only once
                if (!scrolling) {
                    scrolling = true
                    // The first post waits 2000 ms; later binds skip this, so the task that is
                    // running keeps the holder and handler from the first bind.
                    handler.postDelayed(runnable, 2000)
                }
            }

            2 -> {
                val holder2: BannerViewHolder = baseHolder as BannerViewHolder
                // Banner rows read the single item field, not the items list, and it must be a
                // Slider or null.
                val slider: Slider? = rowItems!![i].item as Slider?
                holder2.bannerImage.loadImage(slider?.image)

                // Also true when the slider itself is null, in which case the title text is set to
                // null. Only one of image or title is shown per bind.
                if (slider?.image == null) {
                    holder2.titleText.text = slider?.title
                    holder2.titleText.visibility = View.VISIBLE
                    BindingAdapters.hide(holder2.bannerImage)
                } else {
                    holder2.bannerImage.visibility = View.VISIBLE
                    BindingAdapters.hide(holder2.titleText)

                    val metrics = DisplayMetrics()
                    context.windowManager.defaultDisplay.getMetrics(metrics)
                    val params: ViewGroup.LayoutParams = holder2.mainLayout.getLayoutParams()
                    // Half-width sizing is applied only when an image exists; text-only banners
                    // keep the layout's own height.
                    params.height = metrics.widthPixels / 2
                    holder2.mainLayout.setLayoutParams(params)
                }
            }

            3 -> {
                val holder3: AppRowHolder = baseHolder as AppRowHolder
                val rowItem: DynamicItemRows<Any> = rowItems!![i]
                // Content rows never touch moreAppsLayout. Holders are reused only for rows with
                // the same view type, so it stays as the layout inflated it.
                holder3.appList.setAdapter(HorizontalListAdapter(3, rowItem.items))
                holder3.categoryNameText.text = rowItem.title
            }

            4 -> {
                val holder4: AppRowHolder = baseHolder as AppRowHolder
                val rowItem: DynamicItemRows<Any> = rowItems!![i]

                holder4.appList.setAdapter(HorizontalListAdapter(4, rowItem.items))
                holder4.categoryNameText.text = rowItem.title
                // A slug decides whether the "more" area is shown. The listener set here replaces
                // the default one that AppRowHolder installs at creation.
                if (rowItem.slug != null) {
                    holder4.moreAppsLayout.visibility = View.VISIBLE
                    holder4.moreButton.setOnClickListener(
                        ClickListener(
                            rowItem,
                            1
                        )
                    )
                } else {
                    BindingAdapters.hide(holder4.moreAppsLayout)
                }
            }

            5 -> {
                val holder5: AppRowHolder = baseHolder as AppRowHolder
                val rowItem: DynamicItemRows<Any> = rowItems!![i]
                holder5.appList.setAdapter(HorizontalListAdapter(5, rowItem.items))
                holder5.categoryNameText.text = rowItem.title
                // Same slug rule as the application rows, but the button gets a
                // MultiActionClickListener.
                if (rowItem.slug != null) {
                    holder5.moreAppsLayout.visibility = View.VISIBLE
                    holder5.moreButton.setOnClickListener(
                        MultiActionClickListener(
                            rowItem,
                            3
                        )
                    )
                } else {
                    BindingAdapters.hide(holder5.moreAppsLayout)
                }
            }

            6 -> {
                val holder6: TagListHolder = baseHolder as TagListHolder
                val rowItem: DynamicItemRows<Any> = rowItems!![i]
                // The cast needs the row's items to be an ArrayList; any other list type throws at
                // bind time.
                holder6.tagList.setAdapter(CategoryChildAdapter(rowItem.items as ArrayList<Tag?>?))
            }

            7 -> {
                val holder7: SliderHolder = baseHolder as SliderHolder
                val rowItem: DynamicItemRows<Any> = rowItems!![i]
                val bannerSliderAdapter: MutableList<ImageRequest> =
                    ArrayList<ImageRequest>()
                // One ImageRequest per slider, in list order. The URL joins a fixed API base, the
                // slider's image value and a scale suffix.
                for (slider1 in rowItem.items as ArrayList<Slider>) {
                    val url = "https://dl.apps.example/api/" + slider1.image + "/scale/400"
                    val imageRequest = ImageRequest(
                        1, url,
                        50, RoundedCornersTransformation.CornerType.ALL
                    )
                    bannerSliderAdapter.add(imageRequest)
                }

                // Clears views left by an earlier bind of this recycled holder before the new
                // items are set.
                holder7.bannerSlider.removeAllViews()
                holder7.bannerSlider.setItems(bannerSliderAdapter, null, null)

                // The listener gets the same slider list used to build the requests, so click
                // positions line up with request order.
                holder7.bannerSlider.setItemClickListener(
                    SliderItemClickListener(rowItem.items as ArrayList<Slider>, holder7)
                )
            }

            8 -> {
                val holder8: GridCategoryHolder = baseHolder as GridCategoryHolder
                val rowItem: DynamicItemRows<Any> = rowItems!![i]
                // A new three-column grid manager is set on every bind, replacing any earlier one.
                holder8.gridList.setLayoutManager(GridLayoutManager(context, 3))
                holder8.gridList.setAdapter(CategoryGridAdapter(rowItem.items))
            }

            else -> {
                val holder1: CategoryRowHolder = baseHolder as CategoryRowHolder
                val rowItem: DynamicItemRows<Any> = rowItems!![i]
                // Fallback rows use list code 0 and set the title through the holder's binding,
                // not through a looked-up view field.
                holder1.appList.setAdapter(HorizontalListAdapter(0, rowItem.items))
                holder1.binding.txtCategoryName.text = rowItem.title
            }
        }
    }

    override fun getItemCount(): Int {
        // Throws if rowItems is null; an empty list shows nothing.
        return rowItems!!.size
    }

    // Application rows and unknown types use the app row layout (4)
    override fun getItemViewType(position: Int): Int {
        // Checks run in order and the first equal type name wins, e.g. a row whose type equals
        // ItemType.video.name gets 5 and becomes a video row.
        if (rowItems!!.get(position).type == ItemType.baner.name) return 2
        if (rowItems!!.get(position).type == ItemType.header.name) return 1
        if (rowItems!!.get(position).type == ItemType.content.name) return 3
        if (rowItems!!.get(position).type == ItemType.tag.name) return 6
        if (rowItems!!.get(position).type == ItemType.video.name) return 5
        if (rowItems!!.get(position).type == ItemType.slider.name) return 7
        if (rowItems!!.get(position).type == ItemType.category_item.name) return 8
        return 4
    }

    /**
     * Every code maps to a layout and holder class. The codes 3, 4 and 5 share one layout and one
     * holder class but stay separate view types, so their holders are pooled apart.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            1 -> {
                // attachToRoot is false because RecyclerView attaches the item view itself.
                val view0 = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_first_inner_banner,
                    parent, false
                )
                return InnerBannerHolder(view0)
            }

            2 -> {
                val view0 = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_banner_home,
                    parent, false
                )

                return BannerViewHolder(view0)
            }

            3 -> {
                val view3 = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_row_app_list,
                    parent, false
                )
                return AppRowHolder(view3)
            }

            4 -> {
                val view4 = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_row_app_list,
                    parent, false
                )
                return AppRowHolder(view4)
            }

            5 -> {
                val binding5 = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_row_app_list,
                    parent, false
                )
                return AppRowHolder(binding5)
            }

            6 -> {
                val binding2 = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_category_list,
                    parent, false
                )
                return TagListHolder(binding2)
            }

            7 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_slider_home,
                    parent, false
                )
                return SliderHolder(view)
            }

            8 -> {
                val view6 = LayoutInflater.from(parent.context).inflate(
                    R.layout.list_category, parent, false
                )
                return GridCategoryHolder(view6)
            }

            else -> {
                // Uses the same layout as the app rows but is wrapped in CategoryRowHolder, which
                // the bind else branch expects.
                val view1 = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_row_app_list,
                    parent, false
                )
                return CategoryRowHolder(view1)
            }
        }
    }

    /**
     * Views are looked up once by id when the holder is created and reused on every bind.
     */
    internal inner class BannerViewHolder(view: View) : BaseViewHolder<TabPagerBinding>(view) {
        val bannerImage: AppCompatImageView
        val titleText: TextView
        val mainLayout: LinearLayout

        init {
            bannerImage = itemView.findViewById<AppCompatImageView>(R.id.imageBanner)
            mainLayout = itemView.findViewById<LinearLayout>(R.id.layoutMain)
            titleText = itemView.findViewById<TextView>(R.id.txtTitle)
        }
    }

    internal inner class InnerBannerHolder(view: View) : BaseViewHolder<TabPagerBinding>(view) {
        @JvmField val bannerPager: InfiniteViewPager
        val mainLayout: ConstraintLayout

        init {
            // Casting the lookup result to a non-null type throws if the layout has no view with
            // this id.
            bannerPager = itemView.findViewById<InfiniteViewPager?>(R.id.bannerSlider) as InfiniteViewPager
            mainLayout = itemView.findViewById<ConstraintLayout>(R.id.layoutMain)
        }
    }

    internal inner class TagListHolder(view: View) : BaseViewHolder<AvatarItemBaseBinding>(view) {
        val tagList: RecyclerView
        val mainLayout: LinearLayout

        init {
            mainLayout = itemView.findViewById<LinearLayout>(R.id.layoutMain)
            tagList = itemView.findViewById<RecyclerView>(R.id.recyclerTagItems)
        }
    }

    internal inner class SliderHolder(view: View) : BaseViewHolder<BaseItemBinding>(view) {
        /**
         * Fully qualified because the name clashes with the imported Slider data model used in
         * binding.
         */
        @JvmField val bannerSlider: com.norlerel.app.appWidget.slider.ui.Slider
        val mainLayout: LinearLayout

        init {
            mainLayout = itemView.findViewById<LinearLayout>(R.id.layoutMain)
            bannerSlider = itemView.findViewById<com.norlerel.app.appWidget.slider.ui.Slider>(R.id.bannerSlider)
        }
    }


    internal inner class GridCategoryHolder(view: View) : BaseViewHolder<AvatarItemBaseBinding>(view) {
        val gridList: RecyclerView

        init {
            gridList = itemView.findViewById<RecyclerView>(R.id.recyclerGridCategory)
        }
    }

    /**
     * Declared without inner, so it keeps no reference to the adapter. The same class serves view
     * types 3, 4 and 5.
     */
    internal class AppRowHolder(view: View) : BaseViewHolder<MoreAppsBindingBase>(view) {
        val appList: RecyclerView
        val moreButton: LinearLayout
        val categoryNameText: TextView
        val moreAppsLayout: LinearLayout

        init {
            val mainLayout = itemView.findViewById<LinearLayout>(R.id.layoutMain)
            appList = itemView.findViewById<RecyclerView>(R.id.appHorizontalListView)
            moreButton = itemView.findViewById<LinearLayout>(R.id.btnMore)
            categoryNameText = itemView.findViewById<TextView>(R.id.txtCategoryName)
            moreAppsLayout = itemView.findViewById<LinearLayout>(R.id.layoutMoreApps)
            // Default click handler for every new holder; type 4 and 5 binds with a slug replace
            // it, while type 3 binds leave it.
            moreButton.setOnClickListener(ScreenClickListener.backInstance)
        }

        companion object {
            @JvmField
            val PLACEHOLDER_INDEX = 0
        }
    }

    /**
     * Only appList is read by the adapter; the other views are looked up but kept private.
     */
    internal inner class CategoryRowHolder(view: View) : BaseViewHolder<MoreAppsBindingBase>(view) {
        val appList: RecyclerView
        private val moreButton: LinearLayout
        private val categoryNameText: TextView
        private val mainLayout: LinearLayout

        init {
            appList = itemView.findViewById<RecyclerView>(R.id.appHorizontalListView)
            moreButton = itemView.findViewById<LinearLayout>(R.id.btnMore)
            categoryNameText = itemView.findViewById<TextView>(R.id.txtCategoryName)
            mainLayout = itemView.findViewById<LinearLayout>(R.id.layoutMain)
        }
    }
}
