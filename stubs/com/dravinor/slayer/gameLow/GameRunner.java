package com.dravinor.slayer.gameLow;

import android.view.MotionEvent;

import com.dravinor.slayer.framework.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.locks.LockSupport;

/**
 * Stand-in for Android and GLSurfaceView's GL thread, which Robolectric doesn't run. It launches
 * AnimeWar on the 800x480 landscape screen of robolectric.properties, calls its renderer with a
 * GLStandIn at about 60 frames a second, follows the steps of -Dplay and prints the game's state
 * after each. Run only when named: mvn -B test -Dtest=GameRunner -Dplay="frames 30; tap 400 240"
 */
@RunWith(RobolectricTestRunner.class)
public class GameRunner {
    public ActivityController<AnimeWar> controller;
    public AnimeWar game;
    public GLStandIn gl;

    @Test
    public void play() {
        start();
        for (String step : System.getProperty("play", "frames 60").split(";")) {
            System.out.println(step.trim() + " -> " + step(step.trim()));
        }
    }

    public void start() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        controller = Robolectric.buildActivity(AnimeWar.class).setup();
        game = controller.get();
        newSurface();
    }

    void newSurface() {
        gl = new GLStandIn();
        game.onSurfaceCreated(gl.gl, null);
        game.onSurfaceChanged(gl.gl, 800, 480);
    }

    void frames(int count) {
        for (int i = 0; i < count; i++) {
            game.onDrawFrame(gl.gl);
            LockSupport.parkNanos(16_000_000);
        }
    }

    void touch(int action, String[] words) {
        game.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, Integer.parseInt(words[1]), Integer.parseInt(words[2]), 0));
    }

    /**
     * Steps: frames N; tap X Y; hold X Y N (down for N frames); back; pause; resume. X and Y are
     * screen pixels from the upper left.
     */
    public String step(String step) {
        String[] words = step.split(" +");
        switch (words[0]) {
            case "frames":
                frames(Integer.parseInt(words[1]));
                break;
            case "tap":
            case "hold":
                touch(MotionEvent.ACTION_DOWN, words);
                frames(words.length > 3 ? Integer.parseInt(words[3]) : 0);
                touch(MotionEvent.ACTION_UP, words);
                frames(1);
                break;
            case "back":
                game.onBackPressed();
                break;
            case "pause":
                controller.pause();
                break;
            case "resume":
                controller.resume();
                newSurface();
                break;
            default:
                throw new IllegalArgumentException(step);
        }
        Screen screen = game.getCurrentScreen();
        String state = screen.getClass().getSimpleName() + ", CurrentScreen " + game.currentScreen + ", music "
                + (IntroAssets.music.isPlaying() ? "playing" : "off") + ", drew " + gl;
        if (screen instanceof MatchScreen) {
            for (Player player : ((MatchScreen) screen).players) {
                state += String.format(", state %d life %d guard %d", player.getState(), player.lifePoints, player.guardPoints);
            }
        }
        return state;
    }
}
