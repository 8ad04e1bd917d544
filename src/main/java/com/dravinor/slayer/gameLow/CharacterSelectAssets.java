/*
 * Static tables of the selectable fighters and their portrait regions, filled by load. Index i of
 * both arrays refers to the same fighter. reload uploads each fighter's texture again and needs
 * load to have run first.
 */
package com.dravinor.slayer.gameLow;

import com.dravinor.slayer.framework.gl.TextureRegion;
import com.dravinor.slayer.framework.impl.GLGame;
import com.dravinor.slayer.gameLow.fightingAssets.FightingAssets;
import com.dravinor.slayer.gameLow.fightingAssets.NatsuAssets;

/**
 * The selectable fighters and their portraits, drawn over the intro's background.
 */
public class CharacterSelectAssets {
    public static FightingAssets[] fighters;
    public static TextureRegion[] portraits;

    public static void load(GLGame game) {
        // The list holds one fighter, so there is one portrait slot.
        fighters = new FightingAssets[] { new NatsuAssets(game) };
        portraits = new TextureRegion[fighters.length];
        for (int i = 0; i < fighters.length; i++) {
            // Each portrait is a region of that fighter's own texture, so it must be drawn with
            // that texture bound.
            portraits[i] = fighters[i].playerImage();
        }
    }

    public static void reload() {
        for (FightingAssets fighter : fighters) {
            fighter.texture().reload();
        }
    }
}
