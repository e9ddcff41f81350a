/*
 * Each item hands over its display text as a CharSequence, so styled spans can be used.
 */
package com.app.guocheng.widget.marqueeview;

/**
 * An entry of a scrolling message line: the text it shows.
 */
public interface IMarqueeItem {
    CharSequence marqueeMessage();
}
