/*
 * Holds the views of a comic reader screen: top and bottom toolbars, settings, brightness and
 * progress panels, the page list with its page input, navigation and mode buttons, two seek bars,
 * a spring layout and status texts. A subclass maps the layout and passes every view to the
 * constructor, which copies each one into a public final field so callers can read it directly.
 * Each field is assigned only once, so a reference taken from it stays valid for the whole life of
 * the binding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.mvvm.view.widget.ComicReadRecyclerView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public abstract class ComicReaderBinding2 extends ViewDataBinding {

  public final LinearLayout toolbarTop;

  public final LinearLayout toolbarBottom;

  public final LinearLayout settingsPanel;

  public final LinearLayout brightnessPanel;

  public final LinearLayout progressPanel;

  public final ConstraintLayout rootLayout;

  /**
   * Typed as the custom reader list, so callers can use its own methods without a cast.
   */
  public final ComicReadRecyclerView pageList;

  public final EditText pageInput;

  public final FrameLayout contentFrame;

  public final ImageView prevButton;

  public final ImageView nextButton;

  public final ImageView menuButton;

  public final ImageView backButton;

  public final ImageView catalogButton;

  public final ImageView settingsButton;

  public final ImageView nightModeButton;

  public final CardView cardContainer;

  public final FrameLayout loadingFrame;

  public final LinearLayout chapterPanel;

  public final ImageView downloadButton;

  public final RelativeLayout titleBar;

  public final SeekBar brightnessBar;

  public final SeekBar progressBar;

  public final SpringLayout bounceLayout;

  public final FrameLayout adContainer;

  public final ImageView iconView;

  public final TextView chapterTitle;

  public final TextView pageNumber;

  public final TextView timeText;

  public final TextView batteryText;

  public final View divider;

  public final View overlay;

  /**
   * Arguments are matched by position alone. The long run of ImageView and TextView arguments
   * means that a subclass passing them in a different order would bind the wrong views with no
   * error.
   */
  public ComicReaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout toolbarTop, LinearLayout toolbarBottom, LinearLayout settingsPanel,
      LinearLayout brightnessPanel, LinearLayout progressPanel, ConstraintLayout rootLayout,
      ComicReadRecyclerView pageList, EditText pageInput, FrameLayout contentFrame,
      ImageView iconImage, ImageView iconImage2, ImageView prevButton, ImageView nextButton,
      ImageView menuButton, ImageView backButton, ImageView catalogButton,
      ImageView settingsButton, ImageView nightModeButton, CardView cardContainer,
      FrameLayout loadingFrame, LinearLayout chapterPanel, ImageView downloadButton,
      RelativeLayout titleBar, SeekBar brightnessBar, SeekBar progressBar,
      SpringLayout bounceLayout, LinearLayout contentPanel, FrameLayout adContainer,
      ImageView iconView, TextView chapterTitle, TextView pageNumber, TextView timeText,
      TextView batteryText, View divider, View overlay) {
    // The base class sizes its observer tracking from the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarTop = toolbarTop;
    this.toolbarBottom = toolbarBottom;
    this.settingsPanel = settingsPanel;
    this.brightnessPanel = brightnessPanel;
    this.progressPanel = progressPanel;
    this.rootLayout = rootLayout;
    this.pageList = pageList;
    this.pageInput = pageInput;
    this.contentFrame = contentFrame;
    this.prevButton = prevButton;
    this.nextButton = nextButton;
    this.menuButton = menuButton;
    this.backButton = backButton;
    this.catalogButton = catalogButton;
    this.settingsButton = settingsButton;
    this.nightModeButton = nightModeButton;
    this.cardContainer = cardContainer;
    this.loadingFrame = loadingFrame;
    this.chapterPanel = chapterPanel;
    this.downloadButton = downloadButton;
    this.titleBar = titleBar;
    this.brightnessBar = brightnessBar;
    this.progressBar = progressBar;
    this.bounceLayout = bounceLayout;
    this.adContainer = adContainer;
    this.iconView = iconView;
    this.chapterTitle = chapterTitle;
    this.pageNumber = pageNumber;
    this.timeText = timeText;
    this.batteryText = batteryText;
    this.divider = divider;
    this.overlay = overlay;
  }
}
