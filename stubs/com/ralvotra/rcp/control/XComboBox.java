// Stand-in for the maker's UI framework: a combo box over a list of the controller, bound to its name.
package com.ralvotra.rcp.control;

import com.ralvotra.rcp.ui.Binding;

import java.awt.event.ItemEvent;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

public class XComboBox extends JComboBox<Object> implements XControl {

    private String items;

    public void setItems(String key) {
        items = key;
    }

    @Override
    public void bind(Binding binding) {
        if (items != null) setModel(new DefaultComboBoxModel<>(((List<?>) binding.get(items)).toArray()));
        addItemListener(e -> {
            if (e.getStateChange() == ItemEvent.SELECTED) binding.set(getName(), e.getItem());
        });
    }

    @Override
    public void refresh(Binding binding) {
        setSelectedItem(binding.get(getName()));
    }
}
