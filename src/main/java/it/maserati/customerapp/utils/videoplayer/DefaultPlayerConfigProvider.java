/*
 * A singleton function object that returns a new PlayerConfig with fixed arguments on every
 * invoke, used as a Lazy initializer.
 */
package it.maserati.customerapp.utils.videoplayer;

import app.playback.PlayerConfig;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DefaultPlayerConfigProvider extends Lambda<PlayerConfig> implements Function0<PlayerConfig> {
	public static final DefaultPlayerConfigProvider INSTANCE = new DefaultPlayerConfigProvider();

	DefaultPlayerConfigProvider() {
		super(0);
	}

	@Override
	public final PlayerConfig invoke() {
		return new PlayerConfig(0, 0L, false, 7, null);
	}
}
