// Stand-in for the maker's UI framework: the setters all controls share, kept as client properties
// that Binding and XFormPanel read.
package com.ralvotra.rcp.control;

import com.ralvotra.rcp.ui.Binding;

import java.awt.Insets;

import javax.swing.JComponent;

public interface XControl {

    default void setCaption(String caption) { put("caption", caption); }

    default void setCaptionWidth(int width) { put("captionWidth", width); }

    default void setCellPadding(Insets padding) { put("cellPadding", padding); }

    default void setShowCaption(boolean show) { put("showCaption", show); }

    default void setDepends(String[] paths) { put("depends", paths); }

    default void setVisibleWhen(String expression) { put("visibleWhen", expression); }

    default void setDisableWhen(String expression) { put("disableWhen", expression); }

    default void setRequired(boolean required) { put("required", required); }

    default void setStretchWidth(int percent) { put("stretchWidth", percent); }

    private void put(String key, Object value) { ((JComponent) this).putClientProperty(key, value); }

    /** Connects the control to the binding: what the user enters is stored through it. */
    default void bind(Binding binding) {}

    /** Shows the binding's current value. */
    default void refresh(Binding binding) {}
}
