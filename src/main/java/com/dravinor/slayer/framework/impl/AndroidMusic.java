/*
 * Wraps one MediaPlayer set to an asset's byte range and tracks whether it is prepared. The
 * constructor prepares the player at once. stop clears isPrepared, and play prepares again when
 * the flag is clear, so the same flag answers isStopped. pause leaves the player prepared, so a
 * later play resumes from where it paused. After dispose releases the player, it must not be used.
 */
package com.dravinor.slayer.framework.impl;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.dravinor.slayer.framework.Music;

import java.io.IOException;

/**
 * After stop the player must be prepared again before it can play.
 */
public class AndroidMusic implements Music {
    final MediaPlayer mediaPlayer = new MediaPlayer();
    boolean isPrepared;

    public AndroidMusic(AssetFileDescriptor assetDescriptor) throws IOException {
        // The start offset and length select the asset's bytes inside the packaged file.
        mediaPlayer.setDataSource(assetDescriptor.getFileDescriptor(), assetDescriptor.getStartOffset(),
                assetDescriptor.getLength());
        mediaPlayer.prepare();
        isPrepared = true;
    }

    @Override
    public void play() {
        // Calling play while the music is already playing does nothing, so the music does not
        // restart.
        if (mediaPlayer.isPlaying()) {
            return;
        }
        try {
            if (!isPrepared) {
                mediaPlayer.prepare();
                isPrepared = true;
            }
            mediaPlayer.start();
        } catch (IOException e) {
            // A failure to prepare again becomes unchecked.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void stop() {
        mediaPlayer.stop();
        // A stopped MediaPlayer cannot start until it is prepared again, and this flag records
        // that.
        isPrepared = false;
    }

    @Override
    public void pause() {
        // The isPlaying check makes pause on a stopped or already paused player do nothing.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void setLooping(boolean looping) {
        mediaPlayer.setLooping(looping);
    }

    @Override
    public void setVolume(float volume) {
        mediaPlayer.setVolume(volume, volume);
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public boolean isStopped() {
        return !isPrepared;
    }

    @Override
    public boolean isLooping() {
        return mediaPlayer.isLooping();
    }

    @Override
    public void dispose() {
        mediaPlayer.release();
    }
}
