/*
 * Game entry that starts on the intro screen, loads settings and intro assets on the first GL
 * surface creation, and pauses the intro music on pause when sound is enabled.
 */
package com.dravinor.slayer.gameLow;

import com.dravinor.slayer.framework.Screen;
import com.dravinor.slayer.framework.impl.GLGame;
import com.dravinor.slayer.gameLow.fightingAssets.MatchAssets;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class AnimeWar extends GLGame {
    boolean  firstTimeCreate  =  true;
    @Override
    public Screen getStartScreen() {
        return new IntroScreen(this);
    }
    @Override
    public void onSurfaceCreated(GL10 gl10, EGLConfig config) {
        super.onSurfaceCreated(gl10, config);
        if (firstTimeCreate){
            Settings.load(this);
            IntroAssets.load(this);
            firstTimeCreate  =  false;
        }else{
            // Later surface creations reload by currentScreen: 0 reloads intro assets, 1 intro and
            // character select, 2 match assets; any other value reloads nothing.
            if(currentScreen  ==  0){
                  IntroAssets.reload();
            } else if(currentScreen  ==  1){
                IntroAssets.reload();
               CharacterSelectAssets.reload();
            } else if(currentScreen  ==  2){
                MatchAssets.reload();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(Settings.soundEnabled){
            IntroAssets.music.pause();
        }
    }

}
