// Stand-in for the maker's UI framework: binds the controls of a page to a map controller.
package com.ralvotra.rcp.ui;

import com.ralvotra.rcp.control.XControl;

import jakarta.el.ELContext;
import jakarta.el.ELManager;
import jakarta.el.ELProcessor;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

public class Binding {

    private final JComponent page;
    private final Map<String, Object> controller;
    private final List<JComponent> controls = new ArrayList<>();
    private final ELProcessor el = new ELProcessor();

    public Binding(JComponent page, Map<String, Object> controller) {
        this.page = page;
        this.controller = controller;
        find(page);
        for (JComponent c : controls) ((XControl) c).bind(this);
        refresh();
    }

    private void find(Container parent) {
        for (Component c : parent.getComponents()) {
            if (c instanceof XControl) controls.add((JComponent) c);
            if (c instanceof Container) find((Container) c);
        }
    }

    public Object get(String path) {
        Object value = controller;
        for (String key : path.split("\\.")) {
            if (!(value instanceof Map)) return null;
            value = ((Map<?, ?>) value).get(key);
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> map = controller;
        for (int i = 0; i < keys.length - 1; i++) {
            map = (Map<String, Object>) map.computeIfAbsent(keys[i], k -> new HashMap<String, Object>());
        }
        map.put(keys[keys.length - 1], value);
        refresh(controls.stream().filter(c -> path.equals(c.getName())
                || c.getClientProperty("depends") instanceof String[] d && Arrays.asList(d).contains(path)).collect(Collectors.toList()));
    }

    /** Evaluates the #{ } parts of a text with the controller's keys as the top-level names. */
    public Object eval(String expression) {
        controller.forEach(el::defineBean);
        ELContext context = el.getELManager().getELContext();
        return ELManager.getExpressionFactory().createValueExpression(context, expression, Object.class).getValue(context);
    }

    public void refresh() {
        refresh(controls);
    }

    private void refresh(List<JComponent> list) {
        list.forEach(this::refresh);
        page.revalidate();
        page.repaint();
    }

    private void refresh(JComponent c) {
        String visibleWhen = (String) c.getClientProperty("visibleWhen");
        String disableWhen = (String) c.getClientProperty("disableWhen");
        if (visibleWhen != null) c.setVisible(Boolean.TRUE.equals(eval(visibleWhen)));
        if (disableWhen != null) c.setEnabled(!Boolean.TRUE.equals(eval(disableWhen)));
        ((XControl) c).refresh(this);
    }

    /** The message for the first visible required control that is not filled, else null. */
    public String validate() {
        for (JComponent c : controls) {
            if (!c.isVisible() || !Boolean.TRUE.equals(c.getClientProperty("required"))) continue;
            Object value = get(c.getName());
            if (value == null || value.toString().isEmpty()) return c.getClientProperty("caption") + " is required";
        }
        return null;
    }

    /** Runs the controller's action, after a validation when asked; false when the validation fails. */
    public boolean act(String action, boolean validate) {
        String error = validate ? validate() : null;
        if (error != null) {
            JOptionPane.showMessageDialog(page, error);
            return false;
        }
        ((Runnable) controller.get(action)).run();
        refresh();
        return true;
    }
}
