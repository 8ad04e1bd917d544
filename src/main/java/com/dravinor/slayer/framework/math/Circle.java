/*
 * A circle held as a centre vector and a radius. The vector is final, but its x and y can change.
 */
package com.dravinor.slayer.framework.math;

public class Circle {
    public final Vector2 center;
    public float radius;

    public Circle(float x, float y, float radius) {
        this.center = new Vector2(x, y);
        this.radius = radius;
    }
}
