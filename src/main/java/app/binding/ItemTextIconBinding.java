package app.binding;

/**
 * Binding for a RelativeLayout row with a title, an icon and a subtitle, all required. It uses the
 * same three IDs as ItemTextIconAltBinding.
 */
public final class ItemTextIconBinding {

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
	
	
	private ItemTextIconBinding(android.widget.RelativeLayout rootView, android.widget.TextView titleText, android.widget.ImageView iconImage, android.widget.TextView subtitleText)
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
		// The root is the RelativeLayout passed to bind.
		return rootView;
	}
	
	/**
	 * Bind view to variables
	 * @param view Main view
	 */
	@androidx.annotation.NonNull
	public static ItemTextIconBinding bind(@androidx.annotation.NonNull android.view.View view)
	{
		// id starts unassigned. Each break follows an assignment to id, so the read after the
		// block is definitely assigned.
		int id;
		// The lookups go title, icon, subtitle. The first one that fails stops the rest and is the
		// one reported.
		missingId: {
		// TextView: titleText
		id = com.pro.hafiz.alquran.R.id.item_title;
		// item_title is also looked up by ItemTextIconAltBinding, so both layouts must keep this
		// ID on a TextView.
		android.widget.TextView titleTextView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		if (titleTextView == null)
		{
			break missingId;
		}
		// ImageView: iconImage
		id = com.pro.hafiz.alquran.R.id.item_icon;
		// item_icon is shared with ItemTextIconAltBinding and ItemTitleIconBinding.
		android.widget.ImageView iconImageView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		if (iconImageView == null)
		{
			break missingId;
		}
		// TextView: subtitleText
		id = com.pro.hafiz.alquran.R.id.item_subtitle;
		android.widget.TextView subtitleTextView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		// The RelativeLayout root cast follows this check, so a wrong root type surfaces as
		// ClassCastException.
		if (subtitleTextView == null)
		{
			break missingId;
		}
		// All views have been found
		return new ItemTextIconBinding((android.widget.RelativeLayout) view, titleTextView, iconImageView, subtitleTextView);

		}
		// id is left at the failed lookup's value. getResourceName throws if that ID is unknown.
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
	
	/***
	 * Inflates the layout and binds its views
	 * @param inflater Inflater to use
	 */
	@androidx.annotation.NonNull
	public static ItemTextIconBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater)
	{
		// A null parent means no parent layout params and no attachment.
		return inflate(inflater, null, false);
	}

	/***
	 * Inflates the layout and binds its views
	 * @param inflater Inflater to use
	 * @param parent Parent view group
	 * @param attachToParent Whether to add the inflated view to the parent
	 */
	@androidx.annotation.NonNull
	public static ItemTextIconBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable  android.view.ViewGroup parent, boolean attachToParent)
	{
		// The view is inflated unattached so the inflated root, not the parent, gets bound.
		android.view.View view = inflater.inflate(com.pro.hafiz.alquran.R.layout.item_text_icon, parent, false);
		if (attachToParent)
		{
			// Passing true with a null parent throws a NullPointerException.
			parent.addView(view);
		}
		// bind reports the first missing ID in title, icon, subtitle order.
		return bind(view);
	}

}
