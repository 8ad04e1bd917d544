package com.dravinor.slayer.framework;

/**
 * play returns a stream id, which stop(int) takes; loop(int) sets the loop mode of later plays.
 */
public interface Sound {
    public void release();

    public int play(float volume);

    public void unload();

    public void loop(int loopMode);

    public void stop();

    public void stop(int streamId);

    public void dispose();

    public void pause();

    public void resume();

    public void autoPause();

    public void autoResume();

    public boolean loaded();
}
