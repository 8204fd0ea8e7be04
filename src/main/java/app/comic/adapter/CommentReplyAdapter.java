/*
 * Renders each reply as one line of styled text with the sender name and the addressed " @name "
 * part colored, and opens reply details on tap through ReplyDetailsClickListener.
 */
package app.comic.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.comment.Reply;

import app.ui.databinding.SingleTextBinding;
import app.core.util.text.TextBuilder;
import app.ui.base.BaseBindingAdapter;
import androidx.core.content.ContextCompat;

public class CommentReplyAdapter extends BaseBindingAdapter {
    public CommentReplyAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ViewDataBinding viewDataBinding, Object obj, int i) {
        SingleTextBinding singleTextBinding = (SingleTextBinding) viewDataBinding;
        Reply reply = (Reply) obj;
        String fromName = reply.getFromName();
        String append = TextBuilder.start(" @").append(reply.getToName()).append(" ").toString();
        // A non-empty toId gives sender, the reply marker, the " @name " chunk, a full-width colon
        // and the content; otherwise it gives only sender, colon and content. With sender A,
        // target B and content hi, the first form is A, marker, " @B ", colon, hi.
        String concat = !reply.getToId().equals("") ? fromName + "回复" + append + "：" + reply.getContent() : TextBuilder.concat(fromName, "：").append(reply.getContent()).toString();
        SpannableString spannableString = new SpannableString(concat);
        // indexOf finds only the first match, so the sender span starts at 0 in both forms. In the
        // example the chunk starts at 3, after one letter and the two-character marker, and covers
        // 4 characters.
        int indexOf = concat.indexOf(reply.getFromName());
        int indexOf2 = concat.indexOf(append);
        if (indexOf >= 0) {
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does
            // not take the color.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.colorPrimaryDark)), indexOf, reply.getFromName().length() + indexOf, 33);
        }
        // Without a target the chunk is normally absent, indexOf gives -1, and no second span is
        // added.
        if (indexOf2 >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.colorPrimaryDark)), indexOf2, append.length() + indexOf2, 33);
        }
        singleTextBinding.textView.setText(spannableString);
        singleTextBinding.textView.setOnClickListener(new ReplyDetailsClickListener(this, reply));
    }

    @Override
    public int getLayoutId() {
        return R.layout.comic_comment_item;
    }
}
