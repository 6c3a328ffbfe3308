/*
 * Binds an included NavigationView that holds a header, a TabLayout and a ViewPager2. The class
 * has only bind, with no inflate or getRoot, and ActivityAlQuranBinding.bind calls it on the view
 * found at its navigationTabs id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pro.hafiz.alquran.R;

import androidx.viewbinding.ViewBindings;

public final class NavTabsPagerBinding {
    @NonNull
    private final com.google.android.material.navigation.NavigationView rootView;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Same object as rootView; since rootView has no getter here, this field is how callers reach
     * the NavigationView.
     */
    @NonNull
    public final com.google.android.material.navigation.NavigationView navigationView;

    @NonNull
    public final ViewPager2 viewPager;

    private NavTabsPagerBinding(@NonNull com.google.android.material.navigation.NavigationView rootView, @NonNull LinearLayout headerLayout, @NonNull TabLayout tabLayout, @NonNull com.google.android.material.navigation.NavigationView navigationView, @NonNull ViewPager2 viewPager) { this.rootView = rootView; this.headerLayout = headerLayout; this.tabLayout = tabLayout; this.navigationView = navigationView; this.viewPager = viewPager; }

    @NonNull
    public static NavTabsPagerBinding bind(@NonNull View view) {
        int id;
        // id is set before each lookup, so the exception after the block names the view missing
        // inside the navigation view, not the navigationTabs id itself.
        missingId: {
            id = R.id.headerLayout;
            LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (headerLayout == null) {break missingId; }

            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
            if (tabLayout == null) {break missingId; }

            // Cast rather than searched, since findChildViewById checks only descendants; the view
            // passed in must be a NavigationView.
            com.google.android.material.navigation.NavigationView navigationView = (com.google.android.material.navigation.NavigationView) view;

            id = R.id.viewPager;
            // A ViewPager2, unlike the ViewPager that ActivityAlQuranBinding binds under
            // mainViewPager.
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, id);
            if (viewPager == null) {break missingId; }

            return new NavTabsPagerBinding((com.google.android.material.navigation.NavigationView) view, headerLayout, tabLayout, navigationView, viewPager);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
