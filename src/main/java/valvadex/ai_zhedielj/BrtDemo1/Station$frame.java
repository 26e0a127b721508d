/*
 * Runs each Station module method by its selector once the call reaches the frame. ModuleMethod
 * passes the call to the frame's applyN, which picks apply0, apply1, apply2 or apply4 by the
 * number of arguments, and the selector then picks the case. Selectors 15, 17, 18, 20 and 21 call
 * static methods of Station. The others call methods of the screen instance held in $main. Java
 * methods that return nothing answer Values.empty, so every call still gives back an object. A
 * selector a method does not know falls through to ModuleBody's method for that argument count.
 */
package valvadex.ai_zhedielj.BrtDemo1;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * Module body of Station: runs, by the selector of each module method built in Station's
 * constructor, the method that it names.
 */
public class Station$frame extends ModuleBody {
  /**
   * The Station that instance selectors act on; if it is unset, those cases throw
   * NullPointerException, while the static ones still run.
   */
  Station $main;

  @Override
  public Object apply0(ModuleMethod moduleMethod) throws Throwable {
    switch (moduleMethod.selector) {
      case 15:
        return Station.emptyThunk();
      case 16:
        this.$main.$define();
        return Values.empty;
      case 17:
        return Station.buildStationsList();
      case 18:
        return Station.setFormProperties();
      case 19:
        return this.$main.Station$Initialize();
      case 20:
        return Station.setListViewTextSize();
      case 21:
        return Station.setListViewTextSize2();
      case 22:
        return this.$main.ListView1$AfterPicking();
      default:
        return super.apply0(moduleMethod);
    }
  }

  @Override
  public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
    switch (moduleMethod.selector) {
      case 1:
        this.$main.androidLogForm(arg1);
        return Values.empty;
      // Selector 3 also appears in apply2, so one module method serves two argument counts. With
      // one argument an unbound symbol gives false, as StationTest expects; with two, the second
      // argument is returned instead.
      case 3:
        // The cast runs before the lookup, so a name that is not a Symbol fails here with
        // ClassCastException.
        return this.$main.lookupInFormEnvironment((Symbol) arg1);
      case 5:
        return this.$main.isBoundInFormEnvironment((Symbol) arg1);
      case 10:
        this.$main.addToFormDoAfterCreation(arg1);
        return Values.empty;
      case 11:
        this.$main.sendError(arg1);
        return Values.empty;
      case 12:
        this.$main.processException(arg1);
        return Values.empty;
      default:
        return super.apply1(moduleMethod, arg1);
    }
  }

  @Override
  public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
    switch (moduleMethod.selector) {
      case 2:
        this.$main.addToFormEnvironment((Symbol) arg1, arg2);
        return Values.empty;
      case 3:
        return this.$main.lookupInFormEnvironment((Symbol) arg1, arg2);
      case 6:
        this.$main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
        return Values.empty;
      case 7:
        this.$main.addToEvents(arg1, arg2);
        return Values.empty;
      case 9:
        this.$main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 14:
        return this.$main.lookupHandler(arg1, arg2);
      default:
        return super.apply2(moduleMethod, arg1, arg2);
    }
  }

  @Override
  public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (moduleMethod.selector) {
      case 8:
        this.$main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 13:
        // The four arguments arrive untyped and are cast to the component, its name, the event
        // name and the argument array, so a wrong type fails here before the form's dispatch runs.
        return this.$main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4);
      default:
        return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
    }
  }
}
