/*
 * Enumerates the two alignment sides, LEFT and RIGHT, with no behaviour.
 */
package com.app.guocheng.widget;

/**
 * Side of the layout that Config's card stack lines up against.
 */
public enum Align {
    LEFT, RIGHT
}
