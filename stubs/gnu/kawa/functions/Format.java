// Stand-in for Kawa's gnu.kawa.functions.Format, written from this project's callers: each ~A of
// the format takes the text of the next argument.
package gnu.kawa.functions;

public class Format {
  public static String formatToString(int column, String format, Object... args) {
    StringBuilder out = new StringBuilder();
    int next = 0;
    for (int i = 0; i < format.length(); i++) {
      // Unlike Kawa, other directives such as ~S stay literal here.
      if (format.startsWith("~A", i)) {
        out.append(args[next++]);
        i++;
      } else {
        out.append(format.charAt(i));
      }
    }
    return out.toString();
  }
}
