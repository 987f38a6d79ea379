/*
 * Feeds a ViewPager one ImageView per string in images, inflated from item_map_image and loaded by
 * Glide, center-cropped, with decoded results cached on disk. Each page's view doubles as its key
 * object, so isViewFromObject compares it directly and destroyItem removes that view.
 */
package app.map

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.matercraft.modmapsmcpe.craftbuild.R

open class MapImagePagerAdapter : PagerAdapter() {

    @JvmField
    var images: List<String> = emptyList()

    override fun getCount(): Int = images.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Passing attachToRoot false returns the ImageView itself, and the addView call below
        // attaches it.
        val imageView = LayoutInflater.from(container.context)
            .inflate(R.layout.item_map_image, container, false) as ImageView

        Glide.with(imageView)
            .load(images[position])
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView)

        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj
}
