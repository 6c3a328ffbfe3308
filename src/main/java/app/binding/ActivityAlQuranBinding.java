/*
 * Typed view holder for the activity_al_quran layout, whose root is a DrawerLayout. The inflate
 * overloads inflate the layout and hand the root to bind. bind looks up each required descendant
 * by resource id, wraps the included navigation view in a NavTabsPagerBinding, and stores every
 * result in a final field. If any lookup returns null, bind throws a NullPointerException naming
 * the first missing id in lookup order, so a caller gets either a fully populated binding or none.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.pro.hafiz.alquran.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAlQuranBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final LinearLayout linearContainer;

    @NonNull
    public final ImageButton firstButton;

    @NonNull
    public final ImageButton secondButton;

    /**
     * Holds the same DrawerLayout object as rootView, because bind fills it by casting the root
     * view rather than by an id lookup.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final PagerTabStrip pagerTabStrip;

    /**
     * Nested binding for the included navigation view; its fields are resolved while this binding
     * is built, so a missing child there also makes bind throw.
     */
    @NonNull
    public final NavTabsPagerBinding navigationTabs;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final TextView autoScrollText;

    @NonNull
    public final TextView playText;

    @NonNull
    public final TextView gotoText;

    @NonNull
    public final RelativeLayout contentContainer;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final ViewStub stubOne;

    @NonNull
    public final ViewStub stubTwo;

    private ActivityAlQuranBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBar, @NonNull LinearLayout linearContainer, @NonNull ImageButton firstButton, @NonNull ImageButton secondButton, @NonNull DrawerLayout drawerLayout, @NonNull PagerTabStrip pagerTabStrip, @NonNull NavTabsPagerBinding navigationTabs, @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView headerTitle, @NonNull TextView autoScrollText, @NonNull TextView playText, @NonNull TextView gotoText, @NonNull RelativeLayout contentContainer, @NonNull ViewPager viewPager, @NonNull ViewStub stubOne, @NonNull ViewStub stubTwo) { this.rootView = rootView; this.appBar = appBar; this.linearContainer = linearContainer; this.firstButton = firstButton; this.secondButton = secondButton; this.drawerLayout = drawerLayout; this.pagerTabStrip = pagerTabStrip; this.navigationTabs = navigationTabs; this.coordinatorLayout = coordinatorLayout; this.headerTitle = headerTitle; this.autoScrollText = autoScrollText; this.playText = playText; this.gotoText = gotoText; this.contentContainer = contentContainer; this.viewPager = viewPager; this.stubOne = stubOne; this.stubTwo = stubTwo; }

    @NonNull
    public DrawerLayout getRoot() { return rootView; }

    /**
     * Shorthand for inflating with no parent, so the root takes no layout params from a container
     * and is not attached.
     */
    @NonNull
    public static ActivityAlQuranBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

    /**
     * Inflates with attachToRoot false, and adds the root with addView afterwards only when
     * attachToParent is true; parent still goes to the inflater so it can build layout params for
     * the root. With attachToParent true, parent must be non-null.
     */
    @NonNull
    public static ActivityAlQuranBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_al_quran, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Accepts an already inflated view; that view must be a DrawerLayout, since the constructor
     * call at the end casts it.
     */
    @NonNull
    public static ActivityAlQuranBinding bind(@NonNull View view) {
        int id;
        // Labeled block: each step stores the id it is about to search in id before the lookup, so
        // breaking out leaves id naming the failing view. For example, if linearContainer is
        // absent, id is R.id.linearContainer when control reaches the throw.
        missingId: {
            id = R.id.appBar;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, id);
            if (appBar == null) {break missingId; }

            id = R.id.linearContainer;
            LinearLayout linearContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearContainer == null) {break missingId; }

            id = R.id.firstButton;
            ImageButton firstButton = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (firstButton == null) {break missingId; }

            id = R.id.secondButton;
            ImageButton secondButton = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (secondButton == null) {break missingId; }

            // The root is not searched for, because findChildViewById looks only below the given
            // view; this cast throws ClassCastException if the root is not a DrawerLayout.
            DrawerLayout drawerLayout = (DrawerLayout) view;

            id = R.id.pagerTabStrip;
            PagerTabStrip pagerTabStrip = (PagerTabStrip) ViewBindings.findChildViewById(view, id);
            if (pagerTabStrip == null) {break missingId; }

            id = R.id.navigationTabs;
            View _navigationTabs = ViewBindings.findChildViewById(view, id);
            if (_navigationTabs == null) {break missingId; }
            // NavTabsPagerBinding.bind throws its own NullPointerException if headerLayout,
            // tabLayout or viewPager is missing inside the included view.
            NavTabsPagerBinding navigationTabs = NavTabsPagerBinding.bind(_navigationTabs);

            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, id);
            if (coordinatorLayout == null) {break missingId; }

            id = R.id.headerTitle;
            TextView headerTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (headerTitle == null) {break missingId; }

            // The three header text fields take ids that differ from their names: autoScrollText
            // uses headerSubtitle, playText uses headerDate and gotoText uses headerCount.
            id = R.id.headerSubtitle;
            TextView autoScrollText = (TextView) ViewBindings.findChildViewById(view, id);
            if (autoScrollText == null) {break missingId; }

            id = R.id.headerDate;
            TextView playText = (TextView) ViewBindings.findChildViewById(view, id);
            if (playText == null) {break missingId; }

            id = R.id.headerCount;
            TextView gotoText = (TextView) ViewBindings.findChildViewById(view, id);
            if (gotoText == null) {break missingId; }

            id = R.id.contentContainer;
            RelativeLayout contentContainer = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (contentContainer == null) {break missingId; }

            // Bound to mainViewPager, an id separate from the viewPager id that the nested
            // navigation binding uses for its ViewPager2.
            id = R.id.mainViewPager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, id);
            if (viewPager == null) {break missingId; }

            id = R.id.stub_one;
            ViewStub stubOne = (ViewStub) ViewBindings.findChildViewById(view, id);
            if (stubOne == null) {break missingId; }

            id = R.id.stub_two;
            ViewStub stubTwo = (ViewStub) ViewBindings.findChildViewById(view, id);
            if (stubTwo == null) {break missingId; }

            return new ActivityAlQuranBinding((DrawerLayout) view, appBar, linearContainer, firstButton, secondButton, drawerLayout, pagerTabStrip, navigationTabs, coordinatorLayout, headerTitle, autoScrollText, playText, gotoText, contentContainer, viewPager, stubOne, stubTwo);
        }
        // Reached only by a break; getResourceName turns the numeric id into a readable resource
        // name for the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
