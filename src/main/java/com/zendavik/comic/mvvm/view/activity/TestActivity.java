/*
 * Test screen that sets up a banner over three fixed image URLs, with a page transformer that
 * scales, shifts and fades the neighbouring pages, and fills a tag view with eight generated tags.
 * Tapping the percent view inserts one more tag at index 4, labelled with the current tag count;
 * the remaining callbacks are empty.
 */
package com.zendavik.comic.mvvm.view.activity;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import app.ui.databinding.BannerTagBinding2;
import com.melvitix.tool.widget.banner.Banner;
import com.melvitix.tool.widget.tag.TagView;
import com.zendavik.comic.R;
import app.core.util.text.TextBuilder;
import app.ui.base.BaseBindingActivity;
import app.ui.core.widget.banner.ImageLoader;
import app.ui.tag.SearchTag;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends BaseBindingActivity<BannerTagBinding2> {
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_test;
    }
    
    @Override
    public void initView() {
        binding.banner.setSpeed(800);
        // Each banner image is loaded with Glide bound to the activity, and a placeholder is shown
        // until the request completes.
        binding.banner.setImageLoader(new ImageLoader() {
            
            @Override
            public void load(Context context, Object path, ImageView view) {
                DrawableTypeRequest<Object> request = Glide.with(activity).load(path);
                request.placeholder(R.mipmap.ic_placeholder);
                request.into(view);
            }
        });
        binding.banner.setPageTransformer(new ViewPager.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                // The width is read on every call, so the offsets follow the banner's current
                // size; before layout it is 0 and no page is shifted.
                float width = binding.banner.getWidth();
                float offset = 0.85f * width;
                // Pages at or beyond one step to the left grow back toward full size: 1 at -1 and
                // 0.6 at -2. All other pages use 0.8 − 0.2·position, giving 0.8 for the current
                // page, 0.6 at 1 and 0.9 at -0.5.
                if (position <= -1) {
                    float percent = 1 - 0.4f * Math.abs(position + 1);
                    page.setScaleX(percent);
                    page.setScaleY(percent);
                } else {
                    float percent = 0.8f - 0.2f * (position);
                    page.setScaleX(percent);
                    page.setScaleY(percent);
                }
                // Each step moves a page 85% of a width toward the centre, and every step past the
                // first adds one full width back. With width W, position 1 gives −0.85W, 2 gives
                // −1.7W + W = −0.7W, and −2 gives 1.7W − W = 0.7W. Positions up to 1.01 still take
                // the first branch.
                if ((position > -1) && (position < 1.01)) {
                    page.setTranslationX(-offset * (position));
                } else if (position <= -1) {
                    page.setTranslationX(-offset * (position) - Math.abs(position + 1) * width);
                } else if (position >= 1.01) {
                    page.setTranslationX(-offset * (position) + (position - 1) * width);
                }
                // Alpha falls linearly toward the right: 0.8 at −0.5, 0.6 at the centre and 0.2 at
                // 1. Pages at or beyond −1 stay opaque.
                if (position > -1) {
                    page.setAlpha((1.5f - position) / 2.5f);
                } else {
                    page.setAlpha(1);
                }
                // On API 21 and above, pages further right get a lower Z, so pages on the left are
                // drawn over them.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    page.setTranslationZ(-position);
                }
            }
        });
        
        binding.banner.setOnPageChangeListener(new Banner.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Log.d("onPageSelected", position + "");
            }
        });
        List<String> list = new ArrayList<>();
        list.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1607506036986&di=b08ca80a179d97ae9494aa50ba8d7307&imgtype=0&src=http%3A%2F%2Fi0.hdslb.com%2Fbfs%2Farticle%2Fd444608f09a7d14c80d19723fa916a548a10c35c.jpg");
        list.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1607506120152&di=3fc9cb1ce34e1f21be0ff0d3d02bc6cd&imgtype=0&src=http%3A%2F%2Finews.gtimg.com%2Fnewsapp_match%2F0%2F8315332372%2F0.jpg");
        list.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1607506148030&di=49f0bdafb426b33685b6c35048b1dd80&imgtype=0&src=http%3A%2F%2Fi0.hdslb.com%2Fbfs%2Farticle%2F744cf7227996d77e393f75dc3091e5ed414ac9f8.jpg");
        binding.banner.setImages(list);
        
        binding.percentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label suffix is the count read before the new tag is added, for example 8 on
                // the first tap after setup.
                binding.tagView.addTag(4, new SearchTag(TextBuilder.start("测试").append(binding.tagView.getCount()).toString(), R.color.accent_text, R.drawable.ic_tag_test));
            }
        });
        
        List<SearchTag> tags = new ArrayList<>();
        // Tag i appends i copies of the digit i, so the eight labels range from the bare prefix to
        // seven extra characters.
        for (int i = 0; i < 8; i++) {
            StringBuilder builder = TextBuilder.start("测试");
            // 第 i 个标签在“测试”后拼接 i 个数字 i
            StringBuilder repeated = new StringBuilder();
            for (int j = 0; j < i; j++) {
                repeated.append(i);
            }
            String content = builder.append(repeated.toString()).toString();
            tags.add(new SearchTag(content, R.color.accent_text, R.drawable.ic_tag_test));
        }
        binding.tagView.setTags(tags);
        
        binding.tagView.setOnItemClickListener(new TagView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, SearchTag tag) {
            
            }
        });
    }
    
    @Override
    public void initData() {
    
    }
    
    @Override
    public void onClick(View v) {
    
    }
}
