/*
 * Drives a looping BannerSubscript pager. Edge pages are redirected to inner pages without
 * animation, and each drag becomes a blend between two image indices for the scroll listener,
 * backdrop and indicator. onPageSelected stores the selected page in startPosition, which
 * onPageScrollStateChanged reads, while onPageScrolled keeps pageIndex, the last settled page, to
 * tell drag direction.
 */
package app.comic.banner;

import androidx.viewpager.widget.ViewPager;

import com.zendavik.comic.mvvm.view.widget.BannerSubscript;

public class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    public final BannerSubscript subscript;
    
    public BannerPageChangeListener(BannerSubscript subscript) {
        this.subscript = subscript;
    }
    
    @Override
    public void onPageScrollStateChanged(int state) {
        // Any state change while startPosition is on an edge page jumps silently to the matching
        // inner page; with 8 items, page 1 goes to 5 and page 6 goes to 2.
        if (subscript.items.size() > 1) {
            int currentItem;
            if (subscript.startPosition == 1) {
                currentItem = subscript.items.size() - 3;
                this.subscript.setCurrentItem(currentItem, false);
            } else if (subscript.startPosition == subscript.items.size() - 2) {
                currentItem = 2;
                this.subscript.setCurrentItem(currentItem, false);
            }
        }
    }
    
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (subscript.images.size() > 1) {
            int previousIndex;
            int nextIndex;
            // A settled page records pageIndex and makes both indices 0, so the equal-index check
            // below skips blending.
            if (positionOffset == 0F && positionOffsetPixels == 0) {
                this.subscript.pageIndex = position;
                nextIndex = previousIndex = 0;
                positionOffset = 0F;
            } else {
                // A position below the last settled page means a backward drag; with 8 items,
                // dragging back from page 2 reports position 1, giving previous 0 and next 3.
                if (subscript.pageIndex > position) {
                    previousIndex = position - 1;
                    nextIndex = position - 2;
                    if (position == 1) {
                        nextIndex = this.subscript.items.size() - 5;
                    }
                } else {
                    previousIndex = position - 2;
                    nextIndex = position == subscript.items.size() - 3 ? 0 : position - 1;
                    // Forward drag: with 8 items at page 5, previous is 3 and next wraps to 0, and
                    // the offset is inverted so it falls from 1 toward 0.
                    positionOffset = 1F - positionOffset;
                }
            }
            
            if (previousIndex != nextIndex) {
                BannerSubscript.OnPageScrollListener pageScrollListener = subscript.pageScrollListener;
                if (pageScrollListener != null) {
                    pageScrollListener.onPageScrolled(previousIndex, nextIndex, positionOffset);
                }
                if (subscript.backdropView != null) {
                    subscript.backdropView.blendImages(previousIndex, nextIndex, positionOffset);
                }
                
                if (subscript.indicatorView != null) {
                    subscript.indicatorView.setPosition(previousIndex, nextIndex, positionOffset);
                }
            }
            
            // BannerStartRunnable sets flagUnused after its first positioning; before that, pages
            // 0 and size-2 are not redirected here.
            if (subscript.flagUnused) {
                int index;
                if (position == 0) {
                    index = this.subscript.items.size() - 3;
                    this.subscript.setCurrentItem(index, false);
                } else if (position == this.subscript.items.size() - 2) {
                    index = 2;
                    this.subscript.setCurrentItem(index, false);
                }
            }
            
        }
    }
    
    @Override
    public void onPageSelected(int position) {
        subscript.startPosition = position;
        BannerSubscript.OnPageChangeListener pageChangeListener = subscript.pageChangeListener;
        if (pageChangeListener != null) {
            // Reports the item's stored position, not the pager page index.
            pageChangeListener.onPageSelected(subscript.items.get(position).position);
        }
    }
}
