package app.binding;

/**
 * Binding for a FrameLayout root holding an ExpandableListView. The root doubles as container.
 */
public final class FragmentFavoriteBinding {

	//-------------------------------------------------------
	//-- Properties
	//-------------------------------------------------------
	
	
	/***
	 * Layout root
	 */
	private final android.widget.FrameLayout rootView;
	
	
	/**
	 * Main List View (listView)
	 */
	public final android.widget.ExpandableListView listView;
	
	/**
	 *  Root container (container)
	 */
	public final android.widget.FrameLayout container;
	
	//-------------------------------------------------------
	//-- Constructor
	//-------------------------------------------------------
	
	
	private FragmentFavoriteBinding(android.widget.FrameLayout rootView, android.widget.ExpandableListView listView, android.widget.FrameLayout container)
	{
		this.rootView = rootView;
		this.listView = listView;
		// container receives the same FrameLayout as rootView.
		this.container = container;
	}
	
	//-------------------------------------------------------
	//-- Methods
	//-------------------------------------------------------
	
	
	public android.widget.FrameLayout getRoot() {
		return rootView;
	}
	
	/**
	 * Bind view to variables
	 * @param view Main view
	 */
	@androidx.annotation.NonNull
	public static FragmentFavoriteBinding bind(@androidx.annotation.NonNull android.view.View view)
	{
		// Declared outside the labeled block so the code after a break can still read the failing
		// ID.
		int id;
		// The list is looked up before the root is cast, so a missing list is reported first.
		missingId: {
		// ExpandableListView: listView
		id = com.pro.hafiz.alquran.R.id.favorite_list_view;
		// The search covers only views below the root, so the root's own ID never satisfies this
		// lookup.
		android.widget.ExpandableListView listViewView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		if (listViewView == null)
		{
			break missingId;
		}
		// FrameLayout: container
		android.widget.FrameLayout containerView = (android.widget.FrameLayout) view;
		// All views have been found
		return new FragmentFavoriteBinding((android.widget.FrameLayout) view, listViewView, containerView);

		}
		// Only the list lookup breaks, so id is always its ID at this point.
		String missingId = view.getResources().getResourceName(id);
		// getResourceName gives the qualified form, for example ending in
		// ":id/favorite_list_view", so the message names the entry rather than the raw integer.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	/***
	 * Inflates the layout and binds its views
	 * @param inflater Inflater to use
	 * @param parent Parent view group
	 * @param attachToParent Whether to add the inflated view to the parent
	 */
	@androidx.annotation.NonNull
	public static FragmentFavoriteBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable  android.view.ViewGroup parent, boolean attachToParent)
	{
		// The view is inflated unattached so the inflated root is what gets bound.
		android.view.View view = inflater.inflate(com.pro.hafiz.alquran.R.layout.fragment_favorite, parent, false);
		if (attachToParent)
		{
			// Throws a NullPointerException when attachToParent is true and parent is null.
			parent.addView(view);
		}
		// bind sees the FrameLayout root whether or not it was attached.
		return bind(view);
	}

}
