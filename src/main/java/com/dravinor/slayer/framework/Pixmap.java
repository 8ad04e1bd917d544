/*
 * Handle to a loaded image that exposes its size and pixel format.
 */
package com.dravinor.slayer.framework;

public interface Pixmap {
    public int getWidth();

    public int getHeight();

    public Graphics.PixmapFormat getFormat();

    public void dispose();
}
