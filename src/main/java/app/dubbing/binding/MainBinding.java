package app.dubbing.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class MainBinding extends ViewDataBinding {

    /**
     * The argument order (avatar, navigation, pager) differs from the field order below.
     * Subclasses must pass views in constructor order.
     */
    public MainBinding(Object obj, View view, int i, RoundedImageView roundedImageView, BottomNavigationView bottomNavigationView, ViewPager2 viewPager22) {
        super(obj, view, i);
        this.navAvatar = roundedImageView;
        this.bottomNavigation = bottomNavigationView;
        this.viewPager = viewPager22;
    }

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final RoundedImageView navAvatar;

    @NonNull
    public final ViewPager2 viewPager;
}
