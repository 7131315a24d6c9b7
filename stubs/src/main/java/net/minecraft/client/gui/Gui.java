// Stand-in for the host's class.
package net.minecraft.client.gui;

public class Gui {
    /** The open screen; null while none is open. */
    public Object screen;

    public Object screen() {
        return screen;
    }
}
