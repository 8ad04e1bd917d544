/*
 * Abstract drawing contract for one fighter, implemented by subclasses that supply the actual
 * rendering. Besides the batch and lifecycle methods, each pose or move method draws a named
 * animation at the x, y it is given. Attacks come in five numbered steps plus super and ultimate
 * variants. Hits are split into four numbered reactions and fly, ground and fall cases. Teleport
 * has an air pair and a ground form.
 */
package com.dravinor.slayer.framework;

public abstract class FightingAnimation {

    public abstract void beginBatch();

    public abstract void endBatch();

    public abstract void resume();

    public abstract void dispose();

    public abstract void entrance(float x, float y);

    /**
     * The only drawing method that also takes a rotation.
     */
    public abstract void playerImage(float x, float y, float rotation);

    public abstract void idle(float x, float y);

    public abstract void moveRight(float x, float y);

    public abstract void moveLeft(float x, float y);

    public abstract void chargeEnergy(float x, float y);

    public abstract void charge(float x, float y);

    public abstract void guard(float x, float y);

    public abstract void guardBroken(float x, float y);

    public abstract void attack1(float x, float y);

    public abstract void attack2(float x, float y);

    public abstract void attack3(float x, float y);

    public abstract void attack4(float x, float y);

    public abstract void attack5(float x, float y);

    public abstract void superAttack(float x, float y);

    public abstract void ultimateAttack(float x, float y);

    public abstract void hitFly(float x, float y);

    public abstract void hitGround(float x, float y);

    public abstract void hitFall(float x, float y);

    public abstract void hit1(float x, float y);

    public abstract void hit2(float x, float y);

    public abstract void hit3(float x, float y);

    public abstract void hit4(float x, float y);

    public abstract void rebound(float x, float y);

    public abstract void teleport(float x, float y);

    public abstract void teleport2(float x, float y);

    public abstract void teleportGround(float x, float y);

    /**
     * Unlike the pose methods, it takes no position.
     */
    public abstract void nextTransformation();
}
