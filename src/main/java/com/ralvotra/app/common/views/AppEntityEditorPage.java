/*
 * Builds a Swing form for entering an entity record: its type, a name, personal details, an
 * address, contact details and an identification document. The whole layout is built once, in the
 * constructor, through initComponents. A left-aligned top strip holds a Lookup Profile button, and
 * the rest of the page is one form panel whose fields are added in the order they appear on
 * screen. Each field's name is an entity.* path, and some fields and headings change with
 * entity.entitytype through depends lists and expressions. The page is annotated with the
 * OKCancelPage template.
 */
package com.ralvotra.app.common.views;

import com.ralvotra.enterprise.components.AddressEditor;
import com.ralvotra.enterprise.components.IdTypeList;
import com.ralvotra.osiris2.themes.OKCancelPage;
import com.ralvotra.rcp.constant.TextCase;
import com.ralvotra.rcp.control.XButton;
import com.ralvotra.rcp.control.XComboBox;
import com.ralvotra.rcp.control.XDateField;
import com.ralvotra.rcp.control.XFormPanel;
import com.ralvotra.rcp.control.XLabel;
import com.ralvotra.rcp.control.XTextField;
import com.ralvotra.rcp.ui.annotations.Template;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

@Template(OKCancelPage.class)
public class AppEntityEditorPage extends JPanel {

    public AppEntityEditorPage() {
        initComponents();
    }

    /**
     * Creates every component first and configures each one just before adding it, so the form
     * shows fields in exactly the order of the add calls below. Moving an add call moves that
     * field on screen.
     */
    private void initComponents() {

        xFormPanel1 = new XFormPanel();
        xComboBox1 = new XComboBox();
        xTextField8 = new XTextField();
        xLabel1 = new XLabel();
        xTextField2 = new XTextField();
        xTextField1 = new XTextField();
        xTextField3 = new XTextField();
        xLabel3 = new XLabel();
        addressEditor1 = new AddressEditor();
        xLabel2 = new XLabel();
        xTextField4 = new XTextField();
        xTextField5 = new XTextField();
        xLabel4 = new XLabel();
        idTypeList1 = new IdTypeList();
        xTextField6 = new XTextField();
        xTextField7 = new XTextField();
        xDateField1 = new XDateField();
        jPanel1 = new JPanel();
        xButton1 = new XButton();

        setPreferredSize(new Dimension(700, 556));
        setLayout(new BorderLayout());

        // The 10 px empty border keeps the fields off the panel edges, and the 150 px caption
        // width sets the label column for top-level rows such as Entity Type and Name.
        xFormPanel1.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        xFormPanel1.setCaptionWidth(150);

        // Marked required because the Name field and the first heading both read entity.entitytype
        // to decide what they show.
        xComboBox1.setCaption("Entity Type");
        xComboBox1.setItems("entityTypes");
        xComboBox1.setName("entity.entitytype");
        xComboBox1.setPreferredSize(new Dimension(175, 22));
        xComboBox1.setRequired(true);
        xFormPanel1.add(xComboBox1);

        xTextField8.setCaption("Name");
        // Lists entity.entitytype as a dependency, which matches the only property its visibility
        // expression reads. With entitytype 'INDIVIDUAL' the expression is false and the Name row
        // is hidden; any other value shows it.
        xTextField8.setDepends(new String[] {"entity.entitytype"});
        xTextField8.setName("entity.name"); 
        xTextField8.setVisibleWhen("#{ entity.entitytype != 'INDIVIDUAL' }");
        xTextField8.setPreferredSize(new Dimension(120, 22));
        xTextField8.setRequired(true);
        xTextField8.setStretchWidth(100);
        // Enter in the Name field is routed to xTextField8ActionPerformed, which has an empty
        // body.
        xTextField8.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                xTextField8ActionPerformed(evt);
            }
        });
        xFormPanel1.add(xTextField8);

        xLabel1.setDepends(new String[] {"entity.entitytype"});
        // The heading text follows the entity type. 'INDIVIDUAL' gives 'Personal Info', and any
        // other value gives 'Administrator or primary contact name'.
        xLabel1.setExpression("#{ entity.entitytype !='INDIVIDUAL' ? 'Administrator or primary contact name' : 'Personal Info' }"); 
        xLabel1.setCellPadding(new Insets(20, 0, 0, 0));
        // All four section headings use bold Arial 14 with 20 px top padding
        // to set each section apart.
        xLabel1.setFont(new Font("Arial", Font.BOLD, 14));
        xLabel1.setShowCaption(false);
        xFormPanel1.add(xLabel1);

        xTextField2.setCaption("Last Name");
        xTextField2.setName("entity.lastname"); 
        // Sub-fields use a 131 px caption width and a 20 px left inset so they sit indented under
        // their section heading. The top inset of 20 on Last Name is the only one in this group.
        xTextField2.setCaptionWidth(131);
        xTextField2.setCellPadding(new Insets(20, 20, 0, 0));
        xTextField2.setPreferredSize(new Dimension(175, 22));
        xTextField2.setRequired(true);
        xTextField2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                xTextField2ActionPerformed(evt);
            }
        });
        xFormPanel1.add(xTextField2);

        xTextField1.setCaption("First Name");
        xTextField1.setName("entity.firstname"); 
        xTextField1.setCaptionWidth(131);
        xTextField1.setCellPadding(new Insets(0, 20, 0, 0));
        xTextField1.setPreferredSize(new Dimension(175, 22));
        xTextField1.setRequired(true);
        xFormPanel1.add(xTextField1);

        xTextField3.setCaption("Middle Name");
        xTextField3.setName("entity.middlename"); 
        xTextField3.setCaptionWidth(131);
        xTextField3.setCellPadding(new Insets(0, 20, 0, 0));
        xTextField3.setPreferredSize(new Dimension(175, 22));
        xFormPanel1.add(xTextField3);

        // Declares a dependency on entity.entitytype even though its expression is the fixed text
        // "Address", so the shown text is the same for every entity type.
        xLabel3.setDepends(new String[] {"entity.entitytype"});
        xLabel3.setExpression("Address");
        xLabel3.setCellPadding(new Insets(20, 0, 0, 0));
        xLabel3.setFont(new Font("Arial", Font.BOLD, 14));
        xLabel3.setShowCaption(false);
        xFormPanel1.add(xLabel3);

        addressEditor1.setCaption("Address");
        addressEditor1.setCaptionWidth(131);
        addressEditor1.setCellPadding(new Insets(0, 20, 0, 0));
        addressEditor1.setName("entity.address");
        // Only the 53 px height is set here, which is taller than the 22 px text rows because the
        // address editor is given extra vertical space.
        addressEditor1.setPreferredSize(new Dimension(0, 53));
        xFormPanel1.add(addressEditor1);

        xLabel2.setDepends(new String[] {"entity.entitytype"});
        xLabel2.setCellPadding(new Insets(20, 0, 0, 0));
        xLabel2.setFont(new Font("Arial", Font.BOLD, 14));
        xLabel2.setShowCaption(false);
        xLabel2.setText("Contact Info");
        xFormPanel1.add(xLabel2);

        xTextField4.setCaption("Email");
        xTextField4.setName("entity.email"); 
        xTextField4.setCaptionWidth(131);
        xTextField4.setCellPadding(new Insets(0, 20, 0, 0));
        xTextField4.setPreferredSize(new Dimension(200, 22));
        xTextField4.setStretchWidth(100);
        // TextCase.NONE leaves the email exactly as typed, while the other text fields here use
        // the control's default text case.
        xTextField4.setTextCase(TextCase.NONE);
        xFormPanel1.add(xTextField4);

        xTextField5.setCaption("Mobile No");
        xTextField5.setName("entity.mobileno"); 
        xTextField5.setCaptionWidth(131);
        xTextField5.setCellPadding(new Insets(0, 20, 0, 0));
        xTextField5.setPreferredSize(new Dimension(175, 22));
        xFormPanel1.add(xTextField5);

        xLabel4.setDepends(new String[] {"entity.entitytype"});
        xLabel4.setCellPadding(new Insets(20, 0, 0, 0));
        xLabel4.setFont(new Font("Arial", Font.BOLD, 14));
        xLabel4.setShowCaption(false);
        xLabel4.setText("Proof of Identification");
        xFormPanel1.add(xLabel4);

        idTypeList1.setCaption("Select ID Type");
        idTypeList1.setCaptionWidth(131);
        idTypeList1.setCellPadding(new Insets(0, 20, 0, 0));
        // The nested name entity.id.type.name puts the ID type under entity.id, together with
        // idno, placeissued and dtissued below.
        idTypeList1.setName("entity.id.type.name");
        idTypeList1.setPreferredSize(new Dimension(200, 22));
        idTypeList1.setStretchWidth(100);
        xFormPanel1.add(idTypeList1);

        xTextField6.setCaption("Id No");
        xTextField6.setName("entity.id.idno"); 
        xTextField6.setCaptionWidth(131);
        xTextField6.setCellPadding(new Insets(0, 20, 0, 0));
        xTextField6.setPreferredSize(new Dimension(175, 22));
        xFormPanel1.add(xTextField6);

        xTextField7.setCaption("Place Issued");
        xTextField7.setName("entity.id.placeissued"); 
        xTextField7.setCaptionWidth(131);
        xTextField7.setCellPadding(new Insets(0, 20, 0, 0));
        xTextField7.setPreferredSize(new Dimension(200, 22));
        xTextField7.setStretchWidth(100);
        xFormPanel1.add(xTextField7);

        xDateField1.setCaption("Date Issued");
        xDateField1.setName("entity.id.dtissued"); 
        xDateField1.setCaptionWidth(131);
        xDateField1.setCellPadding(new Insets(0, 20, 0, 0));
        xDateField1.setPreferredSize(new Dimension(175, 22));
        xFormPanel1.add(xDateField1);

        // The form fills the CENTER region, so it takes all space left over by the button strip.
        add(xFormPanel1, BorderLayout.CENTER);

        // BorderLayout uses only the 40 px preferred height for a PAGE_START component and
        // stretches its width, so the 10 px width has no effect.
        jPanel1.setPreferredSize(new Dimension(10, 40));
        jPanel1.setLayout(new FlowLayout(FlowLayout.LEFT));

        xButton1.setCaption("");
        // The button's name, lookupProfile, is its action key. It is also marked immediate, and
        // its empty caption keeps the form-style label off.
        xButton1.setName("lookupProfile");
        xButton1.setImmediate(true);
        xButton1.setText("Lookup Profile");
        jPanel1.add(xButton1);

        add(jPanel1, BorderLayout.PAGE_START);
    }

    private void xTextField2ActionPerformed(ActionEvent evt) {
        /* do nothing */
    }

    private void xTextField8ActionPerformed(ActionEvent evt) {
        /* do nothing */
    }

    private AddressEditor addressEditor1;
    private IdTypeList idTypeList1;
    private JPanel jPanel1;
    private XButton xButton1;
    private XComboBox xComboBox1;
    private XDateField xDateField1;
    private XFormPanel xFormPanel1;
    private XLabel xLabel1;
    private XLabel xLabel2;
    private XLabel xLabel3;
    private XLabel xLabel4;
    private XTextField xTextField1;
    private XTextField xTextField2;
    private XTextField xTextField3;
    private XTextField xTextField4;
    private XTextField xTextField5;
    private XTextField xTextField6;
    private XTextField xTextField7;
    private XTextField xTextField8;

}
