package app.binding;

/**
 * View binding for one inflated layout. bind() looks up every required child by ID and fails with
 * a NullPointerException that names the first ID not found, so a built instance never holds a null
 * view.
 */
public final class ItemExpandableBinding {

	//-------------------------------------------------------
	//-- Properties
	//-------------------------------------------------------

	
	/***
	 * Layout root
	 */
	private final android.widget.LinearLayout rootView;
	
	
	/**
	 * Image icon (icon)
	 */
	public final android.widget.ImageView icon;
	
	/**
	 * Expandable layout that holds all content
	 */
	public final com.pro.hafiz.alquran.customviews.ExpandableLayout expandableLayout;
	
	/**
	 *  Main layout (container)
	 */
	public final android.widget.LinearLayout container;
	
	/**
	 * Content layout (contentLayout)
	 */
	public final android.widget.LinearLayout contentLayout;
	
	/**
	 * Title text view (titleText)
	 */
	public final android.widget.TextView titleText;
	
	//-------------------------------------------------------
	//-- Constructor
	//-------------------------------------------------------
	
	
	private ItemExpandableBinding(android.widget.LinearLayout rootView, android.widget.ImageView icon, com.pro.hafiz.alquran.customviews.ExpandableLayout expandableLayout, android.widget.LinearLayout container, android.widget.LinearLayout contentLayout, android.widget.TextView titleText)
	{
		this.rootView = rootView;
		this.icon = icon;
		this.expandableLayout = expandableLayout;
		// container and rootView are the same LinearLayout, because bind passes the cast root for
		// both.
		this.container = container;
		this.contentLayout = contentLayout;
		this.titleText = titleText;
	}
	
	//-------------------------------------------------------
	//-- Methods
	//-------------------------------------------------------
	
	
	public android.widget.LinearLayout getRoot() {
		// Returns the same object as container.
		return rootView;
	}
	
	/**
	 * Bind view to variables
	 * @param view Main view
	 */
	@androidx.annotation.NonNull
	public static ItemExpandableBinding bind(@androidx.annotation.NonNull android.view.View view)
	{
		int id;
		// Every lookup that comes back null breaks out of this block. Because id holds the ID of
		// the failed lookup at that moment, the code after the block can report it.
		missingId: {
		// ImageView: icon
		id = com.pro.hafiz.alquran.R.id.expandable_item_icon;
		// The icon is checked first, so when several views are missing the message names the icon.
		android.widget.ImageView iconView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		if (iconView == null)
		{
			break missingId;
		}
		// ExpandableLayout: expandableLayout
		id = com.pro.hafiz.alquran.R.id.expandable_item_expandable_layout;
		// A view found under this ID whose type is not ExpandableLayout throws ClassCastException
		// here, not the missing-view error.
		com.pro.hafiz.alquran.customviews.ExpandableLayout expandableLayoutView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		if (expandableLayoutView == null)
		{
			break missingId;
		}
		// LinearLayout: container
		android.widget.LinearLayout containerView = (android.widget.LinearLayout) view;
		// LinearLayout: contentLayout
		id = com.pro.hafiz.alquran.R.id.expandable_item_content_layout;
		// Runs after the container cast, so a root that is not a LinearLayout throws
		// ClassCastException before the content and title views are checked.
		android.widget.LinearLayout contentLayoutView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		if (contentLayoutView == null)
		{
			break missingId;
		}
		// TextView: titleText
		id = com.pro.hafiz.alquran.R.id.expandable_item_title_text;
		android.widget.TextView titleTextView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		if (titleTextView == null)
		{
			break missingId;
		}
		// All views have been found
		return new ItemExpandableBinding((android.widget.LinearLayout) view, iconView, expandableLayoutView, containerView, contentLayoutView, titleTextView);

		}
		// This is reached only through a break, so id is the ID that was not found.
		// getResourceName throws if that ID is not a resource in this package.
		String missingId = view.getResources().getResourceName(id);
		// For example, with no title view the message ends in ":id/expandable_item_title_text".
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
	
	/***
	 * Inflates the layout and binds its views
	 * @param inflater Inflater to use
	 */
	@androidx.annotation.NonNull
	public static ItemExpandableBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater)
	{
		// A null parent means the root gets no layout params from a parent, so its layout_
		// attributes are discarded.
		return inflate(inflater, null, false);
	}

	/***
	 * Inflates the layout and binds its views
	 * @param inflater Inflater to use
	 * @param parent Parent view group
	 * @param attachToParent Whether to add the inflated view to the parent
	 */
	@androidx.annotation.NonNull
	public static ItemExpandableBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable  android.view.ViewGroup parent, boolean attachToParent)
	{
		// Inflates with attachToParent false even when a parent is given. The parent still
		// supplies layout params, and the view is added by hand below so bind() runs on the
		// inflated root itself.
		android.view.View view = inflater.inflate(com.pro.hafiz.alquran.R.layout.item_expandable, parent, false);
		if (attachToParent)
		{
			// parent is marked Nullable, but passing true here with a null parent throws a
			// NullPointerException.
			parent.addView(view);
		}
		// bind always receives the inflated LinearLayout, never parent.
		return bind(view);
	}

}
