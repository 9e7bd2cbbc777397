// Stand-in for the maker's UI framework: a yyyy-MM-dd date field bound to its name.
package com.ralvotra.rcp.control;

import com.ralvotra.rcp.ui.Binding;

import java.text.SimpleDateFormat;
import java.util.Objects;

import javax.swing.JFormattedTextField;
import javax.swing.text.DateFormatter;
import javax.swing.text.DefaultFormatterFactory;

public class XDateField extends JFormattedTextField implements XControl {

    public XDateField() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setLenient(false);
        setFormatterFactory(new DefaultFormatterFactory(new DateFormatter(format)));
    }

    @Override
    public void bind(Binding binding) {
        addPropertyChangeListener("value", e -> {
            if (!Objects.equals(getValue(), binding.get(getName()))) binding.set(getName(), getValue());
        });
    }

    @Override
    public void refresh(Binding binding) {
        setValue(binding.get(getName()));
    }
}
