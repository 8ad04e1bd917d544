/*
 * Converts a pixel rectangle of a texture into normalized u/v coordinates, with u1,v1 at the x,y
 * corner and u2,v2 at the opposite corner.
 */
package com.dravinor.slayer.framework.gl;

public class TextureRegion {
    public float u1, v1;
    public float u2, v2;
    public Texture texture;

    public TextureRegion(float textureWidth, float textureHeight, float x, float y, float width, float height) {
        this.u1 = x / textureWidth;
        this.v1 = y / textureHeight;
        // A 32-pixel-wide region at x 64 in a 256-wide texture gives u1 0.25 and u2 0.375.
        this.u2 = this.u1 + width / textureWidth;
        this.v2 = this.v1 + height / textureHeight;
    }

    public TextureRegion(Texture texture, float x, float y, float width, float height) {
        this(texture.width, texture.height, x, y, width, height);
        this.texture = texture;
    }
}
