package app.server.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.matercraft.modmapsmcpe.craftbuild.R;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Pages through a server's preview images, one ImageView each.
 */
public final class ServerImagePagerAdapter extends PagerAdapter {
    public List<String> images = (List) EmptyList.INSTANCE;

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = (ImageView) LayoutInflater.from(container.getContext()).inflate(R.layout.item_server_image, container, false);
        Glide.with(imageView).load(images.get(position)).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
