// Stand-in for the carousel library's CarouselView: swipeable image pages filled by an ImageListener.
package com.synnapps.carouselview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A horizontal pager of pageCount image pages. Each page is a centre-cropped ImageView that the
 * ImageListener fills when the page is created, so the listener must be set before the count.
 */
public class CarouselView extends FrameLayout {

    private final ViewPager viewPager;
    private ImageListener imageListener;
    private int pageCount;

    private final PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (imageListener != null)
                imageListener.setImageForPosition(position, imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Every page is created again after a new count, so the listener fills all of them anew.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    };

    public CarouselView(Context context) {
        this(context, null);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(pagerAdapter);
    }

    public void setImageListener(ImageListener imageListener) {
        this.imageListener = imageListener;
    }

    /**
     * No page indicator or automatic sliding here; the library shows both by default.
     */
    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        pagerAdapter.notifyDataSetChanged();
    }
}
