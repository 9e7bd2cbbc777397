// Stand-in for the maker's UI framework: the text case of a control.
package com.ralvotra.rcp.constant;

public enum TextCase {
    NONE, UPPER, LOWER;

    public String apply(String text) {
        return this == UPPER ? text.toUpperCase() : this == LOWER ? text.toLowerCase() : text;
    }
}
