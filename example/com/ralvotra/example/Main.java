/*
 * Opens one of two pages in a window, with a plain mutable map as its controller. main picks the
 * page from the arguments and fills the controller with an entity map plus the lookups and actions
 * the page reaches by key. It then builds the frame on the event thread from open's result. open
 * wraps the page in the template class named by its @Template annotation, constructed reflectively
 * with the page and a new Binding over the controller, so the controller must be filled before
 * open runs.
 */
package com.ralvotra.example;

import com.ralvotra.app.common.views.AppEntityEditorPage;
import com.ralvotra.app.common.views.DocTypePage;
import com.ralvotra.rcp.ui.Binding;
import com.ralvotra.rcp.ui.annotations.Template;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Starts a page: Main AppEntityEditorPage, or Main DocTypePage [0|1|2]. */
public class Main {

    public static void main(String[] args) {
        // Any other first argument, or none, opens the entity editor.
        boolean docType = args.length > 0 && args[0].equals("DocTypePage");
        Map<String, Object> entity = new HashMap<>();
        // Copied into a HashMap because Map.of is immutable and keys are added below.
        Map<String, Object> controller = new HashMap<>(Map.of("entity", entity));
        if (docType) {
            // The second argument picks the issue type, defaulting to 1; a non-number throws
            // NumberFormatException before any window opens.
            entity.put("issuetype", args.length > 1 ? Integer.parseInt(args[1]) : 1);
            controller.put("mode", "create");
            // The lookups in this branch return their result, which is null when the dialog is
            // cancelled.
            controller.put("lookupSignature", (Supplier<?>) () -> choose("Signatory",
                    Map.of("displayname", "Ana Reyes", "position", "Treasurer"),
                    Map.of("displayname", "Jose Lim", "position", "Mayor")));
            controller.put("lookupReport", (Supplier<?>) () -> JOptionPane.showInputDialog("Report ID"));
            controller.put("lookupTemplate", (Supplier<?>) () -> JOptionPane.showInputDialog("Report Template"));
            // mode is read when save runs, not when this lambda is made, so a mode changed while
            // the page is open is what gets printed.
            controller.put("save", (Runnable) () -> System.out.println(controller.get("mode") + " " + entity));
        } else {
            controller.put("entityTypes", List.of("INDIVIDUAL", "JURIDICAL", "MULTIPLE"));
            // Unlike the lookups above, this one returns nothing: it writes the chosen profile
            // into the entity itself.
            controller.put("lookupProfile", (Runnable) () -> {
                Object profile = choose("Profile",
                        Map.of("entitytype", "INDIVIDUAL", "lastname", "DELA CRUZ", "firstname", "JUAN"),
                        Map.of("entitytype", "JURIDICAL", "name", "ACME TRADING", "email", "info@acme.example"));
                // putAll only adds or overwrites, so keys from a previously chosen profile remain.
                if (profile != null) entity.putAll((Map<String, ?>) profile);
            });
            controller.put("ok", (Runnable) () -> System.out.println(entity));
        }
        SwingUtilities.invokeLater(() -> {
            JComponent page = docType ? new DocTypePage() : new AppEntityEditorPage();
            JFrame frame = new JFrame(page.getClass().getSimpleName());
            frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            frame.setContentPane(open(page, controller));
            frame.pack();
            frame.setVisible(true);
        });
    }

    /** Binds the page to the controller and wraps it in the template its @Template names. */
    public static JComponent open(JComponent page, Map<String, Object> controller) {
        try {
            // A page without @Template fails here with NullPointerException, not
            // IllegalStateException; the template class needs a public constructor taking
            // (JComponent, Binding).
            return (JComponent) page.getClass().getAnnotation(Template.class).value()
                    .getConstructor(JComponent.class, Binding.class).newInstance(page, new Binding(page, controller));
        } catch (ReflectiveOperationException e) {
            // An exception thrown inside the template's constructor also lands here, wrapped as
            // InvocationTargetException.
            throw new IllegalStateException(e);
        }
    }

    private static Object choose(String title, Object... options) {
        // Returns the chosen option, or null on cancel; options[0] is preselected, so at least one
        // option is required.
        return JOptionPane.showInputDialog(null, title, title, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
    }
}
