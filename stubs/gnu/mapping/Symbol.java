// Stand-in for Kawa's gnu.mapping.Symbol, written from this project's callers: a named symbol
// whose text is its name.
package gnu.mapping;

public class Symbol {
  protected final String name;

  public Symbol(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
