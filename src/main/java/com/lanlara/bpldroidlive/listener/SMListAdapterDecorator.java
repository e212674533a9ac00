/*
 * Declares a single boolean query an implementer answers about whether visibility needs checking.
 */
package com.lanlara.bpldroidlive.listener;

public interface SMListAdapterDecorator {
	public boolean isNeedCheckVisible();
}
