package app.binding;

/**
 * Binding for a LinearLayout row with two required TextViews. There is no separate container
 * field, and the root is cast only when the binding is built.
 */
public final class ItemTextPairBinding {

	//-------------------------------------------------------
	//-- Properties
	//-------------------------------------------------------
	
	
	/***
	 * Layout root
	 */
	private final android.widget.LinearLayout rootView;
	
	
	/**
	 * Text view that will hold first text (firstText)
	 */
	public final android.widget.TextView firstText;
	
	/**
	 * Text view that will hold second text (secondText)
	 */
	public final android.widget.TextView secondText;
	
	//-------------------------------------------------------
	//-- Constructor
	//-------------------------------------------------------
	
	
	private ItemTextPairBinding(android.widget.LinearLayout rootView, android.widget.TextView firstText, android.widget.TextView secondText)
	{
		this.rootView = rootView;
		this.firstText = firstText;
		this.secondText = secondText;
	}
	
	//-------------------------------------------------------
	//-- Methods
	//-------------------------------------------------------
	
	
	public android.widget.LinearLayout getRoot() {
		// The root is the view passed to bind, cast to LinearLayout.
		return rootView;
	}
	
	/**
	 * Bind view to variables
	 * @param view Main view
	 */
	@androidx.annotation.NonNull
	public static ItemTextPairBinding bind(@androidx.annotation.NonNull android.view.View view)
	{
		// id starts unassigned. Every break follows an assignment, so the read after the block
		// compiles.
		int id;
		// firstText is looked up first, so when both views are missing only firstText's ID is
		// reported.
		missingId: {
		// TextView: firstText
		id = com.pro.hafiz.alquran.R.id.two_text_first_text;
		android.widget.TextView firstTextView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		if (firstTextView == null)
		{
			break missingId;
		}
		// TextView: secondText
		id = com.pro.hafiz.alquran.R.id.list_title;
		// secondText is found by list_title, the same ID ItemTitleIconBinding uses for its title.
		android.widget.TextView secondTextView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		// After both lookups succeed the root is cast to LinearLayout. Any other root type throws
		// ClassCastException instead of the missing-ID error.
		if (secondTextView == null)
		{
			break missingId;
		}
		// All views have been found
		return new ItemTextPairBinding((android.widget.LinearLayout) view, firstTextView, secondTextView);

		}
		// id holds the ID of whichever lookup failed, because each lookup sets id before
		// searching.
		String missingId = view.getResources().getResourceName(id);
		// The message uses the full package:type/entry name of the missing ID.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
	
	/***
	 * Inflates the layout and binds its views
	 * @param inflater Inflater to use
	 */
	@androidx.annotation.NonNull
	public static ItemTextPairBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater)
	{
		// A null parent gives the root no parent layout params.
		return inflate(inflater, null, false);
	}

	/***
	 * Inflates the layout and binds its views
	 * @param inflater Inflater to use
	 * @param parent Parent view group
	 * @param attachToParent Whether to add the inflated view to the parent
	 */
	@androidx.annotation.NonNull
	public static ItemTextPairBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable  android.view.ViewGroup parent, boolean attachToParent)
	{
		// The view is inflated unattached so bind() sees the layout root, not the parent.
		android.view.View view = inflater.inflate(com.pro.hafiz.alquran.R.layout.item_text_pair, parent, false);
		if (attachToParent)
		{
			// The one-argument inflate passes null and false, so this branch is never reached from
			// it. A null parent with true throws here.
			parent.addView(view);
		}
		// The returned binding wraps the inflated root, attached or not.
		return bind(view);
	}

}
