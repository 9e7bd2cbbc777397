// Stand-in for the maker's UI framework: the template that puts Edit and Save above a page.
package com.ralvotra.seti2.views;

import com.ralvotra.rcp.ui.Binding;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class CrudFormPage extends JPanel {

    public CrudFormPage(JComponent page, Binding binding) {
        super(new BorderLayout());
        JButton edit = new JButton("Edit");
        JButton save = new JButton("Save");
        edit.addActionListener(e -> {
            binding.set("mode", "edit");
            binding.refresh();
        });
        save.addActionListener(e -> {
            if (!binding.act("save", true)) return;
            binding.set("mode", "read");
            binding.refresh();
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
        buttons.add(edit);
        buttons.add(save);
        add(buttons, BorderLayout.PAGE_START);
        add(page);
    }
}
