/*
 * Abstract binding for the main screen layout. It exposes the bottom navigation bar, the
 * ViewPager2 pager and a rounded image button as public final fields. There are no bindable
 * variables, so the views are driven from code.
 */
package app.dubbing.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class MainBinding extends ViewDataBinding {

    /**
     * Arguments arrive as button, navigation bar, then pager, which is the reverse of the field
     * order below.
     */
    public MainBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView navDubbingButton, BottomNavigationView bottomNavigation, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navDubbingButton = navDubbingButton;
        this.bottomNavigation = bottomNavigation;
        this.viewPager = viewPager;
    }

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final RoundedImageView navDubbingButton;

    @NonNull
    public final ViewPager2 viewPager;
}
