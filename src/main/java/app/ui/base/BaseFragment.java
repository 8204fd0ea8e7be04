package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the tab and page fragments. onAttach sets activity and context; onCreateView binds
 * getLayoutId() (binding), then runs the view hooks (initView, initViews) and after them the
 * listener hooks (initData, initListeners, bindListeners, bindEvents, setupListeners,
 * setListeners); each fragment overrides one of each group. A fragment with subscriber methods
 * is on the EventBus from onCreate to onDestroy.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment implements View.OnClickListener {
    public T binding;
    public Activity activity;
    public Context context;

    public abstract int getLayoutId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (BaseActivity.hasSubscriberMethods(getClass())) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initView();
        initViews();
        initData();
        initListeners();
        bindListeners();
        bindEvents();
        setupListeners();
        setListeners();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void initData() {
    }

    public void initListeners() {
    }

    public void bindListeners() {
    }

    public void bindEvents() {
    }

    public void setupListeners() {
    }

    public void setListeners() {
    }
}
