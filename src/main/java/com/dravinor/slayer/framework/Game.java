/*
 * Gives access to audio, input, files and graphics, and swaps the active screen.
 */
package com.dravinor.slayer.framework;

public interface Game {

    Audio getAudio();

    Input getInput();

    FileIO getFileIO();

    Graphics getGraphics();

    void setScreen(Screen screen);

    Screen getCurrentScreen();

    Screen getStartScreen();
}
