// Stand-in for the maker's enterprise components: the ID types, a fixed list in place of the server's.
package com.ralvotra.enterprise.components;

import com.ralvotra.rcp.control.XComboBox;

import javax.swing.DefaultComboBoxModel;

public class IdTypeList extends XComboBox {

    public IdTypeList() {
        setModel(new DefaultComboBoxModel<>(new Object[] {"PASSPORT", "DRIVER'S LICENSE", "NATIONAL ID", "TAX ID"}));
        setSelectedItem(null);
    }
}
