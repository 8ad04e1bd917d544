/*
 * Implements Graphics on OpenGL ES 1.0. setViewport maps the whole view to an orthographic WIDTH
 * by HEIGHT projection and turns on texturing and alpha blending. Shapes go through drawShape,
 * which turns texturing off, draws the given points in one colour and turns texturing back on.
 * Pixmaps are drawn as single sprites through a one-sprite batcher. Colours are ints of the form
 * 0xAARRGGBB, and gl must be set before anything is drawn.
 */
package com.dravinor.slayer.framework.impl;

import com.dravinor.slayer.framework.FileIO;
import com.dravinor.slayer.framework.Graphics;
import com.dravinor.slayer.framework.Pixmap;
import com.dravinor.slayer.framework.gl.SpriteBatcher;
import com.dravinor.slayer.framework.gl.Texture;
import com.dravinor.slayer.framework.gl.TextureRegion;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draws on the GL surface in world coordinates, WIDTH by HEIGHT with the origin at the lower
 * left, whatever the view's size.
 */
public class GLGraphics implements Graphics {
    public static final int WIDTH = 800;
    public static final int HEIGHT = 480;
    GL10 gl;
    final FileIO fileIO;
    /**
     * One sprite is enough, since drawPixmap draws exactly one sprite per batch.
     */
    final SpriteBatcher batcher = new SpriteBatcher(this, 1);
    /**
     * 8 floats of 4 bytes hold four x, y points, which is what drawRect passes.
     */
    final FloatBuffer vertices = ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();

    GLGraphics(FileIO fileIO) {
        this.fileIO = fileIO;
    }

    public GL10 getGL() {
        return gl;
    }

    void setViewport(int width, int height) {
        gl.glViewport(0, 0, width, height);
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        // y runs upward from 0 at the bottom, which matches the coordinates that MultiTouchHandler
        // reports.
        gl.glOrthof(0, WIDTH, 0, HEIGHT, 1, -1);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glEnable(GL10.GL_TEXTURE_2D);
        // Blending by source alpha lets transparent texels show what lies beneath.
        gl.glEnable(GL10.GL_BLEND);
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
    }

    @Override
    public Pixmap newPixmap(String fileName, PixmapFormat format) {
        return new Texture(this, fileIO, fileName, GL10.GL_NEAREST, format);
    }

    @Override
    public void clear(int color) {
        // The alpha byte of color is ignored; the buffer is cleared fully opaque.
        gl.glClearColor(red(color), green(color), blue(color), 1);
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
    }

    @Override
    public void drawPixel(int x, int y, int color) {
        drawShape(GL10.GL_POINTS, color, x, y);
    }

    @Override
    public void drawLine(int x, int y, int x2, int y2, int color) {
        drawShape(GL10.GL_LINES, color, x, y, x2, y2);
    }

    @Override
    public void drawRect(int x, int y, int width, int height, int color) {
        drawShape(GL10.GL_TRIANGLE_FAN, color, x, y, x + width, y, x + width, y + height, x, y + height);
    }

    void drawShape(int mode, int color, float... points) {
        vertices.clear();
        // flip makes the draw read the points from position 0.
        vertices.put(points).flip();
        gl.glDisable(GL10.GL_TEXTURE_2D);
        // No texture coordinates are supplied for shapes, so that array is turned off.
        gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        // Alpha comes from the top byte. The unsigned shift keeps it non-negative, so 0x80 gives
        // about 0.502.
        gl.glColor4f(red(color), green(color), blue(color), (color >>> 24) / 255f);
        gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vertices);
        // Two floats per vertex, so drawRect's 8 floats give 4 vertices.
        gl.glDrawArrays(mode, 0, points.length / 2);
        // The colour is reset to opaque white so later textured draws are not tinted.
        gl.glColor4f(1, 1, 1, 1);
        gl.glEnable(GL10.GL_TEXTURE_2D);
    }

    static float red(int color) {
        // For example, 0xFF336699 gives red 0x33 / 255 = 0.2.
        return (color >> 16 & 0xff) / 255f;
    }

    static float green(int color) {
        return (color >> 8 & 0xff) / 255f;
    }

    static float blue(int color) {
        return (color & 0xff) / 255f;
    }

    @Override
    public void drawPixmap(Pixmap pixmap, int x, int y) {
        drawPixmap(pixmap, x, y, 0, 0, pixmap.getWidth(), pixmap.getHeight());
    }

    @Override
    public void drawPixmap(Pixmap pixmap, int x, int y, int srcX, int srcY, int srcWidth, int srcHeight) {
        // The pixmap must be a Texture, which is what newPixmap returns; any other Pixmap fails
        // the cast.
        Texture texture = (Texture) pixmap;
        batcher.beginBatch(texture);
        // x and y are the lower-left corner, so half the size is added to reach the centre. For
        // example, x 10 with a width of 100 gives 60.
        batcher.drawSprite(x + srcWidth / 2f, y + srcHeight / 2f, srcWidth, srcHeight,
                new TextureRegion(texture, srcX, srcY, srcWidth, srcHeight));
        batcher.endBatch();
    }

    @Override
    public int getWidth() {
        return WIDTH;
    }

    @Override
    public int getHeight() {
        return HEIGHT;
    }
}
