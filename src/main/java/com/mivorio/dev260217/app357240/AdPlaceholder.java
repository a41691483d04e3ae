/*
 * Declares an empty final class with no fields or methods.
 */
package com.mivorio.dev260217.app357240;

public final class AdPlaceholder
{
}
