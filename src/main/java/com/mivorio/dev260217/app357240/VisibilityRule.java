/*
 * A yes-or-no answer; ActionBarHelper reads one to show or hide the share item.
 */
package com.mivorio.dev260217.app357240;

interface VisibilityRule
{
	boolean isVisible();
}
