package app.master.ui;

import com.matercraft.modmapsmcpe.craftbuild.R;

/**
 * The attribute arrays the custom views read, under the names they use; each is the one in R.
 */
public final class Styleable {
    public static final int[] AspectRatioImageView = R.styleable.AspectRatioImageView;
    public static final int[] RatioViewPager = R.styleable.RatioViewPager;
}
