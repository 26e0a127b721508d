// Stand-in for Kawa's kawa.standard.require, written from this project's callers: finds the
// registered instance of a module, making and registering one when there is none.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
  public static synchronized Object find(String className) {
    Object module = ModuleInfo.instances.get(className);
    if (module == null) {
      try {
        module = Class.forName(className).getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("no module " + className, e);
      }
      ModuleInfo.register(module);
    }
    return module;
  }
}
