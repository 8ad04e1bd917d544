package com.dravinor.slayer.gameLow;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the GPU's GL10, as the renderer is not rebuilt. It accepts every call, gives out
 * texture names from glGenTextures and remembers what the last frame drew: glClear starts a
 * frame, glDrawElements draws sprites with the bound texture and glDrawArrays one plain shape.
 */
public class GLStandIn implements InvocationHandler {
    public final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class }, this);
    public int textures;
    public final Map<Integer, Integer> sprites = new TreeMap<>();
    public final List<float[]> shapes = new ArrayList<>();
    public float[] clearColor;
    int boundTexture;
    FloatBuffer vertices;

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "glGenTextures":
                for (int i = 0; i < (int) args[0]; i++) {
                    ((int[]) args[1])[(int) args[2] + i] = ++textures;
                }
                break;
            case "glBindTexture":
                boundTexture = (int) args[1];
                break;
            case "glClearColor":
                clearColor = new float[] { (float) args[0], (float) args[1], (float) args[2], (float) args[3] };
                break;
            case "glClear":
                // Ignores the mask argument.
                sprites.clear();
                shapes.clear();
                break;
            case "glDrawElements":
                sprites.merge(boundTexture, (int) args[1] / 6, Integer::sum);
                break;
            case "glVertexPointer":
                vertices = (FloatBuffer) args[3];
                break;
            case "glDrawArrays":
                // Reads two floats per vertex from buffer index 0, ignoring first and the size and
                // stride set by glVertexPointer, which real GL uses.
                float[] shape = new float[(int) args[2] * 2];
                for (int i = 0; i < shape.length; i++) {
                    shape[i] = vertices.get(i);
                }
                shapes.add(shape);
                break;
        }
        // glGetString gives null here, unlike real GL.
        return method.getReturnType() == int.class ? 0 : null;
    }

    @Override
    public String toString() {
        return "sprites by texture " + sprites + ", " + shapes.size() + " shapes";
    }
}
