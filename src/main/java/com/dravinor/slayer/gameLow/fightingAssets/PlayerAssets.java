/*
 * Holds one fighter's graphics as public fields: a texture, single-frame TextureRegions and
 * multi-frame Animations whose names mirror the FightingAssets accessors. The class has no
 * methods, so any field nothing assigns stays null.
 */
package com.dravinor.slayer.gameLow.fightingAssets;

import com.dravinor.slayer.framework.gl.Animation;
import com.dravinor.slayer.framework.gl.Texture;
import com.dravinor.slayer.framework.gl.TextureRegion;

public class PlayerAssets {
	public Texture playerTexture;
	public TextureRegion playerImage, playerTeleport2, playerSuperProjectile1, playerSuperProjectile2,
			playerSuperProjectile3, playerHit1, playerHit2, playerHit3, playerHit4, playerHitFly, playerHitFall,
			playerHitGround, playerGuardBroken;

	public Animation playerIdle, playerMoveRight, playerCharge, playerAttack1, playerAttack2, playerAttack3,
			playerAttack4, playerAttack5, playerGuard, playerRebound, playerSuperAttack, playerUltimateAttack,
			playerUltimateProjectile1, playerUltimateProjectile2, playerUltimateProjectile3, playerUltimateProjectile4;
}
