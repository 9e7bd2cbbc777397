/*
 * Searches a component tree depth first and returns the first component whose name, label text or
 * button text equals the key, or null if none does. A component that matches is returned without
 * looking inside it.
 */
package com.ralvotra.app.common.views;

import com.ralvotra.rcp.control.XTextField;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

/** Finds the controls of a page as a user sees them: by name, or a label's or button's text. */
class Controls {

    @SuppressWarnings("unchecked")
    static <T extends Component> T find(Container root, String key) {
        for (Component c : root.getComponents()) {
            if (key.equals(c.getName()) || c instanceof JLabel l && key.equals(l.getText())
                    || c instanceof AbstractButton b && key.equals(b.getText())) return (T) c;
            T found = c instanceof Container k ? find(k, key) : null;
            if (found != null) return found;
        }
        return null;
    }

    static XTextField enter(Container root, String name, String text) {
        // A name that is not found gives null here and then a NullPointerException on setText.
        XTextField field = find(root, name);
        field.setText(text);
        field.postActionEvent();
        return field;
    }
}
