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

/**
 * Holds the views of one inflated settings layout; every field is set once in the constructor and
 * never changes, so a binding stays tied to the view tree it was built from.
 */
public final class ActivityQuranSettingsBinding {
    private final LinearLayout rootView;

    public final RadioGroup radioGroupOne;

    public final RadioGroup radioGroupTwo;

    public final RadioGroup radioGroupThree;

    public final RadioGroup radioGroupFour;

    public final RadioGroup radioGroupFive;

    public final RadioGroup radioGroupSix;

    public final TextView titleText;

    public final CheckBox checkBoxOne;

    public final CheckBox checkBoxTwo;

    public final CheckBox checkBoxThree;

    public final ExpandableLayout expandableLayout;

    public final ImageButton closeButton;

    public final TextView headerText;

    public final LinearLayout container;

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

    public final RelativeLayout relativeLayout;

    public final RadioGroup radioGroupSeven;

    public final MySeekBar seekBarOne;

    public final MySeekBar seekBarTwo;

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    /**
     * Private so that instances only come from bind, which has already checked that no argument is
     * null.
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
     * Returns the same LinearLayout that bind cast from its argument; it is also the value held in
     * container.
     */
    public LinearLayout getRootView() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a parent and is not
     * attached anywhere.
     */
    public static ActivityQuranSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to inflate only so the root's layout params are resolved against it;
     * attaching is done separately. When attachToParent is true, parent must be non-null or
     * addView throws.
     */
    public static ActivityQuranSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false always returns the layout's own root, which bind
        // expects to be a LinearLayout.
        View root = inflater.inflate(com.pro.hafiz.alquran.R.layout.activity_quran_settings, parent, false);
        if (attachToParent) {
            // Added after inflation rather than by the inflater, so the returned root is the
            // inflated view itself and not the parent.
            parent.addView(root);
        }
        // A layout that lacks any required child fails here with a NullPointerException before the
        // caller gets a binding.
        return bind(root);
    }

    /**
     * Binds an already-inflated view tree. The first missing child stops the binding, so later
     * lookups never run; the ClassCastException from a non-LinearLayout root only comes after
     * every lookup has passed.
     */
    public static ActivityQuranSettingsBinding bind(View rootView) {
        // Each required child view is looked up in turn; a missing one is reported by its resource name
        RadioGroup radioGroupOne =
                ViewBindings.findChildViewById(rootView, 2131361799);
        // The message uses getResourceName, which itself throws if the id is not in the app's
        // resources.
        if (radioGroupOne == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(2131361799)));
        }
        RadioGroup radioGroupTwo =
                ViewBindings.findChildViewById(rootView, 2131361800);
        if (radioGroupTwo == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(2131361800)));
        }
        RadioGroup radioGroupThree =
                ViewBindings.findChildViewById(rootView, 2131361804);
        if (radioGroupThree == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(2131361804)));
        }
        RadioGroup radioGroupFour =
                ViewBindings.findChildViewById(rootView, 2131361801);
        if (radioGroupFour == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(2131361801)));
        }
        RadioGroup radioGroupFive =
                ViewBindings.findChildViewById(rootView, 2131361802);
        if (radioGroupFive == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(2131361802)));
        }
        RadioGroup radioGroupSix =
                ViewBindings.findChildViewById(rootView, 2131361803);
        if (radioGroupSix == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(2131361803)));
        }
        TextView titleText =
                ViewBindings.findChildViewById(rootView, 2131361878);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(2131361878)));
        }
        CheckBox checkBoxOne =
                ViewBindings.findChildViewById(rootView, 2131361955);
        if (checkBoxOne == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(2131361955)));
        }
        CheckBox checkBoxTwo =
                ViewBindings.findChildViewById(rootView, 2131361956);
        if (checkBoxTwo == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(2131361956)));
        }
        CheckBox checkBoxThree =
                ViewBindings.findChildViewById(rootView, 2131361957);
        if (checkBoxThree == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(2131361957)));
        }
        ExpandableLayout expandableLayout =
                ViewBindings.findChildViewById(rootView, 2131362047);
        if (expandableLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(2131362047)));
        }
        ImageButton closeButton =
                ViewBindings.findChildViewById(rootView, 2131362105);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(2131362105)));
        }
        TextView headerText =
                ViewBindings.findChildViewById(rootView, 2131362143);
        if (headerText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(2131362143)));
        }
        // The container is the root itself rather than a looked-up child, so no null check is made
        // and a wrong root type fails with ClassCastException at this cast.
        LinearLayout container = (LinearLayout) rootView;
        // The radio buttons are looked up by id, so their order here does not have to follow the
        // numeric order of the ids.
        RadioButton radioButtonOne =
                ViewBindings.findChildViewById(rootView, 2131362305);
        if (radioButtonOne == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(2131362305)));
        }
        RadioButton radioButtonTwo =
                ViewBindings.findChildViewById(rootView, 2131362306);
        if (radioButtonTwo == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(2131362306)));
        }
        RadioButton radioButtonThree =
                ViewBindings.findChildViewById(rootView, 2131362307);
        if (radioButtonThree == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(2131362307)));
        }
        RadioButton radioButtonFour =
                ViewBindings.findChildViewById(rootView, 2131362308);
        if (radioButtonFour == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(2131362308)));
        }
        RadioButton radioButtonFive =
                ViewBindings.findChildViewById(rootView, 2131362318);
        if (radioButtonFive == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(2131362318)));
        }
        RadioButton radioButtonSix =
                ViewBindings.findChildViewById(rootView, 2131362309);
        if (radioButtonSix == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(2131362309)));
        }
        RadioButton radioButtonSeven =
                ViewBindings.findChildViewById(rootView, 2131362310);
        if (radioButtonSeven == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(2131362310)));
        }
        RadioButton radioButtonEight =
                ViewBindings.findChildViewById(rootView, 2131362311);
        if (radioButtonEight == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(2131362311)));
        }
        RadioButton radioButtonNine =
                ViewBindings.findChildViewById(rootView, 2131362321);
        if (radioButtonNine == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(2131362321)));
        }
        RadioButton radioButtonTen =
                ViewBindings.findChildViewById(rootView, 2131362322);
        if (radioButtonTen == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(2131362322)));
        }
        RadioButton radioButtonEleven =
                ViewBindings.findChildViewById(rootView, 2131362312);
        if (radioButtonEleven == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(2131362312)));
        }
        RadioButton radioButtonTwelve =
                ViewBindings.findChildViewById(rootView, 2131362313);
        if (radioButtonTwelve == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(2131362313)));
        }
        RadioButton radioButtonThirteen =
                ViewBindings.findChildViewById(rootView, 2131362323);
        if (radioButtonThirteen == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(2131362323)));
        }
        RadioButton radioButtonFourteen =
                ViewBindings.findChildViewById(rootView, 2131362324);
        if (radioButtonFourteen == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(2131362324)));
        }
        RadioButton radioButtonFifteen =
                ViewBindings.findChildViewById(rootView, 2131362314);
        if (radioButtonFifteen == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(2131362314)));
        }
        RadioButton radioButtonSixteen =
                ViewBindings.findChildViewById(rootView, 2131362325);
        if (radioButtonSixteen == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(2131362325)));
        }
        RelativeLayout relativeLayout =
                ViewBindings.findChildViewById(rootView, 2131362335);
        if (relativeLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(2131362335)));
        }
        RadioGroup radioGroupSeven =
                ViewBindings.findChildViewById(rootView, 2131362340);
        if (radioGroupSeven == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(2131362340)));
        }
        MySeekBar seekBarOne =
                ViewBindings.findChildViewById(rootView, 2131362393);
        if (seekBarOne == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(2131362393)));
        }
        MySeekBar seekBarTwo =
                ViewBindings.findChildViewById(rootView, 2131362395);
        if (seekBarTwo == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(2131362395)));
        }
        TextView textOne =
                ViewBindings.findChildViewById(rootView, 2131362397);
        if (textOne == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(2131362397)));
        }
        TextView textTwo =
                ViewBindings.findChildViewById(rootView, 2131362534);
        if (textTwo == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(2131362534)));
        }
        TextView textThree =
                ViewBindings.findChildViewById(rootView, 2131362595);
        if (textThree == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(2131362595)));
        }
        // The root is cast again here; it is the same object as container, so both fields refer to
        // one view.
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
