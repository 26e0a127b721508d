/*
 * Checks the screen end to end through LaunchStation's helpers: the rows and form properties after
 * launch, the dialog each route opens, and how dispatch treats unknown names, other components and
 * failing handlers. It also checks that the live-edit path builds the same screen and that module
 * methods reach their Java methods. Each test starts a fresh Station, and dialogs are read from
 * Robolectric's record of the latest one shown.
 */
package valvadex.ai_zhedielj.BrtDemo1;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.youngandroid.runtime;

import gnu.mapping.SimpleSymbol;

import java.util.Arrays;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jobs of the screen, each started from the app's launch intent as the start does. */
@RunWith(RobolectricTestRunner.class)
public class StationTest {
  /**
   * Order matters, because assertOpened compares this array with the list's rows position by
   * position.
   */
  private static final String[] ROUTES = {"B1", "B2", "B3", "B4", "B5", "B10", "T1", "T2", "15", "25", "35"};

  private static Station start() {
    return (Station) LaunchStation.start();
  }

  private static String text(AlertDialog dialog) {
    return shadowOf(dialog).getMessage().toString();
  }

  private static void assertButton(String text, AlertDialog dialog) {
    assertEquals(text, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
  }

  private static AlertDialog latestDialog() {
    return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
  }

  /** The opened screen: the eleven routes at TextSize 72, titled Station, status and title bars hidden. */
  private static void assertOpened(Station station) {
    assertEquals(Arrays.asList(ROUTES), LaunchStation.rows(station));
    ListView list = LaunchStation.list(station);
    // The size is applied to each row view the adapter makes, so a row is built to read it.
    // setTextSize takes scaled units and getTextSize gives pixels, so 72 is expected only at a
    // scaled density of 1.
    assertEquals(72f, ((TextView) list.getAdapter().getView(0, null, list)).getTextSize(), 0f);
    assertEquals("Station", station.getTitle().toString());
    assertFalse(station.getActionBar().isShowing());
    // ShowStatusBar(false) hides the status bar by adding this window flag.
    assertTrue((station.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
  }

  @Test
  public void opensWithTheElevenRoutesAndTheFormProperties() {
    assertOpened(start());
  }

  @Test
  public void pickingARouteShowsItsFareAndTimetable() {
    Station station = start();
    AlertDialog dialog = LaunchStation.pick(station, "B1");
    assertTrue(text(dialog).contains("2\u5143"));
    assertTrue(text(dialog).contains("5:25\u201420:40"));
    assertButton("OK", dialog);
    // B2 joins nine parts: its third timetable line is one of them.
    dialog = LaunchStation.pick(station, "B2");
    assertTrue(text(dialog).contains("3\u5143"));
    assertTrue(text(dialog).contains("20:30\u201422:00"));
    assertEquals("", shadowOf(dialog).getTitle().toString());
  }

  @Test
  public void aSelectionThatNamesNoRouteShowsFalse() {
    Station station = start();
    // Selection is set directly, without a tap, so AfterPicking runs for a text that no row holds.
    station.ListView1.Selection("B9");
    // The event still counts as handled: the handler runs, and its dialog shows the text false.
    assertTrue(EventDispatcher.dispatchEvent(station.ListView1, "AfterPicking"));
    assertEquals("false", text(latestDialog()));
  }

  @Test
  public void aFailingHandlerIsShownAsARuntimeError() {
    Station station = start();
    // Notifier1 has no AfterPicking handler.
    assertFalse(station.dispatchEvent(station.Notifier1, "Notifier1", "AfterPicking", new Object[0]));
    AlertDialog alert = latestDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertButton("End Application", alert);
    // A YailRuntimeError shows its own type.
    station.addToGlobalVarEnvironment(Station.STATIONS_VAR, "B1");
    assertFalse(EventDispatcher.dispatchEvent(station, "Initialize"));
    assertEquals("Bad arguments to Elements", shadowOf(latestDialog()).getTitle().toString());
    // Its button ends the screen.
    latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // The dialog delivers the button click as a message on the main looper, so finish runs only
    // once the looper is idled.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(station.isFinishing());
  }

  @Test
  public void eventsForOtherObjectsAreNotHandled() {
    Station station = start();
    // A name that is not bound is unregistered: binding it afterwards does not bring it back.
    EventDispatcher.registerEventForDelegation(station, "Ghost", "Initialize");
    assertFalse(station.dispatchEvent(station, "Ghost", "Initialize", new Object[0]));
    SimpleSymbol ghost = misc.string$To$Symbol("Ghost");
    station.addToFormEnvironment(ghost, station);
    station.addToFormEnvironment(misc.string$To$Symbol("Ghost$Initialize"), station.ListView1$AfterPicking);
    station.ListView1.Selection("B1");
    // reset clears Robolectric's dialog record, so null below means this Initialize showed no
    // dialog, although Ghost$Initialize is now bound to a handler that shows one.
    ShadowAlertDialog.reset();
    assertTrue(EventDispatcher.dispatchEvent(station, "Initialize"));
    assertNull(latestDialog());
    // An event from another object than the one bound under that name stays registered.
    assertFalse(station.dispatchEvent(station.Notifier1, "ListView1", "AfterPicking", new Object[0]));
    // The registration survives the failed dispatch above, so the event from the bound ListView1
    // is still handled.
    assertTrue(EventDispatcher.dispatchEvent(station.ListView1, "AfterPicking"));
  }

  @Test
  public void theLiveEditPathBuildsTheSameScreen() {
    // The flag is static and shared by every test in the run, so finally puts it back even when an
    // assertion fails.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    try {
      Station station = start();
      assertOpened(station);
      assertTrue(text(LaunchStation.pick(station, "T1")).contains("6:00\u201420:50"));
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
  }

  @Test
  public void moduleMethodsRunTheirMethods() throws Throwable {
    Station station = start();
    SimpleSymbol name = misc.string$To$Symbol("x");
    // These calls go through Station$frame by selector: binding uses apply2. A lookup with one
    // argument answers false for an unbound symbol, and with two it answers the given default.
    station.add$Mnto$Mnform$Mnenvironment.apply2(name, "value");
    assertEquals("value", station.lookup$Mnin$Mnform$Mnenvironment.apply1(name));
    assertEquals("default", station.lookup$Mnin$Mnform$Mnenvironment.apply2(misc.string$To$Symbol("y"), "default"));
    assertEquals(Boolean.FALSE, station.lookup$Mnin$Mnform$Mnenvironment.apply1(misc.string$To$Symbol("y")));
    // assertSame holds only if symbolAppend returns the same interned symbol that string->symbol
    // gives for Station-x, not just one with an equal name.
    assertSame(misc.string$To$Symbol("Station-x"), Station.symbolAppend(new Object[] {Station.FORM_NAME, misc.string$To$Symbol("-x")}));
  }
}
