/*
 * Resolves hits between two players of a MatchScreenWorld. Each send method checks reach or
 * overlap and the defender's state, then takes guard points from a defender in state 2 or life
 * points otherwise, updates combos, plays a sound and puts a struck defender in state 13. Damage
 * depends on the attacker's attack value and super flag.
 */
package com.dravinor.slayer.gameLow;

import android.util.Log;

import com.dravinor.slayer.framework.gl.Counter;
import com.dravinor.slayer.framework.math.OverlapTester;
import com.dravinor.slayer.framework.math.Rectangle;
import com.dravinor.slayer.gameLow.fightingAssets.MatchAssets;

public class AttackRecieverHandler {
    MatchScreenWorld world;
    Counter normalCounter;
    public AttackRecieverHandler(MatchScreenWorld world){
      this.world  =  world;
        normalCounter  =  new Counter();
    }
    public void update(float deltaTime){
        // Advances only while counting, and stops once 0.6 seconds have accumulated.
        if (normalCounter.isCounterCounting()){
            normalCounter.updateCounter(deltaTime);
            if (normalCounter.getCounterTime()  >=  0.6){
                 normalCounter.stopCounter();
            }
        }
    }
    /**
     * Uses a fixed reach of 10. Player1's check runs first and may set player2 to state 13, which
     * stops player2's own check in the same call.
     */
    public void attackReceiverListener() {
        if (world.player1.getState() == 7 && world.isNearEnemy(10)) {
            if (world.player2.getState() == 2) {
                world.player2.reduceGuardPoints(damage(world.player1));
            } else {
                world.player2.reduceLifePoints(damage(world.player1));
                world.player2.setState(13);
            }
        }
        if (world.player2.getState() == 7 && world.isNearEnemy(10)) {
            if (world.player1.getState() == 2) {
                world.player1.reduceGuardPoints(damage(world.player2));
            } else {
                world.player1.reduceLifePoints(damage(world.player2));
                world.player1.setState(13);
            }
        }
    }

    private int damage(Player player) {
        // Attack values up to 3 deal 5 and higher ones deal 10; for example 4 gives 10.
        if (player.getAttackValue() <= 3) {
            return 5;
        } else {
            return 10;
        }
    }
    private int damageSuperUltimate(Player player) {
        // Attack value 6 deals nothing whatever the super flag; otherwise a super attacker deals
        // 40 and any other deals 70.
        if(player.getAttackValue() == 6){
            return 0;
        }
         if (player.isSuper){
             return 40;
         } else {
             return 70;
         }

    }
    public void sendHit(Player attacker,Player defender){
        // A hit lands only within the attacker's own reach when the defender is not in state 5, 6
        // or 10 and not doing action 17; anything else counts as a miss.
        if (world.isNearEnemy(attacker.maxNearEnemy,attacker,defender) &&
                defender.getState() != 5 &&
                defender.getState() != 6 &&
                defender.getState() != 10 &&   defender.action != 17){
            if (defender.getState() == 2) {
                defender.reduceGuardPoints(damage(attacker));
                MatchAssets.playSound(MatchAssets.playerSound[4]);
                attacker.combo = 0;
                defender.combo = 0;
                attacker.reducedLifePoints  =  true;
            } else if(defender.getState() != 12){
                defender.reduceLifePoints(damage(attacker));
                MatchAssets.playSound(MatchAssets.playerSound[6]);
                attacker.combo+=1;
                defender.combo =0;
                attacker.reducedLifePoints  =  true;
                // remember which attack the defender was in when it got interrupted
                if(defender.getState() == 7){
                    defender.cancelAttack = 1;
                } else if(defender.getState() == 8){
                    defender.cancelAttack  = 2;
                } else if(defender.getState() == 9){
                    defender.cancelAttack  = 3;
                }
                // cancelAttack must be read from the state before this call replaces it with 13.
                defender.setState(13);
            }
        } else {
            // A miss breaks the attacker's combo and plays the sound at index 7.
            attacker.combo  =  0;
            MatchAssets.playSound(MatchAssets.playerSound[7]);
        }
    }

    public void sendSuperUltimateHit(Rectangle details,Player attacker,Player defender){
        // Same rules as sendHit, but reach means the given rectangle overlaps the defender's
        // bounds, and a miss plays no sound.
        if (OverlapTester.overlapRectangles(details,defender.bounds) &&
                defender.getState() != 5 &&
                defender.getState() != 6 &&
                defender.getState() != 10 &&
                defender.action != 17){
            if (defender.getState() == 2) {
                defender.reduceGuardPoints(damageSuperUltimate(attacker));
                MatchAssets.playSound(MatchAssets.playerSound[4]);
                attacker.combo = 0;
                defender.combo = 0;
                attacker.reducedLifePoints  =  true;
            } else if(defender.getState() != 12){
                defender.reduceLifePoints(damageSuperUltimate(attacker));
                MatchAssets.playSound(MatchAssets.playerSound[6]);
                attacker.combo+=1;
                defender.combo =0;
                attacker.reducedLifePoints  =  true;
               defender.setState(13);
                Log.i("TAGi", "player2.setState(Player.STATE_RECEIVING_HIT); called");
            }
        } else {
            attacker.combo  =  0;
        }
    }
    public void sendSuperUltimateHit(Player attacker,Player defender){
        // Falls back to a reach of 480 when the attacker has none set.
        if (world.isNearEnemy(maxNearEnemy(attacker),attacker,defender) &&
                defender.getState() != 5 &&
                defender.getState() != 6 &&
                defender.getState() != 10
                && defender.action != 17){
            Log.i("TAG4","maxNearEnemy(player) = " + maxNearEnemy(attacker));
            if (defender.getState() == 2) {
                defender.reduceGuardPoints(damageSuperUltimate(attacker));
                MatchAssets.playSound(MatchAssets.playerSound[4]);
                attacker.combo = 0;
                defender.combo = 0;
                attacker.reducedLifePoints  =  true;
            } else if(defender.getState() != 12){
                attacker.combo+=1;
                defender.combo =0;
                defender.reduceLifePoints(damageSuperUltimate(attacker));
                MatchAssets.playSound(MatchAssets.playerSound[6]);
                attacker.reducedLifePoints  =  true;
                defender.setState(13);
                Log.i("TAGi", "player2.setState(Player.STATE_RECEIVING_HIT); called");
            }
        } else {
            attacker.combo  =  0;
        }
    }
    public float maxNearEnemy(Player player){
        // Zero means no reach was set, so 480 is used; any other value, negatives included, is
        // returned unchanged.
        if(player.maxNearEnemy  ==  0){
            return 480;
        } else{
            return player.maxNearEnemy;
        }
    }
    public void becomeNormal(Player player){
        player.setState(0);
        player.action  =  0;
    }

    private Player getPlayer(){
        // Returns player2 whenever player1 is not in state 13, even if player2 is not in it
        // either.
        if(world.player1.getState()  ==  13){
            return world.player1;
        }else {
            return world.player2;
        }
    }

}
