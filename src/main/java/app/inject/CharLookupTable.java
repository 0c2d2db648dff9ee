/*
 * Holds one symbol character and a list of child nodes; the constructor scans the children once
 * for every character code from 0 to 255.
 */
package app.inject;

import java.util.ArrayList;
import java.util.List;

public final class CharLookupTable {
    public final ArrayList entries;
    public final char symbol;

    /**
     * Every object in children must be a CharLookupTable, or the cast during the scan throws
     * ClassCastException.
     */
    public CharLookupTable(char symbol, List set, ArrayList children) {
        this.symbol = symbol;
        this.entries = children;
        // Index the entries by character; a slot stays null when no entry or more than one entry matches
        CharLookupTable[] table = new CharLookupTable[256];
        for (int i = 0; i < 256; i++) {
            ArrayList nodes = this.entries;
            int size = nodes.size();
            Object single = null;
            boolean found = false;
            int index = 0;
            Object match = null;
            while (true) {
                if (index >= size) {
                    if (found) {
                        single = match;
                    }
                    break;
                }
                Object candidate = nodes.get(index);
                index++;
                if (((CharLookupTable) candidate).symbol != i) {
                    continue;
                }
                // A second match ends the scan with single still null; for example, children 'a',
                // 'a' and 'b' leave slot 'a' empty and give slot 'b' that child.
                if (found) {
                    break;
                }
                found = true;
                match = candidate;
            }
            ((Object[]) table)[i] = single;
        }
    }
}
