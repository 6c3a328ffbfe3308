package app.binding;

/**
 * Binding for a FrameLayout root holding one RecyclerView. rootView and container are the same
 * object.
 */
public final class RecyclerFrameOneBinding {

	//-------------------------------------------------------
	//-- Properties
	//-------------------------------------------------------
	
	
	/***
	 * Layout root
	 */
	private final android.widget.FrameLayout rootView;
	
	
	/**
	 *  Root container (container)
	 */
	public final android.widget.FrameLayout container;
	
	/**
	 * Recycler for the view list (recyclerView)
	 */
	public final androidx.recyclerview.widget.RecyclerView recyclerView;
	
	//-------------------------------------------------------
	//-- Constructor
	//-------------------------------------------------------
	
	
	private RecyclerFrameOneBinding(android.widget.FrameLayout rootView, android.widget.FrameLayout container, androidx.recyclerview.widget.RecyclerView recyclerView)
	{
		this.rootView = rootView;
		this.container = container;
		this.recyclerView = recyclerView;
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
	public static RecyclerFrameOneBinding bind(@androidx.annotation.NonNull android.view.View view)
	{
		int id;
		// The root cast comes before the lookup, so a wrong root type throws ClassCastException
		// before any missing-ID check.
		missingId: {
		// FrameLayout: container
		android.widget.FrameLayout containerView = (android.widget.FrameLayout) view;
		// RecyclerView: recyclerView
		id = com.pro.hafiz.alquran.R.id.list_recycler;
		androidx.recyclerview.widget.RecyclerView recyclerViewView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		if (recyclerViewView == null)
		{
			break missingId;
		}
		// All views have been found
		return new RecyclerFrameOneBinding(containerView, containerView, recyclerViewView);

		}
		// id can only hold the recycler's ID here, because that lookup is the only one.
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	/***
	 * Inflates the layout and binds its views
	 * @param inflater Inflater to use
	 * @param parent Parent view group
	 * @param attachToParent Whether to add the inflated view to the parent
	 */
	@androidx.annotation.NonNull
	public static RecyclerFrameOneBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable  android.view.ViewGroup parent, boolean attachToParent)
	{
		// The view is inflated without attaching so that bind() gets the layout root, not the
		// parent.
		android.view.View view = inflater.inflate(com.pro.hafiz.alquran.R.layout.recycler_frame_one, parent, false);
		if (attachToParent)
		{
			// Throws a NullPointerException if attachToParent is true and parent is null.
			parent.addView(view);
		}
		return bind(view);
	}

}
