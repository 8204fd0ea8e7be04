/*
 * A fixed-length verification-code entry box built on an EditText that stores entered digits in
 * its own StringBuilder and paints every slot itself instead of showing the editable text. Digits
 * arrive through a wrapped InputConnection for typing, a key listener for delete and the
 * context-menu paste path; each path updates content, resets lastInputTime, notifies the listener
 * and invalidates. onMeasure must run before drawing, because it derives itemWidth from the width,
 * count and space. onDraw then walks the slots, and its helpers share one Paint, each resetting
 * the colour, style and stroke width it needs.
 */
package com.melvitix.tool.widget;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import com.zendavik.comic.R;

import app.auth.sdk.util.AppUtils;
import androidx.appcompat.widget.AppCompatEditText;

public class VerifyTextView extends AppCompatEditText {

    /**
     * Receives the whole current code after each change from typing, delete or paste, not just the
     * changed character.
     */
    public interface CodeChangeListener{
        void onCodeChanged(String code);
    }

    public int measuredWidth = 0;
    public int measuredHeight = 0;
    public int count = 6;
    public int space = 0;
    /**
     * Width of one slot in pixels, set only in onMeasure; every drawing helper offsets from it.
     */
    public int itemWidth;
    public int indicatorHeight;
    /**
     * The entered digits, read by onDraw and getContent; its length never exceeds count through
     * the shown input paths.
     */
    public StringBuilder content = new StringBuilder();
    public Paint paint = new Paint();
    public float textBaseline;
    public int textColor = Color.BLACK;
    public float textSize = 0;
    public int indicatorColor = Color.GRAY;
    public int indicatorEmptyColor = Color.GRAY;
    public float cursorWidth = 0;
    public int cursorColor;
    /**
     * Time of the last change, which sets the phase of the cursor blink.
     */
    public long lastInputTime;
    public boolean showCursor = true;
    public Context context;
    /**
     * 0 draws an underline, 1 draws an outlined rounded box over a background fill, 2 draws a
     * filled rounded box; other values draw no indicator.
     */
    public int indicatorType = 0;
    public float indicatorCornerRadius = 0;
    public int indicatorBackgroundColor = Color.TRANSPARENT;
    public int inputType = InputType.TYPE_CLASS_NUMBER;
    public float circleRadius = 5;
    public CodeChangeListener listener;

    public VerifyTextView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public VerifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public VerifyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attributeSet) {
        // The dp defaults are converted first so that any XML attribute read below overrides them.
        this.space = AppUtils.dpToPx(context, 20f);
        this.textSize = AppUtils.dpToPx(context, 24f);
        this.indicatorHeight = AppUtils.dpToPx(context, 1f);
        this.cursorWidth = AppUtils.dpToPx(context, 2f);


        this.context = context;
        if (attributeSet!=null){
            TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.VerifyCodeView);
            count = ta.getInt(R.styleable.VerifyCodeView_vc_count,count);
            space = (int) ta.getDimension(R.styleable.VerifyCodeView_vc_space,space);
            textColor = ta.getColor(R.styleable.VerifyCodeView_vc_text_color,textColor);
            textSize = ta.getDimension(R.styleable.VerifyCodeView_vc_text_size,textSize);
            indicatorHeight = (int) ta.getDimension(R.styleable.VerifyCodeView_vc_indicator_height,indicatorHeight);
            indicatorColor = ta.getColor(R.styleable.VerifyCodeView_vc_indicator_color,indicatorColor);
            // When the empty-slot colour is not set, it falls back to the already resolved
            // indicatorColor rather than the field's own default.
            indicatorEmptyColor = ta.getColor(R.styleable.VerifyCodeView_vc_indicator_color_null,indicatorColor);
            cursorWidth = ta.getDimension(R.styleable.VerifyCodeView_vc_cursor_width,cursorWidth);
            cursorColor = ta.getColor(R.styleable.VerifyCodeView_vc_cursor_color,cursorColor);
            indicatorType = ta.getInt(R.styleable.VerifyCodeView_vc_indicator_type,indicatorType);
            indicatorCornerRadius = ta.getDimension(R.styleable.VerifyCodeView_vc_indicator_corner_radius,indicatorCornerRadius);
            indicatorBackgroundColor = ta.getColor(R.styleable.VerifyCodeView_vc_indicator_background_color,indicatorBackgroundColor);
            inputType = ta.getInt(R.styleable.VerifyCodeView_vc_input_type,inputType);
            circleRadius = ta.getDimension(R.styleable.VerifyCodeView_vc_radius_circle,circleRadius);
            showCursor = ta.getBoolean(R.styleable.VerifyCodeView_vc_show_cursor,showCursor);
            ta.recycle();
        }

        // Starting the clock here makes the cursor visible for the first half second after
        // construction.
        lastInputTime = System.currentTimeMillis();


        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.MITER);
        paint.setColor(indicatorColor);
        paint.setTextSize(textSize);
        paint.setHinting(indicatorHeight);
        paint.setAntiAlias(true);
        // Offset from the vertical centre to the baseline that centres text, computed from
        // textSize.
        textBaseline = (paint.getFontMetrics().bottom - paint.getFontMetrics().top) / 2 - paint.getFontMetrics().bottom;

        // Delete is handled here because deleting a character does not pass through commitText; it
        // removes only the last digit, and an empty code is left unchanged with no callback.
        this.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == (KeyEvent.KEYCODE_DEL)
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (content.length() > 0) {
                        lastInputTime = System.currentTimeMillis();
                        content.deleteCharAt(content.length() - 1);
                        if (listener != null){
                            listener.onCodeChanged(content.toString());
                        }
                        invalidate();
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText's default
                // handling still runs after this.
                return false;
            }
        });
        // With the background removed, only the indicators from drawIndicator are painted, and the
        // cursor from drawCursor replaces the hidden system cursor.
        this.setBackground(null);
        this.setCursorVisible(false);
        this.setInputType(inputType);
    }

    /**
     * Reads the digits in content, which is what onDraw shows, not the EditText's editable text.
     */
    public String getContent() {
        return content.toString();
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Wrapping the system connection routes keyboard text into content through
        // DigitInputConnection.commitText.
        return new DigitInputConnection(super.onCreateInputConnection(outAttrs), false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int length = content.length();
        for (int i = 0; i < count; i++) {
            // The first slot sits at x 0; the else branch gives the general offset, e.g. itemWidth
            // 70 and space 60 put slot 2 at (70 + 60) * 2 = 260.
            if (i == 0) {
                if (i < length) {
                    String digit = String.valueOf(content.charAt(i));
                    drawIndicator(canvas, indicatorColor, 0);
                    drawDigit(canvas, digit, 0);
                } else {
                    drawIndicator(canvas, indicatorEmptyColor, 0);
                }
                // The cursor goes in the first empty slot only, so a full code shows no cursor.
                if (length == i) {
                    drawCursor(canvas, 0);
                }
            } else {
                float delta = (itemWidth + space) * i;
                if (i < length) {
                    String digit = String.valueOf(content.charAt(i));
                    drawIndicator(canvas, indicatorColor, delta);
                    drawDigit(canvas, digit, delta);
                } else {
                    drawIndicator(canvas, indicatorEmptyColor, delta);
                }
                if (length == i) {
                    drawCursor(canvas, delta);
                }
            }

        }
        // Requesting another frame at the end of every draw keeps the cursor blink advancing
        // without further input.
        invalidate();
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Integer division splits the width left after the gaps: width 720, count 6, space 60
        // gives (720 - 300) / 6 = 70.
        itemWidth = (measuredWidth - (count - 1) * space) / count;
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public final void drawDigit(Canvas canvas, String digit, float delta) {
        float digitWidth = paint.measureText(digit);
        paint.setColor(textColor);
        paint.setStyle(Paint.Style.FILL);
        // The dot replaces the digit only when inputType equals TYPE_NUMBER_VARIATION_PASSWORD
        // exactly; the dot is centred in the slot with radius circleRadius.
        if (inputType == InputType.TYPE_NUMBER_VARIATION_PASSWORD) {
            canvas.drawCircle(delta + itemWidth / 2f,
                    measuredHeight / 2f,
                    circleRadius,
                    paint);
        } else {
            // Horizontal centring uses the measured glyph width; textBaseline moves the baseline
            // so the glyph sits around the vertical centre.
            canvas.drawText(digit,
                    delta + itemWidth / 2f - digitWidth / 2,
                    measuredHeight / 2f + textBaseline,
                    paint);
        }
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Every context menu action is handled as a paste from the clipboard
        Object systemService = context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (systemService instanceof ClipboardManager){
            ClipboardManager manager = (ClipboardManager) systemService;
            // An empty clipboard consumes the action and changes nothing; otherwise only the first
            // clip item is used, converted to text.
            if (manager.getPrimaryClip() == null) {
                return true;
            }
            CharSequence text = manager.getPrimaryClip().getItemAt(0).coerceToText(context);
            addDigits(text.toString());
            return true;
        }else {
            // When the system service is not a ClipboardManager, the default EditText behaviour
            // for that menu item runs.
            return super.onTextContextMenuItem(id);
        }
    }

    public final void addDigits(String input){
            // A full code ignores the input with no callback, but once there is room the listener
            // fires even if no digit was kept, e.g. for "abc".
            if (content.length()<count){
                // Keeps the input's digits that fit in the free slots, dropping non-digit
                // characters. Example: count 6, two digits typed, input "12a4" keeps "124".
                int countTemp = count - content.length();
                StringBuilder stringBuilder = new StringBuilder();
                char[] chars = input.toCharArray();
                for (char aChar : chars) {
                    if (TextUtils.isDigitsOnly(String.valueOf(aChar)) && stringBuilder.length()<countTemp){
                        stringBuilder.append(aChar);
                    }
                }
                content.append(stringBuilder.toString());
                lastInputTime = System.currentTimeMillis();
                if (listener!=null){
                    listener.onCodeChanged(content.toString());
                }
                invalidate();
            }
    }

    public final void drawIndicator(Canvas canvas, int color, float delta) {
        // Half the stroke width insets shapes so strokes stay inside the view: indicatorHeight 4
        // gives a rectangle from (delta + 2, 2) to (delta + itemWidth - 2, height - 2).
        float extra = indicatorHeight / 2f;
        paint.setStrokeWidth(indicatorHeight);
        switch (indicatorType) {
            case 1:
            case 2:
                RectF rectF = new RectF(delta + extra,
                        extra,
                        delta + itemWidth - extra,
                        measuredHeight - extra);
                // Type 1 fills the background colour first, then strokes the outline in the slot
                // colour over it; type 2 fills the whole box in the slot colour.
                if (indicatorType == 1) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(indicatorBackgroundColor);
                    canvas.drawRoundRect(rectF,
                            indicatorCornerRadius,
                            indicatorCornerRadius,
                            paint);
                    paint.setStyle(Paint.Style.STROKE);
                } else {
                    paint.setStyle(Paint.Style.FILL);
                }
                paint.setColor(color);
                canvas.drawRoundRect(rectF,
                        indicatorCornerRadius,
                        indicatorCornerRadius,
                        paint);
                break;
            case 0:
                // The underline sits at the bottom edge, raised by half its thickness so the whole
                // line stays visible.
                float y = measuredHeight - extra;
                paint.setColor(color);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawLine(delta,
                        y,
                        delta + itemWidth, y,
                        paint);
                break;
        }
    }

    public final void drawCursor(Canvas canvas, float delta) {
        if (!showCursor) {
            return;
        }
        // Blink: visible during the first half of each second since the last input
        long time = System.currentTimeMillis();
        long between = time - lastInputTime;
        // Example: 1300 ms after the last input the remainder is 300, so the cursor shows; at 1700
        // ms the remainder is 700, so it is drawn transparent.
        if ((between % 1000) < 500) {
            paint.setColor(cursorColor);
        } else {
            paint.setColor(Color.TRANSPARENT);
        }
        paint.setStrokeWidth(cursorWidth);
        paint.setStyle(Paint.Style.FILL);
        // The vertical bar is centred in the slot and spans 0.8 of textSize: textSize 60 runs from
        // 24 above the centre to 24 below it.
        canvas.drawLine(delta + itemWidth / 2f,
                measuredHeight / 2f - textSize / 2.5f,
                delta + itemWidth / 2f,
                measuredHeight / 2f + textSize / 2.5f,
                paint);
    }

    /**
     * As an inner class it writes straight into the enclosing view's content, count, listener and
     * redraw.
     */
    public class DigitInputConnection extends InputConnectionWrapper {

        public DigitInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            String inputText = text.toString();
            // A single character is appended only if it is a digit and a slot is free; longer or
            // empty text goes through addDigits, which filters and trims it to the free slots.
            if (inputText.length()==1){
                boolean isDigitsOnly = TextUtils.isDigitsOnly(inputText);
                if (isDigitsOnly && content.length() < count) {
                    content.append(inputText);
                    lastInputTime = System.currentTimeMillis();
                    if (listener!=null){
                        listener.onCodeChanged(content.toString());
                    }
                    invalidate();
                }
            }else {
                addDigits(inputText);
            }
            // The text is never passed to the wrapped connection, so the underlying editable does
            // not receive typed digits.
            return false;
        }
    }

}
