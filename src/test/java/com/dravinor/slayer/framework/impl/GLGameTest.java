/*
 * Starts the game under Robolectric through GameRunner and checks the layer beneath the screens:
 * touch input from MotionEvents, sound through a logging SoundPool shadow, music states, a file
 * round trip and drawing caught by the runner's gl.
 */
package com.dravinor.slayer.framework.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.SoundPool;
import android.view.MotionEvent;

import com.dravinor.slayer.framework.FileIO;
import com.dravinor.slayer.framework.Graphics;
import com.dravinor.slayer.framework.Input;
import com.dravinor.slayer.framework.Music;
import com.dravinor.slayer.framework.Sound;
import com.dravinor.slayer.gameLow.GameRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GLGameTest {
    final GameRunner runner = new GameRunner();

    @Before
    public void start() {
        runner.start();
    }

    /**
     * Builds one pointer per x, y pair with ids 0, 1 and so on; the action passes through
     * unchanged, so a pointer index must already be shifted into it.
     */
    static MotionEvent event(int action, float... xy) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < properties.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[i * 2];
            coords[i].y = xy[i * 2 + 1];
        }
        return MotionEvent.obtain(0, 0, action, properties.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void followsEveryPointerOnTheGameView() {
        runner.game.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 400));
        // 1 << 8 puts pointer index 1 into the action: the second finger goes down at 700, 30.
        runner.game.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | 1 << 8, 100, 400, 700, 30));
        runner.game.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 110, 400, 700, 30));
        runner.game.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP, 110, 400, 700, 30));
        Input input = runner.game.getInput();
        assertFalse(input.isTouchDown(0));
        assertTrue(input.isTouchDown(1));
        assertEquals(700, input.getTouchX(1));
        // x comes back unchanged and y as 480 minus the touch's y: 30 reads as 450 and 400 as 80.
        assertEquals(450, input.getTouchY(1));
        String events = "";
        for (Input.TouchEvent event : input.getTouchEvents()) {
            events += event.type + "" + event.pointer + " " + event.x + "," + event.y + " ";
        }
        // Each entry is type, pointer, then x,y: type 0 for both downs, 2 for the move of each
        // pointer, then 1 as pointer 0 lifts, since the last action carries index 0.
        assertEquals("00 100,80 01 700,450 20 110,80 21 700,450 10 110,80 ", events);
        // Reading the events empties them, so a second read finds none.
        assertTrue(input.getTouchEvents().isEmpty());
    }

    /**
     * Replaces SoundPool's play, pause, resume and stop with versions that log to calls, one list
     * shared by every instance; play answers stream 7 so the later calls can be seen to target it.
     */
    @Implements(SoundPool.class)
    public static class RecordingSoundPool extends ShadowSoundPool {
        static final List<String> calls = new ArrayList<>();

        @Implementation
        protected int play(int soundID, float leftVolume, float rightVolume, int priority, int loop, float rate) {
            calls.add("play " + soundID + " loop " + loop);
            return 7;
        }

        @Implementation
        protected void pause(int streamID) {
            calls.add("pause " + streamID);
        }

        @Implementation
        protected void resume(int streamID) {
            calls.add("resume " + streamID);
        }

        @Implementation
        protected void stop(int streamID) {
            calls.add("stop " + streamID);
        }
    }

    @Test
    @Config(shadows = RecordingSoundPool.class)
    public void soundPlaysWithItsLoopModeAndControlsItsStream() {
        Sound sound = runner.game.getAudio().newSound("hit.wav");
        sound.loop(-1);
        // The loop mode set before play reaches SoundPool.play, and the stream id play returns is
        // the one pause, resume and stop receive.
        assertEquals(7, sound.play(1));
        sound.pause();
        sound.resume();
        sound.stop();
        assertEquals(List.of("play 0 loop -1", "pause 7", "resume 7", "stop 7"), RecordingSoundPool.calls);
    }

    @Test
    public void musicPlaysPausesStopsAndLoops() {
        Music music = runner.game.getAudio().newMusic("intro.wav");
        music.setLooping(true);
        assertTrue(music.isLooping());
        music.play();
        assertTrue(music.isPlaying());
        music.pause();
        // Paused music is neither playing nor stopped.
        assertFalse(music.isPlaying() || music.isStopped());
        music.stop();
        assertTrue(music.isStopped());
        // play after stop starts the music again.
        music.play();
        assertTrue(music.isPlaying() && !music.isStopped());
    }

    @Test
    public void fileIOReadsWhatItWrote() throws Exception {
        FileIO fileIO = runner.game.getFileIO();
        try (OutputStream out = fileIO.writeFile("test")) {
            out.write(42);
        }
        // The first try block has closed the output stream before this read opens the file.
        try (InputStream in = fileIO.readFile("test")) {
            assertEquals(42, in.read());
        }
    }

    @Test
    public void graphicsClearsAndDrawsRectanglesInWorldCoordinates() {
        Graphics graphics = runner.game.getGraphics();
        graphics.clear(0xff0000ff);
        graphics.drawRect(10, 20, 30, 40, 0xffff0000);
        // The ARGB int 0xff0000ff becomes red, green, blue, alpha 0, 0, 1, 1.
        assertArrayEquals(new float[] { 0, 0, 1, 1 }, runner.gl.clearColor, 0);
        // drawRect takes x, y, width, height, so the corners run 10,20 to 40,20 to 40,60 to 10,60.
        assertArrayEquals(new float[] { 10, 20, 40, 20, 40, 60, 10, 60 }, runner.gl.shapes.get(0), 0);
    }
}
