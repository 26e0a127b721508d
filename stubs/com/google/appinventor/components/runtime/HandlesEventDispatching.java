// Stand-in for the component runtime's HandlesEventDispatching, written from this project's
// callers: what a screen's events are handed to.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
  /**
   * App Inventor's version also declares canDispatchEvent.
   */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
