package app.binding;

/**
 * Binding for a FrameLayout root with one RecyclerView. container and rootView are the same root
 * object.
 */
public final class RecyclerFrameTwoBinding {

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
	
	
	private RecyclerFrameTwoBinding(android.widget.FrameLayout rootView, android.widget.FrameLayout container, androidx.recyclerview.widget.RecyclerView recyclerView)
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
	public static RecyclerFrameTwoBinding bind(@androidx.annotation.NonNull android.view.View view)
	{
		int id;
		// The cast runs first, so a root that is not a FrameLayout fails with ClassCastException
		// rather than the missing-ID message.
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
		return new RecyclerFrameTwoBinding(containerView, containerView, recyclerViewView);

		}
		// Only the recycler lookup can break here, so the message always names that ID.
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
	public static RecyclerFrameTwoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable  android.view.ViewGroup parent, boolean attachToParent)
	{
		// The view is not attached during inflation, so the inflated root, not the parent, goes to
		// bind().
		android.view.View view = inflater.inflate(com.pro.hafiz.alquran.R.layout.recycler_frame_two, parent, false);
		if (attachToParent)
		{
			// A null parent with attachToParent true throws a NullPointerException.
			parent.addView(view);
		}
		return bind(view);
	}

}
