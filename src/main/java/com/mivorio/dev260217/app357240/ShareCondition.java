/*
 * A single-method interface that reports whether sharing is currently available.
 */
package com.mivorio.dev260217.app357240;

public interface ShareCondition
{
	boolean isAvailable();
}
