/*
 * Drives the app as a device would and supplies the helpers that StationTest reuses. start builds
 * the launcher activity through its whole lifecycle. list finds the screen's first ListView. rows
 * reads each item's text, and pick taps one row and returns the newest dialog. Each helper
 * searches the screen again, so after start they can be called in any order.
 */
package valvadex.ai_zhedielj.BrtDemo1;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Robolectric plays Android and launches the app's launcher activity, then the rows of
 * its list are printed. With -Dpick=ROUTE that row is tapped and the dialog that opens is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchStation {
  @Test
  public void launch() {
    Activity screen = start();
    for (String row : rows(screen)) {
      System.out.println(row);
    }
    String pick = System.getProperty("pick");
    if (pick != null) {
      AlertDialog dialog = pick(screen, pick);
      System.out.println("title: " + shadowOf(dialog).getTitle());
      System.out.println("message: " + shadowOf(dialog).getMessage());
      System.out.println("button: " + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
    }
  }

  /** Starts the activity that the launch intent of the app's package names, as Android does. */
  static Activity start() {
    Application app = RuntimeEnvironment.getApplication();
    // Robolectric reads the launcher activity from the app's manifest; if none is declared, this
    // returns null and the next line throws NullPointerException.
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    try {
      Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
      // setup() runs create, start, post-create, resume and visible, so by the time this returns,
      // onCreate has built the list and raised Initialize.
      return Robolectric.buildActivity(screen, launch).setup().get();
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The list that the screen shows. */
  static ListView list(Activity screen) {
    List<View> views = new ArrayList<>();
    views.add(screen.getWindow().getDecorView());
    // views grows while it is being walked, which makes this a breadth-first search: the
    // shallowest ListView is returned, and a screen without one ends in the exception below.
    for (int i = 0; i < views.size(); i++) {
      View view = views.get(i);
      if (view instanceof ListView) {
        return (ListView) view;
      }
      if (view instanceof ViewGroup) {
        for (int j = 0; j < ((ViewGroup) view).getChildCount(); j++) {
          views.add(((ViewGroup) view).getChildAt(j));
        }
      }
    }
    throw new IllegalStateException("the screen shows no list");
  }

  static List<String> rows(Activity screen) {
    ListView list = list(screen);
    List<String> rows = new ArrayList<>();
    for (int i = 0; i < list.getCount(); i++) {
      rows.add(String.valueOf(list.getItemAtPosition(i)));
    }
    return rows;
  }

  /** Taps the row of that text and gives back the dialog that opens. */
  static AlertDialog pick(Activity screen, String row) {
    ListView list = list(screen);
    // For text that no row has, indexOf gives -1 and the adapter's getView then fails on that
    // position; when rows repeat a text, the first such row is tapped.
    int position = rows(screen).indexOf(row);
    // performItemClick needs a row view, so the adapter makes one with nothing to recycle, and the
    // position is also passed as the id.
    list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    // This is the latest dialog Robolectric recorded, so if the tap shows none, an earlier dialog
    // or null comes back.
    return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
  }
}
