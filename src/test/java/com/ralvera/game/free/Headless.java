package com.ralvera.game.free;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.ralvera.game.free.Helpers.AssetLoader;

import java.nio.IntBuffer;

/**
 * Starts the headless backend once, gives it a GL20 double (the headless backend has no GL) whose
 * shaders compile and link, and clears the stored preferences.
 */
public final class Headless {

	private static HeadlessApplication app;

	public static void boot() {
		if (app == null) {
			app = new HeadlessApplication(new ApplicationAdapter() {});
		}
		Gdx.app = app;
		GL20 gl = mock(GL20.class);
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		doAnswer(i -> status(i.getArgument(1), i.getArgument(2))).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
		doAnswer(i -> status(i.getArgument(1), i.getArgument(2))).when(gl).glGetProgramiv(anyInt(), anyInt(), any());
		Gdx.gl = Gdx.gl20 = gl;
		Gdx.app.getPreferences("GAME_GROG").clear();
		Gdx.app.getPreferences("GAME_GROG").flush();
	}

	/** Boots and loads the assets, as GrogFly.create does before it builds the screen. */
	public static void bootWithAssets() {
		boot();
		AssetLoader.load();
	}

	private static Object status(int pname, IntBuffer params) {
		params.put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
		return null;
	}
}
