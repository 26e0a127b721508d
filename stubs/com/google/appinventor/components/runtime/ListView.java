// Stand-in for the component runtime's ListView, written from this project's callers: a list of
// rows in the form; tapping one sets Selection to its text and raises AfterPicking.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import gnu.lists.LList;
import java.util.ArrayList;
import java.util.List;

public class ListView implements Component {
  private final Form container;
  private final List<String> rows = new ArrayList<>();
  private final ArrayAdapter<String> adapter;
  private float textSize;
  private String selection = "";

  public ListView(Form container) {
    this.container = container;
    adapter = new ArrayAdapter<String>(container, android.R.layout.simple_list_item_1, rows) {
      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        if (textSize > 0) {
          row.setTextSize(textSize);
        }
        return row;
      }
    };
    android.widget.ListView view = new android.widget.ListView(container);
    view.setAdapter(adapter);
    view.setOnItemClickListener((parent, row, position, id) -> {
      Selection(rows.get(position));
      EventDispatcher.dispatchEvent(this, "AfterPicking");
    });
    container.addComponentView(view);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return container;
  }

  public void Elements(LList elements) {
    rows.clear();
    for (Object element : elements.toArray()) {
      rows.add(String.valueOf(element));
    }
    adapter.notifyDataSetChanged();
  }

  public void TextSize(float size) {
    textSize = size;
    adapter.notifyDataSetChanged();
  }

  public String Selection() {
    return selection;
  }

  public void Selection(String selection) {
    // Only the text is kept here; App Inventor's ListView also sets SelectionIndex to the position
    // of the matching row.
    this.selection = selection;
  }
}
