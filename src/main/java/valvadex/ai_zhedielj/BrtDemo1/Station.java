/*
 * Builds a screen that lists eleven route names in a ListView. When one is picked, it joins
 * HTML-tagged detail text for that route and shows it in a Notifier message dialog. When the YAIL
 * runtime reports a REPL session, run(CallContext) applies globals, properties, handlers and
 * components at once. Otherwise it queues them into the form's pending lists, and $define later
 * drains those lists in a fixed order: events, globals, deferred properties, then components.
 * Component events arrive through dispatchEvent, which checks the component's binding and calls
 * the handler stored under the component-and-event name. Failures in setup or handlers go to
 * processException, which raises a runtime error alert.
 */
package valvadex.ai_zhedielj.BrtDemo1;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.ListView;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Screen that lists the routes; picking one shows its fare, times and stops in a dialog.
 */
 public class Station extends Form implements Runnable {
  /**
   * Static handle to the live screen: run(CallContext) sets it to null, and $define assigns this
   * instance once run has queued the setup.
   */
  public static Station Station;
  /**
   * Initializer that $define pairs with the *the-null-value* global; the constructor also gives it
   * a source-location property.
   */
  static ModuleMethod nullValueThunk = null;
  /**
   * Initializer queued with g$stations outside the REPL, so the route list is built only when
   * $define runs the global-variable pass.
   */
  static ModuleMethod stationsThunk = null;
  /**
   * Wrapped in a Promise outside the REPL and forced by $define after the global variables exist.
   */
  static ModuleMethod formPropertiesThunk = null;
  /**
   * Property initializer for ListView1 on the REPL path; textSizeThunk2 plays the same part on the
   * queued path.
   */
  static ModuleMethod textSizeThunk = null;
  static ModuleMethod textSizeThunk2 = null;
  static final SimpleSymbol ANY_TYPE;
  static final SimpleSymbol LOOKUP_HANDLER;
  static final SimpleSymbol DISPATCH_EVENT;
  static final SimpleSymbol SEND_ERROR;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol ADD_TO_COMPONENTS;
  static final SimpleSymbol ADD_TO_EVENTS;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol ANDROID_LOG_FORM;
  static final FString NOTIFIER_CLASS_2;
  static final FString NOTIFIER_CLASS;
  static final SimpleSymbol AFTER_PICKING;
  static final SimpleSymbol LIST_VIEW1_AFTER_PICKING;
  static final SimpleSymbol TEXT_TYPE;
  /**
   * Three entries, one for each argument of ShowMessageDialog: the message, the empty second
   * argument and the button text.
   */
  static final PairWithPosition CALL_ARGS_LOC;
  /**
   * Each JOIN list has one entry per piece being joined, seven for most routes and nine for B2,
   * and each SELECTION_EQ list has two entries for the two operands of "=".
   */
  static final PairWithPosition JOIN_35_LOC;
  static final PairWithPosition SELECTION_EQ_35_LOC;
  static final PairWithPosition JOIN_25_LOC;
  static final PairWithPosition SELECTION_EQ_25_LOC;
  static final PairWithPosition JOIN_15_LOC;
  static final PairWithPosition SELECTION_EQ_15_LOC;
  static final PairWithPosition JOIN_T2_LOC;
  static final PairWithPosition SELECTION_EQ_T2_LOC;
  static final PairWithPosition JOIN_T1_LOC;
  static final PairWithPosition SELECTION_EQ_T1_LOC;
  static final PairWithPosition JOIN_B10_LOC;
  static final PairWithPosition SELECTION_EQ_B10_LOC;
  static final PairWithPosition JOIN_B5_LOC;
  static final PairWithPosition SELECTION_EQ_B5_LOC;
  static final PairWithPosition JOIN_B4_LOC;
  static final PairWithPosition SELECTION_EQ_B4_LOC;
  static final PairWithPosition JOIN_B3_LOC;
  static final PairWithPosition SELECTION_EQ_B3_LOC;
  static final PairWithPosition JOIN_B2_LOC;
  static final PairWithPosition SELECTION_EQ_B2_LOC;
  static final PairWithPosition JOIN_B1_LOC;
  static final PairWithPosition SELECTION_EQ_B1_LOC;
  static final SimpleSymbol SHOW_MESSAGE_DIALOG;
  static final SimpleSymbol NOTIFIER1;
  static final SimpleSymbol SELECTION;
  static final FString LIST_VIEW_CLASS_2;
  static final SimpleSymbol NUMBER_TYPE;
  /**
   * The TextSize value, 72, applied to ListView1 by both text-size initializers.
   */
  static final IntNum TEXT_SIZE_VALUE;
  static final SimpleSymbol TEXT_SIZE;
  static final FString LIST_VIEW_CLASS;
  static final SimpleSymbol INITIALIZE;
  static final SimpleSymbol STATION_INITIALIZE;
  static final SimpleSymbol LIST_TYPE;
  static final SimpleSymbol ELEMENTS;
  static final SimpleSymbol LIST_VIEW1;
  static final SimpleSymbol TITLE_VISIBLE;
  static final SimpleSymbol TITLE;
  static final SimpleSymbol SIZING;
  static final SimpleSymbol BOOLEAN_TYPE;
  static final SimpleSymbol SHOW_STATUS_BAR;
  static final SimpleSymbol APP_NAME;
  /**
   * Eleven entries, one for each route name passed to "make a list"; this copy serves
   * buildStationsList and the next one serves the REPL branch.
   */
  static final PairWithPosition STATIONS_LIST_SOURCE_2;
  static final PairWithPosition STATIONS_LIST_SOURCE;
  /**
   * Name of the global that holds the route list; Station$Initialize reads it into
   * ListView1.Elements.
   */
  static final SimpleSymbol STATIONS_VAR;
  static final SimpleSymbol NULL_VALUE;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol FORM_NAME;
  public Notifier Notifier1;
  public Boolean $Stdebug$Mnform$St;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Pending event registrations as (component . event) pairs, newest first because addToEvents
   * prepends.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Pending components, each a four-item list: container name, class name, component name, and an
   * initializer or FALSE.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Pending globals as (symbol initializer) lists; $define reverses the list so the oldest runs
   * first.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Deferred work, such as the form-properties Promise, forced by $define after the globals are
   * bound.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps component names, handler names and the form's own name to their values; dispatchEvent and
   * lookupHandler read it.
   */
  public Environment form$Mnenvironment;
  /**
   * Kept apart from the form environment under the form name plus "-global-vars", which here gives
   * "Station-global-vars".
   */
  public Environment global$Mnvar$Mnenvironment;
  public ListView ListView1;
  /**
   * These ModuleMethod fields wrap the helpers and handlers as callable procedures; the
   * constructor creates all of them.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Station$Initialize;
  public final ModuleMethod ListView1$AfterPicking;

  // Symbols and source-position lists used by the YAIL runtime.
  static {
    try {
      String yailSource = "/tmp/1453905724211_0.19227291408603364-0/youngandroidproject/../src/valvadex/ai_sampleuser/BrtDemo1/Station.yail";
      // readResolve returns the shared symbol for each name, so these constants match the keys
      // that the environments and runtime compare against.
      ANY_TYPE = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      NOTIFIER_CLASS_2 = new FString("com.google.appinventor.components.runtime.Notifier");
      NOTIFIER_CLASS = new FString("com.google.appinventor.components.runtime.Notifier");
      AFTER_PICKING = (SimpleSymbol) new SimpleSymbol("AfterPicking").readResolve();
      LIST_VIEW1_AFTER_PICKING = (SimpleSymbol) new SimpleSymbol("ListView1$AfterPicking").readResolve();
      TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // Nested make calls build each list from its tail: the innermost call ends in LList.Empty
      // and supplies the last element.
      CALL_ARGS_LOC = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty, yailSource, 124769),
          yailSource, 124764),
          yailSource, 124758);
      JOIN_35_LOC = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty, yailSource, 124717),
          yailSource, 124712),
          yailSource, 124707),
          yailSource, 124702),
          yailSource, 124697),
          yailSource, 124692),
          yailSource, 124686);
      SELECTION_EQ_35_LOC = PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty, yailSource, 123911),
          yailSource, 123906);
      JOIN_25_LOC = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty, yailSource, 123790),
          yailSource, 123785),
          yailSource, 123780),
          yailSource, 123775),
          yailSource, 123770),
          yailSource, 123765),
          yailSource, 123759);
      SELECTION_EQ_25_LOC = PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty, yailSource, 123122),
          yailSource, 123117);
      JOIN_15_LOC = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty, yailSource, 123001),
          yailSource, 122996),
          yailSource, 122991),
          yailSource, 122986),
          yailSource, 122981),
          yailSource, 122976),
          yailSource, 122970);
      SELECTION_EQ_15_LOC = PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty, yailSource, 122147),
          yailSource, 122142);
      JOIN_T2_LOC = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty, yailSource, 122026),
          yailSource, 122021),
          yailSource, 122016),
          yailSource, 122011),
          yailSource, 122006),
          yailSource, 122001),
          yailSource, 121995);
      SELECTION_EQ_T2_LOC = PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty, yailSource, 121220),
          yailSource, 121215);
      JOIN_T1_LOC = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty, yailSource, 121099),
          yailSource, 121094),
          yailSource, 121089),
          yailSource, 121084),
          yailSource, 121079),
          yailSource, 121074),
          yailSource, 121068);
      SELECTION_EQ_T1_LOC = PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty, yailSource, 120224),
          yailSource, 120219);
      JOIN_B10_LOC = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty, yailSource, 120103),
          yailSource, 120098),
          yailSource, 120093),
          yailSource, 120088),
          yailSource, 120083),
          yailSource, 120078),
          yailSource, 120072);
      SELECTION_EQ_B10_LOC = PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty, yailSource, 119459),
          yailSource, 119454);
      JOIN_B5_LOC = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty, yailSource, 119337),
          yailSource, 119332),
          yailSource, 119327),
          yailSource, 119322),
          yailSource, 119317),
          yailSource, 119312),
          yailSource, 119306);
      SELECTION_EQ_B5_LOC = PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty, yailSource, 118501),
          yailSource, 118496);
      JOIN_B4_LOC = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty, yailSource, 118380),
          yailSource, 118375),
          yailSource, 118370),
          yailSource, 118365),
          yailSource, 118360),
          yailSource, 118355),
          yailSource, 118349);
      SELECTION_EQ_B4_LOC = PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty, yailSource, 117778),
          yailSource, 117773);
      JOIN_B3_LOC = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty, yailSource, 117657),
          yailSource, 117652),
          yailSource, 117647),
          yailSource, 117642),
          yailSource, 117637),
          yailSource, 117632),
          yailSource, 117626);
      SELECTION_EQ_B3_LOC = PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty, yailSource, 117091),
          yailSource, 117086);
      JOIN_B2_LOC = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty, yailSource, 116970),
          yailSource, 116965),
          yailSource, 116960),
          yailSource, 116955),
          yailSource, 116950),
          yailSource, 116945),
          yailSource, 116940),
          yailSource, 116935),
          yailSource, 116929);
      SELECTION_EQ_B2_LOC = PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty, yailSource, 116196),
          yailSource, 116191);
      JOIN_B1_LOC = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty, yailSource, 116075),
          yailSource, 116070),
          yailSource, 116065),
          yailSource, 116060),
          yailSource, 116055),
          yailSource, 116050),
          yailSource, 116044);
      SELECTION_EQ_B1_LOC = PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty, yailSource, 114963),
          yailSource, 114958);
      SHOW_MESSAGE_DIALOG = (SimpleSymbol) new SimpleSymbol("ShowMessageDialog").readResolve();
      NOTIFIER1 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
      SELECTION = (SimpleSymbol) new SimpleSymbol("Selection").readResolve();
      LIST_VIEW_CLASS_2 = new FString("com.google.appinventor.components.runtime.ListView");
      NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      // 72 is the only numeric property value on this screen; both text-size initializers pass it
      // with NUMBER_TYPE coercion.
      TEXT_SIZE_VALUE = IntNum.make(72);
      TEXT_SIZE = (SimpleSymbol) new SimpleSymbol("TextSize").readResolve();
      LIST_VIEW_CLASS = new FString("com.google.appinventor.components.runtime.ListView");
      INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      STATION_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Station$Initialize").readResolve();
      LIST_TYPE = (SimpleSymbol) new SimpleSymbol("list").readResolve();
      ELEMENTS = (SimpleSymbol) new SimpleSymbol("Elements").readResolve();
      LIST_VIEW1 = (SimpleSymbol) new SimpleSymbol("ListView1").readResolve();
      TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      SHOW_STATUS_BAR = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
      APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      // Same shape as STATIONS_LIST_SOURCE below, so both ways of building g$stations report the
      // same positions.
      STATIONS_LIST_SOURCE_2 = PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty, yailSource, 32941),
          yailSource, 32937),
          yailSource, 32933),
          yailSource, 32929),
          yailSource, 32925),
          yailSource, 32921),
          yailSource, 32917),
          yailSource, 32913),
          yailSource, 32909),
          yailSource, 32905),
          yailSource, 32900);
      STATIONS_LIST_SOURCE = PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty, yailSource, 32941),
          yailSource, 32937),
          yailSource, 32933),
          yailSource, 32929),
          yailSource, 32925),
          yailSource, 32921),
          yailSource, 32917),
          yailSource, 32913),
          yailSource, 32909),
          yailSource, 32905),
          yailSource, 32900);
      STATIONS_VAR = (SimpleSymbol) new SimpleSymbol("g$stations").readResolve();
      NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      FORM_NAME = (SimpleSymbol) new SimpleSymbol("Station").readResolve();
    } catch (Throwable e) {
      // Any failure while building the constants escapes unchecked, so class initialization fails
      // instead of leaving symbols null.
      throw rethrow(e);
    }
  }

  /**
   * Registers the module, links a new frame back to this screen through $main, and gives each
   * wrapper a selector number and the name under which it is later bound, such as
   * STATION_INITIALIZE for Station$Initialize.
   */
  public Station() {
    ModuleInfo.register(this);
    Station$frame frame = new Station$frame();
    frame.$main = this;
    android$Mnlog$Mnform = new ModuleMethod(frame, 1, ANDROID_LOG_FORM, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, ADD_TO_FORM_ENVIRONMENT, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 7, ADD_TO_EVENTS, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    send$Mnerror = new ModuleMethod(frame, 11, SEND_ERROR, 4097);
    process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 13, DISPATCH_EVENT, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 14, LOOKUP_HANDLER, 8194);
    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    // Only this wrapper carries a source-location property.
    nullValueThunk.setProperty("source-location","/tmp/runtime1953530198048314368.scm:542");
    $define = new ModuleMethod(frame, 16, "$define", 0);
    stationsThunk = new ModuleMethod(frame, 17, null, 0);
    formPropertiesThunk = new ModuleMethod(frame, 18, null, 0);
    Station$Initialize = new ModuleMethod(frame, 19, STATION_INITIALIZE, 0);
    textSizeThunk = new ModuleMethod(frame, 20, null, 0);
    textSizeThunk2 = new ModuleMethod(frame, 21, null, 0);
    ListView1$AfterPicking = new ModuleMethod(frame, 22, LIST_VIEW1_AFTER_PICKING, 0);
  }

  /**
   * Declares the screen's globals, properties, handlers, events and components, either directly in
   * a REPL session or by queueing them for $define. Results of the REPL branches go to the
   * context's consumer.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_NAME));
    // Joins the form name with "-global-vars", giving "Station-global-vars".
    this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(FORM_NAME), "-global-vars").toString());
    Station = null;
    this.form$Mnname$Mnsymbol = FORM_NAME;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // In the REPL the list is built now and bound at once; otherwise the symbol and its
    // initializer wait in global$Mnvars$Mnto$Mncreate.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Pair stationNames = LList.list1("B1");
      // chain4 and chain1 append after the given pair and return the new last pair, so the list
      // grows to B1, B2, B3, B4, B5, B10, T1, T2, 15, 25, 35, which is eleven names.
      LList.chain1(LList.chain1(LList.chain4(LList.chain4(stationNames, "B2", "B3", "B4", "B5"), "B10", "T1", "T2", "15"), "25"), "35");
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(STATIONS_VAR, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, stationNames, STATIONS_LIST_SOURCE, "make a list")), $result);
    } else {
      addToGlobalVars(STATIONS_VAR, stationsThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "BrtDemo1", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_STATUS_BAR, Boolean.FALSE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, SIZING, "Responsive", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "Station", TEXT_TYPE);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE), $result);
    } else {
      // The Promise defers the five property assignments until $define forces it, after the
      // globals are bound.
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Binds the Initialize handler under the name that lookupHandler builds for the Station
      // form's Initialize event.
      runtime.addToCurrentFormEnvironment(STATION_INITIALIZE, Station$Initialize);
    } else {
      addToFormEnvironment(STATION_INITIALIZE, Station$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Station", "Initialize");
    } else {
      // The queued pair (Station . Initialize) is registered with EventDispatcher by $define.
      addToEvents(FORM_NAME, INITIALIZE);
    }
    // Stays null until a component is created; on the queued path $define fills the field by name
    // through SlotSet.
    this.ListView1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, LIST_VIEW_CLASS, LIST_VIEW1, textSizeThunk), $result);
    } else {
      // Queued with textSizeThunk2, so $define sets TextSize to 72 after every component exists.
      addToComponents(FORM_NAME, LIST_VIEW_CLASS_2, LIST_VIEW1, textSizeThunk2);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(LIST_VIEW1_AFTER_PICKING, ListView1$AfterPicking);
    } else {
      addToFormEnvironment(LIST_VIEW1_AFTER_PICKING, ListView1$AfterPicking);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ListView1", "AfterPicking");
    } else {
      // Added after the Initialize pair, so it sits ahead of it in the prepended list.
      addToEvents(LIST_VIEW1, AFTER_PICKING);
    }
    this.Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Notifier1 has no property initializer, so FALSE is passed and $define's initializer pass
      // skips it.
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, NOTIFIER_CLASS, NOTIFIER1, Boolean.FALSE), $result);
    } else {
      addToComponents(FORM_NAME, NOTIFIER_CLASS_2, NOTIFIER1, Boolean.FALSE);
    }
    // Called last, after everything above has been applied or queued.
    runtime.initRuntime();
  }

  /**
   * Builds the same eleven-name list as the REPL branch of run and returns the YAIL list that
   * becomes g$stations.
   */
  static Object buildStationsList() throws Throwable {
    Pair stationNames = LList.list1("B1");
    LList.chain1(LList.chain1(LList.chain4(LList.chain4(stationNames, "B2", "B3", "B4", "B5"), "B10", "T1", "T2", "15"), "25"), "35");
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, stationNames, STATIONS_LIST_SOURCE_2, "make a list");
  }

  /**
   * Applies the same five form properties as the REPL branch of run; the result of the last,
   * TitleVisible, is returned.
   */
  static Object setFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "BrtDemo1", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_STATUS_BAR, Boolean.FALSE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, SIZING, "Responsive", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "Station", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
  }

  /**
   * Handler for the form's Initialize event: fills ListView1 with the route list.
   */
  public Object Station$Initialize() throws Throwable {
    runtime.setThisForm();
    // Falls back to the runtime's null value if g$stations is not bound; the result is coerced to
    // a list for Elements.
    return runtime.setAndCoerceProperty$Ex(LIST_VIEW1, ELEMENTS,
        runtime.lookupGlobalVarInCurrentFormEnvironment(STATIONS_VAR, runtime.$Stthe$Mnnull$Mnvalue$St), LIST_TYPE);
  }

  /**
   * Initializer that sets ListView1.TextSize to 72; setListViewTextSize2 below does the same for
   * the queued path.
   */
  static Object setListViewTextSize() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(LIST_VIEW1, TEXT_SIZE, TEXT_SIZE_VALUE, NUMBER_TYPE);
  }

  static Object setListViewTextSize2() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(LIST_VIEW1, TEXT_SIZE, TEXT_SIZE_VALUE, NUMBER_TYPE);
  }

  /**
   * Handler for ListView1.AfterPicking: compares the picked item with each route name and shows
   * the matching details in a dialog.
   */
  public Object ListView1$AfterPicking() throws Throwable {
    runtime.setThisForm();
    // Reads Selection and writes it back with text coercion before any comparison runs.
    runtime.setAndCoerceProperty$Ex(LIST_VIEW1, SELECTION, runtime.getProperty$1(LIST_VIEW1, SELECTION), TEXT_TYPE);
    // Builds the route details for the picked line, or false if none matches.
    Object message;
    // The tests run in list order and each one reads Selection again, so the first match wins. For
    // example, "T1" fails six tests and matches the seventh.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(LIST_VIEW1, SELECTION), "B1"), SELECTION_EQ_B1_LOC, "=") != Boolean.FALSE) {
      // Seven pieces: a header with the fare in <font color=aqua>, a <br><br> gap, two time rows
      // split by <br>, another gap, and the stop list in <small>.
      Pair parts = LList.list1("\u5ba2\u8fd0\u6362\u4e58\u4e2d\u5fc3\u81f3\u67a3\u5e84\u897f\u7ad9\u3000\u3000<font color=aqua>2\u5143</font>");
      LList.chain1(LList.chain1(LList.chain4(parts, "<br><br>", "\u5ba2\u8fd0\u4e2d\u5fc3:\u3000\u3000\u30005:25\u201420:40", "<br>", "\u67a3\u5e84\u897f\u7ad9:\u3000\u3000\u30005:20\u201420:30"), "<br><br>"), "<small>\u5ba2\u8fd0\u6362\u4e58\u4e2d\u5fc3\u3001\u5efa\u8bbe\u8def\u3001\u89e3\u653e\u8def\u3001\u5149\u660e\u5e7f\u573a\u3001\u9752\u6a80\u8def\u3001\u534e\u5c71\u8def\u3001\u8054\u901a\u6362\u4e58\u4e2d\u5fc3\uff08\u4e1c\u6e56\uff09\u3001\u5e02\u4e2d\u5de5\u4e1a\u56ed\u3001\u9057\u68e0\u3001\u5317\u4e8e\u3001\u5f20\u8303\u3001\u6768\u5cea\u3001\u5e97\u97e9\u8def\u3001\u590d\u5143\u4e94\u8def\u3001\u5357\u77f3\u3001\u957f\u767d\u5c71\u8def\u3001\u9f9f\u5c71\u516c\u56ed\u3001\u51e4\u9e23\u6e56\u7ad9\u3001\u592a\u9633\u5e7f\u573a\u3001\u5b89\u4fa8\u516c\u5bd3\u3001\u5149\u660e\u82b1\u82d1\u3001\u56db\u91cc\u77f3\u3001\u5e02\u59d4\u515a\u6821\u3001\u4e34\u5c71\u516c\u56ed\u3001\u65b0\u534e\u4e66\u5e97\u3001\u67a3\u5e84\u897f\u7ad9</small>");
      message = runtime.callYailPrimitive(strings.string$Mnappend, parts, JOIN_B1_LOC, "join");
    } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(LIST_VIEW1, SELECTION), "B2"), SELECTION_EQ_B2_LOC, "=") != Boolean.FALSE) {
      // B2 has a third time row, so its list holds nine pieces and JOIN_B2_LOC has nine entries.
      Pair parts = LList.list1("<small>\u5ba2\u8fd0\u6362\u4e58\u4e2d\u5fc3\u81f3\u53f0\u513f\u5e84\u5927\u6865\u505c\u8f66\u573a</small>\u3000<font color=aqua>3\u5143</font>");
      // Two chain4 calls append eight pieces after the first: three time rows with their <br>
      // separators, the gap, and the stop list.
      LList.chain4(LList.chain4(parts, "<br><br>", "\u5ba2\u8fd0\u4e2d\u5fc3:\u3000\u3000\u3000\u3000\u3000\u30006:00\u201422:00", "<br>", "\u53f0\u513f\u5e84\u5927\u6865\u505c\u8f66\u573a:\u3000\u30006:00\u201420:00"), "<br>", "\u53f0\u513f\u5e84\u53e4\u57ce\u897f\u95e8:\u3000\u3000\u300020:30\u201422:00", "<br><br>", "<small>\u5ba2\u8fd0\u6362\u4e58\u4e2d\u5fc3\u3001\u6e29\u6cc9\u5c0f\u9547\u3001\u5434\u6797\u3001\u6ce5\u6c9f\u3001\u53f0\u513f\u5e84\u5f00\u53d1\u533a\u3001\u738b\u6641\u96c6\u56e2\u3001\u53f0\u513f\u5e84\u5927\u6865\u505c\u8f66\u573a</small>");
      message = runtime.callYailPrimitive(strings.string$Mnappend, parts, JOIN_B2_LOC, "join");
    } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(LIST_VIEW1, SELECTION), "B3"), SELECTION_EQ_B3_LOC, "=") != Boolean.FALSE) {
      Pair parts = LList.list1("\u5c71\u4ead\u6c7d\u8f66\u7ad9\u81f3\u590d\u5143\u4e94\u8def\u3000\u3000<font color=aqua>2\u5143</font>");
      LList.chain1(LList.chain1(LList.chain4(parts, "<br><br>", "\u590d\u5143\u4e94\u8def:\u3000\u3000\u3000\u30006:20\u201419:00", "<br>", "\u5c71\u4ead\u6c7d\u8f66\u7ad9:\u3000\u3000\u30006:30\u201419:00"), "<br><br>"), "<small>\u5c71\u4ead\u6c7d\u8f66\u7ad9\u3001\u96ea\u5c71\u3001\u9a73\u5c71\u5934\u3001\u897f\u96c6\u3001\u9676\u5e84\u6362\u4e58\u7ad9\u3001\u5c71\u5bb6\u6797\u3001\u590d\u5143\u4e94\u8def</small>");
      message = runtime.callYailPrimitive(strings.string$Mnappend, parts, JOIN_B3_LOC, "join");
    } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(LIST_VIEW1, SELECTION), "B4"), SELECTION_EQ_B4_LOC, "=") != Boolean.FALSE) {
      Pair parts = LList.list1("\u5cc4\u57ce\u6c7d\u8f66\u7ad9\u81f3\u8054\u901a\u6362\u4e58\u4e2d\u5fc3\u3000\u3000<font color=aqua>2\u5143</font>");
      LList.chain1(LList.chain1(LList.chain4(parts, "<br><br>", "\u8054\u901a\u6362\u4e58\u4e2d\u5fc3:\u3000\u30006:30\u201420:06", "<br>", "\u5cc4\u57ce\u6c7d\u8f66\u7ad9:\u3000\u3000\u30006:30\u201420:30"), "<br><br>"), "<small>\u5cc4\u57ce\u6c7d\u8f66\u7ad9\u3001\u9e6d\u9e23\u5c71\u5e84\u3001\u5e1d\u8c6a\u9152\u5382\uff08\u6c7d\u8f66\u4ea4\u6613\u5e02\u573a\uff09\u3001\u4eba\u6c11\u8def\u3001\u8054\u901a\u6362\u4e58\u4e2d\u5fc3</small>");
      message = runtime.callYailPrimitive(strings.string$Mnappend, parts, JOIN_B4_LOC, "join");
    } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(LIST_VIEW1, SELECTION), "B5"), SELECTION_EQ_B5_LOC, "=") != Boolean.FALSE) {
      Pair parts = LList.list1("\u67a3\u5e84\u897f\u7ad9\u81f3\u9676\u5e84\u6362\u4e58\u7ad9\u3000\u3000<font color=aqua>2\u5143</font>");
      LList.chain1(LList.chain1(LList.chain4(parts, "<br><br>", "\u67a3\u5e84\u897f\u7ad9:\u3000\u3000\u3000\u30006:10\u201418:50", "<br>", "\u9676\u5e84\u6362\u4e58\u7ad9:\u3000\u3000\u30006:10\u201418:55"), "<br><br>"), "<small>\u67a3\u5e84\u897f\u7ad9\u3001\u9ec4\u6cb3\u8def\u3001\u5929\u5c71\u8def\u3001\u51e4\u51f0\u53f0\u3001\u73b0\u4ee3\u5b66\u6821\u3001\u56db\u91cc\u77f3\uff08\u6d59\u5546\u5927\u53a6\uff09\u3001\u9c81\u6caa\u6c7d\u8f66\u57ce\u3001\u67a3\u77ff\u96c6\u56e2\u603b\u533b\u9662\u3001\u5b66\u9662\u3001\u516b\u4e2d\u4e1c\u6821\u3001\u67a3\u66f9\u8def\u3001\u9676\u5e84\u9547\u653f\u5e9c\u3001\u9676\u5e84\u6c7d\u8f66\u7ad9\u3001\u9676\u5e84\u6362\u4e58\u7ad9</small>");
      message = runtime.callYailPrimitive(strings.string$Mnappend, parts, JOIN_B5_LOC, "join");
    } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(LIST_VIEW1, SELECTION), "B10"), SELECTION_EQ_B10_LOC, "=") != Boolean.FALSE) {
      Pair parts = LList.list1("\u4eac\u6caa\u9ad8\u94c1\u67a3\u5e84\u7ad9\u81f3\u53f0\u513f\u5e84\u53e4\u57ce\u3000<font color=aqua>5\u5143</font>");
      LList.chain1(LList.chain1(LList.chain4(parts, "<br><br>", "\u4eac\u6caa\u9ad8\u94c1\u67a3\u5e84\u7ad9:\u3000\u30007:20\u201420:30", "<br>", "\u53f0\u513f\u5e84\u53e4\u57ce:\u3000\u3000\u3000\u30005:40\u201420:00"), "<br><br>"), "<small>\u4eac\u6caa\u9ad8\u94c1\u67a3\u5e84\u7ad9\u3001\u51e4\u9e23\u6e56\u3001\u8054\u901a\u6362\u4e58\u4e2d\u5fc3\u3001\u5ba2\u8fd0\u6362\u4e58\u4e2d\u5fc3\u3001\u6ce5\u6c9f\u3001\u738b\u6641\u96c6\u56e2\u3001\u53f0\u513f\u5e84\u53e4\u57ce</small>");
      message = runtime.callYailPrimitive(strings.string$Mnappend, parts, JOIN_B10_LOC, "join");
    } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(LIST_VIEW1, SELECTION), "T1"), SELECTION_EQ_T1_LOC, "=") != Boolean.FALSE) {
      Pair parts = LList.list1("<small>\u5ba2\u8fd0\u6362\u4e58\u4e2d\u5fc3\u7ad9\u81f3\u4eac\u6caa\u9ad8\u94c1\u67a3\u5e84\u7ad9</small>\u3000<font color=aqua>2\u5143</font>");
      LList.chain1(LList.chain1(LList.chain4(parts, "<br><br>", "\u5ba2\u8fd0\u6362\u4e58\u4e2d\u5fc3:\u3000\u30006:00\u201420:50", "<br>", "\u4eac\u6caa\u9ad8\u94c1\u67a3\u5e84\u7ad9:\u30006:00\u201422:10"), "<br><br>"), "<small>\u5ba2\u8fd0\u6362\u4e58\u4e2d\u5fc3\u3001\u89e3\u653e\u8def\u3001\u5149\u660e\u5e7f\u573a\u3001\u9752\u6a80\u8def\u3001\u534e\u5c71\u8def\u3001\u8054\u901a\u6362\u4e58\u4e2d\u5fc3\u3001\u590d\u5143\u4e94\u8def\u3001\u9f9f\u5c71\u516c\u56ed\u3001\u51e4\u9e23\u6e56\u3001\u592a\u9633\u5e7f\u573a\u3001\u5b89\u4fa8\u516c\u5bd3\u3001\u6d77\u6cb3\u8def\u3001\u6dee\u6cb3\u8def\u3001\u89c4\u5212\u4e8c\u8def\u3001\u4eac\u6caa\u9ad8\u94c1\u67a3\u5e84\u7ad9</small>");
      message = runtime.callYailPrimitive(strings.string$Mnappend, parts, JOIN_T1_LOC, "join");
    } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(LIST_VIEW1, SELECTION), "T2"), SELECTION_EQ_T2_LOC, "=") != Boolean.FALSE) {
      Pair parts = LList.list1("\u8054\u901a\u6362\u4e58\u4e2d\u5fc3\u81f3\u67a3\u5e84\u897f\u7ad9\u3000\u3000\u3000<font color=aqua>2\u5143</font>");
      LList.chain1(LList.chain1(LList.chain4(parts, "<br><br>", "\u8054\u901a\u6362\u4e58\u4e2d\u5fc3:\u3000\u30006:30\u201417:00", "<br>", "\u67a3\u5e84\u897f\u7ad9:\u3000\u3000\u3000\u30007:25\u201417:50"), "<br><br>"), "<small>\u8054\u901a\u6362\u4e58\u4e2d\u5fc3\u3001\u590d\u5143\u4e94\u8def\u3001\u9f9f\u5c71\u516c\u56ed\u3001\u51e4\u9e23\u6e56\u3001\u592a\u9633\u5e7f\u573a\u3001\u5b89\u4fa8\u516c\u5bd3\u3001\u9c81\u6caa\u6c7d\u8f66\u57ce\u3001\u56db\u91cc\u77f3\uff08\u6d59\u5546\u5927\u53a6\uff09\u3001\u73b0\u4ee3\u5b66\u6821\u3001\u51e4\u51f0\u53f0\u3001\u5929\u5c71\u8def\u3001\u9ec4\u6cb3\u8def\u3001\u67a3\u5e84\u897f\u7ad9</small>");
      message = runtime.callYailPrimitive(strings.string$Mnappend, parts, JOIN_T2_LOC, "join");
    } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(LIST_VIEW1, SELECTION), "15"), SELECTION_EQ_15_LOC, "=") != Boolean.FALSE) {
      Pair parts = LList.list1("\u82b1\u56ed\u6c7d\u8f66\u603b\u7ad9\u81f3\u8054\u901a\u6362\u4e58\u4e2d\u5fc3\u3000<font color=aqua>2\u5143</font>");
      LList.chain1(LList.chain1(LList.chain4(parts, "<br><br>", "\u5927\u8fd0\u6cb3\u7269\u6d41:\u3000\u3000\u3000\u3000\u30005:15\u201420:30", "<br>", "\u8054\u901a\u6362\u4e58\u4e2d\u5fc3:\u3000\u3000\u3000\u30005:55\u201421:22"), "<br><br>"), "<small>\u5927\u8fd0\u6cb3\u7269\u6d41\u3001\u9999\u6e2f\u8857\u3001\u6c7d\u8f66\u603b\u7ad9\u3001\u5e02\u5e9c\u540d\u82d1\u3001\u9752\u5c11\u5e74\u5bab\uff08\u5546\u4e1a\u94f6\u884c\uff09\u3001\u6052\u6607\u56fd\u9645\u3001\u4eba\u6c11\u94f6\u884c\u3001\u534e\u5357\u5c0f\u533a\u3001\u5e02\u4e2d\u6cd5\u9662\u3001\u6587\u5316\u5e7f\u573a\u3001\u9c81\u5357\u6c34\u57ce\u3001\u9f99\u5934\u897f\u8def\u3001\u8054\u901a\u6362\u4e58\u4e2d\u5fc3</small>");
      message = runtime.callYailPrimitive(strings.string$Mnappend, parts, JOIN_15_LOC, "join");
    } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(LIST_VIEW1, SELECTION), "25"), SELECTION_EQ_25_LOC, "=") != Boolean.FALSE) {
      Pair parts = LList.list1("\u56fd\u6cf0\u82b1\u56ed\u81f3\u8054\u901a\u6362\u4e58\u4e2d\u5fc3\u3000\u3000<font color=aqua>2\u5143</font>");
      LList.chain1(LList.chain1(LList.chain4(parts, "<br><br>", "\u56fd\u6cf0\u82b1\u56ed:\u3000\u3000\u3000\u3000\u3000\u30005:50\u201420:00", "<br>", "\u8054\u901a\u6362\u4e58\u4e2d\u5fc3:\u3000\u3000\u3000\u30006:20\u201420:30"), "<br><br>"), "<small>\u56fd\u6cf0\u82b1\u56ed\u3001\u82f9\u679c\u82b1\u56ed\u3001\u5e02\u5987\u4fdd\u9662\u3001\u67a3\u5e84\u4e09\u4e2d\u3001\u5e02\u7acb\u533b\u9662\u3001\u4eba\u529b\u8d44\u6e90\u5e02\u573a\u3001\u6e05\u534e\u56ed\u3001\u8054\u901a\u6362\u4e58\u4e2d\u5fc3</small>");
      message = runtime.callYailPrimitive(strings.string$Mnappend, parts, JOIN_25_LOC, "join");
    } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(LIST_VIEW1, SELECTION), "35"), SELECTION_EQ_35_LOC, "=") != Boolean.FALSE) {
      Pair parts = LList.list1("\u516c\u4ea4\u603b\u7ad9\u81f3\u8054\u901a\u6362\u4e58\u4e2d\u5fc3\u3000\u3000<font color=aqua>2\u5143</font>");
      LList.chain1(LList.chain1(LList.chain4(parts, "<br><br>", "\u56fd\u6cf0\u82b1\u56ed:\u3000\u3000\u3000\u3000\u3000\u30005:40\u201420:00", "<br>", "\u8054\u901a\u6362\u4e58\u4e2d\u5fc3:\u3000\u3000\u3000\u30006:20\u201420:40"), "<br><br>"), "<small>\u56fd\u6cf0\u82b1\u56ed\u3001\u82f9\u679c\u82b1\u56ed\u3001\u7ecf\u6d4e\u5b66\u6821\u3001\u5229\u6c11\u3001\u516c\u4ea4\u603b\u7ad9\u3001\u541b\u5c71\u5546\u57ce\u3001\u4ea4\u901a\u533b\u9662\u3001\u6a80\u897f\u5c0f\u533a\u3001\u679c\u54c1\u6279\u53d1\u5e02\u573a\u3001\u94f6\u5ea7\u5e7f\u573a\u3001\u946b\u660c\u8def\u3001\u4e16\u7eaa\u7389\u5cf0\u3001\u8054\u901a\u6362\u4e58\u4e2d\u5fc3</small>");
      message = runtime.callYailPrimitive(strings.string$Mnappend, parts, JOIN_35_LOC, "join");
    } else {
      // Reached when Selection equals none of the eleven names.
      message = Boolean.FALSE;
    }
    // Runs on every path, passing the message, an empty string and the button text "OK" to
    // Notifier1's ShowMessageDialog.
    return runtime.callComponentMethod(NOTIFIER1, SHOW_MESSAGE_DIALOG, LList.list3(message, "", "OK"), CALL_ARGS_LOC);
  }

  /**
   * The body is empty, so messages passed here from the environment helpers and from dispatchEvent
   * are discarded.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * put replaces any earlier binding under the same name, so a later add for a component or
   * handler name wins.
   */
  public void addToFormEnvironment(Symbol symName, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symName, this.form$Mnenvironment, value));
    this.form$Mnenvironment.put(symName, value);
  }

  /**
   * Returns Boolean.FALSE when the name is unbound; dispatchEvent relies on this when it compares
   * the result with the component.
   */
  public Object lookupInFormEnvironment(Symbol symName) {
    return lookupInFormEnvironment(symName, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol symName, Object defaultValue) {
    // A null environment is treated like an unbound name, so the default comes back.
    if (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symName)) {
      return this.form$Mnenvironment.get(symName);
    } else {
      return defaultValue;
    }
  }

  public boolean isBoundInFormEnvironment(Symbol symName) {
    return this.form$Mnenvironment.isBound(symName);
  }

  /**
   * Same logging-and-put pattern as addToFormEnvironment, but into the environment that holds
   * globals such as g$stations.
   */
  public void addToGlobalVarEnvironment(Symbol symName, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symName, this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(symName, value);
  }

  public void addToEvents(Object component, Object eventName) {
    // Prepends, so the newest pair is first, and $define registers the pairs in that order.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component, eventName), this.events$Mnto$Mnregister);
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    // Prepends a four-item descriptor; $define reverses the list to create components in the order
    // they were added.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object valueThunk) {
    // Prepends; $define reverses the list, so globals are initialized in the order added.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    // Prepends; $define forces the entries after reversing, oldest first.
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error) {
    // A null error is sent as a null message instead of calling toString.
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Shows a runtime error alert with the exception's message, an error type, and the button text
   * "End Application".
   */
  public void processException(Object ex) {
    try {
      // Fetches getMessage as a named part and applies it, so any object with that method works; a
      // null result becomes a null message.
      Object getMessage = GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE);
      Object message = Scheme.applyToArgs.apply1(getMessage);
      String errorType = "Runtime Error";
      String buttonText = "End Application";
      // A YailRuntimeError supplies its own error type in place of "Runtime Error".
      if (ex instanceof YailRuntimeError) {
        errorType = ((YailRuntimeError) ex).getErrorType();
      }
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), errorType, buttonText);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Entry point for component events. It returns true only when a handler is found and completes
   * without throwing.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    // A component name missing from the form environment unregisters the event and falls through
    // to return false.
    if (!isBoundInFormEnvironment(componentSymbol)) {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    } else if (lookupInFormEnvironment(componentSymbol) != component) {
      return false;
    } else {
      Object handler = lookupHandler(componentName, eventName);
      try {
        // The argument array becomes a Scheme list, so the handler receives the event arguments as
        // separate parameters.
        Scheme.apply.apply2(handler, LList.makeList(args, 0));
        return true;
      } catch (Throwable e) {
        // A failing handler is logged, printed, and reported through processException, then false
        // is returned.
        androidLogForm(e.getMessage());
        e.printStackTrace();
        processException(e);
        return false;
      }
    }
    return false;
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // Builds the full event name, for example ListView1$AfterPicking, which matches the symbol the
    // handler was bound under. An unbound name yields FALSE.
    String event = EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
    SimpleSymbol symName = misc.string$To$Symbol(event);
    return lookupInFormEnvironment(symName);
  }

  /**
   * Runs the setup and then drains the queues in order: events, globals, deferred properties,
   * component creation, property initializers, and Initialize calls.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // A failure in run is reported, but setup continues with whatever was queued before it.
        run();
      } catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      Station = this;
      // The form is bound under its own name, so the component pass finds "Station" as the
      // container for ListView1 and Notifier1.
      addToFormEnvironment(FORM_NAME, this);
      // Walks the prepended list unreversed, so ListView1.AfterPicking is registered before
      // Station.Initialize.
      for (Object event = this.events$Mnto$Mnregister; event != LList.Empty; event = ((Pair)event).getCdr()) {
        Object eventInfo = ((Pair)event).getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
      }
      try {
        // Added last but prepended: reversal gives g$stations then *the-null-value*, so the null
        // value is bound after the route list.
        addToGlobalVars(NULL_VALUE, nullValueThunk);
        for (Object vars = lists.reverse(this.global$Mnvars$Mnto$Mncreate); vars != LList.Empty; vars = ((Pair)vars).getCdr()) {
          Object varVal = ((Pair)vars).getCar();
          Object var = lists.car.apply1(varVal);
          Object valueThunk = lists.cadr.apply1(varVal);
          // Each initializer is applied once and its result bound in the global-variable
          // environment.
          addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(valueThunk));
        }
        for (Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = ((Pair)thunks).getCdr()) {
          // Forcing the Promise runs the form-property assignments queued by run.
          misc.force(((Pair)thunks).getCar());
        }
        // The reversed order is ListView1 then Notifier1, and the same list drives all three
        // passes below.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        // Create every component inside its container and bind it by name.
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = ((Pair)descriptors).getCdr()) {
          Object componentInfo = ((Pair)descriptors).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          // The container name is looked up in the form environment; for both components it is
          // FORM_NAME, which yields this form.
          Object container = lookupInFormEnvironment((Symbol)containerName);
          // Constructs the named class with the container as its argument.
          Object component = Invoke.make.apply2(componentType, container);
          // Stores the new object in the public field whose name matches the component, so
          // ListView1 and Notifier1 must exist as fields with those names.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
          addToFormEnvironment((Symbol)componentName, component);
        }
        // Run the property initializers of the components.
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = ((Pair)descriptors).getCdr()) {
          Object componentInfo = ((Pair)descriptors).getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // Entries with FALSE, such as Notifier1, have no initializer. Running initializers only
          // after all components exist lets any initializer refer to any component.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = ((Pair)descriptors).getCdr()) {
          Object componentInfo = ((Pair)descriptors).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // The component is read back from its field by name and passed to callInitialize.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      } catch (YailRuntimeError ex) {
        // Only YailRuntimeError is reported here; any other throwable reaches the outer catch and
        // is rethrown.
        processException(ex);
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Joins the names of the given symbols into one symbol; for example, symbols a and b give ab.
   * The name list is built in reverse and flipped once, so the order is kept.
   */
  public static SimpleSymbol symbolAppend(Object[] symbolArray) throws Throwable {
    LList symbols = LList.makeList(symbolArray, 0);
    LList names = LList.Empty;
    for (Object sym = symbols; sym != LList.Empty; sym = ((Pair)sym).getCdr()) {
      Object car = ((Pair)sym).getCar();
      names = Pair.make(misc.symbol$To$String((Symbol)car), names);
    }
    Object result = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    return misc.string$To$Symbol((CharSequence)result);
  }

  static Object emptyThunk() {
    return null;
  }

  /**
   * Runs the setup with output discarded by swapping in VoidConsumer, then passes the saved
   * consumer and any caught error to runCleanup.
   */
  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(instance);
      error = null;
    } catch (Throwable e) {
      error = e;
    }
    ModuleBody.runCleanup(instance, error, consumer);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable propagates unchanged; the
    // RuntimeException return type only lets callers write throw rethrow(e).
    throw (T) thrown;
  }
}
