// Stand-in for the component runtime's Notifier, written from this project's callers: a component
// with no view that shows dialogs.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.text.Html;

public class Notifier implements Component {
  private final Form container;

  public Notifier(Form container) {
    this.container = container;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return container;
  }

  /** Shows the message, as HTML, with one button that closes the dialog. */
  public void ShowMessageDialog(String message, String title, String buttonText) {
    new AlertDialog.Builder(container)
        .setTitle(title)
        .setMessage(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY))
        .setPositiveButton(buttonText, null)
        .show();
  }
}
