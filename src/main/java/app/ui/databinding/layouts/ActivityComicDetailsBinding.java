/*
 * Builds the comic details binding from one inflated tree. mapBindings fills a 56-slot array with
 * views located by the static id table and by tag markers. The private constructor then casts all
 * 55 non-root slots, positionally, into ReaderPageBinding's constructor, so slot N becomes the Nth
 * view field. After that the root is re-tagged and the binding marked dirty. No expressions are
 * bound, so beyond the view references the only state is one dirty bit, which the three overrides
 * set, test and clear under the instance lock.
 */
package app.ui.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.ReaderPageBinding;
import com.melvitix.tool.widget.MarqueeButton;
import com.melvitix.tool.widget.RatioImageView;
import com.melvitix.tool.widget.banner.Banner;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringScrollView;
import com.melvitix.tool.widget.tag.TagView;
import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.view.widget.StretchTextView;

/**
 * Binding of layout activity_comic_details. Slot 0 is the root, tagged
 * "layout/activity_comic_details_0"; slots 1 to 55 are the views handed to ReaderPageBinding, in
 * the order of its constructor, found by their ids, or by their "binding_N" tags for emptyFrame
 * (slot 10) and favoriteImage (slot 37). Six views carry the id that ComicDetailsActivity's click
 * switch names: titleText is R.id.favoriteImage (follow), coverImage R.id.postButton (send),
 * navButton R.id.videoAccessButton1 (tip), toolbarLayout R.id.emptyFrame (chapter panel), tabLayout
 * R.id.videoAccessButton2 (urge) and descriptionText R.id.searchImage (comment input). The layout
 * has no view for banner (slot 1), cvUser (slot 7), blur (slot 14), closer (slot 19),
 * layoutLoading (slot 31), llHeader (slot 34) and limitFree (slot 44), which stay null.
 */
public class ActivityComicDetailsBinding extends ReaderPageBinding {
    /**
     * Its 46 entries cover slots 2 to 55 except 7, 10, 14, 19, 31, 34, 37 and 44. Slot 1 and those
     * eight get a view only from a binding_N tag, if the layout has one, or stay null.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.marqueeButton, 2);
        sViewsWithIds.put(R.id.favoriteImage, 3);
        sViewsWithIds.put(R.id.headerLayout, 4);
        sViewsWithIds.put(R.id.bodyLayout, 5);
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.searchInput, 8);
        sViewsWithIds.put(R.id.overlayFrame, 9);
        sViewsWithIds.put(R.id.bottomFrame, 11);
        sViewsWithIds.put(R.id.topFrame, 12);
        sViewsWithIds.put(R.id.closeImage, 13);
        sViewsWithIds.put(R.id.moreImage, 15);
        sViewsWithIds.put(R.id.playImage, 16);
        // Slot 17 is cast to RatioImageView, so the view carrying this id must be that class or a
        // subclass of it.
        sViewsWithIds.put(R.id.bannerImage, 17);
        sViewsWithIds.put(R.id.avatarImage, 18);
        sViewsWithIds.put(R.id.postButton, 20);
        sViewsWithIds.put(R.id.shareImage, 21);
        sViewsWithIds.put(R.id.backImage, 22);
        sViewsWithIds.put(R.id.videoAccessButton1, 23);
        sViewsWithIds.put(R.id.footerCard, 24);
        sViewsWithIds.put(R.id.sortLayout, 25);
        sViewsWithIds.put(R.id.actionLayout, 26);
        sViewsWithIds.put(R.id.filterLayout, 27);
        sViewsWithIds.put(R.id.statusLayout, 28);
        sViewsWithIds.put(R.id.emptyFrame, 29);
        sViewsWithIds.put(R.id.videoAccessButton2, 30);
        sViewsWithIds.put(R.id.contentLayout, 32);
        sViewsWithIds.put(R.id.infoLayout, 33);
        sViewsWithIds.put(R.id.scrollView, 35);
        sViewsWithIds.put(R.id.searchImage, 36);
        sViewsWithIds.put(R.id.progressLayout, 38);
        sViewsWithIds.put(R.id.chapterList, 39);
        sViewsWithIds.put(R.id.commentList, 40);
        sViewsWithIds.put(R.id.recommendList, 41);
        sViewsWithIds.put(R.id.springLayout, 42);
        sViewsWithIds.put(R.id.tagView, 43);
        sViewsWithIds.put(R.id.titleLabel, 45);
        sViewsWithIds.put(R.id.authorText, 46);
        // Slot 47 is cast to StretchTextView, not a plain TextView, so the layout must use that
        // widget for this id.
        sViewsWithIds.put(R.id.summaryText, 47);
        sViewsWithIds.put(R.id.heatText, 48);
        sViewsWithIds.put(R.id.countText, 49);
        sViewsWithIds.put(R.id.statusText, 50);
        sViewsWithIds.put(R.id.priceText, 51);
        sViewsWithIds.put(R.id.timeText, 52);
        sViewsWithIds.put(R.id.divider, 53);
        sViewsWithIds.put(R.id.spacerView, 54);
        sViewsWithIds.put(R.id.shadowView, 55);
    }

    /**
     * Begins with all bits set; the constructor's invalidateAll overwrites it with 1 before any
     * read.
     */
    public long mDirtyFlags = -1L;

    public ActivityComicDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The count 56 sizes the array for slots 0 to 55, the root plus 55 views. Adding a view
        // means raising it to one above the new highest slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 56, null, sViewsWithIds));
    }

    private ActivityComicDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casting a null slot succeeds, so the views the layout lacks reach the base class as null
        // without error. A found view of the wrong class throws ClassCastException here instead.
        // Slot N feeds the Nth view parameter, so the map, this list and the base constructor must
        // change together.
        super(bindingComponent, root, 0, (Banner) bindings[1], (MarqueeButton) bindings[2],
                (TextView) bindings[3], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[5],
                (CardView) bindings[6], (CardView) bindings[7], (EditText) bindings[8],
                (FrameLayout) bindings[9], (FrameLayout) bindings[10], (FrameLayout) bindings[11],
                (FrameLayout) bindings[12], (ImageView) bindings[13], (ImageView) bindings[14],
                (ImageView) bindings[15], (ImageView) bindings[16], (RatioImageView) bindings[17],
                (ImageView) bindings[18], (ImageView) bindings[19], (ImageView) bindings[20],
                (ImageView) bindings[21], (ImageView) bindings[22], (LinearLayout) bindings[23],
                (CardView) bindings[24], (ConstraintLayout) bindings[25], (LinearLayout) bindings[26],
                (LinearLayout) bindings[27], (LinearLayout) bindings[28], (LinearLayout) bindings[29],
                (LinearLayout) bindings[30], (LinearLayout) bindings[31], (LinearLayout) bindings[32],
                (LinearLayout) bindings[33], (LinearLayout) bindings[34], (SpringScrollView) bindings[35],
                (TextView) bindings[36], (ImageView) bindings[37], (RelativeLayout) bindings[38],
                (RecyclerView) bindings[39], (RecyclerView) bindings[40], (RecyclerView) bindings[41],
                (SpringLayout) bindings[42], (TagView) bindings[43], (TextView) bindings[44],
                (TextView) bindings[45], (TextView) bindings[46], (StretchTextView) bindings[47],
                (TextView) bindings[48], (TextView) bindings[49], (TextView) bindings[50],
                (TextView) bindings[51], (TextView) bindings[52], (View) bindings[53], (View) bindings[54],
                (View) bindings[55]);
        // Clearing the layout marker and then calling setRootTag leaves the root holding this
        // binding, so the binding can be looked up from the view.
        root.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it schedules never sees a partly built
        // binding.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and asks the library to schedule executeBindings, which on this
     * class only clears the bit again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or an invalidateAll until the scheduled rebind has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * No view is written because the layout binds no expressions; resetting the flag under the
     * lock is the whole rebind.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
