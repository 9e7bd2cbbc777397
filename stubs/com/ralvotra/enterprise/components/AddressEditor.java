// Stand-in for the maker's enterprise components: a multi-line address, stored when it loses focus.
package com.ralvotra.enterprise.components;

import com.ralvotra.rcp.control.XControl;
import com.ralvotra.rcp.ui.Binding;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Objects;

import javax.swing.JTextArea;
import javax.swing.UIManager;

public class AddressEditor extends JTextArea implements XControl {

    public AddressEditor() {
        setLineWrap(true);
        setBorder(UIManager.getBorder("TextField.border"));
    }

    @Override
    public void bind(Binding binding) {
        addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                binding.set(getName(), getText());
            }
        });
    }

    @Override
    public void refresh(Binding binding) {
        setText(Objects.toString(binding.get(getName()), ""));
    }
}
