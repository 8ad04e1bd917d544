/*
 * Shows the fighters' portraits in a row over the intro background. update tests each released
 * touch against every portrait box; on a hit it loads the match assets for that fighter and
 * switches to the match screen. present draws the background in one batch and then each portrait
 * in its own batch. Back returns to the intro.
 */
package com.dravinor.slayer.gameLow;

import com.dravinor.slayer.framework.Game;
import com.dravinor.slayer.framework.Input.TouchEvent;
import com.dravinor.slayer.framework.impl.GLGraphics;
import com.dravinor.slayer.framework.math.OverlapTester;
import com.dravinor.slayer.framework.math.Rectangle;
import com.dravinor.slayer.gameLow.fightingAssets.MatchAssets;

/**
 * Tapping a fighter's portrait starts a match in which both players fight as that fighter.
 */
public class CharacterSelectScreen extends GameScreen {
    public CharacterSelectScreen(Game game) {
        // Screen number 1, with batches of one sprite each.
        super(game, 1, 1);
    }

    static Rectangle portraitBounds(int fighter) {
        // Boxes are 128 square and 160 apart. For example, fighter 0 spans x 336 to 464 and y 176
        // to 304, so its centre is 400, the middle of the 800-wide world.
        return new Rectangle(336 + fighter * 160, 176, 128, 128);
    }

    @Override
    public void update(float deltaTime) {
        for (TouchEvent event : game.getInput().getTouchEvents()) {
            for (int i = 0; i < CharacterSelectAssets.fighters.length; i++) {
                if (event.type == TouchEvent.TOUCH_UP && OverlapTester.pointInRectangle(portraitBounds(i), event.x, event.y)) {
                    MatchAssets.load(glGame, CharacterSelectAssets.fighters[i]);
                    game.setScreen(new MatchScreen(game));
                    // The screen has been replaced, so the remaining events are dropped.
                    return;
                }
            }
        }
    }

    @Override
    public void present(float deltaTime) {
        game.getGraphics().clear(0);
        batcher.beginBatch(IntroAssets.intro);
        batcher.drawSprite(GLGraphics.WIDTH / 2, GLGraphics.HEIGHT / 2, GLGraphics.WIDTH, GLGraphics.HEIGHT,
                IntroAssets.background);
        batcher.endBatch();
        for (int i = 0; i < CharacterSelectAssets.fighters.length; i++) {
            // Each portrait comes from its fighter's own texture, and a batch binds only one
            // texture, so each needs its own batch.
            batcher.beginBatch(CharacterSelectAssets.fighters[i].texture());
            batcher.drawSprite(portraitBounds(i), CharacterSelectAssets.portraits[i]);
            batcher.endBatch();
        }
    }

    @Override
    public void backPressed() {
        game.setScreen(new IntroScreen(game));
    }
}
