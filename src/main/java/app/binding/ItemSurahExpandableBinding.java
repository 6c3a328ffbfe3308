package app.binding;

/**
 * Binding for an expandable row. Its fields match ItemExpandableBinding but in a different order,
 * and its resource IDs differ.
 */
public final class ItemSurahExpandableBinding {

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
	 *  Main layout (container)
	 */
	public final android.widget.LinearLayout container;

	/**
	 * Expandable layout that holds all content
	 */
	public final com.pro.hafiz.alquran.customviews.ExpandableLayout expandableLayout;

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


	private ItemSurahExpandableBinding(android.widget.LinearLayout rootView, android.widget.ImageView icon, android.widget.LinearLayout container, com.pro.hafiz.alquran.customviews.ExpandableLayout expandableLayout, android.widget.LinearLayout contentLayout, android.widget.TextView titleText)
	{
		// bind passes the root for both rootView and container, so these two fields always hold
		// the same view.
		this.rootView = rootView;
		this.icon = icon;
		this.container = container;
		this.expandableLayout = expandableLayout;
		this.contentLayout = contentLayout;
		this.titleText = titleText;
	}

	//-------------------------------------------------------
	//-- Methods
	//-------------------------------------------------------


	public android.widget.LinearLayout getRoot() {
		// This is the same object as container.
		return rootView;
	}

	/**
	 * Bind view to variables
	 * @param view Main view
	 */
	@androidx.annotation.NonNull
	public static ItemSurahExpandableBinding bind(@androidx.annotation.NonNull android.view.View view)
	{
		// id starts unassigned. Java still allows the read after the block because every break
		// follows an assignment to id.
		int id;
		// Each lookup sets id before searching. A break leaves the first missing view's ID for the
		// message.
		missingId: {
		// ImageView: icon
		id = com.pro.hafiz.alquran.R.id.surah_row_icon;
		android.widget.ImageView iconView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		// Once the icon is found, the root is cast to LinearLayout before the other lookups. A
		// root of another type then throws ClassCastException even if later views are missing.
		if (iconView == null)
		{
			break missingId;
		}
		// LinearLayout: container
			android.widget.LinearLayout containerView = (android.widget.LinearLayout) view;
		// ExpandableLayout: expandableLayout
		id = com.pro.hafiz.alquran.R.id.surah_row_expandable_layout;
		com.pro.hafiz.alquran.customviews.ExpandableLayout expandableLayoutView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		if (expandableLayoutView == null)
		{
			break missingId;
		}
		// LinearLayout: contentLayout
		id = com.pro.hafiz.alquran.R.id.surah_row_content_layout;
		android.widget.LinearLayout contentLayoutView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		if (contentLayoutView == null)
		{
			break missingId;
		}
		// TextView: titleText
		id = com.pro.hafiz.alquran.R.id.surah_row_title_text;
		android.widget.TextView titleTextView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		if (titleTextView == null)
		{
			break missingId;
		}
		// All views have been found
		return new ItemSurahExpandableBinding((android.widget.LinearLayout) view, iconView, containerView, expandableLayoutView, contentLayoutView, titleTextView);

		}
		// This is reached only via break, so id names the view that was not found.
		String missingId = view.getResources().getResourceName(id);
		// getResourceName gives the full package:type/entry name. It throws its own exception if
		// id is unknown to these resources.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	/***
	 * Inflates the layout and binds its views
	 * @param inflater Inflater to use
	 * @param parent Parent view group
	 * @param attachToParent Whether to add the inflated view to the parent
	 */
	@androidx.annotation.NonNull
	public static ItemSurahExpandableBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable  android.view.ViewGroup parent, boolean attachToParent)
	{
		// The view is inflated unattached so bind() receives the layout root.
		android.view.View view = inflater.inflate(com.pro.hafiz.alquran.R.layout.item_surah_expandable, parent, false);
		if (attachToParent)
		{
			// This class has only the three-argument inflate. Passing true with a null parent
			// throws here.
			parent.addView(view);
		}
		// The binding wraps the inflated view whether or not it was added to parent.
		return bind(view);
	}

}
