/*
 * Holds two public static counters and an isActive check that always returns false.
 */
package com.mivorio.dev260217.app357240;

public final class AdCounters
{
	public static int clickCount = 0;
	public static int impressionCount = 0;

	public static boolean isActive()
	{
		return false;
	}
}
