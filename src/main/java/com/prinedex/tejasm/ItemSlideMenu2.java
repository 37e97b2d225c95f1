/*
 * Adds no state or behaviour; both values pass straight to ItemSlideMenu.
 */
package com.prinedex.tejasm;

/**
 * One entry of the Vastu drawer.
 */
public class ItemSlideMenu2 extends ItemSlideMenu {
    public ItemSlideMenu2(int imgId, String title) {
        super(imgId, title);
    }
}
