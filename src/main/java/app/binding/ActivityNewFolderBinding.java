/*
 * Holds typed references to the views of the activity_new_folder layout so callers read fields
 * instead of looking views up by ID. Either inflate overload inflates that layout and hands its
 * root to bind, or a caller passes an already inflated root straight to bind. bind looks up each
 * required child by ID in a fixed order, reuses the root itself as container, and only then calls
 * the private constructor, so an instance never holds a null field. The first ID that cannot be
 * found ends binding with a NullPointerException naming that resource.
 */
package app.binding;

public final class ActivityNewFolderBinding {

	//-------------------------------------------------------
	//-- Properties
	//-------------------------------------------------------
	
	
	/***
	 * Layout root
	 */
	private final android.widget.LinearLayout rootView;
	
	
	/**
	 * Save text view (saveText)
	 */
	public final android.widget.TextView saveText;
	
	/**
	 * Form layout (formLayout)
	 */
	public final android.widget.LinearLayout formLayout;
	
	/**
	 * Input text (inputText)
	 */
	public final com.pro.hafiz.alquran.customviews.CustomEditText inputText;
	
	/**
	 * First field (firstField)
	 */
	public final com.pro.hafiz.alquran.customviews.CustomAutoCompleteTextView firstField;
	
	/**
	 * Second field (secondField)
	 */
	public final com.pro.hafiz.alquran.customviews.CustomAutoCompleteTextView secondField;
	
	/**
	 * First field layout (firstFieldLayout)
	 */
	public final android.widget.RelativeLayout firstFieldLayout;
	
	/**
	 * Clear button (clearButton)
	 */
	public final android.widget.ImageButton clearButton;
	
	/**
	 * Root container (container)
	 */
	public final android.widget.LinearLayout container;
	
	/**
	 * Second field layout (secondFieldLayout)
	 */
	public final android.widget.RelativeLayout secondFieldLayout;
	
	/**
	 * First label (labelOne)
	 */
	public final android.widget.TextView labelOne;
	
	/**
	 * Second label (labelTwo)
	 */
	public final android.widget.TextView labelTwo;
	
	//-------------------------------------------------------
	//-- Constructor
	//-------------------------------------------------------
	
	
	private ActivityNewFolderBinding(android.widget.LinearLayout rootView, android.widget.TextView saveText, android.widget.LinearLayout formLayout, com.pro.hafiz.alquran.customviews.CustomEditText inputText, com.pro.hafiz.alquran.customviews.CustomAutoCompleteTextView firstField, com.pro.hafiz.alquran.customviews.CustomAutoCompleteTextView secondField, android.widget.RelativeLayout firstFieldLayout, android.widget.ImageButton clearButton, android.widget.LinearLayout container, android.widget.RelativeLayout secondFieldLayout, android.widget.TextView labelOne, android.widget.TextView labelTwo)
	{
		// bind passes the same LinearLayout as both rootView and container, so these two fields
		// always refer to one object.
		this.rootView = rootView;
		this.saveText = saveText;
		this.formLayout = formLayout;
		this.inputText = inputText;
		this.firstField = firstField;
		this.secondField = secondField;
		this.firstFieldLayout = firstFieldLayout;
		this.clearButton = clearButton;
		this.container = container;
		this.secondFieldLayout = secondFieldLayout;
		this.labelOne = labelOne;
		this.labelTwo = labelTwo;
	}
	
	//-------------------------------------------------------
	//-- Methods
	//-------------------------------------------------------
	
	
	public android.widget.LinearLayout getRoot() {
		// Returns the LinearLayout that bind received, the same object exposed as container.
		return rootView;
	}
	
	/**
	 * Bind view to variables
	 * @param view Main view
	 */
	@androidx.annotation.NonNull
	public static ActivityNewFolderBinding bind(@androidx.annotation.NonNull android.view.View view)
	{
		// Declared outside the labelled block so the code after the block can still read the ID
		// whose lookup failed.
		int id;
		missingId: {
		// TextView: saveText
		id = com.pro.hafiz.alquran.R.id.new_folder_title_text;
		// A null result breaks out of the block to the error path with id still set to
		// new_folder_title_text.
		android.widget.TextView saveTextView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		if (saveTextView == null)
		{
			break missingId;
		}
		// LinearLayout: formLayout
		id = com.pro.hafiz.alquran.R.id.new_folder_form_layout;
		android.widget.LinearLayout formLayoutView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		if (formLayoutView == null)
		{
			break missingId;
		}
		// CustomEditText: inputText
		id = com.pro.hafiz.alquran.R.id.new_folder_input_text;
		// Only the ID decides the match; the declared custom type is enforced by the assignment,
		// so a view with this ID but of another class fails with ClassCastException rather than
		// the missing-view error.
		com.pro.hafiz.alquran.customviews.CustomEditText inputTextView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		if (inputTextView == null)
		{
			break missingId;
		}
		// CustomAutoCompleteTextView: firstField
		id = com.pro.hafiz.alquran.R.id.new_folder_first_field;
		com.pro.hafiz.alquran.customviews.CustomAutoCompleteTextView firstFieldView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		if (firstFieldView == null)
		{
			break missingId;
		}
		// CustomAutoCompleteTextView: secondField
		id = com.pro.hafiz.alquran.R.id.new_folder_second_field;
		com.pro.hafiz.alquran.customviews.CustomAutoCompleteTextView secondFieldView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		if (secondFieldView == null)
		{
			break missingId;
		}
		// RelativeLayout: firstFieldLayout
		id = com.pro.hafiz.alquran.R.id.new_folder_first_field_layout;
		android.widget.RelativeLayout firstFieldLayoutView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		if (firstFieldLayoutView == null)
		{
			break missingId;
		}
		// ImageButton: clearButton
		id = com.pro.hafiz.alquran.R.id.nav_back_button;
		// The field name and the ID differ here: clearButton is filled from nav_back_button, so
		// renaming that ID in the layout must be matched on this line.
		android.widget.ImageButton clearButtonView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		if (clearButtonView == null)
		{
			break missingId;
		}
		// LinearLayout: container
		android.widget.LinearLayout containerView = (android.widget.LinearLayout) view;
		// RelativeLayout: secondFieldLayout
		id = com.pro.hafiz.alquran.R.id.option_row;
		// container was taken from the root by a cast just before this lookup, so a root that is
		// not a LinearLayout fails there with ClassCastException and never reaches this or later
		// lookups.
		android.widget.RelativeLayout secondFieldLayoutView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		if (secondFieldLayoutView == null)
		{
			break missingId;
		}
		// TextView: labelOne
		id = com.pro.hafiz.alquran.R.id.new_folder_label_one;
		android.widget.TextView labelOneView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		if (labelOneView == null)
		{
			break missingId;
		}
		// TextView: labelTwo
		id = com.pro.hafiz.alquran.R.id.info_label;
		// This is the last lookup, so if every earlier ID is present and only this one is absent,
		// the error names info_label.
		android.widget.TextView labelTwoView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		if (labelTwoView == null)
		{
			break missingId;
		}
		// All views have been found
		return new ActivityNewFolderBinding((android.widget.LinearLayout) view, saveTextView, formLayoutView, inputTextView, firstFieldView, secondFieldView, firstFieldLayoutView, clearButtonView, containerView, secondFieldLayoutView, labelOneView, labelTwoView);

		}
		// Reached only after a break; getResourceName turns the numeric id into its full name of
		// the form package:type/entry, so the message names the missing view.
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
	
	/***
	 * Inflates the layout and binds its views
	 * @param inflater Inflater to use
	 */
	@androidx.annotation.NonNull
	public static ActivityNewFolderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater)
	{
		// With no parent, the inflated root gets no layout params from a parent and is not
		// attached anywhere.
		return inflate(inflater, null, false);
	}

	/***
	 * Inflates the layout and binds its views
	 * @param inflater Inflater to use
	 * @param parent Parent view group
	 * @param attachToParent Whether to add the inflated view to the parent
	 */
	@androidx.annotation.NonNull
	public static ActivityNewFolderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable  android.view.ViewGroup parent, boolean attachToParent)
	{
		// Inflates with attachToRoot false even when attaching, so the inflater returns the
		// layout's own root rather than parent, and bind gets the LinearLayout it expects; a
		// non-null parent still supplies layout params.
		android.view.View view = inflater.inflate(com.pro.hafiz.alquran.R.layout.activity_new_folder, parent, false);
		if (attachToParent)
		{
			// When attachToParent is true, parent must be non-null or this call throws
			// NullPointerException.
			parent.addView(view);
		}
		// bind runs after attaching, so a missing view throws after the root has already been
		// added to parent.
		return bind(view);
	}

}
