/*
 * Wraps the views of the activity_quran_settings layout so callers reach each one through a typed
 * final field instead of repeated id lookups. Callers get an instance only through inflate or
 * bind. inflate builds the layout, adds it to a parent if asked, then calls bind; bind takes an
 * already inflated root. bind looks up each child id in a fixed order, throws on the first one it
 * cannot find, casts the root to LinearLayout and passes every view to the private constructor,
 * which stores them. The fields never change afterwards, and rootView and container are the same
 * object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.pro.hafiz.alquran.customviews.ExpandableLayout;
import com.pro.hafiz.alquran.customviews.MySeekBar;
import com.pro.hafiz.alquran.R;

/**
 * Instances exist only through bind, because the constructor is private and bind is its sole
 * caller. Every public field is therefore set exactly once, and each looked-up view has passed a
 * null check.
 */
public final class ActivityQuranSettingsBinding {
    /**
     * Kept private and returned by getRootView. bind passes the same LinearLayout here and to
     * container, so both refer to one view.
     */
    private final LinearLayout rootView;

    /**
     * Holds the view with id quran_settings_radio_group_one. Like every field filled by a lookup
     * in bind, it is non-null on any constructed binding.
     */
    public final RadioGroup radioGroupOne;

    public final RadioGroup radioGroupTwo;

    public final RadioGroup radioGroupThree;

    public final RadioGroup radioGroupFour;

    public final RadioGroup radioGroupFive;

    public final RadioGroup radioGroupSix;

    /**
     * Found under quran_settings_title_text; it is a separate view from headerText, which bind
     * finds under quran_settings_header_text.
     */
    public final TextView titleText;

    /**
     * The three check boxes are looked up right after titleText, so a layout missing one of them
     * fails before expandableLayout is checked.
     */
    public final CheckBox checkBoxOne;

    public final CheckBox checkBoxTwo;

    public final CheckBox checkBoxThree;

    public final ExpandableLayout expandableLayout;

    /**
     * Found under nav_back_button rather than an id with the quran_settings prefix, so searching
     * the layout for the field's name does not lead to its id.
     */
    public final ImageButton closeButton;

    public final TextView headerText;

    /**
     * Not a separate child: bind sets it to the root view cast to LinearLayout, so it is the same
     * object as rootView and as the value getRootView returns.
     */
    public final LinearLayout container;

    /**
     * First of sixteen radio buttons, bound one by one under quran_settings_radio_button_one
     * through quran_settings_radio_button_sixteen. They are separate fields with no array or
     * collection over them, so code that treats them as a set must list them itself.
     */
    public final RadioButton radioButtonOne;

    public final RadioButton radioButtonTwo;

    public final RadioButton radioButtonThree;

    public final RadioButton radioButtonFour;

    public final RadioButton radioButtonFive;

    public final RadioButton radioButtonSix;

    public final RadioButton radioButtonSeven;

    public final RadioButton radioButtonEight;

    public final RadioButton radioButtonNine;

    public final RadioButton radioButtonTen;

    public final RadioButton radioButtonEleven;

    public final RadioButton radioButtonTwelve;

    public final RadioButton radioButtonThirteen;

    public final RadioButton radioButtonFourteen;

    public final RadioButton radioButtonFifteen;

    public final RadioButton radioButtonSixteen;

    /**
     * Found under option_row, not a quran_settings id, and the only RelativeLayout the binding
     * exposes.
     */
    public final RelativeLayout relativeLayout;

    /**
     * Declared and looked up after the radio buttons and relativeLayout rather than with the other
     * six groups, so a missing seventh group is reported only once every earlier view has been
     * found.
     */
    public final RadioGroup radioGroupSeven;

    /**
     * Both seek bars are of the custom MySeekBar type and are looked up right after
     * radioGroupSeven.
     */
    public final MySeekBar seekBarOne;

    public final MySeekBar seekBarTwo;

    public final TextView textOne;

    /**
     * Found under info_label, unlike textOne and textThree, which use quran_settings ids.
     */
    public final TextView textTwo;

    public final TextView textThree;

    /**
     * Takes the root plus thirty-seven views by position, so the parameter order must match the
     * argument order in bind exactly. Sixteen parameters share the RadioButton type and seven
     * share RadioGroup, so swapping two of them still compiles but binds each field to the wrong
     * view.
     */
    private ActivityQuranSettingsBinding(LinearLayout rootView, RadioGroup radioGroupOne,
            RadioGroup radioGroupTwo, RadioGroup radioGroupThree, RadioGroup radioGroupFour,
            RadioGroup radioGroupFive, RadioGroup radioGroupSix, TextView titleText,
            CheckBox checkBoxOne, CheckBox checkBoxTwo, CheckBox checkBoxThree,
            ExpandableLayout expandableLayout, ImageButton closeButton, TextView headerText,
            LinearLayout container, RadioButton radioButtonOne, RadioButton radioButtonTwo,
            RadioButton radioButtonThree, RadioButton radioButtonFour, RadioButton radioButtonFive,
            RadioButton radioButtonSix, RadioButton radioButtonSeven, RadioButton radioButtonEight,
            RadioButton radioButtonNine, RadioButton radioButtonTen, RadioButton radioButtonEleven,
            RadioButton radioButtonTwelve, RadioButton radioButtonThirteen,
            RadioButton radioButtonFourteen, RadioButton radioButtonFifteen,
            RadioButton radioButtonSixteen, RelativeLayout relativeLayout,
            RadioGroup radioGroupSeven, MySeekBar seekBarOne, MySeekBar seekBarTwo, TextView textOne,
            TextView textTwo, TextView textThree) {
        // Only stores references; nothing is checked or changed here, because bind has already
        // done the null checks.
        this.rootView = rootView;
        this.radioGroupOne = radioGroupOne;
        this.radioGroupTwo = radioGroupTwo;
        this.radioGroupThree = radioGroupThree;
        this.radioGroupFour = radioGroupFour;
        this.radioGroupFive = radioGroupFive;
        this.radioGroupSix = radioGroupSix;
        this.titleText = titleText;
        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        this.checkBoxThree = checkBoxThree;
        this.expandableLayout = expandableLayout;
        this.closeButton = closeButton;
        this.headerText = headerText;
        this.container = container;
        this.radioButtonOne = radioButtonOne;
        this.radioButtonTwo = radioButtonTwo;
        this.radioButtonThree = radioButtonThree;
        this.radioButtonFour = radioButtonFour;
        this.radioButtonFive = radioButtonFive;
        this.radioButtonSix = radioButtonSix;
        this.radioButtonSeven = radioButtonSeven;
        this.radioButtonEight = radioButtonEight;
        this.radioButtonNine = radioButtonNine;
        this.radioButtonTen = radioButtonTen;
        this.radioButtonEleven = radioButtonEleven;
        this.radioButtonTwelve = radioButtonTwelve;
        this.radioButtonThirteen = radioButtonThirteen;
        this.radioButtonFourteen = radioButtonFourteen;
        this.radioButtonFifteen = radioButtonFifteen;
        this.radioButtonSixteen = radioButtonSixteen;
        this.relativeLayout = relativeLayout;
        this.radioGroupSeven = radioGroupSeven;
        this.seekBarOne = seekBarOne;
        this.seekBarTwo = seekBarTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    /**
     * Returns the root LinearLayout, the same object as the public container field.
     */
    public LinearLayout getRootView() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; this is the same as calling the three-argument
     * overload with null and false.
     */
    public static ActivityQuranSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because it goes straight to addView.
     * When false, parent may be null and is used only during inflation.
     */
    public static ActivityQuranSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root rather
        // than parent. bind casts that view to LinearLayout and searches beneath it, which would
        // fail if the parent came back instead. A non-null parent still lets LayoutInflater build
        // layout params for the root.
        View root = inflater.inflate(R.layout.activity_quran_settings, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so if bind throws for a missing view, the layout
            // is already inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ids in the order the fields are declared and throws a NullPointerException naming the
     * first id it cannot find. Checking stops there, so only one missing id is reported per call.
     * Nothing is inflated here, so the caller must supply a root already built from a matching
     * layout.
     */
    public static ActivityQuranSettingsBinding bind(View rootView) {
        // Each required child view is looked up in turn; a missing one is reported by its resource name
        RadioGroup radioGroupOne =
                ViewBindings.findChildViewById(rootView, R.id.quran_settings_radio_group_one);
        // Only a null result counts as missing. The lookup itself does not check the view's class;
        // the type of the variable it is assigned to settles that.
        if (radioGroupOne == null) {
            // getResourceName gives the id in package:type/entry form, so this message reads like
            // "Missing required view with ID: <package>:id/quran_settings_radio_group_one".
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.quran_settings_radio_group_one)));
        }
        RadioGroup radioGroupTwo =
                ViewBindings.findChildViewById(rootView, R.id.quran_settings_radio_group_two);
        if (radioGroupTwo == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.quran_settings_radio_group_two)));
        }
        RadioGroup radioGroupThree =
                ViewBindings.findChildViewById(rootView, R.id.quran_settings_radio_group_three);
        if (radioGroupThree == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.quran_settings_radio_group_three)));
        }
        RadioGroup radioGroupFour =
                ViewBindings.findChildViewById(rootView, R.id.quran_settings_radio_group_four);
        if (radioGroupFour == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.quran_settings_radio_group_four)));
        }
        RadioGroup radioGroupFive =
                ViewBindings.findChildViewById(rootView, R.id.quran_settings_radio_group_five);
        if (radioGroupFive == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.quran_settings_radio_group_five)));
        }
        RadioGroup radioGroupSix =
                ViewBindings.findChildViewById(rootView, R.id.quran_settings_radio_group_six);
        if (radioGroupSix == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.quran_settings_radio_group_six)));
        }
        TextView titleText =
                ViewBindings.findChildViewById(rootView, R.id.quran_settings_title_text);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.quran_settings_title_text)));
        }
        CheckBox checkBoxOne =
                ViewBindings.findChildViewById(rootView, R.id.quran_settings_check_box_one);
        if (checkBoxOne == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.quran_settings_check_box_one)));
        }
        CheckBox checkBoxTwo =
                ViewBindings.findChildViewById(rootView, R.id.quran_settings_check_box_two);
        if (checkBoxTwo == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.quran_settings_check_box_two)));
        }
        CheckBox checkBoxThree =
                ViewBindings.findChildViewById(rootView, R.id.quran_settings_check_box_three);
        if (checkBoxThree == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.quran_settings_check_box_three)));
        }
        // The lookup returns the view cast to the assigned type, so a view with this id that is
        // not an ExpandableLayout fails here with a ClassCastException rather than with the
        // missing-view message.
        ExpandableLayout expandableLayout =
                ViewBindings.findChildViewById(rootView, R.id.quran_settings_expandable_layout);
        if (expandableLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.quran_settings_expandable_layout)));
        }
        // The message below reports nav_back_button, not closeButton, because messages use
        // resource names rather than field names.
        ImageButton closeButton =
                ViewBindings.findChildViewById(rootView, R.id.nav_back_button);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.nav_back_button)));
        }
        TextView headerText =
                ViewBindings.findChildViewById(rootView, R.id.quran_settings_header_text);
        if (headerText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.quran_settings_header_text)));
        }
        // No lookup: the root itself becomes container. The cast throws a ClassCastException if
        // the root is not a LinearLayout. That can happen only after the first thirteen lookups
        // have passed and before any radio button is checked.
        LinearLayout container = (LinearLayout) rootView;
        // Each of the sixteen radio buttons is checked on its own, and the first absent one,
        // counting from one to sixteen, is the one reported.
        RadioButton radioButtonOne =
                ViewBindings.findChildViewById(rootView, R.id.quran_settings_radio_button_one);
        if (radioButtonOne == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.quran_settings_radio_button_one)));
        }
        RadioButton radioButtonTwo =
                ViewBindings.findChildViewById(rootView, R.id.quran_settings_radio_button_two);
        if (radioButtonTwo == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.quran_settings_radio_button_two)));
        }
        RadioButton radioButtonThree =
                ViewBindings.findChildViewById(rootView, R.id.quran_settings_radio_button_three);
        if (radioButtonThree == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.quran_settings_radio_button_three)));
        }
        RadioButton radioButtonFour =
                ViewBindings.findChildViewById(rootView, R.id.quran_settings_radio_button_four);
        if (radioButtonFour == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.quran_settings_radio_button_four)));
        }
        RadioButton radioButtonFive =
                ViewBindings.findChildViewById(rootView, R.id.quran_settings_radio_button_five);
        if (radioButtonFive == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.quran_settings_radio_button_five)));
        }
        RadioButton radioButtonSix =
                ViewBindings.findChildViewById(rootView, R.id.quran_settings_radio_button_six);
        if (radioButtonSix == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.quran_settings_radio_button_six)));
        }
        RadioButton radioButtonSeven =
                ViewBindings.findChildViewById(rootView, R.id.quran_settings_radio_button_seven);
        if (radioButtonSeven == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.quran_settings_radio_button_seven)));
        }
        RadioButton radioButtonEight =
                ViewBindings.findChildViewById(rootView, R.id.quran_settings_radio_button_eight);
        if (radioButtonEight == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.quran_settings_radio_button_eight)));
        }
        RadioButton radioButtonNine =
                ViewBindings.findChildViewById(rootView, R.id.quran_settings_radio_button_nine);
        if (radioButtonNine == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.quran_settings_radio_button_nine)));
        }
        RadioButton radioButtonTen =
                ViewBindings.findChildViewById(rootView, R.id.quran_settings_radio_button_ten);
        if (radioButtonTen == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.quran_settings_radio_button_ten)));
        }
        RadioButton radioButtonEleven =
                ViewBindings.findChildViewById(rootView, R.id.quran_settings_radio_button_eleven);
        if (radioButtonEleven == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.quran_settings_radio_button_eleven)));
        }
        RadioButton radioButtonTwelve =
                ViewBindings.findChildViewById(rootView, R.id.quran_settings_radio_button_twelve);
        if (radioButtonTwelve == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.quran_settings_radio_button_twelve)));
        }
        RadioButton radioButtonThirteen =
                ViewBindings.findChildViewById(rootView, R.id.quran_settings_radio_button_thirteen);
        if (radioButtonThirteen == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.quran_settings_radio_button_thirteen)));
        }
        RadioButton radioButtonFourteen =
                ViewBindings.findChildViewById(rootView, R.id.quran_settings_radio_button_fourteen);
        if (radioButtonFourteen == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.quran_settings_radio_button_fourteen)));
        }
        RadioButton radioButtonFifteen =
                ViewBindings.findChildViewById(rootView, R.id.quran_settings_radio_button_fifteen);
        if (radioButtonFifteen == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.quran_settings_radio_button_fifteen)));
        }
        RadioButton radioButtonSixteen =
                ViewBindings.findChildViewById(rootView, R.id.quran_settings_radio_button_sixteen);
        if (radioButtonSixteen == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.quran_settings_radio_button_sixteen)));
        }
        // The view under option_row must be a RelativeLayout; a view of another type under this id
        // fails on the cast, not on the null check.
        RelativeLayout relativeLayout =
                ViewBindings.findChildViewById(rootView, R.id.option_row);
        if (relativeLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.option_row)));
        }
        RadioGroup radioGroupSeven =
                ViewBindings.findChildViewById(rootView, R.id.quran_settings_radio_group_seven);
        if (radioGroupSeven == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.quran_settings_radio_group_seven)));
        }
        // Like expandableLayout, this is a custom view type, so a view that is not a MySeekBar
        // under this id fails on the cast rather than the null check.
        MySeekBar seekBarOne =
                ViewBindings.findChildViewById(rootView, R.id.quran_settings_seek_bar_one);
        if (seekBarOne == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.quran_settings_seek_bar_one)));
        }
        MySeekBar seekBarTwo =
                ViewBindings.findChildViewById(rootView, R.id.quran_settings_seek_bar_two);
        if (seekBarTwo == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.quran_settings_seek_bar_two)));
        }
        TextView textOne =
                ViewBindings.findChildViewById(rootView, R.id.quran_settings_text_one);
        if (textOne == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.quran_settings_text_one)));
        }
        // textTwo is tied to the info_label id, so the layout must keep this text view under that
        // id for the lookup to succeed.
        TextView textTwo =
                ViewBindings.findChildViewById(rootView, R.id.info_label);
        if (textTwo == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.info_label)));
        }
        TextView textThree =
                ViewBindings.findChildViewById(rootView, R.id.quran_settings_text_three);
        // Last check. Reaching the constructor means all thirty-six looked-up views were found.
        if (textThree == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.quran_settings_text_three)));
        }
        // rootView is cast again here, matching the earlier cast, so rootView and container
        // receive the same object. The arguments follow the constructor's parameter order exactly.
        return new ActivityQuranSettingsBinding( (LinearLayout) rootView,
                radioGroupOne,
                radioGroupTwo,
                radioGroupThree,
                radioGroupFour,
                radioGroupFive,
                radioGroupSix,
                titleText,
                checkBoxOne,
                checkBoxTwo,
                checkBoxThree,
                expandableLayout,
                closeButton,
                headerText,
                container,
                radioButtonOne,
                radioButtonTwo,
                radioButtonThree,
                radioButtonFour,
                radioButtonFive,
                radioButtonSix,
                radioButtonSeven,
                radioButtonEight,
                radioButtonNine,
                radioButtonTen,
                radioButtonEleven,
                radioButtonTwelve,
                radioButtonThirteen,
                radioButtonFourteen,
                radioButtonFifteen,
                radioButtonSixteen,
                relativeLayout,
                radioGroupSeven,
                seekBarOne,
                seekBarTwo,
                textOne,
                textTwo,
                textThree
        );
    }
}
