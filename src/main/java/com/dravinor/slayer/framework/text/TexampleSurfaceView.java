/*
 * GL surface view that installs a TexampleRenderer built from its own context at construction.
 */
package com.dravinor.slayer.framework.text;

import android.content.Context;
import android.opengl.GLSurfaceView;

class TexampleSurfaceView extends GLSurfaceView {
    public TexampleSurfaceView(Context context) {
        super(context);

        setRenderer(new TexampleRenderer(context));
    }
}
