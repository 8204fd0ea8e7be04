/*
 * Binds each banner item into a tag card: Glide loads the thumbnail, the title and description
 * fill text views, categories become icon tags, and the first three positions get a rank image
 * while later ones get a numbered label. Clicks on the card root go to a BannerClickListener built
 * with this adapter, the binding, the item and its adapter position.
 */
package app.comic.adapter;

import android.view.View;

import android.content.Context;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.BannerInfo;

import java.util.ArrayList;
import java.util.List;

import app.ui.databinding.CardTagBinding;
import com.bumptech.glide.Glide;
import app.core.util.text.TextBuilder;
import app.ui.base.BaseBindingAdapter;
import app.ui.tag.SearchTag;
import androidx.core.content.ContextCompat;

public class BannerAdapter2 extends BaseBindingAdapter {
    public BannerAdapter2(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ViewDataBinding viewDataBinding, Object obj, int i) {
        CardTagBinding cardTagBinding = (CardTagBinding) viewDataBinding;
        BannerInfo bannerInfo = (BannerInfo) obj;
        // Glide ties the load to this adapter's context and targets the binding's imageView, so
        // binding a recycled card to another item replaces the earlier request on that view.
        Glide.with(this.context).load(bannerInfo.getThumb()).into(cardTagBinding.imageView);
        cardTagBinding.textViewFourth.setText(bannerInfo.getTitle());
        List<String> categories = bannerInfo.getCategories();
        // With null categories the tag view is cleared, so a recycled row does not keep the tags it
        // showed before.
        if (categories != null) {
            ArrayList arrayList = new ArrayList();
            for (int i3 = 0; i3 < categories.size(); i3++) {
                // Every category gets the same small book icon and tag color; only the text
                // differs.
                SearchTag searchTag = new SearchTag(categories.get(i3));
                searchTag.iconRes = R.drawable.comic_book_icon_small;
                searchTag.color = ContextCompat.getColor(this.context, R.color.comic_tag3_color);
                arrayList.add(searchTag);
            }
            cardTagBinding.tagView.setTags(arrayList);
        } else {
            cardTagBinding.tagView.setTags(new ArrayList());
        }
        cardTagBinding.textViewSecond.setText(bannerInfo.getDesc());
        // Any nonzero is_new shows the badge.
        cardTagBinding.textView.setVisibility(bannerInfo.getIs_new() == 0 ? View.GONE : View.VISIBLE);
        // Positions 0 to 2 show the rank image and hide the number text, and positions 3 and above
        // do the reverse. Both views are set on every bind, so a recycled card never shows both.
        if (bannerInfo.getPosition() < 3) {
            cardTagBinding.secondImage.setVisibility(View.VISIBLE);
            cardTagBinding.textViewThird.setVisibility(View.GONE);
        } else {
            cardTagBinding.secondImage.setVisibility(View.GONE);
            cardTagBinding.textViewThird.setVisibility(View.VISIBLE);
        }
        int position = bannerInfo.getPosition();
        if (position == 0) {
            cardTagBinding.secondImage.setImageResource(R.mipmap.comic_p1);
        } else if (position == 1) {
            cardTagBinding.secondImage.setImageResource(R.mipmap.comic_p2);
        } else if (position != 2) {
            TextView textView = cardTagBinding.textViewThird;
            // The label is one-based. Position 3 gives 4, which goes through TextBuilder.prefixed
            // with "0" because it is below 10, while position 11 gives "12" from String.valueOf.
            int i2 = bannerInfo.getPosition() + 1;
            textView.setText(i2 < 10 ? TextBuilder.prefixed("0", i2) : String.valueOf(i2));
        } else {
            cardTagBinding.secondImage.setImageResource(R.mipmap.comic_p3);
        }
        // The listener keeps the position passed to this bind, not a live adapter position.
        cardTagBinding.getRoot().setOnClickListener(new BannerClickListener(this, cardTagBinding, bannerInfo, i));
    }

    @Override
    public int getLayoutId() {
        return R.layout.card_tag;
    }
}
