package com.lanlara.bpldroidlive.data;

/*
 * Basic interface, which is the platform of all data class. It has no members at present.
 */
public interface DataInfo {

}
