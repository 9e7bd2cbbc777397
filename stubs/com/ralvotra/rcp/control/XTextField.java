// Stand-in for the maker's UI framework: a text field bound to its name.
package com.ralvotra.rcp.control;

import com.ralvotra.rcp.constant.TextCase;
import com.ralvotra.rcp.ui.Binding;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Objects;

import javax.swing.JTextField;

public class XTextField extends JTextField implements XControl {

    private TextCase textCase = TextCase.UPPER;
    private char spaceChar = ' ';

    public void setTextCase(TextCase textCase) {
        this.textCase = textCase;
    }

    public void setSpaceChar(char spaceChar) {
        this.spaceChar = spaceChar;
    }

    @Override
    public void bind(Binding binding) {
        addActionListener(e -> commit(binding));
        addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                commit(binding);
            }
        });
    }

    private void commit(Binding binding) {
        String text = textCase.apply(getText()).replace(' ', spaceChar);
        binding.set(getName(), text.isEmpty() ? null : text);
    }

    @Override
    public void refresh(Binding binding) {
        setText(Objects.toString(binding.get(getName()), ""));
    }
}
