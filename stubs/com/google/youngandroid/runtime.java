// Stand-in for the YAIL runtime (com.google.youngandroid.runtime), written from this project's
// callers: the current form, coercion of values to the block language's types, and the calls to
// components' properties and methods that a screen makes.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class runtime implements Runnable {
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Form $Stthis$Mnform$St;
  public static final Object $Stthe$Mnnull$Mnvalue$St = null;

  /** Two values are equal when their texts are, or when both are numbers of equal value. */
  public static final Procedure yail$Mnequal$Qu = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      if (args[0] instanceof Number && args[1] instanceof Number) {
        return ((Number) args[0]).doubleValue() == ((Number) args[1]).doubleValue();
      }
      return String.valueOf(args[0]).equals(String.valueOf(args[1]));
    }
  };

  public static final Procedure make$Mnyail$Mnlist = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      // This stub gives a plain Kawa list, whereas the YAIL runtime's make-yail-list builds a
      // YailList.
      return LList.makeList(args, 0);
    }
  };

  /** Running the module binds *this-form* to the form being made. */
  @Override
  public void run() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  /** Coerces value to the type named by the symbol (any, text, number, boolean or list). */
  private static Object coerce(Object value, Object type, Object operation) {
    switch (type.toString()) {
      case "any":
        return value;
      case "text":
        if (value instanceof CharSequence || value instanceof Boolean || value instanceof Number || value instanceof Symbol) {
          return value.toString();
        }
        break;
      case "number":
        if (value instanceof Number) {
          return value;
        }
        try {
          return Double.valueOf(value.toString());
        } catch (RuntimeException e) {
          break;
        }
      case "boolean":
        if (value instanceof Boolean) {
          return value;
        }
        break;
      case "list":
        if (value instanceof LList) {
          return value;
        }
        break;
      default:
        break;
    }
    throw new YailRuntimeError("The value " + value + " is not of type " + type + " for " + operation, "Bad arguments to " + operation);
  }

  private static Object[] coerceAll(LList args, LList types, Object operation) {
    Object[] values = args.toArray();
    Object[] typeArray = types.toArray();
    if (values.length != typeArray.length) {
      throw new YailRuntimeError(operation + " takes " + typeArray.length + " arguments, not " + values.length, "Bad arguments to " + operation);
    }
    for (int i = 0; i < values.length; i++) {
      values[i] = coerce(values[i], typeArray[i], operation);
    }
    return values;
  }

  public static Object callYailPrimitive(Procedure prim, Object args, Object argTypes, Object name) throws Throwable {
    return prim.applyN(coerceAll((LList) args, (LList) argTypes, name));
  }

  /** The component bound under name in the current form; the form's own name names the form. */
  private static Object lookupComponent(Object name) throws Throwable {
    Form form = $Stthis$Mnform$St;
    if (name == SlotGet.field.apply2(form, "form$Mnname$Mnsymbol")) {
      return form;
    }
    return formMethod("lookup$Mnin$Mnform$Mnenvironment").apply1(name);
  }

  /** The module method of the current form that the field of that name holds. */
  private static Procedure formMethod(String field) throws Throwable {
    return (Procedure) SlotGet.field.apply2($Stthis$Mnform$St, field);
  }

  /** Calls the component's public method of that name, numbers given to its parameters' types. */
  private static Object invoke(Object component, Object name, Object... args) throws Throwable {
    for (Method method : component.getClass().getMethods()) {
      Class<?>[] types = method.getParameterTypes();
      if (!method.getName().equals(name.toString()) || types.length != args.length) {
        continue;
      }
      for (int i = 0; i < args.length; i++) {
        if (args[i] instanceof Number) {
          Number number = (Number) args[i];
          if (types[i] == int.class) {
            args[i] = number.intValue();
          } else if (types[i] == float.class) {
            args[i] = number.floatValue();
          } else if (types[i] == double.class) {
            args[i] = number.doubleValue();
          }
        }
      }
      try {
        return method.invoke(component, args);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
    }
    throw new YailRuntimeError(component + " has no method " + name + " of " + args.length + " arguments", "Invalid method");
  }

  public static Object getProperty$1(Object componentName, Object propertyName) throws Throwable {
    return invoke(lookupComponent(componentName), propertyName);
  }

  public static Object setAndCoerceProperty$Ex(Object componentName, Object propertyName, Object value, Object type) throws Throwable {
    return invoke(lookupComponent(componentName), propertyName, coerce(value, type, propertyName));
  }

  public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object argTypes) throws Throwable {
    return invoke(lookupComponent(componentName), methodName, coerceAll((LList) args, (LList) argTypes, methodName));
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
    Environment globals = (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "global$Mnvar$Mnenvironment");
    return globals.isBound(name) ? globals.get(name) : defaultValue;
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    return formMethod("add$Mnto$Mnglobal$Mnvar$Mnenvironment").apply2(name, value);
  }

  public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    return formMethod("add$Mnto$Mnform$Mnenvironment").apply2(name, value);
  }

  /** Makes the component in its container, binds it under its name, then runs its init thunk. */
  public static Object addComponentWithinRepl(Object containerName, Object className, Symbol componentName, Object initThunk) throws Throwable {
    Object component = Invoke.make.apply2(className, lookupComponent(containerName));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
    addToCurrentFormEnvironment(componentName, component);
    if (initThunk != Boolean.FALSE) {
      ((Procedure) initThunk).apply0();
    }
    return component;
  }
}
