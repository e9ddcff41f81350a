/*
 * Lays out the app's screens on a fixed 720 x 1280 window and walks their view trees. It collects
 * every visible clickable view that shows no text, hint, compound drawable or picture, and every
 * edit field without a hint. The one test logs in, then opens the home screen, its other tabs, Me
 * and a list of further screens, handing each to checkScreen. checkScreen retries the walk until
 * the screen has filled in and adds whatever is still blank to one shared faults list. That list
 * is asserted empty once at the end, so a single run reports every screen.
 */
package com.app.guocheng.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.guocheng.JobTestBase;
import com.app.guocheng.R;
import com.app.guocheng.view.home.activity.AgreedPaymentActivity;
import com.app.guocheng.view.home.activity.BigDataFirstActivity;
import com.app.guocheng.view.home.activity.ChooseHouseNameActivity;
import com.app.guocheng.view.home.activity.ComponeyPayementActivity;
import com.app.guocheng.view.home.activity.CustomMadeActivity;
import com.app.guocheng.view.home.activity.HousingAssessmentActivity;
import com.app.guocheng.view.home.activity.LoadActivity;
import com.app.guocheng.view.home.activity.LoadEvaluationActivity;
import com.app.guocheng.view.home.activity.MainActivity;
import com.app.guocheng.view.home.activity.SearchActivity;
import com.app.guocheng.view.home.activity.SeletectCityActivity;
import com.app.guocheng.view.home.activity.SinglePaymentActivity;
import com.app.guocheng.view.message.activity.MessageActivity;
import com.app.guocheng.view.my.activity.AddBankActivity;
import com.app.guocheng.view.my.activity.AddCreditCardActivity;
import com.app.guocheng.view.my.activity.BankCardAuthorActivity;
import com.app.guocheng.view.my.activity.ChangePasswordActivity;
import com.app.guocheng.view.my.activity.ChangePhoneNumActivity;
import com.app.guocheng.view.my.activity.ForgotPasswordActivity;
import com.app.guocheng.view.my.activity.MemberNewCenterActivity;
import com.app.guocheng.view.my.activity.UploadPersonalPhotoActivity;
import com.app.guocheng.view.my.activity.WithDrawActivity;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * What a user sees of the screens, laid out on a 720 x 1280 window: every control the code makes
 * tappable shows a picture or a word, every field says what it takes, Home and Me read from the top, and Me
 * scrolls as one page.
 */
public class ScreensTest extends JobTestBase {

    @Test
    public void controlsShowAndFieldsSayWhatTheyTake() {
        // Logs in first, so every screen is checked as a logged-in user sees it.
        login();
        // Every screen appends here instead of failing at once; the list is compared with an empty
        // one at the end.
        List<String> faults = new ArrayList<>();
        MainActivity main = open(MainActivity.class);
        // Waits for rv_category to hold data, so the home grid is checked filled rather than
        // before its answer arrives.
        waitUntil("home grid", () -> listData(main, R.id.rv_category).size() > 0);
        checkScreen("home", main, faults);
        // The last id is the reference, so imgLocation, tvCity, iv_search and iv_message must each
        // end at or above the top of home_sm.
        assertAbove(main, R.id.imgLocation, R.id.tvCity, R.id.iv_search, R.id.iv_message, R.id.home_sm);
        BottomNavigationBar tabs = main.findViewById(R.id.bottomNavigationView);
        // Tabs 1 and 2 are selected on the same activity; tab 0 was just checked, and Me comes
        // from meTab below.
        for (int tab = 1; tab < 3; tab++) {
            tabs.selectTab(tab);
            checkScreen("tab " + tab, main, faults);
        }
        MainActivity me = meTab();
        checkScreen("me", me, faults);
        assertAbove(me, R.id.iv_me_head, R.id.iv_setting, R.id.iv_info, R.id.rv_tab);
        for (int menus : new int[]{R.id.rv_tab, R.id.rv_me}) { // the page scrolls as one, every entry laid out in it
            RecyclerView list = me.findViewById(menus);
            // Equal counts mean the list laid out a child for every adapter item, instead of only
            // the rows that fit its own height.
            assertEquals(list.getAdapter().getItemCount(), list.getChildCount());
        }
        for (Class<? extends Activity> screen : java.util.Arrays.asList(MessageActivity.class, LoadActivity.class,
                SearchActivity.class, ChooseHouseNameActivity.class, SeletectCityActivity.class, MemberNewCenterActivity.class,
                LoadEvaluationActivity.class, BigDataFirstActivity.class, AgreedPaymentActivity.class, WithDrawActivity.class,
                UploadPersonalPhotoActivity.class, BankCardAuthorActivity.class, AddBankActivity.class, AddCreditCardActivity.class,
                SinglePaymentActivity.class, ComponeyPayementActivity.class, CustomMadeActivity.class, ChangePhoneNumActivity.class,
                ChangePasswordActivity.class, ForgotPasswordActivity.class, HousingAssessmentActivity.class)) {
            // Each screen is opened fresh and its faults are prefixed with its simple class name.
            checkScreen(screen.getSimpleName(), open(screen), faults);
        }
        // Comparing with an empty list puts every recorded fault into the one failure message.
        assertEquals(new ArrayList<String>(), faults);
    }

    /** Checks the screen once what it loads has come in (its pictures too), or records what is still blank. */
    private void checkScreen(String where, Activity a, List<String> faults) {
        // found holds the latest pass only; clearing it at the start of each try keeps a view that
        // filled in late from staying listed.
        List<String> found = new ArrayList<>();
        try {
            waitUntil(where + " drawn", () -> {
                found.clear();
                // laidOut runs on every try, so content that arrives between tries is measured and
                // positioned before it is walked.
                check(where, laidOut(a), found);
                return found.isEmpty();
            });
        } catch (AssertionError stillBlank) {
            // When waitUntil gives up with an AssertionError, the last pass's blanks become faults
            // and the test moves on to the next screen.
            faults.addAll(found);
        }
    }

    /**
     * Measures the decor view at exactly 720 by 1280 and places it at the origin, so the sizes and
     * window positions read by check and assertAbove are real.
     */
    private static View laidOut(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return root;
    }

    /** The first views stand above the last one, on the screen as laid out. */
    private static void assertAbove(Activity a, int... ids) {
        // Window position of the last id, whose top edge the other views must end at or above.
        int[] below = new int[2];
        a.findViewById(ids[ids.length - 1]).getLocationInWindow(below);
        for (int i = 0; i < ids.length - 1; i++) {
            View v = a.findViewById(ids[i]);
            int[] at = new int[2];
            v.getLocationInWindow(at);
            // A view passes only if shown and its top plus its height is at most the reference
            // top: with the reference at y 200, a view at y 150 with height 48 ends at 198 and
            // passes, while height 60 ends at 210 and fails.
            assertTrue(v.getResources().getResourceEntryName(ids[i]) + " above the list",
                    v.isShown() && at[1] + v.getHeight() <= below[1]);
        }
    }

    /**
     * Walks the tree depth first, recording under where one fault per edit field without a hint
     * and one per clickable view that shows nothing.
     */
    private static void check(String where, View v, List<String> faults) {
        // Returning here also skips all children, so nothing inside a hidden or zero-sized view,
        // or inside tvRight, is checked.
        if (v.getVisibility() != View.VISIBLE || v.getWidth() == 0 || v.getHeight() == 0
                || v.getId() == R.id.tvRight) { // the toolbar's right word, empty unless a screen names one
            return;
        }
        // An edit field with no hint is reported only as a field; the else keeps it from also
        // counting as a blank control.
        if (v instanceof EditText && (((EditText) v).getHint() == null || ((EditText) v).getHint().length() == 0)) {
            faults.add(where + ": field without a name " + name(v));
        } else if (v.hasOnClickListeners() && !shows(v)) {
            faults.add(where + ": blank control " + name(v));
        }
        // Children are walked whether or not their parent was reported, so a clickable view inside
        // a blank control is reported too.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            check(where, ((ViewGroup) v).getChildAt(i), faults);
        }
    }

    /** Whether the view, or a view inside it, shows a word or a picture. */
    private static boolean shows(View v) {
        // A hidden view or child never counts, so a control whose only icon is hidden is blank.
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        // A CheckBox counts even with no text, since its box is drawn; this test comes before the
        // TextView one, which would need text, a hint or a drawable.
        if (v instanceof CheckBox) {
            return true;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (t.getText().length() > 0 || (t.getHint() != null && t.getHint().length() > 0)) {
                return true;
            }
            for (Drawable d : t.getCompoundDrawables()) {
                if (d != null) {
                    return true;
                }
            }
        }
        // An ImageView counts with either its image or a background set.
        if (v instanceof ImageView && (((ImageView) v).getDrawable() != null || v.getBackground() != null)) {
            return true;
        }
        // Otherwise any showing descendant makes the whole group show, as for a clickable row
        // whose label is a child TextView.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the resource entry name when the view has an id, and the class's simple name otherwise,
     * because View.NO_ID has no entry to look up.
     */
    private static String name(View v) {
        return v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
    }
}
