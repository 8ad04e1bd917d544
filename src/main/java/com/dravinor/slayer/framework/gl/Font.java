/*
 * Cuts one texture into glyph regions, one per fontData entry, so a glyph, its width and its entry
 * share an index. Strings are drawn by looking each character up. drawText and drawTextCenter run
 * the same placement loop from different start positions.
 */
package com.dravinor.slayer.framework.gl;

import java.util.ArrayList;
import java.util.Collections;

public class Font {
    public final Texture texture;
    public final int glyphHeight;
    public final TextureRegion[] glyphs;
    public String[] fontData;
    public int[] fontWidth;
    /**
     * Lets indexOf find a character's glyph index; the search is linear and only matches
     * one-character entries.
     */
    public ArrayList<String> font = new ArrayList<String>();

    /**
     * @param texture Texture of the font.
     * @param fontData The letter of the font.
     * @param fontWidth The width of each letters.
     * @param x The offset along x axis.
     * @param y The offset along y axis.
     * @param glyphHeight That height of the letters.
     */
    public Font(Texture texture, String[] fontData, int[] fontWidth, int x,
            int y, int glyphHeight) {
        this.texture = texture;
        this.glyphHeight = glyphHeight;
        this.fontData = fontData;
        this.fontWidth = fontWidth;
        // fontWidth needs at least as many entries as fontData.
        this.glyphs = new TextureRegion[fontData.length];
        int startX = x;
        Collections.addAll(font, fontData);

        for (int i = 0; i < fontData.length; i++) {
            glyphs[i] = new TextureRegion(texture, x, y, fontWidth[i],
                    glyphHeight);
            x += fontWidth[i];

            // Checked after a glyph is placed, so a glyph may run past 2038; the next one starts
            // at startX, glyphHeight further along y.
            if (x >= 2038) {
                x = startX;
                y += glyphHeight;
            }
        }
    }

    public void drawText(SpriteBatcher batcher, String text, float x, float y) {
        int len = text.length();
        int c;
        float x2;
        float x1 = 0;
        for (int i = 0; i < len; i++) {
            // A character with no entry gives -1, and the glyphs lookup then throws.
            c = font.indexOf("" + text.charAt(i));

            // Spacing treats each drawSprite position as a glyph centre, and x1 tracks the right
            // edge of the last glyph. Widths are halved with int division. Example: x 100 with
            // widths 7 then 8 puts centres at 100 and 107, leaving x1 at 111.
            if (i == 0) {
                TextureRegion glyph = glyphs[c];
                batcher.drawSprite(x, y, fontWidth[c], glyphHeight, glyph);
                x1 = (x + fontWidth[c] / 2);

            } else {
                x2 = fontWidth[c] / 2;
                TextureRegion glyph = glyphs[c];
                batcher.drawSprite(x1 + x2, y, fontWidth[c], glyphHeight, glyph);
                x1 += fontWidth[c];
            }

        }
    }

    public void drawTextCenter(SpriteBatcher batcher, String text,
            float xStart, float x, float y) {
        // Example: full width 60 and x 200 give newX 170, raised to xStart if xStart is 180.
        float centerFullWidth = getFullWidth(text) / 2;
        float newX = x - centerFullWidth;

        if (newX < xStart) {
            newX = xStart;
        }

        int len = text.length();
        int c;
        float x2;
        float x1 = 0;
        for (int i = 0; i < len; i++) {
            c = font.indexOf("" + text.charAt(i));

            if (i == 0) {
                TextureRegion glyph = glyphs[c];
                batcher.drawSprite(newX, y, fontWidth[c], glyphHeight, glyph);
                x1 = (newX + fontWidth[c] / 2);

            } else {
                x2 = fontWidth[c] / 2;
                TextureRegion glyph = glyphs[c];
                batcher.drawSprite(x1 + x2, y, fontWidth[c], glyphHeight, glyph);
                x1 += fontWidth[c];
            }

        }
    }

    /**
     * Sums the glyph widths; an empty string gives 0.
     */
    public float getFullWidth(String text) {
        float width = 0;
        int c;
        int len;
        len = text.length();

        for (int i = 0; i < len; i++) {
            c = font.indexOf("" + text.charAt(i));
            width += fontWidth[c];
        }
        return width;
    }
}
