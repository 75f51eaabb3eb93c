/*
 * Base fragment that splits its lifecycle into initView, initListener and initData hooks and keeps
 * mContext pointing at the host. onCreateView optionally registers with EventBus and onDestroyView
 * unregisters, so registration follows the view rather than the fragment and repeats each time the
 * view is rebuilt. initView and initListener run in onViewCreated, and initData runs later in
 * onActivityCreated.
 */
package com.welreto.app.base.viewbinding;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.basic.core.util.WeakHandler;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment {
    protected Context mContext;

    public BaseFragment() {
    }

    /**
     * The id is handed to Fragment, whose default onCreateView inflates it, so subclasses using
     * this constructor need not override onCreateView.
     */
    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // mContext is set first to the attach context so it is usable before onCreate.
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the attach context with the hosting activity. It is cleared in onDestroyView
        // and set again in onCreateView, since a recreated view gets neither onAttach nor onCreate.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        if (useEventBus()) {//如果要使用eventbus请将此方法返回true
            EventBus.getDefault().register(this);//注册到事件主线
        }
        // Super returns the view inflated from the constructor's layout id, or null when none was
        // given.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView runs before initListener so that listeners can be set on views initView has
        // prepared.
        initView();

        initListener();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onViewCreated, so data loading can assume that initView and initListener
        // have completed.
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // weakHandler is protected and not final, so a subclass may have set it to null.
        if(weakHandler!=null){
            weakHandler.removeCallbacksAndMessages(null);
        }
        if (useEventBus()) {//如果要使用eventbus请将此方法返回true
            EventBus.getDefault().unregister(this);//从事件主线注销
        }
        // From here until the next onCreateView, mContext is null, so code running between views
        // must not use it.
        mContext = null;
    }

    /**
     * init views
     */
    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    protected boolean useEventBus() {
        return false;
    }
    /**
     * Messages reach the overridable handleMessage below. Its default returns false, which leaves
     * them unhandled.
     */
    protected WeakHandler weakHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            return BaseFragment.this.handleMessage(msg);
        }
    });
    protected boolean handleMessage(Message msg) {
        return false;
    }
}
