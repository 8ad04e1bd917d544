/*
 * Plays the whole game through GameRunner.step, which takes commands such as tap, hold, frames,
 * back, pause and resume and returns one summary line: screen, music, sprites per texture, shapes
 * and, in a match, each player's state, life and guard. Taps give screen y, read as 480 minus y.
 */
package com.dravinor.slayer.gameLow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimeWarTest {
    static final String INTRO = "IntroScreen, CurrentScreen 0, music playing, drew sprites by texture {1=3}, 0 shapes";
    final GameRunner runner = new GameRunner();

    @Before
    public void start() {
        runner.start();
    }

    String step(String step) {
        return runner.step(step);
    }

    @Test
    public void startShowsTheIntroWithItsMusic() {
        assertEquals(INTRO, step("frames 1"));
    }

    @Test
    public void soundButtonStopsTheMusicAndTheChoiceSurvivesANewLaunch() {
        assertTrue(step("tap 60 440").contains("music off"));
        // Resetting the flag in memory makes the false after start come from the new launch.
        Settings.soundEnabled = true;
        runner.start();
        assertFalse(Settings.soundEnabled);
        assertTrue(step("frames 1").contains("music off"));
    }

    @Test
    public void introLeadsToCharacterSelectAndAMatchAndBackLeadsBack() {
        assertTrue(step("tap 400 240").startsWith("CharacterSelectScreen, CurrentScreen 1"));
        assertTrue(step("tap 400 240").startsWith("MatchScreen, CurrentScreen 2"));
        assertTrue(step("back").startsWith("CharacterSelectScreen, CurrentScreen 1"));
        assertTrue(step("back").startsWith("IntroScreen, CurrentScreen 0"));
        step("back");
        assertTrue(runner.game.isFinishing());
    }

    @Test
    public void matchLandsHitsMissesGuardedHitsSuperAndUltimateAttacks() {
        step("tap 400 240");
        step("tap 400 240");
        Player player1 = ((MatchScreen) runner.game.getCurrentScreen()).world.player1;
        // Screen point 100, 440 is world 100, 40, button (100 - 8) / 64 = 1 in player1's half, so
        // player1 walks right into reach.
        step("hold 100 440 80");
        // At x 230 the button is (230 - 8) / 64 = 3; MatchScreen adds 4, giving attack state 7.
        step("tap 230 440");
        assertTrue(step("frames 20").endsWith("state 0 life 100 guard 100, state 13 life 95 guard 100"));
        assertEquals(1, player1.combo);
        step("hold 40 440 20");
        step("tap 230 440");
        // After walking left out of reach the blow misses and the combo returns to 0.
        assertTrue(step("frames 40").endsWith("state 0 life 100 guard 100, state 0 life 95 guard 100"));
        assertEquals(0, player1.combo);
        step("hold 100 440 40");
        step("tap 230 440");
        // 550 % 400 = 150 is button 2 in player2's half: guarding turns the blow into 5 lost guard
        // points.
        assertTrue(step("hold 550 440 30").endsWith("state 0 life 95 guard 95"));
        step("tap 295 440");
        // Button 4 at x 295 is the super attack: 95 life to 55.
        assertTrue(step("frames 60").endsWith("life 55 guard 95"));
        step("frames 40");
        step("tap 745 440");
        // 745 / 400 = 1 picks player2 and 345 gives button 5, the ultimate, taking player1 from
        // 100 to 30.
        assertTrue(step("frames 70").endsWith("life 30 guard 100, state 0 life 55 guard 95"));
    }

    @Test
    public void knockOutEndsTheMatch() {
        step("tap 400 240");
        step("tap 400 240");
        step("tap 745 440");
        step("frames 70");
        step("tap 680 440");
        assertTrue(step("frames 60").startsWith("CharacterSelectScreen, CurrentScreen 1"));
    }

    @Test
    public void pauseAndResumeReloadEachScreensAssets() {
        String[] screens = { INTRO,
                "CharacterSelectScreen, CurrentScreen 1, music playing, drew sprites by texture {1=1, 2=1}, 0 shapes",
                "MatchScreen, CurrentScreen 2, music playing, drew sprites by texture {2=2, 3=12}, 4 shapes, "
                        + "state 0 life 100 guard 100, state 0 life 100 guard 100" };
        for (int i = 0; i < screens.length; i++) {
            assertTrue(step("pause").contains("music off"));
            step("resume");
            assertEquals(i + 1, runner.gl.textures);
            assertEquals(screens[i], step("frames 1"));
            step("tap 400 240");
        }
        step("back");
        assertEquals(screens[1], step("frames 1"));
    }
}
