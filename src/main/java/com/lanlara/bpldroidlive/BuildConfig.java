package com.lanlara.bpldroidlive;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
