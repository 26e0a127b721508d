// Stand-in for the component runtime's Component, written from this project's callers: what every
// component and the form are.
package com.google.appinventor.components.runtime;

public interface Component {
  /** The form that this component's events are handed to. */
  HandlesEventDispatching getDispatchDelegate();
}
