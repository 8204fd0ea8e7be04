package app.comic.banner;

import com.zendavik.comic.mvvm.view.widget.BannerSubscript;

public class BannerStartRunnable implements Runnable {
    public final BannerSubscript subscript;
    
    public BannerStartRunnable(BannerSubscript subscript) {
        this.subscript = subscript;
    }
    
    @Override
    public void run() {
        subscript.setCurrentItem(subscript.startPosition, false);
        // Needs at least four items, which a one-image list set since this was posted lacks.
        // flagUnused is set last, so edge jumps begin only after this positioning.
        if (subscript.items.size() > 3) {
            subscript.pageTransformer.transformPage(subscript.items.get(3).view, 1F);
            subscript.flagUnused = true;
        }
    }
}
