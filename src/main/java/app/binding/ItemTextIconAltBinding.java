package app.binding;

/**
 * Binding with the same fields and IDs as ItemTextIconBinding, but for a different layout
 * resource.
 */
public final class ItemTextIconAltBinding {

	//-------------------------------------------------------
	//-- Properties
	//-------------------------------------------------------

	
	/***
	 * Layout root
	 */
	private final android.widget.RelativeLayout rootView;
	
	
	/**
	 * Title text view that will hold items title (titleText)
	 */
	public final android.widget.TextView titleText;
	
	/**
	 * Icon image view (iconImage)
	 */
	public final android.widget.ImageView iconImage;
	
	/**
	 * Subtitle text view (subtitleText)
	 */
	public final android.widget.TextView subtitleText;
	
	//-------------------------------------------------------
	//-- Constructor
	//-------------------------------------------------------
	
	
	private ItemTextIconAltBinding(android.widget.RelativeLayout rootView, android.widget.TextView titleText, android.widget.ImageView iconImage, android.widget.TextView subtitleText)
	{
		this.rootView = rootView;
		this.titleText = titleText;
		this.iconImage = iconImage;
		this.subtitleText = subtitleText;
	}
	
	//-------------------------------------------------------
	//-- Methods
	//-------------------------------------------------------
	
	
	public android.widget.RelativeLayout getRoot() {
		return rootView;
	}
	
	/**
	 * Bind view to variables
	 * @param view Main view
	 */
	@androidx.annotation.NonNull
	public static ItemTextIconAltBinding bind(@androidx.annotation.NonNull android.view.View view)
	{
		// id starts unassigned. Every break follows an assignment, so the read after the block
		// compiles.
		int id;
		// The lookup order is title, icon, subtitle. The first missing view ends the block and is
		// reported.
		missingId: {
		// TextView: titleText
		id = com.pro.hafiz.alquran.R.id.item_title;
		// These three IDs are shared with ItemTextIconBinding. An ID renamed in only one layout
		// leaves the constant valid and fails here at run time as a missing view.
		android.widget.TextView titleTextView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		if (titleTextView == null)
		{
			break missingId;
		}
		// ImageView: iconImage
		id = com.pro.hafiz.alquran.R.id.item_icon;
		android.widget.ImageView iconImageView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		if (iconImageView == null)
		{
			break missingId;
		}
		// TextView: subtitleText
		id = com.pro.hafiz.alquran.R.id.item_subtitle;
		android.widget.TextView subtitleTextView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		// The root is cast only after all three lookups succeed, so a non-RelativeLayout root
		// throws ClassCastException, not the missing-ID error.
		if (subtitleTextView == null)
		{
			break missingId;
		}
		// All views have been found
		return new ItemTextIconAltBinding((android.widget.RelativeLayout) view, titleTextView, iconImageView, subtitleTextView);

		}
		// id holds the failed lookup's ID, since only a break reaches this line.
		String missingId = view.getResources().getResourceName(id);
		// The message carries the full package:type/entry resource name.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
	
	/***
	 * Inflates the layout and binds its views
	 * @param inflater Inflater to use
	 */
	@androidx.annotation.NonNull
	public static ItemTextIconAltBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater)
	{
		// With a null parent the root gets no parent layout params and is never attached.
		return inflate(inflater, null, false);
	}

	/***
	 * Inflates the layout and binds its views
	 * @param inflater Inflater to use
	 * @param parent Parent view group
	 * @param attachToParent Whether to add the inflated view to the parent
	 */
	@androidx.annotation.NonNull
	public static ItemTextIconAltBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable  android.view.ViewGroup parent, boolean attachToParent)
	{
		// The view is inflated unattached so the returned binding wraps the inflated root.
		android.view.View view = inflater.inflate(com.pro.hafiz.alquran.R.layout.item_text_icon_alt, parent, false);
		if (attachToParent)
		{
			// A null parent with attachToParent true throws a NullPointerException.
			parent.addView(view);
		}
		// The binding wraps the inflated root even when it was added to parent.
		return bind(view);
	}

}
