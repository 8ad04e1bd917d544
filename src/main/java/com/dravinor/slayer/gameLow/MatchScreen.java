package com.dravinor.slayer.gameLow;

import com.dravinor.slayer.framework.Game;
import com.dravinor.slayer.framework.Graphics;
import com.dravinor.slayer.framework.Input;
import com.dravinor.slayer.framework.Input.TouchEvent;
import com.dravinor.slayer.gameLow.fightingAssets.MatchAssets;

/**
 * Two players share the device: the left half of the screen holds player1's buttons, the right
 * half player2's, each row left, right, guard, attack, super and ultimate.
 */
public class MatchScreen extends GameScreen {
    final MatchScreenWorld world = new MatchScreenWorld();
    final Player[] players = { world.player1, world.player2 };

    public MatchScreen(Game game) {
        super(game, 2, 12);
    }

    /**
     * The button at x, y: 0 to 5 from the left of either half, or -1 for none.
     */
    static int button(int x, int y) {
        x %= 400;
        return y >= 8 && y < 72 && x >= 8 && x < 392 ? (x - 8) / 64 : -1;
    }

    /**
     * Walking and guarding last while their buttons are held; the attacks go off on a tap. The
     * match ends when a player's life runs out.
     */
    @Override
    public void update(float deltaTime) {
        Input input = game.getInput();
        float[] move = new float[2];
        boolean[] guard = new boolean[2];
        for (int pointer = 0; pointer < 10; pointer++) {
            int x = input.getTouchX(pointer);
            int button = button(x, input.getTouchY(pointer));
            if (input.isTouchDown(pointer) && button >= 0) {
                move[x / 400] += button == 0 ? -1 : button == 1 ? 1 : 0;
                guard[x / 400] |= button == 2;
            }
        }
        for (int i = 0; i < 2; i++) {
            players[i].control(Math.signum(move[i]), guard[i]);
        }
        for (TouchEvent event : input.getTouchEvents()) {
            int button = button(event.x, event.y);
            if (event.type == TouchEvent.TOUCH_UP && button >= 3) {
                players[event.x / 400].attack(button + 4);
            }
        }
        world.update(deltaTime);
        if (world.player1.lifePoints == 0 || world.player2.lifePoints == 0) {
            game.setScreen(new CharacterSelectScreen(game));
        }
    }

    @Override
    public void present(float deltaTime) {
        Graphics g = game.getGraphics();
        g.clear(0xff303030);
        world.player1.present(batcher);
        world.player2.present(batcher);
        batcher.beginBatch(MatchAssets.buttons);
        for (int i = 0; i < 12; i++) {
            batcher.drawSprite(i / 6 * 400 + 40 + i % 6 * 64, 40, 64, 64, MatchAssets.button[i % 6]);
        }
        batcher.endBatch();
        for (int i = 0; i < 2; i++) {
            Player player = players[i];
            g.drawRect(i == 0 ? 10 : 790 - player.lifePoints * 3, 450, player.lifePoints * 3, 16, 0xff43a047);
            g.drawRect(i == 0 ? 10 : 790 - player.guardPoints * 3, 430, player.guardPoints * 3, 8, 0xff1e88e5);
        }
    }

    @Override
    public void backPressed() {
        game.setScreen(new CharacterSelectScreen(game));
    }
}
