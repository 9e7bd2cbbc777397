// Stand-in for the maker's UI framework: shows its expression and stores what its handler looks up.
package com.ralvotra.rcp.control;

import com.ralvotra.rcp.constant.TextCase;
import com.ralvotra.rcp.ui.Binding;

import java.awt.BorderLayout;
import java.util.Objects;
import java.util.function.Supplier;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class XLookupField extends JPanel implements XControl {

    private final JTextField text = new JTextField();
    private final JButton button = new JButton("...");
    private String expression;
    private String handler;
    private TextCase textCase = TextCase.UPPER;

    public XLookupField() {
        super(new BorderLayout());
        text.setEditable(false);
        add(text);
        add(button, BorderLayout.EAST);
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public void setHandler(String handler) {
        this.handler = handler;
    }

    public void setTextCase(TextCase textCase) {
        this.textCase = textCase;
    }

    @Override
    public void bind(Binding binding) {
        button.addActionListener(e -> {
            Object value = ((Supplier<?>) binding.get(handler)).get();
            if (value != null) binding.set(getName(), value instanceof String s ? textCase.apply(s) : value);
        });
    }

    @Override
    public void refresh(Binding binding) {
        text.setText(textCase.apply(Objects.toString(binding.eval(expression), "")));
    }
}
