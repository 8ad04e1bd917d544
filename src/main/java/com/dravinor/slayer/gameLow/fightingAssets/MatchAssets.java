package com.dravinor.slayer.gameLow.fightingAssets;

import com.dravinor.slayer.framework.Audio;
import com.dravinor.slayer.framework.Sound;
import com.dravinor.slayer.framework.gl.Texture;
import com.dravinor.slayer.framework.gl.TextureRegion;
import com.dravinor.slayer.framework.impl.GLGame;
import com.dravinor.slayer.gameLow.IntroAssets;
import com.dravinor.slayer.gameLow.Settings;

import javax.microedition.khronos.opengles.GL10;

/**
 * Both players fight as the chosen fighter. playerSound 4 plays on a guarded hit, 6 on a hit and
 * 7 on a miss.
 */
public class MatchAssets {
	public static PlayerAssets player1, player2;
	public static Sound[] playerSound = new Sound[8];
	public static Texture buttons;
	/**
	 * Left, right, guard, attack, super and ultimate.
	 */
	public static TextureRegion[] button = new TextureRegion[6];

	public static void load(GLGame game, FightingAssets fighter) {
		player1 = playerAssets(fighter);
		player2 = playerAssets(fighter);
		buttons = new Texture(game, "buttons.png", GL10.GL_NEAREST);
		for (int i = 0; i < button.length; i++) {
			button[i] = new TextureRegion(buttons, i * 64, 0, 64, 64);
		}
		Audio audio = game.getAudio();
		playerSound[4] = audio.newSound("guard.wav");
		playerSound[6] = audio.newSound("hit.wav");
		playerSound[7] = audio.newSound("miss.wav");
	}

	/**
	 * Every getter builds new animations, and each keeps its own time, so each player gets its own.
	 */
	static PlayerAssets playerAssets(FightingAssets fighter) {
		PlayerAssets assets = new PlayerAssets();
		assets.playerTexture = fighter.texture();
		assets.playerImage = fighter.playerImage();
		assets.playerTeleport2 = fighter.teleport2();
		assets.playerSuperProjectile1 = fighter.superProjectile1();
		assets.playerSuperProjectile2 = fighter.superProjectile2();
		assets.playerSuperProjectile3 = fighter.superProjectile3();
		assets.playerHit1 = fighter.hit1();
		assets.playerHit2 = fighter.hit2();
		assets.playerHit3 = fighter.hit3();
		assets.playerHit4 = fighter.hit4();
		assets.playerHitFly = fighter.hitFly();
		assets.playerHitFall = fighter.hitFall();
		assets.playerHitGround = fighter.hitGrounded();
		assets.playerGuardBroken = fighter.guardBroken();
		assets.playerIdle = fighter.idle();
		assets.playerMoveRight = fighter.moveRight();
		assets.playerCharge = fighter.charge();
		assets.playerAttack1 = fighter.attack1();
		assets.playerAttack2 = fighter.attack2();
		assets.playerAttack3 = fighter.attack3();
		assets.playerAttack4 = fighter.attack4();
		assets.playerAttack5 = fighter.attack5();
		assets.playerGuard = fighter.guard();
		assets.playerRebound = fighter.rebound();
		assets.playerSuperAttack = fighter.superAttack();
		assets.playerUltimateAttack = fighter.ultimateAttack();
		assets.playerUltimateProjectile1 = fighter.ultimateProjectile1();
		assets.playerUltimateProjectile2 = fighter.ultimateProjectile2();
		assets.playerUltimateProjectile3 = fighter.ultimateProjectile3();
		assets.playerUltimateProjectile4 = fighter.ultimateProjectile4();
		return assets;
	}

	public static void playSound(Sound sound) {
		if (Settings.soundEnabled) {
			sound.play(1);
		}
	}

	/**
	 * Both players share the chosen fighter's texture. The intro's texture is reloaded too, as the
	 * character select screen that a match returns to draws its background.
	 */
	public static void reload() {
		IntroAssets.reload();
		player1.playerTexture.reload();
		buttons.reload();
	}
}
