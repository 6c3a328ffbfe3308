package app.binding;

/**
 * Binding for a FrameLayout root around a RecyclerView. rootView and container are the same
 * object.
 */
public final class FragmentVerseListBinding {

	//-------------------------------------------------------
	//-- Properties
	//-------------------------------------------------------

	
	/***
	 * Layout root
	 */
	private final android.widget.FrameLayout rootView;
	
	
	/**
	 * Recycler for the view list (recyclerView)
	 */
	public final androidx.recyclerview.widget.RecyclerView recyclerView;
	
	/**
	 *  Root container (container)
	 */
	public final android.widget.FrameLayout container;
	
	//-------------------------------------------------------
	//-- Constructor
	//-------------------------------------------------------
	
	
	private FragmentVerseListBinding(android.widget.FrameLayout rootView, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.FrameLayout container)
	{
		this.rootView = rootView;
		this.recyclerView = recyclerView;
		// container is always the rootView FrameLayout, because bind passes the same view for
		// both.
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
	public static FragmentVerseListBinding bind(@androidx.annotation.NonNull android.view.View view)
	{
		// Declared outside the labeled block so its value survives the break and can name the
		// missing view.
		int id;
		// Here the lookup runs before the root cast. A missing recycler is therefore reported even
		// when the root type is also wrong.
		missingId: {
		// RecyclerView: recyclerView
		id = com.pro.hafiz.alquran.R.id.verse_list_recycler_view;
		// Only views under the root are searched; this lookup never returns the root itself.
		androidx.recyclerview.widget.RecyclerView recyclerViewView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		if (recyclerViewView == null)
		{
			break missingId;
		}
		// FrameLayout: container
		android.widget.FrameLayout containerView = (android.widget.FrameLayout) view;
		// All views have been found
		return new FragmentVerseListBinding((android.widget.FrameLayout) view, recyclerViewView, containerView);

		}
		// id holds the recycler ID, which is the only lookup that can break.
		String missingId = view.getResources().getResourceName(id);
		// For example, with the recycler absent the message ends in
		// ":id/verse_list_recycler_view", the full resource name rather than the integer.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	/***
	 * Inflates the layout and binds its views
	 * @param inflater Inflater to use
	 * @param parent Parent view group
	 * @param attachToParent Whether to add the inflated view to the parent
	 */
	@androidx.annotation.NonNull
	public static FragmentVerseListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable  android.view.ViewGroup parent, boolean attachToParent)
	{
		// The view is inflated unattached so that bind() receives the layout root.
		android.view.View view = inflater.inflate(com.pro.hafiz.alquran.R.layout.fragment_verse_list, parent, false);
		if (attachToParent)
		{
			// A null parent together with attachToParent true throws a NullPointerException.
			parent.addView(view);
		}
		// bind runs on the inflated FrameLayout, never on parent, regardless of attachToParent.
		return bind(view);
	}

}
