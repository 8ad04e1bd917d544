package com.dravinor.slayer.framework;

/**
 * play returns an id, which loop(int) and stop(int) take.
 */
public interface Sound {
    public void release();

    public int play(float volume);

    public void unload();

    public void loop(int soundId);

    public void stop();

    public void stop(int soundId);

    public void dispose();

    public void pause();

    public void resume();

    public void autoPause();

    public void autoResume();

    public boolean loaded();
}
