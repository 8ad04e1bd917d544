/*
 * Plays, pauses, stops and unloads one SoundPool sample, remembering the stream of its last play
 * so that pause, resume and stop act on that stream. A load-complete callback sets isLoaded, which
 * loaded() reports.
 */
package com.dravinor.slayer.framework.impl;

import android.media.SoundPool;
import android.util.Log;

import com.dravinor.slayer.framework.Sound;

public class AndroidSound  implements Sound, SoundPool.OnLoadCompleteListener {
    int soundId;
    SoundPool soundPool;
    boolean isLoaded  =  false;
    int loopMode  =  0;
    int streamId;
    public AndroidSound(SoundPool soundPool, int soundId) {
        this.soundId = soundId;
        this.soundPool = soundPool;
    }

    @Override
    public int play(float volume) {
         // The loop mode set by loop() applies here; SoundPool takes 0 as play once and -1 as loop
         // forever. The returned stream id replaces any earlier one.
         return streamId = soundPool.play(soundId, volume, volume, 0, loopMode, 1);
    }

    @Override
    public void dispose() {
        soundPool.unload(soundId);
    }
    @Override
    public void release() {
        // Releases the whole pool, not only this sample.
        soundPool.release();
    }

    @Override
    public boolean loaded() {
        // Each call registers a new listener and returns the flag at once, so it stays false until
        // a load completion fires after registration.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                 isLoaded  =  true;
                Log.i("SOUND","soundLoaded");
            }
        });
          return isLoaded;
    }

    @Override
    public void unload() {
         soundPool.unload(soundId);
    }

    @Override
    public void pause() {
       soundPool.pause(streamId);
    }

    @Override
    public void autoPause() {
        soundPool.autoPause();
    }

    @Override
    public void resume() {
        soundPool.resume(streamId);
    }

    @Override
    public void autoResume() {
        soundPool.autoResume();
    }

    @Override
    public void loop(int loopMode) {
         this.loopMode  =  loopMode;
    }

    @Override
    public void stop() {
        soundPool.stop(streamId);
    }

    @Override
    public void stop(int streamId) {
     soundPool.stop(streamId);
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        isLoaded  =  true;
    }
}
