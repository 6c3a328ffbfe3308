package app.binding;

/**
 * Binding for a LinearLayout row with a title and an icon, both required.
 */
public final class ItemTitleIconBinding {

	//-------------------------------------------------------
	//-- Properties
	//-------------------------------------------------------
	
	
	/***
	 * Layout root
	 */
	private final android.widget.LinearLayout rootView;
	
	
	/**
	 * Title text view that will hold items title (titleText)
	 */
	public final android.widget.TextView titleText;
	
	/**
	 * Icon image view (iconImage)
	 */
	public final android.widget.ImageView iconImage;
	
	//-------------------------------------------------------
	//-- Constructor
	//-------------------------------------------------------

	
	private ItemTitleIconBinding(android.widget.LinearLayout rootView, android.widget.TextView titleText, android.widget.ImageView iconImage)
	{
		this.rootView = rootView;
		this.titleText = titleText;
		this.iconImage = iconImage;
	}
	
	//-------------------------------------------------------
	//-- Methods
	//-------------------------------------------------------
	
	
	public android.widget.LinearLayout getRoot() {
		return rootView;
	}
	
	/**
	 * Bind view to variables
	 * @param view Main view
	 */
	@androidx.annotation.NonNull
	public static ItemTitleIconBinding bind(@androidx.annotation.NonNull android.view.View view)
	{
		// id starts unassigned. Each break follows an assignment, so it is set when read after the
		// block.
		int id;
		// The title is checked before the icon. With both missing, only list_title is named.
		missingId: {
		// TextView: titleText
		id = com.pro.hafiz.alquran.R.id.list_title;
		// list_title is shared with ItemTextPairBinding, where it fills secondText.
		android.widget.TextView titleTextView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		if (titleTextView == null)
		{
			break missingId;
		}
		// ImageView: iconImage
		id = com.pro.hafiz.alquran.R.id.item_icon;
		// item_icon is shared with ItemTextIconBinding and ItemTextIconAltBinding.
		android.widget.ImageView iconImageView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		if (iconImageView == null)
		{
			break missingId;
		}
		// All views have been found
		return new ItemTitleIconBinding((android.widget.LinearLayout) view, titleTextView, iconImageView);

		}
		// This is reached only through break, so id is the missing view's ID.
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
	
	/***
	 * Inflates the layout and binds its views
	 * @param inflater Inflater to use
	 */
	@androidx.annotation.NonNull
	public static ItemTitleIconBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater)
	{
		// No parent means no parent layout params and no attachment.
		return inflate(inflater, null, false);
	}

	/***
	 * Inflates the layout and binds its views
	 * @param inflater Inflater to use
	 * @param parent Parent view group
	 * @param attachToParent Whether to add the inflated view to the parent
	 */
	@androidx.annotation.NonNull
	public static ItemTitleIconBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable  android.view.ViewGroup parent, boolean attachToParent)
	{
		// The view is not attached during inflation, so the inflated root is what bind() receives.
		android.view.View view = inflater.inflate(com.pro.hafiz.alquran.R.layout.item_title_icon, parent, false);
		if (attachToParent)
		{
			// A null parent with attachToParent true throws a NullPointerException.
			parent.addView(view);
		}
		// bind sees the inflated root whether or not it was added to parent.
		return bind(view);
	}

}
