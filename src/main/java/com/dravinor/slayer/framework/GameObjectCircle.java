/*
 * Base game object that pairs a position with circular bounds, both seeded from the same centre.
 */
package com.dravinor.slayer.framework;

import com.dravinor.slayer.framework.math.Circle;
import com.dravinor.slayer.framework.math.Vector2;

public class GameObjectCircle {

    public final Vector2 position;
    public final Circle circlebounds;

    public GameObjectCircle(float x, float y, float radius) {
        position = new Vector2(x, y);
        circlebounds = new Circle(x, y, radius);
    }

}
