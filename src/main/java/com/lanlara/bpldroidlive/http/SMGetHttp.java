/*
 * Adds nothing to SMAbsHttp, so it inherits the blocking getHttpResponse unchanged.
 */
package com.lanlara.bpldroidlive.http;

public class SMGetHttp extends SMAbsHttp {
}
