package com.mivorio.dev260217.app357240;

/**
 * An ad request; NONE carries no targeting.
 */
public final class AdRequest
{
	public static final AdRequest NONE = new AdRequest();

	private AdRequest()
	{
	}
}
