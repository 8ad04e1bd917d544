/*
 * The first screen: a start button and a sound toggle over the background, all drawn in one
 * three-sprite batch. update acts only on released touches. Start loads the character select
 * assets and switches to that screen; the sound box flips Settings.soundEnabled, saves it, and
 * plays or pauses the music. Back closes the activity.
 */
package com.dravinor.slayer.gameLow;

import com.dravinor.slayer.framework.Game;
import com.dravinor.slayer.framework.Input.TouchEvent;
import com.dravinor.slayer.framework.impl.GLGraphics;
import com.dravinor.slayer.framework.math.OverlapTester;
import com.dravinor.slayer.framework.math.Rectangle;

public class IntroScreen extends GameScreen {
    /**
     * Both boxes are in world coordinates and serve for drawing and for hit tests. They match the
     * sizes of the start and sound regions.
     */
    final Rectangle startBounds = new Rectangle(300, 200, 200, 80);
    final Rectangle soundBounds = new Rectangle(16, 16, 96, 48);

    public IntroScreen(Game game) {
        // Screen number 0, with room for the three sprites drawn per frame.
        super(game, 0, 3);
    }

    @Override
    public void update(float deltaTime) {
        for (TouchEvent event : game.getInput().getTouchEvents()) {
            if (event.type != TouchEvent.TOUCH_UP) {
                continue;
            }
            if (OverlapTester.pointInRectangle(startBounds, event.x, event.y)) {
                CharacterSelectAssets.load(glGame);
                game.setScreen(new CharacterSelectScreen(game));
                // The screen has been replaced, so the remaining events are not handled here.
                return;
            }
            if (OverlapTester.pointInRectangle(soundBounds, event.x, event.y)) {
                Settings.soundEnabled = !Settings.soundEnabled;
                Settings.save(glGame);
                if (Settings.soundEnabled) {
                    IntroAssets.music.play();
                } else {
                    // Pause rather than stop, so turning sound back on resumes the music where it
                    // left off.
                    IntroAssets.music.pause();
                }
            }
        }
    }

    @Override
    public void present(float deltaTime) {
        game.getGraphics().clear(0);
        batcher.beginBatch(IntroAssets.intro);
        // The 256 by 128 background region is stretched to fill the whole 800 by 480 world.
        batcher.drawSprite(GLGraphics.WIDTH / 2, GLGraphics.HEIGHT / 2, GLGraphics.WIDTH, GLGraphics.HEIGHT,
                IntroAssets.background);
        batcher.drawSprite(startBounds, IntroAssets.start);
        batcher.drawSprite(soundBounds, Settings.soundEnabled ? IntroAssets.soundOn : IntroAssets.soundOff);
        batcher.endBatch();
    }

    @Override
    public void backPressed() {
        glGame.finish();
    }
}
