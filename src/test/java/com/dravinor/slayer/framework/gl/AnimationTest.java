/*
 * Checks Animation's frame choice on three frames of 0.1 s each: looping by absolute time,
 * non-looping by accumulated time, and the forms that write into a Player.
 */
package com.dravinor.slayer.framework.gl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dravinor.slayer.gameLow.Player;
import com.dravinor.slayer.gameLow.fightingAssets.PlayerAssets;

import org.junit.Test;

public class AnimationTest {
    final TextureRegion[] frames = { new TextureRegion(3, 1, 0, 0, 1, 1), new TextureRegion(3, 1, 1, 0, 1, 1),
            new TextureRegion(3, 1, 2, 0, 1, 1) };
    final Animation animation = new Animation(0.1f, frames);
    final Player player = new Player(new PlayerAssets(), 0);

    @Test
    public void loopingFrameWraps() {
        // The index is time / 0.1 wrapped by 3: 0.15 gives 1, and 0.35 gives 3, which wraps to 0.
        assertSame(frames[1], animation.getLoopingFrame(0.15f));
        assertSame(frames[0], animation.getLoopingFrame(0.35f));
    }

    @Test
    public void nonLoopingFrameAdvancesPastItsDurationAndStopsOnTheLast() {
        // At exactly one duration the plain form still shows the first frame; a further 0.05 s
        // moves it on.
        assertSame(frames[0], animation.getNonLoopingFrame(0.1f));
        assertSame(frames[1], animation.getNonLoopingFrame(0.05f));
        for (int i = 0; i < 4; i++) {
            animation.getNonLoopingFrame(0.2f);
        }
        assertSame(frames[2], animation.getNonLoopingFrame(0.2f));
    }

    @Test
    public void playerDrivenFrameStopsOnTheLast() {
        assertSame(frames[1], animation.getNonLoopingFrame(0.1f, player));
        assertTrue(player.nonLoopingAnimation);
        animation.getNonLoopingFrame(0.1f, player);
        assertSame(frames[2], animation.getNonLoopingFrame(0.1f, player));
        assertEquals(2, player.frameNumber);
    }

    @Test
    public void playAnimationPlaysOnceFromOneToThree() {
        // A fresh Player's playAnimation is 0, so even after 0.5 s the first frame shows; setting
        // it to 1 starts the run, and reaching the last frame sets 3.
        assertSame(frames[0], animation.playAnimation(0.5f, player));
        player.playAnimation = 1;
        assertSame(frames[1], animation.playAnimation(0.1f, player));
        assertEquals(2, player.playAnimation);
        animation.playAnimation(0.1f, player);
        assertSame(frames[2], animation.playAnimation(0.1f, player));
        assertEquals(3, player.playAnimation);
    }
}
