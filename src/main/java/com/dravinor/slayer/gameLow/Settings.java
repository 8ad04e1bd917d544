/*
 * Keeps the sound choice in one static flag and stores it as the text true or false in a file
 * through the game's FileIO; load reads it back and save overwrites it.
 */
package com.dravinor.slayer.gameLow;

import com.dravinor.slayer.framework.impl.GLGame;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;

public class Settings {
    public static boolean soundEnabled = true;
    static final String FILE = ".slayer";

    /**
     * Sound stays on until a saved choice says otherwise.
     */
    public static void load(GLGame game) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(game.getFileIO().readFile(FILE)))) {
            // parseBoolean yields false for a null line, so an empty file turns sound off, while a
            // read that throws IOException leaves it on.
            soundEnabled = Boolean.parseBoolean(in.readLine());
        } catch (IOException e) {
            soundEnabled = true;
        }
    }

    public static void save(GLGame game) {
        try (Writer out = new OutputStreamWriter(game.getFileIO().writeFile(FILE))) {
            out.write(Boolean.toString(soundEnabled));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
