/*
 * Collapses long text to maxLines, ending with "..." and either coloured suffix text or a small
 * image, and toggles to the full text on click. setContent resets the state. Before each draw, a
 * listener checks the laid-out line count; if there are too many lines, it cuts the last allowed
 * line to fit the marker and sets the result as ellipsizedText. onClick swaps between fullText and
 * the cached ellipsizedText, but only after a collapse has happened.
 */
package com.zendavik.comic.mvvm.view.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatTextView;
import com.zendavik.comic.R;

public class StretchTextView extends AppCompatTextView implements View.OnClickListener {
    /**
     * Its text size is copied from getTextSize when init runs, and it is used only for width
     * measurement.
     */
    public Paint measurePaint;
    public int maxLines;
    public String fullText;
    /**
     * True once a collapsed version has been built; clicks do nothing until then.
     */
    public boolean ellipsized;
    public boolean expanded;
    /**
     * Drawable resource id; 0 selects the text suffix instead of an image.
     */
    public int suffixImage;
    public String suffix;
    /**
     * Holds a color resource id, resolved with ContextCompat.getColor, not a color value.
     */
    public int suffixColor;
    public SpannableString ellipsizedText;

    public StretchTextView(Context context) {
        super(context);
        init();
    }

    public StretchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public void onClick(View v) {
        if (ellipsized) {
            if (expanded) {
                expanded = false;
                setText(ellipsizedText);
            } else {
                expanded = true;
                setText(fullText);
            }
        }
    }

    /**
     * Set the content text.
     *
     * @param text the content text
     */
    public void setContent(String text) {
        // Setting the same text again keeps the current collapsed or expanded state. New text
        // clears both flags, so the next pre-draw collapses it again if needed.
        if (null == fullText || !fullText.equals(text)) {
            fullText = text;
            ellipsized = false;
            expanded = false;
            setText(fullText);
        }
    }

    /**
     * Set the maximum line when text is ellipsized.
     *
     * @param count maximum line
     */
    public void setMax(int count) {
        maxLines = count;
    }

    /**
     * Set stretch button text.
     *
     * @param text button text
     */
    public void setSuffix(String text) {
        suffix = text;
    }

    /**
     * Set stretch button text color.
     *
     * @param color button text color
     */
    public void setSuffixColor(int color) {
        suffixColor = color;
    }

    /**
     * Set stretch button image.
     *
     * @param image button image
     */
    public void setSuffixImage(int image) {
        suffixImage = image;
    }

    public final String truncateToWidth(String origin, float width) {
        // Drops one trailing character per recursive call until the text fits, so the recursion
        // depth equals the number of characters removed.
        if (measurePaint.measureText(origin) > width) {
            String removed = origin.substring(0, origin.length() - 1);
            return truncateToWidth(removed, width);
        } else {
            return origin;
        }
    }

    public final void init() {
        maxLines = 3;
        suffix = "全文";
        suffixColor = R.color.stretch_suffix_default;
        measurePaint = new Paint();
        measurePaint.setTextSize(getTextSize());
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Lines are counted on the text currently set, which is fullText at this point.
                // Once the collapsed text fits in maxLines, this branch stops running on later
                // frames.
                if (!expanded && getLineCount() > maxLines) {
                    // Offsets of the last allowed line; with maxLines 3 this is line index 2, and
                    // the lines before it are kept whole.
                    int lineStart = getLayout().getLineStart(maxLines - 1);
                    int lineEnd = getLayout().getLineEnd(maxLines - 1);
                    if (null == fullText) {
                        fullText = getText().toString();
                    }
                    // The newline is removed so the kept text runs straight into the ellipsis.
                    String lastLine = fullText.substring(lineStart, lineEnd).replace("\n", "");
                    // Usable width of a line; the ellipsis width is subtracted from it before
                    // truncating.
                    int limitLength = getWidth() - getPaddingStart() - getPaddingEnd();

                    if (0 == suffixImage) {
                        String ellipsis = "..." + suffix;
                        // Measured with an extra trailing space, which leaves a little slack on
                        // the line.
                        float ellipsisWidth = measurePaint.measureText(ellipsis + " ");
                        String trimmed = truncateToWidth(lastLine, limitLength - ellipsisWidth);
                        String ellipsizedContent = fullText.substring(0, lineStart) + trimmed + ellipsis;
                        ellipsizedText = new SpannableString(ellipsizedContent);

                        // lastIndexOf finds the suffix appended at the end, even if the same word
                        // occurs earlier in the text.
                        int highlightIndex = ellipsizedContent.lastIndexOf(suffix);
                        ellipsizedText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), suffixColor)),
                                highlightIndex, highlightIndex + suffix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    } else {
                        // A full-width space reserves room for the image; it becomes the last
                        // character, and the ImageSpan covers it.
                        String ellipsis = "..." + "　" + " ";
                        float ellipsisWidth = measurePaint.measureText(ellipsis);
                        String trimmed = truncateToWidth(lastLine, limitLength - ellipsisWidth);
                        String ellipsizedContent = fullText.substring(0, lineStart) + trimmed + "..." + "　";
                        ellipsizedText = new SpannableString(ellipsizedContent);

                        Drawable drawable = getResources().getDrawable(suffixImage);
                        // Scales the drawable so its longer side equals the text size: an 84x42
                        // drawable with 42 px text gives scale 2 and bounds of 42x21.
                        if (drawable.getMinimumWidth() > drawable.getMinimumHeight()) {
                            float scale = drawable.getMinimumWidth() / getTextSize();
                            drawable.setBounds(0, 0, (int) getTextSize(),
                                    (int) (drawable.getMinimumHeight() / scale));
                        } else {
                            float scale = drawable.getMinimumHeight() / getTextSize();
                            drawable.setBounds(0, 0, (int) (drawable.getMinimumWidth() / scale),
                                    (int) getTextSize());
                        }

                        ImageSpan imageSpan = new ImageSpan(drawable);
                        ellipsizedText.setSpan(imageSpan, ellipsizedContent.length() - 1, ellipsizedContent.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }

                    setText(ellipsizedText);
                    ellipsized = true;
                }

                // Returning true lets the current draw proceed.
                return true;
            }
        });
        // The whole view is the tap target, not just the suffix.
        setOnClickListener(this);
    }
}
