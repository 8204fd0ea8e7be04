package app.ui.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import app.mvp.registry.RequestObserver;

/**
 * Base of every screen. In onCreate the content is drawn under a transparent status bar (screens
 * pad their own top view), the layout of getLayoutId() is bound when there is one (binding), and
 * then initView() and initData() run, in that order. A screen with subscriber methods is on the
 * EventBus from onCreate to onDestroy, so it also hears events posted while others are on top.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity implements View.OnClickListener {
    public T binding;
    public Activity activity;
    /**
     * Tag of the streams this screen starts (RequestObserver); they are disposed in onDestroy.
     */
    public String className = getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this));
    private boolean immersive;

    /**
     * The layout to bind, or 0 for a screen without content of its own.
     */
    public int getLayoutId() {
        return 0;
    }

    public void initView() {
    }

    public void initData() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (hasSubscriberMethods(getClass())) {
            EventBus.getDefault().register(this);
        }
        if (getLayoutId() != 0) {
            binding = DataBindingUtil.setContentView(this, getLayoutId());
        }
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        RequestObserver.dispose(className);
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Status-bar icons: true = dark icons on the transparent bar (for light content behind it).
     */
    @Override
    public void setImmersive(boolean immersive) {
        this.immersive = immersive;
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (immersive) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    @Override
    public boolean isImmersive() {
        return immersive;
    }

    public void setDarkStatusBar(boolean dark) {
        setImmersive(dark);
    }

    public boolean isDarkStatusBar() {
        return isImmersive();
    }

    public void setTabBarShown(boolean shown) {
        setImmersive(shown);
    }

    public boolean isTabBarShown() {
        return isImmersive();
    }

    public static Activity getActivity(BaseActivity<?> screen) {
        return screen.activity;
    }

    public static ViewDataBinding bindingOf(BaseActivity<?> screen) {
        return screen.binding;
    }

    /**
     * EventBus 3.1.1 throws on register when a class has no subscriber method, so only classes
     * that declare one (or inherit one) are registered.
     */
    static boolean hasSubscriberMethods(Class<?> type) {
        for (Class<?> c = type; c != null && !c.getName().startsWith("android"); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
