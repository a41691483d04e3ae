package com.mivorio.dev260217.app357240;

/**
 * The base of the app's ad callbacks; nothing calls a member of it.
 */
public interface AdListener
{
}
