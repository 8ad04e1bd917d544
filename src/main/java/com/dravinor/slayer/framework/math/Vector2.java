/*
 * A mutable pair of float coordinates.
 */
package com.dravinor.slayer.framework.math;

public class Vector2 {
    public float x, y;

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
