/*
 * Hit tests on axis-aligned rectangles, each given by its lower-left corner and size.
 */
package com.dravinor.slayer.framework.math;

public class OverlapTester {
    /**
     * The comparisons are strict, so rectangles that only share an edge do not overlap.
     */
    public static boolean overlapRectangles(Rectangle r1, Rectangle r2) {
        return r1.lowerLeft.x < r2.lowerLeft.x + r2.width && r1.lowerLeft.x + r1.width > r2.lowerLeft.x
                && r1.lowerLeft.y < r2.lowerLeft.y + r2.height && r1.lowerLeft.y + r1.height > r2.lowerLeft.y;
    }

    /**
     * The comparisons include the border, so a point on an edge counts as inside.
     */
    public static boolean pointInRectangle(Rectangle r, float x, float y) {
        return r.lowerLeft.x <= x && r.lowerLeft.x + r.width >= x && r.lowerLeft.y <= y
                && r.lowerLeft.y + r.height >= y;
    }
}
