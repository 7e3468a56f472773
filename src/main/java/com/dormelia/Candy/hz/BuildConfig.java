package com.dormelia.Candy.hz;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
