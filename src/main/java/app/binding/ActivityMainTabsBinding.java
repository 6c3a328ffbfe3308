package app.binding;

/**
 * Binding for the coordinator-rooted screen. All six children are required, and a missing one
 * makes bind() throw with its resource name.
 */
public final class ActivityMainTabsBinding {

	//-------------------------------------------------------
	//-- Properties
	//-------------------------------------------------------
	
	
	/***
	 * Layout root
	 */
	private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
	
	
	/**
	 * App bar layout (appBar)
	 */
	public final com.google.android.material.appbar.AppBarLayout appBar;
	
	/**
	 * Image button (actionButton)
	 */
	public final android.widget.ImageButton actionButton;
	
	/**
	 *  Coordinator layout container (container)
	 */
	public final androidx.coordinatorlayout.widget.CoordinatorLayout container;
	
	/**
	 * Header layout (headerLayout)
	 */
	public final android.widget.RelativeLayout headerLayout;
	
	/**
	 * Tabs (tabs)
	 */
	public final com.google.android.material.tabs.TabLayout tabs;
	
	/**
	 * Title text view (titleText)
	 */
	public final android.widget.TextView titleText;
	
	/**
	 * Pager (pager)
	 */
	public final androidx.viewpager.widget.ViewPager pager;
	
	//-------------------------------------------------------
	//-- Constructor
	//-------------------------------------------------------
	
	
	private ActivityMainTabsBinding(androidx.coordinatorlayout.widget.CoordinatorLayout rootView, com.google.android.material.appbar.AppBarLayout appBar, android.widget.ImageButton actionButton, androidx.coordinatorlayout.widget.CoordinatorLayout container, android.widget.RelativeLayout headerLayout, com.google.android.material.tabs.TabLayout tabs, android.widget.TextView titleText, androidx.viewpager.widget.ViewPager pager)
	{
		// rootView and container are given the same object, so both always refer to the root.
		this.rootView = rootView;
		this.appBar = appBar;
		this.actionButton = actionButton;
		this.container = container;
		this.headerLayout = headerLayout;
		this.tabs = tabs;
		this.titleText = titleText;
		this.pager = pager;
	}
	
	//-------------------------------------------------------
	//-- Methods
	//-------------------------------------------------------
	
	
	public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
		// This returns the same CoordinatorLayout that is exposed as container.
		return rootView;
	}
	
	/**
	 * Bind view to variables
	 * @param view Main view
	 */
	@androidx.annotation.NonNull
	public static ActivityMainTabsBinding bind(@androidx.annotation.NonNull android.view.View view)
	{
		// Only five ids are looked up. container is the root itself and cannot be missing.
		int id;
		// The lookups run in a fixed order and each one sets id first. The exception therefore
		// names the first missing view, even when several are absent.
		missingId: {
		// com.google.android.material.appbar.AppBarLayout: appBar
		id = com.pro.hafiz.alquran.R.id.main_tabs_app_bar;
		// No explicit cast: the generic result is cast on assignment, so a wrong view type throws
		// ClassCastException here.
		com.google.android.material.appbar.AppBarLayout appBarView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		if (appBarView == null)
		{
			break missingId;
		}
		// ImageButton: actionButton
		id = com.pro.hafiz.alquran.R.id.nav_back_button;
		// This uses the same ID as ActivityNewFolderBinding.clearButton. Either binding resolves it
		// within its own root only.
		android.widget.ImageButton actionButtonView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		if (actionButtonView == null)
		{
			break missingId;
		}
		// CoordinatorLayout: container
		androidx.coordinatorlayout.widget.CoordinatorLayout containerView = (androidx.coordinatorlayout.widget.CoordinatorLayout) view;
		// RelativeLayout: headerLayout
		id = com.pro.hafiz.alquran.R.id.main_tabs_header_layout;
		android.widget.RelativeLayout headerLayoutView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		if (headerLayoutView == null)
		{
			break missingId;
		}
		// TabLayout: tabs
		id = com.pro.hafiz.alquran.R.id.main_tabs_tab_layout;
		com.google.android.material.tabs.TabLayout tabsView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		if (tabsView == null)
		{
			break missingId;
		}
		// TextView: titleText
		id = com.pro.hafiz.alquran.R.id.main_tabs_title_text;
		android.widget.TextView titleTextView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		if (titleTextView == null)
		{
			break missingId;
		}
		// ViewPager: pager
		id = com.pro.hafiz.alquran.R.id.main_tabs_pager;
		androidx.viewpager.widget.ViewPager pagerView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		if (pagerView == null)
		{
			break missingId;
		}
		// All views have been found
		return new ActivityMainTabsBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) view, appBarView, actionButtonView, containerView, headerLayoutView, tabsView, titleTextView, pagerView);

		}
		// id still holds the value set just before the failed lookup, so the message names that
		// view.
		String missingId = view.getResources().getResourceName(id);
		// A missing view is reported as a NullPointerException naming the resource.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
	
	/***
	 * Inflates the layout and binds its views
	 * @param inflater Inflater to use
	 */
	@androidx.annotation.NonNull
	public static ActivityMainTabsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater)
	{
		// With no parent, the root's own layout_ attributes are not applied.
		return inflate(inflater, null, false);
	}

	/***
	 * Inflates the layout and binds its views
	 * @param inflater Inflater to use
	 * @param parent Parent view group
	 * @param attachToParent Whether to add the inflated view to the parent
	 */
	@androidx.annotation.NonNull
	public static ActivityMainTabsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable  android.view.ViewGroup parent, boolean attachToParent)
	{
		// The parent only supplies layout params for inflation. Attaching is done by hand
		// afterwards so the returned binding always wraps the inflated root.
		android.view.View view = inflater.inflate(com.pro.hafiz.alquran.R.layout.activity_main_tabs, parent, false);
		if (attachToParent)
		{
			// With a null parent, attachToParent must be false, or this line throws a
			// NullPointerException.
			parent.addView(view);
		}
		// bind always receives the inflated root, whether or not it was attached.
		return bind(view);
	}

}
