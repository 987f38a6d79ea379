/*
 * ViewPager that takes the width it is offered and sets its height to that width divided by a
 * ratio from its styleable attributes, then measures its pages at exactly that size.
 */
package com.dradevik.master.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.matercraft.modmapsmcpe.craftbuild.R;

public final class RatioViewPager extends ViewPager {
   public final float ratio;

   public RatioViewPager(Context context, AttributeSet attrs) {
      super(context, attrs);
      // ratio is final, so both branches assign it; with no attributes, or no value at index 0, it
      // is 1.
      if (attrs != null) {
         TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RatioViewPager);
         this.ratio = array.getFloat(0, 1.0F);
         array.recycle();
      } else {
         this.ratio = 1.0F;
      }
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Height follows the available width divided by the ratio; children get exact specs.
      int width = MeasureSpec.getSize(widthMeasureSpec);
      // Width 1000 with ratio 2 gives height 500; the float result is truncated toward zero.
      int height = (int)((float)width / this.ratio);
      this.setMeasuredDimension(width, height);
      // 1073741824 is 1 << 30, the value of MeasureSpec.EXACTLY, so the mode of the incoming spec
      // is discarded.
      widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, 1073741824);
      heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, 1073741824);
      this.measureChildren(widthMeasureSpec, heightMeasureSpec);
      // The superclass measures with the same exact specs, so the ViewPager's own measurement
      // agrees with the size set above.
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
   }
}
