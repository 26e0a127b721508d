// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart, written from this project's callers:
// (object:name) gives a procedure that calls that method of the object with no arguments.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart {
  public static final Procedure getNamedPart = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Object object = args[0];
      // Only no-argument public methods resolve here, and call arguments are dropped, unlike Kawa.
      Method method = object.getClass().getMethod(args[1].toString());
      return new Procedure() {
        @Override
        public Object applyN(Object[] none) throws Throwable {
          try {
            return method.invoke(object);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      };
    }
  };
}
