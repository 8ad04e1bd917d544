package com.dravinor.slayer.gameLow;

import com.dravinor.slayer.framework.Game;
import com.dravinor.slayer.framework.Screen;
import com.dravinor.slayer.framework.gl.SpriteBatcher;
import com.dravinor.slayer.framework.impl.GLGame;

/**
 * A screen of this game: it sets currentScreen, and the intro's music plays on while sound is on.
 */
abstract class GameScreen extends Screen {
    final GLGame glGame;
    final SpriteBatcher batcher;

    GameScreen(Game game, int currentScreen, int maxSprites) {
        super(game);
        glGame = (GLGame) game;
        glGame.currentScreen = currentScreen;
        batcher = new SpriteBatcher(glGame.getGLGraphics(), maxSprites);
    }

    @Override
    public void resume() {
        IntroAssets.playMusic();
    }

    @Override
    public void pause() {
    }

    @Override
    public void dispose() {
    }
}
