/*
 * Declares, as abstract getters, one fighter's texture, still poses, animations and sounds.
 * MatchAssets.playerAssets calls every getter but the three sounds, once per player, and stores
 * the results in a PlayerAssets.
 */
package com.dravinor.slayer.gameLow.fightingAssets;

import com.dravinor.slayer.framework.Sound;
import com.dravinor.slayer.framework.gl.Animation;
import com.dravinor.slayer.framework.gl.Texture;
import com.dravinor.slayer.framework.gl.TextureRegion;
import com.dravinor.slayer.framework.impl.GLGame;

/**
 * One fighter's sprite sheet and the poses cut from it.
 */
public abstract class FightingAssets {
	public GLGame glGame;
	public Texture playerSprite;

	public FightingAssets(GLGame glGame) {
		this.glGame = glGame;
	}

	/**
	 * playerAssets stores this as playerTexture, which Player.present binds before drawing that
	 * player.
	 */
	public abstract Texture texture();

	public abstract TextureRegion playerImage();

	public abstract Animation idle();

	public abstract Animation moveRight();

	/**
	 * Player keeps attack1 to attack5 in order and plays entry attackValue - 1, where attackValue
	 * is combo % 5 + 1, so combo 7 plays attack3.
	 */
	public abstract Animation attack1();

	public abstract Animation attack2();

	public abstract Animation attack3();

	public abstract Animation attack4();

	public abstract Animation attack5();

	public abstract Animation charge();

	public abstract Animation guard();

	public abstract TextureRegion guardBroken();

	/**
	 * Of the single hit poses, Player draws only hit1, as its frame in state 13.
	 */
	public abstract TextureRegion hit1();

	public abstract TextureRegion hit2();

	public abstract TextureRegion hit3();

	public abstract TextureRegion hit4();

	public abstract TextureRegion hitFly();

	public abstract TextureRegion hitFall();

	public abstract TextureRegion hitGrounded();

	public abstract TextureRegion teleport2();

	public abstract Animation rebound();

	public abstract Animation superAttack();

	public abstract TextureRegion superProjectile1();

	public abstract TextureRegion superProjectile2();

	public abstract TextureRegion superProjectile3();

	public abstract Animation ultimateAttack();

	public abstract Animation ultimateProjectile1();

	public abstract Animation ultimateProjectile2();

	public abstract Animation ultimateProjectile3();

	public abstract Animation ultimateProjectile4();

	public abstract Sound chargeIntro();

	public abstract Sound chargeLoop();

	public abstract Sound chaticPoint();
}
