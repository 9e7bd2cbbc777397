// Stand-in for the maker's UI framework: names the template class that wraps a page.
package com.ralvotra.rcp.ui.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Template {
    Class<?> value();
}
