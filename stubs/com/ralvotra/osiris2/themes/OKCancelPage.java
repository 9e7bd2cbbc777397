// Stand-in for the maker's UI framework: the template that puts OK and Cancel below a page.
package com.ralvotra.osiris2.themes;

import com.ralvotra.rcp.ui.Binding;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class OKCancelPage extends JPanel {

    public OKCancelPage(JComponent page, Binding binding) {
        super(new BorderLayout());
        JButton ok = new JButton("OK");
        JButton cancel = new JButton("Cancel");
        ok.addActionListener(e -> {
            if (binding.act("ok", true)) close();
        });
        cancel.addActionListener(e -> close());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(cancel);
        add(page);
        add(buttons, BorderLayout.PAGE_END);
    }

    private void close() {
        Window window = SwingUtilities.getWindowAncestor(this);
        if (window != null) window.dispose();
    }
}
