// Stand-in for the maker's UI framework: a titled border whose padding is the room around the content.
package com.ralvotra.rcp.control.border;

import java.awt.Component;
import java.awt.Insets;

import javax.swing.border.TitledBorder;

public class XTitledBorder extends TitledBorder {

    private Insets padding = new Insets(0, 0, 0, 0);

    public XTitledBorder() {
        super("");
    }

    public void setPadding(Insets padding) {
        this.padding = padding;
    }

    @Override
    public Insets getBorderInsets(Component c, Insets insets) {
        insets.set(padding.top, padding.left, padding.bottom, padding.right);
        return insets;
    }
}
