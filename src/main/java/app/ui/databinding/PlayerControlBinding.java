/*
 * Abstract binding for player controls. It keeps a loading view, a ProgressBar, a PlayPauseView, a
 * bottom bar view and an MPVV in final public fields, which a subclass fills through the
 * constructor.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.mvvm.view.widget.player.MPVV;
import com.zendavik.comic.mvvm.view.widget.player.PlayPauseView;

public abstract class PlayerControlBinding extends ViewDataBinding {

  public final View loadingView;
  public final ProgressBar progressBar;
  public final PlayPauseView playPauseButton;
  public final View bottomBar;
  public final MPVV player;

  public PlayerControlBinding(Object bindingComponent, View root, int localFieldCount
    , View loadingView
    , ProgressBar progressBar
    , PlayPauseView playPauseButton
    , View bottomBar
    , MPVV player
  ) {
    // Each view is stored exactly as given; the constructor does no lookups or null checks of its
    // own.
    super(bindingComponent, root, localFieldCount);
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.playPauseButton = playPauseButton;
    this.bottomBar = bottomBar;
    this.player = player;
  }

}
