/*
 * Concurrent map shared with the HTTP worker thread; it rejects null keys or values.
 */
package com.lanlara.bpldroidlive.http;

import java.util.concurrent.ConcurrentHashMap;

public class SMHttpParameter extends ConcurrentHashMap<String, Object>{

}
