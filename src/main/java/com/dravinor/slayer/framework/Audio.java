/*
 * Factory contract that turns a file name into music or sound objects.
 */
package com.dravinor.slayer.framework;

public interface Audio {
    public Music newMusic(String filename);

    public Sound newSound(String filename);
}
