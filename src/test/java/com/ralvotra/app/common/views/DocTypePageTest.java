/*
 * Tests the document type page, opened in its template with a controller in create mode. It covers
 * how code and title are stored, which rows the issue type shows, what the lookups store and
 * display, and the Save and Edit flow that moves the mode. The signature and report lookups return
 * fixed values at once, and save only records its call, so no test needs input from a user.
 */
package com.ralvotra.app.common.views;

import static com.ralvotra.app.common.views.Controls.enter;
import static com.ralvotra.app.common.views.Controls.find;
import static org.junit.Assert.*;

import com.ralvotra.example.Main;
import com.ralvotra.rcp.control.XLookupField;
import com.ralvotra.rcp.control.XTextField;

import java.awt.HeadlessException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JTextField;

import org.junit.Test;

public class DocTypePageTest {

    /**
     * issuetype starts at 1; issueTypeDecidesTheRows changes it on this entity before reopening
     * the page.
     */
    private final Map<String, Object> entity = new HashMap<>(Map.of("issuetype", 1));
    private final Map<String, Object> signatory = Map.of("displayname", "Ana Reyes", "position", "Treasurer");
    private final List<String> ran = new ArrayList<>();
    private final Map<String, Object> controller = new HashMap<>(Map.of("entity", entity, "mode", "create",
            "lookupSignature", (Supplier<?>) () -> signatory,
            "lookupReport", (Supplier<?>) () -> "RPT-Permit",
            "save", (Runnable) () -> ran.add("save")));
    private final JComponent view = Main.open(new DocTypePage(), controller);

    /**
     * Clicks the "..." button inside the named lookup field and returns the text of the field's
     * first child, taken to be its display text field.
     */
    private String lookUp(String name) {
        XLookupField lookup = find(view, name);
        ((JButton) find(lookup, "...")).doClick();
        return ((JTextField) lookup.getComponent(0)).getText();
    }

    private void click(String text) {
        ((JButton) find(view, text)).doClick();
    }

    @Test
    public void codeIsUpperCaseWithUnderscoresForSpacesAndTitleIsAsTyped() {
        // A space becomes an underscore and letters are upper-cased: "bus permit" is stored and
        // shown as "BUS_PERMIT".
        XTextField code = enter(view, "entity.objid", "bus permit");
        enter(view, "entity.title", "Business Permit");
        assertEquals("BUS_PERMIT", entity.get("objid"));
        assertEquals("BUS_PERMIT", code.getText());
        // In create mode the code field stays editable.
        assertTrue(code.isEnabled());
        assertEquals("Business Permit", entity.get("title"));
    }

    @Test
    public void issueTypeDecidesTheRows() {
        for (int type = 0; type <= 2; type++) {
            entity.put("issuetype", type);
            // A new page is opened for each type, so the rows reflect the issue type present when
            // the page is built; this local view shadows the field.
            JComponent view = Main.open(new DocTypePage(), controller);
            // Example: type 1 shows the control number pattern and both sections but not the role;
            // type 2 shows the role instead of the pattern; type 0 shows neither and hides both
            // sections.
            assertEquals(type == 1, find(view, "entity.controlnopattern").isVisible());
            assertEquals(type == 2, find(view, "entity.role").isVisible());
            assertEquals(type != 0, find(view, "Default Signatures").isVisible());
            assertEquals(type != 0, find(view, "Report Options").isVisible());
            assertTrue(find(view, "entity.endorser").isVisible() && find(view, "entity.templateid").isVisible());
        }
    }

    @Test
    public void lookupsStoreWhatTheirHandlerFindsAndShowItInTheirCase() {
        // The signatory map is stored whole but shown as display name and position, upper-cased
        // and joined by " / ".
        assertEquals("ANA REYES / TREASURER", lookUp("entity.endorser"));
        assertEquals(signatory, entity.get("endorser"));
        // String results are case-converted before they are stored: "RPT-Permit" becomes
        // "rpt-permit" in the entity and on screen.
        assertEquals("rpt-permit", lookUp("entity.reportid"));
        assertEquals("rpt-permit", entity.get("reportid"));
    }

    @Test
    public void saveNeedsCodeAndTitleThenLeavesCodeDisabled() {
        enter(view, "entity.objid", "BP");
        // A code alone is not enough: the title is required too, so this save is blocked, ends in
        // HeadlessException without a display, and does not run save.
        assertThrows(HeadlessException.class, () -> click("Save"));
        assertEquals(List.of(), ran);
        enter(view, "entity.title", "Business Permit");
        click("Save");
        assertEquals(List.of("save"), ran);
        // After a successful save the mode is read and the code is locked; Edit switches to edit
        // mode but keeps it locked, so the code is editable only while creating.
        assertEquals("read", controller.get("mode"));
        assertFalse(find(view, "entity.objid").isEnabled());
        click("Edit");
        assertEquals("edit", controller.get("mode"));
        assertFalse(find(view, "entity.objid").isEnabled());
    }
}
