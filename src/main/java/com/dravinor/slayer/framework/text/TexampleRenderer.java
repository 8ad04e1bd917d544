/*
 * A minimal renderer: it sets opaque black as the clear colour when the surface is created, fits
 * the viewport to the surface size when it changes, and clears the colour buffer on each frame.
 */
package com.dravinor.slayer.framework.text;

import android.content.Context;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Fills its surface with the clear colour; it draws no text.
 */
class TexampleRenderer implements GLSurfaceView.Renderer {
    TexampleRenderer(Context context) {
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        gl.glClearColor(0, 0, 0, 1);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // The viewport is in surface pixels; no projection is set.
        gl.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
    }
}
