package com.dravinor.slayer.gameLow;

import com.dravinor.slayer.framework.gl.Animation;
import com.dravinor.slayer.framework.gl.SpriteBatcher;
import com.dravinor.slayer.framework.gl.TextureRegion;
import com.dravinor.slayer.framework.math.Rectangle;
import com.dravinor.slayer.gameLow.fightingAssets.PlayerAssets;

/**
 * States: 0 normal, 2 guard, 7 attack, 8 super attack, 9 ultimate attack, 13 receiving a hit.
 * Drawn at twice the sprite sheet's size, facing right unless facingLeft.
 */
public class Player {
    public int frameNumber;
    public boolean nonLoopingAnimation;
    /**
     * 1 starts an attack's animation, 2 plays it and 3 marks its end.
     */
    public int playAnimation;
    public int action, combo, cancelAttack;
    public boolean reducedLifePoints, isSuper, facingLeft;
    /**
     * The attack's reach; 0 leaves a super or ultimate attack the handler's range.
     */
    public float maxNearEnemy;
    public final Rectangle bounds;
    public int lifePoints = 100, guardPoints = 100;
    /**
     * -1 walks left, 1 walks right.
     */
    public float move;
    final PlayerAssets assets;
    final Animation[] attacks;
    int state, attackValue;
    float stateTime;
    TextureRegion frame;

    public Player(PlayerAssets assets, float x) {
        this.assets = assets;
        attacks = new Animation[] { assets.playerAttack1, assets.playerAttack2, assets.playerAttack3,
                assets.playerAttack4, assets.playerAttack5 };
        bounds = new Rectangle(x, 120, 128, 128);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        frameNumber = 0;
        playAnimation = 1;
        stateTime = 0;
    }

    public void reduceLifePoints(int points) {
        lifePoints = Math.max(0, lifePoints - points);
    }

    public void reduceGuardPoints(int points) {
        guardPoints = Math.max(0, guardPoints - points);
    }

    /**
     * 1 to 5: which blow of the combo, attack1 to attack5, the attack is.
     */
    public int getAttackValue() {
        return attackValue;
    }

    /**
     * Walks and guards while the buttons are held. A fighter with no guard points left can't
     * guard.
     */
    public void control(float move, boolean guard) {
        this.move = move;
        if (state == 2 && (!guard || guardPoints == 0)) {
            setState(0);
        } else if (state == 0 && guard && guardPoints > 0) {
            setState(2);
        }
    }

    /**
     * 7 attacks with the combo's next blow, 8 with the super attack, 9 with the ultimate attack.
     */
    public void attack(int attackState) {
        if (state != 0) {
            return;
        }
        attackValue = combo % 5 + 1;
        isSuper = attackState == 8;
        maxNearEnemy = attackState == 7 ? 10 : 0;
        setState(attackState);
    }

    public void update(float deltaTime) {
        stateTime += deltaTime;
        if (state == 2) {
            frame = assets.playerGuard.getNonLoopingFrame(deltaTime, this);
        } else if (state == 7) {
            frame = attacks[attackValue - 1].playAnimation(deltaTime, this);
        } else if (state == 8) {
            frame = assets.playerSuperAttack.playAnimation(deltaTime, this);
        } else if (state == 9) {
            frame = assets.playerUltimateAttack.playAnimation(deltaTime, this);
        } else if (state == 13) {
            frame = assets.playerHit1;
        } else {
            frame = (move == 0 ? assets.playerIdle : assets.playerMoveRight).getLoopingFrame(stateTime);
        }
    }

    public void present(SpriteBatcher batcher) {
        float width = (frame.u2 - frame.u1) * frame.texture.width * 2;
        batcher.beginBatch(assets.playerTexture);
        batcher.drawSprite(bounds.lowerLeft.x + bounds.width / 2, bounds.lowerLeft.y + bounds.height / 2,
                facingLeft ? -width : width, bounds.height, frame);
        batcher.endBatch();
    }
}
