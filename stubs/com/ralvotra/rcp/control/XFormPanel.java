// Stand-in for the maker's UI framework: a form of one row per control, a caption column beside it.
package com.ralvotra.rcp.control;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.Objects;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class XFormPanel extends JPanel implements XControl {

    private String captionVAlignment;

    public XFormPanel() {
        super(null);
    }

    public void setCaptionVAlignment(String alignment) {
        captionVAlignment = alignment;
    }

    @Override
    public Component add(Component control) {
        super.add(new JLabel(Objects.toString(((JComponent) control).getClientProperty("caption"), "")));
        return super.add(control);
    }

    @Override
    public void doLayout() {
        rows(true);
    }

    @Override
    public Dimension getPreferredSize() {
        return rows(false);
    }

    /** Lays the rows out from the top when asked to place them; returns the size they take. */
    private Dimension rows(boolean place) {
        Insets in = getInsets();
        int y = in.top;
        int width = 0;
        for (int i = 0; i + 1 < getComponentCount(); i += 2) {
            JLabel caption = (JLabel) getComponent(i);
            JComponent control = (JComponent) getComponent(i + 1);
            boolean showCaption = !Boolean.FALSE.equals(control.getClientProperty("showCaption"));
            caption.setVisible(control.isVisible() && showCaption);
            if (!control.isVisible()) continue;
            Insets pad = (Insets) Objects.requireNonNullElse(control.getClientProperty("cellPadding"), new Insets(0, 0, 0, 0));
            Object captionWidth = Objects.requireNonNullElse(control.getClientProperty("captionWidth"), getClientProperty("captionWidth"));
            int left = in.left + pad.left + (showCaption ? (Integer) Objects.requireNonNullElse(captionWidth, 100) : 0);
            Dimension size = control.getPreferredSize();
            boolean fill = size.width == 0 || Integer.valueOf(100).equals(control.getClientProperty("stretchWidth"));
            y += pad.top;
            if (place) {
                int height = "CENTER".equals(captionVAlignment) ? size.height : caption.getPreferredSize().height;
                caption.setBounds(in.left + pad.left, y, left - in.left - pad.left, height);
                control.setBounds(left, y, fill ? getWidth() - in.right - pad.right - left : size.width, size.height);
            }
            y += size.height + pad.bottom + 2;
            width = Math.max(width, left + size.width + pad.right + in.right);
        }
        return new Dimension(width, y + in.bottom);
    }
}
