package com.lanlara.bpldroidlive.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.lanlara.bpldroidlive.exception.SMHttpException;

import org.junit.Test;

public class SMAbsHttpTest {

	@Test(timeout = 20000)
	public void aRequestWithoutAUrlFailsInsteadOfWaitingForever() {
		try {
			new SMGetHttp().getHttpResponse(new SMHttpParameter());
			fail("no failure reported");
		} catch (SMHttpException e) {
			assertEquals("Server does not respond", e.getMessage());
		}
	}
}
