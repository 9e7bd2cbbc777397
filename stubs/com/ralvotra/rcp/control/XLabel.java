// Stand-in for the maker's UI framework: a label that shows its expression's value when it has one.
package com.ralvotra.rcp.control;

import com.ralvotra.rcp.ui.Binding;

import java.util.Objects;

import javax.swing.JLabel;

public class XLabel extends JLabel implements XControl {

    private String expression;

    public void setExpression(String expression) {
        this.expression = expression;
    }

    @Override
    public void refresh(Binding binding) {
        if (expression != null) setText(Objects.toString(binding.eval(expression), ""));
    }
}
