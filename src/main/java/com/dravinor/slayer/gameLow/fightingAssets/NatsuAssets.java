/*
 * Cuts the single sprite sheet natsu.png into the regions and animations that this FightingAssets
 * subclass supplies for one fighter. The constructor loads the sheet into the inherited
 * playerSprite field, and every other method builds fresh TextureRegion or Animation objects from
 * it on each call instead of caching them. Frames are packed left to right in 64-pixel-high rows,
 * each move starting where the previous one on the sheet ends, so resizing one frame shifts every
 * later coordinate.
 */
package com.dravinor.slayer.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.dravinor.slayer.framework.Sound;
import com.dravinor.slayer.framework.gl.Animation;
import com.dravinor.slayer.framework.gl.Texture;
import com.dravinor.slayer.framework.gl.TextureRegion;
import com.dravinor.slayer.framework.impl.GLGame;

public class NatsuAssets extends FightingAssets {

	/**
	 * super(glGame) runs first, and the sheet is then assigned to the inherited playerSprite that
	 * all the other methods read.
	 */
	public NatsuAssets(GLGame glGame) {
		super(glGame);
		// GL_NEAREST samples the closest texel, so pixel-art edges stay sharp when the 64-pixel
		// frames are scaled.
		playerSprite = new Texture(glGame, "natsu.png", GL10.GL_NEAREST);
	}

	@Override
	public Texture texture() {
		// Returns the one texture loaded in the constructor, whereas the region and animation
		// methods allocate new objects per call.
		return playerSprite;
	}

	@Override
	public TextureRegion playerImage() {
		// Portrait cell at (320,384), directly after the teleport2 cell at (256,384).
		return new TextureRegion(playerSprite, 320, 384, 64, 64);
	}

	@Override
	public Animation idle() {

		// Four 64x64 frames at x 0, 64, 128 and 192 on the top row. The 0.1 passed first is shared
		// with moveRight, while the attacks pass 0.06.
		return new Animation(0.1f, new TextureRegion(playerSprite, 0, 0, 64, 64),
				new TextureRegion(playerSprite, 64, 0, 64, 64),
				new TextureRegion(playerSprite, 128, 0, 64, 64), new TextureRegion(playerSprite, 192, 0, 64, 64));

	}

	@Override
	public Animation moveRight() {
		return new Animation(0.1f, new TextureRegion(playerSprite, 256, 0, 64, 64),
				new TextureRegion(playerSprite, 320, 0, 64, 64),
				new TextureRegion(playerSprite, 384, 0, 64, 64), new TextureRegion(playerSprite, 448, 0, 64, 64),
				new TextureRegion(playerSprite, 512, 0, 64, 64), new TextureRegion(playerSprite, 576, 0, 64, 64),
				new TextureRegion(playerSprite, 640, 0, 64, 64));
	}

	@Override
	public Animation attack1() {

		return new Animation(0.06f, new TextureRegion(playerSprite, 704, 0, 64, 64),
				new TextureRegion(playerSprite, 768, 0, 64, 64), new TextureRegion(playerSprite, 832, 0, 64, 64));

	}

	@Override
	public Animation attack2() {
		// Row wrap example: the frames at x 896 and 960 fill the top row up to x 1024, so the next
		// two continue at x 0 and 64 on row y 64.
		return new Animation(0.06f, new TextureRegion(playerSprite, 896, 0, 64, 64),
				new TextureRegion(playerSprite, 960, 0, 64, 64), new TextureRegion(playerSprite, 0, 64, 64, 64),
				new TextureRegion(playerSprite, 64, 64, 64, 64));

	}

	@Override
	public Animation attack3() {

		return new Animation(0.06f, new TextureRegion(playerSprite, 128, 64, 64, 64),
				new TextureRegion(playerSprite, 192, 64, 64, 64), new TextureRegion(playerSprite, 256, 64, 64, 64),
				new TextureRegion(playerSprite, 320, 64, 64, 64));

	}

	@Override
	public Animation attack4() {
		// Widths vary: 704+96 gives 800, 800+96 gives 896, and 896+128 reaches 1024. The ninth
		// frame therefore wraps to (0,128), and the chain ends at x 352, where attack5 begins.
		return new Animation(0.06f, new TextureRegion(playerSprite, 384, 64, 64, 64),
				new TextureRegion(playerSprite, 448, 64, 64, 64), new TextureRegion(playerSprite, 512, 64, 64, 64),
				new TextureRegion(playerSprite, 576, 64, 64, 64), new TextureRegion(playerSprite, 640, 64, 64, 64),
				new TextureRegion(playerSprite, 704, 64, 96, 64), new TextureRegion(playerSprite, 800, 64, 96, 64),
				new TextureRegion(playerSprite, 896, 64, 128, 64), new TextureRegion(playerSprite, 0, 128, 128, 64),
				new TextureRegion(playerSprite, 128, 128, 96, 64), new TextureRegion(playerSprite, 224, 128, 64, 64),
				new TextureRegion(playerSprite, 288, 128, 64, 64));

	}

	@Override
	public Animation attack5() {
		// Ends with frames 128, 128 and 96 wide on row y 192, finishing at x 352, where hit1
		// starts.
		return new Animation(0.06f, new TextureRegion(playerSprite, 352, 128, 64, 64),
				new TextureRegion(playerSprite, 416, 128, 64, 64), new TextureRegion(playerSprite, 480, 128, 64, 64),
				new TextureRegion(playerSprite, 544, 128, 64, 64), new TextureRegion(playerSprite, 608, 128, 64, 64),
				new TextureRegion(playerSprite, 672, 128, 96, 64), new TextureRegion(playerSprite, 768, 128, 96, 64),
				new TextureRegion(playerSprite, 864, 128, 128, 64), new TextureRegion(playerSprite, 0, 192, 128, 64),
				new TextureRegion(playerSprite, 128, 192, 128, 64), new TextureRegion(playerSprite, 256, 192, 96, 64));

	}

	@Override
	public Animation charge() {
		// Starts at x 64 because the cell at (0,256) is the second guard frame. 0.2 is the largest
		// first argument passed in this class.
		return new Animation(0.2f, new TextureRegion(playerSprite, 64, 256, 64, 64),
				new TextureRegion(playerSprite, 128, 256, 64, 64), new TextureRegion(playerSprite, 192, 256, 64, 64));

	}

	@Override
	public Animation guard() {
		// Two frames split across rows: the last cell of row y 192 at x 928 and the first cell of
		// row y 256.
		return new Animation(0.08f, new TextureRegion(playerSprite, 928, 192, 64, 64),
				new TextureRegion(playerSprite, 0, 256, 64, 64));
	}

	@Override
	public TextureRegion guardBroken() {
		// Returns null, so callers get no region here. hit4, the projectile slots and the three
		// sounds do the same.
		return null;
	}

	@Override
	public TextureRegion hit1() {
		// The single poses hit1 through hitGrounded sit side by side on row y 192 at x 352, 416,
		// 480, 544, 608 and 672.
		return new TextureRegion(playerSprite, 352, 192, 64, 64);
	}

	@Override
	public TextureRegion hit2() {
		return new TextureRegion(playerSprite, 416, 192, 64, 64);
	}

	@Override
	public TextureRegion hit3() {
		return new TextureRegion(playerSprite, 480, 192, 64, 64);
	}

	@Override
	public TextureRegion hit4() {
		return null;
	}

	@Override
	public TextureRegion hitFly() {
		return new TextureRegion(playerSprite, 544, 192, 64, 64);
	}

	@Override
	public TextureRegion hitFall() {

		return new TextureRegion(playerSprite, 608, 192, 64, 64);

	}

	@Override
	public TextureRegion hitGrounded() {
		return new TextureRegion(playerSprite, 672, 192, 64, 64);
	}

	@Override
	public TextureRegion teleport2() {
		return new TextureRegion(playerSprite, 256, 384, 64, 64);
	}

	@Override
	public Animation rebound() {
		return new Animation(0.12f, new TextureRegion(playerSprite, 736, 192, 64, 64),
				new TextureRegion(playerSprite, 800, 192, 64, 64),
				new TextureRegion(playerSprite, 864, 192, 64, 64));
	}

	@Override
	public Animation superAttack() {
		// Starts at x 256 after charge. Three 128-wide frames and one 96-wide frame bring the last
		// frame to x 928.
		return new Animation(0.08f, new TextureRegion(playerSprite, 256, 256, 64, 64),
				new TextureRegion(playerSprite, 320, 256, 64, 64), new TextureRegion(playerSprite, 384, 256, 64, 64),
				new TextureRegion(playerSprite, 448, 256, 128, 64), new TextureRegion(playerSprite, 576, 256, 128, 64),
				new TextureRegion(playerSprite, 704, 256, 128, 64), new TextureRegion(playerSprite, 832, 256, 96, 64),
				new TextureRegion(playerSprite, 928, 256, 64, 64));
	}

	@Override
	public TextureRegion superProjectile1() {
		return null;
	}

	@Override
	public TextureRegion superProjectile2() {
		return null;
	}

	@Override
	public TextureRegion superProjectile3() {
		return null;
	}

	@Override
	public Animation ultimateAttack() {
		// Nine frames fill row y 320 up to x 1024 (two 64 wide, seven 128 wide), then two 128-wide
		// frames continue on row y 384.
		return new Animation(0.08f, new TextureRegion(playerSprite, 0, 320, 64, 64),
				new TextureRegion(playerSprite, 64, 320, 64, 64), new TextureRegion(playerSprite, 128, 320, 128, 64),
				new TextureRegion(playerSprite, 256, 320, 128, 64), new TextureRegion(playerSprite, 384, 320, 128, 64),
				new TextureRegion(playerSprite, 512, 320, 128, 64), new TextureRegion(playerSprite, 640, 320, 128, 64),
				new TextureRegion(playerSprite, 768, 320, 128, 64), new TextureRegion(playerSprite, 896, 320, 128, 64),
				new TextureRegion(playerSprite, 0, 384, 128, 64), new TextureRegion(playerSprite, 128, 384, 128, 64));
	}

	@Override
	public Animation ultimateProjectile1() {
		return null;
	}

	@Override
	public Animation ultimateProjectile2() {
		return null;
	}

	@Override
	public Animation ultimateProjectile3() {
		return null;
	}

	@Override
	public Animation ultimateProjectile4() {
		return null;
	}

	@Override
	public Sound chargeIntro() {
		return null;
	}

	@Override
	public Sound chargeLoop() {
		return null;
	}

	@Override
	public Sound chaticPoint() {
		return null;
	}
}
