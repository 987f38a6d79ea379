/*
 * Image view whose measured height is derived from its measured width and a ratio read from the
 * AspectRatioImageView styleable, which defaults to 1 when no attributes are given.
 */
package com.dradevik.master.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.matercraft.modmapsmcpe.craftbuild.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.appcompat.widget.AppCompatImageView;

public final class AspectRatioImageView extends AppCompatImageView {
   public static final AspectRatioImageView.Companion Companion = new AspectRatioImageView.Companion(null);
   public float ratio = 1.0F;

   public AspectRatioImageView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      if (attrs != null) {
         TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView);
         // Index 0 of the styleable is read with 1 as its default, and the array is recycled right
         // after use.
         this.ratio = array.getFloat(0, 1.0F);
         array.recycle();
      }
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      // The superclass measures first, then only the height is replaced: width 300 with ratio 1.5
      // gives height 200, and any fraction is truncated.
      int height = (int)((float)this.getMeasuredWidth() / this.ratio);
      this.setMeasuredDimension(this.getMeasuredWidth(), height);
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker constructorMarker) {
      }
   }
}
