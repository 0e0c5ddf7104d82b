/*
 * An abstract binding that keeps the included title binding, a tab strip and a ViewPager2, which a
 * subclass supplies after finding them.
 */
package app.dubbing.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class HomeTabsBinding extends ViewDataBinding  {

    // views
    public final TitleBarBinding includeTitle;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public HomeTabsBinding(Object bindingComponent, View root, int localFieldCount
            , TitleBarBinding includeTitle, TabLayout tabLayout, View topView, ViewPager2 viewPager

    ) {
        // The local field count is handed to ViewDataBinding as the subclass gives it; this class
        // observes nothing itself.
        super(bindingComponent, root, localFieldCount);
        this.includeTitle = includeTitle;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
