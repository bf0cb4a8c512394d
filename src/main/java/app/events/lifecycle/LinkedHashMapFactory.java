/*
 * Builds a new empty LinkedHashMap on each invoke.
 */
package app.events.lifecycle;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;

public final class LinkedHashMapFactory extends Lambda implements Function0
{
	public LinkedHashMapFactory(int i)
	{
		// Passes the arity to Lambda; invoke takes no arguments.
		super(i);
	}

	@Override
	public final Object invoke()
	{
		return new LinkedHashMap();
	}
}
