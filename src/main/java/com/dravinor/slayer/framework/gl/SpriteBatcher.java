/*
 * Batches textured quads into one indexed triangle draw. beginBatch binds a texture and resets the
 * count, each drawSprite appends four corners to a Java array, and endBatch copies them into a
 * direct buffer and draws them all at once. The index data is built once in the constructor,
 * because every sprite uses the same two-triangle pattern shifted by four vertices. Calls must
 * come in the order beginBatch, then drawSprite at most maxSprites times, then endBatch.
 */
package com.dravinor.slayer.framework.gl;

import com.dravinor.slayer.framework.impl.GLGraphics;
import com.dravinor.slayer.framework.math.Rectangle;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Collects up to maxSprites sprites of one texture and draws them with one call.
 */
public class SpriteBatcher {
    final GLGraphics glGraphics;
    /**
     * x, y, u, v for each corner: lower left, lower right, upper right, upper left.
     */
    final float[] verticesBuffer;
    final FloatBuffer vertices;
    final ShortBuffer indices;
    int numSprites;

    public SpriteBatcher(GLGraphics glGraphics, int maxSprites) {
        this.glGraphics = glGraphics;
        // Each sprite takes 16 floats: x, y, u and v for each of its four corners.
        verticesBuffer = new float[maxSprites * 16];
        // 64 bytes is 16 floats of 4 bytes each. The buffer is direct and in native order so that
        // GL can read it.
        vertices = ByteBuffer.allocateDirect(maxSprites * 64).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // Each sprite takes 6 shorts of 2 bytes, so 12 bytes. For example, sprite 1 uses vertices
        // 4 to 7 with the indices 4, 5, 6, 6, 7, 4.
        indices = ByteBuffer.allocateDirect(maxSprites * 12).order(ByteOrder.nativeOrder()).asShortBuffer();
        for (int i = 0; i < maxSprites * 4; i += 4) {
            indices.put(new short[] { (short) i, (short) (i + 1), (short) (i + 2), (short) (i + 2), (short) (i + 3), (short) i });
        }
        // flip sets the limit to the written indices and the position to 0, so glDrawElements
        // reads from the start.
        indices.flip();
    }

    public void beginBatch(Texture texture) {
        texture.bind();
        numSprites = 0;
    }

    public void endBatch() {
        GL10 gl = glGraphics.getGL();
        vertices.clear();
        // Only the floats of the sprites added since beginBatch are copied.
        vertices.put(verticesBuffer, 0, numSprites * 16);
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        // Position and texture coordinates are interleaved in one buffer with a 16-byte stride.
        // Position 0 points at x, y and position 2 points at u, v.
        vertices.position(0);
        gl.glVertexPointer(2, GL10.GL_FLOAT, 16, vertices);
        vertices.position(2);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 16, vertices);
        gl.glDrawElements(GL10.GL_TRIANGLES, numSprites * 6, GL10.GL_UNSIGNED_SHORT, indices);
    }

    /**
     * A negative width swaps the left and right edges, so the region is drawn mirrored.
     */
    public void drawSprite(float x, float y, float width, float height, TextureRegion region) {
        // x and y are the centre. For example, a width of 128 at x 400 gives edges at 336 and 464.
        float x1 = x - width / 2;
        float y1 = y - height / 2;
        float x2 = x1 + width;
        float y2 = y1 + height;
        // The lower corners take v2 and the upper corners take v1. numSprites++ uses the current
        // count as the offset before it advances.
        System.arraycopy(new float[] { x1, y1, region.u1, region.v2, x2, y1, region.u2, region.v2,
                x2, y2, region.u2, region.v1, x1, y2, region.u1, region.v1 }, 0, verticesBuffer, numSprites++ * 16, 16);
    }

    public void drawSprite(Rectangle bounds, TextureRegion region) {
        // Converts the lower-left corner to the centre that the other overload expects.
        drawSprite(bounds.lowerLeft.x + bounds.width / 2, bounds.lowerLeft.y + bounds.height / 2, bounds.width,
                bounds.height, region);
    }
}
