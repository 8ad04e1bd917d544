/*
 * Opens a real match through GameRunner, then calls the handler's hit methods directly to check
 * which states can be hit, what each hit costs in life or guard, and how the attacker's combo
 * changes.
 */
package com.dravinor.slayer.gameLow;

import static org.junit.Assert.assertEquals;

import com.dravinor.slayer.framework.math.Rectangle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AttackRecieverHandlerTest {
    Player player1, player2;
    AttackRecieverHandler handler;

    @Before
    public void startMatch() {
        GameRunner runner = new GameRunner();
        runner.start();
        runner.step("tap 400 240");
        runner.step("tap 400 240");
        MatchScreenWorld world = ((MatchScreen) runner.game.getCurrentScreen()).world;
        player1 = world.player1;
        player2 = world.player2;
        handler = world.attackRecieverHandler;
        player1.maxNearEnemy = 10;
        // Player2 stands 5 past player1's right edge, inside the reach of 10.
        player2.bounds.lowerLeft.x = player1.bounds.lowerLeft.x + player1.bounds.width + 5;
    }

    void sendEveryHit() {
        handler.sendHit(player1, player2);
        handler.sendSuperUltimateHit(player1, player2);
        // The 800 by 480 rectangle overlaps player2 wherever it stands.
        handler.sendSuperUltimateHit(new Rectangle(0, 0, 800, 480), player1, player2);
    }

    @Test
    public void statesFiveSixTenAndAction17CantBeHitAndResetTheCombo() {
        for (int state : new int[] { 5, 6, 10, 0 }) {
            player2.setState(state);
            // Only state 0 gets action 17; every case must keep life at 100 and drop a combo of 2
            // to 0.
            player2.action = state == 0 ? 17 : 0;
            player1.combo = 2;
            sendEveryHit();
            assertEquals(0, player1.combo);
            assertEquals(100, player2.lifePoints);
        }
    }

    @Test
    public void stateTwelveTakesNothingAndKeepsTheCombo() {
        player2.setState(12);
        player1.combo = 2;
        sendEveryHit();
        assertEquals(2, player1.combo);
        assertEquals(100, player2.lifePoints);
        assertEquals(12, player2.getState());
    }

    @Test
    public void attackReceiverListenerHitsTheNearEnemyOrItsGuard() {
        player1.setState(7);
        player1.attackValue = 4;
        player2.setState(2);
        // Blow 4 on a guarding player2 costs 10 guard points; blow 1 on player1 then costs 5 life
        // and sets state 13.
        handler.attackReceiverListener();
        assertEquals(90, player2.guardPoints);
        player1.setState(0);
        player2.setState(7);
        player2.attackValue = 1;
        handler.attackReceiverListener();
        assertEquals(95, player1.lifePoints);
        assertEquals(13, player1.getState());
        player1.setState(7);
        // With player1's left edge at 150, the gap is 600 - (150 + 128) = 322, far past the reach.
        player2.bounds.lowerLeft.x = 600;
        handler.attackReceiverListener();
        assertEquals(100, player2.lifePoints);
    }

    @Test
    public void rectangleFormHitsWhatItOverlaps() {
        player1.attack(8);
        handler.sendSuperUltimateHit(new Rectangle(player2.bounds.lowerLeft.x, 120, 10, 10), player1, player2);
        // attack(8) sets isSuper; the overlapping hit takes 40 life and counts a combo step.
        assertEquals(60, player2.lifePoints);
        assertEquals(13, player2.getState());
        assertEquals(1, player1.combo);
        player1.isSuper = false;
        // Player2's bounds span y 120 to 248, so a rectangle at 300 misses and the combo resets.
        handler.sendSuperUltimateHit(new Rectangle(0, 300, 10, 10), player1, player2);
        assertEquals(60, player2.lifePoints);
        assertEquals(0, player1.combo);
        player2.setState(2);
        handler.sendSuperUltimateHit(player2.bounds, player1, player2);
        // With isSuper false, a guarded hit costs 70 guard points, 100 to 30.
        assertEquals(30, player2.guardPoints);
    }
}
