/*
 * Picks which of a fixed set of texture regions to show, with every frame lasting frameDuration.
 * Looping frames come from an absolute state time. Non-looping frames come from time summed in the
 * shared time field. The Player-taking variants keep the frame index on the Player instead of in
 * this object.
 */
package com.dravinor.slayer.framework.gl;

import com.dravinor.slayer.gameLow.Player;

public class Animation {
    /**
     * Shared by both non-looping methods and playAnimation, so one instance should drive only one
     * of them.
     */
    float time = 0;
    public int frameNumber = 0;
    final float frameDuration;
    final TextureRegion[] keyFrames;

    public Animation(float frameDuration, TextureRegion... keyFrames) {
        this.frameDuration = frameDuration;
        this.keyFrames = keyFrames;
    }

    public TextureRegion getLoopingFrame(float stateTime) {
        // Example: frameDuration 0.1 and stateTime 0.75 give 7, which is 3 with four frames; an
        // empty keyFrames makes the modulo throw ArithmeticException.
        int frameNumber = (int) (stateTime / frameDuration);
        frameNumber %= keyFrames.length;
        this.frameNumber = frameNumber;
        return keyFrames[frameNumber];
    }

    /**
     * @param deltaTime The time elapsed since the last call.
     * @return the current key frame, stopping at the last one.
     */
    public TextureRegion getNonLoopingFrame(float deltaTime) {
        time += deltaTime;
        // The strict comparison and the reset to 0 drop any leftover time, so each call advances
        // at most one frame, stopping at the last.
        if (time > frameDuration) {
            time = 0;
            if (frameNumber < keyFrames.length - 1) {
                frameNumber++;
            }
        }

        return keyFrames[frameNumber];
    }

    public TextureRegion getNonLoopingFrame(float deltaTime, Player player) {
        player.frameNumber = getFrameNumber(deltaTime, frameDuration, player);
        return keyFrames[player.frameNumber];
    }

    public int getFrameNumber(float deltaTime, float frameDuration,
            Player player) {
        // Uses >= where the one-argument version uses >, and clamps the index at the last frame.
        player.nonLoopingAnimation = true;
        time += deltaTime;
        if (time >= frameDuration) {
            player.frameNumber++;
            time = 0;
            if (player.frameNumber > keyFrames.length - 1) {
                player.frameNumber = keyFrames.length - 1;
            }
        }

        return player.frameNumber;
    }

    public TextureRegion playAnimation(float deltaTime, Player player) {
        player.frameNumber = playAnimation(deltaTime, frameDuration, player);
        return keyFrames[player.frameNumber];
    }

    private int playAnimation(float deltaTime, float frameDuration,
            Player player) {
        // The value 1 becomes 2 and already counts time in this same call; any other value but 2
        // leaves the frame where it is. Example: three frames at index 2, advanced to 3, are
        // clamped back to 2 and the state set to 3.
        if (player.playAnimation == 1) {
            player.playAnimation = 2;
        }
        if (player.playAnimation == 2) {
            time += deltaTime;
            if (time >= frameDuration) {
                player.frameNumber++;
                time = 0;
            }
        }
        if (player.frameNumber > keyFrames.length - 1) {
            player.frameNumber = keyFrames.length - 1;
            player.playAnimation = 3;
        }

        return player.frameNumber;
    }

    /**
     * No bounds check; an index outside keyFrames throws.
     */
    public TextureRegion getKeyFrame(int frameNumber) {
        return keyFrames[frameNumber];
    }
}
