/*
 * Loads the intro texture and cuts four regions from it, and loads the music and sets it to loop.
 * reload uploads the texture again, and playMusic starts or resumes the music only while sound is
 * enabled in Settings. load must run before either of them.
 */
package com.dravinor.slayer.gameLow;

import com.dravinor.slayer.framework.Music;
import com.dravinor.slayer.framework.gl.Texture;
import com.dravinor.slayer.framework.gl.TextureRegion;
import com.dravinor.slayer.framework.impl.GLGame;

import javax.microedition.khronos.opengles.GL10;

/**
 * The intro's art, and the music that plays on every screen while sound is on.
 */
public class IntroAssets {
    public static Texture intro;
    public static TextureRegion background, start, soundOn, soundOff;
    public static Music music;

    public static void load(GLGame game) {
        intro = new Texture(game, "intro.png", GL10.GL_NEAREST);
        // Regions are given in image pixels as x, y, width and height.
        background = new TextureRegion(intro, 0, 0, 256, 128);
        start = new TextureRegion(intro, 0, 128, 200, 80);
        soundOn = new TextureRegion(intro, 0, 208, 96, 48);
        soundOff = new TextureRegion(intro, 96, 208, 96, 48);
        music = game.getAudio().newMusic("intro.wav");
        // Looping is set once here and stays on between play, pause and stop.
        music.setLooping(true);
    }

    public static void reload() {
        intro.reload();
    }

    public static void playMusic() {
        if (Settings.soundEnabled) {
            music.play();
        }
    }
}
