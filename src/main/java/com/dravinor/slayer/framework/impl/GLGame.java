/*
 * An Android activity that owns the GL view and the framework services and drives the current
 * Screen from the renderer callbacks. onCreate builds the file IO, graphics, audio and touch
 * handler and takes the first screen. onSurfaceCreated stores the GL handle, onSurfaceChanged sets
 * the viewport and resumes the screen, and each onDrawFrame updates and then presents the screen
 * with the seconds since the last frame. The synchronized methods share the activity's lock, so
 * frames, surface changes, pausing and back presses do not run at once.
 */
package com.dravinor.slayer.framework.impl;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.opengl.GLSurfaceView.Renderer;
import android.os.Bundle;

import com.dravinor.slayer.framework.Audio;
import com.dravinor.slayer.framework.FileIO;
import com.dravinor.slayer.framework.Game;
import com.dravinor.slayer.framework.Graphics;
import com.dravinor.slayer.framework.Input;
import com.dravinor.slayer.framework.Screen;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The renderer methods run on the GL thread. A subclass loads its assets after
 * onSurfaceCreated, so the screen resumes only in onSurfaceChanged, which follows it.
 */
public abstract class GLGame extends Activity implements Game, Renderer {
    GLSurfaceView glView;
    GLGraphics glGraphics;
    Audio audio;
    MultiTouchHandler input;
    FileIO fileIO;
    Screen screen;
    /**
     * The nanoTime of the last frame. It is reset in onSurfaceChanged so the first frame after a
     * resume does not count the time spent paused.
     */
    long startTime;
    /**
     * The screen shown: 0 intro, 1 character select, 2 match. Each screen sets it.
     */
    public int currentScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        glView = new GLSurfaceView(this);
        glView.setRenderer(this);
        setContentView(glView);
        fileIO = new AndroidFileIO(this);
        glGraphics = new GLGraphics(fileIO);
        audio = new AndroidAudio(this);
        input = new MultiTouchHandler();
        glView.setOnTouchListener(input);
        // This screen is the one resumed once the surface exists, in onSurfaceChanged.
        screen = getStartScreen();
    }

    @Override
    protected void onResume() {
        super.onResume();
        glView.onResume();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // GLGraphics and every texture take their GL handle from here, so no GL call can come
        // before this callback.
        glGraphics.gl = gl;
    }

    @Override
    public synchronized void onSurfaceChanged(GL10 gl, int width, int height) {
        glGraphics.setViewport(width, height);
        screen.resume();
        startTime = System.nanoTime();
    }

    @Override
    public synchronized void onDrawFrame(GL10 gl) {
        long now = System.nanoTime();
        // Nanoseconds become seconds. For example, 16,666,667 ns gives about 0.0167.
        float deltaTime = (now - startTime) / 1000000000.0f;
        startTime = now;
        screen.update(deltaTime);
        screen.present(deltaTime);
    }

    @Override
    protected synchronized void onPause() {
        // The view is paused first so that no more frames are drawn. The screen is then paused,
        // and it is disposed only when the activity is finishing.
        glView.onPause();
        screen.pause();
        if (isFinishing()) {
            screen.dispose();
        }
        super.onPause();
    }

    @Override
    public synchronized void onBackPressed() {
        screen.backPressed();
    }

    public GLGraphics getGLGraphics() {
        return glGraphics;
    }

    @Override
    public Input getInput() {
        return input;
    }

    @Override
    public FileIO getFileIO() {
        return fileIO;
    }

    @Override
    public Graphics getGraphics() {
        return glGraphics;
    }

    @Override
    public Audio getAudio() {
        return audio;
    }

    @Override
    public void setScreen(Screen screen) {
        // The old screen is paused and disposed, and the new one is resumed and updated once with
        // zero elapsed time. Only then does it become the current screen.
        this.screen.pause();
        this.screen.dispose();
        screen.resume();
        screen.update(0);
        this.screen = screen;
    }

    @Override
    public Screen getCurrentScreen() {
        return screen;
    }
}
