/*
 * Pixel-level 2D drawing contract. It loads pixmaps in a chosen pixel format, clears the target
 * and draws pixels, lines, rectangles and pixmaps.
 */
package com.dravinor.slayer.framework;

public interface Graphics {
    public enum PixmapFormat {
        ARGB8888, ARGB4444, RGB565
    }

    public Pixmap newPixmap(String fileName, PixmapFormat format);

    public void clear(int color);

    public void drawPixel(int x, int y, int color);

    public void drawLine(int x, int y, int x2, int y2, int color);

    public void drawRect(int x, int y, int width, int height, int color);

    public void drawPixmap(Pixmap pixmap, int x, int y);

    /**
     * Copies only the srcX, srcY, srcWidth by srcHeight part of the pixmap, placing it at x, y.
     */
    public void drawPixmap(Pixmap pixmap, int x, int y, int srcX, int srcY,
            int srcWidth, int srcHeight);

    public int getWidth();

    public int getHeight();
}
