/*
 * Draws "AB" once with drawText and twice with drawTextCenter in a font whose glyph widths are 8
 * and 7, then checks the full width, 8 + 7 = 15, and each quad's centre.
 */
package com.dravinor.slayer.framework.gl;

import static org.junit.Assert.assertEquals;

import com.dravinor.slayer.gameLow.GameRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import javax.microedition.khronos.opengles.GL10;

@RunWith(RobolectricTestRunner.class)
public class FontTest {
    @Test
    public void laysGlyphsSideBySide() {
        GameRunner runner = new GameRunner();
        runner.start();
        Font font = new Font(new Texture(runner.game, "natsu.png", GL10.GL_NEAREST), new String[] { "A", "B" },
                new int[] { 8, 7 }, 0, 0, 16);
        SpriteBatcher batcher = new SpriteBatcher(runner.game.getGLGraphics(), 6);
        font.drawText(batcher, "AB", 100, 50);
        font.drawTextCenter(batcher, "AB", 0, 200, 50);
        font.drawTextCenter(batcher, "AB", 195, 200, 50);
        assertEquals(15, font.getFullWidth("AB"), 0);
        float[] centres = { 100, 107, 192.5f, 199.5f, 195, 202 };
        for (int i = 0; i < centres.length; i++) {
            // A quad's centre is the mean of the first and fifth floats of its 16-float block; in
            // every call B lies 7 right of A.
            assertEquals(centres[i], (batcher.verticesBuffer[i * 16] + batcher.verticesBuffer[i * 16 + 4]) / 2, 0.001f);
        }
    }
}
