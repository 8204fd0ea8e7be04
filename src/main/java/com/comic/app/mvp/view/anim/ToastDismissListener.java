package com.comic.app.mvp.view.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import com.comic.app.databinding.LoadingToastBinding;

/**
 * Ends the reader's sliding "loading" banner: once it has slid in, it stays for two seconds, the
 * time the delayed chapter load waits, and is then removed from its parent.
 */
public class ToastDismissListener extends AnimatorListenerAdapter {
    public final LoadingToastBinding toastBinding;
    public final ViewGroup group;

    public ToastDismissListener(LoadingToastBinding toastBinding, ViewGroup group) {
        this.toastBinding = toastBinding;
        this.group = group;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        toastBinding.getRoot().postDelayed(() -> group.removeView(toastBinding.getRoot()), 2000);
    }
}
