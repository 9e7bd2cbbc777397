// Stand-in for the maker's UI framework: a button that runs the controller's action of its name.
package com.ralvotra.rcp.control;

import com.ralvotra.rcp.ui.Binding;

import javax.swing.JButton;

public class XButton extends JButton implements XControl {

    private boolean immediate;

    /** An immediate button runs its action without validating the form first. */
    public void setImmediate(boolean immediate) {
        this.immediate = immediate;
    }

    @Override
    public void bind(Binding binding) {
        addActionListener(e -> binding.act(getName(), !immediate));
    }
}
