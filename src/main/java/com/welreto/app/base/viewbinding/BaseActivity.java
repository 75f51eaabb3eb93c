/*
 * Base activity that fixes a setup order and wires shared plumbing for subclasses. onCreate
 * optionally registers with EventBus, then calls initView, initData and initListener in that
 * order. onDestroy clears the handler and unregisters under the same useEventBus check, so that
 * method must return the same value both times. setTopStyle binds a toolbar layout from a given
 * view and styles it in a light or dark form, and weakHandler forwards messages to an overridable
 * handleMessage.
 */
package com.welreto.app.base.viewbinding;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.basic.core.util.LogcatUtil;
import com.basic.core.util.UIUtils;
import com.basic.core.util.WeakHandler;
import com.welreto.app.app.R;
import com.welreto.app.app.databinding.ToolbarBinding;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * The field initializer runs at construction, so mContext is the activity itself from the
     * start.
     */
    public Context mContext = this;
    protected ToolbarBinding toolbarBinding;//基础布局

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useEventBus()) {//如果要使用eventbus请将此方法返回true
            EventBus.getDefault().register(this);//注册到事件主线
        }
        // initData and initListener run after initView, so they can use whatever views initView
        // has set up.
        initView(savedInstanceState);
        initData();
        initListener();
    }

    protected void setTopStyle(View decorView,String title) {
       setTopStyle(decorView,false,title);
    }

    protected void setTopStyle(View decorView) {
        // Uses the activity's current title as the toolbar text.
        setTopStyle(decorView,false,getTitle().toString());
    }

    protected void setTopStyle(View decorView, boolean isWhite,String title) {
        // decorView must contain the toolbar layout. The result is kept in toolbarBinding so
        // subclasses can reach the toolbar later.
        toolbarBinding = ToolbarBinding.bind(decorView);
        if (toolbarBinding != null && toolbarBinding.toolbar != null) {
            setSupportActionBar(toolbarBinding.toolbar);
            // getSupportActionBar returns this toolbar only after the setSupportActionBar call
            // above, so these calls must stay in this order.
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);// 返回按钮
            // The action bar's own title is blanked so that only the title view inside the toolbar
            // layout shows the text.
            getSupportActionBar().setTitle("");
            toolbarBinding.title.setText(title);
            // isWhite picks a matching set. True gives white text, a white back icon and a
            // colorPrimary navigation bar; false gives black text, a black icon and a white
            // navigation bar.
            toolbarBinding.title.setTextColor(ContextCompat.getColor(mContext,isWhite?R.color.color_white:R.color.text_black_color));
            toolbarBinding.toolbar.setNavigationIcon(isWhite?R.drawable.back_white_icon:R.drawable.back_icon_black);
            UIUtils.setNavigationBarColor(this,isWhite?R.color.colorPrimary:R.color.color_white);
        }
    }

    /**
     * @return is use event bus
     */
    protected boolean useEventBus() {
        return false;
    }

    /**
     * init views
     */
    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initListener();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                LogcatUtil.d("点击事件：");
                 // After going back, control still falls through to super, so the return value
                 // comes from the default handling rather than marking the click as consumed.
                 onBackPressed();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null asks the handler to drop all pending callbacks and messages, so none are
        // delivered to a destroyed activity.
        weakHandler.removeCallbacksAndMessages(null);
        if (useEventBus()) {//如果要使用eventbus请将此方法返回true
            EventBus.getDefault().unregister(this);//从事件主线注销
        }
    }

    public WeakHandler weakHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Delegates to the overridable method below, where a return of false means the message
            // was not handled.
            return BaseActivity.this.handleMessage(msg);
        }
    });
    /**
     * The default handles nothing. Subclasses override it to act on messages posted through
     * weakHandler.
     */
    protected boolean handleMessage(Message msg) {
        return false;
    }
}
