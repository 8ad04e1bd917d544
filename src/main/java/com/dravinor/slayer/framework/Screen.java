/*
 * Base for one game screen that keeps its owning Game and requires per-frame update and present,
 * lifecycle and back-button handlers.
 */
package com.dravinor.slayer.framework;

public abstract class Screen {
    protected final Game game;

    public Screen(Game game) {
        this.game = game;
    }

    public abstract void update(float deltaTime);

    public abstract void resume();

    public abstract void pause();

    public abstract void dispose();

    public abstract void present(float deltaTime);

    public abstract void backPressed();
}
