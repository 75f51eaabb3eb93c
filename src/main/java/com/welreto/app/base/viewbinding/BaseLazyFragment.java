/*
 * Splits onResume into a one-time lazyLoad call and later myOnResume calls, tracked by one flag.
 */
package com.welreto.app.base.viewbinding;

/**
 * A BaseFragment that loads its data only when first shown: lazyLoad() runs on the first
 * onResume (a ViewPager page resumes when it becomes the current page) and myOnResume() on every
 * later one.
 */
public abstract class BaseLazyFragment extends BaseFragment {
    /**
     * The flag lives with the fragment instance, not its view, so a recreated view gets
     * myOnResume, not a second lazyLoad.
     */
    private boolean isLoaded;

    public BaseLazyFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoaded) {
            isLoaded = true;
            lazyLoad();
        } else {
            myOnResume();
        }
    }

    protected abstract void lazyLoad();

    protected abstract void myOnResume();
}
