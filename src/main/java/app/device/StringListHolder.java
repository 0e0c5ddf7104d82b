/*
 * Holds a final list of strings that starts empty and is changed in place.
 */
package app.device;

import java.util.ArrayList;

public class StringListHolder {
    public final ArrayList<String> items;

    public StringListHolder() {
        this.items = new ArrayList<>();
    }
}
