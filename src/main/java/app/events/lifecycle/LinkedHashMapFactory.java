package app.events.lifecycle;

import app.runtime.LambdaBase;

import app.functions.ComposableCallback;

import java.util.LinkedHashMap;

/**
 * Supplies a new empty LinkedHashMap on each invoke and serves as the lazy initializer of the
 * tracker's class cache.
 */
public final class LinkedHashMapFactory extends LambdaBase implements ComposableCallback
{
	public LinkedHashMapFactory(int i)
	{
		super(i);
	}

	@Override
	public final Object invoke()
	{
		return new LinkedHashMap();
	}
}
