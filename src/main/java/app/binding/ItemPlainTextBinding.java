package app.binding;

/**
 * Binding for a layout whose root is the TextView itself. rootView and textView are the same
 * object.
 */
public final class ItemPlainTextBinding {

	//-------------------------------------------------------
	//-- Properties
	//-------------------------------------------------------

	
	/***
	 * Layout root
	 */
	private final android.widget.TextView rootView;
	
	
	/**
	 * Text view (textView)
	 */
	public final android.widget.TextView textView;
	
	//-------------------------------------------------------
	//-- Constructor
	//-------------------------------------------------------
	
	
	private ItemPlainTextBinding(android.widget.TextView rootView, android.widget.TextView textView)
	{
		// bind passes the same TextView for both fields.
		this.rootView = rootView;
		this.textView = textView;
	}
	
	//-------------------------------------------------------
	//-- Methods
	//-------------------------------------------------------
	
	
	public android.widget.TextView getRoot() {
		// Returns the same object as textView.
		return rootView;
	}
	
	/**
	 * Bind view to variables
	 * @param view Main view
	 */
	@androidx.annotation.NonNull
	public static ItemPlainTextBinding bind(@androidx.annotation.NonNull android.view.View view)
	{
		// This is an explicit null check, because this bind does no child lookup that would fail
		// first. The message names the root, not a resource ID.
		if (view == null)
		{
			throw new NullPointerException("rootView");
		}
		// TextView: textView
		android.widget.TextView textViewView = (android.widget.TextView) view;
		// All views have been found
		return new ItemPlainTextBinding(textViewView, textViewView);
	}

	/***
	 * Inflates the layout and binds its views
	 * @param inflater Inflater to use
	 * @param parent Parent view group
	 * @param attachToParent Whether to add the inflated view to the parent
	 */
	@androidx.annotation.NonNull
	public static ItemPlainTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable  android.view.ViewGroup parent, boolean attachToParent)
	{
		// This class has no single-argument inflate. Callers pass a parent or null, with
		// attachToParent false when the parent is null.
		android.view.View view = inflater.inflate(com.pro.hafiz.alquran.R.layout.item_plain_text, parent, false);
		if (attachToParent)
		{
			// Attached after the detached inflate, so the view passed to bind is the TextView root
			// and not parent.
			parent.addView(view);
		}
		// A root that is not a TextView throws ClassCastException in bind, since there is no id
		// lookup that could report a missing view.
		return bind(view);
	}

}
