package app.binding;

/**
 * Binding whose root is the RecyclerView itself, so rootView and recyclerView are one object.
 */
public final class RecyclerViewListBinding {

	//-------------------------------------------------------
	//-- Properties
	//-------------------------------------------------------

	
	/***
	 * Layout root
	 */
	private final androidx.recyclerview.widget.RecyclerView rootView;
	
	
	/**
	 * Recycler for the view list (recyclerView)
	 */
	public final androidx.recyclerview.widget.RecyclerView recyclerView;
	
	//-------------------------------------------------------
	//-- Constructor
	//-------------------------------------------------------
	
	
	private RecyclerViewListBinding(androidx.recyclerview.widget.RecyclerView rootView, androidx.recyclerview.widget.RecyclerView recyclerView)
	{
		// Both fields receive the one view passed in by bind.
		this.rootView = rootView;
		this.recyclerView = recyclerView;
	}
	
	//-------------------------------------------------------
	//-- Methods
	//-------------------------------------------------------
	
	
	public androidx.recyclerview.widget.RecyclerView getRoot() {
		// Unlike the other accessors in this package, this carries no nullness annotation, though
		// bind throws on null before storing anything.
		return rootView;
	}
	
	/**
	 * Bind view to variables
	 * @param view Main view
	 */
	@androidx.annotation.NonNull
	public static RecyclerViewListBinding bind(@androidx.annotation.NonNull android.view.View view)
	{
		// Checks null by hand, since there is no lookup to report a missing view. A null view
		// throws with the fixed message "rootView".
		if (view == null)
		{
			// Needed because a null would pass through the cast below unchanged and be stored in
			// both fields.
			throw new NullPointerException("rootView");
		}
		// RecyclerView: recyclerView
		androidx.recyclerview.widget.RecyclerView recyclerViewView = (androidx.recyclerview.widget.RecyclerView) view;
		// All views have been found
		return new RecyclerViewListBinding(recyclerViewView, recyclerViewView);
	}

	/***
	 * Inflates the layout and binds its views
	 * @param inflater Inflater to use
	 * @param parent Parent view group
	 * @param attachToParent Whether to add the inflated view to the parent
	 */
	@androidx.annotation.NonNull
	public static RecyclerViewListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable  android.view.ViewGroup parent, boolean attachToParent)
	{
		// attachToParent true with a null parent throws a NullPointerException.
		android.view.View view = inflater.inflate(com.pro.hafiz.alquran.R.layout.recycler_view_list, parent, false);
		if (attachToParent)
		{
			// Only this branch attaches, because inflate was told not to, so the view is added
			// exactly once.
			parent.addView(view);
		}
		// The inflated root is bound directly; it must be a RecyclerView or the cast in bind
		// throws ClassCastException.
		return bind(view);
	}

}
