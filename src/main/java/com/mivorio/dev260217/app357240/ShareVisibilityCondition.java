/*
 * Visibility rule that shows the share item only when the provider has a share condition that
 * reports itself available.
 */
package com.mivorio.dev260217.app357240;

final class ShareVisibilityCondition implements VisibilityRule
{
	final ShareActionProvider provider;

	@Override
	public final boolean isVisible()
	{
		boolean result = false;
		// With no condition set the rule answers false, so the item stays hidden.
		if (provider.shareCondition != null)
		{
			result = provider.shareCondition.isAvailable();
		}

		return result;
	}

	ShareVisibilityCondition(ShareActionProvider provider)
	{
		this.provider = provider;
	}
}
