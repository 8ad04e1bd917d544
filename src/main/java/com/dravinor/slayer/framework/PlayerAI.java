/*
 * Abstract fighter-behaviour contract made up only of no-argument methods whose meaning subclasses
 * define. Plain verbs such as attack or guard come first. Each attack tier also splits into start,
 * running and end steps.
 */
package com.dravinor.slayer.framework;

public abstract class PlayerAI {


    public abstract void attack();

    public abstract void charge();

    public abstract void guard();

    public abstract void done();

    public abstract void superAttack();

    public abstract void ultimateAttack();

    public abstract void normal();

    public abstract void receiveHit();

    public abstract void endAttack();

    public abstract void endSuperAttack();

    public abstract void endUltimateAttack();

    public abstract void runningAttack();

    public abstract void runningSuperAttack();

    public abstract void runningUltimateAttack();

    public abstract void startAttack();

    public abstract void startSuperAttack();

    public abstract void startUltimateAttack();

    public abstract void moveLeft();

    public abstract void moveRight();

    public abstract void transform();


    /**
     * Each order method mirrors one plain verb above, except orderWait, which has no plain twin.
     */
    public abstract void orderAttack();

    public abstract void orderCharge();

    public abstract void orderGuard();

    public abstract void orderDone();

    public abstract void orderSuperAttack();

    public abstract void orderUltimateAttack();

    public abstract void orderNormal();

    public abstract void orderReceiveHit();

    public abstract void orderWait();

    public abstract void orderMoveLeft();

    public abstract void orderMoveRight();

    public abstract void orderTransform();

}
