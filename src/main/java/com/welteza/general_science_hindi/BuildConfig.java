package com.welteza.general_science_hindi;

public final class BuildConfig {
  public final static boolean DEBUG = Boolean.parseBoolean("true");
}
