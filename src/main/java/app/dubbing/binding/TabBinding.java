/*
 * Abstract binding for a tabbed screen that exposes a TabLayout and a ViewPager2 as public final
 * fields, so the caller can connect the tabs to the pages. It has no bindable variables.
 */
package app.dubbing.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabBinding extends ViewDataBinding {

    public TabBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, View topView, TextView topTitle, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;
}
