/*
 * Creates music and sound objects from the game's assets. Each music file gets its own player,
 * opened through an asset file descriptor. Every sound is loaded into the one SoundPool this
 * object owns, which plays at most 20 streams at once on the music stream. A failure to open an
 * asset becomes a RuntimeException naming the file.
 */
package com.dravinor.slayer.framework.impl;

import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import com.dravinor.slayer.framework.Audio;
import com.dravinor.slayer.framework.Music;
import com.dravinor.slayer.framework.Sound;

import java.io.IOException;

public class AndroidAudio implements Audio {
    final AssetManager assets;
    final SoundPool soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);

    public AndroidAudio(GLGame game) {
        assets = game.getAssets();
    }

    @Override
    public Music newMusic(String filename) {
        try {
            return new AndroidMusic(assets.openFd(filename));
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load music '" + filename + "'", e);
        }
    }

    @Override
    public Sound newSound(String filename) {
        try {
            // The pool returns a sound id, and the AndroidSound keeps that id together with the
            // shared pool.
            return new AndroidSound(soundPool, soundPool.load(assets.openFd(filename), 0));
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load sound '" + filename + "'", e);
        }
    }
}
