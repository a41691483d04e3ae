/*
 * Declares an interface that adds no members to AdListener, only a new type name.
 */
package com.mivorio.dev260217.app357240;

public interface AdCallback extends AdListener
{
}
