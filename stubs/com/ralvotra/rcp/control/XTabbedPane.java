// Stand-in for the maker's UI framework: a tabbed pane.
package com.ralvotra.rcp.control;

import javax.swing.JTabbedPane;

public class XTabbedPane extends JTabbedPane {
}
