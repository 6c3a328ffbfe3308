package app.binding;

/**
 * Binding for a FrameLayout root with one RecyclerView. The root is stored both as rootView and as
 * container.
 */
public final class RecyclerFrameThreeBinding {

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
	
	
	private RecyclerFrameThreeBinding(android.widget.FrameLayout rootView, android.widget.FrameLayout container, androidx.recyclerview.widget.RecyclerView recyclerView)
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
	public static RecyclerFrameThreeBinding bind(@androidx.annotation.NonNull android.view.View view)
	{
		int id;
		// The root is cast before the lookup. A non-FrameLayout root throws ClassCastException
		// ahead of any missing-view error.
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
		return new RecyclerFrameThreeBinding(containerView, containerView, recyclerViewView);

		}
		// This is reached only when the recycler lookup fails, so the message names its ID.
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
	public static RecyclerFrameThreeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable  android.view.ViewGroup parent, boolean attachToParent)
	{
		// Inflating unattached makes the returned view the layout root. Attaching, if requested,
		// happens below.
		android.view.View view = inflater.inflate(com.pro.hafiz.alquran.R.layout.recycler_frame_three, parent, false);
		if (attachToParent)
		{
			// Requesting attachment with a null parent throws a NullPointerException here.
			parent.addView(view);
		}
		return bind(view);
	}

}
