package com.dravinor.slayer.gameLow;

import com.dravinor.slayer.framework.impl.GLGraphics;
import com.dravinor.slayer.framework.math.Vector2;
import com.dravinor.slayer.gameLow.fightingAssets.MatchAssets;

public class MatchScreenWorld {
    public final Player player1, player2;
    final AttackRecieverHandler attackRecieverHandler;

    public MatchScreenWorld() {
        player1 = new Player(MatchAssets.player1, 150);
        player2 = new Player(MatchAssets.player2, 522);
        attackRecieverHandler = new AttackRecieverHandler(this);
    }

    /**
     * The gap between the fighters' bounds is at most distance.
     */
    public boolean isNearEnemy(float distance) {
        return gap(player1, player2) <= distance;
    }

    /**
     * The defender stands on the side that the attacker faces, within range.
     */
    public boolean isNearEnemy(float range, Player attacker, Player defender) {
        return attacker.facingLeft == defender.bounds.lowerLeft.x < attacker.bounds.lowerLeft.x
                && gap(attacker, defender) <= range;
    }

    static float gap(Player a, Player b) {
        return Math.max(b.bounds.lowerLeft.x - a.bounds.lowerLeft.x - a.bounds.width,
                a.bounds.lowerLeft.x - b.bounds.lowerLeft.x - b.bounds.width);
    }

    public void update(float deltaTime) {
        update(player1, player2, deltaTime);
        update(player2, player1, deltaTime);
        attackRecieverHandler.update(deltaTime);
    }

    /**
     * A normal player walks, staying on the screen and out of the enemy, and faces the enemy. An
     * attack lands when its animation ends; a hit player returns to normal once the handler's
     * counter has stopped.
     */
    void update(Player player, Player enemy, float deltaTime) {
        player.update(deltaTime);
        Vector2 position = player.bounds.lowerLeft;
        float x = position.x;
        if (player.getState() == 0) {
            position.x = Math.max(0, Math.min(GLGraphics.WIDTH - player.bounds.width, x + player.move * 200 * deltaTime));
            if (gap(player, enemy) < 0) {
                position.x = x;
            }
        }
        player.facingLeft = enemy.bounds.lowerLeft.x < position.x;
        if (player.playAnimation == 3) {
            if (player.getState() == 7) {
                attackRecieverHandler.sendHit(player, enemy);
            } else {
                attackRecieverHandler.sendSuperUltimateHit(player, enemy);
            }
            if (enemy.getState() == 13) {
                attackRecieverHandler.normalCounter.startCounter();
            }
            attackRecieverHandler.becomeNormal(player);
        } else if (player.getState() == 13 && !attackRecieverHandler.normalCounter.isCounterCounting()) {
            attackRecieverHandler.becomeNormal(player);
        }
    }
}
