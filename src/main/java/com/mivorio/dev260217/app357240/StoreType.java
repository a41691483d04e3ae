package com.mivorio.dev260217.app357240;

/**
 * GOOGLE_PLAY carries value 0, so getDefault always returns it as the code stands.
 */
public enum StoreType
{
	GOOGLE_PLAY(0),

	AMAZON_APP_STORE(1),

	SAMSUNG_APP_STORE(2);

	private final int value;

	private StoreType(final int val)
	{
		this.value = val;
	}

	/**
	 * Returns the first store whose value is 0, falling back to Google Play.
	 *
	 * @return the default enum value
	 */
	public static StoreType getDefault()
	{
		if (GOOGLE_PLAY.value == 0)
		{
			return GOOGLE_PLAY;
		}
		else if (AMAZON_APP_STORE.value == 0)
		{
			return AMAZON_APP_STORE;
		}
		else if (SAMSUNG_APP_STORE.value == 0)
		{
			return SAMSUNG_APP_STORE;
		}

		// This is reached only if no store has value 0.
		return GOOGLE_PLAY;
	}
}
