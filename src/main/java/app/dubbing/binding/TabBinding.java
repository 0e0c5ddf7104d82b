package app.dubbing.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabBinding extends ViewDataBinding {

    /**
     * Only the tab bar and the pager are stored; the View and TextView arguments are dropped.
     */
    public TabBinding(Object obj, View view, int i, TabLayout tabLayout2, View view2, TextView textView, ViewPager2 viewPager22) {
        super(obj, view, i);
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager22;
    }

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;
}
