/*
 * Tests the entity editor page by driving its controls, found by name or visible text, and
 * checking what lands in the entity map of a map controller. Each test gets fresh fields: a new
 * entity, a log of run actions, and a controller whose lookupProfile fills in a fixed individual
 * and whose ok records its call. The page is opened through Main.open, so it sits inside its
 * template with the OK button. entityType is looked up once from that view and reused.
 */
package com.ralvotra.app.common.views;

import static com.ralvotra.app.common.views.Controls.enter;
import static com.ralvotra.app.common.views.Controls.find;
import static org.junit.Assert.*;

import com.ralvotra.enterprise.components.AddressEditor;
import com.ralvotra.example.Main;
import com.ralvotra.rcp.control.XComboBox;
import com.ralvotra.rcp.control.XDateField;
import com.ralvotra.rcp.control.XTextField;
import com.ralvotra.rcp.ui.Binding;

import java.awt.HeadlessException;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComponent;

import org.junit.Test;

public class AppEntityEditorPageTest {

    private final Map<String, Object> entity = new HashMap<>();
    private final List<String> ran = new ArrayList<>();
    /**
     * The lambdas capture entity and ran, so those must be declared above; a reference to a field
     * declared later would be an illegal forward reference.
     */
    private final Map<String, Object> controller = new HashMap<>(Map.of("entity", entity,
            "entityTypes", List.of("INDIVIDUAL", "JURIDICAL", "MULTIPLE"),
            "lookupProfile", (Runnable) () -> entity.putAll(Map.of("entitytype", "INDIVIDUAL", "lastname", "DELA CRUZ")),
            "ok", (Runnable) () -> ran.add("ok")));
    /**
     * Field initializers run in order, so the view is built only after the controller is complete.
     */
    private final JComponent view = Main.open(new AppEntityEditorPage(), controller);
    private final XComboBox entityType = find(view, "entity.entitytype");

    @Test
    public void entityTypeIsChosenFromTheListAndDrivesTheForm() {
        // Three items, one per entry of the controller's entityTypes.
        assertEquals(3, entityType.getItemCount());
        entityType.setSelectedItem("INDIVIDUAL");
        assertEquals("INDIVIDUAL", entity.get("entitytype"));
        // Visibility follows the selected type, so each check must come after its setSelectedItem.
        assertFalse(find(view, "entity.name").isVisible());
        assertNotNull(find(view, "Personal Info"));
        entityType.setSelectedItem("JURIDICAL");
        assertTrue(find(view, "entity.name").isVisible());
        assertNotNull(find(view, "Administrator or primary contact name"));
    }

    @Test
    public void textIsStoredInUpperCaseButEmailAsTyped() {
        // Each listed field stores and shows the text upper-cased: "dela cruz" becomes "DELA CRUZ"
        // in both places.
        for (String key : new String[] {"name", "lastname", "firstname", "middlename", "mobileno"}) {
            // enter commits through an action event, as pressing Enter would, not through a focus
            // change.
            enter(view, "entity." + key, "dela cruz");
            assertEquals("DELA CRUZ", entity.get(key));
            assertEquals("DELA CRUZ", ((XTextField) find(view, "entity." + key)).getText());
        }
        // Email is the one text field that keeps the case as typed.
        enter(view, "entity.email", "Juan@Mail.example");
        assertEquals("Juan@Mail.example", entity.get("email"));
    }

    @Test
    public void addressIsStoredWhenTheEditorLosesFocus() {
        AddressEditor address = find(view, "entity.address");
        address.setText("12 Rizal St");
        // No focus changes happen on their own here, so the lost-focus event is handed straight to
        // the editor's listeners to make it store its text.
        for (FocusListener l : address.getFocusListeners()) l.focusLost(new FocusEvent(address, FocusEvent.FOCUS_LOST));
        assertEquals("12 Rizal St", entity.get("address"));
    }

    @Test
    public void identificationIsStoredUnderEntityId() throws Exception {
        // The ID controls use dotted names, so their values nest as entity, then id, then type,
        // then name.
        XComboBox idType = find(view, "entity.id.type.name");
        // Index 0 is used rather than a fixed text, so the check does not depend on which ID types
        // the list holds.
        idType.setSelectedIndex(0);
        enter(view, "entity.id.idno", "p123");
        XDateField issued = find(view, "entity.id.dtissued");
        // Setting the text does not change a JFormattedTextField's value; commitEdit parses it,
        // and throws ParseException when the text does not fit the format.
        issued.setText("2024-03-01");
        issued.commitEdit();
        Map<?, ?> id = (Map<?, ?>) entity.get("id");
        assertEquals(idType.getItemAt(0), ((Map<?, ?>) id.get("type")).get("name"));
        // The ID number is upper-cased too: "p123" is stored as "P123".
        assertEquals("P123", id.get("idno"));
        // The date is stored parsed, as a Date, not as the typed string.
        assertTrue(id.get("dtissued") instanceof Date);
    }

    @Test
    public void lookupProfileRunsWithRequiredFieldsEmptyAndShowsTheProfile() {
        JButton lookupProfile = find(view, "Lookup Profile");
        // The lookup must run while entity type, last name and first name are still empty; the
        // profile it stores then shows in the combo box and the last-name field.
        lookupProfile.doClick();
        assertEquals("INDIVIDUAL", entityType.getSelectedItem());
        assertEquals("DELA CRUZ", ((XTextField) find(view, "entity.lastname")).getText());
    }

    @Test
    public void okRunsOnlyWhenTheRequiredFieldsAreFilled() {
        JButton ok = find(view, "OK");
        // The test expects no display: the blocked click tries to show a message, and Swing raises
        // HeadlessException for that; ok must not have run.
        assertThrows(HeadlessException.class, ok::doClick);
        assertEquals(List.of(), ran);
        entityType.setSelectedItem("INDIVIDUAL");
        enter(view, "entity.lastname", "Dela Cruz");
        enter(view, "entity.firstname", "Juan");
        // With entity type, last name and first name filled, validation passes and ok runs once.
        ok.doClick();
        assertEquals(List.of("ok"), ran);
    }

    @Test
    public void validationNamesTheFirstVisibleRequiredFieldThatIsEmpty() {
        // A second Binding over a fresh page with the same controller, built without the template,
        // so validate can be called directly and its message read.
        Binding binding = new Binding(new AppEntityEditorPage(), controller);
        // Nothing is chosen yet, so entity type is the first empty required field.
        assertEquals("Entity Type is required", binding.validate());
        binding.set("entity.entitytype", "JURIDICAL");
        // An empty string counts as missing, like null; JURIDICAL makes name visible, so name is
        // now the first empty required field.
        binding.set("entity.name", "");
        assertEquals("Name is required", binding.validate());
    }
}
