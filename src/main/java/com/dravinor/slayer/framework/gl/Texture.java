/*
 * Loads an image asset as an OpenGL ES texture and keeps the file name, filter and format so the
 * upload can be repeated. The constructor calls reload at once. reload generates a texture name,
 * decodes the asset into a bitmap with the requested config, uploads it, sets both filters and
 * recycles the bitmap. Callers bind the texture before drawing with it, and dispose deletes the GL
 * texture.
 */
package com.dravinor.slayer.framework.gl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import com.dravinor.slayer.framework.FileIO;
import com.dravinor.slayer.framework.Graphics.PixmapFormat;
import com.dravinor.slayer.framework.Pixmap;
import com.dravinor.slayer.framework.impl.GLGame;
import com.dravinor.slayer.framework.impl.GLGraphics;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;

public class Texture implements Pixmap {
    final GLGraphics glGraphics;
    final FileIO fileIO;
    final String fileName;
    final int filter;
    int textureId;
    /**
     * The size in pixels of the decoded bitmap, set on every reload.
     */
    public int width, height;
    PixmapFormat format;

    public Texture(GLGame glGame, String fileName, int filter) {
        // Textures made through this constructor always ask for ARGB8888.
        this(glGame.getGLGraphics(), glGame.getFileIO(), fileName, filter, PixmapFormat.ARGB8888);
    }

    public Texture(GLGraphics glGraphics, FileIO fileIO, String fileName, int filter, PixmapFormat format) {
        this.glGraphics = glGraphics;
        this.fileIO = fileIO;
        this.fileName = fileName;
        this.filter = filter;
        this.format = format;
        reload();
    }

    /**
     * Uploads the image under a new texture name; after the GL context was lost the old name is
     * gone.
     */
    public void reload() {
        GL10 gl = glGraphics.getGL();
        int[] textureIds = new int[1];
        gl.glGenTextures(1, textureIds, 0);
        textureId = textureIds[0];
        Bitmap bitmap;
        // try-with-resources closes the asset stream whether or not decoding succeeds.
        try (InputStream in = fileIO.readAsset(fileName)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Maps the enum name to a Bitmap.Config name by putting an underscore before each run
            // of digits, so ARGB8888 becomes ARGB_8888.
            options.inPreferredConfig = Bitmap.Config.valueOf(format.name().replaceAll("(\\d+)", "_$1"));
            bitmap = BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            // The checked IOException becomes unchecked and carries the file name.
            throw new RuntimeException("Couldn't load texture '" + fileName + "'", e);
        }
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        // Takes the format from the decoded bitmap rather than the request, reversing the earlier
        // mapping: ARGB_8888 becomes ARGB8888.
        format = PixmapFormat.valueOf(bitmap.getConfig().name().replace("_", ""));
        // Binds first so that the upload and the filter settings apply to this texture name.
        bind();
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, filter);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, filter);
        // The pixels have already been uploaded to GL, so the bitmap's memory is freed here.
        bitmap.recycle();
    }

    public void bind() {
        glGraphics.getGL().glBindTexture(GL10.GL_TEXTURE_2D, textureId);
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public PixmapFormat getFormat() {
        return format;
    }

    @Override
    public void dispose() {
        glGraphics.getGL().glDeleteTextures(1, new int[] { textureId }, 0);
    }
}
