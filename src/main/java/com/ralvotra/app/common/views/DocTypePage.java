/*
 * Builds a tabbed Swing form for editing a document type, with one General tab that holds a titled
 * form panel. The fields cover the code and title, an issue-type-dependent control number pattern
 * or releaser role, endorser and approver signature lookups, and report and template lookups.
 * Visibility of several rows is driven by entity.issuetype, and the code field is editable only in
 * create mode. The page is annotated with the CrudFormPage template and is built once, in the
 * constructor.
 */
package com.ralvotra.app.common.views;

import com.ralvotra.rcp.constant.TextCase;
import com.ralvotra.rcp.control.XFormPanel;
import com.ralvotra.rcp.control.XLabel;
import com.ralvotra.rcp.control.XLookupField;
import com.ralvotra.rcp.control.XTabbedPane;
import com.ralvotra.rcp.control.XTextField;
import com.ralvotra.rcp.control.border.XTitledBorder;
import com.ralvotra.rcp.ui.annotations.Template;
import com.ralvotra.seti2.views.CrudFormPage;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

@Template(CrudFormPage.class)
public class DocTypePage extends JPanel {

    public DocTypePage() {
        initComponents();
    }

    private void initComponents() {

        xTabbedPane1 = new XTabbedPane();
        jPanel1 = new JPanel();
        xFormPanel1 = new XFormPanel();
        xTextField1 = new XTextField();
        xTextField2 = new XTextField();
        xTextField4 = new XTextField();
        xTextField6 = new XTextField();
        xLabel3 = new XLabel();
        xLookupField1 = new XLookupField();
        xLookupField2 = new XLookupField();
        xLabel4 = new XLabel();
        xLookupField3 = new XLookupField();
        xLookupField4 = new XLookupField();

        setPreferredSize(new Dimension(670, 550));
        setLayout(new BorderLayout());

        // The tab pane sits in the CENTER of a BorderLayout, so it is sized to the page's area
        // whatever its preferred size is.
        xTabbedPane1.setPreferredSize(new Dimension(666, 608));

        jPanel1.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        jPanel1.setLayout(new BorderLayout());

        xFormPanel1.setCaption("General Info");
        XTitledBorder xTitledBorder1 = new XTitledBorder();
        // The 25 px top padding leaves room for the "General Info" title drawn by the titled
        // border above the first row.
        xTitledBorder1.setPadding(new Insets(25, 15, 15, 20));
        xTitledBorder1.setTitle("General Info");
        xFormPanel1.setBorder(xTitledBorder1);
        xFormPanel1.setCaptionVAlignment("CENTER");
        xFormPanel1.setCaptionWidth(200);

        xTextField1.setCaption("Code");
        // The code is editable only while mode is 'create'. In any other mode, such as editing an
        // existing record, the field is disabled so the stored objid keeps its value.
        xTextField1.setDisableWhen("#{ mode != 'create' }");
        xTextField1.setName("entity.objid"); 
        xTextField1.setPreferredSize(new Dimension(0, 20));
        xTextField1.setRequired(true);
        xTextField1.setSpaceChar('_');
        xFormPanel1.add(xTextField1);

        xTextField2.setCaption("Title");
        xTextField2.setName("entity.title"); 
        xTextField2.setPreferredSize(new Dimension(0, 20));
        xTextField2.setRequired(true);
        xTextField2.setTextCase(TextCase.NONE);
        xFormPanel1.add(xTextField2);

        xTextField4.setCaption("Control No Pattern");
        // Control No Pattern and Releaser Role are mutually exclusive. Issuetype 1 shows only the
        // pattern, issuetype 2 shows only the role, and any other value, including 0, hides both.
        xTextField4.setDepends(new String[] {"entity.issuetype"});
        xTextField4.setName("entity.controlnopattern");
        xTextField4.setVisibleWhen("#{ entity.issuetype == 1  }");
        xTextField4.setCellPadding(new Insets(10, 0, 0, 0));
        xTextField4.setPreferredSize(new Dimension(200, 20));
        xTextField4.setTextCase(TextCase.NONE);
        xFormPanel1.add(xTextField4);

        xTextField6.setCaption("Releaser Role");
        xTextField6.setDepends(new String[] {"entity.issuetype"});
        xTextField6.setName("entity.role");
        xTextField6.setVisibleWhen("#{ entity.issuetype == 2 }");
        xTextField6.setPreferredSize(new Dimension(0, 20));
        xFormPanel1.add(xTextField6);

        xLabel3.setDepends(new String[] {"entity.issuetype"});
        xLabel3.setExpression("Default Signatures");
        // This heading and the Report Options heading are hidden when issuetype is 0. The lookup
        // fields listed beneath them carry no visibility expression, so those fields stay shown
        // for every issue type.
        xLabel3.setVisibleWhen("#{ entity.issuetype != 0 }");
        xLabel3.setCellPadding(new Insets(10, 0, 0, 0));
        xLabel3.setShowCaption(false);
        xFormPanel1.add(xLabel3);

        xLookupField1.setCaption("Endorser");
        // The lookup shows the stored signatory as "displayname / position". For example, an
        // endorser with displayname "A. Reyes" and position "Clerk" is shown as "A. Reyes /
        // Clerk".
        xLookupField1.setExpression("#{ entity.endorser.displayname } / #{ entity.endorser.position }");
        // Endorser and approver share the lookupSignature handler and differ only in the entity
        // property they fill.
        xLookupField1.setHandler("lookupSignature");
        xLookupField1.setName("entity.endorser");
        // A 10 px left inset indents the signature and report lookups under their headings.
        xLookupField1.setCellPadding(new Insets(0, 10, 0, 0));
        xLookupField1.setPreferredSize(new Dimension(0, 20));
        xFormPanel1.add(xLookupField1);

        xLookupField2.setCaption("Approver");
        xLookupField2.setExpression("#{ entity.approver.displayname } / #{ entity.approver.position }");
        xLookupField2.setHandler("lookupSignature");
        xLookupField2.setName("entity.approver");
        xLookupField2.setCellPadding(new Insets(0, 10, 0, 0));
        xLookupField2.setPreferredSize(new Dimension(0, 20));
        xFormPanel1.add(xLookupField2);

        xLabel4.setDepends(new String[] {"entity.issuetype"});
        xLabel4.setVisibleWhen("#{ entity.issuetype != 0 }");
        xLabel4.setCellPadding(new Insets(10, 0, 0, 0));
        xLabel4.setShowCaption(false);
        xLabel4.setText("Report Options");
        xFormPanel1.add(xLabel4);

        xLookupField3.setCaption("Report ID");
        xLookupField3.setExpression("#{ entity.reportid }");
        xLookupField3.setHandler("lookupReport");
        xLookupField3.setName("entity.reportid");
        xLookupField3.setCellPadding(new Insets(0, 10, 0, 0));
        xLookupField3.setPreferredSize(new Dimension(0, 20));
        // Both report lookups force lower-case text, so the stored report and template ids are
        // kept in lower case.
        xLookupField3.setTextCase(TextCase.LOWER);
        xFormPanel1.add(xLookupField3);

        xLookupField4.setCaption("Report Template");
        xLookupField4.setExpression("#{ entity.templateid }");
        xLookupField4.setHandler("lookupTemplate");
        xLookupField4.setName("entity.templateid");
        xLookupField4.setCellPadding(new Insets(0, 10, 0, 0));
        xLookupField4.setPreferredSize(new Dimension(0, 20));
        xLookupField4.setTextCase(TextCase.LOWER);
        xFormPanel1.add(xLookupField4);

        jPanel1.add(xFormPanel1, BorderLayout.CENTER);

        // The single form is placed as the only tab, named "General", wrapped in jPanel1 so that
        // its 5 px empty border frames the titled panel.
        xTabbedPane1.addTab("General", jPanel1);

        add(xTabbedPane1, BorderLayout.CENTER);
    }

    private JPanel jPanel1;
    private XFormPanel xFormPanel1;
    private XLabel xLabel3;
    private XLabel xLabel4;
    private XLookupField xLookupField1;
    private XLookupField xLookupField2;
    private XLookupField xLookupField3;
    private XLookupField xLookupField4;
    private XTabbedPane xTabbedPane1;
    private XTextField xTextField1;
    private XTextField xTextField2;
    private XTextField xTextField4;
    private XTextField xTextField6;

}
